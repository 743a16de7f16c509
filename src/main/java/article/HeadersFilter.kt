/*
 * Packs two unrelated two-argument callbacks into one class, with kind choosing the branch. The
 * public constructors set the kind, so the target always matches the cast in its branch.
 */
package article

import androidx.compose.runtime.Composer
import http.HeaderNames
import headers.SeparateValueHeaders
import ui.RecomposeFlags
import kotlin.Unit

// kind 0 renders the subtitle with the given text; kind 1 passes each header to the sink
class HeadersFilter private constructor(private val kind: Int, private val target: Any) : Function2<Any?, Any?, Any> {

    constructor(sink: (String, String) -> Unit) : this(1, sink)

    constructor(text: String, changed: Int) : this(0, text)

    override fun invoke(a: Any?, b: Any?): Any = when (kind) {
        0 -> {
            val composer = a as Composer
            ArticleReaderScreenKt.Subtitle(target as String, composer, RecomposeFlags.update(1))
            Unit
        }
        else -> {
            val name = a as String
            val values = b as List<String>
            val blacklist = HeaderNames.blacklist
            // Content-Length and Content-Type are dropped, so the sink never receives them.
            when {
                "Content-Length" == name -> Unit
                "Content-Type" == name -> Unit
                else -> {
                    // A header named in SeparateValueHeaders.names produces one sink call per
                    // value, and any other header is merged into a single call.
                    val sendValueSeparately = name in SeparateValueHeaders.names
                    val sink = target as (String, String) -> Unit
                    if (sendValueSeparately) {
                        for (v in values) {
                            sink(name, v)
                        }
                    } else {
                        // Cookie values are joined with "; " and all others with a comma. For
                        // example, the values a and b give "a; b" for Cookie but "a,b" for other
                        // headers.
                        val value = if (name == "Cookie") {
                            values.joinToString("; ")
                        } else {
                            values.joinToString(",")
                        }
                        sink(name, value)
                    }
                    Unit
                }
            }
        }
    }

}
