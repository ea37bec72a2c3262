package com.ralnoro.metadata.logical.library;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.RelatedObjectsInterface;
import com.ralnoro.metadata.logical.SimpleLogicalObject;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.document.DocumentUtil;
import com.ralnoro.metadata.logical.note.NoteUtil;
import com.ralnoro.metadata.promotion.DefaultExportItem;
import com.ralnoro.metadata.remote.AbstractTransformation;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.Transformation;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * LibraryExportItem is the implementation of DefaultExportItem for a library object The
 * related objects interface is the only thing that is different from the default
 */
public class LibraryExportItem extends DefaultExportItem implements RelatedObjectsInterface {

	// whether to include the content of the library
	boolean m_bIncludeContent = true;

	/**
	 * Constructs a Library Export Item for the passed in library.
	 * 
	 * @param name The name of the object being exported
	 * @param id The id of the object being exported
	 * @param typeInterface The type of the object being exported
	 */
	public LibraryExportItem(String name, String id, TransportableTypeInterface typeInterface) {
		super(name, id, typeInterface);

	}

	/**
	 * Get the related objects for this library and related objects.
	 * 
	 * @param relationShipType This can be one of the values for this interface.
	 * @throws LogicalTypeException Main logical approach APIs throw this.
	 * @return A list of SimpleLogicalObjects.
	 */
	public java.util.List getRelatedObjects(int relationShipType) throws LogicalTypeException {

		// Returned empty for any relationship type other than 0 or 1.
		List relatedObjectsList = new ArrayList();
		try {
			// Get the full tree of template objects
			int templateOptions = 16652;

			// Also reads source and target transformations with their sources and targets, so data
			// provider links can be followed without another read.
			String strLibTemplate = "<Templates>" + //$NON-NLS-1$
			"<SASLibrary><Tables/><UsingPackages/>" + //$NON-NLS-1$
			"<TargetTransformations/><SourceTransformations/></SASLibrary>" + //$NON-NLS-1$
			"<DatabaseSchema><Tables/></DatabaseSchema>" + //$NON-NLS-1$
			"<Transformation><TransformationSources/><TransformationTargets/></Transformation>" + //$NON-NLS-1$
			"</Templates>"; //$NON-NLS-1$

			// Now get the object tree
			SASLibrary library = (SASLibrary) getExportOperation().getMetadataFactory()
					.getOMIUtil().getMetadataAllDepths(getExportOperation().getStore(),
						"SASLibrary", getID(), null, null, strLibTemplate, templateOptions); //$NON-NLS-1$

			// Get the libraries related Tables
			if (relationShipType == 1) {

				List tableList = new ArrayList();
				
				// For a DBMS library only the first using package counts: a schema adds its
				// tables, while a SASLibrary is added itself, typed by its own root.
				if(library.getIsDBMSLibname()==1)
				{
					List usingPackages = library.getUsingPackages();
				
					if(!usingPackages.isEmpty())
					{
						Object obj = usingPackages.get(0);
				
						if(obj instanceof DatabaseSchema)
						{
							DatabaseSchema schema = (DatabaseSchema)usingPackages.get(0);
						
							tableList.addAll(schema.getTables());
						}
						else if(obj instanceof SASLibrary)
						{
							SASLibrary saslib = (SASLibrary) obj;
							TypeInterface    type  = Factory.getInstance().locateTypeInterfaceForRoot(saslib);
							SimpleLogicalObject simpObject = new SimpleLogicalObject(saslib.getName(), saslib.getFQID(), type);
							relatedObjectsList.add(simpObject);
						}
					}
				}
				else
				{
					tableList.addAll(library.getTables());
				}

				for (int i = 0; i < tableList.size(); i++) {
					// Every collected entry is cast to DataTable; tables with no located type
					// interface are left out.
					DataTable return_object = (DataTable) tableList.get(i);

					TypeInterface       type  = Factory.getInstance().locateTypeInterfaceForRoot(return_object);
					if (type != null)
					{
						SimpleLogicalObject simpObject = new SimpleLogicalObject(return_object.getName(), return_object.getFQID(), type);
						relatedObjectsList.add(simpObject);  
					}
				}

				// Get the data source transformation if there is one..
				Transformation dataProviderTransformation = null;
				// Only the first source transformation with role DataProviderLibrary, compared
				// ignoring case, is followed.
				List<AbstractTransformation> Trans = library.getSourceTransformations();
				for (AbstractTransformation trans : Trans) {
					if ((trans instanceof Transformation)
						&& trans.getTransformRole().equalsIgnoreCase("DataProviderLibrary")) {
						dataProviderTransformation = (Transformation) trans;
						break;
					}
				}

				if (dataProviderTransformation != null) {
					List<Root> trans = dataProviderTransformation.getTransformationTargets();  
					for (Root target : trans) {
						if (target instanceof SASLibrary) {
							// Target libraries are typed with this item's own type interface, not
							// located per object.
							SimpleLogicalObject simpObject = new SimpleLogicalObject(target.getName(),target.getFQID(), getTypeInterface());
							relatedObjectsList.add(simpObject);
						}
					}
				}
				
				return relatedObjectsList;
			} else if (relationShipType == 0) {
				// Additional notes and documents
				relatedObjectsList.addAll(NoteUtil.getDependentNotes(library));
				// Notes and documents come before any related libraries in the returned list.
				relatedObjectsList.addAll(DocumentUtil.getDependentDocuments(library));

				// Get the libraries related SASLibraries
				List usedByPackages = library.getUsedByPackages();
				// Only using packages that are SASLibrary objects count.
				for (int i = 0; i < usedByPackages.size(); i++) {
					if (usedByPackages.get(i) instanceof SASLibrary) {
						SASLibrary associatedLibrary = (SASLibrary) usedByPackages.get(i);
						SimpleLogicalObject simpObject = new SimpleLogicalObject(
								associatedLibrary.getName(), associatedLibrary.getFQID(),
								getTypeInterface());
						relatedObjectsList.add(simpObject);
					}
				}

				// Get the data target library transformation if there is one..
				Transformation dataProviderTransformation = null;
				// Mirrors type 1: the first matching target transformation is followed, and its
				// SASLibrary sources are added.
				List<AbstractTransformation> tgtTrans = library.getTargetTransformations();
				for (AbstractTransformation trans : tgtTrans) {
					if ((trans instanceof Transformation)
							&& trans.getTransformRole().equalsIgnoreCase("DataProviderLibrary")) {
						dataProviderTransformation = (Transformation) trans;
						break;
					}
				}

				if (dataProviderTransformation != null) {
					List<Root> transSources = dataProviderTransformation.getTransformationSources();
					for (Root source : transSources) {
						if (source instanceof SASLibrary) {
							SimpleLogicalObject simpObject = new SimpleLogicalObject(
									source.getName(), source.getFQID(), getTypeInterface());
							relatedObjectsList.add(simpObject);
						}
					}
				}

				return relatedObjectsList;
			}
		} catch (MdException mde) {
			// Both failure kinds reach the caller as LogicalTypeException.
			throw new LogicalTypeException(mde);
		} catch (java.rmi.RemoteException re) {
			throw new LogicalTypeException(re);
		}
		return relatedObjectsList;
	}

}
