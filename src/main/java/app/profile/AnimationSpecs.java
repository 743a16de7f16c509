/*
 * Holds one shared spring spec, built once by y.m_2.b with fixed arguments.
 */
package app.profile;

import y.d1_2;

public final class AnimationSpecs {
    public static final d1_2<x3.j> spring = y.m_2.b(1.0f, 400.0f, null, 4);
}
