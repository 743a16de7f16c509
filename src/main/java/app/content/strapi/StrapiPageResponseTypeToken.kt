/*
 * Extends TypeToken with StrapiDataResponse<StrapiPage>, which the class signature records as its
 * superclass type argument.
 */
package app.content.strapi

import app.brarivel.data.model.strapi.StrapiDataResponse
import app.brarivel.data.model.strapi.StrapiPage
import com.google.gson.reflect.TypeToken

class StrapiPageResponseTypeToken : TypeToken<StrapiDataResponse<StrapiPage>>()
