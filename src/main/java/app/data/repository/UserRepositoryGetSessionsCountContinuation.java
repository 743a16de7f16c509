/*
 * Holds resume state for UserRepository.getSessionsCount, whose DebugMetadata lists two suspension
 * points. invokeSuspend saves the resumed value, sets the sign bit of label and re-enters
 * getSessionsCount with this object.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.data.repository.UserRepository", f = "UserRepository.kt", l = {98, 99}, m = "getSessionsCount")
public final class UserRepositoryGetSessionsCountContinuation extends ContinuationImpl {
    // savedRepository and savedLong are not written here; they are public fields on the object
    // that getSessionsCount receives.
    public UserRepository savedRepository;
    public long savedLong;
    public Object result;
    public int label;
    public final UserRepository repository;

    public UserRepositoryGetSessionsCountContinuation(UserRepository userRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getSessionsCount(this);
    }
}
