/*
 * Sends check-out, undo-check-out, fetch, check-in, copy, delete and clear-project requests for
 * metadata objects as XML strings through getOMIUtil().DoRequest. Each response is turned into
 * Root objects in a fresh MdObjectStore, and those objects are reported to listeners held in the
 * shared static listenerList. checkOutMetadata, undocheckoutMetadata and fetchMetadata read the
 * server version number and choose one of three builders. From 9134 up the request carries client
 * lock templates from getLockTemplateXML; for lower positive versions it carries none; at zero or
 * below an older path sends external tables and jobs in their own requests, with the fixed
 * strETLockTemplateXML and strJobLockTemplateXML documents. createAllObjects parses the responses
 * for all of these paths, and any exception from DoRequest is rethrown as an MdException holding
 * its text.
 */
package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ExternalTable;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The <code>ProjectUtil</code> class sends check out, check in, fetch and
 * related requests to the SAS Metadata Server and notifies project listeners
 * of the results.
 */
public class ProjectUtil {
   /**
    * Every add, remove and fire method below shares this list. It is static, so a listener
    * registered here gets events from every call on this class, whatever project or repository the
    * event names. EventListenerList stores its entries as alternating class and listener pairs,
    * and the fire methods depend on that layout.
    */
   protected static EventListenerList listenerList= new EventListenerList();
   /**
    * A complete <LockTemplates> document that checkOutImpl, undoCheckoutImpl and fetchImpl append
    * inside the options element when their list holds external tables. Each child element names a
    * metadata type and lists, as empty elements, the associations the template covers for that
    * type. It already carries its own <LockTemplates> wrapper, unlike the per-type fragments
    * further down, so it goes into options as it stands.
    */
   protected static String strETLockTemplateXML =
                "<LockTemplates>"+
                "<ExternalTable><Columns/><TargetTransformations/><OwningFile/><Extensions/><Notes/><Documents/><Properties/></ExternalTable>"+
                "<File><FileRefs/><PropertySets/></File>"+
                "<SASFileRef><PropertySets/></SASFileRef>"+
                "<PropertySet><SetProperties/></PropertySet>"+
                "<Property><Notes/></Property>"+
                "<Document><Documents/><Notes/><Extensions/></Document>"+
                "</LockTemplates>";
    
   /**
    * A complete <LockTemplates> document sent with the separate job request of the three Impl
    * methods. It repeats the ExternalTable, File, SASFileRef and Document entries of
    * strETLockTemplateXML and adds entries for activities, steps, selects, maps, tables, columns,
    * keys, cubes and events. Editing a shared entry in one of the two strings leaves the other
    * unchanged.
    */
   protected static String strJobLockTemplateXML=
"<LockTemplates>" +
"<Job><JobActivities/><SourceCode/><Extensions/><Notes/><Documents/><Properties/><TransformationSources/><TransformationTargets/><TriggeredEvents/></Job>" +
"<TransformationActivity><Steps/><TransformationTargets/><SourceCode/><Extensions/><Notes/><Documents/><Properties/></TransformationActivity>" +
"<SyncStep><SuccessorDependencies/><PredecessorDependencies/><Transformations/><SourceCode/><Extensions/><Notes/><Documents/><Properties/><UsingPrototype/><PropertySets/><TriggeredEvents/></SyncStep>" +
"<TransformationStep><SuccessorDependencies/><PredecessorDependencies/><Transformations/><SourceCode/><Extensions/><Notes/><Documents/><Properties/><UsingPrototype/><PropertySets/><TriggeredEvents/></TransformationStep>" +
"<Select><ClassifierTargets/><ClassifierSources/><FeatureMaps/><AssociatedRowSelector/><HavingForSelect/><GroupByForSelect/><WhereForSelect/><OrderByForSelect/><SourceCode/><Extensions/><Notes/><Documents/><Properties/><PropertySets/><SubstitutionVariables/></Select>" +
"<ClassifierMap><UsingPrototype/><FeatureMaps/><ClassifierTargets/><ClassifierSources/><AssociatedRowSelector/><SourceCode/><Extensions/><Notes/><Documents/><Properties/><PropertySets/><SubstitutionVariables/><TriggeredEvents/></ClassifierMap>" +
"<RowSelector><SourceCode/></RowSelector>" +
"<OrderByClause><Columns/></OrderByClause>" +
"<FeatureMap><FeatureSources/><FeatureTargets/><SourceCode/><Extensions/><Notes/><Documents/><Properties/><SubstitutionVariables/><TransformationSources/></FeatureMap>" +
"<ExternalTable><Columns/><TargetTransformations/><OwningFile/><Extensions/><Notes/><Documents/><Properties/></ExternalTable>" +
"<File><FileRefs/><PropertySets/></File>" +
"<SASFileRef><PropertySets/></SASFileRef>" +
"<WorkTable><Columns/><PropertySets/><Indexes/></WorkTable>" +
"<PhysicalTable><Columns/><UniqueKeys/><Properties/><Indexes/><Documents/><Notes/><Extensions/><Roles/><PropertySets/><ForeignKeys/></PhysicalTable>" +
"<Column><Documents/><Notes/><Extensions/><PropertySets/><UniqueKeyAssociations/><Keys/></Column>" +
"<Index><Documents/><Properties/><Notes/><Extensions/></Index>" +
"<Property><SpecTargetTransformations/><StoredConfiguration/><TargetTransformations/><Properties/><Notes/></Property>" +
"<Prototype><PrototypeProperties/><Properties/></Prototype>" +
"<Transformation><SourceCode/><SourceSpecifications/><SubstitutionVariables/></Transformation>" +
"<PropertySet><Properties/><SetProperties/></PropertySet>" +
"<Variable><AssociatedObject/></Variable>" +
"<UniqueKey><ForeignKeys/></UniqueKey>" +
"<ForeignKey><KeyAssociations/></ForeignKey>" +
"<Cube><TargetTransformations/><Aggregations/><AssociatedFile/><Dimensions/><Hierarchies/><Measures/><Properties/><PropertySets/><Documents/><Notes/><Extensions/></Cube>" +
"<Aggregation><AggregateAssociations/><Levels/><AggregationTables/><Properties/></Aggregation>" +
"<AggregateAssociation><AggregatedColumns/><MeasureOrLevel/></AggregateAssociation>" +
"<Dimension><TargetTransformations/><Hierarchies/><Levels/><Measures/><DefaultMeasure/><Properties/><Notes/></Dimension>" +
"<Hierarchy><Levels/><OLAPProperties/><Notes/><Properties/></Hierarchy>" +
"<Measure><TargetTransformations/><DefaultForDimension/><MLAggregations/><Notes/></Measure>" +
"<Level><MLAggregations/><Notes/><Properties/></Level>" +
"<Document><Documents/><Notes/><Extensions/></Document>" +
"<Event><PropertySets/><SourceTransformations/></Event>" +
"<Key><PropertySets/><Properties/></Key>" +
"</LockTemplates>";
  
    // Lock templates sent inside <LockTemplate Type="..."> for the given object type
    
    protected static String sCubeLockTemplate34 =
            "<Cube><Aggregations/><AssociatedFile/><Dimensions/><Hierarchies/><Measures/><Properties/><PropertySets/><Documents/><Notes/><Extensions/></Cube>" +
            "<Aggregation><AggregateAssociations/><Levels/><AggregationTables/><Properties/></Aggregation>" +
            "<AggregateAssociation><AggregatedColumns/><MeasureOrLevel/></AggregateAssociation>" +
            "<Dimension><Hierarchies/><Levels/><Measures/><DefaultMeasure/><Properties/><Notes/></Dimension>" +
            "<Hierarchy><Levels/><OLAPProperties/><Notes/><Properties/></Hierarchy>" +
            "<Measure><DefaultForDimension/><MLAggregations/><Notes/></Measure>" +
            "<Property><StoredConfiguration/></Property>" +
            "<Level><MLAggregations/><Notes/><Properties/></Level>" +
            "<PropertySet><Properties/></PropertySet>";

    /**
     * getLockTemplateXML places this inside <LockTemplate Type="Document">. It has no wrapper of
     * its own, so it must stay a run of sibling type elements.
     */
    protected static String sDocumentLockTemplate34 =
            "<Document><Documents/><Notes/><Extensions/><PropertySets/></Document>" +
            "<PropertySet><Properties/></PropertySet>";
    
    /**
     * Used for the ExternalTable type by getLockTemplateXML. It differs from the ExternalTable
     * part of strETLockTemplateXML: it adds PropertySets on the table, more Property associations,
     * a PropertyGroup entry and a ClassifierMap entry. As a result the client-template path and
     * the older path send different templates for the same object.
     */
    protected static String sExternalTableLockTemplate34 =
            "<ExternalTable><Columns/><PropertySets/><TargetTransformations/><OwningFile/><Extensions/><Notes/><Documents/><Properties/></ExternalTable>" +
            "<File><FileRefs/><PropertySets/></File>" +
            "<SASFileRef><PropertySets/></SASFileRef>" +
            "<PropertySet><Properties/><SetProperties/></PropertySet>" +
            "<Property><Notes/><ExternalIdentities/><OwningType/><PrimaryPropertyGroup/><Properties/><StoredConfiguration/></Property>" +
            "<PropertyGroup><Properties/><PropertySets/></PropertyGroup>" +
            "<Document><Documents/><Notes/><Extensions/></Document>" +
            "<ClassifierMap><TransformationSources/></ClassifierMap>";
    
    /**
     * The fragment for the Job type, and the largest one. Several associations list child elements
     * that carry a TemplateExpand attribute of Yes or No per target type, for example WorkTable
     * Yes and DataTable No under TransformationSources; the value goes to the server unchanged.
     * All type elements sit at one level, so editing one entry leaves the others as they are.
     */
    protected static String sJobLockTemplate34 =
            "<Job><JobActivities/><SourceTransformations/><SourceCode/><Extensions/><Notes/>" +
            "<Documents/><Properties/><PropertySets/><TransformationSources>" +
            "<WorkTable TemplateExpand=\"Yes\"/><DataTable TemplateExpand=\"No\"/></TransformationSources>" +
            "<TransformationTargets><WorkTable TemplateExpand=\"Yes\"/><DataTable TemplateExpand=\"No\"/></TransformationTargets>" +
            "<TriggeredEvents/></Job>" +
            "<TransformationActivity><Steps/><TransformationTargets><WorkTable TemplateExpand=\"Yes\"/><DataTable TemplateExpand=\"No\"/>" +
            "</TransformationTargets><SourceCode/><Extensions/><Notes/><Documents/><Properties/></TransformationActivity>" +
            "<SyncStep><SuccessorDependencies/><PredecessorDependencies/>" +
            "<Transformations><Job TemplateExpand=\"No\"/></Transformations><SourceCode/><Extensions/><Notes/><Documents/>" +
            "<Properties/><UsingPrototype/><PropertySets/><TriggeredEvents/></SyncStep>" +
            "<TransformationStep><SuccessorDependencies/><PredecessorDependencies/>" +
            "<Transformations><Job TemplateExpand=\"No\"/></Transformations><SourceCode/><Extensions/><Notes/>" +
            "<Documents/><Properties/><UsingPrototype/><PropertySets/><TriggeredEvents/></TransformationStep><Select>" +
            "<ClassifierTargets><WorkTable TemplateExpand=\"Yes\"/><QueryTable TemplateExpand=\"Yes\"/>" +
            "<DataTable TemplateExpand=\"No\"/></ClassifierTargets><ClassifierSources><WorkTable TemplateExpand=\"Yes\"/>" +
            "<QueryTable TemplateExpand=\"Yes\"/><DataTable TemplateExpand=\"No\"/></ClassifierSources><FeatureMaps/>" +
            "<AssociatedRowSelector/><HavingForSelect/><GroupByForSelect/><WhereForSelect/><OrderByForSelect/>" +
            "<SourceCode/><Extensions/><Notes/><Documents/><Properties/><PropertySets/><SubstitutionVariables/>" +
            "<TransformationSources/><TransformationTargets/><ComputeLocations/></Select>" +
            "<ClassifierMap><UsingPrototype/><FeatureMaps/><ClassifierTargets><WorkTable TemplateExpand=\"Yes\"/>" +
            "<QueryTable TemplateExpand=\"Yes\"/><DataTable TemplateExpand=\"No\"/></ClassifierTargets><ClassifierSources>" +
            "<WorkTable TemplateExpand=\"Yes\"/><DataTable TemplateExpand=\"No\"/></ClassifierSources><AssociatedRowSelector/>" +
            "<SourceCode/><Extensions/><Notes/><Documents/><Properties/><PropertySets/><SubstitutionVariables/>" +
            "<TriggeredEvents/><TransformationSources/><TransformationTargets/><ComputeLocations/></ClassifierMap>" +
            "<RowSelector><SourceCode/></RowSelector><OrderByClause><Columns/><PropertySets/><Properties/></OrderByClause>" +
            "<GroupByClause><Columns/><PropertySets/><Properties/></GroupByClause>" +
            "<FeatureMap><SourceCode/><Extensions/><Notes/><Documents/><Properties/><SubstitutionVariables/>" +
            "<TransformationSources/><TransformationTargets/><TriggeredEvents/><SourceTransformations/>" +
            "<TargetTransformations/></FeatureMap>" +
            "<WorkTable><Columns/><PropertySets/><Properties/><Indexes/><Documents/><Notes/><Extensions/><Roles/></WorkTable>" +
            "<QueryTable><Columns/><PropertySets/><Properties/><Roles/></QueryTable><Column><Documents/><Notes/><Extensions/>" +
            "<PropertySets/></Column>" +
            "<Index><Documents/><Notes/><Extensions/><Properties/></Index>" +
            "<Property><SpecTargetTransformations/><ExternalIdentities/><PrimaryPropertyGroup/><StoredConfiguration/>" +
            "<TargetTransformations/><Properties/></Property>" +
            "<Prototype><PrototypeProperties/><Properties/></Prototype>" +
            "<Transformation><SourceCode/><SourceSpecifications><Column TemplateExpand=\"No\"/><SASLibrary TemplateExpand=\"No\"/>" +
            "<MiningResult TemplateExpand=\"No\"/><JFJob TemplateExpand=\"No\"/><WorkTable TemplateExpand=\"Yes\"/>" +
            "<QueryTable TemplateExpand=\"Yes\"/><Classifier TemplateExpand=\"No\"/></SourceSpecifications>" +
            "<SubstitutionVariables/></Transformation>" +
            "<PropertySet><Properties/><SetProperties/></PropertySet>" +
            "<Variable><AssociatedObject><Column TemplateExpand=\"No\"/>" +
            "<DataTable TemplateExpand=\"No\"/></AssociatedObject></Variable>" +
            "<Cube><TargetTransformations/><Aggregations/><AssociatedFile/><Dimensions/><Hierarchies/><Measures/><Properties/><PropertySets/><Documents/><Notes/><Extensions/></Cube>" +
            "<Aggregation><AggregateAssociations/><Levels/><AggregationTables/><Properties/></Aggregation>" +
            "<AggregateAssociation><AggregatedColumns/><MeasureOrLevel/></AggregateAssociation>" +
            "<Dimension><TargetTransformations/><Hierarchies/><Levels/><Measures/><DefaultMeasure/><Properties/><Notes/></Dimension>" +
            "<Hierarchy><Levels/><OLAPProperties/><Notes/><Properties/></Hierarchy>" +
            "<Measure><TargetTransformations/><DefaultForDimension/><MLAggregations/><Notes/></Measure>" +
            "<Level><MLAggregations/><Notes/><Properties/></Level>" +
            "<Document><Documents/><Notes/><Extensions/></Document>" +
            "<Event><PropertySets/><SourceTransformations/></Event>" +
            "<PropertyGroup><Properties/><PropertySets/></PropertyGroup>";
    

    /**
     * The fragment for PhysicalTable, covering the table's columns, unique and foreign keys,
     * indexes, and their property and document associations.
     */
    protected static String sPhysicalTableLockTemplate34 =
            "<PhysicalTable><Columns/><PropertySets/><UniqueKeys/><Properties/><Indexes/><Documents/><Notes/><Extensions/><Roles/></PhysicalTable>" +
            "<PropertyGroup><Properties/><PropertySets/></PropertyGroup>" +
            "<Column><Documents/><Notes/><Extensions/><UniqueKeyAssociations/><Keys/><PropertySets/></Column>" +
            "<Index><Documents/><Notes/><Extensions/><Properties/></Index>" +
            "<Property><ExternalIdentities/><PrimaryPropertyGroup/><StoredConfiguration/><Properties/></Property>" +
            "<PropertySet><Properties/><SetProperties/></PropertySet>" +
            "<UniqueKey><ForeignKeys/></UniqueKey>" +
            "<ForeignKey><KeyAssociations/></ForeignKey>" +
            "<Document><Documents/><Notes/><Extensions/></Document>";

    /**
     * The fragment for Report: one type element and no entries for related types.
     */
    protected static String sReportLockTemplate34 =
            "<Report><ReportLocation/><FileRefs/><Documents/><Notes/><Extensions/><Properties/><PropertySets/></Report>";
    

    /**
     * The fragment for SASLibrary, covering the library plus its property sets, database schemas
     * and documents.
     */
    protected static String sSASLibraryLockTemplate34 =
            "<SASLibrary><UsingPackages/><Properties/><Documents/><Notes/><Extensions/><PropertySets/></SASLibrary>" +
            "<PropertySet><Properties/></PropertySet>" +
            "<DatabaseSchema><Documents/><Notes/><Extensions/></DatabaseSchema>" +
            "<Document><Documents/><Notes/><Extensions/></Document>";
    

    /**
     * The fragment for ServerComponent. getLockTemplateXML can emit it, but this type is not in
     * the name lists of isCheckoutableObject or isGroupableObject.
     */
    protected static String sServerComponentLockTemplate34 =
            "<ServerComponent><Properties/><ServiceTypes/><SourceConnections/><InitProcesses/><DescriptiveComponent/></ServerComponent>" +
            "<Connection><Properties/></Connection>";
    
    /**
     * The fragment for ServerContext. It repeats the whole ServerComponent and Connection entries
     * of sServerComponentLockTemplate34, so a change to those entries has to be made in both
     * strings.
     */
    protected static String sServerContextLockTemplate34 =
            "<ServerContext><UsingComponents/></ServerContext>" +
            "<LogicalServer><UsingComponents/><InitProcesses/></LogicalServer>" +
            "<ServerComponent><Properties/><ServiceTypes/><SourceConnections/><InitProcesses/><DescriptiveComponent/></ServerComponent>" +
            "<Connection><Properties/></Connection>";
    

    /**
     * The fragment for TextStore. It has the same shape as the Tree fragment, except that its
     * PropertySet entry has no SetProperties.
     */
    protected static String sTextStoreLockTemplate34 =
            "<TextStore><Documents/><Notes/><Extensions/><PropertySets/></TextStore>" +
            "<PropertySet><Properties/></PropertySet>" +
            "<Document><Documents/><Notes/><Extensions/></Document>";
    

    /**
     * The fragment for Tree, covering the tree's documents, notes, extensions and property sets.
     */
    protected static String sTreeLockTemplate34 =
            "<Tree><Documents/><Notes/><Extensions/><PropertySets/></Tree>" +
            "<PropertySet><Properties/><SetProperties/></PropertySet>" +
            "<Document><Documents/><Notes/><Extensions/></Document>";
    
    /**
     * The fragment for Prototype. Unlike the others it has spaces between elements, and those
     * spaces go into the request as text inside the template.
     */
    protected static String sPrototypeLockTemplate34 =
"<Prototype> <PrototypeProperties/> <Properties/> <PropertySets/> <Documents/><Notes/><Extensions/></Prototype>" +
"<Property> <ExternalIdentities/><PrimaryPropertyGroup/> <Properties/><SpecTargetTransformations/> <StoredConfiguration/> </Property>" +
"<PropertyGroup> <Properties/> <PropertySets/> <SubpropertyGroups/> </PropertyGroup>" +
"<Transformation> <SourceSpecifications/> </Transformation>" +
"<PropertySet> <Properties/> <SetProperties/> </PropertySet>" +
"<Document><Documents/><Notes/><Extensions/></Document>";

  
    /**
     * Holds the ProjectEventListener Class once it has been resolved by classForName, and stays null
     * until the first add, remove or fire. Every comparison in the fire methods is against this
     * same Class object.
     */
    static Class projectEventListenerClass;

    /**
     * Returns the id map built by whichever check-out builder runs. A version of 9134 or more
     * sends client templates, 1 to 9133 sends none, and 0 or below runs checkOutImpl, which also
     * strips external tables and jobs out of the caller's list v. For example, 9134 takes the
     * first branch, 9100 the second and 0 the third. Exceptions from the chosen builder reach the
     * caller unchanged.
     */
    public static Map checkOutMetadata(List v, CMetadata project)
            throws MdException, RemoteException {

        // Pick the check out method by metadata server version
        int v92vers=Workspace.getMetadataServerVersionNumber();
        Map checkOutObjectMap;
        if (v92vers >= 9134) {
            checkOutObjectMap = checkOutUsingClientTemplates(v, project);
        }
        else if (v92vers > 0) {
            checkOutObjectMap = checkOutUsingServerTemplates(v, project);
        }
        else {  // version unknown
            checkOutObjectMap = checkOutImpl(v, project);
        }
        return checkOutObjectMap;
    }
    
    
    /** 
     * Checks out the specified list of cmetadata objects to a project. 
     * @param v List of CMetadata cmetadata objects to check out.
     * @param project CMetadata project to check out the objects to.
     */
    public static void checkOut(List v, CMetadata project)
            throws MdException, RemoteException {
        // The map from checkOutMetadata is dropped here; callers that need the id pairs call
        // checkOutMetadata directly.
        ProjectUtil.checkOutMetadata(v, project);
    }
    

    /**
     * Checks out the objects; external tables and jobs are removed from
     * the passed list and checked out in separate requests with their own
     * lock templates.
     */
    private static Map checkOutImpl(List v, CMetadata project)
            throws MdException, RemoteException {
        // Collects one self-closing element per remaining object; each += in the loop below builds
        // a new string.
        String strMetadata = "";
        // 8 + 1024 gives 1032 for the main request. The external-table branch later ORs 0x10000
        // into this same variable.
        int flags = 8 + 1024;

        String sManStart = "<CheckoutMetadata><METADATA>";

        // The project's FQID goes in ProjectReposid and options stays empty, so the main request
        // carries no lock templates.
        String sManEnd =
            "</METADATA><ProjectReposid>"
                + project.getFQID()
                + "</ProjectReposid>"
                + "<ns>SAS</ns><flags>"
                + flags
                + "</flags><options></options></CheckoutMetadata>";

        // Each branch has its own input list, store and result vector. The result vectors start
        // empty, so the map loops below add nothing for a branch whose request was never sent. The
        // two extra stores are created even when their branch stays empty, and are disposed at the
        // end either way.
        List externalTables = new Vector();
        MdObjectStore externalTableStore = Workspace.getMdFactory().createObjectStore();
        Vector externalTableObjects = new Vector();
		
        List jobs = new Vector();
        MdObjectStore jobStore = Workspace.getMdFactory().createObjectStore();
        Vector jobObjects = new Vector();

        // separate the external tables and jobs from the rest
        for (int i=0; i<v.size(); i++) {
             CMetadata ent = (CMetadata)v.get(i);
             if (ent instanceof ExternalTable) {
                 externalTables.add(ent);
                 v.remove(ent);
                 i--;
             }
             if (ent instanceof Job) {
                 jobs.add(ent);
                 v.remove(ent);
                 i--;
             }
        }
		
        // Each remaining object becomes an element named by its CMetadata type with its FQID as
        // the Id attribute, for example <PhysicalTable Id="..." />.
        for (int i=0; i<v.size(); i++) {
             // build the string to send to the server
             CMetadata ent = (CMetadata)v.get(i);
             strMetadata +=
                     "<"
				    + ent.getCMetadataType()
				    + " Id=\""
				    + ent.getFQID()
				    + "\" />";
		}

        // The main request is sent even when v is empty after the split; its METADATA element is
        // then empty.
        String strMessage = sManStart + strMetadata + sManEnd;

        Workspace.getDefaultLogger().debug("Starting checkout");

        Document doc;
        try {
            // Process the request
            doc = Workspace.getMdFactory().getOMIUtil().DoRequest(strMessage, false);
        } catch (Exception e) {
            // Any exception from the request, checked or runtime, becomes an MdException that
            // carries only the original's toString text.
            throw new MdException(e.toString());
        }

        // The response objects live in this store. It is disposed only after the check-out
        // listeners have been told below.
        MdObjectStore store = Workspace.getMdFactory().createObjectStore();
        // createAllObjects drops any object whose change state contains New, so new objects are in
        // neither this vector nor the returned map.
        Vector chekedOutObjects = createAllObjects(store, doc); 

        // Sent only when the split found external tables. ORing 0x10000 turns flags into 1032 |
        // 65536 = 66568. The options element is left open so that strETLockTemplateXML, with its
        // own LockTemplates wrapper, can sit between it and sManOptionEnd2.
        if (externalTables.size() > 0) {
            // We have external tables
            flags |= 0x10000;

            String sManStart2 = "<CheckoutMetadata><METADATA>";

            String sManEnd2 =
                "</METADATA><ProjectReposid>"
                    + project.getFQID()
                    + "</ProjectReposid>"
                    + "<ns>SAS</ns><flags>"
                    + flags
                    + "</flags><options>";

            String sManOptionEnd2 = "</options></CheckoutMetadata>";

            String strMetadata2 = "";
            for (int i=0; i<externalTables.size(); i++) {	
                CMetadata ent = (CMetadata)externalTables.get(i);
                strMetadata2 +=
                        "<"
                        + ent.getCMetadataType()
                        + " Id=\""
                        + ent.getFQID()
                        + "\" />";
            }

            // The order is fixed: the METADATA list, then project and flags ending in an open
            // <options>, then the template, then the closing tags.
            String strMessage2 = sManStart2 + strMetadata2 + sManEnd2 + strETLockTemplateXML + sManOptionEnd2;

            Document doc2;
            try {		
                doc2 = Workspace.getMdFactory().getOMIUtil().DoRequest(strMessage2, false);
            } catch (Exception e) {
                throw new MdException(e.toString());
            }
            // These objects are built in externalTableStore, which is disposed on its own after
            // its event below.
            externalTableObjects = createAllObjects(externalTableStore, doc2); 
        }
        // jobFlags is flags | 0x10000, which is 66568 whether or not the external-table branch
        // already set that bit, because setting a set bit again changes nothing.
        if (jobs.size() > 0) {
            // We have jobs
            int jobFlags = flags | 0x10000;

            String sManStart2 = "<CheckoutMetadata><METADATA>";

            String sManEnd2 =
                "</METADATA><ProjectReposid>"
                    + project.getFQID()
                    + "</ProjectReposid>"
                    + "<ns>SAS</ns><flags>"
                    + jobFlags
                    + "</flags><options>";

            String sManOptionEnd2 = "</options></CheckoutMetadata>";

            String strMetadata2 = "";
            for (int i=0; i<jobs.size(); i++) {	
                CMetadata ent = (CMetadata)jobs.get(i);
                strMetadata2 +=
                        "<"
                        + ent.getCMetadataType()
                        + " Id=\""
                        + ent.getFQID()
                        + "\" />";
            }

            // Jobs get strJobLockTemplateXML, not the external-table template.
            String strMessage2 = sManStart2 + strMetadata2 + sManEnd2 + strJobLockTemplateXML + sManOptionEnd2;

            Document doc2;
            try {		
                doc2 = Workspace.getMdFactory().getOMIUtil().DoRequest(strMessage2, false);
            } catch (Exception e) {
                throw new MdException(e.toString());
            }
            jobObjects = createAllObjects(jobStore, doc2); 
        }

        // The capacity is twice the object count because each object adds two entries, one in each
        // direction.
        Map checkOutObjectMap = new HashMap((chekedOutObjects.size() * 2) 
                + (externalTableObjects.size() * 2) 
                + (jobObjects.size() * 2)); 

        // Load the map with the cmetadata based on the Id: changeState   
        for (int i=0; i<chekedOutObjects.size(); i++) {
            // substring(indexOf(':') + 2) keeps what follows the colon and the one character after
            // it. For a state "Check: R1.X" the colon is at index 5, so the id starts at index 7
            // and is "R1.X". With no colon, indexOf gives -1 and only the first character is
            // dropped.
            Root ent = (Root)chekedOutObjects.get(i);
            String state = ent.getChangeState();
            String parentId = state.substring(state.indexOf(':') + 2);  // Action, etc. precedes
            String fqid = ent.getFQID();
            // The map works both ways: the parent id maps to the new FQID, and the FQID maps back
            // to the parent id. If two objects share a parent id, the later put replaces the
            // earlier one.
            checkOutObjectMap.put(parentId, fqid);
            checkOutObjectMap.put(fqid, parentId);                
        }
        // The same pairing is done for the external-table and job results. All branches share one
        // map, so a key that appears in two branches keeps the value put last.
        for (int i=0; i<externalTableObjects.size(); i++) {
            Root ent = (Root)externalTableObjects.get(i);
            String state = ent.getChangeState();
            String parentId = state.substring(state.indexOf(':') + 2);
            String fqid = ent.getFQID();
            checkOutObjectMap.put(parentId, fqid);
            checkOutObjectMap.put(fqid, parentId);                
        }
        for (int i=0; i<jobObjects.size(); i++) {
            Root ent = (Root)jobObjects.get(i);
            String state = ent.getChangeState();
            String parentId = state.substring(state.indexOf(':') + 2);
            String fqid = ent.getFQID();
            checkOutObjectMap.put(parentId, fqid); 
            checkOutObjectMap.put(fqid, parentId);               
        }

        // Events are fired per branch, each with a new ChangeEvent whose source is the project,
        // and only when that branch had input objects; this test reads v after the split. Each
        // store is disposed only after its own event has been fired.
        if (v.size() > 0) {
            fireMetadataCheckOut(new ChangeEvent(project), chekedOutObjects);
        }
        store.dispose();
        if (externalTables.size() > 0) {
            fireMetadataCheckOut(new ChangeEvent(project), externalTableObjects);
        }
        externalTableStore.dispose();
        if (jobs.size() > 0) {
            fireMetadataCheckOut(new ChangeEvent(project), jobObjects);
        }
        jobStore.dispose();
        Workspace.getDefaultLogger().debug("Ending checkout");
        return checkOutObjectMap;
    }

     
    /**
     * This method builds an XML check out packet without lock templates,
     * so the server applies its own templates.
     * @param v List of CMetadata objects in the project.
     * @param project CMetadata project to check out the objects.
     * @exception MdException when the XML request is not successful.
     * @exception RemoteException Thrown in client/server communication.
     */
    public static Map checkOutUsingServerTemplates(List v, CMetadata project) throws MdException, RemoteException {
        String strMetadata = "";
        // 8 + 0x0400 is 1032, the same value the older path uses for its main request. options
        // stays empty, so the request sends no templates; the caller's list is not split or
        // changed here.
        int flags = 8 + 0x0400;
        StringBuffer xmlRequest;
        Document doc;
        
        // Build the checkout request for everything 
        String sManStart = "<CheckoutMetadata><METADATA>";

        String sManEnd = "</METADATA>"
                + "<ProjectReposid>"
                + project.getFQID() + "</ProjectReposid>"
                + "<ns>SAS</ns>" + "<flags>" + flags + "</flags>" 
                + "<options></options>"
                + "</CheckoutMetadata>";

        for (int i=0; i < v.size(); i++) {
            // build the string to send to the server
            CMetadata ent = (CMetadata)v.get(i);
            strMetadata += "<" + ent.getCMetadataType() + " Id=\"" + ent.getFQID() + "\" />";
		}
        xmlRequest = new StringBuffer(sManStart);
        xmlRequest.append(strMetadata);
        xmlRequest.append(sManEnd);

        Workspace.getDefaultLogger().debug("Starting checkout");

        try {
            doc = Workspace.getMdFactory().getOMIUtil().DoRequest(xmlRequest.toString(), false);
        } catch (Exception e) {
            throw new MdException(e.toString());     
        } 
        // The finally block disposes the store whether building objects, firing the event or
        // building the map throws. Listeners are told before the map exists; the map is built
        // after they return.
        MdObjectStore store = Workspace.getMdFactory().createObjectStore();
        try {
            Vector checkedOutObjects = createAllObjects(store, doc); 
            fireMetadataCheckOut(new ChangeEvent(project), checkedOutObjects);

            // Load the map with the cmetadata based on the Id:changeState
            Map result = new HashMap(checkedOutObjects.size() * 2);
            for (int i = 0; i < checkedOutObjects.size(); i++) {
                Root ent = (Root)checkedOutObjects.get(i);
                String state = ent.getChangeState();
                String parentId = state.substring(state.indexOf(':') + 2);  // Action, etc. precedes
                String fqid = ent.getFQID();
                // Two entries per object, one each way, as in checkOutImpl.
                result.put(parentId, fqid);
                result.put(fqid, parentId);                
            }       
            Workspace.getDefaultLogger().debug("Ending checkout");   
            return result;
        } finally {
            store.dispose();
        }
	}

    /**
     * This method builds an XML check out packet that includes the client
     * lock templates for the types of the objects being checked out.
     * @param v List of CMetadata objects in the project.
     * @param project CMetadata project to check out the objects.
     * @exception MdException when the XML request is not successful.
     * @exception RemoteException Thrown in client/server communication.
     */
    public static Map checkOutUsingClientTemplates(List v, CMetadata project) 
            throws MdException, RemoteException {
        StringBuffer templateStringValues = new StringBuffer();
        StringBuffer xmlRequest = new StringBuffer();
        Document doc;
        // 65536 + 8 + 0x0400 is 66568, the value the older path uses for its external-table and
        // job requests.
        int flags = 65536 + 8 + 0x0400;
        xmlRequest.append("<CheckoutMetadata>" 
                + "<METADATA>");
        
        // Objects are not split by type here, because getLockTemplateXML supplies one template per
        // type present.
        for (int i=0; i<v.size(); i++) {
            // build the string to send to the server
            CMetadata ent = (CMetadata)v.get(i);
                xmlRequest.append("<" + ent.getCMetadataType() + " Id=\"" + ent.getFQID() + "\" />");
        }

        xmlRequest.append("</METADATA>" 
                + "<ProjectReposid>" + project.getFQID() + "</ProjectReposid>" 
                + "<ns>SAS</ns>" + "<flags>" + flags + "</flags>"
                + "<options>");

        // For an empty list getLockTemplateXML returns an empty string, so the length test leaves
        // options empty. Otherwise it adds one <LockTemplates> block with a LockTemplate element
        // per distinct type.
        templateStringValues.append(getLockTemplateXML(v));
        if (templateStringValues.length() > 0) {
            xmlRequest.append(templateStringValues.toString());
        }
                           
        xmlRequest.append("</options>" + "</CheckoutMetadata>");

        Workspace.getDefaultLogger().debug("Starting checkout");

        try {
            doc = Workspace.getMdFactory().getOMIUtil().DoRequest(xmlRequest.toString(), false);
        } catch (Exception e) {
            throw new MdException(e.toString());
        }    

        // Disposed in finally, as in checkOutUsingServerTemplates. The map is built from each
        // object's change state in the same way.
        MdObjectStore store = Workspace.getMdFactory().createObjectStore();
        try {
            Vector chekedOutObjects = createAllObjects(store, doc); 
            fireMetadataCheckOut(new ChangeEvent(project), chekedOutObjects);

            // Load the map with the cmetadata based on the Id:changeState
            Map result = new HashMap(chekedOutObjects.size() * 2);
            for (int i=0; i<chekedOutObjects.size(); i++) {
                Root ent = (Root)chekedOutObjects.get(i);
                String state = ent.getChangeState();
                String parentId = state.substring(state.indexOf(':') + 2);  // Action, etc. precedes
                String fqid = ent.getFQID();
                result.put(parentId, fqid);
                result.put(fqid, parentId);                
            }       
            Workspace.getDefaultLogger().debug("Ending checkout");  
            return result; 
        } finally {
            store.dispose();
        }
  }

    /**
     * Undo checks out (unlocks) the specified list of cmetadata objects to a project. 
     * @param v List of CMetadata cmetadata objects to undo the check out of.
     * @param project CMetadata project the objects are checked out to.
     */
    public static void undocheckoutMetadata(List v, CMetadata project)
            throws MdException, RemoteException {

        // Pick the undo check out method by metadata server version
        int v92vers=Workspace.getMetadataServerVersionNumber();

		 // Uses the same version thresholds as checkOutMetadata: 9134 and up sends client
		 // templates, 1 to 9133 sends none, and zero or below runs undoCheckoutImpl, which removes
		 // external tables and jobs from the caller's list v. Nothing is returned.
		 if (v92vers >= 9134)
		 {
            undoCheckoutUsingClientTemplates(v, project);
         }
		 else if (v92vers > 0)
         {
            undoCheckoutUsingServerTemplates(v,  project);
         }
		 else  // version unknown
         {
            undoCheckoutImpl(v,  project);
         }
		 return;
    }

    /**
     * Passes the same list on to undocheckoutMetadata, so v may be changed as described there.
     */
    public static void undoCheckout(List v, CMetadata project)
            throws MdException, RemoteException {
        ProjectUtil.undocheckoutMetadata(v, project);
    }

    /**
     * Undoes the check out; external tables and jobs are removed from
     * the passed list and handled in separate requests with their own
     * lock templates.
     */
    public static void undoCheckoutImpl(List v, CMetadata project)
            throws MdException, RemoteException {
		
        String strMetadata = "";

        // 1032, as for the main check-out request.
        int flags = 8 + 1024;

        String sManStart = "<UndoCheckoutMetadata><METADATA>";

        // The main undo request has no ProjectReposid element, while the external-table and job
        // requests below do carry one. project is otherwise used only as the event source.
        String sManEnd =
                 "</METADATA>"
                + "<ns>SAS</ns><flags>"
                + flags
                + "</flags><options></options></UndoCheckoutMetadata>";

        List externalTables = new Vector();
        MdObjectStore externalTableStore = Workspace.getMdFactory().createObjectStore();
        Vector externalTableObjects = new Vector();
		
        List jobs = new Vector();
        MdObjectStore jobStore = Workspace.getMdFactory().createObjectStore();
        Vector jobObjects = new Vector();
		
        // separate the external tables and jobs from the rest
        for (int i=0; i<v.size(); i++) {
             // The same in-place split as checkOutImpl: removed elements shift left and i--
             // revisits the slot. The caller's v is left without external tables or jobs.
             CMetadata ent = (CMetadata)v.get(i);
             if (ent instanceof ExternalTable) {
                 externalTables.add(ent);
                 v.remove(ent);
                 i--;
             }
             if (ent instanceof Job) {
                 jobs.add(ent);
                 v.remove(ent);
                 i--;
             }
        }

        for (int i=0; i<v.size(); i++) {
             // build the string to send to the server
             CMetadata ent = (CMetadata)v.get(i);
             strMetadata +=
                        "<"
                        + ent.getCMetadataType()
                        + " Id=\""
                        + ent.getFQID()
                        + "\" />";
		}
		
        String strMessage = sManStart + strMetadata + sManEnd;

        Workspace.getDefaultLogger().debug("Starting undocheckout");

		Document doc;
		try {
            // Process the request
            doc = Workspace.getMdFactory().getOMIUtil().DoRequest(strMessage, false);
        } catch (Exception e) {
            throw new MdException(e.toString());
        }

        MdObjectStore store = Workspace.getMdFactory().createObjectStore();
        // Like checkOutImpl, the main response is parsed before the extra requests are sent, but
        // no id map is built from it.
        Vector unChekedOutObjects = createAllObjects(store, doc); 

        // flags becomes 66568 here; the job branch works out the same value on its own.
        if (externalTables.size() > 0) {
            // We have external tables
            flags |= 0x10000;

            String sManStart2 = "<UndoCheckoutMetadata><METADATA>";

            String sManEnd2 =
                     "</METADATA>"
                     + "<ProjectReposid>"
                     + project.getFQID()
                     + "</ProjectReposid>"
                     + "<ns>SAS</ns><flags>"
                     + flags
                     + "</flags><options>";

            String sManOptionEnd2 = "</options></UndoCheckoutMetadata>";

            String strMetadata2 = "";
            for (int i=0; i<externalTables.size(); i++) {		
                CMetadata ent = (CMetadata)externalTables.get(i);
                strMetadata2 +=
                        "<"
                        + ent.getCMetadataType()
                        + " Id=\""
                        + ent.getFQID()
                        + "\" />";
            }

            // The options element is left open so that strETLockTemplateXML sits directly inside
            // it.
            String strMessage2 =
                    sManStart2
                    + strMetadata2
                    + sManEnd2
                    + strETLockTemplateXML
                    + sManOptionEnd2;

            Document doc2;
            try {		
                doc2 = Workspace.getMdFactory().getOMIUtil().DoRequest(strMessage2, false);
            } catch (Exception e) {
                throw new MdException(e.toString());
            }
            externalTableObjects = createAllObjects(externalTableStore, doc2); 
        }
                        
        // jobFlags is 66568 whether or not the branch above ran.
        if (jobs.size() > 0) {
            // We have jobs
            int jobFlags = flags | 0x10000;

            String sManStart2 = "<UndoCheckoutMetadata><METADATA>";

            String sManEnd2 =
                     "</METADATA>"
                     + "<ProjectReposid>"
                     + project.getFQID()
                     + "</ProjectReposid>"
                     + "<ns>SAS</ns><flags>"
                     + jobFlags
                     + "</flags><options>";

            String sManOptionEnd2 = "</options></UndoCheckoutMetadata>";

            String strMetadata2 = "";
            for (int i=0; i<jobs.size(); i++) {		
                CMetadata ent = (CMetadata)jobs.get(i);
                strMetadata2 +=
                        "<"
                        + ent.getCMetadataType()
                        + " Id=\""
                        + ent.getFQID()
                        + "\" />";
            }

            String strMessage2 =
                    sManStart2
                    + strMetadata2
                    + sManEnd2
                    + strJobLockTemplateXML
                    + sManOptionEnd2;

            Document doc2;
            try {		
                doc2 = Workspace.getMdFactory().getOMIUtil().DoRequest(strMessage2, false);
            } catch (Exception e) {
                throw new MdException(e.toString());
            }
            jobObjects = createAllObjects(jobStore, doc2); 
        }

        // Each event is fired under the same per-branch tests as check-out. The main store is
        // disposed last, after the final log call, so all three stores outlive every event.
        if (v.size() > 0) {       	       	    
            fireMetadataUndoCheckout(new ChangeEvent(project), unChekedOutObjects);
        }
        if (externalTables.size() > 0) { 
            fireMetadataUndoCheckout(new ChangeEvent(project), externalTableObjects);
        }
        externalTableStore.dispose();
        if (jobs.size() > 0) { 
            fireMetadataUndoCheckout(new ChangeEvent(project), jobObjects);
        }
        jobStore.dispose();
		 
        Workspace.getDefaultLogger().debug("Ending undocheckout");
        store.dispose();
    }


    /**
     * This method builds an XML undo check out packet without lock
     * templates, so the server applies its own templates.
     * 
     * @param v List of CMetadata objects in the project.
     * @param project CMetadata project to undo check out the objects.
     * @exception MdException when the XML request is not successful.
     * @exception RemoteException Thrown in client/server communication. 
     */
     
    public static void undoCheckoutUsingServerTemplates(List v, CMetadata project) 
            throws MdException, RemoteException {
        Document doc;
        StringBuffer xmlRequest;
        String strMetadata = "";
        // 1032 with empty options, so no templates are sent. Like the main request of
        // undoCheckoutImpl, this request names no project.
        int flags = 8 + 1024;

        String sManStart = "<UndoCheckoutMetadata><METADATA>";

        String sManEnd =
            "</METADATA>"
                + "<ns>SAS</ns><flags>"
                + flags
                + "</flags><options></options></UndoCheckoutMetadata>";

        for (int i=0; i < v.size(); i++) {
             // build the string to send to the server
             CMetadata ent = (CMetadata)v.get(i);
             strMetadata +=
                    "<"
                    + ent.getCMetadataType()
                    + " Id=\""
                    + ent.getFQID()
                    + "\" />";
        }
        xmlRequest = new StringBuffer(sManStart);
        xmlRequest.append(strMetadata);
        xmlRequest.append(sManEnd);
      
        Workspace.getDefaultLogger().debug("Starting undocheckout");         
        try {
            // Process the request
            doc = Workspace.getMdFactory().getOMIUtil().DoRequest(xmlRequest.toString(), false);
        } catch (Exception e) {
            throw new MdException(e.toString());
        }

        MdObjectStore store = Workspace.getMdFactory().createObjectStore();
        Vector chekedOutObjects = createAllObjects(store, doc);
        // The event carries every object createAllObjects kept, meaning all response objects
        // without New in their change state.
        fireMetadataUndoCheckout(new ChangeEvent(project), chekedOutObjects);
        Workspace.getDefaultLogger().debug("Ending undocheckout");
        store.dispose();
    }

 
    /**
     * This method builds an XML undo check out packet that includes the
     * client lock templates for the types of the objects.
     * 
     * @param v List of CMetadata objects in the project.
     * @param project CMetadata project to undo check out the objects.
     * @exception MdException when the XML request is not successful.
     * @exception RemoteException Thrown in client/server communication. 
     */   
    public static void undoCheckoutUsingClientTemplates(List v, CMetadata project) 
            throws MdException, RemoteException {
        StringBuffer xmlRequest = new StringBuffer();
        StringBuffer templateStringValues = new StringBuffer();
        Document doc;	
		// 66568, as for the client-template check-out, but this request has no ProjectReposid.
		int flags = 65536 + 8 + 0x0400;
		
		xmlRequest.append("<UndoCheckoutMetadata>" 
			+ "<METADATA>");
		        
		for (int i=0; i < v.size(); i++) {
			// build the string to send to the server
			CMetadata ent = (CMetadata)v.get(i);
		    xmlRequest.append("<" + ent.getCMetadataType() + " Id=\"" + ent.getFQID() + "\" />");
		}
        
		xmlRequest.append("</METADATA>" 
			+ "<ns>SAS</ns>" + "<flags>" + flags + "</flags>"
			+ "<options>");

        // The template block is built from the distinct types in v, as for check-out.
        templateStringValues.append(getLockTemplateXML(v));
        if (templateStringValues.length() > 0) {
            xmlRequest.append(templateStringValues.toString());
        }
		xmlRequest.append("</options>"
						  + "</UndoCheckoutMetadata>");

        Workspace.getDefaultLogger().debug("Starting undocheckout");			            
	    try {
			// Process the request
        	doc = Workspace.getMdFactory().getOMIUtil().DoRequest(xmlRequest.toString(), false);
	    } catch (Exception e) {
	        throw new MdException(e.toString());
	    }

        // finally disposes the store after the event, or after any exception from parsing or the
        // listeners.
        MdObjectStore store = Workspace.getMdFactory().createObjectStore();
        try {
            Vector chekedOutObjects = createAllObjects(store, doc); 
            fireMetadataUndoCheckout(new ChangeEvent(project), chekedOutObjects);
            Workspace.getDefaultLogger().debug("Ending undocheckout");    
    	} finally {
    	    store.dispose();
    	}
    }

    /**
     * Uses the same version thresholds again. Only the fallback path gets a copy, new Vector(v),
     * so the caller's list keeps its external tables and jobs on every fetch path.
     */
    public static void fetchMetadata(List v, CMetadata repository)
            throws MdException, RemoteException {

        // Pick the fetch method by metadata server version
        int v92vers=Workspace.getMetadataServerVersionNumber();

		 if (v92vers >= 9134)
		 {
            fetchUsingClientTemplates(v, repository);
         }
		 else if (v92vers > 0)
         {
            fetchUsingServerTemplates(v,  repository);
         }
		 else  // version unknown
         {
            fetchImpl( new Vector(v),  repository);
         }
		 return;
    }

    /**
     * Takes a Vector and passes it on as a List; it behaves exactly as fetchMetadata.
     */
    public static void fetch(Vector v, CMetadata repository)
            throws MdException, RemoteException {
        ProjectUtil.fetchMetadata(v, repository);
    }

    /**
     * Fetches the objects; external tables and jobs are removed from the
     * passed vector and fetched in separate requests with their own lock
     * templates.
     */
    private static void fetchImpl(Vector v, CMetadata repository)
            throws MdException, RemoteException {
		
        String strMetadata = "";

        String sManStart = "<FetchMetadata><METADATA>";

        // The main fetch request uses flags 1024 and names the repository in ProjectReposid.
        String sManEnd =
                "</METADATA>"
                + "<ProjectReposid>"
                + repository.getFQID()
                + "</ProjectReposid>"
                + "<ns>SAS</ns><flags>"
                + 1024
                + "</flags><options></options></FetchMetadata>";

        List externalTables = new Vector();
        MdObjectStore externalTableStore = Workspace.getMdFactory().createObjectStore();
        Vector externalTableObjects = new Vector();
		
        List jobs = new Vector();
        MdObjectStore jobStore = Workspace.getMdFactory().createObjectStore();
        Vector jobObjects = new Vector();

        // separate the external tables and jobs from the rest
        for (int i=0; i<v.size(); i++) {
             // The split removes from v, which here is the copy made by fetchMetadata, so the
             // caller never sees the removal.
             CMetadata ent = (CMetadata)v.get(i);
             if (ent instanceof ExternalTable) {
                 externalTables.add(ent);
                 v.remove(ent);
                 i--;
             }
             if (ent instanceof Job) {
                 jobs.add(ent);
                 v.remove(ent);
                 i--;
             }
        }
        
        for (int i=0; i<v.size(); i++) {
             // build the string to send to the server
             CMetadata ent = (CMetadata)v.get(i);
             strMetadata +=
                     "<"
                     + ent.getCMetadataType()
                     + " Id=\""
                     + ent.getFQID()
                     + "\" />";
         }

        String strMessage = sManStart + strMetadata + sManEnd;

        Workspace.getDefaultLogger().debug("Starting fetch");

        Document doc;
        try {
            // Process the request
            doc = Workspace.getMdFactory().getOMIUtil().DoRequest(strMessage, false);
        } catch (Exception e) {
            throw new MdException(e.toString());
        }

        // 65536 + 1024 is 66560. Unlike check-out, these fetch flags do not include the 8.
        if (externalTables.size() > 0) {
            // We have external tables
            int flags = 65536 + 1024;

            String sManStart2 = "<FetchMetadata><METADATA>";

            String sManEnd2 =
                    "</METADATA>"
                    + "<ProjectReposid>"
                    + repository.getFQID()
                    + "</ProjectReposid>"
                    + "<ns>SAS</ns><flags>"
                    + flags
                    + "</flags><options>";

            String sManOptionEnd2 = "</options></FetchMetadata>";

            String strMetadata2 = "";
            for (int i=0; i<externalTables.size(); i++) {		
                CMetadata ent = (CMetadata)externalTables.get(i);
                strMetadata2 +=
                        "<"
                        + ent.getCMetadataType()
                        + " Id=\""
                        + ent.getFQID()
                        + "\" />";
            }

            String strMessage2 =
                    sManStart2
                    + strMetadata2
                    + sManEnd2
                    + strETLockTemplateXML
                    + sManOptionEnd2;

            Document doc2;
            try {		
                doc2 = Workspace.getMdFactory().getOMIUtil().DoRequest(strMessage2, false);
            } catch (Exception e) {
                throw new MdException(e.toString());
            }
            externalTableObjects = createAllObjects(externalTableStore, doc2); 
        }
        // The same 66560 flags, with the job template.
        if (jobs.size() > 0) {
            // We have jobs
            int flags = 65536 + 1024;

            String sManStart2 = "<FetchMetadata><METADATA>";

            String sManEnd2 =
                    "</METADATA>"
                    + "<ProjectReposid>"
                    + repository.getFQID()
                    + "</ProjectReposid>"
                    + "<ns>SAS</ns><flags>"
                    + flags
                    + "</flags><options>";

            String sManOptionEnd2 = "</options></FetchMetadata>";

            String strMetadata2 = "";
            for (int i=0; i<jobs.size(); i++) {		
                CMetadata ent = (CMetadata)jobs.get(i);
                strMetadata2 +=
                        "<"
                        + ent.getCMetadataType()
                        + " Id=\""
                        + ent.getFQID()
                        + "\" />";
            }

            String strMessage2 =
                    sManStart2
                    + strMetadata2
                    + sManEnd2
                    + strJobLockTemplateXML
                    + sManOptionEnd2;

            Document doc2;
            try {		
                doc2 = Workspace.getMdFactory().getOMIUtil().DoRequest(strMessage2, false);
            } catch (Exception e) {
                throw new MdException(e.toString());
            }
            jobObjects = createAllObjects(jobStore, doc2); 
        }

        // Unlike checkOutImpl, the main response is parsed only after both extra requests are
        // sent, so if either of them throws, doc is never parsed.
        MdObjectStore store = Workspace.getMdFactory().createObjectStore();
        Vector fetchedObjects = createAllObjects(store, doc); 

        // v.size() counts only the objects left after the split.
        if (v.size() > 0) {       	       	    
            fireMetadataFetched(new ChangeEvent(repository), fetchedObjects);
        }
        store.dispose();
        if (externalTables.size() > 0) {
            fireMetadataFetched(new ChangeEvent(repository), externalTableObjects);
        }
        externalTableStore.dispose();
        if (jobs.size() > 0) {
            fireMetadataFetched(new ChangeEvent(repository), jobObjects);
        }
        jobStore.dispose();

        Workspace.getDefaultLogger().debug("Ending fetch");
    }

    /** 
    *  This method builds an XML fetch packet without lock templates, so
    *  the server applies its own templates.
    */
    public static void fetchUsingServerTemplates(List v, CMetadata repository)
            throws MdException, RemoteException {

        Document doc;
        StringBuffer xmlRequest;
        String strMetadata = "";
        // 1024 with empty options: no templates and no 8, matching the main request of fetchImpl.
        int flags = 1024;

        // Build the fetch request for everything 
        String sManStart = "<FetchMetadata><METADATA>";

        String sManEnd = "</METADATA>" 
                + "<ProjectReposid>"
                + repository.getFQID() + "</ProjectReposid>"
                + "<ns>SAS</ns>" + "<flags>" + flags + "</flags>"
                + "<options></options>" + "</FetchMetadata>";

        for (int i=0; i<v.size(); i++) {
            // Build the string to send to the server
            CMetadata ent = (CMetadata)v.get(i);
            strMetadata += "<" + 
                ent.getCMetadataType() + " Id=\"" 
                + ent.getFQID() + "\" />";
        }
        xmlRequest = new StringBuffer(sManStart);
        xmlRequest.append(strMetadata);
        xmlRequest.append(sManEnd);
                        
        Workspace.getDefaultLogger().debug("Starting fetch");
                
        try {
            // Process the request
            doc = Workspace.getMdFactory().getOMIUtil().DoRequest(xmlRequest.toString(), false);
        } catch (Exception e) {
            throw new MdException(e.toString());
        }

        MdObjectStore store = Workspace.getMdFactory().createObjectStore();
        Vector fetchedObjects = createAllObjects(store, doc); 
        // This path has no size test, so listeners are called even when the vector is empty.
        fireMetadataFetched(new ChangeEvent(repository), fetchedObjects);
        store.dispose();
        Workspace.getDefaultLogger().debug("Ending fetch");
   }

    /**
     * This method builds an XML fetch packet that includes the client lock
     * templates for the types of the objects being fetched.
     * @param v List of CMetadata objects in the project.
     * @param repository CMetadata project to fetch the objects.
     * @exception MdException when the XML request is not successful.
     * @exception RemoteException Thrown in client/server communication.
     */
    public static void fetchUsingClientTemplates(List v, CMetadata repository) 
	            throws MdException, RemoteException {
        StringBuffer xmlRequest = new StringBuffer();
        StringBuffer templateStringValues = new StringBuffer();
		Document doc;
		// 65536 + 8 + 1024 is 66568, so this fetch includes the 8 that the fallback fetch requests
		// leave out.
		int flags = 65536 + 8 + 1024;
		
		xmlRequest.append("<FetchMetadata>" 
			+ "<METADATA>");
		        
		for (int i=0; i<v.size(); i++) {
			// build the string to send to the server
			CMetadata ent = (CMetadata)v.get(i);
		    xmlRequest.append("<" + ent.getCMetadataType() + " Id=\"" + ent.getFQID() + "\" />");
		}
        
		xmlRequest.append("</METADATA>" 
			+ "<ProjectReposid>" + repository.getFQID() + "</ProjectReposid>" 
			+ "<ns>SAS</ns>" + "<flags>" + flags + "</flags>"
			+ "<options>");

        // The template block is built from the distinct types in v, as for check-out.
        templateStringValues.append(getLockTemplateXML(v));
        if (templateStringValues.length() > 0) {
            xmlRequest.append(templateStringValues.toString());
        }
		xmlRequest.append("</options>"
						  + "</FetchMetadata>");
        
        Workspace.getDefaultLogger().debug("Starting fetch");
        try {           
            // Process the request
            doc = Workspace.getMdFactory().getOMIUtil().DoRequest(xmlRequest.toString(), false);
        } catch (Exception e) {
           throw new MdException(e.toString());
        }

        // finally disposes the store after the event or any exception.
        MdObjectStore store = Workspace.getMdFactory().createObjectStore();
        try {
            Vector fetchedObjects = createAllObjects(store, doc); 
            fireMetadataFetched(new ChangeEvent(repository), fetchedObjects);
            Workspace.getDefaultLogger().debug("Ending fetch");
        } finally {
            store.dispose();
        }
     }


     /**
      * Does nothing.
	  *
      * @param store MdObjectStore of the objects.
      * @param repository CMetadata project to add the objects.
      * @exception MdException when the XML request is not successful.
      * @exception RemoteException Thrown in client/server communication.
      */
    public static void addObjects(MdObjectStore store, CMetadata repository)
            throws MdException, RemoteException {
    }


    /**
     * Notifies the project listeners that new objects were added.
	 *
     * @param repository CMetadata project the objects were added to.
     * @param newObjectArray the added objects.
     * @exception MdException when the XML request is not successful.
     * @exception RemoteException Thrown in client/server communication.
     */
    public static void newObjectsAdded(CMetadata repository, ArrayList newObjectArray) 
		throws MdException, RemoteException {

                  // Make sure the object types that the model knows how to
	          // handle get notified
		
                  fireNewObjectsAdded(new ChangeEvent(repository), newObjectArray);
  
    }


    /**
     * Return a boolean indicator of whether the object is the type of object
	 * that can be used in a new object container such as a folder.
     * @param cObject object to check whether it is a type of object that
	 * can be used in a new object container such as a folder
     */

    public static boolean isGroupableObject(CMetadata cObject) {
	
	// Returns true only for the ten type names listed, compared exactly and case-sensitively. The
	// list matches isCheckoutableObject except that Cube is here and Prototype is not. If reading
	// the type throws RemoteException, the handler runs and false is returned.
	boolean isIt = false;
	try {
	     String type = cObject.getCMetadataType();
	     if (type.equals("Cube") || type.equals("ExternalTable")
		    || type.equals("PhysicalTable") || type.equals("Report")
		    || type.equals("TextStore") || type.equals("Document")
		    || type.equals("DeployedComponent") || type.equals("SASLibrary")
		    || type.equals("Tree") || type.equals("Job")) {
					
				isIt = true;
			}
		}	
		catch (RemoteException e) {
			     Workspace.handleRemoteException(e);
        }

		return isIt;
	}


    /**
     * Return a boolean indicator of whether the passed in object CMetadata cObject can
     * be checked out
     * @param cObject object to check out
     */
    public static boolean isCheckoutableObject(CMetadata cObject) {
        // A RemoteException while reading the type goes to Workspace.handleRemoteException, and
        // the result stays false.
        boolean isIt = false;
        try {
            String cModelType = cObject.getCMetadataType();
            isIt = isCheckoutableObject(cModelType);
        }
        catch (RemoteException e) {
			     Workspace.handleRemoteException(e);
        }
        return isIt;
    }


    /**
    * Return a boolean indicator of whether the passed in object given
    * by type string can be "checked out"
    * @param cModelType type of cmetadata to check out
	*/
    public static boolean isCheckoutableObject(String cModelType) {
        // An exact, case-sensitive match against ten names. getLockTemplateXML has a fragment for
        // each of them except DeployedComponent, which gets an empty LockTemplate element; Cube,
        // ServerComponent and ServerContext have fragments but are not accepted here.
        boolean isIt = false;

        // See if it can be checked out
        if (cModelType.equals("ExternalTable") ||
            cModelType.equals("PhysicalTable") ||
            cModelType.equals("Report") ||
            cModelType.equals("TextStore") ||
            cModelType.equals("Document") ||
            cModelType.equals("Prototype") ||
            cModelType.equals("Job") ||
            cModelType.equals("SASLibrary") ||
            cModelType.equals("DeployedComponent") ||
            cModelType.equals("Tree")) {

            isIt = true;
        }
        return isIt;
    }




    /**
     * Create a collection of objects from objects returned from the server request.
     * Modified objects are found in <UpdatedObjects>; objects whose change state
     * marks them as new are left out.
	 *
     * @param store object store to create the objects in.
     * @param mXMLDoc Document returned from the server request.
     * @return vector of the cmetadata Objects in the XML Document.
     */
	
     protected static Vector createAllObjects(MdObjectStore store, Document mXMLDoc)
                             throws MdException, RemoteException {
		int cnt ;
		String strTagName = "";
		String strCHILDNameAttributeName = "";
		String strCHILDId = "";
		String strCHILDChangeState = "";
		Vector vObjs =  new Vector();		

		// Expects the reply element as the document's first child and the response node as that
		// element's first child, with no other nodes before them.
		Node nodeResp = mXMLDoc.getFirstChild().getFirstChild();
		NodeList nlNews = nodeResp.getChildNodes();
		
		// A response node with no children gives an empty vector.
		if (nlNews.getLength() == 0) {
			return vObjs;
		}
		// Only the first child decides the layout. If it is UpdatedObjects, its children are the
		// objects. If it is DeletedObjects, the vector comes back empty even when UpdatedObjects
		// follows. Any other name means the response node's own children are read as the objects.
		Node nodeCur = nlNews.item(0);
	  
        if (nodeCur.getNodeName().equals("UpdatedObjects")) {
			// the objects themselves are inside <UpdatedObjects>
			nlNews = nodeCur.getChildNodes();
		}
        else if (nodeCur.getNodeName().equals("DeletedObjects")) {
            // no updated objects
            return vObjs;
        }

		cnt=  nlNews.getLength();
		// getAttributes() and the Id lookup are used without a null check, so every child read
		// here must be an element with an Id attribute.
		for (int ii = 0;  ii < cnt;  ii++) {
			nodeCur = nlNews.item(ii);
			strTagName = nodeCur.getNodeName();
			NamedNodeMap attrs = nodeCur.getAttributes();
			Node nodeAttrCur;
			
			// Id attribute
			nodeAttrCur = attrs.getNamedItem("Id");
			strCHILDId = nodeAttrCur.getNodeValue() ;			

			// Name attribute
			try {
					// getNamedItem returns null for a missing attribute, and getNodeValue then
					// throws; the catch turns that into an empty name.
					nodeAttrCur = attrs.getNamedItem("Name");
					strCHILDNameAttributeName = nodeAttrCur.getNodeValue() ;
			}
			catch (Exception e) {
				strCHILDNameAttributeName = "" ;
			}

			// ChangeState attribute
			try {
				// A missing ChangeState gives null and logs an error, but the object is still
				// created and kept.
				nodeAttrCur = attrs.getNamedItem("ChangeState");
				strCHILDChangeState = nodeAttrCur.getNodeValue() ;
			}
			catch (Exception e) {
				// This tag does not exhibit the ChangeState Attribute
			  strCHILDChangeState = null;
				Workspace.getDefaultLogger().error("Missing changestate ");
			}

			// The element's tag name becomes the object type and its Id the object id, and the
			// object is created in the caller's store.
			Root obj =
				(Root)Workspace.getMdFactory()
					.createComplexMetadataObject(
					  store,
					  strCHILDNameAttributeName,
					  strTagName,
					  strCHILDId);

			// Filtering happens after creation. An object with New anywhere in its change state is
			// created in the store but left out of the vector; an object with a null state is
			// kept.
			if (strCHILDChangeState != null) {
				obj.setChangeState(strCHILDChangeState);
			}
			// new objects are not added
			if (strCHILDChangeState == null || strCHILDChangeState.indexOf("New") < 0) {
				vObjs.add(obj);
			}
		}
		return vObjs;
	}

       /**
         * Create a collection of all objects returned from the server request,
         * new objects included.
         * @param store object store to create the objects in.
         * @param mXMLDoc Document returned from the server request.
         * @return vector of all cmetadata Objects in the XML Document.
        */

        protected static Vector createAllClearObjects(MdObjectStore store, Document mXMLDoc)
                                throws MdException, RemoteException {

                int cnt ;
                String strTagName = "";
                String strCHILDNameAttributeName = "";
                String strCHILDId = "";
                String strCHILDChangeState = "";
                Vector vObjs =  new Vector();

                // Parses with the same rules as createAllObjects, including the first-child check
                // for UpdatedObjects and DeletedObjects.
                Node nodeResp = mXMLDoc.getFirstChild().getFirstChild();
                NodeList nlNews = nodeResp.getChildNodes();

                if (nlNews.getLength() == 0) {
                        return vObjs;
                }
                Node nodeCur = nlNews.item(0);

        if (nodeCur.getNodeName().equals("UpdatedObjects")) {
                        // the objects themselves are inside <UpdatedObjects>
                        nlNews = nodeCur.getChildNodes();
                }
        else if (nodeCur.getNodeName().equals("DeletedObjects")) {
                return vObjs;
        }

        cnt=  nlNews.getLength();
        for (int ii = 0;  ii < cnt;  ii++) {
                nodeCur = nlNews.item(ii);
                strTagName = nodeCur.getNodeName();
                NamedNodeMap attrs = nodeCur.getAttributes();
                Node nodeAttrCur;

                // Id attribute
                nodeAttrCur = attrs.getNamedItem("Id");
                strCHILDId = nodeAttrCur.getNodeValue() ;

                // Name attribute
                try {
                                nodeAttrCur = attrs.getNamedItem("Name");
                                strCHILDNameAttributeName = nodeAttrCur.getNodeValue() ;
                }
                catch (Exception e) {
                        strCHILDNameAttributeName = "" ;
                }

                // ChangeState attribute
                try {
                        nodeAttrCur = attrs.getNamedItem("ChangeState");
                        strCHILDChangeState = nodeAttrCur.getNodeValue() ;
                }
                catch (Exception e) {
                        // This tag does not exhibit the ChangeState Attribute
                  strCHILDChangeState = null;
                        Workspace.getDefaultLogger().error("Missing changestate ");
                }

                Root obj =(Root)Workspace.getMdFactory()
                                    .createComplexMetadataObject(
                                      store,
                                      strCHILDNameAttributeName,
                                      strTagName,
                                      strCHILDId);

                if (strCHILDChangeState != null) {
                        obj.setChangeState(strCHILDChangeState);
                }
                // The only difference from createAllObjects: every created object is added, New
                // ones included.
                vObjs.add(obj);
        }
        return vObjs;
    }


    /**
     * Collect the ids of the objects listed in <DeletedObjects> of the server response.
     */
    protected static Vector createDestroyedObjects(Document mXMLDoc) {
		Vector vObjs =  new Vector();		

		// Scans every child of the response node, not only the first, so DeletedObjects is found
		// in any position, and the ids from several DeletedObjects elements are all collected.
		Node nodeResp = mXMLDoc.getFirstChild().getFirstChild();
		NodeList nlNews = nodeResp.getChildNodes();

		int numResposes = nlNews.getLength();

		if (numResposes == 0) {
			return vObjs;
		}
		for (int z = 0; z < numResposes; z++) {
	 	 	Node node =  nlNews.item(z);			

	 	 	if (node.getNodeName().equals("DeletedObjects")) {
	 			NodeList nodes =  node.getChildNodes();

	 			int length = nodes.getLength();

	 			for(int dd = 0; dd < length; dd++) {
	 				// Each child must be an element with an Id attribute. The vector holds id
	 				// strings, not metadata objects.
	 				Node delete =  nodes.item(dd);

	 				NamedNodeMap attrs =  delete.getAttributes();

	 				vObjs.add(attrs.getNamedItem("Id").getNodeValue());
	 			}
			}
		}
		return vObjs;
	}

     /**
     * Check In the checked out cmetadata objects back into the 
	 * specified project. 
     *
	 * @param repository CMetadata project into which the objects are to be 
	 * checked in.
	 * @param changeName the short text describing the changes.
	 * @param changeDesc the long description of the changes.
     * @exception MdException when the XML request is not successful.
     * @exception RemoteException Thrown in client/server communication.
     */
    public static Vector checkIn(CMetadata repository, String changeName, String changeDesc)
            throws MdException, RemoteException {

        // The change name and description pass through cleanStringForXML before they are inserted.
        // changeDesc must not be null, since it is trimmed below.
        String cleanChangeName = Workspace.getMdFactory().getOMIUtil().cleanStringForXML(changeName);
        String cleanChangeDesc = Workspace.getMdFactory().getOMIUtil().cleanStringForXML(changeDesc);
        int flags = 1024;

        // Metadata is sent empty, so the request names only the project, by its FQID.
        String sManStart =
            "<CheckinMetadata><Metadata/>"
				+ "<ProjectReposid>"
				+ repository.getFQID()
				+ "</ProjectReposid>"
				+ "<ChangeName>"
				+ cleanChangeName
				+ "</ChangeName>";

	    // ChangeDesc is added only when the description is not blank after trimming. The test
	    // reads the raw text, while the inserted value is the cleaned one.
	    if (!changeDesc.trim().equals("")) {
	        sManStart +=
			            "<ChangeDesc>"
						+ cleanChangeDesc
						+ "</ChangeDesc>";
        }

        // Flags 1024 and empty options.
        String sManEnd =
                "<ns>SAS</ns><flags>"
                + flags
                + "</flags><options></options></CheckinMetadata>";

        String strMessage = sManStart + sManEnd;

        Workspace.getDefaultLogger().debug("Starting checkin");

    	Document doc;
        try {
                 doc = Workspace.getMdFactory().getOMIUtil().DoRequest(strMessage, false);
        }
        catch (Exception e) {
                throw new MdException(e.toString());
        }

        // Create a vector containing all the objects returned from the XML Request 			
        MdObjectStore store = Workspace.getMdFactory().createObjectStore();
        // createAllObjects returns nothing when DeletedObjects comes first, so a response with
        // only deletions gives an empty vector here, while createDestroyedObjects below still
        // finds the ids.
        Vector chekedOutObjects = createAllObjects(store, doc); 

        // Check-in listeners are told only when objects came back; destroyed ids go out in a
        // separate event.
        if (chekedOutObjects.size() > 0) {       	       	    
            fireMetadataCheckIn(new ChangeEvent(repository), chekedOutObjects);
        }

        // objects destroyed during the check in
        Vector destroyedObjects = createDestroyedObjects(doc); 

        if (destroyedObjects.size() > 0) {       	       	    
            fireMetadataDestroyed(new ChangeEvent(repository), destroyedObjects);
        }

        // The object store is only disposed when no objects were returned
        if (chekedOutObjects.size() == 0 ) {
            store.dispose();
        } 

        Workspace.getDefaultLogger().debug("Ending checkin");

        // The returned vector holds the same objects the listeners got, still in the undisposed
        // store whenever it is non-empty.
        return chekedOutObjects;
    }


     /**
     * Copy the list of cmetadata objects to another project. 
     *
     * @param v List of CMetadata cmetadata objects to copy.
	 * @param repository CMetadata target project to copy 
     */
    public static void copyObjects(Vector v, CMetadata repository)
            throws MdException, RemoteException {

        String strMetadata = "";
        int flags = 1024;

        String sManStart = "<CopyMetadata><METADATA>";

        // The target repository goes in ToReposid, not ProjectReposid; flags are 1024 and options
        // is empty.
        String sManEnd =
                    "</METADATA>"
                    + "<ToReposid>"
            + repository.getFQID()
            + "</ToReposid>"
            + "<ns>SAS</ns><flags>"
                    + flags
                    + "</flags><options></options></CopyMetadata>";

        for (int i=0; i<v.size(); i++) {
             // build the string to send to the server
             CMetadata ent = (CMetadata)v.get(i);
             strMetadata +=
                        "<"
            + ent.getCMetadataType()
                        + " Id=\""
                        + ent.getFQID()
                        + "\" />";
		}
		 
        Document doc;
        String strMessage;

        strMessage = sManStart + strMetadata + sManEnd;

        Workspace.getDefaultLogger().debug("Starting copy");

        try {
			     // Process the request
                 doc = Workspace.getMdFactory().getOMIUtil().DoRequest(strMessage, false);
        }
        catch (Exception e) {
               throw new MdException(e.toString());
        }

        // The copied objects reported to listeners are those createAllObjects keeps, so any marked
        // New in their change state are left out.
        MdObjectStore store = Workspace.getMdFactory().createObjectStore();
        Vector copiedObjects = createAllObjects(store, doc);

        fireMetadataCopied(new ChangeEvent(repository), copiedObjects);
        store.dispose();

        Workspace.getDefaultLogger().debug("Ending copy");
    }



 
    /**
     * Delete the list of cmetadata objects in the specified project. 
     *
     * @param v List of CMetadata cmetadata objects to delete.
	 * @param repository CMetadata project in which the objects are to be 
	 * deleted.
     */
    public static void destroy(Vector v, CMetadata repository)
            throws MdException, RemoteException {

        String strMetadata = "";
        // 0x10000000 is 268435456, the only flag this delete request sets.
        int flags = 0x10000000;

        String sManStart = "<DeleteMetadata><METADATA>";

        String sManEnd =
                 "</METADATA>"
                 + "<ns>SAS</ns><flags>"
                 + flags
                 + "</flags><options></options></DeleteMetadata>";

        for (int i=0; i<v.size(); i++) {
                     // build the string to send to the server
                    CMetadata ent = (CMetadata)v.get(i);
                    strMetadata +=
                      "<"
                      + ent.getCMetadataType()
                      + " Id=\""
                      + ent.getFQID()
                      + "\" />";
                }
        String strMessage = sManStart + strMetadata + sManEnd;
        // The whole request text is logged at debug level before it is sent.
        Workspace.getDefaultLogger().debug("destroy metadata: " + strMessage);
        Workspace.getDefaultLogger().debug("Starting destroy");
		 
		try {
                     // The response document is not read; the absence of an exception is taken as
                     // success.
                     Workspace.getMdFactory().getOMIUtil().DoRequest(strMessage, false);
        }
        catch (Exception e) {
               throw new MdException(e.toString());
        }

        // Listeners get the undo-check-out event carrying the caller's own list v, not objects
        // built from a response.
        fireMetadataUndoCheckout(new ChangeEvent(repository), v);

        Workspace.getDefaultLogger().debug("Ending destroy");
    }



 
    /**
     * Does nothing.
     *
	 * @param project CMetadata project into which the objects exist.
     * @param v List of CMetadata cmetadata objects belonging to
	 * the project.
	 * @param requestingCMetadata CMetadata user who "owns" the 
	 * lock.
     */
    public static void lockObjects(CMetadata project, 
				Vector v, 
				CMetadata requestingCMetadata)
            throws MdException, RemoteException {
    }


    /**
     * projectEventListenerClass is resolved by classForName on first use and reused afterwards, so
     * add, remove and every fire method compare against the same Class object.
     */
    public static void addProjectEventListener(ProjectEventListener l) {
        listenerList.add(projectEventListenerClass == null
                ? (projectEventListenerClass = classForName("com.ralnoro.workspace.ProjectEventListener"))
                : projectEventListenerClass,
                l);
    }

    /**
     * Removal must use the same class key as the add for EventListenerList to find the pair.
     */
    public static void removeProjectEventListener(ProjectEventListener l) {
        listenerList.remove(
                projectEventListenerClass == null
                        ? (projectEventListenerClass = classForName("com.ralnoro.workspace.ProjectEventListener"))
                        : projectEventListenerClass,
                l);
    }

    /**
     * getListenerList returns alternating class and listener entries. Stepping down from length -
     * 2 by two visits each pair, so listeners run in reverse order of registration. Only pairs
     * whose class entry is the ProjectEventListener Class are called, and an exception from one
     * listener stops the rest.
     */
    public static void fireMetadataCheckOut(ChangeEvent _event, Vector _checkedOutObjects) {
        Object[] listeners = listenerList.getListenerList();

        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i]
                    == (projectEventListenerClass == null
                            ? (projectEventListenerClass =
                                    classForName(
                                            "com.ralnoro.workspace.ProjectEventListener"))
                            : projectEventListenerClass)) {
                ((ProjectEventListener) listeners[i + 1])
                        .objectsCheckedOut(_event, _checkedOutObjects);
            }
        }
    }

    /**
     * The same reverse pair walk, calling objectsNewAdded with the ArrayList as given.
     */
    public static void fireNewObjectsAdded(ChangeEvent _event, ArrayList _newObjectArray) {

    	Object[] listeners = listenerList.getListenerList();

    	for (int i = listeners.length - 2; i >= 0; i -= 2) {
    		if (listeners[i]
    	                	  == (projectEventListenerClass == null
    	    	                      ? (projectEventListenerClass =
    	        	                      classForName(
    	            	                          "com.ralnoro.workspace.ProjectEventListener"))
    	                        : projectEventListenerClass)) {
    			((ProjectEventListener) listeners[i + 1])
    			.objectsNewAdded(_event, _newObjectArray);
    		}
    	}
    }

    /**
     * The same reverse pair walk, calling objectsFetched; every fetch path ends here.
     */
    public static void fireMetadataFetched(ChangeEvent _event, Vector _fetchedObjects) {
        Object[] listeners = listenerList.getListenerList();

        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i]
                    == (projectEventListenerClass == null
                            ? (projectEventListenerClass =
                                    classForName(
                                            "com.ralnoro.workspace.ProjectEventListener"))
                            : projectEventListenerClass)) {
                ((ProjectEventListener) listeners[i + 1]).objectsFetched(_event, _fetchedObjects);
            }
        }
    }

    /**
     * The same reverse pair walk, calling objectsCopied; copyObjects fires it once per request.
     */
    public static void fireMetadataCopied(ChangeEvent _event, Vector _copiedObjects) {
        Object[] listeners = listenerList.getListenerList();

        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i]
                    == (projectEventListenerClass == null
                            ? (projectEventListenerClass =
                                    classForName(
                                            "com.ralnoro.workspace.ProjectEventListener"))
                            : projectEventListenerClass)) {
                ((ProjectEventListener) listeners[i + 1]).objectsCopied(_event, _copiedObjects);
            }
        }
    }

    /**
     * The same reverse pair walk, calling objectsLocked with the given vector.
     */
    public static void fireMetadataLocked(ChangeEvent _event, Vector _lockedObject) {
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i]
                    == (projectEventListenerClass == null
                            ? (projectEventListenerClass =
                                    classForName(
                                            "com.ralnoro.workspace.ProjectEventListener"))
                            : projectEventListenerClass)) {
                ((ProjectEventListener) listeners[i + 1]).objectsLocked(_event, _lockedObject);
            }
        }
    }

    /**
     * The same reverse pair walk, calling objectsUnLocked with the given vector.
     */
    public static void fireMetadataUnLocked(ChangeEvent _event, Vector _lockedObject) {
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i]
                    == (projectEventListenerClass == null
                            ? (projectEventListenerClass =
                                    classForName(
                                            "com.ralnoro.workspace.ProjectEventListener"))
                            : projectEventListenerClass)) {
                ((ProjectEventListener) listeners[i + 1]).objectsUnLocked(_event, _lockedObject);
            }
        }
    }

    /**
     * The same reverse pair walk, calling objectsCheckedIn; checkIn fires it only for a non-empty
     * result.
     */
    public static void fireMetadataCheckIn(ChangeEvent _event, Vector _checkedInObjects) {
        Object[] listeners = listenerList.getListenerList();

        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i]
                    == (projectEventListenerClass == null
                            ? (projectEventListenerClass =
                                    classForName(
                                            "com.ralnoro.workspace.ProjectEventListener"))
                            : projectEventListenerClass)) {
                ((ProjectEventListener) listeners[i + 1])
                        .objectsCheckedIn(_event, _checkedInObjects);
            }
        }
    }

    /**
     * The same reverse pair walk, calling objectsDestroyed with id strings from
     * createDestroyedObjects.
     */
    public static void fireMetadataDestroyed(ChangeEvent _event, Vector _destroyedObjects) {
        Object[] listeners = listenerList.getListenerList();

        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i]
                    == (projectEventListenerClass == null
                            ? (projectEventListenerClass =
                                    classForName(
                                            "com.ralnoro.workspace.ProjectEventListener"))
                            : projectEventListenerClass)) {
                ((ProjectEventListener) listeners[i + 1])
                        .objectsDestroyed(_event, _destroyedObjects);
            }
        }
    }

   /**
    * Used by both undo-check-out paths and by destroy, so listeners cannot tell a deletion from an
    * undo by this event alone.
    */
   public static void fireMetadataUndoCheckout(ChangeEvent _event, Vector _unCheckedOutObjects) {
        Object[] listeners = listenerList.getListenerList();

        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i]
                    == (projectEventListenerClass == null
                            ? (projectEventListenerClass =
                                    classForName(
                                            "com.ralnoro.workspace.ProjectEventListener"))
                            : projectEventListenerClass)) {
                ((ProjectEventListener) listeners[i + 1])
                        .objectsUndoCheckout(_event, _unCheckedOutObjects);
            }
        }
    }

	/**
	 * Unlike the other fire methods, this one ignores the class entry and tests each listener with
	 * instanceof ProjectEventListener2, so only listeners of that type get objectsClearProject.
	 */
	public static void fireMetadataClearProject(ChangeEvent _event, Vector _clearedObjects) {
        Object[] listeners = listenerList.getListenerList();

        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i + 1] instanceof ProjectEventListener2){
                ((ProjectEventListener2) listeners[i + 1])
               .objectsClearProject(_event, _clearedObjects);
            }
        }
    }

    /**
     * Sends an undo-check-out request for one PhysicalTable element. Its ID attribute, upper case
     * unlike the Id used elsewhere, is fqid without its first nine characters followed by
     * ".A0000000", so fqid must have at least nine characters. Flags are 8 + 1024 + 1 = 1033.
     */
    public static void clearProject(String fqid) throws MdException, RemoteException {

        // Build the string to send to the server
        int flags = 8 + 1024 + 1;
        String undocheckoutXML = "<UndoCheckoutMetadata>"  + "<METADATA>" +
        "<PhysicalTable ID=\"" + fqid.substring(9) +".A0000000\""+ "/>" + "</METADATA>" + "<ns>SAS</ns>"+ "<flags>" +
                                                flags + "</flags>"+ "<options>" + "</options>" + "</UndoCheckoutMetadata>";
        // The request text goes to standard output as well as to the debug log.
        System.out.println("XML: " + undocheckoutXML);
        Workspace.getDefaultLogger().debug("Starting ClearProject");
        Document doc = null;
		
        try {
	         doc = Workspace.getMdFactory().getOMIUtil().DoRequest(undocheckoutXML, false);
       	}
        catch (Exception e) {
                throw new MdException(e.toString());
	 }

        MdObjectStore store = Workspace.getMdFactory().createObjectStore();
        // createAllClearObjects keeps New objects too, so listeners see every object the response
        // names. The event source is the workspace's default repository, not anything taken from
        // fqid.
        Vector chekedOutObjects = createAllClearObjects(store, doc);

        fireMetadataClearProject(new ChangeEvent(Workspace.getWorkspace().getDefaultRepository()), chekedOutObjects);
        Workspace.getDefaultLogger().debug("Ending ClearProject");

        //Dispose the Metadata Object Store
        store.dispose();
    }

    /**
     * The same as the one-argument clearProject, plus an optional CHANGESTATE attribute holding
     * changeState without its first nine characters. A null changeState leaves the attribute out.
     */
    public static void clearProject(String fqid, String changeState) throws MdException,
            RemoteException {

        // Build the string to send to the server
        int flags = 8 + 1024 + 1;
        String undocheckoutXML = "<UndoCheckoutMetadata>"  + "<METADATA>" +
        "<PhysicalTable ID=\"" + fqid.substring(9) +".A0000000\"";


		  if (changeState != null) {
			        undocheckoutXML +=
								" CHANGESTATE=\""
								+ changeState.substring(9)
								+ "\"";
			}
		
		  undocheckoutXML += "/>" + "</METADATA>" + "<ns>SAS</ns>"+ "<flags>" +
										flags + "</flags>"+ "<options>" + "</options>" + "</UndoCheckoutMetadata>";
			
        System.out.println("XML: " + undocheckoutXML);
        Workspace.getDefaultLogger().debug("Starting ClearProject");
        Document doc = null;
		
        try {
			    doc = Workspace.getMdFactory().getOMIUtil().DoRequest(undocheckoutXML, false);
	    }
        catch (Exception e) {
                throw new MdException(e.toString());
        }

        MdObjectStore store = Workspace.getMdFactory().createObjectStore();
        Vector chekedOutObjects = createAllClearObjects(store, doc);						  

        fireMetadataClearProject(new ChangeEvent(Workspace.getWorkspace().getDefaultRepository()), chekedOutObjects);

        Workspace.getDefaultLogger().debug("Ending ClearProject");

        //Dispose the Metadata Object Store
        store.dispose();
    }

	
    /**
     * Reads the type and FQID of rObject and looks up the name of whoever holds the lock. The
     * variable lockedById holds the object's own FQID, not the holder's.
     */
    public static String getLockedByName(Root rObject) throws MdException, RemoteException {
        String metadataType = null;
        String lockedById = null;
        metadataType = rObject.getCMetadataType();
        lockedById = rObject.getFQID();

        return getLockedByName(metadataType, lockedById);
    }

	
    /**
     * Returns null when the object has no LockedBy value; otherwise it turns the holder's id into
     * a name through getNameForFQID.
     */
    public static String getLockedByName(String metadataType, String rObjectID)
            throws MdException, RemoteException {
        String lockedByName = null;
        String lockedById = null;
        lockedById = getLockedByFQID(metadataType, rObjectID);
        if (lockedById == null) {
            return null;
        } else {
            lockedByName = getNameForFQID(lockedById);
        }
        return lockedByName;
    }


    /**
     * Reads the object's type and FQID and returns its LockedBy value, or null when that value is
     * empty.
     */
    public static String getLockedByFQID(Root rObject) throws MdException, RemoteException {
        String metadataType = null;
        String lockedById = null;
        metadataType = rObject.getCMetadataType();
        lockedById = rObject.getFQID();

        return getLockedByFQID(metadataType, lockedById);
    }


    /**
     * An empty LockedBy attribute becomes null, so callers test for null rather than an empty
     * string.
     */
    public static String getLockedByFQID(String metadataType, String rObjectID)
            throws MdException, RemoteException {
        String lockedBy = "";
        lockedBy = getAttributeValue(metadataType, rObjectID, "LockedBy");
        if (lockedBy.length() == 0) {
            return null;
        } else {
            return lockedBy;
        }
    }


    /**
     * First asks for the Name of a Person with this id, and an MdException falls back to Identity.
     * A RemoteException goes to the handler and also falls back to Identity. Exceptions from the
     * Identity lookup propagate.
     */
    private static String getNameForFQID(String rObjectID) throws MdException, RemoteException {
        String lockedByName = "";
        // try to get Person's name first.
        try {
            lockedByName = getAttributeValue("Person", rObjectID, "Name");
        } catch (MdException e) {
            lockedByName = getAttributeValue("Identity", rObjectID, "Name");
        } catch (RemoteException e) {
            Workspace.handleRemoteException(e);
            lockedByName = getAttributeValue("Identity", rObjectID, "Name");
        }
        return lockedByName;
    }


    /**
     * Asks for one attribute through getMetadataSimple and returns the first element of the result
     * list, cast to String.
     */
    private static String getAttributeValue(
        String metadataType,
        String rObjectID,
        String attribName)
        throws MdException, RemoteException {
        String attribValue = "";
        List attributes = new ArrayList();
        attributes.add(attribName);
        attribValue = (String)Workspace
                .getMdFactory().getOMIUtil()
                .getMetadataSimple(metadataType, rObjectID, attributes).get(0);
        return attribValue;
    }

    /**
     * Returns the change state after its first 17 characters, or null when the state is empty or a
     * RemoteException was handled. A non-empty state needs at least 17 characters for substring to
     * succeed. The map loops elsewhere cut at the colon, not at a fixed offset.
     */
    public static String getParentRepositoryID(Root rObject) {
        String retVal = null;
        try {
            String objectChangeState = rObject.getChangeState();
            if (objectChangeState.length() > 0) {
                retVal = objectChangeState.substring(17);
            }
        } catch (RemoteException e) {
            Workspace.handleRemoteException(e);
        }
        return retVal;
    }
    /**
     * Builds one <LockTemplates> block with a <LockTemplate Type="..."> element per distinct type
     * in checkoutObjects. A HashSet removes duplicates, so its iteration order, not the list
     * order, decides the order of the elements. Returns an empty string when no type could be
     * read.
     */
    public static String getLockTemplateXML(List checkoutObjects){
        StringBuffer templateXML = new StringBuffer();
        HashSet objectTypes = new HashSet();
        
	    try {
	        for (int i = 0; i < checkoutObjects.size(); i++) {
                    // A RemoteException stops the type collection; the handler runs, and the types
                    // gathered so far are still used.
                    objectTypes.add(((CMetadata)checkoutObjects.get(i)).getCMetadataType());
	        }
	    } catch (RemoteException e) {
	        com.ralnoro.workspace.Workspace.handleRemoteException(e);
	    }
            
            if (objectTypes.isEmpty()){
                return "";
            }
            
	    	Iterator it = objectTypes.iterator();
	    	
	        templateXML.append("<LockTemplates>");
            
            while (it.hasNext()){
            
                String type = (String)it.next();
    	        templateXML.append("<LockTemplate Type=\""+type+"\">");
    	                
                // A type with no branch here, such as DeployedComponent, still gets a LockTemplate
                // element, just an empty one. For example, two Jobs and one Report give two
                // LockTemplate elements, one per type.
                if (type.equals("Cube")) {
                        templateXML.append(sCubeLockTemplate34);
                 }
				else if (type.equals("Document")) {
                        templateXML.append(sDocumentLockTemplate34);
                }
				else if (type.equals("ExternalTable")) {
						templateXML.append(sExternalTableLockTemplate34);
                }
				else if (type.equals("Job")) {
                        templateXML.append(sJobLockTemplate34);
                }
				else if (type.equals("PhysicalTable")) {
                        templateXML.append(sPhysicalTableLockTemplate34);
                }
				else if (type.equals("Report")) {
                        templateXML.append(sReportLockTemplate34);
                }
				else if (type.equals("SASLibrary")) {
                        templateXML.append(sSASLibraryLockTemplate34);
                }
				else if (type.equals("ServerComponent")) {
                        templateXML.append(sServerComponentLockTemplate34);
                }
				else if (type.equals("ServerContext")) {
                        templateXML.append(sServerContextLockTemplate34);
                }
				else if (type.equals("TextStore")) {
                        templateXML.append(sTextStoreLockTemplate34);
                }
				else if (type.equals("Tree")) {
                        templateXML.append(sTreeLockTemplate34);
                }
				else if (type.equals("Prototype")) {
                        templateXML.append(sPrototypeLockTemplate34);             
				}

				templateXML.append("</LockTemplate>");
            }	    	  
            templateXML.append("</LockTemplates>");                      
            return templateXML.toString();
        }
    
    
     /**
      * Loads a class by name. A ClassNotFoundException is rethrown as an unchecked
      * NoClassDefFoundError with the original as its cause, so the add, remove and fire methods
      * need no throws clause.
      */
     static Class classForName(String x0) {
         Class _ret;
       try {
         _ret = Class.forName(x0);
     }
     catch (ClassNotFoundException x1) {
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x1);
     }
     return _ret;
    }

}
