/*
 * Holds a shared static list that starts empty and a counter that starts at zero.
 */
package glide;

import java.util.ArrayList;

public final class PendingRequests {

    public static final ArrayList entries = new ArrayList<>();

    public static int count;
}
