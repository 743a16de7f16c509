/*
 * Value holder for one calendar month. It holds a display label, the YearMonth and the list of
 * days, and equality covers all three fields.
 */
package app.calendar.listened;

import glide.Text;

import java.time.YearMonth;
import java.util.ArrayList;

public final class MonthUiModel {

    public final Text.DateText label;
    public final YearMonth yearMonth;
    public final ArrayList days;

    public MonthUiModel(Text.DateText label, YearMonth yearMonth, ArrayList days) {
        this.label = label;
        this.yearMonth = yearMonth;
        this.days = days;
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns true at once. Otherwise the other object must be a MonthUiModel whose
        // label, yearMonth and days are all equal.
        if (this != o) {
            if (o instanceof MonthUiModel) {
                MonthUiModel other = (MonthUiModel)o;
                if (this.label.equals(other.label) && this.yearMonth.equals(other.yearMonth) && this.days.equals(other.days)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the hashes of label.value, yearMonth and days with multiplier 31, in field order.
        // For example, hashes 1, 2 and 3 give 31 * (31 * 1 + 2) + 3 = 1026.
        return 31 * (31 * this.label.value.hashCode() + this.yearMonth.hashCode()) + this.days.hashCode();
    }

    @Override
    public String toString() {
        return "MonthUiModel(label=" + this.label + ", yearMonth=" + this.yearMonth + ", days=" + this.days + ")";
    }
}
