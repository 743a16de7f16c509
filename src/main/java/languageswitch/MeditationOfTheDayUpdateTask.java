package languageswitch;

import worker.MeditationOfTheDayUpdater;

import kotlin.Unit;

public final class MeditationOfTheDayUpdateTask implements SyncTask {

    public final MeditationOfTheDayUpdater meditationOfTheDayUpdater;

    @Override
    public final String getName() {
        // Identifies this task among the others a runner executes.
        return "enqueueMeditationOfTheDayUpdate";
    }

    public MeditationOfTheDayUpdateTask(MeditationOfTheDayUpdater meditationOfTheDayUpdater) {
        this.meditationOfTheDayUpdater = meditationOfTheDayUpdater;
    }

    @Override
    public final Object execute(Language language, SyncTaskRunner.RunEffectContinuation continuation) {
        // Never suspends, so Unit is returned directly; the language argument is ignored.
        this.meditationOfTheDayUpdater.update();
        return Unit.INSTANCE;
    }
}
