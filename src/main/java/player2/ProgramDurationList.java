/*
 * Renders a list of program durations as a vertically padded column with one full-width,
 * fixed-height, clickable row per entry. invoke takes a Composer and an integer flags value. It
 * builds the column node, then walks durations in list order and builds a box node for each row,
 * holding a centred text label. The label joins a basic or extended session name with the minute
 * count and a minute word. Each row's click action is a SelectDurationAction that wraps
 * onDurationClick and that row's entry.
 */
package player2;

import app.update.ActionDispatcher;

import androidx.compose.runtime.Composer;

import app.brarivel.R;
import app.brarivel.ui.player.v2.ProgramDuration;

import components.SelectDurationAction;

import compose.runtime.ComposeUtils;
import compose.runtime.ComposerSetters;
import compose.runtime.CompositionContext;

import app.callbacks.ViewTreeUtils;

import functions.Function2;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import layout.Arrangements;
import layout.BoxLayouts;
import layout.BoxScopeImpl;
import layout.ColumnLayouts;
import layout.ColumnPolicy;
import layout.PaddingModifiers;
import layout.SizeModifiers;

import app.screens.SupportingText;

import measure.LayoutPolicy;

import modifier.Alignments;
import modifier.ModifierMaterializer;
import modifier.UiModifier;

import node.LayoutNodeFactory;
import node.UiNode;

import text.TextStyle2;

import textutil.StringBuilders;

import ui.theme.ComposeModifiers;
import ui.theme.Dimens;
import ui.theme.MoColorsTheme;
import theme.TextStyles;
import ui.theme.TypographySupport;

public final class ProgramDurationList implements Function2 {
    /**
     * Shared by every row: each row's click action is built from this dispatcher plus the row's
     * own entry.
     */
    public final ActionDispatcher onDurationClick;
    /**
     * Read once per invocation. An empty list still yields the padded column, just with no rows in
     * it.
     */
    public final List<ProgramDuration> durations;

    public ProgramDurationList(List list, ActionDispatcher actionDispatcher) {
        this.durations = list;
        this.onDurationClick = actionDispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        Composer composer = (Composer) obj;
        // The body runs when the flags masked with 11 differ from 2, or when composer.w() returns
        // false. Only when both tests fail does the else branch call composer.C() instead.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.w()) {
            UiModifier.Empty emptyModifier = UiModifier.Empty.INSTANCE;
            // Padding is vertical only: 0 horizontally and Dimens.listVerticalPadding above and
            // below the column.
            UiModifier padded = PaddingModifiers.symmetricPadding(emptyModifier, 0.0F, Dimens.listVerticalPadding, 1);
            Composer composer2 = composer;
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.Defaults.start, composer2, 0);
            // Key hash, locals and the materialized modifier are gathered before the node is
            // started, because the setters below apply them to that node.
            int hashCode = Long.hashCode(composer.E());
            CompositionContext locals = composer.H();
            UiModifier materialized = ModifierMaterializer.materialize(composer2, padded);
            UiNode.companion.getClass();
            LayoutNodeFactory.Constructor constructor = UiNode.Setters.constructor;
            if (composer.y() != null) {
                composer.v();
                if (composer.p()) {
                    composer2.A(constructor);
                } else {
                    composer.J();
                }
                ComposerSetters.set(composer, columnPolicy, UiNode.Setters.setMeasurePolicy);
                ComposerSetters.set(composer, locals, UiNode.Setters.setLocals);
                ComposerSetters.set(composer, hashCode, UiNode.Setters.setKeyHash);
                ComposerSetters.init(composer, UiNode.Setters.initNode);
                ComposerSetters.set(composer, materialized, UiNode.Setters.setModifier);
                // Everything the loop emits sits between this call and the composer.L() after the
                // loop, which is followed by the S() that ends the column.
                composer.V(2082954069);
                // One clickable row per available duration.
                Iterator it = this.durations.iterator();
                while (it.hasNext()) {
                    ProgramDuration programDuration = (ProgramDuration) it.next();
                    // Each row fills the width and is PlayerDimens.RowHeight (48) tall. A fresh
                    // SelectDurationAction holding this entry is made on every pass.
                    UiModifier rowModifier = ComposeModifiers.clickable(SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), PlayerDimens.RowHeight), new SelectDurationAction(this.onDurationClick, programDuration, 1), composer2);
                    LayoutPolicy rowPolicy = BoxLayouts.boxPolicy(Alignments.Defaults.topStart, false);
                    // The row node repeats the column's node sequence, using its own box policy,
                    // locals, key hash and modifier.
                    hashCode = Long.hashCode(composer.E());
                    CompositionContext locals2 = composer.H();
                    UiModifier materialized2 = ModifierMaterializer.materialize(composer2, rowModifier);
                    UiNode.companion.getClass();
                    LayoutNodeFactory.Constructor constructor2 = UiNode.Setters.constructor;
                    if (composer.y() != null) {
                        composer.v();
                        if (composer.p()) {
                            composer2.A(constructor2);
                        } else {
                            composer.J();
                        }
                        ComposerSetters.set(composer, rowPolicy, UiNode.Setters.setMeasurePolicy);
                        ComposerSetters.set(composer, locals2, UiNode.Setters.setLocals);
                        ComposerSetters.set(composer, hashCode, UiNode.Setters.setKeyHash);
                        ComposerSetters.init(composer, UiNode.Setters.initNode);
                        ComposerSetters.set(composer, materialized2, UiNode.Setters.setModifier);
                        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                        // isBasic picks the basic session name resource. Every other entry is
                        // labelled with the extended one.
                        if (programDuration.isBasic) {
                            str = ViewTreeUtils.stringResource(composer2, R.string.player_sessionBasic);
                        } else {
                            str = ViewTreeUtils.stringResource(composer2, R.string.player_sessionExtended);
                        }
                        String minuteLabel = ViewTreeUtils.stringResource(composer2, R.string.base_minute);
                        // Worked case: an entry of 20 minutes gives the session name followed by "
                        // (20 ", then the minute word, then ")".
                        String label = StringBuilders.concat(str, " (").append(programDuration.minutes).append(" ").append(minuteLabel).append(")").toString();
                        UiModifier aligned = boxScope.align(emptyModifier, Alignments.Defaults.center);
                        TextStyle2 textStyle2 = TextStyles.body;
                        // The colour is the text.primary field of the MoColorsTheme returned by
                        // composer.D(TypographySupport.localColors), read again for each row.
                        long textColor = ((MoColorsTheme) composer2.D(TypographySupport.localColors)).text.primary;
                        // Only the label, the centre-aligned modifier, the colour and
                        // TextStyles.body are chosen here. The remaining arguments are passed as
                        // 0, null or false.
                        SupportingText.text(label, aligned, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 12582912, 131064);
                        composer.S();
                    } else {
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                }
                composer.L();
                composer.S();
            } else {
                ComposeUtils.invalidApplier();
                throw null;
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
