/*
 * Connects to a metadata server, opens a workspace on the logical server named SASApp, and creates
 * a temp file and directory. For each fileref it then looks for the first txt, log or sas file,
 * either by listing directories or by testing plain paths. Finally it streams one fixed file as
 * UTF-8 to standard output. Any exception exits with -1.
 */
package com.calmetix.sas.v930.iom;

import com.calmetix.sas.ChainedFilenameFilter;
import com.calmetix.sas.FilenameExtensionFilter;
import com.calmetix.sas.FilerefServer;
import com.calmetix.sas.SASFilenameFilter;
import com.calmetix.sas.iom.IOMFilerefServer;
import com.calmetix.sas.iom.IOMWorkspaceServer;
import com.calmetix.sas.v920.iom.IOMWorkspaceServerMeta;
import com.calmetix.sas.v920.iom.MetadataServer;

import java.io.OutputStreamWriter;
import java.io.Reader;
import java.util.List;

public class v930IOMDriver
{
	public static void main(String[] args)
	{
		String hostname = "sas-host.example";
		int port = 38561;
		String username = "testuser";
		String password = "PASSWORD_PLACEHOLDER";
		String authDomain = "DefaultAuth";

		try
		{
			MetadataServer oms = (MetadataServer) com.calmetix.sas.iom.MetadataServer.Connect(
					hostname, port, username, password, authDomain, false);

			System.out.println(oms.getSASVersion());

			List list = oms.getLogicalServers();

			IOMWorkspaceServer ws = null;

			for (int i = 0; i < list.size(); i++)
			{
				IOMWorkspaceServerMeta wm = (IOMWorkspaceServerMeta) list.get(i);

				String name = String.valueOf(wm.getName()).trim();

				if ("SASApp".equals(name))
				{
					ws = wm.connect(username, password, authDomain, "en");
				}
			}

			// ws stays null when no server is named SASApp, so this throws and the process exits
			// with -1.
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

				String file = null;

				// The file == null test stops this path loop after a match in a directory listing,
				// because that break only leaves the inner file loop.
				for (int j = 0; file == null && paths != null && j < paths.length; j++)
				{
					if (frs.isDirectory(paths[j]))
					{
						String[] files = frs.list(paths[j], filter);

						for (int k = 0; files != null && k < files.length; k++)
						{
							System.out.println("   File: " + files[k]);

							file = files[k];

							break;
						}
					}
					else
					{
						String[] parts = frs.split(paths[j]);

						// split must return at least two elements, which become the two arguments
						// to accept; fewer would throw into the outer catch.
						if (filter.accept(parts[0], parts[1]))
						{
							System.out.println("   File: " + paths[j]);

							file = paths[j];

							break;
						}
					}
				}
			}

			String file = "c:\\Public\\pg7799.txt";

			if (file != null)
			{
				Reader r = frs.getFileReader(file, "utf-8");

				int len = 512;
				char[] buf = new char[len];

				OutputStreamWriter out = new OutputStreamWriter(System.out, "utf-8");

				// read gives -1 at end of input; only len chars are written because a read may be
				// short, e.g. 1300 chars arrive as 512, 512 and 276.
				while ((len = r.read(buf)) != -1)
					out.write(buf, 0, len);

				// Flushing pushes the writer's buffered chars out before System.exit ends the
				// process.
				out.flush();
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
