/*
 * Extends TypeToken, fixing StrapiDataResponse<StrapiPerson> as the type argument in its class
 * signature.
 */
package app.content.strapi

import app.brarivel.data.model.strapi.StrapiDataResponse
import app.brarivel.data.model.strapi.StrapiPerson
import com.google.gson.reflect.TypeToken

class StrapiPersonResponseTypeToken2 : TypeToken<StrapiDataResponse<StrapiPerson>>()
