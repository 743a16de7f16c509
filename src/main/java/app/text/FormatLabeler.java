/*
 * Produces a display label string for a media format object.
 */
package app.text;

public interface FormatLabeler {
    String label(androidx.media3.common.a_2 format);

}
