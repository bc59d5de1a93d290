/*
 * Represents an MQTT PUBACK (control type 4). It is built by parsing a received body, by copying
 * the id from an IdentifiedPacket, or from a bare message id; its payload is the variable header.
 */
package mqtt.packet;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * An on-the-wire representation of a PUBACK.
 */
public class PubAckPacket extends AckPacket {

	@Override
	public byte[] getPayload() throws MqttException {
		return getVariableHeader();
	}

	public PubAckPacket(byte info, byte[] data) throws IOException {
		super((byte) 4);
		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		DataInputStream dis = new DataInputStream(bais);
		// Reads the id as a big-endian unsigned 16-bit value, so bytes 0x01 0x02 give 258 and the
		// range is 0 to 65535.
		messageId = dis.readUnsignedShort();
		dis.close();
	}

	public PubAckPacket(IdentifiedPacket publishPacket) {
		super((byte) 4);
		this.messageId = publishPacket.getMessageId();
	}

	public PubAckPacket(int MessageId) {
		super((byte) 4);
		this.messageId = MessageId;
	}


	
}
