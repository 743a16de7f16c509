/*
 * Captures the generic type StrapiDataResponse of StrapiDailyPractice so that Gson can deserialize
 * it.
 */
package app.data.source

import app.brarivel.data.model.strapi.StrapiDailyPractice
import app.brarivel.data.model.strapi.StrapiDataResponse
import com.google.gson.reflect.TypeToken

class StrapiDailyPracticeResponseAltType : TypeToken<StrapiDataResponse<StrapiDailyPractice>>() {
}
