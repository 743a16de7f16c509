package app.model

/**
 * A named span running from [start] to [end].
 */
class NamedRange(
    val name: String,
    val start: Int,
    val end: Int,
)
