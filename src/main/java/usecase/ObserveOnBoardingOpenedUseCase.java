/*
 * Holds only the preferences wrapper the flag lives in, assigned directly; the class has no
 * methods.
 */
package usecase;

import preference.SharedPreferenceWrapper;

/**
 * Whether the on-boarding was opened, kept under "onBoarding".
 */
public final class ObserveOnBoardingOpenedUseCase {

    public SharedPreferenceWrapper sharedPreference;
}
