/*
 * Extends TypeToken with StrapiDataResponse<StrapiPerson>, which the class signature records as its
 * type argument.
 */
package app.content.strapi

import app.brarivel.data.model.strapi.StrapiDataResponse
import app.brarivel.data.model.strapi.StrapiPerson
import com.google.gson.reflect.TypeToken

class StrapiPersonResponseTypeToken : TypeToken<StrapiDataResponse<StrapiPerson>>()
