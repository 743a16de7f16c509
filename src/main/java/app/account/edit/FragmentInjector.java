package app.account.edit;

import app.account.EditAccountFragment;

/**
 * Implemented by the component that HiltFragmentBase.generatedComponent() returns; that object is
 * cast to this type to inject the fragment.
 */
public interface FragmentInjector {
  void inject(EditAccountFragment fragment);
}
