/*
 * Resume frame for AccountDataMigrator.invoke that keeps only the resumed value and the label;
 * resuming re-enters invoke with this object and returns its result as is.
 */
package app.auth.usecase;

import i20.ContinuationImpl;
import i20.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.NotifyAuthUserUpdateUseCase", f = "NotifyAuthUserUpdateUseCase.kt", l = 15, m = "invoke")
public final class NotifyAuthUserUpdateUseCaseInvokeContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    public final AccountDataMigrator this$0;

    public NotifyAuthUserUpdateUseCaseInvokeContinuation(AccountDataMigrator accountDataMigrator, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = accountDataMigrator;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // The sign bit marks a resume, and the lower bits stay free for the state label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
