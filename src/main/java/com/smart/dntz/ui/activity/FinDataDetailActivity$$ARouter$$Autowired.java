/*
 * Sets FinDataDetailActivity.dataId from the launching intent's "id" int extra when ARouter
 * injects the activity; if the extra is absent the field keeps its current value, which is zero
 * for a new activity.
 */
package com.smart.dntz.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FinDataDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FinDataDetailActivity substitute = (FinDataDetailActivity)target;
    substitute.dataId = substitute.getIntent().getIntExtra("id", substitute.dataId);
  }
}
