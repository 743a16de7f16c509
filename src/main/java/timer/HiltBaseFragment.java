/*
 * Lets the sleep timer bottom sheet take part in a generated dependency component. It wraps its
 * context in an oy.h_2, creates an oy.e_2 component manager on demand, and looks up the component
 * once on first attach. getContext, onGetLayoutInflater and both onAttach overloads share one
 * wrapper, which initContextWrapper builds once.
 */
package timer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.elsavia.SpringBottomSheetDialog;

import f5.g1_2;

/**
 Hilt base for the sleep timer bottom sheet: wraps the fragment context for the generated component
 and resolves the component on first attach.
 **/
public abstract class HiltBaseFragment extends SpringBottomSheetDialog implements ry.b_2 {

    public oy.h_2 contextWrapper;
    public boolean contextReady = false;

    public volatile oy.e_2 componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The injected flag makes the lookup run once, even when both onAttach overloads fire.
        if (!injected) {
            injected = true;
            CardItem component = (CardItem) b();
            // Because of this cast, only a SetUpSleepTimerBottomSheet may extend this class; any
            // other subclass throws ClassCastException here.
            SetUpSleepTimerBottomSheet sheet = (SetUpSleepTimerBottomSheet) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        oy.h_2 wrapper = contextWrapper;
        // A wrapper that already exists must have been built for this same activity; otherwise the
        // check fails with the given message.
        g1_2.e(wrapper == null || oy.e_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            CardItem component = (CardItem) b();
            SetUpSleepTimerBottomSheet sheet = (SetUpSleepTimerBottomSheet) this;
            component.getClass();
        }
    }


    /** {@inheritDoc} */
    @Override
    public final Object b() {
        // Double-checked locking: the volatile field makes a manager created under componentLock
        // visible to other threads, and the inner recheck stops two threads from each creating
        // one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new oy.e_2(this);
                }
            }
        }
        return componentManager.b();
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
        return ny.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around an oy.h_2 built for this fragment, so views inflated
        // through it get the wrapped context.
        return inflater.cloneInContext(new oy.h_2(inflater, this));
    }

    public final void initContextWrapper() {
        // The wrapper is created once; later calls keep the first one even if super.getContext()
        // changes.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new oy.h_2(context, this);
            contextReady = ky.a_2.a(super.getContext());
        }
    }
}
