package messagetypes

/**
 * Kind of a message shown to the user; the message bar takes its background colour from it.
 */
enum class UserMessageType {
    SUCCESS,
    ERROR,
    INFO,
    WARNING,
}
