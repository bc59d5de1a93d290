package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.smart.dntz.ui.activity.MessageCenterActivity;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.Map;

/**
 * Route table of group "message", in the shape arouter-compiler gives (the build runs no annotation processor).
 */
public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Carries extra 1 like the account routes, not Integer.MIN_VALUE like the rest. No declared
    // extras, priority -1.
    atlas.put("/message/center", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/message/center", "message", null, -1, 1));
  }
}
