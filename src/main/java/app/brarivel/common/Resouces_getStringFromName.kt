/*
 * Looks up a string resource by its name at runtime and gives null instead of failing.
 */
package app.brarivel.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import timber.log.Timber

@SuppressLint("DiscouragedApi")
fun Context.getStringFromName(resourceName: String?) =
    try {
        resourceName?.let { name ->
            val id = resources.getIdentifier(name, "string", packageName)
            // getIdentifier returns 0 when no matching resource exists, so that case yields null.
            if (id > 0) resources.getString(id) else null
        }
    } catch (ex: Resources.NotFoundException) {
        Timber.e("Failed to load resource with id = $resourceName")
        null
    }
