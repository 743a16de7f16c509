/*
 * Lazily creates a single component holder, reads the component and the saved-state holder from
 * it, and wraps the default view-model factory. onCreate seeds the saved-state holder with
 * creation extras when it is invalid, and onDestroy releases them.
 */
package app.brarivel.ui.onboarding.question;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_OnboardingQuestionActivity extends base.BaseActivity implements components.ComponentProvider {
    /**
     * Volatile write and read give safe publication for the double-checked lazy creation.
     */
    public volatile managers.ActivityComponentHolder componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public managers.SavedStateHolder savedStateHandleHolder;

    public Hilt_OnboardingQuestionActivity() {
        // The listener is given this activity and added in the constructor, before lifecycle
        // callbacks start.
        addOnContextAvailableListener(
                new questionui.QuestionContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to ViewModelFactories with this activity and the superclass factory; final, so
        // subclasses cannot skip it.
        return factories.ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final managers.ActivityComponentHolder getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Repeating the test under the lock ensures only one holder is assigned.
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
        // The null check covers an onCreate that failed before the assignment.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }
}
