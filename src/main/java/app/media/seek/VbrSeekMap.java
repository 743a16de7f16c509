/*
 * Maps between byte positions and times for data spanning dataSize bytes after dataStart. It uses
 * a table of 100 entries, one per percent of duration, each on a 0 to 256 scale of that span.
 * getTimeUs and getSeekPoints each interpolate linearly between neighbouring entries. With no
 * table, positions map to time 0 and seeks go to the first frame.
 */
package app.media.seek;

import s7.e0_2;
import s7.f0_2;

import app.brarivel.util.m0_2;

public final class VbrSeekMap implements SeekMap {

  public final long[] percentTable;
  public final long dataStart;
  public final int firstFrameOffset;
  public final long dataSize;
  public final long dataEnd;
  public final long durationUs;
  public final int bitrate;

  public VbrSeekMap(long dataStart, int firstFrameOffset, long durationUs, int bitrate, long dataSize, long[] percentTable) {
    this.dataStart = dataStart;
    this.firstFrameOffset = firstFrameOffset;
    this.durationUs = durationUs;
    this.bitrate = bitrate;
    this.dataSize = dataSize;
    this.percentTable = percentTable;

    // A dataSize of -1 gives dataEnd -1 instead of dataStart - 1.
    dataEnd = dataSize != -1 ? dataStart + dataSize : -1L;
  }

  @Override
  public boolean isSeekable() {
    return percentTable != null;
  }

  @Override
  public long getTimeUs(long position) {
    long offset = position - dataStart;

    // Positions at or before the first frame map to time 0.
    if (!isSeekable() || offset <= firstFrameOffset) {
      return 0L;
    }

    long[] percentTable = this.percentTable;

    // Example: dataStart 1000, dataSize 25600, durationUs 100000000 and position 13800 give offset
    // 12800 and percentOffset 128.
    double percentOffset = (offset * 256.0) / dataSize;
    int easedPercentIndex = m0_2.d(percentTable, (long) percentOffset, true);
    long easedPercentStartUs = easedPercentIndex * durationUs / 100;
    long easedPercentEndUs = percentTable[easedPercentIndex];
    long easedPercentNextStartUs = (easedPercentIndex + 1) * durationUs / 100;
    // After index 99 the span ends at 256, the full scale.
    long easedPercentNextEndUs =
        easedPercentIndex == 99 ? 256 : percentTable[easedPercentIndex + 1];
    // Equal neighbouring entries would divide by zero, so the fraction is 0 then. If index 50 is
    // chosen with entries 120 and 136, the fraction is (128 - 120) / 16 = 0.5 and the result is
    // 50000000 + 0.5 * 1000000 = 50500000.
    double interpolatedPercent =
        easedPercentEndUs == easedPercentNextEndUs
            ? 0
            : (percentOffset - easedPercentEndUs) / (easedPercentNextEndUs - easedPercentEndUs);

    return easedPercentStartUs + Math.round(interpolatedPercent * (easedPercentNextStartUs - easedPercentStartUs));
  }

  @Override
  public e0_2.a_2 getSeekPoints(long timeUs) {
    if (!isSeekable()) {
      f0_2 startSeekPoint = new f0_2(0L, dataStart + firstFrameOffset);
      return new e0_2.a_2(startSeekPoint, startSeekPoint);
    }

    timeUs = m0_2.h(timeUs, 0, durationUs);
    double percentTime = (100d * timeUs) / durationUs;
    double percentAtTime;
    // Times at or beyond either end skip the table and map to scale 0 or 256.
    if (percentTime <= 0) {
      percentAtTime = 0;
    } else if (percentTime >= 100) {
      percentAtTime = 256;
    } else {
      int startTimePercent = (int) percentTime;
      long[] percentTable = this.percentTable;
      double easedPercentAtStartTimePercent = percentTable[startTimePercent];
      double easedPercentAtEndTimePercent =
          startTimePercent == 99 ? 256 : percentTable[startTimePercent + 1];
      // Example: durationUs 100000000 and timeUs 50500000 give percentTime 50.5; with entries 120
      // and 136 at 50 and 51 this yields 128, half of 256.
      percentAtTime =
          easedPercentAtStartTimePercent
              + ((percentTime - startTimePercent)
                  * (easedPercentAtEndTimePercent - easedPercentAtStartTimePercent));
    }

    double fractionInData = percentAtTime / 256;
    // In that example, half of dataSize 25600 is 12800, which m0_2.h receives with
    // firstFrameOffset and dataSize - 1 before dataStart is added.
    long positionAtTime =
        dataStart
            + m0_2.h(
                Math.round(fractionInData * dataSize),
                /* min= */ firstFrameOffset,
                /* max= */ dataSize - 1);

    f0_2 seekPoint = new f0_2(timeUs, positionAtTime);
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
