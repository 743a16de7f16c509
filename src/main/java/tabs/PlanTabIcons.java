/*
 * Shared tab icons that use the same drawable for both states.
 */
package tabs;

import app.brarivel.R;

public final class PlanTabIcons {
    public static final TabIcons planTabIcons = new TabIcons(R.drawable.ic_tab_plan, R.drawable.ic_tab_plan);
}
