/*
 * Sets the 72-hour minimum account age that ReviewChecker requires.
 */
package app.review

import java.time.Duration

internal object ReviewConfig {
    val minAccountAge: Duration = Duration.ofHours(72)
}
