/*
 * Empty subclass of JPush's JCommonService that inherits all behaviour unchanged.
 */
package com.cyrirex.motong.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
