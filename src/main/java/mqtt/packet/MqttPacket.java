package mqtt.packet;

import java.io.ByteArrayOutputStream;

import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * Base of the on-the-wire MQTT packets. The header is the fixed header (type and flags byte, then
 * the remaining length); the body is whatever getPayload returns.
 */
public abstract class MqttPacket implements IdentifiedPacket {

	/**
	 * Indexed by packet type; type 15 has no entry and reads as UNKNOWN.
	 */
	private static final String[] TYPE_NAMES = {
			"reserved", "CONNECT", "CONNACK", "PUBLISH", "PUBACK", "PUBREC", "PUBREL", "PUBCOMP",
			"SUBSCRIBE", "SUBACK", "UNSUBSCRIBE", "UNSUBACK", "PINGREQ", "PINGRESP", "DISCONNECT"
	};

	// Largest value the remaining length field can hold (four bytes of 7 bits).
	private static final int MAX_REMAINING_LENGTH = 268435455;

	private final byte type;
	protected int messageId;
	protected boolean dup;

	public MqttPacket(byte type) {
		this.type = type;
	}

	/**
	 * The low four bits of the first header byte.
	 */
	public abstract byte getFlags();

	/**
	 * Everything after the fixed header.
	 */
	public abstract byte[] getPayload() throws MqttException;

	public byte getType() {
		return type;
	}

	public int getMessageId() {
		return messageId;
	}

	public void setMessageId(int messageId) {
		this.messageId = messageId;
	}

	public boolean isDuplicate() {
		return dup;
	}

	public void setDuplicate(boolean dup) {
		this.dup = dup;
	}

	/**
	 * True when the packet's variable header is its message id.
	 */
	public boolean hasMessageId() {
		// Subclasses whose variable header is something else return false.
		return true;
	}

	/**
	 * The message id as two bytes, most significant first.
	 */
	public byte[] getVariableHeader() {
		// Only the low 16 bits are sent: 300 gives 0x01 0x2C, and 65536 gives 0x00 0x00.
		return new byte[] { (byte) ((messageId >> 8) & 0xFF), (byte) (messageId & 0xFF) };
	}

	/**
	 * getHeader calls this to size the body, so getPayload runs each time a header is built.
	 */
	public byte[] getBody() throws MqttException {
		return getPayload();
	}

	/**
	 * Type and flags in one byte, then the body length as a variable-length integer: 7 bits per
	 * byte, least significant group first, bit 7 set while more bytes follow. 321 is sent as
	 * 0xC1 0x02.
	 */
	public byte[] getHeader() throws MqttException {
		int length = getBody().length;
		// Checked before encoding, since a larger length would need a fifth length byte.
		if (length > MAX_REMAINING_LENGTH) {
			throw new MqttException(MqttException.REASON_CODE_UNEXPECTED_ERROR);
		}
		// Capacity 5: one type byte plus at most four length bytes.
		ByteArrayOutputStream out = new ByteArrayOutputStream(5);
		// Type in the high four bits: PUBLISH (3) with flags 0 gives 0x30.
		out.write(((type & 0x0F) << 4) | (getFlags() & 0x0F));
		// do-while, so an empty body still writes a single 0x00 length byte.
		do {
			int digit = length % 128;
			length = length / 128;
			if (length > 0) {
				digit |= 0x80;
			}
			out.write(digit);
		} while (length > 0);
		return out.toByteArray();
	}

	public String getTypeName() {
		// type is a byte, so a negative value also falls to UNKNOWN.
		return type >= 0 && type < TYPE_NAMES.length ? TYPE_NAMES[type] : "UNKNOWN";
	}

	public String toString() {
		return getTypeName();
	}
}
