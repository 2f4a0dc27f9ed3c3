package app.obvinex.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.obvinex.ObviNexNavigator;
import di.DaggerAppComponent;

/** J71: the English button stores "en" under "language", switches the locale and closes settings. */
@RunWith(RobolectricTestRunner.class)
public class EnglishLanguageClickListenerTest {
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    @Test
    public void englishIsSavedAppliedAndTheScreenCloses() {
        Context app = RuntimeEnvironment.getApplication();
        ObviNexViewModel viewModel = new DaggerAppComponent(app).viewModelFactoryProvider.get().create(ObviNexViewModel.class);
        SettingsFragment settings = new SettingsFragment();
        settings.viewModel = viewModel;
        List<String> calls = new ArrayList<>();
        settings.callbacks = new ObviNexNavigator() {
            public void refresh() { calls.add("refresh"); }
            public void dismiss() { calls.add("dismiss"); }
            public void showMessage(String key) { calls.add(key); }
            public void showLoading() { calls.add("showLoading"); }
            public void hideLoading() { calls.add("hideLoading"); }
            public void onPaymentSucceeded() { calls.add("onPaymentSucceeded"); }
        };
        Locale.setDefault(Locale.FRENCH);

        new EnglishLanguageClickListener(settings).onClick(null);

        assertEquals("en", app.getSharedPreferences("breastapp", Context.MODE_PRIVATE).getString("language", null));
        assertEquals("en", Locale.getDefault().getLanguage());
        assertEquals(Collections.singletonList("dismiss"), calls);
        assertTrue(viewModel.loading);
    }
}
