/*
 * Base fragment that sets up a Hilt component for CountrySelectFragment. It lazily creates a
 * context wrapper and a component manager, and runs the injection step once on attach. The
 * fragment's context and its layout inflaters are wrapped in nx.h_2 together with this fragment.
 * The component manager can be requested from any thread and is built under componentLock.
 */
package app.auth.country;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseFragment extends za.a_2 implements qx.b_2 {
    /**
     * Built at most once by b() using double-checked locking; volatile makes the finished object
     * visible to other threads.
     */
    public volatile nx.e_2 componentManager;

    public final Object componentLock;

    public nx.h_2 contextWrapper;

    public boolean contextInitialized;

    public boolean injectionDone;

    public HiltBaseFragment() {
        contextInitialized = false;
        componentLock = new Object();
        injectionDone = false;
    }

    @Override
    public final Context getContext() {
        // Returns null while the host context is null, unless contextInitialized was set by an
        // earlier ensureComponentManager run.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }

        this.ensureComponentManager();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        nx.h_2 wrapper = this.contextWrapper;
        // The check passes when no wrapper exists yet or when nx.e_2.c(wrapper) is this same
        // activity. Its message marks attaching again to a different activity as not allowed for
        // retained fragments.
        ge.l_2.m(wrapper == null || nx.e_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        // Injection runs only once per instance
        if (!this.injectionDone) {
            this.injectionDone = true;
            CountrySelectFragmentInjector injector = (CountrySelectFragmentInjector) b();
            CountrySelectFragment fragment = (CountrySelectFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        // The shared injectionDone flag stops a second injection when this overload and the
        // Activity overload both run for one attach.
        if (!this.injectionDone) {
            this.injectionDone = true;
            CountrySelectFragmentInjector injector = (CountrySelectFragmentInjector) b();
            CountrySelectFragment fragment = (CountrySelectFragment) this;
            injector.getClass();
        }
    }

    public final void ensureComponentManager() {
        // Runs once: later calls keep the first wrapper even if super.getContext() has changed
        // since.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new nx.h_2(context, this);
            this.contextInitialized = jx.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object b() {
        // The first check avoids locking on the common path. The second check, inside the lock,
        // stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new nx.e_2(this);
                }
            }
        }

        return this.componentManager.b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return mx.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new nx.h_2(inflater, this));
    }
}
