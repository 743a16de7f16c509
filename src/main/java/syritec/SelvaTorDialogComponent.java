package syritec;

import app.brarivel.ui.selvator.SelvaTorDialogFragment;

/**
 * Declares one method, which injects a SelvaTorDialogFragment's dependencies.
 */
public interface SelvaTorDialogComponent {
    void injectSelvaTorDialogFragment(SelvaTorDialogFragment selvaTorDialogFragment);
}
