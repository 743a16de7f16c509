/*
 * Collects a destination's navigator and route, along with argument, deep-link and action
 * collections that start empty.
 */
package app.navigation;

import androidx.navigation.h_2;
import androidx.navigation.n_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class DestinationBuilder<D extends h_2> {
    public final n_2<? extends D> navigator;
    public final int id;
    public final String route;
    public final LinkedHashMap arguments;
    public final ArrayList deepLinks;
    public final LinkedHashMap actions;
    public DestinationBuilder(n_2<? extends D> navigator, String route) {
        this.navigator = navigator;
        // The id is always -1 here, so the route string is the only identifier this constructor
        // sets.
        this.id = -1;
        this.route = route;
        // LinkedHashMap keeps arguments and actions in the order they are added.
        this.arguments = new LinkedHashMap();
        this.deepLinks = new ArrayList();
        this.actions = new LinkedHashMap();
    }
}
