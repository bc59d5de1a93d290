/*
 * Represents an MQTT PUBCOMP (control type 7). It is built by parsing a received body, by copying
 * the id from an IdentifiedPacket, or from a bare message id; its payload is the variable header.
 */
package mqtt.packet;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * An on-the-wire representation of a PUBCOMP.
 */
public class PubCompPacket extends AckPacket {


	@Override
	public byte[] getPayload() throws MqttException {
		return getVariableHeader();
	}

	public PubCompPacket(byte info, byte[] data) throws IOException {
		super((byte) 7);
		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		DataInputStream dis = new DataInputStream(bais);
		// Big-endian unsigned 16-bit read: bytes 0x00 0x0A give id 10; fewer than two bytes throws
		// EOFException.
		messageId = dis.readUnsignedShort();
		dis.close();
	}

	public PubCompPacket(IdentifiedPacket pubrelPacket) {
		super((byte) 7);
		this.messageId = pubrelPacket.getMessageId();
	}

	public PubCompPacket(int MessageId) {
		super((byte) 7);
		this.messageId = MessageId;
	}

	
}
