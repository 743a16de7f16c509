/*
 * Base for the sleep timer bottom sheet that wires it into Hilt. The component manager is created
 * lazily, exactly once, and supplies the generated component. onAttach builds the context wrapper
 * and runs the injection step a single time. getContext and onGetLayoutInflater hand out contexts
 * wrapped around this fragment, and the default view-model factory is routed through mx.a_2.b.
 */
package timer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.moodtracker.MoodTextHelper;

import app.sheet.SpringBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragment extends SpringBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * The field is volatile so that the double-checked lock in generatedComponent sees a fully
     * built manager from any thread.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContext = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public nx.h_2 contextWrapper;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The field is checked once without the lock and again inside it, so two racing threads
        // still create only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper built earlier must belong to this same activity; attaching to a different one
        // fails the check with the given message.
        MoodTextHelper.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads share the injected flag, so injection happens at most once per
        // instance, whichever overload is called.
        if (!this.injected) {
            this.injected = true;
            // These casts throw ClassCastException unless the component implements
            // SetUpSleepTimerBottomSheet_GeneratedInjector and this fragment is a
            // SetUpSleepTimerBottomSheet.
            SetUpSleepTimerBottomSheet_GeneratedInjector injector = (SetUpSleepTimerBottomSheet_GeneratedInjector) generatedComponent();
            SetUpSleepTimerBottomSheet sheet = (SetUpSleepTimerBottomSheet) this;
            // only a null check on the component is left of the injection
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SetUpSleepTimerBottomSheet_GeneratedInjector injector = (SetUpSleepTimerBottomSheet_GeneratedInjector) generatedComponent();
            SetUpSleepTimerBottomSheet sheet = (SetUpSleepTimerBottomSheet) this;
            // only a null check on the component is left of the injection
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while the base context is null, unless disableGetContext was set; in every
        // other case callers get the wrapper, not the base context.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is built only once; disableGetContext records the result of jx.a_2.a
            // applied to the base context at that moment.
            this.contextWrapper = new nx.h_2(super.getContext(), this);
            this.disableGetContext = jx.a_2.a(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return mx.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a new nx.h_2 built from it and this fragment, so views
        // inflated through it get that context instead of the plain one.
        return onGetLayoutInflater.cloneInContext(new nx.h_2(onGetLayoutInflater, this));
    }
}
