/*
 * Orders StrapiCard values by the time getAvailableAt gives each one for the captured key and the
 * user's firstOnlineTimestamp, latest first.
 */
package app.data.source;

import app.brarivel.data.model.strapi.StrapiCard;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StrapiCardComparator<T> implements Comparator {
    public final StrapiDataSource dataSource;
    public final String key;
    public final UserContentState state;

    public StrapiCardComparator(StrapiDataSource strapiDataSource, String str, UserContentState userContentState) {
        this.dataSource = strapiDataSource;
        this.key = str;
        this.state = userContentState;
    }

    /**
     * The second card's time is compared against the first's, which reverses the order. With a at
     * 100 and b at 200, compare(a, b) is compareValues(200, 100), which is above 0, so b sorts
     * first. A null time counts as 0.
     */
    public final int compare(Object obj, Object obj2) {
        StrapiCard it = (StrapiCard) obj2;
        Long longTimestamp = this.state.firstOnlineTimestamp;
        Long availableAt = StrapiDataSource.getAvailableAt(it, this.key, longTimestamp);
        long j = 0;
        long longValue = availableAt != null ? availableAt.longValue() : 0;
        Long availableAt2 = StrapiDataSource.getAvailableAt(((StrapiCard) obj), this.key, this.state.firstOnlineTimestamp);
        if (availableAt2 != null) {
            j = availableAt2.longValue();
        }
        return ComparisonsKt.compareValues(longValue, j);
    }
}
