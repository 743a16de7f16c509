/*
 * Uses the same lazy holder pattern: getComponentManager builds a single holder on demand, and
 * generatedComponent reads through it. onCreate hands creation extras to the holder's saved-state
 * holder if it is invalid, and onDestroy clears them.
 */
package app.brarivel.ui.onboarding.carousel;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_OnboardingCarouselActivity extends base.BaseActivity implements components.ComponentProvider {
    /**
     * Volatile, so the unsynchronized null test below reads a safely published holder.
     */
    public volatile managers.ActivityComponentHolder componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public managers.SavedStateHolder savedStateHandleHolder;

    public Hilt_OnboardingCarouselActivity() {
        // Registered while constructing; the listener receives this activity and the value 0.
        addOnContextAvailableListener(
                new carouselui.CarouselContextListener(this, 0));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory; marked final so it cannot be overridden.
        return factories.ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final managers.ActivityComponentHolder getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Without this second test, callers racing past the outer check would create
                // separate holders.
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
        // Skipped when onCreate ended before assigning the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }
}
