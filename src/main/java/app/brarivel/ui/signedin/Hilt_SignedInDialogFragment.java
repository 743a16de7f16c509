/*
 * Base class for SignedInDialogFragment that wraps the host context and runs a one-time call on
 * the object returned by b() when attached. inject() builds contextWrapper lazily and records
 * usesParentContext. Both onAttach overloads then cast b() to SignedInDialogListener and call
 * dismissWithResult with this fragment, guarded by the injected flag. getContext, the inflater and
 * the view model factory route through the wrapping helpers.
 */
package app.brarivel.ui.signedin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.systembars.BaseComponentActivity;

import f5.g1_2;

import oy.e_2;
import oy.h_2;

import ry.b_2;

import signedin.SignedInDialogListener;

public abstract class Hilt_SignedInDialogFragment extends BaseComponentActivity implements b_2 {
    public h_2 contextWrapper;
    public volatile e_2 generatedComponentManager;

    public boolean usesParentContext = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the superclass inflater in a new h_2 and returns a clone bound to it, so
        // inflated views get the wrapper as their context.
        return baseLayoutInflater.cloneInContext(new h_2(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // The flag is set first, so dismissWithResult runs at most once no matter how many attach
        // callbacks arrive.
        if (!injected) {
            injected = true;
            ((SignedInDialogListener) b()).dismissWithResult((SignedInDialogFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // False only when a wrapper is already present and e_2.c of it is not this activity,
        // meaning the fragment was attached to a different host before.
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
            ((SignedInDialogListener) b()).dismissWithResult((SignedInDialogFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Null comes back only with no superclass context and usesParentContext unset; any other
        // case gets the wrapper, built on demand.
        if (super.getContext() != null || usesParentContext) {
            inject();
            return contextWrapper;
        }
        return null;
    }

    @Override
    public final Object b() {
        // Lazy creation under componentManagerLock; the volatile field and the second null check
        // together ensure a single e_2 even with concurrent first calls.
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
            // Set on the first call only, from the same superclass context used for the wrapper,
            // so later calls keep the first result.
            usesParentContext = ky.a_2.a(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ny.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
