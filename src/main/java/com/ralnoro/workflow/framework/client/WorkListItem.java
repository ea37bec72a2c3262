package com.ralnoro.workflow.framework.client;

import java.io.Serializable;

/**
 * An item of a participant's work list, as the workflow task query service returns it.
 */
public class WorkListItem implements Serializable {

	private static final long serialVersionUID = 1L;
}
