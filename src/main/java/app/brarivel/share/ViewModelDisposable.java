/*
 * Disposal hook for a ShareStatisticsViewModel: dispose takes u0_2.a(viewModel).a and passes it to
 * CoroutineUtils.cancel. The getClass() call throws NullPointerException first if the view model
 * is null.
 */
package app.brarivel.share;

import androidx.lifecycle.u0_2;

import compose.runtime.j0_2;

import util.CoroutineUtils;

public final class ViewModelDisposable implements j0_2 {
    public final ShareStatisticsViewModel viewModel;

    public ViewModelDisposable(ShareStatisticsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void dispose() {
        ShareStatisticsViewModel shareStatisticsViewModel = this.viewModel;
        shareStatisticsViewModel.getClass();
        CoroutineUtils.cancel(u0_2.a(shareStatisticsViewModel).a);
    }
}
