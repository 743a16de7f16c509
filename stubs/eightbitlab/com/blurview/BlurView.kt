// Stand-in for BlurView (com.github.Dimezis:BlurView, not served): the layout's blur container. The
// project never sets up a blur source on it, so, like the library's view in that state, it only
// holds and draws its children.
package eightbitlab.com.blurview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
