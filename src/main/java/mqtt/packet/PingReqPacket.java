/*
 * Represents an MQTT PINGREQ (control type 12): zero flags, empty payload, no message id. Both
 * constructors give the same packet; the one taking info and data ignores them, since there is no
 * body to parse.
 */
package mqtt.packet;

import java.io.IOException;

import org.eclipse.paho.client.mqttv3.MqttException;

public class PingReqPacket extends MqttPacket {
	public static final String TYPE_NAME = "Ping";

	@Override
	public byte getFlags() {
		return 0;
	}

	@Override
	public byte[] getPayload() throws MqttException {
		return new byte[0];
	}

	@Override
	public boolean hasMessageId() {
		return false;
	}

	@Override
	public String getTypeName() {
		return TYPE_NAME;
	}

	public PingReqPacket(byte info, byte[] data) throws IOException {
		super((byte) 12);
	}

	public PingReqPacket() {
		super((byte) 12);
	}

}
