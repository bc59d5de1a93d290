// Stand-in for the Udesk customer-service SDK (not served by any registry here): it opens no chat and says so.
package cn.udesk;

import android.content.Context;
import android.widget.Toast;

import cn.udesk.callback.INewMessageListener;
import cn.udesk.config.UdeskConfig;

public class UdeskSDKManager {
    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();
    private String sdkToken = "";

    public static UdeskSDKManager getInstance() {
        return INSTANCE;
    }

    public void initApiKey(Context context, String appKey, String domain, String appId) {
    }

    /** No chat connection here, so no new message is ever announced. */
    public void setNewMessage(INewMessageListener listener) {
    }

    public void entryChat(Context context, UdeskConfig config, String sdkToken) {
        this.sdkToken = sdkToken == null ? "" : sdkToken;
        Toast.makeText(context, "Customer service chat is not available in this build", Toast.LENGTH_SHORT).show();
    }

    public String getSdkToken(Context context) {
        return sdkToken;
    }

    public int getCurrentConnectUnReadMsgCount(Context context, String sdkToken) {
        // Always 0 here, unlike the SDK, which counts unread messages.
        return 0;
    }
}
