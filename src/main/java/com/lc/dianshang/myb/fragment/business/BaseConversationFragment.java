package com.lc.dianshang.myb.fragment.business;

import com.lc.dianshang.myb.base.BaseFrt;

/**
 * 会话页的基类，页面的加载和绑定都走 BaseFrt
 */
public class BaseConversationFragment extends BaseFrt {
}
