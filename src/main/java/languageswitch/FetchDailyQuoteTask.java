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

    public FetchDailyQuoteTask(DailyQuoteSyncer fetchDailyQuote) {
        this.quoteFetcher = fetchDailyQuote;
    }

    @Override
    public final Object execute(LanguageTransaction language, Continuation<? super Unit> continuation) {
        // The language argument is not used.
        Object obj = this.quoteFetcher.fetchDailyQuote(continuation);
        // Forwards the suspension marker so the caller suspends too; any finished result is
        // dropped and reported as Unit.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
