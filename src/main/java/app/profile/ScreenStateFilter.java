package app.profile;

import compose.runtime.s3_2;

import x.h3_2;

import y.l1_2;

public final class ScreenStateFilter implements h3_2.c_2 {

    public final l1_2<MoodSheetScreen> state;

    public ScreenStateFilter(l1_2<MoodSheetScreen> state) {
        this.state = state;
    }

    // True while the current screen is the selection and the target is the details screen.
    @Override
    public final boolean a(h3_2.d_2 predictiveBackEvent) {
        // The back event is not read. a.g() must be a Selection and d must hold a Details screen.
        var target = state.a.g();
        return target instanceof MoodSheetScreen.Selection && ((s3_2) state.d).getValue() instanceof MoodSheetScreen.Details;
    }
}
