/*
 * Gson type token that keeps List<StrapiSet> as the element type at runtime.
 */
package app.brarivel.data.datasource

import app.brarivel.data.model.strapi.StrapiSet
import com.google.gson.reflect.TypeToken

private class MeditationSetsTypeToken : TypeToken<List<StrapiSet>>() {
}
