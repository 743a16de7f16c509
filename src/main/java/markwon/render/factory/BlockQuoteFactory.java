/*
 * Span provider that ignores the render state and returns a new block quote style built from the
 * config theme.
 */
package markwon.render.factory;

import markdown.RenderConfig;
import markdown.RenderState;
import markdown.SpanProvider;

import spans.BlockQuoteStyle;

public final class BlockQuoteFactory implements SpanProvider {
  @Override
  public final Object createSpan(RenderConfig config, RenderState state) {
    return new BlockQuoteStyle(config.theme);
  }
}
