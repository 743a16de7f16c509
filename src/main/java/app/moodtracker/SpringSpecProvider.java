package app.moodtracker;

import animation.BoundsSpecFactory;

import animspec.AnimationSpecs;
import animspec.FiniteSpec;

import app.text.Offset;

public final class SpringSpecProvider implements BoundsSpecFactory {
    @Override
    public final FiniteSpec create(Offset offset, Offset offset2) {
        return AnimationSpecs.spring(0.75F, 200.0F, null, 4);
    }
}
