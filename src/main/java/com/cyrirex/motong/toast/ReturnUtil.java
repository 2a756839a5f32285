/*
 * Shows a bottom dialog whose wheel lists the names of the given return reasons; tapping the
 * confirm text dismisses the dialog and hands the item at the wheel's current index to the
 * listener. The adapter reads the list live, so the list must stay unchanged and non-empty while
 * the dialog is open for the confirm tap to find an item.
 */
package com.cyrirex.motong.toast;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.ReturnReasonItem;
import com.cyrirex.motong.weight.wheel.WheelView;
import com.cyrirex.motong.weight.wheel.adapters.AbstractWheelTextAdapter;

import java.util.List;

public class ReturnUtil {

    public static void showSelectDialog(Context context, List<ReturnReasonItem> data, final onSelectListener listener) {
        View view = View.inflate(context, R.layout.pop_return_dialog, null);
        Dialog cityDialog = DialogUtils.getBottomDialog(context, view);
        WheelView wv_country = view.findViewById(R.id.wv_country);

        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(v -> {
            cityDialog.dismiss();
            // The dialog is dismissed before the callback runs; the item is looked up by the
            // wheel's index in the same list the adapter shows.
            listener.onFinish(data.get(wv_country.getCurrentItem()));

        });

        wv_country
                .setViewAdapter(new AbstractWheelTextAdapter(context) {

                    @Override
                    protected CharSequence getItemText(int index) {
                        // Each wheel row shows only the reason's name.
                        return data.get(index).getName();
                    }

                    @Override
                    public int getItemsCount() {
                        return data.size();
                    }
                });
        wv_country.setVisibleItems(7); // 设置显示行数

    }

    /**
     * Receives the chosen item itself, not its index.
     */
    public interface onSelectListener {
        void onFinish(ReturnReasonItem item);
    }
}
