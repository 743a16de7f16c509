/*
 * Holds resume state for UserRepository.refreshUser, which has one suspension point. On resume,
 * the value goes into result, the sign bit of label is set, and refreshUser is called again with
 * this continuation, whose result is returned as is.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.data.repository.UserRepository", f = "UserRepository.kt", l = {66}, m = "refreshUser")
public final class UserRepositoryRefreshUserContinuation extends ContinuationImpl {
    // This class never assigns savedRepository; it is open to refreshUser through this object.
    public UserRepository savedRepository;
    public Object result;
    public int label;
    public final UserRepository repository;

    public UserRepositoryRefreshUserContinuation(UserRepository userRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshUser(this);
    }
}
