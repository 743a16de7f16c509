/*
 * Composable body of the mood sheet. It gets a MoodSheetViewModel from the local
 * ViewModelStoreOwner and reads its state. It then attaches a DismissSheetSuspendLambda bound to
 * the owning fragment and draws MoodSheetTransitionContent with that state and view model. The
 * owner's default creation extras are used when it provides them; otherwise CreationExtras.Empty
 * is used.
 */
package app.profile;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import compose.runtime.z1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x.n3_2;

public final class ProfileContent implements Function2 {
    public final MoodSheetFragment owner;

    public ProfileContent(MoodSheetFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        int intValue = ((Number) changed).intValue();
        // The body is bypassed only when the changed flags masked with 11 equal 2 and composer.w()
        // is true. For example, 2 and 6 both mask to 2, while 3 masks to 3, so the body always
        // runs.
        if ((intValue & 11) == 2 && composer.w()) {
            composer.C();
        } else {
            composer.g(1890788296);
            ViewModelStoreOwner local = r6.a_2.a(composer);
            // Without a store owner there is nowhere to keep the view model, so composition fails
            // here.
            if (local == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            mx.b_2 factory = l6.a_2.a(local, composer);
            composer.g(1729797275);
            CreationExtras extras = local instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) local).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            ViewModel created = r6.b_2.a(MoodSheetViewModel.class, local, null, factory, extras, composer);
            composer.R();
            composer.R();
            MoodSheetViewModel viewModel = (MoodSheetViewModel) created;

            z1_2 state = androidx.compose.runtime.i_2.b(viewModel, composer, 0);
            a20.c1_2.a(viewModel, new DismissSheetSuspendLambda(owner, null), composer);
            n3_2.a(null, r1.j.c(-1758681499, new MoodSheetTransitionContent(state, viewModel), composer), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
