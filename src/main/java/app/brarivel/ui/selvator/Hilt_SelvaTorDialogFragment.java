/*
 * Abstract full-screen dialog fragment base that routes its context through an h_2 wrapper. Either
 * onAttach overload creates the wrapper and, on the first attach only, calls f on the c_2 obtained
 * from b(), passing this as SelvaTorDialogFragment. getContext and onGetLayoutInflater then hand
 * out h_2-based contexts instead of the host's.
 */
package app.brarivel.ui.selvator;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.brarivel.common.presentation.FullScreenDialogFragment;

import f5.g1_2;

import ky.a_2;

import oy.e_2;
import oy.h_2;

import selvator.c_2;

import ry.b_2;

public abstract class Hilt_SelvaTorDialogFragment extends FullScreenDialogFragment implements b_2 {
    public final Object componentLock = new Object();
    public h_2 componentManager;
    public volatile e_2 generatedComponent;
    public boolean injected = false;
    public boolean injectionStarted = false;

    /**
     * The wrapper is built only once from super.getContext(). injected records what a_2.a reports
     * for that same context, and getContext later checks it.
     */
    public final void ensureComponentManager() {
        if(this.componentManager == null) {
            this.componentManager = new h_2(super.getContext(), this);
            this.injected = a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        // injectionStarted ensures the f call happens at most once, even if both onAttach
        // overloads run.
        if(!this.injectionStarted) {
            this.injectionStarted = true;
            ((c_2)this.b()).f(((SelvaTorDialogFragment)this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h_2 wrapper = this.componentManager;
        boolean sameActivity = true;
        // On the first attach there is no wrapper, so sameActivity stays true. It turns false only
        // when e_2.c of the existing wrapper is a different object from this activity, and that
        // flag goes with the message to g1_2.e.
        if(wrapper != null && e_2.c(wrapper) != activity) {
            sameActivity = false;
        }
        g1_2.e(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if(!this.injectionStarted) {
            this.injectionStarted = true;
            ((c_2)this.b()).f(((SelvaTorDialogFragment)this));
        }
    }

    @Override
    public final Object b() {
        if(this.generatedComponent == null) {
            synchronized(this.componentLock) {
                if(this.generatedComponent == null) {
                    this.generatedComponent = new e_2(this);
                }
            }
        }
        return this.generatedComponent.b();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and injected is false. Otherwise
        // callers get the h_2 wrapper, which is a Context, rather than the raw one.
        if(super.getContext() == null && !this.injected) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ny.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with a new h_2 makes views inflated through this inflater see that wrapper as
        // their context.
        return inflater.cloneInContext(new h_2(inflater, this));
    }
}
