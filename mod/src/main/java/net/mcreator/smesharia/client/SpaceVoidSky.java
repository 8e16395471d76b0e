/*
 * Draws the sky of the smesharia:space_void dimension on the client. After the vanilla sky stage
 * it paints a black sphere around the camera, then 3000 star quads in two groups that twinkle
 * against each other, then textured Earth, Sun and three orbiting satellite quads. In the same
 * dimension fog colour is forced to black and the fog planes are pushed out. Geometry is rebuilt
 * every frame in camera-relative space from the pose matrix, and the pipelines skip depth testing,
 * so submission order alone decides what covers what. Star data is generated once in the static
 * initializer.
 */
package net.mcreator.smesharia.client;

import com.mojang.blaze3d.pipeline.BlendFunction;
import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.platform.DepthTestFunction;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.function.Function;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;

import org.joml.Matrix4f;
import org.joml.Vector3f;

@OnlyIn(Dist.CLIENT)
@EventBusSubscriber(
modid = "smesharia",
value = {Dist.CLIENT}
)
public class SpaceVoidSky {
   // Matched against the full string form of the client level's dimension key in all three
   // handlers; anything else leaves rendering untouched.
   private static final String DIM = "smesharia:space_void";
   private static final ResourceLocation EARTH;
   private static final ResourceLocation SPUTNIK;
   private static final ResourceLocation SUN;
   // Two pipelines: one samples a texture per vertex, the other uses vertex colour only.
   private static final RenderPipeline VOID_TEX;
   private static final RenderPipeline VOID_FLAT;
   // Maps a texture location to its cached RenderType, so each texture gets exactly one type.
   private static final Function<ResourceLocation, RenderType> TEX_TYPE;
   private static final RenderType FLAT_TYPE;
   private static final float SUN_RATIO = 0.3F;
   // Radii only scale how far along a direction a quad sits. Apparent size is half divided by
   // radius, so the sun spans about atan(3.75/10), roughly 20.6 degrees either side of its centre.
   private static final float DOME_R = 16.0F;
   private static final float SUN_R = 10.0F;
   private static final float SUN_HALF;
   private static final float EARTH_R = 6.0F;
   private static final float EARTH_HALF;
   private static final float SAT_R = 9.0F;
   private static final float SAT1_HALF;
   private static final float SAT2_HALF;
   private static final float SAT3_HALF;
   private static final int STAR_COUNT = 3000;
   // Parallel arrays indexed by star number, all of length STAR_COUNT and filled once in the
   // static block.
   private static final float[] stX;
   private static final float[] stY;
   private static final float[] stZ;
   private static final float[] stHalf;
   private static final boolean[] stGroupB;

   @SubscribeEvent
   public static void onRenderSky(RenderLevelStageEvent.AfterSky event) {
      Minecraft mc = Minecraft.getInstance();
      ClientLevel level = mc.level;
      // Level is null while no world is loaded, so the check also guards the render path.
      if (level != null && level.dimension().location().toString().equals(DIM)) {
         PoseStack pose = event.getPoseStack();
         if (pose != null) {
            float partial = event.getPartialTick().getGameTimeDeltaPartialTick(false);
            // Adding the partial tick to game time makes satellite motion and twinkle smooth
            // between ticks.
            double now = (double)level.getGameTime() + partial;
            MultiBufferSource.BufferSource bs = mc.renderBuffers().bufferSource();
            Matrix4f m = pose.last().pose();
            // The dome is flushed before the stars are queued, so with no depth test the stars
            // land on top of the black.
            renderBlackDome(bs.getBuffer(FLAT_TYPE), m);
            bs.endBatch(FLAT_TYPE);
            // Two star groups twinkle in opposite phase
            float wave = 0.5F + 0.5F * Mth.sin((float)now * 0.04F);
            // wave runs 0..1, so at wave 1 group A is at 1.0 and group B at 0.4. The sine argument
            // advances 0.04 per tick, giving a cycle of about 157 ticks.
            float brightA = Mth.lerp(wave, 0.4F, 1.0F);
            float brightB = Mth.lerp(1.0F - wave, 0.4F, 1.0F);
            VertexConsumer sv = bs.getBuffer(FLAT_TYPE);

            for(int i = 0; i < STAR_COUNT; ++i) {
               float br = stGroupB[i] ? brightB : brightA;
               // Stars sit at radius 15 inside the dome of radius 16, each a grey quad whose
               // half-size comes from stHalf.
               billboardFlat(sv, m, stX[i], stY[i], stZ[i], 15.0F, stHalf[i], br);
            }

            // Stars must be flushed here because drawTex flushes its own textured batch right
            // away, and that order keeps the stars underneath.
            bs.endBatch(FLAT_TYPE);
            // Earth points straight down and the Sun straight up, so their quads face the camera
            // from opposite poles.
            drawTex(bs, EARTH, m, 0.0F, -1.0F, 0.0F, EARTH_R, EARTH_HALF, 1.0F, 1.0F, 1.0F, 1.0F);
            drawTex(bs, SUN, m, 0.0F, 1.0F, 0.0F, SUN_R, SUN_HALF, 1.0F, 1.0F, 1.0F, 1.0F);
            // Arguments are orbit period in ticks, tilt in degrees, direction, and base half-size.
            drawSatellite(bs, m, now, 6000.0F, 45.0F, false, SAT1_HALF);
            drawSatellite(bs, m, now, 3000.0F, -30.0F, false, SAT2_HALF);
            drawSatellite(bs, m, now, 9000.0F, 75.0F, true, SAT3_HALF);
         }
      }
   }

   private static void drawSatellite(MultiBufferSource.BufferSource bs, Matrix4f m, double now, float period, float tiltDeg, boolean reverse, float baseHalf) {
      // Fraction of the current period turned into degrees. For example, now 1500 with period 6000
      // gives 0.25, which is 90 degrees.
      float ang = (float)(now % period / period) * 360.0F;
      if (reverse) {
         ang = -ang;
      }

      // The forward unit vector is spun around Y by the orbit angle, then tipped around X by the
      // tilt, giving a tilted circular orbit.
      Vector3f dir = (new Vector3f(0.0F, 0.0F, 1.0F)).rotateY((float)Math.toRadians(ang)).rotateX((float)Math.toRadians(tiltDeg)).normalize();
      // Satellite shrinks as it sinks from the top of its tilted orbit
      float maxY = (float)Math.abs(Math.sin(Math.toRadians(tiltDeg)));
      // maxY is the highest height this tilt can reach, and the guard avoids dividing by zero when
      // the tilt is 0. With tilt 45, maxY is about 0.707, so a height of 0.354 gives elev 0.5 and
      // scale 0.665; at or below the horizontal plane the scale is 0.33.
      float elev = maxY < 1.0E-4F ? 0.0F : Mth.clamp(dir.y() / maxY, 0.0F, 1.0F);
      float scale = 0.33F + 0.67F * elev;
      drawTex(bs, SPUTNIK, m, dir.x(), dir.y(), dir.z(), SAT_R, baseHalf * scale, 1.0F, 1.0F, 1.0F, 1.0F);
   }

   // Builds one quad perpendicular to the direction, centred at direction times radius, with the
   // full texture mapped on it, and flushes it right away so each textured draw keeps its call
   // order.
   private static void drawTex(MultiBufferSource.BufferSource bs, ResourceLocation tex, Matrix4f m, float dx, float dy, float dz, float radius, float half, float r, float g, float b, float a) {
      RenderType type = TEX_TYPE.apply(tex);
      VertexConsumer vc = bs.getBuffer(type);
      Vector3f d = (new Vector3f(dx, dy, dz)).normalize();
      // When the direction is nearly vertical, crossing it with world up would give a near-zero
      // vector, and normalizing that fails, so X is used as the reference instead.
      Vector3f up0 = Math.abs(d.y()) > 0.99F ? new Vector3f(1.0F, 0.0F, 0.0F) : new Vector3f(0.0F, 1.0F, 0.0F);
      Vector3f right = (new Vector3f(up0)).cross(d).normalize();
      Vector3f up = (new Vector3f(d)).cross(right).normalize();
      Vector3f c = (new Vector3f(d)).mul(radius);
      // The corners are the centre plus or minus half along the right and up axes, wound top-left,
      // top-right, bottom-right, bottom-left.
      Vector3f tl = (new Vector3f(c)).fma(-half, right).fma(half, up);
      Vector3f tr = (new Vector3f(c)).fma(half, right).fma(half, up);
      Vector3f brr = (new Vector3f(c)).fma(half, right).fma(-half, up);
      Vector3f bl = (new Vector3f(c)).fma(-half, right).fma(-half, up);
      // The UVs run from 0 to 1 in each corner, so the whole texture fills the quad. The colour
      // arguments tint it, and alpha takes part in the translucent blend.
      vc.addVertex(m, tl.x(), tl.y(), tl.z()).setColor(r, g, b, a).setUv(0.0F, 0.0F);
      vc.addVertex(m, tr.x(), tr.y(), tr.z()).setColor(r, g, b, a).setUv(1.0F, 0.0F);
      vc.addVertex(m, brr.x(), brr.y(), brr.z()).setColor(r, g, b, a).setUv(1.0F, 1.0F);
      vc.addVertex(m, bl.x(), bl.y(), bl.z()).setColor(r, g, b, a).setUv(0.0F, 1.0F);
      bs.endBatch(type);
   }

   // Same quad construction as drawTex, but untextured and grey with brightness br. It does not
   // flush; the caller ends the batch after all the stars.
   private static void billboardFlat(VertexConsumer vc, Matrix4f m, float dx, float dy, float dz, float radius, float half, float br) {
      Vector3f d = (new Vector3f(dx, dy, dz)).normalize();
      Vector3f up0 = Math.abs(d.y()) > 0.99F ? new Vector3f(1.0F, 0.0F, 0.0F) : new Vector3f(0.0F, 1.0F, 0.0F);
      Vector3f right = (new Vector3f(up0)).cross(d).normalize();
      Vector3f up = (new Vector3f(d)).cross(right).normalize();
      Vector3f c = (new Vector3f(d)).mul(radius);
      Vector3f tl = (new Vector3f(c)).fma(-half, right).fma(half, up);
      Vector3f tr = (new Vector3f(c)).fma(half, right).fma(half, up);
      Vector3f brr = (new Vector3f(c)).fma(half, right).fma(-half, up);
      Vector3f bl = (new Vector3f(c)).fma(-half, right).fma(-half, up);
      vc.addVertex(m, tl.x(), tl.y(), tl.z()).setColor(br, br, br, 1.0F);
      vc.addVertex(m, tr.x(), tr.y(), tr.z()).setColor(br, br, br, 1.0F);
      vc.addVertex(m, brr.x(), brr.y(), brr.z()).setColor(br, br, br, 1.0F);
      vc.addVertex(m, bl.x(), bl.y(), bl.z()).setColor(br, br, br, 1.0F);
   }

   // Encloses the camera in a sphere of 12 latitude bands by 18 longitude segments, which is 216
   // quads.
   private static void renderBlackDome(VertexConsumer vc, Matrix4f m) {
      int rings = 12;
      int segs = 18;

      for(int i = 0; i < rings; ++i) {
         // The latitude runs from -pi/2 at ring 0, the bottom pole, to +pi/2 after the last ring;
         // ring 6 starts at the equator.
         float p0 = (float)(Math.PI * ((double)i / rings - 0.5));
         float p1 = (float)(Math.PI * ((double)(i + 1) / rings - 0.5));

         for(int j = 0; j < segs; ++j) {
            float t0 = (float)(2.0 * Math.PI * j / segs);
            float t1 = (float)(2.0 * Math.PI * (j + 1) / segs);
            // The four corners go lower-left, upper-left, upper-right, lower-right to form one
            // quad per cell. Culling is off, so the winding does not hide faces.
            domeV(vc, m, p0, t0);
            domeV(vc, m, p1, t0);
            domeV(vc, m, p1, t1);
            domeV(vc, m, p0, t1);
         }
      }

   }

   // Converts latitude phi and longitude th to a point on the sphere of radius DOME_R, with y
   // taken as the height, coloured opaque black.
   private static void domeV(VertexConsumer vc, Matrix4f m, float phi, float th) {
      float c = (float)Math.cos(phi);
      float x = DOME_R * c * (float)Math.cos(th);
      float y = DOME_R * (float)Math.sin(phi);
      float z = DOME_R * c * (float)Math.sin(th);
      vc.addVertex(m, x, y, z).setColor(0.0F, 0.0F, 0.0F, 1.0F);
   }

   @SubscribeEvent
   public static void onFogColor(ViewportEvent.ComputeFogColor event) {
      ClientLevel level = Minecraft.getInstance().level;
      if (level != null && level.dimension().location().toString().equals(DIM)) {
         event.setRed(0.0F);
         event.setGreen(0.0F);
         event.setBlue(0.0F);
      }
   }

   @SubscribeEvent
   public static void onRenderFog(ViewportEvent.RenderFog event) {
      ClientLevel level = Minecraft.getInstance().level;
      if (level != null && level.dimension().location().toString().equals(DIM)) {
         // Push the fog planes out so no fog is visible
         event.setNearPlaneDistance(8.5070587E37F);
         event.setFarPlaneDistance(1.7014117E38F);
      }
   }

   static {
      EARTH = ResourceLocation.fromNamespaceAndPath("smesharia", "textures/environment/earth.png");
      SPUTNIK = ResourceLocation.fromNamespaceAndPath("smesharia", "textures/environment/sputnik.png");
      // The sun reuses the vanilla texture, while Earth and the satellite come from the mod
      // namespace.
      SUN = ResourceLocation.fromNamespaceAndPath("minecraft", "textures/environment/sun.png");
      // With translucent blend, no culling, no depth test and no depth write, these sky quads
      // never hide world geometry by depth, and among themselves they draw in submission order.
      VOID_TEX = RenderPipeline.builder().withLocation(ResourceLocation.fromNamespaceAndPath("smesharia", "pipeline/void_tex")).withVertexShader("core/position_tex_color").withFragmentShader("core/position_tex_color").withSampler("Sampler0").withVertexFormat(DefaultVertexFormat.POSITION_TEX_COLOR, VertexFormat.Mode.QUADS).withBlend(BlendFunction.TRANSLUCENT).withCull(false).withDepthWrite(false).withDepthTestFunction(DepthTestFunction.NO_DEPTH_TEST).build();
      VOID_FLAT = RenderPipeline.builder().withLocation(ResourceLocation.fromNamespaceAndPath("smesharia", "pipeline/void_flat")).withVertexShader("core/position_color").withFragmentShader("core/position_color").withVertexFormat(DefaultVertexFormat.POSITION_COLOR, VertexFormat.Mode.QUADS).withBlend(BlendFunction.TRANSLUCENT).withCull(false).withDepthWrite(false).withDepthTestFunction(DepthTestFunction.NO_DEPTH_TEST).build();
      TEX_TYPE = Util.memoize((tex) -> {
         RenderType.CompositeState st = RenderType.CompositeState.builder().setTextureState(new RenderStateShard.TextureStateShard(tex, false)).createCompositeState(false);
         // The name is built from the texture path with slashes turned into underscores, for
         // example void_tex_textures_environment_earth.png.
         return RenderType.create("void_tex_" + tex.getPath().replace('/', '_'), 65536, false, false, VOID_TEX, st);
      });
      // One shared flat type serves both the dome and the stars; the stars alone submit 12000
      // vertices per frame.
      FLAT_TYPE = RenderType.create("void_flat", 1048576, false, false, VOID_FLAT, RenderType.CompositeState.builder().createCompositeState(false));
      SUN_HALF = 3.75F;
      EARTH_HALF = 14.400001F;
      SAT1_HALF = 0.8928572F;
      SAT2_HALF = 0.5769231F;
      SAT3_HALF = 0.3409091F;
      stX = new float[STAR_COUNT];
      stY = new float[STAR_COUNT];
      stZ = new float[STAR_COUNT];
      stHalf = new float[STAR_COUNT];
      stGroupB = new boolean[STAR_COUNT];
      // A fixed seed yields the same star field on every launch.
      RandomSource r = RandomSource.create(48205L);

      // Stars spread uniformly over the unit sphere
      for(int i = 0; i < STAR_COUNT; ++i) {
         double th = r.nextDouble() * 2.0 * Math.PI;
         // Taking acos of a uniform value in -1..1 makes cos(phi) uniform, which avoids bunching
         // stars at the poles. Here the poles lie on the Z axis.
         double phi = Math.acos(2.0 * r.nextDouble() - 1.0);
         stX[i] = (float)(Math.sin(phi) * Math.cos(th));
         stY[i] = (float)(Math.sin(phi) * Math.sin(th));
         stZ[i] = (float)Math.cos(phi);
         // v lies in 0.5..0.75, so star half-sizes fall between 0.05 and 0.075.
         float v = 0.5F + r.nextFloat() * 0.25F;
         stHalf[i] = 0.1F * v;
         // A random, roughly even split decides which twinkle phase each star follows.
         stGroupB[i] = r.nextBoolean();
      }

   }
}
