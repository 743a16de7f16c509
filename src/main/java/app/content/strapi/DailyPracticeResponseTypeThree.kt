/*
 * Same captured type as the other tokens, letting Gson build StrapiDataResponse with
 * StrapiDailyPractice data.
 */
package app.content.strapi

import app.brarivel.data.model.strapi.StrapiDailyPractice
import app.brarivel.data.model.strapi.StrapiDataResponse
import com.google.gson.reflect.TypeToken

class DailyPracticeResponseTypeThree : TypeToken<StrapiDataResponse<StrapiDailyPractice>>()
