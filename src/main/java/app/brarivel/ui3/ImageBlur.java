/*
 * Blurs ARGB pixel arrays one line at a time with a moving seven-pixel window. Each line keeps
 * running red, green and blue sums.
 */
package app.brarivel.ui3;

import android.graphics.Color;

import kotlin.ranges.RangesKt;

public final class ImageBlur {
    // Seven-pixel box blur along each line, kept as a running sum of the colour channels.
    public static final void boxBlur(int[] source, int[] target, int lineCount, int lineLength, int step, int lineStep) {
        for (int line = 0; line < lineCount; line++) {
            // lineStep moves from one line to the next and step moves between pixels within a
            // line. The same code can therefore walk rows (step 1, lineStep equal to the width) or
            // columns (step equal to the width, lineStep 1).
            int lineStart = line * lineStep;
            int red = 0;
            int green = 0;
            int blue = 0;
            // Seeds the window with offsets -3 to 3, clamped to the line. The first pixel is
            // therefore counted four times at the start.
            for (int offset = -3; offset < 4; offset++) {
                int color = source[RangesKt.coerceIn(offset, 0, lineLength - 1) * step + lineStart];
                red += Color.red(color);
                green += Color.green(color);
                blue += Color.blue(color);
            }
            for (int position = 0; position < lineLength; position++) {
                // Adding 3 before dividing by 7 rounds to the nearest value, so a sum of 18 gives
                // 3 instead of 2. Color.rgb makes every output pixel fully opaque.
                target[position * step + lineStart] = Color.rgb((3 + red) / 7, (3 + green) / 7, (3 + blue) / 7);
                int last = lineLength - 1;
                // After each write the window slides by one: pixel position-3 leaves and
                // position+4 enters. Both are clamped, so edge pixels repeat past the ends of the
                // line.
                int outgoing = source[RangesKt.coerceIn(position - 3, 0, last) * step + lineStart];
                int incoming = source[RangesKt.coerceIn(position + 4, 0, last) * step + lineStart];
                red += Color.red(incoming) - Color.red(outgoing);
                green += Color.green(incoming) - Color.green(outgoing);
                blue += Color.blue(incoming) - Color.blue(outgoing);
            }
        }
    }
}
