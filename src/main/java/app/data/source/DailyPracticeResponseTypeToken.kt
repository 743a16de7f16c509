/*
 * Captures StrapiDataResponse of StrapiDailyPractice as a full generic type so Gson can
 * deserialize it.
 */
package app.data.source

import app.brarivel.data.model.strapi.StrapiDailyPractice
import app.brarivel.data.model.strapi.StrapiDataResponse
import com.google.gson.reflect.TypeToken

class DailyPracticeResponseTypeToken : TypeToken<StrapiDataResponse<StrapiDailyPractice>>()
