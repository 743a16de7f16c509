/*
 * Gson type token that captures the plain Any type for deserialization.
 */
package app.data.source

import com.google.gson.reflect.TypeToken

class AnyTypeToken : TypeToken<Any>()
