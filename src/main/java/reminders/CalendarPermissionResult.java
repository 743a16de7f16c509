/*
 * Immutable record of three permission flags with value equality. Two results are equal exactly
 * when all three flags match, and hashCode mixes the flags in field order
 * (31-based). toString prints each field name with its value.
 */
package reminders;


public final class CalendarPermissionResult {
    public final boolean isGranted;
    public final boolean rationaleBefore;
    public final boolean rationaleAfter;

    public CalendarPermissionResult(boolean isGranted, boolean rationaleBefore, boolean rationaleAfter) {
        this.isGranted = isGranted;
        this.rationaleBefore = rationaleBefore;
        this.rationaleAfter = rationaleAfter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other type, null included, compares unequal.
        if (!(other instanceof CalendarPermissionResult)) {
            return false;
        }
        CalendarPermissionResult calendarPermissionResult = (CalendarPermissionResult) other;
        return this.isGranted == calendarPermissionResult.isGranted && this.rationaleBefore == calendarPermissionResult.rationaleBefore && this.rationaleAfter == calendarPermissionResult.rationaleAfter;
    }

    @Override
    public final int hashCode() {
        // isGranted's hash is scaled by 31 before rationaleBefore is combined in, and
        // rationaleAfter's hash is added last.
        int combined = (Boolean.hashCode(this.isGranted) * 31 + Boolean.hashCode(this.rationaleBefore)) * 31;
        return Boolean.hashCode(this.rationaleAfter) + combined;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CalendarPermissionResult(isGranted=").append(this.isGranted).append(", rationaleBefore=").append(this.rationaleBefore).append(", rationaleAfter=").append(this.rationaleAfter).append(")").toString();
    }
}
