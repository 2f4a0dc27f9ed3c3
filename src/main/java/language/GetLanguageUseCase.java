/*
 * Reads the saved language code through the shared preferences wrapper.
 */
package language;

import preference.SharedPreferenceWrapper;

/**
 * The UI language saved by the settings under "language"; English when none was saved.
 */
public final class GetLanguageUseCase {

    public SharedPreferenceWrapper sharedPreference;

    public String getLanguageCode() {
        // sharedPreference must be assigned first, and "en" comes back only when no "language" key
        // is stored.
        return sharedPreference.preferences.getString("language", "en");
    }
}
