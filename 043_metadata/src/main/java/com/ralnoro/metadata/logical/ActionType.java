/*
 * Lists four operation kinds: delete, rename, copy and export.
 */
package com.ralnoro.metadata.logical;

public enum ActionType
{
	DELETE,	RENAME, COPY, EXPORT;
}
