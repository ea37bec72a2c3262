package com.ralnoro.svcs.authentication.client;

import java.io.Serializable;

/**
 * A delegation lets a delegate act for a delegator between a start and an end date; the
 * delegation and impersonation services hand it over.
 */
public class Delegation implements Serializable {

	private static final long serialVersionUID = 1L;
}
