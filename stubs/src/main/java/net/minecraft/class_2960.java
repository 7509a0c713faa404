// Stand-in for Minecraft's Identifier
package net.minecraft;

public class class_2960 {
	private final String namespace, path;

	public class_2960(String id) {
		// A leading colon gives an empty namespace here, where Minecraft keeps minecraft.
		int colon = id.indexOf(':');
		namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
		path = id.substring(colon + 1);
	}
	public class_2960(String namespace, String path) { this.namespace = namespace; this.path = path; }

	public String method_12836() { return namespace; }
	public String method_12832() { return path; }

	@Override public boolean equals(Object o) { return o instanceof class_2960 && o.toString().equals(toString()); }
	@Override public int hashCode() { return toString().hashCode(); }
	@Override public String toString() { return namespace + ":" + path; }
}
