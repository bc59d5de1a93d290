package com.smart.dntz.ui.dialog;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.d_2;
import com.smart.trading.R;

/**
 * Shows static rules text from the layout, with no views bound and no setup.
 */
public class RulesDialog extends d_2 {


    public static void show(FragmentManager fragmentManager) {
        RulesDialog dialog = new RulesDialog();
        // Shown under the tag "RankingRulesDialog", not the class name.
        dialog.show(fragmentManager, "RankingRulesDialog");
    }

    @Override
    public void A2() {
    }

    @Override
    public void B2() {
    }

    @Override
    public int y2() {
        return R.layout.dialog_ranking_rules;
    }
}
