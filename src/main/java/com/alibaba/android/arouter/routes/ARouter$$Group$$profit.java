package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.smart.dntz.ui.activity.ProfitRankingActivity;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.Map;

/**
 * Route table of group "profit", in the shape arouter-compiler gives (the build runs no annotation processor).
 */
public class ARouter$$Group$$profit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No declared extras, priority -1, extra Integer.MIN_VALUE. The group argument must stay
    // "profit" to match the root table.
    atlas.put("/profit/rank", RouteMeta.build(RouteType.ACTIVITY, ProfitRankingActivity.class, "/profit/rank", "profit", null, -1, -2147483648));
  }
}
