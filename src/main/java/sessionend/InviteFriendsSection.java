/*
 * Lays out a title text, a guest-pass image and a text button, spaced by Dimens.spacingMedium. The
 * image's modifier and the button both receive the same click action. The method opens a
 * composer group keyed by an int and builds its layout node step by step. At the end, it registers
 * a restart lambda so the block can be drawn again with the same action.
 */
package sessionend;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.brarivel.R;

import app.header.TextButtonKt;

import app.theme.AppTypography;
import app.theme.Dimens;
import app.theme.TabsKt;

import compose.runtime.Updaters;

import g0.Arrangements;
import g1.Texts;
import g1.TimePickers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InviteFriendsSection {
    public static final void inviteFriendsSection(Function0 action, Composer composer, int changed) {
        Composer groupComposer = composer.startRestartGroup(2116986508);
        // Adds 4 when the action changed and 2 otherwise, then ORs in the caller's changed flags. For
        // example, changed 0 gives 4 or 2.
        int dirty = (groupComposer.changedInstance(action) ? 4 : 2) | changed;
        // Drawing is skipped when dirty & 11 equals 2 and the composer is skipping.
        if ((dirty & 11) == 2 && groupComposer.getSkipping()) {
            groupComposer.skipToGroupEnd();
        } else {
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.HorizontalOrVertical spacedArrangement = Arrangements.spacedBy(Dimens.spacingMedium);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacedArrangement, horizontalAlignment, groupComposer, 54);
            int compositeKeyHash = Long.hashCode(groupComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = groupComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(groupComposer, modifierCompanion);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Without an applier, invalidApplier() throws, so no node is built.
            if (groupComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            groupComposer.startReusableNode();
            if (groupComposer.getInserting()) {
                groupComposer.createNode(nodeFactory);
            } else {
                groupComposer.useNode();
            }
            Updaters.set(groupComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(groupComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updaters.set(groupComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.set(groupComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // The title reads R.string.profile_inviteFriends, using the theme's primary text color
            // and AppTypography.displayMedium.
            Texts.styledText(StringResources_androidKt.stringResource(R.string.profile_inviteFriends, groupComposer, 0), null, groupComposer.consume(TabsKt.LocalMoColors).getTextColors().primary, AppTypography.displayMedium, groupComposer, 0);
            // The same R.string.referral_aftersession_unit_button text is used here as the image's
            // description and again as the button label below; both the image and the button
            // run the action.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.img_guest_pass, groupComposer, 0), StringResources_androidKt.stringResource(R.string.referral_aftersession_unit_button, groupComposer, 0), TimePickers.clickable(AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 1.5571429f, false), true, action), null, ContentScale.Companion.getFillWidth(), 0.0f, null, groupComposer, 0, 104);
            TextButtonKt.TextButton(StringResources_androidKt.stringResource(R.string.referral_aftersession_unit_button, groupComposer, 0), SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0L, action, groupComposer, 0, 4);
            groupComposer.endNode();
        }
        // A non-null recompose scope redraws the block with the same action and the original changed flags.
        ScopeUpdateScope recomposeScope = groupComposer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, changedArg) -> {
                inviteFriendsSection(action, c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
