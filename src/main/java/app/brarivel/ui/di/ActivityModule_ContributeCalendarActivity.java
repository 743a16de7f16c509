/*
 * Makes CalendarActivity injectable by declaring a subcomponent for it and contributing that
 * subcomponent's factory to the class-keyed injector map.
 */
package app.brarivel.ui.di;

import app.brarivel.ui.calendar.CalendarActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeCalendarActivity.CalendarActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCalendarActivity {
  private ActivityModule_ContributeCalendarActivity() {}

  /**
   * The ClassKey must be CalendarActivity itself, because the lookup uses the runtime class of the
   * object being injected.
   */
  @Binds
  @ClassKey(CalendarActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CalendarActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CalendarActivitySubcomponent extends AndroidInjector<CalendarActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CalendarActivity> {}
  }
}
