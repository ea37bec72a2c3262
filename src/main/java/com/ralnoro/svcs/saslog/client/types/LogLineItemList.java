package com.ralnoro.svcs.saslog.client.types;

import java.io.Serializable;

/**
 * A segment of the lines of a SAS log.
 */
public class LogLineItemList implements Serializable {
    private static final long serialVersionUID = 1L;
}
