/*
 * Draws a checkout button whose look is chosen by its state: a shimmer placeholder, a progress
 * spinner with title, the priced button, or an error message. Callers set state, disabled, value
 * and onClick, then call render, because these properties do not redraw on their own. Each render
 * branch sets the visibility of the three child areas, the enabled flag and the root background.
 * Each branch also resets anything an earlier branch may have left behind, such as the spinner's
 * alpha or the title's end icon.
 */
package com.yandex.pay.core.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.brarivel.R
import hl.StatefulButton
import nk.CheckoutButtonBinding
import tk.hide
import tk.show

internal class CheckoutButton(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0, 0), StatefulButton {

    private val binding = CheckoutButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Starts as true, and it is read only by the branch for ordinal 3.
     */
    override var disabled: Boolean = true
    override var value: String = ""
    override var onClick: () -> Unit = {}
    override var state = StatefulButton.ButtonState.NORMAL

    /**
     * Runs after the binding and the property defaults are set, so the first render already has
     * its views and shows the state for ordinal 0.
     */
    init {
        initialize()
        render()
    }

    /**
     * Every branch sets the enabled flag, so a click reaches onClick only after a render in the
     * branch for ordinal 3 with disabled false.
     */
    override fun render() {
        // Branches follow the ordinals of StatefulButton.ButtonState
        when (state.ordinal) {
            1 -> {
                hide(binding.yandexpayShimmer)
                hide(binding.yandexpayButtonContainer)
                show(binding.yandexpayCheckoutProgressIndicationGroup)
                // Restores full opacity, because the error branch may have left the spinner at 0.
                binding.yandexpayProgressBar.alpha = 1f
                isEnabled = false
                binding.root.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.yandexpay_checkout_button_progress_background,
                    context.theme
                )
                binding.yandexpayProgressIndicationTitle.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.yandexpay_checkout_progress_indication,
                        context.theme
                    )
                )
                binding.yandexpayProgressIndicationTitle.setText(R.string.payment_in_progress)
                // Clears the end error mark that the error branch adds to this title.
                binding.yandexpayProgressIndicationTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }

            0, 2 -> showNormalState()

            3 -> {
                hide(binding.yandexpayShimmer)
                hide(binding.yandexpayCheckoutProgressIndicationGroup)
                show(binding.yandexpayButtonContainer)
                // For example, with disabled true the view turns non-clickable and gets the
                // disabled background; with false it is enabled and gets the normal one.
                isEnabled = disabled.not()
                binding.root.background = ResourcesCompat.getDrawable(
                    resources,
                    when (disabled) {
                        true -> R.drawable.yandexpay_checkout_button_disabled_background
                        false -> R.drawable.yandexpay_checkout_button_background
                    },
                    context.theme
                )
            }

            4 -> {
                hide(binding.yandexpayShimmer)
                hide(binding.yandexpayButtonContainer)
                show(binding.yandexpayCheckoutProgressIndicationGroup)
                // The group sets its members' visibility on layout, so the spinner is made
                // transparent instead, leaving only the error text.
                binding.yandexpayProgressBar.alpha = 0f
                show(binding.yandexpayProgressIndicationTitle)
                isEnabled = false
                binding.root.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.yandexpay_checkout_button_error_background,
                    context.theme
                )
                binding.yandexpayProgressIndicationTitle.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.yandexpay_error, context.theme)
                )
                binding.yandexpayProgressIndicationTitle.setText(R.string.payment_error)
                binding.yandexpayProgressIndicationTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.yandexpay_ic_error_mark,
                    0
                )
            }
        }
        // Runs after the when block, so the price text updates even for an ordinal that matches no
        // branch.
        binding.yandexpayCheckoutButtonPrice.text = value
    }

    /**
     * Shows the shimmer placeholder instead of the button content.
     */
    private fun showNormalState() {
        hide(binding.yandexpayCheckoutProgressIndicationGroup)
        hide(binding.yandexpayButtonContainer)
        show(binding.yandexpayShimmer)
        // Unlike the other branches, this leaves the title's text and colour as they were, since
        // the whole progress group is hidden.
        isEnabled = false
        binding.root.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.yandexpay_checkout_button_progress_background,
            context.theme
        )
        binding.yandexpayProgressIndicationTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    }

    private fun initialize() {
        // Tints the spinner with the same colour the progress title uses in the branch for ordinal
        // 1.
        binding.yandexpayProgressBar.indeterminateDrawable.setColorFilter(
            ResourcesCompat.getColor(
                resources,
                R.color.yandexpay_checkout_progress_indication,
                context.theme
            ), PorterDuff.Mode.SRC_IN
        )

        val defaultBackground = ResourcesCompat.getDrawable(
            resources,
            R.drawable.yandexpay_checkout_button_background,
            context.theme
        )
        background = defaultBackground
        // The ripple is set as the foreground, so each render can replace the background without
        // losing the touch feedback.
        foreground = ResourcesCompat.getDrawable(
            resources,
            R.drawable.yandexpay_checkout_button_ripple,
            context.theme
        )
        isClickable = true
        isFocusable = true

        // Gives the placeholder the same drawable as the default button background.
        binding.yandexpayShimmer.background = defaultBackground
        // The lambda reads onClick when a click happens, so assigning a new onClick later takes
        // effect without setting the listener again.
        setOnClickListener { onClick() }
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
