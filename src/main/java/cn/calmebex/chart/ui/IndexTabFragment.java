/*
 * Adds a tab strip to KChartFragment so the user can pick which main and assist indicator is
 * drawn. After the inherited chart setup, initCharts passes both inherited indicator lists and the
 * positions of the current selections to the tab view. It then routes each tab click back into the
 * inherited refresh methods.
 */
package cn.calmebex.chart.ui;

import android.view.View;

import cn.calmebex.base.R;
import cn.calmebex.chart.enums.EIndex;
import cn.calmebex.chart.views.ChartSpinnerPopup;
import cn.calmebex.chart.views.ChartTabView;

import java.util.List;

/**
 * 通过tab选择器来切换指标显示
 *
 */
public class IndexTabFragment extends KChartFragment {

    /**
     * Only stored here; initCharts attaches it to the tab view, so it must be set before
     * initCharts runs to take effect.
     */
    private View.OnClickListener tabClickListener;

    public static IndexTabFragment newInstance() {
        IndexTabFragment fragment = new IndexTabFragment();
        return fragment;
    }

    private ChartTabView chartTabView;

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        chartTabView = (ChartTabView) view.findViewById(R.id.chart_tab_view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kchart_tab_index;
    }

    // 初始化图表
    @Override
    public void initCharts() {
        super.initCharts();

        List<EIndex> mainIndexList = mainIndexes;
        // indexOf gives -1 when the current selection is not in its list, and that value is passed
        // to the tab view unchanged.
        chartTabView.setData(mainIndexList, assistIndexes, mainIndexList.indexOf(mainIndex),
                assistIndexes.indexOf(assistIndex));
        chartTabView.setOnItemClickListener(new ChartSpinnerPopup.OnItemClickListener() {
            @Override
            public void onItemClick(int position, EIndex index) {
                // The main list is checked first, so an indicator in both lists only changes the
                // main chart; one in neither list is ignored.
                if (mainIndexes.contains(index)) {
                    mainIndex = index;
                    refreshMainChart(true);
                } else if (assistIndexes.contains(index)) {
                    assistIndex = index;
                    refreshAssistChart(true);
                }
            }
        });

        if (tabClickListener != null) {
            chartTabView.setOnSettingClickListener(tabClickListener);
        }
    }

    public void setTabClickListener(View.OnClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment holds no reference to the destroyed view's tab strip.
        chartTabView = null;
    }
}
