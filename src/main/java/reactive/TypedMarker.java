/*
 * Generic interface with no members, used only as a type marker.
 */
package reactive;

public interface TypedMarker<T> {}
