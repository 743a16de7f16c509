/*
 * Builds the content of a top bar row. It places a navigation button, then a Box layout node built
 * by direct node creation that holds a menu button and a DropdownMenu. isTopBarVisible acts as the
 * dropdown's expanded flag. The open and dismiss handlers are remembered once from it, and the
 * menu items come from CalendarDropdownMenuContent. The node calls must stay paired:
 * startReusableNode, then create or reuse, then the updater sets, then the children, then endNode.
 */
package calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import components.TopBarIconButton
import theme.LocalAppColors

class FadingTopBarContent(
    val backDispatcher: androidx.activity.f_2,
    val viewModel: CalendarPopupAction,
    val isTopBarVisible: MutableState<Boolean>,
    val isMenuOpen: MutableState<Boolean>,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // When the flag test passes and the composer is skipping, the whole row is left as last
        // composed.
        val mask = (p3 and 0x51) == 16
        if (mask && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val navigationIcon = CalendarComposableSingletons.navigationIcon
            // backDispatcher is passed as the click handler of the first button, which shows the
            // navigation icon.
            TopBarIconButton(null, 0f, false, backDispatcher, navigationIcon, p2, 24576, 7)
            // Box с кнопкой меню и выпадающим меню
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = p2.compositeKeyHashCode.hashCode()
            val localMap = p2.currentCompositionLocalMap
            val modifier = p2.materialize(Modifier)
            val factory = ComposeUiNode.Constructor
            // The node can only be built under an Applier. Any other applier is reported through
            // invalidApplier.
            if (p2.applier !is Applier<*>) {
                invalidApplier()
            }
            p2.startReusableNode()
            // On first insertion a new ComposeUiNode is created. On later passes the existing node
            // at this slot is reused.
            if (p2.inserting) {
                p2.createNode(factory)
            } else {
                p2.useNode()
            }
            val updater = Updater<ComposeUiNode>(p2)
            // The measure policy, locals, key hash and modifier are written onto the node before
            // its children are emitted. The deactivation check runs before the modifier is set.
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            updater.set(modifier, ComposeUiNode.SetModifier)
            p2.startReplaceGroup(-1422029909)
            var openMenu = p2.rememberedValue()
            // The open handler is created once and never rebuilt, so it stays bound to the first
            // isTopBarVisible instance.
            if (openMenu == Composer.Empty) {
                openMenu = a0.m3_2(isTopBarVisible, 2)
                p2.updateRememberedValue(openMenu)
            }
            p2.endReplaceGroup()
            TopBarIconButton(null, 0f, false, openMenu as () -> Unit, CalendarComposableSingletons.menuIcon, p2, 27648, 7)
            val menuModifier = Modifier.background(p2.consume(LocalAppColors).menuBackground, RectangleShape)
            // Reading the state value here makes the Box recompose when the menu opens or closes.
            val expanded = isTopBarVisible.value
            p2.startReplaceGroup(-1422006644)
            var dismissMenu = p2.rememberedValue()
            if (dismissMenu == Composer.Empty) {
                dismissMenu = a0.n3_2(isTopBarVisible, 2)
                p2.updateRememberedValue(dismissMenu)
            }
            p2.endReplaceGroup()
            DropdownMenu(
                expanded,
                dismissMenu as () -> Unit,
                menuModifier,
                0L,
                null,
                null,
                null,
                0L,
                0f,
                0f,
                rememberComposableLambda(
                    -1329583529,
                    CalendarDropdownMenuContent(backDispatcher, viewModel, isTopBarVisible, isMenuOpen),
                    p2,
                ),
                p2,
                48,
            )
            // Closing the node ends the Box. The DropdownMenu inside it positions itself relative
            // to this Box, next to the menu button.
            p2.endNode()
        }
    }
}
