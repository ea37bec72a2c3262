package com.ralnoro.framework.webapp.taglib;

/**
 * Base of the UI tags for a form's text input: the property the input stands for and the key of
 * the page whose resources label it.
 */
public class BaseTextElement extends UIBodyTagSupport {

	private static final long serialVersionUID = 1L;

	private String property;

	private String pageKey;

	protected void initialize(boolean includeAttributes) {
		super.initialize(includeAttributes);
		if (includeAttributes) {
			property = null;
			pageKey = null;
		}
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public String getPageKey() {
		return pageKey;
	}

	public void setPageKey(String pageKey) {
		this.pageKey = pageKey;
	}
}
