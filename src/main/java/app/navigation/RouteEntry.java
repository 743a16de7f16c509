/*
 * Pairs a route string with a b_2 entry, and both references are final.
 */
package app.navigation;

import androidx.navigation.b_2;

public final class RouteEntry {
    public final String route;
    public final b_2 entry;

    public RouteEntry(String route, b_2 entry) {
        this.route = route;
        this.entry = entry;
    }
}
