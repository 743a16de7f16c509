package markwon.render.factory;

import markdown.RenderConfig;
import markdown.RenderState;
import markdown.SpanProvider;

import render.SpanProps;
import render.Theme;

import spans.BulletItemStyle;
import spans.OrderedItemStyle;

public final class ListItemFactory implements SpanProvider {
  // Bullet items get a level-based span; other items are numbered with "N." and a no-break space.
  @Override
  public final Object createSpan(RenderConfig config, RenderState state) {
    SpanProps.ListType bullet = SpanProps.ListType.BULLET;
    Object type = SpanProps.listItemType.get(state);
    Theme theme = config.theme;
    // Any type other than BULLET, including null, is numbered; for example, 3 gives "3." followed
    // by a no-break space.
    return bullet == type ? new BulletItemStyle(theme, SpanProps.bulletLevel.get(state).intValue()) : new OrderedItemStyle(theme, String.valueOf(SpanProps.orderedItemNumber.get(state)).concat(".\u00a0"));
  }
}
