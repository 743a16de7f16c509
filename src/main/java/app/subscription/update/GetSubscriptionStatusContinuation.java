/*
 * Turns a status DTO and a date into a SubscriptionStatus as a three-argument suspend lambda; its
 * body never suspends. A Business or regular subscription DTO is copied field by field. With no
 * DTO, a date whose point one day later is still ahead of now yields QuasaViaProcessing, and
 * anything else yields null.
 */
package app.subscription.update;

import app.account.UserCloudDataRepository;

import app.brarivel.data.model.SubscriptionStatus;
import app.brarivel.feature.firebase.functions.FirebaseFunctions;

import app.brarivel.di.TimeConstants;

import java.time.Instant;
import java.util.Date;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import q10.o_2;

@i10.d_2(c = "app.brarivel.feature.subscription.GetSubscriptionStatusUseCase$get$1", f = "GetSubscriptionStatusUseCase.kt", l = {}, m = "invokeSuspend")
public final class GetSubscriptionStatusContinuation extends i10.h_2 implements o_2 {
  public FirebaseFunctions.SubscriptionStatusDto dto;
  public Date date;
  public final UserCloudDataRepository useCase;

  public GetSubscriptionStatusContinuation(UserCloudDataRepository userCloudDataRepository, Continuation<? super GetSubscriptionStatusContinuation> continuation) {
    // The arity of 3 matches b, which takes the DTO, the date and the continuation.
    super(3, (Continuation) continuation);
    this.useCase = userCloudDataRepository;
  }

  @Override
  public final Object b(Object obj, Object obj2, Object obj3) {
    Continuation continuation = (Continuation) obj3;
    GetSubscriptionStatusContinuation getSubscriptionStatusContinuation = new GetSubscriptionStatusContinuation(this.useCase, continuation);
    getSubscriptionStatusContinuation.dto = (FirebaseFunctions.SubscriptionStatusDto) obj;
    getSubscriptionStatusContinuation.date = (Date) obj2;
    return getSubscriptionStatusContinuation.invokeSuspend(Unit.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    h10.a_2 coroutineSingletons = h10.a_2.COROUTINE_SUSPENDED;
    c10.q_2.b(obj);
    FirebaseFunctions.SubscriptionStatusDto subscriptionStatusDto = this.dto;
    Date date2 = this.date;
    Instant instant;
    Instant deadline;
    boolean isAfter;
    // Any null along the chain leaves isAfter false. For example, a date two hours ago gives a
    // deadline 22 hours ahead, so isAfter is true; a date 30 hours ago gives false.
    if (date2 != null && (instant = date2.toInstant()) != null && (deadline = instant.plusMillis(TimeConstants.oneDayMillis)) != null) {
      isAfter = deadline.isAfter(Instant.now());
    } else {
      isAfter = false;
    }
    if (subscriptionStatusDto != null) {
      UserCloudDataRepository userCloudDataRepository = this.useCase;
      // A BusinessSubscription keeps only a(), while a Subscription passes a(), b() and c() in
      // that order.
      if (subscriptionStatusDto instanceof FirebaseFunctions.SubscriptionStatusDto.BusinessSubscription) {
        return new SubscriptionStatus.BusinessSubscription(((FirebaseFunctions.SubscriptionStatusDto.BusinessSubscription) subscriptionStatusDto).a());
      } else if (subscriptionStatusDto instanceof FirebaseFunctions.SubscriptionStatusDto.Subscription) {
        return new SubscriptionStatus.Subscription(((FirebaseFunctions.SubscriptionStatusDto.Subscription) subscriptionStatusDto).a(), ((FirebaseFunctions.SubscriptionStatusDto.Subscription) subscriptionStatusDto).b(), ((FirebaseFunctions.SubscriptionStatusDto.Subscription) subscriptionStatusDto).c());
      } else {
        // Any other DTO subtype throws c10.l_2.
        throw new c10.l_2();
      }
    } else if (isAfter) {
      return SubscriptionStatus.QuasaViaProcessing.INSTANCE;
    } else {
      return null;
    }
  }
}
