/*
 * Connects the fragment to its dependency-injection component. Both attach paths build the wrapped
 * context before injecting fields. getContext and the layout inflater expose that wrapped context,
 * and view models get the injection-aware default factory. The component manager is created lazily
 * under a lock, while the context wrapper is built once, on first need.
 */
package veltelin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.sheet.FullscreenBottomSheetFragment;

/**
 * Hilt base for VelteLinFragment. It wraps the fragment's context and runs field injection
 * once, on whichever onAttach overload fires first.
 */
public abstract class HiltFragment extends FullscreenBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from the context-fix flag when the wrapper is first built. Only when it is true does
     * getContext keep returning the wrapper while the base context is null.
     */
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    /**
     * Never reset in this class, so a fragment that attaches again is not injected a second time.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper before injection, so getContext returns it from this point on.
        initComponentContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((VelteLinFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentcontext = componentContext;
        // Rejects a second attach to a different activity: an existing wrapper must resolve to the
        // same activity that is now attaching.
        Preconditions.checkState(componentcontext == null || FragmentComponentManager.findActivity(componentcontext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((VelteLinFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, and after detach unless the fix flag is set, there is no base context to
        // wrap.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // The wrapper is built once from the base context and never replaced, so every later
            // call reuses it.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ContextWrapper componentContext;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context, so views it inflates see the component
        // context rather than the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory, so view models requested without an explicit
        // factory go through the injection-aware one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
