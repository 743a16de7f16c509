/*
 * Renders the dictor player screen. DictorPlayerScreen builds a PlayerViewModel for the current
 * store owner and creates two hint event objects. It then passes the collected PlayerScreenState
 * and the view-model method references into DictorPlayer. DictorPlayer stacks a background image
 * and tint under a column that holds the top bar, the titles, the dictor pager from
 * DictorPlayerContent and the bottom-aligned PlayerControls. PlayerControls picks its option
 * buttons from the content-type ordinal and its side buttons from the skip flag, building them
 * from OptionButton and SideControlButton. Two hints share local state with the rest: the voice
 * hint is anchored where the pager reports a dictor page, the melody hint where the melody button
 * reports itself, and each is hidden by its dismiss callback or by the matching user action.
 */
package player

import android.content.res.Configuration
import androidx.compose.runtime.a_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.brarivel.R
import app.brarivel.data.model.Dictor
import app.screens.m3_2
import app.screens.qc_2
import g0.d2_2
import g0.q3_2
import g0.t2_2
import compose.runtime.b4_2
import compose.runtime.e3_2
import compose.runtime.h4_2

/**
 * Wraps content in a PlayerButton of PlayerDimens.sideButtonSize. The changed argument holds one
 * three-bit group per parameter: mask 0xe for enabled, 0x70 for onClick and 0x380 for content. The
 * function fills any group the caller left at zero. It writes 4, 32 or 256 when the composer's e/n
 * check on that argument returns true, and 2, 16 or 128 otherwise.
 */
fun SideControlButton(
    enabled: Boolean,
    onClick: () -> Unit,
    content: r1.i_2,
    parentComposer: a_2,
    changed: Int,
) {
    val composer = parentComposer.t(1173517870)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.e(enabled)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composer.n(onClick)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (composer.n(content)) 256 else 128
    }
    // The drawing is skipped only when bit 0 is clear, every group shows its lower value (2 + 16 +
    // 128 = 146) and the w() check is also true. A group holding 4, 32 or 256 clears a tested bit
    // and forces the else branch.
    if ((dirty and 0x2db) == 146 && composer.w()) {
        composer.C()
    } else {
        val modifier = t2_2.i(x1.h_2.a_2.a, PlayerDimens.sideButtonSize)
        // The first argument repacks this function's bits for PlayerButton. The onClick group
        // moves down three bits into the first slot (32 shr 3 and 0xe = 4), and the enabled group
        // moves up six bits into mask 0x380 (4 shl 6 = 256). 0xc30 is added as fixed bits.
        app.ui.components.PlayerButtonKt.PlayerButton(
            ((dirty shr 3) and 0xe) or 0xc30 or ((dirty shl 6) and 0x380),
            composer,
            onClick,
            r1.j.c(-1319836582, SideButtonContent(content), composer),
            modifier,
            enabled,
        )
    }
    // The lambda stored on the scope calls this function again with the same arguments and changed
    // or 1. Bit 0 lies inside the 0x2db mask, so such a re-run never takes the skip branch above.
    val scope = composer.z()
    if (scope != null) {
        scope.d = { c: a_2, _: Int -> SideControlButton(enabled, onClick, content, c, changed or 1) }
    }
}

/**
 * Shows a pager of dictor pages above a clickable title row with a chevron. Both page holders
 * below read the same pager page value. One goes to DictorSelectionEffect with onDictorSelected
 * and the dictors list; the other goes to PageHapticEffect with the haptics local and the lastPage
 * holder. onInfoClick is reached both from each page, through DictorPageContent, and from the
 * title row.
 */
fun DictorPlayerContent(
    modifier: x1.h_2,
    dictors: List<*>,
    selectedIndex: Int,
    title: String,
    onDictorSelected: (Dictor) -> Unit,
    onInfoClick: () -> Unit,
    onDictorPositioned: (d2.d_2) -> Unit,
    parentComposer: a_2,
    changed: Int,
) {
    val composer = parentComposer.t(-434079644)
    // The coroutine scope is made only when the read returns the shared empty marker, so later
    // runs reuse the same scope object. That scope is handed to DictorPageContent.
    var coroutineScopeValue = composer.i()
    val empty = a_2.a_3.a
    if (coroutineScopeValue == empty) {
        coroutineScopeValue = c9.m4_2.f(composer.F(), composer)
    }
    val coroutineScope = coroutineScopeValue as o40.g0_2
    // The pager starts on selectedIndex, and its page count is a lambda reading dictors.size, so
    // the count follows whichever list this call received. (changed shr 6) and 0xe moves
    // selectedIndex's group, mask 0x380, into the callee's first slot.
    val pagerState = l0.y0_2.b(selectedIndex, { dictors.size }, composer, (changed shr 6) and 0xe, 2)
    composer.V(1967890194)
    var selectedPageValue = composer.i()
    if (selectedPageValue == empty) {
        // Two separate holders wrap the same pagerState.s.value read. Each is created once and
        // stored, so its identity stays fixed across runs while the number it computes follows the
        // pager.
        selectedPageValue = androidx.compose.runtime.i_2.e { (pagerState.s.value as Number).toInt() }
        composer.M(selectedPageValue)
    }
    val selectedPage = selectedPageValue as b4_2<*>
    composer.L()
    composer.V(1967892690)
    var currentPageValue = composer.i()
    if (currentPageValue == empty) {
        currentPageValue = androidx.compose.runtime.i_2.e { (pagerState.s.value as Number).toInt() }
        composer.M(currentPageValue)
    }
    val currentPage = currentPageValue as b4_2<*>
    composer.L()
    // haptics comes from a composition local and is handed only to PageHapticEffect.
    val haptics = composer.D(z2.k1_2.l_3) as n2.a_2
    composer.V(1967896754)
    var lastPageValue = composer.i()
    if (lastPageValue == empty) {
        // lastPage starts at the page current on first composition and is stored once.
        // PageHapticEffect receives it next to currentPage.
        lastPageValue = androidx.compose.runtime.g_2.a((pagerState.s.value as Number).toInt())
        composer.M(lastPageValue)
    }
    val lastPage = lastPageValue as h1.x1_2
    composer.L()
    // Each effect call receives the page number read in this run, together with an effect object
    // built from the callbacks and holders above.
    h1.n0_2.d(
        composer,
        (selectedPage.value as Number).toInt(),
        DictorSelectionEffect(onDictorSelected, dictors, selectedPage, null),
    )
    h1.n0_2.d(
        composer,
        (currentPage.value as Number).toInt(),
        PageHapticEffect(haptics, currentPage, lastPage, null),
    )
    // Side padding that keeps the current dictor page centred on screen
    val contentPadding =
        ((composer.D(AndroidCompositionLocals_androidKt.a_6) as Configuration).screenWidthDp - PlayerDimens.dictorPageWidth) / 2
    val columnPolicy = g0.v_2.a(g0.b_2.c, x1.b_2.a_2.m, composer, 0)
    val columnHash = composer.E().hashCode()
    val columnLocals = composer.H()
    val columnModifier = x1.g_2.c(composer, modifier)
    val nodeConstructor = y2.g_2.a_2.b_5
    // The same node block pattern recurs throughout this file. The policy, locals, hash and
    // materialized modifier are computed first, then the y() check runs. After v(), either
    // A(nodeConstructor) or J() runs depending on p(). The four h4_2.c setters and h4_2.b then
    // follow in this fixed order.
    if (composer.y() == null) {
        e3_2.b()
    }
    composer.v()
    if (composer.p()) {
        composer.A(nodeConstructor)
    } else {
        composer.J()
    }
    val setMeasurePolicy = y2.g_2.a_2.f_4
    h4_2.c(composer, columnPolicy, setMeasurePolicy)
    val setLocals = y2.g_2.a_2.e_4
    h4_2.c(composer, columnLocals, setLocals)
    val setHash = y2.g_2.a_2.g
    h4_2.c(composer, columnHash, setHash)
    val applyHash = y2.g_2.a_2.h
    h4_2.b(composer, applyHash)
    val setModifier = y2.g_2.a_2.d_4
    h4_2.c(composer, columnModifier, setModifier)
    val pageSize = l0.l_2.b_2()
    val modifierCompanion = x1.h_2.a_2.a
    val pagerBaseModifier = t2_2.c(modifierCompanion, 1.0F)
    composer.V(247918034)
    var layerBlockValue = composer.i()
    if (layerBlockValue == empty) {
        // GraphicsLayerBlock(6) is made once and reused, so pagerModifier keeps the same block
        // object between runs.
        layerBlockValue = app.brarivel.navigation.GraphicsLayerBlock(6)
        composer.M(layerBlockValue)
    }
    val layerBlock = layerBlockValue as app.brarivel.navigation.GraphicsLayerBlock
    composer.L()
    val pagerModifier = e2.h1_2.a(pagerBaseModifier, layerBlock)
    // The pager padding is built from contentPadding above. For example, a 360 dp wide screen and
    // a 240 dp page give (360 - 240) / 2 = 60. Page content comes from DictorPageContent, which
    // receives the pager state, the list, both callbacks and the coroutine scope.
    l0.y_2.a(
        0, 1, 221232, 16320, null, composer, null, null, d2_2.a(2, contentPadding), null, pagerState, pageSize,
        r1.j.c(
            1570969677,
            DictorPageContent(pagerState, dictors, onDictorPositioned, onInfoClick, coroutineScope),
            composer,
        ),
        null, pagerModifier, false,
    )
    // The title row gets top padding AppDimens.dictorTitleTopPadding and side padding
    // AppDimens.screenHorizontalPadding. It is centred horizontally before the rounded shape and
    // the click handler are applied.
    val titleRowPadding = d2_2.h(
        d2_2.j(modifierCompanion, 0.0F, ui.theme.AppDimens.dictorTitleTopPadding, 0.0F, 0.0F, 13),
        ui.theme.AppDimens.screenHorizontalPadding,
        0.0F,
        2,
    )
    val centerHorizontally = x1.b_2.a_2.n
    val titleRowModifier = ui.theme.AppModifiers.clickable(
        b2.h_2.b(titleRowPadding.H(g0.x0_2(centerHorizontally)), ui.theme.AppShapes.rounded),
        onInfoClick,
        composer,
    )
    val centerVertically = x1.b_2.a_2.k
    val rowPolicy = g0.n2_2.a(g0.b_2.g(6.0F), centerVertically, composer, 54)
    val rowHash = composer.E().hashCode()
    val rowLocals = composer.H()
    val rowModifier = x1.g_2.c(composer, titleRowModifier)
    if (composer.y() == null) {
        e3_2.b()
    }
    composer.v()
    if (composer.p()) {
        composer.A(nodeConstructor)
    } else {
        composer.J()
    }
    h4_2.c(composer, rowPolicy, setMeasurePolicy)
    h4_2.c(composer, rowLocals, setLocals)
    h4_2.c(composer, rowHash, setHash)
    h4_2.b(composer, applyHash)
    h4_2.c(composer, rowModifier, setModifier)
    val titleStyle = ui.theme.AppTypography.dictorName
    val titleColor = (composer.D(ui.theme.AppTheme.LocalAppColors) as ui.theme.AppColors).text.primary
    if (!(1.0F > 0.0)) {
        h0.a_2.a("invalid weight; must be greater than zero")
    }
    // (changed shr 9) and 0xe moves the title group, mask 0xe00, into the text call's first slot;
    // for example, 0x400 becomes 2.
    qc_2.c(
        title, g0.o1_2(1.0F, false), titleColor, 0L, null, null, 0L, null, u3.h_2(3), 0L, 0, false, 0, 0, null,
        titleStyle, composer, (changed shr 9) and 0xe, 12582912, 130040,
    )
    m3_2.a(e3.b_2.a(R.drawable.ic_dictor_chevron, 0, composer), null, null, e2.y0_2.h, composer, 3128, 4)
    // These two S() calls pair with the title-row block and the column block opened above,
    // innermost first.
    composer.S()
    composer.S()
    // The re-run lambda repeats every argument and sets bit 0 of changed.
    val scope = composer.z()
    if (scope != null) {
        scope.d = { c: a_2, _: Int ->
            DictorPlayerContent(
                modifier, dictors, selectedIndex, title, onDictorSelected, onInfoClick, onDictorPositioned, c,
                changed or 1,
            )
        }
    }
}

/**
 * Lays out, top to bottom, an options row, the seek bar, a row with the current time and duration,
 * and the transport row with play/pause between optional side buttons. changed1 carries the groups
 * for onPreviousClick, onNextClick, onShuffleClick, onRepeatClick and onMelodyButtonPositioned,
 * while changed carries the earlier ones. Both are shifted into the callees' own slots below.
 */
fun PlayerControls(
    modifier: x1.h_2,
    state: PlayerScreenState,
    onPlayClick: () -> Unit,
    onPauseClick: () -> Unit,
    onForwardClick: () -> Unit,
    onBackwardClick: () -> Unit,
    onSeekTo: (Float) -> Unit,
    onProgramDurationClick: () -> Unit,
    onMelodyClick: () -> Unit,
    onTimerClick: () -> Unit,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    onShuffleClick: () -> Unit,
    onRepeatClick: () -> Unit,
    onMelodyButtonPositioned: (d2.d_2) -> Unit,
    parentComposer: a_2,
    changed: Int,
    changed1: Int,
) {
    val composer = parentComposer.t(74124100)
    // AppDimens.screenHorizontalPadding is applied once to the whole column, so every row below
    // shares the same side inset.
    val paddedModifier = d2_2.h(modifier, ui.theme.AppDimens.screenHorizontalPadding, 0.0F, 2)
    val columnPolicy = g0.v_2.a(g0.b_2.c, x1.b_2.a_2.m, composer, 0)
    val columnHash = composer.E().hashCode()
    val columnLocals = composer.H()
    val columnModifier = x1.g_2.c(composer, paddedModifier)
    val nodeConstructor = y2.g_2.a_2.b_5
    if (composer.y() == null) {
        e3_2.b()
    }
    composer.v()
    if (composer.p()) {
        composer.A(nodeConstructor)
    } else {
        composer.J()
    }
    val setMeasurePolicy = y2.g_2.a_2.f_4
    h4_2.c(composer, columnPolicy, setMeasurePolicy)
    val setLocals = y2.g_2.a_2.e_4
    h4_2.c(composer, columnLocals, setLocals)
    val setHash = y2.g_2.a_2.g
    h4_2.c(composer, columnHash, setHash)
    val applyHash = y2.g_2.a_2.h
    h4_2.b(composer, applyHash)
    val setModifier = y2.g_2.a_2.d_4
    h4_2.c(composer, columnModifier, setModifier)
    val modifierCompanion = x1.h_2.a_2.a
    val centerHorizontally = x1.b_2.a_2.n
    // The options row is centred, with bottom padding AppDimens.optionsBottomPadding and
    // AppDimens.smallSpacing between buttons.
    val optionsRowModifier =
        d2_2.j(g0.x0_2(centerHorizontally), 0.0F, 0.0F, 0.0F, ui.theme.AppDimens.optionsBottomPadding, 7)
    val optionsArrangement = g0.b_2.g(ui.theme.AppDimens.smallSpacing)
    val top = x1.b_2.a_2.j
    val optionsPolicy = g0.n2_2.a(optionsArrangement, top, composer, 6)
    val optionsHash = composer.E().hashCode()
    val optionsLocals = composer.H()
    val optionsModifier = x1.g_2.c(composer, optionsRowModifier)
    if (composer.y() == null) {
        e3_2.b()
    }
    composer.v()
    if (composer.p()) {
        composer.A(nodeConstructor)
    } else {
        composer.J()
    }
    h4_2.c(composer, optionsPolicy, setMeasurePolicy)
    h4_2.c(composer, optionsLocals, setLocals)
    h4_2.c(composer, optionsHash, setHash)
    h4_2.b(composer, applyHash)
    h4_2.c(composer, optionsModifier, setModifier)
    // Option buttons depend on the content-type ordinal. Ordinal 0 gives an optional
    // program-duration button and a melody button that reports its position. Ordinal 1 gives
    // melody and timer, and ordinal 2 gives shuffle, repeat and timer. Any other ordinal throws.
    val contentTypeOrdinal = state.contentType.ordinal
    val empty = a_2.a_3.a
    val melodyIcon = state.melodyIcon
    if (contentTypeOrdinal != 0) {
        val timer = state.timer
        if (contentTypeOrdinal != 1) {
            if (contentTypeOrdinal != 2) {
                composer.V(-779016786)
                composer.L()
                // The V(-779016786) group is closed with L() before throwing, so this path keeps
                // its V and L calls matched like the other branches.
                throw c10.l_2()
            }
            composer.V(1622456760)
            OptionButton(
                ((changed1 shr 3) and 0x70) or 0xc00, composer, onShuffleClick, PlayerButtonContents.shuffle, null,
                state.isShuffleEnabled,
            )
            // Repeat is shown as selected for any repeat mode other than RepeatMode.NONE, and its
            // content is RepeatButtonContent built from state.
            val repeatEnabled = state.repeatMode != yc.RepeatMode.NONE
            OptionButton(
                ((changed1 shr 6) and 0x70) or 0xc00, composer, onRepeatClick,
                r1.j.c(1423343297, RepeatButtonContent(state), composer), null, repeatEnabled,
            )
            // timer may be null, in which case TimerButton receives a null text.
            app.ui.components.OptionButtonsKt.TimerButton(null, timer?.text, onTimerClick, composer, (changed shr 21) and 0x380)
            composer.L()
        } else {
            composer.V(1621988505)
            // Without a melody icon in state, the button falls back to R.drawable.ic_melody_off.
            // The last argument is 1 here, while the position-reporting call below passes 0.
            app.ui.components.OptionButtonsKt.MelodyButton(
                null, melodyIcon ?: R.drawable.ic_melody_off, onMelodyClick, composer, (changed shr 18) and 0x380, 1,
            )
            app.ui.components.OptionButtonsKt.TimerButton(null, timer?.text, onTimerClick, composer, (changed shr 21) and 0x380)
            composer.L()
        }
    } else {
        composer.V(1620284590)
        composer.V(-779015977)
        // Only a non-null programDuration adds this button, and it is never shown as selected.
        if (state.programDuration != null) {
            OptionButton(
                ((changed shr 18) and 0x70) or 0xd80, composer, onProgramDurationClick,
                r1.j.c(-1371423123, ProgramDurationContent(state), composer), null, false,
            )
        }
        composer.L()
        composer.V(-778978713)
        // callbackChanged is true in two cases: changed1's group at mask 0x6000 equals 0x4000, or
        // the group xor 0x6000 exceeds 16384 and U(onMelodyButtonPositioned) returns true.
        // DictorPlayer passes 24576 (0x6000). Then 0x6000 xor 0x6000 = 0 and 0x6000 is not 16384,
        // so with that caller the PositionCallback is built only on the first run.
        val callbackChanged = ((changed1 and 0xe000) xor 0x6000) > 16384 && composer.U(onMelodyButtonPositioned) ||
            (changed1 and 0x6000) == 16384
        var positionCallbackValue = composer.i()
        if (callbackChanged || positionCallbackValue == empty) {
            positionCallbackValue = app.update.PositionCallback(onMelodyButtonPositioned, 3)
            composer.M(positionCallbackValue)
        }
        val positionCallback = positionCallbackValue as app.update.PositionCallback
        composer.L()
        // The melody button carries the PositionCallback modifier, so its position reaches
        // onMelodyButtonPositioned, which DictorPlayer stores as the melody hint anchor.
        app.ui.components.OptionButtonsKt.MelodyButton(
            w2.q1_2.a(modifierCompanion, positionCallback), melodyIcon ?: R.drawable.ic_melody_off, onMelodyClick,
            composer, (changed shr 18) and 0x380, 0,
        )
        composer.L()
    }
    composer.S()
    // The seek bar receives timeline, progress and buffered progress from state, and onSeekTo is
    // passed straight through.
    app.ui.components.SeekBarKt.SeekBar(
        null, state.timeline, state.progress, state.bufferedProgress, onSeekTo, composer,
        (changed shr 6) and 0xe000,
    )
    val timeRowModifier = t2_2.c(modifierCompanion, 1.0F)
    val timePolicy = g0.n2_2.a(g0.b_2.f, top, composer, 54)
    val timeHash = composer.E().hashCode()
    val timeLocals = composer.H()
    val timeModifier = x1.g_2.c(composer, timeRowModifier)
    if (composer.y() == null) {
        e3_2.b()
    }
    composer.v()
    if (composer.p()) {
        composer.A(nodeConstructor)
    } else {
        composer.J()
    }
    h4_2.c(composer, timePolicy, setMeasurePolicy)
    h4_2.c(composer, timeLocals, setLocals)
    h4_2.c(composer, timeHash, setHash)
    h4_2.b(composer, applyHash)
    h4_2.c(composer, timeModifier, setModifier)
    val loading = te.PlaybackState.LOADING
    val playbackState = state.playbackState
    // While playback is LOADING, a small Loader takes the place of the current-time text. Its
    // layout object is created once and reused.
    if (playbackState == loading) {
        composer.V(1624444387)
        composer.V(-778879986)
        var loaderLayoutValue = composer.i()
        if (loaderLayoutValue == empty) {
            loaderLayoutValue = LoaderLayout()
            composer.M(loaderLayoutValue)
        }
        val loaderLayout = loaderLayoutValue as q10.o_2
        composer.L()
        app.loader.LoaderKt.Loader(w2.m0_2.a(modifierCompanion, loaderLayout), app.loader.LoaderSize.Small, composer, 48, 0)
        composer.L()
    } else {
        composer.V(1624925259)
        val currentTimeModifier = b2.a_2.a(modifierCompanion, 0.5F)
        val currentTimeStyle = ui.theme.AppTypography.time
        val currentTimeColor = (composer.D(ui.theme.AppTheme.LocalAppColors) as ui.theme.AppColors).text.primary
        qc_2.c(
            state.currentTime, currentTimeModifier, currentTimeColor, 0L, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, currentTimeStyle, composer, 48, 12582912, 131064,
        )
        composer.L()
    }
    val durationModifier = b2.a_2.a(modifierCompanion, 0.5F)
    // The duration shows "--:--" only when loading and the duration is not yet known. For example,
    // loading with isDurationKnown true still shows state.duration.
    val durationText = if (playbackState == loading && !state.isDurationKnown) "--:--" else state.duration
    val durationStyle = ui.theme.AppTypography.time
    qc_2.c(
        durationText, durationModifier, (composer.D(ui.theme.AppTheme.LocalAppColors) as ui.theme.AppColors).text.primary, 0L,
        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, durationStyle, composer, 48, 12582912, 131064,
    )
    composer.S()
    // The controls row is centred below AppDimens.controlsTopPadding. Its second modifier argument
    // is 1.0 when state.isEnabled() and 0.5 otherwise, and the same flag goes to each side button
    // and the play/pause button.
    val controlsRowModifier = b2.a_2.a(
        t2_2.q(d2_2.j(g0.x0_2(centerHorizontally), 0.0F, ui.theme.AppDimens.controlsTopPadding, 0.0F, 0.0F, 13)),
        if (state.isEnabled()) 1.0F else 0.5F,
    )
    val centerVertically = x1.b_2.a_2.k
    val controlsPolicy = g0.n2_2.a(g0.b_2.g(PlayerDimens.controlsSpacing), centerVertically, composer, 54)
    val controlsHash = composer.E().hashCode()
    val controlsLocals = composer.H()
    val controlsModifier = x1.g_2.c(composer, controlsRowModifier)
    if (composer.y() == null) {
        e3_2.b()
    }
    composer.v()
    if (composer.p()) {
        composer.A(nodeConstructor)
    } else {
        composer.J()
    }
    h4_2.c(composer, controlsPolicy, setMeasurePolicy)
    h4_2.c(composer, controlsLocals, setLocals)
    h4_2.c(composer, controlsHash, setHash)
    h4_2.b(composer, applyHash)
    h4_2.c(composer, controlsModifier, setModifier)
    composer.V(-778830302)
    val contentType = state.contentType
    val showSkipButtons = state.showSkipButtons
    // Side buttons appear only when showSkipButtons is true: previous and next for
    // ContentType.MUSIC, backward and forward for any other type. The 0x180 added to each changed
    // argument fills SideControlButton's content group (mask 0x380), so that function never checks
    // the PlayerButtonContents value itself. With changed1 = 24576, (24576 shl 3) and 0x70 is 0,
    // so the argument is just 384.
    if (showSkipButtons) {
        if (contentType == te.ContentType.MUSIC) {
            composer.V(1626133360)
            SideControlButton(
                state.isEnabled(), onPreviousClick, PlayerButtonContents.previous, composer,
                ((changed1 shl 3) and 0x70) or 0x180,
            )
            composer.L()
        } else {
            composer.V(1626609830)
            SideControlButton(
                state.isEnabled(), onBackwardClick, PlayerButtonContents.backward, composer,
                ((changed shr 12) and 0x70) or 0x180,
            )
            composer.L()
        }
    }
    composer.L()
    // playing depends on the playback ordinal: 0 uses state.isPlaying, 1 forces true, 2 forces
    // false, and any other ordinal throws.
    val playbackOrdinal = playbackState.ordinal
    val playing: Boolean
    if (playbackOrdinal != 0) {
        if (playbackOrdinal != 1) {
            if (playbackOrdinal != 2) {
                throw c10.l_2()
            }
            playing = false
        } else {
            playing = true
        }
    } else {
        playing = state.isPlaying
    }
    // (changed shr 3) and 0x3f0 moves the onPlayClick group (mask 0x380) and the onPauseClick
    // group (mask 0x1c00) into PlayPauseButton's second and third slots.
    app.ui.components.PlayPauseButtonKt.PlayPauseButton(
        playing, onPlayClick, onPauseClick, null, state.isEnabled(), composer, (changed shr 3) and 0x3f0, 8,
    )
    composer.V(-778786278)
    if (showSkipButtons) {
        if (contentType == te.ContentType.MUSIC) {
            composer.V(1627498104)
            SideControlButton(
                state.isEnabled(), onNextClick, PlayerButtonContents.next, composer, (changed1 and 0x70) or 0x180,
            )
            composer.L()
        } else {
            composer.V(1627966886)
            SideControlButton(
                state.isEnabled(), onForwardClick, PlayerButtonContents.forward, composer,
                ((changed shr 9) and 0x70) or 0x180,
            )
            composer.L()
        }
    }
    composer.L()
    // Closes the controls row and then the outer column.
    composer.S()
    composer.S()
    // The re-run sets bit 0 of changed only; changed1 is passed back unchanged.
    val scope = composer.z()
    if (scope != null) {
        scope.d = { c: a_2, _: Int ->
            PlayerControls(
                modifier, state, onPlayClick, onPauseClick, onForwardClick, onBackwardClick, onSeekTo,
                onProgramDurationClick, onMelodyClick, onTimerClick, onPreviousClick, onNextClick, onShuffleClick,
                onRepeatClick, onMelodyButtonPositioned, c, changed or 1, changed1,
            )
        }
    }
}

/**
 * Draws a box of PlayerDimens.optionButtonSize that is clickable with onClick and filled with the
 * active or inactive option colour according to selected, with content drawn inside. The changed
 * argument comes first. Its groups are 0x70 for onClick, 0x380 for selected and 0x1c00 for
 * content.
 */
fun OptionButton(
    changed: Int,
    parentComposer: a_2,
    onClick: () -> Unit,
    content: r1.i_2,
    modifier: x1.h_2?,
    selected: Boolean,
) {
    val composer = parentComposer.t(615377809)
    // Bits 1 and 2 are always set, so the first group passes the skip test below unless the caller
    // set bit 3.
    var dirty = changed or 6
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composer.n(onClick)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (composer.e(selected)) 256 else 128
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (composer.n(content)) 2048 else 1024
    }
    var currentModifier = modifier
    // The drawing is skipped only when onClick, selected and content all show their lower values
    // (2 + 16 + 128 + 1024 = 1170 under the mask 0x16db) and the w() check passes.
    if ((dirty and 0x16db) == 1170 && composer.w()) {
        composer.C()
    } else {
        // The box is built from the modifier companion, and currentModifier records that value for
        // the re-run lambda.
        val buttonModifier = x1.h_2.a_2.a
        currentModifier = buttonModifier
        val background: Long
        if (selected) {
            composer.V(372846707)
            background = (composer.D(ui.theme.AppTheme.LocalAppColors) as ui.theme.AppColors).optionButton.active
            composer.L()
        } else {
            composer.V(372930779)
            background = (composer.D(ui.theme.AppTheme.LocalAppColors) as ui.theme.AppColors).optionButton.inactive
            composer.L()
        }
        // The modifier chain applies, in order, the size, the shape o0.f_2.a, the click handler,
        // and then the background colour with a rectangle shape.
        val boxModifier = a0.p_2.b(
            ui.theme.AppModifiers.clickable(
                b2.h_2.b(t2_2.i(buttonModifier, PlayerDimens.optionButtonSize), o0.f_2.a),
                onClick,
                composer,
            ),
            background,
            e2.u1_2.a,
        )
        val boxPolicy = g0.j.d(x1.b_2.a_2.e, false)
        val boxHash = composer.E().hashCode()
        val boxLocals = composer.H()
        val materializedModifier = x1.g_2.c(composer, boxModifier)
        val nodeConstructor = y2.g_2.a_2.b_5
        if (composer.y() == null) {
            e3_2.b()
        }
        composer.v()
        if (composer.p()) {
            composer.A(nodeConstructor)
        } else {
            composer.J()
        }
        h4_2.c(composer, boxPolicy, y2.g_2.a_2.f_4)
        h4_2.c(composer, boxLocals, y2.g_2.a_2.e_4)
        h4_2.c(composer, boxHash, y2.g_2.a_2.g)
        h4_2.b(composer, y2.g_2.a_2.h)
        h4_2.c(composer, materializedModifier, y2.g_2.a_2.d_4)
        // content gets its own group shifted down to the first slot; for example, 1024 shr 9 and
        // 0xe = 2.
        content.invoke(composer, (dirty shr 9) and 0xe)
        composer.S()
    }
    val finalModifier = currentModifier
    // The re-run passes changed or 1, which sets a bit inside the 0x16db mask and so forces the
    // drawing branch.
    val scope = composer.z()
    if (scope != null) {
        scope.d = { c: a_2, _: Int -> OptionButton(changed or 1, c, onClick, content, finalModifier, selected) }
    }
}

/**
 * Entry point for the screen. It needs a local context of type v_2, resolves the store owner and
 * the value held in koinScope, and builds PlayerViewModel. It then hands the collected state and
 * the callbacks to DictorPlayer.
 */
fun DictorPlayerScreen(
    arguments: glide.PlayerArguments,
    host: app.brarivel.navigation.ScreenHost,
    parentComposer: a_2,
    changed: Int,
) {
    val composer = parentComposer.t(109851018)
    val context = composer.D(AndroidCompositionLocals_androidKt.b_5)
    val activity = if (context is androidx.fragment.app.v_2) context else null
    // With no such activity nothing is drawn; only the re-run lambda is set before returning.
    if (activity == null) {
        val scope = composer.z()
        if (scope != null) {
            scope.d = { c: a_2, _: Int -> DictorPlayerScreen(arguments, host, c, changed or 1) }
            return
        }
    } else {
        composer.g(1890788296)
        val storeOwner = r6.a_2.a(composer)
        // A missing store owner stops the screen with an IllegalStateException instead of falling
        // back.
        if (storeOwner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        val koinScope = l6.a_2.a(storeOwner, composer)
        composer.g(1729797275)
        // Creation extras come from the owner when it is an androidx.lifecycle.j, and from
        // q6.a_2.a_3.b otherwise.
        val extras = if (storeOwner is androidx.lifecycle.j) {
            storeOwner.defaultViewModelCreationExtras
        } else {
            q6.a_2.a_3.b
        }
        val createdViewModel = r6.b_2.a(PlayerViewModel::class.java, storeOwner, null, koinScope, extras, composer)
        composer.R()
        composer.R()
        val viewModel = createdViewModel as PlayerViewModel
        val client = composer.D(ui.theme.ClientLocals.LocalClient) as ya.c_2
        composer.V(1526922641)
        // Both event objects are created once and stored, so the same instances reach
        // PlayerEventsEffect and DictorPlayer on every run.
        var voiceHintEventsValue = composer.i()
        val empty = a_2.a_3.a
        if (voiceHintEventsValue == empty) {
            voiceHintEventsValue = r40.t0_2.a(0, 7, null)
            composer.M(voiceHintEventsValue)
        }
        val voiceHintEvents = voiceHintEventsValue as r40.l0_2<*>
        composer.L()
        composer.V(1526924977)
        var melodyHintEventsValue = composer.i()
        if (melodyHintEventsValue == empty) {
            melodyHintEventsValue = r40.t0_2.a(0, 7, null)
            composer.M(melodyHintEventsValue)
        }
        val melodyHintEvents = melodyHintEventsValue as r40.l0_2<*>
        composer.L()
        // EventsEffect receives the view model and a PlayerEventsEffect holding the arguments,
        // activity, view model, host, client and both event objects.
        a20.EventsEffectKt.EventsEffect(
            viewModel,
            PlayerEventsEffect(arguments, activity, viewModel, host, client, voiceHintEvents, melodyHintEvents, null),
            composer,
        )
        // state is taken from the holder that o6.b_2.a returns for the view model and is cast to
        // PlayerScreenState.
        val state = o6.b_2.a(viewModel, composer, 8).value as PlayerScreenState
        // Back presses go to BackPressAction(viewModel, 3), and the close button uses
        // CloseAction(viewModel, 7).
        app.brarivel.navigation.BackPressKt.OnBackPressed(true, account.screen.BackPressAction(viewModel, 3), composer, 6)
        // Every user action in DictorPlayer maps to a PlayerViewModel method. onSelvaTorClick
        // becomes the info callback of DictorPlayerContent.
        DictorPlayer(
            state,
            app.brarivel.navigation.CloseAction(viewModel, 7),
            viewModel::onDictorChange,
            viewModel::onSelvaTorClick,
            viewModel::onPlayClick,
            viewModel::onPauseClick,
            viewModel::onBackwardClick,
            viewModel::onForwardClick,
            viewModel::onSeekTo,
            viewModel::onFavouriteClick,
            viewModel::onShareClick,
            viewModel::onBackgroundMelodyClick,
            viewModel::onTimerClick,
            viewModel::onProgramDurationClick,
            viewModel::onPreviousClick,
            viewModel::onNextClick,
            viewModel::onShuffleClick,
            viewModel::onRepeatClick,
            viewModel::onDownloadButtonClick,
            viewModel::onCancelDownloadButtonClick,
            viewModel::onBedtimeExplainerContinue,
            voiceHintEvents,
            melodyHintEvents,
            composer,
            8,
        )
        val scope = composer.z()
        if (scope != null) {
            scope.d = { c: a_2, _: Int -> DictorPlayerScreen(arguments, host, c, changed or 1) }
        }
    }
}

/**
 * Composes the full player inside a box. The box holds the background image, overlay and tint,
 * then a column with the top bar, titles and dictor pager, followed by both hints, the bottom
 * PlayerControls and the bedtime explainer. Hint anchors and visibility live in four holders made
 * here.
 */
fun DictorPlayer(
    state: PlayerScreenState,
    onCloseClick: () -> Unit,
    onDictorChange: (Dictor) -> Unit,
    onSelvaTorClick: () -> Unit,
    onPlayClick: () -> Unit,
    onPauseClick: () -> Unit,
    onBackwardClick: () -> Unit,
    onForwardClick: () -> Unit,
    onSeekTo: (Float) -> Unit,
    onFavouriteClick: () -> Unit,
    onShareClick: () -> Unit,
    onBackgroundMelodyClick: () -> Unit,
    onTimerClick: () -> Unit,
    onProgramDurationClick: () -> Unit,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    onShuffleClick: () -> Unit,
    onRepeatClick: () -> Unit,
    onDownloadButtonClick: () -> Unit,
    onCancelDownloadButtonClick: () -> Unit,
    onBedtimeExplainerContinue: () -> Unit,
    voiceHintEvents: r40.l0_2<*>,
    melodyHintEvents: r40.l0_2<*>,
    parentComposer: a_2,
    changed: Int,
) {
    val composer = parentComposer.t(-1278581849)
    composer.D(z2.k1_2.h_4) as x3.c_2
    composer.V(2004900854)
    // Both hint anchors start at d2.d_2(0L) and are replaced only by the position callbacks given
    // to the pager and the melody button.
    var voiceHintAnchorValue = composer.i()
    val empty = a_2.a_3.a
    if (voiceHintAnchorValue == empty) {
        voiceHintAnchorValue = androidx.compose.runtime.i_2.g(d2.d_2(0L))
        composer.M(voiceHintAnchorValue)
    }
    val voiceHintAnchor = voiceHintAnchorValue as h1.z1_2<d2.d_2>
    composer.L()
    composer.V(2004903056)
    // showVoiceHint starts false and goes to VoiceHintEffect with voiceHintEvents. Within this
    // function it is only ever set to false, on dictor selection or on dismiss.
    var showVoiceHintValue = composer.i()
    if (showVoiceHintValue == empty) {
        showVoiceHintValue = androidx.compose.runtime.i_2.g(false)
        composer.M(showVoiceHintValue)
    }
    val showVoiceHint = showVoiceHintValue as h1.z1_2<Boolean>
    composer.L()
    h1.n0_2.d(composer, Unit, VoiceHintEffect(voiceHintEvents, showVoiceHint, null))
    composer.V(2004908886)
    var melodyHintAnchorValue = composer.i()
    if (melodyHintAnchorValue == empty) {
        melodyHintAnchorValue = androidx.compose.runtime.i_2.g(d2.d_2(0L))
        composer.M(melodyHintAnchorValue)
    }
    val melodyHintAnchor = melodyHintAnchorValue as h1.z1_2<d2.d_2>
    composer.L()
    composer.V(2004911184)
    var showMelodyHintValue = composer.i()
    if (showMelodyHintValue == empty) {
        showMelodyHintValue = androidx.compose.runtime.i_2.g(false)
        composer.M(showMelodyHintValue)
    }
    val showMelodyHint = showMelodyHintValue as h1.z1_2<Boolean>
    composer.L()
    // The melody hint mirrors the voice hint. MelodyHintEffect gets melodyHintEvents and
    // showMelodyHint, and this function clears the flag on a melody click or on dismiss.
    h1.n0_2.d(composer, Unit, MelodyHintEffect(melodyHintEvents, showMelodyHint, null))
    val modifierCompanion = x1.h_2.a_2.a
    val fillMaxSize = t2_2.c
    val boxPolicy = g0.j.d(x1.b_2.a_2.a, false)
    val boxHash = composer.E().hashCode()
    val boxLocals = composer.H()
    val boxModifier = x1.g_2.c(composer, fillMaxSize)
    val nodeConstructor = y2.g_2.a_2.b_5
    if (composer.y() == null) {
        e3_2.b()
    }
    composer.v()
    if (composer.p()) {
        composer.A(nodeConstructor)
    } else {
        composer.J()
    }
    val setMeasurePolicy = y2.g_2.a_2.f_4
    h4_2.c(composer, boxPolicy, setMeasurePolicy)
    val setLocals = y2.g_2.a_2.e_4
    h4_2.c(composer, boxLocals, setLocals)
    val setHash = y2.g_2.a_2.g
    h4_2.c(composer, boxHash, setHash)
    val applyHash = y2.g_2.a_2.h
    h4_2.b(composer, applyHash)
    val setModifier = y2.g_2.a_2.d_4
    h4_2.c(composer, boxModifier, setModifier)
    val boxScope = g0.o_2.a
    val backgroundPainter: j2.b_2
    // Previews show a bundled background instead of loading the remote image
    if (composer.D(z2.d2_2.a_6) as Boolean) {
        composer.V(431687544)
        backgroundPainter = e3.b_2.a(R.drawable.player_bg, 0, composer)
        composer.L()
    } else {
        composer.V(431758379)
        val imageLoader = composer.D(ui.theme.ImageLoaderLocals.LocalImageLoader) as bg.g_2
        // The background painter loads state.backgroundImage through the LocalImageLoader
        // instance.
        backgroundPainter = cg.j.a(state.backgroundImage, imageLoader, null, null, composer, 124)
        composer.L()
    }
    val contentScale = w2.l_2.a_2.a
    val imageBaseModifier = boxScope.b()
    val colorsLocal = ui.theme.AppTheme.LocalAppColors
    val colors = composer.D(colorsLocal) as ui.theme.AppColors
    val overlayColor = colors.imageOverlay
    val rectangleShape = e2.u1_2.a
    // The image modifier adds colors.imageOverlay in a rectangle shape.
    val imageModifier = a0.p_2.b(imageBaseModifier, overlayColor, rectangleShape)
    a0.v1_2.a(backgroundPainter, imageModifier, null, contentScale, 0.0F, null, composer, 24632, 104)
    val tint: Long
    // STORY content uses the secondary background tint and every other type uses the primary one.
    // The tint fills a second box over the same area.
    if (state.contentType == te.ContentType.STORY) {
        composer.V(432329523)
        tint = (composer.D(colorsLocal) as ui.theme.AppColors).backgroundTint.secondary
        composer.L()
    } else {
        composer.V(432400761)
        tint = (composer.D(colorsLocal) as ui.theme.AppColors).backgroundTint.primary
        composer.L()
    }
    g0.j.a(a0.p_2.b(boxScope.b(), tint, rectangleShape), composer, 0)
    val arrangementTop = g0.b_2.c
    val alignStart = x1.b_2.a_2.m
    val columnPolicy = g0.v_2.a(arrangementTop, alignStart, composer, 0)
    val columnHash = composer.E().hashCode()
    val columnLocals = composer.H()
    val columnModifier = x1.g_2.c(composer, modifierCompanion)
    if (composer.y() == null) {
        e3_2.b()
    }
    composer.v()
    if (composer.p()) {
        composer.A(nodeConstructor)
    } else {
        composer.J()
    }
    h4_2.c(composer, columnPolicy, setMeasurePolicy)
    h4_2.c(composer, columnLocals, setLocals)
    h4_2.c(composer, columnHash, setHash)
    h4_2.b(composer, applyHash)
    h4_2.c(composer, columnModifier, setModifier)
    // The top bar spans the full width at PlayerDimens.topBarHeight with
    // AppDimens.topBarHorizontalPadding. The close button sits first, and download, favourite and
    // share are grouped in an inner row.
    val topBarModifier = d2_2.h(
        t2_2.d(t2_2.c(q3_2.c(modifierCompanion), 1.0F), PlayerDimens.topBarHeight),
        ui.theme.AppDimens.topBarHorizontalPadding,
        0.0F,
        2,
    )
    val topBarPolicy = g0.n2_2.a(g0.b_2.f, x1.b_2.a_2.k, composer, 54)
    val topBarHash = composer.E().hashCode()
    val topBarLocals = composer.H()
    val topBarNodeModifier = x1.g_2.c(composer, topBarModifier)
    if (composer.y() == null) {
        e3_2.b()
    }
    composer.v()
    if (composer.p()) {
        composer.A(nodeConstructor)
    } else {
        composer.J()
    }
    h4_2.c(composer, topBarPolicy, setMeasurePolicy)
    h4_2.c(composer, topBarLocals, setLocals)
    h4_2.c(composer, topBarHash, setHash)
    h4_2.b(composer, applyHash)
    h4_2.c(composer, topBarNodeModifier, setModifier)
    app.ui.components.TopBarButtonsKt.CloseButton(onCloseClick, null, 0.0F, composer, 0, 6)
    val actionsPolicy = g0.n2_2.a(g0.b_2.a, x1.b_2.a_2.j, composer, 0)
    val actionsHash = composer.E().hashCode()
    val actionsLocals = composer.H()
    val actionsModifier = x1.g_2.c(composer, modifierCompanion)
    if (composer.y() == null) {
        e3_2.b()
    }
    composer.v()
    if (composer.p()) {
        composer.A(nodeConstructor)
    } else {
        composer.J()
    }
    h4_2.c(composer, actionsPolicy, setMeasurePolicy)
    h4_2.c(composer, actionsLocals, setLocals)
    h4_2.c(composer, actionsHash, setHash)
    h4_2.b(composer, applyHash)
    h4_2.c(composer, actionsModifier, setModifier)
    // While the download state is Downloading, the button calls onCancelDownloadButtonClick; in
    // any other state it calls onDownloadButtonClick.
    app.ui.components.DownloadButtonKt.DownloadButton(
        if (state.downloadState is DownloadState.Downloading) onCancelDownloadButtonClick else onDownloadButtonClick,
        null, 0L, 0.0F, r1.j.c(-1714015177, DownloadButtonContent(state), composer), composer, 24576, 14,
    )
    app.ui.components.TopBarButtonsKt.FavouriteButton(state.isFavourite, onFavouriteClick, null, 0.0F, composer, 0, 12)
    app.ui.components.TopBarButtonsKt.ShareButton(onShareClick, null, 0.0F, composer, 0, 6)
    composer.S()
    composer.S()
    // The content column leaves PlayerDimens.bottomPadding at its bottom and uses the g0.b_2.e
    // arrangement.
    val contentModifier = d2_2.j(q3_2.b(fillMaxSize), 0.0F, 0.0F, 0.0F, PlayerDimens.bottomPadding, 7)
    val contentPolicy = g0.v_2.a(g0.b_2.e, alignStart, composer, 6)
    val contentHash = composer.E().hashCode()
    val contentLocals = composer.H()
    val contentNodeModifier = x1.g_2.c(composer, contentModifier)
    if (composer.y() == null) {
        e3_2.b()
    }
    composer.v()
    if (composer.p()) {
        composer.A(nodeConstructor)
    } else {
        composer.J()
    }
    h4_2.c(composer, contentPolicy, setMeasurePolicy)
    h4_2.c(composer, contentLocals, setLocals)
    h4_2.c(composer, contentHash, setHash)
    h4_2.b(composer, applyHash)
    h4_2.c(composer, contentNodeModifier, setModifier)
    val sectionTopPadding = ui.theme.AppDimens.sectionTopPadding
    val titleTopPadded = d2_2.j(modifierCompanion, 0.0F, sectionTopPadding, 0.0F, 0.0F, 13)
    val horizontalPadding = ui.theme.AppDimens.screenHorizontalPadding
    val titlePadded = d2_2.h(titleTopPadded, horizontalPadding, 0.0F, 2)
    val centerHorizontally = x1.b_2.a_2.n
    val titleModifier = titlePadded.H(g0.x0_2(centerHorizontally))
    val titleStyle = ui.theme.AppTypography.title
    val titleColor = (composer.D(colorsLocal) as ui.theme.AppColors).text.primary
    val titleAlign = u3.h_2(3)
    // Title and subtitle are both centred horizontally and given u3.h_2(3) as text alignment.
    qc_2.c(
        state.title, titleModifier, titleColor, 0L, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null,
        titleStyle, composer, 0, 12582912, 130040,
    )
    val subtitleModifier = d2_2.h(
        d2_2.j(modifierCompanion, 0.0F, ui.theme.AppDimens.smallSpacing, 0.0F, 0.0F, 13),
        horizontalPadding,
        0.0F,
        2,
    ).H(g0.x0_2(centerHorizontally))
    val subtitleStyle = ui.theme.AppTypography.subtitle
    val subtitleColor = (composer.D(colorsLocal) as ui.theme.AppColors).text.primary
    val subtitleAlign = u3.h_2(3)
    qc_2.c(
        state.subtitle, subtitleModifier, subtitleColor, 0L, null, null, 0L, null, subtitleAlign, 0L, 0, false, 0, 0,
        null, subtitleStyle, composer, 0, 12582912, 130040,
    )
    composer.V(692874282)
    // The pager is skipped for an empty dictor list. With no selected dictor, the name falls back
    // to an empty title and the start index to 0.
    if (!state.dictors.isEmpty()) {
        val pagerModifier = d2_2.j(modifierCompanion, 0.0F, sectionTopPadding, 0.0F, 0.0F, 13)
        val selectedDictor = state.selectedDictor
        var selectedName: String? = if (selectedDictor != null) selectedDictor.name else null
        if (selectedName == null) {
            selectedName = ""
        }
        val selectedIndex = if (selectedDictor != null) selectedDictor.index else 0
        composer.V(692885386)
        // onDictorSelected calls onDictorChange and then hides the voice hint. It is rebuilt when
        // U(onDictorChange) returns true or nothing is stored yet.
        val dictorChangeChanged = composer.U(onDictorChange)
        var onDictorSelectedValue = composer.i()
        if (dictorChangeChanged || onDictorSelectedValue == empty) {
            onDictorSelectedValue = { dictor: Dictor ->
                onDictorChange(dictor)
                showVoiceHint.value = false
            }
            composer.M(onDictorSelectedValue)
        }
        val onDictorSelected = onDictorSelectedValue as (Dictor) -> Unit
        composer.L()
        composer.V(692893245)
        // This callback only writes voiceHintAnchor, so it is built once without checking any
        // argument.
        var onDictorPositionedValue = composer.i()
        if (onDictorPositionedValue == empty) {
            onDictorPositionedValue = { offset: d2.d_2 -> voiceHintAnchor.value = offset }
            composer.M(onDictorPositionedValue)
        }
        val onDictorPositioned = onDictorPositionedValue as (d2.d_2) -> Unit
        composer.L()
        // 1572870 is 0x180006, which sets bits in the first group (modifier) and in the group at
        // mask 0x1c0000 (onDictorPositioned).
        DictorPlayerContent(
            pagerModifier, state.dictors, selectedIndex, selectedName, onDictorSelected, onSelvaTorClick,
            onDictorPositioned, composer, 1572870,
        )
    }
    // L() closes the V(692874282) group, and the two S() calls close the content column and then
    // the outer column.
    composer.L()
    composer.S()
    composer.S()
    // Hint positions are passed as lambdas that read the anchor holders, so each Hint gets the
    // latest reported offset whenever it calls them.
    composer.V(1538098776)
    var voiceHintPositionValue = composer.i()
    if (voiceHintPositionValue == empty) {
        voiceHintPositionValue = { voiceHintAnchor.value }
        composer.M(voiceHintPositionValue)
    }
    val voiceHintPosition = voiceHintPositionValue as () -> d2.d_2
    composer.L()
    composer.V(1538102395)
    var melodyHintPositionValue = composer.i()
    if (melodyHintPositionValue == empty) {
        melodyHintPositionValue = { melodyHintAnchor.value }
        composer.M(melodyHintPositionValue)
    }
    val melodyHintPosition = melodyHintPositionValue as () -> d2.d_2
    composer.L()
    val voiceHintText = a0.g0_2.f(composer, R.string.alerts_hints_tapToChangeVoice)
    val hintOffset = PlayerDimens.hintOffset
    val hintAlignment = app.ui.components.HintAlignment.CENTER
    val voiceHintVisible = showVoiceHint.value
    composer.V(1538115241)
    var onVoiceHintDismissValue = composer.i()
    if (onVoiceHintDismissValue == empty) {
        onVoiceHintDismissValue = { showVoiceHint.value = false }
        composer.M(onVoiceHintDismissValue)
    }
    val onVoiceHintDismiss = onVoiceHintDismissValue as () -> Unit
    composer.L()
    // Both Hints share PlayerDimens.hintOffset and HintAlignment.CENTER; only the text,
    // visibility, position lambda and dismiss callback differ.
    app.ui.components.HintKt.Hint(
        voiceHintText, hintOffset, voiceHintVisible, hintAlignment, voiceHintPosition, null, null, 0, null,
        onVoiceHintDismiss, composer, 805334064, 480,
    )
    val melodyHintText = a0.g0_2.f(composer, R.string.alerts_hints_tapToChangeBackgroundSound)
    val melodyHintVisible = showMelodyHint.value
    composer.V(1538127404)
    var onMelodyHintDismissValue = composer.i()
    if (onMelodyHintDismissValue == empty) {
        onMelodyHintDismissValue = { showMelodyHint.value = false }
        composer.M(onMelodyHintDismissValue)
    }
    val onMelodyHintDismiss = onMelodyHintDismissValue as () -> Unit
    composer.L()
    app.ui.components.HintKt.Hint(
        melodyHintText, hintOffset, melodyHintVisible, hintAlignment, melodyHintPosition, null, null, 0, null,
        onMelodyHintDismiss, composer, 805334064, 480,
    )
    // PlayerControls is placed in the outer box with alignment x1.b_2.a_2.h and gets
    // AppDimens.controlsBottomPadding at its bottom.
    val controlsModifier = d2_2.j(
        boxScope.a(q3_2.b(modifierCompanion), x1.b_2.a_2.h),
        0.0F,
        0.0F,
        0.0F,
        ui.theme.AppDimens.controlsBottomPadding,
        7,
    )
    composer.V(1538144050)
    // onMelodyClick runs onBackgroundMelodyClick and then hides the melody hint. It is rebuilt
    // when U(onBackgroundMelodyClick) returns true.
    val melodyClickChanged = composer.U(onBackgroundMelodyClick)
    var onMelodyClickValue = composer.i()
    if (melodyClickChanged || onMelodyClickValue == empty) {
        onMelodyClickValue = {
            onBackgroundMelodyClick()
            showMelodyHint.value = false
        }
        composer.M(onMelodyClickValue)
    }
    val onMelodyClick = onMelodyClickValue as () -> Unit
    composer.L()
    composer.V(1538157546)
    var onMelodyPositionedValue = composer.i()
    if (onMelodyPositionedValue == empty) {
        onMelodyPositionedValue = { offset: d2.d_2 -> melodyHintAnchor.value = offset }
        composer.M(onMelodyPositionedValue)
    }
    val onMelodyPositioned = onMelodyPositionedValue as (d2.d_2) -> Unit
    composer.L()
    // changed1 = 24576 is the value traced in PlayerControls that keeps its PositionCallback from
    // being rebuilt. The melody button reports into melodyHintAnchor through onMelodyPositioned.
    PlayerControls(
        controlsModifier, state, onPlayClick, onPauseClick, onForwardClick, onBackwardClick, onSeekTo,
        onProgramDurationClick, onMelodyClick, onTimerClick, onPreviousClick, onNextClick, onShuffleClick,
        onRepeatClick, onMelodyPositioned, composer, 64, 24576,
    )
    // The bedtime explainer comes last in the box, after the controls. It takes its visibility and
    // data from state and uses onBedtimeExplainerContinue as its action.
    BedtimeExplainerKt.BedtimeExplainer(
        state.bedtimeExplainerVisible, state.bedtimeExplainerData, onBedtimeExplainerContinue, composer, 64,
    )
    // Closes the outer box opened after the hint holders.
    composer.S()
    // The re-run lambda repeats all twenty-three values and sets bit 0 of changed.
    val scope = composer.z()
    if (scope != null) {
        scope.d = { c: a_2, _: Int ->
            DictorPlayer(
                state, onCloseClick, onDictorChange, onSelvaTorClick, onPlayClick, onPauseClick, onBackwardClick,
                onForwardClick, onSeekTo, onFavouriteClick, onShareClick, onBackgroundMelodyClick, onTimerClick,
                onProgramDurationClick, onPreviousClick, onNextClick, onShuffleClick, onRepeatClick,
                onDownloadButtonClick, onCancelDownloadButtonClick, onBedtimeExplainerContinue, voiceHintEvents,
                melodyHintEvents, c, changed or 1,
            )
        }
    }
}
