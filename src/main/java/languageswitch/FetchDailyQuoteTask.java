/*
 * A language-change effect that asks its DailyQuoteSyncer to fetch the daily quote when executed.
 * It ignores the transaction passed in, reports itself under a fixed name and hands a coroutine
 * suspension straight back to its caller.
 */
package languageswitch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.language2.LanguageChangeEffect;
import dailyquote.DailyQuoteSyncer;

public final class FetchDailyQuoteTask implements LanguageChangeEffect {

    public final DailyQuoteSyncer quoteFetcher;

    @Override
    public final String getName() {
        return "fetchDailyQuote";
    }

    public FetchDailyQuoteTask(DailyQuoteSyncer quoteFetcher) {
        this.quoteFetcher = quoteFetcher;
    }

    @Override
    public final Object execute(LanguageTransaction language, Continuation<? super Unit> continuation) {
        // The language argument is not used.
        Object result = this.quoteFetcher.fetchDailyQuote(continuation);
        // A suspended fetch returns the suspension marker so the caller is resumed later. A
        // completed fetch has its own return value dropped and replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
