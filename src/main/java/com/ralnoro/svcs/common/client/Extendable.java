package com.ralnoro.svcs.common.client;

import java.util.Properties;

/**
 * A content object with extended attributes: name and value pairs of its own.
 */
public interface Extendable {
	Properties getExtendedAttributes();

	void setExtendedAttributes(Properties extendedAttributes);
}
