/*
 * Composable screen shown when there is no connection. It is a full-size column filled with the
 * theme's main_background color, given edge padding of SizeTokens.largeSize and horizontal padding
 * of Spacings.horizontalPadding. The column centers a headline title, a textGap spacer and a
 * secondary-colored subtitle. Colors come from the MoColorsTheme under TabsKt.localColors and the
 * texts from string resources. When inputs are unchanged the body is skipped, and a restart scope
 * lets the composer re-run it later.
 */
package app.webview;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import align.TextAlignment;

import app.brarivel.R;

import colors.ColorConversions;

import composition.ComposerChecks;
import composition.LocalKey;
import composition.LocalsMap;
import composition.NodeUpdates;

import app.header.SizeTokens;

import layout.Arrangements;
import layout.FillSpec;
import layout.InsetPadding;
import layout.Paddings;
import layout.Sizing;
import layout.VerticalStackPolicy;
import layout.VerticalStacks;

import material.ComposableRestarter;
import material.TextRendering;

import node.TreeNode;
import node.UiNode;

import res.ResourceCache;

import shapes.BasicShapes;

import strings.TaskAwaitKt;

import surface.Backgrounds;

import textstyle.TextStyle2;

import app.theme.AppTypography;
import app.theme.MoColorsTheme;
import theme.Spacings;
import app.theme.TabsKt;

import ui.ModifierMaterializer;
import ui.NodeModifier;
import ui.Placement;

import app.ui.graphics.ComposeImageHelper;

public final class NoInternetScreenKt {
    public static final void NoInternetScreen(NodeModifier modifier, androidx.compose.runtime.a_2 composer, int changed) {
        androidx.compose.runtime.a_2 screenComposer = composer.t(577006793);
        NodeModifier resultModifier;
        // Bits 1 and 2 are forced on, so the mask yields 2 only when bits 0 and 3 of changed are
        // clear; e.g. changed 0 gives (6 & 11) = 2, and with w() also true, C() skips the body and
        // the given modifier is kept.
        if (((changed | 6) & 11) == 2 && screenComposer.w()) {
            screenComposer.C();
            resultModifier = modifier;
        } else {
            NodeModifier.Empty emptyModifier = NodeModifier.Empty.INSTANCE;
            FillSpec fillSpec = Sizing.fillAll;
            Context context = (Context) screenComposer.D(AndroidCompositionLocals_androidKt.LocalContext);
            Resources resources = (Resources) screenComposer.D(AndroidCompositionLocals_androidKt.LocalResources);
            Resources.Theme theme = context.getTheme();
            ThreadLocal<TypedValue> threadLocal = ResourceCache.typedValues;
            // main_background is read through Resources with the context's theme, so themed color
            // resources resolve against the current theme.
            NodeModifier background = InsetPadding.outer(Paddings.padEdges(InsetPadding.inner(Backgrounds.fill(fillSpec,
                    ColorConversions.fromArgb(resources.getColor(R.color.main_background, theme)), BasicShapes.rectangle)),
                    0.0f, SizeTokens.largeSize, 0.0f, 0.0f, 13));
            NodeModifier padded = Paddings.padSymmetric(Spacings.horizontalPadding, 0.0f, 2, background);
            // Children are centered both vertically and horizontally in the column.
            VerticalStackPolicy measurePolicy = VerticalStacks.policy(Arrangements.center, Placement.Presets.centerHorizontally, screenComposer, 54);
            int keyHash = Long.hashCode(screenComposer.E());
            LocalsMap locals = screenComposer.H();
            NodeModifier materialized = ModifierMaterializer.materialize(screenComposer, padded);
            UiNode.SETTERS.getClass();
            TreeNode.Factory factory = UiNode.Setters.factory;
            // Without an applier the node cannot be emitted, so failApplier is called and this
            // branch throws.
            if (screenComposer.y() == null) {
                ComposerChecks.failApplier();
                throw null;
            }
            screenComposer.v();
            // A new node is built from factory only when p() holds; otherwise J() is called for
            // the node already in place.
            if (screenComposer.p()) {
                screenComposer.A(factory);
            } else {
                screenComposer.J();
            }
            // Measure policy, composition locals, key hash, one-time init and the materialized
            // modifier are written to the node before any of its children are emitted.
            NodeUpdates.set(screenComposer, measurePolicy, UiNode.Setters.setPolicy);
            NodeUpdates.set(screenComposer, locals, UiNode.Setters.setLocals);
            NodeUpdates.set(screenComposer, keyHash, UiNode.Setters.setKeyHash);
            NodeUpdates.init(screenComposer, UiNode.Setters.initNode);
            NodeUpdates.set(screenComposer, materialized, UiNode.Setters.setModifier);
            String title = TaskAwaitKt.resolveString(screenComposer, R.string.errors_noInternetConnection);
            TextStyle2 textStyle2 = AppTypography.headlineLarge;
            LocalKey colorsKey = TabsKt.localColors;
            long titleColor = ((MoColorsTheme) screenComposer.D(colorsKey)).textColors.primary;
            TextAlignment alignment = new TextAlignment(3);
            resultModifier = emptyModifier;
            TextRendering.render(title, null, titleColor, 0L, null, null, 0L, null, alignment, 0L, 0, false, 0, 0, textStyle2, screenComposer, 0, 12582912, 130042);
            // Fixed-height spacer of Spacings.textGap that separates the title from the subtitle.
            ComposeImageHelper.setupLayoutNode(screenComposer, Sizing.withHeight(resultModifier, Spacings.textGap));
            String subtitle = TaskAwaitKt.resolveString(screenComposer, R.string.errors_checkConnectionAndTryAgain);
            TextStyle2 subtitleStyle = AppTypography.titleMedium;
            TextRendering.render(subtitle, null, ((MoColorsTheme) screenComposer.D(colorsKey)).textColors.secondary, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, subtitleStyle, screenComposer, 0, 12582912, 130042);
            // Closes the column, so the two texts and the spacer emitted since v() become its
            // children.
            screenComposer.S();
        }
        // Whether the body was skipped or run, a restarter holding resultModifier and changed is
        // installed on the current scope so this composable can be recomposed on its own.
        androidx.compose.runtime.f_2 scope = screenComposer.z();
        if (scope != null) {
            scope.d = new ComposableRestarter(resultModifier, changed, 2);
        }
    }
}
