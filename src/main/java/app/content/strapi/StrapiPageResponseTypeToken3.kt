/*
 * Extends mr.a_2, fixing StrapiDataResponse<StrapiPage> as the type argument in its class
 * signature.
 */
package app.content.strapi

import app.brarivel.data.model.strapi.StrapiDataResponse
import app.brarivel.data.model.strapi.StrapiPage

class StrapiPageResponseTypeToken3 : mr.a_2<StrapiDataResponse<StrapiPage>>()
