/*
 * Shows a UserMessage as a padded surface whose background depends on the message type, with the
 * text drawn by MessageContent. A DelayedCallbackCoroutine wrapping onDismissAction is kept across
 * passes and handed, together with the message, to q0_2.d. The method then builds a layout node
 * from modifier around the surface and registers a MessageComposable so the scope can call it
 * again with the same arguments.
 */
package app.common.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.brarivel.common.messages.UserMessage;

import app.brarivel.ui2.jb_2;

import g0.k2_2;
import g0.l_2;
import g0.q3_2;

import h1.f4_2;
import h1.h4_2;
import h1.m2_2;
import h1.q0_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r1.i_2;

import veltelin.MessageComposable;

import theme.AppColors;
import theme.AppShapes;
import theme.AppTheme;
import theme.Dimensions;

import w2.f1_2;

import x1.h_2;

public final class UserMessageView {

    public static final void showMessage(UserMessage message, h_2 modifier, Function0 onDismissAction, Composer composer, int changed) {
        long background;
        composer = composer.t(1754010391);
        // The message adds 4 or 2 and onDismissAction adds 256 or 128, depending on composer.U and
        // composer.n. For example, if both take the high branch and changed is 0, dirty is 260.
        int dirty = changed | (composer.U(message) ? 4 : 2) | (composer.n(onDismissAction) ? 256 : 128);
        // 731 covers bit groups 0-1, 3-4 and 6-7 plus bit 9, and 146 is 2+16+128. The test holds
        // only when each group has just its low-side bit set and bit 9 is clear.
        if ((dirty & 731) == 146 && composer.w()) {
            composer.C();
        } else {
            Object empty = Composer.Companion.a;
            composer.V(-974509417);
            // 896 masks bits 7 to 9. The result is true only if that slice is exactly 256, for
            // example when onDismissAction contributed 256 and changed added nothing there.
            boolean dismissChanged = (dirty & 896) == 256;
            Object dismissEffect = composer.i();
            // Recreate the dismiss effect when the callback changed or nothing is remembered yet.
            if (dismissChanged || dismissEffect == empty) {
                // Building the effect only in this case keeps one instance while the callback is
                // unchanged.
                dismissEffect = new DelayedCallbackCoroutine(onDismissAction, null);
                composer.M(dismissEffect);
            }
            Function2 dismissBlock = (Function2) dismissEffect;
            composer.L();
            q0_2.d(composer, message, dismissBlock);
            // Background colors map to ordinals 0 success, 1 info, 2 alert and 3 error. Any other
            // ordinal throws NoWhenBranchMatchedException, so adding a message type needs a new
            // case here.
            switch (message.type.ordinal()) {
                case 0:
                    composer.V(-974503890);
                    background = ((AppColors) composer.D(AppTheme.localColors)).userMessage.backgroundSuccess;
                    composer.L();
                    break;
                case 1:
                    composer.V(-974501268);
                    background = ((AppColors) composer.D(AppTheme.localColors)).userMessage.backgroundInfo;
                    composer.L();
                    break;
                case 2:
                    composer.V(-974498741);
                    background = ((AppColors) composer.D(AppTheme.localColors)).userMessage.backgroundAlert;
                    composer.L();
                    break;
                case 3:
                    composer.V(-974496146);
                    background = ((AppColors) composer.D(AppTheme.localColors)).userMessage.backgroundError;
                    composer.L();
                    break;
                default:
                    composer.V(-974506370);
                    composer.L();
                    throw new NoWhenBranchMatchedException();
            }
            f1_2 measurePolicy = l_2.d(x1.b_2.a_2.h, false);
            int compositeKeyHash = Long.hashCode(composer.E());
            m2_2 currentCompositionLocalMap = composer.H();
            h_2 materializedModifier = x1.g_2.c(composer, modifier);
            Function0 nodeConstructor = y2.g_2.a_2.b_4;
            if (composer.y() == null) {
                f4_2.b();
                throw null;
            }
            composer.v();
            if (composer.p()) {
                composer.A(nodeConstructor);
            } else {
                composer.J();
            }
            h4_2.c(composer, measurePolicy, y2.g_2.a_2.f_4);
            h4_2.c(composer, currentCompositionLocalMap, y2.g_2.a_2.e_4);
            h4_2.c(composer, compositeKeyHash, y2.g_2.a_2.g);
            h4_2.b(composer, y2.g_2.a_2.h);
            h4_2.c(composer, materializedModifier, y2.g_2.a_2.d_4);
            h_2.a_2 modifierCompanion = h_2.a_2.a;
            float padding = Dimensions.messagePadding;
            // The same Dimensions.messagePadding value goes into k2_2.j as its fifth argument,
            // with the other three floats zero, and into k2_2.h as its first argument.
            h_2 surfaceModifier = k2_2.h(padding, 0.0F, 2, q3_2.b(k2_2.j(modifierCompanion, 0.0F, 0.0F, 0.0F, padding, 7)));
            long contentColor = ((AppColors) composer.D(AppTheme.localColors)).textColors.primary;
            // The surface takes AppShapes.message, the type-based background and the primary text
            // color. Its content is MessageContent for the same message, wrapped by i_2.c under
            // the fixed key 203575382.
            jb_2.b(surfaceModifier, AppShapes.message, background, contentColor, 0L, 0L, i_2.c(203575382, new MessageContent(message), composer), composer, 805330944);
            composer.S();
        }
        RecomposeScopeImpl scope = composer.z();
        if (scope != null) {
            // The original changed value is stored, not dirty. This is set whether the body ran or
            // was skipped.
            scope.d = new MessageComposable(message, modifier, onDismissAction, changed);
        }
    }
}
