/*
 * Span provider that ignores the render state and returns a new code block style built from the
 * config theme.
 */
package markwon.render.factory;

import markdown.RenderConfig;
import markdown.RenderState;
import markdown.SpanProvider;

import spans.CodeBlockStyle;

public final class CodeBlockFactory implements SpanProvider {
  @Override
  public final Object createSpan(RenderConfig config, RenderState state) {
    return new CodeBlockStyle(config.theme);
  }
}
