// Stands in for Bukkit's FileConfiguration, kept by dotted path; a later load overlays the earlier.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>();
    public FileConfiguration options() { return this; }
    public void copyDefaults(boolean copyDefaults) {}
    public String getString(String path) { return Objects.toString(values.get(path), null); }
    public int getInt(String path) { return (Integer) values.get(path); }
    public List<String> getStringList(String path) { return (List<String>) values.get(path); }
    public void save(File file) throws IOException { Files.writeString(file.toPath(), new Yaml().dump(values)); }
    public void load(File file) throws IOException, InvalidConfigurationException { load(new StringReader(Files.readString(file.toPath()))); }
    public void load(Reader reader) throws InvalidConfigurationException { flatten("", new Yaml().load(reader)); }

    private void flatten(String prefix, Map<?, ?> map) {
        if (map != null) map.forEach((key, value) -> {
            if (value instanceof Map nested) flatten(prefix + key + ".", nested);
            else values.put(prefix + key, value);
        });
    }
}
