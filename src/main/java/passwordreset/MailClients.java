/*
 * Holds a fixed list of mail app package names in a set order, plus a Context supplied by the
 * caller. Nothing in the class reads either value itself.
 */
package passwordreset;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.brarivel.feature.auth.v2.restore.sent.EmailClient;
import kotlin.collections.CollectionsKt;

public final class MailClients {
    /**
     * Built once from an array of eight package names, and no check for duplicates is made.
     */
    public static final List<String> MAIL_APP_PACKAGES = CollectionsKt.listOf(new String[]{
        "com.google.android.gm",
        "ru.mail.mailapp",
        "com.microsoft.office.outlook",
        "com.yahoo.mobile.client.android.mail",
        "com.readdle.spark",
        "ch.protonmail.android",
        "com.my.mail",
        "org.k9mail"
    });

    public final Context context;

    public MailClients(Context context) {
        this.context = context;
    }

    /**
     * The installed mail apps among MAIL_APP_PACKAGES, in that order; a package that is not
     * installed is skipped, so the list may be empty.
     */
    public final ArrayList<Parcelable> getEmailClients() {
        PackageManager packageManager = context.getPackageManager();
        ArrayList<Parcelable> clients = new ArrayList<>();
        for (String packageName : MAIL_APP_PACKAGES) {
            try {
                ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
                clients.add(new EmailClient(info.loadLabel(packageManager).toString(), info.packageName));
            } catch (PackageManager.NameNotFoundException e) {
                // Mail app not installed; skip it.
            }
        }
        return clients;
    }
}
