/*
 * Runs the given token refresh task when its graph request batch completes.
 */
package facebook

import com.facebook.GraphRequestBatch

class RefreshTaskCallback(private val task: AccessTokenRefreshTask) : GraphRequestBatch.Callback {
    override fun onBatchCompleted(batch: GraphRequestBatch) = task.run()
}
