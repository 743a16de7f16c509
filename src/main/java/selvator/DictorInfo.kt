/*
 * What the narrator info screen shows of a narrator: its picture, name and description.
 */
package selvator

import app.brarivel.data.model.Dictor

fun Dictor.asDictorImageViewModel(state: SyriTecState): SyriTecState =
    state.copy(avatar = image, name = name, description = description.orEmpty())
