/*
 * Base activity that sends component lookups and view-model factory creation through one component
 * manager, built on first use. onCreate stores the manager's saved-state extras holder and fills
 * it with the default creation extras; onDestroy clears those extras.
 */
package app.brarivel.ui.subscription.v2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import managers.SavedStateExtrasHolder;

public abstract class Hilt_SubscriptionActivityV2 extends base.BaseActivity implements components.ComponentSource {
    public SavedStateExtrasHolder savedStateHandleHolder;
    public volatile managers.ActivityComponentProvider componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SubscriptionActivityV2() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new listeners.InjectingContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return factories.ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking
    public final managers.ActivityComponentProvider getComponentManager() {
        // The volatile field lets the unlocked check see a fully built manager, and the second
        // check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new managers.ActivityComponentProvider(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // base.BaseActivity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SavedStateExtrasHolder holder = getComponentManager().getExtrasHolder();
        this.savedStateHandleHolder = holder;
        // Extras are supplied only when the holder reports it needs them.
        if (holder.needsExtras()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateExtrasHolder holder = this.savedStateHandleHolder;
        // Null if destruction happens before onCreate stored the holder.
        if (holder != null) {
            holder.extras = null;
        }
    }
}
