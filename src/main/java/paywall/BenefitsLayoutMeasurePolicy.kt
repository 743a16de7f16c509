package paywall

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

// Класс для измерения и размещения макета с отступами по вертикали
internal class BenefitsLayoutMeasurePolicy(
    private val height: Int
) : MeasurePolicy {
    // Функция измерения, вызывается при измерении элемента
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Измеряем все элементы в списке measurables
        val placeables = measurables.map { it.measure(constraints) }
        // Суммируем высоту всех элементов
        val totalHeight = placeables.sumOf { it.height }
        // Определяем количество отступов (по одному между каждым элементом и с каждой стороны)
        val divider = 1 + placeables.count()
        // Определяем оставшееся место для расстановки элементов
        val spaceLeft = height - totalHeight
        // Рассчитываем отступ между элементами
        val spacing = maxOf(BenefitMinSpacing.roundToPx(), spaceLeft.coerceAtLeast(0) / divider)
        // Возвращаем результат измерения
        return layout(constraints.maxWidth, totalHeight + spacing * divider) {
            // Размещаем каждый элемент с расчетом отступа
            val lambda = BenefitsLayoutLambda(spacing, placeables)
            // With height 600 and items of 200 and 100, divider is 3 and spacing is 100, unless
            // BenefitMinSpacing is larger. Total height is then 300 + 3 * 100 = 600. Items taller
            // than height get only the minimum gaps and overflow into the scroll.
            lambda(this)
        }
    }
}
