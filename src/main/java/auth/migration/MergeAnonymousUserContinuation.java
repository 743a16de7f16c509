/*
 * Resumption frame for AnonymousUserMigrator.mergeAnonymousUser. It records the value it is
 * resumed with and calls the method again with itself.
 */
package auth.migration;

import i10.ContinuationImpl;
import i10.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithCredentialUseCase", f = "SignInWithCredentialUseCase.kt", l = {204}, m = "mergeAnonymousUser")
public final class MergeAnonymousUserContinuation extends ContinuationImpl {

    public AnonymousUserMigrator spilledMigrator;

    public String spilledString;

    public Object result;

    public int label;

    public final AnonymousUserMigrator migrator;

    public MergeAnonymousUserContinuation(AnonymousUserMigrator anonymousUserMigrator, ContinuationImpl continuation) {
        super(continuation);
        this.migrator = anonymousUserMigrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE turns a label of 1 into -2147483647 and leaves an already
        // negative label as it is.
        this.label |= Integer.MIN_VALUE;
        List<Long> list = AnonymousUserMigrator.retryDelaysMillis;
        // The outcome, including the suspension marker, is returned unwrapped.
        return this.migrator.mergeAnonymousUser(null, null, this);
    }
}
