/*
 * Holds one shared instance, INSTANCE, in a class with no other members.
 */
package app.content;

public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
