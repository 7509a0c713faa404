// Stand-in for Minecraft's EntityType
package net.minecraft;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_1642> field_6051 = new class_1299<>(class_1642::new, class_1311.field_6302, true, false, class_4048.method_18384(0.6f, 1.95f), 8);
	public static final class_1299<class_4466> field_20346 = new class_1299<>(class_4466::new, class_1311.field_6294, true, false, class_4048.method_18384(0.7f, 0.6f), 8);
	public static final class_1299<class_1538> field_6112 = new class_1299<>(class_1538::new, class_1311.field_17715, false, false, class_4048.method_18384(0, 0), 16);
	public static final class_1299<class_1657> field_6097 = new class_1299<>(null, class_1311.field_17715, false, false, class_4048.method_18384(0.6f, 1.8f), 32);

	private final class_4049<T> factory;
	private final class_1311 spawnGroup;
	private final boolean saveable, fireImmune;
	final class_4048 dimensions;
	private final int trackRange;

	public class_1299(class_4049<T> factory, class_1311 spawnGroup, boolean saveable, boolean fireImmune, class_4048 dimensions, int trackRange) {
		this.factory = factory;
		this.spawnGroup = spawnGroup;
		this.saveable = saveable;
		this.fireImmune = fireImmune;
		this.dimensions = dimensions;
		this.trackRange = trackRange;
	}

	public T method_5883(class_1937 world) { return factory.create(this, world); }
	public boolean method_5893() { return saveable; }

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}
}
