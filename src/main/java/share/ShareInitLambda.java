/*
 * One Function2 class serving two uses, chosen by kind. The constructor taking an int sets kind 0,
 * which draws ShareComposablesKt.InstagramIcon with flags from spreadBits(1). The no-argument
 * constructor sets kind 1, which stores the second argument as the SettingsBuilder's callback.
 */
package share;

import androidx.compose.runtime.Composer;

import app.onboarding.discount.ContentUtils;

import builders.SettingsBuilder;

import functions.Function2;

import kotlin.Unit;

import options.SettingsCallback;

public final class ShareInitLambda implements Function2 {
    public final int kind;

    public ShareInitLambda() {
        this.kind = 1;
    }

    public ShareInitLambda(int changed) {
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                ShareComposablesKt.InstagramIcon(composer, ContentUtils.spreadBits(1));
                return Unit.INSTANCE;
            }
            // Any kind other than 0 takes this branch; first must be a SettingsBuilder and second
            // a SettingsCallback, or the casts fail.
            default:
                ((SettingsBuilder) first).callback = (SettingsCallback) second;
                return Unit.INSTANCE;
        }
    }
}
