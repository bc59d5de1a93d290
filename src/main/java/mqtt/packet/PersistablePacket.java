/*
 * Adapts an MqttPacket to Paho's MqttPersistable so it can be written to a persistence store. The
 * header bytes are getHeader's result and the payload bytes are getBody's, each reported as a
 * whole array starting at offset 0.
 */
package mqtt.packet;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttPersistable;
import org.eclipse.paho.client.mqttv3.MqttPersistenceException;

public abstract class PersistablePacket extends MqttPacket implements MqttPersistable {

	public PersistablePacket(byte type) {
		super(type);
	}

	@Override
	public byte[] getHeaderBytes() throws MqttPersistenceException {
		try {
			return getHeader();
		} catch (MqttException ex) {
			// Only the cause of the MqttException is wrapped, not the exception itself.
			throw new MqttPersistenceException(ex.getCause());
		}
	}


	@Override
	public byte[] getPayloadBytes() throws MqttPersistenceException {
		try {
			return getBody();
		} catch (MqttException ex) {
			throw new MqttPersistenceException(ex.getCause());
		}
	}

	@Override
	public int getHeaderLength() throws MqttPersistenceException {
		// Builds the header again through getHeaderBytes just to read its length.
		return getHeaderBytes().length;
	}

	@Override
	public int getHeaderOffset() throws MqttPersistenceException {
		return 0;
	}

	@Override
	public int getPayloadLength() throws MqttPersistenceException {
		return getPayloadBytes().length;
	}

	@Override
	public int getPayloadOffset() throws MqttPersistenceException {
		return 0;
	}
}
