/*
 * The languages that have bundled content in assets/strapi/<code>/. Any other code reads the
 * fallback language's files.
 */
package language

object AssetLanguages {
    val codes = setOf("de", "en", "es", "it", "nl", "ru")

    fun fallback(languageCode: String): String = "en"
}
