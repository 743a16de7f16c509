/*
 * Restart callback for OnboardingSubscriptionScreenKt.InfoItem. It stores an icon lambda, a title,
 * a caption, two spacing values and two flag words, and on invoke it reruns InfoItem with them in
 * the same order.
 */
package onboarding.subscription;

import androidx.compose.runtime.Composer;

import app.onboarding.discount.ContentUtils;

import functions.Function2;

import kotlin.Unit;

import lambdas.ComposableLambdaImpl;

public final class TextFieldLambda implements Function2 {
    public final ComposableLambdaImpl icon;
    public final String title;
    /**
     * Passed back as InfoItem's third argument, with endSpacing as its fourth; this order must
     * match the InfoItem signature.
     */
    public final float startSpacing;
    public final float endSpacing;
    public final String caption;
    public final int changed;
    public final int flags;

    public TextFieldLambda(ComposableLambdaImpl icon, String title, float startSpacing, float endSpacing, String caption, int changed, int flags) {
        this.icon = icon;
        this.title = title;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.caption = caption;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The original change flags with bit 1 set, spread by ContentUtils; flags is forwarded as
        // is.
        int spreadBits = ContentUtils.spreadBits(this.changed | 1);
        ComposableLambdaImpl icon = this.icon;
        String caption = this.caption;
        int defaultFlags = this.flags;
        OnboardingSubscriptionScreenKt.InfoItem(icon, this.title, this.startSpacing, this.endSpacing, caption, composer, spreadBits, defaultFlags);
        return Unit.INSTANCE;
    }
}
