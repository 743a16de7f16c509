/*
 * Shows a user message as a snackbar anchored to the bottom of a box. MessageScreen first
 * remembers a coroutine built from the dismiss callback and launches it keyed on the message, then
 * picks the container colour from the message type, emits the box layout node and places a padded
 * snackbar in it whose text slot draws the message text. When the composer may skip and the flags
 * show no change, all of this is skipped, and the restart scope is told to rerun MessageScreen
 * through a MessageContent with the same arguments.
 */
package messages;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.brarivel.common.messages.UserMessage;
import app.theme.Dimens;
import app.theme.SpacingTokens;
import app.theme.TabsKt;

import compose.runtime.Updaters;

import g0.Paddings;
import g1.Snackbars;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MessagesKt {
    public static final void MessageScreen(UserMessage message, Modifier modifier, Function0 messageDismissed, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1754010391);
        // The dirty flags merge the caller's changed value with a bit for whether the message
        // changed (4, else 2) and one for whether the dismiss callback instance changed (256, else
        // 128).
        int dirty = (restartComposer.changed(message) ? 4 : 2) | changed | (restartComposer.changedInstance(messageDismissed) ? 256 : 128);
        // Skipping needs the masked flags to equal exactly 146; with both inputs unchanged and
        // changed = 16, dirty is 2 | 16 | 128 = 146 and the group is skipped.
        if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Object empty = Composer.Companion.getEmpty();
            restartComposer.startReplaceGroup(-974509417);
            // Equals 256 when the callback instance changed and changed sets no other bit inside
            // that mask; then the remembered effect below is rebuilt.
            int dismissChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = restartComposer.rememberedValue();
            // The effect lambda is built on first composition, when nothing is remembered yet, or
            // when the callback changed, so the effect picks up the new callback.
            if (dismissChanged != 0 || remembered == empty) {
                UserMessageCoroutine coroutine = new UserMessageCoroutine(messageDismissed);
                remembered = (Function2) (scope, continuation) -> coroutine.run((kotlin.coroutines.Continuation) continuation);
                restartComposer.updateRememberedValue(remembered);
            }
            Function2 effect = (Function2) remembered;
            restartComposer.endReplaceGroup();
            // LaunchedEffect is keyed on the message: a new message cancels the running coroutine
            // and starts the remembered one again, while recomposing with the same message leaves
            // it running.
            EffectsKt.LaunchedEffect(message, effect, restartComposer, dirty & 14);
            // The container colour depends on the message type
            long containerColor;
            // Each branch opens and closes its own group with a distinct key. The default branch,
            // which no type reaches, closes its group and throws NoWhenBranchMatchedException.
            switch (message.getType()) {
                case SUCCESS:
                    restartComposer.startReplaceGroup(-974503890);
                    containerColor = restartComposer.consume(TabsKt.LocalMoColors).getUserMessage().successBackground;
                    restartComposer.endReplaceGroup();
                    break;
                case ERROR:
                    restartComposer.startReplaceGroup(-974501268);
                    containerColor = restartComposer.consume(TabsKt.LocalMoColors).getUserMessage().errorBackground;
                    restartComposer.endReplaceGroup();
                    break;
                case INFO:
                    restartComposer.startReplaceGroup(-974498741);
                    containerColor = restartComposer.consume(TabsKt.LocalMoColors).getUserMessage().infoBackground;
                    restartComposer.endReplaceGroup();
                    break;
                case WARNING:
                    restartComposer.startReplaceGroup(-974496146);
                    containerColor = restartComposer.consume(TabsKt.LocalMoColors).getUserMessage().warningBackground;
                    restartComposer.endReplaceGroup();
                    break;
                default:
                    restartComposer.startReplaceGroup(-974506370);
                    restartComposer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomCenter(), false);
            int keyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Building a layout node needs an applier; without one, invalidApplier is called and
            // the method stops there.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // A node is created on first insertion and the existing one reused on later
            // compositions; the four set calls then push the measure policy, locals, key hash and
            // modifier onto it.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Updaters.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updaters.set(restartComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier.Companion root = Modifier.Companion;
            float padding = Dimens.spacingMedium;
            // spacingMedium is applied in two padding calls, inside and outside the navigation bar
            // insets padding, so the snackbar stays clear of the navigation bar.
            Modifier snackbarModifier = Paddings.padding(WindowInsetsPadding_androidKt.navigationBarsPadding(Paddings.padding(root, 0.0F, 0.0F, 0.0F, padding)), padding, 0.0F);
            long contentColor = restartComposer.consume(TabsKt.LocalMoColors).getTextColors().primary;
            Function2 text = (Function2<Composer, Integer, Unit>) (textComposer, textChanged) -> {
                // The text slot skips itself when its own flags show no change and its composer is
                // skipping; otherwise it draws the message text.
                if ((textChanged & 3) == 2 && textComposer.getSkipping()) {
                    textComposer.skipToGroupEnd();
                } else {
                    Snackbars.text(message.getText(), textComposer, 0);
                }
                return Unit.INSTANCE;
            };
            // rememberComposableLambda keeps the same text lambda instance across recompositions.
            Snackbars.snackbar(snackbarModifier, SpacingTokens.space12, containerColor, contentColor, 0L, 0L, (Function2) ComposableLambdaKt.rememberComposableLambda(203575382, true, text, restartComposer, 54), restartComposer, 0);
            restartComposer.endNode();
        }
        // A non-null scope gets a MessageContent that reruns MessageScreen with the same message,
        // modifier and dismiss callback.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MessageContent(message, modifier, messageDismissed, changed));
        }
    }
}
