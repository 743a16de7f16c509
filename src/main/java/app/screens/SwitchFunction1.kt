/*
 * Dispatches on const1 to one of three jobs. It places measured items, copies the login state with
 * a field id, or rebuilds the background music screen state so that only the chosen track is
 * marked.
 */
package app.screens

import auth.login.coroutines.LoginFieldId
import auth.login.coroutines.LoginScreenState
import auth.login.coroutines.LoginViewModel
import music.background.BackgroundMusic
import music.background.BackgroundMusicScreenState
import music.background.MusicItem
import music.background.MusicViewModel

class SwitchFunction1(
    val const1: Int,
    val const2: Any,
    val const3: Any
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (const1) {
        0 -> {
            val placementScope = p1 as w2.b2_2.a_2
            val placeables = const2 as ArrayList<*>
            w2.b2_2.a_2.n(placementScope, placeables[0] as w2.b2_2, 0, 0)
            // The second item goes right after the first, using the first item's a_6 as its x.
            placementScope.m(placeables[1] as w2.b2_2, (placeables[0] as w2.b2_2).a_6, 0, 0.0f)
            val firstWidth = (placeables[0] as w2.b2_2).a_6
            val placeable = const3 as w2.b2_2
            // This centres the const3 item on the first item's right edge. With a first width of
            // 100 and its own width of 40, x is 100 - 20 = 80.
            placementScope.m(placeable, firstWidth - placeable.a_6 / 2, 0, 0.0f)
            Unit
        }

        1 -> {
            (const2 as LoginViewModel).value.copy(const3 as LoginFieldId)
        }

        else -> {
            val currentState = p1 as BackgroundMusicScreenState
            val musicItems = (const2 as MusicViewModel).value.items
            val arrayList = ArrayList<MusicItem>(musicItems.size)
            for (musicItem in musicItems) {
                arrayList.add(
                    MusicItem(
                        musicItem.music,
                        musicItem.music.id == (const3 as BackgroundMusic).id
                    )
                )
            }
            // The second argument is true for any chosen id except "off".
            currentState.copy(
                l40.a_2.c(arrayList),
                (const3 as BackgroundMusic).id != "off"
            )
        }
    }
}
