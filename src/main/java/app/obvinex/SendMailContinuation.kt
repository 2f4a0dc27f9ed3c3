/*
 * Sends a mail request through the view model's repository and posts the result to messageState as
 * a SUCCESS Resource. InformationSendMailContinuation holds the view model and the request so the
 * call can be launched as a block that takes a scope.
 */
package app.obvinex

import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel
import com.solnorex.breastapp.model.Item
import com.solnorex.breastapp.model.Resource
import com.solnorex.breastapp.model.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.sendMail(viewModel: ObviNexViewModel, mailRequest: Item.MailRequest) {
    val sent = async { viewModel.sendEmailUseCase.bkPointsRepository
        .sendMail(mailRequest) }
    val result = sent.await()
    // This runs only when the send returns. If the send throws, await rethrows the exception and
    // nothing is posted.
    viewModel.messageState.postValue(Resource(Status.SUCCESS, result, null))
}

/**
 * The mail sent from the contact page, launched as a coroutine block.
 */
class InformationSendMailContinuation(
    private val viewModel: ObviNexViewModel,
    private val mailRequest: Item.MailRequest,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.sendMail(viewModel, mailRequest)
}
