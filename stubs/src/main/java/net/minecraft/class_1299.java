// Stand-in for Minecraft's EntityType
package net.minecraft;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_1642> field_6051 = new class_1299<>(class_1642::new, true, class_4048.method_18384(0.6f, 1.95f));
	public static final class_1299<class_4466> field_20346 = new class_1299<>(class_4466::new, true, class_4048.method_18384(0.7f, 0.6f));
	public static final class_1299<class_1538> field_6112 = new class_1299<>(class_1538::new, false, class_4048.method_18384(0, 0));
	/**
	 * The player type has no factory, so method_5883 throws a NullPointerException in this stub,
	 * where Minecraft gives null.
	 */
	public static final class_1299<class_1657> field_6097 = new class_1299<>(null, false, class_4048.method_18384(0.6f, 1.8f));

	private final class_4049<T> factory;
	private final boolean saveable;
	final class_4048 dimensions;

	/** Spawn groups, fire and tracking ranges play no part in the stand-in. */
	public class_1299(class_4049<T> factory, boolean saveable, class_4048 dimensions) {
		this.factory = factory;
		this.saveable = saveable;
		this.dimensions = dimensions;
	}

	public T method_5883(class_1937 world) { return factory.create(this, world); }
	public boolean method_5893() { return saveable; }

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}
}
