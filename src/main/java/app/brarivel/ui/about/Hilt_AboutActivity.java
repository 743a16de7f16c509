/*
 * Lazily builds one component holder per activity, serves its component and a wrapped view-model
 * factory, and binds a saved-state holder to the lifecycle: onCreate gives it creation extras when
 * it is invalid, and onDestroy drops them.
 */
package app.brarivel.ui.about;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_AboutActivity extends base.BaseActivity implements components.ComponentProvider {
    /**
     * Volatile, so threads taking the unlocked read below see a fully built holder.
     */
    public volatile managers.ActivityComponentHolder componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public managers.SavedStateHolder savedStateHandleHolder;

    public Hilt_AboutActivity() {
        // Attached in the constructor, before any lifecycle callback runs; the listener receives
        // this activity.
        addOnContextAvailableListener(
                new aboutui.AboutContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory; final, so subclasses cannot skip the wrapping.
        return factories.ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final managers.ActivityComponentHolder getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so two racing callers cannot each build a holder.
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
        // Null if onCreate never reached the assignment.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }
}
