/*
 * Runs the splash screen: on create it gets the splash view model through the injected factory,
 * applies that model's language code to the default locale and the resources, and then starts two
 * reactive chains. One chain sends a fixed string through SplashDelayMapper on an io thread and
 * calls SplashBooleanObserver on the main thread. The other reads the stored onBoarding flag and
 * passes it through SplashFlagMapper to SplashStringObserver. The activity also watches the view
 * model's navigationEvent through SplashStatusObserver, fades in the logo and sets the coloured
 * footer text. Only the first chain's subscription is kept, and onDestroy disposes it.
 */
package com.solnorex.breastapp.feature.splash;

import splash.SplashBooleanObserver;
import splash.SplashDelayMapper;
import splash.SplashFlagMapper;
import splash.SplashStatusObserver;
import splash.SplashStringObserver;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.base.archi.activity.BaseActivity;

import navigation.AppNavigator;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import di.DaggerAppComponent;

import io.reactivex.Single;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import io.reactivex.internal.functions.Functions;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleJust;

import kotlin.jvm.internal.Intrinsics;

public final class SplashActivity extends BaseActivity {

    /**
     * Assigned once in onCreate. Read it through getSplashViewModel, which throws rather than
     * return null if the field is read before that.
     */
    public SplashViewModel splashViewModel;
    private ConsumerSingleObserver<Object> splashSubscription;

    public final SplashViewModel getSplashViewModel() {
        if (splashViewModel != null) {
            return splashViewModel;
        } else {
            // Kotlin's Intrinsics helper always throws UninitializedPropertyAccessException here,
            // so the return below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("splashViewModel");
            return null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the view model factory from the activity's component
        DaggerAppComponent.SplashActivityComponent splashActivityComponent = (DaggerAppComponent.SplashActivityComponent) this.getComponentManager().getComponent();
        this.viewModelFactory = splashActivityComponent.appComponent.viewModelFactoryProvider.get();
        this.appNavigator = new AppNavigator(2);

        // Looks up the SplashViewModel in this activity's store, creating it when missing
        ViewModelProvider.Factory factory = this.getViewModelFactory();
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = SplashViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This key has the same format that ViewModelProvider.get uses by default. A lookup by
        // class therefore finds this instance, and the store keeps it across configuration
        // changes.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel viewModel = viewModelStore.get(key);
        // An existing instance is reused, and a factory that implements OnRequeryFactory is told
        // about the reuse.
        if (SplashViewModel.class.isInstance(viewModel)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(viewModel);
            }
        } else {
            viewModel = factory.create(SplashViewModel.class);
            viewModelStore.put(key, viewModel);
        }
        this.splashViewModel = (SplashViewModel) viewModel;

        // For example, a code of "fr" gives Locale("fr"). That locale becomes both the JVM default
        // and the resources' locale, so resources looked up after this point resolve for that
        // language.
        String code = this.getSplashViewModel().getLanguageUseCase.getLanguageCode();
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.setLocale(locale);
        this.getResources().updateConfiguration(config, this.getResources().getDisplayMetrics());

        // The flat-map step runs on an io thread, and the chain then switches to the main thread.
        // SplashBooleanObserver sits after that switch, so it runs on the main thread.
        Single delayedSingle = new SingleJust<>("Temporisation de 3s").observeOn(Schedulers.io());
        delayedSingle = new SingleFlatMap<>(delayedSingle, new SplashDelayMapper(this.getSplashViewModel())).observeOn(AndroidSchedulers.mainThread());
        Single splashSingle = new SingleDoOnSuccess<>(delayedSingle, new SplashBooleanObserver(this));
        Consumer onSuccess = Functions.emptyConsumer();
        // ON_ERROR_MISSING hands any error to RxJavaPlugins' global error handler instead of
        // handling it here.
        Consumer onError = Functions.ON_ERROR_MISSING;
        // The onSuccess and onError consumers come from Functions; the subscription is kept, so
        // that a splash left before the delay is over runs none of it after onDestroy.
        splashSubscription = new ConsumerSingleObserver<>(onSuccess, onError);
        splashSingle.subscribe(splashSubscription);

        // If the preference is missing, the flag reads as false.
        Boolean onBoarding = this.getSplashViewModel().observeOnBoardingOpenedUseCase.sharedPreference.preferences.getBoolean("onBoarding", false);
        Objects.requireNonNull(onBoarding, "item is null");
        // The flag is wrapped in a Single and mapped by SplashFlagMapper, and SplashStringObserver
        // receives the mapped value on success.
        new SingleDoOnSuccess<>(new SingleFlatMap<>(new SingleJust<>(onBoarding), new SplashFlagMapper(this.getSplashViewModel())), new SplashStringObserver(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerSingleObserver<>(onSuccess, onError));

        // With this activity as lifecycle owner, values are delivered only while it is at least
        // started, and the observer is removed when it is destroyed.
        this.getSplashViewModel().navigationEvent.observe(this, new SplashStatusObserver(this));
        // The animator starts by itself on the next frame and takes 1500 ms to reach full opacity.
        ViewPropertyAnimator animator = ((ImageView) this.findViewCached(R.id.splash_logo)).animate().alpha(1.0F);
        animator.setDuration(1500L);
        TextView poweredByView = (TextView) this.findViewCached(R.id.splash_powredby);
        String htmlText = "<font color='#072B8B'>Powered by </font> <font color='#939496'>Sample-</font><font color='#FF9300'>Co</font>";
        // The overload that takes flags exists from API 24 (N). Older devices fall back to the
        // one-argument form, which has no CSS colour option.
        poweredByView.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(htmlText, Html.FROM_HTML_OPTION_USE_CSS_COLORS) : Html.fromHtml(htmlText));

    }

    @Override
    protected void onDestroy() {
        // splashSubscription is assigned in onCreate, so this call relies on onCreate having
        // reached that assignment.
        splashSubscription.dispose();
        super.onDestroy();
    }

    /**
     * Created lazily by findViewCached; its keys are the boxed view ids.
     */
    public HashMap viewCache;

    /**
     * Each id is searched once with findViewById and the result is stored. A null result is stored
     * as well, so a later call reads null from the map and searches again.
     */
    public View findViewCached(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }

        return view;
    }

}
