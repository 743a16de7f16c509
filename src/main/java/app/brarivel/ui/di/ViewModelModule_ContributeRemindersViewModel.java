/*
 * Declares a subcomponent whose only job is to inject RemindersViewModel, and publishes its
 * factory in the class-keyed map of AndroidInjector factories that the enclosing component
 * collects from its modules.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.reminders.RemindersViewModel;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ViewModelModule_ContributeRemindersViewModel.RemindersViewModelSubcomponent.class
)
abstract public class ViewModelModule_ContributeRemindersViewModel {
  /**
   * The module is never instantiated; Dagger only reads its abstract binding.
   */
  private ViewModelModule_ContributeRemindersViewModel() {}

  @Binds
  @IntoMap
  @ClassKey(RemindersViewModel.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RemindersViewModelSubcomponent.Factory factory);

  @Subcomponent
  public interface RemindersViewModelSubcomponent extends AndroidInjector<RemindersViewModel> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RemindersViewModel> {}
  }
}
