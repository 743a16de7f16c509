/*
 * Keeps a process-wide set of event names marked deprecated in the app settings' event config
 * JSON, and drops those events from a batch. loadDeprecatedEventConfig parses the JSON into
 * deprecatedEvents and deprecatedParams. filterDeprecatedEvents then removes events whose name is
 * in deprecatedEvents, but only while deprecatedEventsEnabled is true. Both methods return early
 * once CrashShield reports the object as crashing.
 */
package analytics

import appevents.AppEvent
import appsettings.AppSettingsManager
import appsettings.JsonUtils
import com.facebook.c_2
import crashshield.CrashShield
import org.json.JSONObject

object DeprecatedEventFilter {

  var deprecatedEventsEnabled = false
  val deprecatedParams = ArrayList<DeprecatedEventConfig>()
  val deprecatedEvents: HashSet<String> = HashSet()

  @JvmStatic
  fun filterDeprecatedEvents(events: ArrayList<AppEvent>) {
    if (CrashShield.isObjectCrashing(DeprecatedEventFilter::class.java)) {
      return
    }
    try {
      if (deprecatedEventsEnabled) {
        val iter = events.iterator()
        while (iter.hasNext()) {
          val event = iter.next()

          // Removal goes through the iterator so the list can shrink mid-loop without a
          // ConcurrentModificationException.
          if (deprecatedEvents.contains(event.name)) {
            iter.remove()
          }
        }
      }
    } catch (t: Throwable) {
      CrashShield.handleThrowable(DeprecatedEventFilter::class.java, t)
    }
  }

  @Synchronized
  fun loadDeprecatedEventConfig() {
    if (CrashShield.isObjectCrashing(this)) {
      return
    }
    try {
      // With no settings the method returns and the config loaded earlier stays in place.
      val appSettings = AppSettingsManager.queryAppSettings(c_2.b(), false) ?: return
      val eventConfigs = appSettings.eventConfigJson
      if (eventConfigs != null && eventConfigs.isNotEmpty()) {
        val jsonObject = JSONObject(eventConfigs)

        // Only the parameter list is reset here; names added to deprecatedEvents by earlier loads
        // remain.
        deprecatedParams.clear()

        val iter = jsonObject.keys()
        while (iter.hasNext()) {
          val eventName = iter.next()
          // getJSONObject throws JSONException for a non-object value, which the Exception catch
          // swallows, so the remaining keys are not read.
          val eventConfigObject = jsonObject.getJSONObject(eventName) ?: continue

          val isDeprecatedEvent = eventConfigObject.optBoolean("is_deprecated_event")
          // A deprecated event goes only into deprecatedEvents and gets no parameter entry.
          if (isDeprecatedEvent) {
            deprecatedEvents.add(eventName)
            continue
          }

          val deprecatedParamJson = eventConfigObject.optJSONArray("deprecated_param")
          val deprecatedParam = ArrayList<String>()
          val eventConfig = DeprecatedEventConfig()
          eventConfig.eventName = eventName
          // Starts as an empty list so paramNames stays non-null when deprecated_param is absent.
          eventConfig.paramNames = deprecatedParam

          if (deprecatedParamJson != null) {
            eventConfig.paramNames = JsonUtils.jsonArrayToList(deprecatedParamJson)
          }
          deprecatedParams.add(eventConfig)
        }
      }
    } catch (e: Exception) {
      // Swallow
    } catch (t: Throwable) {
      CrashShield.handleThrowable(this, t)
    }
  }

  class DeprecatedEventConfig {
    var eventName: String? = null
    var paramNames: ArrayList<String>? = null
  }
}
