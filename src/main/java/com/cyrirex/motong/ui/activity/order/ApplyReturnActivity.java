/*
 * Lets a user ask for a refund on an order. It loads the order's refundable items and service
 * info, then lets the user tick items, pick a reason, type a description and attach up to three
 * photos and one video before submitting. loadData fills the goods list and calls onChildSelete,
 * which keeps order_detail_ids and the shown amount in step with the ticked items. Attachment
 * slots live in mDatas, and the field position records which slot was tapped; permissionGranted,
 * the video picker and onActivityResult all read that field. Submitting checks the input,
 * compresses the photos with Luban, uploads photos and video in one multipart request, then sends
 * the refund with the returned paths.
 */
package com.cyrirex.motong.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.ApplyReturnFileAdpter;
import com.cyrirex.motong.adapter.recycleview.ReturnMoneyGoodsAdapter;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.base.CheckPermissionActivity;
import com.cyrirex.motong.bean.eventbus.ApplyReturnOrder;
import com.cyrirex.motong.bean.net.OrderCommentImageItemBean;
import com.cyrirex.motong.bean.net.OrderReturnInfo;
import com.cyrirex.motong.bean.net.ReturnReasonItem;
import com.cyrirex.motong.global.Constant;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.imagepick.CustomImgPickerPresenter;
import com.cyrirex.motong.listener.CartClickListener1;
import com.cyrirex.motong.toast.ReturnUtil;
import com.cyrirex.motong.ui.activity.BigImageActivity;
import com.cyrirex.motong.util.ArithmeticUtil;
import com.cyrirex.motong.util.CommonUtils;
import com.cyrirex.motong.util.InputUtil;
import com.cyrirex.motong.util.LoadingUtils;
import com.cyrirex.motong.util.LogUtil;
import com.cyrirex.motong.util.MySelfSheetDialog;
import com.cyrirex.motong.util.PartMapUtils;
import com.cyrirex.motong.util.PhotoUtils;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.util.VideoUtils;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.zhaoss.weixinrecorded.activity.RecordedActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ApplyReturnActivity extends CheckPermissionActivity implements CartClickListener1 {

    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_work_time)
    TextView tv_work_time;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.tv_return_money)
    TextView tv_return_money;
    @BindView(R.id.tv_refund_content)
    TextView tv_refund_content;
    /**
     * Attachment slots shown in the grid. PIC slots come first and the one VIDEO slot stays last,
     * because new PIC slots are inserted just before it. An empty path means the slot is still a
     * placeholder.
     */
    private ArrayList<OrderCommentImageItemBean> mDatas;
    private ApplyReturnFileAdpter mAdapter;
    private String order_id;
    /**
     * Comma-joined order_detail_id values of the ticked items, rebuilt by onChildSelete. It is
     * empty when nothing is ticked, and then submission is refused.
     */
    public String order_detail_ids = "";
    private String phone;
    /**
     * Index of the last tapped attachment slot. The permission callback, the video picker and
     * onActivityResult all write into mDatas at this index, so it must be set before any of them
     * runs.
     */
    private int position;
    OrderReturnInfo orderReturnInfo;
    /**
     * Reason id chosen in the reason dialog. A value of 0 means no reason has been chosen yet, and
     * submission is refused.
     */
    private int refund_type_id;
    // 最大允许选择图片数
    private int IMAGE_MAX = 3;
    // 保存压缩后的图片文件
    private List<File> fileList = new ArrayList<>();

    /**
     * The order id travels as an int extra and initView turns it into a string, so a missing extra
     * becomes "0".
     */
    public static void launch(Context context, int order_id) {
        Intent intent = new Intent(context, ApplyReturnActivity.class);
        intent.putExtra("order_id", order_id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_apply_return;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
         LogUtil.e("initView");
        setBackTitle("申请退款");

        order_id = getIntent().getIntExtra("order_id", 0)+"";

        InputUtil.set(etReason);
        // After the activity is recreated, the chosen reason, the typed text, the tapped slot and
        // the attachment list come back from onSaveInstanceState, so picked files are not lost.
        if (savedInstanceState != null) {
            tvReason.setText(savedInstanceState.getString("reason"));
            etReason.setText(savedInstanceState.getString("content"));

            position = savedInstanceState.getInt("position");
            refund_type_id = savedInstanceState.getInt("refund_type_id");
            mDatas = savedInstanceState.getParcelableArrayList("list");
            LogUtil.e("initView"+mDatas.size());
        } else {
            // A fresh screen starts with one empty photo slot followed by the video slot.
            mDatas = new ArrayList<>();
            OrderCommentImageItemBean imageSlot = new OrderCommentImageItemBean(OrderCommentImageItemBean.PIC);

            OrderCommentImageItemBean videoSlot = new OrderCommentImageItemBean(OrderCommentImageItemBean.VIDEO);
            mDatas.add(imageSlot);
            mDatas.add(videoSlot);

        }
        rvComment.setLayoutManager(new GridLayoutManager(mContext, 4));
        mAdapter = new ApplyReturnFileAdpter();
        mAdapter.bindToRecyclerView(rvComment);
        mAdapter.setEnableLoadMore(false);
        mAdapter.setNewData(mDatas);
    }

    @Override
    public void loadData() {
        // TreeMap keeps the keys sorted. The sign is computed over the other params before it is
        // added, so it is never part of its own input.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("user_id", GlobalParam.getUserId());
        params.put("order_id", order_id);
        params.put("sign", SignUtil.getMd5(params));
        new RxHttp<BaseResult<OrderReturnInfo>>().send(ApiManager.getService().getreturn_getinfo(params),
                new Response<BaseResult<OrderReturnInfo>>(mActivity) {
                    @Override
                    public void onSuccess(BaseResult<OrderReturnInfo> result) {
                        orderReturnInfo = result.data;
                        phone = result.data.service_tel;
                        tv_phone.setText("客服电话：" + result.data.service_tel);
                        tv_work_time.setText(result.data.service_job + "");
                        tv_refund_content.setText(result.data.refund_content + "");

                        // Every returnable item starts ticked, so the first total and id list
                        // cover the whole order.
                        for (OrderReturnInfo.OrderDetailTitleListBean orderDetailTitleListBean : orderReturnInfo.orderDetailTitleList) {
                            orderDetailTitleListBean.isCheck = true;
                        }
                        // Must run after orderReturnInfo is set, because onChildSelete reads its
                        // item list, status and post_fee.
                        onChildSelete();
                        // The activity itself is handed to the adapter as its CartClickListener1.
                        ReturnMoneyGoodsAdapter adapter = new ReturnMoneyGoodsAdapter(ApplyReturnActivity.this);
                        rv_goods.setLayoutManager(new LinearLayoutManager(mActivity));
                        adapter.bindToRecyclerView(rv_goods);
                        adapter.setEnableLoadMore(false);
                        adapter.setNewData(orderReturnInfo.orderDetailTitleList);

                    }
                });
    }

    /**
     * Rebuilds order_detail_ids and the shown refund amount from the current tick state of
     * orderDetailTitleList. It needs orderReturnInfo to be loaded first.
     */
    @Override
    public void onChildSelete() {
        order_detail_ids = "";
        StringBuffer order_detail_ids_stringbuffer = new StringBuffer();
        double totalMoney = 0;
        List<OrderReturnInfo.OrderDetailTitleListBean> list = new ArrayList<>();
        boolean isAll = true;
        for (OrderReturnInfo.OrderDetailTitleListBean orderDetailTitleListBean : orderReturnInfo.orderDetailTitleList) {
            if (orderDetailTitleListBean.isCheck) {
                list.add(orderDetailTitleListBean);
                totalMoney += orderDetailTitleListBean.pay_money;
            } else {
                isAll = false;
            }
        }
        // Worked example: items paying 10.0 and 5.5, both ticked, with status 2 and post_fee 6,
        // give 21.5. Untick one and the fee is dropped, leaving 10.0 or 5.5. An empty item list
        // also keeps isAll true.
        if (orderReturnInfo.status == 2 && isAll) {//全部商品都退时加上运费
            totalMoney += orderReturnInfo.post_fee;
        }

        // Ids are joined with commas and no trailing comma, so items 11 and 12 become "11,12".
        for (int i = 0; i < list.size(); i++) {
            OrderReturnInfo.OrderDetailTitleListBean orderDetailTitleListBean = list.get(i);
            if (i == list.size() - 1) {
                order_detail_ids_stringbuffer.append(orderDetailTitleListBean.order_detail_id);

            } else {
                order_detail_ids_stringbuffer.append(orderDetailTitleListBean.order_detail_id + ",");
            }
        }
        order_detail_ids = order_detail_ids_stringbuffer.toString();
        tv_return_money.setText("￥" + ArithmeticUtil.convert(totalMoney));
    }

    /**
     * Saves what initView restores. The goods list and its ticks are not saved here.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("list", mDatas);
        outState.putInt("refund_type_id", refund_type_id);
        outState.putInt("position", position);
        outState.putString("reason", tvReason.getText().toString().trim());
        outState.putString("content", etReason.getText().toString().trim());
    }

    @Override
    public void initListener() {
        // Tapping an empty PIC slot asks for photo permissions, and permissionGranted then opens
        // the picker; a filled PIC slot opens the big-image viewer. Tapping an empty VIDEO slot
        // offers recording or the album, and a filled one plays the video.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Stored in the field, not only in the lambda parameter, because the later callbacks
            // only see the field.
            ApplyReturnActivity.this.position = position;
            OrderCommentImageItemBean bean = mDatas.get(position);
            if (bean.type == OrderCommentImageItemBean.PIC) {
                if (TextUtils.isEmpty(bean.path)) {
                    checkPermissions(PhotoUtils.needPermissions);
                } else {
                    List<String> stringList = new ArrayList<>();
                    // Stops before the last slot, which is the video slot, so only photo paths go
                    // to the viewer. Filled photo slots come before the empty one, so the tapped
                    // index also indexes this list.
                    for (int i = 0; i < mDatas.size() - 1; i++) {
                        String path = mDatas.get(i).path;
                        if (!TextUtils.isEmpty(path)) {
                            stringList.add(path);
                        }
                    }

                    String[] urlList = stringList.toArray(new String[stringList.size()]);
                    BigImageActivity.launch(mContext, urlList, ApplyReturnActivity.this.position);
                }
            } else if (bean.type == OrderCommentImageItemBean.VIDEO) {
                if (TextUtils.isEmpty(bean.path)) {
                    selectVideo();
                } else {
                    VideoUtils.getInstance().play(mContext, bean.path);
                }
            }
        });

    }

    /**
     * Offers recording, whose result is handled in onActivityResult with request code 3, or
     * picking one existing video of 5 to 30 seconds from the album. Either result is written to
     * the slot at position.
     */
    private void selectVideo() {
        new MySelfSheetDialog(mActivity).builder()
                .addSheetItem("拍摄", MySelfSheetDialog.SheetItemColor.Black,
                        new MySelfSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                Intent intent = new Intent(mActivity, RecordedActivity.class);
                                startActivityForResult(intent, 3);
                            }
                        })
                .addSheetItem(getResources().getString(R.string.PhotoAlbum), MySelfSheetDialog.SheetItemColor.Black,
                        new MySelfSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                ImagePicker.withMulti(new CustomImgPickerPresenter())//指定presenter
                                        .setMaxCount(1)//设置选择个数
                                        .setColumnCount(4)//设置列数
                                        .setOriginal(true)//是否允许原图
                                        .mimeTypes(MimeType.ofVideo())//设置要加载的文件类型
                                        .setSelectMode(0)//单选
                                        .showCamera(false)//是否显示拍照item
                                        .setPreview(false)//是否允许预览
                                        .setVideoSinglePick(true)//单选视频模式下,是否单击视频、音频文件就立即返回
                                        .setSinglePickWithAutoComplete(true)//图片视频同时选择+单选+开启了单击返回功能=>是否直接单击图片就使用返回
                                        .setSinglePickImageOrVideoType(true)//设置单选图片或视频时候,多选/单选模式改为 单图模式/单视频模式(忽略原有setSelectMode函数配置)
                                        .setMaxVideoDuration(30 * 1000)//最大视频时长(毫秒)
                                        .setMinVideoDuration(5 * 1000)//最小视频时长(毫秒)
                                        .setLastImageList(null)//预览界面显示当前传入的图片列表,确认状态不会二次回调,点击底部按钮返回当前数据源列表(selectImageList属性),
                                        .setShieldList(null)//在选择界面屏蔽掉传入的图片
                                        .pick(mActivity, new OnImagePickCompleteListener() {
                                            @Override
                                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                                // A cancelled or empty pick leaves the slot
                                                // unchanged.
                                                if (items != null && items.size() > 0) {
                                                    mDatas.get(position).path = items.get(0).path;
                                                    mAdapter.notifyDataSetChanged();
                                                }
                                            }
                                        });
                            }
                        }).show();
    }

    @OnClick({R.id.ll_reason, R.id.tv_call, R.id.tv_btn_bottom3})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_reason://退款原因
                // The reason-list request carries only the signature.
                TreeMap<String, String> params = new TreeMap<>();
                params.put("sign", SignUtil.getMd5(params));
                new RxHttp<BaseListResult<ReturnReasonItem>>().send(ApiManager.getService().getReturnReason(params),
                        new Response<BaseListResult<ReturnReasonItem>>(mActivity, true) {
                            @Override
                            public void onSuccess(BaseListResult<ReturnReasonItem> result) {
                                // Choosing a reason stores both its label and its id. Only the id
                                // is checked on submit.
                                ReturnUtil.showSelectDialog(ApplyReturnActivity.this.mContext, result.data, item -> {
                                    tvReason.setText(item.getName());
                                    refund_type_id = item.getRefund_type_id();
                                });
                            }
                        });
                break;
            case R.id.tv_call: //客服电话

                // A call is placed only once loadData has filled in the service number.
                if (!TextUtils.isEmpty(phone)) {
                    CommonUtils.callKeFu(mActivity, phone);
                }
                break;
            case R.id.tv_btn_bottom3: //确认退款

                // The checks run in this order: ids, then reason, then description. The first
                // failure shows a toast and stops.
                if(TextUtils.isEmpty(order_detail_ids)){
                    tsg("请选择退款商品");
                    return;
                }

                if (refund_type_id == 0) {
                    tsg("请选择退款原因");
                    return;
                }
                if (TextUtils.isEmpty(etReason.getText().toString().trim())) {
                    tsg("请输入退款原因");
                    return;
                }

                List<String> imagePaths = new ArrayList<>();
                String videoPath = "";
                // isHavaPic and isHavaVideo pick out the filled slots of each kind. Only one VIDEO
                // slot is ever created, so videoPath holds at most one path.
                for (OrderCommentImageItemBean bean : mDatas) {
                    if (bean.isHavaPic()) {
                        imagePaths.add(bean.path);
                    } else if (bean.isHavaVideo()) {
                        videoPath = bean.path;
                    }
                }
                // With no attachments, the refund is sent directly with an empty pics value.
                // Otherwise the files go through compress and upload first.
                if (TextUtils.isEmpty(videoPath) && imagePaths.size() == 0) {
                    returnMoney("");
                } else {
                    compress(videoPath, imagePaths);
                }

                break;
        }
    }

    /**
     * 压缩文件
     */
    private void compress(final String videoPath, final List<String> list) {
        // Cleared so that files from an earlier submit attempt are not uploaded again.
        fileList.clear();
        // 只有视频时无需压缩图片，直接上传
        if (list.isEmpty()) {
            upload(videoPath);
            return;
        }
        // Luban compresses each photo into Constant.ROOT_PATH, and the filter skips GIFs and empty
        // paths. Each finished file is reported through onSuccess.
        Luban.with(this)
                .load(list)
                .ignoreBy(100)
                .setTargetDir(Constant.ROOT_PATH)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LoadingUtils.show(mContext, "压缩图片中...");
                    }

                    @Override
                    public void onSuccess(File file) {
                        LoadingUtils.dismiss();
                        fileList.add(file);
                        // onSuccess fires once per file, so the upload starts only when the number
                        // of compressed files reaches the number of photos, for example on the
                        // third of three photos.
                        if (fileList.size() == list.size()) {
                            upload(videoPath);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a compression error the loader closes, and no upload or refund
                        // request is made.
                        LoadingUtils.dismiss();
                    }
                }).launch();
    }

    /**
     * Sends the refund for the ticked items, where pics holds the paths returned by the upload or
     * is empty. On success it posts ApplyReturnOrder on EventBus and closes the screen.
     */
    private void returnMoney(String pics) {
        String content = etReason.getText().toString().trim();
        TreeMap<String, String> params = new TreeMap<>();
        params.put("user_id", GlobalParam.getUserId());
        params.put("order_detail_ids", order_detail_ids);
        params.put("refund_type_id", refund_type_id + "");
        params.put("content", content);
        params.put("pics", pics);
        params.put("sign", SignUtil.getMd5(params));
        new RxHttp<BaseResult>().send(ApiManager.getService().getApplyReturn(params),
                new Response<BaseResult>(mActivity) {
                    @Override
                    public void onSuccess(BaseResult result) {
                        tsg("申请成功");
                        EventBus.getDefault().post(new ApplyReturnOrder());
                        ApplyReturnActivity.this.finish();
                    }
                });
    }

    /**
     * Runs after checkPermissions succeeds for an empty photo slot. It opens the photo chooser,
     * whose result reaches onActivityResult.
     */
    @Override
    public void permissionGranted() {
        OrderCommentImageItemBean bean = mDatas.get(position);
        if (bean.type == OrderCommentImageItemBean.PIC) {
            PhotoUtils.getInstance().selectPic(mActivity);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result always goes to the slot at position, which is the one tapped before leaving
        // the screen.
        OrderCommentImageItemBean bean = mDatas.get(position);
        if ((requestCode == PhotoUtils.PHOTOTAKE || requestCode == PhotoUtils.PHOTOZOOM) && resultCode == RESULT_OK) {
            bean.path = PhotoUtils.getInstance().getPath(mActivity, requestCode, data);
            // Grows the photo slots up to IMAGE_MAX. From [PIC, VIDEO], filling slot 0 gives
            // [PIC*, PIC, VIDEO], and filling slot 1 gives [PIC*, PIC*, PIC, VIDEO]. Filling slot
            // 2 adds nothing, because 2 is not below IMAGE_MAX - 1, so at most three photos are
            // allowed. A new slot is added only when the slot just before VIDEO is filled.
            if (position < IMAGE_MAX - 1 && mDatas.size() < IMAGE_MAX + 1) {
                if (!TextUtils.isEmpty(mDatas.get(mDatas.size() - 2).path)) {
                    mDatas.add(mDatas.size() - 1, new OrderCommentImageItemBean(OrderCommentImageItemBean.PIC));
                }
            }
            mAdapter.notifyDataSetChanged();
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            int type = data.getIntExtra("result_data_type", 1);
            if (type == 1) {
                bean.path = data.getStringExtra("intent_path");
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Sends the compressed photos as PICS parts and the video as a PIC part in one multipart
     * request, together with the DIR and USER_ID text fields. It reads fileList, so compress must
     * fill it first.
     */
    private void upload(final String videoPath) {
        LoadingUtils.show(mActivity, "正在上传文件");
        Map<String, RequestBody> params = new HashMap<>();
        params.put("DIR", PartMapUtils.getTextRequestBody("user"));
        params.put("USER_ID", PartMapUtils.getTextRequestBody(GlobalParam.getUserId() + ""));
        List<MultipartBody.Part> partList = new ArrayList<>();
        for (File file : fileList) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("PICS", file.getName(), requestBody);
            partList.add(part);
        }
        if (!TextUtils.isEmpty(videoPath)) {
            File file = new File(videoPath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("PIC", file.getName(), requestBody);
            partList.add(part);
        }

        new RxHttp<BaseResult<String>>().send(ApiManager.getService().getUploadImg(params, partList),
                new Response<BaseResult<String>>(mActivity, Response.BOTH) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        LoadingUtils.dismiss();
                        String path = "";
                        // The reply may carry paths in data2 and data. If both are present they
                        // are joined as data2;data. Otherwise whichever one exists is used, and if
                        // neither exists pics is empty.
                        if (!TextUtils.isEmpty(result.data2) && !TextUtils.isEmpty(result.data)) {
                            path = result.data2 + ";" + result.data;
                            returnMoney(path);
                        } else if (!TextUtils.isEmpty(result.data2)) {
                            returnMoney(result.data2);
                        } else if (!TextUtils.isEmpty(result.data)) {
                            returnMoney(result.data);
                        } else {
                            returnMoney("");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Closes the upload loader. No refund is sent when the upload fails.
                        LoadingUtils.dismiss();
                    }
                });
    }
}
