/*
 * The widget looks up this interface by class to obtain its GetAffirmationOfTheDay store.
 */
package sellador

internal interface AffirmationComponent {
    fun getAffirmationOfTheDay(): GetAffirmationOfTheDay
}
