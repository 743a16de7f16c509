/*
 * A file-private Gson type token that captures the Any type.
 */
package app.content.strapi

import com.google.gson.reflect.TypeToken

private class AnyValueTypeToken : TypeToken<Any>()
