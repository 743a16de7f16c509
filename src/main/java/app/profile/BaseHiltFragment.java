/*
 * Gives a bottom-sheet fragment Hilt injection by lazily building a FragmentComponentManager,
 * wrapping the fragment's context in a FragmentContextWrapper and injecting the fragment once on
 * attach. Both onAttach overloads run ensureContext before injecting, and the injected flag allows
 * only one inject call even if both overloads fire. getContext, onGetLayoutInflater and the
 * default ViewModel factory all return Hilt-aware versions of what the superclass gives. The
 * inject call casts this to MoodSheetFragment, so attaching any other subclass throws
 * ClassCastException.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.moodtracker.MoodTextHelper;
import app.sheet.FullscreenBottomSheetFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class BaseHiltFragment extends FullscreenBottomSheetFragment implements qx.b_2 {
    /**
     * Volatile so that a thread seeing a non-null value in the unlocked check of b() also sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public final Object componentLock = new Object();
    public boolean injected;

    @Override
    public final Object b() {
        // Double-checked creation of the component manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the superclass has no context and contextReady is false;
        // otherwise it returns the cached wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureContext();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        var fromSuper = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, fromSuper);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is kept across attaches, so attaching again to a different activity would
        // leave it bound to the old one; this check fails in that case.
        MoodTextHelper.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        // Either onAttach overload can run first and both reach this point, so the flag keeps
        // injection to one call.
        if (!injected) {
            injected = true;
            ((ProfileComponentCallbacks) b()).inject((MoodSheetFragment) this);
        }
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            ((ProfileComponentCallbacks) b()).inject((MoodSheetFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped with this fragment, so their lookups resolve
        // through the same component.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }
}
