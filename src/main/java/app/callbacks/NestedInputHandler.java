package app.callbacks;

import input.Item;
import scroll.ScrollEvent;

/**
 * Both callbacks default to false, so implementers override only the events they consume.
 */
public interface NestedInputHandler {

    default boolean onPreFling(Item item) {
        return false;
    }

    default boolean onPreScroll(ScrollEvent event) {
        return false;
    }
}
