package app.brarivel.navigation;

import app.brarivel.ui.main.MainActivity;

/**
 * Injects the dependencies of {@link MainActivity}.
 */
public interface MainActivityEntryPoint {
    /**
     * HiltMainActivityCallback calls this at most once per activity, guarded by its injected flag.
     */
    void injectMainActivity(MainActivity activity);
}
