/*
 * Serves two roles, chosen by which interface method is called. As a consumer it applies the
 * stored player options to a player wrapper. As a task continuation it produces an App Check token
 * result: it returns the cached token when refresh is not forced and the token is valid, returns
 * an error result when no provider is installed, and otherwise shares one in-flight provider
 * request through the manager's pending task.
 */
package app.dispatch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import app.appcheck.AppCheckManager;
import app.appcheck.TokenResult;
import app.player.PlayerOptions;
import app.remoteconfig.ConfigCallbackHandler;
import app.remoteconfig.TokenRefreshContinuation;
import app.util.ValueConsumer;

public final class AppCheckTokenTask implements ValueConsumer, Continuation {
    /**
     * Holds PlayerOptions when used through accept and an AppCheckManager when used through then;
     * each method casts it to the type it needs.
     */
    public final Object appCheck;
    public final boolean forceRefresh;

    public AppCheckTokenTask(Object obj, boolean z) {
        this.appCheck = obj;
        this.forceRefresh = z;
    }

    @Override
    public void accept(Object obj) {
        ((PlayerWrapper) obj).applyOptions((PlayerOptions) this.appCheck, this.forceRefresh);
    }

    @Override
    public Object then(Task task) {
        boolean z = this.forceRefresh;
        AppCheckManager appCheckLimitedUseTokenUseCase = (AppCheckManager) this.appCheck;
        if (!z && appCheckLimitedUseTokenUseCase.hasValidToken()) {
            return Tasks.forResult(TokenResult.fromToken(appCheckLimitedUseTokenUseCase.cachedToken));
        }
        if (appCheckLimitedUseTokenUseCase.provider == null) {
            FirebaseException firebaseException = new FirebaseException("No AppCheckProvider installed.");
            // Without a provider, the returned task still succeeds: its result carries a fixed
            // token string alongside the exception, so callers see the error in the result rather
            // than as a failed task.
            return Tasks.forResult(new TokenResult("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", firebaseException));
        }
        Task task2 = appCheckLimitedUseTokenUseCase.pendingTokenTask;
        // The pending request is reused while it is still running, so concurrent callers wait on
        // one provider call. A new request starts only when there is none, or the last one
        // finished or was cancelled.
        if (task2 == null || task2.isComplete() || appCheckLimitedUseTokenUseCase.pendingTokenTask.isCanceled()) {
            appCheckLimitedUseTokenUseCase.pendingTokenTask = appCheckLimitedUseTokenUseCase.provider.getToken().onSuccessTask(appCheckLimitedUseTokenUseCase.tokenExecutor, new TokenRefreshContinuation(appCheckLimitedUseTokenUseCase));
        }
        return appCheckLimitedUseTokenUseCase.pendingTokenTask.continueWithTask(appCheckLimitedUseTokenUseCase.resultExecutor, new ConfigCallbackHandler());
    }
}
