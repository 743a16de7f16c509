/*
 * Fills in a SelvaTorDialogFragment's dependencies when handed the fragment instance.
 */
package selvator;

import app.brarivel.ui.selvator.SelvaTorDialogFragment;

public interface SelvaTorDialogInjector {
    void inject(SelvaTorDialogFragment selvaTorDialogFragment);
}
