/*
 * Represents an MQTT PINGRESP (control type 13) as an acknowledgement packet with an empty payload
 * and no message id; the constructor ignores info and data.
 */
package mqtt.packet;

import org.eclipse.paho.client.mqttv3.MqttException;

public class PingRespPacket extends AckPacket {
	public static final String TYPE_NAME = "Ping";

	public PingRespPacket(byte info, byte[] data) {
		super((byte) 13); 
	}

	@Override
	public String getTypeName() {
		return TYPE_NAME;
	}

	@Override
	public byte[] getPayload() throws MqttException {
		return new byte[0];
	}

	@Override
	public boolean hasMessageId() {
		return false;
	}


}
