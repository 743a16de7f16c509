/*
 * Reports whether a package named com.instagram.android is installed, by asking the PackageManager
 * for its info and treating NameNotFoundException as absent.
 */
package share;

import android.content.Context;
import android.content.pm.PackageManager;

public final class InstagramChecker {
    public final Context context;

    public InstagramChecker(Context context) {
        this.context = context;
    }

    public final boolean isInstagramInstalled() {
        try {
            this.context.getPackageManager().getPackageInfo("com.instagram.android", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
