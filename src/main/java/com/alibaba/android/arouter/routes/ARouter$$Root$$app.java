/*
 * Maps each group name, which by default is a route path's first segment, to the class that holds
 * that group's routes. ARouter loads a group's table the first time a path in it is navigated to.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Root route table of the app module: one group per first path segment.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key must equal the group string used inside that group's RouteMeta entries. A group
    // left out of this map makes all of its paths unreachable.
    routes.put("account", ARouter$$Group$$account.class);
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("data", ARouter$$Group$$data.class);
    routes.put("finance", ARouter$$Group$$finance.class);
    routes.put("financial", ARouter$$Group$$financial.class);
    routes.put("master", ARouter$$Group$$master.class);
    routes.put("message", ARouter$$Group$$message.class);
    routes.put("profit", ARouter$$Group$$profit.class);
    routes.put("quotation", ARouter$$Group$$quotation.class);
  }
}
