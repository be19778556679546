/*
 * Keeps one flat map, so dotted paths do not nest, and getString casts where Bukkit converts.
 */
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's FileConfiguration. */
public class FileConfiguration {

	private final Map<String, Object> values;

	public FileConfiguration(InputStream in) {
		values = new Yaml().load(in);
	}

	public String getString(String path) {
		return (String) values.get(path);
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public String saveToString() {
		return new Yaml().dump(values);
	}

}
