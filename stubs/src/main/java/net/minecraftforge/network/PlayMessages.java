// Stand-in for Forge's PlayMessages (not Forge's code): the message that spawns an entity on a client.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class PlayMessages {
	public static class SpawnEntity implements Packet<Object> {
		final Entity entity;

		SpawnEntity(Entity entity) {
			this.entity = entity;
		}
	}
}
