/*
 * Adapts a ComposeLambda into a two-argument composable body that shows the content through
 * ScreenScaffold.show and returns Unit.
 */
package ui.theme;

import app.screens.ScreenScaffold;

import composition.ComposeLambda;

import functions.TwoArgFunction;

import kotlin.Unit;

public final class ContentWrapper implements TwoArgFunction {
    public final ComposeLambda content;

    public ContentWrapper(ComposeLambda content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerObject;
        // Skips only when changed & 11 equals 2 and composer.w() is true. changed 6 also masks to
        // 2, while 3 masks to 3 and always shows.
        if ((((Number) changedObject).intValue() & 11) != 2 || !composer.w()) {
            ScreenScaffold.show(null, null, null, this.content, composer, 0, 7);
        } else {
            composer.C();
        }

        return Unit.INSTANCE;
    }
}
