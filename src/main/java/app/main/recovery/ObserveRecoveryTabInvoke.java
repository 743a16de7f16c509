/*
 * A four-argument suspend lambda that turns a meditation goal answer and an enabled flag into a
 * recovery tab through RecoveryTabResolver. Each call to invoke copies the arguments into a new
 * instance bound to the given continuation and runs it at once. invokeSuspend throws if the
 * incoming result is a failure, and otherwise returns whatever resolveRecoveryTab gives.
 */
package app.main.recovery;

import app.brarivel.data.model.MeditationGoalAnswer;

import results.ResultKt;

import intrinsics.CoroutineSingletons;

import continuations.DebugMetadata;
import continuations.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import functions.Function4;

@DebugMetadata(c = "app.brarivel.feature.recovery.ObserveRecoveryTab$invoke$1", f = "ObserveRecoveryTab.kt", l = {}, m = "invokeSuspend")
public final class ObserveRecoveryTabInvoke extends SuspendLambda implements Function4 {

    public final RecoveryTabResolver owner;
    public MeditationGoalAnswer answer;
    public boolean isEnabled;

    public ObserveRecoveryTabInvoke(RecoveryTabResolver recoveryTabResolver, Continuation<? super ObserveRecoveryTabInvoke> continuation) {
        super(4, continuation);
        this.owner = recoveryTabResolver;
    }

    @Override // functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        MeditationGoalAnswer answer = (MeditationGoalAnswer) obj;
        boolean isEnabled = (Boolean) obj2;
        ((Number) obj3).intValue();
        Continuation continuation = (Continuation) obj4;
        // A new instance for each call keeps each call's answer and flag apart from any other
        // call.
        ObserveRecoveryTabInvoke tab = new ObserveRecoveryTabInvoke(this.owner, continuation);
        tab.answer = answer;
        tab.isEnabled = isEnabled;
        return tab.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return this.owner.resolveRecoveryTab(this.answer, this.isEnabled);
    }
}
