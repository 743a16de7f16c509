/*
 * Keeps the suspended state of the meditation-of-the-day worker's doWork across its single pause
 * point, with savedWorker holding the worker meanwhile. When it resumes, invokeSuspend puts the
 * value into result, sets the sign bit of label and calls doWork again, passing itself.
 */
package app.background;

import app.brarivel.service.UpdateMeditationOfTheDayWorker;

import i10.ContinuationImpl;
import i10.DebugMetadata;

@DebugMetadata(
        c = "app.brarivel.service.UpdateMeditationOfTheDayWorker",
        f = "UpdateMeditationOfTheDayWorker.kt",
        l = 28,
        m = "doWork"
)
public final class UpdateMeditationContinuation extends ContinuationImpl {
    public UpdateMeditationOfTheDayWorker savedWorker;
    public Object result;
    public int label;
    public final UpdateMeditationOfTheDayWorker worker;

    public UpdateMeditationContinuation(UpdateMeditationOfTheDayWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
