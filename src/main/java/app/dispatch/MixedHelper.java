/*
 * Groups unrelated small helpers in one class: static hash and string-building utilities, a
 * consumer that resets a player wrapper, a mapper whose behaviour depends on the kind code, and a
 * metrics event that only null-checks its listener.
 */
package app.dispatch;

import app.chunks.TimedChunk;
import app.collect.FixedList;
import app.collect.IterableUtils;
import app.events.MetricsListener;
import app.functional.Mapper;
import app.tracks.TrackProvider;
import app.util.ListenerList;
import app.util.ValueConsumer;

public final class MixedHelper implements ValueConsumer, ListenerList.Event, Mapper {
    public final int kind;

    public MixedHelper(int i) {
        this.kind = i;
    }

    /**
     * Both arguments are ignored and kind is always set to 2, which sends the mapper down its
     * default branch.
     */
    public MixedHelper(MetricsListener.EventInfo eventInfo, boolean z) {
        this.kind = 2;
    }

    /**
     * Int arithmetic wraps on overflow. For example, with j=5, i=1 and i2=31: Long.hashCode(5) is
     * 5, and (5+1)*31 gives 186.
     */
    public static int hash(int i, int i2, long j) {
        return ((Long.hashCode(j) + i) * i2);
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String concatAll(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    /**
     * The returned string contains everything already in builder, and builder stays modified after
     * the call.
     */
    public static String appendAndBuild(StringBuilder builder, float f, char c) {
        builder.append(f);
        builder.append(c);
        return builder.toString();
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 4:
                // Kind 4 maps each track group through SelectorFunction(5) and copies the results
                // into a FixedList.
                return FixedList.copyOf(IterableUtils.transform(((TrackProvider) obj).getTracks().groups, new SelectorFunction(5)));
            default:
                // Every kind other than 4 treats the input as a TimedChunk. This one exact
                // timestamp value becomes 0L; every other value, negative ones included, is
                // returned unchanged.
                long j = ((TimedChunk) obj).timestamp;
                return j == -9223372036854775807L ? 0L : j;
        }
    }

    @Override
    public void accept(Object obj) {
        ((PlayerWrapper) obj).reset();
    }

    @Override
    public void invoke(Object obj) {
        ((MetricsListener) obj).getClass();
    }
}
