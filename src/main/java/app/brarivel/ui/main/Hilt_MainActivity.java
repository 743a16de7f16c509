/*
 * Abstract activity base that lazily creates one generatedComponent and serves b() from it. A w_2
 * listener is added when the context becomes available. A holder from the component is bound in
 * onCreate and released in onDestroy, and the view-model factory is wrapped by ny.a_2.a.
 */
package app.brarivel.ui.main;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.navigation.w_2;

public abstract class Hilt_MainActivity extends ae.a_2 implements ry.b_2 {
    public oy.f_2 savedStateHandleHolder;
    /**
     * Marked volatile so that a thread skipping the lock still sees the fully constructed object
     * written under componentLock.
     */
    public volatile oy.a_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MainActivity() {
        this.addOnContextAvailableListener(new w_2(this));
    }

    @Override
    public final Object b() {
        return this.generatedComponentManager().b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ny.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final oy.a_2 generatedComponentManager() {
        // The second null check inside the lock prevents a duplicate instance when two threads
        // pass the first check together.
        if(this.generatedComponent == null) {
            synchronized(this.componentLock) {
                if(this.generatedComponent == null) {
                    this.generatedComponent = new oy.a_2(this);
                }
            }
        }
        return this.generatedComponent;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is stored before a() is tested, so onDestroy clears it even when no creation
        // extras were handed over.
        if((this.savedStateHandleHolder = this.generatedComponentManager().c()).a()) {
            this.savedStateHandleHolder.b(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        oy.f_2 holder = this.savedStateHandleHolder;
        if(holder != null) {
            // Setting the holder's a field to null on destroy ensures the holder does not outlive
            // the activity with that reference.
            holder.a = null;
        }
    }
}
