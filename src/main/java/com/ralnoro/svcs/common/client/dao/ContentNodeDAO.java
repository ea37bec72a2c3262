package com.ralnoro.svcs.common.client.dao;

import com.ralnoro.svcs.content.framework.client.ContentNode;

/**
 * Reads and writes the content nodes of one kind, which are found by their path too.
 *
 * @param <T> the kind of content node
 */
public interface ContentNodeDAO<T extends ContentNode> extends BaseContentDAO<T> {

	/**
	 * Returns the node at this path, or null when there is none.
	 */
	T findByPath(String path);

	/**
	 * Returns the named version of the node at this path, or null when there is none.
	 */
	T findByPath(String path, String versionName);
}
