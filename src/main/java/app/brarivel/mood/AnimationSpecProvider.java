/*
 * Supplies the value from y.m_2.b with the fixed arguments 0.75f and 200.0f, ignoring both inputs.
 */
package app.brarivel.mood;

import x.e1_2;

import y.d1_2;

public final class AnimationSpecProvider implements e1_2 {
    @Override
    public final d1_2 a(d2.e_2 initial, d2.e_2 target) {
        return y.m_2.b(0.75f, 200.0f, null, 4);
    }
}
