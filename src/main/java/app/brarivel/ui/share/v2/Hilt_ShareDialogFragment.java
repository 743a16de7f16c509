/*
 * Base class for ShareDialogFragment, built on FullScreenDialogFragment, that wraps its context
 * and binds the fragment once through the object returned by b(). inject() creates contextWrapper
 * and reads usesParentContext on first use. The attach callbacks, getContext and the inflater all
 * rely on that wrapper. After injecting, each onAttach casts b() to ShareDialogListener and calls
 * bindDialog, guarded by the injected flag.
 */
package app.brarivel.ui.share.v2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.brarivel.common.presentation.FullScreenDialogFragment;

import f5.g1_2;

import oy.e_2;
import oy.h_2;

import ry.b_2;

import share.ShareDialogListener;

public abstract class Hilt_ShareDialogFragment extends FullScreenDialogFragment implements b_2 {
    public h_2 contextWrapper;
    public volatile e_2 generatedComponentManager;

    public boolean usesParentContext = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a new h_2 built from the superclass inflater, so inflation
        // sees the wrapper instead of the host context.
        return baseLayoutInflater.cloneInContext(new h_2(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // Because the flag flips before bindDialog, a repeated attach through either overload does
        // not bind the dialog a second time.
        if (!injected) {
            injected = true;
            ((ShareDialogListener) b()).bindDialog((ShareDialogFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Remains true unless a wrapper already exists whose e_2.c result differs from this
        // activity; that value, with the message, goes to g1_2.e.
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
            ((ShareDialogListener) b()).bindDialog((ShareDialogFragment) this);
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
    public final Object b() {
        // The first caller creates the e_2 inside the lock; the repeated null check makes a racing
        // second caller reuse it, and the volatile field publishes it to later readers.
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
            // Evaluated once, from the same context the wrapper was built on, and not refreshed on
            // later calls.
            usesParentContext = ky.a_2.a(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ny.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
