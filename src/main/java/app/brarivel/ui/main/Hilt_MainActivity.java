/*
 * Abstract activity base that lazily creates one generatedComponent and serves
 * generatedComponent() from it. A HiltMainActivityCallback listener is added when the context
 * becomes available. A holder from the component is bound in onCreate and released in onDestroy,
 * and the view-model factory is wrapped by DefaultViewModelFactories.getActivityFactory.
 */
package app.brarivel.ui.main;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.brarivel.navigation.HiltMainActivityCallback;
import app.systembars.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class Hilt_MainActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Marked volatile so that a thread skipping the lock still sees the fully constructed object
     * written under componentLock.
     */
    public volatile ActivityComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MainActivity() {
        this.addOnContextAvailableListener(new HiltMainActivityCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        return this.generatedComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager generatedComponentManager() {
        // The second null check inside the lock prevents a duplicate instance when two threads
        // pass the first check together.
        if(this.generatedComponent == null) {
            synchronized(this.componentLock) {
                if(this.generatedComponent == null) {
                    this.generatedComponent = new ActivityComponentManager(this);
                }
            }
        }
        return this.generatedComponent;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is stored before isInvalid() is tested, so onDestroy clears it even when no
        // creation extras were handed over.
        if((this.savedStateHandleHolder = this.generatedComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if(holder != null) {
            // Clearing the holder on destroy ensures the holder does not outlive
            // the activity with that reference.
            holder.clear();
        }
    }
}
