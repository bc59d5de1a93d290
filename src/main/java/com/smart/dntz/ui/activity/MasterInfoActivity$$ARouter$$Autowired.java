/*
 * Fills MasterInfoActivity.userId from the launching intent's extras when ARouter injects the
 * activity. When there are no extras or no userId key, the field keeps whatever value it already
 * had.
 */
package com.smart.dntz.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MasterInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MasterInfoActivity substitute = (MasterInfoActivity)target;
        substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("userId", substitute.userId);
    }
}
