/*
 * Builds the calendar screen as one RecyclerView list with a month grid, title rows, history date
 * headers, meditation entries with a remote image, and mood entries with tags and an optional
 * comment. Each item reports its layout resource id as its view type. onCreateViewHolder maps that
 * id to one of five holders, and onBindViewHolder hands the item to that holder's bind, which
 * casts it to the matching subtype. List diffs compare whole items by equality.
 */
package app.brarivel.ui.calendar

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.brarivel.R
import app.brarivel.dp
import app.brarivel.databinding.ItemCalendarCalendarBinding
import app.brarivel.databinding.ItemCalendarHistoryDateBinding
import app.brarivel.databinding.ItemCalendarHistoryMeditationBinding
import app.brarivel.databinding.ItemCalendarHistoryMoodBinding
import app.brarivel.databinding.ItemCalendarTitleBinding
import app.brarivel.loadFromFirebase
import app.brarivel.ui.calendar.model.CalendarDayItem
import app.brarivel.ui.calendar.model.CalendarPageItem
import app.brarivel.ui.utils.GlideApp
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.flexbox.FlexboxLayoutManager
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Locale

class CalendarPageAdapter : ListAdapter<CalendarPageItem, CalendarPageAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The view type is the item's layout resource id, so onCreateViewHolder can switch on R.layout
     * values directly. Any layoutId outside the five handled there throws
     * IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).layoutId

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(item: CalendarPageItem, position: Int)
    }

    companion object {

        /**
         * Both checks use equality. An item whose contents changed is therefore reported as a
         * removal plus an insertion, not as a change of the same item.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CalendarPageItem>() {

            override fun areItemsTheSame(oldItem: CalendarPageItem, newItem: CalendarPageItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: CalendarPageItem, newItem: CalendarPageItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            R.layout.item_calendar_calendar -> {
                val binding = ItemCalendarCalendarBinding.inflate(layoutInflater, parent, false)
                CalendarViewHolder(binding)
            }
            R.layout.item_calendar_title -> {
                val binding = ItemCalendarTitleBinding.inflate(layoutInflater, parent, false)
                TitleViewHolder(binding)
            }
            R.layout.item_calendar_history_date -> {
                val binding = ItemCalendarHistoryDateBinding.inflate(layoutInflater, parent, false)
                HistoryDateViewHolder(binding)
            }
            R.layout.item_calendar_history_meditation -> {
                val binding = ItemCalendarHistoryMeditationBinding.inflate(layoutInflater, parent, false)
                HistoryMeditationViewHolder(binding)
            }
            R.layout.item_calendar_history_mood -> {
                val binding = ItemCalendarHistoryMoodBinding.inflate(layoutInflater, parent, false)
                HistoryMoodViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("unknown viewType $viewType")
            }
        }
    }

    /**
     * The binders are built and attached once per holder. Each bind swaps in the item's data,
     * calls setup again and scrolls back to the current month.
     */
    class CalendarViewHolder(private val binding: ItemCalendarCalendarBinding) : ViewHolder(binding.root) {

        private val dayBinder = DayBinder()
        private val monthHeaderBinder = MonthHeaderBinder()

        init {
            val calendarView = binding.calendarView
            calendarView.dayBinder = dayBinder
            calendarView.monthHeaderBinder = monthHeaderBinder
        }

        /**
         * DayOfWeek.values() runs Monday to Sunday, so the array is rotated to start at the
         * locale's first day. Example: Sunday has ordinal 6, so slice 6..6 plus 0 until 6 gives
         * SUN, MON, …, SAT. The result orders the legend labels.
         */
        private fun daysOfWeekFromLocale(): Array<DayOfWeek> {
            val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
            val days = DayOfWeek.values()

            return if (firstDayOfWeek != DayOfWeek.MONDAY) {
                val firstDayIndex = firstDayOfWeek.ordinal
                days.sliceArray(firstDayIndex..days.indices.last) + days.sliceArray(0 until firstDayIndex)
            } else {
                days
            }
        }

        override fun bind(item: CalendarPageItem, position: Int) {
            // This cast relies on onCreateViewHolder having picked this holder from the item's
            // layoutId. The other holders make the same assumption.
            item as CalendarPageItem.CalendarItem

            // The binders get the new days and month range before setup, so cells and headers
            // drawn after setup read this item's data.
            dayBinder.daysMap = item.days
            monthHeaderBinder.firstMonth = item.firstMonth
            monthHeaderBinder.lastMonth = item.lastMonth

            val currentMonth = YearMonth.now()
            val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek

            with(binding.calendarView) {
                setup(item.firstMonth, item.lastMonth, firstDayOfWeek)
                scrollToMonth(currentMonth)
            }
        }

        /**
         * today is captured when the holder is created. A holder that outlives midnight keeps
         * comparing against the earlier date.
         */
        private class DayBinder : com.kizitonwose.calendarview.ui.DayBinder<DayViewContainer> {

            var daysMap: Map<LocalDate, CalendarDayItem> = emptyMap()
            val today = LocalDate.now()

            override fun create(view: View): DayViewContainer {
                return DayViewContainer(view)
            }

            override fun bind(container: DayViewContainer, day: CalendarDay) {
                // A date missing from daysMap gives null. The cell then shows the plain day number
                // with no background.
                val dayItem = daysMap[day.date]

                if (day.owner == DayOwner.THIS_MONTH) {
                    // An emoji, when present, replaces the day number.
                    container.binding.text.text = dayItem?.emoji ?: day.date.dayOfMonth.toString()

                    // The today background takes priority: a meditated day that is also today gets
                    // the today background.
                    when {
                        dayItem?.today == true -> container.binding.text.setBackgroundResource(R.drawable.calendar_day_background_today)
                        dayItem?.meditated == true -> container.binding.text.setBackgroundResource(R.drawable.calendar_day_background_meditated)
                        else -> container.binding.text.background = null
                    }

                    // Days after today are shown disabled
                    container.binding.text.isEnabled = !day.date.isAfter(today)
                } else {
                    // Cells from neighbouring months are cleared on every bind because recycled
                    // containers may still hold text or background from an earlier day.
                    container.binding.text.text = ""
                    container.binding.text.background = null
                }
            }
        }

        /**
         * This is an inner class so its click listeners can reach binding.calendarView. firstMonth
         * and lastMonth hold the current month until bind sets the item's range.
         */
        @SuppressLint("SimpleDateFormat")
        inner class MonthHeaderBinder : MonthHeaderFooterBinder<MonthHeaderViewContainer> {

            private val daysOfWeek = daysOfWeekFromLocale()
            var firstMonth = YearMonth.now()
            var lastMonth = YearMonth.now()

            /**
             * "LLLL" formats the standalone full month name in the default locale. One formatter
             * and one Calendar are reused across all header binds.
             */
            val monthFormat = SimpleDateFormat("LLLL")
            val calendar = Calendar.getInstance()

            override fun create(view: View): MonthHeaderViewContainer {
                val monthHeaderViewContainer = MonthHeaderViewContainer(view)

                val calendarView = binding.calendarView

                // Both arrows step from the first visible month, so a tap during a scroll moves
                // relative to whichever month is leading. If no month is visible, the tap does
                // nothing.
                monthHeaderViewContainer.binding.previous.setOnClickListener {
                    calendarView.findFirstVisibleMonth()?.yearMonth?.minusMonths(1)?.let { month ->
                        calendarView.smoothScrollToMonth(month)
                    }
                }

                monthHeaderViewContainer.binding.next.setOnClickListener {
                    calendarView.findFirstVisibleMonth()?.yearMonth?.plusMonths(1)?.let { month ->
                        calendarView.smoothScrollToMonth(month)
                    }
                }

                return monthHeaderViewContainer
            }

            override fun bind(container: MonthHeaderViewContainer, month: CalendarMonth) {
                // The day is set to 1 before the month. Otherwise a Calendar sitting on the 31st
                // rolls a 30-day or February month forward into the next month.
                // CalendarMonth.month counts from 1 while Calendar.MONTH counts from 0, so 3
                // becomes 2 (March). Only the name is shown, so the year is left unset. The first
                // character is uppercased because some locales give lowercase standalone names.
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.set(Calendar.MONTH, month.month - 1)
                container.binding.monthName.text = monthFormat.format(calendar.time).replaceFirstChar { it.uppercaseChar() }

                // The legend children are read as TextViews. Child index i takes the short name of
                // daysOfWeek[i], so the labels follow the locale's week order.
                container.binding.legendLayout.children.forEachIndexed { index, view ->
                    (view as TextView).text = daysOfWeek[index].getDisplayName(TextStyle.SHORT, Locale.getDefault())
                }

                // The arrows are hidden at the ends of the range. INVISIBLE keeps their space, so
                // the month name does not shift.
                container.binding.previous.visibility = if (month.yearMonth == firstMonth) View.INVISIBLE else View.VISIBLE
                container.binding.next.visibility = if (month.yearMonth == lastMonth) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    class TitleViewHolder(private val binding: ItemCalendarTitleBinding) : ViewHolder(binding.root) {

        override fun bind(item: CalendarPageItem, position: Int) {
            item as CalendarPageItem.TitleItem

            binding.text.setText(item.text)
        }
    }

    class HistoryDateViewHolder(private val binding: ItemCalendarHistoryDateBinding) : ViewHolder(binding.root) {

        override fun bind(item: CalendarPageItem, position: Int) {
            item as CalendarPageItem.HistoryDateItem

            binding.text.setText(item.text)
        }
    }

    class HistoryMeditationViewHolder(private val binding: ItemCalendarHistoryMeditationBinding) : ViewHolder(binding.root) {

        override fun bind(item: CalendarPageItem, position: Int) {
            item as CalendarPageItem.HistoryMeditationItem

            // The request is set up in the lambda: center-crop first, then round corners with a
            // 12.dp() radius, so the rounding applies to the cropped image.
            GlideApp.with(itemView.context).loadFromFirebase(item.image) {
                transform(CenterCrop(), RoundedCorners(12.dp()))
                    .into(binding.image)
            }

            binding.title.setText(item.title)
            binding.subtitle.setText(item.subtitle)
        }
    }

    class HistoryMoodViewHolder(private val binding: ItemCalendarHistoryMoodBinding) : ViewHolder(binding.root) {

        private val tagsAdapter = CalendarMoodTagsAdapter()

        /**
         * tagsConstraintSet is the layout as inflated. noTagsConstraintSet moves the comment
         * directly under the title, ending at the bottom of emoji_bg. Both are cloned in init,
         * before any bind changes visibilities.
         */
        private val tagsConstraintSet: ConstraintSet
        private val noTagsConstraintSet: ConstraintSet

        init {
            tagsConstraintSet = ConstraintSet()
            tagsConstraintSet.clone(binding.root)

            noTagsConstraintSet = ConstraintSet()
            noTagsConstraintSet.clone(binding.root)
            noTagsConstraintSet.connect(R.id.title, ConstraintSet.BOTTOM, R.id.comment, ConstraintSet.TOP)
            noTagsConstraintSet.connect(R.id.comment, ConstraintSet.TOP, R.id.title, ConstraintSet.BOTTOM)
            noTagsConstraintSet.connect(R.id.comment, ConstraintSet.BOTTOM, R.id.emoji_bg, ConstraintSet.BOTTOM)

            binding.tags.layoutManager = FlexboxLayoutManager(itemView.context)
            binding.tags.adapter = tagsAdapter
        }

        override fun bind(item: CalendarPageItem, position: Int) {
            item as CalendarPageItem.HistoryMoodItem

            // A ConstraintSet stores per-view visibility and applies it along with its
            // constraints. Both sets are updated so the comment's visibility matches whichever set
            // is applied below.
            if (item.comment != null) {
                noTagsConstraintSet.setVisibility(R.id.comment, View.VISIBLE)
                tagsConstraintSet.setVisibility(R.id.comment, View.VISIBLE)

                binding.comment.setText(item.comment)
            } else {
                noTagsConstraintSet.setVisibility(R.id.comment, View.GONE)
                tagsConstraintSet.setVisibility(R.id.comment, View.GONE)
            }

            // When imageEmoji is null, the emoji text is blanked.
            binding.emoji.setText(item.imageEmoji?.emoji ?: "")
            binding.title.setText(item.title)

            // The tag list is resubmitted on every bind. The tags view's visibility is set in both
            // sets just below.
            tagsAdapter.submitList(item.tags)

            if (item.tags.isEmpty()) {
                noTagsConstraintSet.setVisibility(R.id.tags, View.GONE)
                tagsConstraintSet.setVisibility(R.id.tags, View.GONE)
            } else {
                noTagsConstraintSet.setVisibility(R.id.tags, View.VISIBLE)
                tagsConstraintSet.setVisibility(R.id.tags, View.VISIBLE)
            }

            // The compact set is used only when there is a comment and no tags. Example: no
            // comment and no tags still uses tagsConstraintSet, with both views gone.
            if (item.comment != null && item.tags.isEmpty()) {
                binding.root.setConstraintSet(noTagsConstraintSet)
            } else {
                binding.root.setConstraintSet(tagsConstraintSet)
            }
        }
    }
}
