/*
 * Coroutine body that resolves the cache File for one daily-quote key from the owner's context and
 * creates its parent directories. create() copies owner and key into a new instance bound to the
 * given completion. invoke() builds that instance and runs it at once with Unit. There is no
 * suspension point, so invokeSuspend finishes in one pass and returns the File.
 */
package app.dailyquote;

import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import worker.ArrayUtils;

@DebugMetadata(c = "app.brarivel.feature.daily_quote.FetchDailyQuote$invoke$cacheFile$1", f = "FetchDailyQuote.kt", l = {}, m = "invokeSuspend")
public final class CacheFileLambda extends SuspendLambda implements Function2 {

    public final String key;
    public final FetchDailyQuote owner;

    public CacheFileLambda(FetchDailyQuote owner, String key, Continuation<? super CacheFileLambda> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CacheFileLambda(this.owner, this.key, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CacheFileLambda) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any filesystem access.
        ResultKt.throwOnFailure(result);

        File file = ArrayUtils.dailyQuoteFile(this.owner.context, this.key);

        File parent = file.getParentFile();
        if (parent != null) {
            // The return value of mkdirs is not checked; it is also false when the directory
            // already exists. A null parent leaves nothing to create, and the File is returned
            // either way.
            parent.mkdirs();
        }

        return file;
    }
}
