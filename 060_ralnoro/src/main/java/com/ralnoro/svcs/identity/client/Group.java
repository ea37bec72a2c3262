/*
 * A serializable group identity that adds only constructors to Identity.
 */
package com.ralnoro.svcs.identity.client;

import java.io.Serializable;

public class Group extends Identity implements Serializable {
	private static final long serialVersionUID=1L;

	public Group(){
		super();
	}

	public Group(String groupid,String displayName){
		super(groupid,displayName);
	}
}
