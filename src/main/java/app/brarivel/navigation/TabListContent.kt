/*
 * Composes the navigation bar's items, one item for each menu item, in order. For each item, it
 * remembers a click action, builds the icon and label content, and resolves default item colors
 * from the current color scheme. Colors from `currentColors` and `defaultContentColor` then
 * replace those defaults wherever they are specified. The label reads from `listItems` at the
 * item's position and shares `fontSizeState`, so all labels see the same font size.
 */
package app.brarivel.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.TextUnit
import ui.theme.NavigationBarColorsPack
import app.screens.aa_2
import app.screens.v6_2

class TabListContent(
    val items: l40.b_2<MenuItem>,
    val selectedId: String,
    val itemActions: TabSelectionHandler,
    val currentColors: NavigationBarColorsPack,
    val defaultContentColor: Color,
    val listItems: ArrayList<Any?>,
    val fontSizeState: MutableState<TextUnit>,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the changed flags report no new input and the composer allows skipping, the whole
        // loop is skipped.
        if ((changed and 0x0000000b) != 0x00000002 || !composer.skipping) {
            var idx = 0
            for (item in items) {
                // The zero-based position is what the label uses to pick its entry from
                // `listItems`.
                val index = idx++
                val selected = selectedId == item.data.name
                // The replace group keeps each item's remembered click action in its own slot.
                composer.startReplaceGroup(1441561992)
                val tmp0 = itemActions
                val changedInputs = composer.changed(tmp0) or
                    composer.changed(item)
                var it = composer.rememberedValue()
                // The click action is rebuilt only when the handler or the item changes, or when
                // nothing has been remembered yet.
                if (changedInputs || it === Composer.Empty) {
                    it = TabClickAction(0, tmp0, item)
                    composer.updateRememberedValue(it)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = it as () -> Unit
                composer.endReplaceGroup()
                val icon = r1.j.c(2102626395, TabIconContent(item, selected), composer)
                val label = r1.j.c(229412858, TabLabelContent(listItems, index, fontSizeState), composer)
                val colorScheme = composer.consume(e1.s1_2.a) as e1.p1_2
                var defaults = colorScheme.d0
                // On the first pass, the defaults are built and stored back into `colorScheme.d0`,
                // so later passes with the same scheme reuse them.
                if (defaults == null) {
                    defaults = v6_2(
                        e1.s1_2.c(colorScheme, g1.c0_2.b),
                        e1.s1_2.c(colorScheme, g1.c0_2.f),
                        e1.s1_2.c(colorScheme, g1.c0_2.c),
                        e1.s1_2.c(colorScheme, g1.c0_2.g),
                        e1.s1_2.c(colorScheme, g1.c0_2.h),
                        e1.s1_2.c(colorScheme, g1.c0_2.g).copy(alpha = 0.38F),
                        e1.s1_2.c(colorScheme, g1.c0_2.h).copy(alpha = 0.38F),
                    )
                    colorScheme.d0 = defaults
                }
                aa_2.b(
                    selected,
                    onClick,
                    icon,
                    label,
                    null,
                    false,
                    v6_2(
                        currentColors.background.takeOrElse { defaults.a },
                        currentColors.background.takeOrElse { defaults.b },
                        currentColors.indicator.takeOrElse { defaults.c },
                        defaultContentColor.takeOrElse { defaults.d },
                        defaultContentColor.takeOrElse { defaults.e },
                        defaultContentColor.copy(alpha = 0.38F).takeOrElse { defaults.f },
                        defaultContentColor.copy(alpha = 0.38F).takeOrElse { defaults.g },
                    ),
                    composer,
                    3456,
                )
            }
        } else {
            // Skipping leaves the previously composed items in place.
            composer.skipToGroupEnd()
        }
    }
}
