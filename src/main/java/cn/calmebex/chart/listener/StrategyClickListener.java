package cn.calmebex.chart.listener;

/**
 * Click on a chart's strategy button.
 */
public interface StrategyClickListener {

    /**
     * Called when the strategy button is tapped; the receiver places the order.
     */
    void placeOrder();
}
