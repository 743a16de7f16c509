/*
 * Gson type token capturing StrapiDataResponse<StrapiDailyPractice>, keeping the generic argument
 * available despite type erasure.
 */
package app.content.strapi

import app.brarivel.data.model.strapi.StrapiDailyPractice
import app.brarivel.data.model.strapi.StrapiDataResponse
import com.google.gson.reflect.TypeToken

class DailyPracticeResponseTypeOne : TypeToken<StrapiDataResponse<StrapiDailyPractice>>()
