package di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.movie.MovieViewModel;

import javax.inject.Provider;

import repository.MovieRepository;

/**
 * The app's object graph, written out in the shape Dagger generates: one view-model factory that
 * every screen gets, and the activity components that hand it on.
 */
public final class DaggerAppComponent {

    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public final Context context;

    public DaggerAppComponent(Context context) {
        this.context = context;
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(createViewModel(modelClass));
            }
        };
        this.viewModelFactoryProvider = () -> factory;
    }

    private ViewModel createViewModel(Class<?> modelClass) {
        if (modelClass == MovieViewModel.class) {
            MovieViewModel viewModel = new MovieViewModel();
            viewModel.setGetPopularMovies(new MovieRepository(context.getString(R.string.movie_api_base_url)));
            return viewModel;
        }
        throw new IllegalArgumentException("Unknown view model " + modelClass.getName());
    }

    public Object getComponent() {
        return new SplashActivityComponent(this);
    }

    public static final class SplashActivityComponent {
        public final DaggerAppComponent this$0;

        SplashActivityComponent(DaggerAppComponent component) {
            this.this$0 = component;
        }
    }
}
