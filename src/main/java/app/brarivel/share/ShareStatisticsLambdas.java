/*
 * Builds three static r1.i_2 values once in the static initializer, each from an int, a field-free
 * singleton content object and false: close, Instagram and share. Each content object reads the
 * int flags in its second argument and either calls composer.C() or draws; the close content
 * paints ic_close_24dp with a theme tint, while the other two delegate to
 * ShareStatisticsScreenKt.ShareStatisticsIcon with their drawable id.
 */
package app.brarivel.share;

import androidx.compose.runtime.Composer;

import app.screens.m3_2;

import kotlin.Unit;

import ui.theme.MoColorsTheme;
import ui.theme.TypographySupport;

public final class ShareStatisticsLambdas {

    public static final r1.i_2 closeIcon;

    public static final r1.i_2 instagramIcon;

    public static final r1.i_2 shareIcon;

    static {
        CloseIconContent closeIconContent = CloseIconContent.INSTANCE;
        closeIcon = new r1.i_2(843836079, closeIconContent, false);
        InstagramIconContent instagramIconContent = InstagramIconContent.INSTANCE;
        instagramIcon = new r1.i_2(2092650923, instagramIconContent, false);
        ShareIconContent shareIconContent = ShareIconContent.INSTANCE;
        shareIcon = new r1.i_2(-210996656, shareIconContent, false);
    }

    public static final class CloseIconContent implements q10.n_2 {
        public static final CloseIconContent INSTANCE = new CloseIconContent();

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // Masking with 0xb keeps bits 0, 1 and 3: flags 2 or 6 give 2 and go on to check
            // composer.w(), while flags 3 give 3 and always draw.
            if ((((Number) obj2).intValue() & 0xb) == 2 && composer.w()) {
                composer.C();
            } else {
                j2.b_2 painter = e3.b_2.a(app.brarivel.R.drawable.ic_close_24dp, 0, composer);
                // The tint is icons.tint of the MoColorsTheme returned by
                // composer.D(TypographySupport.LocalTypography), so it follows whatever that local
                // holds in the current composition.
                long iconTint = ((MoColorsTheme) composer.D(TypographySupport.LocalTypography)).icons.tint;
                m3_2.a(painter, null, x1.h_2.a_2.a, iconTint, composer, 56, 0);
            }
            return Unit.a;
        }
    }

    public static final class InstagramIconContent implements q10.n_2 {
        public static final InstagramIconContent INSTANCE = new InstagramIconContent();

        @Override
        public final Object invoke(Object obj, Object obj2) {
            if ((((Number) obj2).intValue() & 0xb) == 2 && ((Composer) obj).w()) {
                ((Composer) obj).C();
            } else {
                ShareStatisticsScreenKt.ShareStatisticsIcon(app.brarivel.R.drawable.ic_instagram, (Composer) obj, 0);
            }
            return Unit.a;
        }
    }

    public static final class ShareIconContent implements q10.n_2 {
        public static final ShareIconContent INSTANCE = new ShareIconContent();

        @Override
        public final Object invoke(Object obj, Object obj2) {
            if ((((Number) obj2).intValue() & 0xb) == 2 && ((Composer) obj).w()) {
                ((Composer) obj).C();
            } else {
                ShareStatisticsScreenKt.ShareStatisticsIcon(app.brarivel.R.drawable.ic_share, (Composer) obj, 0);
            }
            return Unit.a;
        }
    }
}
