/*
 * Span provider that returns a new hard break style on each call and uses neither the config nor
 * the state.
 */
package markwon.render.factory;

import markdown.RenderConfig;
import markdown.RenderState;
import markdown.SpanProvider;

import spans.HardBreakStyle;

public final class HardBreakFactory implements SpanProvider {
  @Override
  public final Object createSpan(RenderConfig config, RenderState state) {
    return new HardBreakStyle();
  }
}
