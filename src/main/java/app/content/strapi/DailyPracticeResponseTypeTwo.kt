/*
 * Subclassing TypeToken records StrapiDataResponse<StrapiDailyPractice> as a full generic type for
 * Gson deserialization calls.
 */
package app.content.strapi

import app.brarivel.data.model.strapi.StrapiDailyPractice
import app.brarivel.data.model.strapi.StrapiDataResponse
import com.google.gson.reflect.TypeToken

class DailyPracticeResponseTypeTwo : TypeToken<StrapiDataResponse<StrapiDailyPractice>>()
