/*
 * Gives the dialog fragment a Hilt-wrapped context and a lazily built component. Both onAttach
 * variants create the wrapper on first use, then take the component once, guarded by
 * injectionDone. getContext and the layout inflater both hand out wrappers, and view models come
 * from a factory built over the default one.
 */
package app.reauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import app.sheet.SpringBottomSheetFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

/* Hilt base of ZenmeZaFragment: wraps the context and runs injection once on attach. */
public abstract class HiltBaseFragment extends SpringBottomSheetFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper hiltContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from ContextFix.isDisabled when the wrapper is first created; it lets getContext return
     * the wrapper even when the base context is null.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Becomes true on the first attach so later attaches skip the component lookup; it is set
     * before the lookup, so a failing lookup is not retried.
     */
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        ZenmeZaFragmentInjector injector = (ZenmeZaFragmentInjector) generatedComponent();
        ZenmeZaFragment fragment = (ZenmeZaFragment) this;
        injector.getClass();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper current = this.hiltContext;
        // A repeated attach is allowed only when its activity matches the one behind the existing
        // wrapper; otherwise checkState fails with the message shown.
        Preconditions.checkState(current == null || FragmentComponentManager.findActivity(current) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        ZenmeZaFragmentInjector injector = (ZenmeZaFragmentInjector) generatedComponent();
        ZenmeZaFragment fragment = (ZenmeZaFragment) this;
        injector.getClass();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field is read without the lock, and the lock
        // guards only the first construction, so one FragmentComponentManager is made.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureHiltContext();
        return this.hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureHiltContext() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call clones the base inflater around a new wrapper built from that inflater rather
        // than reusing hiltContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
