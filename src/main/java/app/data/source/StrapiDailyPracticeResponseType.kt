/*
 * Holds the full generic type StrapiDataResponse of StrapiDailyPractice as a Gson TypeToken for
 * parsing.
 */
package app.data.source

import app.brarivel.data.model.strapi.StrapiDailyPractice
import app.brarivel.data.model.strapi.StrapiDataResponse
import com.google.gson.reflect.TypeToken

class StrapiDailyPracticeResponseType : TypeToken<StrapiDataResponse<StrapiDailyPractice>>() {
}
