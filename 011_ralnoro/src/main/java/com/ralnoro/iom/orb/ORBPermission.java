package com.ralnoro.iom.orb;

import java.security.BasicPermission;

/**
 * Basic permission for accessing an ORB.
 */
public class ORBPermission extends BasicPermission {
	
	private static final long serialVersionUID = 7304239279219689493L;

	/**
	 * The name follows BasicPermission rules, where a trailing ".*" matches every name under that
	 * prefix.
	 */
	public ORBPermission(String name) {
		super(name);
	}
	
}
