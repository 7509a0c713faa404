// Stand-in for Minecraft's VertexConsumer
package net.minecraft;

public interface class_4588 {
	void method_23919(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int overlay, int light, float normalX, float normalY, float normalZ);
}
