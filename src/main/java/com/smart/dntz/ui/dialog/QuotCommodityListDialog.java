/*
 * Shows the cached commodity price list in a full-height side panel and highlights the entry whose
 * commodity id equals the contract code passed to show. When a different entry is tapped, its id
 * is reported to the caller before the dialog closes. show packs the code and gravity into the
 * arguments, onCreate reads them back, and getGravity and getAnimationStyle use the gravity to
 * place and animate the panel. initView builds the RecyclerView and adapter, then initData fills
 * the adapter from CommodityPriceManager.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.Nullable;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.widget.decoration.DividerDecoration;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.trading.R;
import com.smart.dntz.manager.CommodityPriceManager;
import com.smart.dntz.ui.adapter.QuotCommodityListAdapter;

import java.util.List;

import com.smart.dntz.ui.holder.OnItemClickListener;

/**
 * 行情品种列表
 */
public class QuotCommodityListDialog extends BaseDialogFragment implements OnItemClickListener {

    /**
     * Argument keys written by show and read back in onCreate.
     */
    public static String ARG_CONTRACT_CODE = "contract_code"; //商品代码
    public static String ARG_GRAVITY = "gravity";    //显示位置

    @BindView(R.id.rv_hot_quotation)
    public RecyclerView mHotQuotationRv;

    private String contractCode;
    private int gravity;

    private CommodityListListener listener;
    private QuotCommodityListAdapter adapter;
    /**
     * Holds the index of the row matching contractCode, or -1 when no row matched. onItemClick
     * treats a tap on this index as no change.
     */
    private int selectedPosition = -1;

    public static void show(FragmentManager fragmentManager, String contractCode, int gravity, CommodityListListener listener) {
        QuotCommodityListDialog dialog = new QuotCommodityListDialog();
        Bundle bundle = new Bundle();
        bundle.putString(QuotCommodityListDialog.ARG_CONTRACT_CODE, contractCode);
        bundle.putInt(QuotCommodityListDialog.ARG_GRAVITY, gravity);
        dialog.setArguments(bundle);
        // The listener is set on the instance rather than in the bundle, so a recreated dialog has
        // no listener.
        dialog.setListener(listener);
        dialog.show(fragmentManager, "QuotCommodityListDialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_quo_commodity;
    }

    @Override
    public void initData() {
        // Needs the adapter created in initView. A null or empty price list leaves the list empty and
        // nothing selected.
        List<CommodityPriceBean> prices = CommodityPriceManager.getInstance().getPrices();
        if (prices != null && prices.size() > 0) {
            // The loop has no break, so with duplicate ids the last match wins. For ids A, B, A
            // and code A, index 2 is selected. A null contractCode matches nothing.
            for (int i = 0; i < prices.size(); i++) {
                if (prices.get(i).getCommodityId().equals(contractCode)) {
                    selectedPosition = i;
                }
            }
            adapter.setData(prices);
            adapter.setSelectedPosition(selectedPosition);
            adapter.setOnItemClickListener(this);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getDialogWidth() {
        // The width is fixed at 230 dp, converted to pixels.
        return DensityUtils.dpToPx(230.0F);
    }

    @Override
    public int getDialogHeight() {
        // Filling the screen height gives a side-panel shape at the edge chosen by getGravity.
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initView() {
        mHotQuotationRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Draws half-dp dividers in color_E9E9E9 between rows.
        mHotQuotationRv.addItemDecoration(new DividerDecoration
                .Builder(getContext())
                .setHeight(DensityUtils.dpToPx(0.5f))
                .setColorRes(R.color.color_E9E9E9)
                .build());
        adapter = new QuotCommodityListAdapter(getContext());
        mHotQuotationRv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    public void setListener(CommodityListListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            contractCode = bundle.getString(ARG_CONTRACT_CODE);
            // Defaults to Gravity.END when the key is missing or there are no arguments, so the
            // panel opens at the end edge.
            gravity = bundle.getInt(ARG_GRAVITY, Gravity.END);
        } else {
            gravity = Gravity.END;
        }

    }

    @OnClick({R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    public int getGravity() {
        return gravity;
    }

    @Override
    public int getAnimationStyle() {
        // END and RIGHT are different constants, so both are checked. Any other value, including a
        // combination such as END|TOP, slides in from the left.
        if (gravity == Gravity.END || gravity == Gravity.RIGHT) {
            return R.style.AnimSlideRight;
        } else {
            return R.style.AnimSlideLeft;
        }
    }

    // RecyclerView的Item点击监听
    @Override
    public void onItemClick(View view, int pos) {
        // A negative position (RecyclerView's NO_POSITION is -1) is rejected so that getItem is
        // never called with it.
        if (pos < 0) {
            return;
        }
        // Tapping the already selected row does nothing and leaves the dialog open. Any other row
        // is reported, and the dialog then closes even without a listener. When nothing was
        // selected (-1), every row counts as a change.
        if (selectedPosition != pos) {
            if (listener != null) {
                listener.onCommoditySelected(adapter.getItem(pos).getCommodityId());
            }
            dismiss();

        }
    }


    /**
     * Receives the commodity id of the newly chosen row.
     */
    public interface CommodityListListener {
        void onCommoditySelected(String commodityId);
    }
}
