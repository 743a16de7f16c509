/*
 * Extends mr.a_2 with StrapiDataResponse<StrapiPerson> as the type argument its superclass
 * signature records.
 */
package app.content.strapi

import app.brarivel.data.model.strapi.StrapiDataResponse
import app.brarivel.data.model.strapi.StrapiPerson

class StrapiPersonResponseTypeToken3 : mr.a_2<StrapiDataResponse<StrapiPerson>>()
