package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.smart.dntz.ui.activity.MasterInfoActivity;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.Map;

/**
 * Route table of group "master", in the shape arouter-compiler gives (the build runs no annotation processor).
 */
public class ARouter$$Group$$master implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Declares the single extra "userId". Its type code tells ARouter how to convert a URI query
    // value.
    atlas.put("/master/home", RouteMeta.build(RouteType.ACTIVITY, MasterInfoActivity.class, "/master/home", "master", new HashMap<String, Integer>(){{put("userId", 8); }}, -1, -2147483648));
  }
}
