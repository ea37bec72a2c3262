package com.ralnoro.svcs.comments.client;

import java.io.Serializable;

/**
 * A comment of the comments service, as the workflow task service attaches it to a task.
 */
public class Comment implements Serializable {

	private static final long serialVersionUID = 1L;
}
