/*
 * Subclasses supply only a layout id. onCreate fetches the shared view-model factory from a lazily
 * made DaggerAppComponent before inflating that layout.
 */
package com.solnorex.breastapp.base.archi.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import di.DaggerAppComponent;
import navigation.AppNavigator;

/**
 * Base of the app's activities: injects the view-model factory, then shows the layout the
 * subclass names.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public ViewModelProvider.Factory viewModelFactory;

    public AppNavigator appNavigator;

    private DaggerAppComponent componentManager;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView, so anything created while the layout inflates already finds a
        // factory.
        this.viewModelFactory = getComponentManager().viewModelFactoryProvider.get();
        setContentView(getLayoutId());
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    public AppNavigator getNavigator() {
        return appNavigator;
    }

    public DaggerAppComponent getComponentManager() {
        if (componentManager == null) {
            // The application context keeps the component from holding this activity; each
            // activity builds its own component.
            componentManager = new DaggerAppComponent(getApplicationContext());
        }
        return componentManager;
    }
}
