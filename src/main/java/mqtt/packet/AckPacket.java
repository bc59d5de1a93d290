package mqtt.packet;

/**
 * Base of the acknowledgement packets (CONNACK, PUBACK, PUBREC, PUBCOMP, PINGRESP), which carry no
 * flags.
 */
public abstract class AckPacket extends MqttPacket {

	public AckPacket(byte type) {
		super(type);
	}

	@Override
	public byte getFlags() {
		// Acknowledgements use no flags, so the low four bits of the first byte are 0.
		return 0;
	}

	public String toString() {
		// The id is shown only for packets that carry one.
		return hasMessageId() ? super.toString() + " msgId " + messageId : super.toString();
	}
}
