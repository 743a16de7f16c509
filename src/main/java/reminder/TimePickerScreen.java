package reminder;

import account.screen.AccountActionRunner;
import account.screen.AccountComposableRunner;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.brarivel.R;

import app.brarivel.navigation.DeferredAction;
import app.brarivel.navigation.ProcessTextResolver;

import components.TextButtons;

import compose.runtime.ComposeUtils;
import compose.runtime.ComposerSetters;
import compose.runtime.CompositionContext;
import compose.runtime.TypographyKey;

import draw.ClipModifiers;

import app.callbacks.BackgroundModifiers;
import foundation.ClickableModifiers;
import app.callbacks.ViewTreeUtils;

import graphics.TransparentBrush;

import handlers.EmptyClickHandler;

import java.time.LocalTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambdas.ComposableLambdaHelper;

import layout.Arrangements;
import layout.BoxLayouts;
import layout.BoxScopeImpl;
import layout.ColumnLayouts;
import layout.ColumnPolicy;
import layout.FillModifier;
import layout.PaddingModifiers;
import layout.RowLayouts;
import layout.RowPolicy;
import layout.SizeModifiers;

import material.ColorScheme;
import material.ComposeNodeFactory;
import app.screens.EntryCollector;
import material.MaterialColors;
import material.MaterialThemeHost;
import app.screens.MultiActionLambda;
import material.TimePickerDefaults;
import material.TimePickerState;

import measure.LayoutPolicy;

import modifier.AlignmentTypes;
import modifier.Alignments;
import modifier.ModifierMaterializer;
import modifier.UiModifier;

import node.LayoutNodeFactory;
import node.UiNode;

import pointer.PointerInputModifiers;

import saveable.LambdaSaver;
import saveable.Rememberables;

import schedule.ReminderTime;

import text.TextStyle2;

import theme.AppShapes;
import ui.theme.Dimens;
import ui.theme.MoColorsTheme;
import theme.TextStyles;
import ui.theme.TypographySupport;

import updaters.NodeUpdates;

/**
 * Full-screen reminder time dialog. It has a tappable scrim, a centred card holding the time
 * picker in a re-tinted Material theme, and Cancel and OK buttons.
 */
public final class TimePickerScreen {
    public static final void content(ReminderTime reminderTime, DeferredAction deferredAction, MultiActionLambda multiActionLambda, Composer composer, int i) {
        Composer composer2 = composer.t(-1860487011);
        // Only the hour and minute of the reminder seed the picker; seconds and smaller units are
        // dropped.
        LocalTime localTime = reminderTime.value;
        int hour = localTime.getHour();
        int minute = localTime.getMinute();
        float width = TimePickerDefaults.a;
        Object[] inputs = new Object[0];
        EntryCollector saveFunction = new EntryCollector(0);
        ProcessTextResolver processTextResolver = new ProcessTextResolver(2);
        LambdaSaver saver = new LambdaSaver(saveFunction, processTextResolver);
        // The single | makes both k() calls always run. The state factory is rebuilt when either
        // the hour or the minute changes, or when nothing is cached.
        boolean k = composer2.k(hour) | composer2.k(minute);
        Object i2 = composer2.i();
        Composer.a_3.a empty = Composer.a_3.a;
        if (k || i2 == empty) {
            i2 = new ComposeNodeFactory(hour, minute);
            composer2.M(i2);
        }
        // The picker state is remembered through the saver built above, with the cached factory as
        // its initial source.
        TimePickerState pickerState = (TimePickerState) Rememberables.rememberSaveable(inputs, saver, (Function0) i2, composer2, 0);
        UiModifier.Empty emptyModifier = UiModifier.Empty.INSTANCE;
        FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
        TypographyKey typographyKey = TypographySupport.localColors;
        long scrim = ((MoColorsTheme) composer2.D(typographyKey)).background.scrim;
        TransparentBrush.Rectangle rectangle = TransparentBrush.rectangle;
        UiModifier scrimBackground = BackgroundModifiers.background(fillMaxSize, scrim, rectangle);
        Unit unit = Unit.INSTANCE;
        // Full-screen scrim that reacts to taps.
        composer2.V(-205119095);
        // A new TapHandler is made only when U(deferredAction) reports a change or nothing is
        // cached. Otherwise the cached handler is reused.
        boolean U = composer2.U(deferredAction);
        Object i3 = composer2.i();
        if (U || i3 == empty) {
            i3 = new TapHandler(deferredAction);
            composer2.M(i3);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) i3;
        composer2.L();
        UiModifier tappable = PointerInputModifiers.pointerInput(scrimBackground, unit, handler);
        LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.Defaults.topStart, false);
        int hashCode = Long.hashCode(composer2.E());
        CompositionContext locals = composer2.H();
        UiModifier materialized = ModifierMaterializer.materialize(composer2, tappable);
        UiNode.companion.getClass();
        LayoutNodeFactory.Constructor constructor = UiNode.Setters.constructor;
        // Every node here follows one order: check y(), start, create or reuse, then set policy,
        // locals, key hash, init and modifier.
        if (composer2.y() == null) {
            ComposeUtils.invalidApplier();
            throw null;
        }
        composer2.v();
        if (composer2.p()) {
            composer2.A(constructor);
        } else {
            composer2.J();
        }
        UiNode.Setters.MeasurePolicySetter setMeasurePolicy = UiNode.Setters.setMeasurePolicy;
        ComposerSetters.set(composer2, boxPolicy, setMeasurePolicy);
        UiNode.Setters.LocalsSetter setLocals = UiNode.Setters.setLocals;
        ComposerSetters.set(composer2, locals, setLocals);
        Integer hash = hashCode;
        UiNode.Setters.KeyHashSetter setKeyHash = UiNode.Setters.setKeyHash;
        ComposerSetters.set(composer2, hash, setKeyHash);
        UiNode.Setters.InitNode initNode = UiNode.Setters.initNode;
        ComposerSetters.init(composer2, initNode);
        UiNode.Setters.ModifierSetter setModifier = UiNode.Setters.setModifier;
        ComposerSetters.set(composer2, materialized, setModifier);
        // Dialog card centred on the scrim.
        UiModifier card = BackgroundModifiers.background(ClipModifiers.clip(BoxScopeImpl.INSTANCE.align(PaddingModifiers.symmetricPadding(emptyModifier, Dimens.dialogHorizontalPadding, 0.0F, 2), Alignments.Defaults.center), AppShapes.dialog), ((MoColorsTheme) composer2.D(typographyKey)).dialogBackground, rectangle);
        composer2.V(201657344);
        Object o3 = composer2.i();
        // No key is passed, so this handler is created once and reused on every later composition.
        if (o3 == empty) {
            o3 = new EmptyClickHandler(1);
            composer2.M(o3);
        }
        Function0 function = (Function0) o3;
        composer2.L();
        // The card gets a click handler of its own, separate from the scrim's tap handler, and
        // then inner padding.
        UiModifier cardContent = PaddingModifiers.padding(ClickableModifiers.clickable(card, false, null, function, 14), Dimens.dialogPadding);
        AlignmentTypes.Horizontal centerHorizontally = Alignments.Defaults.centerHorizontally;
        // The card's children are centred horizontally.
        ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, centerHorizontally, composer2, 48);
        int hashCode2 = Long.hashCode(composer2.E());
        CompositionContext locals2 = composer2.H();
        UiModifier materialized2 = ModifierMaterializer.materialize(composer2, cardContent);
        if (composer2.y() == null) {
            ComposeUtils.invalidApplier();
            throw null;
        }
        composer2.v();
        if (composer2.p()) {
            composer2.A(constructor);
        } else {
            composer2.J();
        }
        ComposerSetters.set(composer2, columnPolicy, setMeasurePolicy);
        ComposerSetters.set(composer2, locals2, setLocals);
        NodeUpdates.setKeyHash(hashCode2, composer2, setKeyHash, composer2, initNode);
        ComposerSetters.set(composer2, materialized2, setModifier);
        // The picker is wrapped in a copy of the current scheme where one slot is replaced by
        // timePicker.onAccent; all other slots are copied unchanged.
        ColorScheme colorScheme = (ColorScheme) composer2.D(MaterialColors.localColorScheme);
        long onAccent = ((MoColorsTheme) composer2.D(typographyKey)).timePicker.onAccent;
        long primary = colorScheme.a;
        MaterialThemeHost.theme(new ColorScheme(primary, colorScheme.b, colorScheme.c, colorScheme.d, colorScheme.e, colorScheme.f, colorScheme.g, colorScheme.h, colorScheme.i, colorScheme.j, colorScheme.k, colorScheme.l, colorScheme.m, colorScheme.n,
                colorScheme.o, colorScheme.p, onAccent, colorScheme.r, colorScheme.s, colorScheme.t, colorScheme.u, colorScheme.v, colorScheme.w, colorScheme.x, colorScheme.y, colorScheme.z, colorScheme.A, colorScheme.B, colorScheme.C,
                colorScheme.D, colorScheme.E, colorScheme.F, colorScheme.G, colorScheme.H, colorScheme.I, colorScheme.J, colorScheme.K, colorScheme.L, colorScheme.M, colorScheme.N, colorScheme.O, colorScheme.P, colorScheme.Q, app.brarivel.R,
                colorScheme.S, colorScheme.T, colorScheme.U, colorScheme.V), null, null, ComposableLambdaHelper.composableLambda(2140546157, new ThemedTextStyle(pickerState), composer2), composer2, 3072, 6);
        // Cancel and OK buttons.
        RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.end, Alignments.Defaults.centerVertically, composer2, 6);
        int hashCode3 = Long.hashCode(composer2.E());
        CompositionContext locals3 = composer2.H();
        UiModifier materialized3 = ModifierMaterializer.materialize(composer2, emptyModifier);
        if (composer2.y() == null) {
            ComposeUtils.invalidApplier();
            throw null;
        }
        composer2.v();
        if (composer2.p()) {
            composer2.A(constructor);
        } else {
            composer2.J();
        }
        ComposerSetters.set(composer2, rowPolicy, setMeasurePolicy);
        ComposerSetters.set(composer2, locals3, setLocals);
        NodeUpdates.setKeyHash(hashCode3, composer2, setKeyHash, composer2, initNode);
        ComposerSetters.set(composer2, materialized3, setModifier);
        // The row uses end arrangement, so both buttons sit at the trailing edge, with Cancel
        // before OK.
        String cancel = ViewTreeUtils.stringResource(composer2, R.string.base_cancel);
        long buttonColor = ((MoColorsTheme) composer2.D(typographyKey)).text.button;
        TextStyle2 buttonStyle = TextStyles.button;
        // Cancel runs deferredAction directly, the same action the scrim tap triggers.
        TextButtons.textButton(null, cancel, buttonColor, buttonStyle, deferredAction, composer2, 3072, 1);
        // OK hands the picker state, the multi-action lambda and deferredAction to
        // AccountActionRunner.
        TextButtons.textButton(null, ViewTreeUtils.stringResource(composer2, R.string.base_ok), ((MoColorsTheme) composer2.D(typographyKey)).text.button, buttonStyle, new AccountActionRunner(multiActionLambda, pickerState, deferredAction, 1), composer2, 3072,
                1);
        composer2.S();
        composer2.S();
        composer2.S();
        // When z() yields a scope, an AccountComposableRunner holding the same four arguments is
        // stored on it.
        androidx.compose.runtime.f_2 scope = composer2.z();
        if (scope != null) {
            scope.d = new AccountComposableRunner(reminderTime, deferredAction, multiActionLambda, i, 1);
        }
    }
}
