/*
 * Starts a report repository server holding two repositories, plus a service registry that maps
 * the service name to that server's address. Both listen on free local ports. The proxies under
 * test receive only the registry address: they look up the service, call it over SOAP, and turn
 * server faults into the client's holder exceptions. Cases covered include listing and looking up
 * repositories with a lookup cache, the fault message reaching the caller, pinging a WebDAV
 * address, and an unreachable service.
 */
package com.ralnoro.svcs.reportrepository.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.stubs.svcs.ReportRepositoryServer;
import com.ralnoro.stubs.svcs.ServiceRegistryServer;
import com.ralnoro.svcs.reportrepository.client.RepositoryFactoryServiceInterface;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.ServiceExceptionHolder;

import java.net.ServerSocket;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The proxies find the report repository service in the registry and call it over SOAP; both
 * servers are the stand-ins, on free local ports.
 */
class RepositoryFactoryServiceInterfaceProxyTest {

	private final ServiceRegistryServer registry = new ServiceRegistryServer();

	private final ReportRepositoryServer repository = new ReportRepositoryServer();

	private String registryUrl;

	private String serviceUrl;

	@BeforeEach
	void start() throws Exception {
		repository.addRepository("Reports", "SBIP://METASERVER/Shared Data/Reports");
		repository.addRepository("Archive", "SBIP://METASERVER/Archive");
		// Port 0 lets the system pick a free port. The repository must be running first, because
		// the registry entry needs its address.
		serviceUrl = repository.start(0);
		registry.register("ReportRepositoryService", serviceUrl);
		// Started only after the service is registered.
		registryUrl = registry.start(0);
	}

	@AfterEach
	void stop() {
		registry.stop();
		repository.stop();
	}

	@Test
	void listsAndFindsRepositoriesAndCachesTheLookups() throws Exception {
		RepositoryFactoryServiceInterface factory = new RepositoryFactoryServiceInterfaceProxy(registryUrl);

		// Repositories come back in the order they were added.
		assertEquals(List.of("Reports", "Archive"), factory.getReportRepositories());
		// The path starts with the second repository's root, so that repository is the one found.
		assertEquals("Archive", factory.getReportRepository("SBIP://METASERVER/Archive/2012"));
		assertEquals("Reports", factory.getReportRepository("SBIP://METASERVER/Shared Data/Reports/Sales"));
		// Only the two path lookups are counted; the listing call does not add to the cache.
		assertEquals("2 repository lookups cached", factory.getCacheStatus());

		factory.clearCache();
		assertEquals("0 repository lookups cached", factory.getCacheStatus());
	}

	@Test
	void aRepositoryFaultArrivesAsItsHolderWithTheServersMessage() {
		RepositoryFactoryServiceInterface factory = new RepositoryFactoryServiceInterfaceProxy(registryUrl);
		RepositoryExceptionHolder e = assertThrows(RepositoryExceptionHolder.class,
				() -> factory.getReportRepository("SBIP://METASERVER/Elsewhere"));
		// The server's message comes through unchanged inside the holder's exception type.
		assertEquals("No report repository holds SBIP://METASERVER/Elsewhere", e.getExceptionType().getMessage());
	}

	@Test
	void pingsTheDavServerAndTurnsAServiceFaultIntoItsHolder() throws Exception {
		UtilServiceInterfaceProxy util = new UtilServiceInterfaceProxy(registryUrl);
		// The registry is a live HTTP server, so the ping is expected to succeed.
		assertTrue(util.pingDAVServer(registryUrl));
		int closedPort;
		// The socket takes a free port and then closes it, leaving an address where nothing is
		// likely to listen; the ping then returns false instead of throwing.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		assertFalse(util.pingDAVServer("http://127.0.0.1:" + closedPort + "/dav"));
		// An address that cannot be parsed is expected to come back as a service fault holder.
		assertThrows(ServiceExceptionHolder.class, () -> util.pingDAVServer("not a url"));
	}

	@Test
	void anUnreachableServiceFailsUnchecked() {
		// The registry still points to the stopped server, so the first call is expected to fail
		// with an unchecked exception.
		repository.stop();
		RepositoryFactoryServiceInterface factory = new RepositoryFactoryServiceInterfaceProxy(registryUrl);
		assertThrows(RuntimeException.class, factory::getCacheStatus);
	}
}
