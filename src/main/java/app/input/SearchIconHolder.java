/*
 * Holds shared composable lambda instances for the search field's search and clear icons.
 */
package app.input;

public final class SearchIconHolder {
    public static final r1.h_2 searchIcon = new r1.h_2(-893909247, SearchIconContent.INSTANCE, false);
    public static final r1.h_2 clearSearchIcon = new r1.h_2(-1318429817, ClearSearchIconContent.INSTANCE, false);
}
