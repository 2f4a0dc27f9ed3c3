/*
 * Builds an ObviNexViewModel by field injection. The constructor only keeps eight providers. Each
 * get() call creates a fresh view model with its no-argument constructor, asks every provider for
 * a value and writes it into the matching public field before returning the instance. No
 * dependency is resolved until get() runs.
 */
package app.obvinex;

import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import javax.inject.Provider;

import ui.holder.ResultHolder;
import app.repository.ResultRepository;
import app.repository.remote.ResultRemoteRepository;
import app.usecase.ObviNexUseCase;
import app.usecase.local.ObviNexLocalUseCase;
import app.usecase.local.RetrieveResultLocalUseCase;
import app.usecase.local.SaveObviNexUseCase;
import app.usecase.local.SaveResultUseCase;

public
final class ObviNexViewModel_Factory implements Provider {
    public final Provider<SaveObviNexUseCase> saveObviNexUseCaseProvider;

    public final Provider<ObviNexUseCase> useCaseProvider;

    /**
     * This provider supplies a ResultHolder, which get() stores in the obviNexRepository field.
     */
    public final Provider<ResultHolder> obviNexRepositoryProvider;

    public final Provider<SaveResultUseCase> saveResultUseCaseProvider;

    public final Provider<ObviNexLocalUseCase> obviNexLocalUseCaseProvider;

    public final Provider<RetrieveResultLocalUseCase> retrieveResultLocalUseCaseProvider;

    public final Provider<ResultRepository> resultRepositoryProvider;

    public final Provider<ResultRemoteRepository> resultRemoteRepositoryProvider;

    /**
     * Stores the providers without calling them, so a null provider is not caught here and fails
     * only when get() reaches it.
     */
    public ObviNexViewModel_Factory(Provider<SaveObviNexUseCase> saveObviNexUseCaseProvider, Provider<ObviNexUseCase> useCaseProvider, Provider<ResultHolder> obviNexRepositoryProvider, Provider<SaveResultUseCase> saveResultUseCaseProvider, Provider<ObviNexLocalUseCase> obviNexLocalUseCaseProvider, Provider<RetrieveResultLocalUseCase> retrieveResultLocalUseCaseProvider, Provider<ResultRepository> resultRepositoryProvider, Provider<ResultRemoteRepository> resultRemoteRepositoryProvider) {
        this.saveObviNexUseCaseProvider = saveObviNexUseCaseProvider;
        this.useCaseProvider = useCaseProvider;
        this.obviNexRepositoryProvider = obviNexRepositoryProvider;
        this.saveResultUseCaseProvider = saveResultUseCaseProvider;
        this.obviNexLocalUseCaseProvider = obviNexLocalUseCaseProvider;
        this.retrieveResultLocalUseCaseProvider = retrieveResultLocalUseCaseProvider;
        this.resultRepositoryProvider = resultRepositoryProvider;
        this.resultRemoteRepositoryProvider = resultRemoteRepositoryProvider;
    }

    /**
     * Returns Object because the class implements the raw Provider type, so callers must cast the
     * result to ObviNexViewModel.
     */
    @Override
    public Object get() {
        // The view model's constructor runs before any field below is set, so code in that
        // constructor that reads these fields sees null.
        ObviNexViewModel instance = new ObviNexViewModel();
        // Fields are filled in constructor-parameter order. If a provider throws, the half-filled
        // instance is dropped and the exception reaches the caller of get().
        instance.saveObviNexUseCase = this.saveObviNexUseCaseProvider.get();
        instance.obviNexUseCase = this.useCaseProvider.get();
        instance.obviNexRepository = this.obviNexRepositoryProvider.get();
        instance.saveResultUseCase = this.saveResultUseCaseProvider.get();
        instance.obviNexLocalUseCase = this.obviNexLocalUseCaseProvider.get();
        instance.retrieveResultLocalUseCase = this.retrieveResultLocalUseCaseProvider.get();
        instance.resultRepository = this.resultRepositoryProvider.get();
        instance.resultRemoteRepository = this.resultRemoteRepositoryProvider.get();
        return instance;
    }
}
