/*
 * Two composables build drop-down menu UI. DropDownMenuContent animates a surface's scale and
 * alpha from a transition over expandedState and passes its body to Surfaces.surface.
 * DropDownMenuItemContent lays out one clickable, size-limited, padded row and renders its slots
 * under the typography's itemStyle. Both fold their arguments into a dirty bit set and run the
 * body only when group.K accepts it; otherwise they call group.C(). At the end, each stores an
 * object holding all its arguments and the caller's changed value on the scope from group.z(),
 * when that scope is non-null.
 */
package app.brarivel.ui2

import androidx.compose.runtime.Composer
import anim.Converters
import anim.TargetedState
import anim.Transitions
import composable.ComposableBlock
import composable.ComposableBlocks
import foundation.Clickables
import foundation.ScrollPosition
import graphics.LayerModifiers
import graphics.OutlineShape
import layout.Arrangements
import layout.Insets
import layout.PaddingModifiers
import layout.RowPolicies
import layout.SizeModifiers
import layoutnode.UiNode
import motion.MotionSpecs
import platform.InspectionLocals
import state.ComposeErrors
import state.MutableValue
import state.NodeUpdater
import state.SnapshotValue
import tokens.MotionToken
import ui.Alignments
import ui.ModifierFactory
import ui.UiModifier

const val SmallSpacing = 12f
const val ContentColumn = 48f
const val TinySpacing = 8f
/**
 * BaseSpacing is defined as ContentColumn, so both hold 48, and changing ContentColumn also
 * changes the item row's minHeight value.
 */
const val BaseSpacing = ContentColumn
const val EndPadding = 112f
const val StartPadding = 280f

fun DropDownMenuContent(
    modifier: UiModifier,
    expandedState: TargetedState<*>,
    originState: MutableValue<*>,
    scrollState: ScrollPosition,
    shape: OutlineShape,
    containerColor: Long,
    tonalElevation: Float,
    shadowElevation: Float,
    content: ComposableBlock,
    composer: Composer,
    changed: Int
) {
    val group = composer.t(848986741)
    // Each argument adds one of two bits to changed, and the higher bit is chosen when its group
    // check returns true. For example, modifier gives 4 or 2, expandedState 32 or 16, and
    // scrollState 2048 or 1024. The masks further down read these slots.
    val dirty = changed or (if (group.U(modifier)) 4 else 2) or (if (group.U(expandedState)) 32 else 16) or
        (if (group.U(scrollState)) 2048 else 1024) or (if (group.U(shape)) 16384 else 8192) or
        (if (group.l(containerColor)) 131072 else 65536) or (if (group.j(tonalElevation)) 1048576 else 524288) or
        (if (group.j(shadowElevation)) 8388608 else 4194304) or (if (group.U(null)) 67108864 else 33554432) or
        (if (group.n(content)) 536870912 else 268435456)
    if (group.K(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        val transition = Transitions.remember(
            expandedState, "DropDownMenu", group, (((dirty shr 3) and 0xe) or 0x30) and 0x7e, 0
        )
        val scaleSpec = MotionSpecs.specFor(MotionToken.FastSpatial, group)
        val alphaSpec = MotionSpecs.specFor(MotionToken.FastEffects, group)
        val converter = Converters.floatConverter
        val transitionState = transition.state

        // Scale between 0.8 and 1 with the expanded state
        val currentExpanded = transitionState.currentState() as Boolean
        group.V(143964305)
        val initialScale = if (currentExpanded) 1.0f else 0.8f
        group.L()
        // The end value is read from targetState, while the start came from currentState(). When
        // both are true, initial and target scale are both 1.0.
        val targetState = transition.targetState as SnapshotValue<*>
        val targetExpanded = targetState.value as Boolean
        group.V(143964305)
        val targetScale = if (targetExpanded) 1.0f else 0.8f
        group.L()
        transition.syncSeeking()
        group.V(-745957716)
        group.L()
        val scale = Transitions.animateValue(transition, initialScale, targetScale, scaleSpec, converter, group, 0)

        // Fade between 0 and 1 with the expanded state
        val currentVisible = transitionState.currentState() as Boolean
        group.V(892761509)
        val initialAlpha = if (currentVisible) 1.0f else 0.0f
        group.L()
        val targetVisible = targetState.value as Boolean
        group.V(892761509)
        val targetAlpha = if (targetVisible) 1.0f else 0.0f
        group.L()
        transition.syncSeeking()
        group.V(2839488)
        group.L()
        val alpha = Transitions.animateValue(transition, initialAlpha, targetAlpha, alphaSpec, converter, group, 0)

        val inspectionMode = group.D(InspectionLocals.inspectionMode) as Boolean
        val empty = UiModifier.Empty.instance
        // The stored layer block is rebuilt in four cases: inspection mode, scale or alpha reports
        // a change; expandedState's slot in dirty is exactly 32; or group.i() yields
        // Composer.a_3.a.
        val changedAny = group.e(inspectionMode) or group.U(scale) or ((dirty and 0x70) == 32) or group.U(alpha)
        var layerBlock = group.i()
        if (changedAny || layerBlock === Composer.a_3.a) {
            val block = MenuLayerBlock(inspectionMode, expandedState, originState, scale, alpha)
            group.M(block)
            layerBlock = block
        }
        @Suppress("UNCHECKED_CAST")
        val layered = LayerModifiers.layer(empty, layerBlock as (Any?) -> Unit)
        val surfaceContent = ComposableBlocks.remember(
            -1463404422, MenuSurfaceContent(modifier, scrollState, content), group
        )
        val shifted9 = dirty shr 9
        val shifted6 = dirty shr 6
        // The slots are shifted so they line up with the surface call. After shr 9, shape's 16384
        // or 8192 becomes 32 or 16, and containerColor's 131072 or 65536 becomes 256 or 128. After
        // shr 6, tonalElevation's 1048576 or 524288 becomes 16384 or 8192.
        Surfaces.surface(
            layered, shape, containerColor, 0L, tonalElevation, shadowElevation, surfaceContent, group,
            (shifted9 and 0x380) or ((shifted9 and 0x70) or 0xc00000) or (0xe000 and shifted6) or
                (0x70000 and shifted6) or (shifted6 and 0x380000),
            8
        )
    } else {
        group.C()
    }
    val scope = group.z()
    if (scope != null) {
        scope.d = MenuContentRestart(
            modifier, expandedState, originState, scrollState, shape, containerColor,
            tonalElevation, shadowElevation, content, changed
        )
    }
}

fun DropDownMenuItemContent(
    text: ComposableBlock,
    onClick: () -> Unit,
    modifier: UiModifier.Empty,
    leadingContent: ComposableBlock,
    enabled: Boolean,
    colors: MenuItemColors,
    contentPadding: Insets,
    composer: Composer,
    changed: Int
) {
    val group = composer.t(-1325192924)
    var dirty: Int
    // Each slot is checked only when the caller left both of its bits clear. For example, if
    // changed and 6 is nonzero, text's bits are kept from changed and group.n(text) is never
    // called.
    if ((changed and 6) == 0) {
        dirty = (if (group.n(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (group.n(onClick)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (group.U(modifier)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (group.n(leadingContent)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (group.n(null)) 16384 else 8192
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or if (group.e(enabled)) 131072 else 65536
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or if (group.U(colors)) 1048576 else 524288
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or if (group.U(contentPadding)) 8388608 else 4194304
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or if (group.U(null)) 67108864 else 33554432
    }
    if (group.K(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        val clickableRow = SizeModifiers.fillWidth(
            Clickables.clickable(modifier, null, Ripples.ripple(0.0f, 6, 0L, true), enabled, null, onClick, 24),
            1.0f
        )
        val minHeight = BaseSpacing
        val maxWidth = StartPadding
        val padded = PaddingModifiers.padding(
            SizeModifiers.sizeIn(clickableRow, EndPadding, minHeight, maxWidth, 8), contentPadding
        )
        val vertical = Alignments.Defaults.rowAlignment
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, vertical, group, 48)
        val keyHash = group.N()
        val locals = group.H()
        val materialized = ModifierFactory.materialize(group, padded)
        val nodeFactory = UiNode.Ops.nodeFactory
        // A null from group.y() ends the call before any node is emitted:
        // ComposeErrors.invalidApplier() runs and then a NullPointerException is thrown.
        if (group.y() == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        group.v()
        if (group.p()) {
            group.A(nodeFactory)
        } else {
            group.J()
        }
        NodeUpdater.set(group, rowPolicy, UiNode.Ops.setMeasurePolicy)
        NodeUpdater.set(group, locals, UiNode.Ops.setLocals)
        val keyHashSetter = UiNode.Ops.setKeyHash
        // KeyHashUpdate runs when group.p() is true or when group.i() differs from keyHash, so an
        // unchanged hash on a later pass skips it.
        if (group.p() || group.i() != keyHash) {
            KeyHashUpdate.apply(keyHash, group, keyHash, keyHashSetter)
        }
        NodeUpdater.set(group, materialized, UiNode.Ops.setModifier)
        // The row's children are MenuItemRowContent over leadingContent, colors, enabled and text,
        // all under itemStyle. The cast to AppTypography throws if TypographyLocal.local holds
        // another type.
        TextStyles.provideTextStyle(
            (group.D(TypographyLocal.local) as AppTypography).itemStyle,
            ComposableBlocks.remember(865999929, MenuItemRowContent(leadingContent, colors, enabled, text), group),
            group,
            48
        )
        group.S()
    } else {
        group.C()
    }
    val scope = group.z()
    if (scope != null) {
        scope.d = MenuItemRestart(text, onClick, modifier, leadingContent, enabled, colors, contentPadding, changed)
    }
}
