package com.ralnoro.metadata.logical.externalfile;

import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.RelatedObjectsInterface;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.common.PrivateObjectImportUtility;
import com.ralnoro.metadata.logical.document.DocumentUtil;
import com.ralnoro.metadata.logical.note.NoteUtil;
import com.ralnoro.metadata.promotion.DefaultExportItem;
import com.ralnoro.metadata.remote.AbstractTransformation;
import com.ralnoro.metadata.remote.ExternalTable;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Represent an ExternalFile object in export XML
 */
public class ExternalFileExportItem extends DefaultExportItem implements RelatedObjectsInterface
{
	/**
	 * Read by the export listener to decide whether physical file content is exported. False
	 * unless set.
	 */
	public boolean m_bContentIncluded;

	/**
	 * Create a new ExternalFileExportItem.
	 * @param name
	 * @param id
	 * @param type
	 */
	public ExternalFileExportItem(String name, String id,
			TransportableTypeInterface type) {
		super(name, id, type);
	}

	/**
	 * 	Get a list of LogicalObjectInterface objects related to the current
	 * 	ExternalFileExportItem.
	 *  @param relationshipType The type of relationship.
	 * 	@return List         A list of SimpleLogicalObject objects.
	 * 	@exception LogicalTypeException 
	 */
	public List getRelatedObjects(int relationshipType)
		throws LogicalTypeException
	{		
		// Relationship type 0 returns notes, documents and objects used by prompts. Type 1 returns
		// jobs that write to this table. Any other value yields an empty list. A RemoteException
		// from creating or disposing the store is wrapped as LogicalTypeException.
		try
		{
			//create an empty ArrayList to hold items
			List lLogicalObjects = new ArrayList();
			// option flags for the template-based metadata query
			int iOptions = 268;
			
			//First, try to retrieve the metadata object
			MdObjectStore mdStore = _exportOperation.getMetadataFactory().createObjectStore(null, "ExternalFileExportItem.getRelatedObjects");
			try
			{
				// The template loads Documents and Notes with the table, which is what
				// relationship type 0 reads.
				ExternalTable mdTable = (ExternalTable)_exportOperation.getMetadataFactory().getOMIUtil().getMetadataAllDepths(mdStore,
					"ExternalTable",
					getID(),
					null,
					null,
					"<Templates>" +
						"<ExternalTable>" +
							"<Documents/>" +
							"<Notes/>" +
						"</ExternalTable>" +
					"</Templates>",
					iOptions);	
				
				// Thrown inside the inner try, so the store is still disposed.
				if(mdTable == null)
					throw new LogicalTypeException("Couldn't find corresponding metadata object for external file \"" + getName() + "\".");
				
				if(relationshipType == 0)
				{
					//add attached notes
					lLogicalObjects.addAll(NoteUtil.getDependentNotes(mdTable));		
					
					//add attached documents
					lLogicalObjects.addAll(DocumentUtil.getDependentDocuments(mdTable));		
								
					//add objects used by prompts
					List promptUsedLogical = PrivateObjectImportUtility.getLogicalObjectsUsedByPrompts(_exportOperation, mdTable);
					lLogicalObjects.addAll(promptUsedLogical);
				}
				else if (relationshipType == 1)
				{
					//analyze target transformations for jobs using this
					// ExternalTable
					List ttrans = mdTable.getTargetTransformations();
					Iterator iterator = ttrans.iterator();
					while (iterator.hasNext())
					{
						AbstractTransformation t = (AbstractTransformation) iterator.next();
						// Only TransformationActivity targets lead to jobs. Other kinds of
						// transformation are skipped.
						if (t instanceof TransformationActivity)
						{
							TransformationActivity ta = (TransformationActivity) t;
							List jobs = ta.getJobs();

							// lookup the Job JOMA objects that corresponds to
							// the transformation being used
							Iterator iterator2 = jobs.iterator();
							while (iterator2.hasNext())
							{
								Job job = (Job) iterator2.next();
								// Jobs with no logical counterpart come back null and are left
								// out.
								SimpleLogicalObjectInterface logicalUser = PrivateObjectImportUtility
										.getLogicalFromJOMAObject(job);

								// add the job to the users list
								if (logicalUser != null)
									lLogicalObjects.add(logicalUser);
							}
						}
					}
				}
			}
			catch(MdException mde)
			{
				throw new LogicalTypeException(mde);
			}
			catch(ServiceException se)
			{
				throw new LogicalTypeException(se);
			}
			finally
			{
				// Runs on every exit path, including the not-found exception above.
				mdStore.dispose();
			}
	
			return lLogicalObjects;		
		}
		catch(RemoteException re)
		{
			throw new LogicalTypeException(re);
		}
	}
}
