/*
 * Groups callbacks selected by kind: typing a navigation argument as a String, restoring a saved
 * URL link annotation, and installing request and response hooks on a Ktor client plugin. Any kind
 * above 3 puts the wrong-code error on a phone code state.
 */
package app.brarivel.navigation

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStylesSaver
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.brarivel.R
import app.brarivel.core.TextValue
import app.brarivel.network.RequestHook
import app.brarivel.network.RequestHookHandler
import app.brarivel.network.ResponseHook
import app.brarivel.network.ResponseHookHandler
import app.brarivel.ui.auth.PhoneCodeState
import io.ktor.client.plugins.api.ClientPluginBuilder

class DocumentIdArgumentLambda(val kind: Int) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      (p1 as NavArgumentBuilder).type = NavType.StringType
      Unit
    }
    // empty semantics block
    1 -> Unit
    2 -> {
      val list = p1 as List<Any?>
      val url = list[0] as String?
      val stylesValue = list[1]
      // The saved styles slot holds false or null when the link had no styles, and any other value
      // goes through the styles saver.
      val styles = if (stylesValue == false || stylesValue == null) null
      else TextLinkStylesSaver.restore(stylesValue)
      // A null saved URL throws NullPointerException here.
      LinkAnnotation.Url(url!!, styles, null)
    }
    3 -> {
      val builder = p1 as ClientPluginBuilder<*>
      builder.on(RequestHook, RequestHookHandler(3, null))
      builder.on(ResponseHook, ResponseHookHandler(2, null))
      Unit
    }
    else -> (p1 as PhoneCodeState).copy(
      error = TextValue.Resource(R.string.auth_phone_code_error_wrong_code))
  }
}
