/*
 * Base class for NewContentDialogFragment that keeps a wrapped context and injects the fragment
 * once through the object returned by b(). inject() must run before contextWrapper is used, so
 * both onAttach overloads and getContext call it first. Injection goes through
 * NewContentDialogInjector.injectFragment and is guarded by the injected flag. The inflater and
 * the view model factory are adapted in the same way as the context.
 */
package app.brarivel.ui.newcontent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.systembars.BaseComponentActivity;

import f5.g1_2;

import oy.e_2;
import oy.h_2;

import previews.NewContentDialogInjector;

import ry.b_2;

public abstract class Hilt_NewContentDialogFragment extends BaseComponentActivity implements b_2 {
    public h_2 contextWrapper;
    public volatile e_2 generatedComponentManager;

    public boolean usesParentContext = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh h_2 is made per call from the superclass inflater, and the cloned inflater
        // carries it as its context.
        return baseLayoutInflater.cloneInContext(new h_2(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // Setting the flag before injecting means a second attach, through either overload, skips
        // injectFragment.
        if (!injected) {
            injected = true;
            ((NewContentDialogInjector) b()).injectFragment((NewContentDialogFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Starts true and turns false only when a wrapper already exists and e_2.c of it is a
        // different activity, meaning a reattach to another host. The result and message then go
        // to g1_2.e.
        boolean sameContext = true;
        super.onAttach(activity);
        h_2 contextWrapper = this.contextWrapper;
        if (contextWrapper != null && e_2.c(contextWrapper) != activity) {
            sameContext = false;
        }
        g1_2.e(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            ((NewContentDialogInjector) b()).injectFragment((NewContentDialogFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Hands out the wrapper whenever the superclass has a context or usesParentContext is set;
        // null is returned only when both are absent.
        if (super.getContext() != null || usesParentContext) {
            inject();
            return contextWrapper;
        }
        return null;
    }

    @Override
    public final Object b() {
        // The volatile read outside the lock skips synchronization once the e_2 exists, and the
        // inner check keeps it to a single instance under concurrent first calls.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new e_2(this);
                }
            }
        }
        return generatedComponentManager.b();
    }

    // Wraps the host context once so that fragment bindings can be resolved from it
    public final void inject() {
        if (contextWrapper == null) {
            contextWrapper = new h_2(super.getContext(), this);
            // Computed only once, alongside the wrapper, from the same superclass context used to
            // build it.
            usesParentContext = ky.a_2.a(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ny.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
