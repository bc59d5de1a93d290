// Stand-in for the Udesk customer-service SDK (not served by any registry here): it opens no chat and says so.
package cn.udesk.callback;

import cn.udesk.model.MsgNotice;

public interface INewMessageListener {
    void onNewMessage(MsgNotice msgNotice);
}
