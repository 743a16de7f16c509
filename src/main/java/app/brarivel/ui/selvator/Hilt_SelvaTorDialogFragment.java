/*
 * Abstract full-screen dialog fragment base that routes its context through an ContextWrapper wrapper. Either
 * onAttach overload creates the wrapper and, on the first attach only, calls inject on the
 * SelvaTorDialogInjector obtained from generatedComponent(), passing this as
 * SelvaTorDialogFragment. getContext and onGetLayoutInflater then hand
 * out ContextWrapper-based contexts instead of the host's.
 */
package app.brarivel.ui.selvator;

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

import selvator.SelvaTorDialogInjector;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SelvaTorDialogFragment extends FullScreenDialogFragment implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponent;
    public boolean injected = false;
    public boolean injectionStarted = false;

    /**
     * The wrapper is built only once from super.getContext(). injected records what
     * FragmentGetContextFix.isFragmentGetContextFixDisabled reports for that same context, and
     * getContext later checks it.
     */
    public final void ensureComponentManager() {
        if(this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        // injectionStarted ensures the inject call happens at most once, even if both onAttach
        // overloads run.
        if(!this.injectionStarted) {
            this.injectionStarted = true;
            ((SelvaTorDialogInjector)this.generatedComponent()).inject(((SelvaTorDialogFragment)this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentManager;
        boolean sameActivity = true;
        // On the first attach there is no wrapper, so sameActivity stays true. It turns false only
        // when FragmentComponentManager.findActivity of the existing wrapper is a different object
        // from this activity, and that flag goes with the message to Preconditions.checkState.
        if(wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if(!this.injectionStarted) {
            this.injectionStarted = true;
            ((SelvaTorDialogInjector)this.generatedComponent()).inject(((SelvaTorDialogFragment)this));
        }
    }

    @Override
    public final Object generatedComponent() {
        if(this.generatedComponent == null) {
            synchronized(this.componentLock) {
                if(this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and injected is false. Otherwise
        // callers get the ContextWrapper wrapper, which is a Context, rather than the raw one.
        if(super.getContext() == null && !this.injected) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with a new ContextWrapper makes views inflated through this inflater see that wrapper as
        // their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
