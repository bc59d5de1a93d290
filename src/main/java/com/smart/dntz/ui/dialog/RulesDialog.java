/*
 * Shows a rules dialog whose whole content comes from its layout; initData and initView do
 * nothing.
 */
package com.smart.dntz.ui.dialog;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.trading.R;

public class RulesDialog extends BaseDialogFragment {


    public static void show(FragmentManager fragmentManager) {
        RulesDialog dialog = new RulesDialog();
        // The tag lets the fragment manager look this dialog up later.
        dialog.show(fragmentManager, "RankingRulesDialog");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ranking_rules;
    }
}
