/*
 * Abstract activity base that lazily builds one shared generatedComponent and exposes it through
 * generatedComponent(). A context-available listener is registered at construction. onCreate then
 * onDestroy attach and release a holder taken from that object, and the default view-model factory
 * is passed through DefaultViewModelFactories.getActivityFactory.
 */
package app.brarivel.ui.deeplink;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import ud.DeeplinkActivityInjector;
import app.systembars.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class Hilt_DeeplinkActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * volatile makes the object fully visible to every thread after the locked write, which the
     * unlocked null check in generatedComponentManager relies on.
     */
    public volatile ActivityComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_DeeplinkActivity() {
        this.addOnContextAvailableListener(new DeeplinkActivityInjector(this));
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
        // Double-checked locking: the outer check avoids the lock once the field is set, and the
        // inner one stops two threads that both saw null from each creating an instance.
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
        // The holder is kept in the field even when isInvalid() is false, so onDestroy can still
        // clear it. It receives the default creation extras only when isInvalid() is true.
        if((this.savedStateHandleHolder = this.generatedComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if(holder != null) {
            // Clearing the holder drops its reference once the activity is destroyed, so it
            // is not kept beyond this point.
            holder.clear();
        }
    }
}
