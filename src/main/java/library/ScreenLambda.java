/*
 * Composable callback that chooses between two screens by switchId. Case 0 draws the library
 * screen from a stored AppNavigator. Any other value draws the profile user info from a stored
 * StatisticItem.
 */
package library;

import androidx.compose.runtime.Composer;

import compose.ChangedFlagsKt;

import kotlin.Unit;

import functions.Function2;

import glide.AppNavigator;

import profile.ProfileScreenKt;

import profile.StatisticItem;

public final class ScreenLambda implements Function2 {
    public final int switchId;
    public final Object content;

    public ScreenLambda(Object content, int i, int switchId) {
        this.switchId = switchId;
        this.content = content;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // content must match the chosen branch. A switchId of 0 with a StatisticItem stored throws
        // ClassCastException, and so does any other id with an AppNavigator stored.
        switch (this.switchId) {
            case 0: {
                int changed = ChangedFlagsKt.updateChangedFlags(9);
                LibraryScreenKt.LibraryScreen((AppNavigator) this.content, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = ChangedFlagsKt.updateChangedFlags(1);
                ProfileScreenKt.ProfileUserInfo((StatisticItem) this.content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
