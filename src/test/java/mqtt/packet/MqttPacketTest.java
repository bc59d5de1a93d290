package mqtt.packet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MqttPacketTest {

    @Test
    public void qos2ExchangeKeepsMessageIdThroughEncodeAndDecode() throws Exception {
        // PUBREC for id 43981 (above a signed short) as it comes off the wire.
        CountingInputStream in = new CountingInputStream(
                new ByteArrayInputStream(new byte[]{0x50, 0x02, (byte) 0xAB, (byte) 0xCD}));
        // Fixed header byte, then a one-byte remaining length, which holds only for lengths below
        // 128.
        int first = in.read();
        int length = in.read();
        byte[] body = new byte[length];
        assertEquals(length, in.read(body));
        // The count must include the bytes taken by the bulk read.
        assertEquals(4, in.getCount());
        PubRecPacket pubRec = new PubRecPacket((byte) (first & 0x0F), body);
        // Type 5 is PUBREC; the low nibble, passed as flags above, is 0 here.
        assertEquals(5, first >> 4);
        // 0xABCD = 43981; read as a signed short it would come out as -21555.
        assertEquals(43981, pubRec.getMessageId());

        PubRelPacket pubRel = new PubRelPacket(pubRec);
        // PUBREL is type 6 with fixed flags 0x2; the DUP bit 0x08 makes 0x60 | 0x08 | 0x02 = 0x6A.
        pubRel.setDuplicate(true);
        byte[] wire = concat(pubRel.getHeaderBytes(), pubRel.getPayloadBytes());
        assertArrayEquals(new byte[]{0x6A, 0x02, (byte) 0xAB, (byte) 0xCD}, wire);

        // Flags come from the low nibble (0x0A); the body skips the length byte.
        PubRelPacket decoded = new PubRelPacket((byte) (wire[0] & 0x0F), new byte[]{wire[2], wire[3]});
        assertEquals(43981, decoded.getMessageId());
        PubCompPacket pubComp = new PubCompPacket(decoded);
        assertArrayEquals(new byte[]{0x70, 0x02, (byte) 0xAB, (byte) 0xCD},
                concat(pubComp.getHeader(), pubComp.getBody()));
        // PUBACK is 0x40; id 7 is written big-endian as 0x00 0x07.
        assertArrayEquals(new byte[]{0x40, 0x02, 0x00, 0x07},
                concat(new PubAckPacket(7).getHeader(), new PubAckPacket(7).getBody()));
    }

    @Test
    public void packetsWithoutIdAndConnAckFlags() throws Exception {
        // Packets without a body have remaining length 0.
        assertArrayEquals(new byte[]{(byte) 0xC0, 0x00}, new PingReqPacket().getHeader());
        assertArrayEquals(new byte[]{(byte) 0xE0, 0x00}, new DisconnectPacket().getHeader());
        assertFalse(new PingReqPacket().hasMessageId());

        // Session present is bit 0 of the first body byte only; 0xFE has that bit clear, so its
        // other bits must not count.
        ConnAckPacket accepted = new ConnAckPacket((byte) 0, new byte[]{0x01, 0x00});
        assertTrue(accepted.isSessionPresent());
        assertEquals(0, accepted.getReturnCode());
        ConnAckPacket refused = new ConnAckPacket((byte) 0, new byte[]{(byte) 0xFE, (byte) 0x85});
        assertFalse(refused.isSessionPresent());
        // 0x85 is read unsigned, giving 133, not -123.
        assertEquals(133, refused.getReturnCode());
    }

    @Test
    public void truncatedAckBodyIsRejected() throws Exception {
        try {
            // One byte falls short of the two-byte message id, so the constructor is expected to
            // throw EOFException.
            new PubAckPacket((byte) 0, new byte[]{0x01});
            fail("one byte is not a message id");
        } catch (EOFException expected) {
            // expected
        }
    }

    private static byte[] concat(byte[] a, byte[] b) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(a, 0, a.length);
        out.write(b, 0, b.length);
        return out.toByteArray();
    }
}
