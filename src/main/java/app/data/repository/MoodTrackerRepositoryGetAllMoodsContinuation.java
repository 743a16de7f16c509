/*
 * Holds resume state for the suspend method MoodTrackerRepository.getAllMoods. On resume,
 * invokeSuspend stores the resumed value in result, marks label and calls getAllMoods again with
 * this same object. The DebugMetadata entry lists one suspension point.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.data.repository.MoodTrackerRepository", f = "MoodTrackerRepository.kt", l = {45}, m = "getAllMoods")
public final class MoodTrackerRepositoryGetAllMoodsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MoodTrackerRepository repository;

    public MoodTrackerRepositoryGetAllMoodsContinuation(MoodTrackerRepository moodTrackerRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = moodTrackerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getAllMoods(this);
    }
}
