/*
 * Holds a fixed list of mail app package names in a set order, plus a Context supplied by the
 * caller. Nothing in the class reads either value itself.
 */
package passwordreset;

import android.content.Context;

import java.util.List;

import app.core2.Helpers;

public final class MailClients {
    /**
     * Built once from an array of eight package names, and no check for duplicates is made.
     */
    public static final List<String> MAIL_APP_PACKAGES = Helpers.listOf(new String[]{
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
}
