package lazylist;

import app.gesture.x1_2;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public final class LazyScrollConnection implements r2.a_2 {
    public final LazyListScrollState state;

    public LazyScrollConnection(LazyListScrollState state) {
        x1_2 orientation = x1_2.Vertical;
        this.state = state;
    }

    @Override
    public final Object I(long j, long j2, Continuation<? super x3.q_2> continuation) {
        x1_2 orientation = x1_2.Vertical;
        x1_2 orientation2 = x1_2.Vertical;
        return new x3.q_2(x3.q_2.a(0.0f, 0.0f, 1, j2));
    }

    @Override
    public final long v0(int i, long j) {
        if (i == 1) {
            LazyListScrollState scrollState = this.state;
            // Fractions within 1e-6 of zero count as aligned, and those calls return 0L.
            if (Math.abs(scrollState.currentOffsetFraction()) > 1.0E-6) {
                x1_2 orientation = x1_2.Vertical;
                int xBits = (int) (j >> 32);
                if (Math.abs(Float.intBitsToFloat(xBits)) > 0.0f) {
                    ScrollLayoutInfo layoutInfo = scrollState.layoutInfo();
                    float lowerBound = scrollState.currentOffsetFraction() * scrollState.itemSizeWithSpacing();
                    int itemSize = layoutInfo.itemSize();
                    // Fraction -0.25, itemSizeWithSpacing 100, itemSize 90 and spacing 10 give
                    // lowerBound -25 and upperBound 75.
                    float upperBound = (layoutInfo.itemSpacing() + itemSize) * -Math.signum(scrollState.currentOffsetFraction()) + lowerBound;
                    // For a positive fraction the bounds come out reversed; fraction 0.25 gives 25
                    // and -75, which the swap turns into -75 and 25.
                    if (scrollState.currentOffsetFraction() > 0.0f) {
                        float swap = upperBound;
                        upperBound = lowerBound;
                        lowerBound = swap;
                    }
                    float clamped = w10.l_2.n(Float.intBitsToFloat(xBits), lowerBound, upperBound);
                    x1_2 orientation2 = x1_2.Vertical;
                    boolean positive = layoutInfo.positiveDirection();
                    c0.s_2 scrollable = scrollState.scrollableState;
                    // In the negative direction the value is negated going in and coming out, so e
                    // sees it with the layout's sign.
                    float floatingOffset = positive ? scrollable.e(clamped) : -scrollable.e(-clamped);
                    x1_2 orientation3 = x1_2.Vertical;
                    float y = Float.intBitsToFloat((int) (j & 0xffffffffL));
                    long xResult = Float.floatToRawIntBits(floatingOffset);
                    // Старшие 32 бита — сдвиг, младшие — исходная вторая координата.
                    return Float.floatToRawIntBits(y) & 0xffffffffL | xResult << 32;
                }
            }
        }
        // Any other i, an aligned state or a zero high-half value returns 0L.
        return 0L;
    }

    @Override
    public final long z1(long j, long j2, int i) {
        // Other values of i, or a zero high half in j2, fall through to 0L.
        if (i == 2) {
            x1_2 orientation = x1_2.Vertical;
            if (Float.intBitsToFloat((int) (j2 >> 32)) != 0.0f) {
                throw new CancellationException("Scroll cancelled");
            }
        }
        return 0L;
    }
}
