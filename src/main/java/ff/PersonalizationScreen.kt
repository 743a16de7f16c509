/*
 * Builds the personalization screen. PersonalizationScreen finds the activity and a
 * PersonalizationViewModel from the current ViewModelStoreOwner, sends NavigateToOnboardingStep
 * events to the navigator, and passes the view model's state to PersonalizationScreenContent. The
 * content stacks a background box, then gradient layers and an image grid whose visibility follows
 * isGradientVisible and isGridVisible, then a bottom column with an optional hint and
 * ProgressHeader. Whenever state.images changes, animateScroll runs on the grid state that the
 * grid itself also uses. GradientBackground and GradientBackgroundPreview draw the gradient
 * layers, and BackButton draws a painter on a shaped button background.
 */
package ff

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import g0.Box
import g0.Column
import app.theme.Dimens
import app.theme.LocalColors
import app.theme.dpToPx
import app.theme.findActivity
import app.brarivel.navigation.NavigationCoordinator

@Composable
fun GradientBackground(modifier: x1.h_2) {
    // Each pair holds a stop position and a color. The stop at 0.19 uses the background color
    // passed through e2.c1_2.b with 0f, and the stop at 0.755 uses the gradient end color.
    val colorStops = arrayOf(
        0.19f to e2.c1_2(e2.c1_2.b(0f, LocalColors.current.background)),
        0.755f to e2.c1_2(LocalColors.current.gradient.end),
    )

    // Offsets are packed with x in the high and y in the low 32 bits: from the top straight down without end.
    val start = (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
    val end = (0f.toRawBits().toLong() shl 32) or (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)

    // The pairs are split into two parallel lists, so colors[i] still belongs to stops[i]; adding
    // or reordering entries in colorStops keeps both lists in step.
    val colors = colorStops.map { it.second }
    val stops = colorStops.map { it.first }

    g0.l_2.a(a0.p_2.a(modifier, e2.r1_2(colors, stops, start, end)))
}

@Composable
fun GradientBackgroundPreview() {
    val modifier = g0.a3_2.c
    val colors = arrayOf(
        e2.c1_2(LocalColors.current.gradient.start),
        e2.c1_2(e2.c1_2.b(0f, LocalColors.current.background)),
    )

    g0.l_2.a(
        a0.p_2.a(
            modifier,
            e2.v0_2.a_2.b(o7.a_2.v(colors), 0f, Float.POSITIVE_INFINITY),
        ),
    )
}

@Composable
fun BackButton(
    title: Int,
    modifier: x1.h_2,
) {
    // title is used only to look up the painter. The image is drawn on the buttonBackground color,
    // with ButtonShape applied to the caller's modifier.
    val painter = e3.b_2.a(title)

    a0.w1_2.a(
        painter,
        null,
        a0.p_2.b(
            b2.i_2.h(modifier, app.theme.ButtonShape),
            LocalColors.current.buttonBackground,
            e2.y1_2.a,
        ),
        contentScale = w2.l_2.a_2.a,
    )
}

@Composable
fun PersonalizationScreen(navigator: NavigationCoordinator) {
    d.f_2.a(true) {}

    // With no activity the screen composes nothing and returns early, because navigation needs the
    // activity.
    val activity = findActivity(LocalContext.current) ?: return

    // The view model is looked up in this owner, so having no owner is a hard failure and not a
    // silent skip.
    val viewModelStoreOwner = g7.b_2.a()
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory = a7.a_2.a(viewModelStoreOwner)
    // Owners that have a default factory supply their own creation extras; all other owners fall
    // back to f7.a_2.a_3.b.
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        f7.a_2.a_3.b
    }
    val viewModel = g7.c_2.a(
        PersonalizationViewModel::class.java,
        viewModelStoreOwner,
        null,
        factory,
        extras,
    ) as PersonalizationViewModel

    // The when only handles NavigateToOnboardingStep, which gives the navigator the resolved
    // activity and the event's step.
    az.x1_2.a(viewModel) { event ->
        when (event) {
            is PersonalizationEvent.NavigateToOnboardingStep -> navigator.handleOnboardingStep(activity, event.step)
        }
    }

    // Only the current state value is passed down, so the content holds no reference to the view
    // model.
    PersonalizationScreenContent(d7.b_2.a(viewModel).value)
}

@Composable
fun PersonalizationScreenContent(state: PersonalizationState) {
    // gridItemWidth is in dp. Half of it, 104, becomes the text holder offset passed to the grid
    // builder, and its dpToPx value is the item size used for scrolling.
    val gridItemWidth = 208f
    val textHolderOffset = gridItemWidth / 2
    val fadingPlaceholderHeight = dpToPx(gridItemWidth)
    // Spacing is converted with dpToPx as well, because animateScroll adds it to the item size as
    // a scroll distance.
    val cardSpacing = dpToPx(Dimens.spacing)
    // One instance is shared: the block below scrolls it and the grid reads it, so both must use
    // the same value.
    val gridState = j0.t0_2.a()

    // The block takes state.images as its key and runs the suspending animateScroll with the pixel
    // sizes computed above.
    h1.q0_2.d(state.images) {
        animateScroll(state, fadingPlaceholderHeight, cardSpacing, gridState)
    }

    // The children are listed as placeholder, grid, progress gradient, then hint column; the two
    // gradient layers share isGradientVisible, so they appear and disappear together.
    Box(a0.p_2.b(g0.a3_2.c, LocalColors.current.background, e2.y1_2.a)) {
        x.t0_2.d(
            state.isGradientVisible,
            enter = x.v1_2.b(y.m_2.c(700)),
            exit = x.v1_2.c(y.m_2.c(300)),
            content = PersonalizationScreenStyles.placeholderContent,
        )

        x.t0_2.d(
            state.isGridVisible,
            x1.h_2.a_2.a,
            enter = x.v1_2.b(y.m_2.c(700)),
            exit = x.v1_2.c(y.m_2.c(300)),
        ) {
            val spacing = Dimens.spacing
            // Spacing is used for all four paddings and for both arrangements, and gridState is
            // the same instance that animateScroll drives. The builder is remembered per state, so
            // a new state rebuilds the items from its images.
            j0.g_2.a(
                j0.b_2.a_2(0),
                g0.c2_2.b(x1.h_2.a_2.a, 0, -100),
                gridState,
                g0.p2_2(spacing, spacing, spacing, spacing),
                g0.e_2.g(spacing),
                g0.e_2.g(spacing),
                null,
                false,
                null,
                remember(state) { LazyGridContentBuilder(state, textHolderOffset) },
            )
        }

        x.t0_2.d(
            state.isGradientVisible,
            g0.a3_2.c,
            enter = x.v1_2.b(y.m_2.c(700)),
            exit = x.v1_2.c(y.m_2.c(300)),
            content = PersonalizationScreenStyles.progressContent,
        )

        Column(
            g0.k2_2.j(
                g0.q3_2.b(g0.k2_2.h(Dimens.spacing, 0f, g0.r_2.a.a(x1.h_2.a_2.a, x1.b_2.a_2.h))),
                0f,
                0f,
                0f,
                Dimens.bottomPadding,
            ),
            g0.e_2.c,
            x1.b_2.a_2.m,
        ) {
            x.t0_2.c(
                state.hint != null,
                enter = x.v1_2.b(y.m_2.c(500)),
                exit = x.v1_2.c(y.m_2.c(300)),
            ) {
                // The check is repeated inside so that state.hint can be used as non-null within
                // this block.
                if (state.hint != null) {
                    e1.yc_2.c(
                        state.hint.resolve(),
                        g0.k2_2.j(
                            g0.k2_2.j(x1.h_2.a_2.a, 0f, 0f, Dimens.textEndPadding, 0f),
                            0f,
                            0f,
                            0f,
                            Dimens.bottomPadding,
                        ),
                        LocalColors.current.text.primary,
                        style = app.theme.HintTextStyle,
                    )
                }
            }

            ProgressHeader(g0.a3_2.c(x1.h_2.a_2.a, 1f), state)
        }
    }
}

@Composable
fun ProgressHeader(
    modifier: x1.h_2,
    state: PersonalizationState,
) {
    // Progress is clamped to 0..100 and then scaled: 42 gives 0.42, 150 gives 1.0 and -5 gives
    // 0.0. The result is animated with the spec built from 2500.
    val indicatorProgress = y.g_2.b(
        state.progress.coerceIn(0, 100) / 100f,
        y.m_2.c(2500),
    )

    Box(g0.a3_2.d(g0.a3_2.c(x1.h_2.a_2.a, 1f), app.header.HeaderHeight)) {
        // The header content is shown only while progressLabel is non-null. ProgressHeaderContent
        // is wrapped by r1.i_2.c with a fixed integer.
        x.t0_2.d(
            state.progressLabel != null,
            enter = x.v1_2.b(y.m_2.c(500)),
            exit = x.v1_2.c(y.m_2.c(300)),
            content = r1.i_2.c(-1901119139, ProgressHeaderContent(modifier, state, indicatorProgress)),
        )
    }
}
