package com.cyrirex.motong.imagepick;

import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * 图片选择器的presenter，传给ImagePicker.withMulti。选图界面由系统相册提供，这里不需要自定义内容。
 */
public class CustomImgPickerPresenter implements IPickerPresenter {
}
