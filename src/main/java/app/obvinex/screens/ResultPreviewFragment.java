/*
 * Shows the advice text from the shared ObviNexViewModel and, in the flagged cases, hands the
 * user's answers to an update. onCreate fetches the view model from this fragment's store and
 * observes successState. onViewCreated sets the title, swaps the back arrow for the menu button
 * and wires the buttons. On each resume, the flagged cases show the advice, with a tappable
 * booking link when it matches one of two resource strings. They also build an ItemList from
 * answers, schedule a delayed task and launch UpdateUserChoiceContinuation on the IO dispatcher.
 */
package app.obvinex.screens;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import carbon.widget.Button;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import com.solnorex.breastapp.feature.obvinex.menu.utils.TopMenuContainer;

import app.obvinex.ObviNexSuccessExceptionHandler;
import app.obvinex.ObviNexNavigator;
import app.obvinex.UpdateUserChoiceContinuation;
import base.BaseFragment;
import model.ItemList;
import tasks.DelayedContextTask;
import util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows the result text. It keeps one ObviNexViewModel in this fragment's own ViewModelStore.
 * viewCache holds view lookups only while a view hierarchy exists.
 */
public final class ResultPreviewFragment extends BaseFragment {
    /**
     * Filled lazily by getViewById and emptied in onDestroyView and clearViewCache.
     */
    public HashMap viewCache;
    public ObviNexViewModel viewModel;
    public ObviNexNavigator navigator;

    /**
     * @param savedInstanceState bundle
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider.Factory factory = getViewModelFactory();
        ViewModelStore store = this.getViewModelStore();
        String modelName = ObviNexViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so no default key could be built for
        // them.
        if (modelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<ObviNexViewModel> modelClass = ObviNexViewModel.class;
        // This is the default key ViewModelProvider.get uses, so this slot holds the same instance
        // as ViewModelProvider(this, factory).get(ObviNexViewModel.class).
        String key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", modelName);
        ViewModel model = store.get(key);
        // A stored instance of the right type is reused and passed to onRequery for an
        // OnRequeryFactory. Otherwise the factory creates one, which is stored under the key for
        // later lookups.
        if (modelClass.isInstance(model)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory.create(ObviNexViewModel.class);
            store.put(key, model);
        }
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026elFactory)[T::class.java]");
        this.viewModel = (ObviNexViewModel) model;
        // With this fragment as lifecycle owner, changes arrive only while the fragment is at
        // least started, and the observer is removed when the fragment is destroyed.
        this.viewModel.successState.observe(this, ResultPreviewObserver.instance);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache;
        // Views from the destroyed hierarchy must not be returned for the next one, so the cache
        // is emptied here.
        if ((cache = this.viewCache) != null) {
            cache.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Index 4 or 5, or a pending save, leads to the formatted message, the item list and the
        // user-choice update. Any other index just shows advice.
        int selectedIndex = this.viewModel.selectedIndex;
        // For example, index 2 with selfDescribed false shows advice as plain text and launches
        // nothing, while index 2 with selfDescribed true takes the else branch.
        if (selectedIndex != 5 && !this.viewModel.selfDescribed && selectedIndex != 4) {
            TextView resultPreview = (TextView) this.getViewById(R.id.result_preview);
            Intrinsics.checkNotNullExpressionValue(resultPreview, "result_preview");
            resultPreview.setText(this.viewModel.advice);
        } else {
            String amazonTuberousText;
            String haveTuberousText;
            SpannableString spannableString;
            // The branch is taken only when advice equals this resource text exactly.
            if (Intrinsics.areEqual(this.viewModel.advice, this.getResources().getString(R.string.amazon_tuberous_breast))) {
                amazonTuberousText = this.getResources().getString(R.string.amazon_tuberous_breast);
                // Characters 893 to 924 carry the link, so the text must be at least 924
                // characters long or setSpan throws IndexOutOfBoundsException.
                spannableString = new SpannableString(amazonTuberousText);
                // Opens the booking page from the link inside the message
                spannableString.setSpan(new ClickableSpan() {
                    // Runs when the linked range is tapped, and the tap reaches it only because
                    // LinkMovementMethod is set on the view.
                    @Override
                    public void onClick(@NotNull View widget) {
                        Intrinsics.checkNotNullParameter(widget, "widget");
                        Fragment fragment = ResultPreviewFragment.this;

                        Objects.requireNonNull(fragment);
                        // An ACTION_VIEW intent carrying the booking address lets the system
                        // choose an app that handles it.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://www.clinic-site.example/book/"));
                        // startActivity goes through the fragment, which must still be attached to
                        // its host when the link is tapped.
                        fragment.startActivity(intent);
                    }
                }, 893, 924, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TextView) this.getViewById(R.id.result_preview)).setText(spannableString, TextView.BufferType.SPANNABLE);
                TextView resultPreview = (TextView) this.getViewById(R.id.result_preview);
                Intrinsics.checkNotNullExpressionValue(resultPreview, "result_preview");
                // Without this movement method, taps on the ClickableSpan would not be dispatched
                // to its onClick.
                resultPreview.setMovementMethod(new LinkMovementMethod());
                // Black colors the link range. The setText below shows the string with both spans.
                spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 893, 924, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                resultPreview = (TextView) this.getViewById(R.id.result_preview);
                Intrinsics.checkNotNullExpressionValue(resultPreview, "result_preview");
                resultPreview.setText(spannableString);
            } else if (Intrinsics.areEqual(this.viewModel.advice, this.getResources().getString(R.string.have_tuberous_breast))) {

                // This branch gives the second resource string the same treatment as above: the
                // same link range, booking address and color.
                haveTuberousText = this.getResources().getString(R.string.have_tuberous_breast);
                spannableString = new SpannableString(haveTuberousText);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NotNull View widget) {
                        Intrinsics.checkNotNullParameter(widget, "widget");
                        Fragment fragment = ResultPreviewFragment.this;

                        Objects.requireNonNull(fragment);
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://www.clinic-site.example/book/"));
                        fragment.startActivity(intent);
                    }

                }, 893, 924, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TextView) this.getViewById(R.id.result_preview)).setText(spannableString, TextView.BufferType.SPANNABLE);
                TextView resultPreview = (TextView) this.getViewById(R.id.result_preview);
                Intrinsics.checkNotNullExpressionValue(resultPreview, "result_preview");
                resultPreview.setMovementMethod(new LinkMovementMethod());
                spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 893, 924, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                resultPreview = (TextView) this.getViewById(R.id.result_preview);
                Intrinsics.checkNotNullExpressionValue(resultPreview, "result_preview");
                resultPreview.setText(spannableString);
            } else {
                // Advice matching neither resource string is shown unformatted, but the item list
                // and the update below still run.
                TextView resultPreview = (TextView) this.getViewById(R.id.result_preview);
                Intrinsics.checkNotNullExpressionValue(resultPreview, "result_preview");
                resultPreview.setText(this.viewModel.advice);
            }

            // userChoice collects one Item per answer pair, in the iteration order of answers.
            ItemList userChoice = new ItemList();
            // answers is used as a raw Iterable, and each element is cast to kotlin.Pair, so any
            // other element type throws ClassCastException.
            Iterable answers = this.viewModel.answers;
            // Capacity is the size of answers when it is a Collection, otherwise 10.
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(answers, 10));

            Iterator iterator = answers.iterator();

            while (iterator.hasNext()) {
                kotlin.Pair pair = (kotlin.Pair) iterator.next();
                // Every pair adds one Item to userChoice, an empty one for a null pair. If items is
                // null, nothing is added and null is recorded instead.
                ItemList.Item item = new ItemList.Item();
                if (pair != null) {
                    // For example, a pair with first "a" and second "b" yields an Item with name
                    // "b" and value "a".
                    item.name = (String) pair.getSecond();
                }

                if (pair != null) {
                    item.value = (String) pair.getFirst();
                }

                ArrayList<ItemList.Item> items = userChoice.items;
                // destination receives the Boolean result of each add, or null when items is null,
                // so it ends up with one entry per pair.
                destination.add(items != null ? Boolean.valueOf(items.add(item)) : null);
            }

            // Without a context, as when the fragment is detached, the delayed task is skipped
            // while the update launch below still runs.
            Context context = this.getContext();
            if (context != null) {
                (new Handler()).postDelayed(new DelayedContextTask(context), 2000L);
            }

            ObviNexViewModel choiceViewModel = this.viewModel;
            CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
            // The exception handler wraps the same view model that the continuation receives. The
            // continuation also gets userChoice after the loop has filled it.
            ObviNexSuccessExceptionHandler exceptionHandler = new ObviNexSuccessExceptionHandler(handlerKey, choiceViewModel);
            // A new CoroutineScope on the IO dispatcher starts the continuation at once. That
            // scope is separate from this fragment, so leaving the screen does not cancel it, and
            // each qualifying resume starts another update.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), exceptionHandler, CoroutineStart.DEFAULT, new UpdateUserChoiceContinuation(choiceViewModel, userChoice, null));
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The cast result is used without a null check, so the top container must be present in
        // fragment_result_preview.
        TopMenuContainer container = (TopMenuContainer) this.getViewById(R.id.bk_point_top_container);
        String title = this.getResources().getString(R.string.advice_s_results);
        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.advice_s_results)");
        container.setTitle(title);
        // This screen hides the back arrow and shows the menu button.
        ImageView backButton = (ImageView) this.getViewById(R.id.bk_point_back);
        Intrinsics.checkNotNullExpressionValue(backButton, "bk_point_back");
        backButton.setVisibility(View.GONE);
        ImageView menuButton = (ImageView) this.getViewById(R.id.expectation_bk_point_menu);
        Intrinsics.checkNotNullExpressionValue(menuButton, "expectation_bk_point_menu");
        menuButton.setVisibility(View.VISIBLE);
        ((Button) this.getViewById(R.id.call_doctor_preview)).setOnClickListener(new CallDoctorListener(this));
        ((ConstraintLayout) this.getViewById(R.id.bk_point_bottom_container)).setOnClickListener(new FindDoctorClickListener(this));
        ((ImageView) this.getViewById(R.id.expectation_bk_point_menu)).setOnClickListener(new ContinueClickListener(this));

    }

    @Override
    public void clearViewCache() {
        HashMap cache;
        if ((cache = this.viewCache) != null) {
            cache.clear();
        }

    }

    // Looks a view up once and caches it by id
    public View getViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view;
        // A cached null counts as missing, so an id absent from the layout is looked up on every
        // call.
        if (this.viewCache.get(id) == null) {
            View root = this.getView();
            // No root exists before onCreateView or after the view is destroyed, so null is
            // returned and nothing is cached.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            HashMap cache = this.viewCache;
            cache.put(id, view);
        } else {
            view = (View) this.viewCache.get(id);
        }
        return view;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_result_preview, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Throws NullPointerException if onCreate has not set viewModel, and nothing else happens
        // on pause.
        Objects.requireNonNull(this.viewModel);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Makes the same check as onPause, after the fragment stops.
        Objects.requireNonNull(this.viewModel);
    }
}
