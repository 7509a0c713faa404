// Stand-in for Minecraft's Instrument: the note block instruments and their sounds
package net.minecraft;

public enum class_2766 {
	field_12648("harp"), field_12653("basedrum"), field_12643("snare"), field_12645("hat"), field_12651("bass"), field_12650("flute"),
	field_12644("bell"), field_12654("guitar"), field_12647("chime"), field_12655("xylophone"), field_18284("iron_xylophone"),
	field_18285("cow_bell"), field_18286("didgeridoo"), field_18287("bit"), field_18288("banjo"), field_18289("pling");

	private final class_3414 sound;

	/**
	 * Each constant builds its own sound object here, whereas the game's instruments hand back the
	 * shared SoundEvents constants.
	 */
	class_2766(String name) { sound = new class_3414(new class_2960("block.note_block." + name)); }

	public class_3414 method_11886() { return sound; }
}
