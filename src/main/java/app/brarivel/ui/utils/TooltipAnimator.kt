/*
 * Animates a tooltip view. showWithAnimation grows it from its bottom centre, bobs it up and down,
 * then shrinks it away. cancelAndHide stops that sequence and shrinks the tooltip from whatever
 * scale it has reached. The two methods share the isStarted flag, because the show work runs in a
 * posted callback that goes ahead only if no cancel came first.
 */
package app.brarivel.ui.utils

import android.annotation.SuppressLint
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import app.brarivel.databinding.TooltipBinding
import app.brarivel.dp

class TooltipAnimator(private val tooltip: TooltipBinding) {

    private val scaleDownAnimator = ObjectAnimator.ofPropertyValuesHolder(
        tooltip.root,
        PropertyValuesHolder.ofFloat("scaleX", 0f),
        PropertyValuesHolder.ofFloat("scaleY", 0f),
    ).setDuration(200)

    private var isStarted = false

    private var sequenceAnimator: AnimatorSet? = null

    init {
        tooltip.root.apply {
            visibility = View.INVISIBLE
            // These pivot values are placeholders until the view has been measured;
            // showWithAnimation recomputes them.
            pivotX = 50f
            pivotY = 100f
        }
    }

    fun setText(text: Int) {
        tooltip.text.setText(text)
    }

    @SuppressLint("Recycle")
    fun showWithAnimation() {
        // Posting waits for layout, so measuredWidth and measuredHeight are set by the time the
        // callback runs. isStarted becomes true right after this post call, so a cancelAndHide
        // that happens before the callback runs makes the callback return without showing
        // anything.
        tooltip.root.post {
            if (!isStarted) return@post
            tooltip.root.apply {
                pivotX = (measuredWidth / 2).toFloat()
                pivotY = measuredHeight.toFloat()
            }
            val scaleUpAnimator = ObjectAnimator.ofPropertyValuesHolder(
                tooltip.root,
                PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0f, 1f),
            ).setDuration(200)
            val translateUpAnimator = ObjectAnimator.ofFloat(
                tooltip.root,
                View.TRANSLATION_Y,
                0f,
                2.dp()
            ).setDuration(1300)
            val translateDownAnimator = ObjectAnimator.ofFloat(
                tooltip.root,
                View.TRANSLATION_Y,
                2.dp(),
                0f
            ).setDuration(1300)

            val animatorSet = AnimatorSet()
            sequenceAnimator = animatorSet
            // The whole sequence takes about 6.9 s: a 200 ms scale-up, five 1300 ms moves, and a
            // 200 ms scale-down. The clones give each repeated step its own animator instance.
            animatorSet.playSequentially(
                scaleUpAnimator,
                translateUpAnimator,
                translateDownAnimator,
                translateUpAnimator.clone(),
                translateDownAnimator.clone(),
                translateUpAnimator.clone(),
                scaleDownAnimator.clone()
            )

            tooltip.root.visibility = View.VISIBLE
            animatorSet.start()
        }
        isStarted = true
    }

    fun cancelAndHide() {
        if (isStarted) {
            tooltip.root.clearAnimation()
            sequenceAnimator?.cancel()
            sequenceAnimator = null
            // This animator has only an end value, so it shrinks the tooltip from its current
            // scale rather than from 1.
            scaleDownAnimator.start()
            isStarted = false
        }
    }

    fun setTipToStart() {
        tooltip.tipStart.visibility = View.VISIBLE
        tooltip.tipCenter.visibility = View.INVISIBLE
    }

    fun setTipToCenter() {
        tooltip.tipCenter.visibility = View.VISIBLE
        tooltip.tipStart.visibility = View.INVISIBLE
    }
}
