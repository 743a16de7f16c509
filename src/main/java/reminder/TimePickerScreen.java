/*
 * Shows a modal reminder time picker made of three parts: a full-screen tinted scrim, a centred
 * card holding a themed time picker, and a right-aligned row with Cancel and OK buttons. The
 * picker state starts from reminderTime's hour and minute. That state is shared with
 * ThemedTextStyle, which draws the picker, and with the OK handler, which reads the chosen time.
 * Tapping the scrim or Cancel only calls deferredAction. OK first passes the picked time to
 * multiActionLambda and then calls deferredAction. The box, column and row nodes are nested in
 * that order and closed in reverse at the end.
 */
package reminder;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import a0.Backgrounds;

import app.brarivel.R;
import app.theme.AppTypography;
import app.theme.Dimens;
import app.theme.SpacingTokens;
import app.theme.TabsKt;

import components.TextButtons;

import compose.runtime.Updaters;

import g0.Paddings;
import g1.TimePickers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import time.ReminderTime;

public final class TimePickerScreen {
    /**
     * changed carries the caller's change flags. They are forwarded on restart but not otherwise
     * inspected in this method.
     */
    public static final void content(ReminderTime reminderTime, Function0<Unit> deferredAction, Function1<java.time.LocalTime, Unit> multiActionLambda, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1860487011);
        java.time.LocalTime localTime = reminderTime.value;
        // Seconds and nanoseconds of reminderTime are dropped: 07:30:15 starts the picker at hour
        // 7, minute 30.
        int hour = localTime.getHour();
        int minute = localTime.getMinute();
        // The picker state is remembered (and saved) for this hour and minute.
        TimePickerState pickerState = TimePickers.rememberState(hour, minute, restartComposer, 0);
        // Sentinel compared against remembered slots, to tell an uncached slot from a stored
        // value.
        Object empty = Composer.Companion.getEmpty();
        Modifier emptyModifier = Modifier.Companion;
        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        // The scrim colour is the overlay screenDim colour from LocalMoColors, drawn over the
        // whole screen with a rectangle shape.
        long scrim = restartComposer.consume(TabsKt.LocalMoColors).getOverlay().screenDim;
        Shape rectangle = RectangleShapeKt.getRectangleShape();
        Modifier scrimBackground = Backgrounds.background(fillMaxSize, scrim, rectangle);
        Unit unit = Unit.INSTANCE;
        // Full-screen scrim that reacts to taps.
        restartComposer.startReplaceGroup(-205119095);
        // A new TapHandler is made only when deferredAction changes or nothing is cached.
        // Otherwise the cached handler is reused.
        boolean deferredActionChanged = restartComposer.changedInstance(deferredAction);
        Object tapHandler = restartComposer.rememberedValue();
        if (deferredActionChanged || tapHandler == empty) {
            tapHandler = new TapHandler(deferredAction);
            restartComposer.updateRememberedValue(tapHandler);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) tapHandler;
        restartComposer.endReplaceGroup();
        Modifier tappable = SuspendingPointerInputFilterKt.pointerInput(scrimBackground, unit, handler);
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        // Key hash, locals and the materialized modifier are read before the node starts, because
        // the setters after it apply them.
        int hashCode = Long.hashCode(restartComposer.getCompositeKeyHashCode());
        CompositionLocalMap locals = restartComposer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, tappable);
        // The same node constructor serves the box, column and row nodes below.
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        // Every node here follows one order: check the applier, start, create or reuse, then set
        // policy, locals, key hash and modifier.
        if (restartComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        restartComposer.startReusableNode();
        // When inserting, a new node is created. Otherwise the existing node at this position is
        // reused.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        Updaters.set(restartComposer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Updaters.set(restartComposer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Updaters.set(restartComposer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
        Updaters.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
        // Dialog card centred on the scrim.
        Modifier card = Backgrounds.background(ClipKt.clip(BoxScopeInstance.INSTANCE.align(Paddings.padding(emptyModifier, Dimens.spacingMedium, 0F), Alignment.Companion.getCenter()), SpacingTokens.paddingSquare28), restartComposer.consume(TabsKt.LocalMoColors).getDialog().background, rectangle);
        restartComposer.startReplaceGroup(201657344);
        Object noOpClick = restartComposer.rememberedValue();
        // Remembered without keys, so a single no-op instance is created on first composition and
        // reused afterwards.
        if (noOpClick == empty) {
            noOpClick = (Function0<Unit>) () -> Unit.INSTANCE;
            restartComposer.updateRememberedValue(noOpClick);
        }
        Function0<Unit> function = (Function0<Unit>) noOpClick;
        restartComposer.endReplaceGroup();
        // The card gets the remembered no-op handler through TimePickers.clickable, and
        // spacingSmall inner padding is added inside the clickable area.
        Modifier cardContent = Paddings.padding(TimePickers.clickable(card, false, function), Dimens.spacingSmall);
        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
        // Column children, first the picker and then the button row, stack from the top and are
        // centred horizontally.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, restartComposer, 48);
        int hashCode2 = Long.hashCode(restartComposer.getCompositeKeyHashCode());
        CompositionLocalMap locals2 = restartComposer.getCurrentCompositionLocalMap();
        Modifier materialized2 = ComposedModifierKt.materializeModifier(restartComposer, cardContent);
        if (restartComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        Updaters.set(restartComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Updaters.set(restartComposer, locals2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Updaters.set(restartComposer, hashCode2, ComposeUiNode.Companion.getSetCompositeKeyHash());
        Updaters.set(restartComposer, materialized2, ComposeUiNode.Companion.getSetModifier());
        // The picker is wrapped in a copy of the current scheme where onSurface is replaced by
        // timePicker.onAccent; all other slots are copied unchanged.
        ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(restartComposer, 6);
        // onAccent is the timePicker textColor, the same colour ThemedTextStyle uses for time
        // text.
        long onAccent = restartComposer.consume(TabsKt.LocalMoColors).getTimePicker().textColor;
        // ThemedTextStyle receives pickerState, the same state the OK handler reads. The picked
        // time is therefore whatever the user set in this picker.
        TimePickers.theme(TimePickers.withOnSurface(colorScheme, onAccent), (Function2) ComposableLambdaKt.rememberComposableLambda(2140546157, true, new ThemedTextStyle(pickerState), restartComposer, 54), restartComposer, 48);
        // Cancel and OK buttons.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getCenterVertically(), restartComposer, 6);
        int hashCode3 = Long.hashCode(restartComposer.getCompositeKeyHashCode());
        CompositionLocalMap locals3 = restartComposer.getCurrentCompositionLocalMap();
        Modifier materialized3 = ComposedModifierKt.materializeModifier(restartComposer, emptyModifier);
        if (restartComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        Updaters.set(restartComposer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Updaters.set(restartComposer, locals3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Updaters.set(restartComposer, hashCode3, ComposeUiNode.Companion.getSetCompositeKeyHash());
        Updaters.set(restartComposer, materialized3, ComposeUiNode.Companion.getSetModifier());
        String cancel = StringResources_androidKt.stringResource(R.string.base_cancel, restartComposer, 0);
        // Both buttons share the link text colour and AppTypography.buttonText.
        long buttonColor = restartComposer.consume(TabsKt.LocalMoColors).getTextColors().link;
        TextStyle buttonStyle = AppTypography.buttonText;
        // Cancel hands deferredAction straight to the button, so no time is passed on.
        TextButtons.textButton(null, cancel, buttonColor, buttonStyle, deferredAction, restartComposer, 3072);
        // OK hands the picked hour and minute on, then runs deferredAction.
        TextButtons.textButton(null, StringResources_androidKt.stringResource(R.string.base_ok, restartComposer, 0), buttonColor, buttonStyle, () -> {
            // The time is read from pickerState at click time, not from reminderTime, and has zero
            // seconds. A picker set to 18:45 yields LocalTime 18:45.
            multiActionLambda.invoke(java.time.LocalTime.of(pickerState.getHour(), pickerState.getMinute()));
            // Runs only after multiActionLambda returns. If that call throws, deferredAction is
            // not reached.
            deferredAction.invoke();
            return Unit.INSTANCE;
        }, restartComposer, 3072);
        // These three calls close the row, column and box nodes, matching the three
        // startReusableNode calls in reverse order.
        restartComposer.endNode();
        restartComposer.endNode();
        restartComposer.endNode();
        // On recomposition the same four arguments are passed again.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // endRestartGroup may return null, and only a returned scope is given the restart lambda.
        if (scope != null) {
            scope.updateScope((c, changedArg) -> {
                content(reminderTime, deferredAction, multiActionLambda, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
