/*
 * Builds the view-model component (AppServices) for one view model. The SavedStateHandle given
 * here is the handle every view model built by that component shares; the view-model lifecycle is
 * required by the builder contract but nothing built here reads it.
 */
package components;

import androidx.lifecycle.SavedStateHandle;

import app.injection.AppComponent;
import app.injection.AppServices;
import app.injection.ServiceFactoryImpl;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentComponentBuilder implements ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final ServiceFactoryImpl activityComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public FragmentComponentBuilder(AppComponent appComponent, ServiceFactoryImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
        return new AppServices(this.appComponent, this.activityComponent, this.savedStateHandle);
    }
}
