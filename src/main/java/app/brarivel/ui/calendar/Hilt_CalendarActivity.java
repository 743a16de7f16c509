/*
 * Activity base that creates its component holder on first use and exposes that holder's
 * component. It routes the default view-model factory through ViewModelFactories and keeps the
 * holder's saved-state extras only between onCreate and onDestroy.
 */
package app.brarivel.ui.calendar;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import calendarui.CalendarContextListener;

public abstract class Hilt_CalendarActivity extends base.BaseActivity implements components.ComponentProvider {
    /**
     * Volatile makes the double-checked read in getComponentManager see a completely constructed
     * holder.
     */
    public volatile managers.ActivityComponentHolder componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public managers.SavedStateHolder savedStateHandleHolder;

    public Hilt_CalendarActivity() {
        // The listener gets this activity and is registered at construction, ahead of onCreate.
        addOnContextAvailableListener(
                new CalendarContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Final, so the superclass factory is always handed through the wrapper.
        return factories.ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final managers.ActivityComponentHolder getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Inner recheck: a thread that waited on the lock finds the holder already set and
                // reuses it.
                if (componentManager == null) {
                    componentManager = new managers.ActivityComponentHolder(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hand the creation extras to the holder when it has none yet
        savedStateHandleHolder = getComponentManager().getSavedStateHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Guards against onCreate having failed before the field was set.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }
}
