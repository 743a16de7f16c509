/*
 * Fixes List<String> as the generic argument; RecommendationIdsFetcher passes it when parsing the
 * result.
 */
package app.recommendations

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
