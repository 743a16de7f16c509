/*
 * Holds one of several payloads chosen by the constructor and tagged in kind: a copied Bundle (2),
 * a StrapiDataSource2 (0) or a g2_2 set (3). Every method casts data to the payload it needs, so
 * callers must use an instance built with that payload or the cast throws ClassCastException. The
 * Bundle readers all go through getString, and the typed getters turn empty values into null and
 * log only unparsable ones.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package sessionend

import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import app.brarivel.data.model.CourseItem
import app.brarivel.data.model.MeditationSet
import app.brarivel.ui.session.end.CompletedCourse

import kotlinx.coroutines.withTimeoutOrNull

import org.json.JSONArray
import org.json.JSONException

import java.util.MissingFormatArgumentException

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

import app.data.source.MeditationSetByIdFlow
import app.content.strapi.StrapiDataSource

import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SortedSet as g2_2

class NotificationParams {
val kind: Int
/**
 * Stays null when the Int constructor gets any kind but 3.
 */
var data: Any? = null


constructor(kind: Int):super() {
this.kind = kind
if (kind == 3) {
    data = g2_2<LayoutNode>(androidx.compose.ui.node.DepthComparator)
}
}

constructor(bundle: Bundle):super() {
kind =2
data =Bundle(bundle)
}

constructor(strapiDataSource: StrapiDataSource) {
    kind =0
    data =strapiDataSource
}
companion object {
    @JvmStatic
    fun hasNotificationFlag(bundle: Bundle): Boolean {
        // True only for exactly "1" under the short "gcm.n." or long "gcm.notification." key.
        return "1" == bundle.getString("gcm.n.e")
                || "1" == bundle.getString("gcm.n.e".replace("gcm.n.","gcm.notification."))
    }

    @JvmStatic
    fun stripGcmPrefix(key: String): String {
        // Removes the six-character "gcm.n." prefix for log text, e.g. "gcm.n.title" becomes
        // "title".
        if (key.startsWith("gcm.n.")) {
            return key.substring(6)
        } else return key
    }
}

fun addNode(node: LayoutNode) {
    // When node.isAttached is false, throwIllegalStateException is called with a message, and the add still runs
    // afterwards.
    if (!node.isAttached) {
        throwIllegalStateException("DepthSortedSet.add called on an unattached node")
    }
    (data as g2_2<LayoutNode>).add(node)
}
fun getBoolean(key: String): Boolean {
    val value = getString(key)
    // Accepts "1" or "true" in any case; a missing key gives false, since parseBoolean(null) is
    // false.
    return "1" == value || java.lang.Boolean.parseBoolean(value)
}

fun getInteger(key: String): Int? {
    val value: String? = getString(key)
    if (!TextUtils.isEmpty(value)) {
        try {
            return Integer.parseInt(value)
        }
        catch (numberFormatException: NumberFormatException) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(key) + "(" + value + ") into an int")
            return null
        }
    }
    return null
}

fun getJsonArray(key: String): JSONArray? {
    val value = getString(key)
    if (!TextUtils.isEmpty(value)) {
        try {
            return JSONArray(value)
        }
        catch (jsonException: JSONException) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(key) + ": " + value + ", falling back to default")
            return null
        }
    }
    return null
}

fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {

    // A literal value wins; localization keys are read only when it is missing or empty.
    val value = getString(key)
    if (!TextUtils.isEmpty(value)) {
        return value
    }
    val locKey = getString(key + "_loc_key")
    if (!TextUtils.isEmpty(locKey)) {
        // Resolves the resource named by the _loc_key value; getIdentifier gives 0 when none
        // exists.
        val resourceId = resources.getIdentifier(locKey, "string", packageName)
        if (resourceId == 0) {
            Log.w("NotificationParams", stripGcmPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used.")
            return null
        }
        val array = getJsonArray(key + "_loc_args")
        // Each _loc_args element becomes a string argument via optString, e.g. [3, "x"] gives "3"
        // and "x".
        val formatArgs: Array<String>? = if (array == null) {
            null
        } else {
            Array(array.length()) { i -> array.optString(i) }
        }
        if (formatArgs == null) {
            return resources.getString(resourceId)
        }
        try {
            return resources.getString(resourceId, *formatArgs)
        }
        catch (missingFormatArgumentException: MissingFormatArgumentException) {
            // Fewer args than placeholders makes formatting fail, so null is returned to signal
            // the default.
            Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(key) + ": " + formatArgs.contentToString() + " Default value will be used.", missingFormatArgumentException)
            return null
        }
    }
    return  null

}

fun getString(key: String):String? {

    val bundle = data as Bundle
    var resolvedKey = key
    // Fall back to the long "gcm.notification." form of the key
    if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
        val fallbackKey = if (!key.startsWith("gcm.n.")) {
            key
        } else {
            key.replace("gcm.n.","gcm.notification.")
        }
        if (bundle.containsKey(fallbackKey)) {
            resolvedKey = fallbackKey
        }
    }
    return   bundle.getString(resolvedKey)

}

suspend fun findCompletedCourse(longId: Long?, meditationLongId: String): CompletedCourse? {

    if (longId !=null) {
    // Gives up on the set lookup after 500 ms, which yields null.
    val meditationSet = withTimeoutOrNull(500L) {
        val strapiDataSource = data as StrapiDataSource
        val setFlow = MeditationSetByIdFlow(strapiDataSource.contentFlow, longId).distinctUntilChanged()
        setFlow.first()
    }
        if (meditationSet !=null && !meditationSet.isStandaloneSession) {
            val courseItems =meditationSet.courseItems
            val listenedCount = meditationSet.listenedCount
            // Sets with fewer than two items are never reported as completed.
            if (courseItems.size < 2) {
            return null
            } else {
                for (courseItem in courseItems)
                    if (courseItem is CourseItem.Session)
                        // Matching sessions already listened are skipped; the first unlistened
                        // match decides.
                        if (courseItem.meditation.longId == meditationLongId && !courseItem.meditation.isListened) {
                        // This session finishes the course when all others are listened, e.g. 5
                        // items with listenedCount 4 returns the course; 3 returns null.
                        if (listenedCount == courseItems.size - 1) {
                        return CompletedCourse(meditationSet.title, meditationSet.shortDescription, meditationSet.image)
                        }
                        return null
                        }
                return null
            }
        }
    }
    return null
}

fun getRetainedBundle(): Bundle {

    val source = data as Bundle
    val bundle =Bundle(source)
    // Iterates the source while removing from the copy, keeping only "google.c.a."-prefixed keys
    // and "from".
    for (key in source.keySet()) {
        if (!key.startsWith("google.c.a.") && key!="from") {
            bundle.remove(key)
        }
    }
    return bundle

}

fun removeNode(node: LayoutNode): Boolean {

    if (!node.isAttached) {
        throwIllegalStateException("DepthSortedSet.remove called on an unattached node")
    }
    // Returns the set's remove result after the same node.isAttached check as addNode.
    return (data as g2_2<LayoutNode>).remove(node)

}

override fun toString(): String {

    if (this.kind ==3) {
        return (data as g2_2<LayoutNode>).toString()
    } else {
        return super.toString()
    }

}
}
