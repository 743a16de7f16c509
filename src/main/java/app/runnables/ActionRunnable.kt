/*
 * Runs one of four actions on a target chosen by kind: posting a vsync callback, recreating an
 * activity, wiring a player view model to its media controller, or restarting a stream out of
 * backoff. The target is cast to the type its kind expects, so a mismatched pair throws
 * ClassCastException when run.
 */
package app.runnables

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Handler
import app.checks.StateChecks
import app.compat.RecreateCompat
import app.compat.SetTokenRunnable
import app.compat.UnregisterCallbacksRunnable
import app.dispatch.MediaController
import app.brarivel.data.model.MeditationKind
import app.brarivel.ui.player.model.PlayerItem
import player.PlayerViewModel
import app.stream.StreamState
import com.google.firebase.firestore.remote.a_2

class ActionRunnable(private val target: Any, private val kind: Int) : Runnable {
	override fun run() {
		when (kind) {
			0 -> {
				val listener = target as FrameTimer.VsyncListener
				listener.choreographer.postVsyncCallback(listener)
			}
			1 -> {
				val activity = target as Activity
				if (!activity.isFinishing) {
					val sdk = Build.VERSION.SDK_INT
					// From SDK 28 the plain recreate is used directly, and older versions try the
					// reflective path first.
					if (sdk >= 28) {
						activity.recreate()
					} else {
						val needsRelaunch = sdk == 26 || sdk == 27
						val relaunchMethod = RecreateCompat.requestRelaunchMethod
						var recreated = false
						// SDK 26 and 27 require the relaunch method, and every pre-28 path also
						// needs one of the stop methods; for example, SDK 27 with no relaunch
						// method goes straight to the plain recreate below.
						if ((!needsRelaunch || relaunchMethod != null) &&
							(RecreateCompat.stopActivityMethod != null || RecreateCompat.stopActivityLegacyMethod != null)
						) {
							try {
								val token = RecreateCompat.tokenField.get(activity)
								val activityThread = if (token != null) RecreateCompat.mainThreadField.get(activity) else null
								if (token != null && activityThread != null) {
									val application: Application = activity.application
									// The callbacks are registered before recreating, and
									// unregistration is posted to the main handler in finally so
									// it is queued even when the relaunch throws.
									val callbacks = RecreateCompat.LifecycleCheckCallbacks(activity)
									application.registerActivityLifecycleCallbacks(callbacks)
									val handler: Handler = RecreateCompat.mainHandler
									handler.post(SetTokenRunnable(callbacks, token))
									try {
										if (needsRelaunch) {
											relaunchMethod!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
										} else {
											activity.recreate()
										}
									} finally {
										handler.post(UnregisterCallbacksRunnable(application, callbacks))
									}
									recreated = true
								}
							} catch (e: Throwable) {
								// Any failure falls back to a plain recreate below.
							}
						}
						if (!recreated) {
							activity.recreate()
						}
					}
				}
			}
			2 -> {
				val viewModel = target as PlayerViewModel
				val future = viewModel.controllerFuture!!
				viewModel.mediaController = future.get() as MediaController
				val dictorId: Long? = viewModel.value.selectedDictor?.id
				val durationFileId: Long? = viewModel.value.programDuration?.fileId
				val item: PlayerItem = viewModel.playerItem
				if (item.meditationKind == MeditationKind.NORMAL) {
					// With a selected dictor, this takes its first file matching the duration's
					// file id, or any of its files when that id is null; first throws if nothing
					// matches.
					val fileId = if (dictorId != null) {
						item.dictorAudios.flatMap { it.dictorFiles }
							.first { it.dictorId == dictorId && (durationFileId == null || durationFileId == it.fileId) }
							.fileId
					} else {
						item.dictorAudios.flatMap { it.dictorFiles }.first().fileId
					}
					viewModel.selectFile(item, fileId)
				} else {
					// Kinds other than NORMAL select file id 0.
					viewModel.selectFile(item, 0L)
				}
				viewModel.refresh()
				// This falls back to 0.15 when no volume was saved.
				val volume = viewModel.settings.prefs.getFloat("last_selected_background_sound_volume_float", 0.15f)
				val bundle = Bundle()
				bundle.putFloat("volume", volume)
				viewModel.logEvent(bundle, "change_melody_volume")
				viewModel.mediaController?.addListener(viewModel.playerListener)
			}
			else -> {
				val stream = target as a_2
				val state = stream.h
				// The stream must still be in Backoff; it is set to Initial before g is called and
				// d is checked.
				StateChecks.verify(state == StreamState.Backoff, "State should still be backoff but was %s", state)
				stream.h = StreamState.Initial
				stream.g()
				StateChecks.verify(stream.d(), "Stream should have started")
			}
		}
	}
}
