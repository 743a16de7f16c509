/*
 * Combines a subscription status DTO and a cloud-payments-processing flag into one
 * SubscriptionStatus value, as a three-argument suspend lambda. Each invoke builds a fresh
 * instance and stores the two arguments in its fields. It then runs invokeSuspend at once, which
 * maps the DTO without ever suspending. A non-null DTO wins over the flag; with no DTO, the flag
 * picks QuasaViaProcessing or null.
 */
package app.subscription;

import app.brarivel.data.model.SubscriptionStatus;
import app.brarivel.feature.firebase.functions.FirebaseFunctions;
import app.brarivel.feature.firebase.functions.FirebaseFunctions.SubscriptionStatusDto;

import events.ExternalEventsSource;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "app.brarivel.feature.subscription.GetSubscriptionStatusUseCase$get$1", f = "GetSubscriptionStatusUseCase.kt", l = {}, m = "invokeSuspend")
public final class GetSubscriptionStatusContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke before invokeSuspend runs; null means no status record was passed in.
    public FirebaseFunctions.SubscriptionStatusDto status;
    public boolean quasaViaProcessing;
    public final ExternalEventsSource useCase;

    public GetSubscriptionStatusContinuation(ExternalEventsSource externalEventsSource, Continuation<? super GetSubscriptionStatusContinuation> continuation) {
        // Arity 3 counts the two values plus the continuation that receives the result.
        super(3, (Continuation) continuation);
        this.useCase = externalEventsSource;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object statusDto, Object processing, Object continuation) {
        // A new instance per call keeps concurrent invocations from sharing fields. The second
        // argument must be a non-null Boolean, or unboxing throws.
        GetSubscriptionStatusContinuation getSubscriptionStatusContinuation = new GetSubscriptionStatusContinuation(this.useCase, (Continuation) continuation);
        getSubscriptionStatusContinuation.status = (FirebaseFunctions.SubscriptionStatusDto) statusDto;
        getSubscriptionStatusContinuation.quasaViaProcessing = ((Boolean) processing).booleanValue();
        return getSubscriptionStatusContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SubscriptionStatusDto subscriptionStatusDto = this.status;
        boolean processing = this.quasaViaProcessing;
        // Example: a Subscription DTO with processing true still yields
        // SubscriptionStatus.Subscription, because the flag is read only when the DTO is null.
        if (subscriptionStatusDto != null) {
            Object dependency = this.useCase.dependency;
            if (subscriptionStatusDto instanceof SubscriptionStatusDto.BusinessSubscription) {
                return new SubscriptionStatus.BusinessSubscription(((SubscriptionStatusDto.BusinessSubscription) subscriptionStatusDto).getCompany());
            }
            // Only the two DTO subtypes are handled; any other subtype throws
            // NoWhenBranchMatchedException.
            if (!(subscriptionStatusDto instanceof SubscriptionStatusDto.Subscription)) {
                throw new NoWhenBranchMatchedException();
            }
            SubscriptionStatusDto.Subscription subscription = (SubscriptionStatusDto.Subscription) subscriptionStatusDto;
            return new SubscriptionStatus.Subscription(subscription.getActiveTillMs(), subscription.getPausedUntilMs(), subscription.getStatus());
        } else if (processing) {
            return SubscriptionStatus.QuasaViaProcessing.INSTANCE;
        } else {
            return null;
        }
    }
}
