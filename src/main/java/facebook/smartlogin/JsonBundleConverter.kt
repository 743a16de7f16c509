/*
 * Converts a JSONObject into an Android Bundle by walking its keys and handing each value, by its
 * exact runtime class, to a BundleSetter registered in the init block. Nested objects recurse into
 * child bundles, null values are skipped, and arrays must hold only strings. Any value class
 * without a registered setter stops the conversion with IllegalArgumentException.
 */
package facebook.smartlogin

import android.os.Bundle
import org.json.JSONArray
import org.json.JSONObject

object JsonBundleConverter {
    /**
     * Keyed by exact runtime class, so only the registered classes match; a subclass or another
     * numeric type such as Float finds no entry.
     */
    private val converters: MutableMap<Class<*>, BundleSetter> = HashMap()

    fun jsonToBundle(jsonObject: JSONObject): Bundle {
        val bundle = Bundle()
        val iter = jsonObject.keys()
        while (iter.hasNext()) {
            val key = iter.next()
            val jsonValue = jsonObject[key]
            // Keys holding JSON null leave no entry in the bundle, so a reader sees them as
            // absent.
            if (jsonValue === JSONObject.NULL) {
                continue
            } else if (jsonValue is JSONObject) {
                bundle.putBundle(key, jsonToBundle(jsonValue))
                continue
            }
            // A missing converter ends the whole conversion, and no partly built bundle is
            // returned.
            val converter = converters[jsonValue.javaClass]
                ?: throw IllegalArgumentException("Unsupported type: " + jsonValue.javaClass)
            converter.put(bundle, key, jsonValue)
        }
        return bundle
    }

    init {
        /** Add a new converter. */
        converters[Boolean::class.javaObjectType] = object : BundleSetter {
            override fun put(bundle: Bundle, key: String, value: Any) {
                bundle.putBoolean(key, value as Boolean)
            }
        }
        converters[Int::class.javaObjectType] = object : BundleSetter {
            override fun put(bundle: Bundle, key: String, value: Any) {
                bundle.putInt(key, value as Int)
            }
        }
        converters[Long::class.javaObjectType] = object : BundleSetter {
            override fun put(bundle: Bundle, key: String, value: Any) {
                bundle.putLong(key, value as Long)
            }
        }
        converters[Double::class.javaObjectType] = object : BundleSetter {
            override fun put(bundle: Bundle, key: String, value: Any) {
                bundle.putDouble(key, value as Double)
            }
        }
        converters[String::class.java] = object : BundleSetter {
            override fun put(bundle: Bundle, key: String, value: Any) {
                bundle.putString(key, value as String)
            }
        }
        // Registered only to reject: a String array value always throws rather than being stored.
        converters[Array<String>::class.java] = object : BundleSetter {
            override fun put(bundle: Bundle, key: String, value: Any) {
                throw IllegalArgumentException("Unexpected type from JSON")
            }
        }
        converters[JSONArray::class.java] = object : BundleSetter {
            override fun put(bundle: Bundle, key: String, jsonValue: Any) {
                val jsonArray = jsonValue as JSONArray
                val stringArrayList = ArrayList<String?>()
                // An empty array still stores an empty list under the key, unlike a null value,
                // which stores nothing.
                if (jsonArray.length() == 0) {
                    bundle.putStringArrayList(key, stringArrayList)
                    return
                }
                for (i in 0 until jsonArray.length()) {
                    val elementValue = jsonArray[i]
                    // Example: ["a", 1] adds "a" and then throws on 1, so a mixed array fails as a
                    // whole.
                    if (elementValue is String) {
                        stringArrayList.add(elementValue)
                    } else {
                        throw IllegalArgumentException(
                            "Unexpected type in an array: " + elementValue.javaClass
                        )
                    }
                }
                bundle.putStringArrayList(key, stringArrayList)
            }
        }
    }

    private interface BundleSetter {
        fun put(bundle: Bundle, key: String, value: Any)
    }
}
