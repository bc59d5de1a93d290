// Stand-in for CalendarView (com.haibin.calendarview), not served by any registry here: only what this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.text.DateFormatSymbols;
import java.util.Locale;

/**
 * A week-day header over a pager of months (swipe for the next or previous month). Today is
 * selected at the start; tapping a day selects it, and a month change selects today in the
 * current month or else the 1st. Each selection goes to OnCalendarSelectListener, each month
 * change to OnMonthChangeListener.
 *
 * Layout attribute (app:, declared in res/values/calendar_attrs.xml): month_view (class name of a
 * MonthView subclass).
 */
public class CalendarView extends LinearLayout {

    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2099;
    private static final int MONTH_COUNT = (MAX_YEAR - MIN_YEAR + 1) * 12;

    int mItemHeight;
    int mDayTextSize;
    int mSelectedThemeColor;
    int mSelectedTextColor;
    int mCurDayTextColor;
    int mCurMonthTextColor;
    int mOtherMonthTextColor;
    private String mMonthViewClass;

    private final ViewPager mPager;
    private Calendar mSelected = Calendar.today();
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mItemHeight = dp(46);
        mDayTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics());
        mSelectedThemeColor = 0xFFEB5455;
        mSelectedTextColor = 0xFFFFFFFF;
        mCurDayTextColor = 0xFFEB5455;
        mCurMonthTextColor = 0xFF333333;
        mOtherMonthTextColor = 0xFFCCCCCC;
        // Only month_view is read from the layout in this stub; the sizes and colours above are
        // fixed, whereas the library reads them from app: attributes such as selected_theme_color.
        mMonthViewClass = readString(context, attrs, "month_view");

        // The library draws this header with a WeekBar class that app:week_bar_view can replace;
        // this stub always builds plain TextViews, starting on Sunday.
        addView(createWeekBar(context), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(32)));
        mPager = new ViewPager(context);
        mPager.setAdapter(new MonthAdapter());
        mPager.setCurrentItem(positionOf(mSelected.getYear(), mSelected.getMonth()), false);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthShown(yearAt(position), monthAt(position));
            }
        });
        addView(mPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight * 6));
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    /** Today's year. */
    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    /** Today's month, 1..12. */
    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public void scrollToCurrent() {
        scrollToCurrent(false);
    }

    /** Shows the current month and selects today. */
    public void scrollToCurrent(boolean smoothScroll) {
        mSelected = Calendar.today();
        mPager.setCurrentItem(positionOf(mSelected.getYear(), mSelected.getMonth()), smoothScroll);
        refreshPages();
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(mSelected, false);
        }
    }

    void onDayClicked(Calendar calendar) {
        if (calendar.getYear() < MIN_YEAR || calendar.getYear() > MAX_YEAR) {
            if (mSelectListener != null) {
                mSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        mSelected = calendar;
        int position = positionOf(calendar.getYear(), calendar.getMonth());
        if (position != mPager.getCurrentItem()) {
            // A day of the next or previous month brings that month in.
            mPager.setCurrentItem(position, true);
        }
        refreshPages();
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(calendar, true);
        }
    }

    private void onMonthShown(int year, int month) {
        if (!mSelected.isSameMonth(year, month)) {
            Calendar today = Calendar.today();
            Calendar selected = today.isSameMonth(year, month) ? today : new Calendar(year, month, 1);
            selected.setCurrentMonth(true);
            mSelected = selected;
            refreshPages();
            if (mSelectListener != null) {
                mSelectListener.onCalendarSelect(selected, false);
            }
        }
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
    }

    private void refreshPages() {
        for (int i = 0; i < mPager.getChildCount(); i++) {
            mPager.getChildAt(i).invalidate();
        }
    }

    private MonthView createMonthView(Context context) {
        if (mMonthViewClass != null && !mMonthViewClass.isEmpty()) {
            try {
                return (MonthView) Class.forName(mMonthViewClass).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalArgumentException("month_view " + mMonthViewClass + " is not a MonthView", e);
            }
        }
        return new DefaultMonthView(context);
    }

    private View createWeekBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int day = java.util.Calendar.SUNDAY; day <= java.util.Calendar.SATURDAY; day++) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setTextColor(mCurMonthTextColor);
            label.setText(names[day]);
            bar.addView(label, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        return bar;
    }

    private static int positionOf(int year, int month) {
        return (year - MIN_YEAR) * 12 + month - 1;
    }

    private static int yearAt(int position) {
        return MIN_YEAR + position / 12;
    }

    private static int monthAt(int position) {
        return position % 12 + 1;
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    // The app's attributes are looked up by name, so the stand-in needs no R class.
    private static TypedArray attr(Context context, AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return id == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{id});
    }

    private static String readString(Context context, AttributeSet attrs, String name) {
        TypedArray a = attr(context, attrs, name);
        if (a == null) {
            return null;
        }
        String value = a.getString(0);
        a.recycle();
        return value;
    }

    private class MonthAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return MONTH_COUNT;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MonthView view = createMonthView(getContext());
            view.setup(CalendarView.this);
            view.setMonth(yearAt(position), monthAt(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public interface OnCalendarSelectListener {

        /** A day outside the calendar's range was tapped. */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {

        void onMonthChange(int year, int month);
    }
}
