/*
 * Lets the user pick a delivery address from a sticky-header list that mixes their saved
 * addresses, the current location and nearby places, or from AMap input tips while typing.
 * loadData waits for a location fix, shows the city and calls getData. getData fetches the saved
 * addresses. setData rebuilds cityList with its headers and starts an async nearby search, whose
 * callback appends rows through setNearData. Typing replaces the list with input tips, and
 * clearing the text or an UpdateMineAddress event reloads it. cityList is the one list all these
 * paths rebuild or append to.
 */
package com.cyrirex.motong.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.SelectCityAdapter;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.bean.eventbus.UpdateMineAddress;
import com.cyrirex.motong.bean.net.BrandEntity;
import com.cyrirex.motong.bean.net.NetCityBean;
import com.cyrirex.motong.global.BaseApplication;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.ui.activity.mine.EditAddressActivity;
import com.cyrirex.motong.util.LocationUtil;
import com.cyrirex.motong.util.LogUtil;
import com.cyrirex.motong.util.SignUtil;
import com.jay.widget.StickyHeadersLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class SelectAddressActivity extends BaseActivity implements  PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener, Inputtips.InputtipsListener {

	@BindView(R.id.tv_address)
	TextView tvAddress;
	@BindView(R.id.et_search)
	EditText etSearch;
	@BindView(R.id.recycle_view)
	RecyclerView recycleView;
	private SelectCityAdapter mLeftAdapter;
	private StickyHeadersLinearLayoutManager<SelectCityAdapter> mLeftManager;
	private PoiResult poiResult;
	/**
	 * Centre of the nearby search, taken from the stored coordinates when the activity object is
	 * built; nothing in this class reassigns it.
	 */
	private LatLonPoint lp = new LatLonPoint(BaseApplication.lat, BaseApplication.lng);
	/**
	 * Kept so onPoiSearched can compare the result's query with the latest one.
	 */
	private PoiSearch.Query query;
	private PoiSearch poiSearch;
	private List<PoiItem> poiItems;
	/**
	 * Backing list for the adapter: header rows and address rows in display order.
	 */
	private List<BrandEntity> cityList;

	@Override
	public int getLayoutId() {
		return R.layout.activity_selete_address;
	}

	public static void launch(Activity activity) {
		// The caller gets the result back under request code 101.
		activity.startActivityForResult(new Intent(activity, SelectAddressActivity.class), 101);
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setBackTitle("选择收货地址");
		setRightText("新增地址");
		// The sticky-header manager keeps the section header rows pinned while the list scrolls.
		mLeftManager = new StickyHeadersLinearLayoutManager<>(this);
		recycleView.setLayoutManager(mLeftManager);
		mLeftAdapter = new SelectCityAdapter(mActivity);
		recycleView.setAdapter(mLeftAdapter);
	}

	@Override
	public void loadData() {
		super.loadData();
		// getData runs only after a location result arrives, once the city name has been shown.
		LocationUtil.getInstance().start(mContext, (aMapLocation, lat, lng) -> {
			tvAddress.setText(BaseApplication.getCityName());
			getData();
		});
	}

	private void getData() {
		TreeMap<String, String> params = new TreeMap<>();
		params.put("user_id", GlobalParam.getUserId());
		// Page 0 with a count of 10000 asks for all saved addresses in one response.
		params.put("page", "0");
		params.put("count", "10000");
		params.put("lng", BaseApplication.lng + "");
		params.put("lat", BaseApplication.lat + "");
		params.put("order_type", "0");
		// The sign is computed over every other parameter; the TreeMap keeps the keys in sorted
		// order.
		params.put("sign", SignUtil.getMd5(params));
		RxHttp<BaseListResult<NetCityBean>> http = new RxHttp<>();
		http.send(ApiManager.getService().app_address_getList(params),
				new Response<BaseListResult<NetCityBean>>(isLoad, mActivity) {
					@Override
					public void onSuccess(BaseListResult<NetCityBean> data) {
						SelectAddressActivity.this.showContent();
						SelectAddressActivity.this.setData(data.data);
					}

					@Override
					public void onError(Throwable throwable) {
						SelectAddressActivity.this.onErrorResult(throwable);
					}
				});
	}

	/**
	 * 附近地址搜索
	 */
	private void searchNearbyAddress() {
		// No keyword or category is given; the city text in tvAddress limits the search.
		query = new PoiSearch.Query("", "", tvAddress.getText().toString());
		query.setPageSize(20);// 设置每页最多返回多少条poiltem
		query.setPageNum(0);// 设置查第一页
		if (lp != null) {
			poiSearch = new PoiSearch(this, query);
			poiSearch.setOnPoiSearchListener(this);
			// Searches within 5000 metres of lp, with results sorted by distance.
			poiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));
			poiSearch.searchPOIAsyn();// 异步搜索
		}
	}

	/**
	 * Builds the list in a fixed order: the "我的收货地址" header and saved addresses, the "当前地址" header
	 * and current-location row, then the "附近地址" header. The nearby search fills in after it. For
	 * example, two saved addresses with a location fix give six rows: header, two addresses,
	 * header, current row, header. The saved-address header is skipped when the list is null.
	 */
	private void setData(List<NetCityBean> list) {
		if (null == cityList) {
			cityList = new ArrayList<>();
		} else {
			cityList.clear();
		}
		if (null != list) {
			cityList.add(BrandEntity.newHead("我的收货地址"));
			for (int i = 0; i < list.size(); i++) {
				NetCityBean cityBean = list.get(i);
				// tag must be a numeric string, or parseInt throws; the full address joins
				// province, city, district and detail.
				cityList.add(BrandEntity.newMineAddress(cityBean.truename, cityBean.prov + cityBean.city + cityBean.dist + cityBean.detail, Integer.parseInt(cityBean.tag), cityBean.detail, cityBean.canUse, cityBean.lng, cityBean.lat));
			}
		}
		cityList.add(BrandEntity.newHead("当前地址"));
		if (BaseApplication.amapLocation != null) // no fix yet: no current-address row
			cityList.add(BrandEntity.newCurrentAddress(BaseApplication.amapLocation.getPoiName(), BaseApplication.amapLocation.getAddress(), BaseApplication.amapLocation.getLongitude() + "", BaseApplication.amapLocation.getLatitude() + ""));
		cityList.add(BrandEntity.newHead("附近地址"));
		mLeftAdapter.setDatas(cityList, true);

		// Started after the list is shown, so nearby rows land after the last header.
		searchNearbyAddress();
	}
	@Override
	public void initListener() {
		super.initListener();
		tv_right.setOnClickListener(v -> {
			EditAddressActivity.launch(mActivity, EditAddressActivity.ADD);
		});
		etSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String string = s.toString();
				// Clearing the search box brings back the full list by requesting the saved
				// addresses again.
				if (TextUtils.isEmpty(string)) {
					getData();
				} else {
					// No city is given and the city limit is off, so tips may come from anywhere;
					// results arrive in onGetInputtips.
					InputtipsQuery inputquery = new InputtipsQuery(string, null);
					inputquery.setCityLimit(false);
					Inputtips inputTips = new Inputtips(SelectAddressActivity.this, inputquery);
					inputTips.setInputtipsListener(SelectAddressActivity.this);
					inputTips.requestInputtipsAsyn();
				}
			}
		});
	}

	/**
	 * Appends each POI to the end of cityList, which after setData ends with the nearby header,
	 * then redraws. cityList already exists here because only setData starts the search.
	 */
	private void setNearData() {
		if (null != poiItems) {
			for (PoiItem item : poiItems) {
				cityList.add(BrandEntity.newNearAddress(item.getTitle(), item.getSnippet(), item.getLatLonPoint().getLongitude() + "", item.getLatLonPoint().getLatitude() + ""));
			}
		}
		mLeftAdapter.setDatas(cityList, true);
	}

	/**
	 * Replaces the whole list with one plain row per tip, with no headers.
	 */
	@Override
	public void onGetInputtips(List<Tip> tipList, int rCode) {
		if (null == cityList) {
			cityList = new ArrayList<>();
		} else {
			cityList.clear();
		}
		for (Tip item : tipList != null ? tipList : new ArrayList<Tip>()) { // a failed search gives no list
			cityList.add(BrandEntity.newNearAddress(item.getName(), item.getAddress(), item.getPoint().getLongitude() + "", item.getPoint().getLatitude() + ""));
		}
		mLeftAdapter.setDatas(cityList, true);
	}

	@Override
	public void onEvent(Object event) {
		super.onEvent(event);
		if (event instanceof UpdateMineAddress) {
			// Reloading the saved addresses also rebuilds the list and reruns the nearby search.
			getData();
		}
	}

	@Override
	public void onPoiSearched(PoiResult result, int rCode) {
		// The previous items are emptied first, so a failed or mismatched search leaves no old
		// rows to append.
		if (null != poiItems) {
			poiItems.clear();
		}
		if (rCode == AMapException.CODE_AMAP_SUCCESS) {
			if (result != null && result.getQuery() != null) {// 搜索poi的结果
				// Only the result for the latest query is used; answers to older queries are
				// dropped.
				if (result.getQuery().equals(query)) {// 是否是同一条
					poiResult = result;
					poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
					List<SuggestionCity> suggestionCities = poiResult
							.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会有一些搜索城市的信息
					if (null!=poiItems&&poiItems.size() > 0) {
						setNearData();
					} else if (null!=suggestionCities&&suggestionCities.size() > 0) {
						String infomation = "推荐城市\n";
						for (int i = 0; i < suggestionCities.size(); i++) {
							infomation += "城市名称:" + suggestionCities.get(i).getCityName()
									+ "城市区号:" + suggestionCities.get(i).getCityCode()
									+ "城市编码:" + suggestionCities.get(i).getAdCode() + "\n";
						}
					}
				}
			}
		}
	}

	/**
	 * Required by the listener interfaces; single-item and reverse-geocode results are ignored.
	 */
	@Override
	public void onPoiItemSearched(PoiItem poiItem, int i) {

	}

	@Override
	public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
	}

	/**
	 * Logs the first geocode match's coordinates and formatted address, or a null marker when the
	 * search failed or matched nothing.
	 */
	@Override
	public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
		if (rCode == AMapException.CODE_AMAP_SUCCESS) {
			if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null
					&& geocodeResult.getGeocodeAddressList().size() > 0) {
				GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
				LogUtil.e("经纬度值:" + address.getLatLonPoint() + "\n位置描述:"
						+ address.getFormatAddress());
			} else {
				LogUtil.e("经纬度值:null");
			}
		} else {
			LogUtil.e("经纬度值:null");
		}
	}
}
