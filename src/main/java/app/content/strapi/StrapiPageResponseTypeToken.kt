/*
 * Extends mr.a_2 with StrapiDataResponse<StrapiPage>, which the class signature records as its
 * superclass type argument.
 */
package app.content.strapi

import app.brarivel.data.model.strapi.StrapiDataResponse
import app.brarivel.data.model.strapi.StrapiPage

class StrapiPageResponseTypeToken : mr.a_2<StrapiDataResponse<StrapiPage>>()
