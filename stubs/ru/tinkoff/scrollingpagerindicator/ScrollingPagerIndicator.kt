// Stand-in for ScrollingPagerIndicator (ru.tinkoff.scroller:scrollingpagerindicator, not served):
// the layouts hold one, but the project attaches no pager to it, so it has no dots to draw.
package ru.tinkoff.scrollingpagerindicator

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ScrollingPagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
