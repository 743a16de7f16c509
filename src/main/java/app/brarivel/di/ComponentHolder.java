/*
 * Pairs the singleton component with one retained component. ActivityRetainedComponentImpl.b()
 * creates it, and both fields are final.
 */
package app.brarivel.di;

public final class ComponentHolder {

    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl activityComponent;

    public ComponentHolder(AppComponent appComponent, ActivityRetainedComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }
}
