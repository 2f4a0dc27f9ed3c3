/*
 * Lists the user's saved results grouped by the first word of each subtitle. onCreate obtains the
 * ObviNexViewModel from this fragment's own store. Each onResume reloads the results from it,
 * mirrors them into the view model's results list, regroups them into resultList and binds a fresh
 * MyResultAdapter. When there are no results it shows the empty-state animation and text instead.
 * Views come through getViewById, whose cache onDestroyView and clearViewCache empty.
 */
package app.obvinex.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.Button;

import com.airbnb.lottie.LottieAnimationView;
import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import adapter.MyResultAdapter;
import app.obvinex.ObviNexNavigator;
import base.BaseFragment;
import model.UserBookmark;
import util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyResultFragment extends BaseFragment {
    /**
     * Maps view ids to looked-up views. getViewById creates it lazily, and it is emptied when the
     * view is destroyed.
     */
    public HashMap viewCache;
    public ObviNexViewModel viewModel;
    /**
     * Holds the raw results from the last onResume, in the order retrieveResults returned them.
     */
    public List<UserBookmark> myResults = new ArrayList<>();
    /**
     * Holds the flattened list given to the adapter: for each group, the first bookmark unchanged,
     * then the rest with shortened subtitles.
     */
    public ArrayList<UserBookmark> resultList = new ArrayList<>();
    /**
     * May be null, so each handler in this class checks it before use.
     */
    public ObviNexNavigator navigator;

    /**
     * @param savedInstanceState bundle
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This uses the same default key as ViewModelProvider.get, so every lookup through this
        // fragment's store yields one ObviNexViewModel.
        ViewModelProvider.Factory factory = this.getViewModelFactory();
        ViewModelStore store = this.getViewModelStore();
        String modelName = ObviNexViewModel.class.getCanonicalName();
        // getCanonicalName returns null only for local and anonymous classes, and those cannot
        // form the default key.
        if (modelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<ObviNexViewModel> modelClass = ObviNexViewModel.class;
        String key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", modelName);
        ViewModel model = store.get(key);
        // An instance of the right type already in the slot is reused and reported to an
        // OnRequeryFactory. An empty slot, or one holding another type, gets a new instance from
        // the factory, which is stored under the key.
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
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache;
        // Clearing drops views of the destroyed hierarchy, so getViewById looks them up again in
        // the next one.
        if ((cache = this.viewCache) != null) {
            cache.clear();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        this.myResults = this.getViewModel().retrieveResults();
        // The view model's results list is emptied and refilled with the same bookmark instances,
        // so it mirrors myResults.
        this.getViewModel().results.clear();
        this.getViewModel().results.addAll(this.myResults);

        // Groups the results by the first word of their subtitle
        Map<String, List<UserBookmark>> listByDate = new LinkedHashMap<>();
        // LinkedHashMap keeps keys in first-seen order, and a null bookmark or a null subtitle
        // lands under the null key. For example, subtitles "x y", "w v" and "x z" give group x
        // first and then group w, with x holding the first and third bookmarks.
        for (UserBookmark bookmark : this.myResults) {
            String subtitle;
            String date;
            if (bookmark != null && (subtitle = bookmark.subtitle) != null) {
                // The key is element 0 of the list StringsKt.split returns for the subtitle and a
                // single-space delimiter.
                date = StringsKt.split(subtitle, new String[]{" "}, false, 0).get(0);
            } else {
                date = null;
            }
            List<UserBookmark> group = listByDate.get(date);
            if (group == null) {
                group = new ArrayList<>();
                listByDate.put(date, group);
            }
            group.add(bookmark);
        }

        // resultList is reused across resumes, so it is cleared before being rebuilt.
        this.resultList.clear();
        for (Map.Entry<String, List<UserBookmark>> entry : listByDate.entrySet()) {
            System.out.println(entry.getKey());
            String message = "listByDate ==>  " + entry.getKey();
            Timber.d(message);
            // The first bookmark of each group keeps its whole subtitle.
            this.resultList.add(entry.getValue().get(0));
            int n = entry.getValue().size();

            // Later entries of a group keep only the second word of their subtitle
            for (int index = 1; index < n; ++index) {
                // Continuing the example, the x group adds its second bookmark with its subtitle
                // changed from "x z" to "z". Each later subtitle needs a space, since element 1 of
                // the split is read.
                UserBookmark bookmark = entry.getValue().get(index);
                if (bookmark != null) {
                    UserBookmark current = entry.getValue().get(index);
                    String subtitle;
                    if (current != null && (subtitle = current.subtitle) != null) {
                        subtitle = StringsKt.split(subtitle, new String[]{" "}, false, 0).get(1);
                    } else {
                        subtitle = null;
                    }

                    // The bookmark object itself is changed, so the same instance held in the view
                    // model's results list carries the shortened subtitle too.
                    bookmark.subtitle = subtitle;
                }

                // A null bookmark is still added, so it keeps its place in the list.
                this.resultList.add(entry.getValue().get(index));
            }
        }

        // listByDate is empty exactly when myResults is empty, because every element, null
        // included, creates or joins a group.
        if (listByDate.isEmpty()) {
            LottieAnimationView noResultsLottie = (LottieAnimationView) this.getViewById(R.id.noResultsLottie);
            Intrinsics.checkNotNullExpressionValue(noResultsLottie, "noResultsLottie");
            noResultsLottie.setVisibility(View.VISIBLE);
            TextView noResultsText = (TextView) this.getViewById(R.id.no_results_text);
            Intrinsics.checkNotNullExpressionValue(noResultsText, "no_results_text");
            noResultsText.setVisibility(View.VISIBLE);
        } else {
            // Results that came since an earlier resume hide the empty state again.
            this.getViewById(R.id.noResultsLottie).setVisibility(View.GONE);
            this.getViewById(R.id.no_results_text).setVisibility(View.GONE);
        }

        RecyclerView resultRecycler = (RecyclerView) this.getViewById(R.id.my_result_rv);
        Intrinsics.checkNotNullExpressionValue(resultRecycler, "my_result_rv");
        // A new LinearLayoutManager replaces the previous one on every resume.
        resultRecycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
        resultRecycler = (RecyclerView) this.getViewById(R.id.my_result_rv);
        Intrinsics.checkNotNullExpressionValue(resultRecycler, "my_result_rv");
        // A new adapter is set on every resume, built from the rebuilt resultList and the current
        // navigator.
        resultRecycler.setAdapter(new MyResultAdapter(this.resultList, this.navigator));
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((Button) this.getViewById(R.id.call_doctor)).setOnClickListener(EmptyClickListener.INSTANCE);
        ((ImageView) this.getViewById(R.id.my_result_bk_point_close)).setOnClickListener(new RestartClickListener(this));
        ((ImageView) this.getViewById(R.id.bk_point_back)).setOnClickListener(new ResultBackClickListener(this));
        ((ImageView) this.getViewById(R.id.bk_point_menu)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // toggleMenu is skipped when no navigator is set.
                ObviNexNavigator navigator = MyResultFragment.this.navigator;
                if (navigator != null) {
                    navigator.toggleMenu();
                }

            }
        });
    }

    @Override
    public void clearViewCache() {
        // Empties the same cache that onDestroyView clears, and getViewById refills it lazily.
        HashMap cache;
        if ((cache = this.viewCache) != null) {
            cache.clear();
        }
    }

    // Looks a view up once and caches it by id
    public View getViewById(final int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view;
        // A missing entry and a cached null both lead to a fresh findViewById, so an id absent
        // from the layout is searched again on each call.
        if (this.viewCache.get(id) == null) {
            View root = this.getView();
            // Before onCreateView returns a view, or after that view is destroyed, there is no
            // root, so null is returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        } else {
            view = (View) this.viewCache.get(id);
        }
        return view;
    }

    public final ObviNexViewModel getViewModel() {
        ObviNexViewModel viewModel = this.viewModel;
        // Throws UninitializedPropertyAccessException when called before onCreate has set
        // viewModel.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return viewModel;
    }

    /**
     * @param inflater XML inflater
     * @param container view container
     * @param savedInstanceState saved instance state
     * @return view of class
     */
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without attaching it to container, because the fragment system
        // adds the returned view.
        return inflater.inflate(R.layout.fragment_my_result, container, false);
    }
}
