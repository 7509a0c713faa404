// Stand-in for Minecraft's PacketByteBuf: a netty buffer with var-ints and uuids
package net.minecraft;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

/**
 * Wraps a netty buffer instead of extending ByteBuf as Minecraft's PacketByteBuf does, so only
 * these reads and writes exist.
 */
public class class_2540 {
	private final ByteBuf buf;

	public class_2540(ByteBuf buf) { this.buf = buf; }

	public boolean readBoolean() { return buf.readBoolean(); }
	public class_2540 writeBoolean(boolean value) { buf.writeBoolean(value); return this; }
	public double readDouble() { return buf.readDouble(); }
	public class_2540 writeDouble(double value) { buf.writeDouble(value); return this; }

	public int method_10816() {
		int value = 0, shift = 0;
		byte b;
		do {
			b = buf.readByte();
			value |= (b & 0x7F) << shift;
			if((shift += 7) > 35) throw new RuntimeException("VarInt too big");
		} while((b & 0x80) != 0);
		return value;
	}
	public class_2540 method_10804(int value) {
		while((value & -128) != 0) {
			buf.writeByte(value & 0x7F | 0x80);
			value >>>= 7;
		}
		buf.writeByte(value);
		return this;
	}
	public UUID method_10790() { return new UUID(buf.readLong(), buf.readLong()); }
	public class_2540 method_10797(UUID uuid) {
		buf.writeLong(uuid.getMostSignificantBits());
		buf.writeLong(uuid.getLeastSignificantBits());
		return this;
	}
}
