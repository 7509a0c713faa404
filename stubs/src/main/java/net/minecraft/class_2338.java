// Stand-in for Minecraft's BlockPos
package net.minecraft;

public class class_2338 {
	protected int x, y, z;

	public class_2338(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public class_2338(double x, double y, double z) { this((int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z)); }

	public int method_10263() { return x; }
	public int method_10264() { return y; }
	public int method_10260() { return z; }
	public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }
	public class_2338 method_10084() { return method_10069(0, 1, 0); }
	public class_2338 method_10074() { return method_10069(0, -1, 0); }
	public class_2338 method_10093(class_2350 direction) { return method_10069(direction.x, direction.y, direction.z); }

	/** Packs x and z in 26 bits each and y in 12, as the game does. */
	public long method_10063() { return ((long)x & 0x3FFFFFF) << 38 | ((long)z & 0x3FFFFFF) << 12 | (long)y & 0xFFF; }
	public static class_2338 method_10092(long packed) { return new class_2338((int)(packed >> 38), (int)(packed << 52 >> 52), (int)(packed << 26 >> 38)); }

	@Override public boolean equals(Object o) { return o instanceof class_2338 && ((class_2338)o).x == x && ((class_2338)o).y == y && ((class_2338)o).z == z; }
	@Override public int hashCode() { return (y + z * 31) * 31 + x; }
	@Override public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }

	public static class class_2339 extends class_2338 {
		public class_2339() { super(0, 0, 0); }

		public class_2339 method_20787(int x) { this.x = x; return this; }
		public class_2339 method_10099(int y) { this.y = y; return this; }
		public class_2339 method_20788(int z) { this.z = z; return this; }
	}
}
