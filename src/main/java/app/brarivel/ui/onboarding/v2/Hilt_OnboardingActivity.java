/*
 * Base activity for onboarding that injects itself through a listener registered at construction
 * and builds its a_2 lazily under a lock. b() delegates to that object. onCreate fetches an f_2
 * holder from it and onDestroy clears that holder, so the holder field is set only after onCreate
 * has run.
 */
package app.brarivel.ui.onboarding.v2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.systembars.BaseActivity;

import onboarding3.OnboardingActivityInjector;

import oy.a_2;
import oy.f_2;

import ry.b_2;

public abstract class Hilt_OnboardingActivity extends BaseActivity implements b_2 {
    public volatile a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public f_2 savedStateHandleHolder;

    public Hilt_OnboardingActivity() {
        // Registering in the constructor means OnboardingActivityInjector is driven by the
        // context-available callback, not by this class's onCreate.
        addOnContextAvailableListener(new OnboardingActivityInjector(this));
    }

    @Override
    public final Object b() {
        return getComponentManager().b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return ny.a_2.a(this, defaultViewModelProviderFactory);
    }

    public final a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        f_2 savedStateHandleHolder = getComponentManager().c();
        this.savedStateHandleHolder = savedStateHandleHolder;
        // The holder is passed the default creation extras only when its a() check is true;
        // otherwise it is kept without them.
        if (savedStateHandleHolder.a()) {
            savedStateHandleHolder.b(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        f_2 savedStateHandleHolder = this.savedStateHandleHolder;
        // The field is null when onDestroy runs without onCreate having set it; otherwise the
        // holder's a field is set to null.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
