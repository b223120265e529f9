// Forge stand-in.
package net.minecraftforge.common;

import java.util.List;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

public class ForgeConfigSpec {
    private UnmodifiableConfig config;

    public void setConfig(UnmodifiableConfig config) {
        this.config = config;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        public Builder comment(String comment) {
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            // Rereads the config on each call; Forge caches the value and, on load, replaces a bad
            // entry with the default.
            return () -> spec.config.get(path) instanceof Boolean value ? value : defaultValue;
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            // The list stands where each entry passes the validator; an empty one does.
            return () -> spec.config.get(path) instanceof List list && list.stream().allMatch(elementValidator) ? list : defaultValue;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public interface ConfigValue<T> {
        T get();
    }

    public interface BooleanValue extends ConfigValue<Boolean> {
    }
}
