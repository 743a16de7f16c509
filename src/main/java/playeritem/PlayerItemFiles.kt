/*
 * The narrator files of a player item that belong to one narrator, in the item's audio order.
 */
package playeritem

import app.brarivel.data.model.DictorFile
import app.brarivel.ui.player.model.PlayerItem

fun PlayerItem.filterFilesByDictorId(dictorId: Long): List<DictorFile> =
    audios.flatMap { it.dictorFiles }.filter { it.dictorId == dictorId }
