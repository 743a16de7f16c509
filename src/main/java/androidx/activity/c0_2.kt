/*
 * Adapts a no-argument Kotlin function to the platform's back-invoked callback interface.
 */
package androidx.activity

import android.window.OnBackInvokedCallback

class c0_2(
    @JvmField val a: () -> Unit
) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        a()
    }
}
