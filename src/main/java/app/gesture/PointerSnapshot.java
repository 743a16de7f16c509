package app.gesture;

import app.input.PointerData;
import app.lists.ObjectList;

public final class PointerSnapshot {
    public ObjectList<PointerData> pointerPositions;

    /**
     * pointerCount is a separate field; nothing here ties it to the list size.
     */
    public int pointerCount;
}
