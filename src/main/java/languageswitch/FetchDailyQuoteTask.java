package languageswitch;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.dailyquote.FetchDailyQuote;

public final class FetchDailyQuoteTask implements SyncTask {

    public final FetchDailyQuote quoteFetcher;

    @Override
    public final String getName() {
        return "fetchDailyQuote";
    }

    public FetchDailyQuoteTask(FetchDailyQuote fetchDailyQuote) {
        this.quoteFetcher = fetchDailyQuote;
    }

    @Override
    public final Object execute(Language language, SyncTaskRunner.RunEffectContinuation continuation) {
        // The flag is always true here, and the language argument is not used.
        Object obj = this.quoteFetcher.fetchDailyQuote(true, continuation);
        // Forwards the suspension marker so the caller suspends too; any finished result is
        // dropped and reported as Unit.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
