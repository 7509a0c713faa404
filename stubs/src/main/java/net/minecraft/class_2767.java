// Stand-in for Minecraft's PlaySoundS2CPacket: the client notes the sound it hears
package net.minecraft;

public class class_2767 implements class_2596<class_310> {
	private final class_3414 sound;

	public class_2767(class_3414 sound, class_3419 category, double x, double y, double z, float volume, float pitch) { this.sound = sound; }

	@Override public void method_11054(class_310 client) { client.heard.add(sound.method_14833().toString()); }
}
