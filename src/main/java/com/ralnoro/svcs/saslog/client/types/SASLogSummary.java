package com.ralnoro.svcs.saslog.client.types;

import java.io.Serializable;

/**
 * The summary of the SAS log of a task's execution, carried by its results.
 */
public class SASLogSummary implements Serializable {
    private static final long serialVersionUID = 1L;
}
