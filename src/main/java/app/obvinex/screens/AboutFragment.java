package app.obvinex.screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.obvinex.ObviNexNavigator;

import base.BaseFragment;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import com.solnorex.breastapp.feature.obvinex.menu.utils.TopMenuContainer;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import util.StringUtils;

/**
 * Shows one about topic chosen by viewModel.topic, with a tappable link inside the text. Back
 * sets backFromAbout before navigating.
 */
public final class AboutFragment extends BaseFragment {
    public HashMap _$_findViewCache;
    public ObviNexNavigator navigator;
    public ObviNexViewModel viewModel;

    // Finds a view in the fragment's layout, caching it by id
    public View findViewCached(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Opens str with an ACTION_VIEW intent. startActivity throws ActivityNotFoundException when no
     * app can handle it.
     */
    public final void openUrl(String str) {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_about, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    // Fills the title and text for the selected about topic, with a clickable link in the text
    @Override
    public void onResume() {
        super.onResume();
        ObviNexViewModel obviNexViewModel = this.viewModel;
        if (obviNexViewModel != null) {
            String aboutType = obviNexViewModel.topic;
            // A topic is shown only when both the hash and equals match. Any other aboutType, or a
            // matching hash with different text, leaves the screen as laid out.
            int hashCode = aboutType.hashCode();
            if (hashCode != -1310398914) {
                if (hashCode == 1303136794 && aboutType.equals("key solution")) {
                    TopMenuContainer topMenuContainer = (TopMenuContainer) findViewCached(R.id.bk_point_top_container);
                    String string = getResources().getString(R.string.breast_key_solution);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.breast_key_solution)");
                    topMenuContainer.setTitle(string);
                    Spannable spannableString = new SpannableString(getResources().getString(R.string.the_breast_key_para));
                    Spannable spannableString2 = new SpannableString(getResources().getString(R.string.the_breast_key_para_two));
                    ClickableSpan breastKeyPdfSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intrinsics.checkNotNullParameter(widget, "widget");
                            AboutFragment.this.openUrl("https://www.clinic.example/book/");
                        }
                    };
                    ClickableSpan breastKeyPdfTwoSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intrinsics.checkNotNullParameter(widget, "widget");
                            AboutFragment.this.openUrl("https://www.clinic.example/book/");
                        }
                    };
                    // Offsets are character indices into the string resources: 240–270 in the
                    // first text and 89–118 in the second. Each text must be at least 270 and 118
                    // chars long in every locale, or setSpan throws IndexOutOfBoundsException.
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    spannableString.setSpan(breastKeyPdfSpan, 240, 270, 33);
                    spannableString2.setSpan(breastKeyPdfTwoSpan, 89, 118, 33);
                    ((carbon.widget.TextView) findViewCached(R.id.about_tv)).setText(spannableString, TextView.BufferType.SPANNABLE);
                    ((carbon.widget.TextView) findViewCached(R.id.about_tv_two)).setText(spannableString2, TextView.BufferType.SPANNABLE);
                    TextView textView = (carbon.widget.TextView) findViewCached(R.id.about_tv);
                    Intrinsics.checkNotNullExpressionValue(textView, "about_tv");
                    // LinkMovementMethod lets the ClickableSpans receive taps; without it the link
                    // text does not respond.
                    textView.setMovementMethod(new LinkMovementMethod());
                    TextView textView2 = (carbon.widget.TextView) findViewCached(R.id.about_tv_two);
                    Intrinsics.checkNotNullExpressionValue(textView2, "about_tv_two");
                    textView2.setMovementMethod(new LinkMovementMethod());
                    // -16777216 is 0xFF000000, opaque black, applied over the same ranges as the
                    // links.
                    spannableString.setSpan(new ForegroundColorSpan(-16777216), 240, 270, 33);
                    spannableString2.setSpan(new ForegroundColorSpan(-16777216), 89, 118, 33);
                    // The color spans are added after the first setText, so the text is set again.
                    // This second call gives no buffer type.
                    TextView textView3 = (carbon.widget.TextView) findViewCached(R.id.about_tv);
                    Intrinsics.checkNotNullExpressionValue(textView3, "about_tv");
                    textView3.setText(spannableString);
                    TextView textView4 = (carbon.widget.TextView) findViewCached(R.id.about_tv_two);
                    Intrinsics.checkNotNullExpressionValue(textView4, "about_tv_two");
                    textView4.setText(spannableString2);
                    return;
                }
                // Any aboutType other than "key solution" whose hash is not -1310398914 returns
                // here with nothing filled in.
                return;
            }
            // Reached only when the hash is -1310398914. Any text other than "def ptotic" falls
            // through and shows nothing.
            if (aboutType.equals("def ptotic")) {
                Spannable spannableString3 = new SpannableString(getResources().getString(R.string.ptotic_breast_definition));
                // The link covers characters 840–870, so this string must be at least 870 chars
                // long in every locale.
                spannableString3.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intrinsics.checkNotNullParameter(widget, "widget");
                        AboutFragment.this.openUrl("https://www.clinic.example/book/");
                    }
                }, 840, 870, 33);
                ((carbon.widget.TextView) findViewCached(R.id.about_tv)).setText(spannableString3, TextView.BufferType.SPANNABLE);
                TextView textView5 = (carbon.widget.TextView) findViewCached(R.id.about_tv);
                Intrinsics.checkNotNullExpressionValue(textView5, "about_tv");
                textView5.setMovementMethod(new LinkMovementMethod());
                // Same order as above: the color is added after the first setText, then the text
                // is set again.
                spannableString3.setSpan(new ForegroundColorSpan(-16777216), 840, 870, 33);
                TextView textView6 = (carbon.widget.TextView) findViewCached(R.id.about_tv);
                Intrinsics.checkNotNullExpressionValue(textView6, "about_tv");
                textView6.setText(spannableString3);
                TopMenuContainer topMenuContainer2 = (TopMenuContainer) findViewCached(R.id.bk_point_top_container);
                String string2 = getResources().getString(R.string.definition_ptotic_breast);
                Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.st\u2026definition_ptotic_breast)");
                topMenuContainer2.setTitle(string2);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Gets the shared ObviNexViewModel from the view model store, creating it when missing
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewModelProvider.Factory factory = getViewModelFactory();
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = ObviNexViewModel.class.getCanonicalName();
        if (canonicalName != null) {
            // Same lookup as in SettingsFragment: the default-key prefix followed by
            // ObviNexViewModel's canonical name.
            String key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            ViewModel viewModel2 = viewModelStore.get(key);
            if (ObviNexViewModel.class.isInstance(viewModel2)) {
                if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) factory).onRequery(viewModel2);
                }
            } else {
                viewModel2 = factory.create(ObviNexViewModel.class);
                // A value replaced under this key has onCleared called.
                viewModelStore.put(key, viewModel2);
            }
            Intrinsics.checkNotNullExpressionValue(viewModel2, "ViewModelProvider(this, \u2026elFactory)[T::class.java]");
            this.viewModel = (ObviNexViewModel) viewModel2;
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The back button is found with view.findViewById, not through the cache. A null viewModel
        // ends the tap before any navigation.
        super.onViewCreated(view, bundle);
        ((ImageView) view.findViewById(R.id.bk_point_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AboutFragment aboutFragment = AboutFragment.this;
                ObviNexViewModel obviNexViewModel = aboutFragment.viewModel;
                if (obviNexViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Set before dismiss. With null navigator, only the flag changes.
                obviNexViewModel.backFromAbout = true;
                ObviNexNavigator callbacks = aboutFragment.navigator;
                if (callbacks != null) {
                    callbacks.dismiss();
                }
            }
        });
    }
}
