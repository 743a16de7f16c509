/*
 * Base activity that wires in dependency injection: the constructor registers an injection
 * listener for when a context becomes available, and component access goes through one lazily
 * built manager shared by generatedComponent and onCreate. View models come from a factory
 * wrapping the default one. onCreate fills the manager's extras holder with default creation
 * extras only when it reports needing them.
 */
package app.brarivel.ui.profile.subscription;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;
import components.GeneratedComponentSource;
import injection.ActivityInjectionListener;
import managers.ActivityComponentManager;
import managers.ViewModelExtrasHolder;
import viewmodels.HiltViewModelFactory;

public abstract class Hilt_AnonymousSubscriptionInfoActivity extends BaseActivity implements GeneratedComponentSource {
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully constructed manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public ViewModelExtrasHolder extrasHolder;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_AnonymousSubscriptionInfoActivity() {
        addOnContextAvailableListener(new ActivityInjectionListener(this, 0));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback.
        return HiltViewModelFactory.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }


    // Lazily creates the component manager using double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept in a field for onDestroy; it stays null if onCreate never reached here, which
        // onDestroy's null check covers.
        extrasHolder = componentManager().getExtrasHolder();
        if (extrasHolder.needsExtras()) {
            extrasHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the creation extras held for view models.
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }
}
