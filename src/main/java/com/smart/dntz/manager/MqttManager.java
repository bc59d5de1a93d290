/*
 * Holds one shared MQTT client that subscribes to a single topic and republishes each incoming
 * payload on the EventBus as a MqttMessageEvent. init must run before connect: it builds the
 * client, options and topic from the server info, replacing any earlier client. connect subscribes
 * right after connecting, and because this object is set as the client callback, arriving messages
 * reach messageArrived. handleMessage is a separate step that parses a payload and, by its type
 * field, refreshes the balance, the coupons or the positions.
 */
package com.smart.dntz.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.calmebex.base.utils.DeviceUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.smart.dntz.bean.MqttInfoBean;
import com.smart.dntz.bean.MqttMessageBean;

import com.smart.dntz.event.MqttMessageEvent;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;

public class MqttManager implements MqttCallbackExtended {
    private org.eclipse.paho.client.mqttv3.MqttClient client;
    private MqttConnectOptions connectOptions;
    private String serverUri;
    /**
     * topics and qos are index-matched arrays passed together to subscribe: one topic with quality
     * of service 0, at most once delivery.
     */
    private String[] topics;
    private int[] qos = {0};

    private MqttInfoBean mqttInfo;

    private static volatile MqttManager instance;

    public MqttManager() {
    }

    public static MqttManager getInstance() {
        if (instance == null) {
            synchronized (MqttManager.class) {
                if (instance == null) {
                    instance = new MqttManager();
                }
            }
        }

        return instance;
    }

    public void init(MqttInfoBean mqttInfo) {
        // The client of an earlier init goes first: both would use one client id, and with
        // automatic reconnect each would keep pushing the other off the broker.
        if (client != null) {
            disconnect();
            try {
                client.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.mqttInfo = mqttInfo;
        // Only the host comes from the server info; the scheme is plain TCP and the port is fixed
        // at 1883.
        serverUri = "tcp://" + mqttInfo.getHost() + ":" + 1883;
        topics = new String[]{mqttInfo.getTopic() + "/allMessageTopic"};
        // The group id and the device id are joined with a fixed separator, so one device gets the
        // same client id each time init runs.
        String clientId = mqttInfo.getGroupId() + "@@@" + DeviceUtils.getDeviceId();

        // In-memory persistence keeps in-flight message state only for the life of the process.
        org.eclipse.paho.client.mqttv3.persist.MemoryPersistence persistence = new org.eclipse.paho.client.mqttv3.persist.MemoryPersistence();
        try {
            client = new org.eclipse.paho.client.mqttv3.MqttClient(serverUri, clientId, persistence);
            connectOptions = new MqttConnectOptions();
            connectOptions.setUserName(mqttInfo.getUserName());
            connectOptions.setServerURIs(new String[]{serverUri});

            char[] password = mqttInfo.getPassword().toCharArray();
            connectOptions.setPassword(password);

            // A clean session means the broker keeps no subscriptions or queued messages from
            // earlier sessions of this client id.
            connectOptions.setCleanSession(true);
            // Keep-alive is given in seconds.
            connectOptions.setKeepAliveInterval(90);
            connectOptions.setAutomaticReconnect(true);

            client.setCallback(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void connect() {
        // Does nothing until init has built a client, and nothing while it is already connected,
        // so repeated calls do not reconnect.
        if (client != null && !client.isConnected()) {
            Logger.t(tag).i("Connecting to serverUri: " + serverUri);
            try {

                // The synchronous client's connect blocks the calling thread until the broker
                // answers; if it throws, the catch skips subscribe.
                client.connect(connectOptions);
                client.subscribe(topics, qos);
            } catch (Exception e) {
                Logger.t(tag).d(e.getMessage());
            }
        }
    }

    public void disconnect() {
        // Does nothing before init has created a client.
        if (client == null) return;

        Logger.t(tag).i("mqtt disconnect from serverUri: " + serverUri);

        try {
            client.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final String tag = "MqttManager";

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {
        // Decoded with the platform default charset.
        String mqttMessage = new String(message.getPayload());
        Logger.t(tag).i("mqtt messageArrived. topic:" + topic + " message:" + mqttMessage);

        // Runs on the client's callback thread; posting an event leaves the choice of thread to
        // each subscriber.
        postMessageEvent(mqttMessage);
    }

    @Override
    public void connectionLost(Throwable cause) {
        Logger.t(tag).i("mqtt connectionLost");
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        Logger.t(tag).i("mqtt deliveryComplete. mqttDeliveryToken:" + token.getMessageId());
    }

    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        Logger.t(tag).i("mqtt connectComplete. serverUri:" + serverURI);
    }

    private void postMessageEvent(String message) {
        // Empty payloads produce no event.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        EventBus.getDefault().post(new MqttMessageEvent(message));
        Log.d("test123","发送事件：MqttMessageEvent:" + message);
    }

    //处理服务器下发的mqtt数据
    public void handleMessage(Context context, String message) {
        MqttMessageBean messageBean = null;
        try {
            // A parse error is caught and leaves messageBean null, so malformed payloads are
            // ignored.
            messageBean = new Gson().fromJson(message, MqttMessageBean.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (messageBean == null) {
            return;
        }

        switch (messageBean.getType()) {
            // These types are known but need no action here; listing them keeps them out of the
            // default branch's log.
            case "NEW_COUPON_GAIN":
            case "NEW_COUPON_LOSS":
            case "FIRST_RECHARGE_POINT":
            case "LEVEL_UP":
            case "TASK_CENTER":
            case "NEW_USER_COUPON":
            case "LOSS_BOX":
            case "ACT_MSG":
                break;

            case "FUND_UPDATE":
                UserManager.getInstance().refreshAccountBalance();
                break;

            case "TRADE_FIN":
                // Parsed a second time with a generic type token so that the data field is read as
                // a FinishOrderInfo.
                MqttMessageBean<FinishOrderInfo> finishBean = new Gson().fromJson(message, new TypeToken<MqttMessageBean<FinishOrderInfo>>() {
                }.getType());

                // Positions are reloaded with the finished order attached, so the event that
                // follows can report the trade; the balance refresh starts at the same time.
                HoldPositionManager.getInstance().loadHoldPositionsAndNotify(finishBean.getData());
                UserManager.getInstance().refreshAccountBalance();
                break;

            case "COUPON_CHANGE":
                UserManager.getInstance().refreshCoupons();
                break;

            default:
                Logger.e("不支持的消息类型" + messageBean.getType());
                break;
        }
    }
}
