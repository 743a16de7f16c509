/*
 * Gson type token that keeps List<StrapiBedtimeStory> as the element type at runtime.
 */
package app.brarivel.data.datasource

import app.brarivel.data.model.strapi.StrapiBedtimeStory
import com.google.gson.reflect.TypeToken

private class BedtimeStoriesTypeToken : TypeToken<List<StrapiBedtimeStory>>() {
}
