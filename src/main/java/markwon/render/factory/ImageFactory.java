/*
 * Span provider that ignores the render state and returns a new image style built from the config
 * theme.
 */
package markwon.render.factory;

import markdown.RenderConfig;
import markdown.RenderState;
import markdown.SpanProvider;

import spans.ImageStyle;

public final class ImageFactory implements SpanProvider {
  @Override
  public final Object createSpan(RenderConfig config, RenderState state) {
    return new ImageStyle(config.theme);
  }
}
