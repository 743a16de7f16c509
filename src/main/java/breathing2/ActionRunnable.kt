/*
 * Runs one of three deferred actions on target, chosen by taskId. Task 0 finishes the
 * media-controller hookup for a BreathingPlayerViewModel, task 1 drains the queue held in o3.g0_2
 * into InputMethodManager calls, and any other id creates the data_migrations table on the
 * DataMigrationHelper database.
 */
package breathing2

import android.view.inputmethod.InputMethodManager
import app.dispatch.y_2
import migration.DataMigrationHelper
import playback.PlayerState

// Runs one of several deferred actions; taskId selects which one applies to target.
class ActionRunnable(val target: Any, val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                // The media controller has finished connecting.
                val viewModel = target as BreathingPlayerViewModel
                val future = viewModel.controllerFuture!!
                // The catch returns before the assignment, so a failed connection leaves
                // controller as it was and sends nothing.
                viewModel.controller = try { future.get() as y_2 } catch (_: Exception) { return }
                // Commands sent before the connection were dropped because controller was null, so
                // the melody and playing state are sent again here.
                viewModel.sendMelody()
                if (viewModel.controller != null) {
                    viewModel.sendPlayingState(viewModel.value.playerState == PlayerState.PLAYING)
                }
            }
            1 -> {
                // Applies the queued keyboard commands of the text input service.
                val service = target as o3.g0_2
                service.n = null
                val view = service.a
                val commands = service.m
                // If focus sits on another text editor, commands.i() is called and nothing reaches
                // the input method.
                if (!view.isFocused) {
                    val focused = view.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        commands.i()
                        return
                    }
                }
                var restartInput: Boolean? = null
                var showKeyboard: Boolean? = null
                val content = commands.a
                val size = commands.c
                // The loop folds the queue down to one pending restart and one pending show or
                // hide. Later entries overwrite earlier ones. Once ordinal 1 has set restartInput
                // to false, later ordinal 2 or 3 entries are ignored. For example, ordinal 1
                // followed by ShowKeyboard leaves restartInput false and showKeyboard false.
                for (i in 0 until size) {
                    val command = content[i] as o3.g0_2.a_2
                    when (command.ordinal) {
                        0 -> {
                            restartInput = true
                            showKeyboard = true
                        }
                        1 -> {
                            restartInput = false
                            showKeyboard = false
                        }
                        2, 3 -> {
                            if (restartInput != false) {
                                showKeyboard = command == o3.g0_2.a_2.ShowKeyboard
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                commands.i()
                val inputMethodManager = service.b_5
                // When restartInput is true, input restarts before the keyboard is shown.
                if (restartInput == true) {
                    ((inputMethodManager.b as Lazy<*>).value as InputMethodManager).restartInput(inputMethodManager.a)
                }
                val show = showKeyboard
                if (show != null) {
                    if (show) {
                        inputMethodManager.c.a.b()
                    } else {
                        inputMethodManager.c.a.a()
                    }
                }
                // When restartInput is false, input restarts only after the keyboard has been
                // hidden.
                if (restartInput == false) {
                    ((inputMethodManager.b as Lazy<*>).value as InputMethodManager).restartInput(inputMethodManager.a)
                }
            }
            else -> (target as DataMigrationHelper).database
                .execSQL("CREATE TABLE data_migrations (migration_name TEXT, PRIMARY KEY (migration_name))")
        }
    }
}
