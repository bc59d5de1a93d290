/*
 * Registers the two quotation detail activities as separate exact paths, one of them the landscape
 * variant. Both have no autowired parameters, priority -1 and extra flag Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.ui.activity.QuotationDetailsLandActivity;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.Map;

/**
 * Route table of group "quotation", in the shape arouter-compiler gives (the build runs no annotation processor).
 */
public class ARouter$$Group$$quotation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "/quotation/detail" is not a prefix match for this longer path. Each path resolves only to
    // its own activity.
    atlas.put("/quotation/detail/land", RouteMeta.build(RouteType.ACTIVITY, QuotationDetailsLandActivity.class, "/quotation/detail/land", "quotation", null, -1, -2147483648));
    atlas.put("/quotation/detail", RouteMeta.build(RouteType.ACTIVITY, QuotationDetailsActivity.class, "/quotation/detail", "quotation", null, -1, -2147483648));
  }
}
