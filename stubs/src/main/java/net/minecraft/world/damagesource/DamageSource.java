// Stand-in of the game's DamageSource: only the members this mod calls.
package net.minecraft.world.damagesource;

public class DamageSource {
	final String msgId;

	public DamageSource(String msgId) { this.msgId = msgId; }
	public String getMsgId() { return msgId; }
}
