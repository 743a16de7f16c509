/*
 * BaseApplication.onCreate calls initialize on the component, at most once per application
 * instance.
 */
package app.brarivel.di;

import app.brarivel.ui.App;

public interface AppInitializer {

    public void initialize(App app);
}
