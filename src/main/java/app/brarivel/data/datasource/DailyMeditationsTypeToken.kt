/*
 * Gson type token that keeps List<StrapiDailyMeditation> as the element type at runtime.
 */
package app.brarivel.data.datasource

import app.brarivel.data.model.strapi.StrapiDailyMeditation
import com.google.gson.reflect.TypeToken

private class DailyMeditationsTypeToken : TypeToken<List<StrapiDailyMeditation>>() {
}
