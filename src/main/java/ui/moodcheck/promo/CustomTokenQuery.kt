package ui.moodcheck.promo

/**
 * Keeps only the "key=value" parameters of a query string whose key is not customToken.
 * Returns null when nothing is left.
 */
fun removeCustomToken(query: String): String? {
    // Parts without '=' are dropped as well, and the key match is exact and case-sensitive.
    // "a=1&customToken=x&b" gives "a=1"; an empty query gives null.
    val parameters = query.split('&').filter { it.contains('=') && it.substringBefore('=') != "customToken" }
    val result = parameters.joinToString("&")
    if (!result.isBlank()) {
        return result
    }
    return null
}
