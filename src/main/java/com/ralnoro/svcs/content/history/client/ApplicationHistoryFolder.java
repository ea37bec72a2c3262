package com.ralnoro.svcs.content.history.client;

import java.io.Serializable;

/**
 * The history folder of one client application.
 */
public class ApplicationHistoryFolder extends HistoryFolder implements Serializable {

	private static final long serialVersionUID = 1L;
}
