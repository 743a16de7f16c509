/*
 * Base class for NewContentDialogFragment that keeps a wrapped context and injects the fragment
 * once through the object returned by generatedComponent(). inject() must run before
 * contextWrapper is used, so both onAttach overloads and getContext call it first. Injection goes
 * through NewContentDialogInjector.inject and is guarded by the injected flag. The inflater and
 * the view model factory are adapted in the same way as the context.
 */
package app.brarivel.ui.newcontent;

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

import previews.NewContentDialogInjector;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_NewContentDialogFragment extends BaseComponentActivity implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager generatedComponentManager;

    public boolean usesParentContext = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh ContextWrapper is made per call from the superclass inflater, and the cloned inflater
        // carries it as its context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // Setting the flag before injecting means a second attach, through either overload, skips
        // NewContentDialogInjector.inject.
        if (!injected) {
            injected = true;
            ((NewContentDialogInjector) generatedComponent()).inject((NewContentDialogFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Starts true and turns false only when a wrapper already exists and
        // FragmentComponentManager.findActivity of it is a different activity, meaning a
        // reattach to another host. The result and message then go to Preconditions.checkState.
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
            ((NewContentDialogInjector) generatedComponent()).inject((NewContentDialogFragment) this);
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
    public final Object generatedComponent() {
        // The volatile read outside the lock skips synchronization once the FragmentComponentManager exists, and the
        // inner check keeps it to a single instance under concurrent first calls.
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
            // Computed only once, alongside the wrapper, from the same superclass context used to
            // build it.
            usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
