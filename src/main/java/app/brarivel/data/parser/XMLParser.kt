/*
 * Reads an app configuration XML document from a stream into an XMLApp using the Android pull
 * parser. parse requires an App root element and hands each child element, by name, to a section
 * reader, while skip discards elements it does not know. Every reader follows one pattern: it
 * calls next() until the END_TAG that closes the element it was called on, ignores events that are
 * not start tags, and reads or skips each child, so when it returns the parser sits on that
 * element's end tag and the caller's loop can go on. readText takes an element's text and its end
 * tag, and processUrl trims and percent-decodes text that holds a URL. The ns field is never
 * assigned here, so every require and attribute lookup matches names without a namespace.
 */
package app.brarivel.data.parser

import android.util.Xml

import app.brarivel.data.model.MeditationGoal
import app.brarivel.data.model.XMLApp
import app.brarivel.data.model.XMLBenefit
import app.brarivel.data.model.XMLDictor
import app.brarivel.data.model.XMLDictorAudio
import app.brarivel.data.model.XMLDictorFile
import app.brarivel.data.model.XMLLinks
import app.brarivel.data.model.XMLMeditation
import app.brarivel.data.model.XMLMeditationKind
import app.brarivel.data.model.XMLReminder
import app.brarivel.data.model.XMLSet
import app.brarivel.data.model.XMLSetOrder
import app.brarivel.data.model.XMLSex
import app.brarivel.data.model.strapi.StrapiLocalization

import java.io.IOException
import java.io.InputStream
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class XMLParser {

    /**
     * Namespace passed to require and getAttributeValue; it stays null, which matches elements and
     * attributes by plain name.
     */
    private var ns: String? = null

    /**
     * Sections absent from the document keep the defaults set below (empty lists, empty links,
     * audience 0); a section that appears twice is replaced by its later copy. Malformed XML or a
     * root other than App ends the parse with an exception.
     */
    suspend fun parse(stream: InputStream): XMLApp {
        var dictors = listOf<XMLDictor>()
        var links = XMLLinks(support = "", instaPage = "")
        var onboardingSets = listOf<XMLSet>()
        var onboardingSleepSets = listOf<XMLSet>()
        var benefits = listOf<XMLBenefit>()
        var reminders = listOf<XMLReminder>()
        var audience: Long = 0

        // Parsing runs on the IO dispatcher; the locals above are assigned inside this block and
        // read only after it returns.
        withContext(Dispatchers.IO) {
            val parser = Xml.newPullParser()
            // With namespace processing off, a prefix stays part of the element name, so the names
            // matched below must appear without prefixes.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            // A null encoding lets the parser detect the stream's encoding itself.
            parser.setInput(stream, null)

            // nextTag moves past the prolog and leading whitespace to the first start tag, and
            // require throws XmlPullParserException unless that tag is App.
            parser.nextTag()
            parser.require(XmlPullParser.START_TAG, ns, "App")
            // Because each handler consumes its section through the section's own end tag, the
            // first END_TAG seen here is the one that closes App.
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.eventType != XmlPullParser.START_TAG) {
                    continue
                }
                when (parser.name) {
                    "Reminders" ->
                        reminders = parseReminders(parser)
                    "Dictors" ->
                        dictors = parseDictors(parser)
                    "Links" ->
                        links = parseLinks(parser)
                    "Audience" ->
                        audience = parseAudience(parser)
                    "OnboardingSleepSets" ->
                        onboardingSleepSets = parseSets(parser)
                    "OnboardingSets" ->
                        onboardingSets = parseSets(parser)
                    "Benefits" ->
                        benefits = parseBenefits(parser)
                    else ->
                        skip(parser)
                }
            }
        }

        return XMLApp(
            dictors,
            links,
            onboardingSets,
            onboardingSleepSets,
            benefits,
            reminders,
            audience
        )
    }

    /**
     * Returns the text of the last Number child, or 0 when there is none. An empty Number element
     * makes readText return "", and toLong then throws NumberFormatException, as it does for any
     * non-numeric text.
     */
    @Throws(XmlPullParserException::class, IOException::class)
    fun parseAudience(parser: XmlPullParser): Long {
        var number = 0L
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            if (parser.name == "Number") {
                number = readText(parser).toLong()
            } else {
                skip(parser)
            }
        }
        return number
    }

    /**
     * Reads one Audio element into its length attribute and one XMLDictorFile for each Dictor
     * child. A missing length or id attribute gives null, and toLong on it throws.
     */
    @Throws(XmlPullParserException::class, IOException::class)
    private fun parseAudio(parser: XmlPullParser): XMLDictorAudio {
        parser.require(XmlPullParser.START_TAG, ns, "Audio")
        val length = parser.getAttributeValue(ns, "length").toLong()
        var dictor_files = mutableListOf<XMLDictorFile>()
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            if (parser.name == "Dictor") {
                val id = parser.getAttributeValue(ns, "id").toLong()
                // If a Dictor has no File child, reading fileName below throws
                // UninitializedPropertyAccessException; with several File children the last one
                // wins.
                lateinit var fileName: String
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.eventType != XmlPullParser.START_TAG) {
                        continue
                    }
                    if (parser.name == "File") {
                        fileName = processUrl(readText(parser))
                    } else {
                        skip(parser)
                    }
                }
                dictor_files.add(XMLDictorFile(id, fileName, false, null))
            } else {
                skip(parser)
            }
        }
        return XMLDictorAudio(length, dictor_files)
    }

    /**
     * Collects every Audio child in document order and discards any other child.
     */
    @Throws(XmlPullParserException::class, IOException::class)
    private fun parseAudios(parser: XmlPullParser): List<XMLDictorAudio> {
        parser.require(XmlPullParser.START_TAG, ns, "Audios")
        val audios = mutableListOf<XMLDictorAudio>()
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            if (parser.name == "Audio") {
                audios.add(parseAudio(parser))
            } else {
                skip(parser)
            }
        }
        return audios
    }

    /**
     * No require is made here, so the caller must have the parser on the opening tag of the
     * benefits section. Each Benefit keeps its last Title, or "" when none is present.
     */
    @Throws(XmlPullParserException::class, IOException::class)
    fun parseBenefits(parser: XmlPullParser): List<XMLBenefit> {
        var benefits = mutableListOf<XMLBenefit>()
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            if (parser.name == "Benefit") {
                var title = ""
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.eventType != XmlPullParser.START_TAG) {
                        continue
                    }
                    if (parser.name == "Title") {
                        title = readText(parser)
                    } else {
                        skip(parser)
                    }
                }
                benefits.add(XMLBenefit(title))
            } else {
                skip(parser)
            }
        }
        return benefits
    }

    /**
     * Each Dictor takes its id from an attribute; a missing id throws when toLong is applied to
     * null.
     */
    @Throws(XmlPullParserException::class, IOException::class)
    fun parseDictors(parser: XmlPullParser): List<XMLDictor> {
        parser.require(XmlPullParser.START_TAG, ns, "Dictors")
        val dictors = mutableListOf<XMLDictor>()
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            if (parser.name == "Dictor") {
                val id = parser.getAttributeValue(ns, "id").toLong()
                // The sex attribute is uppercased with Locale.US so locale-specific case rules
                // cannot alter letters, then looked up by enum name, e.g. "male" becomes "MALE". A
                // missing attribute or an unknown value throws inside the try and falls back to
                // MALE.
                val sex = try {
                    XMLSex.valueOf(
                        parser.getAttributeValue(ns, "sex").uppercase(Locale.US)
                    )
                } catch (exception: Exception) {
                    XMLSex.MALE
                }
                var name = ""
                var avatar = ""
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.eventType != XmlPullParser.START_TAG) {
                        continue
                    }
                    when (parser.name) {
                        "Name" -> name = readText(parser)
                        "Avatar" -> avatar = processUrl(readText(parser))
                        else -> skip(parser)
                    }
                }
                dictors.add(XMLDictor(id, sex, name, avatar, ""))
            } else {
                skip(parser)
            }
        }
        return dictors
    }

    /**
     * Missing Support or InstaPage children leave that field as "", the same default parse uses
     * when the whole section is absent.
     */
    @Throws(XmlPullParserException::class, IOException::class)
    fun parseLinks(parser: XmlPullParser): XMLLinks {
        var support = ""
        var instaPage = ""
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            when (parser.name) {
                "Support" ->
                    support = processUrl(readText(parser))
                "InstaPage" ->
                    instaPage = processUrl(readText(parser))
                else ->
                    skip(parser)
            }
        }
        return XMLLinks(support, instaPage)
    }

    /**
     * Reads one Meditation: id, needsSubscription and kind come from attributes, the rest from
     * child elements. toBoolean gives true only for the text "true", ignoring case.
     */
    @Throws(XmlPullParserException::class, IOException::class)
    private fun parseMeditation(parser: XmlPullParser): XMLMeditation {
        parser.require(XmlPullParser.START_TAG, ns, "Meditation")
        val mId = parser.getAttributeValue(ns, "id").toLong()
        val needsSubscription =
            parser.getAttributeValue(ns, "needsSubscription").toBoolean()
        val kindAttr = parser.getAttributeValue(ns, "kind")
        val kind = XMLMeditationKind.fromXML(kindAttr)

        // A Meditation without a Title throws UninitializedPropertyAccessException when the result
        // is built; a missing Duration stays -1 and a missing Description stays null.
        lateinit var title: String
        var desc: String?
        var meditationDuration = -1
        var dictorAudios = emptyList<XMLDictorAudio>()

        desc = null
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            when (parser.name) {
                "Duration" -> meditationDuration = readText(parser).toInt()
                "Title" -> title = readText(parser)
                "Description" -> desc = readText(parser)
                "Audios" -> dictorAudios = parseAudios(parser)
                else -> skip(parser)
            }
        }

        // mId is passed twice, and the last argument is true for every kind other than NORMAL.
        return XMLMeditation(
            mId,
            title,
            desc,
            dictorAudios,
            needsSubscription,
            kind,
            meditationDuration,
            "",
            mId,
            kind != XMLMeditationKind.NORMAL
        )
    }

    @Throws(
        XmlPullParserException::class,
        IOException::class
    )
    /**
     * Collects every Meditation child in document order; each call to parseMeditation leaves the
     * parser on that meditation's end tag.
     */
    private fun parseMeditations(
        parser: XmlPullParser
    ): List<XMLMeditation> {
        parser.require(
            XmlPullParser.START_TAG,
            ns,
            "Meditations"
        )
        val meditations = mutableListOf<XMLMeditation>()
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            if (parser.name == "Meditation") {
                meditations.add(
                    parseMeditation(
                        parser
                    )
                )
            } else {
                skip(parser)
            }
        }
        return meditations
    }

    /**
     * The reminder id is kept as the raw attribute string, without the number conversion the other
     * readers apply to their ids. Title and Description default to "" when absent.
     */
    @Throws(XmlPullParserException::class, IOException::class)
    fun parseReminders(parser: XmlPullParser): List<XMLReminder> {
        var reminders = mutableListOf<XMLReminder>()
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            if (parser.name == "Reminder") {
                val id = parser.getAttributeValue(ns, "id")
                var title = ""
                var description = ""
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.eventType != XmlPullParser.START_TAG) {
                        continue
                    }
                    when (parser.name) {
                        "Title" -> title = readText(parser)
                        "Description" -> description = readText(parser)
                        else -> skip(parser)
                    }
                }
                reminders.add(
                    XMLReminder(
                        id = id,
                        title = title,
                        description = description
                    )
                )
            } else {
                skip(parser)
            }
        }
        return reminders
    }

    @Throws(
        XmlPullParserException::class,
        IOException::class
    )
    /**
     * Reads each Set child into an XMLSet, combining attributes, a nested Description and a nested
     * Meditations list.
     */
    fun parseSets(parser: XmlPullParser): List<XMLSet> {
        val sets = mutableListOf<XMLSet>()
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }

            if (parser.name == "Set") {
                parser.require(XmlPullParser.START_TAG, ns, "Set")
                val id = parser.getAttributeValue(ns, "id").toLong()
                // timestamp is optional: a missing attribute gives 0, which is the epoch instant,
                // and every value is read as seconds, then turned into local time in the device's
                // default zone.
                val timestampSeconds =
                    parser.getAttributeValue(ns, "timestamp")?.toLong() ?: 0
                val timestamp = LocalDateTime.ofInstant(
                    Instant.ofEpochSecond(timestampSeconds),
                    ZoneId.systemDefault()
                )
                val recommended =
                    parser.getAttributeValue(ns, "recommended").toBoolean()
                val lazyRecommended =
                    parser.getAttributeValue(ns, "lazyRecommended").toBoolean()
                val sleep =
                    parser.getAttributeValue(ns, "sleep").toBoolean()
                val onboardingAttr =
                    parser.getAttributeValue(ns, "onboarding")
                // A missing onboarding attribute leaves the goal null; otherwise the camel-case
                // text is mapped by MeditationGoal.fromCamelCase.
                val meditationGoal = if (onboardingAttr != null)
                    MeditationGoal.fromCamelCase(onboardingAttr) else null
                val orderAttr =
                    parser.getAttributeValue(ns, "order")
                // order is uppercased and compared with the XMLSetOrder constant names; a missing
                // attribute or one with no match, e.g. "abc" becoming "ABC", falls back to FIXED.
                val order = if (orderAttr != null)
                    (XMLSetOrder.values().firstOrNull { it.name == orderAttr.uppercase(Locale.US) }
                        ?: XMLSetOrder.FIXED) else
                    XMLSetOrder.FIXED

                // All five must be set by child elements; a Set without Title, Full, Short, Image
                // or Meditations throws UninitializedPropertyAccessException when newSet is built.
                lateinit var title: String
                lateinit var fullDescription: String
                lateinit var shortDescription: String
                lateinit var image: String
                lateinit var meditations: List<XMLMeditation>
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.eventType != XmlPullParser.START_TAG) {
                        continue
                    }
                    when (parser.name) {
                        "Title" -> {
                            parser.require(XmlPullParser.START_TAG, ns, "Title")
                            title = readText(parser)
                            // Confirms readText left the parser on the Title end tag; an empty
                            // Title returns "" and still passes, while a Title holding a child
                            // element fails here.
                            parser.require(XmlPullParser.END_TAG, ns, "Title")
                        }
                        "Description" -> {
                            parser.require(XmlPullParser.START_TAG, ns, "Description")
                            // Only the Full and Short children are read; any other child of
                            // Description is skipped.
                            while (parser.next() != XmlPullParser.END_TAG) {
                                if (parser.eventType != XmlPullParser.START_TAG) {
                                    continue
                                }
                                when (parser.name) {
                                    "Full" -> fullDescription = readText(parser)
                                    "Short" -> shortDescription = readText(parser)
                                    else -> skip(parser)
                                }
                            }
                            // Confirms the inner loop stopped on the end tag of Description and
                            // not on some other element's end tag.
                            parser.require(XmlPullParser.END_TAG, ns, "Description")

                        }
                        "Image" -> {
                            parser.require(XmlPullParser.START_TAG, ns, "Image")
                            image = processUrl(readText(parser))
                            parser.require(XmlPullParser.END_TAG, ns, "Image")
                        }
                        "Meditations" -> {
                            meditations = parseMeditations(parser)
                        }
                        else -> skip(parser)
                    }
                }
                // The child loop stops only at an end tag, and this requires it to be the end tag
                // of Set.
                parser.require(XmlPullParser.END_TAG, ns, "Set")
                // id is passed twice and the set starts with an empty localization list.
                val newSet = XMLSet(
                    id,
                    timestamp,
                    title,
                    fullDescription,
                    shortDescription,
                    image,
                    meditations,
                    false,
                    recommended,
                    lazyRecommended,
                    sleep,
                    meditationGoal,
                    order,
                    "",
                    id,
                    emptyList<StrapiLocalization>(),
                    false,
                    null
                )
                sets.add(newSet)
            } else {
                skip(parser)
            }
        }
        return sets
    }

    /**
     * URLDecoder turns %XX escapes into characters and + into a space, e.g. "a%20b+c" becomes "a b
     * c"; a malformed escape such as "%zz" throws IllegalArgumentException.
     */
    private fun processUrl(url: String): String {
        // Surrounding whitespace is dropped before the URL is decoded.
        var utf8url = url.trim()
        return URLDecoder.decode(utf8url, "UTF-8")
    }

    /**
     * Called on a start tag: when the next event is text it is returned and nextTag moves on to
     * the end tag. An empty element yields END_TAG at once, so "" is returned with the parser
     * already on that end tag.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    private fun readText(parser: XmlPullParser): String {
        var result = ""
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.text
            parser.nextTag()
        }
        return result
    }

    /**
     * Consumes one whole element, nested content included. Starting on its start tag with depth 1,
     * each start tag adds one and each end tag removes one; e.g. for <a><b/></a> the depth goes 2,
     * 1, 0 and the loop stops on the end tag of a. Text and other events leave the depth as it is.
     */
    @Throws(XmlPullParserException::class, IOException::class)
    fun skip(parser: XmlPullParser) {
        // Throws IllegalStateException when the parser is not on a start tag, since the depth
        // count would then not match any element.
        if (parser.eventType != XmlPullParser.START_TAG) {
            throw IllegalStateException()
        }
        var depth = 1
        while (depth != 0) {
            when (parser.next()) {
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.START_TAG -> depth++
            }
        }
    }
}
