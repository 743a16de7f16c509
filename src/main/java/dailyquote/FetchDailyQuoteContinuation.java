/*
 * Keeps the state of FetchDailyQuote.invoke across suspensions: fetcher and cacheFile hold values
 * the method needs after resuming, label holds its progress, and result holds the value it resumes
 * with.
 */
package dailyquote;

import java.io.File;

@i20.d_2(c = "app.brarivel.feature.daily_quote.FetchDailyQuote", f = "FetchDailyQuote.kt", l = {38, 39, 41, 43}, m = "invoke")
public final class FetchDailyQuoteContinuation extends i20.c_2 {
    public FetchDailyQuote fetcher;
    public File cacheFile;
    public int label;
    public Object result;
    public final FetchDailyQuote owner;

    public FetchDailyQuoteContinuation(FetchDailyQuote fetchDailyQuote, i20.c_2 completion) {
        super(completion);
        this.owner = fetchDailyQuote;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells invoke that this object is a resumption to reuse.
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(this);
    }
}
