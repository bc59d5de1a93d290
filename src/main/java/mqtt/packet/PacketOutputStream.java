package mqtt.packet;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.eclipse.paho.client.mqttv3.logging.Logger;
import org.eclipse.paho.client.mqttv3.logging.LoggerFactory;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.internal.ClientState;

/**
 * Converts MQTT packets into bytes and outputs them to an OutputStream
 */
public class PacketOutputStream extends OutputStream
{

	public static Class ownerClass;
	private static final String className;
	private BufferedOutputStream bufferedOut;
	private ClientState flowControl = null;
	/**
	 * Runs once, when the class loads. If the class cannot be found, a NoClassDefFoundError fails
	 * initialization, so no stream can be made.
	 */
	static
	{
		// Resolve the class once and cache it for the logger's class name
		Class localClass = ownerClass;
		if (localClass == null)
		{
			try
			{
				localClass = Class.forName("mqtt.packet.PacketOutputStream");
			}
			catch (ClassNotFoundException localClassNotFoundException)
			{
				throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
			}
			ownerClass = localClass;
		}
		className = localClass.getName();
		// log is static final and declared below, so it must be set exactly once here.
		log = LoggerFactory.getLogger("org.eclipse.paho.client.mqttv3.internal.nls.logcat", className);
	}

	/**
	 * All writes go through a buffer, and the byte counts are reported to fcMonitor.
	 */
	public PacketOutputStream(ClientState fcMonitor, OutputStream out)
	{
		this.flowControl = fcMonitor;
		this.bufferedOut = new BufferedOutputStream(out);
	}

	private static final Logger log;

	/**
	 * Write an MQTT Packet to the OuputStream, payload in chunks of 1024 bytes.
	 */
	public void writePacket(MqttPacket packet) throws IOException, MqttException
	{
		// The header is written whole, then the body in slices of up to 1024 bytes, and each slice
		// is reported to flowControl. A 2500-byte body goes out as 1024, 1024 and 452 bytes; an
		// empty body writes only the header. Nothing is flushed here.
		byte[] header = packet.getHeader();
		byte[] payload = packet.getBody();
		this.bufferedOut.write(header, 0, header.length);
		flowControl.notifySentBytes(header.length);
		for (int len = 0; len < payload.length; len += Math.min(1024, payload.length - len))
		{
			this.bufferedOut.write(payload, len, Math.min(1024, payload.length - len));
			flowControl.notifySentBytes(Math.min(1024, payload.length - len));
		}
		log.fine(className, "write", "500", new Object[]
			{
				packet
			});
	}

	/**
	 * Close the underlying OutputStream
	 */
	public void close() throws IOException
	{
		this.bufferedOut.close();
	}

	/**
	 * Flush the underlying OutputStream
	 */
	public void flush() throws IOException
	{
		this.bufferedOut.flush();
	}

	/**
	 * Write some bytes to the underlying OutputStream
	 */
	public void write(byte[] b) throws IOException
	{
		this.bufferedOut.write(b);
		flowControl.notifySentBytes(b.length);
	}

	/**
	 * Write some bytes to the underlying OutputStream
	 */
	public void write(byte[] b, int off, int len) throws IOException
	{
		this.bufferedOut.write(b, off, len);
		flowControl.notifySentBytes(len);
	}

	/**
	 * Write a single byte to the underlying OutputStream
	 */
	public void write(int b) throws IOException
	{
		this.bufferedOut.write(b);
	}

}
