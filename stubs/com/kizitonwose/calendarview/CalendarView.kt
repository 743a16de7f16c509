// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview.CalendarView; on JitPack, not served):
// a horizontal, month-paged RecyclerView. Each page is the month header followed by the month's
// weeks, seven day cells a row, including the days of the neighbouring months that fill the first
// and last rows. The day and header layouts come from the layout's cv_dayViewResource and
// cv_monthHeaderResource attributes.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.YearMonth

class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    var dayBinder: DayBinder<*>? = null
    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null

    private val dayViewResource = attrs.resourceAttribute("cv_dayViewResource")
    private val monthHeaderResource = attrs.resourceAttribute("cv_monthHeaderResource")
    private var months: List<CalendarMonth> = emptyList()
    /**
     * The orientation is fixed to horizontal with one month per snapped page, unlike the library,
     * which reads orientation and scroll mode from layout attributes.
     */
    private val monthLayoutManager = LinearLayoutManager(context, HORIZONTAL, false)

    init {
        layoutManager = monthLayoutManager
        PagerSnapHelper().attachToRecyclerView(this)
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        months = generateSequence(startMonth) { it.plusMonths(1) }
            .takeWhile { !it.isAfter(endMonth) }
            .map { monthOf(it, firstDayOfWeek) }
            .toList()
        adapter = MonthAdapter()
    }

    fun scrollToMonth(month: YearMonth) {
        indexOf(month).takeIf { it >= 0 }?.let { scrollToPosition(it) }
    }

    fun smoothScrollToMonth(month: YearMonth) {
        indexOf(month).takeIf { it >= 0 }?.let { smoothScrollToPosition(it) }
    }

    fun findFirstVisibleMonth(): CalendarMonth? =
        months.getOrNull(monthLayoutManager.findFirstVisibleItemPosition())

    private fun indexOf(month: YearMonth) = months.indexOfFirst { it.yearMonth == month }

    private fun monthOf(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = yearMonth.atDay(1)
        val leading = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        val cells = (leading + yearMonth.lengthOfMonth() + 6) / 7 * 7
        val days = (0 until cells).map { index ->
            val date = first.plusDays((index - leading).toLong())
            val owner = when {
                date.isBefore(first) -> DayOwner.PREVIOUS_MONTH
                YearMonth.from(date) == yearMonth -> DayOwner.THIS_MONTH
                else -> DayOwner.NEXT_MONTH
            }
            CalendarDay(date, owner)
        }
        return CalendarMonth(yearMonth, days.chunked(7))
    }

    private class MonthHolder(val page: LinearLayout) : ViewHolder(page)

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val page = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }
            page.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            return MonthHolder(page)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            val inflater = LayoutInflater.from(context)
            // Every bind inflates new views and calls create again, unlike the library, which
            // creates each container once and then only calls bind again when views are reused.
            holder.page.removeAllViews()
            val headerBinder = monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?
            if (headerBinder != null && monthHeaderResource != 0) {
                val header = inflater.inflate(monthHeaderResource, holder.page, false)
                holder.page.addView(header)
                headerBinder.bind(headerBinder.create(header), month)
            }
            val binder = dayBinder as DayBinder<ViewContainer>?
            for (week in month.weekDays) {
                val row = LinearLayout(context)
                holder.page.addView(row, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
                for (day in week) {
                    val cell = if (dayViewResource != 0) inflater.inflate(dayViewResource, row, false) else View(context)
                    row.addView(cell, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                    binder?.bind(binder.create(cell), day)
                }
            }
        }
    }

    private companion object {
        fun AttributeSet?.resourceAttribute(name: String): Int {
            if (this == null) return 0
            for (i in 0 until attributeCount) {
                if (getAttributeName(i) == name) return getAttributeResourceValue(i, 0)
            }
            return 0
        }
    }
}
