/*
 * Hilt base for the login activity. It lazily creates one ActivityComponentManager per activity,
 * exposes that manager's generated component, and routes default view-model creation through
 * Hilt's activity factory. The constructor registers a LoginActivityHook as a context-available
 * listener, so it is in place before the activity gets its context. onCreate takes the saved-state
 * holder from the same manager and gives it extras when invalid. onDestroy clears the holder.
 */
package app.brarivel.feature.auth.v2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.systembars.BaseActivity;

import auth.login.coroutines.LoginActivityHook;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LoginActivityV2 extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_LoginActivityV2() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new LoginActivityHook(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check inside the lock stops two threads from each creating a manager.
     */
    public final ActivityComponentManager getComponentManager() {
        Object obj;
        if (this.componentManager == null) {
            obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so the component manager asked for here is the same one
        // generatedComponent uses.
        this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
        // Only an invalid holder is given the activity's default creation extras; a valid one
        // keeps what it already has.
        if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null if onCreate never reached the assignment, and then clearing is skipped.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
