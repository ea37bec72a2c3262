package com.ralnoro.svcs.content.navigation.client;

/**
 * A navigation node whose content object can hold others, such as a folder.
 */
public class ContainerNode extends NavigationNode {
	private static final long serialVersionUID = 1L;
}
