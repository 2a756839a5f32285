/*
 * Shows food places as markers on an AMap 2D map. getData fetches the top-level items once and
 * keeps them in mapItemList. Each item with coordinates gets a marker whose icon is its name and
 * logo rendered from a layout, and the map field links each marker back to its item. Tapping a
 * marker whose item has parent_id 0 replaces the markers with that item's children and fits the
 * camera around them; tapping any other item opens SpecialCookActivity. When a camera move
 * finishes, zooming out below the starting level brings back the top-level markers, and zooming in
 * past 9 shows every child.
 */
package com.cyrirex.motong.ui.activity.map;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapException;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.base.CheckPermissionActivity;
import com.cyrirex.motong.bean.net.MapItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MapActivity extends CheckPermissionActivity implements
        AMap.OnMyLocationChangeListener, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener,
        AMap.CancelableCallback, AMap.OnCameraChangeListener {

    /**
     * Only fine location is requested; when it is granted, permissionGranted runs.
     */
    public static String[] needPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,};

    @BindView(R.id.mapView)
    MapView mMapView;
    AMap aMap;
    private UiSettings mUiSettings;

    /**
     * The starting zoom used by changeCamera. onCameraChangeFinish also uses it as the level below
     * which the top-level markers are redrawn.
     */
    private int zoom = 5;

    /**
     * Filled as each marker is added and read by onMarkerClick; onCameraChangeFinish clears it
     * together with the map.
     */
    public Map<Marker, MapItem> map = new HashMap<>();
    private boolean isFinish;
    /**
     * The top-level items from the response. It stays null until the response arrives, which
     * onCameraChangeFinish checks.
     */
    private List<MapItem> mapItemList;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, MapActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("美食地图");
        mMapView.onCreate(savedInstanceState);// 此方法必须重写

        //初始化地图
        if (aMap == null) {
            // The map and its UI settings are fetched once, and initListener relies on both being
            // set.
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
    }

    @Override
    public void loadData() {
        checkPermissions(needPermissions);

        // getData is called right after checkPermissions, so the request does not depend on
        // permissionGranted.
        getData();
    }

    @Override
    public void initListener() {
        mUiSettings.setZoomControlsEnabled(false); // 缩放按钮（默认显示）
        aMap.setOnMarkerClickListener(this);
        // Animates to the starting zoom over 100 ms with no completion callback.
        changeCamera(null);

        // If a camera move finishes before the data arrives, onCameraChangeFinish returns early
        // because mapItemList is still null.
        aMap.setOnCameraChangeListener(this);
    }


    private void getData() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        // The sign covers only user_id, which is put before it.
        map.put("sign", SignUtil.getMd5(map));

        new RxHttp<BaseListResult<MapItem>>()
                .send(ApiManager.getService().getMap(map), new Response<BaseListResult<MapItem>>(isLoad, mActivity) {
                    @Override
                    public void onSuccess(BaseListResult<MapItem> result) {
                        mapItemList = result.data;
                        Log.e("mapItem", mapItemList.size() + "");
                        addMarker(result.data);
                    }
                });
    }

    private void addMarker(List<MapItem> list) {
        // Null items and items with an empty lat or lng are skipped. The rest must hold numeric
        // text, because parseDouble in addMarker(MapItem) throws otherwise.
        for (MapItem item : list) {
            if (item != null && !TextUtils.isEmpty(item.lat) && !TextUtils.isEmpty(item.lng)) {
                addMarker(item);
            }
        }
    }

    /**
     * Fits the camera to a box around the list's items. Despite their names, left and top hold the
     * lowest and highest latitude, and bottom and right the lowest and highest longitude. Example:
     * for items at (30.1, 120.5) and (29.8, 121.0), the box starts at 30.1/120.5, the second item
     * lowers left to 29.8 and raises right to 121.0, and the corners become (29.8, 120.5) and
     * (30.1, 121.0).
     */
    private void move(List<MapItem> list) {
        // If no item has coordinates, all four values stay 0 and the box shrinks to the point (0,
        // 0).
        double bottom = 0, top = 0, left = 0, right = 0;
        // The box starts at the first item that has coordinates.
        for (MapItem item : list) {
            if (item != null && !TextUtils.isEmpty(item.lat) && !TextUtils.isEmpty(item.lng)) {
                left = Double.parseDouble(item.lat);
                top = Double.parseDouble(item.lat);
                bottom = Double.parseDouble(item.lng);
                right = Double.parseDouble(item.lng);
                break;
            }
        }

        // Items without coordinates are passed over; the items after them still count.
        for (MapItem item : list) {
            if (item != null && !TextUtils.isEmpty(item.lat) && !TextUtils.isEmpty(item.lng)) {
                double x = Double.parseDouble(item.lat);
                double y = Double.parseDouble(item.lng);
                // else-if is enough here because left never exceeds top, so no value can be both
                // below the minimum and above the maximum. The same holds for bottom and right.
                if (x < left) {
                    left = x;
                } else if (x > top) {
                    top = x;
                }

                if (y < bottom) {
                    bottom = y;
                } else if (y > right) {
                    right = y;
                }
            }
        }
        try {
            Log.e("====", left + "==" + bottom + "==" + top + "==" + right + "==");
            // The first corner is the south-west one, with the lowest latitude and longitude, and
            // the second is the north-east one. The 200 is the padding in pixels kept around the
            // box.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(new LatLngBounds(new LatLng(left, bottom),
                    new LatLng(top, right)), 200);
            aMap.moveCamera(cameraUpdate);
        } catch (AMapException e) {
            // The exception is only printed, and the camera stays where it was.
            e.printStackTrace();
        }
    }

    private void addMarker(MapItem mapItem) {
        // A new view is inflated for each item, so each marker's bitmap is drawn from its own copy
        // of the layout.
        View view = View.inflate(getApplicationContext(), R.layout.item_map, null);
        TextView tvName = view.findViewById(R.id.tv_name);
        ImageView ivImage = view.findViewById(R.id.iv_image);

        tvName.setText(mapItem.food_map_name);

        // Parsed before the image request, so a non-numeric value throws here and no marker is
        // made.
        final LatLng latLng = new LatLng(Double.parseDouble(mapItem.lat), Double.parseDouble(mapItem.lng));
        final MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng).draggable(false);

        String imgUrl = "http://images.example/images/" + mapItem.logo;
        // A marker is added only once its logo has loaded or failed to load.
        // Returning false in both callbacks leaves Glide's normal handling in place.
        Glide.with(mActivity).load(imgUrl).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // A place whose logo can't be had still gets its marker, drawn with its name only.
                onResourceReady(null, model, target, null, isFirstResource);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                ivImage.setImageDrawable(resource);

                //将Marker设置为气泡生成图片
                Bitmap bitmap = getViewBitmap(view);
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
                markerOption.icon(bitmapDescriptor);
                //marker的各种属性都用MarkerOption或者他的代理类来修改
                //在地图上添加marker
                Marker marker = aMap.addMarker(markerOption);
                // Links the marker to its item for onMarkerClick; only markers added here can be
                // found there.
                map.put(marker, mapItem);
                marker.showInfoWindow();
                return false;
            }
        }).into(ivImage);

    }

    /**
     * Renders a view that is not attached to any window. Measuring with UNSPECIFIED lets the view
     * take its natural size, layout places it at the origin, and the drawing cache then holds its
     * pixels. The method returns an immutable bitmap made from that cache, which becomes the
     * marker icon.
     */
    public Bitmap getViewBitmap(View addViewContent) {
        addViewContent.setDrawingCacheEnabled(true);

        addViewContent.measure(
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));

        addViewContent.layout(0, 0,
                addViewContent.getMeasuredWidth(),
                addViewContent.getMeasuredHeight());

        addViewContent.buildDrawingCache();
        Bitmap cacheBitmap = addViewContent.getDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);

        return bitmap;
    }

    private void changeCamera(AMap.CancelableCallback callback) {
        CameraUpdate update = CameraUpdateFactory.zoomTo(zoom);
        // zoomTo changes only the zoom level and keeps the centre, animated over 100 ms.
        aMap.animateCamera(update, 100, callback);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView only runs and frees its map when it gets these lifecycle calls; each one is
        // passed on after the activity's own handling.
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's state is saved in the same bundle that initView later passes to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onMyLocationChange(Location location) {
        // The new position is only logged; nothing else uses it.
        Log.e("latitude", location.getLatitude() + "");
        Log.e("longitude", location.getLongitude() + "");
    }

    @Override
    public void permissionGranted() {
        // 设置定位的类型为定位模式，有定位、跟随或地图根据面向方向旋转几种
        MyLocationStyle style = new MyLocationStyle();
        // This mode updates the location dot every 2000 ms without moving the camera to it.
        style.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER);
        style.interval(2000);
        aMap.setMyLocationStyle(style);
        aMap.setMyLocationEnabled(true);// 设置true表示开启定位小蓝点，false表示隐藏定位小蓝店，默认false
        aMap.setOnMyLocationChangeListener(this);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // parent_id 0 marks a group: the map is cleared and redrawn with the group's children,
        // which move then frames. Any other item opens its dishes page. Returning false leaves the
        // SDK's default marker-click handling in place.
        MapItem mapItem = map.get(marker);
        if (mapItem.parent_id == 0) {
            if (aMap != null) {
                aMap.clear();
            }
            addMarker(mapItem.childFoodMap);
            move(mapItem.childFoodMap);
        } else { //只是个美食
            SpecialCookActivity.launch(mActivity, mapItem.food_map_id);
        }

        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
    }

    /**
     * The CancelableCallback methods do nothing. changeCamera is only ever given null, so they are
     * never reached through it.
     */
    @Override
    public void onFinish() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Example: after the first zoom to 5, zooming in to 10 replaces the markers with every
        // item's children, and zooming back out to 4 brings the top-level markers back. A move
        // that ends anywhere from 5 to 9 leaves the markers as they are.
        float level = cameraPosition.zoom;
        // Until the map data has come there are no markers to redraw.
        if (mapItemList == null) {
            return;
        }
        if (level < zoom) {
            // Both branches clear the drawn markers and the marker map before redrawing, so no old
            // entries remain.
            aMap.clear();
            map.clear();
            addMarker(mapItemList);
        } else if (level > 9) { //距离变大，把小marker也加载出来
            aMap.clear();
            map.clear();
            for (MapItem item : mapItemList) {
                // Only the children are drawn at this level, not their parents.
                addMarker(item.childFoodMap);
            }
        }
    }
}
