/*
 * RxJava subscriber that turns a request's outcome into UI feedback: an optional loading dialog, a
 * toast, and callbacks that callers override. Three flags, all on by default and set only by the
 * constructors, decide whether the dialog, the onErrorShow callback and the toast run. onNext
 * treats result codes 0 and 100 as success and calls onSuccess; any other code counts as an error.
 * onError picks a message by exception type. Both paths end in onCompleted, which dismisses the
 * dialog and drops the context.
 */
package com.cyrirex.motong.http;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.google.gson.JsonSyntaxException;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.exception.ResultException;
import com.cyrirex.motong.toast.ToastCommom;
import com.cyrirex.motong.util.LoadingUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public class Response<T> extends Subscriber<T> {
	/**
	 * Each constant names what the int constructor switches off, not what stays on; BOTH switches
	 * off all three.
	 */
	public final static int DIALOG = 0;
	public final static int CALLBACK = 1;
	public final static int TIP = 2;
	public final static int DIALOG_AND_CALLBACK = 3;
	public final static int DIALOG_AND_TIP = 4;
	public final static int CALLBACK_AND_TIP = 5;
	public final static int BOTH = 6;

	private boolean mNeedDialog = true;
	private boolean mNeedReturn = true;
	private boolean mNeedTip = true;
	private Context mContext;
	private onCancelRequestListener cancelRequestListener;
	public Response(Context context) {
		mContext = context;
	}

	public Response(Context context, boolean progress) {
		mContext = context;
		mNeedDialog = progress;
	}

	public Response(Context context,boolean progress, onCancelRequestListener onCancelRequestListener) {
		mContext = context;
		mNeedDialog = progress;
		this.cancelRequestListener = onCancelRequestListener;
	}

	public Response(Context context, boolean progress, boolean needAddress) {
		mContext = context;
		mNeedDialog = progress;
		mNeedReturn = needAddress;
	}

	public Response(Context context, boolean progress, boolean needAddress, onCancelRequestListener onCancelRequestListener) {
		mContext = context;
		mNeedDialog = progress;
		mNeedReturn = needAddress;
		this.cancelRequestListener = onCancelRequestListener;
	}

	public Response(Context context, boolean progress, boolean needAddress, boolean needTip) {
		mContext = context;
		mNeedDialog = progress;
		mNeedReturn = needAddress;
		mNeedTip = needTip;
	}

	public Response(Context context, boolean progress, boolean needAddress, boolean needTip, onCancelRequestListener onCancelRequestListener) {
		mContext = context;
		mNeedDialog = progress;
		mNeedReturn = needAddress;
		mNeedTip = needTip;
		this.cancelRequestListener = onCancelRequestListener;
	}

	/**
	 * Passing true keeps only the toast and false keeps only the error callback; the dialog is off
	 * either way.
	 */
	public Response(boolean needTip,Context context) {
		mContext = context;
		if (needTip){
			mNeedReturn = false;
			mNeedDialog = false;
		}else {
			mNeedTip = false;
			mNeedDialog = false;
		}
	}

	public Response(Context context, int type) {
		mContext = context;
		// Example: CALLBACK_AND_TIP clears mNeedReturn and mNeedTip and leaves the dialog on; a
		// type outside 0 to 6 changes nothing, so all three stay on.
		switch (type) {
			case DIALOG:
				mNeedDialog = false;
				break;
			case CALLBACK:
				mNeedReturn = false;
				break;
			case TIP:
				mNeedTip = false;
				break;
			case DIALOG_AND_CALLBACK:
				mNeedDialog = false;
				mNeedReturn = false;
				break;
			case DIALOG_AND_TIP:
				mNeedTip = false;
				mNeedDialog = false;
				break;
			case CALLBACK_AND_TIP:
				mNeedReturn = false;
				mNeedTip = false;
				break;
			case BOTH:
				mNeedTip = false;
				mNeedDialog = false;
				mNeedReturn = false;
				break;
		}
	}

	@Override
	public void onCompleted() {
		if (mNeedDialog)
			LoadingUtils.dismiss();
		// Once the context is cleared here, onToast and the dialog have no context to use.
		mContext = null;
	}

	/**
	 * This hook is empty by default; a value that is neither a BaseResult nor a BaseListResult
	 * never reaches it and only completes.
	 */
	public void onSuccess(T t) {
	}
	@Override
	public void onNext(T t) {
		if (t instanceof BaseResult) {
			BaseResult result = (BaseResult) t;
			// The code is tested both as text and as a number, so 0 and "0" both count as success,
			// and 100 is handled the same way.
			if("0".equals(result.code) || 0== result.code){
				onSuccess(t);
			}else if("100".equals(result.code)|| 100== result.code){
				onSuccess(t);
			}else{
				// The caller hears of the error even when it comes without a message.
				if (mNeedReturn)
					onErrorShow(result.msg);
				if (mNeedTip && !TextUtils.isEmpty(result.msg))
					onToast(result.msg);
			}
		}
		if (t instanceof BaseListResult) {
			BaseListResult result = (BaseListResult) t;
			if("0".equals(result.code) || 0== result.code){
				onSuccess(t);
			}else if("100".equals(result.code)|| 100== result.code){
				onSuccess(t);
			}else {
				// The caller hears of the error even when it comes without a message.
				if (mNeedReturn)
					onErrorShow(result.msg);
				if (mNeedTip && !TextUtils.isEmpty(result.msg))
					onToast(result.msg);
			}
		}
		// Completing here dismisses the dialog right after the first result, without waiting for
		// the stream's own completion.
		onCompleted();
	}

	public void onErrorShow(String msg) {
	}

	public void onToast(String msg) {
		ToastCommom.createToastConfig().ToastShow(mContext,msg);
	}

	@Override
	public void onStart() {
		if (mNeedDialog)
			LoadingUtils.show(mContext);
		// The key listener is installed even when no dialog was shown; returning false also leaves
		// the back key to its default handling.
		LoadingUtils.setOnKeyListener((dialog, keyCode, event) -> {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				unsubscribe();
				LoadingUtils.dismiss();
				if(cancelRequestListener!=null){
					cancelRequestListener.onCancelRequest();
				}
			}
			return false;
		});
	}

	@Override
	public void onError(Throwable e) {
		if (e == null)
			return;
		// Any exception raised while reporting is swallowed, so the error path itself cannot throw
		// out of the subscriber.
		try {
			String msg;
			// The offline check comes first, so it takes priority over the exception's type.
			if(!NetworkUtil.isNetworkAvailable(mContext)){
				msg = "没有网络";
			}else if (e instanceof ConnectException || e instanceof UnknownHostException) {
				msg = "连接服务器失败";
			} else if (e instanceof SocketTimeoutException) {
				msg = "连接超时";
			} else if (e instanceof HttpException) {
				msg = "服务器发生错误";
			} else if (e instanceof JsonSyntaxException) {
				msg = e.getMessage();
			} else if (e != null && e instanceof ResultException) {
				msg = ((ResultException) e).msg;
			} else {
				msg = e.getMessage();
			}
			if (mNeedReturn)
				onErrorShow(msg);
			// Unlike onNext, this shows the toast even when msg is empty or null.
			if (mNeedTip)
				onToast(msg);
			onCompleted();
			e.printStackTrace();
		}catch (Exception ignored){}
	}

	public interface onCancelRequestListener {
		void onCancelRequest();
	}
}
