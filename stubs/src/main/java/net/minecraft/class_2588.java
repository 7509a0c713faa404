// Stand-in for Minecraft's TranslatableText: no language is loaded, so its string is its key
package net.minecraft;

public class class_2588 implements class_2561 {
	private final String key;

	public class_2588(String key) { this.key = key; }

	@Override public String method_10851() { return key; }
}
