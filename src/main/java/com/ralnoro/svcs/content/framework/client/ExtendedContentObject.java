/*
 * Gives a content object, which carries no folder path, the same three collections as the extended
 * node: responsibilities, Properties of extended attributes and keywords, each handed out and
 * taken in by reference.
 */
package com.ralnoro.svcs.content.framework.client;

import com.ralnoro.svcs.common.client.Assignable;
import com.ralnoro.svcs.common.client.Extendable;
import com.ralnoro.svcs.common.client.Keyable;
import com.ralnoro.svcs.common.client.Responsibility;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * A content object with keywords, extended attributes and responsibilities.
 */
public class ExtendedContentObject extends ContentObject implements Assignable, Extendable, Keyable {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty list, like the other two collections, so nothing needs setting before
	 * use.
	 */
	private List<Responsibility> responsibilities = new ArrayList<Responsibility>();
	private Properties extendedAttributes = new Properties();
	private List<String> keywords = new ArrayList<String>();

	public List<Responsibility> getResponsibilities() {
		return responsibilities;
	}

	public void setResponsibilities(List<Responsibility> responsibilities) {
		this.responsibilities = responsibilities;
	}

	public Properties getExtendedAttributes() {
		return extendedAttributes;
	}

	/**
	 * Takes the caller's Properties as they are, with no copy, replacing the empty default.
	 */
	public void setExtendedAttributes(Properties extendedAttributes) {
		this.extendedAttributes = extendedAttributes;
	}

	public List<String> getKeywords() {
		return keywords;
	}

	public void setKeywords(List<String> keywords) {
		this.keywords = keywords;
	}
}
