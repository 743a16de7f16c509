/*
 * Read-only accessors for a record's count, items, name, key, size and enabled flag.
 */
package data.model;

import java.util.ArrayList;

public interface Record {
    int getCount();

    ArrayList<Object> getItems();

    String getName();

    int getKey();

    int getSize();

    boolean isEnabled();
}
