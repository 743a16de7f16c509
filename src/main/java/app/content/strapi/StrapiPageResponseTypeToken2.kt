/*
 * Extends TypeToken with StrapiDataResponse<StrapiPage> as the type argument its superclass signature
 * records.
 */
package app.content.strapi

import app.brarivel.data.model.strapi.StrapiDataResponse
import app.brarivel.data.model.strapi.StrapiPage
import com.google.gson.reflect.TypeToken

class StrapiPageResponseTypeToken2 : TypeToken<StrapiDataResponse<StrapiPage>>()
