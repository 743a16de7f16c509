/*
 * Subclassing TypeToken keeps the generic card response type available for Gson parsing.
 */
package app.data.source

import app.brarivel.data.model.strapi.StrapiCard
import app.brarivel.data.model.strapi.StrapiDataResponse
import com.google.gson.reflect.TypeToken

class CardResponseAdapter : TypeToken<StrapiDataResponse<StrapiCard>>()
