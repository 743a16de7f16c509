package app.sheet

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import androidx.compose.animation.core.spring
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.google.android.material.shape.MaterialShapeDrawable
import kotlin.math.roundToInt

/**
 * Controller for working with a "scrim" behind a sheet-like [View]
 *
 * Draws a modal shadow that follows how much of the sheet is exposed to the user, and a color "band" at the
 * top of the window (based on the color of the sheet)
 *
 * @param sheetView The view you're using as a "sheet" that slides over the screen
 * @param scrimWindow Target window for the scrim; its background is replaced by the scrim drawable
 * @param useParentOffset Whether the band height follows the offset of [sheetView]'s parent in the window
 */
class ScrimController(
    val sheetView: View,
    scrimWindow: Window,
    val useParentOffset: Boolean,
) {
    var springAnimation: SpringAnimation? = null

    var onCancelCallback: (() -> Unit)? = null

    // create temp buffer for calculating position of the content view
    val tempBuffer = IntArray(2)

    val scrim = ScrimDrawable()

    init {
        // The scrim replaces the window background, so it draws behind the sheet across the whole
        // window.
        scrimWindow.setBackgroundDrawable(scrim)
        sheetView.viewTreeObserver.addOnPreDrawListener(ScrimPreDrawListener())
    }

    inner class ScrimPreDrawListener : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            sheetView.height.let {
                if (it <= 0) return true // early short-circuit if the view hasn't been measured
                // Fraction of the sheet on screen, for example parent height 2000, sheet top 200,
                // translationY 450 and sheet height 1800 give (1800 - 450) / 1800 = 0.75, clamped
                // to 0..1.
                val contentsVisibility = ((getVisibleHeight() - sheetView.translationY) / it)
                    .coerceIn(0f, 1f)

                // grab the top offset of the view which the sheet is being inflated into
                val bandHeight = if (!useParentOffset) 0 else {
                    (sheetView.parent as? View)?.let { parent ->
                        parent.getLocationInWindow(tempBuffer)
                        // Negative window offsets become 0, and a zero band height makes draw skip
                        // the band.
                        tempBuffer[1].coerceAtLeast(0)
                    } ?: 0
                }
                val bandColor = sheetView.backgroundTintList?.defaultColor
                    ?: (sheetView.background as? MaterialShapeDrawable)?.fillColor?.defaultColor
                    ?: 0

                val newState = ScrimState(contentsVisibility, bandHeight, bandColor)
                // Invalidating only on a change stops every pre-draw pass from redrawing the
                // window. Returning true never cancels the frame.
                if (newState != scrim.state) {
                    scrim.state = newState
                    scrim.invalidateSelf()
                }
            }

            return true
        }
    }

    fun getVisibleHeight(): Float {
        return (sheetView.parent?.let { it as? View }?.height ?: sheetView.height) - sheetView.top.toFloat()
    }

    fun animateTo(newY: Float, endCallback: ((Float) -> Unit)?) {
        // The previous spring is cancelled so two animations never drive translationY at once.
        springAnimation?.cancel()

        // The Compose spring spec only supplies damping and stiffness values for the SpringForce.
        val spring = spring<Float>(dampingRatio = 0.8f, stiffness = 380f)
        val sim = SpringAnimation(sheetView, TranslationYProperty)
        sim.setSpring(
            SpringForce(newY)
                .setDampingRatio(spring.dampingRatio)
                .setStiffness(spring.stiffness)
        )

        sim.setStartValue(sheetView.translationY)

        endCallback?.let {
            sim.addUpdateListener(FloatCallbackAdapter(it))
        }

        sim.start()
        springAnimation = sim
    }

    class ScrimDrawable() : Drawable() {
        val paint = Paint()

        var state: ScrimState = ScrimState()

        override fun draw(canvas: Canvas) {
            // Scrim darkness peaks at 32% black: visible 1 gives round(0.32 * 255) = 82. The
            // band's alpha scales the band color's own alpha by the same fraction.
            canvas.drawColor(Color.argb((state.visible * 0.32f * 255).roundToInt(), 0, 0, 0))
            if (state.bandHeight == 0) return

            with(paint) {
                color = state.bandColor
                alpha = (state.visible * Color.alpha(state.bandColor)).roundToInt()
                canvas.drawRect(0f, 0f, bounds.width().toFloat(), state.bandHeight.toFloat(), this)
            }
        }

        /**
         * Alpha and color filter are ignored; how the scrim looks depends only on state.
         */
        override fun setAlpha(alpha: Int) {
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
        }

        @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat"))
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    data class ScrimState(
        val visible: Float = 0f,
        val bandHeight: Int = 0,
        val bandColor: Int = 0,
    )

    // Moves the view vertically, never above its resting position
    object TranslationYProperty : FloatPropertyCompat<View>("translationY") {
        override fun getValue(view: View): Float {
            return view.translationY
        }

        override fun setValue(view: View, value: Float) {
            // A spring with damping 0.8 overshoots its target, and this clamp keeps a bounce
            // toward 0 from going negative.
            view.translationY = if (value < 0f) 0f else value
        }
    }
}
