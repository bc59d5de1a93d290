/*
 * A horizontal spinner-style box whose child views come from the view_chart_spinner layout; only
 * its text is exposed, through setText, and it starts out showing "BOOL".
 */
package cn.calmebex.chart.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.calmebex.base.R;

public class ChartSpinnerView extends LinearLayout {

    private TextView textView;

    public ChartSpinnerView(Context context) {
        this(context, null);
    }

    public ChartSpinnerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartSpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.chart_spinner_bg);

        // Inflating with this as the root attaches the layout's views directly to this
        // LinearLayout, so the findViewById below can resolve text_tv.
        inflate(getContext(), R.layout.view_chart_spinner, this);

        textView = findViewById(R.id.text_tv);

        setText("BOOL");
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }
}
