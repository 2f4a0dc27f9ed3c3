package app.obvinex;

import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import app.data.Resource;
import app.data.Status;

import kotlinx.coroutines.CoroutineExceptionHandler;

public
final class ObviNexResultExceptionHandler extends sf.a_2 implements CoroutineExceptionHandler {
    public final ObviNexViewModel viewModel;

    /**
     * Unlike the other two handlers, this one prints no trace. It only posts an ERROR Resource
     * with null data and the throwable's message.
     */
    @Override
    public void handleException(sf.f_2 coroutineContext, Throwable th) {
        viewModel.resultState.postValue(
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
    public ObviNexResultExceptionHandler(sf.f_2.b_2 key, ObviNexViewModel obviNexViewModel) {
        super(key);
        this.viewModel = obviNexViewModel;
    }
}
