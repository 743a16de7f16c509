/*
 * Gives a dialog fragment a lazily built context and component manager, and injects the fragment
 * once on attach. Either onAttach overload calls ensureContext, which wraps the base context in an
 * h_2 that is kept for the fragment's life. It then casts b() to FragmentInjector and injects this
 * fragment as a VelteLinFragment. getContext and onGetLayoutInflater both hand out that wrapped
 * context, so callers only see it once the first attach or context request has built it.
 */
package veltelin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.elsavia.ElsaViaFragment;

import f5.g1_2;

import oy.e_2;
import oy.h_2;

import ry.b_2;

public abstract class Hilt_VelteLinFragment extends ElsaViaFragment implements b_2 {
    public h_2 componentContext;
    /**
     * Volatile so the double-checked creation in b() publishes a fully built e_2 to other threads.
     */
    public volatile e_2 componentManager;
    public boolean contextReady = false;
    public final Object lock = new Object();
    /**
     * Set before injecting, so a second attach through the other overload skips injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) b()).injectFragment(((VelteLinFragment) this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final h_2 contextWrapper = this.componentContext;
        // The condition holds when no context has been built yet, or when e_2.c of the built one
        // is this same activity.
        g1_2.e(
                contextWrapper == null || e_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) b()).injectFragment(((VelteLinFragment) this));
        }
    }

    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (lock) {
                // Checked again under the lock so two racing callers create only one e_2.
                if (componentManager == null) {
                    componentManager = new e_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final Context getContext() {
        // Not attached yet and no fallback allowed.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ny.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // Built only once; later calls keep the first wrapper even if the base context changes.
        if (this.componentContext == null) {
            final Context context = super.getContext();
            componentContext = new h_2(context, this);
            contextReady = ky.a_2.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater intrinsicInflater = super.onGetLayoutInflater(savedInstanceState);
        return intrinsicInflater.cloneInContext(new h_2(intrinsicInflater, this));
    }
}
