/*
 * Gson TypeToken that keeps the generic type StrapiDataResponse of StrapiPage at runtime for
 * deserialization.
 */
package app.data.source

import app.brarivel.data.model.strapi.StrapiDataResponse
import app.brarivel.data.model.strapi.StrapiPage
import com.google.gson.reflect.TypeToken

class StrapiPageResponseOtherType : TypeToken<StrapiDataResponse<StrapiPage>>() {
}
