/*
 * Draws the marker column of a three-step vertical timeline, with one BoxScope lambda per step,
 * meant to be stacked so the line running down from one step meets the next. Inside each Box,
 * later children draw over earlier ones, so every step icon sits on top of its line. The first
 * step's line fades from the first subscription colour to the second. That second colour is the
 * solid colour the second step's line keeps.
 */
package onboarding.subscription

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.brarivel.R
import app.theme.LocalMoColors
import app.theme.moColors

/**
 * A translucent 44 dp circle sits behind the icon. The line starts 22 dp down, half the circle's
 * height, so it leaves from the circle's middle. The 6 dp top padding centres the 32 dp icon
 * vertically in the circle, since (44 − 32) / 2 = 6.
 */
val stepOne: @Composable BoxScope.() -> Unit = {
    Box(
        Modifier
            .size(44.dp)
            .clip(CircleShape)
            .background(moColors().subscriptionProduct.first.copy(alpha = 0.3f))
    )
    Box(
        Modifier
            .padding(top = 22.dp)
            .width(4.dp)
            .fillMaxHeight()
            .background(
                Brush.verticalGradient(
                    listOf(
                        LocalMoColors.current.subscriptionProduct.first,
                        LocalMoColors.current.subscriptionProduct.second
                    )
                )
            )
            .align(Alignment.TopCenter)
    )
    Image(
        painter = painterResource(R.drawable.ic_onboarding_subscription_step_1),
        contentDescription = null,
        modifier = Modifier
            .padding(top = 6.dp)
            .size(32.dp)
            .align(Alignment.TopCenter)
    )
}

/**
 * Its line fills the whole step height, so the timeline carries on through this step into whatever
 * sits below.
 */
val stepTwo: @Composable BoxScope.() -> Unit = {
    Box(
        Modifier
            .width(4.dp)
            .fillMaxHeight()
            .background(moColors().subscriptionProduct.second)
            .align(Alignment.TopCenter)
    )
    Image(
        painter = painterResource(R.drawable.ic_onboarding_subscription_step_2),
        contentDescription = null,
        modifier = Modifier.size(32.dp).align(Alignment.TopCenter)
    )
}

/**
 * Unlike the other steps it draws no full-height line, only a 4 dp square under the icon, so
 * nothing continues below the last step.
 */
val stepThree: @Composable BoxScope.() -> Unit = {
    Box(
        Modifier
            .width(4.dp)
            .height(4.dp)
            .background(moColors().subscriptionProduct.second)
            .align(Alignment.TopCenter)
    )
    Image(
        painter = painterResource(R.drawable.ic_onboarding_subscription_step_3),
        contentDescription = null,
        modifier = Modifier.size(32.dp).align(Alignment.TopCenter)
    )
}
