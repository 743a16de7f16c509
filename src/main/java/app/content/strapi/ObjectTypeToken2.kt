/*
 * Extends mr.a_2 with Any as the type argument its class signature records.
 */
package app.content.strapi

class ObjectTypeToken2 : mr.a_2<Any>()
