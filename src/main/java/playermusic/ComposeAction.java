/*
 * Composable lambda class shared by two screens. Kind 0 expects a DownloadState, a CallableAdapter
 * and a VolumeChangeHandler for MusicSheet. Any other kind expects a k0_2, a NavigationCoordinator
 * and a PauseFunctionRef for ProfileScreen.
 */
package playermusic;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.k0_2;

import app.brarivel.auth.ProfileScreenKt;

import app.brarivel.callable.CallableAdapter;

import app.brarivel.navigation.NavigationCoordinator;

import app.ui.navigation.PauseFunctionRef;

import kotlin.Unit;

// Kind 0 renders the music sheet; other kinds render the profile screen.
public final class ComposeAction implements q20.n_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The flags argument is not stored; only kind and the three objects decide what invoke draws.
     */
    public ComposeAction(Object first, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerParam, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composerParam;
        // Every cast relies on kind matching the objects given at construction, and a mismatch
        // throws ClassCastException when invoke runs.
        switch (kind) {
            case 0:
                {
                    int flags = ef.s_2.d(1);
                    CallableAdapter onItemSelect = (CallableAdapter) this.second;
                    VolumeChangeHandler onVolumeChange = (VolumeChangeHandler) this.third;
                    MusicSheetKt.MusicSheet((DownloadState) first, onItemSelect, onVolumeChange, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The profile branch passes ef.s_2.d(73) as flags, where the music branch
                    // passes ef.s_2.d(1).
                    int flags = ef.s_2.d(73);
                    NavigationCoordinator coordinator = (NavigationCoordinator) this.second;
                    PauseFunctionRef pauseRef = (PauseFunctionRef) this.third;
                    ProfileScreenKt.ProfileScreen((k0_2) first, coordinator, pauseRef, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
