/*
 * Wraps an InputStream and counts the bytes actually returned; end of stream (-1) is not counted.
 * Bulk reads go through InputStream's default read(byte[], int, int), which calls read() once per
 * byte, so they are counted too.
 */
package mqtt.packet;

import java.io.IOException;
import java.io.InputStream;

public class CountingInputStream extends InputStream {
	private InputStream in;
	private int count;

	public CountingInputStream(InputStream in) {
		this.in = in;
		this.count = 0;	
	}

	public int getCount() {
		return this.count;
	}

	public void resetCount()
	{
		this.count = 0;
	}
	public int read() throws IOException {
		int result = in.read();
		if (result != -1) {
			count++;
		}
		return result;
	}
}
