/*
 * Gives the time-picker dialog fragment its Hilt injection plumbing. On attach it wraps the host
 * context once, checks that the fragment has not moved to another activity, and looks up the entry
 * point from a lazily built fragment component. The wrapped context is what getContext and the
 * layout inflater hand out. The view-model factory is routed through the same component.
 */
package app.brarivel.ui.timepicker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseView;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import reminder.MoTimePickerFragmentEntryPoint;

public abstract class Hilt_MoTimePickerDialogFragment extends BaseView implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public final Object componentLock;
    public volatile FragmentComponentManager componentManagerInstance;
    /**
     * Read from the host context when the wrapper is made; when true, getContext keeps returning
     * the wrapper even after the host context is gone.
     */
    public boolean disableGetContext;
    public boolean injected;

    public Hilt_MoTimePickerDialogFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        this.disableGetContext = false;
    }

    public final void ensureComponentContext() {
        // The wrapper is made at most once per instance; later attaches reuse it.
        if (componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when there is no wrapper yet, or when the existing wrapper
        // belongs to the same activity; reattaching to a different activity fails here.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The framework can call both onAttach overloads for a single attach, so the flag limits
        // the entry-point lookup to whichever runs first.
        if (!injected) {
            injected = true;
            MoTimePickerFragmentEntryPoint entryPoint = ((MoTimePickerFragmentEntryPoint) generatedComponent());
            MoTimePickerDialogFragment fragment = (MoTimePickerDialogFragment) this;
            // The cast above fails if the component lacks the entry-point type, and getClass()
            // forces a NullPointerException if the component is null.
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            MoTimePickerFragmentEntryPoint entryPoint = ((MoTimePickerFragmentEntryPoint) generatedComponent());
            MoTimePickerDialogFragment fragment = (MoTimePickerDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag unset, null is returned, as for any detached fragment.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater lInflater = super.onGetLayoutInflater(bundle);
        // The clone inflates views with a context that wraps this fragment instead of the bare
        // host context.
        return lInflater.cloneInContext(FragmentComponentManager.createContextWrapper(lInflater, this));
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only while the volatile field is still null, and the
        // field is tested again inside it.
        if (componentManagerInstance == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerInstance.generatedComponent();
    }
}
