/*
 * Screen for expectation question three, which offers two choice labels and a validate button.
 * onCreate obtains an ObviNexViewModel from the fragment's store and starts observing
 * answerLiveData, and onViewCreated wires the click listeners. onResume then sets the title and
 * back action, and restores the highlight and button state from the stored answer. Views are
 * looked up through a per-fragment id cache that is emptied when the view is destroyed.
 */
package app.obvinex.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import carbon.widget.TextView;

import base.BaseFragment;
import app.obvinex.ObviNexNavigator;
import util.StringUtils;
import util.ViewUtils;
import com.solnorex.breastapp.R.color;
import com.solnorex.breastapp.R.drawable;
import com.solnorex.breastapp.R.id;
import com.solnorex.breastapp.R.layout;
import com.solnorex.breastapp.R.string;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import com.solnorex.breastapp.feature.obvinex.menu.utils.TopMenuContainer;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ExpectationThreeFragment extends BaseFragment {
    public ObviNexNavigator navigator;
    public String answerText = "";
    /**
     * The label currently highlighted; selectChoice resets it before highlighting another one.
     */
    public TextView selectedChoiceView;
    public int selectedChoice;
    public ObviNexViewModel viewModel;
    public HashMap viewCache;
    /**
     * Seeded with answerText while it still holds its field initializer, because onViewCreated
     * assigns the real label later.
     */
    public MutableLiveData<String> answerLiveData = new MutableLiveData<>(this.answerText);
    /**
     * Moves the highlight: the previous label gets the outline background and baseColorFour text,
     * then the given one gets the filled background and white text and becomes selectedChoiceView.
     * Because the reset comes first, passing the label that is already selected leaves it
     * highlighted.
     */
    public final void selectChoice(TextView choice) {
        TextView previous = this.selectedChoiceView;
        if (previous != null) {
            Context context = choice.getContext();
            previous.setTextColor(context.getColor(color.baseColorFour));
        }

        previous = this.selectedChoiceView;
        if (previous != null) {
            previous.setBackgroundResource(drawable.drawable_rectangle_not_filled_not_selected);
        }

        choice.setBackgroundResource(drawable.drawable_rectangle_filled_selected);
        Context context = choice.getContext();
        choice.setTextColor(context.getColor(color.white));
        this.selectedChoiceView = choice;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider.Factory factory = this.getViewModelFactory();
        ViewModelStore viewModelStore = this.getViewModelStore();
        // Builds the same key ViewModelProvider uses by default. A view model already in this
        // fragment's store under that key is reused, with onRequery informing the factory;
        // otherwise the factory creates one and it is stored under the key.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:";
        String canonicalName = ObviNexViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        } else {
            Class modelClass = ObviNexViewModel.class;
            key = StringUtils.concat(key, canonicalName);
            ViewModel model = viewModelStore.get(key);
            if (modelClass.isInstance(model)) {
                if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory)factory).onRequery(model);
                }

            } else {
                model = factory.create(ObviNexViewModel.class);
                viewModelStore.put(key, model);

            }

            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026elFactory)[T::class.java]");
            this.viewModel = (ObviNexViewModel)model;
            // The observer is bound to the fragment's lifecycle, so LiveData calls it only while
            // the fragment is at least started. It only ever enables the validate button for a
            // non-empty answer; disabling is left to onResume.
            this.answerLiveData.observe(this, new Observer<String>() {
                @Override
                public final void onChanged(String it) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    if (it.length() > 0) {
                        boolean enabled = true;
                        TextView validateView = (TextView)ExpectationThreeFragment.this.findViewCached(id.validate_expectation_three);
                        Intrinsics.checkNotNullExpressionValue(validateView, "validate_expectation_three");
                        ViewUtils.setEnabled(validateView, enabled);
                    }

                }
            });
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops views of the destroyed hierarchy, so lookups after the view is recreated
        // search the new hierarchy instead of returning stale references.
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            viewModel.selectedIndex = 2;
            TopMenuContainer topMenuContainer = (TopMenuContainer)this.findViewCached(id.bk_point_top_container);
            String title = this.getResources().getString(string.let_s_know_more_about_your_expectations);
            Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.st…_about_your_expectations)");
            topMenuContainer.setTitle(title);
            ImageView backView = (ImageView)this.findViewCached(id.bk_point_back);
            // The back arrow goes to the previous page when a navigator is attached, and clears
            // the view model's loading flag either way.
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ObviNexNavigator navigator = ExpectationThreeFragment.this.navigator;
                    if (navigator != null) {
                        navigator.showPreviousPage();
                    }

                    ExpectationThreeFragment.this.getViewModel().loading = false;
                }
            });
            CharSequence answer = this.answerLiveData.getValue();
            boolean isEmpty;
            // A null answer is not counted as empty, so it takes the branch that enables the
            // button; only a non-null empty string disables it.
            if (answer != null && answer.length() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }

            if (isEmpty) {
                TextView validateView = (TextView)this.findViewCached(id.validate_expectation_three);
                Intrinsics.checkNotNullExpressionValue(validateView, "validate_expectation_three");
                ViewUtils.setEnabled(validateView, false);
            } else {
                // The stored answer is compared with each label's text and a match re-highlights
                // that label. If neither matches, no label is restyled, yet the button is still
                // enabled.
                String answerValue = this.answerLiveData.getValue();
                String choiceName;
                if (TextViewMatcher.textEquals((TextView)this.findViewCached(id.expectation_three_choice_one), "expectation_three_choice_one", answerValue)) {
                    choiceName = "expectation_three_choice_one";
                    TextView textView = (TextView)this.findViewCached(id.expectation_three_choice_one);
                    Intrinsics.checkNotNullExpressionValue(textView, choiceName);
                    this.selectChoice(textView);
                } else if (TextViewMatcher.textEquals((TextView)this.findViewCached(id.expectation_three_choice_two), "expectation_three_choice_two", answerValue)) {
                    choiceName = "expectation_three_choice_two";
                    TextView textView = (TextView)this.findViewCached(id.expectation_three_choice_two);
                    Intrinsics.checkNotNullExpressionValue(textView, choiceName);
                    this.selectChoice(textView);
                }

                TextView validateView = (TextView)this.findViewCached(id.validate_expectation_three);
                Intrinsics.checkNotNullExpressionValue(validateView, "validate_expectation_three");
                ViewUtils.setEnabled(validateView, true);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Choice one becomes selectedChoiceView and its label becomes answerText before any click,
        // though no highlight is applied here and answerLiveData is not updated.
        this.selectedChoiceView = (TextView)this.findViewCached(id.expectation_three_choice_one);
        TextView choiceOneView = (TextView)this.findViewCached(id.expectation_three_choice_one);
        Intrinsics.checkNotNullExpressionValue(choiceOneView, "expectation_three_choice_one");
        this.answerText = choiceOneView.getText().toString();
        TextView textView = (TextView)this.findViewCached(id.validate_expectation_three);
        textView.setOnClickListener(new QuestionThreeClickListener(this));
        textView = (TextView)this.findViewCached(id.expectation_three_choice_one);
        textView.setOnClickListener(new ExpectationThreeChoiceOneListener(this));
        textView = (TextView)this.findViewCached(id.expectation_three_choice_two);
        textView.setOnClickListener(new ExpectationThreeChoiceTwoListener(this));
        ImageView imageView = (ImageView)this.findViewCached(id.expectation_bk_point_menu);
        imageView.setOnClickListener(new ExpectationThreeFragmentListener(this));
        imageView = (ImageView)this.findViewCached(id.expectation_bk_point_close);
        imageView.setOnClickListener(new ExpectationContinueClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(layout.fragment_expectation_three, container, false);
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    /**
     * Looks each id up once and caches the view, returning null while the fragment has no view. A
     * null result from findViewById is stored too, but since a null entry reads as a miss, that id
     * is searched again on the next call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View)this.viewCache.get(id);
        if (cachedView == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            cachedView = rootView.findViewById(id);
            this.viewCache.put(id, cachedView);
        }

        return cachedView;
    }

    /**
     * Throws the uninitialized-property exception when called before onCreate has assigned
     * viewModel.
     */
    public final ObviNexViewModel getViewModel() {
        ObviNexViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return model;
    }

}
