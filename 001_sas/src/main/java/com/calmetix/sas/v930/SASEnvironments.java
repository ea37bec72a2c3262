/*
 * Static helpers for finding and using SAS environment definitions: building the default SASLogon
 * definition URL, collecting discovered environment URLs as strings, loading the environments
 * described at one URL, and opening a WIP connection to a named environment. The string URLs from
 * getURLs or getDefaultEnvironmentURL are what getEnvironments and connect take.
 */
package com.calmetix.sas.v930;

import com.calmetix.sas.wip.WIPConnection;
import com.ralnoro.svcs.environment.Environment;
import com.ralnoro.swing.login.discovery.DiscoveryUtil;
import com.ralnoro.swing.login.discovery.EnvironmentDiscoveryInterface;
import com.ralnoro.swing.login.negotiate.SimpleNegotiator;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.StringHolder;

public class SASEnvironments extends com.calmetix.sas.v920.SASEnvironments
{
	/*
	 * Builds the URL of the environment definition file served by SASLogon
	 * on the given host and port.
	 */
	public static String getDefaultEnvironmentURL(String host, int port) throws MalformedURLException
	{
		URL url = new URL("http", host, port, "/SASLogon/sas-environment.xml");

		return url.toString();
	}

	/**
	 * Returns an empty list, never null, when there is no discovery delegate or it reports no
	 * URLs; each URL found is printed and added in discovery order.
	 */
	public static List<String> getURLs()
	{
		List<String> retval = new ArrayList<>();

		System.out.println();
		System.out.println("SASEnvironments.getURLs():");
		System.out.println();

		EnvironmentDiscoveryInterface edi = DiscoveryUtil.getDefaultDiscoveryDelegate();

		if (edi != null)
		{
			List<URL> urlList = new ArrayList<>();
			urlList = edi.getEnvironmentURLs(urlList);
			int urlCount = urlList.size();

			System.out.println("   urlList size: " + Integer.toString(urlCount));

			if (urlCount > 0)
			{
				for (int i = 0; i < urlCount; i++)
				{
					URL currUrl = urlList.get(i);
					String strUrl = currUrl.toString();

					System.out.println("   SAS Env Url: " + strUrl);

					retval.add(strUrl);
				}
			}
		}

		return retval;
	}

	public static List<Environment> getEnvironments(String in_strUrl) throws MalformedURLException
	{
		List<Environment> retval = new ArrayList<>();
		// A malformed in_strUrl throws MalformedURLException here, before any negotiation starts.
		URL envUrl = new URL(in_strUrl);
		SimpleNegotiator neg = new SimpleNegotiator();
		retval = neg.getEnvironments(envUrl, retval);

		return retval;
	}

	public static WIPConnection connect(String url, String environment, String username,
			String password, StringHolder failureCode) throws MalformedURLException
	{
		// failureCode is passed through so the callee can report a failure reason in it.
		return WIPConnection.directEnvironmentConnect(url, environment, username,
				password, failureCode);
	}
}
