/*
 * Writes the binary content of each exported project into the export's content handler.
 * exportContent walks the export items in order and fetches each project from the operation's
 * server by its ID. For each one it shows a status message, adds the project's input stream under
 * the key supplied at construction, and writes one log line. createExportItem makes
 * ProjectExportItem instances, so items built through this listener can report their dependencies.
 */
package com.ralnoro.metadata.logical.project;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.promotion.AbstractExportListener;
import com.ralnoro.metadata.promotion.ContentHandlerInterface;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.report.repository.ProjectInterface;
import com.ralnoro.services.TransportException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

class ProjectExportListener extends AbstractExportListener 
{
	private static final Logger log = Logger.getLogger(ProjectExportListener.class.getName());
	private String _Key;
	
	public ProjectExportListener(TransportableTypeInterface typeInfo, String key)
	{
		super(typeInfo);
		_Key = key;
		log.fine("entering");
	}

	public int exportContent(ExportOperationInterface operation, List objects)
		throws TransportException, IOException 
	{
		log.fine("Project Export Listener Invoked");
		Log exportLogger = operation.getLogger();

		ContentHandlerInterface contentHandler = operation.getContentHandler();

		try 
		{
		  // Counter used only to number the debug log lines, starting at 1.
		  int i = 1;
		  for (Iterator iter = objects.iterator();  iter.hasNext();) 
		  {
		  	ExportItemInterface exportItem = (ExportItemInterface) iter.next();
			String fqid =exportItem.getID();
			log.fine("objects["+ i++ + "] = " + fqid);
			
			ProjectInterface project = ProjectType.getProject(operation.getServer(), fqid);
			String name = project.getName();
			fireDisplayMessage(UtilMisc.getMessage(
										RB.getStringResource("ProjectListener.StatusIndicator.fmt.txt"),
										name));
			log.fine("project: " + name);
			InputStream iStream = project.getInputStream(); 
			contentHandler.addBinaryContent(fqid, _Key, iStream);		
			// The reported count is fixed at 1 because each item contributes exactly one stream.
			exportLogger.info(UtilMisc.getMessage(
									RB.getStringResource("ProjectListener.ExportContentItemCount.fmt.txt"), 
									Integer.toString(1), exportItem.toString()));
		  }	
		} 
		catch (Exception e)
		{
		  // Any failure, including a cast or lookup error, stops the loop at that item and is
		  // rethrown as an IOException carrying the original as its cause. Content already added
		  // for earlier items is not removed here.
		  throw (IOException)new IOException(e.getMessage()).initCause(e);
		}
		// Returns 0 whatever number of items was written.
		return 0;
	}
	
	public ExportItemInterface createExportItem(String name, String id, TransportableTypeInterface type) 
	{
		return new ProjectExportItem(name, id, type);
	}
}
