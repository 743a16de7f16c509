/*
 * Suspend lambda, created with arity 2, that answers whether the captured file is still fresh.
 * create makes a new instance over the same file, invoke builds one for the given scope and runs
 * invokeSuspend with Unit, and invokeSuspend compares the file's modification time with the clock.
 */
package dailyquote;

import c20.r_2;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import o50.h0_2;

import q20.n_2;

@i20.d_2(c = "app.brarivel.feature.daily_quote.FetchDailyQuote$invoke$isFresh$1", f = "FetchDailyQuote.kt", l = {}, m = "invokeSuspend")
public final class IsFreshContinuation extends i20.h_2 implements n_2 {
    public final File cacheFile;

    public IsFreshContinuation(File file, Continuation<? super IsFreshContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.cacheFile = file;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new IsFreshContinuation(this.cacheFile, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IsFreshContinuation) (Object) create((h0_2) scope, (Continuation) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h20.a_2 coroutineSingletons = h20.a_2.COROUTINE_SUSPENDED;
        r_2.b(result);
        File file = this.cacheFile;
        // Example: a file modified at 1,000 ms with a 500 ms maximum age is stale at now = 1,500,
        // because the test is strict; a missing file is never fresh.
        long now = System.currentTimeMillis();
        int stable = QuoteCache.$stable;
        // Fresh while the cached file exists and is younger than the maximum age.
        return Boolean.valueOf(file.exists() && file.lastModified() + QuoteCache.maxAgeMillis > now);
    }
}
