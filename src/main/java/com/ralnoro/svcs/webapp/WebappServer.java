package com.ralnoro.svcs.webapp;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.scan.StandardJarScanner;

/**
 * Start of the svcs web application (com.ralnoro.svcs.webapp): serves it at /svcs in embedded
 * Tomcat, with its web.xml, Spring contexts and tag library (svcs-webapp/WEB-INF of the class path).
 *
 * <pre>
 *   java -cp "target/ralnoro-9.1.0.jar:target/lib/*" com.ralnoro.svcs.webapp.WebappServer [PORT]
 * </pre>
 */
public final class WebappServer {

	/** The web application's files, copied from the class path into its document base. */
	static final String[] FILES = { "WEB-INF/web.xml", "WEB-INF/applicationContext.xml", "WEB-INF/svcs-servlet.xml",
			"WEB-INF/svcs.tld" };

	private WebappServer() {
	}

	public static void main(String[] args) throws Exception {
		Tomcat server = start((args.length > 0) ? Integer.parseInt(args[0]) : 8080);
		System.out.println("svcs web application at http://localhost:" + server.getConnector().getLocalPort() + "/svcs/");
		server.getServer().await();
	}

	/**
	 * Starts the server on the port (0: a free one).
	 */
	public static Tomcat start(int port) throws Exception {
		Path base = Files.createTempDirectory("svcs-webapp");
		Path docBase = base.resolve("webapp");
		for (String file : FILES) {
			Path target = docBase.resolve(file);
			Files.createDirectories(target.getParent());
			try (InputStream in = WebappServer.class.getClassLoader().getResourceAsStream("svcs-webapp/" + file)) {
				Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
			}
		}
		Tomcat server = new Tomcat();
		server.setBaseDir(base.toString());
		server.setPort(port);
		Context webapp = server.addWebapp("/svcs", docBase.toString());
		webapp.setParentClassLoader(WebappServer.class.getClassLoader());
		StandardJarScanner scanner = (StandardJarScanner) webapp.getJarScanner();
		scanner.setScanClassPath(false);
		scanner.setScanManifest(false);
		server.getConnector();
		server.start();
		return server;
	}
}
