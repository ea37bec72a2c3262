package com.ralnoro.svcs.common.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The address of a metadata object by its place in the folder tree:
 * {@code sasobj:/<repository key>/<folder>/.../<name>?Type="<type>"}.
 */
public class SASObjUri implements Serializable {
	private static final long serialVersionUID = 1L;

	private static final String SCHEME = "sasobj:/";
	private static final String TYPE = "?Type=\"";

	private final List<String> path;
	private final String name;
	private final String type;

	/**
	 * @throws IllegalArgumentException when the text is not of that form
	 */
	public SASObjUri(String uri) {
		int typeStart = uri.lastIndexOf(TYPE);
		if (!uri.startsWith(SCHEME) || typeStart < 0 || !uri.endsWith("\"")) {
			throw new IllegalArgumentException("Not a sasobj URI: " + uri);
		}
		type = uri.substring(typeStart + TYPE.length(), uri.length() - 1);
		String[] parts = uri.substring(SCHEME.length(), typeStart).split("/");
		if (parts.length < 2) {
			throw new IllegalArgumentException("A sasobj URI names a repository and an object: " + uri);
		}
		// parts[0] is the repository key.
		path = new ArrayList<String>(Arrays.asList(parts).subList(1, parts.length - 1));
		name = parts[parts.length - 1];
	}

	/**
	 * Returns the names of the folders from the root folder down to the object's folder.
	 */
	public List<String> getPath() {
		return path;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}
}
