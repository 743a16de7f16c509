/*
 * Dialog failure that carries an error code and a URL, and toString prints both with the message.
 */
package facebook

class FacebookDialogException(message: String?, val errorCode: Int, val url: String?) :
    FacebookException(message) {
    override fun toString(): String {
        return "{FacebookDialogException: errorCode: $errorCode, message: $message, url: $url}"
    }
}
