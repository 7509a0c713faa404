// Stand-in for Minecraft's Entity
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2DoubleArrayMap;
import it.unimi.dsi.fastutil.objects.Object2DoubleMap;

import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class class_1297 {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();
	private final class_1299<?> type;
	private int id = NEXT_ID.incrementAndGet();
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private class_2561 customName;
	public class_1937 field_6002;
	protected final class_2945 field_6011 = new class_2945();
	protected final Random field_5974;
	public int field_6012;
	public boolean field_5988;
	protected boolean field_5953 = true;
	public float field_6031, field_5965, field_5982, field_6004, field_5973, field_6039;
	protected Object2DoubleMap<class_3494<class_3611>> field_5964 = new Object2DoubleArrayMap<>(2);
	protected class_3494<class_3611> field_25599;
	protected boolean field_5957;
	private boolean submergedInWater, silent;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		field_6002 = world;
		// seeded from the world's random, so that a seeded world plays the same way each time
		field_5974 = new Random(world.field_9229.nextLong());
		method_5693();
	}

	protected void method_5693() {}
	protected void method_5749(class_2487 tag) {}
	protected void method_5652(class_2487 tag) {}

	public class_1299<?> method_5864() { return type; }
	public class_2945 method_5841() { return field_6011; }
	public int method_5628() { return id; }
	public void method_5838(int id) { this.id = id; }
	public UUID method_5667() { return uuid; }
	public void method_5826(UUID uuid) { this.uuid = uuid; }
	public float method_17681() { return type.dimensions.field_18067; }
	public float method_17682() { return type.dimensions.field_18068; }

	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public double method_23320() { return y + method_17682() * 0.85; }
	public class_243 method_19538() { return new class_243(x, y, z); }
	public class_2338 method_24515() { return new class_2338(x, y, z); }
	public class_2350 method_5735() { return class_2350.method_10150(field_6031); }

	/**
	 * No bounding box follows the position here, unlike Minecraft, which recomputes it from the
	 * entity's dimensions.
	 */
	public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		method_5814(x, y, z);
		field_5982 = field_6031 = yaw;
		field_6004 = field_5965 = pitch;
	}
	public void method_22862(double x, double y, double z) { method_5808(x, y, z, field_6031, field_5965); }
	public void method_20620(double x, double y, double z) { method_22862(x, y, z); }
	/** The stand-in client does not interpolate, so it keeps no separate tracked position. */
	public void method_18003(double x, double y, double z) {}
	void faceTowards(double x, double z) { field_6031 = (float)Math.toDegrees(Math.atan2(z - this.z, x - this.x)) - 90; }

	public double method_5649(double x, double y, double z) { return method_19538().method_1028(x, y, z); }
	public double method_5858(class_1297 other) { return method_5649(other.x, other.y, other.z); }

	public void method_5650() { field_5988 = true; }
	public boolean method_5805() { return !field_5988; }
	public boolean method_5643(class_1282 source, float amount) { return false; }
	public boolean method_16914() { return customName != null; }
	public void method_5665(class_2561 name) { customName = name; }

	public boolean method_5701() { return silent; }
	public class_3419 method_5634() { return class_3419.field_15254; }
	public void method_5783(class_3414 sound, float volume, float pitch) {
		if(!method_5701()) field_6002.method_8465(null, x, y, z, sound, method_5634(), volume, pitch);
	}

	public void method_5773() { method_5670(); }

	public void method_5670() {
		field_6039 = field_5973;
		field_6004 = field_5965;
		field_5982 = field_6031;
		field_5964.clear();
		field_5957 = method_5692(class_3486.field_15517, 0.014);
		method_5876();
		field_5953 = false;
	}

	/** Stand-in worlds hold no fluid blocks, so no fluid reaches the entity. */
	public boolean method_5692(class_3494<class_3611> tag, double speed) {
		field_5964.put(tag, 0.0);
		return false;
	}
	public void method_5876() {
		submergedInWater = method_5777(class_3486.field_15517);
		field_25599 = null;
	}
	public double method_5861(class_3494<class_3611> tag) { return field_5964.getDouble(tag); }
	public boolean method_5777(class_3494<class_3611> tag) { return field_25599 == tag; }
	public boolean method_5799() { return field_5957; }
	public boolean method_5869() { return submergedInWater && field_5957; }

	public class_2487 method_5647(class_2487 tag) {
		// Only the subclass's custom data is written, unlike Minecraft, which also writes
		// position, rotation, UUID and other base fields.
		method_5652(tag);
		return tag;
	}
	public void method_5651(class_2487 tag) {
		// Only Silent is read back, unlike Minecraft, which also restores position, rotation, UUID
		// and the other base fields.
		silent = tag.method_10577("Silent");
		method_5749(tag);
	}
	public boolean method_5662(class_2487 tag) {
		// No "id" key goes into the tag, unlike Minecraft, which writes the type's id before the
		// rest.
		if(field_5988 || !type.method_5893()) return false;
		method_5647(tag);
		return true;
	}

	/** The host's spawn packet: the client builds its copy through the type with this id, uuid and place. */
	public class_2596<?> method_18002() {
		class_1299<?> type = this.type;
		int id = this.id;
		UUID uuid = this.uuid;
		double x = this.x, y = this.y, z = this.z;
		float yaw = field_6031, pitch = field_5965;
		return (class_2596<class_310>)client -> {
			class_1297 copy = type.method_5883(client.field_1687);
			copy.method_5826(uuid);
			copy.method_5808(x, y, z, yaw, pitch);
			client.field_1687.method_2942(id, copy);
		};
	}
}
