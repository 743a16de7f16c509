/*
 * Completion listener of the in-app review flow. The flow reports nothing about what the user did,
 * so nothing follows it (the older RatingRepository passes an empty lambda in the same place).
 */
package review

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class ReviewCompleteListener : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
    }
}
