package com.ralnoro.metadata.logical.cube;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.OLAPSchema;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class contains useful functions for cubes including: <br>
 * Make sure a cube name is unique<br>
 */
public class CubeUtilities{
	/**
	 * Filled in once by the static block below and never changed afterwards; callers fill in a
	 * toString() copy, so each call starts again from the placeholders.
	 */
	public static StringBuffer XML_SELECT_PER_OLAPSCHEMA =
		new StringBuffer();

	/**
	 * The placeholder tokens are used as replaceAll patterns; they hold only letters and
	 * underscores, so each one matches itself literally.
	 */
	public static final String REPLACE_SEARCH =
	                                            "_REPLACE_SEARCH_PER_OLAPSCHEMA_TEMPLATE_";
	public static final String REPLACE_TYPE =
	                                           "_REPLACE_TYPE_";
	public static final String REPLACE_REPOSITORY =
	                                                 "_REPLACE_REPOSITORY_TEMPLATE_";
	public static final String REPLACE_OLAPSCHEMA =
	                                                 "_REPLACE_OLAPSCHEMA_TEMPLATE_";
	/**
	 * An empty Templates element placed inside Options.
	 */
	public static final String TEMPLATE =
	                                       "<Templates></Templates>";
	private static final int FLAGS =
	                                 24704;

	public static final String REPLACE_ID =
	"_REPLACE_ID_TEMPLATE_";

	public static final String REPLACE_ASSOCIATED =
        "_REPLACE_ASSOCIATED_TEMPLATE_";

	public static final String CUBE_DEPENDENCIES_TEMPLATE =
		"<Templates><Cube><Notes/><Documents/><TargetClassifierMaps/><ReachThruTables/><TargetTransformations/><SourceTransformations/></Cube><PhysicalTable><TablePackages/></PhysicalTable><ClassifierMap><ClassifierSources/><TransformationSources/><Steps/></ClassifierMap><TransformationStep><Activities/></TransformationStep><TransformationActivity><Jobs/></TransformationActivity></Templates>";

  static {
  	XML_SELECT_PER_OLAPSCHEMA.append("<GetMetadataObjects><Reposid>");
  	XML_SELECT_PER_OLAPSCHEMA.append(REPLACE_REPOSITORY);
  	XML_SELECT_PER_OLAPSCHEMA.append("</Reposid><Type>");
  	XML_SELECT_PER_OLAPSCHEMA.append(REPLACE_TYPE);
  	XML_SELECT_PER_OLAPSCHEMA.append("</Type><Objects/><NS>SAS</NS><Flags>");
  	XML_SELECT_PER_OLAPSCHEMA.append(FLAGS);
  	XML_SELECT_PER_OLAPSCHEMA.append("</Flags><Options>");
  	XML_SELECT_PER_OLAPSCHEMA.append("<XMLSelect search=\"");
  	XML_SELECT_PER_OLAPSCHEMA.append(REPLACE_SEARCH);
  	XML_SELECT_PER_OLAPSCHEMA.append("[AssociatedOLAPSchema/*[@Id='");
  	XML_SELECT_PER_OLAPSCHEMA.append(REPLACE_OLAPSCHEMA);
  	XML_SELECT_PER_OLAPSCHEMA.append("']]\"/>");
  	XML_SELECT_PER_OLAPSCHEMA.append(TEMPLATE);
  	XML_SELECT_PER_OLAPSCHEMA.append("</Options>");
  	XML_SELECT_PER_OLAPSCHEMA.append("</GetMetadataObjects>");
  }

/**
 * This method will check if a cube name is unique.
 */
	public static boolean isCubeNameUnique(String inputCube, OLAPSchema olapSchema){
		// With a null schema no query runs and the name counts as unique. A RemoteException or
		// MdException thrown here gives false.
		String repository = "";
		String olapSchemaID = "";
		String xmlselect = "";
		boolean isUnique = false;
		if (olapSchema != null){
			try{
				// Get the default repository
				repository = Workspace.getMdFactory().getOMIUtil().getFoundationReposID();
				olapSchemaID = olapSchema.getFQID();
				// Construct the xml select statement for error checking
				xmlselect = XML_SELECT_PER_OLAPSCHEMA.toString();
				xmlselect = xmlselect.replaceAll(REPLACE_REPOSITORY,repository);
				StringBuffer template = new StringBuffer();
				template.append("Cube[@Name = '");
				// Normalize the cube name to avoid invalid characters
				String normalizedName = XMLUtil.normalize(inputCube);
				template.append(normalizedName);
				template.append("']");
				xmlselect = xmlselect.replaceAll(REPLACE_SEARCH,template.toString());
				xmlselect = xmlselect.replaceAll(REPLACE_TYPE,"CUBE");
				xmlselect = xmlselect.replaceAll(REPLACE_OLAPSCHEMA,olapSchemaID);
				// Make sure the cube name is unique
				isUnique = (getNumberOfItems(xmlselect)==0);
			}
			catch (RemoteException e){
				isUnique= false;
			}
			catch (MdException e){
				isUnique= false;
			}
		}
		else{
			isUnique= true;
		}
		return isUnique;
	}

/**
 * This method will check if a cube name is unique to the folder.
 * @param inputCube - the name of the cube
 * @param inputFolder - the folder to check for name uniqueness
 * @return boolean
 */
	public static boolean isCubeNameUniqueToFolder(String inputCube, Tree inputFolder){
		// The key is the FQID, a slash, then the metadata type; FQID f and type Tree give
		// "f/Tree". A RemoteException or ServiceException reports the name as not unique.
		boolean nameUnique = true;
		try{
			ServerInterface server = Workspace.getWorkspace().getUserContext().getAuthServer();
			// Get the FQID and type to retrieve the folder object
			String sFQID = inputFolder.getFQID();
			String sType = inputFolder.getCMetadataType();
			String sKey = sFQID+"/"+sType;
			// Get the folder object
			FolderInterface folderObject = (FolderInterface)server.fetch(sKey, false);
			// Check for unique name in the folder
			nameUnique = !folderObject.hasDuplicate(inputCube, "Cube");
		}
		catch (RemoteException e){
			nameUnique = false;
		}
		catch (ServiceException e){
			nameUnique = false;
		}
		return nameUnique;
	}

/**
 * Get the name of the repository that holds the given object.
 */
	public static String getRepositoryName(Tree inputObject){
		// Returns "" on failure. getRepositoryFQID also returns "" on failure, and that "" is
		// passed on to getRepositoryName.
		String repositoryName = "";
		try{
			String repositoryFQID = getRepositoryFQID(inputObject);
			repositoryName = Workspace.getMdFactory().getRepositoryUtil().getRepositoryName(repositoryFQID);
		}
		catch (RemoteException e){
			repositoryName = "";
		}
		catch (MdException e){
			repositoryName = "";
		}
		return repositoryName;
	}

/**
 * getRepositoryFQID
 */
	public static String getRepositoryFQID(Tree inputObject){
		// With change management on, the project repository is returned and inputObject is
		// ignored. On a RemoteException the result is "".
		String repositoryFQID = "";
		// If in change management mode, use the project repository
		try{
			if (Workspace.getWorkspace().isChangeManagementOn()){
				repositoryFQID = Workspace.getWorkspace().getProjectRepositoryId();
			}
			else{
				repositoryFQID = Workspace.getMdFactory().getOMIUtil().getReposIdFromMetadataObject(inputObject);
			}
		}
		catch (RemoteException e){
			repositoryFQID = "";
		}
		return repositoryFQID;
	}


	/**
	 * Unlike XML_SELECT_PER_OLAPSCHEMA, the association step and its value are both placeholders.
	 * The caller picks matching by Id or by Name.
	 */
	public static StringBuffer XML_SELECT = new StringBuffer();


  static{
	  XML_SELECT.append("<GetMetadataObjects><Reposid>");
  	XML_SELECT.append(REPLACE_REPOSITORY);
  	XML_SELECT.append("</Reposid><Type>");
  	XML_SELECT.append(REPLACE_TYPE);
  	XML_SELECT.append("</Type><Objects/><NS>SAS</NS><Flags>");
  	XML_SELECT.append(FLAGS);
  	XML_SELECT.append("</Flags><Options>");
  	XML_SELECT.append("<XMLSelect search=\"");
  	XML_SELECT.append(REPLACE_SEARCH);
  	XML_SELECT.append(REPLACE_ASSOCIATED);
  	XML_SELECT.append(REPLACE_ID);
  	XML_SELECT.append("']]\"/>");
  	XML_SELECT.append(TEMPLATE);
  	XML_SELECT.append("</Options>");
  	XML_SELECT.append("</GetMetadataObjects>");
  }


	public static boolean isCubeNameUniqueToOLAPSchema(String inputCube, OLAPSchema inputSchema){
		// Uses Workspace.getMdFactory() for both the repository ID and the count.
		return isCubeNameUniqueToOLAPSchema(inputCube, inputSchema, Workspace.getMdFactory() );
	}

	public static boolean isCubeNameUniqueToOLAPSchema(String inputCube, OLAPSchema inputSchema, MdFactory mdFactory ){
		boolean numberOfItems;

		try{
			// Get the schema ID
			String folderID = inputSchema.getFQID();
			String xmlselect = "";

			xmlselect = getXMLSelectSearchTemplate(inputCube, mdFactory );
			xmlselect = xmlselect.replaceAll(REPLACE_ASSOCIATED,"[AssociatedOLAPSchema/*[@Id='");
			xmlselect = xmlselect.replaceAll(REPLACE_ID,folderID);

			// Note the counts for name checking
			numberOfItems = ( getNumberOfItems(xmlselect, mdFactory ) == 0 );
		}
		catch (RemoteException e){
			numberOfItems = false;
		}
		catch (MdException e){
			numberOfItems = false;
		}
		return numberOfItems;
	}

	public static boolean isCubeNameUniqueToOLAPSchema(String cubeName, String schemaID)
	{
		// Uses Workspace.getWorkspace().getMdObjectFactory() as the factory.
		return isCubeNameUniqueToOLAPSchema(cubeName, schemaID, Workspace.getWorkspace().getMdObjectFactory());
	}

// Checks for cube name uniqueness to the schema with the given ID
	public static boolean isCubeNameUniqueToOLAPSchema(String cubeName, String schemaID, MdFactory mdFactory )
	{
		boolean numberOfItems;

		try
		{
			String xmlselect = getXMLSelectSearchTemplate(cubeName, mdFactory );
			xmlselect = xmlselect.replaceAll(REPLACE_ASSOCIATED,"[AssociatedOLAPSchema/*[@Id='");
			xmlselect = xmlselect.replaceAll(REPLACE_ID,schemaID);

			// Note the counts for name checking
			numberOfItems = ( getNumberOfItems(xmlselect,mdFactory ) == 0 );

		}
		catch (RemoteException e){
			numberOfItems = false;
		}
		catch (MdException e){
			numberOfItems = false;
		}
		return numberOfItems;
	}

	public static boolean isCubeNameUniqueToOLAPSchemaUsingNames(String cubeName, String schemaName)
	{
		return isCubeNameUniqueToOLAPSchemaUsingNames(cubeName, schemaName, Workspace.getMdFactory() );
	}

	public static boolean isCubeNameUniqueToOLAPSchemaUsingNames(String cubeName, String schemaName, MdFactory mdFactory )
	{
		boolean numberOfItems;

		try
		{
			String xmlselect = getXMLSelectSearchTemplate(cubeName,mdFactory );
			xmlselect = xmlselect.replaceAll(REPLACE_ASSOCIATED,"[AssociatedOLAPSchema/*[@Name='");
			xmlselect = xmlselect.replaceAll(REPLACE_ID,schemaName);

			// Note the counts for name checking
			numberOfItems = ( getNumberOfItems(xmlselect,mdFactory ) == 0 );
		}
		catch (RemoteException e){
			numberOfItems = false;
		}
		catch (MdException e){
			numberOfItems = false;
		}
		return numberOfItems;
	}


	/**
	 * Returns text with REPLACE_ASSOCIATED and REPLACE_ID still in it; every caller must replace
	 * both before counting.
	 */
	private static String getXMLSelectSearchTemplate(String inputName, MdFactory mdFactory)
	throws MdException, RemoteException
{
		String repository = "";
		String xmlSelectTemplate = "";

		// Get the default repository
		repository = mdFactory.getOMIUtil().getFoundationReposID();

		// Construct the xml select statement for error checking

		xmlSelectTemplate = XML_SELECT.toString();

		xmlSelectTemplate = xmlSelectTemplate.replaceAll(REPLACE_REPOSITORY,repository);

		StringBuffer template = new StringBuffer();
		template.append("Cube[@Name = '");
		// Normalize the cube name to avoid invalid characters
		String normalizedName = XMLUtil.normalize(inputName);
		template.append(normalizedName);
		template.append("']");
		xmlSelectTemplate = xmlSelectTemplate.replaceAll(REPLACE_SEARCH,template.toString());
		xmlSelectTemplate = xmlSelectTemplate.replaceAll(REPLACE_TYPE,"CUBE");

		return xmlSelectTemplate;
	}

public static int getNumberOfItems(String template){
		return getNumberOfItems( template, Workspace.getWorkspace().getMdObjectFactory());
}
/**
 * Uses the ISecurity GetAuthorizations interface with the getCountNoSecurity
 * action to count the metadata objects matched by the given request.
 *
 * @param template  The GetMetadataObjects request used for the count.
 * @param mdFactory The factory whose connection is used.
 * @return the number of matching objects, or -1 if the count could not be obtained.
 *
 */
public static int getNumberOfItems(String template, MdFactory mdFactory)
{
	// The count is read from cell [0][1] of the returned array. The failures caught below give -1,
	// which the uniqueness checks read as not unique.
	// A NumberFormatException from a non-numeric cell is not caught here.
	int numberOfItems = 0;

	try {
		 MdOMRConnection connection = mdFactory.getConnection();
		 VariableArray2dOfStringHolder returnAuths =
		 	 new VariableArray2dOfStringHolder();
		 IOMI omiHandle = connection.getCMRHandle();

		 ISecurity security = connection.MakeISecurityConnection(omiHandle);

		 security.GetAuthorizations("getCountNoSecurity", "", template, "",returnAuths);

		 numberOfItems = java.lang.Integer.valueOf(
		 	returnAuths.value[0][1]).intValue();

		 connection.closeISecurityConnection(security);
	}
	catch (java.rmi.RemoteException error) {
		 numberOfItems = -1;
	}
	catch (MdException error) {
		 numberOfItems = -1;
	}
	catch (InvalidAuthType error) {
		 numberOfItems = -1;
	}
	catch (InvalidCredHandle error) {
		 numberOfItems = -1;
	}
	catch (NotTrustedUser error) {
		 numberOfItems = -1;
	}
	catch (GenericError error) {
		 numberOfItems = -1;
	}
	catch (InvalidResourceSpec error) {
		 numberOfItems = -1;
	}

	return numberOfItems;
}

/**
 * Get a list of OLAP schemas from an MdObjectStore.
 *
 * @param objectStore the open MdObjectStore to get OLAP schemas from
 * @return a list of OLAPSchema objects.
 *
 */
public static List getOLAPSchemas(MdObjectStore objectStore)
	throws MdException, RemoteException
{

    // getCMetadataList returns a new ArrayList, which sort() needs because it clears and refills
    // the list in place.
    List olapSchemaList = null;

	olapSchemaList = getCMetadataList(
		"OLAPSchema",objectStore);

	sort(olapSchemaList);

	// Callers get a read-only view of the sorted list.
	return java.util.Collections.unmodifiableList(olapSchemaList);
}


/**
 * Return the job that loads the cube.
 *
 * @param jomaCube the cube.
 * @return the loading job, or null if none is found or the job has more than one activity.
 *
 */
	public static Job getJobCube(com.ralnoro.metadata.remote.Cube jomaCube) throws MdException, RemoteException
	{
   	Job job=null;

   	if(jomaCube!=null){
   		AssociationList classifierMaps=jomaCube.getTargetClassifierMaps();
   		if(!classifierMaps.isEmpty()){
   			// Only the first entry of each association is followed: classifier map, step,
   			// activity, then job.
   			ClassifierMap loadMap=(ClassifierMap)classifierMaps.get(0);

   			AssociationList steps=loadMap.getSteps(true);
   			if(!steps.isEmpty()){
   				TransformationStep step=(TransformationStep)steps.get(0);

   				AssociationList activities=step.getActivities(true);

					if(!activities.isEmpty()){
   					TransformationActivity activity=(TransformationActivity)activities.get(0);

						AssociationList jobs=activity.getJobs(true);
						if(!jobs.isEmpty()){
   						job=(Job)jobs.get(0);
							activities=job.getJobActivities(true);
							// A job with more than one job activity is treated as not being this
							// cube's loading job.
							if(activities.size()>1){
								job=null;
							}
						}
					}
   			}
   		}
   	}

   	return job;
	}


/**
 * Return a list of metadata objects of a particular type from an MdObjectStore.
 *
 * @param metadataType the type of metadata objects.
 * @param objectStore the open MdObjectStore to get content from
 * @return a List of metadata type.
 *
 */
private static List getCMetadataList(String metadataType, MdObjectStore objectStore)
	throws MdException, RemoteException
{
	List metadataList = new ArrayList();
	List temp = null;
	int flags = 8456;
	int i;

	List tempAll = Workspace.getMdFactory().getOMIUtil().
		getMetadataObjectsSubset(objectStore,
		getRepositoryFoundationFQID(),
			 metadataType,
			 flags, "");

	// The list left after removeCheckouts is copied into a new ArrayList, so the result can be
	// changed in place.
	temp = Workspace.removeCheckouts(tempAll);

	// Copy the remaining objects into the result list, keeping their order
	for (i = temp.size() - 1; i >= 0; i--){
		metadataList.add(0,temp.get(i));
	}
	return metadataList;

}


/**
 * Get the FQID of the SAS Foundation repository.
 */
public static String getRepositoryFoundationFQID()
	throws MdException, RemoteException
{
	String foundationFQID = "";

	foundationFQID = Workspace.getMdFactory().getOMIUtil().getFoundationReposID();

	return foundationFQID;
}


/**
 * Sort an list of metadata objects.
 *
 * @param sorted the list to sort.
 */
private static void sort(List sorted)
{

	// Objects whose strings are equal end up in the reverse of their input order. Input [a1, a2],
	// both "A", gives sortList [a2, a1]; the sort is stable, so the output is [a2, a1].
	List sortList = new ArrayList();
	ComparableObject sortedObject;

	int i;
	// Wrap each object so it is compared by its string form
	for (i = sorted.size() - 1; i >= 0; i--){
		sortList.add(new ComparableObject(sorted.get(i)));
	}
	Collections.sort(sortList);

	sorted.clear();

	// Walking backward and inserting at index 0 keeps sortList's order.
	for (i = sortList.size() - 1; i >= 0; i--){
		sortedObject = (ComparableObject) sortList.get(i);
		sorted.add(0, sortedObject.getObject());
	}
}

	/**
	 * This class is used for sorting objects by comparing their string form.
	 */
private static class ComparableObject implements Comparable
{
	Object compareObject;

	/**
	 * Constructor
	 */
	ComparableObject(Object inputCompareObject)
	{
		compareObject = inputCompareObject;
	}

	/**
	 * Get the object that was compared
	 */
	Object getObject()
	{
		return compareObject;
	}

	public int compareTo(Object obj){
		// This is String.compareTo, so the order is case-sensitive: "Zeta" sorts before "alpha".
		return toString().compareTo(obj.toString());
	}

	public String toString(){
		return compareObject.toString();
	}

}
}
