/*
 * Base fragment that hooks the bottom-sheet fragment into Hilt. It lazily creates one
 * FragmentComponentManager, wraps the host context in a FragmentContextWrapper, runs a once-only
 * injection step on whichever onAttach overload fires first, and routes view-model creation and
 * layout inflation through Hilt helpers. The manager is guarded by a lock; the wrapper and two
 * flags are plain fields.
 */
package zenmeza;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.moodtracker.MoodTextHelper;

import app.sheet.FullscreenBottomSheetFragment;

import hiltcomponents.GeneratedComponentManager;

import hiltfix.ContextUtils;

import hiltmanagers.FragmentComponentManager;
import hiltmanagers.FragmentContextWrapper;

import hiltviewmodels.HiltViewModelFactories;

public abstract class HiltFragment
        extends FullscreenBottomSheetFragment
        implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean contextAttached = false;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the injection step runs at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            // The injector has no members to inject into this fragment.
            CoverLoader coverLoader = ((CoverLoader) generatedComponent());
            // This cast means only ZenmeZaFragment may extend this class; any other subclass
            // throws ClassCastException on first attach.
            ZenmeZaFragment fragment = (ZenmeZaFragment) this;
            coverLoader.getClass();
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext = this.componentContext;
        // The condition is false only when a wrapper already exists for a different activity, that
        // is, when the fragment is reattached to a new host.
        MoodTextHelper.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            CoverLoader coverLoader = ((CoverLoader) generatedComponent());
            ZenmeZaFragment fragment = (ZenmeZaFragment) this;
            coverLoader.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only before attach, when neither a superclass context nor a Hilt host
        // context is present; otherwise callers get the wrapper, never the raw context.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // The wrapper is made once per instance and kept, so a later attach still sees the first
        // host context.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            contextAttached = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh FragmentContextWrapper wraps the inflater on every call, so inflated views get
        // the wrapped context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
}
