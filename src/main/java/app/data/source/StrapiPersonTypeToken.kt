/*
 * Declares an empty mq.a subclass with the same type argument as StrapiPersonResponseTypeToken.
 */
package app.data.source

import app.brarivel.data.model.strapi.StrapiDataResponse
import app.brarivel.data.model.strapi.StrapiPerson

class StrapiPersonTypeToken : mq.a<StrapiDataResponse<StrapiPerson>>()
