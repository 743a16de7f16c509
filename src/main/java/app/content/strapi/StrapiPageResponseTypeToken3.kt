/*
 * Extends TypeToken, fixing StrapiDataResponse<StrapiPage> as the type argument in its class
 * signature.
 */
package app.content.strapi

import app.brarivel.data.model.strapi.StrapiDataResponse
import app.brarivel.data.model.strapi.StrapiPage
import com.google.gson.reflect.TypeToken

class StrapiPageResponseTypeToken3 : TypeToken<StrapiDataResponse<StrapiPage>>()
