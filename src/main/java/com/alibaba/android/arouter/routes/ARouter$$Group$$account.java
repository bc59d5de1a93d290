/*
 * Registers the four activity routes of group "account" under their full paths. Each entry holds
 * the target activity, its path, the group, no autowired parameters, priority -1 and extra flag 1.
 * The interceptor chain can read that extra flag from the postcard.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.smart.dntz.ui.activity.FlowRecordActivity;
import com.smart.dntz.ui.activity.NameCertificationActivity;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.ui.activity.WithdrawActivity;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.Map;

/**
 * Route table of group "account", in the shape arouter-compiler gives (the build runs no annotation processor).
 */
public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string must match this group's key in the root table, or the path will not be
    // found when navigating.
    atlas.put("/account/recharge", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/account/recharge", "account", null, -1, 1));
    // Route keys are exact paths with no prefix matching, so the order of these puts does not
    // matter. A repeated path would replace the earlier entry.
    atlas.put("/account/realname/authentication", RouteMeta.build(RouteType.ACTIVITY, NameCertificationActivity.class, "/account/realname/authentication", "account", null, -1, 1));
    atlas.put("/account/capital/record", RouteMeta.build(RouteType.ACTIVITY, FlowRecordActivity.class, "/account/capital/record", "account", null, -1, 1));
    atlas.put("/account/withdraw", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/account/withdraw", "account", null, -1, 1));
  }
}
