// Stand-in host: the mod loader: the @Mod class, subscribers, mixins and the registration events.
package net.neoforged.fml.loading;

import java.lang.reflect.*;
import java.net.URI;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.RegisterEvent;

public class HostLoader {
    private static boolean loaded;

    public static void hostLoad() {
        if (loaded) return;
        loaded = true;
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        try {
            ClassLoader cl = HostLoader.class.getClassLoader();
            URI toml = cl.getResources("META-INF/neoforge.mods.toml").nextElement().toURI();
            String text = Files.readString(path(toml)), id = find("modId", text).get(0);
            for (String config : find("config", text)) MixinHost.hostConfig(cl, config);
            IEventBus modBus = BusBuilder.builder().build();
            Path root = path(toml).getParent().getParent();
            List<String> names;
            try (Stream<Path> files = Files.walk(root)) {
                names = files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class") && !n.contains("-")).sorted().toList();
            }
            for (String name : names) {
                Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, cl);
                if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(id)) {
                    Constructor<?> k = c.getConstructors()[0];
                    // Any parameter that is not an IEventBus gets a new, empty ModContainer rather
                    // than one describing the mod as in NeoForge.
                    k.newInstance(Stream.of(k.getParameterTypes()).map(t -> t == IEventBus.class ? modBus : new ModContainer()).toArray());
                    Main.log("[boot] mod " + id + ": " + c.getName());
                }
                EventBusSubscriber s = c.getAnnotation(EventBusSubscriber.class);
                if (s == null || !(s.modid().isEmpty() || s.modid().equals(id))) continue;
                boolean onModBus = false;
                for (Method m : c.getDeclaredMethods())
                    onModBus |= m.isAnnotationPresent(SubscribeEvent.class) && IModBusEvent.class.isAssignableFrom(m.getParameterTypes()[0]);
                (onModBus ? modBus : NeoForge.EVENT_BUS).register(c);
                Main.log("[boot] subscriber " + c.getSimpleName() + " on " + (onModBus ? "mod bus" : "game bus"));
            }
            List<ResourceKey<? extends Registry<?>>> keys = List.of(Registries.SOUND_EVENT, Registries.BLOCK, Registries.ITEM, Registries.MOB_EFFECT, Registries.BLOCK_ENTITY_TYPE, Registries.MENU);
            // RegisterEvent fires only for these six registries, in this order; NeoForge posts it
            // for every registry.
            for (ResourceKey<? extends Registry<?>> key : keys) modBus.post(new RegisterEvent(key, BuiltInRegistries.REGISTRY.getValue(key.location())));
            modBus.post(new RegisterPayloadHandlersEvent());
            modBus.post(new RegisterMenuScreensEvent());
            modBus.post(new RegisterDimensionSpecialEffectsEvent());
            for (ResourceKey<? extends Registry<?>> key : keys)
                Main.log("[boot] " + key.location().getPath() + " " + BuiltInRegistries.REGISTRY.getValue(key.location()).keySet().stream()
                        .filter(k -> k.getNamespace().equals(id)).map(Object::toString).sorted().toList());
            Main.log("[boot] payloads to client " + PayloadRegistrar.hostToClient.keySet() + ", to server " + PayloadRegistrar.hostToServer.keySet());
            Main.log("[boot] screens " + MenuScreens.hostScreens.keySet().stream().map(BuiltInRegistries.MENU::getKey).toList());
            DimensionSpecialEffects.hostEffects.forEach((dim, e) -> Main.log("[boot] dimension effects " + dim + " sky " + e.getSkyType()));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static Path path(URI uri) throws Exception {
        if (uri.getScheme().equals("jar")) try { FileSystems.newFileSystem(uri, Map.of()); } catch (FileSystemAlreadyExistsException e) {}
        return Paths.get(uri);
    }

    private static List<String> find(String key, String toml) {
        List<String> found = new ArrayList<>();
        for (Matcher m = Pattern.compile(key + "\\s*=\\s*\"([^\"]+)\"").matcher(toml); m.find(); ) found.add(m.group(1));
        return found;
    }
}
