/*
 * Holds a single-element attribute id array for reading styled attributes.
 */
package app.text;

public final class StyleAttributes {

    public static final int[] ATTRS = {2130969755};
}
