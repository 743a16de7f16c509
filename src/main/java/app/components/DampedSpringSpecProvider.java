/*
 * Hands back the same spring spec for every transition, ignoring both the initial and the target
 * state.
 */
package app.components;

import animation.SpringSpecProvider;

import animationcore.AnimationSpec;
import animationcore.AnimationSpecs;

import geometry.ItemRecord;

public final class DampedSpringSpecProvider implements SpringSpecProvider {
    @Override
    public final AnimationSpec specFor(ItemRecord initialState, ItemRecord targetState) {
        return AnimationSpecs.spring(0.75f, 200.0f, null, 4);
    }
}
