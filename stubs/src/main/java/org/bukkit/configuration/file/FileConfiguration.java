// Stand-in for the Bukkit API's FileConfiguration: a YAML file over the plug-in's defaults.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>(), defaults;
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    public FileConfiguration(File file, InputStream defaults) throws IOException {
        this.defaults = new Yaml().load(defaults);
        if (file.exists()) try (InputStream in = new FileInputStream(file)) { values.putAll(new Yaml().load(in)); }
    }

    public FileConfigurationOptions options() { return options; }

    public String getString(String key) {
        // Keys are top-level only here; Bukkit reads dotted paths into nested sections.
        return Objects.toString(values.getOrDefault(key, defaults.get(key)), null);
    }

    public void save(File file) throws IOException {
        if (options.copyDefaults) defaults.forEach(values::putIfAbsent);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes("UTF-8"));
    }
}
