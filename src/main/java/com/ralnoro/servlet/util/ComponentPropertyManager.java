package com.ralnoro.servlet.util;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Keeps the properties that a user's page components share, one manager a session.
 */
public class ComponentPropertyManager implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final String SESSION_KEY = ComponentPropertyManager.class.getName();

	private String refreshURL;

	/**
	 * @return the manager of the request's session, made on first use
	 */
	public static ComponentPropertyManager getInstance(HttpServletRequest request) {
		HttpSession session = request.getSession();
		ComponentPropertyManager manager = (ComponentPropertyManager) session.getAttribute(SESSION_KEY);
		if (null == manager) {
			manager = new ComponentPropertyManager();
			session.setAttribute(SESSION_KEY, manager);
		}
		return manager;
	}

	/**
	 * Sets the URL the components go to when they refresh the page: the timeout URL of the page.
	 */
	public void setRefreshURL(String refreshURL) {
		this.refreshURL = refreshURL;
	}
}
