/*
 * An invite counts as approved only when its status equals "1"; the channel check compares the app
 * channel with "laxin".
 */
package com.smart.dntz.utils;

import cn.calmebex.base.utils.ChannelUtils;

import com.smart.trading.App;
import com.smart.dntz.bean.InviteStateBean;

public class InviteUtils {
    public static boolean isInviteApproved(InviteStateBean bean) {
        return bean.getStatus().equals("1");
    }

    public static boolean isLaxinChannel() {
        return ChannelUtils.getChannel(App.getContext()).equals("laxin");
    }
}
