/*
 * Provides one shared zero-argument Kotlin function object that does nothing and returns Unit;
 * ConfigurablePreference uses it as its default click action.
 */
package com.peltabex.fifteen2.ui.settings.preference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Unit invoke() {
        noOp();
        return Unit.INSTANCE;
    }
}
