/*
 * Sets a flag the next time the owner resumes, then removes its observer so the flag is set only
 * once per call.
 */
package onboarding.question

import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Registers the observer and returns immediately. An owner that is already resumed fires it right
 * away.
 */
suspend fun ResumeStateEffect(lifecycleOwner: LifecycleOwner, resumedState: MutableState<Boolean>) {
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            resumedState.value = true
            owner.lifecycle.removeObserver(this)
        }
    })
}
