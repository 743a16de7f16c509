/*
 * Turns the "features" array of a JSON object into enabled keys plus optional per-feature
 * metadata. Names are cleaned, passed through b_2.a and deduplicated on that value. Matching
 * metadata objects are then found in the root and encoded together as one JSON string keyed by the
 * b_2.a value.
 */
package talmezo

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object FeatureFlagsParser {
    private val json: Json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * Returns null when "features" is missing, is not an array, or is non-empty but gives no
     * usable name; an empty array gives an empty result with null metadata.
     */
    fun parseFeatures(root: JsonObject): RemoteFeatureFlagsResult? {
        val featuresElement: JsonElement = root["features"] ?: return null
        if (featuresElement !is JsonArray) return null

        // Skips non-string entries and names that are blank after trimming, so [" a ", 3, ""]
        // gives ["a"].
        val featureNames: List<String> = featuresElement.mapNotNull { element ->
            (element as? JsonPrimitive)
                ?.takeIf { it.isString }
                ?.content
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
        }

        // Keeps only the first name for each b_2.a value, so a later name that maps to the same
        // value never gets its own metadata lookup.
        val enabledPairs: List<Pair<String, String>> = featureNames
            .map { featureName ->
                featureName to com.google.firebase.storage.b_2.a(featureName)
            }.distinctBy { it.second }

        if (enabledPairs.isEmpty()) {
            return if (featuresElement.isEmpty()) {
                RemoteFeatureFlagsResult(
                    enabledKeys = emptyList(),
                    metadataJson = null,
                )
            } else {
                null
            }
        }

        val enabledKeys = enabledPairs.map { it.second }
        val metadataMap: MutableMap<String, JsonObject> = mutableMapOf()
        enabledPairs.forEach { (featureName, hashedKey) ->
            // Metadata sits under the feature name or its hash, else under a key starting with the name.
            val candidateKeys: List<String> = listOf(featureName, hashedKey)
            val candidateKey: String? = candidateKeys.firstOrNull { candidate ->
                if (candidate == "features") return@firstOrNull false
                val value = root[candidate]
                value is JsonObject
            }

            // The startsWith scan runs only when neither candidate holds an object, and takes the
            // first matching root entry in iteration order; "features" is skipped in both lookups.
            val metadataObject: JsonObject? = candidateKey
                ?.let { root[it] as? JsonObject }
                ?: root.entries.firstNotNullOfOrNull { entry ->
                    if (entry.key == "features") return@firstNotNullOfOrNull null
                    if (!entry.key.startsWith(featureName)) return@firstNotNullOfOrNull null
                    val value = entry.value as? JsonObject ?: return@firstNotNullOfOrNull null
                    value
                }

            metadataObject?.let { obj ->
                metadataMap[hashedKey] = obj
            }
        }

        // Stays null rather than an empty object when no feature found metadata.
        val metadataJson: String? = metadataMap
            .takeIf { it.isNotEmpty() }
            ?.let { json.encodeToString(kotlinx.serialization.json.JsonElement.serializer(), JsonObject(it)) }

        return RemoteFeatureFlagsResult(
            enabledKeys = enabledKeys,
            metadataJson = metadataJson,
        )
    }
}
