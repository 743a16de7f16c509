/*
 * Picks one of seven unrelated callbacks by kind: building the About Us list, consuming drag
 * deltas for a scrolling list with sub-pixel accumulation and prefetching, toggling one tag's
 * selection in a copied VelteLinState, applying a scale value to a layer, constructing an n0_2,
 * forwarding a public key response to PaymentActivity, and reacting to splash events. Each branch
 * casts both the captured value and the argument to the types it needs, so the kind chosen at
 * construction must match what is captured or a ClassCastException follows. PaddedContentLambda
 * creates kind 0 with the screen state.
 */
package aboutus

import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.u0_2

import app.brarivel.data.model.VelteLinTag
import app.brarivel.ui.main.MainActivity
import app.brarivel.ui.onboarding.v2.OnboardingActivity
import app.brarivel.ui.signedin.SignedInDialogFragment
import app.brarivel.ui.splash.SplashScreenActivity

import app.gesture.x1_2

import app.selection.r2_2

import d10.w_2

import e2.i1_2

import event.Event

import compose.runtime.b4_2
import compose.runtime.k0_2
import compose.runtime.s3_2

import ui.page.c0_2
import ui.page.s0_2

import k0.v0_2

import p0.n0_2

import veltelin.VelteLinState
import veltelin.VelteLinTagState

import ru.quasavia.sdk.api.models.QuasaviaPublicKeyResponse
import ru.quasavia.sdk.ui.PaymentActivity

import splashevent.SplashEvent

import splashmodel.ConnectionErrorClickListener
import splashmodel.NotificationPermissionRequestJob
import splashmodel.NotificationSetupStatus

import kotlin.math.abs

/**
 * kind is fixed per instance, and any value outside 0..5 lands in the splash-event branch, which
 * then treats its argument as an Event.
 */
class ActionLambda(val captured: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val scope = o as i0.c0_2
            // The key, content type and content callbacks all capture this same list, so indexes
            // handed back by the scope refer to it.
            val items = (captured as AboutUsScreenState).items
            val keyOf = SwitchFunction(0)
            val size = items.size
            val key = AboutUsItemKey(keyOf, items)
            val contentType = AboutUsItemContentType(items)
            val itemContent = AboutUsItemContent(items)
            scope.d(size, key, contentType, r1.i_2(802480018, itemContent, true))
            Unit
        }

        1 -> {
            // The argument is negated on entry and negated again on return, so the result is in
            // the caller's sign; returning 0 means nothing of the drag was used.
            var delta = -(o as Float)
            val state = captured as s0_2
            // A negative delta needs state.d() to be true and a positive one needs state.c();
            // otherwise the whole drag is discarded.
            if (delta < 0f && !state.d() || delta > 0f && !state.c()) {
                // we are at the end, so stop dragging
                delta = 0f
            } else {
                // Every call ends by clearing any pending scroll above 0.5, so a larger value on
                // entry is only reported here and processing continues.
                if (!(abs(state.g) <= 0.5f)) {
                    f0.c_2.c("entered drag with non-zero pending scroll")
                }
                // Sub-pixel amounts build up across calls: two drags of 0.3 leave 0.3 after the
                // first call, then 0.6, which crosses the threshold on the second.
                state.g += delta
                // only update offset if the pending sub-pixel scroll is
                // over 0.5f, which avoids making crazy amounts of measurepasses.
                if (abs(state.g) > 0.5f) {
                    val pendingScroll = state.g
                    val scrollPixels = s10.a_2.b(pendingScroll)
                    // A null result means the shift is not applied here, and control goes to the
                    // else branch that asks for remeasurement.
                    val moved = ((state.e as s3_2<*>).value as c0_2).o(scrollPixels, !state.b)
                    var consumed: c0_2? = null
                    if (moved != null) {
                        val previous = state.c
                        // When a second result is held in state.c, it must also accept the shift;
                        // if it returns null, consumed stays null and state.c is left unchanged,
                        // so the two results only move together.
                        if (previous != null) {
                            val updated = previous.o(scrollPixels, true)
                            if (updated != null) {
                                state.c = updated
                                consumed = moved
                            }
                        } else {
                            consumed = moved
                        }
                    }
                    val prefetcher = state.p
                    val prefetchState = state.a
                    if (consumed != null) {
                        // We consumed some scroll, so update our state
                        state.f(consumed, state.b, true)
                        state.r.value = Unit
                        // Scrolled is how far state.g fell since pendingScroll was read, so only
                        // changes that the calls above make to state.g count as scrolled.
                        val scrolled = pendingScroll - state.g
                        // The prefetch block, including storing scrolled in prefetchState.e, runs
                        // only while state.i is set.
                        if (state.i) {
                            if (!consumed.l().isEmpty()) {
                                // Direction comes from the sign, e.g. pendingScroll -2.0 with
                                // state.g ending at -0.3 gives scrolled -1.7, so towardEnd is
                                // true.
                                val towardEnd = scrolled < 0f
                                val targetIndex = j0.a_2.b(consumed, towardEnd)
                                val edgeIndex = j0.a_2.a(consumed, towardEnd)
                                // An edge index outside 0 until consumed.h() leaves every pending
                                // request untouched for this drag.
                                if (edgeIndex >= 0 && edgeIndex < consumed.h()) {
                                    val currentIndex = prefetchState.a
                                    val handles = prefetchState.b
                                    // A new non-negative target replaces the pending requests: on
                                    // a direction change each existing request is cancelled first,
                                    // then handles.i() runs and the list from
                                    // prefetcher.a(targetIndex) is added at index handles.c.
                                    if (targetIndex != currentIndex && targetIndex >= 0) {
                                        if (prefetchState.c != towardEnd) {
                                            val requests = handles.a
                                            val count = handles.c
                                            for (k in 0 until count) {
                                                (requests[k] as v0_2.b_2).cancel()
                                            }
                                        }
                                        // Storing direction and target means a later drag toward
                                        // the same index skips this whole re-request step.
                                        prefetchState.c = towardEnd
                                        prefetchState.a = targetIndex
                                        handles.i()
                                        val list = prefetcher.a(targetIndex)
                                        handles.d(handles.c, list)
                                    }
                                    if (towardEnd) {
                                        val lastItem: j0.k_2 = w_2.b0(consumed.l())
                                        // The size is packed in a Long: the low 32 bits are read
                                        // for vertical orientation and the high 32 bits otherwise.
                                        val itemSize = (if (consumed.e() == x1_2.Vertical) lastItem.a() and 0xffffffffL
                                                else lastItem.a() shr 32).toInt()
                                        val spacing = consumed.i()
                                        // d() is called on each pending request once the room past
                                        // the last item's far edge is smaller than the drag, e.g.
                                        // offset 900, size 200, spacing 8 and g() 1000 leave 108,
                                        // so scrolled -120 triggers it.
                                        if ((ab.a_2.j(lastItem, consumed.e()) + itemSize + spacing - consumed.g()).toFloat() < -scrolled) {
                                            val requests = handles.a
                                            val count = handles.c
                                            for (k in 0 until count) {
                                                (requests[k] as v0_2.b_2).d()
                                            }
                                        }
                                    } else {
                                        val firstItem: j0.k_2 = w_2.S(consumed.l())
                                        // Toward the start the test mirrors this: the gap between
                                        // consumed.k() and the first item's offset must be smaller
                                        // than scrolled.
                                        if ((consumed.k() - ab.a_2.j(firstItem, consumed.e())).toFloat() < scrolled) {
                                            val requests = handles.a
                                            val count = handles.c
                                            for (k in 0 until count) {
                                                (requests[k] as v0_2.b_2).d()
                                            }
                                        }
                                    }
                                }
                            }
                            prefetchState.e = scrolled
                        }
                    } else {
                        // When the shift was not applied, state.j is asked to remeasure if
                        // present, and the prefetch steps below repeat the ones above against
                        // state.g() instead of a shifted result.
                        val remeasurement: y2.c0_2? = state.j
                        remeasurement?.j()
                        val scrolled = pendingScroll - state.g
                        val layoutInfo = state.g()
                        if (state.i) {
                            if (!layoutInfo.l().isEmpty()) {
                                val towardEnd = scrolled < 0f
                                val targetIndex = j0.a_2.b(layoutInfo, towardEnd)
                                val edgeIndex = j0.a_2.a(layoutInfo, towardEnd)
                                if (edgeIndex >= 0 && edgeIndex < layoutInfo.h()) {
                                    val currentIndex = prefetchState.a
                                    val handles = prefetchState.b
                                    if (targetIndex != currentIndex && targetIndex >= 0) {
                                        if (prefetchState.c != towardEnd) {
                                            val requests = handles.a
                                            val count = handles.c
                                            for (k in 0 until count) {
                                                (requests[k] as v0_2.b_2).cancel()
                                            }
                                        }
                                        prefetchState.c = towardEnd
                                        prefetchState.a = targetIndex
                                        handles.i()
                                        val list = prefetcher.a(targetIndex)
                                        handles.d(handles.c, list)
                                    }
                                    if (towardEnd) {
                                        val lastItem: j0.k_2 = w_2.b0(layoutInfo.l())
                                        val itemSize = (if (layoutInfo.e() == x1_2.Vertical) lastItem.a() and 0xffffffffL
                                                else lastItem.a() shr 32).toInt()
                                        val spacing = layoutInfo.i()
                                        if ((ab.a_2.j(lastItem, layoutInfo.e()) + itemSize + spacing - layoutInfo.g()).toFloat() < -scrolled) {
                                            val requests = handles.a
                                            val count = handles.c
                                            for (k in 0 until count) {
                                                (requests[k] as v0_2.b_2).d()
                                            }
                                        }
                                    } else {
                                        val firstItem: j0.k_2 = w_2.S(layoutInfo.l())
                                        if ((layoutInfo.k() - ab.a_2.j(firstItem, layoutInfo.e())).toFloat() < scrolled) {
                                            val requests = handles.a
                                            val count = handles.c
                                            for (k in 0 until count) {
                                                (requests[k] as v0_2.b_2).d()
                                            }
                                        }
                                    }
                                }
                            }
                            prefetchState.e = scrolled
                        }
                    }
                }

                // Pending scroll above 0.5 was not absorbed, so it is taken off delta to report
                // only what moved, and state.g is reset so the entry check holds next time.
                if (!(abs(state.g) <= 0.5f)) {
                    delta -= state.g
                    state.g = 0f
                }
            }
            -delta
        }

        2 -> {
            val sessionState = o as VelteLinState
            val tags = sessionState.tags
            val list = ArrayList<VelteLinTagState>(d10.p_2.z(tags, 10))
            for (entry in tags as Iterable<VelteLinTagState>) {
                val tag = entry.tag
                // Tags are matched by reference identity below, so an equal but distinct
                // VelteLinTag instance flips nothing.
                val clicked = captured as VelteLinTag
                var selected = entry.selected
                // the clicked tag flips its selection, the others stay as they are
                if (tag === clicked) {
                    selected = !selected
                }
                list.add(VelteLinTagState(tag, selected))
            }
            // The result is a new state from copyWith holding the rebuilt list; this branch does
            // not write to the input state.
            VelteLinState.copyWith(sessionState, 0, l40.a_2.b(list), false, false, 27)
        }

        3 -> {
            val layer = o as i1_2
            val scale = captured as b4_2<*>
            // The same value is read twice and passed to both t and l, and it must be a Number or
            // the cast fails.
            layer.t((scale.value as Number).toFloat())
            layer.l((scale.value as Number).toFloat())
            Unit
        }

        4 -> {
            // The argument is only type-checked; the result depends solely on the captured value.
            o as k0_2
            n0_2(captured as r2_2)
        }

        5 -> PaymentActivity.k(captured as PaymentActivity, o as QuasaviaPublicKeyResponse)

        else -> {
            val event = o as Event
            val splashEvent: SplashEvent?
            if (event.handled) {
                splashEvent = null
            } else {
                event.handled = true
                splashEvent = event.content
            }
            val openMain = splashEvent == SplashEvent.OpenMain
            val activity = captured as SplashScreenActivity
            if (openMain) {
                // The splash activity starts the next screen, finishes itself, and then applies
                // the fade transition.
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            } else if (splashEvent == SplashEvent.OpenOnboarding) {
                // fails if the navigator was never injected
                activity.appNavigator
                activity.startActivity(Intent(activity, OnboardingActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            } else if (splashEvent is SplashEvent.ShowSignedIn) {
                val subtitle = splashEvent.subtitle
                val dialog = SignedInDialogFragment()
                val args = Bundle()
                // The subtitle reaches the dialog through its arguments Bundle under
                // SUBTITLE_PARAM.
                args.putString("SUBTITLE_PARAM", subtitle)
                dialog.arguments = args
                dialog.show(activity.supportFragmentManager, "signedInDialog")
            } else if (splashEvent == SplashEvent.RequestNotificationPermission) {
                // From API 33 the prompt runs only when checkSelfPermission returns non-zero,
                // after a NotificationPermissionRequestJob is started; if the permission is
                // already granted, neither step runs. Below 33 the status is set to COMPLETED
                // directly.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (t4.a_2.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
                        val viewModel = activity.viewModel
                        o40.h_2.c(u0_2.a(viewModel), null, NotificationPermissionRequestJob(viewModel, null), 3)
                        activity.requestPermissionLauncher.a("android.permission.POST_NOTIFICATIONS")
                    }
                } else {
                    val viewModel = activity.viewModel
                    viewModel.notificationSetupState.k(null, NotificationSetupStatus.COMPLETED)
                }
            } else if (splashEvent == SplashEvent.ShowConnectionError) {
                // Builds a dialog with the error title, the connection-issue message and one OK
                // button; k is set to false on the params before create().
                val builder = sl.b_2(activity, 0)
                val params = builder.a
                params.d = params.a.getText(app.brarivel.R.string.errors_error)
                params.f = params.a.getText(app.brarivel.R.string.errors_connectionIssue)
                val withOk = builder.b(app.brarivel.R.string.base_ok, ConnectionErrorClickListener())
                withOk.a.k = false
                withOk.create().show()
            } else if (splashEvent != null) {
                // Any other non-null event throws c10.l_2.
                throw c10.l_2()
            }
            Unit
        }
    }
}
