/*
 * Drives a horizontal tab strip of synthesis types plus a "more" link whose target depends on the
 * selected tab. The constructor wires the strip and sets the link's first visibility from the
 * first entry of the list it is given. setTypes fills the adapter and picks the selected tab.
 * Tapping a different tab informs the listener, moves the selection, updates the link's visibility
 * and logs two events. Tapping "more" reads the selected type from the adapter to choose where to
 * go.
 */
package com.smart.dntz.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.calmebex.base.utils.ToastUtils;

import com.smart.trading.MainActivity;
import com.smart.trading.R;
import com.smart.trading.analyse.AnalyseHelper;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.constant.SynthesisType;
import com.smart.dntz.ui.activity.ExpertAnalysisActivity;
import com.smart.dntz.ui.activity.InformationActivity;
import com.smart.dntz.ui.adapter.SynthesisAdapter;

import java.util.List;

public class SynthesisHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rv_synthesis)
    public RecyclerView mSynthesisRv;
    @BindView(R.id.tv_more)
    public TextView mMoreTv;
    
    private SynthesisAdapter adapter;
    
    public SynthesisHolder(@NonNull View itemView, SynthesisListener listener, List<SynthesisType> types) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mSynthesisRv.setLayoutManager(layoutManager);
        adapter = new SynthesisAdapter(itemView.getContext());
        mSynthesisRv.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> onItemSelected(listener, itemView, view, position));
        // A null or empty list leaves the "more" link at its layout visibility. The mall type
        // hides the link and every other type shows it. These types are not passed to the adapter
        // here; only setTypes fills it.
        if (types != null && types.size() > 0) {
            SynthesisType type = types.get(0);
            if (type == SynthesisType.HOME_MALL) {
                mMoreTv.setVisibility(View.GONE);
            }else{
                mMoreTv.setVisibility(View.VISIBLE);
            }
        }
    }
    
    private void onItemSelected(SynthesisListener listener, View itemView, View view, int position) {
        // Tapping the tab that is already selected does nothing, so neither the callback nor the
        // events fire again.
        if (position == adapter.getSelectedPosition()){
            return;
        }
        // The listener is told before the adapter's selection changes.
        listener.onTabSelected(position);
        adapter.setSelectedPosition(position);
        SynthesisType type = adapter.getItem(position);
        if (type == SynthesisType.HOME_MALL){
            mMoreTv.setVisibility(View.GONE);
        }else{
            mMoreTv.setVisibility(View.VISIBLE);
        }
        AnalyseHelper.trackHomeTab(type);
        UmengEventTracker.logEventWithParam(itemView.getContext(), "index_mid_tap_click", "name",type.name());
        
    }
    
    /**
     * Callback for the owner, given the adapter position of each newly chosen tab.
     */
    public interface SynthesisListener {
        void onTabSelected(int position);
    }
    
    public void setTypes(List<SynthesisType> types, int defaultPos) {
        adapter.setData(types);
        // defaultPos is stored without a range check, and it is the position moreClick later reads
        // from.
        adapter.setSelectedPosition(defaultPos);
        adapter.notifyDataSetChanged();
    }
    @OnClick(R.id.tv_more)
    public void moreClick() {
        SynthesisType type = adapter.getItem(adapter.getSelectedPosition());
        // Three types open their list screens and the gain square type only shows a toast; each of
        // these four logs its own event. Any other type, including the mall, does nothing.
        switch (type) {
            case GAIN_FOLLOW:
                MainActivity.navigateToTab("tab_follow_order");
                UmengEventTracker.logEvent(itemView.getContext(), "index_follow_order_more_click");
                break;
            case HOT_NEWS:
                InformationActivity.startInformation();
                UmengEventTracker.logEvent(itemView.getContext(), "index_news_more_click");
                break;
            case EXPERT_ANALYSIS:
                ExpertAnalysisActivity.launch();
                UmengEventTracker.logEvent(itemView.getContext(), "index_analysis_more_click");
                break;
            case GAIN_SQUARE:
                ToastUtils.showText("跳转盈利广场列表");
                UmengEventTracker.logEvent(itemView.getContext(), "index_gain_square_more_click");
                break;
            default:
                break;
        }
    }
    
    
}
