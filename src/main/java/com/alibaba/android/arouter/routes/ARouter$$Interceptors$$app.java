/*
 * Lists the app module's navigation interceptors keyed by priority. ARouter runs them in ascending
 * order, so the login check sees each navigation before the quotation-detail interceptor.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.smart.dntz.aroute.CheckLoginInterceptor;
import com.smart.dntz.aroute.QuotationDetailInterceptor;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Override;
import java.util.Map;

/**
 * Interceptors of the app module, by priority.
 */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // Two interceptors may not share a priority value. Giving a new one priority 5 or 6 would
    // clash with these.
    interceptors.put(5, CheckLoginInterceptor.class);
    interceptors.put(6, QuotationDetailInterceptor.class);
  }
}
