/*
 * Declares the injection subcomponent for SelectLanguageActivity and exposes its factory in the
 * parent graph's map of AndroidInjector factories, keyed by the activity's class.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.language.SelectLanguageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    ActivityModule_ContributeSelectLanguageActivityInjector.SelectLanguageActivitySubcomponent.class
  }
)
public abstract class ActivityModule_ContributeSelectLanguageActivityInjector {

  private ActivityModule_ContributeSelectLanguageActivityInjector() {}

  // @Binds adds no method body of its own; it exposes the subcomponent factory under the wildcard
  // AndroidInjector.Factory type that the map requires.
  @Binds
  @IntoMap
  @ClassKey(SelectLanguageActivity.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(
    SelectLanguageActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SelectLanguageActivitySubcomponent extends
    AndroidInjector<SelectLanguageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectLanguageActivity> {}
  }

}
