/*
 * Span provider that ignores the render state and returns a new inline code style built from the
 * config theme.
 */
package markwon.render.factory;

import markdown.RenderConfig;
import markdown.RenderState;
import markdown.SpanProvider;

import spans.CodeStyle;

public final class CodeFactory implements SpanProvider {
  @Override
  public final Object createSpan(RenderConfig config, RenderState state) {
    return new CodeStyle(config.theme);
  }
}
