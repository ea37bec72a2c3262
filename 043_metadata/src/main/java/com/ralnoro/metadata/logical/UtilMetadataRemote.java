/*
 * Clears a report repository factory's cache. When davCredentialsSecured reports true, the factory
 * comes from the report repository service; otherwise a new RepositoryFactory is built on the
 * current session context.
 */
package com.ralnoro.metadata.logical;

import com.ralnoro.report.repository.RepositoryFactory;
import com.ralnoro.services.session.SessionContextInterface;

public class UtilMetadataRemote {

	// Metadata request option flags.
	static final int _options = 2316;
	
	public static void flushBIPTree() throws Exception {
		if (UtilReportRepositoryService.davCredentialsSecured()) {
			UtilReportRepositoryService.getReposFactoryService().clearCache();
		} else {
			// Throws IllegalStateException if no session context has been set.
			SessionContextInterface sessionContext = com.ralnoro.metadata.logical.UtilPlatformServices.getSessionContext();
			RepositoryFactory rf = new RepositoryFactory(sessionContext);
			rf.clearCache();
		}
	}
}
