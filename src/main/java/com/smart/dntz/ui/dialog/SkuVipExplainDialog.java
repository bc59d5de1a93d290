/*
 * Shows a dialog fragment that explains the VIP product type in a single text block, with two
 * phrases drawn in a highlight color. initView builds that text, and the confirm button closes the
 * dialog.
 */
package com.smart.dntz.ui.dialog;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.base.utils.SpanUtils;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.trading.R;

public class SkuVipExplainDialog extends BaseDialogFragment {
    @BindView(R.id.tv_content)
    public TextView mContentTv;

    public static void show(FragmentManager manager) {
        SkuVipExplainDialog explainDialog = new SkuVipExplainDialog();
        explainDialog.show(manager, "SkuVipExplainDialog");
    }

    /**
     * Builds the text in reading order by alternating plain appends with SpanUtils.appendColorRes
     * segments in color_EB5455. Reordering these calls reorders the sentence.
     */
    @Override
    public void initView() {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        stringBuilder.append("『VIP尊享』是商城在原有商品类型的基础上，特别推出的一项『VIP尊享』新类型活动。符合条件的VIP客户，可以");

        SpanUtils.appendColorRes(getContext(), stringBuilder, "以相同或更少的订金，订购更大类型的商品。", R.color.color_EB5455);

        stringBuilder.append("在行情同样波动时，");

        SpanUtils.appendColorRes(getContext(), stringBuilder, "有机会快速翻倍获取更高利润。", R.color.color_EB5455);

        mContentTv.setText(stringBuilder);
    }

    /**
     * Only the confirm id is bound to this handler, and it simply dismisses the dialog.
     */
    @OnClick({R.id.tv_confirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_confirm) {
            dismiss();
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sku_vip_explain;
    }
}
