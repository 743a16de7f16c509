package app.brarivel.data.model

/**
 * Layout of a content section, read from the raw CMS value; an unknown or missing value gives
 * LandscapeList.
 */
enum class SectionLayout(val raw: String) {
    Carousel("carousel"),
    CarouselSmall("carouselSmall"),
    LandscapeList("landscapeList"),
    PortraitGrid("portraitGrid"),
    SquareGrid("squareGrid");

    companion object {
        fun fromRaw(raw: String?): SectionLayout = entries.firstOrNull { it.raw == raw } ?: LandscapeList
    }
}
