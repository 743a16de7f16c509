/*
 * Base class for ShareDialogFragment, built on FullScreenDialogFragment, that wraps its context
 * and binds the fragment once through the object returned by generatedComponent(). inject()
 * creates contextWrapper and reads usesParentContext on first use. The attach callbacks, getContext
 * and the inflater all rely on that wrapper. After injecting, each onAttach casts
 * generatedComponent() to ShareDialogListener and calls bindDialog, guarded by the injected flag.
 */
package app.brarivel.ui.share.v2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.brarivel.common.presentation.FullScreenDialogFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import share.ShareDialogListener;

public abstract class Hilt_ShareDialogFragment extends FullScreenDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager generatedComponentManager;

    public boolean usesParentContext = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a new ContextWrapper built from the superclass inflater, so inflation
        // sees the wrapper instead of the host context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // Because the flag flips before bindDialog, a repeated attach through either overload does
        // not bind the dialog a second time.
        if (!injected) {
            injected = true;
            ((ShareDialogListener) generatedComponent()).bindDialog((ShareDialogFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Remains true unless a wrapper already exists whose FragmentComponentManager.findActivity
        // result differs from this activity; that value, with the message, goes to
        // Preconditions.checkState.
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
            ((ShareDialogListener) generatedComponent()).bindDialog((ShareDialogFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // The wrapper is returned whenever a superclass context exists or usesParentContext was
        // set, and is created on the spot if missing; otherwise null.
        if (super.getContext() != null || usesParentContext) {
            inject();
            return contextWrapper;
        }
        return null;
    }

    @Override
    public final Object generatedComponent() {
        // The first caller creates the FragmentComponentManager inside the lock; the repeated null check makes a racing
        // second caller reuse it, and the volatile field publishes it to later readers.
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
            // Evaluated once, from the same context the wrapper was built on, and not refreshed on
            // later calls.
            usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
