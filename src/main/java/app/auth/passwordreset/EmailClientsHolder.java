/*
 * Pairs a fixed list of mail app package names, built once by a1_2.o from a string array, with the
 * Android Context handed to the constructor.
 */
package app.auth.passwordreset;

import android.content.Context;

import app.gesture.a1_2;

import java.util.List;

public final class EmailClientsHolder {
  public static final List<String> emailAppPackages = a1_2.o(new String[]{"com.google.android.gm", "ru.mail.mailapp", "com.microsoft.office.outlook", "com.yahoo.mobile.client.android.mail", "com.readdle.spark", "ch.protonmail.android", "com.my.mail", "org.k9mail"});
  public final Context context;

  public EmailClientsHolder(Context context2) {
    this.context = context2;
  }
}
