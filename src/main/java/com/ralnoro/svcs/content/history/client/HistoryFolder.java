package com.ralnoro.svcs.content.history.client;

import java.io.Serializable;

/**
 * A folder that keeps the objects recently used, as the history service hands it over.
 */
public class HistoryFolder implements Serializable {

	private static final long serialVersionUID = 1L;
}
