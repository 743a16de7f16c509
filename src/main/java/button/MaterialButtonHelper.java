/*
 * Builds and maintains a button's background as a RippleDrawable. Its content is an inset
 * two-layer stack, a surface-coloured stroke under the tinted and stroked background, and its mask
 * is an opaque shape. rebuildBackground creates this tree from the current fields and installs it.
 * The accessors then find layers again by fixed indexes, so shape and colour updates change the
 * existing drawables in place. Fields must be set before rebuildBackground, and the updaters do
 * nothing until it has run.
 */
package button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import app.brarivel.R;

import color.ThemeColors;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

import ripple.RippleColors;

import shape.ShapeAppearance;
import shape.ShapeModelDrawable;
import shape.Shapeable;

import viewcompat.ViewAnimator;
import viewcompat.ViewSupport;

public final class MaterialButtonHelper {

    public final MaterialButton button;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode tintMode;
    public boolean pressed;
    public ColorStateList rippleColor;
    /**
     * Root of the drawable tree; null until rebuildBackground runs.
     */
    public RippleDrawable rippleDrawable;
    /**
     * Used as the stroke width of both shape layers, in rebuildBackground and in
     * updateDrawableColors.
     */
    public int cornerRadius;
    /**
     * Insets of the content inside the ripple; updateInsets also folds them into the button's
     * padding.
     */
    public int insetTop;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public boolean toggleable;
    public boolean enabled;
    public int backgroundColor;
    public ShapeAppearance shapeAppearance;
    /**
     * While false, updateInsets rebuilds the background so new insets take effect.
     */
    public boolean built;
    public ShapeModelDrawable maskDrawable;
    /**
     * When true, the surface stroke uses the theme's colorSurface; otherwise it is transparent.
     */
    public boolean useSurfaceColor = false;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearance shapeAppearance) {
        built = false;
        pressed = false;
        enabled = true;
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    public final Shapeable getBackgroundShape() {
        Shapeable result = null;
        // Needs at least two ripple layers. The tree from rebuildBackground has exactly two,
        // content and mask, so index 1, the mask, is returned.
        if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 1) {
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                result = (Shapeable) this.rippleDrawable.getDrawable(2);
            } else {
                result = (Shapeable) this.rippleDrawable.getDrawable(1);
            }
        }
        return result;
    }

    public final ShapeModelDrawable getShapeDrawable(boolean z) {
        ShapeModelDrawable result = null;
        if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 0) {
            // true selects the surface layer, false the background layer
            int index = 0;
            if (!z) {
                index = 1;
            }
            // Walks ripple layer 0, an InsetDrawable, into its LayerDrawable. The casts throw if
            // the background was not built by rebuildBackground.
            result = (ShapeModelDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(index);
        }
        return result;
    }

    public final void updateShapeAppearance(ShapeAppearance shapeAppearance) {
        // Stored first so that a later rebuildBackground uses the new shape as well.
        this.shapeAppearance = shapeAppearance;
        // Only layers that exist get the model; before rebuildBackground all three are null and
        // only the field changes. Each accessor call walks the layers again.
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
        }
        if (getBackgroundShape() != null) {
            getBackgroundShape().setShapeAppearanceModel(shapeAppearance);
        }
    }

    public final void updateInsets(int insetTop, int insetBottom) {
        WeakHashMap<View, ViewAnimator> animators = ViewSupport.animators;
        int paddingStart = this.button.getPaddingStart();
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = this.button.getPaddingEnd();
        int paddingBottom = this.button.getPaddingBottom();
        // The old insets are kept so the padding can shift by the difference.
        int oldTop = this.insetTop;
        int oldBottom = this.insetBottom;
        this.insetBottom = insetBottom;
        this.insetTop = insetTop;
        if (!this.built) {
            // Rebuilding is needed because the InsetDrawable takes its insets only when it is
            // constructed.
            rebuildBackground();
        }
        // Each padding edge moves by its inset change. For example, top padding 10 with the inset
        // going from 4 to 6 becomes 10 + 6 - 4 = 12.
        this.button.setPaddingRelative(paddingStart, paddingTop + insetTop - oldTop, paddingEnd, paddingBottom + insetBottom - oldBottom);
    }

    public final void rebuildBackground() {
        // Background layer: filled with backgroundTint, optionally with tintMode, and stroked with
        // strokeColor.
        ShapeModelDrawable background = new ShapeModelDrawable(this.shapeAppearance);
        background.initElevationOverlay(this.button.getContext());
        background.setTintList(this.backgroundTint);
        if (this.tintMode != null) {
            background.setTintMode(this.tintMode);
        }
        float width = (float) this.cornerRadius;
        ColorStateList strokeColor = this.strokeColor;
        background.drawableState.strokeWidth = width;
        background.invalidateSelf();
        ShapeModelDrawable.DrawableState backgroundState = background.drawableState;
        // onStateChange runs only when the stroke colour object differs, refreshing the drawable
        // against its current state.
        if (backgroundState.strokeColor != strokeColor) {
            backgroundState.strokeColor = strokeColor;
            background.onStateChange(background.getState());
        }
        ShapeModelDrawable surfaceStroke = new ShapeModelDrawable(this.shapeAppearance);
        // Transparent fill, so only this layer's stroke shows.
        surfaceStroke.setTint(0);
        float surfaceWidth = (float) this.cornerRadius;
        int i = 0;
        if (this.useSurfaceColor) {
            // Without useSurfaceColor the stroke colour stays 0, which is fully transparent.
            i = ThemeColors.resolveColor(this.button, R.attr.colorSurface);
        }
        surfaceStroke.drawableState.strokeWidth = surfaceWidth;
        surfaceStroke.invalidateSelf();
        ColorStateList surfaceColor = ColorStateList.valueOf(i);
        ShapeModelDrawable.DrawableState surfaceState = surfaceStroke.drawableState;
        if (surfaceState.strokeColor != surfaceColor) {
            surfaceState.strokeColor = surfaceColor;
            surfaceStroke.onStateChange(surfaceStroke.getState());
        }
        this.maskDrawable = new ShapeModelDrawable(this.shapeAppearance);
        // Tint -1 is opaque white; the mask only bounds the ripple, so its colour never shows.
        this.maskDrawable.setTint(-1);
        ColorStateList rippleColor = RippleColors.sanitize(this.rippleColor);
        // The order matches getShapeDrawable's indexes: the surface stroke at 0 and the background
        // at 1, drawn over it.
        Drawable[] drawableArr = new Drawable[]{surfaceStroke, background};
        Drawable drawableLayer = new LayerDrawable(drawableArr);
        Drawable drawableInset = new InsetDrawable(drawableLayer, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        this.rippleDrawable = new RippleDrawable(rippleColor, drawableInset, this.maskDrawable);
        this.button.setInternalBackground(this.rippleDrawable);
        // Runs after rippleDrawable is reassigned, so the lookup finds the new background layer,
        // whose state is then synced to the button's drawable state.
        ShapeModelDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(this.backgroundColor);
            shapeDrawable.setState(this.button.getDrawableState());
        }
    }

    public final void updateDrawableColors() {
        int i = 0;
        ShapeModelDrawable background = getShapeDrawable(false);
        ShapeModelDrawable surface = getShapeDrawable(true);
        float width;
        ColorStateList strokeColor;
        int i2;
        // This does nothing until rebuildBackground has built the layers; the surface is updated
        // only when the background also exists.
        if (background != null) {
            width = (float) cornerRadius;
            strokeColor = this.strokeColor;
            background.drawableState.strokeWidth = width;
            background.invalidateSelf();
            ShapeModelDrawable.DrawableState state = background.drawableState;
            if (state.strokeColor != strokeColor) {
                state.strokeColor = strokeColor;
                background.onStateChange(background.getState());
            }
            if (surface != null) {
                width = (float) cornerRadius;
                // Same rule as in rebuildBackground: transparent unless useSurfaceColor is set.
                if (!useSurfaceColor) {
                    i2 = i;
                } else {
                    i2 = ThemeColors.resolveColor(this.button, R.attr.colorSurface);
                }
                surface.drawableState.strokeWidth = width;
                surface.invalidateSelf();
                strokeColor = ColorStateList.valueOf(i2);
                state = surface.drawableState;
                if (state.strokeColor != strokeColor) {
                    state.strokeColor = strokeColor;
                    surface.onStateChange(surface.getState());
                }
            }
        }
    }

}
