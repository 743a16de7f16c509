/*
 * Runs one of six conversions chosen by kind. The conversions set a field, add a request header,
 * build objects from lists or a map, and list the activities that accept PROCESS_TEXT for plain
 * text.
 */
package app.brarivel.navigation

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import app.screens.me_2
import u1.h_2

class ProcessTextResolver(val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val b = value as androidx.navigation.c_2
                b.a.a = f9.e0_2.i as f9.e0_2<Any>
                Unit
            }
            1 -> {
                val x = value as oy.g_2.a_2
                val y = "APP_CHECK_TOKEN_PLACEHOLDER"
                // Adds the header X-Firebase-AppCheck with a fixed string value on each call.
                x.a.d("X-Firebase-AppCheck", y)
                Unit
            }
            2 -> {
                val x = value as List<*>
                val y = x[0] as Int
                val z = x[1] as Int
                val q = x[2] as Boolean
                // The list must hold at least three items typed Int, Int and Boolean, and me_2
                // takes them in the order first, third, second, so [5, 7, true] becomes me_2(5,
                // true, 7).
                me_2(y, q, z)
            }
            3 -> {
                val x = value as List<*>
                val result = ArrayList<Any?>(x.size)
                // The result keeps the input's size and order, so [false, null, v] maps to [null,
                // null, c.b applied to v].
                for (index in x.indices) {
                    val q = x[index]
                    // false and null both mean no saved value
                    val range = if (q != false && q != null) j3.y0_2.c.b.invoke(q) as j3.c_2.c_3 else null
                    result.add(range)
                }
                result
            }
            4 -> {
                val x = value as Context
                val y = x.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                    0,
                )
                // own activities always, others only when exported and permitted
                y.filter { info ->
                    x.packageName == info.activityInfo.packageName ||
                            (info.activityInfo.exported &&
                            (info.activityInfo.permission == null ||
                                x.checkSelfPermission(info.activityInfo.permission) == PackageManager.PERMISSION_GRANTED))
                }
            }
            else -> {
                value as Map<*, *>
                h_2(value)
            }
        }
    }
}
