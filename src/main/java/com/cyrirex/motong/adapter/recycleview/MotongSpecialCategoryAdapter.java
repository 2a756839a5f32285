/*
 * Draws a row of selectable category labels whose look follows each item's isCheck flag. A full
 * bind sets the text, the selection state and a click listener that reports the position to the
 * registered OnPositionClickListener. The payload bind lets callers refresh only the look or only
 * the name by notifying with UPDATE_STATE or UPDATE_NAME. The adapter holds the caller's list
 * rather than a copy, so callers change isCheck on that list and then notify.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.CategoryItem;
import com.cyrirex.motong.listener.OnPositionClickListener;

import java.util.List;

public class MotongSpecialCategoryAdapter extends RecyclerView.Adapter<MotongSpecialCategoryAdapter.LabelHolder> {

    /**
     * Shared with the caller and may be null; in that case the count is zero and nothing binds.
     */
    private List<CategoryItem> list;
    private LayoutInflater inflater;
    private Activity activity;
    private OnPositionClickListener onLabelClickListener;


    public interface OnLabelClickListener {
        void onClick(CategoryItem data, int position);//文字被点击的回调
    }

    /**
     * Payload codes passed with an item change notification; they choose which part of a label the
     * partial bind redraws.
     */
    public static final int UPDATE_STATE = 101;//更新选中选项
    public static final int UPDATE_NAME = 102;//更新选中选项的名字

    public MotongSpecialCategoryAdapter(List<CategoryItem> list, Activity activity) {
        this.list = list;
        this.activity = activity;
        // The inflater is taken once from the activity and reused for every row.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public LabelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LabelHolder(inflater.inflate(R.layout.item_category_motong_special, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int i) {
        // The position is read from the holder and captured by the click listener, so a click
        // reports the index as it was at bind time.
        final int position = holder.getAdapterPosition();

        // A null list or a null entry leaves the row as it was last bound, including its old
        // listener.
        if (list != null && list.get(position) != null) {
            final CategoryItem itemBean = list.get(position);
            holder.textView.setSelected(itemBean.isCheck);
            holder.textView.setText(itemBean.getType_name());
            //选中状态的颜色  背景

            if (itemBean.isCheck) {
                holder.textView.setTextColor(activity.getResources().getColor(R.color.white));
                holder.textView.setBackgroundResource(R.drawable.shape_basecolor50);
            } else {//没选中颜色状态
                holder.textView.setTextColor(activity.getResources().getColor(R.color.black_title_color));
                holder.textView.setBackgroundResource(R.drawable.shape_gray50);
            }

            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored until setOnLabelClickListener has been called.
                    if (onLabelClickListener != null) {
                        onLabelClickListener.onClick(position);
                    }
                }
            });
        }
    }


    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int i,
                                 @NonNull List<Object> payloads) {
        // With no payload, this falls back to the full bind. If the first payload is an Integer,
        // only the selection look or only the name is redrawn. Any other payload or code changes
        // nothing. Only the first payload is read, so any merged payloads after it are ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, i);
        } else if (payloads.get(0) instanceof Integer) {
            int payload = (int) payloads.get(0);
            switch (payload) {
                case UPDATE_STATE://更新选中状态
                    holder.textView.setSelected(list.get(i).isCheck);
                    if (list.get(i).isCheck) {
                        holder.textView.setTextColor(activity.getResources().getColor(R.color.white));
                        holder.textView.setBackgroundResource(R.drawable.shape_basecolor50);
                    } else {//没选中颜色状态
                        holder.textView.setTextColor(activity.getResources().getColor(R.color.black_title_color));
                        holder.textView.setBackgroundResource(R.drawable.shape_gray50);
                    }
                    break;
                case UPDATE_NAME:
                    holder.textView.setText(list.get(i).getType_name());
                    break;
            }
        }
    }

    /**
     * Holds the label TextView, found once when the holder is created.
     */
    final class LabelHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public LabelHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_name);
        }
    }

    public void setOnLabelClickListener(OnPositionClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

}
