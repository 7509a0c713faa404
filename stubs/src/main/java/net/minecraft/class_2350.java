// Stand-in for Minecraft's Direction
package net.minecraft;

public enum class_2350 {
	field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);

	final int x, y, z;

	class_2350(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

	static class_2350 of(int x, int y, int z) {
		for(class_2350 d : values()) if(d.x == x && d.y == y && d.z == z) return d;
		throw new IllegalArgumentException();
	}

	public class_2350 method_10153() { return of(-x, -y, -z); }
	/**
	 * Up and down come back unchanged here, whereas the game's method throws for them.
	 */
	public class_2350 method_10170() { return of(-z, y, x); }

	/** The horizontal direction a yaw faces: 0 south, 90 west, 180 north, 270 east. */
	public static class_2350 method_10150(double yaw) {
		return new class_2350[] {field_11035, field_11039, field_11043, field_11034}[(int)Math.floor(yaw / 90.0 + 0.5) & 3];
	}
}
