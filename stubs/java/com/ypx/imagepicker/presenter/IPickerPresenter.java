// Stand-in for YImagePicker (com.ypx.imagepicker.presenter.IPickerPresenter), written from the app's
// calls: the type ImagePicker.withMulti takes. The stand-in uses the device's own gallery, so the
// presenter is asked for nothing.
package com.ypx.imagepicker.presenter;

public interface IPickerPresenter {
}
