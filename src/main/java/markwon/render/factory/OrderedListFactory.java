/*
 * Span provider that creates an ordered-list style from the config theme and the list level stored
 * in the render state.
 */
package markwon.render.factory;

import markdown.RenderConfig;
import markdown.RenderState;
import markdown.SpanProvider;

import render.SpanProps;

import spans.OrderedListStyle;

public final class OrderedListFactory implements SpanProvider {
  @Override
  public final Object createSpan(RenderConfig config, RenderState state) {
    return new OrderedListStyle(config.theme, SpanProps.listLevel.get(state).intValue());
  }
}
