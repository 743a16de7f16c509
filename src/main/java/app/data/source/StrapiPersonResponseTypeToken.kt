/*
 * Declares an empty subclass of mq.a typed with StrapiDataResponse<StrapiPerson>.
 */
package app.data.source

import app.brarivel.data.model.strapi.StrapiDataResponse
import app.brarivel.data.model.strapi.StrapiPerson

class StrapiPersonResponseTypeToken : mq.a<StrapiDataResponse<StrapiPerson>>()
