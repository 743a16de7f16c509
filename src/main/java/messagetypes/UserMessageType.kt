package messagetypes

/**
 * Kind of a message shown to the user; the message bar takes its background colour from it, in
 * this order (success, error, info, warning).
 */
enum class UserMessageType {
    SUCCESS,
    ERROR,
    INFO,
    WARNING,
}
