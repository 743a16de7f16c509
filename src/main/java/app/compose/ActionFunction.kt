/*
 * Picks one of several one-argument callbacks by opcode, casting the argument and payload to the
 * types its case needs. Cases 1 to 5 build screen states or list results, and any other opcode
 * passes a value and a velocity to the payload.
 */
package app.compose

import app.account.AccountEditState
import app.model.NamedRange
import app.brarivel.R
import app.brarivel.navigation.TextFactory
import app.brarivel.navigation.UiText
import app.share.statistics.ShareStatisticsState
import app.share.statistics.ShareStatisticsViewModel
import java.io.InputStreamReader
import java.util.Scanner

class ActionFunction(val payload: Any?, val opcode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (opcode) {
            0 -> {
                // Sets C before B gets the payload, then passes the node to y2.k_2.f. This case
                // always answers false.
                val node = (p1 as y2.k2_2) as f1.s1_2
                node.C = true
                node.B.invoke(payload as g3.j0_2)
                y2.k_2.f(node).R()
                return false
            }
            1 -> {
                p1 as ShareStatisticsState
                // Drops the incoming state and keeps only a fresh build of the view model's share
                // builder.
                return ShareStatisticsState(shareBuilder = (payload as ShareStatisticsViewModel).shareBuilder.build())
            }
            2 -> {
                p1 as Int
                return payload
            }
            3 -> {
                val state = p1 as AboutUsState
                val context = (payload as AboutUsViewModel).context
                // Each metadata line is "offset:length name" and points into the licenses resource.
                val scanner = Scanner(context.resources.openRawResource(R.raw.third_party_license_metadata))
                val ranges = ArrayList<NamedRange>()
                // For example, "120:35 Name" gives the name Name, start 120 and 35 characters to
                // read. Lines that don't match are skipped.
                val regex = Regex("^(\\d+):(\\d+) (.*)$")
                while (scanner.hasNextLine()) {
                    val line = scanner.nextLine()
                    val match = regex.matchEntire(line)
                    if (match != null) {
                        ranges.add(
                            NamedRange(
                                match.groupValues[3],
                                match.groupValues[1].toInt(),
                                match.groupValues[2].toInt(),
                            )
                        )
                    }
                }
                val items = ranges.map {
                    // Opens the licenses resource again for each range, so the skip always counts
                    // from its start.
                    val licenseReader = InputStreamReader(context.resources.openRawResource(R.raw.third_party_licenses))
                    val text = CharArray(it.end)
                    licenseReader.skip(it.start.toLong())
                    licenseReader.read(text, 0, it.end)
                    licenseReader.close()

                    AboutUsItem(
                        id = it.hashCode(),
                        title = TextFactory.create(it.name),
                        text = TextFactory.create(text.joinToString(""))
                    )
                }
                // Puts the parsed items after the existing ones, so running this case again adds
                // them a second time.
                return AboutUsState(l50.a_2.b(state.items + items))
            }
            4 -> {
                // Keeps only the elements that are in the payload and returns whether the list
                // changed.
                return (p1 as MutableList<Any?>).retainAll(payload as Collection<Any?>)
            }
            5 -> {
                p1 as AccountEditState
                // Ignores the current state and returns the payload with the number-does-not-exist
                // error on its phone field.
                return (payload as AccountEditState.EditPhone).copy(phoneField = payload.phoneField.copy(
                    errorText = UiText.EmojiIcon(R.string.auth_phone_error_number_does_not_exist)
                ))
            }
        }

        // Every other opcode ends here: the payload gets the scope's value and the velocity worked
        // out from its f.
        val scope = p1 as y.k_2
        val value = (scope.e as h1.t3_2).value
        val velocity = y.z1_2.a.b.invoke(scope.f)
        (payload as q20.n_2).invoke(value, velocity)
        return Unit
    }
}
