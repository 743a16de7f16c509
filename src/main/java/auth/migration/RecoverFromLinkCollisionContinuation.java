/*
 * Resumption frame for AnonymousUserMigrator.recoverFromLinkCollisionUnlocked. It stores the value
 * it is resumed with, sets the top bit of label, and re-enters the method with three null
 * arguments and itself. A finished outcome is boxed in c10.Result before it is returned.
 */
package auth.migration;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import h10.CoroutineSingletons;

import i10.ContinuationImpl;
import i10.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "app.brarivel.feature.auth.v2.usecase.SignInWithCredentialUseCase", f = "SignInWithCredentialUseCase.kt", l = {134, 141, 144, 145}, m = "recoverFromLinkCollisionUnlocked-BWLJW6A")
public final class RecoverFromLinkCollisionContinuation extends ContinuationImpl {

    public AnonymousUserMigrator spilledMigrator;

    public AbstractSafeParcelable credential;

    public Object spilled;

    public Object result;

    public int label;

    public final AnonymousUserMigrator migrator;

    public RecoverFromLinkCollisionContinuation(AnonymousUserMigrator anonymousUserMigrator, ContinuationImpl continuation) {
        super(continuation);
        this.migrator = anonymousUserMigrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A label of 3 becomes -2147483645 after the OR, and repeating the OR does not change it.
        this.label |= Integer.MIN_VALUE;
        List<Long> list = AnonymousUserMigrator.retryDelaysMillis;
        Object outcome = this.migrator.recoverFromLinkCollisionUnlocked(null, null, null, this);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj2 = suspended;
        // Only a finished outcome is wrapped in c10.Result; the COROUTINE_SUSPENDED marker is
        // passed up unchanged so the caller also suspends.
        if (outcome != suspended) {
            obj2 = new c10.Result(outcome);
        }
        return obj2;
    }
}
