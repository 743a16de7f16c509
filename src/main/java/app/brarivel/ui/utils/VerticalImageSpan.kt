package app.brarivel.ui.utils

import android.content.Context
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * An icon inside text, centred on the line's height rather than sitting on the baseline.
 */
class VerticalImageSpan(context: Context, @DrawableRes resourceId: Int) :
    ImageSpan(context, resourceId, DynamicDrawableSpan.ALIGN_CENTER)
