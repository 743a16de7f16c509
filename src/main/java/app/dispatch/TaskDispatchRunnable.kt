package app.dispatch

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import com.facebook.AccessToken
import crashguard.CrashGuard
import credentialerrors.CredentialError
import futures.BaseFuture
import futures.ListenableResult
import futures.SettableResult
import indexing.TreeUploader
import java.util.concurrent.Future
import platform.Utils
import queue.ItemProcessor
import queue.QueueItem
import text.TextCharsets

/**
 * A single Runnable that branches on type; owner and payload are cast per branch, so a mismatched
 * pair fails with ClassCastException only when run() executes.
 */
class TaskDispatchRunnable(
    private val type: Int, private val owner: Any, private val payload: Any
) : Runnable {
    override fun run() {
        when (type) {
            0 -> (owner as SessionImpl).sessionStub.dispatchForController(
                payload as Session.ControllerInfo,
                Integer.MIN_VALUE,
            )
            1 -> (owner as ItemProcessor).process(payload as QueueItem)

            2 -> (owner as CredentialProviderBeginSignInController).h().f(
                payload as CredentialError
            )

            3 -> {
                val tree = owner as String
                val uploader = payload as TreeUploader
                // While CrashGuard reports TreeUploader as crashing, the upload is skipped; any
                // Throwable inside is passed to CrashGuard instead of propagating.
                if (!CrashGuard.isCrashing(TreeUploader::class.java)) {
                    try {
                        val bytes = tree.toByteArray(TextCharsets.primary)
                        val hash = Utils.hash("MD5", bytes)
                        val token = AccessToken.b_2.b()
                        // Only upload when the content hash differs from the last one sent
                        if (hash == null || hash != uploader.lastHash) {
                            // A null hash never equals lastHash, so the tree is still uploaded
                            // when hashing yields null.
                            uploader.upload(
                                TreeUploader.RequestFactory.create(tree, token, com.facebook.c_2.b()),
                                hash
                            )
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(TreeUploader::class.java, e)
                    }
                }
            }

            else -> {
                val result = owner as SettableResult
                val future: Future<*> = payload as ListenableResult
                // Cancellation is forwarded only when the result holds BaseFuture.Cancelled;
                // passing false leaves a running future uninterrupted.
                if (result.value is BaseFuture.Cancelled) future.cancel(
                    false
                )
            }
        }
    }
}
