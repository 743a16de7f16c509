/*
 * Keeps the state of FetchDailyQuote.syncLanguageForQuote while it is suspended; invokeSuspend
 * saves the resumed value, sets label's sign bit to mark a resumption and calls the method again
 * with this object.
 */
package dailyquote;

@i20.d_2(c = "app.brarivel.feature.daily_quote.FetchDailyQuote", f = "FetchDailyQuote.kt", l = {52}, m = "syncLanguageForQuote")
public final class SyncLanguageContinuation extends i20.c_2 {
    public int label;
    public Object result;
    public final FetchDailyQuote owner;

    public SyncLanguageContinuation(FetchDailyQuote fetchDailyQuote, i20.c_2 completion) {
        super(completion);
        this.owner = fetchDailyQuote;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        int stable = FetchDailyQuote.$stable;
        return owner.syncLanguageForQuote(this);
    }
}
