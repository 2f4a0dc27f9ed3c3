/*
 * Switches the app to English from SettingsFragment. It stores "en" under the "language"
 * preference through the view model's SaveLanguageUseCase, makes English the default Locale and
 * updates the context's resource configuration. It then dismisses the screen through the navigator
 * and marks the view model as loading. viewModel, saveLanguageUseCase and sharedPreference are
 * each checked first, and a missing one throws an uninitialized-property exception before anything
 * is saved.
 */
package app.obvinex.screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import app.obvinex.ObviNexNavigator;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import preference.SharedPreferenceWrapper;
import usecase.SaveLanguageUseCase;

public final class EnglishLanguageClickListener implements View.OnClickListener {
    public final SettingsFragment owner;

    @Override
    public final void onClick(View view) {
        if (owner.viewModel != null) {
            // These null checks run on string literals, so they never fail.
            Intrinsics.checkNotNullParameter("en", "<set-?>");
            ObviNexViewModel viewModel = owner.viewModel;
            if (viewModel != null) {
                Intrinsics.checkNotNullParameter("en", "language");
                SaveLanguageUseCase saveLanguageUseCase = viewModel.saveLanguageUseCase;
                if (saveLanguageUseCase != null) {
                    Intrinsics.checkNotNullParameter("en", "parameter");
                    SharedPreferenceWrapper sharedPreference = saveLanguageUseCase.sharedPreference;
                    if (sharedPreference == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter("language", "key");
                    Intrinsics.checkNotNullParameter("en", "value");
                    SharedPreferences.Editor editor = sharedPreference.preferences.edit();
                    editor.putString("language", "en");
                    // apply updates the in-memory preferences at once and writes them to disk in
                    // the background without blocking the click.
                    editor.apply();
                    Locale locale = new Locale("en");
                    // setDefault changes the process-wide default, so later locale-dependent
                    // formatting without an explicit Locale also uses English.
                    Locale.setDefault(locale);
                    Configuration configuration = new Configuration();
                    configuration.setLocale(locale);
                    Context context = owner.getContext();
                    if (context != null) {
                        Resources resources = context.getResources();
                        if (resources != null) {
                            Context metricsContext = owner.getContext();
                            Resources metricsResources;
                            // Passing the current display metrics keeps screen density unchanged;
                            // null is passed only when the context has gone between the two
                            // getContext calls.
                            resources.updateConfiguration(configuration, (metricsContext == null || (metricsResources = metricsContext.getResources()) == null) ? null : metricsResources.getDisplayMetrics());
                        }
                    }
                    // With no navigator attached the screen stays open, but loading is still set
                    // below.
                    ObviNexNavigator navigator = owner.navigator;
                    if (navigator != null) {
                        navigator.dismiss();
                    }
                    viewModel = owner.viewModel;
                    if (viewModel != null) {
                        // viewModel is read again after dismiss, and loading is set even when
                        // there was no navigator to dismiss.
                        viewModel.loading = true;
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("saveLanguageUseCase");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    public EnglishLanguageClickListener(SettingsFragment settingsFragment) {
        this.owner = settingsFragment;
    }
}
