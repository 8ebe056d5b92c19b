/*
 * Exposes AppComponent's viewModelFactory as a bound property reference, so get returns the
 * factory of the component passed in; ResultsActivity hands it to ViewModelLazy.
 */
package com.peltabex.fifteen2.ui.results;

import di.AppComponent;
import kotlin.jvm.internal.PropertyReference0Impl;

final class ViewModelFactoryReference extends PropertyReference0Impl {
    ViewModelFactoryReference(Object component) {
        super(component, AppComponent.class, "viewModelFactory", "getViewModelFactory()Landroidx/lifecycle/ViewModelProvider$Factory;", 0);
    }

    @Override
    public Object get() {
        return ((AppComponent) this.receiver).getViewModelFactory();
    }
}
