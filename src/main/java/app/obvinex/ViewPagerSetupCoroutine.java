/*
 * Runs, as a Kotlin suspend lambda, the setup of the activity's paged flow. It appends screen
 * fragments to the activity's fragment list in a fixed order, giving each the activity as
 * navigator. It then builds a pager adapter over that list and attaches it, a page listener and a
 * fade transformer to the view pager. create() and invoke() are the coroutine plumbing that makes
 * a fresh copy bound to the same activity and runs invokeSuspend. invokeSuspend never suspends and
 * returns Unit. The add order fixes the page indices that onPageSelected stores as the activity's
 * currentScreen.
 */
package app.obvinex;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.solnorex.breastapp.feature.obvinex.ObviNexActivity;
import com.solnorex.common.view.NoSwappableViewpager;

import java.util.List;

import app.adapter.ContentPagerAdapter;
import base.BaseFragment;
import app.obvinex.screens.ObviNexDialogFragment;
import app.obvinex.screens.ObviNexHandsUpFragment;
import app.obvinex.screens.ExpectationFiveFragment;
import app.obvinex.screens.ExpectationFourFragment;
import app.obvinex.screens.ExpectationFragment;
import app.obvinex.screens.ExpectationSixFragment;
import app.obvinex.screens.ExpectationThreeFragment;
import app.obvinex.screens.ExpectationTwoFragment;
import app.obvinex.screens.FindPlasticDoctorFragment;
import app.obvinex.screens.FindPlasticDoctorResultFragment;
import app.obvinex.screens.HandsDownFragment;
import app.obvinex.screens.HandsDownIntroductionFragment;
import app.obvinex.screens.HandsUpIntroFragment;
import app.obvinex.screens.InformationFragment;
import app.obvinex.screens.ResultFragment;
import app.obvinex.screens.ResultPreviewFragment;
import app.obvinex.screens.StartQuestionsFragment;
import app.transition.FadePageTransformer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Metadata the Kotlin runtime reads for coroutine stack traces. l is empty because the body has no
 * suspension points.
 */
@DebugMetadata(
        c = "com.solnorex.breastapp.feature.obvinex.ObviNexActivity$initViewPagerElement$1",
        f = "ObviNexActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public
final class ViewPagerSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The activity that every page gets as navigator, and whose fragment list, adapter and
    // currentScreen this coroutine writes.
    public final ObviNexActivity activity;
    public ViewPagerSetupCoroutine(ObviNexActivity obviNexActivity,
                                   Continuation continuation) {
        // Arity 2 matches Function2, whose second argument is the continuation.
        super(2, continuation);
        activity = obviNexActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Ignores value and returns a new instance that shares the activity but is bound to
        // completion, so each run gets its own state. A null completion throws before anything is
        // built.
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new ViewPagerSetupCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Entry point for the coroutine builder: it makes a fresh copy through create and runs its
        // body at once, resumed with Unit.
        return ((ViewPagerSetupCoroutine) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so no page is built on a failed
        // start.
        kotlin.ResultKt.throwOnFailure(result);
        // Pages are added in pager order. If the list starts empty, the hands-down intro is index
        // 0, the hands-down page 1, the hands-up intro 2, the hands-up page 3, the result 4 and
        // the start questions 5.
        List<BaseFragment> fragmentList = activity.getFragmentList();
        HandsDownIntroductionFragment handsDownIntroductionFragment = new HandsDownIntroductionFragment();
        handsDownIntroductionFragment.navigator = activity;
        fragmentList.add(handsDownIntroductionFragment);
        List<BaseFragment> fragmentList2 = activity.getFragmentList();
        HandsDownFragment handsDownFragment = new HandsDownFragment();
        handsDownFragment.navigator = activity;
        fragmentList2.add(handsDownFragment);
        List<BaseFragment> fragmentList3 = activity.getFragmentList();
        HandsUpIntroFragment handsUpIntroFragment = new HandsUpIntroFragment();
        handsUpIntroFragment.navigator = activity;
        fragmentList3.add(handsUpIntroFragment);
        List<BaseFragment> fragmentList4 = activity.getFragmentList();
        ObviNexHandsUpFragment obviNexHandsUpFragment = new ObviNexHandsUpFragment();
        obviNexHandsUpFragment.navigator = activity;
        fragmentList4.add(obviNexHandsUpFragment);
        List<BaseFragment> fragmentList5 = activity.getFragmentList();
        ResultFragment resultFragment = new ResultFragment();
        resultFragment.navigator = activity;
        fragmentList5.add(resultFragment);
        List<BaseFragment> fragmentList6 = activity.getFragmentList();
        StartQuestionsFragment startQuestionsFragment = new StartQuestionsFragment();
        startQuestionsFragment.navigator = activity;
        fragmentList6.add(startQuestionsFragment);
        List<BaseFragment> fragmentList7 = activity.getFragmentList();
        // The payment page is not built here but taken from the activity's paymentFragment, which
        // must already be set. When it is null, only the first six adds have run, no adapter is
        // built, and the method throws an uninitialized-property exception.
        ObviNexDialogFragment obviNexDialogFragment = activity.paymentFragment;
        if (obviNexDialogFragment != null) {
            // Added without setting navigator here, unlike the other pages. It is index 6 if the
            // list started empty.
            fragmentList7.add(obviNexDialogFragment);
            List<BaseFragment> fragmentList8 = activity.getFragmentList();
            // Expectation pages one to six follow at indices 7 to 12, then result preview at 13,
            // information at 14, the plastic-doctor search at 15 and its result at 16, for
            // seventeen pages in all.
            ExpectationFragment expectationFragment = new ExpectationFragment();
            expectationFragment.navigator = activity;
            fragmentList8.add(expectationFragment);
            List<BaseFragment> fragmentList9 = activity.getFragmentList();
            ExpectationTwoFragment expectationTwoFragment = new ExpectationTwoFragment();
            expectationTwoFragment.navigator = activity;
            fragmentList9.add(expectationTwoFragment);
            List<BaseFragment> fragmentList10 = activity.getFragmentList();
            ExpectationThreeFragment expectationThreeFragment = new ExpectationThreeFragment();
            expectationThreeFragment.navigator = activity;
            fragmentList10.add(expectationThreeFragment);
            List<BaseFragment> fragmentList11 = activity.getFragmentList();
            ExpectationFourFragment expectationFourFragment = new ExpectationFourFragment();
            expectationFourFragment.navigator = activity;
            fragmentList11.add(expectationFourFragment);
            List<BaseFragment> fragmentList12 = activity.getFragmentList();
            ExpectationFiveFragment expectationFiveFragment = new ExpectationFiveFragment();
            expectationFiveFragment.navigator = activity;
            fragmentList12.add(expectationFiveFragment);
            List<BaseFragment> fragmentList13 = activity.getFragmentList();
            ExpectationSixFragment expectationSixFragment = new ExpectationSixFragment();
            expectationSixFragment.navigator = activity;
            fragmentList13.add(expectationSixFragment);
            List<BaseFragment> fragmentList14 = activity.getFragmentList();
            ResultPreviewFragment resultPreviewFragment = new ResultPreviewFragment();
            resultPreviewFragment.navigator = activity;
            fragmentList14.add(resultPreviewFragment);
            List<BaseFragment> fragmentList15 = activity.getFragmentList();
            InformationFragment informationFragment = new InformationFragment();
            informationFragment.navigator = activity;
            fragmentList15.add(informationFragment);
            List<BaseFragment> fragmentList16 = activity.getFragmentList();
            FindPlasticDoctorFragment findPlasticDoctorFragment = new FindPlasticDoctorFragment();
            findPlasticDoctorFragment.navigator = activity;
            fragmentList16.add(findPlasticDoctorFragment);
            List<BaseFragment> fragmentList17 = activity.getFragmentList();
            FindPlasticDoctorResultFragment findPlasticDoctorResultFragment = new FindPlasticDoctorResultFragment();
            findPlasticDoctorResultFragment.navigator = activity;
            fragmentList17.add(findPlasticDoctorResultFragment);
            List<BaseFragment> fragmentList18 = activity.getFragmentList();
            // A null manager fails this check, with the property name as the message, before the
            // adapter is built.
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            // Only the page shown is resumed: the pages set themselves up from the answers so far
            // in onResume, each time they are shown.
            activity.contentAdapter = new ContentPagerAdapter(supportFragmentManager, fragmentList18, ContentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            // Each step looks the pager up again and skips itself if the view is missing. A layout
            // without this id leaves the adapter stored on the activity but never attached.
            NoSwappableViewpager noSwappableViewpager = (NoSwappableViewpager) activity.findViewById(com.solnorex.breastapp.R.id.bk_point_vp);
            if (noSwappableViewpager != null) {
                noSwappableViewpager.setAdapter(activity.contentAdapter);
            }
            NoSwappableViewpager noSwappableViewpager1 = (NoSwappableViewpager) activity.findViewById(com.solnorex.breastapp.R.id.bk_point_vp);
            if (noSwappableViewpager1 != null) {
                // Only page selection changes state. The two scroll callbacks just log.
                noSwappableViewpager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {
                        Timber.d("onPageScrollStateChanged");
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        Timber.d("onPageScrolled");
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Keeps the activity's currentScreen equal to the pager index, for example
                        // 7 once the first expectation page is selected.
                        activity.currentScreen = position;
                    }
                });
            }
            NoSwappableViewpager noSwappableViewpager2 = (NoSwappableViewpager) activity.findViewById(com.solnorex.breastapp.R.id.bk_point_vp);
            if (noSwappableViewpager2 != null) {
                // The fade lasts the platform's short animation time, read as an int resource and
                // widened to long. false keeps the normal child drawing order.
                noSwappableViewpager2.setPageTransformer(false, new FadePageTransformer((long) activity.getResources().getInteger(android.R.integer.config_shortAnimTime)));
            }
            // Returning Unit rather than a suspension marker tells the caller that the body
            // finished at once.
            return Unit.INSTANCE;
        }
        // Reached only when paymentFragment is null. The throw after it never executes, because
        // this call always throws.
        Intrinsics.throwUninitializedPropertyAccessException("paymentFragment");
        throw null;
    }
}
