// Stand-in for Fabric Loader: a java agent that applies the mods' mixins through sponge-mixin, then calls their entrypoints
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Loader {
	private static final Pattern LIBRARIES = Pattern.compile("(java|javax|jdk|sun|com/sun|org/spongepowered|org/objectweb|com/google|net/fabricmc/loader|org/junit|org/apache|org/opentest4j|it/unimi|io/netty)/");
	private static final List<JsonObject> MODS = new ArrayList<>();

	/** Reads every fabric.mod.json, adds its mixin configs, reaches the DEFAULT phase, and hands each class that loads to the mixin transformer. */
	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		for(URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json")))
			try(Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				MODS.add(new JsonParser().parse(reader).getAsJsonObject());
			}
		MixinBootstrap.init();
		for(JsonObject mod : MODS) if(mod.has("mixins")) for(JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
		MixinService service = (MixinService)org.spongepowered.asm.service.MixinService.getService();
		service.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
		MixinEnvironment.getCurrentEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		IMixinTransformer transformer = service.createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if(loader == null || name == null || LIBRARIES.matcher(name).lookingAt()) return null;
				try {
					return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
				} catch(Throwable t) {
					// A class that failed to transform must not load un-mixed: one byte is no class file.
					t.printStackTrace();
					return new byte[1];
				}
			}
		});
	}

	/** Calls onInitialize on each mod's main entrypoints, then, on a client, onInitializeClient on its client ones. */
	public static void start(boolean client) throws ReflectiveOperationException {
		for(String kind : client ? new String[] {"main", "client"} : new String[] {"main"})
			for(JsonObject mod : MODS) if(mod.has("entrypoints") && mod.getAsJsonObject("entrypoints").has(kind))
				for(JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
					Object instance = Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
					if(kind.equals("main")) ((ModInitializer)instance).onInitialize();
					else ((ClientModInitializer)instance).onInitializeClient();
				}
	}
}
