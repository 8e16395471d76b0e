package net.mcreator.smesharia.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.Mth;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ViewportEvent;

/**
 * Fog of Crystallis. SkyRendererMixin publishes the strongest eclipse of the three moons to ECLIPSE
 * and reads FOG back to wash the moons; both are 0..1, and FOG is 0 outside Crystallis.
 */
@EventBusSubscriber(modid = "smesharia", value = Dist.CLIENT)
public class CrystallisFogHandler {
	public static float FOG = 0.0F;
	public static float ECLIPSE = 0.0F;

	@SubscribeEvent
	public static void onFogColor(ViewportEvent.ComputeFogColor event) {
		ClientLevel level = Minecraft.getInstance().level;
		boolean crystallis = level != null && level.dimension().location().toString().equals("smesharia:crystallis");
		FOG = crystallis ? Mth.clamp(ECLIPSE, 0.0F, 1.0F) : 0.0F;
		if (FOG <= 0.0F)
			return;
		// A full eclipse keeps 40% of the fog colour.
		float keep = 1.0F - 0.6F * FOG;
		event.setRed(event.getRed() * keep);
		event.setGreen(event.getGreen() * keep);
		event.setBlue(event.getBlue() * keep);
	}

	@SubscribeEvent
	public static void onRenderFog(ViewportEvent.RenderFog event) {
		if (FOG <= 0.0F)
			return;
		// A full eclipse pulls the fog planes in to half their distance.
		float pull = 1.0F - 0.5F * FOG;
		event.setNearPlaneDistance(event.getNearPlaneDistance() * pull);
		event.setFarPlaneDistance(event.getFarPlaneDistance() * pull);
	}
}
