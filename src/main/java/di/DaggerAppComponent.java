/*
 * Builds view models by hand for three classes and supplies what they need: one factory per
 * component, a lazily built Room database and preference wrappers. createViewModel picks the class
 * by exact match and fills fields after construction; any other class throws.
 */
package di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;

import com.solnorex.breastapp.R;
import com.solnorex.breastapp.feature.movie.MovieViewModel;
import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;
import com.solnorex.breastapp.feature.splash.SplashViewModel;
import com.solnorex.cache.db.AppDatabase;

import javax.inject.Provider;

import app.obvinex.ObviNexViewModel_Factory;
import app.repository.ResultRepository;
import app.repository.remote.ResultRemoteRepository;
import app.usecase.ObviNexUseCase;
import app.usecase.local.ObviNexLocalUseCase;
import app.usecase.local.RetrieveResultLocalUseCase;
import app.usecase.local.SaveObviNexUseCase;
import app.usecase.local.SaveResultUseCase;
import domain.RetrieveResult;
import language.GetLanguageUseCase;
import preference.SharedPreferenceWrapper;
import repository.MovieRepository;
import ui.holder.ResultHolder;
import usecase.ObserveOnBoardingOpenedUseCase;
import usecase.SaveLanguageUseCase;
import usecase.SplashUseCase;

/**
 * The app's object graph, written out in the shape Dagger generates: one view-model factory that
 * every screen gets, and the activity components that hand it on.
 */
public final class DaggerAppComponent {

    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * BaseActivity and OnBoardingActivity pass the application context, so the component keeps no
     * activity alive.
     */
    public final Context context;

    public DaggerAppComponent(Context context) {
        this.context = context;
        // One factory is built here, and the provider always returns that same object.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // cast checks the built object against the requested class, so a mismatch fails
                // here and not in the caller.
                return modelClass.cast(createViewModel(modelClass));
            }
        };
        this.viewModelFactoryProvider = () -> factory;
    }

    private ViewModel createViewModel(Class<?> modelClass) {
        // Compared with ==, so a subclass of a listed view model is not matched and reaches the
        // exception.
        if (modelClass == SplashViewModel.class) {
            SplashViewModel viewModel = new SplashViewModel();
            viewModel.delayUseCase = new SplashUseCase();
            viewModel.observeOnBoardingOpenedUseCase = new ObserveOnBoardingOpenedUseCase();
            // preferences() returns a new wrapper on each call, but every wrapper covers the same
            // named preferences file.
            viewModel.observeOnBoardingOpenedUseCase.sharedPreference = preferences();
            viewModel.getLanguageUseCase = new GetLanguageUseCase();
            viewModel.getLanguageUseCase.sharedPreference = preferences();
            return viewModel;
        }
        if (modelClass == MovieViewModel.class) {
            MovieViewModel viewModel = new MovieViewModel();
            viewModel.setMovieRepository(new MovieRepository(context.getString(R.string.movie_api_base_url)));
            return viewModel;
        }
        if (modelClass == ObviNexViewModel.class) {
            // One repository and one use case are created per view model and shared by every field
            // that needs them.
            ResultRemoteRepository remote = new ResultRemoteRepository(context.getString(R.string.backend_url));
            ObviNexUseCase useCase = new ObviNexUseCase(remote);
            // The lambdas are providers: the DAO-based use cases open the database only when the
            // factory asks for them.
            ObviNexViewModel viewModel = (ObviNexViewModel) new ObviNexViewModel_Factory(SaveObviNexUseCase::new,
                    () -> useCase, ResultHolder::new, () -> new SaveResultUseCase(database().getMovieDao()), ObviNexLocalUseCase::new,
                    () -> new RetrieveResultLocalUseCase(database().getMovieDao()), ResultRepository::new, () -> remote).get();
            viewModel.sendPicturesUseCase = useCase;
            viewModel.sendEmailUseCase = useCase;
            viewModel.updateUserChoice = useCase;
            viewModel.saveLanguageUseCase = new SaveLanguageUseCase();
            viewModel.saveLanguageUseCase.sharedPreference = preferences();
            viewModel.retrieveResult = new RetrieveResult();
            viewModel.retrieveResult.sharedPreference = preferences();
            return viewModel;
        }
        throw new IllegalArgumentException("Unknown view model " + modelClass.getName());
    }

    private AppDatabase database;

    /**
     * The app's database. The saved results are read on the main thread as the screens show them.
     */
    public AppDatabase database() {
        if (database == null) {
            // Built on first use and kept for this component; each component builds its own.
            database = Room.databaseBuilder(context, AppDatabase.class, "breastapp.db").allowMainThreadQueries().build();
        }
        return database;
    }

    public SharedPreferenceWrapper preferences() {
        // MODE_PRIVATE limits the file to this app.
        return new SharedPreferenceWrapper(context.getSharedPreferences("breastapp", Context.MODE_PRIVATE));
    }

    public Object getComponent() {
        // Each call makes a new wrapper around this component.
        return new SplashActivityComponent(this);
    }

    public static final class SplashActivityComponent {
        public final DaggerAppComponent appComponent;

        SplashActivityComponent(DaggerAppComponent component) {
            this.appComponent = component;
        }
    }
}
