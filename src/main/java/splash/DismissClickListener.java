/*
 * A dialog button listener that dismisses the dialog whichever button was pressed. The which index
 * is not used.
 */
package splash;

import android.content.DialogInterface;

import app.brarivel.ui.splash.SplashScreenActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int i2 = SplashScreenActivity.STATE_NONE;
        dialogInterface.dismiss();
    }
}
