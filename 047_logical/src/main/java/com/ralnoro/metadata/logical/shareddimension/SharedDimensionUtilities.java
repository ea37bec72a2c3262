package com.ralnoro.metadata.logical.shareddimension;

import com.ralnoro.metadata.logical.cube.CubeUtilities;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.OLAPSchema;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Utilities for testing the validity of the name for SharedDimension objects .
 */
public class SharedDimensionUtilities {

    // OMR xml to check for the uniqueness of the SharedDimension name.
    
    public static final String REPLACE_SEARCH = "_REPLACE_SEARCH_PER_OLAPSCHEMA_TEMPLATE_";
    public static final String REPLACE_TYPE = "_REPLACE_TYPE_";
    public static final String REPLACE_REPOSITORY = "_REPLACE_REPOSITORY_TEMPLATE_";
    public static final String TEMPLATE = "<Templates></Templates>";
    /**
     * FLAGS is written into XML_SELECT once, at class load. Changing it affects every shared
     * dimension name query.
     */
    private static final int FLAGS = 24704;
    public static final String REPLACE_ID = "_REPLACE_ID_TEMPLATE_";
    public static final String REPLACE_ASSOCIATED = "_REPLACE_ASSOCIATED_TEMPLATE_";
    
    // String used to get the XMLSelect search.
    public static StringBuffer XML_SELECT = new StringBuffer();
    
    // Template used to obtain shared dimension dependencies
    public static final String DEPENDENCIES_TEMPLATE = 
        "<Templates><" +
        "SharedDimension" +
        "><Notes/><Documents/><Cubes/><TargetTransformations/></" +
        "SharedDimension" + 
        "><" +
        "PhysicalTable" +
        "><TablePackages/></" +
        "PhysicalTable" + 
        "><ClassifierMap><TransformationSources/></ClassifierMap></Templates>";
    
    // Template used for updating the associations to objects from a shared dimension
    public static final String READ_TEMPLATE_UPDATE_OBJECTS =  
        "<Templates><" + "SharedDimension" +
        "><Hierarchies/><Levels/><Cubes/><Properties/><ReferencedObjects/>" +
        "<CustomAssociations/><TargetTransformations/></" + 
        "SharedDimension" + 
        "><" + "Level" +
        "><Properties/></" + "Level" +
        "><" + "Cube" + 
        "><Properties/><Hierarchies/><Aggregations/></" + "Cube" + 
        "><Hierarchy><Levels/></Hierarchy><Aggregation><Levels/><Properties search=\"*[@Name=\'NRACKS\']\"/></Aggregation>" +
        "<CustomAssociation><AssociatedObjects/></CustomAssociation>" +
        "<ClassifierMap><TransformationSources/></ClassifierMap></Templates>";
        
    public static final String READ_TEMPLATE_ANALYZE_OBJECTS =
        "<Templates><" + "SharedDimension" +
        "><Hierarchies/><Levels/><Cubes search=\"*[not(@CubeName=\'\')]\"/></" +
        "SharedDimension" +
        "><Hierarchy><CalculatedMembers/></Hierarchy>" +
        "<" + "Cube" + "><Properties/><AssociatedFile/><NextGeneration/></" + 
        "Cube" + 
        "><File><Directories/></File><Level><SourceTransformations/></Level>" +
        "<Transformation><TransformationTargets/></Transformation></Templates>";

    static{
        
        // for the xml select search for SharedDimension name.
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

        // The closing "']]" ends the Id predicate that the REPLACE_ASSOCIATED text opens. Both
        // markers must always be replaced together.
        XML_SELECT.append("']]\"/>");
        XML_SELECT.append(TEMPLATE);
        XML_SELECT.append("</Options>");
        XML_SELECT.append("</GetMetadataObjects>");
    }
    
    /**
     * Checks whether that the given cube name is unique among Cubes in
     * the folder.
     * @param inputCube name of the cube.
     * @param inputFolder Tree object representing the folder of interest.
     * @return true if the name is unique in this folder.
     */
    public static boolean isCubeNameUniqueToFolder(String inputCube, Tree inputFolder) {

        // Every failure path sets false, so a lookup error reports the cube name as taken.
        boolean nameUnique = true;
        
        try {
        
            // get the authentication server from the workspace authentication manager.
            ServerInterface server = Workspace.getWorkspace( ).getUserContext( ).getAuthServer();

            String sFQID = inputFolder.getFQID();
            String sType = inputFolder.getCMetadataType();
            
            // The fetch key is "<FQID>/<type>". For example, FQID F1 with type Tree gives
            // "F1/Tree".
            String sKey = sFQID + "/" + sType;
            
            // get the folder object referenced
            FolderInterface folderObject = (FolderInterface)server.fetch( sKey, false );

            // does the folder have a duplicate cube name?
            nameUnique = !folderObject.hasDuplicate(inputCube, "Cube");
            
        } catch( RemoteException e ) {
        
            nameUnique = false;
            
        } catch( ServiceException e ) {
        
            nameUnique = false;
        }
        
        return nameUnique;
    }
    
    /**
     * Determines if the given <code>String</code> is blank.
     * 
     * @param value the <code>String</code> to test for blank. 
     * 
     * @return the answer to the question "<code>Is value blank?</code>".
     */
    public static boolean isBlank(String value) {
        
        // A null value, or one whose trimmed length is zero, counts as blank.
        return value == null || Strings.trimmedLength(value) == 0;
    }

    /**
     * Returns the name of the OMR repository which the input object is associated with.
     *
     * @param inputObject input object to find the repository for.
     * 
     * @return string containing the name of the repository, or <code>""</code> if
     *            the name could not be determined. 
     */
    public static String getRepositoryName(Tree inputObject) {
    
        String repositoryName = ""; // initialize as empty string
        
        try{ 
        
            String repositoryFQID = getRepositoryFQID(inputObject);
        
            // get the repository name
            repositoryName = Workspace.getMdFactory().getRepositoryUtil().getRepositoryName(repositoryFQID);
            
        } catch( RemoteException e ) {
            
            repositoryName = "";
            
        } catch( MdException e ) {
        
            repositoryName = "";
        }
        
        return repositoryName;
    }
    
    /**
     * Returns the <code>FQID</code> of the OMR repository which the input object owns.
     * @param  inputObject input object for which to find the repository for.
     * @return string containing the <code>FQID</code> of the repository that the input object owns.
     */
    public static String getRepositoryFQID(Tree inputObject) {
    
        String repositoryFQID = ""; // initialize as empty string
        
        try {
            
            // With change management on, the project repository is returned whatever inputObject
            // is.
            if (Workspace.getWorkspace().isChangeManagementOn()) {
                
                repositoryFQID = Workspace.getWorkspace().getProjectRepositoryId();
                
            } else {
            
                repositoryFQID = Workspace.getMdFactory().getOMIUtil().getReposIdFromMetadataObject(
                                        inputObject);
            }
            
        } catch( RemoteException e ) {
        
            repositoryFQID = "";
        }
        
        return repositoryFQID;
    }
    
    /**
     * Checks whether the name of a SharedDimension is unique to the OLAPSchema.
     * This method only returns the state of the string at any time and may not reflect the actual 
     * contents of the OLAPSchema
     * @param name name to check uniqueness for.
     * @param inputSchema OLAPSchema object to check uniqueness of the name for.
     * @return true if the name is unique to the OLAPSchema .
     */
    public static boolean isSharedDimensionNameUniqueToOLAPSchema(String name,  
                                                               OLAPSchema inputSchema) {
        // Holds the uniqueness result and stays false if a remote or metadata error is thrown.
        // getNumberOfItems returns -1 when its own query fails, which this method reads as not unique.
        boolean numberOfItems = false;
        try {
            
            String folderID = inputSchema.getFQID();
            String xmlselect = "";

            xmlselect = getXMLSelectSearchTemplate(name);
            
            // This replacement text contains no '$' or '\', so replaceAll inserts it literally.
            xmlselect = xmlselect.replaceAll(REPLACE_ASSOCIATED, 
                "[AssociatedOLAPSchema/*[@Id=\'");
            xmlselect = xmlselect.replaceAll(REPLACE_ID, folderID);
            
            // The name is unique only when exactly zero matching shared dimensions are counted.
            numberOfItems = getNumberOfItems(xmlselect) == 0;
            
        }  catch (RemoteException e) {
        
            numberOfItems = false;
            
        }  catch (MdException e) {
        
            numberOfItems = false;
        }
            
        return numberOfItems;
    }
    
    /**
     * Checks whether the name of a SharedDimension is unique to the OLAPSchema.
     * This method only returns the state of the string at any time and may not reflect the actual 
     * contents of the OLAPSchema
     * @param name name to check uniqueness for.
     * @param schemaID id of the OLAPSchema to check uniqueness of the name for.
     * @return true if the name is unique to the OLAPSchema .
     */
    public static boolean isSharedDimensionNameUniqueToOLAPSchema(String name, String schemaID) {
        
        // Queries through the workspace's default metadata factory.
        return isSharedDimensionNameUniqueToOLAPSchema(name, schemaID, Workspace.getMdFactory());
    }
    
    /**
     * Checks whether the name of a SharedDimension is unique to the OLAPSchema.
     * This method only returns the state of the string at any time and may not reflect the actual 
     * contents of the OLAPSchema
     * @param name name to check uniqueness for.
     * @param schemaID id of the OLAPSchema to check uniqueness of the name for.
     * @param factory factory whose connection is used for the query.
     * @return true if the name is unique to the OLAPSchema .
     */
    public static boolean isSharedDimensionNameUniqueToOLAPSchema(String name, String schemaID, 
                                                               MdFactory factory) {
        boolean numberOfItems = false;
        try {
            
            String xmlselect = "";

            // The foundation repository ID always comes from the workspace factory, even when a
            // different factory runs the count.
            xmlselect = getXMLSelectSearchTemplate(name);
            
            xmlselect = xmlselect.replaceAll(REPLACE_ASSOCIATED, 
                "[AssociatedOLAPSchema/*[@Id=\'");
            xmlselect = xmlselect.replaceAll(REPLACE_ID, schemaID);
            
            // Same rule as the OLAPSchema overload: unique only on a count of zero, and false on a
            // thrown error.
            numberOfItems = getNumberOfItems(xmlselect, factory) == 0;
                        
        }  catch (RemoteException e) {
        
            numberOfItems = false;
            
        }  catch (MdException e) {
        
            numberOfItems = false;
        }
            
        return numberOfItems;
    }
    
    /**
     * Builds the GetMetadataObjects request that searches the foundation repository for 
     * SharedDimensions with the given name.
     * @param inputName name of the shared dimension to search for.
     * @return string containing xml for xmlselect
     * @throws MdException
     * @throws RemoteException
     */
    private static String getXMLSelectSearchTemplate(String inputName) 
                throws MdException, RemoteException {
        
        String xmlSelectTemplate = ""; // initialize to empty string
        
        // determine the id of the foundation repository 
        String repository = Workspace.getMdFactory().
                        getOMIUtil().getFoundationReposID();
        
        // The shared XML_SELECT buffer is copied to a String first, so the replacements below
        // never change it.
        xmlSelectTemplate = XML_SELECT.toString(); 
        
        // replace the repository name in the xml string with the foundation repository
        xmlSelectTemplate = xmlSelectTemplate.replaceAll(REPLACE_REPOSITORY, repository);
        
        StringBuffer template = new StringBuffer();
         
        template.append("SharedDimension");
        template.append("[@Name = '");
     
        // The name goes through XMLUtil.normalize before it is placed inside the single-quoted
        // search attribute.
        String normalizedName = XMLUtil.normalize(inputName);
        template.append(normalizedName);
     
        template.append("']");
        // the name is inserted literally, so '$' and '\' in it are not treated as group references
        xmlSelectTemplate = xmlSelectTemplate.replaceAll(REPLACE_SEARCH,
                Matcher.quoteReplacement(template.toString()));
            
        xmlSelectTemplate = xmlSelectTemplate.replaceAll(REPLACE_TYPE, "SHAREDDIMENSION");
                
        return xmlSelectTemplate;
    }

    /**
     * Gets the number of metadata objects matching the given request.
     * @param template GetMetadataObjects request to count the matches of.
     * @return number of matching objects, or -1 if the count could not be obtained.
     */
    public static int getNumberOfItems(String template) {
        return getNumberOfItems(template, Workspace.getMdFactory());
    }

    /**
     * Gets the number of metadata objects matching the given request.
     * @param template GetMetadataObjects request to count the matches of.
     * @param factory factory whose connection is used for the query.
     * @return number of matching objects, or -1 if the count could not be obtained.
     */
    public static int getNumberOfItems(String template, MdFactory factory) {
        return CubeUtilities.getNumberOfItems(template, factory);
    }
   
    /**
     * Gets a sorted list of OLAPSchema objects in a given object store.
     * @return unmodifiable list of OLAPSchema objects from the foundation repository sorted by 
     *         their string form.
     */
    public static List getOLAPSchemas (MdObjectStore objectStore) throws MdException, 
                                                                           RemoteException {

        List olapSchemaList = null;
            
        // getCMetadataList returns a new ArrayList, so sort can clear and refill it before it is
        // wrapped as unmodifiable.
        olapSchemaList = getCMetadataList("OLAPSchema", objectStore);
        
        // sort the list
        sort(olapSchemaList);
        
        // The list will now be unmodifiable
        return Collections.unmodifiableList (olapSchemaList);
    }
    
    
    /**
     * Gets a list of all the metadata objects of a given type from the repository foundation.  
     * @param  metadataType type of metadata objects needed for the list.
     * @param  objectStore current object store.
     * @return list of metadata object of the input type from the repository foundation.
     * @throws MdException
     * @throws RemoteException
     */
    private static List getCMetadataList(String metadataType, 
                                         MdObjectStore objectStore) 
                                         throws MdException, RemoteException {

        // A new list is filled from the result of removeCheckouts, so callers get a list of their
        // own that they can modify.
        List metadataList = new ArrayList ( );
        List temp = null;
        
        // Flags used for the call to OMIUtil.getMetadataObjectsSubset.  
        int flags = 8456; 
  
        // An empty template string is passed, so no template is sent with the request.
        List tempAll = Workspace.getMdFactory().
                        getOMIUtil().getMetadataObjectsSubset(objectStore, 
                          getRepositoryFoundationFQID(), 
                          metadataType, 
                          flags, 
                          "");

        temp = Workspace.removeCheckouts (tempAll);

        // copy in the same order, by insertion.
        for (int i = temp.size () - 1; i >= 0; i--) {
    
            // Inserting at index 0 while walking backwards keeps the order that removeCheckouts
            // returned.
            metadataList.add(0, temp.get(i));
        }
    
        // return the list of objects without checkouts
        return metadataList;
    }

    /**
     * Gets the repository foundation FQID.
     * @return the FQID of the foundation repository.
     * @throws MdException
     * @throws RemoteException
     */
    public static String getRepositoryFoundationFQID() 
                        throws MdException, RemoteException {

        String foundationFQID = "";

        foundationFQID = Workspace.getMdFactory().getOMIUtil().getFoundationReposID();
        
        return foundationFQID;
    }

    /**
     * Sorts the input list by the string form of its items.
     * @param  sorted The list to be sorted.
     */
    private static void sort (List sorted) {

        List sortList = new ArrayList ( );

        // Fill a second list with comparable items
        for (int i = sorted.size () - 1; i >= 0; i--) {

            // Filling in reverse matters for ties. Collections.sort is stable, so items with equal
            // string forms end up reversed. For example, [a1, a2] with equal strings comes back as
            // [a2, a1].
            sortList.add(new ComparableObject(sorted.get(i)));
        }

        Collections.sort (sortList);

        sorted.clear();

        // Walking backwards and inserting at index 0 copies the sorted order back unchanged.
        for (int i = sortList.size () - 1; i >= 0; i--) {
        
            ComparableObject sortedObject = (ComparableObject)sortList.get (i);
            
            // keep the sorted order, by insertion.
            sorted.add(0, sortedObject.getObject());
        }
    }
    
    /**
     * Wrapper class for comparing objects by their string form.
     */
    private static class ComparableObject implements Comparable {
        
        Object compareObject;

        ComparableObject (Object inputCompareObject) {

            this.compareObject = inputCompareObject;
        }

        Object getObject () {

            return compareObject;
        }

        @Override
        public int compareTo(Object obj) {
            
            // Ordering is String.compareTo on the wrapped objects' string forms. It is
            // case-sensitive, so "Zeta" sorts before "alpha".
            return this.toString().compareTo(obj.toString());
        }

        @Override
        public String toString() {
            
            // A null wrapped object throws NullPointerException here, and so also during sorting.
            return compareObject.toString();
        }
    }
}
