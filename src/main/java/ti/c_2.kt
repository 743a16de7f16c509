/*
 * Holds shared state in a singleton: nullable fields, a volatile flag, two atomic flags (f
 * starting true, g false) and a random UUID string created on first request.
 */
package ti

import android.hardware.SensorManager
import nj.a_2
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object c_2 {

    @JvmField
    var c: SensorManager? = null

    @JvmField
    var d: g_2? = null

    @JvmField
    var e: String? = null

    @JvmField
    @Volatile
    var h: Boolean = false

    @JvmField
    val b = h_2()

    @JvmField
    val f = AtomicBoolean(true)

    @JvmField
    val g = AtomicBoolean(false)

    // Lazily creates a random id and keeps it for later calls
    @JvmStatic
    fun a(): String? {
        // When a_2.b(c_2::class.java) is true, null is returned and no id is created.
        if (a_2.b(c_2::class.java)) {
            return null
        }
        try {
            if (e == null) {
                e = UUID.randomUUID().toString()
            }
            return e as String
        } catch (t: Throwable) {
            // Any failure is passed to a_2.a with this class, and the call returns null.
            a_2.a(c_2::class.java, t)
            return null
        }
    }
}
