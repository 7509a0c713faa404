// Stand-in for Minecraft's World, server or client: a superflat of stone below y 0, set blocks, entities
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public class class_1937 implements class_1922 {
	public final boolean field_9236;
	public final Random field_9229 = new Random();
	private final MinecraftServer server;
	long time;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final Map<Integer, class_243> sentPositions = new HashMap<>();
	final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
	public final List<class_1297> entities = new ArrayList<>();

	public class_1937(MinecraftServer server) {
		this.server = server;
		field_9236 = server == null;
	}

	public Random method_8409() { return field_9229; }
	public long method_8510() { return time; }

	@Override public class_2680 method_8320(class_2338 pos) {
		class_2680 state = blocks.get(pos);
		return state != null ? state : (pos.method_10264() < 0 ? class_2246.field_10340 : class_2246.field_10124).method_9564();
	}
	@Override public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

	/**
	 * The flags are only passed on to clients and the answer is always true, while the game's
	 * world answers false when nothing changed and uses the flags to choose neighbour updates and
	 * client syncing.
	 */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		class_2338 at = new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260());
		blocks.put(at, state);
		blockEntities.remove(at);
		class_2586 be = state.method_26204().method_10123(this);
		if(be != null) {
			be.field_11863 = this;
			be.field_11867 = at;
			blockEntities.put(at, be);
		}
		send(client -> client.field_1687.method_8652(at, state, flags));
		return true;
	}

	/** Block events reach the block entity here and, when it takes them, its copy on each client. */
	public void method_8427(class_2338 pos, class_2248 block, int type, int data) {
		// The event runs at once here, whereas the game's server world queues it and handles it
		// later in the tick.
		class_2586 be = method_8321(pos);
		if(method_8320(pos).method_26204() == block && be != null && be.method_11004(type, data))
			send(client -> client.field_1687.method_8427(pos, block, type, data));
	}

	/** Chunks within ten chunks of a player are loaded. */
	public boolean method_22340(class_2338 pos) {
		return server == null || server.method_3760().method_14571().stream().anyMatch(p -> Math.abs((p.method_24515().method_10263() >> 4) - (pos.method_10263() >> 4)) <= 10
				&& Math.abs((p.method_24515().method_10260() >> 4) - (pos.method_10260() >> 4)) <= 10);
	}

	public class_1297 method_8469(int id) {
		for(class_1297 e : entities) if(e.method_5628() == id) return e;
		return null;
	}

	@SuppressWarnings("unchecked")
	public boolean method_8649(class_1297 entity) {
		if(entities.contains(entity) || entity.field_5988) return false;
		entities.add(entity);
		send((class_2596<class_310>)entity.method_18002());
		send(entity.method_5841().update(entity.method_5628(), true));
		return true;
	}

	/** True when no solid block stands in the entity's box. */
	public boolean method_17892(class_1297 entity) { return allBlocksInBox(entity, 0, 0, state -> !state.method_26204().settings.solid); }

	/**
	 * A block counts here only by its solid flag, where the game tests collision shapes.
	 */
	boolean allBlocksInBox(class_1297 e, double grow, double below, Predicate<class_2680> test) {
		double w = e.method_17681() / 2 + grow;
		for(int x = (int)Math.floor(e.method_23317() - w); x <= (int)Math.floor(e.method_23317() + w - 1e-7); x++)
			for(int y = (int)Math.floor(e.method_23318() - grow - below); y <= (int)Math.floor(e.method_23318() + e.method_17682() + grow - 1e-7); y++)
				for(int z = (int)Math.floor(e.method_23321() - w); z <= (int)Math.floor(e.method_23321() + w - 1e-7); z++)
					if(!test.test(method_8320(new class_2338(x, y, z)))) return false;
		return true;
	}

	public void method_8465(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		sendNear(except, x, y, z, volume, new class_2767(sound, category, x, y, z, volume, pitch));
	}

	public void method_8449(class_1657 except, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) {
		sendNear(except, entity.method_23317(), entity.method_23318(), entity.method_23321(), volume, new class_2765(sound, category, entity, volume, pitch));
	}

	/** The stand-in's explosions are only heard: the mod's are of power 0, which break and hurt nothing. */
	public class_1927 method_8537(class_1297 entity, double x, double y, double z, float power, boolean createFire, class_1927.class_4179 destructionType) {
		method_8465(null, x, y, z, class_3417.field_15152, class_3419.field_15245, 4, 1);
		return new class_1927();
	}

	private void sendNear(class_1657 except, double x, double y, double z, float volume, class_2596<class_310> packet) {
		double range = volume > 1 ? 16 * volume : 16;
		if(server != null) for(class_3222 p : server.method_3760().method_14571())
			if(p != except && p.method_5649(x, y, z) < range * range) p.field_13987.method_14364(packet);
	}

	void send(class_2596<class_310> packet) {
		if(server != null) for(class_3222 p : server.method_3760().method_14571()) p.field_13987.method_14364(packet);
	}

	/** One tick: entities, then ticking block entities, then removed entities leave and moves and tracked data go out. */
	public void tick() {
		time++;
		for(class_1297 e : new ArrayList<>(entities)) if(!e.field_5988) {
			e.field_6012++;
			e.method_5773();
		}
		for(class_2586 be : new ArrayList<>(blockEntities.values())) if(be instanceof class_3000) ((class_3000)be).method_16896();
		for(Iterator<class_1297> it = entities.iterator(); it.hasNext(); ) {
			class_1297 e = it.next();
			int id = e.method_5628();
			if(e.field_5988) {
				it.remove();
				sentPositions.remove(id);
				send(client -> client.field_1687.method_2945(id));
				continue;
			}
			class_243 pos = e.method_19538(), last = sentPositions.put(id, pos);
			if(last == null || last.method_1028(pos.field_1352, pos.field_1351, pos.field_1350) > 0) send(client -> {
				class_1297 copy = client.field_1687.method_8469(id);
				if(copy != null) copy.method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
			});
			if(e.method_5841().isDirty()) send(e.method_5841().update(id, false));
		}
	}
}
