/*
 * One function object whose behaviour is chosen by kind, for use where a one-argument lambda is
 * expected. Kinds 1 and 5 install Ktor client interceptors and plugin hooks. Kinds 2 and 3 filter
 * and restore AnnotatedString ranges. Kind 4 passes a BIN info response to QuasaviaApi.c, and kind
 * 6 returns its Long input. Kind 0 accepts a semantics receiver and does nothing, and every other
 * kind, negative ones included, builds a slide-in enter transition. Each branch casts p to the
 * type it needs and throws ClassCastException on any other type.
 */
package app.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransitionImpl
import androidx.compose.animation.Slide
import androidx.compose.animation.TransitionData
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotationType
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.StringAnnotation
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import app.navigation.NavAnimations
import app.transitions.OffsetAdapter
import app.ui.OffsetLambdas
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.ReceiveError
import io.ktor.client.plugins.RequestError
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.SetupRequest
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.statement.HttpResponsePipeline
import ru.quasavia.sdk.api.QuasaviaApi
import ru.quasavia.sdk.api.models.QuasaviaBinInfoResponse

class DispatchFunction(val kind: Int) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                p as SemanticsPropertyReceiver
                return Unit
            }
            1 -> {
                val client = p as HttpClient
                val logger = oy.n_2.a
                // Adds one interceptor at the request Render phase and two at the response Parse
                // phase. Interceptors in one phase run in the order added, so the one built with
                // the client runs first at Parse.
                client.requestPipeline.intercept(HttpRequestPipeline.Render, oy.l_2(3, null))
                val parse = HttpResponsePipeline.Parse
                val responsePipeline = client.responsePipeline
                responsePipeline.intercept(parse, oy.m_2(client, null))
                responsePipeline.intercept(parse, oy.p_2(3, null))
                return Unit
            }
            // A predicate over annotations that is true for anything that is not a ParagraphStyle.
            2 -> return (p as AnnotatedString.Annotation) !is ParagraphStyle
            3 -> {
                // The expected layout is [type, saved item, start, end, key]. A null type, start,
                // end or key makes !! throw NullPointerException.
                val list = p as List<Any>
                val type = (list[0] as AnnotationType?)!!
                val start = (list[2] as Int?)!!
                val end = (list[3] as Int?)!!
                val key = (list[4] as String?)!!
                // Restores a saved range; a stored false or null item stays unrestored
                return when (type.ordinal) {
                    0 -> {
                        val value = list[1]
                        val item = if (value != false && value != null) {
                            j3.y0_2.h.b.invoke(value) as ParagraphStyle?
                        } else {
                            null
                        }
                        AnnotatedString.Range(item!!, start, end, key)
                    }
                    1 -> {
                        val value = list[1]
                        val item = if (value != false && value != null) {
                            j3.y0_2.i.b.invoke(value) as SpanStyle?
                        } else {
                            null
                        }
                        AnnotatedString.Range(item!!, start, end, key)
                    }
                    2 -> {
                        val value = list[1]
                        val item = if (value != false && value != null) {
                            j3.y0_2.d.b.invoke(value) as VerbatimTtsAnnotation?
                        } else {
                            null
                        }
                        AnnotatedString.Range(item!!, start, end, key)
                    }
                    3 -> {
                        val value = list[1]
                        val item = if (value != false && value != null) {
                            j3.y0_2.e.b.invoke(value) as UrlAnnotation?
                        } else {
                            null
                        }
                        AnnotatedString.Range(item!!, start, end, key)
                    }
                    4 -> {
                        val value = list[1]
                        val item = if (value != false && value != null) {
                            j3.y0_2.f.b.invoke(value) as LinkAnnotation.Url?
                        } else {
                            null
                        }
                        AnnotatedString.Range(item!!, start, end, key)
                    }
                    5 -> {
                        val value = list[1]
                        val item = if (value != false && value != null) {
                            j3.y0_2.g.b.invoke(value) as LinkAnnotation.Clickable?
                        } else {
                            null
                        }
                        AnnotatedString.Range(item!!, start, end, key)
                    }
                    6 -> {
                        // Plain string annotations are stored as the string itself, so [type with
                        // ordinal 6, "note", 2, 5, "tag"] gives Range(StringAnnotation("note"), 2,
                        // 5, "tag").
                        val item = (list[1] as String?)!!
                        AnnotatedString.Range(StringAnnotation(item), start, end, key)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Returns whatever QuasaviaApi.c yields for the response.
            4 -> return QuasaviaApi.c(p as QuasaviaBinInfoResponse)
            5 -> {
                val builder = p as ClientPluginBuilder<*>
                val config = builder.pluginConfig as HttpCallValidatorConfig
                // reversed() returns new lists, so the hooks get validators and handlers in
                // reverse order of registration. Anything added to the config later does not reach
                // them.
                val responseValidators = config.responseValidators.reversed()
                val exceptionHandlers = config.responseExceptionHandlers.reversed()
                // Read once here, so the SetupRequest hook gets this value rather than the live
                // config field.
                val expectSuccess = config.expectSuccess
                // Four hooks cover request setup, the sent call's response, and errors while
                // sending or receiving. Both error hooks share the same handler list.
                builder.on(SetupRequest, oy.u_2.b(expectSuccess, null))
                builder.on(Send, oy.u_2.c(responseValidators, null))
                builder.on(RequestError, oy.u_2.d(exceptionHandlers, null))
                builder.on(ReceiveError, oy.u_2.e(exceptionHandlers, null))
                return Unit
            }
            6 -> {
                val value = p as Long
                return value
            }
            else -> {
                p as AnimatedContentTransitionScope<*>
                // Builds an enter transition that is only a slide, with no fade, scale or size
                // change. The offset comes from OffsetLambdas(2) through OffsetAdapter, and the
                // timing from NavAnimations.slideSpec.
                val offsetLambda = OffsetLambdas(2)
                val slideSpec = NavAnimations.slideSpec
                val unusedSpec = x.x1_2.a_6
                val slideOffset = OffsetAdapter(offsetLambda, 2)
                return EnterTransitionImpl(TransitionData(null, Slide(slideOffset, slideSpec)))
            }
        }
    }
}
