/*
 * Wraps an optional CreationExtras producer and an activity as a zero-argument Kotlin function, so
 * ViewModelLazy can ask for creation extras when it builds a view model.
 */
package com.peltabex.fifteen2.ui.results;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public CreationExtrasProvider(Function0 producer, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = producer;
        this.activity = componentActivity;
    }

    // Uses the producer's extras when present, otherwise the activity's defaults
    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 producer = this.extrasProducer;
        // The assignment inside the condition calls the producer at most once; ResultsActivity
        // passes a null producer, so there it always takes the activity branch.
        return (producer == null || (extras = (CreationExtras) producer.invoke()) == null) ? this.activity.getDefaultViewModelCreationExtras() : extras;
    }
}
