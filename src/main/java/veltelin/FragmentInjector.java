/*
 * Receives the VelteLinFragment that Hilt_VelteLinFragment injects at most once on attach.
 */
package veltelin;

public interface FragmentInjector {
    void injectFragment(VelteLinFragment fragment);
}
