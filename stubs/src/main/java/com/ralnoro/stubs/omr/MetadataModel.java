/*
 * Part of the stand-in for the metadata server (see MetadataServer): the metadata model it keeps
 * objects of, that is which type extends which, and for each association of a type the name of the
 * same association seen from the associated object. It is the model of the client's
 * com.ralnoro.metadata.remote.impl classes.
 */
package com.ralnoro.stubs.omr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The metadata types: each entry is "Type:Supertype:Association=Inverse,...".
 */
final class MetadataModel
{
    /**
     * Only each type's supertype and the inverse name of each association are kept here. The
     * server's own model also defines every type's attributes and the cardinality of each
     * association. Nothing built on this model checks an attribute name, a required attribute or
     * how many objects an association may hold.
     */
    private static final String[] TYPES = {
        "AbstractExtension:SecondaryType:OwningObject=Extensions",
        "AbstractJob:Transformation:JobActivities=Jobs",
        "AbstractPrompt:PrimaryType:PromptEnabledObject=Prompts,PromptReferences=ReferencedPrompts,ReferencedPrompts=PromptReferences,ValueSource=AssociatedPrompt",
        "AbstractProperty:LocalizedType:AssociatedPropertyGroup=GroupedProperties,Customizers=CustomizedProperties,Editors=EditedProperties,StoredConfiguration=AssociatedProperty,Validators=ValidatedProperties",
        "AbstractTransformation:PrimaryType:ComputeLocations=ComputeTasks,ConditionActionSets=AssociatedTransformation,Customizers=CustomizedTransformations,DeployedComponents=InitProcesses,SourceCode=AssociatedTransformation,SourceSpecifications=SpecSourceTransformations,SubstitutionVariables=OwningTransformation,TargetSpecifications=SpecTargetTransformations,TransformationSources=SourceTransformations,TransformationTargets=TargetTransformations,TriggeredEvents=TriggeringTransforms,TriggeringEvents=TriggeredTransforms",
        "AccessControl:PrimaryType:AccessControlTemplates=AccessControlItems,Objects=AccessControls",
        "AccessControlEntry:AccessControl:",
        "AccessControlTemplate:AccessControl:AccessControlItems=AccessControlTemplates",
        "Action:PrimaryType:ConditionActionSets=Actions",
        "AggregateAssociation:Root:AggregatedColumns=UsingAggregations,MeasureOrLevel=MLAggregations,OwningAggregation=AggregateAssociations",
        "Aggregation:PrimaryType:AggregationTables=Aggregations,Levels=Aggregations,OwningCube=Aggregations",
        "AnalyticColumn:SecondaryType:OwningColumn=AnalyticColumns,TargetInformation=OwningAnalyticColumn",
        "AnalyticTable:SecondaryType:AnalyticTrainingTable=AnalyticTables",
        "ApplicationAction:PrimaryType:",
        "ArchiveEntry:Text:OwningArchive=ArchiveEntries",
        "ArchiveFile:File:ArchiveEntries=OwningArchive,AssociatedMiningResult=MiningReports,OwningChannel=Archives",
        "AssociationProperty:PrototypeProperty:AssociatedPrototypes=Associations",
        "AttributeProperty:PrototypeProperty:OwningType=TypedAttProperties",
        "AuthenticationDomain:PrimaryType:Connections=Domain,Logins=Domain",
        "COMConnection:OpenClientConnection:",
        "CalculatedMeasure:Measure:",
        "CalculatedMember:PrimaryType:AssociatedHierarchy=CalculatedMembers",
        "Change:SecondaryType:ChangeIdentity=IdentityChanges,Objects=Changes",
        "Classifier:PrimaryType:SourceClassifierMaps=ClassifierSources,TargetClassifierMaps=ClassifierTargets",
        "ClassifierMap:Transformation:AssociatedRowSelector=OwningClassifierMap,ClassifierSources=SourceClassifierMaps,ClassifierTargets=TargetClassifierMaps,FeatureMaps=AssociatedClassifierMap",
        "Column:LogicalColumn:AnalyticColumns=OwningColumn,DisplayForKeys=DisplayColumns,ForeignKeyAssociations=ForeignKeyColumn,Indexes=Columns,Keys=KeyedColumns,QueryClauses=Columns,Table=Columns,UniqueKeyAssociations=UniqueKeyColumn,XPaths=AssociatedMapColumn",
        "ColumnRange:Column:",
        "Condition:PrimaryType:ConditionActionSets=AssociatedCondition",
        "ConditionActionSet:PrimaryType:Actions=ConditionActionSets,AssociatedCondition=ConditionActionSets,AssociatedTransformation=ConditionActionSets,PrototypeConditionActionSet=UsedByConditionActionSets,UsedByConditionActionSets=PrototypeConditionActionSet",
        "ConditionalPrecedence:StepPrecedence:",
        "ConfiguredComponent:DeployedComponent:",
        "Connection:ContentLocation:DataSources=DataSourceConnection,Domain=Connections,PassthruPassword=ProtectedPassthrus,Providers=ProviderConnections,SAPW=ProtectedConnections,Source=SourceConnections",
        "ContentLocation:DeployedDataPackage:AssociatedContentType=ContentItems,FileRefs=FileRefLocations,Reports=ReportLocation,TSAssociatedNamespace=TSNamespaceLocations,UnitofTimes=AssociatedContentLocation",
        "ContentType:PrimaryType:ContentItems=AssociatedContentType,DeviceDescriptors=ContentTypes,TypeDefinitions=AssociatedContentType",
        "Cube:Classifier:Aggregations=OwningCube,AssociatedFile=AssociatedCube,AssociatedOLAPSchema=Cubes,Dimensions=Cubes,Formulas=AssociatedCube,Hierarchies=Cubes,Measures=Cubes,NextGeneration=PreviousGeneration,ParentCubes=SubCubes,PreviousGeneration=NextGeneration,ReachThruTables=ReachThruCubes,SubCubes=ParentCubes",
        "CustomAssociation:SecondaryType:AssociatedObjects=ReferencedObjects,OwningObject=CustomAssociations",
        "DataSourceName:RelationalSchema:ChildDataSources=ParentDataSources,DataSourceConnection=DataSources,DefaultLogin=DataSources,ParentDataSources=ChildDataSources",
        "DataTable:Classifier:Columns=Table,ForeignKeys=Table,Roles=RoleObject,TableCollections=Tables,TablePackage=Tables,UniqueKeys=Table",
        "DatabaseCatalog:DeployedDataPackage:Schemas=SchemaPackage",
        "DatabaseSchema:RelationalSchema:",
        "DeployedComponent:SoftwareComponent:AssociatedMachine=DeployedComponents,ComputeTasks=ComputeLocations,DataPackages=DeployedComponents,DescriptiveComponent=DeployedComponents,InitProcesses=DeployedComponents,Licenses=LicensedComponent,NamedServices=NamingServices,ProviderConnections=Providers,RegisteredEvents=EventBrokers,ServiceNames=NamedComponent,ServiceTypes=DeployedComponents,SourceConnections=Source,UsedByComponents=UsingComponents,UsingComponents=UsedByComponents",
        "DeployedDataPackage:PrimaryType:AliasFor=Aliases,Aliases=AliasFor,DeployedComponents=DataPackages,TableCollections=CollectionLocations,UsedByPackages=UsingPackages,UsingPackages=UsedByPackages",
        "Device:ContentLocation:AssociatedDeviceType=DeployedDevices",
        "Dimension:Classifier:AssociatedOLAPSchema=Dimensions,Cubes=Dimensions,Hierarchies=OwningDimension,Levels=OwningDimension,Measures=OwningDimension",
        "Directory:ContentLocation:Dimensions=AssociatedDirectory,Files=Directories,ITChannels=ContentDestination,ITSubscribers=ContentDestination,Parent=SubDirectories,PathChannels=ArchivePaths,SubDirectories=Parent",
        "Document:Text:Objects=Documents",
        "EMModel:Root:",
        "EMRules:Root:",
        "Email:ContentLocation:EmailSubscriber=SubscriberEmail,Persons=EmailAddresses",
        "Event:PrimaryType:EventBrokers=RegisteredEvents,TriggeredTransforms=TriggeringEvents,TriggeringTransforms=TriggeredEvents",
        "Extension:AbstractExtension:",
        "ExternalIdentity:SecondaryType:OwningObject=ExternalIdentities",
        "ExternalTable:DataTable:OwningFile=AssociatedExternalTable",
        "Feature:PrimaryType:SourceFeatureMaps=FeatureSources,TargetFeatureMaps=FeatureTargets",
        "FeatureMap:AbstractTransformation:AssociatedClassifierMap=FeatureMaps,FeatureSources=SourceFeatureMaps,FeatureTargets=TargetFeatureMaps",
        "File:Text:AssociatedCube=AssociatedFile,AssociatedExternalTable=OwningFile,AssociatedOLAPSchema=LogFile,Directories=Files,ScriptedConnections=ScriptFiles",
        "FitStatistic:SecondaryType:OwningTarget=FitStatistics",
        "ForeignKey:Key:KeyAssociations=OwningForeignKey,PartnerUniqueKey=ForeignKeys,Table=ForeignKeys",
        "GlobalFormula:Feature:AssociatedCube=Formulas",
        "Group:PrimaryType:GroupSubscriptions=SubscriberGroups,Members=Groups,SoftwareComponents=SoftwareGroups",
        "GroupByClause:QueryClause:OwningSelect=GroupByForSelect",
        "HavingClause:QueryClause:OwningSelect=HavingForSelect",
        "Hierarchy:PrimaryType:CalculatedMembers=AssociatedHierarchy,Cubes=Hierarchies,Levels=Hierarchies,OLAPProperties=Hierarchies,OwningDimension=Hierarchies,RootHierarchyLevel=AssociatedHierarchy",
        "HierarchyLevel:PrimaryType:AssociatedHierarchy=RootHierarchyLevel,AssociatedLevel=HierarchyLevels,ParentLevel=SubLevel,SubLevel=ParentLevel",
        "ITChannel:PrimaryType:ArchivePaths=PathChannels,Archives=OwningChannel,ChannelSubscriptions=SubscribedChannels,ContentDestination=ITChannels,SubscriberGroups=GroupSubscriptions",
        "ITContentSubscriber:ITSubscriber:Filters=FilterSubscriber",
        "ITEventSubscriber:ITSubscriber:",
        "ITFilter:SecondaryType:FilterSubscriber=Filters",
        "ITMap:Root:",
        "ITModel:Root:",
        "ITMsmqModel:Root:",
        "ITQueueAlias:Root:",
        "ITRendModel:Root:",
        "ITSubscriber:PrimaryType:ContentDestination=ITSubscribers,ProfileOwner=SubscriberIdentities,SubscribedChannels=ChannelSubscriptions,SubscriberEmail=EmailSubscriber",
        "ITTransportAlias:Root:",
        "Identity:PrimaryType:AccessControlEntries=Identities,AssociatedHomeFolder=AssociatedIdentity,IdentityChanges=ChangeIdentity,IdentityGroups=MemberIdentities,InternalLoginInfo=ForIdentity,Logins=AssociatedIdentity,Responsibilities=Persons",
        "IdentityGroup:Identity:MemberIdentities=IdentityGroups",
        "Index:PrimaryType:Columns=Indexes,OwningPhysicalTable=Indexes",
        "InternalLogin:SecondaryType:ForIdentity=InternalLoginInfo",
        "JFJob:AbstractJob:AssociatedJob=JFJobs",
        "Job:AbstractJob:JFJobs=AssociatedJob",
        "Join:ClassifierMap:OnForJoin=OwningJoin,OwningJoinTable=TableJoin",
        "JoinTable:QueryTable:TableJoin=OwningJoinTable",
        "Key:SecondaryType:DisplayColumns=DisplayForKeys,KeyedColumns=Keys",
        "Keyword:SecondaryType:Objects=Keywords",
        "Level:Feature:Aggregations=Levels,Hierarchies=Levels,HierarchyLevels=AssociatedLevel,OLAPProperties=AssociatedLevel,OwningDimension=Levels",
        "LocalizedResource:Root:LocalizedObject=Resources",
        "LocalizedType:SecondaryType:Resources=LocalizedObject",
        "Location:SecondaryType:Persons=Locations",
        "LogicalColumn:Feature:",
        "LogicalServer:ServerComponent:",
        "Login:SecondaryType:AssociatedIdentity=Logins,DataSources=DefaultLogin,Domain=Logins,Libraries=DefaultLogin",
        "Machine:PrimaryType:DeployedComponents=AssociatedMachine",
        "Measure:LogicalColumn:Cubes=Measures,OwningDimension=Measures",
        "Memory:ContentLocation:",
        "MiningResult:Transformation:MiningReports=AssociatedMiningResult,ResultPMML=OwningMiningResult,TargetTable=ModelResults,Targets=Models,TrainingTable=TrainedModelResults",
        "NamedService:PrimaryType:NamedComponent=ServiceNames,NamingServices=NamedServices",
        "NumericExtension:AbstractExtension:",
        "OLAPProperty:Feature:AssociatedLevel=OLAPProperties,Hierarchies=OLAPProperties",
        "OLAPSchema:DeployedDataPackage:Cubes=AssociatedOLAPSchema,Dimensions=AssociatedOLAPSchema,LogFile=AssociatedOLAPSchema",
        "OnClause:QueryClause:OwningJoin=OnForJoin",
        "OpenClientConnection:Connection:",
        "OrderByClause:QueryClause:OwningSelect=OrderByForSelect",
        "PSColumnLayoutComponent:PSLayoutComponent:",
        "PSGridLayoutComponent:PSLayoutComponent:",
        "PSLayoutComponent:PrimaryType:OwningPage=LayoutComponents,Portlets=LayoutComponents",
        "PSPortalPage:PrimaryType:LayoutComponents=OwningPage,PageProfiles=PortalPages",
        "PSPortalProfile:PrimaryType:PortalPages=PageProfiles",
        "PSPortlet:PrimaryType:AssociatedContentCollection=AssociatedPSPortlet,LayoutComponents=Portlets",
        "Permission:PrimaryType:AccessControlEntries=Permissions",
        "PermissionCondition:SecondaryType:OwningAccessControlEntry=AssociatedCondition",
        "Person:Identity:EmailAddresses=Persons,Locations=Persons,PhoneNumbers=Persons,SubscriberIdentities=ProfileOwner",
        "Phone:SecondaryType:Persons=PhoneNumbers",
        "PhysicalTable:RelationalTable:Aggregations=AggregationTables,Indexes=OwningPhysicalTable,ReachThruCubes=ReachThruTables,SASPasswords=ProtectedTable,TrainedModelResults=TrainingTable",
        "PrimaryType:Root:",
        "Prompt:AbstractPrompt:",
        "PromptGroup:AbstractPrompt:",
        "Property:AbstractProperty:AssociatedLocalizedObject=LocalizedAttributes,AssociatedObject=Properties,AssociatedPropertySet=SetProperties,OwningType=TypedProperties",
        "PropertyGroup:LocalizedType:AssociatedObject=PrimaryPropertyGroup,Customizers=PropertyGroups,GroupedProperties=AssociatedPropertyGroup,ParentGroup=SubpropertyGroups,SubpropertyGroups=ParentGroup",
        "PropertySet:SecondaryType:OwningObject=PropertySets,SetProperties=AssociatedPropertySet",
        "PropertyType:LocalizedType:ArrayTypes=ElementType,Customizers=CustomizedTypes,Editors=EditedTypes,ElementType=ArrayTypes,StoredConfiguration=AssociatedType,TypedAttProperties=OwningType,TypedProperties=OwningType,Validators=ValidatedTypes",
        "Prototype:PrimaryType:Associations=AssociatedPrototypes,PrototypeProperties=OwningPrototype",
        "PrototypeProperty:AbstractProperty:OwningPrototype=PrototypeProperties",
        "QueryClause:SecondaryType:Columns=QueryClauses,SourceCode=AssociatedQueryClause",
        "QueryTable:RelationalTable:",
        "RelationalSchema:DeployedDataPackage:SchemaPackage=Schemas,Tables=TablePackage",
        "RelationalTable:DataTable:AnalyticTables=AnalyticTrainingTable,AssociatedXMLMap=XMLMapTables,ModelResults=TargetTable,XPaths=AssociatedMapTable",
        "Report:Classifier:FileRefs=Reports,ReportLocation=Reports",
        "ResponsibleParty:SecondaryType:Objects=ResponsibleParties,Persons=Responsibilities",
        "Role:SecondaryType:RoleObject=Roles",
        "Root::AccessControls=Objects,Changes=Objects,CustomAssociations=OwningObject,Documents=Objects,Extensions=OwningObject,ExternalIdentities=OwningObject,Groups=Members,Implementors=ImplementedObjects,Keywords=Objects,LocalizedAttributes=AssociatedLocalizedObject,Notes=Objects,PrimaryPropertyGroup=AssociatedObject,Prompts=PromptEnabledObject,Properties=AssociatedObject,PropertySets=OwningObject,ReferencedObjects=AssociatedObjects,ResponsibleParties=Objects,SourceTransformations=TransformationSources,SpecSourceTransformations=SourceSpecifications,SpecTargetTransformations=TargetSpecifications,TSObjectNamespace=TSObjects,TargetTransformations=TransformationTargets,Timestamps=Objects,Trees=Members,UsedByPrototypes=UsingPrototype,UsingPrototype=UsedByPrototypes,Variables=AssociatedObject",
        "RowSelector:QueryClause:OwningClassifierMap=AssociatedRowSelector",
        "SASCatalog:DeployedDataPackage:Libraries=SASCatalogs,SASCatalogEntries=AssociatedSASCatalog",
        "SASCatalogEntry:Text:AssociatedSASCatalog=SASCatalogEntries",
        "SASClientConnection:Connection:Libraries=LibraryConnection,ScriptFiles=ScriptedConnections",
        "SASFileRef:DeployedDataPackage:FileRefLocations=FileRefs,Reports=FileRefs",
        "SASLibrary:RelationalSchema:DefaultLogin=Libraries,LibraryConnection=Libraries,SASCatalogs=Libraries",
        "SASLicense:PrimaryType:LicensedComponent=Licenses",
        "SASPassword:SecondaryType:ProtectedConnections=SAPW,ProtectedPassthrus=PassthruPassword,ProtectedTable=SASPasswords,SecuredLibraries=DefaultPasswords,TSAssociatedNamespace=TSAccessKeys",
        "SXLEMap:Group:XMLMapTables=AssociatedXMLMap",
        "Search:PrimaryType:",
        "SecondaryType:Root:",
        "SecuredLibrary:PrimaryType:DefaultPasswords=SecuredLibraries,SecuredTables=SecuredLibrary",
        "SecuredTable:PrimaryType:SecuredLibrary=SecuredTables",
        "SecurityRule:SecondaryType:SecRuleScheme=SecRules",
        "SecurityRuleScheme:PrimaryType:SecRules=SecRuleScheme",
        "SecurityTypeContainmentRule:SecurityRule:",
        "Select:ClassifierMap:GroupByForSelect=OwningSelect,HavingForSelect=OwningSelect,OrderByForSelect=OwningSelect,WhereForSelect=OwningSelect",
        "ServerComponent:ConfiguredComponent:",
        "ServerContext:ServerComponent:",
        "ServiceComponent:ConfiguredComponent:",
        "ServiceType:SecondaryType:DeployedComponents=ServiceTypes",
        "SharedDimension:Dimension:AssociatedDirectory=Dimensions",
        "SoftwareComponent:PrimaryType:CustomizedProperties=Customizers,DependentComponents=DependingComponents,DependingComponents=DependentComponents,CustomizedTransformations=Customizers,CustomizedTypes=Customizers,DeployedComponents=DescriptiveComponent,EditedProperties=Editors,EditedTypes=Editors,ImplementedObjects=Implementors,PropertyGroups=Customizers,SoftwareGroups=SoftwareComponents,SoftwareTrees=SoftwareComponents,ValidatedProperties=Validators,ValidatedTypes=Validators",
        "StepPrecedence:SecondaryType:Predecessors=PredecessorDependencies,Successors=SuccessorDependencies",
        "Stream:ContentLocation:",
        "SummaryStats:Root:",
        "SyncStep:TransformationStep:",
        "TCPIPConnection:OpenClientConnection:",
        "TSNameObject:PrimaryType:TSContainingNamespace=TSContainedNames",
        "TSNamespace:PrimaryType:TSAccessKeys=TSAssociatedNamespace,TSContainedNames=TSContainingNamespace,TSNamespaceLocations=TSAssociatedNamespace,TSObjects=TSObjectNamespace,TSParentNamespace=TSSubNamespaces,TSSubNamespaces=TSParentNamespace",
        "TableCollection:DataTable:CollectionLocations=TableCollections,Tables=TableCollections",
        "Target:SecondaryType:FitStatistics=OwningTarget,Models=Targets,OwningAnalyticColumn=TargetInformation,TextualInformationObjects=Targets",
        "TestCat:TestRoot:Dinner=OwningCat,Fleas=OwningCat",
        "TestFlea:TestRoot:AssociatedLegs=Fleas,AssociatedMouse=Fleas,FemaleMates=MaleMates,MaleMates=FemaleMates,OwningCat=Fleas",
        "TestGrandKitten:TestKitten:",
        "TestKitten:TestCat:",
        "TestLeg:TestRoot:AssociatedMouse=AssociatedLegs,Fleas=AssociatedLegs",
        "TestMouse:TestRoot:AssociatedLegs=AssociatedMouse,Fleas=AssociatedMouse,Husband=Wife,OwningCat=Dinner,Wife=Husband",
        "TestReqAttrs:TestRoot:",
        "TestRoot::",
        "Text:ContentLocation:AssociatedProperty=StoredConfiguration,AssociatedQueryClause=SourceCode,AssociatedTransformation=SourceCode,AssociatedType=StoredConfiguration,Targets=TextualInformationObjects",
        "TextStore:Text:Objects=Notes,OwningMiningResult=ResultPMML",
        "Timestamp:SecondaryType:Objects=Timestamps",
        "Transformation:AbstractTransformation:AssociatedPrompt=ValueSource,Steps=Transformations",
        "TransformationActivity:AbstractTransformation:Jobs=JobActivities,Steps=Activities",
        "TransformationStep:AbstractTransformation:Activities=Steps,PredecessorDependencies=Predecessors,SuccessorDependencies=Successors,Transformations=Steps",
        "Tree:PrimaryType:AssociatedIdentity=AssociatedHomeFolder,AssociatedPSPortlet=AssociatedContentCollection,Members=Trees,ParentTree=SubTrees,SoftwareComponents=SoftwareTrees,SubTrees=ParentTree",
        "TypeDefinition:PrimaryType:AssociatedContentType=TypeDefinitions",
        "UniqueKey:Key:ForeignKeys=PartnerUniqueKey,Table=UniqueKeys",
        "UnitofTime:SecondaryType:AssociatedContentLocation=UnitofTimes",
        "Variable:SecondaryType:AssociatedObject=Variables,OwningTransformation=SubstitutionVariables",
        "WhereClause:QueryClause:OwningSelect=WhereForSelect",
        "WorkTable:PhysicalTable:",
        "XPath:SecondaryType:AssociatedMapColumn=XPaths,AssociatedMapTable=XPaths"
    };

    private static final Map<String, String> SUPERTYPES = new HashMap<String, String>();
    private static final Map<String, Map<String, String>> INVERSES = new HashMap<String, Map<String, String>>();

    static
    {
        for (String entry : TYPES)
        {
            String[] parts = entry.split(":", -1);
            SUPERTYPES.put(parts[0], parts[1]);
            Map<String, String> inverses = new HashMap<String, String>();
            for (String pair : parts[2].split(","))
            {
                int eq = pair.indexOf('=');
                if (eq > 0)
                    inverses.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
            INVERSES.put(parts[0], inverses);
        }
    }

    private MetadataModel()
    {
    }

    static boolean isType(String type)
    {
        return SUPERTYPES.containsKey(type);
    }

    static String supertype(String type)
    {
        String s = SUPERTYPES.get(type);
        return s == null || s.length() == 0 ? null : s;
    }

    /** Tells whether type is the same as or a subtype of ancestor; "*" and "Root" cover every type. */
    static boolean isA(String type, String ancestor)
    {
        if ("*".equals(ancestor))
            return true;
        for (String t = type; t != null; t = supertype(t))
            if (t.equals(ancestor))
                return true;
        return "Root".equals(ancestor);
    }

    /** The types directly below a type. */
    static List<String> subtypes(String type)
    {
        List<String> result = new ArrayList<String>();
        for (Map.Entry<String, String> e : SUPERTYPES.entrySet())
            if (e.getValue().equals(type))
                result.add(e.getKey());
        return result;
    }

    /** The name of the association on the other end, or null where the model does not know it. */
    static String inverse(String type, String association)
    {
        // Where no type up the chain names the association, this gives null. Link and unlink in
        // MetadataRepository then change only the near end of the association. On the server,
        // every association has both ends.
        for (String t = type; t != null; t = supertype(t))
        {
            Map<String, String> inverses = INVERSES.get(t);
            if (inverses != null && inverses.containsKey(association))
                return inverses.get(association);
        }
        return null;
    }

    /** The association names of a type, its supertypes' included. */
    static List<String> associations(String type)
    {
        List<String> result = new ArrayList<String>();
        for (String t = type; t != null; t = supertype(t))
        {
            Map<String, String> inverses = INVERSES.get(t);
            if (inverses != null)
                result.addAll(inverses.keySet());
        }
        return result;
    }
}
