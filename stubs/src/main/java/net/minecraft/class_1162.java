// Stand-in for Minecraft's Vector4f
package net.minecraft;

public class class_1162 {
	private float x, y, z, w;

	public class_1162(float x, float y, float z, float w) { this.x = x; this.y = y; this.z = z; this.w = w; }

	public void method_22674(class_1159 matrix) {
		float[] m = matrix.m;
		float a = x, b = y, c = z, d = w;
		x = m[0] * a + m[1] * b + m[2] * c + m[3] * d;
		y = m[4] * a + m[5] * b + m[6] * c + m[7] * d;
		z = m[8] * a + m[9] * b + m[10] * c + m[11] * d;
		w = m[12] * a + m[13] * b + m[14] * c + m[15] * d;
	}
	public float method_4953() { return x; }
	public float method_4956() { return y; }
	public float method_4957() { return z; }
}
