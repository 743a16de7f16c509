/*
 * Receives the VelteLinFragment that its Hilt base (HiltFragment) injects at most once on attach.
 */
package veltelin;

public interface FragmentInjector {
    void injectFragment(VelteLinFragment fragment);
}
