/*
 * Reports whether the Instagram package is installed by looking up its package info through the
 * given context.
 */
package app.share;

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
        } catch (PackageManager.NameNotFoundException unused) {
            // Only a NameNotFoundException from the lookup gives false; the package info itself is
            // discarded.
            return false;
        }
    }
}
