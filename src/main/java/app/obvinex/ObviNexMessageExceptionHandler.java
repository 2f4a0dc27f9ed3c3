package app.obvinex;

import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import app.data.Resource;
import app.data.Status;

import kotlinx.coroutines.CoroutineExceptionHandler;

public
final class ObviNexMessageExceptionHandler extends sf.a_2 implements CoroutineExceptionHandler {
    public final ObviNexViewModel viewModel;

    /**
     * Prints the trace, then posts an ERROR Resource with no data and the throwable's message to
     * messageState. That message may be null.
     */
    @Override
    public void handleException(sf.f_2 coroutineContext, Throwable th) {
        th.printStackTrace();
        viewModel.messageState.postValue(
                new Resource(
                        Status.ERROR,
                        null,
                        th.getMessage()
                )
        );
    }

    /**
     * The key is handed to the base class unchanged.
     */
    public ObviNexMessageExceptionHandler(sf.f_2.b_2 key, ObviNexViewModel obviNexViewModel) {
        super(key);
        this.viewModel = obviNexViewModel;
    }
}
