package com.ralnoro.svcs.common.client;

import java.util.List;

/**
 * A content object with keywords.
 */
public interface Keyable {
	List<String> getKeywords();

	void setKeywords(List<String> keywords);
}
