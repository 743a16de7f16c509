/*
 * Connects the Play In-App Review request to its review flow: when the request task completes, it
 * launches the flow on the activity and attaches a ReviewCompleteListener to the launch task.
 */
package app.brarivel.navigation

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import review.ReviewCompleteListener

class ReviewRequestListener(val activity: FragmentActivity, val reviewManager: ReviewManager) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        // A failed request or a finishing activity skips the launch, and nothing else happens in
        // either case.
        if (task.isSuccessful && !activity.isFinishing) {
            // We got the ReviewInfo object
            val reviewInfo = task.result
            val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener(ReviewCompleteListener())
        }
    }
}
