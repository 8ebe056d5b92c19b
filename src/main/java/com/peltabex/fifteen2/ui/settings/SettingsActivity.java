package com.peltabex.fifteen2.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;

/**
 * Hosts the settings screen. Every choice is stored as it is made, so the screen returns no value:
 * its caller reads the settings again when it closes.
 */
public final class SettingsActivity extends AppCompatActivity {

    /**
     * It returns Unit whatever the result code.
     */
    public static final class SettingsContract extends ActivityResultContract<Unit, Unit> {

        @Override
        public Intent createIntent(Context context, Unit input) {
            return new Intent(context, SettingsActivity.class);
        }

        @Override
        public Unit parseResult(int resultCode, Intent intent) {
            return Unit.INSTANCE;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on first creation, so a restored fragment is kept after recreation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
        }
    }
}
