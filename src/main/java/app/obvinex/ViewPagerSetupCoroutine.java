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

@DebugMetadata(
        c = "com.solnorex.breastapp.feature.obvinex.ObviNexActivity$initViewPagerElement$1",
        f = "ObviNexActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public
final class ViewPagerSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Pages are appended to the activity's fragment list, and the pager is wired to that list.
    public final ObviNexActivity activity;
    public ViewPagerSetupCoroutine(ObviNexActivity obviNexActivity,
                                   Continuation continuation) {
        super(2, continuation);
        activity = obviNexActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new ViewPagerSetupCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a fresh instance from create, bound to the same activity, so no state
        // carries over between calls.
        return ((ViewPagerSetupCoroutine) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The order of the adds below sets the pager's page indexes. onPageSelected stores that
        // index in currentScreen, so inserting or moving a page shifts every later screen number.
        // The list is not cleared here, so running this twice adds every page twice.
        ObviNexActivity obviNexActivity2 = activity;
        List<BaseFragment> fragmentList = obviNexActivity2.getFragmentList();
        HandsDownIntroductionFragment handsDownIntroductionFragment = new HandsDownIntroductionFragment();
        handsDownIntroductionFragment.navigator = activity;
        fragmentList.add(handsDownIntroductionFragment);
        ObviNexActivity obviNexActivity3 = activity;
        List<BaseFragment> fragmentList2 = obviNexActivity3.getFragmentList();
        HandsDownFragment handsDownFragment = new HandsDownFragment();
        handsDownFragment.navigator = activity;
        fragmentList2.add(handsDownFragment);
        ObviNexActivity obviNexActivity4 = activity;
        List<BaseFragment> fragmentList3 = obviNexActivity4.getFragmentList();
        HandsUpIntroFragment handsUpIntroFragment = new HandsUpIntroFragment();
        handsUpIntroFragment.navigator = activity;
        fragmentList3.add(handsUpIntroFragment);
        ObviNexActivity obviNexActivity5 = activity;
        List<BaseFragment> fragmentList4 = obviNexActivity5.getFragmentList();
        ObviNexHandsUpFragment obviNexHandsUpFragment = new ObviNexHandsUpFragment();
        obviNexHandsUpFragment.navigator = activity;
        fragmentList4.add(obviNexHandsUpFragment);
        ObviNexActivity obviNexActivity6 = activity;
        List<BaseFragment> fragmentList5 = obviNexActivity6.getFragmentList();
        ResultFragment resultFragment = new ResultFragment();
        resultFragment.navigator = activity;
        fragmentList5.add(resultFragment);
        ObviNexActivity obviNexActivity7 = activity;
        List<BaseFragment> fragmentList6 = obviNexActivity7.getFragmentList();
        StartQuestionsFragment startQuestionsFragment = new StartQuestionsFragment();
        startQuestionsFragment.navigator = activity;
        fragmentList6.add(startQuestionsFragment);
        ObviNexActivity obviNexActivity8 = activity;
        List<BaseFragment> fragmentList7 = obviNexActivity8.getFragmentList();
        // The payment page is the activity's existing instance, not a new one, and gets no
        // navigator here. It must be set before this runs.
        ObviNexDialogFragment obviNexDialogFragment = activity.paymentFragment;
        if (obviNexDialogFragment != null) {
            fragmentList7.add(obviNexDialogFragment);
            // Everything from here on is added only when paymentFragment is non-null.
            ObviNexActivity obviNexActivity9 = activity;
            List<BaseFragment> fragmentList8 = obviNexActivity9.getFragmentList();
            ExpectationFragment expectationFragment = new ExpectationFragment();
            expectationFragment.navigator = activity;
            fragmentList8.add(expectationFragment);
            ObviNexActivity obviNexActivity10 = activity;
            List<BaseFragment> fragmentList9 = obviNexActivity10.getFragmentList();
            ExpectationTwoFragment expectationTwoFragment = new ExpectationTwoFragment();
            expectationTwoFragment.navigator = activity;
            fragmentList9.add(expectationTwoFragment);
            ObviNexActivity obviNexActivity11 = activity;
            List<BaseFragment> fragmentList10 = obviNexActivity11.getFragmentList();
            ExpectationThreeFragment expectationThreeFragment = new ExpectationThreeFragment();
            expectationThreeFragment.navigator = activity;
            fragmentList10.add(expectationThreeFragment);
            ObviNexActivity obviNexActivity12 = activity;
            List<BaseFragment> fragmentList11 = obviNexActivity12.getFragmentList();
            ExpectationFourFragment expectationFourFragment = new ExpectationFourFragment();
            expectationFourFragment.navigator = activity;
            fragmentList11.add(expectationFourFragment);
            ObviNexActivity obviNexActivity13 = activity;
            List<BaseFragment> fragmentList12 = obviNexActivity13.getFragmentList();
            ExpectationFiveFragment expectationFiveFragment = new ExpectationFiveFragment();
            expectationFiveFragment.navigator = activity;
            fragmentList12.add(expectationFiveFragment);
            ObviNexActivity obviNexActivity14 = activity;
            List<BaseFragment> fragmentList13 = obviNexActivity14.getFragmentList();
            ExpectationSixFragment expectationSixFragment = new ExpectationSixFragment();
            expectationSixFragment.navigator = activity;
            fragmentList13.add(expectationSixFragment);
            ObviNexActivity obviNexActivity15 = activity;
            List<BaseFragment> fragmentList14 = obviNexActivity15.getFragmentList();
            ResultPreviewFragment resultPreviewFragment = new ResultPreviewFragment();
            resultPreviewFragment.navigator = activity;
            fragmentList14.add(resultPreviewFragment);
            ObviNexActivity obviNexActivity16 = activity;
            List<BaseFragment> fragmentList15 = obviNexActivity16.getFragmentList();
            InformationFragment informationFragment = new InformationFragment();
            informationFragment.navigator = activity;
            fragmentList15.add(informationFragment);
            ObviNexActivity obviNexActivity17 = activity;
            List<BaseFragment> fragmentList16 = obviNexActivity17.getFragmentList();
            FindPlasticDoctorFragment findPlasticDoctorFragment = new FindPlasticDoctorFragment();
            findPlasticDoctorFragment.navigator = activity;
            fragmentList16.add(findPlasticDoctorFragment);
            ObviNexActivity obviNexActivity18 = activity;
            List<BaseFragment> fragmentList17 = obviNexActivity18.getFragmentList();
            FindPlasticDoctorResultFragment findPlasticDoctorResultFragment = new FindPlasticDoctorResultFragment();
            findPlasticDoctorResultFragment.navigator = activity;
            fragmentList17.add(findPlasticDoctorResultFragment);
            // The adapter is built only after every page is in the list, so it sees all of them
            // from the first layout.
            ObviNexActivity obviNexActivity19 = activity;
            ObviNexActivity obviNexActivity20 = activity;
            List<BaseFragment> fragmentList18 = obviNexActivity20.getFragmentList();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            // Only the page shown is resumed: the pages set themselves up from the answers so far
            // in onResume, each time they are shown.
            obviNexActivity19.contentAdapter = new ContentPagerAdapter(supportFragmentManager, fragmentList18, ContentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            // The view is looked up and null-checked again before each step. If it is missing, the
            // adapter is still stored on the activity but the pager is not wired.
            NoSwappableViewpager noSwappableViewpager = (NoSwappableViewpager) activity.findCachedViewById(com.solnorex.breastapp.R.id.bk_point_vp);
            if (noSwappableViewpager != null) {
                noSwappableViewpager.setAdapter(activity.contentAdapter);
            }
            NoSwappableViewpager noSwappableViewpager1 = (NoSwappableViewpager) activity.findCachedViewById(com.solnorex.breastapp.R.id.bk_point_vp);
            if (noSwappableViewpager1 != null) {
                noSwappableViewpager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {
                        Timber.d("onPageScrollStateChanged", new Object[0]);
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        Timber.d("onPageScrolled", new Object[0]);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Only the selected page index is kept; scroll callbacks change no state.
                        activity.currentScreen = position;
                    }
                });
            }
            NoSwappableViewpager noSwappableViewpager2 = (NoSwappableViewpager) activity.findCachedViewById(com.solnorex.breastapp.R.id.bk_point_vp);
            if (noSwappableViewpager2 != null) {
                // false keeps the normal drawing order. The fade lasts the platform's short
                // animation time.
                noSwappableViewpager2.setPageTransformer(false, new FadePageTransformer((long) activity.getResources().getInteger(android.R.integer.config_shortAnimTime)));
            }
            // The success path returns here, after all pages are added.
            return Unit.INSTANCE;
        }
        // Reached only when paymentFragment is null. The first six pages stay in the list, and
        // throw null raises NullPointerException if the call above returns.
        Intrinsics.throwUninitializedPropertyAccessException("paymentFragment");
        throw null;
    }
}
