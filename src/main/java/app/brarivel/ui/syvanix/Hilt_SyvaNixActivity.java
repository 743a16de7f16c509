/*
 * Creates one component holder lazily and shares it between generatedComponent and onCreate. The
 * view-model factory is wrapped, and the saved-state holder keeps creation extras from onCreate
 * until onDestroy nulls them.
 */
package app.brarivel.ui.syvanix;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_SyvaNixActivity extends base.BaseActivity implements components.ComponentProvider {
    /**
     * Volatile lets the lock-free null check read a fully published holder.
     */
    public volatile managers.ActivityComponentHolder componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public managers.SavedStateHolder savedStateHandleHolder;

    public Hilt_SyvaNixActivity() {
        // The constructor attaches a listener built with this activity, ahead of any lifecycle
        // callback.
        addOnContextAvailableListener(
                new moodui.SyvaNixContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this activity and the superclass factory to ViewModelFactories; final blocks
        // overrides.
        return factories.ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final managers.ActivityComponentHolder getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked inside the lock so concurrent first calls still share one holder.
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
        // Skips clearing if onCreate ended before the field was set.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }
}
