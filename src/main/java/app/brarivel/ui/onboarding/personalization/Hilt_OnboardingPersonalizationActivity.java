/*
 * Per-activity base that builds its component holder once, on first request. It answers
 * generatedComponent and the default view-model factory through that holder, and fills the
 * holder's saved-state extras in onCreate before clearing them in onDestroy.
 */
package app.brarivel.ui.onboarding.personalization;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import personalizationui.PersonalizationContextListener;

public abstract class Hilt_OnboardingPersonalizationActivity extends base.BaseActivity implements components.ComponentProvider {
    /**
     * Declared volatile so the fast path outside the lock never sees a half-built holder.
     */
    public volatile managers.ActivityComponentHolder componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public managers.SavedStateHolder savedStateHandleHolder;

    public Hilt_OnboardingPersonalizationActivity() {
        // Set up at construction so the listener, handed this activity, is present before
        // onCreate.
        addOnContextAvailableListener(
                new PersonalizationContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in and wrapped; final keeps subclasses from replacing
        // it.
        return factories.ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final managers.ActivityComponentHolder getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock, since another thread may have created the holder
                // meanwhile.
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
        // Null if onCreate stopped before setting it.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }
}
