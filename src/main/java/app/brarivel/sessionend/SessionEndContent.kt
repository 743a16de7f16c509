/*
 * Emits the end-of-session column content from a SessionEndState in a fixed top-to-bottom order:
 * an optional practiced-days heading, an optional completion message with its title styled
 * separately, and an optional count of people who meditated with the user. After those come
 * today's quote and the optional challenge and weekly-content boards, each preceded by the same
 * separator drawable, and finally bottom spacing. Each optional section is skipped when its state
 * field is null. The held callbacks are passed through untouched: navigation goes to the quote
 * section, onRatingTapped and onCallback go to the challenge board, and view goes to the weekly
 * board.
 */
package app.brarivel.sessionend

import app.callbacks.f3_2
import app.callbacks.g0_2
import app.callbacks.p3_2
import app.callbacks.v1_2
import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.brarivel.R
import challenge.ChallengeBoardCallback
import app.screens.qc_2
import g0.d2_2
import g0.q3_2
import g0.t2_2
import compose.runtime.e3_2
import compose.runtime.h4_2
import header.HeaderDimens
import quote.TodayQuote
import theme.AppColors
import ui.theme.AppTypography
import theme.Dimens
import theme.LocalAppColors
import weekly.WeeklyContentAction
import java.text.NumberFormat

/**
 * Every field is a val fixed at construction, so each instance renders exactly the state and
 * callbacks it was built with.
 */
class SessionEndContent(
    private val scaffoldState: p3_2,
    private val screenState: SessionEndState,
    private val navigation: TodayQuote,
    private val onRatingTapped: SessionEndRatingFunction,
    private val onCallback: ChallengeBoardCallback,
    private val view: WeeklyContentAction
    ) : q10.o_2 {
        override fun b(
            LazyColumn: Any?,
            composer: Any?,
            composerKey: Any?
        ): Any {
            // composer must be a Compose Composer, or this cast throws.
            val currentComposer = composer as Composer
            val modifier = x1.h_2.a_2.a
            val columnModifier = f3_2.b(d2_2.h(t2_2.c, Dimens.horizontalPadding, 0.0f, 2), scaffoldState, true)
            val measurePolicy = g0.v_2.a(g0.b_2.c, x1.b_2.a_2.n, currentComposer, 48)
            val compositeKeyHash = currentComposer.E().hashCode()
            val localMap = currentComposer.H()
            val materializedModifier = x1.g_2.c(currentComposer, columnModifier)
            val factory = y2.g_2.a_2.b_5

            // Column layout node holding the whole end-of-session content
            if (currentComposer.y() == null) {
                e3_2.b()
            }
            currentComposer.v()
            if (currentComposer.p()) {
                currentComposer.A(factory)
            } else {
                currentComposer.J()
            }
            h4_2.c(currentComposer, measurePolicy, y2.g_2.a_2.f_4)
            h4_2.c(currentComposer, localMap, y2.g_2.a_2.e_4)
            h4_2.c(currentComposer, compositeKeyHash, y2.g_2.a_2.g)
            h4_2.b(currentComposer, y2.g_2.a_2.h)
            h4_2.c(currentComposer, materializedModifier, y2.g_2.a_2.d_4)

            val state = screenState
            val practicedDays = state.practicedDays
            // V with a fixed key and a matching L are called around every optional section,
            // whether or not its value is null.
            currentComposer.V(1784226595)
            if (practicedDays != null) {
                val userName = state.userName.asString(currentComposer)
                // The top offset is the sum of HeaderDimens.offset and Dimens.daysTopPadding.
                val daysModifier = d2_2.j(
                    q3_2.c(modifier),
                    0.0f,
                    HeaderDimens.offset + Dimens.daysTopPadding,
                    0.0f,
                    0.0f,
                    13
                )
                // practicedDays picks the plural form for the current locale and is also the first
                // format argument, with the user name as the second.
                val quantityString = (currentComposer.D(AndroidCompositionLocals_androidKt.c_4) as Resources)
                    .getQuantityString(R.plurals.aftersession_youpracticeddays, practicedDays, practicedDays, userName)
                val style = AppTypography.title
                qc_2.c(
                    quantityString, daysModifier, (currentComposer.D(LocalAppColors) as AppColors).text.primary,
                    0L, null, null, 0L, null, u3.h_2(3), 0L, 0, false, 0, 0, null, style, currentComposer,
                    0, 12582912, 130040
                )
            }
            currentComposer.L()

            currentComposer.V(1784252205)
            val completedMessage = state.completedMessage
            if (completedMessage != null) {
                val messageModifier = d2_2.j(modifier, 0.0f, Dimens.messageTopPadding, 0.0f, 0.0f, 13)
                currentComposer.V(1208475223)
                val bodyStr = g0_2.f(currentComposer, completedMessage.textRes)
                val title = completedMessage.title
                // The message resource is formatted with the title as its only argument, using the
                // default locale.
                val message = String.format(bodyStr, title)

                // avoid a double full stop when the title already ends a sentence
                val last = title.lastOrNull()
                val finalStr: String
                if (last != null) {
                    // Example: title "Breathe." in "You finished %s." gives "You finished
                    // Breathe..", which becomes "You finished Breathe." after the last character
                    // is dropped; a title ending in a letter keeps the template's full stop.
                    if ((last == '.' || last == '?' || last == '!') && message.endsWith(".")) {
                        finalStr = message.dropLast(1)
                    } else {
                        finalStr = message
                    }
                } else {
                    finalStr = message
                }

                // The styled range starts at the first occurrence of the title and spans
                // title.length characters, e.g. "You finished Calm" with title "Calm" gives start
                // 13 and end 17.
                val titleStart = finalStr.indexOf(title)
                val builder = StringBuilder(16)
                val styles = ArrayList<j3.c_2.b_2.a_2>()
                builder.append(finalStr)
                val titleStyle = j3.d1_2(
                    0L, 0L, n3.a0_2.w, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531
                )
                val titleEnd = title.length + titleStart
                styles.add(j3.c_2.b_2.a_2(titleStyle, titleStart, titleEnd, 8))
                val text = builder.toString()
                // spanStyles gets one entry per range in styles, each built with the full text
                // length.
                val spanStyles = ArrayList<Any?>(styles.size)
                for (index in 0 until styles.size) {
                    spanStyles.add(styles[index].a(builder.length))
                }
                val header = j3.c_2(text, spanStyles)
                currentComposer.L()
                qc_2.d(
                    header, messageModifier, (currentComposer.D(LocalAppColors) as AppColors).text.primary,
                    0L, 0L, u3.h_2(3), 0L, 0, false, 0, 0, null, null, AppTypography.body, currentComposer,
                    48, 100663296, 261112
                )
            }
            currentComposer.L()

            currentComposer.V(1784272183)
            val meditatedWithYouCount = state.meditatedWithYouCount
            if (meditatedWithYouCount != null) {
                val peopleModifier = d2_2.j(modifier, 0.0f, Dimens.peopleTopPadding, 0.0f, 0.0f, 13)
                currentComposer.V(893013714)
                val resources = (currentComposer.D(AndroidCompositionLocals_androidKt.b_5) as Context).resources
                // The count is formatted for the first configured locale, e.g. 12345 becomes
                // "12,345" under an English locale.
                val formattedCount = NumberFormat.getInstance(resources.configuration.locales.get(0))
                    .format(meditatedWithYouCount)
                // The plural word is chosen from the raw count, not from the formatted string.
                val quantityString = resources.getQuantityString(R.plurals.people_plural, meditatedWithYouCount)
                val meditatedWithYou = g0_2.f(currentComposer, R.string.meditationOverview_headerMeditatedWithYou)
                val builder = j3.c_2.b_2()
                val styleIndex = builder.f(
                    j3.d1_2(0L, 0L, n3.a0_2.w, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)
                )
                // The finally block makes sure d is called with the index from f even if appending
                // the count throws.
                try {
                    builder.b(formattedCount)
                } finally {
                    builder.d(styleIndex)
                }
                // Only the formatted count lies inside the style pushed above; the plural word and
                // the meditated-with-you text follow it, each preceded by a space.
                builder.b(" $quantityString $meditatedWithYou")
                val peopleText = builder.g()
                currentComposer.L()
                qc_2.d(
                    peopleText, peopleModifier, (currentComposer.D(LocalAppColors) as AppColors).text.primary,
                    0L, 0L, u3.h_2(3), 0L, 0, false, 0, 0, null, null, AppTypography.body, currentComposer,
                    48, 100663296, 261112
                )
            }
            currentComposer.L()

            // The same padding value is reused for all three separators below.
            val separatorPadding = Dimens.horizontalPadding
            v1_2.a(
                e3.b_2.a(R.drawable.meditation_end_separator, 0, currentComposer),
                d2_2.h(modifier, 0.0f, separatorPadding, 1),
                null, null, 0.0f, null, currentComposer, 56, 120
            )
            // Today's quote is always shown, and so is the separator drawn just before it.
            TodayQuoteSectionContent(navigation, currentComposer, 0)

            currentComposer.V(1784299469)
            // The challenge board gets its own separator and is shown only when state.challenge is
            // non-null; it receives the whole state, the challenge, and the rating and board
            // callbacks.
            state.challenge?.let {
                v1_2.a(
                    e3.b_2.a(R.drawable.meditation_end_separator, 0, currentComposer),
                    d2_2.h(modifier, 0.0f, separatorPadding, 1),
                    null, null, 0.0f, null, currentComposer, 56, 120
                )
                ChallengeSessionEndBoard(state, it, onRatingTapped, onCallback, currentComposer, 0)
            }
            currentComposer.L()

            currentComposer.V(1784319388)
            // The weekly board and its separator appear only when state.weeklyContent is non-null,
            // and it is always the last board.
            state.weeklyContent?.let {
                v1_2.a(
                    e3.b_2.a(R.drawable.meditation_end_separator, 0, currentComposer),
                    d2_2.h(modifier, 0.0f, separatorPadding, 1),
                    null, null, 0.0f, null, currentComposer, 56, 120
                )
                WeeklyContentBoard(it, view, currentComposer, 0)
            }
            currentComposer.L()

            // The last element is sized with Dimens.bottomSpacing.
            a50.b_2.a(currentComposer, t2_2.d(q3_2.b(modifier), Dimens.bottomSpacing))
            currentComposer.S()
            return Unit
        }

    }
