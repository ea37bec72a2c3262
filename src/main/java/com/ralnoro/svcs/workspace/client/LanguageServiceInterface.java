package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.workspace.client.types.SubmitType;

/**
 * Submits code to a workspace.
 */
public interface LanguageServiceInterface {

	void submit(SubmitType code) throws GeneralServiceExceptionHolder;
}
