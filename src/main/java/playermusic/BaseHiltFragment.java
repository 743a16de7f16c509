/*
 * Dialog-fragment base that replaces its Context with a ContextWrapper built lazily by
 * initComponentContext. getContext and both onAttach overloads share that wrapper.
 * generatedComponent() lazily creates a FragmentComponentManager and returns its
 * generatedComponent() result, which the attach paths cast to PlayerMusicInjector.
 * Each inflater is cloned into its own ContextWrapper.
 */
package playermusic;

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
 * Base class of {@link BackgroundMusicFragment}: wraps the fragment context and injects the fragment once.
 */
public abstract class BaseHiltFragment extends SpringBottomSheetFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled on the host context when the
     * wrapper is first built. getContext reads it to decide whether to return null.
     */
    public boolean contextReady = false;
    public final Object lock = new Object();
    /**
     * Ensures the injection step runs once, even when both onAttach overloads run for one attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            PlayerMusicInjector injector = (PlayerMusicInjector) generatedComponent();
            BackgroundMusicFragment fragment = (BackgroundMusicFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper managerRef = componentManager;
        // The condition holds when no wrapper exists yet or when
        // FragmentComponentManager.findActivity of the existing wrapper is this activity. Otherwise
        // Preconditions.checkState receives false together with the message.
        Preconditions.checkState(
                managerRef == null
                        || FragmentComponentManager.findActivity(managerRef) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initComponentContext();
        if (!injected) {
            injected = true;
            PlayerMusicInjector injector = (PlayerMusicInjector) generatedComponent();
            BackgroundMusicFragment fragment = (BackgroundMusicFragment) this;
            injector.getClass();
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and contextReady false, null is returned. Otherwise the wrapper is
        // built if needed and returned in place of the host context.
        if (super.getContext() == null
                && !contextReady) {
            return null;
        }
        initComponentContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (componentManager == null) {
            // Built only once, so later calls keep the first wrapper. That is why
            // onAttach(Activity) compares the activity against it.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
    }

}
