/*
 * Handles an uncaught coroutine exception by printing its stack trace and then posting an ERROR
 * Resource to the view model's messageState. The Resource carries no data and the exception's
 * message. Once placed in a coroutine context, the coroutine machinery calls it rather than
 * application code.
 */
package app.obvinex;

import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel;

import com.solnorex.breastapp.model.Resource;
import com.solnorex.breastapp.model.Status;

import kotlinx.coroutines.CoroutineExceptionHandler;

public
final class ObviNexMessageExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ObviNexViewModel viewModel;

    @Override
    public void handleException(kotlin.coroutines.CoroutineContext coroutineContext, Throwable exception) {
        exception.printStackTrace();
        viewModel.messageState.postValue(
                new Resource(
                        Status.ERROR,
                        null,
                        exception.getMessage()
                )
        );
    }

    public ObviNexMessageExceptionHandler(kotlin.coroutines.CoroutineContext.Key key, ObviNexViewModel viewModel) {
        super(key);
        this.viewModel = viewModel;
    }
}
