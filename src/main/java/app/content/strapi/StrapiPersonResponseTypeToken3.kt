/*
 * Extends TypeToken with StrapiDataResponse<StrapiPerson> as the type argument its superclass
 * signature records.
 */
package app.content.strapi

import app.brarivel.data.model.strapi.StrapiDataResponse
import app.brarivel.data.model.strapi.StrapiPerson
import com.google.gson.reflect.TypeToken

class StrapiPersonResponseTypeToken3 : TypeToken<StrapiDataResponse<StrapiPerson>>()
