/*
 * Emits the resend-code text into a collector. Outside VerificationCodeEntry it emits one empty
 * string. Otherwise it emits a countdown in a fixed colour, rebuilt by format, until
 * codeCanBeSendAgainAt is under a second away. It then emits one clickable label in R.color.main
 * that sends Intent.SendVerificationCodeAgain.
 */
package app.brarivel.feature.auth.presentation

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.brarivel.R
import app.brarivel.feature.auth.presentation.state.Intent
import app.brarivel.feature.auth.presentation.state.State
import app.brarivel.feature.auth.presentation.state.scenario.AuthWithPhoneNumber
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.isActive
import kotlinx.datetime.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

internal suspend fun FlowCollector<CharSequence>.emitSendAgainText(model: LoginViewModel, state: State)
{
    return emitAll(if (state.scenario !is AuthWithPhoneNumber.VerificationCodeEntry)
    {
        // Any other scenario emits a single empty string and then completes.
        flowOf("")
    }
    else
    {
        val scenario = state.scenario as AuthWithPhoneNumber.VerificationCodeEntry
        val text: String = model.context.getString(R.string.auth_phone_code_send_again)
        flow {
            while (true)
            {
                if (!currentCoroutineContext().isActive)
                {
                    break
                }
                // The loop ends on cancellation or when less than one second remains. For example,
                // 4.3 s left emits a countdown, while 0.8 s left ends the loop and shows the
                // clickable label. A deadline already past gives a negative duration and goes
                // straight to the label.
                val duration: Duration = scenario.codeCanBeSendAgainAt - Clock.System.now()
                if (duration < 1.seconds)
                {
                    break
                }
                val remaining = format(duration)
                // Each pass builds a fresh builder rather than changing one already emitted. The
                // 100 ms delay bounds how often this happens.
                val builder: SpannableStringBuilder = SpannableStringBuilder()
                builder.append(text)
                builder.append(' ')
                builder.append(remaining)
                model.paintWholeText(builder, Color.parseColor("#5A658E"))
                emit(builder)
                delay(100.milliseconds)
            }
            // The span is built only after the countdown, so the label becomes tappable only once
            // resending is allowed. It turns off the underline that ClickableSpan draws by
            // default.
            val span = object: ClickableSpan() {
                override fun onClick(view: View)
                {
                    model.intent(Intent.SendVerificationCodeAgain)
                }
                
                override fun updateDrawState(paint: TextPaint)
                {
                    super.updateDrawState(paint)
                    paint.isUnderlineText = false
                }
            }
            val spannable: SpannableStringBuilder = SpannableStringBuilder(text)
            // The span covers the whole label with flags 0.
            spannable.setSpan(span, 0, spannable.length, 0)
            val color: Int = model.context.getColor(R.color.main)
            model.paintWholeText(spannable, color)
            emit(spannable)
        }
    })
}
