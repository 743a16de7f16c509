/*
 * Resolves a string resource from a name given at runtime and logs through Timber when the lookup
 * throws.
 */
package app.common2;

import android.content.Context;
import android.content.res.Resources;

public final class StringResources {
    // Looks up a string resource by its name; null when it does not exist
    public static final String getStringByName(Context context, String str) {
        if (str != null) {
            try {
                Resources resources = context.getResources();
                int identifier = resources.getIdentifier(str, "string", context.getPackageName());
                // getIdentifier returns 0 for an unknown name, so a missing string returns null
                // without any log line.
                if (identifier > 0) {
                    return context.getResources().getString(identifier);
                }
            } catch (Resources.NotFoundException e) {
                timber.log.Timber.e("Failed to load resource with id = " + str);
            }
        }
        return null;
    }
}
