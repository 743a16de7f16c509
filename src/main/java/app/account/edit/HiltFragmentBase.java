/*
 * Hilt base for the edit-account bottom sheet; it gives the fragment its own component and injects
 * it on first attach. Both onAttach overloads wrap the host context once and then inject at most
 * once through the shared injected flag, casting the component to FragmentInjector and this to
 * EditAccountFragment. getContext and onGetLayoutInflater hand out wrapped contexts so that code
 * using them reaches the fragment's component. View models are created through Hilt's fragment
 * factory.
 */
package app.account.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import app.account.EditAccountFragment;
import app.sheet.FullscreenBottomSheetFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base of {@link EditAccountFragment} that injects the fragment through Hilt once it is attached.
 */
public abstract class HiltFragmentBase extends FullscreenBottomSheetFragment
    implements GeneratedComponentManager<Object> {

  /**
   * volatile so the double-checked creation in generatedComponent() publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Built on first use in ensureContextWrapper and then kept; onAttach(Activity) compares its
   * activity with the new one.
   */
  public ContextWrapper contextWrapper;

  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the host context; when true,
   * getContext keeps returning the wrapper after the host context becomes null.
   */
  public boolean contextInjected = false;

  /**
   * Guards only the creation of componentManager in generatedComponent.
   */
  public final Object componentLock = new Object();

  /**
   * Whichever overload runs first does the injection; the flag makes the other overload, and any
   * later attach, skip it.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((EditAccountFragment) this);
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper already exists for a different activity, so a
    // fragment reattached to another activity is rejected.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((EditAccountFragment) this);
    }
  }

  // Creates the component manager lazily with double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  // Wraps the host context once so that it can hand out the fragment's component.
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // The flag is set only inside ensureContextWrapper, so when it is true a wrapper already
    // exists and is returned even with no host context; when it is false and there is no host
    // context, null is returned.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default one, so ViewModelProvider requests from this
    // fragment go through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Set before inject is called, so a repeated onAttach does not inject twice; it is never reset.
   */
  public boolean injected = false;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater is a clone bound to a wrapper built from the inflater and this
    // fragment, so views it inflates get that wrapper as their context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
