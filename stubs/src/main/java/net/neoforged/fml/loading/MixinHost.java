// Stand-in host: runs the mod's @Inject(at = @At("HEAD")) mixin handlers at the head of stand-in methods.
package net.neoforged.fml.loading;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.lang.reflect.*;
import java.util.*;
import net.minecraft.client.main.Main;
import org.objectweb.asm.*;
import org.objectweb.asm.Type;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class MixinHost {
    private static final Map<String, List<Method>> HANDLERS = new HashMap<>();
    private static final Map<Object, Map<Class<?>, Object>> INSTANCES = new WeakHashMap<>();

    static void hostConfig(ClassLoader cl, String config) throws Exception {
        JsonObject o = new JsonParser().parse(new InputStreamReader(cl.getResourceAsStream(config))).getAsJsonObject();
        for (String side : new String[] {"mixins", "client"})
            if (o.has(side)) for (JsonElement e : o.getAsJsonArray(side)) hostAdd(cl, o.get("package").getAsString() + "." + e.getAsString());
    }

    private static void hostAdd(ClassLoader cl, String name) throws Exception {
        String[] target = new String[1];
        new ClassReader(cl.getResourceAsStream(name.replace('.', '/') + ".class")).accept(new ClassVisitor(Opcodes.ASM9) {
            public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                return !desc.equals("Lorg/spongepowered/asm/mixin/Mixin;") ? null : new AnnotationVisitor(Opcodes.ASM9) {
                    public AnnotationVisitor visitArray(String n) { return this; }
                    public void visit(String n, Object v) { if (v instanceof Type t) target[0] = t.getClassName(); }
                };
            }
        }, ClassReader.SKIP_CODE);
        for (Method m : Class.forName(name, false, cl).getDeclaredMethods()) {
            Inject in = m.getAnnotation(Inject.class);
            if (in == null || !in.at()[0].value().equals("HEAD")) continue;
            m.setAccessible(true);
            for (String method : in.method()) HANDLERS.computeIfAbsent(target[0] + "#" + method, k -> new ArrayList<>()).add(m);
            Main.log("[boot] mixin " + name + " -> " + target[0] + " " + Arrays.toString(in.method()));
        }
    }

    /**
     * Unlike Mixin, which merges the handler into the target class, each handler here runs on a
     * separate instance of its mixin class, made once per target object with the no-argument
     * constructor, and each parameter gets the first argument of a matching type rather than the
     * target's arguments by position.
     */
    public static boolean hostHead(Object target, String method, Object... args) {
        for (Method h : HANDLERS.getOrDefault(target.getClass().getName() + "#" + method, List.of())) {
            CallbackInfo ci = new CallbackInfo(method, true);
            Object[] a = Arrays.stream(h.getParameterTypes())
                    .map(t -> t == CallbackInfo.class ? ci : Arrays.stream(args).filter(t::isInstance).findFirst().orElse(null)).toArray();
            try {
                Map<Class<?>, Object> mixins = INSTANCES.computeIfAbsent(target, k -> new HashMap<>());
                if (!mixins.containsKey(h.getDeclaringClass())) {
                    Constructor<?> c = h.getDeclaringClass().getDeclaredConstructor();
                    c.setAccessible(true);
                    mixins.put(h.getDeclaringClass(), c.newInstance());
                }
                h.invoke(mixins.get(h.getDeclaringClass()), a);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            if (ci.isCancelled()) return true;
        }
        return false;
    }
}
