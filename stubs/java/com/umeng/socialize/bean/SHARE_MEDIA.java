// Stand-in for Umeng Share (com.umeng.socialize.bean.SHARE_MEDIA), written from the app's calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
