/*
 * Builds the fragment component (FragmentComponentImpl) for one fragment. ComponentImpl creates it
 * with the application, activity-retained and activity components; the fragment component keeps
 * the activity component to share its view-model factory.
 */
package com.google.android.gms.common.internal;

import androidx.fragment.app.Fragment;

import app.injection.AppComponent;
import app.injection.ComponentImpl;
import app.injection.FragmentComponentImpl;
import app.injection.ServiceFactoryImpl;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class n_2 implements FragmentComponentBuilder {
    public final AppComponent appComponent;
    public final ServiceFactoryImpl retainedComponent;
    public final ComponentImpl activityComponent;
    public Fragment fragment;

    public n_2(AppComponent appComponent, ServiceFactoryImpl retainedComponent, ComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public final FragmentComponent build() {
        Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
        return new FragmentComponentImpl(this.appComponent, this.activityComponent);
    }
}
