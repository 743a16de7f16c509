/*
 * Handles a fragment result carrying a chosen program and, as a separate entry point, runs a task
 * on q_2. Because target is cast to FragmentActivity in b and to q_2 in execute, each instance
 * supports only the method that matches its constructor arguments.
 */
package app.brarivel.fragments

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.k0_2
import app.brarivel.fragments.q_2
import breathing.BreathingPlayerCallback

class ProgramSelectionTask(
    private val target: Any,
    private val value: Any
) : jk.b_2.a_2, k0_2 {

    override fun b(bundle: Bundle, key: String) {
        // Checking containsKey keeps a missing id as null; getLong alone would return 0.
        val programId = if (bundle.containsKey("selectedProgramId")) bundle.getLong("selectedProgramId") else null

        if (programId != null) {
            (value as BreathingPlayerCallback).invoke(programId)
        }

        (target as FragmentActivity).getSupportFragmentManager().f("showSelectProgram")

    }

    override fun execute(): Any {
        return (target as q_2).c.V(value as bk.k_2)
    }
}
