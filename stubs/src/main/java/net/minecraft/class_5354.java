// Stand-in for Minecraft's Angerable
package net.minecraft;

import java.util.UUID;

public interface class_5354 {
	void method_29514(int ticks);
	int method_29507();
	void method_29513(UUID uuid);
	UUID method_29508();
}
