package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * Which events of the data service a client asks to hear of.
 */
public class DataServiceEventsProfileType implements Serializable {

	private static final long serialVersionUID = 1L;
}
