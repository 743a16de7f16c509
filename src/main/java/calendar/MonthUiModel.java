/*
 * A value holder for one month: a UiText label, the YearMonth it covers, and its list of days. It
 * has value-based equals, hashCode and toString.
 */
package calendar;

import java.time.YearMonth;
import java.util.ArrayList;

import app.brarivel.navigation.UiText;

public final class MonthUiModel {
    public final ArrayList<DayUiModel> days;
    public final UiText.LabelText label;
    public final YearMonth yearMonth;

    public MonthUiModel(UiText.LabelText label, YearMonth yearMonth, ArrayList<DayUiModel> days) {
        this.label = label;
        this.yearMonth = yearMonth;
        this.days = days;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MonthUiModel) {
                MonthUiModel other = (MonthUiModel) obj;
                // Two models are equal only when label, yearMonth and days are all equal; days are
                // compared element by element through ArrayList.equals.
                if (this.label.equals(other.label) && this.yearMonth.equals(other.yearMonth) && this.days.equals(other.days)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as days + 31 * (yearMonth + 31 * label.text), wrapping on int overflow. For
        // example, hashes of 1, 2 and 3 give 3 + 31 * (2 + 31) = 1026. This uses only label.text,
        // while equals compares the whole label.
        return this.days.hashCode() + ((this.yearMonth.hashCode() + (this.label.getValue().hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "MonthUiModel(label=" + this.label + ", yearMonth=" + this.yearMonth + ", days=" + this.days + ")";
    }
}
