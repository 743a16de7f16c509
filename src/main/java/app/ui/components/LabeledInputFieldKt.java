/*
 * Composes a card whose content is LabeledInputFieldContent, built from a title and three optional
 * slots. Bits of defaults mark omitted arguments, which become null. The card uses
 * Dimens.squarePadding4 as its shape and the theme surface color for both colors given to
 * e1.d1_2.a. On exit a LabeledInputFieldWrapper with the original changed and defaults is stored
 * in the scope so the call can be repeated.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import compose.runtime.c4_2;

import ui.theme.Dimens;
import ui.theme.MoColorsTheme;
import ui.theme.TypographySupport;

/**
 * Card with an optional title and optional content slots.
 */
public final class LabeledInputFieldKt {
    public static final void LabeledInputField(String title, r1.i_2 header, r1.i_2 body, r1.i_2 footer, Composer composer, int changed, int defaults) {
        Composer restarted = composer.t(198929243);
        int titleDefault = defaults & 1;
        int dirty;
        if(titleDefault != 0) {
            dirty = changed | 6;
        }
        else {
            dirty = (restarted.U(title) ? 4 : 2) | changed;
        }

        // The second three-bit slot is fixed at 0x30, and defaults bit 2 is never read. Title,
        // header, body and footer use defaults bits 1, 4, 8 and 16.
        int flags = dirty | 0x30;
        int headerDefault = defaults & 4;
        if(headerDefault != 0) {
            flags = dirty | 0x1B0;
        }
        else if((changed & 0x380) == 0) {
            flags |= (restarted.n(header) ? 0x100 : 0x80);
        }

        int bodyDefault = defaults & 8;
        if(bodyDefault != 0) {
            flags |= 0xC00;
        }
        else if((changed & 0x1C00) == 0) {
            flags |= (restarted.n(body) ? 0x800 : 0x400);
        }

        int footerDefault = defaults & 16;
        r1.i_2 footerSlot;
        if(footerDefault != 0) {
            flags |= 0x6000;
            footerSlot = footer;
        }
        else if((changed & 0xE000) == 0) {
            footerSlot = footer;
            flags |= (restarted.n(footer) ? 16384 : 8192);
        }
        else {
            footerSlot = footer;
        }

        r1.i_2 bodySlot;
        // With every argument defaulted and changed 0, flags is 6|0x1B0|0xC00|0x6000 = 0x6DB6.
        // Masked with 0xB6DB that is 0x2492 = 9362, so restarted.w() then decides whether to skip.
        if((flags & 0xB6DB) == 9362 && restarted.w()) {
            restarted.C();
            bodySlot = body;
        }
        else {
            // Defaults are applied only on this path; on the skip path title, header and the slots
            // keep the values passed in.
            if(titleDefault != 0) {
                title = null;
            }

            if(headerDefault != 0) {
                header = null;
            }

            if(bodyDefault != 0) {
                bodySlot = null;
            }
            else {
                bodySlot = body;
            }

            if(footerDefault != 0) {
                footerSlot = null;
            }

            x1.h_2 modifier = r2.f_2.a(x1.h_2.a_2.a, androidx.lifecycle.t_2.n(restarted), null);
            o0.e_2 shape = Dimens.squarePadding4;
            e1.d1_2 cardColors = ab.a_2.c(restarted);
            c4_2 colorsKey = TypographySupport.LocalTypography;
            long surface = ((MoColorsTheme)restarted.D(colorsKey)).surface;
            e1.h1_2.a(modifier, shape, e1.d1_2.a(cardColors, ((MoColorsTheme)restarted.D(colorsKey)).surface, surface), null, r1.j.c(-2027652915, new LabeledInputFieldContent(title, header, bodySlot, footerSlot), restarted), restarted, 196656);
        }

        androidx.compose.runtime.f_2 scope = restarted.z();
        if(scope != null) {
            scope.d = new LabeledInputFieldWrapper(title, header, bodySlot, footerSlot, changed, defaults);
        }
    }
}
