/*
 * Renders a selectable card row with an image, a title, an optional subtitle and an accessory
 * mark, or a shimmer placeholder while loading. Property changes show only after bind(), which
 * init calls once. onClick is the exception: its setter installs a click listener at once. Its
 * default empty lambda is assigned through the backing field, though, so no listener exists until
 * onClick is first assigned.
 */
package com.yandex.pay.core.ui.views

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.brarivel.R
import databinding.YandexpayCardItemBinding
import extensions.hide
import extensions.show
import items.CardItem
import items.CardItem.AccessoryType

/**
 * View implementation of the [CardItem] interface.
 */
internal class CardItemView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0, 0), CardItem {

    private val binding = YandexpayCardItemBinding.inflate(LayoutInflater.from(context), this)

    override var accessoryType: AccessoryType = AccessoryType.None
    override var image: Int? = null
    override var title: String = ""
    override var subtitle: String = ""
    override var loading: Boolean = false
    override var onClick: () -> Unit = {}
        set(value) {
            field = value
            setOnClickListener { value() }
        }

    init {
        // One drawable instance serves as the background of both this view and the shimmer, so the
        // placeholder carries the same border.
        val backgroundDrawable = ResourcesCompat.getDrawable(
            resources, R.drawable.yandexpay_card_border, context.theme
        )

        foreground = ResourcesCompat.getDrawable(
            resources, R.drawable.yandexpay_card_ripple, context.theme
        )
        isClickable = true
        isFocusable = true
        background = backgroundDrawable
        binding.yandexpayShimmer.background = backgroundDrawable
        bind()
    }

    override fun bind() {
        with(binding) {
            // Loading returns early, so the accessory, texts and image keep their previous values
            // until a later bind runs with loading false.
            if (loading) {
                yandexpayCardTitle.hide()
                yandexpayCardSubtitle.hide()
                yandexpayCardItemImage.hide()
                yandexpayCardItemAccessoryImageCenter.hide()
                yandexpayCardItemAccessoryImageTop.hide()
                yandexpayShimmer.show()
                return
            } else {
                yandexpayShimmer.hide()
                yandexpayCardTitle.show()
                yandexpayCardItemImage.show()
            }

            // Each accessory type shows at most one of the two accessory views and hides the
            // other, so a type change never leaves both visible.
            when (accessoryType) {
                AccessoryType.Arrow -> {
                    yandexpayCardItemAccessoryImageTop.hide()
                    yandexpayCardItemAccessoryImageCenter.show()
                    yandexpayCardItemAccessoryImageCenter.setAccessoryIcon(R.drawable.yandexpay_ic_arrow)
                }
                AccessoryType.Checkmark -> {
                    yandexpayCardItemAccessoryImageCenter.hide()
                    yandexpayCardItemAccessoryImageTop.show()
                    yandexpayCardItemAccessoryImageTop.setAccessoryIcon(R.drawable.yandexpay_ic_checkmark)
                }
                AccessoryType.None -> {
                    yandexpayCardItemAccessoryImageTop.hide()
                    yandexpayCardItemAccessoryImageCenter.hide()
                }
            }

            yandexpayCardTitle.text = this@CardItemView.title

            // With no subtitle the title may wrap to two lines; with a subtitle it is limited to
            // one line. For example, subtitle "" gives maxLines 2.
            if (this@CardItemView.subtitle.isEmpty()) {
                yandexpayCardSubtitle.hide()
                yandexpayCardTitle.maxLines = 2
            } else {
                yandexpayCardSubtitle.show()
                yandexpayCardSubtitle.text = this@CardItemView.subtitle
                yandexpayCardTitle.maxLines = 1
            }

            // A null image id yields a null drawable, which clears the image view.
            yandexpayCardItemImage.setImageDrawable(this@CardItemView.image?.let {
                ResourcesCompat.getDrawable(resources, it, context.theme)
            })
        }
    }

    /**
     * Loads the icon with the card's resources and theme, so themed drawable attributes resolve
     * against this view's context.
     */
    fun ImageView.setAccessoryIcon(@DrawableRes icon: Int) = setImageDrawable(
        ResourcesCompat.getDrawable(this@CardItemView.resources, icon, this@CardItemView.context.theme)
    )

    companion object {
        private const val DEFAULT_VALUE = Resources.ID_NULL
    }
}
