/*
 * Sends the user's choices through the view model's repository, waits for the update, then signals
 * completion on successState. UpdateUserChoiceContinuation holds the view model and the choices so
 * the call can be launched as a block that takes a scope.
 */
package app.obvinex

import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel
import model.ItemList
import com.solnorex.breastapp.model.Resource
import com.solnorex.breastapp.model.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.updateUserChoice(viewModel: ObviNexViewModel, userChoice: ItemList) {
    val update = async { viewModel.updateUserChoice.bkPointsRepository.updateUserChoice(userChoice) }
    update.await()
    // The repository's return value is discarded and the posted data is always false. If the
    // update throws, this post is skipped.
    viewModel.successState.postValue(Resource(Status.SUCCESS, false, null))
}

/**
 * The coroutine ResultPreviewFragment launches to send the answers: it runs [updateUserChoice].
 */
class UpdateUserChoiceContinuation(
    private val viewModel: ObviNexViewModel,
    private val userChoice: ItemList,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.updateUserChoice(viewModel, userChoice)
}
