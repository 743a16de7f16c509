/*
 * Reusable composable slots for the player controls, each drawing one icon through p3_2.a with no
 * content description. Most take their tint from the current tab style's icon colour. The rewind
 * and forward icons use c1_2.h and PlayerDimens.seekIconSize instead. CONTENT_LAMBDA takes the
 * drawable id as its argument, so a single slot can show any resource.
 */
package app.brarivel.ui3

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.brarivel.R
import app.theme.LocalMoColors
import app.brarivel.ui2.p3_2
import e2.c1_2

val CONTENT_LAMBDA: @Composable (Int) -> Unit = {
    p3_2.a(
        painter = painterResource(it),
        contentDescription = null,
        modifier = Modifier,
        tint = LocalMoColors.current.icons.color,
    )
}

/**
 * Only the shuffle icon is fixed at 20 dp, while previous and next keep the unsized Modifier.
 */
val SHUFFLE_ICON_LAMBDA: @Composable () -> Unit = {
    p3_2.a(
        painter = painterResource(R.drawable.ic_shuffle),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = LocalMoColors.current.icons.color,
    )
}

val PREVIOUS_ICON_LAMBDA: @Composable () -> Unit = {
    p3_2.a(
        painter = painterResource(R.drawable.ic_player_previous),
        contentDescription = null,
        modifier = Modifier,
        tint = LocalMoColors.current.icons.color,
    )
}

/**
 * Rewind and forward share the same size and tint, so the two seek buttons match.
 */
val REWIND_ICON_LAMBDA: @Composable () -> Unit = {
    p3_2.a(
        painter = painterResource(R.drawable.ic_player_rewind_10),
        contentDescription = null,
        modifier = Modifier.size(PlayerDimens.seekIconSize),
        tint = c1_2.h,
    )
}

val NEXT_ICON_LAMBDA: @Composable () -> Unit = {
    p3_2.a(
        painter = painterResource(R.drawable.ic_player_next),
        contentDescription = null,
        modifier = Modifier,
        tint = LocalMoColors.current.icons.color,
    )
}

val FORWARD_ICON_LAMBDA: @Composable () -> Unit = {
    p3_2.a(
        painter = painterResource(R.drawable.ic_player_forward_10),
        contentDescription = null,
        modifier = Modifier.size(PlayerDimens.seekIconSize),
        tint = c1_2.h,
    )
}
