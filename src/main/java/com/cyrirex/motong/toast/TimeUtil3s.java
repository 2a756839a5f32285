/*
 * Offers a bottom dialog of four wheels (year, month, day and hourly slot) for picking a slot
 * later today or on the next day, with slots from 7:00~8:00 to 21:00~22:00; from 21:00 on, today
 * counts as over. Every wheel range is derived from the current clock. showSelectDialog fills the
 * year wheel, then updateMonth, updataDay and updataTime fill the others in that order, because
 * each one reads the wheels above it, and onChanged repeats that cascade below whichever wheel
 * moved. On confirm the chosen values are rebuilt from the same rules and passed to the listener
 * as strings, and the shared instance's fields are cleared.
 */
package com.cyrirex.motong.toast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.weight.wheel.OnWheelChangedListener;
import com.cyrirex.motong.weight.wheel.WheelView;
import com.cyrirex.motong.weight.wheel.adapters.AbstractWheelTextAdapter;
import com.cyrirex.motong.weight.wheel.adapters.NumericWheelAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * One shared instance holds the views of the open dialog, so a second showSelectDialog before
 * confirm overwrites the first dialog's wheels, dialog and slot list.
 */
public class TimeUtil3s implements OnWheelChangedListener {

    private static TimeUtil3s cityUtils;

    /**
     * Created lazily on first use; the null check is repeated inside the lock so that concurrent
     * first calls build only one instance.
     */
    public static TimeUtil3s getInstance() {
        if (cityUtils == null) {
            synchronized (TimeUtil3s.class) {
                if (cityUtils == null) {
                    cityUtils = new TimeUtil3s();
                }
            }
        }
        return cityUtils;
    }

    /**
     * Only the confirm path calls this; it drops the views, context and slot list so the shared
     * instance no longer holds the closed dialog's activity.
     */
    private void clean() {
        wv_year = null;
        wv_month = null;
        wv_day = null;
        wv_hour = null;
        context = null;
        cityDialog = null;
        time = null;
    }

    private Dialog cityDialog;

    private WheelView wv_year, wv_month, wv_day, wv_hour;
    /**
     * start is the first slot's start hour and end is the last slot's end hour; end - 1, which is
     * 21, is the cutoff hour used throughout.
     */
    private int start = 7;
    private int end = 22;
    private Context context;


    public boolean isLastDayOfMonth(Date date) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Compares with the month's actual maximum, so both 28 and 29 February count as the last
        // day in the matching year type.
        return calendar.get(Calendar.DAY_OF_MONTH) == calendar
                .getActualMaximum(Calendar.DAY_OF_MONTH);

    }

    /**
     * 判断当前时间是否是上午
     *
     * @return true代表是上午，false代表是下午
     */
    public boolean isAm() {
        GregorianCalendar ca1 = new GregorianCalendar();
        int isAmAndPm = ca1.get(GregorianCalendar.AM_PM);
        // AM_PM is 0 (Calendar.AM) for hours 0 through 11.
        if (isAmAndPm == 0) {
            return true;
        }
        return false;
    }

    public boolean isLastDayOfYear() {
        Calendar calendar = Calendar.getInstance();
        int thisMonth = calendar.get(Calendar.MONTH);
        int thisDay_month = calendar.get(Calendar.DATE);
        int thisHour = calendar.get(Calendar.HOUR_OF_DAY);


        // MONTH is zero-based, so +1 == 12 means December; together with the last-day check, this
        // is true only on 31 December.
        return thisMonth + 1 == 12 && isLastDayOfMonth(new Date());
    }

    public boolean isLastDayOfYearOfLastTime() {
        Calendar calendar = Calendar.getInstance();
        int thisMonth = calendar.get(Calendar.MONTH);
        int thisDay_month = calendar.get(Calendar.DATE);
        int thisHour = calendar.get(Calendar.HOUR_OF_DAY);


        // True on 31 December from 21:00 on, when the year wheel starts at next year.
        return thisHour >= end - 1 && isLastDayOfYear();
    }

    public boolean isLastDayOfMonetOfLastTime() {
        Calendar calendar = Calendar.getInstance();
        int thisMonth = calendar.get(Calendar.MONTH);
        int thisDay_month = calendar.get(Calendar.DATE);
        int thisHour = calendar.get(Calendar.HOUR_OF_DAY);


        // True on any month's last day from 21:00 on, for example the 30th of April at 21:15.
        return thisHour >= end - 1 && isLastDayOfMonth(new Date());
    }


    /**
     * The context must be an Activity, because the dialog's position is read from its window
     * manager.
     */
    public void showSelectDialog(final Context context, final onSelectTimeListener listener) {
        this.context = context;

        Calendar calendar = Calendar.getInstance();
        int thisYear = calendar.get(Calendar.YEAR);
        int thisMonth = calendar.get(Calendar.MONTH) + 1;
        int thisDay_month = calendar.get(Calendar.DATE);
        int thisHour = calendar.get(Calendar.HOUR_OF_DAY);
        View view = View.inflate(context, R.layout.pop_time_choose_dialog, null);

        wv_year = view.findViewById(R.id.wv_year);
        wv_month = view.findViewById(R.id.wv_month);
        wv_day = view.findViewById(R.id.wv_day);
        wv_hour = view.findViewById(R.id.wv_hour);

        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(v -> {
            cityDialog.dismiss();
            // 年滚轮在年末最后时段从明年开始
            String year = (thisYear + wv_year.getCurrentItem() + (isLastDayOfYearOfLastTime() ? 1 : 0)) + "";
            // The month is this month plus the index only on the first year item (plus one late on
            // a month's last day, when the wheel starts at next month); a new year always starts
            // at January.
            String mouth = (wv_year.getCurrentItem() == 0 && !isLastDayOfYearOfLastTime())
                    ? (thisMonth + wv_month.getCurrentItem() + (isLastDayOfMonetOfLastTime() ? 1 : 0)) + "" : "1";


            // Example: on the 10th at 21:30 the day wheel holds only 11 at index 0, so 10 + 0 + 1
            // = 11; at 14:00, index 1 gives 10 + 1 = 11. On a month's last day after 21:00, or
            // with the next month or next year item selected, the day is "1".
            String day = (!isLastDayOfMonetOfLastTime() && wv_year.getCurrentItem() != 1 && wv_month.getCurrentItem() != 1) ?
                    ((thisHour >= end - 1 && !isLastDayOfMonth(new Date())) ? (thisDay_month + wv_day.getCurrentItem() + 1) + "" : (thisDay_month + wv_day.getCurrentItem() + "")) : "1";


            // The label comes from the list last built by updataTime, for example "15:00~16:00".
            String hour = time.get(wv_hour.getCurrentItem());
            listener.onFinish(year, mouth, day, hour);

            clean();
        });

        // On 31 December before 21:00 the wheel has two years, this one and the next; from 21:00
        // it has only next year; on any other day it has only this year.
        int startYear = thisYear;
        int endYear = 0;
        if (isLastDayOfYearOfLastTime()) {
            startYear = thisYear + 1;
            endYear = startYear;
        } else if (isLastDayOfYear()) {
            endYear = 1 + thisYear;
        } else {
            endYear = thisYear;
        }

        wv_year.setViewAdapter(getAdapter(context, startYear, endYear, null));

        // The year index must be set before updateMonth, which reads it.
        wv_year.setCurrentItem(0);
        //设置月初始
        updateMonth();
        //设置日初始
        updataDay();

        updataTime();
        // Listeners are attached only after all four wheels hold adapters, because onChanged reads
        // the other wheels' current items.
        setUpListener();
        setUpData();

        cityDialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        cityDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cityDialog.setContentView(view);

        Window window = cityDialog.getWindow();
        window.setWindowAnimations(R.style.PopupAnimation);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Setting y to the display height with x at 0 pushes the dialog to the bottom edge.
        wl.y = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
        // 设置显示位置
        wl.width = WindowManager.LayoutParams.FILL_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        cityDialog.getWindow().setAttributes(wl);
        // An outside tap closes the dialog without calling the listener or clean(); the fields
        // stay until the next showSelectDialog overwrites them.
        cityDialog.setCanceledOnTouchOutside(true);
        cityDialog.show();

    }

    private void setUpData() {
        wv_year.setVisibleItems(7); // 设置显示行数
        wv_month.setVisibleItems(7);
        wv_day.setVisibleItems(7);
        wv_hour.setVisibleItems(7);
    }

    private static NumericWheelAdapter getAdapter(Context context, int min, int max, String format) {

        NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(context, min, max, format);

        numericWheelAdapter.setTextSize(14);
        return numericWheelAdapter;
    }

    /**
     * 滑轮滑动监听
     */
    private void setUpListener() {
        // The hour wheel is registered as well, but onChanged takes no action for it.
        wv_year.addChangingListener(this);
        wv_month.addChangingListener(this);
        wv_day.addChangingListener(this);
        wv_hour.addChangingListener(this);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

        // Each branch refreshes only the wheels below the one that moved, in top-down order.
        if (wheel == wv_year) {
            updateMonth();
            updataDay();
            updataTime();
        } else if (wheel == wv_month) {

            updataDay();
            updataTime();
        } else if (wheel == wv_day) {
            updataTime();
        }
    }

    /**
     * 更新月
     */
    private void updateMonth() {
        Calendar calendar = Calendar.getInstance();

        int thisMonth = calendar.get(Calendar.MONTH) + 1;

        int thisHour = calendar.get(Calendar.HOUR_OF_DAY);
        // On 31 December from 21:00 only January of next year is offered.
        if (isLastDayOfYearOfLastTime()) {
            wv_month.setViewAdapter(getAdapter(context, 1, 1, null));
        } else if (isLastDayOfYear() && wv_year.getCurrentItem() == 0) {
            wv_month.setViewAdapter(getAdapter(context, 12, 12, null));
        } else if (isLastDayOfYear() && wv_year.getCurrentItem() == 1) {
            wv_month.setViewAdapter(getAdapter(context, 1, 1, null));
        } else if (isLastDayOfMonth(new Date()) && thisHour >= end - 1 && thisMonth < 12) {
            wv_month.setViewAdapter(getAdapter(context, thisMonth + 1, thisMonth + 1, null));

        } else if (isLastDayOfMonth(new Date()) && thisHour >= end - 1) {
            wv_month.setViewAdapter(getAdapter(context, 1, 1, null));
        } else if (isLastDayOfMonth(new Date()) && thisHour < end - 1) {
            wv_month.setViewAdapter(getAdapter(context, thisMonth, thisMonth + 1, null));
        } else {
            //正常情况只显示当月
            wv_month.setViewAdapter(getAdapter(context, thisMonth, thisMonth, null));
        }

        // Reset to the first item so that updataDay and the confirm logic see index 0 after every
        // change.
        wv_month.setCurrentItem(0);
    }

    /**
     * 更新日
     */
    private void updataDay() {
        Calendar calendar = Calendar.getInstance();

        int thisDay_month = calendar.get(Calendar.DATE);
        int thisHour = calendar.get(Calendar.HOUR_OF_DAY);
        boolean isLastDay_month = isLastDayOfMonth(new Date());
        // After 21:00 on a month's last day only the 1st is offered, matching the next month or
        // year shown above.
        if (isLastDayOfYearOfLastTime() || isLastDayOfMonetOfLastTime()) {
            wv_day.setViewAdapter(getAdapter(context, 1, 1, null));
        } else if (isLastDayOfMonth(new Date()) && (wv_year.getCurrentItem() == 1 || wv_month.getCurrentItem() == 1)) {
            wv_day.setViewAdapter(getAdapter(context, 1, 1, null));
        } else if (isLastDayOfMonth(new Date())) {
            wv_day.setViewAdapter(getAdapter(context, thisDay_month, thisDay_month, null));
        } else if (!isLastDayOfMonth(new Date()) && thisHour >= end -1) {
            // On an ordinary day from 21:00 only tomorrow is offered.
            wv_day.setViewAdapter(getAdapter(context, thisDay_month + 1, thisDay_month + 1, null));
        } else {
            // On an ordinary day before 21:00 today and tomorrow are offered, for example 10 and
            // 11.
            wv_day.setViewAdapter(getAdapter(context, thisDay_month, thisDay_month + 1, null));
        }
        wv_day.setCurrentItem(0);

    }

    /**
     * Filled by updataTime and read by the confirm handler to turn the hour index into its label;
     * clean() sets it to null.
     */
    private List<String> time;

    /**
     * 更新小时
     */
    private void updataTime() {
        Calendar calendar = Calendar.getInstance();
        int thisYear = calendar.get(Calendar.YEAR);
        int thisMonth = calendar.get(Calendar.MONTH) + 1;
        int thisDay_month = calendar.get(Calendar.DATE);
        int thisHour = calendar.get(Calendar.HOUR_OF_DAY);
        boolean isLastDay_month = isLastDayOfMonth(new Date());
        // All three wheels at index 0 means today is selected whenever the cutoff has not passed.
        boolean isThisTime = wv_year.getCurrentItem() == 0 && wv_month.getCurrentItem() == 0 && wv_day.getCurrentItem() == 0;

        time = new ArrayList<>();
        int startTime = 0;
        // Slots are trimmed only for today before 21:00. At 14:xx startTime is 14, giving
        // 15:00~16:00 through 21:00~22:00; before 7:00 startTime stays 6, so all 15 slots appear.
        if ((thisHour < end - 1) && isThisTime) {
            startTime = thisHour < start ? start - 1 : thisHour;
        } else {
            // Any later day, and any time from 21:00 on, starts at 6, so the loop emits 7:00~8:00
            // through 21:00~22:00.
            startTime = start - 1;
        }
        // Because startTime is at most 20 here, the list always holds at least one slot, ending
        // with 21:00~22:00.
        for (int i = startTime + 1; i < end; i++) {
            time.add(i + ":00~" + (i + 1) + ":00");
        }


        wv_hour.setViewAdapter(new TimeAdapter(context, time));
        wv_hour.setCurrentItem(0);
    }


    /**
     * Year, month and day arrive as unpadded numbers, and time is the slot label.
     */
    public interface onSelectTimeListener {
        void onFinish(String year, String month, String day, String time);
    }


    /**
     * Shows the slot strings as wheel rows; a null list yields zero items.
     */
    class TimeAdapter extends AbstractWheelTextAdapter {

        List<String> list;

        public TimeAdapter(Context context, List<String> list) {
            super(context);
            this.list = list;
        }


        @Override
        public int getItemsCount() {
            return list == null ? 0 : list.size();
        }

        /**
         * Returns the slot label at the given position.
         */
        public String getCityId(int position) {
            return list.get(position);
        }

        @Override
        protected CharSequence getItemText(int index) {
            return list.get(index);
        }
    }


}
