/*
 * A Function1 picked by kind. Kind 0 sets a builder field, kind 1 only casts, kind 2 restores two
 * saved values into a u3.m_2, kind 3 reads an item description, and any other kind wraps a Float.
 */
package app.brarivel.navigation

import content.ContentItem
import kotlin.Unit

/**
 * Merged mapping closures; [kind] selects the body.
 *
 * @see MappingFunction
 * @see MiscMappingFunction
 * @see DispatchFunction
 */
class PairMappingFunction(
    val kind: Int,
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when(kind) {
      0 -> {
        val builder = p1 as androidx.navigation.c_2
        builder.a.a = f9.e0_2.i as f9.e0_2<Any?>
        Unit
      }
      1 -> {
        p1 as w2.b2_2.a_2
        Unit
      }
      2 -> {
        val list = p1 as List<Any>
        val restore = j3.y0_2.w.b
        val firstSaved = list[0]
        // The list needs two entries, and each is restored with the same function. A null entry
        // throws NullPointerException through !!, and only the a field of each restored value is
        // passed on.
        val first = (if (firstSaved != null) restore.invoke(firstSaved) as x3.o_2 else null)!!
        val secondSaved = list[1]
        val second = (if (secondSaved != null) restore.invoke(secondSaved) as x3.o_2 else null)!!
        u3.m_2(first.a, second.a)
      }
      3 -> (p1 as ContentItem)
          .item.description
      else -> y.o_2(p1 as Float)
  }
}
