/*
 * Binds FinancialCalendarFragment's month label, today icon, calendar, tab indicator and pager by
 * id, and forwards debounced clicks on the today icon to onClick. The icon is looked up once as a
 * plain view, cast to ImageView for the field, and also kept here so unbind can remove its
 * listener. unbind nulls every field and works only once, because a second call throws.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.haibin.calendarview.CalendarView;
import com.smart.trading.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FinancialCalendarFragment_ViewBinding implements Unbinder {
  private FinancialCalendarFragment target;

  private View currentDateView;

  @UiThread
  public FinancialCalendarFragment_ViewBinding(final FinancialCalendarFragment target, View source) {
    this.target = target;

    View view;
    target.mMonthDateTv = Utils.findRequiredViewAsType(source, R.id.tv_month_date, "field 'mMonthDateTv'", TextView.class);
    // A single lookup serves both the field and the click method, so the error description names
    // both.
    view = Utils.findRequiredView(source, R.id.iv_current_date, "field 'mCurrentDateIv' and method 'onClick'");
    target.mCurrentDateIv = Utils.castView(view, R.id.iv_current_date, "field 'mCurrentDateIv'", ImageView.class);
    currentDateView = view;
    // Debouncing drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", CalendarView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialCalendarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMonthDateTv = null;
    target.mCurrentDateIv = null;
    target.mCalendarView = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;

    // Removing the listener stops taps from reaching the fragment after its fields have been
    // cleared.
    currentDateView.setOnClickListener(null);
    currentDateView = null;
  }
}
