/*
 * Gathers small extension helpers for views, dates, preferences and image loading. Time values go
 * into SharedPreferences as longs (epoch seconds, epoch days, nanoseconds of day) and read back as
 * null when the key is absent. Image URLs over http or https are turned into GlideUrl models that
 * carry an App Check header once a token request finishes. When showDominantColorAt tints a view
 * from the loaded bitmap, the GlideUrl's string form then serves as the PaletteLruCache key.
 */
package app.brarivel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView
import app.brarivel.ui.App
import app.brarivel.ui.utils.GlideRequest
import app.brarivel.ui.utils.SingleScrollDirectionEnforcer
import app.brarivel.ui.utils.VerticalImageSpan
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.tasks.Task
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.FirebaseAppCheck
import java.math.BigInteger
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

/**
 * Converts density-independent pixels to pixels with the app-wide display metrics and rounds, so
 * 16.dp() at a density of 2.0 gives 32.
 */
fun Int.dp(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, toFloat(), App.context.resources.displayMetrics
    ).roundToInt()
}

fun Activity.overrideAnimationsForOnboarding() {
    overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top)
}

fun Button.addIconToStart(@DrawableRes iconRes: Int) {
    val textWithImage = SpannableStringBuilder()

    // A single space carries the image span, so the icon takes the place of one character, and two
    // more spaces separate it from the existing text. Calling this again prepends another icon.
    textWithImage.append(" ", VerticalImageSpan(context, iconRes), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    textWithImage.append("  ")
    textWithImage.append(text)

    text = textWithImage
}

/**
 * One enforcer object is registered as both touch and scroll listener, so both callbacks reach the
 * same instance.
 */
fun RecyclerView.enforceSingleScrollDirection() {
    val enforcer = SingleScrollDirectionEnforcer()
    addOnItemTouchListener(enforcer)
    addOnScrollListener(enforcer)
}

/**
 * Keeps only the low 32 bits, so -1 becomes 4294967295.
 */
fun toUnsignedLong(x: Int): Long = x.toLong() and 0xffffffffL

fun Long.fromUnsignedToBigInteger(): BigInteger = if (this >= 0L) {
    BigInteger.valueOf(this)
} else {
    // A negative Long is read as unsigned: its high and low 32-bit halves are widened separately
    // and recombined. For example, -1L yields 4294967295 shifted left by 32 plus 4294967295, which
    // is 18446744073709551615.
    BigInteger.valueOf(toUnsignedLong((this ushr 32).toInt())).shiftLeft(32)
        .add(BigInteger.valueOf(toUnsignedLong(this.toInt())))
}

fun LocalDate.isToday(): Boolean {
    return LocalDate.now() == this
}

fun Date.roundToNearest5(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this

    // Seconds and milliseconds are cleared first, so the result lands on a whole minute.
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)

    val minute = calendar.get(Calendar.MINUTE)
    val moduloMinutes = minute % 5
    // Always moves forward by 1 to 5 minutes: 10:07:42 becomes 10:10:00, and 10:10:30 becomes
    // 10:15:00.
    calendar.add(Calendar.MINUTE, 5 - moduloMinutes)

    return calendar.time
}

@SuppressLint("UseKtx")
fun SharedPreferences.Editor.putInstant(key: String, instant: Instant): SharedPreferences.Editor =
    putLong(key, instant.epochSecond)

@SuppressLint("UseKtx")
fun SharedPreferences.Editor.putDate(key: String, date: LocalDate): SharedPreferences.Editor =
    putLong(key, date.toEpochDay())

@SuppressLint("UseKtx")
fun SharedPreferences.getInstant(key: String): Instant? {
    // -1 is the default for a missing key, and any negative stored value also reads as null.
    val instantSecond = getLong(key, -1)
    if (instantSecond < 0) {
        return null
    }
    return Instant.ofEpochSecond(instantSecond)
}

@SuppressLint("UseKtx")
fun SharedPreferences.getDate(key: String): LocalDate? {
    val dateEpochDay: Long = getLong(key, -1)
    if (dateEpochDay < 0) {
        return null
    }
    return LocalDate.ofEpochDay(dateEpochDay)
}

/**
 * Stores nanoseconds of the day, so 00:00 is stored as 0 and reads back as midnight rather than
 * null.
 */
fun SharedPreferences.Editor.putTime(key: String, localTime: LocalTime): SharedPreferences.Editor =
    putLong(key, localTime.toNanoOfDay())

fun SharedPreferences.getTime(key: String): LocalTime? {
    val instantSecond = getLong(key, -1)
    if (instantSecond < 0) {
        return null
    }
    return LocalTime.ofNanoOfDay(instantSecond)
}

@ColorInt
fun Context.getThemeColor(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    // Passing true follows references, so data holds the final color value rather than a resource
    // reference.
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}

/**
 * A helper to hide the keyboard
 */
fun Activity.hideKeyboard() {
    (getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
        (currentFocus
            ?: View(this)).windowToken, 0
    )
}

/**
 * For http or https the callback runs later, after the App Check token request completes. For
 * other schemes it runs before this function returns.
 */
fun <T> GlideRequest<T>.loadFromFirebase(
    url: String,
    callback: (GlideRequest<T>) -> Unit
) {
    // Sources other than http(s) are loaded directly, without an App Check token.
    val uri: Uri = Uri.parse(url)
    if (uri.scheme != "http" && uri.scheme != "https") {
        val request: GlideRequest<T> = load(url)
        callback.invoke(request)
        return
    }

    urlWithToken(url = url) {
        val request: GlideRequest<T> = load(it)
        callback.invoke(request)
    }
}

/**
 * Follows the same flow as the GlideRequest version but yields a Drawable request builder.
 */
fun RequestManager.loadFromFirebase(
    url: String,
    callback: (RequestBuilder<Drawable>) -> Unit
) {
    // Sources other than http(s) are loaded directly, without an App Check token.
    val uri: Uri = Uri.parse(url)
    if (uri.scheme != "http" && uri.scheme != "https") {
        val request: RequestBuilder<Drawable> = load(url)
        callback.invoke(request)
        return
    }

    urlWithToken(url = url) {
        val request: RequestBuilder<Drawable> = load(it)
        callback.invoke(request)
    }
}

private fun urlWithToken(
    url: String,
    callback: (GlideUrl) -> Unit
) {
    // Passing false lets Firebase return a still-valid cached token rather than forcing a new one.
    val appCheckToken: Task<AppCheckToken> = FirebaseAppCheck.getInstance().getAppCheckToken(false)
    appCheckToken.addOnCompleteListener { task: Task<AppCheckToken> ->
        val headers: LazyHeaders.Builder = LazyHeaders.Builder()

        // A failed token request still invokes the callback, with a URL that has no App Check
        // header.
        if (task.isSuccessful) {
            val token: String = task.result.token
            headers.addHeader("X-Firebase-AppCheck", token)
        }

        val glideUrl = GlideUrl(url, headers.build())
        callback.invoke(glideUrl)
    }
}

/**
 * Picks the dark muted swatch, then muted, then dominant. When none exists, neither beforeApply
 * nor the tint runs.
 */
private fun applyColor(function: (() -> Unit)?, view: View, palette: Palette?) {
    val color = palette?.darkMutedSwatch ?: palette?.mutedSwatch ?: palette?.dominantSwatch
    color?.let {
        function?.invoke()
        view.backgroundTintList = ColorStateList.valueOf(color.rgb)
    }
}

fun RequestBuilder<Drawable>.showDominantColorAt(
    view: View,
    beforeApply: (() -> Unit)? = null
): RequestBuilder<Drawable> {
    // Both callbacks return false, so Glide still delivers the resource to the target as usual.
    return this.listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?,
                                  model: Any?,
                                  target: Target<Drawable>,
                                  isFirstResource: Boolean): Boolean {
            // NOP
            return false
        }

        override fun onResourceReady(resource: Drawable,
                                     model: Any,
                                     target: Target<Drawable>?,
                                     dataSource: DataSource,
                                     isFirstResource: Boolean
        ): Boolean {

            if (resource is BitmapDrawable) {
                // Only GlideUrl models, such as those built by loadFromFirebase, get a cache key.
                // Other models always compute a fresh palette.
                val cacheKey: String? = if (model is GlideUrl) {
                    model.toStringUrl()
                } else {
                    null
                }

                var palette: Palette? = cacheKey?.let {
                    PaletteLruCache[it]
                }

                if (palette == null) {
                    // On a memory-cache hit the palette is generated synchronously, so the tint
                    // appears together with the image. Other sources fall through to asynchronous
                    // generation.
                    if (dataSource == DataSource.MEMORY_CACHE) {
                        palette = Palette.Builder(resource.bitmap).generate()

                        cacheKey?.let {
                            PaletteLruCache.save(it, palette!!)
                        }
                    }
                }

                if (palette != null) {
                    applyColor(
                        beforeApply,
                        view,
                        palette
                    )
                } else {
                    val builder = Palette.Builder(resource.bitmap)
                    // Runs asynchronously and may deliver null. In that case nothing is cached and
                    // applyColor leaves the view untouched.
                    builder.generate {
                        if (cacheKey != null && it != null) {
                            PaletteLruCache.save(cacheKey, it)
                        }

                        applyColor(
                            beforeApply,
                            view,
                            it
                        )
                    }
                }
            }
            return false
        }
    })
}
