/*
 * A command-line program that connects to the first environment at a default URL, prints its
 * version and connects to the logical server whose name matches. It then uses that server's
 * fileref service to list filerefs, print the work and temp directories and create a temp file and
 * directory. Finally it uploads each data set file found in a local directory into WORK and counts
 * its rows over a JDBC connection on the data service. It exits with 0 when it finishes and -1
 * when any exception reaches the outer handler.
 */
package com.calmetix.sas.wip;

import com.calmetix.sas.DataSetFilter;
import com.calmetix.sas.FilerefServer;
import com.calmetix.sas.v920.WorkspaceServerMeta;
import com.calmetix.sas.v930.SASEnvironments;
import com.ralnoro.svcs.environment.Environment;
import com.ralnoro.svcs.jdbc.ws.WSConnectionImpl;
import com.ralnoro.svcs.workspace.client.DataConnectionServiceInterface;
import com.ralnoro.svcs.workspace.client.types.CreateDataConnection;
import com.ralnoro.svcs.workspace.client.types.NameValuePair;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.StringHolder;

public class v930WIPDriver {

	public static void main(String[] args)
	{
		String username = "testuser"; 
		String password = "";
		String authDomain = "DefaultAuth";
		boolean bUseIWA = false;
		
		try 
		{	
			StringHolder failureCode = new StringHolder();
			String url = SASEnvironments.getDefaultEnvironmentURL("sasserver.example", 8080);
			List<Environment> envs = com.calmetix.sas.v930.SASEnvironments.getEnvironments(url);
			// With no environments an empty name is passed to the connection.
			String environment = (envs.isEmpty() ? "" : envs.get(0).getName());
			WIPConnection connection = WIPConnection.directEnvironmentConnect(url, environment, username, password, failureCode);

			System.out.println(connection.getSASVersion());
			
			List<WorkspaceServerMeta> list = connection.getLogicalServers();

			
			WIPWorkspaceServer ws = null;
			
			// The loop stops at the first match; if none matches, ws stays null and the next call
			// throws, which the outer handler turns into exit code -1.
			for(int i=0; i< list.size(); i++) {
				WIPWorkspaceServerMeta wm = (WIPWorkspaceServerMeta)list.get(i);
				            
				String name = String.valueOf(wm.getName()).trim();
				
				if("SASApp".equals(name)) {
					ws = wm.connect(username, password, authDomain, "en");
					break;
				}
			}
			
			
			FilerefServer frs = WIPFilerefServer.getFilerefServer(ws.getWorkspace());
			
			frs.listFilerefs();
			
			System.out.println("Work directory: " + frs.getWorkDirectory());
			System.out.println("Temp directory: " + frs.getTempDirectory());
			
			String tempFile = frs.createTempFile("jmp", null);
			System.out.println("Temp File: " + tempFile);
			
			String tempDirectory = frs.createTempDirectory("jmp", null);
			System.out.println("Temp Directory: " + tempDirectory);
			
			DataSetFilter filter = new DataSetFilter();
			File directory = new File("c:\\JMPDev\\sas7bdat");
			// File.list returns null when the directory can't be listed, which the loop condition
			// allows for.
			String[] datasets = directory.list(filter);
			
			String WORK = frs.getWorkDirectory();
			
			List<NameValuePair> properties = new ArrayList<NameValuePair>();
			
			for(int i=0; datasets != null && i<datasets.length; i++) {
				
				// A name containing a space or longer than 32 characters is reported and skipped.
				if(datasets[i].indexOf(" ") > -1 || datasets[i].length() > 32) {
					System.out.println("Skipping: " + datasets[i]);
					continue;
				}
				
				System.out.println(datasets[i]);
				
				String filename = (new File(directory, datasets[i]).getAbsolutePath());
				
				// upload returns the remote path, and the data set name derived from it replaces
				// the entry used in the query.
				filename = frs.upload(filename, WORK);
				
				datasets[i] = DataSetFilter.getDatasetName(filename);
				
				Connection jdbc = null;
				
				try {
					// A new data connection is created for each data set, sharing the empty
					// property list.
					CreateDataConnection cdc = new CreateDataConnection();
					cdc.setProperties(properties);
					
					DataConnectionServiceInterface data = ws.getWorkspace().getDataService(null).createDataConnection(cdc);
					jdbc = new WSConnectionImpl(data);
					Statement st = jdbc.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
					String sql = "SELECT * FROM WORK." + datasets[i];
					ResultSet rs = st.executeQuery(sql);
					
					// The scroll-insensitive result set allows last(), and getRow on the last row
					// gives the row count, or 0 when there are no rows.
					rs.beforeFirst();
					rs.last();
					int size = rs.getRow();
					
					System.out.println("uploaded: " + filename + " rows: " + size);
				}
				catch(Exception e) {
					// A failure on one data set is printed and the loop moves to the next one.
					System.out.println("Keep on truckin'");
					e.printStackTrace();
				}
				finally {
					// The connection is closed whether or not the query succeeded.
					if(jdbc != null) {
						jdbc.close();
					}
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
