/*
 * Entry point through which the mood check sheet's Hilt base has the fragment component set its
 * fields (app.injection.FragmentComponentImpl implements it).
 */
package moodsheet;

import xe.MoodCheckBottomSheet;

public interface MoodSheetInjector {
    void injectBottomSheet(MoodCheckBottomSheet bottomSheet);
}
