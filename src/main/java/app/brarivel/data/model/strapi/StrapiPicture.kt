/*
 * Holds a picture, which is given only by its URL string.
 */
package app.brarivel.data.model.strapi

class StrapiPicture(val url: String)
