/*
 * Maps drag offsets to anchors of type T and back, and reports the offset range.
 */
package app.compose;

public interface AnchorSelector<T> {
    T anchorFor(float offset);

    T anchorFor(float offset, boolean searchUpwards);

    boolean hasAnchor(T anchor);

    float getMaximumOffset();

    float getMinimumOffset();

    float offsetOf(T anchor);
}
