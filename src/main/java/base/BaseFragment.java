/*
 * Gives its screens a factory that routes every view-model request to the hosting activity's
 * provider.
 */
package base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.solnorex.breastapp.base.archi.activity.BaseActivity;

/**
 * Base of the ObviNex screens. Their view models come from the hosting activity's store, so every
 * screen of one activity shares one instance.
 */
public abstract class BaseFragment extends Fragment {

    public ViewModelProvider.Factory getViewModelFactory() {
        // The host must be a BaseActivity whose onCreate has already set its factory; any other
        // activity fails this cast.
        BaseActivity activity = (BaseActivity) requireActivity();
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // Whatever owner the screen passes, the instance comes from the activity's store,
                // which creates it once and then returns that same instance.
                return new ViewModelProvider(activity, activity.getViewModelFactory()).get(modelClass);
            }
        };
    }

    /**
     * Drops the views a screen has cached from its destroyed hierarchy.
     */
    public void clearViewCache() {
    }
}
