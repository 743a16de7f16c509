/*
 * Holds the Application that BaseApplication hands to AppComponent; every Context the app-wide
 * bindings need is read from here.
 */
package appcontext;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
