/*
 * Base class for SignedInDialogFragment that wraps the host context and runs a one-time call on
 * the object returned by generatedComponent() when attached. inject() builds contextWrapper lazily
 * and records usesParentContext. Both onAttach overloads then cast generatedComponent() to
 * SignedInDialogListener and call
 * dismissWithResult with this fragment, guarded by the injected flag. getContext, the inflater and
 * the view model factory route through the wrapping helpers.
 */
package app.brarivel.ui.signedin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.systembars.BaseComponentActivity;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import signedin.SignedInDialogListener;

public abstract class Hilt_SignedInDialogFragment extends BaseComponentActivity implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager generatedComponentManager;

    public boolean usesParentContext = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the superclass inflater in a new ContextWrapper and returns a clone bound to it, so
        // inflated views get the wrapper as their context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // The flag is set first, so dismissWithResult runs at most once no matter how many attach
        // callbacks arrive.
        if (!injected) {
            injected = true;
            ((SignedInDialogListener) generatedComponent()).dismissWithResult((SignedInDialogFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // False only when a wrapper is already present and FragmentComponentManager.findActivity of
        // it is not this activity, meaning the fragment was attached to a different host before.
        boolean sameContext = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            ((SignedInDialogListener) generatedComponent()).dismissWithResult((SignedInDialogFragment) this);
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
    public final Object generatedComponent() {
        // Lazy creation under componentManagerLock; the volatile field and the second null check
        // together ensure a single FragmentComponentManager even with concurrent first calls.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    // Wraps the host context once so that fragment bindings can be resolved from it
    public final void inject() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set on the first call only, from the same superclass context used for the wrapper,
            // so later calls keep the first result.
            usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
