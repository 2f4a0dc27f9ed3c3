/*
 * Gives its users the preferences wrapper, assigned directly, that the saved result is read
 * through.
 */
package domain;

import preference.SharedPreferenceWrapper;

/**
 * Reads the last result, kept under "user_result".
 */
public final class RetrieveResult {

    public SharedPreferenceWrapper sharedPreference;
}
