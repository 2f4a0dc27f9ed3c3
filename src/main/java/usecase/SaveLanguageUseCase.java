/*
 * Holds only the preferences wrapper, assigned directly; the class has no methods.
 */
package usecase;

import preference.SharedPreferenceWrapper;

public final class SaveLanguageUseCase {

    public SharedPreferenceWrapper sharedPreference;
}
