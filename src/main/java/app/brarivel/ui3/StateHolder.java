/*
 * Holds one flow created from null. mutableFlow and flow refer to the same object.
 */
package app.brarivel.ui3;

public final class StateHolder {
    public final r50.f1_2 mutableFlow = r50.g1_2.a(null);
    public final r50.f1_2 flow = mutableFlow;

    public StateHolder() {
    }
}
