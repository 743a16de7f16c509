package facebook.smartlogin

import java.util.EnumSet

/**
 * Smart Login options and their flag values.
 */
enum class SmartLoginOption(val flags: Long) {
    None(0),
    Enabled(1),
    RequireConfirm(2);

    companion object {
        /**
         * Exposed as a static field so Java callers can read it directly.
         */
        @JvmField
        val allOptions: EnumSet<SmartLoginOption> = EnumSet.allOf(SmartLoginOption::class.java)
    }
}
