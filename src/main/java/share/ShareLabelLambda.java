/*
 * Restart callback for ShareCardKt.ShareLabel. It keeps the title, subtitle, label and modifier,
 * and given a Composer it calls ShareLabel again with them and with flags from spreadBits(1).
 */
package share;

import androidx.compose.runtime.Composer;

import app.onboarding.discount.ContentUtils;

import functions.Function2;

import kotlin.Unit;

import ui.Modifier;

public final class ShareLabelLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final Modifier modifier;

    /**
     * The changed argument is not stored, because the rerun's flags are fixed.
     */
    public ShareLabelLambda(String title, String subtitle, String label, Modifier modifier, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int spreadBits = ContentUtils.spreadBits(1);
        String label = this.label;
        Modifier modifier = this.modifier;
        ShareCardKt.ShareLabel(this.title, this.subtitle, label, modifier, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
