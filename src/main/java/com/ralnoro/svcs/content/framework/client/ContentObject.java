package com.ralnoro.svcs.content.framework.client;

/**
 * An object of the content repository that a folder can hold.
 */
public class ContentObject extends ContentComponent {
	private static final long serialVersionUID = 1L;
}
