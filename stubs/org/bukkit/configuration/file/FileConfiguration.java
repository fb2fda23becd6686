// Stand-in for the Bukkit API: a plug-in's settings, nested by dotted paths and kept as YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> values = new LinkedHashMap<String, Object>();
	final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	boolean copyDefaults;
	
	// Loads the file where it exists
	public FileConfiguration(File file)
	{
		// Real Bukkit's FileConfiguration is abstract and is read through load methods; this stub
		// reads the file on construction and treats a missing or unreadable file as empty.
		try(Reader in = Files.newBufferedReader(file.toPath()))
		{
			Map<String, Object> loaded = new Yaml().load(in);
			if(loaded != null)
				values = loaded;
		}
		catch(IOException e)
		{
			// No file yet: nothing is set
		}
	}
	
	// The section that holds the path's last part; made on the way when create is set
	@SuppressWarnings("unchecked")
	static Map<String, Object> section(Map<String, Object> root, String[] parts, boolean create)
	{
		for(int i = 0; i < parts.length - 1 && root != null; i++)
		{
			Object next = root.get(parts[i]);
			if(create && !(next instanceof Map))
				root.put(parts[i], next = new LinkedHashMap<String, Object>());
			root = next instanceof Map ? (Map<String, Object>) next : null;
		}
		return root;
	}
	static void put(Map<String, Object> root, String path, Object value)
	{
		String[] parts = path.split("\\.");
		Map<String, Object> section = section(root, parts, value != null);
		if(value != null)
			section.put(parts[parts.length - 1], value);
		else if(section != null)
			section.remove(parts[parts.length - 1]);
	}
	
	static Object find(Map<String, Object> root, String path)
	{
		String[] parts = path.split("\\.");
		Map<String, Object> section = section(root, parts, false);
		return section == null ? null : section.get(parts[parts.length - 1]);
	}
	
	// A set value, else the default
	public Object get(String path)
	{
		Object value = find(values, path);
		return value != null ? value : find(defaults, path);
	}
	public void set(String path, Object value)
	{
		put(values, path, value);
	}
	public void addDefault(String path, Object value)
	{
		put(defaults, path, value);
	}
	public FileConfiguration options()
	{
		return this;
	}
	public FileConfiguration copyDefaults(boolean copyDefaults)
	{
		this.copyDefaults = copyDefaults;
		return this;
	}
	public String getString(String path)
	{
		Object value = get(path);
		return value == null ? null : value.toString();
	}
	public boolean getBoolean(String path)
	{
		return Boolean.TRUE.equals(get(path));
	}
	public int getInt(String path)
	{
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}
	/**
	 * The deep flag is ignored and only top-level keys come back, unlike Bukkit, where true also
	 * lists every nested path.
	 */
	public Set<String> getKeys(boolean deep)
	{
		return new LinkedHashSet<String>(values.keySet());
	}
	
	// Copies into the values each default they lack, making sections of their own
	@SuppressWarnings("unchecked")
	static void copy(Map<String, Object> from, Map<String, Object> to)
	{
		for(Map.Entry<String, Object> e : from.entrySet())
		{
			Object have = to.get(e.getKey());
			if(e.getValue() instanceof Map)
			{
				if(have == null)
					to.put(e.getKey(), have = new LinkedHashMap<String, Object>());
				if(have instanceof Map)
					copy((Map<String, Object>) e.getValue(), (Map<String, Object>) have);
			}
			else if(have == null)
				to.put(e.getKey(), e.getValue());
		}
	}
	public void save(File file) throws IOException
	{
		if(copyDefaults)
			copy(defaults, values);
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer out = Files.newBufferedWriter(file.toPath()))
		{
			new Yaml(options).dump(values, out);
		}
	}
}
