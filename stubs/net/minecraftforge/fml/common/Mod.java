// Stand-in for Forge's Mod.
package net.minecraftforge.fml.common;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Retention;
import net.minecraftforge.api.distmarker.Dist;

@Retention(RUNTIME)
public @interface Mod {
    String value();

    /**
     * Here value is one required Dist and modid has no default; Forge's takes an array of sides,
     * gives defaults and adds a bus choice.
     */
    @Retention(RUNTIME)
    @interface EventBusSubscriber {
        Dist value();
        String modid();
    }
}
