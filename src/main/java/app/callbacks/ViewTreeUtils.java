package app.callbacks;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.gesture.Orientation;
import app.brarivel.R;
import app.measurement.Supplier;
import app.text2.Logger;
import common.android.CommonUtils;
import composition.ParentContext;
import unit.Constraints;

import com.google.android.gms.internal.measurement.zznu;
import com.google.android.gms.internal.measurement.zzoy;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * Static helpers for view-tree and composition lookups. The instance field type only selects which
 * value zza returns.
 */
public final class ViewTreeUtils implements Supplier {
    public static final int DEFAULT_START = 0;
    public static final int DEFAULT_END = 0;
    public final int type;

    public ViewTreeUtils(int type) {
        this.type = type;
    }

    /**
     * Only the scrolling axis is checked. An unbounded maximum (Integer.MAX_VALUE) on that axis is
     * reported through Logger.error. The cross axis may be unbounded.
     */
    public static final void checkInfiniteConstraints(long constraints, Orientation orientation) {
        if (orientation == Orientation.Vertical) {
            if (Constraints.maxHeight(constraints) == Integer.MAX_VALUE) {
                Logger.error("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            }
        } else if (Constraints.maxWidth(constraints) == Integer.MAX_VALUE) {
            Logger.error("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
        }
    }

    /**
     * Walks from view up through View parents. Returns the depth of the farthest view whose tag
     * under tagKey equals the first non-null tag met. Example: equal tags at depths 0 and 2 and a
     * different tag at 4 gives 2. Gives Integer.MAX_VALUE when no view carries the tag.
     */
    public static final int findCommonTagDepth(View view, int tagKey) {
        int depth = 0;
        int result = Integer.MAX_VALUE;
        Object firstTag = null;
        while (view != null) {
            Object tag = view.getTag(tagKey);
            if (tag != null) {
                if (firstTag == null) {
                    firstTag = tag;
                } else if (!tag.equals(firstTag)) {
                    // A differing tag ends the walk, so owners above a different owner are never
                    // counted.
                    return result;
                }
                result = depth;
            }
            depth++;
            ViewParent findViewTreeParent = CommonUtils.findViewTreeParent(view);
            // The walk ends at the first parent that is not a View.
            view = findViewTreeParent instanceof View ? (View) findViewTreeParent : null;
        }
        return result;
    }

    public static final View findTaggedRoot(View view) {
        // Detached views have no reliable parent chain, so the view itself is used.
        if (!view.isAttachedToWindow()) {
            return view;
        }
        // When neither tag is present, min stays Integer.MAX_VALUE. Then only a composition
        // context or the top of the chain stops the loop.
        int min = Math.min(findCommonTagDepth(view, R.id.view_tree_lifecycle_owner), findCommonTagDepth(view, R.id.view_tree_saved_state_registry_owner));
        View current = view;
        View previous = view;
        int i = 0;
        View result = previous;
        while (current != null) {
            // At the owner depth, a view whose parent is not a ViewGroup is skipped in favour of
            // the child below it.
            if (i == min) {
                return !(current.getParent() instanceof ViewGroup) ? previous : current;
            }
            if (getCompositionContext(current) != null) {
                return current;
            }
            i++;
            ViewParent findViewTreeParent = CommonUtils.findViewTreeParent(current);
            View next = findViewTreeParent instanceof View ? (View) findViewTreeParent : null;
            result = previous;
            previous = current;
            current = next;
        }
        // Reached only when the chain runs out. The result is the child of the topmost View, or
        // view itself if it has no View parent.
        return result;
    }

    /**
     * The context is held in a WeakReference tag. Null when the tag is missing, is of another
     * type, or has been cleared.
     */
    public static final ParentContext getCompositionContext(View view) {
        WeakReference weakReference;
        Object tag = view.getTag(R.id.androidx_compose_ui_view_compose_view_context);
        if (tag instanceof WeakReference) {
            weakReference = (WeakReference) tag;
        } else {
            weakReference = null;
        }
        if (weakReference != null) {
            return (ParentContext) weakReference.get();
        }
        return null;
    }

    public static final String getStringWithArgs(int resId, Object[] formatArgs, Composer composer) {
        // Arrays.copyOf hands getString its own copy of the format arguments.
        return ((Resources) composer.D(AndroidCompositionLocals_androidKt.c_4)).getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    @Override
    public Object zza() {
        switch (this.type) {
            case 6:
                return zzoy.zzd();
            default:
                return (int) zznu.zzj();
        }
    }

    public static final String getStringRes(Composer composer, int resId) {
        return ((Resources) composer.D(AndroidCompositionLocals_androidKt.c_4)).getString(resId);
    }

    /**
     * Maps ordinal 0..5 to 1..6, for example ordinal 2 gives 3. Any other ordinal, negative ones
     * included, gives 1.
     */
    public static int toEnumValue(int ordinal) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int index = 0; index < 6; index++) {
            int value = values[index];
            int valueOrdinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueOrdinal == ordinal) {
                return value;
            }
        }
        return 1;
    }
}
