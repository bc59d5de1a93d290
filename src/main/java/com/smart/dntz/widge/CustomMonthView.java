package com.smart.dntz.widge;

import android.content.Context;
import android.graphics.Canvas;

import cn.calmebex.base.utils.DensityUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class CustomMonthView extends MonthView {


    public CustomMonthView(Context context) {
        super(context);
    }


    @Override
    public boolean x(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int padding = DensityUtils.dp2px(6.0F);
        float radius = (Math.min(q, p) - 2 * padding) / 2.0F;
        canvas.drawCircle(x + q / 2, y + p / 2, radius, i);
        return false;
    }

    @Override
    public void y(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        float top = y + r;
        //绘制日历文本
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.i()), cx, top, k);
        } else {
            canvas.drawText(String.valueOf(calendar.i()), cx, top,
                    calendar.y() ? l :
                            calendar.z() ? b :
                                    c);
        }
    }

    @Override
    public void w(Canvas canvas, Calendar calendar, int x, int y) {

    }
}
