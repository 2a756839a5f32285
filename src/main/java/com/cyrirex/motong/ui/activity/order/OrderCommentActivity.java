/*
 * Lets the user rate and review each product of one order, attach up to three pictures and one
 * video per product, and submit everything together with three order-wide star ratings. loadData
 * fetches the product list once, appends an empty picture slot and a video slot to each product,
 * and hands the list to OrderCommentAdapter, which reports slot taps back through onClick(int,
 * int). A tap stores the product and slot indices in position and childPosition, and
 * permissionGranted and the upload callback later read those shared indices. The upload callback
 * writes the uploaded file's local and server paths into that slot. The list, indices and star
 * counts are saved and restored across recreation.
 */
package com.cyrirex.motong.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.listview.OrderCommentAdapter;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.base.CheckPermissionActivity;
import com.cyrirex.motong.bean.eventbus.OrderCommentSuccess;
import com.cyrirex.motong.bean.net.OrderCommentImageItemBean;
import com.cyrirex.motong.bean.net.OrderCommentItemBean;
import com.cyrirex.motong.bean.request.CommentOrder;
import com.cyrirex.motong.global.Constant;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.imagepick.CustomImgPickerPresenter;
import com.cyrirex.motong.listener.OnDoublePositionClickListener;
import com.cyrirex.motong.ui.activity.BigImageActivity;
import com.cyrirex.motong.util.LoadingUtils;
import com.cyrirex.motong.util.MySelfSheetDialog;
import com.cyrirex.motong.util.PartMapUtils;
import com.cyrirex.motong.util.PhotoUtils;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.util.VideoUtils;
import com.cyrirex.motong.weight.MyListView;
import com.cyrirex.motong.weight.RatingBarView;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.MimeType;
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

/**
 * Implements OnDoublePositionClickListener so the adapter can pass both the product index and the
 * slot index of a tapped media slot.
 */
@SuppressWarnings("unchecked")
public class OrderCommentActivity extends CheckPermissionActivity implements OnDoublePositionClickListener {

    /**
     * Caps pictures per product at three: the upload callback adds a new empty picture slot only
     * while the tapped slot index is below IMAGE_MAX-1 and the slot list has fewer than
     * IMAGE_MAX+1 entries, so a list tops out at three picture slots plus the video slot.
     */
    private int IMAGE_MAX=3;//主要是用来控制上传图片的数量

    @BindView(R.id.lv_comment)
    MyListView lvComment;

    /**
     * Stays -1 when the launching intent carried no id, and is sent as-is in both requests.
     */
    private int order_id;
    private OrderCommentAdapter adapter;
    /**
     * One entry per product; each entry's mDatas has its picture slots first and the video slot
     * last. It is null until the first fetch or a restore, which lets loadData skip refetching.
     */
    private ArrayList<OrderCommentItemBean> data;
    /**
     * Product index and slot index of the last tapped slot, kept as fields because permission,
     * picker and upload results arrive later through callbacks that carry no index; both start at
     * IMAGE_MAX until the first tap sets them.
     */
    private int position=IMAGE_MAX,childPosition=IMAGE_MAX;
    @BindView(R.id.rb_logistics_score)
    RatingBarView rbLogisticsScore;
    @BindView(R.id.rb_logistics_service)
    RatingBarView rbLogisticsService;
    @BindView(R.id.rb_attitude_score)
    RatingBarView rbAttitudeScore;

    /**
     * Starts the screen for one order; the id travels as the int extra order_id that initView
     * reads.
     */
    public static void launch(Context context,int order_id) {
        Intent intent = new Intent(context, OrderCommentActivity.class);
        intent.putExtra("order_id", order_id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_comment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("发表评价");
        order_id = getIntent().getIntExtra("order_id", -1);

        // After recreation, rebuild the adapter from the saved list and put back the star counts,
        // so loadData's null check skips the fetch and already picked media are kept.
        if (savedInstanceState!=null){
            data=savedInstanceState.getParcelableArrayList("data");
            position=savedInstanceState.getInt("position");
            childPosition=savedInstanceState.getInt("childPosition");
            adapter=new OrderCommentAdapter(data,mContext,this);
            lvComment.setAdapter(adapter);
            int rb_logistics_score=savedInstanceState.getInt("rbLogisticsScore");
            int rb_logistics_service=savedInstanceState.getInt("rbLogisticsService");
            int rb_attitude_score=savedInstanceState.getInt("rbAttitudeScore");
            rbLogisticsScore.setStar(rb_logistics_score,false);
            rbLogisticsService.setStar(rb_logistics_service,false);
            rbAttitudeScore.setStar(rb_attitude_score,false);
        }
    }

    @Override
    public void loadData() {
        // Already filled by a restore in initView; fetching again would append the products a
        // second time and discard nothing the user entered.
        if (data != null) return;
        super.loadData();
        TreeMap<String, String> params = new TreeMap<>();
        params.put("order_id", "" + order_id);
        params.put("user_id", GlobalParam.getUserId());
        // The signature is computed over the other params in the TreeMap's sorted key order and
        // added last, so it does not cover itself.
        params.put("sign", SignUtil.getMd5(params));
        RxHttp<BaseListResult<OrderCommentItemBean>> http=new RxHttp<>();
        http.send(ApiManager.getService().getEvaluationGoodsList(params), new Response<BaseListResult<OrderCommentItemBean>>(isLoad,mActivity) {
            @Override
            public void onSuccess(BaseListResult<OrderCommentItemBean> result) {
                showContent();
                if (data==null) data=new ArrayList<>();
                for (OrderCommentItemBean resultBean : result.data) {
                    data.add(resultBean);
                }
                // Every product gets one empty picture slot followed by one video slot; the video
                // slot must stay last because the preview loop and the slot-growing check in
                // upload treat the last entry as the video.
                for (OrderCommentItemBean datum : data) {
                    datum.mDatas.add(new OrderCommentImageItemBean(OrderCommentImageItemBean.PIC));
                    datum.mDatas.add(new OrderCommentImageItemBean(OrderCommentImageItemBean.VIDEO));
                }
                adapter=new OrderCommentAdapter(data,mContext,OrderCommentActivity.this);
                lvComment.setAdapter(adapter);
            }

            @Override
            public void onErrorShow(String em) {
                showError(em);
            }
        });
    }

    /**
     * Validates every product before sending anything: the first product missing a score or
     * content shows a toast and aborts the whole submission.
     */
    @OnClick(R.id.tv_btn_bottom3)
    public void onClick() {
        List<CommentOrder> list=new ArrayList<>();
        for (OrderCommentItemBean datum : data) {
            if (TextUtils.isEmpty(datum.score)) {
                tsg("请选择评分");
                return;
            }
            if (TextUtils.isEmpty(datum.content)) {
                tsg("请输入评价内容");
                return;
            }

            CommentOrder commentOrder=new CommentOrder(""+datum.product_id,
                    datum.score,datum.content,datum.getPics());
            list.add(commentOrder);
        }

        int logisticsScore = rbLogisticsScore.getStarCount();
        int logisticsService = rbLogisticsService.getStarCount();
        int attitudeScore = rbAttitudeScore.getStarCount();
        // All product reviews go to the server as one JSON array string in the str field.
        String json=new Gson().toJson(list);
        comment(json,logisticsScore,logisticsService,attitudeScore);
    }

    /**
     * Sends the order-level scores: the first star bar goes as desc_score, the second as
     * send_score and the third as service_score. On success it posts OrderCommentSuccess on the
     * default EventBus for any subscribers, then closes the screen.
     */
    private void comment(String json, int logisticsScore, int logisticsService, int attitudeScore) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("order_id", "" + order_id);
        params.put("str", json);
        params.put("user_id", GlobalParam.getUserId());
        params.put("desc_score", ""+logisticsScore);
        params.put("send_score", ""+logisticsService);
        params.put("service_score", ""+attitudeScore);
        params.put("sign", SignUtil.getMd5(params));
        RxHttp<BaseResult> http=new RxHttp<>();
        http.send(ApiManager.getService().getEvaluation(params), new Response<BaseResult>(mActivity) {
            @Override
            public void onSuccess(BaseResult result) {
                tsg("评价成功");
                EventBus.getDefault().post(new OrderCommentSuccess());
                finish();
            }
        });
    }

    /**
     * Keys here must match the ones initView reads back; the product list is stored as a
     * Parcelable array list.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("data",data);
        outState.putInt("position",position);
        outState.putInt("childPosition",childPosition);
        outState.putInt("rbLogisticsScore",rbLogisticsScore.getStarCount());
        outState.putInt("rbLogisticsService",rbLogisticsService.getStarCount());
        outState.putInt("rbAttitudeScore",rbAttitudeScore.getStarCount());

    }

    /**
     * Called by the adapter with the product index and the slot index within that product's
     * mDatas. An empty picture slot asks for permissions first, and the picker opens in
     * permissionGranted; a filled picture opens the preview; an empty video slot offers record or
     * album; a filled video plays.
     */
    @Override
    public void onClick(int position, int childPosition) {
        this.position=position;
        this.childPosition=childPosition;
        List<OrderCommentImageItemBean> list = data.get(position).mDatas;
        OrderCommentImageItemBean orderCommentImageItemBean = list.get(childPosition);
        if (orderCommentImageItemBean.type==OrderCommentImageItemBean.PIC){//图片
            if (TextUtils.isEmpty(orderCommentImageItemBean.path)){
                //添加
                checkPermissions(PhotoUtils.needPermissions);
            }else {//预览图片
                List<String> picList=new ArrayList<>();
                // Stops before the last entry, the video slot, and skips the empty picture slot.
                // Filled pictures sit before the empty one, so childPosition is also the tapped
                // picture's index in picList; e.g. [A, B, empty, video] with B tapped gives
                // picList [A, B] and start index 1.
                for (int i=0;i<list.size()-1;i++){
                    String path = list.get(i).path;
                    if (!TextUtils.isEmpty(path)){
                        picList.add(path);
                    }
                }
                String[] pics = picList.toArray(new String[picList.size()]);
                BigImageActivity.launch(mContext,pics,childPosition);
            }

        }else if (orderCommentImageItemBean.type==OrderCommentImageItemBean.VIDEO){//视频
            if (TextUtils.isEmpty(orderCommentImageItemBean.path)){
                //添加
                selectVideo();
            }else {//播放视频
                VideoUtils.getInstance().play(mContext,orderCommentImageItemBean.path);
            }
        }

    }

    /**
     * Offers recording through RecordedActivity with request code 3, handled in onActivityResult,
     * or picking one video of 5 to 30 seconds from the album; a picked video is uploaded directly,
     * without the compression that pictures go through.
     */
    private void selectVideo() {
        new MySelfSheetDialog(mActivity).builder()
                .addSheetItem("拍摄", MySelfSheetDialog.SheetItemColor.Black, new MySelfSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        Intent intent = new Intent(mActivity, RecordedActivity.class);
                        startActivityForResult(intent,3);
                    }
                })
                .addSheetItem(getResources().getString(R.string.PhotoAlbum), MySelfSheetDialog.SheetItemColor.Black, new MySelfSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        ImagePicker.withMulti(new CustomImgPickerPresenter())//指定presenter
                                .setMaxCount(1)//最大选择数量
                                .setColumnCount(4)//列数
                                .setOriginal(true)
                                .mimeTypes(MimeType.ofVideo())//只加载视频
                                .setSelectMode(0)//选择模式，多选或单选
                                .showCamera(false)//是否显示相机
                                .setPreview(false)//是否开启预览
                                .setVideoSinglePick(true)
                                .setSinglePickWithAutoComplete(true)// 单选不需要确定按钮
                                .setSinglePickImageOrVideoType(true)
                                .setMaxVideoDuration(30* DateUtils.SECOND_IN_MILLIS)//最大视频时长，毫秒
                                .setMinVideoDuration(5* DateUtils.SECOND_IN_MILLIS)//最小视频时长，毫秒
                                .setLastImageList(null)//刚刚选择的
                                .setShieldList(null)//屏蔽的图片
                                .pick(mActivity, list -> {
                                    // The picker may return null or an empty list; only the first
                                    // item is used.
                                    if (list!=null&&list.size()>0){
                                        String path = list.get(0).path;
                                        upload(path,true);
                                    }
                                });
                    }
                }).show();
    }

    /**
     * Runs once the picture permissions are granted; it re-reads the slot from the stored indices
     * and opens the picture chooser only for a picture slot, whose result comes back in
     * onActivityResult.
     */
    @Override
    public void permissionGranted() {
        List<OrderCommentImageItemBean> list = data.get(position).mDatas;
        OrderCommentImageItemBean orderCommentImageItemBean = list.get(childPosition);
        if (orderCommentImageItemBean.type==OrderCommentImageItemBean.PIC){//图片
            PhotoUtils.getInstance().selectPic(mActivity);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == PhotoUtils.PHOTOTAKE || requestCode == PhotoUtils.PHOTOZOOM) && resultCode == RESULT_OK) {
            String path = PhotoUtils.getInstance().getPath(mActivity, requestCode, data);
            compress(path,false);
        } else if (requestCode == 3 && resultCode == RESULT_OK&&data.getIntExtra("result_data_type",1)==1) {
            String path=data.getStringExtra("intent_path");
            upload(path,true);
        }
    }

    /**
     * Compresses with Luban into Constant.ROOT_PATH; files of 100 KB or less are not compressed,
     * and the filter excludes GIFs and empty paths. A loading dialog covers the work; on success
     * the resulting file is uploaded, on error a toast is shown and no upload happens.
     */
    private void compress(String path, final boolean isVideo) {
        Luban.with(this)
                .load(path)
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
                        LoadingUtils.show(mContext,"压缩图片中...");
                    }

                    @Override
                    public void onSuccess(File file) {
                        LoadingUtils.dismiss();
                        String path = file.getAbsolutePath();
                        upload(path,isVideo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        tsg("压缩失败");
                        LoadingUtils.dismiss();
                    }
                }).launch();
    }

    /**
     * Posts the file as multipart part PIC with text parts DIR and USER_ID; the returned string
     * becomes the slot's netPath. The slot is looked up through position and childPosition when
     * the response arrives, so they must still point at the slot the file was picked for.
     */
    private void upload(final String path, final boolean isVideo) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("DIR", PartMapUtils.getTextRequestBody("user"));
        map.put("USER_ID", PartMapUtils.getTextRequestBody(GlobalParam.getUserId()+""));

        List<MultipartBody.Part> parts=new ArrayList<>();
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("PIC", file.getName(), requestBody);
        parts.add(part);
        RxHttp<BaseResult<String>> http=new RxHttp<>();
        http.send(ApiManager.getService().getUploadImg(map,parts), new Response<BaseResult<String>>(mActivity,true) {
            @Override
            public void onSuccess(BaseResult<String> result) {

                List<OrderCommentImageItemBean> list = data.get(position).mDatas;
                OrderCommentImageItemBean orderCommentImageItemBean = list.get(childPosition);
                orderCommentImageItemBean.path=path;
                orderCommentImageItemBean.netPath=result.data;
                //不能超过上传的最大数量，即IMAGE_MAX+1的数量
                if (!isVideo&&childPosition<IMAGE_MAX-1&&list.size()<IMAGE_MAX+1&&!TextUtils.isEmpty(list.get(list.size()-2).path)){
                    list.add(list.size()-1,new OrderCommentImageItemBean(OrderCommentImageItemBean.PIC));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
