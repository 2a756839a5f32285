/*
 * Inflates a return-record image row for each string item but binds no data to it, so every row
 * shows the layout as drawn.
 */
package com.cyrirex.motong.adapter.recycleview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;

public class ReturnRecordImageAdpter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ReturnRecordImageAdpter() {
        super(R.layout.item_returnrecord_image, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        int pos = holder.getAdapterPosition();
    }
}
