// Stand-in for Minecraft's RenderLayer: a named layer drawing one texture
package net.minecraft;

public class class_1921 {
	private final String name;
	private final class_2960 texture;

	private class_1921(String name, class_2960 texture) { this.name = name; this.texture = texture; }

	public static class_1921 method_23572(class_2960 texture) { return new class_1921("entity_cutout", texture); }
	public static class_1921 method_23689(class_2960 texture) { return new class_1921("eyes", texture); }
	public static class_1921 method_23028(class_2960 texture) { return new class_1921("text", texture); }

	@Override public String toString() { return name + "[" + texture + "]"; }
}
