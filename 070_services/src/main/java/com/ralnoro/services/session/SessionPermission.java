package com.ralnoro.services.session;

import java.security.BasicPermission;

/**
 * This class represents access rights to a Session Service.
 */
public final class SessionPermission extends BasicPermission{

	private static final long serialVersionUID = 3257281418332943924L;

	/**
	 * Build the SessionPermission with a specific name.
	 * 
	 * @param name A specific name for the permission. Usually the name of
	 * the class, interface, or method that is being protected.
	 */
	public SessionPermission(String name){
		// BasicPermission matches names exactly or by a trailing wildcard, e.g. "a.*" implies
		// "a.b".
		super(name);
	}
	
	/**
	 * Build the SessionPermission with a specific name and of a specific 
	 * type ( action ).
	 * 
	 * @param name A specific name for the permission. Usually the name of
	 * the class, interface, or method that is being protected.
	 * @param actions A name of an action (like a method name) that is being protected.
	 */
	public SessionPermission(String name, String actions){
		// BasicPermission ignores actions, so this grants the same as the one-argument form.
		super(name, actions);
	}
}
