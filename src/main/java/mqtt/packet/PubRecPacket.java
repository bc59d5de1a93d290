/*
 * Represents an MQTT PUBREC (control type 5), either parsed from a received body or built from the
 * publish packet it answers, whose message id it copies. Its payload is the variable header.
 */
package mqtt.packet;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * An on-the-wire representation of a PUBREC.
 */
public class PubRecPacket extends AckPacket {


	@Override
	public byte[] getPayload() throws MqttException {
		return getVariableHeader();
	}

	public PubRecPacket(byte info, byte[] data) throws IOException {
		super((byte) 5);
		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		DataInputStream dis = new DataInputStream(bais);
		// Big-endian unsigned 16-bit read, range 0 to 65535.
		messageId  = dis.readUnsignedShort();
		dis.close();
	}	
	
	public PubRecPacket(IdentifiedPacket pubPacket) {
		super((byte) 5);
		this.messageId = pubPacket.getMessageId();
	}
	
}
