/*
 * Handles an uncaught coroutine exception by posting an ERROR Resource to the view model's
 * resultState. The Resource carries no data and the exception's message. Unlike the message and
 * success handlers, it prints no stack trace, so the failure shows only through that state.
 */
package app.obvinex;

import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import com.solnorex.breastapp.model.Resource;
import com.solnorex.breastapp.model.Status;

import kotlinx.coroutines.CoroutineExceptionHandler;

public
final class ObviNexResultExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ObviNexViewModel viewModel;

    @Override
    public void handleException(kotlin.coroutines.CoroutineContext coroutineContext, Throwable exception) {
        viewModel.resultState.postValue(
                new Resource(
                        Status.ERROR,
                        null,
                        exception.getMessage()
                )
        );
    }

    public ObviNexResultExceptionHandler(kotlin.coroutines.CoroutineContext.Key key, ObviNexViewModel viewModel) {
        super(key);
        this.viewModel = viewModel;
    }
}
