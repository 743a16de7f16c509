/*
 * Gson type token that keeps List<StrapiMusicSet> as the element type at runtime.
 */
package app.brarivel.data.datasource

import app.brarivel.data.model.strapi.StrapiMusicSet
import com.google.gson.reflect.TypeToken

private class MelodySetsTypeToken : TypeToken<List<StrapiMusicSet>>() {
}
