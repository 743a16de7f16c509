/*
 * Routes two unrelated jobs through one untyped delegate, casting it to whatever each method
 * needs. Facebook sign-in turns an access token into a Firebase credential for an anonymous-user
 * migrator. The insets callback fits a bar's anchor view into the visible window area. It also
 * sizes and colours a guard view over the top inset, may zero that top inset, and then lets the
 * view apply the result. The guard view and scratch rects live on the bar and are reused across
 * passes.
 */
package app.widget

import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import app.brarivel.R
import app.view.ViewCompat
import app.view.WindowInsetsCompat
import app.view.WindowInsetsListener
import auth.migration.AnonymousUserMigrator
import com.facebook.AccessToken
import com.google.firebase.auth.FacebookAuthCredential
import content.ContextCompat
import graphics.Insets
import util.ViewUtils

class FacebookSignInHandler(@JvmField val delegate: Any) : WindowInsetsListener {

    /**
     * The delegate must be an AnonymousUserMigrator, or the cast throws; the result is whatever
     * linkOrSignIn reports for the credential built from the token string.
     */
    suspend fun signInWithFacebook(token: AccessToken): Result<Boolean> {
        val credential = FacebookAuthCredential(token.token)
        val wrapper = delegate as AnonymousUserMigrator
        return wrapper.linkOrSignIn(credential)
    }

    /**
     * The delegate must be a BaseTransientBar here; the insets returned differ from the input only
     * in the top value, and in whatever the view's own dispatch changes.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        var insets = windowInsets
        // Snapshot of the original top inset, so the rebuild step can tell whether insets1 was
        // changed.
        val insets2 = insets.top
        val asset = delegate as BaseTransientBar
        var insets1 = insets.top
        var hasAnchor = false
        val anchorView = asset.anchorView
        // Only margin-based layout params can be adjusted; otherwise hasAnchor stays false, so any
        // existing guard view is hidden below.
        if (anchorView != null && anchorView.getLayoutParams() is ViewGroup.MarginLayoutParams) {
            val marginParams = asset.anchorView.getLayoutParams() as ViewGroup.MarginLayoutParams
            var updateMargin = false
            if (asset.anchorView.isShown()) {
                // Both scratch rects are allocated together on first use and reused afterwards, so
                // checking one is enough.
                if (asset.tempRect == null) {
                    asset.tempRect = Rect()
                    asset.tempRect2 = Rect()
                }
                val visibleRect = asset.tempRect
                val startRect = asset.tempRect2
                // visibleRect starts as the raw insets and is then rewritten by the parent's
                // fit-system-windows rules before serving as margins.
                visibleRect.set(insets.left, insets.top, insets.right, insets.bottom)
                val parent = asset.targetParent
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewUtils.Api29.computeFitSystemWindows(parent, visibleRect, startRect)
                } else {
                    // Older platforms only expose computeFitSystemWindows through reflection
                    if (!ViewUtils.methodLookedUp) {
                        // Set before the lookup so a missing method is searched for only once per
                        // process; the cached method then stays null.
                        ViewUtils.methodLookedUp = true
                        try {
                            ViewUtils.computeFitSystemWindowsMethod = View::class.java.getDeclaredMethod(
                                "computeFitSystemWindows", Rect::class.java, Rect::class.java
                            )
                            if (!ViewUtils.computeFitSystemWindowsMethod.isAccessible) {
                                ViewUtils.computeFitSystemWindowsMethod.isAccessible = true
                            }
                        } catch (e: NoSuchMethodException) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                        }
                    }
                    val method = ViewUtils.computeFitSystemWindowsMethod
                    // If the lookup failed or invoke throws, visibleRect keeps the raw insets.
                    if (method != null) {
                        try {
                            method.invoke(parent, visibleRect, startRect)
                        } catch (e: Exception) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                        }
                    }
                }
                // Example: raw insets of 0,63,0,0 left unchanged by the parent give the anchor a
                // top margin of 63 and side margins of 0.
                val visibleInsetTop = visibleRect.top
                val leftMargin = visibleRect.left
                val rightMargin = visibleRect.right
                val view = asset.targetParent
                // Side insets for the guard stay 0 when no root window insets are available.
                var leftInset = 0
                val rootWindowInsets = ViewCompat.RootInsets.getRootWindowInsets(view)
                if (rootWindowInsets != null) {
                    leftInset = rootWindowInsets.left
                }
                var rightInset = 0
                if (rootWindowInsets != null) {
                    rightInset = rootWindowInsets.right
                }
                // Margins are written only when they differ, and a single setLayoutParams at the
                // end avoids a relayout when nothing moved.
                if (marginParams.topMargin != visibleInsetTop || marginParams.leftMargin != leftMargin || marginParams.rightMargin != rightMargin) {
                    marginParams.topMargin = visibleInsetTop
                    marginParams.leftMargin = leftMargin
                    marginParams.rightMargin = rightMargin
                    updateMargin = true
                }
                val context = asset.context
                // The guard is created once, on a positive top inset. It starts GONE (8), with
                // MATCH_PARENT width (-1), height equal to the top margin, TOP|LEFT gravity (51),
                // and is appended last in the parent.
                if (visibleInsetTop > 0 && asset.guardView == null) {
                    asset.guardView = View(context)
                    asset.guardView.setVisibility(8)
                    val guardPhoneParams = FrameLayout.LayoutParams(-1, marginParams.topMargin, 51)
                    guardPhoneParams.leftMargin = leftInset
                    guardPhoneParams.rightMargin = rightInset
                    asset.targetParent.addView(asset.guardView, -1, guardPhoneParams)
                } else if (asset.guardView != null) {
                    val existingParams = asset.guardView.getLayoutParams() as ViewGroup.MarginLayoutParams
                    if (existingParams.height != marginParams.topMargin || existingParams.leftMargin != leftInset || existingParams.rightMargin != rightInset) {
                        existingParams.height = marginParams.topMargin
                        existingParams.leftMargin = leftInset
                        existingParams.rightMargin = rightInset
                        asset.guardView.setLayoutParams(existingParams)
                    }
                }
                val guardPlaceholder = asset.guardView
                // From here, hasAnchor means a guard view exists; it drives the guard's visibility
                // and whether the top inset is cleared.
                hasAnchor = guardPlaceholder != null
                if (guardPlaceholder != null) {
                    // The colour is chosen only while the guard is not yet VISIBLE (0); flag 8192
                    // is the light-status-bar bit and selects the light guard colour.
                    if (guardPlaceholder.getVisibility() != 0) {
                        if ((guardPlaceholder.getWindowSystemUiVisibility() and 8192) != 0) {
                            guardPlaceholder.setBackgroundColor(ContextCompat.getColor(context, R.color.abc_decor_view_status_guard_light))
                        } else {
                            guardPlaceholder.setBackgroundColor(ContextCompat.getColor(context, R.color.abc_decor_view_status_guard))
                        }
                    }
                }
                // When the bar does not consume the inset but a guard covers it, the top inset
                // passed on becomes 0.
                if (!asset.consumesInset && hasAnchor) {
                    insets1 = 0
                }
            } else if (marginParams.topMargin != 0) {
                // A hidden anchor drops its top margin and leaves hasAnchor false, so the guard is
                // hidden too.
                marginParams.topMargin = 0
                updateMargin = true
            }
            if (updateMargin) {
                asset.anchorView.setLayoutParams(marginParams)
            }
        }
        if (asset.guardView != null) {
            // VISIBLE (0) while a guard applies, otherwise GONE (8).
            asset.guardView.setVisibility(if (hasAnchor) 0 else 8)
        }
        // Insets are rebuilt only when the top was cleared; a builder matching the SDK level
        // copies them and replaces only the top value.
        if (insets2 != insets1) {
            val left = insets.left
            val right = insets.right
            val bottom = insets.bottom
            val builder: WindowInsetsCompat.Builder
            builder = if (Build.VERSION.SDK_INT >= 34) {
                WindowInsetsCompat.Impl34(insets)
            } else if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsCompat.Impl30(insets)
            } else if (Build.VERSION.SDK_INT >= 29) {
                WindowInsetsCompat.Impl29(insets)
            } else {
                WindowInsetsCompat.Impl20(insets)
            }
            builder.setInsets(Insets.of(left, insets1, right, bottom))
            insets = builder.build()
        }
        // Let the view itself handle the (possibly adjusted) insets
        val platformInsets: WindowInsets? = insets.toWindowInsets()
        // With no platform form, the insets are returned without dispatch; a differing dispatch
        // result replaces them.
        if (platformInsets != null) {
            val dispatched = ViewCompat.InsetsDispatch.onApplyWindowInsets(view, platformInsets)
            if (dispatched != platformInsets) {
                insets = WindowInsetsCompat.fromWindowInsets(view, dispatched)
            }
        }
        return insets
    }
}
