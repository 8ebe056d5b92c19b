/*
 * Adds a configure button to a settings preference, with its visibility and click action
 * controlled from code. The preference keeps both settings in fields, so they can be set before
 * the row's view exists. onBindViewHolder then applies them to the newly found button and keeps
 * that button, so later setConfigureVisible calls update it at once. Until setClickAction is
 * called, a click runs NoOpAction.
 */
package com.peltabex.fifteen2.ui.settings.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import app.ids.res.LayoutIds;
import app.ids.res.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigurablePreference extends Preference {

    private boolean visible;
    private View configureButton;
    private Function0<Unit> clickAction;

    public ConfigurablePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWidgetLayoutResource(LayoutIds.configurablePreference);
        setSingleLineTitle(false);
        clickAction = NoOpAction.INSTANCE;
        visible = true;
    }

    /**
     * Storing the flag first means a call made before binding still takes effect, because
     * onBindViewHolder reapplies it; 0 and 8 are View.VISIBLE and View.GONE.
     */
    public final void setConfigureVisible(boolean visible) {
        this.visible = visible;
        View view = this.configureButton;
        if (view != null) {
            view.setVisibility(visible ? 0 : 8);
        }
    }

    public final void setClickAction(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.clickAction = action;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder);
        View button = holder.findViewById(ViewIds.configureButton);
        // The listener reads clickAction when the click happens, not when it is bound, so an
        // action set after binding is still the one that runs.
        button.setOnClickListener(view -> this.clickAction.invoke());
        Intrinsics.checkNotNullExpressionValue(button, "onBindViewHolder$lambda$1");
        button.setVisibility(this.visible ? 0 : 8);
        this.configureButton = button;
    }
}
