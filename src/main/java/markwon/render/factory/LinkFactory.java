/*
 * Span provider that builds a LinkSpan from the config theme, the link destination read from the
 * render state, and the config's link resolver.
 */
package markwon.render.factory;

import io.noties.markwon.core.spans.LinkSpan;

import markdown.RenderConfig;
import markdown.RenderState;
import markdown.SpanProvider;

import render.SpanProps;

public final class LinkFactory implements SpanProvider {
  @Override
  public final Object createSpan(RenderConfig config, RenderState state) {
    return new LinkSpan(config.theme, SpanProps.linkDestination.get(state), config.linkResolver);
  }
}
