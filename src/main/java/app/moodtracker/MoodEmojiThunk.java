/*
 * A no-argument callback whose behaviour depends on kind, with first and second cast differently
 * in each case. Kind 0 passes second, as a MoodEmojiTag, to the Function1 in first. Kind 1 offsets
 * one observed Offset by another. Any other kind derives a position from a CoordinatesSource and a
 * BoundsSource.
 */
package app.moodtracker;

import app.brarivel.data.model.MoodEmojiTag;

import app.text.Offset;

import compose.runtime.ObservableState;

import geometry.BoundsSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import layout.Coordinates;

import nodes.CoordinatesSource;

public final class MoodEmojiThunk implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MoodEmojiThunk(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.first).invoke((MoodEmojiTag) this.second);
                return Unit.a;
            case 1:
                // A null first value yields null. Otherwise the x and y of second are negated, so
                // a second value of (3,5) gives translate(-3,-5).
                Offset value = (Offset) ((ObservableState) this.first).getValue();
                return value != null ? value.translate(-((Offset) ((ObservableState) this.second).getValue()).x, -((Offset) ((ObservableState) this.second).getValue()).y) : null;
            default:
                Coordinates coordinates = (Coordinates) ((CoordinatesSource) this.first).provider.invoke();
                // Detached coordinates are treated as absent, giving Offset.Zero instead of
                // querying a layout that is not attached.
                if (!coordinates.isAttached()) {
                    coordinates = null;
                }
                return coordinates == null ? Offset.Zero : ((BoundsSource) this.second).boundsOf(coordinates).plus(coordinates.positionOf(0L));
        }
    }
}
