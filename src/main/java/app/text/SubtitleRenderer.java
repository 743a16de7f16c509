/*
 * Draws one prepared cue onto a Canvas, either as text from two StaticLayouts or as a bitmap
 * scaled into imageBounds. The layouts, offsets, colors and edgeType are public state that must be
 * set before draw is called. The constructor fixes the theme's line spacing, a density-based
 * padding and three reusable Paint objects. draw changes textPaint's color, style, stroke and
 * shadow on every call, so the order of its steps decides which effect each layout receives.
 */
package app.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import androidx.media3.ui.CaptionStyleCompat;

public final class SubtitleRenderer {

    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;

    public StaticLayout textLayout;

    public StaticLayout outlineLayout;

    public int offsetX;
    public int offsetY;
    public int backgroundPadding;

    public Rect imageBounds;

    public CharSequence text;

    public Layout.Alignment textAlignment;

    public Bitmap bitmap;

    public float verticalPosition;
    public int verticalPositionType;
    public int verticalAnchor;
    public float horizontalPosition;
    public int horizontalAnchor;
    public float widthFraction;
    public float imageHeightFraction;

    public int textColor;
    public int backgroundColor;
    public int windowColor;
    public int edgeColor;
    public int edgeType;

    public float baseTextSize;
    public float scaledTextSize;
    public float bottomPaddingFraction;

    public final float spacingAdd;
    public final float spacingMultiplier;
    public final float paddingX;
    public final float paddingY;
    public final float paddingZ;

    public final TextPaint textPaint;
    public final Paint fillPaint;
    public final Paint bitmapPaint;

    public SubtitleRenderer(final Context context) {
        // Reads the theme's line spacing extra and multiplier, with defaults 0 and 1.0, then
        // recycles the TypedArray because it is a pooled platform resource.
        final TypedArray styledAttributes = context.obtainStyledAttributes(null, new int[]{android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier}, 0, 0);
        this.spacingAdd = styledAttributes.getDimensionPixelSize(0, 0);
        this.spacingMultiplier = styledAttributes.getFloat(1, 1.0f);
        styledAttributes.recycle();
        // Two density-independent pixels in pixels.
        this.paddingX = Math.round(((float)context.getResources().getDisplayMetrics().densityDpi) * 2f / 160f);
        // All three paddings share one value; at 480 dpi it is round(480 × 2 / 160) = 6 pixels.
        this.paddingY = this.paddingX;
        this.paddingZ = this.paddingY;
        final TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        this.textPaint = textPaint;
        final Paint fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint = fillPaint;
        final Paint bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
        this.bitmapPaint = bitmapPaint;
    }

    /**
     * With textVisible false only the bitmap is drawn, so bitmap and imageBounds must be set; with
     * it true, nothing is drawn unless both layouts exist.
     */
    public final void draw(final Canvas canvas, final boolean textVisible) {
        if(textVisible) {
            final StaticLayout textLayout = this.textLayout;
            final StaticLayout outlineLayout = this.outlineLayout;
            if(textLayout == null || outlineLayout == null) {
                return;
            }
            // Saving here lets restoreToCount undo the translation and paint-independent canvas
            // changes, leaving the caller's canvas as it was.
            final int save = canvas.save();
            canvas.translate(((float)this.offsetX), ((float)this.offsetY));
            // The window background is skipped when its color is fully transparent; otherwise it
            // spans the layout width plus backgroundPadding on each side.
            if(Color.alpha(this.windowColor) > 0) {
                final Paint fillPaint = this.fillPaint;
                fillPaint.setColor(this.windowColor);
                canvas.drawRect(((float)(-this.backgroundPadding)), 0f, ((float)(textLayout.getWidth() + this.backgroundPadding)), ((float)textLayout.getHeight()), fillPaint);
            }
            // An outline edge strokes the outline layout in edgeColor with round joins first, so
            // the fill drawn afterwards sits on top of it.
            if(this.edgeType == CaptionStyleCompat.EDGE_TYPE_OUTLINE) {
                final TextPaint textPaint = this.textPaint;
                textPaint.setStrokeJoin(Paint.Join.ROUND);
                textPaint.setStrokeWidth(this.paddingX);
                textPaint.setColor(this.edgeColor);
                textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                outlineLayout.draw(canvas);
            }
            else {
                final int edgeType = this.edgeType;
                if(edgeType == CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW) {
                    final TextPaint textPaint2 = this.textPaint;
                    final float paddingY = this.paddingY;
                    final float paddingZ = this.paddingZ;
                    // A drop shadow edge only sets a shadow, which takes effect when the text
                    // layout is drawn below.
                    textPaint2.setShadowLayer(paddingY, paddingZ, paddingZ, this.edgeColor);
                }
                else if(edgeType == CaptionStyleCompat.EDGE_TYPE_RAISED || edgeType == CaptionStyleCompat.EDGE_TYPE_DEPRESSED) {
                    // Raised and depressed edges draw the outline layout with a shadow offset
                    // up-left, then set the opposite down-right shadow for the text layout. The
                    // type decides which side gets white. With paddingY 6 the offsets are -3 and
                    // +3.
                    final boolean whiteFirst = edgeType == CaptionStyleCompat.EDGE_TYPE_RAISED;
                    final int firstShadowColor = whiteFirst ? Color.WHITE : this.edgeColor;
                    final int secondShadowColor = whiteFirst ? this.edgeColor : Color.WHITE;
                    final float offset = this.paddingY / 2f;
                    final TextPaint textPaint3 = this.textPaint;
                    textPaint3.setColor(this.textColor);
                    textPaint3.setStyle(Paint.Style.FILL);
                    final float negativeOffset = -offset;
                    textPaint3.setShadowLayer(this.paddingY, negativeOffset, negativeOffset, firstShadowColor);
                    outlineLayout.draw(canvas);
                    textPaint3.setShadowLayer(this.paddingY, offset, offset, secondShadowColor);
                }
            }
            final TextPaint textPaint4 = this.textPaint;
            textPaint4.setColor(this.textColor);
            textPaint4.setStyle(Paint.Style.FILL);
            textLayout.draw(canvas);
            // Clearing the shadow keeps it out of later draws that set none.
            textPaint4.setShadowLayer(0f, 0f, 0f, 0);
            canvas.restoreToCount(save);
            return;
        }
        canvas.drawBitmap(this.bitmap, null, this.imageBounds, this.bitmapPaint);
    }
}
