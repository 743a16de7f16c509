/*
 * Extends mr.a_2 with StrapiDataResponse<StrapiPage> as the type argument its superclass signature
 * records.
 */
package app.content.strapi

import app.brarivel.data.model.strapi.StrapiDataResponse
import app.brarivel.data.model.strapi.StrapiPage

class StrapiPageResponseTypeToken2 : mr.a_2<StrapiDataResponse<StrapiPage>>()
