/*
 * Two composable bodies behind one class, chosen by id. Id 0 treats the owner as a share dialog
 * fragment: it hooks its view model's events to ShareDialogResultCoroutine and renders
 * ShareDialogContent inside the typography provider. Any other id treats the owner as a list state
 * holder and passes its current items to a0.f0_2.b.
 */
package app.share;

import androidx.compose.runtime.Composer;

import app.brarivel.ui.share.v2.ShareDialogFragment;

import java.util.List;

import kotlin.Unit;

import lists.ListStateHolder;

import ui.theme.TypographySupport;

public final class ShareLambda implements q10.n_2 {
    /**
     * id fixes the owner's required type: 0 needs a ShareDialogFragment and anything else a
     * ListStateHolder, or the cast fails with ClassCastException.
     */
    public final int id;
    public final i.s_2 owner;

    public ShareLambda(i.s_2 owner, int i) {
        this.id = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (id) {
            case 0:
                Composer composer = (Composer) obj;
                // Both cases only call composer.C() when the flags masked with 11 equal 2 and
                // composer.w() is true.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.w()) {
                    composer.C();
                } else {
                    ShareDialogFragment shareDialogFragment = (ShareDialogFragment) this.owner;
                    ShareViewModel shareViewModel = (ShareViewModel) shareDialogFragment.viewModel.getValue();
                    // The fragment's view model and a handler that runs a new
                    // ShareDialogResultCoroutine for each event go to a20.c1_2.a before the
                    // typography wraps the content.
                    a20.c1_2.a(shareViewModel, (kotlin.jvm.functions.Function2) (event, continuation) -> {
                        new ShareDialogResultCoroutine((ShareEvent) event, shareDialogFragment).handle();
                        return Unit.INSTANCE;
                    }, composer);
                    // A new ShareDialogContent for this fragment is wrapped through r1.j.c on each
                    // pass and handed to the typography provider.
                    TypographySupport.ProvideTypography(r1.j.c(295185822, new ShareDialogContent(shareDialogFragment), composer), composer, 6);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.w()) {
                    composer2.C();
                } else {
                    ListStateHolder listStateHolder = (ListStateHolder) this.owner;
                    // items is read with getValue at each composition, so the list passed on is
                    // its current value.
                    a0.f0_2.b((List) listStateHolder.items.getValue(), new c1.c1_2(listStateHolder, 7), composer2, 8);
                }
                return Unit.INSTANCE;
        }
    }
}
