/*
 * Registers the four activity routes of group "app". Each has priority -1 and extra flag
 * Integer.MIN_VALUE, unlike the account routes, which carry 1. The browser and main routes also
 * list the intent extras to inject by name, each with its type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.InformationActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.trading.MainActivity;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.Map;

/**
 * Route table of group "app", in the shape arouter-compiler gives (the build runs no annotation processor).
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "tab" is an extra injected by name with type code 8, the same code that url and title use
    // below.
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", new HashMap<String, Integer>(){{put("tab", 8); }}, -1, -2147483648));
    atlas.put("/app/information", RouteMeta.build(RouteType.ACTIVITY, InformationActivity.class, "/app/information", "app", null, -1, -2147483648));
    // Both url and title are read from the navigation's extras by these names, so renaming a field
    // here breaks injection for callers that pass the old keys.
    atlas.put("/app/browser", RouteMeta.build(RouteType.ACTIVITY, AgentWebActivity.class, "/app/browser", "app", new HashMap<String, Integer>(){{put("url", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login", "app", null, -1, -2147483648));
  }
}
