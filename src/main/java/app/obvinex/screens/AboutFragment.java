/*
 * Fills an about screen from string resources each time the fragment resumes. The view model's
 * topic string picks one of two sets of title, text and link spans, and any other topic leaves the
 * views as inflated. The view model comes from the fragment's view model store in onCreate and
 * must exist before onResume or the back tap reads it. Views are found through an id-keyed cache
 * that onDestroyView empties. Each link is a ClickableSpan over a fixed character range that opens
 * a web page through an ACTION_VIEW intent.
 */
package app.obvinex.screens;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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
    /**
     * Maps boxed view ids to views found in the current layout; it outlives onResume calls, so
     * each id is searched once per view lifetime, and onDestroyView empties it.
     */
    public HashMap viewCache;
    /**
     * Assigned from outside this class, which only reads it in the back handler.
     */
    public ObviNexNavigator navigator;
    /**
     * Assigned in onCreate; onResume and the back handler throw
     * UninitializedPropertyAccessException while it is null.
     */
    public ObviNexViewModel viewModel;

    // Finds a view in the fragment's layout, caching it by id
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            // getView is null before onCreateView returns and after the view is destroyed; then
            // nothing is cached and null comes back, and callers such as onResume fail on that
            // null.
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null from findViewById is stored as well, but get returns null for it, so the next
            // call searches again.
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Opens url with an ACTION_VIEW intent. startActivity throws ActivityNotFoundException when no
     * app can handle it.
     */
    public final void openUrl(String url) {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_about, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied after super so a later onCreateView does not get views cached from the destroyed
        // layout.
        clearViewCache();
    }

    // Fills the title and text for the selected about topic, with a clickable link in the text
    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            String aboutType = viewModel.topic;
            // topic must be non-null, since hashCode is called on it. The hash only narrows the
            // choice and equals confirms it, so another string with the same hash shows nothing.
            int hashCode = aboutType.hashCode();
            // Any hash other than this constant goes to the key-solution test; an equal hash goes
            // to the ptotic test further down.
            if (hashCode != -1310398914) {
                if (hashCode == 1303136794 && aboutType.equals("key solution")) {
                    // The view under this id must be a TopMenuContainer or the cast throws
                    // ClassCastException; this branch sets the title before the text, the ptotic
                    // branch after it.
                    TopMenuContainer topMenu = (TopMenuContainer) findViewCached(R.id.bk_point_top_container);
                    String title = getResources().getString(R.string.breast_key_solution);
                    Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.breast_key_solution)");
                    topMenu.setTitle(title);
                    Spannable paragraph = new SpannableString(getResources().getString(R.string.the_breast_key_para));
                    Spannable paragraphTwo = new SpannableString(getResources().getString(R.string.the_breast_key_para_two));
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
                    paragraph.setSpan(breastKeyPdfSpan, 240, 270, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    paragraphTwo.setSpan(breastKeyPdfTwoSpan, 89, 118, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((carbon.widget.TextView) findViewCached(R.id.about_tv)).setText(paragraph, TextView.BufferType.SPANNABLE);
                    ((carbon.widget.TextView) findViewCached(R.id.about_tv_two)).setText(paragraphTwo, TextView.BufferType.SPANNABLE);
                    // The texts were just set with BufferType.SPANNABLE, which keeps them as
                    // Spannables that LinkMovementMethod searches for the ClickableSpan under a
                    // tap.
                    TextView aboutText = (carbon.widget.TextView) findViewCached(R.id.about_tv);
                    Intrinsics.checkNotNullExpressionValue(aboutText, "about_tv");
                    // Without a LinkMovementMethod the span ranges are drawn but taps never reach
                    // onClick.
                    aboutText.setMovementMethod(new LinkMovementMethod());
                    TextView aboutTextTwo = (carbon.widget.TextView) findViewCached(R.id.about_tv_two);
                    Intrinsics.checkNotNullExpressionValue(aboutTextTwo, "about_tv_two");
                    aboutTextTwo.setMovementMethod(new LinkMovementMethod());
                    // Opaque black, applied over the same ranges as the links.
                    paragraph.setSpan(new ForegroundColorSpan(Color.BLACK), 240, 270, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    paragraphTwo.setSpan(new ForegroundColorSpan(Color.BLACK), 89, 118, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    aboutText = (carbon.widget.TextView) findViewCached(R.id.about_tv);
                    Intrinsics.checkNotNullExpressionValue(aboutText, "about_tv");
                    // The color spans were added after the first setText, so the paragraphs are
                    // set again to show them along with the links.
                    aboutText.setText(paragraph);
                    aboutTextTwo = (carbon.widget.TextView) findViewCached(R.id.about_tv_two);
                    Intrinsics.checkNotNullExpressionValue(aboutTextTwo, "about_tv_two");
                    aboutTextTwo.setText(paragraphTwo);
                    return;
                }
                // A topic matching neither branch returns here, or falls out below, with the views
                // and title left as inflated.
                return;
            }
            if (aboutType.equals("def ptotic")) {
                // 840 to 870 with SPAN_EXCLUSIVE_EXCLUSIVE covers the 30 characters 840 through
                // 869, so this string must be at least 870 characters long in every locale or
                // setSpan throws IndexOutOfBoundsException.
                Spannable definition = new SpannableString(getResources().getString(R.string.ptotic_breast_definition));
                definition.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intrinsics.checkNotNullParameter(widget, "widget");
                        AboutFragment.this.openUrl("https://www.clinic.example/book/");
                    }
                }, 840, 870, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((carbon.widget.TextView) findViewCached(R.id.about_tv)).setText(definition, TextView.BufferType.SPANNABLE);
                TextView aboutText = (carbon.widget.TextView) findViewCached(R.id.about_tv);
                Intrinsics.checkNotNullExpressionValue(aboutText, "about_tv");
                aboutText.setMovementMethod(new LinkMovementMethod());
                // Black over the same 30 characters; the setText two steps later puts it on
                // screen, as in the key-solution branch.
                definition.setSpan(new ForegroundColorSpan(Color.BLACK), 840, 870, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                aboutText = (carbon.widget.TextView) findViewCached(R.id.about_tv);
                Intrinsics.checkNotNullExpressionValue(aboutText, "about_tv");
                aboutText.setText(definition);
                TopMenuContainer topMenu = (TopMenuContainer) findViewCached(R.id.bk_point_top_container);
                String title = getResources().getString(R.string.definition_ptotic_breast);
                Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.st\u2026definition_ptotic_breast)");
                topMenu.setTitle(title);
            }
        } else {
            // Reached only when viewModel is still null; the call throws, so throw null never
            // runs.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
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
            ViewModel model = viewModelStore.get(key);
            // isInstance is false for null, so an empty slot goes to create as well; on a hit, an
            // OnRequeryFactory is told the model was fetched again.
            if (ObviNexViewModel.class.isInstance(model)) {
                if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
                }
            } else {
                model = factory.create(ObviNexViewModel.class);
                // Stored under the key so the next lookup in this store returns this instance
                // instead of creating another.
                viewModelStore.put(key, model);
            }
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026elFactory)[T::class.java]");
            this.viewModel = (ObviNexViewModel) model;
            return;
        }
        // Reached only when getCanonicalName returns null, which Java does for local and anonymous
        // classes.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // A null view throws NullPointerException before the back listener is attached.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((ImageView) view.findViewById(R.id.bk_point_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AboutFragment fragment = AboutFragment.this;
                // viewModel is read when the tap happens, not when the listener is built, so it
                // sees the fragment's current value.
                ObviNexViewModel model = fragment.viewModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Set before dismiss. With null navigator, only the flag changes.
                model.backFromAbout = true;
                ObviNexNavigator navigator = fragment.navigator;
                if (navigator != null) {
                    navigator.dismiss();
                }
            }
        });
    }
}
