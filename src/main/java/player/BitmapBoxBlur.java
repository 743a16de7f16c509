/*
 * Smooths pixel colours with a moving seven-pixel average kept as running red, green and blue
 * sums, so each output costs one add and one subtract per channel.
 */
package player;

import android.graphics.Color;

import kotlin.ranges.RangesKt;

public final class BitmapBoxBlur {

  // Seven-pixel box blur along each line, clamping reads at the line ends.
  public static final void boxBlur(int[] srcBuf, int[] dstBuf, int numLines, int length, int stepPixels, int stepLines) {
    for (int line = 0; line < numLines; line++) {
      int pos = line * stepLines;
      int rs = 0, gs = 0, bs = 0;
      // With length 0 the clamp range is empty and coerceIn throws; at a line start the first
      // pixel is counted four times.
      for (int i = -3; i < 4; i++) {
        int c = srcBuf[pos + RangesKt.coerceIn(i, 0, length - 1) * stepPixels];
        rs += Color.red(c);
        gs += Color.green(c);
        bs += Color.blue(c);
      }
      for (int i = 0; i < length; i++) {
        // Adding 3 before dividing by 7 rounds to nearest, so a sum of 704 gives 101, not 100.
        // Alpha is dropped. srcBuf and dstBuf must differ, because the trailing pixel is read
        // after its slot is written.
        dstBuf[pos + i * stepPixels] = Color.rgb((rs + 3) / 7, (gs + 3) / 7, (bs + 3) / 7);
        int oldC = srcBuf[pos + RangesKt.coerceIn(i - 3, 0, length - 1) * stepPixels];
        int newC = srcBuf[pos + RangesKt.coerceIn(i + 4, 0, length - 1) * stepPixels];
        rs += Color.red(newC) - Color.red(oldC);
        gs += Color.green(newC) - Color.green(oldC);
        bs += Color.blue(newC) - Color.blue(oldC);
      }
    }
  }
}
