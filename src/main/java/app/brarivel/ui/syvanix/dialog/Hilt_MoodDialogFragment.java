/*
 * Base class for MoodDialogFragment that wraps the host context and injects the fragment through a
 * lazily built object. Both onAttach overloads call inject(), which builds contextWrapper once
 * from the superclass context. They then cast the result of generatedComponent() to
 * MoodDialogInjector and pass
 * this fragment to injectFragment, with the injected flag allowing that once. getContext and the
 * layout inflater hand out ContextWrapper wrappers instead of the raw context. The superclass view model
 * factory is passed through DefaultViewModelFactories.getFragmentFactory.
 */
package app.brarivel.ui.syvanix.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.systembars.BaseComponentActivity;

import dagger.hilt.internal.Preconditions;

import mooddialog.MoodDialogInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MoodDialogFragment extends BaseComponentActivity implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager generatedComponentManager;

    public boolean usesParentContext = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new ContextWrapper around the superclass inflater and clones the inflater with
        // it, so views inflated here see that wrapper, not the plain host context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // The flag is set before the call and never reset, so injectFragment runs once even if
        // both overloads run or onAttach repeats.
        if (!injected) {
            injected = true;
            ((MoodDialogInjector) generatedComponent())
                    .injectFragment((MoodDialogFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds when no wrapper exists yet or when
        // FragmentComponentManager.findActivity of the existing wrapper is this same activity;
        // attaching again to a different activity makes it false.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            ((MoodDialogInjector) generatedComponent())
                    .injectFragment((MoodDialogFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while the superclass has no context and the wrapper was not marked as
        // using the parent context; otherwise it builds the wrapper if needed and returns it,
        // never the raw context.
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        inject();
        return contextWrapper;
    }

    // Wraps the host context once so that fragment bindings can be resolved from it
    public final void inject() {
        if (contextWrapper == null) {
            contextWrapper =  FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read together with the wrapper on the first call only, so a later change in the
            // superclass context is not checked again.
            usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside it stops two threads from each creating an FragmentComponentManager.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
}
