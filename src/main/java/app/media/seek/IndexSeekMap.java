/*
 * Seek map over two parallel arrays of entry times and byte positions. getTimeUs picks an index in
 * positions and returns the time stored there. getSeekPoints picks an index in timesUs and returns
 * one entry, or two around the requested time. Duration, data end and bitrate are returned as
 * given.
 */
package app.media.seek;

import s7.e0_2;
import s7.f0_2;

import app.brarivel.util.m0_2;

public final class IndexSeekMap implements SeekMap {

  public final long durationUs;
  public final long dataEnd;
  public final int bitrate;
  public final long[] timesUs;
  public final long[] positions;

  /**
   * ignoredContentStart is never stored. The arrays are kept as given, not copied, and must be the
   * same length, since an index found in one is used in the other.
   */
  public IndexSeekMap(
      long[] timesUs,
      long[] positions,
      long durationUs,
      long ignoredContentStart,
      long contentEnd,
      int bitrate) {
    this.positions = positions;
    this.timesUs = timesUs;
    this.durationUs = durationUs;
    this.dataEnd = contentEnd;
    this.bitrate = bitrate;
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getTimeUs(long position) {
    int easedPercentIndex = m0_2.d(positions, position, true);
    return timesUs[easedPercentIndex];
  }

  @Override
  public e0_2.a_2 getSeekPoints(long timeUs) {
    long[] timesUs = this.timesUs;
    int index = m0_2.d(timesUs, timeUs, true);
    long indexTimeUs = timesUs[index];
    f0_2 seekPoint = new f0_2(indexTimeUs, positions[index]);

    if (indexTimeUs < timeUs && index != timesUs.length - 1) {
      // The next entry may lie closer to the requested time.
      int nextIndex = index + 1;
      f0_2 nextSeekPoint = new f0_2(timesUs[nextIndex], positions[nextIndex]);
      return new e0_2.a_2(seekPoint, nextSeekPoint);
    }
    // Reached when the entry time is not earlier than the request or the entry is the last one, so
    // the same point serves as both.
    return new e0_2.a_2(seekPoint, seekPoint);
  }

  @Override
  public int getBitrate() {
    return bitrate;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public long getDataEnd() {
    return dataEnd;
  }
}
