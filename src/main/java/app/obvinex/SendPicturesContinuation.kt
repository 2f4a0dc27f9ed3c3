package app.obvinex

import com.solnorex.breastapp.feature.obvinex.ObviNexViewModel
import com.solnorex.breastapp.model.Entry
import com.solnorex.breastapp.model.Resource
import com.solnorex.breastapp.model.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import okhttp3.RequestBody
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.sendPictures(viewModel: ObviNexViewModel, pictures: Entry) {
    try {
        // Only a failure of this first call leads into the catch block. Its own job keeps that
        // failure from cancelling the caller, which would cancel the retry too.
        val upload = async(SupervisorJob()) { viewModel.sendPicturesUseCase.bkPointsRepository.sendPictures(pictures) }
        val itemState = upload.await()
        viewModel.resultState.postValue(Resource(Status.SUCCESS, itemState, null))
    } catch (exception: Exception) {
        // Retry the upload once; only when the retry fails too is the original failure reported
        val retry = async(SupervisorJob()) { viewModel.sendPicturesUseCase.bkPointsRepository.sendPictures(pictures) }
        try {
            viewModel.resultState.postValue(Resource(Status.SUCCESS, retry.await(), null))
            return
        } catch (retryException: Exception) {
            // The retry's own failure is not reported: the original exception's message is.
        }

        viewModel.resultState.postValue(
            Resource(
                status = Status.ERROR,
                data = null,
                msg = exception.message
            )
        )
    }
}

/**
 * The upload SubmitClickListener launches: sendPictures with the form it was handed.
 */
class SendPicturesContinuation(private val viewModel: ObviNexViewModel, private val body: RequestBody, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.sendPictures(viewModel, Entry(body))
}
