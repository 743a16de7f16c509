/*
 * Runs one of two actions chosen by kind. Kind 0 converts both halves of
 * SizeUtils.getPackedSize(first) to pixels with a Density and passes the packed result to setSize
 * on the ItemRecord held in a MutableStateHolder. Any other kind launches a PagerScrollCoroutine
 * in the given scope, or invokes a LastPageAction when the pager is already on its last page.
 */
package app.brarivel.ui2;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import pager.PageLoader;
import app.onboarding.benefits.PagerScrollCoroutine;
import records.ItemRecord;
import state.MutableStateHolder;
import units.Density;
import units.Offset;

public final class PairedAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public PairedAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:

                final SignInWithCredentialUseCase credentialHolder = (SignInWithCredentialUseCase) first;

                long size = SizeUtils.getPackedSize(credentialHolder);
                float x = Offset.x(size);

                final Density density = (Density) second;

                float px = density.toPx(x);
                float px2 = density.toPx(Offset.y(size));

                // Packs both pixel values into one long, the first one in the high bits.
                long packed = (long) Float.floatToRawIntBits(px) << 32 | (long) Float.floatToRawIntBits(px2) & 4294967295L;

                // The ItemRecord is read from the state at the moment of invoke, and setSize's
                // return value becomes invoke's result.
                return ((ItemRecord) ((MutableStateHolder) third).getValue()).setSize(packed);
            default:
                final PageLoader pager = (PageLoader) first;

                int currentPage = pager.getCurrentPage();

                // With 5 pages, pages 0 to 3 launch the scroll and page 4 calls the
                // LastPageAction; with 0 pages, the bound is −1, so any current page of 0 or more
                // takes the else branch.
                if (currentPage < pager.getPageCount() - 1) {
                    PagerScrollCoroutine scrollCoroutine = new PagerScrollCoroutine(pager, null);
                    CoroutineBuilders.launch((CoroutineScope) this.second, null, null, scrollCoroutine, 3);

                } else {
                    ((LastPageAction) this.third).invoke();
                }

                Unit result = Unit.INSTANCE;
                return result;
        }

    }
}
