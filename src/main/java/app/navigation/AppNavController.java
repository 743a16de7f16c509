/*
 * A subclass of androidx.navigation.e_2 that only forwards its Context to the superclass.
 */
package app.navigation;

import android.content.Context;

import androidx.navigation.e_2;

public final class AppNavController extends e_2 {
    public AppNavController(Context context) {
        super(context);
    }
}
