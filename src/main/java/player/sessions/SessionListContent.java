/*
 * Draws a parent layout node built from columnPolicy and padded vertically by Dimens.spacingLarge,
 * with one clickable child node for every ProgramDuration in sessions. Each child node is sized to
 * ITEM_SIZE and shows a centred title made of the session type, the minutes and a minute label, in
 * titleMedium with the theme's primary text colour. Clicking a child node calls onClick with that
 * session's programId through a DurationClickAction. Node setup follows a fixed composer protocol:
 * startReusableNode(), then either createNode(factory) or useNode(), then the Updater setters, then
 * the content, then endNode().
 */
package player.sessions;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.brarivel.ui.player.v2.ProgramDuration;

import app.theme.AppTypography;
import app.theme.ComposeExtensionsKt;
import app.theme.Dimens;
import app.theme.TabsKt;

import compose.runtime.Updaters;
import g0.Paddings;
import g0.Sizes;
import g1.Texts;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SessionListContent implements Function2 {
    public final List<ProgramDuration> sessions;
    public final Function1 onClick;

    public SessionListContent(List sessions, Function1 onClick) {
        this.sessions = sessions;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The second argument is a change mask. When its bits under 11 equal 2 and the composer
        // is skipping, skipToGroupEnd() skips the whole body and nothing is rebuilt.
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier paddedModifier = Paddings.padding(modifierCompanion, 0.0f, Dimens.spacingLarge);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A null applier leads to invalidApplier() and then a thrown NullPointerException, so
            // layout never goes on without it.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // When inserting, a node is created from nodeFactory; otherwise useNode() is called.
            // Either branch must run before the Updater setters, which write to the node chosen here.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These setters store the policy, the local map, the key hash and the modifier under
            // ComposeUiNode's setters. The same sequence is repeated for each item node.
            Updaters.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updaters.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
            // Opens a group with a fixed key around the loop. endReplaceGroup() closes it after the
            // loop, and the last endNode() then ends the parent node.
            composer.startReplaceGroup(2082954069);
            for (ProgramDuration programDuration : this.sessions) {
                // Each item first gets fillMaxWidth with fraction 1.0f and then height ITEM_SIZE
                // (48).
                Modifier itemSizeModifier = Sizes.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), SessionLayoutSizes.ITEM_SIZE);
                // A new action is made for each item, so a click always reports the programId of
                // the row that was clicked.
                DurationClickAction durationClickAction = new DurationClickAction(this.onClick, programDuration);
                Modifier itemModifier = ComposeExtensionsKt.clickableWithRipple(itemSizeModifier, durationClickAction, false, composer, 0, 2);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap itemLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, itemModifier);
                Function0 itemNodeFactory = ComposeUiNode.Companion.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(itemNodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updaters.set(composer, itemLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Updaters.set(composer, hashCode2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                Updaters.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // isBase true selects player_sessionBasic; false selects player_sessionExtended.
                String sessionType = StringResources_androidKt.stringResource(programDuration.isBase() ? app.brarivel.R.string.player_sessionBasic : app.brarivel.R.string.player_sessionExtended, composer, 0);
                String minuteLabel = StringResources_androidKt.stringResource(app.brarivel.R.string.base_minute, composer, 0);
                // For a session with minutes 10, this builds "<type> (10 <minute label>)", where
                // both text parts come from the strings resolved above.
                String title = new StringBuilder(sessionType).append(" (").append(programDuration.getMinutes()).append(" ").append(minuteLabel).append(")").toString();
                Modifier alignedModifier = boxScope.align(modifierCompanion, Alignment.Companion.getCenter());
                TextStyle titleMedium = AppTypography.titleMedium;
                Texts.styledText(title, alignedModifier, composer.consume(TabsKt.LocalMoColors).getTextColors().primary, titleMedium, composer, 0);
                // Ends this item's node, matching the startReusableNode() and createNode/useNode pair
                // opened at the start of the iteration.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
