package com.ralnoro.svcs.resultpackage.client.types;

/**
 * The kinds of entry of a result package.
 */
public enum EntryType {
	NESTED_PACKAGE, HTML_SET, LIBRARY_MEMBER, TEXT_FILE, BINARY_FILE, REFERENCE, VIEWER
}
