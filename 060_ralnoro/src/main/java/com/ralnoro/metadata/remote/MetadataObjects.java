/*
 * Holds String constants for metadata object type names, plus three constants that describe the
 * model itself. Each type constant's value is its own name in the model's capitalisation, so
 * MININGRESULT holds "MiningResult", matching the MiningResult interface in this package. The
 * interface has no methods and no mutable state. The fields are compile-time constants, so a class
 * that reads them gets the values copied in when it is compiled, and changing a value means
 * rebuilding those classes too.
 */
package com.ralnoro.metadata.remote;

/**
 * This interface represents metadata interfaces of the OMA model. This interface
 * is used for accessing constant Strings for metadata object types. Metadata
 * object types will correspond to the metadata interface names that they represent. 
 */


public interface MetadataObjects {

  /**
   * The three OMA_MODEL_ values describe the model as a whole and are not type names. The version
   * is text and compares as a string: "5.01".equals("5.1") is false, and any ordering done on
   * these strings is lexical.
   */
  public static final String OMA_MODEL_NAME             = "uml3";
  public static final String OMA_MODEL_DESC             = "SAS Common Metadata Model";
  public static final String OMA_MODEL_VERSION          = "5.01";

  /**
   * From here on, each value is a type name spelt exactly as the model spells it. Each constant
   * name is that value upper-cased. Comparisons with equals are case-sensitive, so "abstractjob"
   * does not match ABSTRACTJOB.
   */
  public static final String ABSTRACTEXTENSION          = "AbstractExtension";
  public static final String ABSTRACTJOB                = "AbstractJob";
  public static final String ABSTRACTPROPERTY           = "AbstractProperty";
  public static final String ABSTRACTTRANSFORMATION     = "AbstractTransformation";
  public static final String ACCESSCONTROL              = "AccessControl";
  public static final String ACCESSCONTROLENTRY         = "AccessControlEntry";
  public static final String ACCESSCONTROLTEMPLATE      = "AccessControlTemplate";
  public static final String AGGREGATEASSOCIATION       = "AggregateAssociation";
  public static final String AGGREGATION                = "Aggregation";
  public static final String ANALYTICCOLUMN             = "AnalyticColumn";
  public static final String ANALYTICTABLE              = "AnalyticTable";
  public static final String ARCHIVEENTRY               = "ArchiveEntry";
  public static final String ARCHIVEFILE                = "ArchiveFile";
  public static final String ASSOCIATIONPROPERTY        = "AssociationProperty";
  public static final String ATTRIBUTEPROPERTY          = "AttributeProperty";
  public static final String AUTHENTICATIONDOMAIN       = "AuthenticationDomain";
  public static final String CHANGE                     = "Change";
  public static final String CLASSIFIER                 = "Classifier";
  public static final String CLASSIFIERMAP              = "ClassifierMap";
  /**
   * COLUMN holds "Column", which is also the value of PSGridLayoutComponent.ATTRIBUTE_COLUMN_NAME.
   * A bare "Column" string cannot say whether it names this object type or that grid attribute, so
   * code that receives one must know which kind of name it holds.
   */
  public static final String COLUMN                     = "Column";
  public static final String COLUMNRANGE                = "ColumnRange";
  /**
   * The upper-case constant name hides the value's capitalisation: COMCONNECTION holds
   * "COMConnection", with its first three letters upper-case. Capitalising only the first letter
   * of each word would give a string that does not match.
   */
  public static final String COMCONNECTION              = "COMConnection";
  public static final String CONDITIONALPRECEDENCE      = "ConditionalPrecedence";
  public static final String CONFIGUREDCOMPONENT        = "ConfiguredComponent";
  public static final String CONNECTION                 = "Connection";
  public static final String CONTENTLOCATION            = "ContentLocation";
  public static final String CONTENTTYPE                = "ContentType";
  public static final String CUBE                       = "Cube";
  public static final String DATABASECATALOG            = "DatabaseCatalog";
  public static final String DATABASESCHEMA             = "DatabaseSchema";
  public static final String DATASOURCENAME             = "DataSourceName";
  public static final String DATATABLE                  = "DataTable";
  /**
   * NamedService.getNamedComponent returns a DeployedComponent, and this value is that interface's
   * simple name.
   */
  public static final String DEPLOYEDCOMPONENT          = "DeployedComponent";
  public static final String DEPLOYEDDATAPACKAGE        = "DeployedDataPackage";
  public static final String DEVICE                     = "Device";
  public static final String DEVICETYPE                 = "DeviceType";
  public static final String DIMENSION                  = "Dimension";
  public static final String DIRECTORY                  = "Directory";
  public static final String DOCUMENT                   = "Document";
  public static final String EMAIL                      = "Email";
  public static final String EMMODEL                    = "EMModel";
  public static final String EMRULES                    = "EMRules";
  public static final String EVENT                      = "Event";
  public static final String EXTENSION                  = "Extension";
  public static final String EXTERNALIDENTITY           = "ExternalIdentity";
  public static final String EXTERNALTABLE              = "ExternalTable";
  public static final String FEATURE                    = "Feature";
  public static final String FEATUREMAP                 = "FeatureMap";
  public static final String FILE                       = "File";
  public static final String FITSTATISTIC               = "FitStatistic";
  public static final String FOREIGNKEY                 = "ForeignKey";
  public static final String GROUP                      = "Group";
  public static final String GROUPBYCLAUSE              = "GroupByClause";
  public static final String HAVINGCLAUSE               = "HavingClause";
  public static final String HIERARCHY                  = "Hierarchy";
  public static final String IDENTITY                   = "Identity";
  public static final String IDENTITYGROUP              = "IdentityGroup";
  public static final String INDEX                      = "Index";
  /**
   * The IT-prefixed names run from ITCHANNEL to ITTRANSPORTALIAS. The prefix stays upper-case in
   * each value, for example ITQUEUEALIAS holds "ITQueueAlias".
   */
  public static final String ITCHANNEL                  = "ITChannel";
  public static final String ITCONTENTSUBSCRIBER        = "ITContentSubscriber";
  public static final String ITEVENTSUBSCRIBER          = "ITEventSubscriber";
  public static final String ITFILTER                   = "ITFilter";
  public static final String ITMAP                      = "ITMap";
  public static final String ITMODEL                    = "ITModel";
  /**
   * Here only the prefix stays upper-case: ITMSMQMODEL holds "ITMsmqModel", not "ITMSMQModel".
   * This value has to be copied exactly and cannot be rebuilt from the pattern of its neighbours.
   */
  public static final String ITMSMQMODEL                = "ITMsmqModel";
  public static final String ITQUEUEALIAS               = "ITQueueAlias";
  public static final String ITRENDMODEL                = "ITRendModel";
  public static final String ITSUBSCRIBER               = "ITSubscriber";
  public static final String ITTRANSPORTALIAS           = "ITTransportAlias";
  /**
   * JFJOB and JOB are separate values, "JFJob" and "Job". The shared suffix does not make one an
   * alias of the other.
   */
  public static final String JFJOB                      = "JFJob";
  public static final String JOB                        = "Job";
  public static final String JOIN                       = "Join";
  public static final String JOINTABLE                  = "JoinTable";
  public static final String KEY                        = "Key";
  public static final String KEYASSOCIATION             = "KeyAssociation";
  public static final String KEYWORD                    = "Keyword";
  public static final String LEVEL                      = "Level";
  public static final String LOCALIZEDRESOURCE          = "LocalizedResource";
  public static final String LOCALIZEDTYPE              = "LocalizedType";
  public static final String LOCATION                   = "Location";
  public static final String LOGICALCOLUMN              = "LogicalColumn";
  public static final String LOGICALSERVER              = "LogicalServer";
  public static final String LOGIN                      = "Login";
  public static final String MACHINE                    = "Machine";
  public static final String MEASURE                    = "Measure";
  public static final String MEMORY                     = "Memory";
  /**
   * MiningResult extends Transformation, yet it has its own type name here, separate from
   * TRANSFORMATION.
   */
  public static final String MININGRESULT               = "MiningResult";
  /**
   * This is the simple name of the NamedService interface in this package.
   */
  public static final String NAMEDSERVICE               = "NamedService";
  public static final String NUMERICEXTENSION           = "NumericExtension";
  public static final String OLAPPROPERTY               = "OLAPProperty";
  public static final String OLAPSCHEMA                 = "OLAPSchema";
  public static final String ONCLAUSE                   = "OnClause";
  public static final String OPENCLIENTCONNECTION       = "OpenClientConnection";
  public static final String ORDERBYCLAUSE              = "OrderByClause";
  public static final String PERMISSION                 = "Permission";
  public static final String PERMISSIONCONDITION        = "PermissionCondition";
  public static final String PERSON                     = "Person";
  public static final String PHONE                      = "Phone";
  /**
   * MiningResult.getTrainingTable returns a PhysicalTable, and this value is that interface's
   * simple name.
   */
  public static final String PHYSICALTABLE              = "PhysicalTable";
  public static final String PROPERTY                   = "Property";
  public static final String PROPERTYGROUP              = "PropertyGroup";
  public static final String PROPERTYSET                = "PropertySet";
  public static final String PROPERTYTYPE               = "PropertyType";
  public static final String PROTOTYPE                  = "Prototype";
  public static final String PROTOTYPEPROPERTY          = "PrototypeProperty";
  public static final String PSCOLUMNLAYOUTCOMPONENT    = "PSColumnLayoutComponent";
  /**
   * PSGridLayoutComponent extends PSLayoutComponent, and each has its own constant here. A grid
   * component's type name is therefore "PSGridLayoutComponent", not the parent's
   * "PSLayoutComponent".
   */
  public static final String PSGRIDLAYOUTCOMPONENT      = "PSGridLayoutComponent";
  public static final String PSLAYOUTCOMPONENT          = "PSLayoutComponent";
  public static final String PSPORTALPAGE               = "PSPortalPage";
  public static final String PSPORTALPROFILE            = "PSPortalProfile";
  public static final String PSPORTLET                  = "PSPortlet";
  public static final String QUERYCLAUSE                = "QueryClause";
  public static final String QUERYTABLE                 = "QueryTable";
  public static final String RELATIONALSCHEMA           = "RelationalSchema";
  /**
   * MiningResult.getTargetTable returns a RelationalTable, and this value is that interface's
   * simple name.
   */
  public static final String RELATIONALTABLE            = "RelationalTable";
  public static final String REPORT                     = "Report";
  public static final String RESPONSIBLEPARTY           = "ResponsibleParty";
  public static final String ROLE                       = "Role";
  public static final String ROOT                       = "Root";
  public static final String ROWSELECTOR                = "RowSelector";
  public static final String SASCATALOG                 = "SASCatalog";
  public static final String SASCATALOGENTRY            = "SASCatalogEntry";
  public static final String SASCLIENTCONNECTION        = "SASClientConnection";
  public static final String SASFILEREF                 = "SASFileRef";
  public static final String SASLIBRARY                 = "SASLibrary";
  public static final String SASLICENSE                 = "SASLicense";
  public static final String SASPASSWORD                = "SASPassword";
  public static final String SECURITYRULE               = "SecurityRule";
  public static final String SECURITYRULESCHEME         = "SecurityRuleScheme";
  public static final String SECURITYTYPECONTAINMENTRULE = "SecurityTypeContainmentRule";
  public static final String SELECT                     = "Select";
  public static final String SERVERCOMPONENT            = "ServerComponent";
  public static final String SERVERCONTEXT              = "ServerContext";
  public static final String SERVICECOMPONENT           = "ServiceComponent";
  public static final String SERVICETYPE                = "ServiceType";
  public static final String SOFTWARECOMPONENT          = "SoftwareComponent";
  public static final String STEPPRECEDENCE             = "StepPrecedence";
  public static final String STREAM                     = "Stream";
  public static final String SUMMARYSTATS               = "SummaryStats";
  public static final String SXLEMAP                    = "SXLEMap";
  public static final String SYNCSTEP                   = "SyncStep";
  public static final String TABLECOLLECTION            = "TableCollection";
  public static final String TARGET                     = "Target";
  public static final String TCPIPCONNECTION            = "TCPIPConnection";
  /**
   * The Test-prefixed values are ordinary constants. Nothing in this interface sets them apart
   * from the other type names, so any code that treats them differently must do so by value.
   */
  public static final String TESTCAT                    = "TestCat";
  public static final String TESTFLEA                   = "TestFlea";
  public static final String TESTGRANDKITTEN            = "TestGrandKitten";
  public static final String TESTKITTEN                 = "TestKitten";
  public static final String TESTLEG                    = "TestLeg";
  public static final String TESTMOUSE                  = "TestMouse";
  public static final String TESTREQATTRS               = "TestReqAttrs";
  public static final String TESTROOT                   = "TestRoot";
  public static final String TEXT                       = "Text";
  /**
   * MiningResult.getResultPMML returns a TextStore, and this value is that interface's simple
   * name.
   */
  public static final String TEXTSTORE                  = "TextStore";
  public static final String TIMESTAMP                  = "Timestamp";
  /**
   * MiningResult extends the Transformation interface, whose simple name this value matches.
   */
  public static final String TRANSFORMATION             = "Transformation";
  public static final String TRANSFORMATIONACTIVITY     = "TransformationActivity";
  public static final String TRANSFORMATIONSTEP         = "TransformationStep";
  public static final String TREE                       = "Tree";
  public static final String UNIQUEKEY                  = "UniqueKey";
  /**
   * The value is "UnitofTime", with a lower-case "of", so "UnitOfTime" does not match it. As with
   * COMCONNECTION, the spelling has to be copied exactly.
   */
  public static final String UNITOFTIME                 = "UnitofTime";
  public static final String VARIABLE                   = "Variable";
  public static final String WHERECLAUSE                = "WhereClause";
  public static final String WORKTABLE                  = "WorkTable";
  /**
   * XPATH closes the list. The list is in alphabetical order of constant name from
   * ABSTRACTEXTENSION onwards, for example SXLEMAP falls between SUMMARYSTATS and SYNCSTEP.
   */
  public static final String XPATH                      = "XPath";

}
