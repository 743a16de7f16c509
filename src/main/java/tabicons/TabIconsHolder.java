/*
 * A shared icon pair for the plan tab that uses the same drawable for both states.
 */
package tabicons;

import app.brarivel.R;

public final class TabIconsHolder {
    public static final TabIcons planIcons = new TabIcons(R.drawable.ic_tab_plan, R.drawable.ic_tab_plan);
}
