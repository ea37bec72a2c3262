package com.ralnoro.entities;

/**
 * This interface holds the identifiers of all supported contexts.
 *
 */

public interface EntityContextInterface {

	/**
	 * Use this for Java context.
	 */
	public static final String JAVA_CONTEXT = "Java";

	/**
	 * Use this for JavaScript context.
	 */
	public static final String JAVASCRIPT_CONTEXT = "JavaScript";

	/**
	 * Use this for COM context.
	 */
	public static final String COM_CONTEXT = "COM";

	/**
	 * Use this for CORBA context.
	 */
	public static final String CORBA_CONTEXT = "CORBA";

	/**
	 * Use this for Java servlet context.
	 */
	public static final String SERVLET_CONTEXT = "Servlet";

	/**
	 * Use this for Java panel context.
	 */
	public static final String JAVA_PANEL_CONTEXT = "JavaPanel";

	/**
	 * Use this for JSP panel context.
	 */
	public static final String JSP_PANEL_CONTEXT = "JSPPanel";

}
