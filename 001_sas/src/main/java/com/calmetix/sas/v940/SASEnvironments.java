/*
 * Keeps the v930 environment API reachable from the v940 package: SASEnvironments extends the v930
 * class, and each static method here forwards its unchanged arguments to the v930 method of the
 * same name. Because the methods are static, they hide the v930 ones instead of overriding them.
 */
package com.calmetix.sas.v940;

import com.calmetix.sas.wip.WIPConnection;
import com.ralnoro.svcs.environment.Environment;

import java.net.MalformedURLException;
import java.util.List;

import org.omg.CORBA.StringHolder;

public class SASEnvironments extends com.calmetix.sas.v930.SASEnvironments {
	public static String getDefaultEnvironmentURL(String host, int port) throws MalformedURLException {
		return com.calmetix.sas.v930.SASEnvironments.getDefaultEnvironmentURL(host, port);
	}

	public static List<String> getURLs() {
		return com.calmetix.sas.v930.SASEnvironments.getURLs();
	}

	public static List<Environment> getEnvironments(String in_strUrl) throws MalformedURLException {
		return com.calmetix.sas.v930.SASEnvironments.getEnvironments(in_strUrl);
	}

	/**
	 * The failureCode holder is passed through unchanged to the v930 connect.
	 */
	public static WIPConnection connect(String url, String environment, String username, String password,	StringHolder failureCode) throws MalformedURLException {
		return com.calmetix.sas.v930.SASEnvironments.connect(url, environment, username, password, failureCode);
	}
}
