/*
 * Hook for one-time setup on the application, invoked once from BaseApplication.onCreate.
 */
package app.injection;

import app.brarivel.ui.App;

public interface AppInitializer {
    void initialize(App app);

}
