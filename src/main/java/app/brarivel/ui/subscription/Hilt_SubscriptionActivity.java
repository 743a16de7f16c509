/*
 * Abstract activity base that lazily builds one ActivityComponentManager per instance and exposes
 * that manager's generated component. In onCreate, if the application is itself a
 * GeneratedComponentManager, it fetches a HiltViewModelHolder from the manager and stores the
 * default view-model creation extras in it when the holder reports needing them. onDestroy clears
 * those extras again. The view-model factory wraps the superclass default factory.
 */
package app.brarivel.ui.subscription;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kp.HiltViewModelHolder;
import kp.ActivityComponentManager;
import np.GeneratedComponentManager;

public abstract class Hilt_SubscriptionActivity extends q9.BaseActivity implements GeneratedComponentManager {

    public final Object componentManagerLock;
    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully constructed
     * manager written by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public HiltViewModelHolder hiltViewModelHolder;
    public boolean injected;

    public Hilt_SubscriptionActivity() {
        componentManagerLock = new Object();
        injected = false;
        addOnContextAvailableListener(new pb.ContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jp.HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager using double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When this check fails, hiltViewModelHolder stays null, which is why onDestroy
        // null-checks it.
        if (getApplication() instanceof GeneratedComponentManager) {
            hiltViewModelHolder = getComponentManager().getHiltViewModelHolder();
            if (hiltViewModelHolder.needsExtras()) {
                hiltViewModelHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hiltViewModelHolder != null) {
            hiltViewModelHolder.extras = null;
        }
    }
}
