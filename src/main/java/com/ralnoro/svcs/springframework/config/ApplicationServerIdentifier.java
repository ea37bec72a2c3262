package com.ralnoro.svcs.springframework.config;

import java.lang.reflect.Method;

/**
 * Tells which application server the program runs in, from the server information that the
 * servlet container's own classes report.
 */
public class ApplicationServerIdentifier {

	private static final String TOMCAT_SERVER_INFO = "org.apache.catalina.util.ServerInfo";

	/**
	 * True inside vFabric tc Server, whose Tomcat core reports itself as "tc Runtime" or
	 * "tc Server"; false in any other server and outside a container.
	 */
	public boolean isVfabricTCSvr() {
		String info = getTomcatServerInfo();
		return info != null && (info.contains("tc Runtime") || info.contains("tc Server"));
	}

	private String getTomcatServerInfo() {
		try {
			Method method = Class.forName(TOMCAT_SERVER_INFO).getMethod("getServerInfo");
			return (String) method.invoke(null);
		} catch (ReflectiveOperationException e) {
			return null;
		} catch (LinkageError e) {
			return null;
		}
	}
}
