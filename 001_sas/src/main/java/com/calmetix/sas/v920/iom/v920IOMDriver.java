/*
 * Connects to a metadata server and opens a workspace session on the logical server named SASApp.
 * It then prints the temp file and directory it creates, and the absolute paths behind every
 * fileref and libref in that session. The static initializer picks the v920 server track before
 * main runs. An exception escaping main's body is printed and exits with -1; otherwise the exit
 * code is 0.
 */
package com.calmetix.sas.v920.iom;

import com.calmetix.sas.ChainedFilenameFilter;
import com.calmetix.sas.FilenameExtensionFilter;
import com.calmetix.sas.FilerefServer;
import com.calmetix.sas.SASDependencies;
import com.calmetix.sas.SASFilenameFilter;
import com.calmetix.sas.SASVersionSupport;
import com.calmetix.sas.iom.IOMFilerefServer;

import java.io.FileNotFoundException;
import java.util.List;

public class v920IOMDriver
{
	static
	{
		// Runs once at class load, so the v920 track is in place before main makes any connection.
		SASDependencies.useServerTrack(SASVersionSupport.v920);
	}

	public static void main(String[] args)
	{
		String hostname = "sas-host.example";
		int port = 28561;
		String username = "testuser";
		String password = "PASSWORD_PLACEHOLDER";
		String authDomain = "DefaultAuth";
		boolean bUseIWA = false;

		try
		{
			// Connect returns the shared base type; any other concrete class makes this cast
			// throw, which lands in the outer catch and exits with -1.
			MetadataServer oms = (MetadataServer) com.calmetix.sas.iom.MetadataServer.Connect(
					hostname, port, username, password, authDomain, false);

			System.out.println(oms.getSASVersion());

			List list = oms.getLogicalServers();

			com.calmetix.sas.iom.IOMWorkspaceServer ws = null;

			for (int i = 0; i < list.size(); i++)
			{
				IOMWorkspaceServerMeta wm = (IOMWorkspaceServerMeta) list.get(i);

				String name = String.valueOf(wm.getName()).trim();

				wm.connect(username, password, authDomain, "en");

				if ("SASApp".equals(name))
				{
					ws = wm.connect(username, password, authDomain, "en");
				}

				com.calmetix.sas.iom.IOMWorkspaceServer.ConnectByServer(hostname, 8591, username, password);
			}

			System.gc();

			// If no server was named SASApp, ws is still null here, so the call throws and ends in
			// the outer catch.
			FilerefServer frs = IOMFilerefServer.getFilerefServer(ws.getIWorkspace());

			String[] filerefs = frs.listFilerefs();

			String tempFile = frs.createTempFile("jmp", null);

			System.out.println("Temp File: " + tempFile);

			String tempDirectory = frs.createTempDirectory("jmp", null);

			System.out.println("Temp Directory: " + tempDirectory);

			for (int i = 0; filerefs != null && i < filerefs.length; i++)
			{
				System.out.println("Fileref: " + filerefs[i]);

				String[] paths = frs.getAbsolutePathsFromFileref(filerefs[i]);

				SASFilenameFilter filter =
						new ChainedFilenameFilter(
								new FilenameExtensionFilter("txt"),
								new FilenameExtensionFilter("log"));

				filter = new ChainedFilenameFilter(filter, new FilenameExtensionFilter("sas"));

				for (int j = 0; paths != null && j < paths.length; j++)
				{
					System.out.println(" Absolute Path: " + paths[j]);
				}
			}

			String[] librefs = frs.listLibrefs();

			for (int i = 0; librefs != null && i < librefs.length; i++)
			{
				try
				{
					System.out.println("Librefs: " + librefs[i]);

					String[] paths = frs.getAbsolutePathsFromLibref(librefs[i]);

					for (int j = 0; j < paths.length; j++)
					{
						System.out.println(" Absolute Path: " + paths[j]);
					}
				}
				catch (FileNotFoundException e)
				{
					// A libref whose paths cannot be found is logged and skipped, and the loop
					// goes on to the next libref.
					e.printStackTrace();
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();

			System.exit(-1);
		}

		System.exit(0);
	}
}
