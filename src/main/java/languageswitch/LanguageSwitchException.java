/*
 * An unchecked exception that adds nothing to IllegalStateException except its own type and a
 * message.
 */
package languageswitch;

public final class LanguageSwitchException extends IllegalStateException {
    public LanguageSwitchException(String str) {
        super(str);
    }
}
