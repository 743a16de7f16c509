/*
 * Displays an avatar drawable with a name beside it, or a shimmer placeholder while no image is
 * set. The AvatarItem properties are plain fields, so a change appears only when bind() is called
 * after setting them. init runs bind() once, so the defaults (no image) start in the shimmer
 * state.
 */
package com.yandex.pay.core.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import databinding.YandexpayAvatarViewBinding
import extensions.hide
import extensions.show
import items.AvatarItem

/**
 * Shows an avatar image and a name, or a shimmer while no image is set.
 */
internal class AvatarView constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0, 0), AvatarItem {

    private val binding = YandexpayAvatarViewBinding.inflate(LayoutInflater.from(context), this)

    override var image: Drawable? = null
    override var name: String = ""
    override var disabled: Boolean = false

    init {
        setOrientation(HORIZONTAL)
        setGravity(
            Gravity.END
                    or Gravity.CENTER_VERTICAL
        )
        // Clips the avatar drawing to the view's outline, so the image takes that outline's shape
        // rather than its own rectangle.
        binding.yandexpayAvatarImage.setClipToOutline(true)
        bind()
    }


    override fun bind() {
        with(binding) {
            yandexpayAvatarName.text = this@AvatarView.name
            // The name is hidden together with the image while no image is set, so the name never
            // shows on its own.
            if (this@AvatarView.image == null) {
                yandexpayAvatarName.hide()
                yandexpayAvatarImage.hide()
                yandexpayShimmer.show()
            } else {
                yandexpayShimmer.hide()
                yandexpayAvatarName.show()
                yandexpayAvatarImage.show()
                yandexpayAvatarImage.setImageDrawable(this@AvatarView.image)
            }
            root.isClickable = !disabled
            root.isFocusable = !disabled
            root.isEnabled = !disabled
        }
    }
}
