/*
 * Calls LazyListContent.content again with the fifteen list settings captured at construction and
 * the composer passed to invoke. The changed value passed to invoke is ignored. The two int flag
 * arguments come from p1_2.k applied to the stored beforeContentPadding and afterContentPadding.
 */
package lazylist;

import app.callbacks.u2_2;

import app.gesture.e4_2;
import app.gesture.x1_2;

import app.selection.p1_2;

import g0.i2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyListContentRunner implements Function2 {
    public final int afterContentPadding;
    public final int beforeContentPadding;
    public final i2_2 itemProvider;
    public final float spacing;
    public final int vertical;
    public final x1.h_2 modifier;
    public final r1.i_2 layoutDirection;
    public final d0.o_2.a_2 measurePolicy;
    public final ItemLayoutSpec contentPadding;
    public final x1.d_2.b_2 alignment;
    public final boolean reverse;
    public final u2_2 flingBehavior;
    public final e4_2 density;
    public final LazyListScrollState state;
    public final LazyScrollConnection scrollConnection;

    public LazyListContentRunner(float spacing, int vertical, int beforeContentPadding, int afterContentPadding, u2_2 flingBehavior, e4_2 density, d0.o_2.a_2 measurePolicy, i2_2 itemProvider, LazyScrollConnection scrollConnection, LazyListScrollState state, ItemLayoutSpec contentPadding, r1.i_2 layoutDirection, x1.d_2.b_2 alignment, x1.h_2 modifier, boolean reverse) {
        x1_2 orientation = x1_2.Vertical;
        this.modifier = modifier;
        this.state = state;
        this.itemProvider = itemProvider;
        this.density = density;
        this.reverse = reverse;
        this.flingBehavior = flingBehavior;
        this.vertical = vertical;
        this.spacing = spacing;
        this.contentPadding = contentPadding;
        this.scrollConnection = scrollConnection;
        this.alignment = alignment;
        this.measurePolicy = measurePolicy;
        this.layoutDirection = layoutDirection;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj;
        ((Integer) obj2).intValue();
        // Only beforeContentPadding gets bit 0 set before p1_2.k, so 4 becomes 5 while 5 stays 5;
        // afterContentPadding is passed unchanged.
        int changed = p1_2.k(this.beforeContentPadding | 1);
        int iK = p1_2.k(this.afterContentPadding);
        x1_2 orientation = x1_2.Vertical;
        // Arguments follow LazyListContent.content's order, not the constructor's: composer sits
        // between flingBehavior and density, so a change to either signature needs this call
        // reordered to match.
        LazyListContent.content(this.spacing, this.vertical, changed, iK, this.flingBehavior, composer, this.density, this.measurePolicy, this.itemProvider, this.scrollConnection, this.state, this.contentPadding, this.layoutDirection, this.alignment, this.modifier, this.reverse);
        return Unit.INSTANCE;
    }
}
