package share

class ShareViewModelInit(
    private val viewModel: ShareInstagramViewModel,
    private val imageUrl: String
) {
    /**
     * Stores on the view model the background URI prepared from imageUrl.
     */
    suspend fun invoke() {
        viewModel.backgroundUri = viewModel.prepareBackground(imageUrl)
    }
}
