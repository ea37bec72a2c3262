package com.ralnoro.framework.webapp.taglib;

import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Base of the UI tags of the web applications. A tag resets its state in
 * {@link #initialize(boolean)}, which runs when the container releases the handler.
 */
public class UIBodyTagSupport extends BodyTagSupport {

	private static final long serialVersionUID = 1L;

	/**
	 * Resets the tag's state; its attributes too when includeAttributes is true.
	 */
	protected void initialize(boolean includeAttributes) {
	}

	public void release() {
		super.release();
		initialize(true);
	}
}
