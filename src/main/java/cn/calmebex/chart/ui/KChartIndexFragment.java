/*
 * Extends the chart fragment with a layout that has two spinner views, each opening a pop-up list
 * to choose the main or sub-chart indicator, and a strategy text that forwards clicks to a
 * StrategyClickListener. A choice stores the index in mainIndex or assistIndex and rebuilds that
 * chart. The overridden refresh methods keep each spinner's text on the current index's tag,
 * including during the refreshes the base class runs for new data. bindViews is overridden so the
 * spinners exist before initCharts labels them and registers this fragment as their click
 * listener.
 */
package cn.calmebex.chart.ui;

import android.view.View;
import android.widget.TextView;

import cn.calmebex.base.R;
import cn.calmebex.chart.enums.EIndex;
import cn.calmebex.chart.util.ScreenUtils;
import cn.calmebex.chart.views.ChartSpinnerPopup;
import cn.calmebex.chart.views.ChartSpinnerView;

import cn.calmebex.chart.listener.StrategyClickListener;

public class KChartIndexFragment extends KChartFragment implements View.OnClickListener {
    private ChartSpinnerPopup mainIndexMenu;
    private ChartSpinnerPopup assistIndexMenu;
    private ChartSpinnerView candleSpinner;
    private ChartSpinnerView assistSpinner;
    private StrategyClickListener strategyListener;

    public static KChartIndexFragment newInstance() {
        return new KChartIndexFragment();
    }

    /**
     * The popup is built once, with the current assistIndex preselected, and then reused. A pick
     * sets assistIndex and rebuilds the sub-chart with a redraw. It is shown shifted up by 20 dp
     * plus 30 dp per entry, which is 260 dp for the eight sub-chart indexes.
     */
    private void showAssistIndexMenu() {
        if (assistIndexMenu == null) {
            assistIndexMenu = new ChartSpinnerPopup(getContext());
            assistIndexMenu.setData(assistIndexes, 1, assistIndexes.indexOf(assistIndex));
            assistIndexMenu.setOnItemClickListener(new ChartSpinnerPopup.OnItemClickListener() {
                @Override
                public void onItemClick(int position, EIndex index) {
                    KChartIndexFragment.this.assistIndex = index;
                    refreshAssistChart(true);
                }
            });
        }
        assistIndexMenu.showAsDropDown(assistSpinner, 0, -ScreenUtils.dpToPx(getContext(), 20 + assistIndexes.size() * 30));
    }

    /**
     * Same as showAssistIndexMenu but for the main chart, shown 10 px below its spinner.
     */
    private void showMainIndexMenu() {
        if (mainIndexMenu == null) {
            mainIndexMenu = new ChartSpinnerPopup(getContext());
            mainIndexMenu.setData(mainIndexes, 1, mainIndexes.indexOf(mainIndex));
            mainIndexMenu.setOnItemClickListener(new ChartSpinnerPopup.OnItemClickListener() {
                @Override
                public void onItemClick(int position, EIndex e) {
                    KChartIndexFragment.this.mainIndex = e;
                    refreshMainChart(true);
                }
            });
        }
        mainIndexMenu.showAsDropDown(candleSpinner, 0, 10);
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        candleSpinner = view.findViewById(R.id.candle_chart_spinner_view);
        assistSpinner = view.findViewById(R.id.assist_chart_spinner_view);
        TextView strategy = view.findViewById(R.id.money_making_strategy);
        strategy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (KChartIndexFragment.this.strategyListener != null) {
                    KChartIndexFragment.this.strategyListener.placeOrder();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kchart_spinner_index;
    }

    @Override
    public void initCharts() {
        super.initCharts();
        candleSpinner.setText(mainIndex.getTag()); // 初始值
        assistSpinner.setText(assistIndex.getTag());
        candleSpinner.setOnClickListener(this);
        assistSpinner.setOnClickListener(this);
    }

    @Override
    public void refreshAssistChart(boolean animate) {
        super.refreshAssistChart(animate);
        assistSpinner.setText(assistIndex.getTag());
    }

    @Override
    public void refreshMainChart(boolean animate) {
        super.refreshMainChart(animate);
        candleSpinner.setText(mainIndex.getTag());
    }

    public void setStrategyListener(StrategyClickListener listener) {
        this.strategyListener = listener;
    }

    /**
     * Both spinners share this handler; the clicked view's id picks which menu opens.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.candle_chart_spinner_view) {
            showMainIndexMenu();
        } else if (id == R.id.assist_chart_spinner_view) {
            showAssistIndexMenu();
        }
    }

    /**
     * Releases the spinner references along with the other views; the popups are kept for the next
     * view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        candleSpinner = null;
        assistSpinner = null;
    }
}
