/*
 * Loads the province list once into the shared instance and keeps it for later dialogs, then
 * builds a bottom dialog with three linked wheels. Each wheel gets a NameAdapter over one level of
 * the data, and the changing listeners rebuild the lower wheels. The confirm button reads the
 * three current positions and hands the chosen province, city and district to the listener. If
 * loading fails or gives an empty list, no dialog is shown and the listener is not called.
 */
package com.cyrirex.motong.util.address;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cyrirex.motong.R;
import com.cyrirex.motong.toast.DialogUtils;
import com.cyrirex.motong.weight.wheel.WheelView;
import com.cyrirex.motong.weight.wheel.adapters.AbstractWheelTextAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Province, city and district picker: three wheels over the city data that CityDataBaseFileUtil
 * copied to the app's files (the shipped res/raw/city.json until then).
 */
public class LocalCityUtil3s {
    private static LocalCityUtil3s instance;
    /**
     * Kept after the first successful parse; it stays null after a failed parse, so the next call
     * tries again.
     */
    private List<Province> provinces;

    public static LocalCityUtil3s getInstance() {
        if (instance == null) instance = new LocalCityUtil3s();
        return instance;
    }

    public void showSelectDialog(Context context, OnSelectListener listener) {
        List<Province> data = load(context);
        if (data == null || data.isEmpty()) return;
        View view = View.inflate(context, R.layout.pop_city_choose_dialog, null);
        WheelView wvProvince = view.findViewById(R.id.wv_province);
        WheelView wvCity = view.findViewById(R.id.wv_city);
        WheelView wvArea = view.findViewById(R.id.wv_area);
        wvProvince.setViewAdapter(new NameAdapter(context, data));
        // The lower wheels start at the first province and its first city, so each province needs
        // at least one city and each city at least one district, or get(0) throws.
        wvCity.setViewAdapter(new NameAdapter(context, data.get(0).city));
        wvArea.setViewAdapter(new NameAdapter(context, data.get(0).city.get(0).area));
        // A changed province lists its cities, a changed city its districts, each from the first.
        wvProvince.addChangingListener((wheel, oldValue, newValue) -> {
            wvCity.setViewAdapter(new NameAdapter(context, data.get(newValue).city));
            wvCity.setCurrentItem(0);
            wvArea.setViewAdapter(new NameAdapter(context, data.get(newValue).city.get(0).area));
            wvArea.setCurrentItem(0);
        });
        wvCity.addChangingListener((wheel, oldValue, newValue) -> {
            // The province index is read from its wheel at change time, since this listener has no
            // other record of it.
            wvArea.setViewAdapter(new NameAdapter(context, data.get(wvProvince.getCurrentItem()).city.get(newValue).area));
            wvArea.setCurrentItem(0);
        });
        Dialog dialog = DialogUtils.getBottomDialog(context, view);
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dialog.dismiss();
            Province p = data.get(wvProvince.getCurrentItem());
            City c = p.city.get(wvCity.getCurrentItem());
            // Example: positions 2, 0 and 3 give the third province, its first city and that
            // city's fourth district.
            listener.onSelect(p, c, c.area.get(wvArea.getCurrentItem()));
        });
    }

    private List<Province> load(Context context) {
        if (provinces != null) return provinces;
        File file = new File(context.getFilesDir(), CityDataBaseFileUtil.FILE_NAME);
        // The copied file is read when it exists; otherwise the shipped raw resource is read
        // directly.
        try (InputStream in = file.exists() ? new FileInputStream(file) : context.getResources().openRawResource(R.raw.city)) {
            // Gson maps the JSON keys name, city and area onto the same-named fields of the nested
            // classes.
            provinces = new Gson().fromJson(new InputStreamReader(in, "UTF-8"), new TypeToken<List<Province>>() {
            }.getType());
        } catch (Exception e) {
            provinces = null;
        }
        return provinces;
    }

    public interface OnSelectListener {
        void onSelect(Province province, City city, Area area);
    }

    public static class Area {
        public String name;
    }

    public static class City {
        public String name;
        public List<Area> area;
    }

    public static class Province {
        public String name;
        public List<City> city;
    }

    private static class NameAdapter extends AbstractWheelTextAdapter {
        private final List<?> items;

        NameAdapter(Context context, List<?> items) {
            super(context);
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            Object o = items.get(index);
            // One adapter type serves all three wheels and picks the name by the item's class.
            return o instanceof Province ? ((Province) o).name : o instanceof City ? ((City) o).name : ((Area) o).name;
        }
    }
}
