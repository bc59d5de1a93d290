package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.smart.dntz.ui.activity.FinDataDetailActivity;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.Map;

/**
 * Route table of group "data", in the shape arouter-compiler gives (the build runs no annotation processor).
 */
public class ARouter$$Group$$data implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Declares the single extra "id". Its type code tells ARouter how to convert an id passed in a
    // URI query, so it must match the receiving field.
    atlas.put("/data/details", RouteMeta.build(RouteType.ACTIVITY, FinDataDetailActivity.class, "/data/details", "data", new HashMap<String, Integer>(){{put("id", 3); }}, -1, -2147483648));
  }
}
