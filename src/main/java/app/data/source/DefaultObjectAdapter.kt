/*
 * Type token that lets Gson parse JSON into untyped values.
 */
package app.data.source

import com.google.gson.reflect.TypeToken

class DefaultObjectAdapter : TypeToken<Any>()
