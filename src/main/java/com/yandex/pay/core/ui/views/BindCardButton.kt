/*
 * Renders a card-binding button whose look, text and interactivity depend on which of four states
 * it is in. Setting state, title or disabled changes nothing on screen until bind() is called.
 * bind() then rebuilds the background, title colour, trailing icon and spinner visibility for the
 * current state. The click listener is installed once in init and calls whatever onClick holds at
 * click time, so replacing onClick needs no rebind, while each state's clickability decides
 * whether the listener can fire.
 */
package com.yandex.pay.core.ui.views

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.brarivel.R
import databinding.YandexpayBindCardButtonBinding
import extensions.hide
import extensions.show
import items.BindCardButtonItem
import items.BindCardButtonItem.State

/**
 * View implementation of the [BindCardButtonItem] interface.
 */
internal class BindCardButton constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0, 0), BindCardButtonItem {

    private val binding = YandexpayBindCardButtonBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    override var state: State = State.NORMAL
    override var title: String = ""
    override var disabled: Boolean = false
    override var onClick: () -> Unit = {}

    init {
        isFocusable = true
        isClickable = true
        // This background and the clickable and focusable flags are provisional: the bind() call
        // at the end of init overwrites them for the initial NORMAL state.
        background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.yandexpay_bind_card_button_background,
            context.theme
        )

        // The ripple sits in the foreground, so it draws over whichever state background bind()
        // sets later.
        foreground = ResourcesCompat.getDrawable(
            resources,
            R.drawable.yandexpay_bind_card_button_ripple,
            context.theme
        )

        // SRC_IN keeps the spinner's shape but paints it entirely in the progress colour, matching
        // the PROGRESS title text.
        binding.yandexpayProgressBar.indeterminateDrawable.setColorFilter(
            resources.getColor(R.color.yandexpay_card_binding_progress_indication, context.theme),
            PorterDuff.Mode.SRC_IN
        )

        // The lambda reads onClick when the click happens instead of capturing it now, so later
        // assignments to onClick take effect.
        setOnClickListener { onClick() }
        bind()
    }

    override fun bind() {
        with(binding) {
            when (state) {
                State.NORMAL -> {
                    yandexpayProgressBar.hide()
                    // Only NORMAL lets disabled decide interactivity; for example, disabled = true
                    // gives a non-clickable, disabled view with the disabled background and title
                    // colour.
                    isFocusable = !disabled
                    isClickable = !disabled
                    isEnabled = !disabled

                    background = ResourcesCompat.getDrawable(
                        resources,
                        if (disabled) R.drawable.yandexpay_bind_card_button_disabled_background
                        else R.drawable.yandexpay_bind_card_button_background,
                        context.theme
                    )

                    yandexpayBindCardButtonTitle.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            if (disabled) R.color.yandexpay_card_binding_disabled
                            else R.color.yandexpay_card_binding_button_title,
                            context.theme
                        )
                    )
                    // Clears any trailing icon left by an earlier ERROR or DONE bind.
                    yandexpayBindCardButtonTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    yandexpayBindCardButtonTitle.text = this@BindCardButton.title
                    yandexpayBindCardButtonTitle.show()
                }

                State.ERROR -> {
                    yandexpayProgressBar.hide()
                    // ERROR blocks clicks but sets isEnabled back to true, so a disabled NORMAL
                    // button switched to ERROR is drawn as enabled.
                    isFocusable = false
                    isClickable = false
                    isEnabled = true

                    background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.yandexpay_bind_card_button_error_background,
                        context.theme
                    )

                    yandexpayBindCardButtonTitle.setTextColor(
                        ResourcesCompat.getColor(resources, R.color.yandexpay_card_binding_error_title, context.theme)
                    )
                    yandexpayBindCardButtonTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.yandexpay_ic_error_mark, 0
                    )
                    yandexpayBindCardButtonTitle.text = this@BindCardButton.title
                    yandexpayBindCardButtonTitle.show()
                }

                State.PROGRESS -> {
                    // PROGRESS and DONE leave isEnabled unchanged, so it keeps whatever value the
                    // previous bind set.
                    isFocusable = false
                    isClickable = false

                    background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.yandexpay_bind_card_button_progress_background,
                        context.theme
                    )

                    // Here and in DONE the title text comes from a string resource, so the title
                    // property is ignored in these states.
                    yandexpayBindCardButtonTitle.setText(R.string.card_binding_progress)
                    yandexpayBindCardButtonTitle.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.yandexpay_card_binding_progress_indication,
                            context.theme
                        )
                    )
                    yandexpayBindCardButtonTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    // Only PROGRESS shows the spinner and every other branch hides it, so leaving
                    // PROGRESS removes it.
                    yandexpayProgressBar.show()
                    yandexpayBindCardButtonTitle.show()
                }

                State.DONE -> {
                    yandexpayProgressBar.hide()
                    isFocusable = false
                    isClickable = false
                    background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.yandexpay_bind_card_button_done_background,
                        context.theme
                    )
                    yandexpayBindCardButtonTitle.setText(R.string.card_binding_success)
                    yandexpayBindCardButtonTitle.setTextColor(
                        ResourcesCompat.getColor(resources, R.color.yandexpay_card_binding_done, context.theme)
                    )
                    yandexpayBindCardButtonTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.yandexpay_ic_done_checkmark, 0
                    )
                    yandexpayBindCardButtonTitle.show()
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = Resources.ID_NULL
    }
}
