/*
 * Extends TypeToken with Any as the type argument its class signature records.
 */
package app.content.strapi

import com.google.gson.reflect.TypeToken

class ObjectTypeToken2 : TypeToken<Any>()
