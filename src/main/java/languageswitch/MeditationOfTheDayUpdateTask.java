/*
 * A language-change effect that calls the scheduler's invoke directly and completes at once with
 * Unit. It never suspends and uses neither the transaction argument nor the continuation.
 */
package languageswitch;

import app.language2.LanguageChangeEffect;
import app.workers.MeditationOfTheDayScheduler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MeditationOfTheDayUpdateTask implements LanguageChangeEffect {

    public final MeditationOfTheDayScheduler meditationOfTheDayUpdater;

    @Override
    public final String getName() {
        return "enqueueMeditationOfTheDayUpdate";
    }

    public MeditationOfTheDayUpdateTask(MeditationOfTheDayScheduler meditationOfTheDayUpdater) {
        this.meditationOfTheDayUpdater = meditationOfTheDayUpdater;
    }

    @Override
    public final Object execute(LanguageTransaction language, Continuation<? super Unit> continuation) {
        // The call runs synchronously on the caller's coroutine; any exception it throws escapes
        // execute.
        this.meditationOfTheDayUpdater.invoke();
        return Unit.INSTANCE;
    }
}
