// Stand-in for the game's launcher: starts the mods through the stand-in loader, then runs an integrated server and its client tick by tick
package net.minecraft.client.main;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.fabricmc.loader.Loader;
import net.minecraft.class_1297;
import net.minecraft.class_2378;
import net.minecraft.class_2596;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

public class Main {
	public final MinecraftServer server = new MinecraftServer();
	public final class_310 client = new class_310();
	public final class_3222 player = new class_3222(server, server.world);
	public Map<String, Integer> drawn = Map.of();
	public int handled;

	/** A new world whose one player joins on the stone floor at 0.5, 0, 0.5; its client player carries the same id. */
	public Main() {
		new class_3244(server, player);
		server.method_3760().method_14571().add(player);
		player.method_5808(0.5, 0, 0.5, 0, 0);
		server.world.entities.add(player);
		client.field_1724 = new class_746(client.field_1687);
		client.field_1724.method_5838(player.method_5628());
		client.field_1724.method_5826(player.method_5667());
		client.field_1724.method_5808(0.5, 0, 0.5, 0, 0);
		client.field_1687.entities.add(client.field_1724);
	}

	/** The server's tick, then the packets it sent reach the client, the client world ticks and one frame is drawn. */
	@SuppressWarnings("unchecked")
	public void tick() {
		server.tick();
		List<class_2596<?>> sent = player.field_13987.sent;
		for(; !sent.isEmpty(); handled++) ((class_2596<class_310>)sent.remove(0)).method_11054(client);
		client.field_1687.tick();
		drawn = client.render(1);
	}

	private static Map<String, Integer> count(List<class_1297> entities) {
		Map<String, Integer> kinds = new TreeMap<>();
		for(class_1297 e : entities) kinds.merge(e.getClass().getSimpleName(), 1, Integer::sum);
		return kinds;
	}

	public static void main(String[] args) throws Exception {
		Loader.start(true);
		List<class_2378<?>> registries = List.of(class_2378.field_11146, class_2378.field_11142, class_2378.field_11137, class_2378.field_11145, class_2378.field_11156, class_2378.field_17429);
		String[] names = {"blocks", "items", "block entity types", "entity types", "sound events", "screen handler types"};
		for(int i = 0; i < names.length; i++)
			System.out.println("registered " + names[i] + ": " + registries.get(i).method_10235().stream().filter(id -> id.method_12836().equals("immislab")).toList());
		Main game = new Main();
		int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 100;
		for(int i = 0; i < ticks; i++) game.tick();
		System.out.println("after " + ticks + " ticks: server world " + count(game.server.world.entities) + ", client world " + count(game.client.field_1687.entities));
		System.out.println("client handled " + game.handled + " packets, heard " + game.client.heard);
	}
}
