package com.cyrirex.motong.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.BrandEntity;
import com.cyrirex.motong.global.BaseApplication;
import com.cyrirex.motong.toast.ToastCommom;
import com.jay.widget.StickyHeaders;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of SelectAddressActivity: section headers (id -1) and addresses (saved ones, the
 * current location, nearby places or typed tips). Tapping an address makes it the delivery
 * position and hands its name back to the caller as the "name" result; a saved address outside
 * the delivery range (canUse false) is refused.
 */
public class SelectCityAdapter extends RecyclerView.Adapter<SelectCityAdapter.Holder> implements StickyHeaders {
    private final Activity activity;
    private List<BrandEntity> datas = new ArrayList<>();

    public SelectCityAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setDatas(List<BrandEntity> datas, boolean refresh) {
        this.datas = datas;
        if (refresh) {
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean isStickyHeader(int position) {
        return datas.get(position).getId() == -1;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_select_city, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BrandEntity item = datas.get(position);
        boolean head = isStickyHeader(position);
        holder.tvHead.setVisibility(head ? View.VISIBLE : View.GONE);
        holder.llRoot.setVisibility(head ? View.GONE : View.VISIBLE);
        holder.tvHead.setText(item.getName());
        holder.tvName.setText(item.getName());
        holder.tvContent.setText(item.canUse ? item.brand_content : "超出配送范围  " + item.brand_content);
        holder.llRoot.setOnClickListener(v -> {
            if (!item.canUse) {
                ToastCommom.createToastConfig().ToastShow(activity, "超出配送范围");
                return;
            }
            BaseApplication.lat = Double.parseDouble(item.lat);
            BaseApplication.lng = Double.parseDouble(item.lnt);
            // a saved address is named by its detail, as the address dialog names it
            String name = item.back_content != null ? item.back_content : item.getName();
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("name", name));
            activity.finish();
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView tvHead, tvName, tvContent;
        View llRoot;

        Holder(View view) {
            super(view);
            tvHead = view.findViewById(R.id.tv_head);
            tvName = view.findViewById(R.id.tv_name);
            tvContent = view.findViewById(R.id.tv_content);
            llRoot = view.findViewById(R.id.ll_root);
        }
    }
}
