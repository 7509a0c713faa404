// Stand-in for Minecraft's PlaySoundFromEntityS2CPacket: the client notes the sound it hears
package net.minecraft;

public class class_2765 implements class_2596<class_310> {
	private final class_3414 sound;

	public class_2765(class_3414 sound, class_3419 category, class_1297 entity, float volume, float pitch) { this.sound = sound; }

	@Override public void method_11054(class_310 client) { client.heard.add(sound.method_14833().toString()); }
}
