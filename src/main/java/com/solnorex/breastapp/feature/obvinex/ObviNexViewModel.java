/*
 * Holds the mutable state the ObviNex pages read and write, plus the use cases and repositories
 * that DaggerAppComponent assigns after construction. The LiveData fields report work results as
 * Resource values. answers holds immutable kotlin Pairs, so a change replaces the pair at its
 * index. In choiceIndices, index 0 is question two, and every slot starts at 0.
 */
package com.solnorex.breastapp.feature.obvinex;

import androidx.lifecycle.MutableLiveData;

import com.solnorex.breastapp.base.viewmodel.BaseViewModel;
import com.solnorex.breastapp.model.Resource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.repository.ResultRepository;
import app.repository.remote.ResultRemoteRepository;
import app.usecase.ObviNexUseCase;
import app.usecase.local.ObviNexLocalUseCase;
import app.usecase.local.RetrieveResultLocalUseCase;
import app.usecase.local.SaveObviNexUseCase;
import app.usecase.local.SaveResultUseCase;
import domain.RetrieveResult;
import kotlin.Pair;
import model.UserBookmark;
import okhttp3.RequestBody;
import state.ItemState;
import ui.holder.ResultHolder;
import usecase.SaveLanguageUseCase;

/**
 * The state the ObviNex screens share: the photo steps, the answers, the advice, and the work
 * sent to the backend.
 */
public final class ObviNexViewModel extends BaseViewModel {

    public SaveObviNexUseCase saveObviNexUseCase;
    public ObviNexUseCase obviNexUseCase;
    public ResultHolder obviNexRepository;
    public SaveResultUseCase saveResultUseCase;
    public ObviNexLocalUseCase obviNexLocalUseCase;
    public RetrieveResultLocalUseCase retrieveResultLocalUseCase;
    public ResultRepository resultRepository;
    public ResultRemoteRepository resultRemoteRepository;

    /**
     * DaggerAppComponent assigns one ObviNexUseCase to all three fields, so they differ only by
     * name.
     */
    public ObviNexUseCase sendPicturesUseCase;
    public ObviNexUseCase sendEmailUseCase;
    public ObviNexUseCase updateUserChoice;
    public SaveLanguageUseCase saveLanguageUseCase;
    public RetrieveResult retrieveResult;

    public final MutableLiveData<Resource<ItemState>> resultState = new MutableLiveData<>();
    public final MutableLiveData<Resource<Boolean>> successState = new MutableLiveData<>();
    public final MutableLiveData<Resource<Boolean>> messageState = new MutableLiveData<>();

    /** The six questions and their answers, by question. */
    public final ArrayList<Pair<String, String>> answers = new ArrayList<>(Arrays.asList(
            new Pair<>("", ""), new Pair<>("", ""), new Pair<>("", ""),
            new Pair<>("", ""), new Pair<>("", ""), new Pair<>("", "")));
    /** The choice made in questions two to five. */
    public final ArrayList<Integer> choiceIndices = new ArrayList<>(Arrays.asList(0, 0, 0, 0));
    /** The upload parts, "hands_down" and "hands_up". */
    public final Map<String, RequestBody> uploadParts = new HashMap<>();
    /**
     * retrieveResults does not fill this list; it returns a list of its own.
     */
    public final List<UserBookmark> results = new ArrayList<>();

    /** The navel marker: its position on screen, and its x as placed. */
    public Pair<Float, Float> coordinates = new Pair<>(0f, 0f);
    public float markerX;
    public boolean submitted;
    public boolean completed;
    public boolean hasError;

    /** The advice or message the advice page shows. */
    public String advice = "";
    /** The topic the about page shows. */
    public String topic = "";
    public int selectedIndex;
    public boolean selfDescribed;
    public boolean isFiveOptions;
    public boolean loading;
    /**
     * The only flag that starts true; the others start false by Java's defaults.
     */
    public boolean enabled = true;
    public boolean openedFromMenu;
    public boolean backFromAbout;

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    /**
     * The results saved on this device, read afresh.
     */
    public List<UserBookmark> retrieveResults() {
        // Reads synchronously through the DAO on the caller's thread each time.
        return retrieveResultLocalUseCase.getResults();
    }
}
