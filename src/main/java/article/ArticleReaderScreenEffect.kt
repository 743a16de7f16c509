/*
 * Carries out each article reader navigation request. Going back calls the supplied callback,
 * while login and share open through the app navigator on the given activity.
 */
package article

import app.brarivel.data.model.From
import androidx.fragment.app.v_2
import glide.AppNavigator
import share.ShareSource
import kotlin.Unit

class ArticleReaderScreenEffect(
    private val onBack: () -> Unit,
    private val navigator: AppNavigator,
    private val activity: v_2
) {

    suspend operator fun invoke(action: ArticleReaderNavigation) = when (action) {
        ArticleReaderNavigation.NavigateBack -> onBack()
        ArticleReaderNavigation.ShowLogin -> navigator.openLogin(activity, From.SET, null)
        is ArticleReaderNavigation.NavigateToShare -> {
            // The share request passes the image string for two arguments and always tags the
            // source as MEDITATION.
            navigator.openShare(
                activity,
                action.image,
                action.image,
                ShareSource.MEDITATION,
                action.isInstagramEnabled,
                action.title,
                action.subtitle,
            )
        }
    }

}
