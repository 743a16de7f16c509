/*
 * Holds a clickable node's configuration: create builds a ClickableFocusNode from these fields and
 * update pushes them into an existing one. equals and hashCode let the framework tell whether the
 * configuration changed.
 */
package app.core

import interaction.InteractionSource
import semantics.Role
import uinode.NodeElement

internal class ClickableElement(
  val interactionSource: InteractionSource?,
  val indication: Indication?,
  val enabled: Boolean,
  val focusable: Boolean,
  val onClickLabel: String?,
  val role: Role?,
  val onClick: () -> Unit,
) : NodeElement<ClickableFocusNode>() {
  override fun create() = ClickableFocusNode(
    interactionSource,
    indication,
    enabled,
    focusable,
    onClickLabel,
    role,
    onClick
  )

  override fun update(node: ClickableFocusNode) {
    node.update(
      interactionSource,
      indication,
      enabled,
      focusable,
      onClickLabel,
      role,
      onClick
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The exact class is compared, so a subclass instance never equals a ClickableElement.
    if (other == null || other.javaClass != ClickableElement::class.java) return false
    other as ClickableElement
    return interactionSource == other.interactionSource &&
      indication == other.indication &&
      enabled == other.enabled &&
      focusable == other.focusable &&
      onClickLabel == other.onClickLabel &&
      role == other.role &&
      onClick === other.onClick
  }

  override fun hashCode(): Int {
    var result = (interactionSource?.hashCode() ?: 0) * 31
    result = (result + (indication?.hashCode() ?: 0)) * 31
    result = (result + enabled.hashCode()) * 31
    result = (result + focusable.hashCode()) * 31
    result = (result + (onClickLabel?.hashCode() ?: 0)) * 31
    result = (result + (role?.value?.hashCode() ?: 0)) * 31
    return onClick.hashCode() + result
  }
}
