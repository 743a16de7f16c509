/*
 * Holds string helpers used by the color packs' toString methods and by logging, plus two callback
 * entry points that only cast their argument.
 */
package app.theme;

import app.core2.RemoteCallbackHost;

import xp.ObjectCallback;

public final class CallbackHandler implements ObjectCallback, RemoteCallbackHost.RemoteCallback {
    /**
     * Appends four strings in order and returns the builder's full text, so callers pass the last
     * field value and the closing parenthesis here.
     */
    public static String appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    public static void reportConcatenated(String start, String end, String tag) {
        app.core2.LogHelper.log(tag, new StringBuilder(start).append(end).toString());
    }

    @Override
    public void accept(Object obj) {
        String str = (String) obj;
    }

    @Override
    public void invoke(Object obj) {
        ((app.tasks.EventListener) obj).getClass();
    }
}
