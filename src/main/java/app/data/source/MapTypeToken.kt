/*
 * Gson type token for a map from string keys to arbitrary values.
 */
package app.data.source

import com.google.gson.reflect.TypeToken

class MapTypeToken : TypeToken<Map<String, Any>>()
