/*
 * Wraps a response body whose data field is a list of type T.
 */
package app.brarivel.data.model.strapi

class StrapiDataResponse<T>(
    val data: List<T>
)
