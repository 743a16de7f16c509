/*
 * Extends mr.a_2, fixing StrapiDataResponse<StrapiPerson> as the type argument in its class
 * signature.
 */
package app.content.strapi

import app.brarivel.data.model.strapi.StrapiDataResponse
import app.brarivel.data.model.strapi.StrapiPerson

class StrapiPersonResponseTypeToken2 : mr.a_2<StrapiDataResponse<StrapiPerson>>()
