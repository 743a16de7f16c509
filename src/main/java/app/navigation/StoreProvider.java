/*
 * Returns the x0_2 for a given string key.
 */
package app.navigation;

import androidx.lifecycle.x0_2;

public interface StoreProvider {
    x0_2 storeFor(String str);
}
