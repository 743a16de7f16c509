/*
 * Back-press handler for a ElsaVia, registered as enabled from the start, so it takes every
 * back press. It cancels only when cancelable is set and isBackBlocked returns false; otherwise
 * the press is swallowed.
 */
package app.elsavia;

import androidx.activity.OnBackPressedCallback;

// Cancels the dialog on back press when it is cancelable and back is not blocked.
public final class SheetBackCallback extends OnBackPressedCallback {
    public final ElsaVia sheet;

    public SheetBackCallback(ElsaVia sheet) {
        super(true);
        this.sheet = sheet;
    }

    @Override
    public final void handleOnBackPressed() {
        ElsaVia dialog = sheet;
        if (dialog.cancelable && !((Boolean) dialog.isBackBlocked.invoke()).booleanValue()) {
            dialog.cancel();
        }
    }
}
