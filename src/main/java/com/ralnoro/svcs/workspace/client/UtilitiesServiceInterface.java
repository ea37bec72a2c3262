/*
 * Reads host information and gets or sets a workspace's system options; the option calls can also
 * fail with OptionErrorHolder when an option is unknown or cannot be set.
 */
package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.workspace.client.types.GetHostInfoResponse;
import com.ralnoro.svcs.workspace.client.types.NameValuePair;
import com.ralnoro.svcs.workspace.client.types.OptionType;

/**
 * The host and the system options of a workspace.
 */
public interface UtilitiesServiceInterface {

	GetHostInfoResponse getHostInfo() throws GeneralServiceExceptionHolder;

	OptionType getOption(String name) throws GeneralServiceExceptionHolder, OptionErrorHolder;

	void setOption(NameValuePair option) throws GeneralServiceExceptionHolder, OptionErrorHolder;
}
