/*
 * The contract for a named task that is run with a language and the runner's effect continuation.
 */
package languageswitch;

public interface SyncTask {
    String getName();

    Object execute(Language language, SyncTaskRunner.RunEffectContinuation continuation);
}
