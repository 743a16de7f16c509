/*
 * Declares a file-private Gson type token for values of type Any.
 */
package app.content.strapi

import com.google.gson.reflect.TypeToken

private class AnyTypeToken : TypeToken<Any>()
