/*
 * Names a subclass of TypeToken with Map<String, Any?> fixed as argument.
 */
package app.content.strapi

import com.google.gson.reflect.TypeToken

class MapTypeToken : TypeToken<Map<String, Any?>>()
