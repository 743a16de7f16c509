/*
 * Holds the state of a suspended FetchDailyQuote.invoke call: fetcher, key, forceRefresh, the
 * latest result and the step label. invokeSuspend stores the incoming result, marks label, and
 * re-enters invoke with itself as the continuation.
 */
package app.dailyquote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.feature.daily_quote.FetchDailyQuote", f = "FetchDailyQuote.kt", l = {42, 43, 45, 52}, m = "invoke")
public final class FetchDailyQuoteContinuation extends ContinuationImpl {

    public final FetchDailyQuote outer;

    public FetchDailyQuote fetcher;
    public String key;
    public Object result;
    public boolean forceRefresh;
    public int label;

    public FetchDailyQuoteContinuation(FetchDailyQuote fetchDailyQuote, ContinuationImpl completion) {
        super(completion);
        this.outer = fetchDailyQuote;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as a resumption
        this.label |= 0x80000000;

        return outer.invoke(false, this);
    }
}
