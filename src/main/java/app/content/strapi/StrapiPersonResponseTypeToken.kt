/*
 * Extends mr.a_2 with StrapiDataResponse<StrapiPerson>, which the class signature records as its
 * type argument.
 */
package app.content.strapi

import app.brarivel.data.model.strapi.StrapiDataResponse
import app.brarivel.data.model.strapi.StrapiPerson

class StrapiPersonResponseTypeToken : mr.a_2<StrapiDataResponse<StrapiPerson>>()
