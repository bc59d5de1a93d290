/*
 * Represents an MQTT PUBREL (control type 6). Unlike the other acknowledgements here, it extends
 * PersistablePacket, so it can be stored through MqttPersistable. Its message id comes from
 * parsing a received body or from the PUBREC it answers.
 */
package mqtt.packet;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * An on-the-wire representation of a PUBREL.
 */
public class PubRelPacket extends PersistablePacket {

	// Flag bits: 2 is always set, 8 marks a duplicate
	@Override
	public byte getFlags() {
		// Worked values: dup false gives 2, dup true gives 2|8 = 10.
		byte info = (byte) (2 | (this.dup ? 8 : 0));
		return info;
	}

	@Override
	public byte[] getPayload() throws MqttException {
		return getVariableHeader();
	}

	public String toString() {
		return super.toString() + " msgId " + this.messageId;
	}

	public PubRelPacket(byte info, byte[] data) throws IOException {
		super((byte) 6);
		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		DataInputStream dis = new DataInputStream(bais);
		messageId = dis.readUnsignedShort();
		dis.close();
	}

	public PubRelPacket(PubRecPacket pubRecPacket) {
		super((byte) 6);
		// Goes through setMessageId instead of assigning the field directly, unlike the parsing
		// constructor.
		setMessageId(pubRecPacket.getMessageId());
	}

	
}
