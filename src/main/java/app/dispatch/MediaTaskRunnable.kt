package app.dispatch

import android.media.session.MediaController
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.view.View
import android.widget.EditText
import androidx.media3.session.legacy.MediaControllerCompat
import androidx.media3.session.legacy.MediaSessionCompat
import crashguard.CrashGuard
import input.InputTracker
import sessions.SessionManager
import util.Logger

class MediaTaskRunnable(private val type: Int, private val owner: Any, private val payload: Any) :
    Runnable {
    override fun run() {
        when (type) {
            // Connects a compat controller to the token, then registers the callback with the
            // framework MediaController and, when impl.e.a() returns a session, with that session
            // as well.
            0 -> {
                val token =
                    payload as MediaSessionCompat.Token
                val compat = MediaControllerCompat(
                    (owner as ConfigCallbackFactory).context, token
                )
                owner.controllerCompat = compat
                val callback = owner.controllerCallback
                var handler: Handler? = owner.controller.applicationHandler
                var handlerRef: Any? = handler
                // A callback already present is not added again; registration stops after the
                // warning.
                if (!compat.b.add(callback)) {
                    Logger.warn(
                        "MediaControllerCompat",
                        "the callback has already been registered"
                    )
                } else {
                    // With no application handler, a Handler is built on the current thread's
                    // Looper, so this must run on a thread that has one.
                    if (handlerRef == null) {
                        handler = Handler()
                        handlerRef = handler
                    }
                    callback.n(handler)
                    val impl: MediaControllerCompat.MediaControllerImplApi23 =
                        compat.a
                    val mediaController: MediaController =
                        impl.a
                    val callbackStub: MediaControllerCompat.a_2.b_2 =
                        callback.a
                    callbackStub.javaClass
                    mediaController.registerCallback(callbackStub, handler)
                    val lock: Any =
                        impl.b
                    // Holding impl.b keeps the session check and the updates to impl.d and impl.c
                    // consistent with other code holding the same lock.
                    synchronized(lock) {
                        val session: androidx.media3.session.legacy.b_2? =
                            impl.e.a()
                        run l1@{
                            if (session != null) {
                                val stub: MediaControllerCompat.a_2.a_3 =
                                    MediaControllerCompat.a_2.a_3(callback)
                                impl.d[callback] = stub
                                callback.c = stub
                                try {
                                    session.v1(stub)
                                    callback.m(13, null)
                                    return@l1
                                } catch (e: RemoteException) {
                                    Logger.error(
                                        "MediaControllerCompat",
                                        "Dead object in registerCallback.",
                                        e
                                    )
                                } catch (e: SecurityException) {
                                    Logger.error(
                                        "MediaControllerCompat",
                                        "Dead object in registerCallback.",
                                        e
                                    )
                                }
                            } else {
                                // With no session, the callback's stub is cleared and the callback
                                // is added to impl.c instead.
                                callback.c = null
                                impl.c.add(callback)
                            }
                        }
                    }
                }
            }
            1 -> {
                val reference =
                    owner as SessionManager.Reference
                val manager = reference.outer
                // Acquires only while prepareCount is non-zero and the reference has not been
                // released; otherwise this branch does nothing.
                if (manager.prepareCount != 0 && !reference.released) {
                    val looper: Looper =
                        manager.looper
                    looper.javaClass
                    reference.session = manager.acquire(
                        looper,
                        reference.dispatcher,
                        payload as androidx.media3.common.a_2,
                        false
                    )
                    // The reference is added to references only after acquire returns.
                    manager.references.add(reference)
                }
            }
            else -> {
                val view = owner as View
                val tracker = payload as InputTracker
                // Only EditText views are tracked; failures go to CrashGuard while it is not
                // already reporting InputTracker as crashing.
                if (!CrashGuard.isCrashing(InputTracker::class.java)) {
                    try {
                        if (view is EditText) {
                            tracker.track(view)
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(InputTracker::class.java, e)
                    }
                }
            }
        }
    }
}
