/*
 * Holds a catalog-entry metadata object layered on the inherited text object. It adds three
 * attributes of its own (entry type, entry name and an integer fully-qualified flag), each with a
 * parallel state integer, plus a cached list for the AssociatedSASCatalog association. Values and
 * states travel as maps through getAttrs, getAttrsStates and setAttrs. Associations are exposed by
 * name through getAssocs, getAssocsWA and two name-dispatching methods. Setters record a change by
 * calling setState(1) and addElementToChangeList, and resetStates later settles those states. The
 * catalog list is loaded from the server with getAssociatedObjects on first use or when the list
 * asks for a refresh, and every list created or assigned here is stamped with the same association
 * type, isPredAssoc flag, parent and properties string.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds the catalog-entry attributes and the AssociatedSASCatalogs association to the inherited
 * text object. Every other association named in the map and dispatch methods below is an inherited
 * field with inherited accessors; only the catalog list and its accessors are declared in this
 * class.
 */
public class SASCatalogEntryImpl extends
        com.ralnoro.metadata.remote.impl.TextImpl implements
        com.ralnoro.metadata.remote.SASCatalogEntry

{

    // instance variables
    protected String CatalogEntryType = "";
    /**
     * Change state of CatalogEntryType. It starts at 0, the one-argument setter sets it to 1, and
     * the two-argument setter sets it to the caller's value. resetStates moves it to 2 only when
     * it is nonzero.
     */
    protected int CatalogEntryTypeState = 0;
    /**
     * Limit of 8 reported by getCatalogEntryTypeMaxLength; the setters in this class store the
     * given string as passed, without comparing its length to this value.
     */
    protected final int CatalogEntryTypeMaxLength = 8;
    /**
     * Starts as an empty string rather than null, so getAttrs puts an empty string into the map
     * until a setter stores something else.
     */
    protected String CatalogEntryName = "";
    /**
     * Change state of CatalogEntryName, following the same 0, 1, caller-given and 2 transitions as
     * CatalogEntryTypeState.
     */
    protected int CatalogEntryNameState = 0;
    /**
     * Limit of 83 reported by getCatalogEntryNameMaxLength; like the type limit, nothing in this
     * class checks values against it.
     */
    protected final int CatalogEntryNameMaxLength = 83;
    /**
     * Held as an int, not a boolean. The String setters turn null or empty text into 0 and parse
     * anything else with Integer.parseInt, and getAttrs turns the int back into text with
     * Converter.toString.
     */
    protected int IsNameFullyQualified = 0;
    /**
     * Change state of IsNameFullyQualified, shared by all four value setters, which store either 1
     * or the caller's state here.
     */
    protected int IsNameFullyQualifiedState = 0;
    /**
     * Cached list for the AssociatedSASCatalog association. It stays null until a getter or setter
     * creates or assigns it, and getAssociatedSASCatalog treats its first element as the single
     * related catalog.
     */
    protected com.ralnoro.metadata.remote.AssociationList AssociatedSASCatalogs;

    /**
     * Relies on the superclass constructor and the field initializers; the catalog list is left
     * null and is built lazily by the getters or setters below.
     */
    public SASCatalogEntryImpl() throws RemoteException {
        super();

    }

    /**
     * Adds no required objects of its own; the override only forwards to the superclass.
     */
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();

    }

    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
        // Registered after the superclass's entries, under the field name AssociatedSASCatalogs
        // rather than the singular key AssociatedSASCatalog that getAssocs and the dispatch
        // methods use.
        predObjects.add("AssociatedSASCatalogs");
    }

    /**
     * Settles change states. Any of the three attribute states that is nonzero becomes 2, while
     * one still at 0 stays 0, so an attribute that was never touched stays distinct from one that
     * was. Example: CatalogEntryNameState 1 becomes 2, and IsNameFullyQualifiedState 0 stays 0.
     */
    public void resetStates() throws RemoteException {
        // The superclass settles its own attributes first; this object's state is cleared only
        // after the catalog list is settled below.
        super.resetStates();
        // Goes through setCatalogEntryTypeState, which only stores the number and never flags the
        // object, so resetting cannot add this object to the change list.
        if (this.CatalogEntryTypeState != 0)
            this.setCatalogEntryTypeState(2);
        if (this.CatalogEntryNameState != 0)
            this.setCatalogEntryNameState(2);
        if (this.IsNameFullyQualifiedState != 0)
            this.setIsNameFullyQualifiedState(2);
        // The list is reset only if it was ever created or assigned; a null list has nothing to
        // settle and is not built here.
        if (this.AssociatedSASCatalogs != null)
            this.AssociatedSASCatalogs.resetState(1, true);

        // The object's state goes to 0, unlike the attribute states above, which go to 2.
        this.setState(0);
    }

    /**
     * Builds a map from MapPool with every attribute under its attribute name, inherited ones
     * included. Values are the raw fields, with the int flag turned into text by
     * Converter.toString; states are not included here, because getAttrsStates supplies them under
     * the same keys.
     */
    public Map getAttrs() throws RemoteException {
        MapPool.instance();
        java.util.Map attribute_map = MapPool.getMap();
        // The m_str fields, along with TextRole, TextType, LockedBy and ChangeState further down,
        // belong to the superclass.
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("CatalogEntryType", this.CatalogEntryType);
        attribute_map.put("CatalogEntryName", this.CatalogEntryName);
        attribute_map.put("IsNameFullyQualified", Converter
                .toString(this.IsNameFullyQualified));
        attribute_map.put("TextRole", this.TextRole);
        attribute_map.put("TextType", this.TextType);
        attribute_map.put("LockedBy", this.LockedBy);
        attribute_map.put("ChangeState", this.ChangeState);
        return attribute_map;
    }

    /**
     * Applies each entry of attrMap by key, using the two-argument setters so that the carried
     * state decides whether the object is flagged as changed. Keys absent from the map leave their
     * attributes untouched. Each present value must be an MdObjectAttribute, or the cast throws
     * ClassCastException.
     */
    public void setAttrs(Map attrMap) throws RemoteException {
        // set attr call for Name
        com.ralnoro.metadata.remote.MdObjectAttribute name = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap
                .get("Name");
        // A null here means the map has no Name entry, so the current name and its state are kept.
        if (name != null) {
            setName(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;

        // set attr call for Desc
        com.ralnoro.metadata.remote.MdObjectAttribute desc = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap
                .get("Desc");
        if (desc != null) {
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }
        desc = null;

        // set attr call for Id
        com.ralnoro.metadata.remote.MdObjectAttribute id = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap
                .get("Id");
        if (id != null) {
            setId(id.getAttributeValue(), id.getAttributeState());
        }
        id = null;

        // set attr call for MetadataCreated
        com.ralnoro.metadata.remote.MdObjectAttribute created = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap
                .get("MetadataCreated");
        if (created != null) {
            setMetadataCreated(created.getAttributeValue(), created
                    .getAttributeState());
        }
        created = null;

        // set attr call for MetadataUpdated
        com.ralnoro.metadata.remote.MdObjectAttribute updated = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap
                .get("MetadataUpdated");
        if (updated != null) {
            setMetadataUpdated(updated.getAttributeValue(), updated
                    .getAttributeState());
        }
        updated = null;

        // set attr call for CatalogEntryType
        com.ralnoro.metadata.remote.MdObjectAttribute CatalogEntryTypeAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap
                .get("CatalogEntryType");
        // Uses setCatalogEntryType(String, int), so a state with bit 1 clear, such as 2, loads the
        // value without adding this object to the change list, while state 1 or 3 flags it.
        if (CatalogEntryTypeAttr != null) {
            setCatalogEntryType(CatalogEntryTypeAttr.getAttributeValue(),
                    CatalogEntryTypeAttr.getAttributeState());
        }
        CatalogEntryTypeAttr = null;

        // set attr call for CatalogEntryName
        com.ralnoro.metadata.remote.MdObjectAttribute CatalogEntryNameAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap
                .get("CatalogEntryName");
        // Same rule as the type attribute: the value and state are always stored, and the object
        // is marked only when the state is odd.
        if (CatalogEntryNameAttr != null) {
            setCatalogEntryName(CatalogEntryNameAttr.getAttributeValue(),
                    CatalogEntryNameAttr.getAttributeState());
        }
        CatalogEntryNameAttr = null;

        // set attr call for IsNameFullyQualified
        com.ralnoro.metadata.remote.MdObjectAttribute IsNameFullyQualifiedAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap
                .get("IsNameFullyQualified");
        // Both the int and the String two-argument overloads store the value and state and record
        // a change only when bit 1 of the state is set. The String form makes Integer.parseInt
        // throw on non-numeric text before anything is stored.
        if (IsNameFullyQualifiedAttr != null) {
            setIsNameFullyQualified(IsNameFullyQualifiedAttr
                    .getAttributeValue(), IsNameFullyQualifiedAttr
                    .getAttributeState());
        }
        IsNameFullyQualifiedAttr = null;

        // set attr call for TextRole
        com.ralnoro.metadata.remote.MdObjectAttribute TextRoleAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap
                .get("TextRole");
        if (TextRoleAttr != null) {
            setTextRole(TextRoleAttr.getAttributeValue(), TextRoleAttr
                    .getAttributeState());
        }
        TextRoleAttr = null;

        // set attr call for TextType
        com.ralnoro.metadata.remote.MdObjectAttribute TextTypeAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap
                .get("TextType");
        if (TextTypeAttr != null) {
            setTextType(TextTypeAttr.getAttributeValue(), TextTypeAttr
                    .getAttributeState());
        }
        TextTypeAttr = null;

        // set attr call for LockedBy
        com.ralnoro.metadata.remote.MdObjectAttribute LockedByAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap
                .get("LockedBy");
        if (LockedByAttr != null) {
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr
                    .getAttributeState());
        }
        LockedByAttr = null;

        // set attr call for ChangeState
        com.ralnoro.metadata.remote.MdObjectAttribute ChangeStateAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap
                .get("ChangeState");
        if (ChangeStateAttr != null) {
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr
                    .getAttributeState());
        }
        ChangeStateAttr = null;

    }

    /**
     * Mirrors getAttrs key for key but maps each attribute to its state integer boxed by
     * Converter.toInteger, so a caller can pair each value with its state by key.
     */
    public Map getAttrsStates() throws RemoteException {
        MapPool.instance();
        Map attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id's state is always reported as the fixed 2 here, whatever state setId recorded.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter
                .toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter
                .toInteger(m_strMetadataUpdatedState));
        attribute_map.put("CatalogEntryType", Converter
                .toInteger(this.CatalogEntryTypeState));
        attribute_map.put("CatalogEntryName", Converter
                .toInteger(this.CatalogEntryNameState));
        attribute_map.put("IsNameFullyQualified", Converter
                .toInteger(this.IsNameFullyQualifiedState));
        attribute_map.put("TextRole", Converter.toInteger(this.TextRoleState));
        attribute_map.put("TextType", Converter.toInteger(this.TextTypeState));
        attribute_map
                .put("LockedBy", Converter.toInteger((this.LockedByState)));
        attribute_map.put("ChangeState", Converter
                .toInteger(this.ChangeStateState));

        return attribute_map;
    }

    /**
     * Maps each association name to its cached list, which may be null if it was never loaded;
     * nothing is fetched from the server here. Keys are the names accepted by
     * setMdObjectAssociation and getMdObjectAssociation, singular for some lists
     * (AssociatedContentType, AssociatedSASCatalog, AssociatedType, UsingPrototype, AliasFor and
     * others) and plural for the rest.
     */
    public Map getAssocs() throws RemoteException {
        MapPool.instance();
        java.util.Map association_map = MapPool.getMap();

        // association key/value line for Aliases
        association_map.put("Aliases", this.Aliases);

        // association key/value line for AssociatedContentTypes
        association_map
                .put("AssociatedContentType", this.AssociatedContentTypes);

        // association key/value line for AssociatedSASCatalog
        association_map.put("AssociatedSASCatalog", this.AssociatedSASCatalogs);

        // association key/value line for AssociatedTypes
        association_map.put("AssociatedType", this.AssociatedTypes);

        // association key/value line for Changes
        association_map.put("Changes", this.Changes);

        // association key/value line for DeployedComponents
        association_map.put("DeployedComponents", this.DeployedComponents);

        // association key/value line for Keywords
        association_map.put("Keywords", this.Keywords);

        // association key/value line for Notes
        association_map.put("Notes", this.Notes);

        // association key/value line for TargetTransformations
        association_map.put("TargetTransformations", this.TargetTransformations);

        // association key/value line for UsedByPackages
        association_map.put("UsedByPackages", this.UsedByPackages);

        // association key/value line for UsingPrototypes
        association_map.put("UsingPrototype", this.UsingPrototypes);

        // association key/value line for AccessControls
        association_map.put("AccessControls", this.AccessControls);

        // association key/value line for AliasFors
        association_map.put("AliasFor", this.AliasFors);

        // association key/value line for AssociatedPropertys
        association_map.put("AssociatedProperty", this.AssociatedPropertys);

        // association key/value line for AssociatedQueryClauses
        association_map.put("AssociatedQueryClause",
                this.AssociatedQueryClauses);

        // association key/value line for AssociatedTransformations
        association_map.put("AssociatedTransformation",
                this.AssociatedTransformations);

        // association key/value line for Documents
        association_map.put("Documents", this.Documents);

        // association key/value line for Extensions
        association_map.put("Extensions", this.Extensions);

        // association key/value line for ExternalIdentities
        association_map.put("ExternalIdentities", this.ExternalIdentities);

        // association key/value line for FileRefs
        association_map.put("FileRefs", this.FileRefs);

        // association key/value line for Groups
        association_map.put("Groups", this.Groups);

        // association key/value line for Implementors
        association_map.put("Implementors", this.Implementors);

        // association key/value line for LocalizedAttributes
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);

        // association key/value line for PrimaryPropertyGroups
        association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);

        // association key/value line for Properties
        association_map.put("Properties", this.Properties);

        // association key/value line for PropertySets
        association_map.put("PropertySets", this.PropertySets);

        // association key/value line for Reports
        association_map.put("Reports", this.Reports);

        // association key/value line for ResponsibleParties
        association_map.put("ResponsibleParties", this.ResponsibleParties);

        // association key/value line for SourceTransformations
        association_map.put("SourceTransformations", this.SourceTransformations);

        // association key/value line for SpecSourceTransformations
        association_map.put("SpecSourceTransformations",
                this.SpecSourceTransformations);

        // association key/value line for SpecTargetTransformations
        association_map.put("SpecTargetTransformations",
                this.SpecTargetTransformations);

        // association key/value line for TableCollections
        association_map.put("TableCollections", this.TableCollections);

        // association key/value line for Targets
        association_map.put("Targets", this.Targets);

        // association key/value line for Timestamps
        association_map.put("Timestamps", this.Timestamps);

        // association key/value line for Trees
        association_map.put("Trees", this.Trees);

        // association key/value line for UnitofTimes
        association_map.put("UnitofTimes", this.UnitofTimes);

        // association key/value line for UsedByPrototypes
        association_map.put("UsedByPrototypes", this.UsedByPrototypes);

        // association key/value line for UsingPackages
        association_map.put("UsingPackages", this.UsingPackages);

        // association key/value line for Variables
        association_map.put("Variables", this.Variables);

        return association_map;
    }

    /**
     * Routes an incoming list to the field setter matching its association name, using the same
     * keys as getAssocs. Names are compared with equals, so case must match exactly, and a null
     * association name throws NullPointerException at the first comparison.
     */
    public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList inList)
            throws RemoteException {
        // The name comes from the list itself, so a list built for one association cannot be
        // stored under a different one through this method.
        String associationName = inList.getAssociationName();

        if (associationName.equals("Aliases")) {
            setAliases(inList);
        } else if (associationName.equals("AssociatedContentType")) {
            setAssociatedContentTypes(inList);
        } else if (associationName.equals("AssociatedSASCatalog")) {
            // The catalog case goes to the one-argument setAssociatedSASCatalogs. That setter
            // configures a list that has no association type and flags the object only when the
            // list's state is nonzero with bit 1 clear.
            setAssociatedSASCatalogs(inList);
        } else if (associationName.equals("AssociatedType")) {
            setAssociatedTypes(inList);
        } else if (associationName.equals("Changes")) {
            setChanges(inList);
        } else if (associationName.equals("DeployedComponents")) {
            setDeployedComponents(inList);
        } else if (associationName.equals("Keywords")) {
            setKeywords(inList);
        } else if (associationName.equals("Notes")) {
            setNotes(inList);
        } else if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
        } else if (associationName.equals("UsedByPackages")) {
            setUsedByPackages(inList);
        } else if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
        } else if (associationName.equals("AccessControls")) {
            setAccessControls(inList);
        } else if (associationName.equals("AliasFor")) {
            setAliasFors(inList);
        } else if (associationName.equals("AssociatedProperty")) {
            setAssociatedPropertys(inList);
        } else if (associationName.equals("AssociatedQueryClause")) {
            setAssociatedQueryClauses(inList);
        } else if (associationName.equals("AssociatedTransformation")) {
            setAssociatedTransformations(inList);
        } else if (associationName.equals("Documents")) {
            setDocuments(inList);
        } else if (associationName.equals("Extensions")) {
            setExtensions(inList);
        } else if (associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
        } else if (associationName.equals("FileRefs")) {
            setFileRefs(inList);
        } else if (associationName.equals("Groups")) {
            setGroups(inList);
        } else if (associationName.equals("Implementors")) {
            setImplementors(inList);
        } else if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
        } else if (associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
        } else if (associationName.equals("Properties")) {
            setProperties(inList);
        } else if (associationName.equals("PropertySets")) {
            setPropertySets(inList);
        } else if (associationName.equals("Reports")) {
            setReports(inList);
        } else if (associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
        } else if (associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
        } else if (associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
        } else if (associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
        } else if (associationName.equals("TableCollections")) {
            setTableCollections(inList);
        } else if (associationName.equals("Targets")) {
            setTargets(inList);
        } else if (associationName.equals("Timestamps")) {
            setTimestamps(inList);
        } else if (associationName.equals("Trees")) {
            setTrees(inList);
        } else if (associationName.equals("UnitofTimes")) {
            setUnitofTimes(inList);
        } else if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
        } else if (associationName.equals("UsingPackages")) {
            setUsingPackages(inList);
        } else if (associationName.equals("Variables")) {
            setVariables(inList);
        } else {
            // An unrecognized name only prints an error through the object store's utility and
            // returns normally, so the caller sees no exception and every association stays as it
            // was.
            this.getObjectStore().getFactory().getUtil().printOutputln(
                    "ERROR:  No association Found for Name: "
                            + associationName);
        }
    }

    /**
     * Looks up an association by the same names as setMdObjectAssociation and calls its getter
     * with false. For the catalog association this means no server round trip, and an empty list
     * is created if none is cached. An unknown name prints an error and returns null.
     */
    public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(String associationName)
            throws RemoteException, MdException {
        if (associationName.equals("Aliases")) {
            return (getAliases(false));
        } else if (associationName.equals("AssociatedContentType")) {
            return (getAssociatedContentTypes(false));
        } else if (associationName.equals("AssociatedSASCatalog")) {
            // Goes through getAssociatedSASCatalogs(false), which builds an empty list when the
            // cache is null, so this branch does not return null.
            return (getAssociatedSASCatalogs(false));
        } else if (associationName.equals("AssociatedType")) {
            return (getAssociatedTypes(false));
        } else if (associationName.equals("Changes")) {
            return (getChanges(false));
        } else if (associationName.equals("DeployedComponents")) {
            return (getDeployedComponents(false));
        } else if (associationName.equals("Keywords")) {
            return (getKeywords(false));
        } else if (associationName.equals("Notes")) {
            return (getNotes(false));
        } else if (associationName.equals("TargetTransformations")) {
            return (getTargetTransformations(false));
        } else if (associationName.equals("UsedByPackages")) {
            return (getUsedByPackages(false));
        } else if (associationName.equals("UsingPrototype")) {
            return (getUsingPrototypes(false));
        } else if (associationName.equals("AccessControls")) {
            return (getAccessControls(false));
        } else if (associationName.equals("AliasFor")) {
            return (getAliasFors(false));
        } else if (associationName.equals("AssociatedProperty")) {
            return (getAssociatedPropertys(false));
        } else if (associationName.equals("AssociatedQueryClause")) {
            return (getAssociatedQueryClauses(false));
        } else if (associationName.equals("AssociatedTransformation")) {
            return (getAssociatedTransformations(false));
        } else if (associationName.equals("Documents")) {
            return (getDocuments(false));
        } else if (associationName.equals("Extensions")) {
            return (getExtensions(false));
        } else if (associationName.equals("ExternalIdentities")) {
            return (getExternalIdentities(false));
        } else if (associationName.equals("FileRefs")) {
            return (getFileRefs(false));
        } else if (associationName.equals("Groups")) {
            return (getGroups(false));
        } else if (associationName.equals("Implementors")) {
            return (getImplementors(false));
        } else if (associationName.equals("LocalizedAttributes")) {
            return (getLocalizedAttributes(false));
        } else if (associationName.equals("PrimaryPropertyGroup")) {
            return (getPrimaryPropertyGroups(false));
        } else if (associationName.equals("Properties")) {
            return (getProperties(false));
        } else if (associationName.equals("PropertySets")) {
            return (getPropertySets(false));
        } else if (associationName.equals("Reports")) {
            return (getReports(false));
        } else if (associationName.equals("ResponsibleParties")) {
            return (getResponsibleParties(false));
        } else if (associationName.equals("SourceTransformations")) {
            return (getSourceTransformations(false));
        } else if (associationName.equals("SpecSourceTransformations")) {
            return (getSpecSourceTransformations(false));
        } else if (associationName.equals("SpecTargetTransformations")) {
            return (getSpecTargetTransformations(false));
        } else if (associationName.equals("TableCollections")) {
            return (getTableCollections(false));
        } else if (associationName.equals("Targets")) {
            return (getTargets(false));
        } else if (associationName.equals("Timestamps")) {
            return (getTimestamps(false));
        } else if (associationName.equals("Trees")) {
            return (getTrees(false));
        } else if (associationName.equals("UnitofTimes")) {
            return (getUnitofTimes(false));
        } else if (associationName.equals("UsedByPrototypes")) {
            return (getUsedByPrototypes(false));
        } else if (associationName.equals("UsingPackages")) {
            return (getUsingPackages(false));
        } else if (associationName.equals("Variables")) {
            return (getVariables(false));
        } else {
            this.getObjectStore().getFactory().getUtil().printOutputln(
                    "ERROR:  No association Found for Name: "
                            + associationName);
            // The only null result of this method comes from an unknown name, so callers must
            // check for it before using the list.
            return null;
        }
    }

    /**
     * Returns the same lists as getAssocs, but keyed by the field names (AssociatedContentTypes,
     * AssociatedSASCatalogs, UsingPrototypes, AliasFors and so on). For those renamed entries, the
     * keys differ from what setMdObjectAssociation and getMdObjectAssociation accept.
     */
    public Map getAssocsWA() throws RemoteException {
        MapPool.instance();
        java.util.Map association_map = MapPool.getMap();

        // association key/value line for Aliases
        association_map.put("Aliases", this.Aliases);

        // association key/value line for AssociatedContentTypes
        association_map.put("AssociatedContentTypes", this.AssociatedContentTypes);

        // association key/value line for AssociatedSASCatalog
        association_map.put("AssociatedSASCatalogs", this.AssociatedSASCatalogs);

        // association key/value line for AssociatedTypes
        association_map.put("AssociatedTypes", this.AssociatedTypes);

        // association key/value line for Changes
        association_map.put("Changes", this.Changes);

        // association key/value line for DeployedComponents
        association_map.put("DeployedComponents", this.DeployedComponents);

        // association key/value line for Keywords
        association_map.put("Keywords", this.Keywords);

        // association key/value line for Notes
        association_map.put("Notes", this.Notes);

        // association key/value line for TargetTransformations
        association_map.put("TargetTransformations", this.TargetTransformations);

        // association key/value line for UsedByPackages
        association_map.put("UsedByPackages", this.UsedByPackages);

        // association key/value line for UsingPrototypes
        association_map.put("UsingPrototypes", this.UsingPrototypes);

        // association key/value line for AccessControls
        association_map.put("AccessControls", this.AccessControls);

        // association key/value line for AliasFors
        association_map.put("AliasFors", this.AliasFors);

        // association key/value line for AssociatedPropertys
        association_map.put("AssociatedPropertys", this.AssociatedPropertys);

        // association key/value line for AssociatedQueryClauses
        association_map.put("AssociatedQueryClauses", this.AssociatedQueryClauses);

        // association key/value line for AssociatedTransformations
        association_map.put("AssociatedTransformations", this.AssociatedTransformations);

        // association key/value line for Documents
        association_map.put("Documents", this.Documents);

        // association key/value line for Extensions
        association_map.put("Extensions", this.Extensions);

        // association key/value line for ExternalIdentities
        association_map.put("ExternalIdentities", this.ExternalIdentities);

        // association key/value line for FileRefs
        association_map.put("FileRefs", this.FileRefs);

        // association key/value line for Groups
        association_map.put("Groups", this.Groups);

        // association key/value line for Implementors
        association_map.put("Implementors", this.Implementors);

        // association key/value line for LocalizedAttributes
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);

        // association key/value line for PrimaryPropertyGroups
        association_map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);

        // association key/value line for Properties
        association_map.put("Properties", this.Properties);

        // association key/value line for PropertySets
        association_map.put("PropertySets", this.PropertySets);

        // association key/value line for Reports
        association_map.put("Reports", this.Reports);

        // association key/value line for ResponsibleParties
        association_map.put("ResponsibleParties", this.ResponsibleParties);

        // association key/value line for SourceTransformations
        association_map.put("SourceTransformations", this.SourceTransformations);

        // association key/value line for SpecSourceTransformations
        association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);

        // association key/value line for SpecTargetTransformations
        association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);

        // association key/value line for TableCollections
        association_map.put("TableCollections", this.TableCollections);

        // association key/value line for Targets
        association_map.put("Targets", this.Targets);

        // association key/value line for Timestamps
        association_map.put("Timestamps", this.Timestamps);

        // association key/value line for Trees
        association_map.put("Trees", this.Trees);

        // association key/value line for UnitofTimes
        association_map.put("UnitofTimes", this.UnitofTimes);

        // association key/value line for UsedByPrototypes
        association_map.put("UsedByPrototypes", this.UsedByPrototypes);

        // association key/value line for UsingPackages
        association_map.put("UsingPackages", this.UsingPackages);

        // association key/value line for Variables
        association_map.put("Variables", this.Variables);

        return association_map;
    }

    public String getCatalogEntryType() throws RemoteException {
        return this.CatalogEntryType;
    }

    public int getCatalogEntryTypeState() throws RemoteException {
        return this.CatalogEntryTypeState;
    }

    /**
     * Returns the fixed limit of 8, independent of the current value's length.
     */
    public int getCatalogEntryTypeMaxLength() throws RemoteException {
        return this.CatalogEntryTypeMaxLength;
    }

    public String getCatalogEntryName() throws RemoteException {
        return this.CatalogEntryName;
    }

    public int getCatalogEntryNameState() throws RemoteException {
        return this.CatalogEntryNameState;
    }

    public int getCatalogEntryNameMaxLength() throws RemoteException {
        return this.CatalogEntryNameMaxLength;
    }

    /**
     * Returns the raw int; text conversion happens only in getAttrs and the String setters.
     */
    public int getIsNameFullyQualified() throws RemoteException {
        return this.IsNameFullyQualified;
    }

    public int getIsNameFullyQualifiedState() throws RemoteException {
        return this.IsNameFullyQualifiedState;
    }

    /**
     * Loads the list from the server through getAssociatedObjects on the first call. Later calls
     * reuse the cached list unless it reports isGoToServerForAssoc; in that case a fresh server
     * list is merged into the cached one, so entries held only locally survive the refresh.
     */
    public com.ralnoro.metadata.remote.AssociationList getAssociatedSASCatalogs()
            throws RemoteException, MdException {
        if (this.AssociatedSASCatalogs == null) {
            // The association type, association name, true flag, properties string and parent
            // passed here are the same five values used by every call that creates the catalog
            // list in this class.
            this.AssociatedSASCatalogs = getAssociatedObjects(
                    "AssociatedSASCatalog-SASCatalogEntries",
                    "AssociatedSASCatalog", true, "010*00", this);

        } else {
            if (this.AssociatedSASCatalogs.isGoToServerForAssoc()) {
                // The old list is kept so the merge below folds server results into the existing
                // list object and keeps it as the cache, instead of replacing it.
                AssociationList tempList = this.AssociatedSASCatalogs;
                this.AssociatedSASCatalogs = getAssociatedObjects(
                        "AssociatedSASCatalog-SASCatalogEntries",
                        "AssociatedSASCatalog", true, "010*00", this);
                // this section should update the cached list coming back from
                // the server
                for (int i = this.AssociatedSASCatalogs.size() - 1; i >= 0; i--) {
                    // Walking the server list from its end and inserting each object at index 0
                    // leaves the server objects at the front in server order. Example with server
                    // [A, B], cached [B, C] and no deleted items: B is moved to the front, giving
                    // [B, C], then A is inserted, giving [A, B, C]; C, known only locally, ends up
                    // last.
                    CMetadata lObject = (CMetadata)this.AssociatedSASCatalogs.get(i);
                    // An object already cached is removed before being reinserted, so it is not
                    // listed twice after moving to the front.
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else if (tempList.getDeletedItems() == null) {
                        // With no deleted-items record on the cached list, every server object not
                        // yet cached is added.
                        tempList.insertElementAt(lObject, 0, false);
                    } else if (!(tempList.getDeletedItems()
                            .contains(lObject.getFQID()))) {
                        // Otherwise a server object is skipped when its FQID is among the cached
                        // list's deleted items, so a local removal is not undone by the refresh.
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
                // The merged old list, not the fresh server list, becomes the cache.
                this.AssociatedSASCatalogs = tempList;
                // After each refresh the merged list is reset with code 32; a list loaded for the
                // first time does not go through this call.
                this.AssociatedSASCatalogs
                        .resetState(32);
            }
        }

        // A list whose association type is still null is given the same type, isPredAssoc flag,
        // parent and properties string used at creation; a list that already has a type is left as
        // it is.
        if (this.AssociatedSASCatalogs.getAssociationType() == null) {
            this.AssociatedSASCatalogs
                    .setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
            this.AssociatedSASCatalogs.setIsPredAssoc(true);
            this.AssociatedSASCatalogs.setParent(this);
            this.AssociatedSASCatalogs.setProperties("010*00");
        }
        return this.AssociatedSASCatalogs;
    }

    /**
     * Treats the association as single-valued. It loads or refreshes the list the same way
     * getAssociatedSASCatalogs() does, including the merge, then returns the first element cast to
     * SASCatalog, or null when the list is empty.
     */
    public com.ralnoro.metadata.remote.SASCatalog getAssociatedSASCatalog() throws RemoteException,
            MdException {
        if (this.AssociatedSASCatalogs == null) {
            this.AssociatedSASCatalogs = getAssociatedObjects(
                    "AssociatedSASCatalog-SASCatalogEntries",
                    "AssociatedSASCatalog", true, "010*00", this);

        }
           else {
            if (this.AssociatedSASCatalogs.isGoToServerForAssoc()) {
                AssociationList tempList = this.AssociatedSASCatalogs;
                this.AssociatedSASCatalogs = getAssociatedObjects(
                        "AssociatedSASCatalog-SASCatalogEntries",
                        "AssociatedSASCatalog", true, "010*00", this);
                // this section should update the cached list coming back from
                // the server
                for (int i = this.AssociatedSASCatalogs.size() - 1; i >= 0; i--) {
                    CMetadata lObject = (CMetadata)this.AssociatedSASCatalogs.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else if (tempList.getDeletedItems() == null) {
                        tempList.insertElementAt(lObject, 0, false);
                    } else if (!(tempList.getDeletedItems()
                            .contains(lObject.getFQID()))) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
                this.AssociatedSASCatalogs = tempList;
                this.AssociatedSASCatalogs
                        .resetState(32);
            }
        }

        if (this.AssociatedSASCatalogs != null
                && this.AssociatedSASCatalogs.getAssociationType() == null) {
            this.AssociatedSASCatalogs
                    .setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
            this.AssociatedSASCatalogs.setIsPredAssoc(true);
            this.AssociatedSASCatalogs.setParent(this);
            this.AssociatedSASCatalogs.setProperties("010*00");
        }
        // Only index 0 is ever returned. Example: a list holding [X, Y] yields X, and Y is
        // reachable only through getAssociatedSASCatalogs.
        if (this.AssociatedSASCatalogs.size() == 0) {
            return null;
        }
        else {
              // The cast throws ClassCastException if the first element is not a SASCatalog.
              return (com.ralnoro.metadata.remote.SASCatalog)this.AssociatedSASCatalogs.get(0);
        }
    }

    /**
     * With true, the cached list is dropped outright and replaced by the server list, with none of
     * the merge the no-argument getter performs. Anything held only locally, including
     * deleted-item records, is not carried into the new list. With false, the server is never
     * contacted.
     */
    public com.ralnoro.metadata.remote.AssociationList getAssociatedSASCatalogs(boolean fGoToServer)
            throws RemoteException, MdException {
        // Fetch from the server on request, otherwise create an empty list if none exists
        if (fGoToServer) {
            this.AssociatedSASCatalogs = getAssociatedObjects(
                    "AssociatedSASCatalog-SASCatalogEntries",
                    "AssociatedSASCatalog", true, "010*00", this);
        } else {
            // The empty list is built from the same five arguments as a server fetch, and it is
            // created only when nothing is cached, so an existing list and its contents are
            // returned unchanged.
            if (this.AssociatedSASCatalogs == null)
                this.AssociatedSASCatalogs = new AssociationList(
                        "AssociatedSASCatalog-SASCatalogEntries",
                        "AssociatedSASCatalog", true, "010*00", this);
        }
        // Guards against a null result from getAssociatedObjects before configuring the list; the
        // method can then return null only if the server fetch did.
        if (this.AssociatedSASCatalogs != null
                && this.AssociatedSASCatalogs.getAssociationType() == null) {
            this.AssociatedSASCatalogs
                    .setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
            this.AssociatedSASCatalogs.setIsPredAssoc(true);
            this.AssociatedSASCatalogs.setParent(this);
            this.AssociatedSASCatalogs.setProperties("010*00");
        }
        return this.AssociatedSASCatalogs;
    }

    /**
     * Local edit: it always sets the attribute state to 1, marks the object with setState(1) and
     * adds it to the change list, even when the new value equals the old one.
     */
    public void setCatalogEntryType(String inCatalogEntryType)
            throws RemoteException {
        this.CatalogEntryType = inCatalogEntryType;
        this.setCatalogEntryTypeState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Used when loading from a map: the value and state are stored as given, and the object is
     * flagged only when bit 1 of state is set. Example: state 3 flags it (3 & 1 = 1), while state
     * 2 does not (2 & 1 = 0).
     */
    public void setCatalogEntryType(String inCatalogEntryType, int state)
            throws RemoteException {
        this.CatalogEntryType = inCatalogEntryType;
        this.setCatalogEntryTypeState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * Stores only the attribute state and never marks the object or the change list, which is why
     * resetStates can call it without recording a change.
     */
    public void setCatalogEntryTypeState(int state) throws RemoteException {
        this.CatalogEntryTypeState = state;
    }

    /**
     * Same pattern as setCatalogEntryType: attribute state 1, object state 1, and a change-list
     * entry, with no length check against the limit of 83.
     */
    public void setCatalogEntryName(String inCatalogEntryName)
            throws RemoteException {
        this.CatalogEntryName = inCatalogEntryName;
        this.setCatalogEntryNameState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Uses the same bit test as setCatalogEntryType(String, int): odd states, negative ones
     * included, flag the object, and even states store the value quietly.
     */
    public void setCatalogEntryName(String inCatalogEntryName, int state)
            throws RemoteException {
        this.CatalogEntryName = inCatalogEntryName;
        this.setCatalogEntryNameState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    public void setCatalogEntryNameState(int state) throws RemoteException {
        this.CatalogEntryNameState = state;
    }

    /**
     * Stores any int, not only 0 or 1, and always records the edit as a local change.
     */
    public void setIsNameFullyQualified(int inIsNameFullyQualified)
            throws RemoteException {
        this.IsNameFullyQualified = inIsNameFullyQualified;
        this
                .setIsNameFullyQualifiedState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    public void setIsNameFullyQualified(int inIsNameFullyQualified, int state)
            throws RemoteException {
        this.IsNameFullyQualified = inIsNameFullyQualified;
        this.setIsNameFullyQualifiedState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * Parses text into the flag: null or an empty string gives 0, and "1" gives 1. Text such as
     * "true" makes Integer.parseInt throw NumberFormatException before the value, its state or the
     * object state is touched.
     */
    public void setIsNameFullyQualified(String inIsNameFullyQualified)
            throws RemoteException {
        if (inIsNameFullyQualified != null
                && inIsNameFullyQualified.length() > 0)
            this.IsNameFullyQualified = Integer.parseInt(inIsNameFullyQualified);
        else
            this.IsNameFullyQualified = 0;
        this
                .setIsNameFullyQualifiedState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Same parsing as the one-argument String form, then the odd-state rule of the other
     * two-argument setters; a parse failure leaves both the value and its state untouched.
     */
    public void setIsNameFullyQualified(String inIsNameFullyQualified, int state)
            throws RemoteException {
        if (inIsNameFullyQualified != null
                && inIsNameFullyQualified.length() > 0)
            this.IsNameFullyQualified = Integer.parseInt(inIsNameFullyQualified);
        else
            this.IsNameFullyQualified = 0;
        this.setIsNameFullyQualifiedState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * Plain store, shared by the four value setters and resetStates, with no side effects on the
     * object or the change list.
     */
    public void setIsNameFullyQualifiedState(int state) throws RemoteException {
        this.IsNameFullyQualifiedState = state;
    }

    /**
     * Replaces the cached list; passing null clears it without marking anything. A list with no
     * association type is configured and then told to update the opposite side, while a list that
     * already has a type is taken as it is.
     */
    public void setAssociatedSASCatalogs(com.ralnoro.metadata.remote.AssociationList list)
            throws RemoteException {
        this.AssociatedSASCatalogs = list;
        if (this.AssociatedSASCatalogs != null) {
            if (this.AssociatedSASCatalogs.getAssociationType() == null) {
                this.AssociatedSASCatalogs
                        .setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
                this.AssociatedSASCatalogs.setIsPredAssoc(true);
                this.AssociatedSASCatalogs.setParent(this);
                this.AssociatedSASCatalogs.setProperties("010*00");
                // Runs only for a list configured here, so assigning a list that already carries a
                // type does not trigger the opposite-side update.
                this.AssociatedSASCatalogs.updateOppositeSideAssn();
            }

            // The object is flagged only when the list's state is nonzero with bit 1 clear.
            // Example: list state 2 flags it (2 & 1 = 0 and 2 != 0), while states 1 and 0 do not.
            if ((this.AssociatedSASCatalogs.getState() & 1) <= 0
                    && this.AssociatedSASCatalogs.getState() != 0) {
                this.setState(1);
                this.addElementToChangeList(this);
            }
        }
    }

    /**
     * Assigns the list and, if it is not null, sets its state to the caller's value; configuration
     * and the opposite-side update follow the same rule as the one-argument form.
     */
    public void setAssociatedSASCatalogs(com.ralnoro.metadata.remote.AssociationList list, int state)
            throws RemoteException {
        this.AssociatedSASCatalogs = list;
        if (this.AssociatedSASCatalogs != null
                && this.AssociatedSASCatalogs.getAssociationType() == null) {
            this.AssociatedSASCatalogs
                    .setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
            this.AssociatedSASCatalogs.setIsPredAssoc(true);
            this.AssociatedSASCatalogs.setParent(this);
            this.AssociatedSASCatalogs.setProperties("010*00");
            this.AssociatedSASCatalogs.updateOppositeSideAssn();
        }
        // Any state other than exactly 1 flags the object and adds it to the change list. Example:
        // states 0 and 2 flag it, while state 1 only stamps the list.
        if (state != 1) {
            this.setState(1);
            this.addElementToChangeList(this);
            if (this.AssociatedSASCatalogs != null)
                this.AssociatedSASCatalogs.setState(state);
        }
        // Runs for every non-null list, so the list ends with the caller's state whichever branch
        // was taken above.
        if (this.AssociatedSASCatalogs != null)
            this.AssociatedSASCatalogs.setState(state);
    }

    /**
     * Single-valued setter: it creates the list if needed, removes the existing element when there
     * is exactly one, passes inObject to set at index 0, refreshes the opposite side and always
     * flags the object as changed.
     */
    public void setAssociatedSASCatalog( com.ralnoro.metadata.remote.SASCatalog inObject)
            throws RemoteException {
        if (this.AssociatedSASCatalogs == null) {
            this.AssociatedSASCatalogs = new AssociationList(
                    "AssociatedSASCatalog-SASCatalogEntries",
                    "AssociatedSASCatalog", true, "010*00", this);
        }

        // Only a list of size exactly 1 is emptied first; with more elements, set is applied at
        // index 0 while the others are still present.
        if (this.AssociatedSASCatalogs.size() == 1)
            this.AssociatedSASCatalogs.removeElementAt(0);
        this.AssociatedSASCatalogs.set(0, inObject);
        // Called after every assignment, unlike the list setters, which call it only when
        // configuring a list that has no association type.
        this.AssociatedSASCatalogs.updateOppositeSideAssn();

        // Flagged unconditionally, even if the same catalog was already at index 0.
        this.setState(1);
        this.addElementToChangeList( this);
    }
}
