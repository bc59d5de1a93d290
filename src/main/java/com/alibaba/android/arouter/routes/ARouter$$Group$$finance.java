package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.smart.dntz.ui.activity.FinancialCalendarActivity;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.Map;

/**
 * Route table of group "finance", in the shape arouter-compiler gives (the build runs no annotation processor).
 */
public class ARouter$$Group$$finance implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A group of its own, separate from "financial". No declared extras, priority -1, extra
    // Integer.MIN_VALUE.
    atlas.put("/finance/calendar", RouteMeta.build(RouteType.ACTIVITY, FinancialCalendarActivity.class, "/finance/calendar", "finance", null, -1, -2147483648));
  }
}
