/*
 * Pairs an insertion-ordered, duplicate-free set of pending ids with a MultiActionFunction built
 * with argument 4.
 */
package app.billing;

import java.util.LinkedHashSet;

import auth.login.MultiActionFunction;

public final class PendingRequests {
    public final LinkedHashSet<String> pending = new LinkedHashSet<>();
    public final MultiActionFunction queue = new MultiActionFunction(4);
}
