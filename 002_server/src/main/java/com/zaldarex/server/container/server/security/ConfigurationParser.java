package com.zaldarex.server.container.server.security;

import java.util.HashMap;
import java.util.Map;

/**
 * Splits flat properties such as name.1 and url.1 into one map per index, keyed by the index
 * property's value.
 */
public abstract class ConfigurationParser {

	public final Map<String, Map<String, String>> parseConfigurations(final Map<String, String> config) {
		final Map<String, Map<String, String>> configurations = new HashMap<String, Map<String, String>>();
		final Map<String, String> indexToIndexValue = new HashMap<String, String>();
		//Initialise configurations map
		for (final String key : config.keySet()) {
			// Each configuration starts as a copy of every property, then gets indexed values
			// added without suffix.
			if (key.matches("^"+getConfigurationIndexPropertyName()+"\\.\\d+$")) {
				final String indexValue = getIndexValue(key, config);
				configurations.put(indexValue,new HashMap<String, String>(config));
				indexToIndexValue.put(key.split("\\.")[1], indexValue);
			}
		}
		//Add indexed properties
		for (final String key : config.keySet()) {
			if (key.matches("^.*\\.\\d+$")) {
				// The index follows the last dot and the property name is all before it, so
				// key.suffix.1 stores "key.suffix"; an index with no matching index property makes
				// the get return null and throws.
				final int indexStart = key.lastIndexOf('.');
				configurations.get(indexToIndexValue.get(key.substring(indexStart + 1))).put(key.substring(0, indexStart), config.get(key));
			}
		}
		return configurations;
	}

	protected String getIndexValue(final String key, final Map<String, String> config) {
		return config.get(key);
	}
	
	protected abstract String getConfigurationIndexPropertyName();
	
	public abstract String getConfigurationIndexNameFromUsername(String username);
}
