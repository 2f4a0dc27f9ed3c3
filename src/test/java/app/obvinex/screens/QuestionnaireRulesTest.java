/*
 * Tests each question screen on its own. screen attaches a fragment to a bare FragmentController
 * host and inflates its layout separately. It fills the fragment's public viewCache, viewModel and
 * navigator fields by reflection, then runs onViewCreated so the listeners are wired. Clicks run
 * synchronously with no looper, and the tests read the shared view model and the ordered list of
 * navigator calls. The last test instead runs the answer upload as a coroutine against the local
 * server.
 */
package app.obvinex.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentController;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import com.solnorex.breastapp.model.Resource;
import com.solnorex.breastapp.model.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.obvinex.ObviNexNavigator;
import app.obvinex.ObviNexSuccessExceptionHandler;
import app.obvinex.UpdateUserChoiceContinuation;
import di.DaggerAppComponent;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import model.ItemList;
import server.BackendServer;

/**
 * The rules of the question listeners, with no pager host: each screen is attached to a bare
 * fragment host (for its resources), its views come from its layout and are wired by its
 * onViewCreated, and its navigator records.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireRulesTest {
    /**
     * The app theme lets the layouts resolve their themed attributes when inflated.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /**
     * JUnit makes a new instance per test, so each test gets a fresh model and call list, shared
     * by every screen it builds.
     */
    private final ObviNexViewModel viewModel = new ObviNexViewModel();
    private final List<String> calls = new ArrayList<>();
    /**
     * Replaced by each screen call, so it holds the views of the most recent screen.
     */
    private HashMap<Integer, View> views;

    /**
     * Records each navigation as a word, or the message passed to navigateTo, such as
     * out_of_questions, in the order the calls happen.
     */
    private final ObviNexNavigator navigator = new ObviNexNavigator() {
        public void toggleMenu() { calls.add("menu"); }
        public void dismiss() { calls.add("close"); }
        public void navigateTo(String message) { calls.add(message); }
        public void showNextPage() { calls.add("next"); }
        public void showPreviousPage() { calls.add("back"); }
        public void onPaymentSucceeded() { calls.add("paid"); }
    };

    private <F extends Fragment> F screen(F fragment, int layout) throws Exception {
        FragmentController controller = FragmentController.createController(
                new FragmentHostCallback<Object>(context, new Handler(Looper.getMainLooper()), 0) {
                    @Override
                    public Object onGetHost() {
                        return null;
                    }
                });
        controller.attachHost(null);
        FragmentManager manager = controller.getSupportFragmentManager();
        // dispatchAttach is not public. Invoking it moves the manager to its attached state, so
        // the fragment added below is attached to the host and can reach its context.
        Method attach = FragmentManager.class.getDeclaredMethod("dispatchAttach");
        attach.setAccessible(true);
        attach.invoke(manager);
        // commitNow adds the fragment synchronously, before its fields are set.
        manager.beginTransaction().add(fragment, null).commitNow();
        views = new HashMap<>();
        // The manager goes no further than attached, so the layout is inflated here, with no
        // parent.
        View root = LayoutInflater.from(context).inflate(layout, null);
        collect(root);
        // getFields lists only public fields, inherited ones included. viewCache gets the
        // collected views, viewModel the shared model, and any field typed ObviNexNavigator the
        // recorder.
        for (Field field : fragment.getClass().getFields()) {
            if (field.getName().equals("viewCache")) field.set(fragment, views);
            if (field.getName().equals("viewModel")) field.set(fragment, viewModel);
            if (field.getType() == ObviNexNavigator.class) field.set(fragment, navigator);
        }
        // Called by hand with the inflated root, which wires the click listeners under test.
        fragment.onViewCreated(root, null);
        return fragment;
    }

    private void collect(View view) {
        // Views with no id are skipped. When two views share an id, the later one in depth-first
        // order wins.
        if (view.getId() != View.NO_ID) views.put(view.getId(), view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i));
        }
    }

    private void tap(int... ids) {
        // Clicks take effect at once and no looper is idled, so only synchronous effects are seen.
        for (int id : ids) views.get(id).performClick();
    }

    private String text(int id) {
        return ((TextView) views.get(id)).getText().toString();
    }

    @Test
    public void firstQuestionHighlightsOneChoiceAndStoresTheAnswer() throws Exception {
        screen(new ExpectationFragment(), R.layout.fragment_expectation);
        // Tapping choice three after choice one must move the highlight, so only one choice is
        // highlighted at a time.
        tap(R.id.expectation_choice_one, R.id.expectation_choice_three);
        assertEquals(context.getColor(R.color.baseColorFour), ((TextView) views.get(R.id.expectation_choice_one)).getCurrentTextColor());
        assertEquals(context.getColor(R.color.white), ((TextView) views.get(R.id.expectation_choice_three)).getCurrentTextColor());
        assertTrue(viewModel.selfDescribed);
        tap(R.id.validate_expectation);
        // Each answer is a pair: the question's text first, the chosen text second.
        assertEquals(text(R.id.expectation_question_1), viewModel.answers.get(0).getFirst());
        assertEquals(text(R.id.expectation_choice_three), viewModel.answers.get(0).getSecond());
        // Choosing again after validating still updates selfDescribed, so the flag follows the
        // current selection.
        tap(R.id.expectation_choice_one);
        assertFalse(viewModel.selfDescribed);
        // Only validate navigates; the choice taps add no calls.
        assertEquals(List.of("next"), calls);
    }

    @Test
    public void secondQuestionEndsEarlyAfterARecentDeliveryOrGoesOn() throws Exception {
        screen(new ExpectationTwoFragment(), R.layout.fragment_expectation_two);
        tap(R.id.expectation_two_choice_one, R.id.validate_expectation_two);
        assertEquals("Please wait at least 6 months after delivery and redo the test.", viewModel.advice);
        tap(R.id.expectation_two_choice_two, R.id.validate_expectation_two);
        assertEquals(text(R.id.expectation_two_choice_two), viewModel.answers.get(1).getSecond());
        // choiceIndices counts from zero: the second choice is stored as 1, here at index 0.
        assertEquals(Integer.valueOf(1), viewModel.choiceIndices.get(0));
        // The early end calls navigateTo with out_of_questions, while the ordinary answer calls
        // showNextPage.
        assertEquals(List.of("out_of_questions", "next"), calls);
    }

    @Test
    public void secondQuestionGivesTheAdviceOfTheComplaint() throws Exception {
        int[] choices = {R.id.part_two_choice_one, R.id.part_two_choice_two, R.id.part_two_choice_three,
                R.id.part_two_choice_four, R.id.part_two_choice_five};
        int[] advice = {R.string.candidate_for_a_breast_lifting, R.string.candidate_for_mastopexy,
                R.string.advice_less_volume, R.string.have_tuberous_breast, R.string.another_breast_malformation};
        screen(new ExpectationTwoFragment(), R.layout.fragment_expectation_two);
        // The same screen serves all five complaints. Each validate replaces the advice and
        // reports out_of_questions again, five times in all.
        for (int i = 0; i < choices.length; i++) {
            tap(choices[i], R.id.validate_part_two_expectation_two);
            assertEquals(context.getString(advice[i]), viewModel.advice);
        }
        assertEquals(5, calls.stream().filter("out_of_questions"::equals).count());
    }

    @Test
    public void thirdAndFourthQuestionsEndEarlyOnTheirFirstChoice() throws Exception {
        screen(new ExpectationThreeFragment(), R.layout.fragment_expectation_three);
        tap(R.id.expectation_three_choice_one, R.id.validate_expectation_three);
        assertEquals("Please wait at least 3 months after breast feeding weaning and redo the test.", viewModel.advice);
        // A second screen in the same test: views now belong to the fourth question, while
        // viewModel and calls carry on.
        screen(new ExpectationFourFragment(), R.layout.fragment_expectation_four);
        tap(R.id.expectation_four_choice_one, R.id.validate_expectation_four);
        assertEquals(context.getString(R.string.wait_stable_weight), viewModel.advice);
        tap(R.id.expectation_four_choice_two, R.id.validate_expectation_four);
        // answers index 3 belongs to the fourth question.
        assertEquals(text(R.id.expectation_four_choice_two), viewModel.answers.get(3).getSecond());
        assertEquals(List.of("out_of_questions", "out_of_questions", "next"), calls);
    }

    @Test
    public void fifthQuestionEndsWithAdviceFromTheThirdChoiceOn() throws Exception {
        Object[][] rows = {
                {R.id.expectation_five_choice_three, View.INVISIBLE, R.string.advice_less_volume},
                {R.id.expectation_five_choice_three, View.VISIBLE, R.string.advice_less_volume_part_two},
                {R.id.expectation_five_choice_four, View.VISIBLE, R.string.have_tuberous_breast},
                {R.id.expectation_five_choice_five, View.INVISIBLE, R.string.another_breast_malformation},
                {R.id.expectation_five_choice_six, View.INVISIBLE, R.string.i_want_to_lift_my_breast},
        };
        for (Object[] row : rows) {
            screen(new ExpectationFiveFragment(), R.layout.fragment_expectation_five);
            // The second choice's visibility decides the third choice's advice: hidden gives
            // advice_less_volume, shown gives the part-two text.
            views.get(R.id.expectation_five_choice_two).setVisibility((Integer) row[1]);
            tap((Integer) row[0], R.id.validate_expectation_five);
            assertEquals(context.getString((Integer) row[2]), viewModel.advice);
        }
        // views still hold the last screen built, so this taps that screen's five-option second
        // choice.
        tap(R.id.expectation_five_choice_two_five_options, R.id.validate_expectation_five);
        // The fifth question stores its choice at choiceIndices index 3, one below its place among
        // the answers.
        assertEquals(Integer.valueOf(1), viewModel.choiceIndices.get(3));
        assertEquals(text(R.id.expectation_five_choice_two_five_options), viewModel.answers.get(4).getSecond());
        assertEquals("next", calls.get(calls.size() - 1));
    }

    @Test
    public void sixthQuestionGivesTheRecommendationOfTheTable() throws Exception {
        Object[][] rows = { // Q5 choice, Q1 was "no ptosis", option, advice
                {1, false, R.id.expectation_six_choice_one_mastopexy, R.string.periarolar_incison},
                {1, false, R.id.expectation_six_choice_two_mastopexy, R.string.vertical_lift},
                {1, true, R.id.expectation_six_choice_one, R.string.have_tuberous_breast},
                {1, true, R.id.expectation_six_choice_two, R.string.have_a_normal_breast_shape},
                {0, true, R.id.expectation_six_choice_one, R.string.implants_and_fat},
                {0, true, R.id.expectation_six_choice_two, R.string.breast_lipofilling},
                {0, true, R.id.expectation_six_choice_three, R.string.amazon_tuberous_breast},
                {0, false, R.id.expectation_six_choice_one, R.string.have_tuberous_breast},
                {0, false, R.id.expectation_six_choice_two, R.string.have_a_normal_breast_shape},
                {0, false, R.id.expectation_six_choice_three, R.string.amazon_tuberous_breast},
        };
        for (Object[] row : rows) {
            ExpectationSixFragment six = screen(new ExpectationSixFragment(), R.layout.fragment_expectation_six);
            // List.set needs index 3 to exist already in a new view model's list. For example, 1
            // with mastopexy option one and a ptosis result gives periarolar_incison.
            viewModel.choiceIndices.set(3, (Integer) row[0]);
            // The first question's stored answer, numbered and spaced as the app keeps it, selects
            // the no-ptosis or ptosis half of the table.
            six.savedAnswer = (Boolean) row[1] ? "1    No breast ptosis" : "2    Breast ptosis";
            tap((Integer) row[2], R.id.validate_expectation_six);
            assertEquals(context.getString((Integer) row[3]), viewModel.advice);
            // answers index 5 holds the sixth answer, which is the tapped option's text.
            assertEquals(text((Integer) row[2]), viewModel.answers.get(5).getSecond());
        }
        assertEquals(rows.length, calls.stream().filter("out_of_questions"::equals).count());
    }

    @Test
    public void theAnswersReachTheBackendAsAnItemList() throws Exception {
        BackendServer server = BackendServer.start(8088);
        try {
            // Built through the app component's factory with its provided dependencies, unlike the
            // bare model the screens use.
            ObviNexViewModel model = new DaggerAppComponent(context).viewModelFactoryProvider.get().create(ObviNexViewModel.class);
            // Two empty items serialize as {} each, so the post must read {"items":[{},{}]}.
            ItemList list = new ItemList();
            list.items.add(new ItemList.Item());
            list.items.add(new ItemList.Item());
            // Runs UpdateUserChoiceContinuation as a coroutine on the IO dispatcher, with
            // ObviNexSuccessExceptionHandler catching its failures.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                    new ObviNexSuccessExceptionHandler(CoroutineExceptionHandler.Key, model), CoroutineStart.DEFAULT,
                    new UpdateUserChoiceContinuation(model, list, null));
            // Polls for up to 5 s (100 × 50 ms), idling the main looper each time so a value
            // posted to it gets applied.
            for (int i = 0; i < 100 && model.successState.getValue() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(new Resource<>(Status.SUCCESS, false, null), model.successState.getValue());
            assertEquals(List.of("{\"items\":[{},{}]}"), server.received("choices"));
        } finally {
            // Stopped in finally, so port 8088 is released even when an assertion fails.
            server.stop();
        }
    }
}
