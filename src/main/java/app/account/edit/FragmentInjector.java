package app.account.edit;

/**
 * Implemented by the component that HiltFragmentBase.b() returns; that object is cast to this type
 * to inject the fragment.
 */
public interface FragmentInjector {
  void inject(EditProfileFragment fragment);
}
