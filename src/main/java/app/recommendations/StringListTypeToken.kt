/*
 * Fixes List<String> as the generic argument; RecommendationIdsFetcher passes it when parsing the
 * result.
 */
package app.recommendations

class StringListTypeToken : mr.a_2<List<String>>()
