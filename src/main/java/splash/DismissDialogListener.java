/*
 * Click handler that dismisses the dialog whichever button was pressed, ignoring the which
 * argument.
 */
package splash;

import android.content.DialogInterface;

import app.brarivel.ui.splash.SplashScreenActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final void onClick(DialogInterface dialog, int which) {
        int versionBuild = SplashScreenActivity.STATE_NONE;
        dialog.dismiss();
    }
}
