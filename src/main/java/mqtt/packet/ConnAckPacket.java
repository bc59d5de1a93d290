/*
 * Decodes an MQTT CONNACK from its two variable-header bytes and exposes the session-present flag
 * and the return code; it carries no payload and no message id.
 */
package mqtt.packet;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.eclipse.paho.client.mqttv3.MqttException;

public class ConnAckPacket extends AckPacket {
	public static final String TYPE_NAME = "Con";
	private boolean sessionPresent;
	private int returnCode;

	public ConnAckPacket(byte info, byte[] data) throws IOException {
		super((byte) 2);
		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		DataInputStream dis = new DataInputStream(bais);
		// Only bit 0 of the first byte is kept: 0x01 or 0x03 give true, 0x00 or 0x02 give false.
		// DataInputStream throws EOFException if data holds fewer than two bytes.
		this.sessionPresent = ((dis.readUnsignedByte() & 0x01) == 0x01);
		this.returnCode = dis.readUnsignedByte();
		dis.close();
	}

	public boolean isSessionPresent() {
		return this.sessionPresent;
	}

	public String toString() {
		return super.toString()+" session present:" + this.sessionPresent + " return code: " + this.returnCode;
	}

	public int getReturnCode()
	{
		return this.returnCode;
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
