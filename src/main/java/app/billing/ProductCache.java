/*
 * Gives a product's purchase state. If the id matches the attemptId of the current or the previous
 * PurchaseAttempt, the answer is InProgress; otherwise it is the outcome stored in entries, or
 * null when none is stored.
 */
package app.billing;

import java.util.LinkedHashMap;

public final class ProductCache {
    public final LinkedHashMap<String, PurchaseResult.PurchaseOutcome> entries = new LinkedHashMap<>();
    public PurchaseAttempt current;
    public PurchaseAttempt previous;

    public final PurchaseResult findEntry(String productId) {
        PurchaseAttempt currentAttempt = this.current;
        String currentId = currentAttempt == null ? null : currentAttempt.attemptId;
        // productId must be non-null. A missing attempt gives a null id, and equals never matches
        // null, so the check falls through to the map lookup.
        if (!productId.equals(currentId)) {
            PurchaseAttempt previousAttempt = this.previous;
            String previousId = previousAttempt == null ? null : previousAttempt.attemptId;
            if (!productId.equals(previousId)) {
                return (PurchaseResult) this.entries.get(productId);
            }
        }
        // A running attempt for this product is reported as in progress.
        return ((PurchaseResult) PurchaseResult.InProgress.INSTANCE);
    }
}
