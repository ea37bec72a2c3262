/*
 * Stand-in for the service registry of the web infrastructure platform, which the svcs web
 * service proxies ask for the URLs of their services (com.ralnoro.svcs.commons.webservice.client.
 * ServiceRegistryClient). It lists, on this machine only, the services registered with it.
 */
package com.ralnoro.stubs.svcs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers a GET of {@code /registry} with a properties document mapping each registered service
 * name to its URL.
 */
public class ServiceRegistryServer {

	private final Map<String, String> services = new ConcurrentHashMap<String, String>();

	private HttpServer server;

	public void register(String serviceName, String url) {
		services.put(serviceName, url);
	}

	/**
	 * Starts on the loopback address; port 0 takes a free port.
	 *
	 * @return the registry's URL
	 */
	public String start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/registry", this::handle);
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/registry";
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			Properties listed = new Properties();
			listed.putAll(services);
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			listed.store(bytes, null);
			exchange.getResponseHeaders().add("Content-Type", "text/plain;charset=ISO-8859-1");
			exchange.sendResponseHeaders(200, bytes.size());
			OutputStream out = exchange.getResponseBody();
			bytes.writeTo(out);
			out.close();
		} finally {
			exchange.close();
		}
	}
}
