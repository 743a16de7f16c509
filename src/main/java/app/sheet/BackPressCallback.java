/*
 * Back handler enabled from construction. On a cancelable dialog, the touch handler gets the first
 * say and the dialog is cancelled only if it returns false; otherwise the press does nothing.
 */
package app.sheet;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {

    public final FullscreenBottomSheetDialog owner;

    public BackPressCallback(FullscreenBottomSheetDialog owner) {
        super(true);
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        FullscreenBottomSheetDialog owner = this.owner;
        if (owner.cancelable) {
            boolean consumed = owner.getTouchHandler().invoke().booleanValue();
            if (!consumed) {
                owner.cancel();
            }
        }
    }
}
