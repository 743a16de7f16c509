/*
 * Abstract base that joins the screen, fragment-entry and generic injector contracts;
 * ServiceFactoryImpl extends it and supplies the implementations.
 */
package app.injection;

import componentmanager.ComponentEntries;
import componentmanager.ScreenComponents;
import generated.ComponentInjector;

public abstract class ScreenComponentBase implements ScreenComponents.ScreenInjector, ComponentEntries.FragmentInjector, ComponentInjector {

    public ScreenComponentBase() {
        super();
    }
}
