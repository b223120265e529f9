// Minecraft stand-in.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public ResourceLocation {
        if (!(namespace + ":" + path).matches("[a-z0-9_.-]*:[a-z0-9_./-]*")) throw new IllegalArgumentException(namespace + ":" + path);
    }

    public ResourceLocation(String location) {
        // A leading colon leaves an empty namespace here, where Minecraft falls back to minecraft.
        this(location.contains(":") ? location.split(":")[0] : "minecraft", location.substring(location.indexOf(':') + 1));
    }

    public static ResourceLocation m_135820_(String location) {
        try {
            return new ResourceLocation(location);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public String toString() {
        return namespace + ":" + path;
    }
}
