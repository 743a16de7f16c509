/*
 * A serialization error that carries the names of missing fields; the one-name constructor wraps
 * that name in a single-element list with a standard message.
 */
package app.serialization2

class MissingFieldException(
        val missingFields: List<String>,
        message: String?,
        cause: MissingFieldException?
): SerializationException(message, cause) {

    constructor(field: String): this(
            listOf(field),
            "Field '$field' is required, but it was missing",
            null
    )
}
