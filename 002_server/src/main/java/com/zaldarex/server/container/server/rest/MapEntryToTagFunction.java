/*
 * Copies a map's entries into Tag objects, one per entry, either as a reusable function or through
 * the static convert helper.
 */
package com.zaldarex.server.container.server.rest;

import com.zaldarex.server.container.shared.utils.CollectionUtils;
import com.zaldarex.server.container.shared.utils.Function;

import java.util.ArrayList;
import java.util.Map;

public class MapEntryToTagFunction implements Function<Map.Entry<String, String>, Tag> {

	@Override
	public Tag apply(Map.Entry<String, String> input) {
		Tag tag = new Tag();
		tag.name = input.getKey();
		tag.value = input.getValue();
		return tag;
	}

	public static ArrayList<Tag> convert(Map<String, String> tagsMap) {
		ArrayList<Tag> tagsList;
		// A null map yields null rather than an empty list.
		if (tagsMap == null) {
			tagsList = null;
		} else {
			tagsList = CollectionUtils.transform(
					tagsMap.entrySet(),
					new MapEntryToTagFunction(),
					new ArrayList<Tag>(tagsMap.size()));
		}
		return tagsList;
	}
}
