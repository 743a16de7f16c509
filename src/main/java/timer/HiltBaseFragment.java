/*
 * Lets the sleep timer bottom sheet take part in a generated dependency component. It wraps its
 * context in a ContextWrapper, creates a FragmentComponentManager on demand, and looks up the
 * component once on first attach. getContext, onGetLayoutInflater and both onAttach overloads share
 * one wrapper, which initContextWrapper builds once.
 */
package timer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import app.sheet.SpringBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 Hilt base for the sleep timer bottom sheet: wraps the fragment context for the generated component
 and resolves the component on first attach.
 **/
public abstract class HiltBaseFragment extends SpringBottomSheetFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public boolean contextReady = false;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The injected flag makes the lookup run once, even when both onAttach overloads fire.
        if (!injected) {
            injected = true;
            TimerInjector component = (TimerInjector) generatedComponent();
            // Because of this cast, only a SetUpSleepTimerBottomSheet may extend this class; any
            // other subclass throws ClassCastException here.
            SetUpSleepTimerBottomSheet sheet = (SetUpSleepTimerBottomSheet) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper that already exists must have been built for this same activity; otherwise the
        // check fails with the given message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            TimerInjector component = (TimerInjector) generatedComponent();
            SetUpSleepTimerBottomSheet sheet = (SetUpSleepTimerBottomSheet) this;
            component.getClass();
        }
    }


    /** {@inheritDoc} */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a manager created under componentLock
        // visible to other threads, and the inner recheck stops two threads from each creating
        // one.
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
        // Returns null while the fragment has no context and the wrapper is not marked ready,
        // instead of building a wrapper around null.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a ContextWrapper built for this fragment, so views inflated
        // through it get the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // The wrapper is created once; later calls keep the first one even if super.getContext()
        // changes.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
