/*
 * A language-change effect that asks its FirestoreLanguageSaver to save the language, without
 * passing it the transaction argument. It reports itself under a fixed name.
 */
package languageswitch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.auth.FirestoreLanguageSaver;
import app.language2.LanguageChangeEffect;

public final class SyncUserLanguageTask implements LanguageChangeEffect {
    public final FirestoreLanguageSaver languageRepository;

    @Override
    public final String getName() {
        return "syncUserLanguageToFirestore";
    }

    public SyncUserLanguageTask(FirestoreLanguageSaver languageRepository) {
        this.languageRepository = languageRepository;
    }

    @Override
    public final Object execute(LanguageTransaction language, Continuation<? super Unit> continuation) {
        Object result = this.languageRepository.saveLanguage(continuation);
        // A suspended save passes the suspension marker through. A finished save has its result
        // replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
