/*
 * Base bottom-sheet fragment that supplies a Hilt component, a wrapped context and a Hilt
 * view-model factory. Both onAttach overloads build the context wrapper first and then run the
 * one-time injection step guarded by the injected flag. getContext, onGetLayoutInflater and
 * view-model creation all hand out FragmentContextWrapper instances bound to this fragment. The
 * component manager is created lazily under lock and shared by every later generatedComponent
 * call.
 */
package music.background;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import contexts.ContextUtils;
import generated.GeneratedComponentManager;
import injection.FragmentComponentManager;
import injection.FragmentContextWrapper;
import app.moodtracker.MoodTextHelper;
import app.sheet.SpringBottomSheetFragment;
import viewmodels.HiltViewModelFactories;

public abstract class HiltFragment extends SpringBottomSheetFragment implements GeneratedComponentManager {
    /**
     * Volatile so a manager published inside the synchronized block is seen fully built by threads
     * that read it without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    /**
     * Records whether the base context was a Hilt context when the wrapper was built. getContext
     * uses it to decide whether to return null once the base context is gone.
     */
    public boolean contextReady;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltFragment() {
        contextReady = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before generatedComponent runs, because the component manager may
        // read this fragment's context.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected here; the component is only checked for null.
            FragmentComponent component = (FragmentComponent) generatedComponent();
            BackgroundMusicFragment fragment = (BackgroundMusicFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = contextWrapper;
        // Passes when no wrapper exists yet, or when the wrapper's activity is this same activity.
        // Re-attaching to a different activity fails this check with the given message.
        MoodTextHelper.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected here; the component is only checked for null.
            FragmentComponent component = (FragmentComponent) generatedComponent();
            BackgroundMusicFragment fragment = (BackgroundMusicFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists. The inner
        // test stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the first attach, super.getContext() is null and contextReady is false, so this
        // returns null instead of building a wrapper around a null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so Hilt-aware view models are created first, with the default
        // factory passed in as the fallback.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            // Evaluated only while the wrapper is first built, so later changes of the base
            // context do not update the flag.
            contextReady = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper around the inflater itself, so views inflated by
        // this fragment see the fragment-bound context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
