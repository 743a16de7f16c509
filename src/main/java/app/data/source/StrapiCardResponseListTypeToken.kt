/*
 * Gson type token capturing StrapiDataResponse of StrapiCard, keeping its generic argument at
 * runtime.
 */
package app.data.source

import app.brarivel.data.model.strapi.StrapiCard
import app.brarivel.data.model.strapi.StrapiDataResponse
import com.google.gson.reflect.TypeToken

class StrapiCardResponseListTypeToken : TypeToken<StrapiDataResponse<StrapiCard>>()
