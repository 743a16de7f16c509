/*
 * Renders the article reader with fixed sample content so the layout can be seen without loading
 * data. The sample has a title, set title, cover, duration and author block, and a Markdown body
 * with headings, images, lists, a quote and bold text. isPreview is true and onBack does nothing.
 */
package yd

import androidx.compose.runtime.Composable

@Composable
fun ArticlePreviewContent() {
    // authorImageUrl is null, so the author block is shown without an image. trimIndent strips the
    // shared indentation, so the Markdown markers start at column zero.
    ArticleReaderContent(
        article = ArticleContent(
            title = "День X. Как назначить дату и подготовиться",
            setTitle = "Подготовка к важному дню",
            coverImageUrl = "https://cdn.app.example/habits_471c485b4a/habits_471c485b4a.jpg",
            durationMinutes = 7,
            authorName = "Иван Петров",
            authorImageUrl = null,
            authorDescription = "Популярный экс-радиоведущий и видеоблогер. Иван — автор YouTube-канала «КиноЛента», где он рассказывает о киноиндустрии, новостях шоу-бизнеса, публикует обзоры и общается с подписчиками.",
            body = """
                # Курение и здоровье

                ![dayx_.jpeg](https://cdn.app.example/dayx_f4f4e0f3e9/dayx_f4f4e0f3e9.jpeg)

                Курение негативно влияет на организм человека и повышает риск многих заболеваний.

                ## Основные последствия

                ![тест график.jpg](https://cdn.app.example/test_grafik_dd1d346b35/test_grafik_dd1d346b35.jpg)

                - ухудшение работы лёгких
                - повышение давления
                - снижение выносливости

                > Даже несколько сигарет в день оказывают влияние на здоровье.

                ## Интересный факт
                После отказа от курения организм начинает восстанавливаться уже через 24 часа.

                ![тест график.jpg](https://cdn.app.example/test_grafik_dd1d346b35/test_grafik_dd1d346b35.jpg)

                Подробнее можно изучить на примере:

                1. улучшения дыхания, улучшения дыхания, улучшения дыхания
                2. нормализации пульса
                3. снижения нагрузки на сердце

                **Отказ от курения** положительно влияет на качество жизни.
            """.trimIndent(),
            status = ArticleReaderStatus,
            isFavorite = false,
            isPreview = true
        ),
        onBack = {}
    )
}
