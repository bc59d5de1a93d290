package mqtt.packet;

/**
 * A packet that carries an MQTT message id, so a reply can reuse it.
 */
public interface IdentifiedPacket {

	/**
	 * Written as two bytes, so only values 0 to 65535 survive the trip.
	 */
	int getMessageId();
}
