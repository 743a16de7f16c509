/*
 * Names a subclass of mr.a_2 with Map<String, Any?> fixed as argument.
 */
package app.content.strapi

class MapTypeToken : mr.a_2<Map<String, Any?>>()
