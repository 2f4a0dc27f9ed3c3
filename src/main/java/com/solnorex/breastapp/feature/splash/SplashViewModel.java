/*
 * Holds the splash screen's state: three use cases, two of which SplashActivity reads directly
 * (the language code and the stored onBoarding flag), and two LiveData holders. The activity
 * observes navigationEvent.
 */
package com.solnorex.breastapp.feature.splash;

import com.solnorex.breastapp.base.viewmodel.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import language.GetLanguageUseCase;

import usecase.ObserveOnBoardingOpenedUseCase;
import usecase.SplashUseCase;

public final class SplashViewModel extends BaseViewModel {

    public SplashUseCase delayUseCase;

    public ObserveOnBoardingOpenedUseCase observeOnBoardingOpenedUseCase;

    public GetLanguageUseCase getLanguageUseCase;

    public MutableLiveData<Boolean> navigationEvent = new MutableLiveData<>();

    public MutableLiveData<String> messageLiveData = new MutableLiveData<>();

}
