/*
 * Builds three composable pieces on one pattern: surface lays content out in a top-aligned column
 * inside a shadowed, rounded, coloured, scrollable container; selectableSurface fills in a default
 * modifier and style and passes surface a ReviewBlock lambda; labeledButton draws a clickable
 * full-width row with an optional icon box and a weighted text label. Each function packs
 * per-parameter status bits into $dirty and runs its body only when K returns true. Afterwards it
 * stores an object holding its own arguments on a non-null z() result. All colours come from a
 * CardSize, with defaultStyle as the fallback.
 */
package app.ui.surface;

import androidx.compose.runtime.Composer;

import foundation.ScrollKt;
import app.core.ScrollableModifierFactory;
import app.core.BackgroundKt;

import helpers.NodeUpdates;

import app.ui.graphics.GraphicsUtils;

import window.FlagPolicy;
import window.WindowLocals;

import graphics.Colors;
import graphics.ShapeDefaults;

import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.ColumnScopeInstance;
import layout.IntrinsicModifiers;
import layout.IntrinsicSize;
import layout.LayoutModifiers;
import layout.LayoutWeightElement;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SpacingModifiers;

import runtime.ComposablesKt;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.Updater;

import text.TextStyle2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import material.TextKt;

import measure.MeasurePolicy;

import node.ComposeUiNode;
import node.KeyHashSetter;
import node.LocalMapSetter;
import node.MeasurePolicySetter;
import node.ModifierSetter;
import node.NodeFactory;
import node.NodeReconciler;

import checks.Preconditions;

import functions.Function3;

import lambdas.ComposableLambdas;
import lambdas.ContentLambda;

import shape.CornerShapes;

import ui.Alignment;
import ui.AlignmentTypes;
import ui.ComposeHost;
import ui.ComposedModifierKt;

public final class SurfaceKt {
    /**
     * Fallback CardSize that selectableSurface uses when bit 1 of $default is set; it is built
     * once in the static block.
     */
    public static final CardSize defaultStyle;

    public static final void surface(final CardSize style, ComposeHost modifier, final ContentLambda content, Composer $composer, int $changed) {
        int $dirty;
        Composer $composer2 = $composer.t(-527864079);
        // Bit slots: style uses 2/4, modifier 16/32, content 128/256, and bit 0 stands apart. Mask
        // 147 keeps bits 0, 1, 4 and 7, so ($dirty & 147) equals 146 only when every slot holds
        // its lower value and bit 0 is clear (2|16|128 = 146), which makes K's second argument
        // false.
        if (($changed & 6) == 0) {
            if ($composer2.U(style)) {
                $dirty = 4;
            } else {
                $dirty = 2;
            }
            $dirty |= $changed;
        } else {
            // When the caller already filled the style slot, U is not called and the caller's
            // bits, including the other slots, are used as they are.
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            if ($composer2.U(modifier)) {
                $dirty |= 32;
            } else {
                $dirty |= 16;
            }
        }
        if (($changed & 384) == 0) {
            if ($composer2.n(content)) {
                $dirty |= 256;
            } else {
                $dirty |= 128;
            }
        }
        // Skipped when nothing changed and no recomposition is forced
        if ($composer2.K($dirty & 1, ($dirty & 147) != 146)) {
            // The chain grows outward from the caller's modifier: a shadow of
            // SurfaceDefaults.shadowElevation on a rounded shape of cornerRadius, then
            // style.backgroundColor on a rectangle, then IntrinsicSize.Max sizing.
            ComposeHost bg = IntrinsicModifiers.withIntrinsicSize(BackgroundKt.background(GraphicsUtils.shadow(modifier, SurfaceDefaults.shadowElevation, CornerShapes.rounded(SurfaceDefaults.cornerRadius)), style.backgroundColor, ShapeDefaults.rectangle), IntrinsicSize.Max);
            // The vertical inset and a scroll state remembered in this composition are appended
            // after the background chain.
            ComposeHost bg2 = ScrollKt.scroll(SpacingModifiers.insetDefault(0.0f, SurfaceDefaults.verticalInset, 1, bg), ScrollKt.rememberScrollState($composer2), true);
            // Moves the content slot from bits 7-9 up to bits 10-12; the invoke below shifts it
            // down to bits 4-6 and ORs in 6 for the scope argument, so 256 becomes 2048 and then
            // 32.
            int contentFlags = $dirty << 3 & 7168;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.Companion.start, $composer2, 0);
            int compositeKeyHash = Long.hashCode($composer2.E());
            CompositionLocalMap currentCompositionLocalMap = $composer2.H();
            ComposeHost materialized = ComposedModifierKt.materialize($composer2, bg2);
            NodeFactory factory = ComposeUiNode.Companion.constructor;
            // With no result from y(), invalidApplier is called and null is thrown, so no node is
            // emitted.
            if ($composer2.y() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer2.v();
            if ($composer2.p()) {
                $composer2.A(factory);
            } else {
                $composer2.J();
            }
            // Measure policy, local map and key hash are set before reconcile, and the modifier
            // after it; labeledButton repeats this order for its row and icon box.
            Updater.set($composer2, columnPolicy, ComposeUiNode.Companion.setMeasurePolicy);
            Updater.set($composer2, currentCompositionLocalMap, ComposeUiNode.Companion.setCompositionLocalMap);
            Updater.set($composer2, compositeKeyHash, ComposeUiNode.Companion.setCompositeKeyHash);
            Updater.reconcile($composer2, ComposeUiNode.Companion.reconcileNode);
            Updater.set($composer2, materialized, ComposeUiNode.Companion.setModifier);
            content.invoke(ColumnScopeInstance.INSTANCE, $composer2, contentFlags >> 6 & 112 | 6);
            $composer2.S();
        } else {
            $composer2.C();
        }
        androidx.compose.runtime.f_2 n = $composer2.z();
        if (n != null) {
            n.d = new FillUserIds(style, modifier, content, $changed);
        }
    }

    static {
        FlagPolicy inheritPolicy = FlagPolicy.Inherit;
        CompositionLocal windowLocal = WindowLocals.localWindow;
        FlagPolicy inheritPolicy2 = FlagPolicy.Inherit;
        FlagPolicy inheritPolicy3 = FlagPolicy.Inherit;
        // The content colour is reused as the third value, and the last two values are that colour
        // at 0.38 alpha.
        long background = Colors.defaultBackground;
        long content = Colors.defaultContent;
        long icon = content;
        long disabledContent = Colors.withAlpha(0.38f, icon);
        defaultStyle = new CardSize(background, content, icon, disabledContent, Colors.withAlpha(0.38f, icon));
    }

    public static final void selectableSurface(ComposeHost modifier, CardSize style, final Function1<? super SurfaceContentScope, Unit> onClick, Composer $composer, int $changed, int $default) {
        int $dirty;
        Composer $composer2 = $composer.t(-625529233);
        // Bits 0 and 1 of $default mark modifier and style as left at their defaults
        if (($default & 1) != 0) {
            // A defaulted modifier gets 6 and still reads as the lower value under mask 147, since
            // 6 & 147 = 2; likewise 48 & 147 = 16 for a defaulted style.
            $dirty = $changed | 6;
        } else {
            if ($composer2.U(modifier)) {
                $dirty = 4;
            } else {
                $dirty = 2;
            }
            $dirty |= $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if ($composer2.U(style)) {
            $dirty |= 32;
        } else {
            $dirty |= 16;
        }
        // No bits of $changed are checked for onClick, so n is always called here, unlike in
        // surface.
        if ($composer2.n(onClick)) {
            $dirty |= 256;
        } else {
            $dirty |= 128;
        }
        if ($composer2.K($dirty & 1, ($dirty & 147) != 146)) {
            // The substituted values are also what later reaches LanguageSwitchCoordinator,
            // together with the original $default.
            if (($default & 1) != 0) {
                modifier = ComposeHost.ModifierCompanion.INSTANCE;
            }
            if (($default & 2) != 0) {
                style = defaultStyle;
            }
            // The flags reorder the slots to match surface: modifier bits (2/4/8) shift up to
            // 16/32/64, and style bits (16/32/64) shift down to 2/4/8. 384 fills content's slot,
            // so surface skips n for it. For example, modifier 4 and style 16 give 32|2|384 = 418.
            surface(style, modifier, ComposableLambdas.rememberLambda(-250345048, new ReviewBlock(onClick, style), $composer2), $composer2, (($dirty << 3) & 112) | (($dirty >> 3) & 14) | 384);
        } else {
            $composer2.C();
        }
        androidx.compose.runtime.f_2 n = $composer2.z();
        if (n != null) {
            n.d = new LanguageSwitchCoordinator(modifier, style, onClick, $changed, $default);
        }
    }

    /**
     * Six slots, three bits apart: text 2/4, enabled 16/32, style 128/256, modifier 1024/2048,
     * leadingIcon 8192/16384 and onClick 65536/131072. 74898 is the sum of all the lower values
     * plus nothing else, so the body is skipped only when every slot is low and bit 0 is clear.
     */
    public static final void labeledButton(final String text, final boolean enabled, final CardSize style, final ComposeHost modifier, final Function3 leadingIcon, final Function0<Unit> onClick, Composer $composer, final int $changed) {
        int $dirty;
        int iconBits;
        int modifierBits;
        int styleBits;
        int enabledBits;
        int textBits;
        Composer $composer2 = $composer.t(-2001167027);
        if (($changed & 6) == 0) {
            if ($composer2.U(text)) {
                textBits = 4;
            } else {
                textBits = 2;
            }
            $dirty = textBits | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            if ($composer2.e(enabled)) {
                enabledBits = 32;
            } else {
                enabledBits = 16;
            }
            $dirty |= enabledBits;
        }
        if (($changed & 384) == 0) {
            if ($composer2.U(style)) {
                styleBits = 256;
            } else {
                styleBits = 128;
            }
            $dirty |= styleBits;
        }
        if (($changed & 3072) == 0) {
            if ($composer2.U(modifier)) {
                modifierBits = 2048;
            } else {
                modifierBits = 1024;
            }
            $dirty |= modifierBits;
        }
        if (($changed & 24576) == 0) {
            if ($composer2.n(leadingIcon)) {
                iconBits = 16384;
            } else {
                iconBits = 8192;
            }
            $dirty |= iconBits;
        }
        // For onClick the lower value 65536 is the starting value, and 131072 replaces it only
        // when n returns true.
        if (($changed & 196608) == 0) {
            int clickBits = 65536;
            if ($composer2.n(onClick)) {
                clickBits = 131072;
            }
            $dirty |= clickBits;
        }
        if ($composer2.K($dirty & 1, (74899 & $dirty) != 74898)) {
            final AlignmentTypes.Vertical bs = SurfaceDefaults.rowAlignment;
            Arrangement.Horizontal le = Arrangement.start;
            float padding = SurfaceDefaults.itemSpacing;
            Arrangement.SpacedAligned spacing = Arrangement.spacedBy(padding);
            // The click handler is rebuilt only when enabled or onClick changed
            int invalid = (($dirty & 112) == 32 ? 1 : 0) | (($dirty & 458752) == 131072 ? 1 : 0);
            // For example, an enabled slot of 32 or an onClick slot of 131072 builds a new
            // EnabledClickHandler even when i() returns a held one.
            Object clickHandler = $composer2.i();
            if (invalid != 0 || clickHandler == Composer.Companion.a) {
                clickHandler = new EnabledClickHandler(enabled, onClick);
                $composer2.M(clickHandler);
            }
            // The clickable handler goes onto the caller's modifier first. The row is then
            // stretched to full width, padded with the start, vertical and end paddings, and given
            // an itemSpacing inset.
            ComposeHost clickable = LayoutModifiers.fillWidth(ScrollableModifierFactory.clickable(modifier, enabled, text, (Function0) clickHandler, 12), 1.0f);
            float startPadding = SurfaceDefaults.contentStartPadding;
            float endPadding = SurfaceDefaults.contentEndPadding;
            float verticalPadding = SurfaceDefaults.contentVerticalPadding;
            ComposeHost rowModifier = SpacingModifiers.insetDefault(padding, 0.0f, 2, LayoutModifiers.padding(clickable, startPadding, verticalPadding, endPadding, verticalPadding));
            RowMeasurePolicy rowMeasurePolicy$iv = RowKt.rowMeasurePolicy(spacing, bs, $composer2, 54);
            int compositeKeyHash = Long.hashCode($composer2.E());
            CompositionLocalMap currentCompositionLocalMap = $composer2.H();
            ComposeHost materialized = ComposedModifierKt.materialize($composer2, rowModifier);
            NodeFactory factory = ComposeUiNode.Companion.constructor;
            if ($composer2.y() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer2.v();
            if ($composer2.p()) {
                $composer2.A(factory);
            } else {
                $composer2.J();
            }
            MeasurePolicySetter setPolicy = ComposeUiNode.Companion.setMeasurePolicy;
            Updater.set($composer2, rowMeasurePolicy$iv, setPolicy);
            LocalMapSetter setLocals = ComposeUiNode.Companion.setCompositionLocalMap;
            Updater.set($composer2, currentCompositionLocalMap, setLocals);
            Integer keyHash = compositeKeyHash;
            KeyHashSetter setKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
            Updater.set($composer2, keyHash, setKeyHash);
            NodeReconciler reconcile = ComposeUiNode.Companion.reconcileNode;
            Updater.reconcile($composer2, reconcile);
            ModifierSetter setModifier = ComposeUiNode.Companion.setModifier;
            Updater.set($composer2, materialized, setModifier);
            // A null leadingIcon emits no box, so the label starts at the row's start; each branch
            // passes its own constant to V and ends with L().
            if (leadingIcon == null) {
                $composer2.V(-1597947094);
                $composer2.L();
            } else {
                $composer2.V(-1597947093);
                ComposeHost.ModifierCompanion companion = ComposeHost.ModifierCompanion.INSTANCE;
                float iconPadding = SurfaceDefaults.iconPadding;
                ComposeHost modifier2 = LayoutModifiers.paddingDefault(companion, iconPadding, 0.0f, iconPadding, iconPadding, 2);
                MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.topStart, false);
                int iconKeyHash = Long.hashCode($composer2.E());
                CompositionLocalMap currentCompositionLocalMap2 = $composer2.H();
                ComposeHost iconModifier = ComposedModifierKt.materialize($composer2, modifier2);
                if ($composer2.y() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                $composer2.v();
                if ($composer2.p()) {
                    $composer2.A(factory);
                } else {
                    $composer2.J();
                }
                Updater.set($composer2, boxPolicy, setPolicy);
                Updater.set($composer2, currentCompositionLocalMap2, setLocals);
                // NodeUpdates.setKeyHash takes the place of the row's separate key-hash set and
                // reconcile calls, using the same setters.
                NodeUpdates.setKeyHash(iconKeyHash, $composer2, setKeyHash, $composer2, reconcile);
                Updater.set($composer2, iconModifier, setModifier);
                // The icon and the label both follow enabled through the same CardSize, so a
                // disabled button dims both.
                long iconTint = enabled ? style.iconColor : style.disabledIconColor;
                leadingIcon.invoke(new Colors(iconTint), $composer2, 0);
                $composer2.S();
                $composer2.L();
            }
            long textColor = enabled ? style.contentColor : style.disabledContentColor;
            TextStyle2 labelStyle = new TextStyle2(textColor, SurfaceDefaults.labelFontSize, SurfaceDefaults.labelFontWeight, null, SurfaceDefaults.labelFontFamily, 0L, SurfaceDefaults.labelLetterSpacing, SurfaceDefaults.labelLineHeight, null, 16613240);
            if (!(1.0f > 0.0f)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The label gets layout weight 1.0 with fill, so it takes the row width left after the
            // icon and spacing; ($dirty & 14) forwards text's slot.
            TextKt.text(text, new LayoutWeightElement(1.0f, true), labelStyle, null, 0, false, 1, 0, null, $composer2, ($dirty & 14) | 1572864, 952);
            $composer2.S();
        } else {
            $composer2.C();
        }
        // An AnonymousSubscriptionInfoViewModel holding all six arguments and the original
        // $changed is stored after either branch.
        androidx.compose.runtime.f_2 n = $composer2.z();
        if (n != null) {
            n.d = new AnonymousSubscriptionInfoViewModel(text, enabled, style, modifier, leadingIcon, onClick, $changed);
        }
    }
}
