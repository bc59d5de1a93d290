/*
 * Copies the "id" int extra of the launching intent into FinancialDataDetailActivity.dataId when
 * ARouter injects the activity; if the extra is missing, the field keeps its value, zero by
 * default.
 */
package com.smart.dntz.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FinancialDataDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FinancialDataDetailActivity substitute = (FinancialDataDetailActivity)target;
    substitute.dataId = substitute.getIntent().getIntExtra("id", substitute.dataId);
  }
}
