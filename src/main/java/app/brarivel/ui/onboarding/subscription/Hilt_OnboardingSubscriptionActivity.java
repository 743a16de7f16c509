/*
 * Builds its component holder on first use under a lock and answers component and view-model
 * factory requests through it. It passes creation extras to the saved-state holder in onCreate and
 * drops them in onDestroy.
 */
package app.brarivel.ui.onboarding.subscription;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_OnboardingSubscriptionActivity extends base.BaseActivity
        implements components.ComponentProvider {
    /**
     * Volatile, so a thread skipping the lock sees the holder only after its constructor has
     * finished.
     */
    public volatile managers.ActivityComponentHolder componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public managers.SavedStateHolder savedStateHandleHolder;

    public Hilt_OnboardingSubscriptionActivity() {
        // Added at construction with this activity as argument, so it is registered before
        // onCreate runs.
        addOnContextAvailableListener(
                new subscriptionui.SubscriptionContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped through ViewModelFactories; final prevents overriding.
        return factories.ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final managers.ActivityComponentHolder getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // A second null test here stops a thread that waited for the lock from creating a
                // second holder.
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
        // Null when onCreate never assigned the field.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }
}
