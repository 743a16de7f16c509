/*
 * Suspend lambda that takes a MeditationGoalAnswer, a Boolean, a Number and a continuation, and
 * returns whatever ObserveRecoveryTab.resolvePlanState gives for the answer and the flag. Each
 * invoke builds a fresh instance to hold that call's arguments and then runs the body at once; the
 * body never suspends.
 */
package recovery;

import app.brarivel.data.model.MeditationGoalAnswer;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import functions.Function4;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import stdlib.ResultKt;

@DebugMetadata(c = "app.brarivel.feature.recovery.ObserveRecoveryTab$invoke$1", f = "ObserveRecoveryTab.kt", l = {}, m = "invokeSuspend")
public final class RecoveryTabCollector extends SuspendLambda implements Function4 {
    public MeditationGoalAnswer goalAnswer;
    public boolean checked;
    public final ObserveRecoveryTab owner;

    public RecoveryTabCollector(ObserveRecoveryTab observeRecoveryTab, Continuation<? super RecoveryTabCollector> continuation) {
        // Arity 4 matches the three values plus the continuation that invoke receives.
        super(4, (Continuation) continuation);
        this.owner = observeRecoveryTab;
    }

    @Override
    public final Object invoke(Object answerArg, Object checkedArg, Object countArg, Object continuationArg) {
        MeditationGoalAnswer meditationGoalAnswer = (MeditationGoalAnswer) answerArg;
        boolean booleanValue = (Boolean) checkedArg;
        ((Number) countArg).intValue();
        Continuation continuation = (Continuation) continuationArg;
        // A new instance per call keeps separate calls from overwriting each other's goalAnswer
        // and checked; the Number argument is converted but not stored.
        RecoveryTabCollector recoveryTabCollector = new RecoveryTabCollector(this.owner, continuation);
        recoveryTabCollector.goalAnswer = meditationGoalAnswer;
        recoveryTabCollector.checked = booleanValue;
        return recoveryTabCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the continuation was resumed with a failure, so resolvePlanState runs only
        // on success.
        ResultKt.throwOnFailure(result);
        MeditationGoalAnswer answer = this.goalAnswer;
        boolean checked = this.checked;
        return this.owner.resolvePlanState(answer, checked);
    }
}
