package languageswitch;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.auth.UserPropertiesUpdater;

public final class SyncUserLanguageTask implements SyncTask {
    public final UserPropertiesUpdater languageRepository;

    @Override
    public final String getName() {
        // This name identifies the task among the others a runner executes.
        return "syncUserLanguageToFirestore";
    }

    public SyncUserLanguageTask(UserPropertiesUpdater userPropertiesUpdater) {
        this.languageRepository = userPropertiesUpdater;
    }

    @Override
    public final Object execute(Language language, SyncTaskRunner.RunEffectContinuation continuation) {
        // The language argument is not passed on. Forwards the suspension marker, otherwise
        // reports Unit.
        Object obj = this.languageRepository.updateUserProperties(continuation);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
