/*
 * Supplies the dependency-injection plumbing for the splash activity. A component manager, built
 * on first use, backs both the generated component and the view-model factory. The saved-state
 * holder that the manager owns is tied to the activity's lifecycle. The constructor registers a
 * context-available callback, onCreate fetches the holder from the manager, and onDestroy releases
 * it.
 */
package app.brarivel.ui.splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.systembars.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import splash.SplashActivityCallback;

public abstract class Hilt_SplashScreenActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so that a thread seeing a non-null reference in the double-checked lookup also sees
     * a fully built manager.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock;
    public boolean injected;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SplashScreenActivity() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor, so the callback is in place before any lifecycle method
        // can run.
        this.addOnContextAvailableListener(new SplashActivityCallback(this));
    }

    public final ActivityComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
        // Extras are set only on a holder that reports itself invalid; a valid holder keeps what
        // it already has.
        if(this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is still null if onCreate never got far enough to assign it, so clearing is
        // skipped in that case.
        if(this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
