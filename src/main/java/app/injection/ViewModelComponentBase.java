/*
 * Abstract type that joins the view-model builder contract with the generic component injector.
 */
package app.injection;

import componentsupport.ViewModelBuilders;
import generated.ComponentInjector;

public abstract class ViewModelComponentBase implements ViewModelBuilders.ViewModelBuilder, ComponentInjector {
}
