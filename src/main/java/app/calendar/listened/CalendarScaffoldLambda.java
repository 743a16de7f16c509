/*
 * Renders the calendar screen's top bar when called with a Composer and changed flags. invoke
 * reads the localized calendar title from resources and builds a FadingTopBarContent from the
 * scaffold runner, the sheet and dialog states and the callbacks. It wraps that content in a
 * composable lambda and hands it, with the top padding and the activity, to TopBar.
 */
package app.calendar.listened;

import androidx.compose.runtime.Composer;

import app.brarivel.R;

import app.callbacks.TaskRunner;
import app.callbacks.ViewTreeUtils;

import app.header.TopBarKt;

import functions.Function2;

import kotlin.Unit;

import lambdas.ComposableLambdaHelper;
import lambdas.ComposeLambda;

import compose.runtime.ObservableState;

public final class CalendarScaffoldLambda implements Function2 {

    public final float topPadding;
    public final androidx.activity.e0_2 activity;
    public final TaskRunner scaffoldState;
    public final ObservableState<Boolean> showSheet;
    public final CalendarCallbacks viewState;
    public final ObservableState<Boolean> showDialog;

    public CalendarScaffoldLambda(float topPadding, androidx.activity.e0_2 activity, TaskRunner scaffoldState, ObservableState showSheet, CalendarCallbacks viewState, ObservableState showDialog) {
        this.topPadding = topPadding;
        this.activity = activity;
        this.scaffoldState = scaffoldState;
        this.showSheet = showSheet;
        this.viewState = viewState;
        this.showDialog = showDialog;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer0 = (Composer) composerArg;
        // When the changed value masked with 11 equals 2 and composer0.w() returns true, only
        // composer0.C() is called and no bar is emitted. For example, 3 gives 3 & 11 = 3, so the
        // bar is built.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer0.w()) {
            composer0.C();
        } else {
            String string = ViewTreeUtils.getStringRes(composer0, R.string.base_calendar);
            TaskRunner scaffoldState = this.scaffoldState;
            ObservableState<Boolean> showSheet = this.showSheet;
            CalendarCallbacks viewState = this.viewState;
            ObservableState<Boolean> showDialog = this.showDialog;
            // The fixed key -1600425502 goes to ComposableLambdaHelper.create with the content.
            // The content holds the same state objects that are kept in this lambda's fields.
            ComposeLambda content = ComposableLambdaHelper.create(-1600425502, new FadingTopBarContent(scaffoldState, showSheet, showDialog, viewState), composer0);

            TopBarKt.TopBar(topPadding, activity, string, 0, 0L, content, composer0, 196608, 24);
        }
        return Unit.INSTANCE;
    }
}
