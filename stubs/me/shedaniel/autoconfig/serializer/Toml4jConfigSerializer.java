// Stand-in for Cloth Config's AutoConfig Toml4jConfigSerializer: config/<name>.toml under the working
// directory, read and written by toml4j.
package me.shedaniel.autoconfig.serializer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.moandjiezana.toml.Toml;
import com.moandjiezana.toml.TomlWriter;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class Toml4jConfigSerializer<T extends ConfigData> {

    private final Path path;
    private final Class<T> configClass;

    public Toml4jConfigSerializer(Config definition, Class<T> configClass) {
        this.path = Paths.get("config", definition.name() + ".toml");
        this.configClass = configClass;
    }

    private void serialize(T config) throws IOException {
        Files.createDirectories(path.getParent());
        new TomlWriter().write(config, path.toFile());
    }

    /** Reads the file; a missing one is written with the class's defaults. */
    public T deserialize() throws IOException {
        if (!Files.exists(path)) {
            T config = createDefault();
            serialize(config);
            return config;
        }
        return new Toml().read(path.toFile()).to(configClass);
    }

    public T createDefault() {
        try {
            return configClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
