/*
 * Shows profit notices in a flipper and keeps only those whose commodity id belongs to a contract
 * the contract manager currently returns for display. Each setProfitNotices call rebuilds the id
 * list and the filtered list from scratch. It then hands the filtered list to the adapter,
 * redraws, and starts flipping every 3000 ms.
 */
package com.smart.dntz.ui.holder;

import android.view.View;
import android.widget.AdapterViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.trading.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.ProfitNoticeBean;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.ui.adapter.ProfitNoticeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于处理盈利公告显示
 */
public class ProfitNoticeViewHolder extends RecyclerView.ViewHolder {
    /**
     * Both lists are public and reused across calls. They are cleared at the start of each
     * setProfitNotices, so they hold only the last call's results.
     */
    public List<String> commodityIds = new ArrayList<>();
    public List<ProfitNoticeBean> filteredNotices = new ArrayList<>();
    @BindView(R.id.profit_notice_view)
    public AdapterViewFlipper profitNoticeView;
    private ProfitNoticeAdapter adapter;
    public ProfitNoticeViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        adapter = new ProfitNoticeAdapter(itemView.getContext());
        profitNoticeView.setAdapter(adapter);
        profitNoticeView.setFlipInterval(3000);
        profitNoticeView.setInAnimation(itemView.getContext(), R.animator.animator_notice_in);
        profitNoticeView.setOutAnimation(itemView.getContext(), R.animator.animator_notice_out);
    }
    
    public void setProfitNotices(List<ProfitNoticeBean> profitNotices) {
        filteredNotices.clear();
        commodityIds.clear();
        List<ContractBean> contracts = ContractManager.getInstance().getDisplayContracts();
        for (ContractBean contract : contracts) {
            commodityIds.add(contract.getCommodityId());
        }

        // Example: with display contracts for ids A and B, notices for A, C and B keep A and B in
        // their original order. contains does a linear scan of the id list for each notice.
        for (ProfitNoticeBean profitNotice : profitNotices) {
            if (commodityIds.contains(profitNotice.getCommodityId())){
                filteredNotices.add(profitNotice);
            }
        }
        adapter.setBeans(filteredNotices);
        adapter.notifyDataSetChanged();
        setFlipping(true);
    }
    
    public void setFlipping(boolean isFlipping) {
        if (!isFlipping) {
            profitNoticeView.stopFlipping();
        } else {
            profitNoticeView.startFlipping();
        }
    }
}
