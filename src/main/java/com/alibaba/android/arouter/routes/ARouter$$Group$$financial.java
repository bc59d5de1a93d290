package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.smart.dntz.ui.activity.FinancialDataDetailActivity;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.Map;

/**
 * Route table of group "financial", in the shape arouter-compiler gives (the build runs no annotation processor).
 */
public class ARouter$$Group$$financial implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "/financial/data/detail" is a separate route from "/data/details" in the data group, though
    // both declare an "id" extra.
    atlas.put("/financial/data/detail", RouteMeta.build(RouteType.ACTIVITY, FinancialDataDetailActivity.class, "/financial/data/detail", "financial", new HashMap<String, Integer>(){{put("id", 3); }}, -1, -2147483648));
  }
}
