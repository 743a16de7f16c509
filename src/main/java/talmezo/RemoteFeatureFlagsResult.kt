/*
 * Enabled keys, plus metadata encoded as one JSON string, or null when there is none.
 */
package talmezo

data class RemoteFeatureFlagsResult(
    val enabledKeys: List<String>,
    val metadataJson: String?,
) {
    companion object
}
