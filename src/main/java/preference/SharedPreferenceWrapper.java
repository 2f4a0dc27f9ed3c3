/*
 * Wraps one SharedPreferences instance, which the use cases share through its public field.
 */
package preference;

import android.content.SharedPreferences;

/**
 * The app's preferences: the UI language, the on-boarding flag and the last result.
 */
public final class SharedPreferenceWrapper {

    /**
     * The field is exposed as is, so readers call its getters directly, as GetLanguageUseCase does
     * with "language".
     */
    public final SharedPreferences preferences;

    public SharedPreferenceWrapper(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
