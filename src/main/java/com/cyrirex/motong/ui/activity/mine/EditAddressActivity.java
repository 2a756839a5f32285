/*
 * Lets the user create a shipping address or edit or delete an existing one, then reports the
 * change to other screens over EventBus. initView reads the "type" and "item" extras that launch
 * sets, and in edit mode setData copies the NetCityBean into the form. The area picker writes
 * "province-city-district" into tvAddress, and commit splits that text back into prov, city and
 * dist. commit and deleteAddress each build a sorted TreeMap, add a "sign" computed from the
 * entries already in it, and send the map through RxHttp. On success they post events, show a
 * toast and finish.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.eventbus.UpdateMineAddress;
import com.cyrirex.motong.bean.eventbus.UpdateMineAddressDialog;
import com.cyrirex.motong.bean.eventbus.UpdateMineAddressForOrderSettle;
import com.cyrirex.motong.bean.net.NetCityBean;
import com.cyrirex.motong.bean.net.ProvinceBean;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.toast.CenterDialogUtil;
import com.cyrirex.motong.util.CommonUtils;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.util.address.LocalCityUtil3s;

import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class EditAddressActivity extends BaseActivity {

    /**
     * initView, commit and success compare "type" against ADD, so any value other than ADD takes the
     * edit path there.
     */
    public static final int ADD = 1;
    /**
     * Besides the ADD comparisons, commit adds address_id only when type equals EDIT and item is
     * non-null.
     */
    public static final int EDIT = 2;
    /**
     * Request code that both launch overloads pass to startActivityForResult.
     */
    public static final int REQUESTCODE = 101;
    /**
     * Mode read from the "type" extra in initView; it falls back to ADD when the extra is absent.
     */
    private int type;

    /**
     * Address being edited. It is read from the "item" extra only on the non-ADD path and stays
     * null when adding, which commit checks before reading address_id.
     */
    private NetCityBean item;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.cb_default_address)
    CheckBox cbDefaultAddress;
    @BindView(R.id.tv_tag_company)
    TextView tvTagCompany;
    @BindView(R.id.tv_tag_home)
    TextView tvTagHome;
    /**
     * 1:家 2：公司
     */
    private String tag = "2";
    @BindColor(R.color.white)
    int color_white;
    @BindColor(R.color.black_title_color)
    int color_black;

    @Override
    public void initView(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", ADD);
        if (type == ADD) {
            setBackTitle("新增地址");
        } else {
            // Only this path reads item, shows the right-hand delete text and prefills the form,
            // so those appear only when not adding.
            item = getIntent().getParcelableExtra("item");
            setBackTitle("编辑地址");
            setRightText("删除");
            setData();
        }
    }

    /**
     * Use this overload with a non-ADD type, because initView reads item only when type is not
     * ADD.
     */
    public static void launch(Activity activity, int type, NetCityBean item) {
        Intent intent = new Intent(activity, EditAddressActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("item", item);
        activity.startActivityForResult(intent, REQUESTCODE);
    }

    /**
     * Overload with no item extra, for ADD, where initView never reads item.
     */
    public static void launch(Activity activity, int type) {
        Intent intent = new Intent(activity, EditAddressActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, REQUESTCODE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void back() {
        // Result code 856 is returned only on this back path; the save and delete paths call
        // finish without setting a result.
        setResult(856, null);
        super.back();
    }

    private void setData() {
        etName.setText(item.truename);
        etPhone.setText(item.phone);
        // Joins the three parts with "-" in the same form getCity writes, which commit later
        // splits back into prov, city and dist.
        tvAddress.setText(item.prov + "-" + item.city + "-" + item.dist);
        etAddress.setText(item.detail);
        // Only a default_address of 1 checks the box; any other value leaves it unchecked.
        cbDefaultAddress.setChecked(item.default_address == 1);
        // settag also restyles both tag views; a tag other than "1" or "2" turns both gray.
        settag(item.tag);
    }


    @OnClick({R.id.ll_address, R.id.tv_sava, R.id.tv_right, R.id.tv_tag_company, R.id.tv_tag_home})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                getCity();
                break;
            case R.id.tv_sava:
                commit();
                break;
            case R.id.tv_right:
                // deleteAddress runs through the dialog's callback, not directly on the tap.
                CenterDialogUtil.showTwo(mContext,
                        "确定要删除收货地址吗？",
                        "删除后不可恢复，请谨慎操作。",
                        "暂不删除",
                        "确认删除",
                        () -> deleteAddress());
                break;
            case R.id.tv_tag_company:
                settag("2");
                break;
            case R.id.tv_tag_home:
                settag("1");
                break;
        }
    }

    /**
     * Stores the tag that commit sends and highlights the matching view: "1" highlights home, "2"
     * highlights company, and anything else leaves both gray. In add mode nothing calls this until
     * a tag is tapped, so the field's initial "2" is what gets submitted.
     */
    private void settag(String s) {
        tag = s;
        if ("1".equals(s)) {
            tvTagCompany.setBackgroundResource(R.drawable.shape_gray50);
            tvTagHome.setBackgroundResource(R.drawable.selete_shape50_basecolor);
            tvTagCompany.setTextColor(color_black);
            tvTagHome.setTextColor(color_white);
        } else if ("2".equals(s)) {
            tvTagCompany.setBackgroundResource(R.drawable.selete_shape50_basecolor);
            tvTagHome.setBackgroundResource(R.drawable.shape_gray50);
            tvTagCompany.setTextColor(color_white);
            tvTagHome.setTextColor(color_black);
        } else {
            tvTagCompany.setBackgroundResource(R.drawable.shape_gray50);
            tvTagHome.setBackgroundResource(R.drawable.shape_gray50);
            tvTagCompany.setTextColor(color_black);
            tvTagHome.setTextColor(color_black);
        }
    }

    private void deleteAddress() {
        // TreeMap keeps the keys sorted, so the sign covers user_id and address_id in a fixed
        // order. Because getMd5 runs before "sign" is put, the sign is not part of its own input.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("user_id", GlobalParam.getUserId());
        params.put("address_id",""+item.address_id);
        params.put("sign", SignUtil.getMd5(params));
        new RxHttp<BaseResult>().send(ApiManager.getService().app_address_delete(params), new Response<BaseResult>(mActivity) {
            @Override
            public void onSuccess(BaseResult data) {
                // Only UpdateMineAddress is posted here, while success also posts the dialog and
                // order-settlement events.
                EventBus.getDefault().post(new UpdateMineAddress());
                tsg("删除成功");
                finish();
            }
        });
    }

    /**
     * Checks name, phone presence, phone format, area and detail in that order; the first failure
     * shows a toast and returns before any request is sent.
     */
    private void commit() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String area = tvAddress.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            tsg("姓名不能为空");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            tsg("请输入手机号码");
            return;

        }
        if (!CommonUtils.isMobileNO(phone)) {
            tsg("手机号码格式不正确");
            return;
        }

        if (TextUtils.isEmpty(area)) {
            tsg("请选择所在区域");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            tsg("请填写详细地址");
            return;
        }

        TreeMap<String, String> params = new TreeMap<>();
        params.put("user_id", GlobalParam.getUserId());
        if (type == EDIT && item != null) {
            params.put("address_id", "" + item.address_id);
        }
        params.put("truename", "" + name);
        params.put("phone", "" + phone);
        // area is non-empty here and, when getCity or setData filled it, has the form "A-B-C"; for
        // example "P-C-D" gives prov P, city C and dist D.
        String[] split = area.split("-");
        params.put("prov", "" + split[0]);
        params.put("city", "" + split[1]);
        params.put("dist", "" + split[2]);
        params.put("detail", "" + address);
        params.put("tag", "" + tag);
        // The checkbox maps to "1" or "0", which matches the default_address == 1 test in setData.
        params.put("default_address", cbDefaultAddress.isChecked() ? "1" : "0");
        // Signed after every field is added, over the sorted entries without "sign" itself.
        params.put("sign", SignUtil.getMd5(params));

        // ADD inserts a new address; every other type goes to the edit endpoint.
        if (type == ADD) {
            new RxHttp<BaseResult>().send(ApiManager.getService().app_address_insert(params), new Response<BaseResult>(mActivity) {
                @Override
                public void onSuccess(BaseResult data) {
                    success();
                }
            });
        } else {
            new RxHttp<BaseResult>().send(ApiManager.getService().app_address_edit(params), new Response<BaseResult>(mActivity, false, true) {
                @Override
                public void onSuccess(BaseResult data) {
                    success();
                }
            });
        }

    }

    /**
     * Shared by the insert and edit callbacks in commit; all three events are posted before the
     * toast and finish.
     */
    private void success() {
        //通知我的界面地址发生改变
        EventBus.getDefault().post(new UpdateMineAddress());
        EventBus.getDefault().post(new UpdateMineAddressDialog());
        //通知确认订单页修改地址
        EventBus.getDefault().post(new UpdateMineAddressForOrderSettle());
        if (type == ADD) {
            tsg("新增成功");
        } else {
            tsg("修改成功");
        }
        finish();
    }

    /**
     * Opens the province/city/district picker and writes the chosen names joined by "-", the form
     * commit later splits.
     */
    private void getCity() {
        LocalCityUtil3s.getInstance().showSelectDialog(mContext, (province, city, area) -> {
            tvAddress.setText(province.name + "-" + city.name + "-" + area.name);
        });
    }

    private void showCitySeleteDialog(List<ProvinceBean> cities) {
    }
}
