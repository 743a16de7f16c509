/*
 * Layout constants for the set screen: top spacing 39, maximum width 560 and default padding.
 */
package set;

import layout.PaddingSpec;

public final class SetScreenDefaults {
    public static final float TopSpacing = 39;
    public static final float MaxWidth = 560;
    public static final PaddingSpec DefaultPadding = new PaddingSpec(16f, 10f, 16f, 10f);
}
