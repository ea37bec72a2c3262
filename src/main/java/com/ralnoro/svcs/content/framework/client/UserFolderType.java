package com.ralnoro.svcs.content.framework.client;

/**
 * The folders that each user has of their own.
 */
public enum UserFolderType {
	MY_FOLDER
}
