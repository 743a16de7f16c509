package app.account.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.sheet.FullscreenBottomSheetFragment;

/**
 * Base of {@link EditProfileFragment} that injects the fragment through Hilt once it is attached.
 */
public abstract class HiltFragmentBase extends FullscreenBottomSheetFragment
    implements qx.b_2 {

  /**
   * volatile so the double-checked creation in b() publishes a fully built manager to other
   * threads.
   */
  public volatile nx.e_2 componentManager;

  public nx.h_2 contextWrapper;

  public boolean contextInjected = false;

  public final Object componentLock = new Object();

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // injected limits inject() to one call, because both onAttach overloads can run during the
    // same attach.
    if (!injected) {
      injected = true;
      ((FragmentInjector) b()).inject((EditProfileFragment) this);
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment is attached to a different Activity than the one its wrapper was built
    // for. A retained fragment would keep a wrapper bound to the old context.
    ge.l_2.m(
        contextWrapper == null
            || nx.e_2.c(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((FragmentInjector) b()).inject((EditProfileFragment) this);
    }
  }

  // Creates the component manager lazily with double-checked locking.
  @Override
  public final Object b() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new nx.e_2(this);
        }
      }
    }
    return componentManager.b();
  }

  // Wraps the host context once so that it can hand out the fragment's component.
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          new nx.h_2(super.getContext(), this);
      // Recorded once together with the wrapper. getContext() reads it to decide what to return
      // after the host context is gone.
      contextInjected =
          jx.a_2.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null when there is no host context and it was not marked injected, instead of
    // wrapping a null context.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return mx.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Set in onAttach and never reset here, so a reattached instance is not injected a second time.
   */
  public boolean injected = false;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a new wrapper so that views inflated by this fragment receive
    // the fragment-aware context.
    return inflater.cloneInContext(
        new nx.h_2(inflater, this));
  }
}
