/*
 * Captures StrapiDataResponse of StrapiPerson as a runtime type so that Gson can parse person
 * responses.
 */
package app.data.source

import app.brarivel.data.model.strapi.StrapiDataResponse
import app.brarivel.data.model.strapi.StrapiPerson
import com.google.gson.reflect.TypeToken

class StrapiPersonResponseType : TypeToken<StrapiDataResponse<StrapiPerson>>() {
}
