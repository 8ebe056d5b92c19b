/*
 * Looks up a preference in a PreferenceFragmentCompat by key string or by string resource, and
 * throws IllegalArgumentException instead of returning null when the preference is absent.
 */
package app.ui.ext;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import kotlin.jvm.internal.Intrinsics;

public abstract class PreferenceExtensionsKt {
    public static final Preference requirePreferenceById(PreferenceFragmentCompat fragment, int resId) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The resource id is resolved to its string value, which then serves as the key.
        Preference preference = fragment.findPreference(fragment.requireContext().getString(resId));
        if (preference != null) {
            return preference;
        }
        // The error message names the resource through getResourceName, not the resolved key
        // string.
        throw new IllegalArgumentException("No preference found for key=" + fragment.getResources().getResourceName(resId));
    }

    public static final Preference requirePreferenceByKey(PreferenceFragmentCompat fragment, String key) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Preference preference = fragment.findPreference(key);
        if (preference != null) {
            return preference;
        }
        throw new IllegalArgumentException("No preference found for key=" + key);
    }
}
