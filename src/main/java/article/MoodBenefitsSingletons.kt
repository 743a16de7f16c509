/*
 * Holds composable lambdas that are created once and shared. They draw a header-height node with
 * status-bar padding for a lazy list item, a share icon tinted with the theme's primary icon
 * color, and an article reader filled with fixed sample content. Each lambda checks its changed
 * flags against the composer's skipping state and skips to the group end when nothing needs
 * recomposing. The first two are kept in ComposeLambda fields.
 */
package article

import a50.ViewHelpers
import androidx.compose.runtime.Composer
import app.brarivel.R
import app.screens.IconComposables
import app.screens.NoOpLambda
import e3.ImageResources
import g0.InsetsModifiers
import g0.SizeModifiers
import i0.LazyItemScope
import ui.theme.HeaderSizes
import ui.theme.ThemeLocals
import q10.ScreenContentFunction
import q10.TwoArgFunction
import r1.ComposeLambda
import x1.Modifier

object MoodBenefitsSingletons {

    val itemLambda = object : ScreenContentFunction {
        override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
            o as LazyItemScope
            val composer = o1 as Composer
            val changed = (o2 as Number).toInt()
            // Skips only when the masked flags equal 16 and the composer allows skipping. For
            // example, changed 0x10 gives 16 and skips, while 0x11 gives 17 and recomposes.
            if ((changed and 0x51) != 16 || !composer.skipping)
                ViewHelpers.updateLayoutNode(composer, SizeModifiers.height(InsetsModifiers.statusBarsPadding(Modifier), HeaderSizes.height))
            else
                composer.skipToGroupEnd()
            return Unit
        }
    }
    val shareIconLambda = object : TwoArgFunction {
        override fun invoke(o: Any?, o1: Any?): Any? {
            val composer = o as Composer
            // Same check with mask 0xb: flags 2 skip when allowed, while flags 3 give 3 and redraw
            // the icon.
            if (((o1 as Number).toInt() and 0xb) != 2 || !composer.skipping)
                // The tint is read from the theme colors local on each composition, so the icon
                // follows the current theme.
                IconComposables.icon(ImageResources.painterResource(R.drawable.ic_share, 0, composer), null, Modifier, composer.consume(ThemeLocals.colors).icons.primary, composer, 56, 0)
            else
                composer.skipToGroupEnd()
            return Unit
        }
    }
    val dayReminderLambda = object : TwoArgFunction {
        override fun invoke(o: Any?, o1: Any?): Any? {
            val composer = o as Composer
            if (((o1 as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                // The state is fixed sample data: a markdown article with headings, images, a list
                // and a quote, plus the shared references from ArticleReferences, with isPreview
                // false.
                val state = ArticleReaderScreenState(
                    title = "День X. Как назначить дату и подготовиться",
                    subtitle = "Подготовка к важному дню",
                    imageUrl = "https://cdn.content.example/habits_471c485b4a/habits_471c485b4a.jpg",
                    readingTime = 7,
                    editorName = "Олег Смирнов",
                    editorAvatarUrl = null,
                    editorDescription = "Популярный экс-радиоведущий и видеоблогер. Олег — автор YouTube-канала «Кинообзор», где он рассказывает о киноиндустрии, новостях шоу-бизнеса, публикует обзоры и общается с подписчиками.",
                    content = "# Курение и здоровье\n\n![dayx_.jpeg](https://cdn.content.example/dayx_f4f4e0f3e9/dayx_f4f4e0f3e9.jpeg)\n\nКурение негативно влияет на организм человека и повышает риск многих заболеваний.\n\n## Основные последствия\n\n![тест график.jpg](https://cdn.content.example/test_grafik_dd1d346b35/test_grafik_dd1d346b35.jpg)\n\n- ухудшение работы лёгких\n- повышение давления\n- снижение выносливости\n\n> Даже несколько сигарет в день оказывают влияние на здоровье.\n\n## Интересный факт\nПосле отказа от курения организм начинает восстанавливаться уже через 24 часа.\n\n![тест график.jpg](https://cdn.content.example/test_grafik_dd1d346b35/test_grafik_dd1d346b35.jpg)\n\nПодробнее можно изучить на примере:\n\n1. улучшения дыхания, улучшения дыхания, улучшения дыхания\n2. нормализации пульса\n3. снижения нагрузки на сердце\n\n**Отказ от курения** положительно влияет на качество жизни.",
                    references = ArticleReferences.references,
                    isPreview = false,
                    showChevron = true
                )
                // Remembered callback for the article content
                composer.startReplaceGroup(-567231092)
                // Composer.Empty marks the first composition of this group, so NoOpLambda(1) is
                // created once and stored. Later recompositions pass the same instance to
                // ArticleReaderContent.
                var remembered = composer.rememberedValue()
                if (remembered == Composer.Empty) {
                    remembered = NoOpLambda(1)
                    composer.updateRememberedValue(remembered)
                }
                val action = remembered as () -> Unit
                composer.endReplaceGroup()
                ArticleReaderContent(state, action, null, null, null, composer, 48, 28)
            } else
                composer.skipToGroupEnd()
            return Unit
        }
    }

    val itemContent = ComposeLambda(1412122982, itemLambda, false)
    val shareIconContent = ComposeLambda(2145366175, shareIconLambda, false)

    /**
     * Initializers run in textual order, so the article lambda is wrapped after both fields above
     * are set.
     */
    init {
        ComposeLambda(-460995033, dayReminderLambda, false)
    }
}
