/*
 * A Function1 of small conversions picked by kind: it sets a builder field, takes an integer
 * quarter, creates a fresh editing form state, reads ids, or builds a pair from a two-element
 * float list.
 */
package app.brarivel.navigation

import app.brarivel.data.model.TextField
import auth.AuthFormState
import content.ContentItem
import repository.ProgressRepository
import app.validation.InputValidator
import kotlin.Unit

/**
 * Merged mapping closures; [kind] selects the body.
 *
 * @see PairMappingFunction
 * @see MiscMappingFunction
 * @see DispatchFunction
 */
class MappingFunction(
    val kind: Int,
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when(kind) {
      0 -> {
        val builder = p1 as androidx.navigation.c_2
        builder.a.a = f9.e0_2.i as f9.e0_2<Any?>
        Unit
      }
      // Integer division truncates toward zero, so 10 gives 2 and -5 gives -1.
      1 -> (p1 as Int) / 4
      2 -> {
        p1 as AuthFormState
        AuthFormState.Editing(
            TextField(""),
            TextField("", validator = InputValidator()),
        )
      }
      3 -> ((p1 as Pair<*, *>).second as ProgressRepository.Record).content.id
      4 -> {
        // The list must hold at least two floats, and any entries after the first two are ignored.
        val list = p1 as List<Float>
        u3.l_2(list[0], list[1])
      }
      else -> (p1 as ContentItem).item.id
  }
}
