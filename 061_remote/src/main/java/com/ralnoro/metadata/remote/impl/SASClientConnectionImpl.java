/*
 * Holds the connection attributes declared here (server short name, remote address, service, port)
 * and two association lists (script files and libraries) on top of what ConnectionImpl supplies,
 * and exposes all of them by name through maps. Each scalar attribute pairs a value field with a
 * state field. Setters write state 1 or a caller-given state, resetStates turns any nonzero state
 * into 2, and a state with bit 0 set also marks the whole object changed and adds it to the change
 * list. getAttrs, getUpdatedAttrs and getAttrsStates flatten values or states into maps taken from
 * MapPool, while setAttrs reads MdObjectAttribute wrappers back in. Association lists are reached
 * by name through setMdObjectAssociation and getMdObjectAssociation. The two lists declared here
 * are fetched lazily, merged with local edits on refresh, and stamped with their association type,
 * pred flag, parent and property string the first time they are seen without a type.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SASClientConnection;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Aliases, m_strName, LockedBy and the other fields used below without a declaration are
 * inherited. Only the four scalar attributes, their states and limits, and the two association
 * lists are declared in this class.
 */
public class SASClientConnectionImpl extends ConnectionImpl implements SASClientConnection
{
  /**
   * Starts as an empty string, so a getter called before any setter or load returns "" rather than
   * null.
   */
  protected String ServerShortName = "";

  /**
   * 0 until a setter runs. The one-argument setter makes it 1, the two-argument setter writes
   * whatever the caller passes, and resetStates turns any nonzero value into 2.
   */
  protected int ServerShortNameState = 0;
  /**
   * A per-instance final value of 8, read only by its getter.
   */
  protected final int ServerShortNameMaxLength = 8;
  /**
   * Starts empty. Its companion limit is 128.
   */
  protected String RemoteAddress = "";

  /**
   * Same 0/1/2 scheme as ServerShortNameState.
   */
  protected int RemoteAddressState = 0;
  protected final int RemoteAddressMaxLength = 128;
  /**
   * Starts empty. Its companion limit is 32.
   */
  protected String Service = "";

  /**
   * Same 0/1/2 scheme as ServerShortNameState.
   */
  protected int ServiceState = 0;
  protected final int ServiceMaxLength = 32;
  /**
   * 0 initially, and also after setPort receives a null or empty string, so 0 cannot be told apart
   * from "no port given".
   */
  protected int Port = 0;

  /**
   * Same 0/1/2 scheme as ServerShortNameState.
   */
  protected int PortState = 0;
  /**
   * Null until first fetched, created locally or set by a caller. It is the only list here flagged
   * as a pred association, matching its entry in predObjects.
   */
  protected AssociationList ScriptFiles;
  /**
   * Null until first needed. Every path that stamps it sets the pred flag to false, and it is
   * never added to predObjects.
   */
  protected AssociationList Libraries;

  /**
   * Assigns nothing; every field starts from its initializer, and both association lists start as
   * null.
   */
  public SASClientConnectionImpl()
    throws RemoteException
  {
  }

  /**
   * Only delegates, so this class adds no required objects of its own.
   */
  public void initializeRequiredObjects() throws RemoteException
  {
    super.initializeRequiredObjects();
  }

  /**
   * ScriptFiles is registered after the superclass entries. This matches the isPredAssoc true flag
   * that the ScriptFiles getters and setters place on that list. Libraries is not registered.
   */
  public void initializePredObjects()
    throws RemoteException
  {
    super.initializePredObjects();
    this.predObjects.add("ScriptFiles");
  }

  /**
   * Moves every attribute that has ever been touched (state not 0) to state 2, while untouched
   * ones stay at 0. Both association lists, if present, are reset with resetState(AL_SETFROMSERVER, true) before
   * the object state itself goes back to 0.
   */
  public void resetStates() throws RemoteException
  {
    // The superclass runs first. The setState(0) at the end runs after it and after the list
    // resets, so it has the final say on the object's own state.
    super.resetStates();
    // Any nonzero state, such as 1 or 3, becomes 2. Because getUpdatedAttrs only picks state 1,
    // none of these four attributes appear there again until a setter runs.
    if (this.ServerShortNameState != 0) setServerShortNameState(2);
    if (this.RemoteAddressState != 0) setRemoteAddressState(2);
    if (this.ServiceState != 0) setServiceState(2);
    if (this.PortState != 0) setPortState(2);

    if (this.ScriptFiles != null)
      this.ScriptFiles.resetState(AL_SETFROMSERVER, true);
    if (this.Libraries != null) {
      this.Libraries.resetState(AL_SETFROMSERVER, true);
    }
    // Clears the object-level change flag even though some attribute states are left at 2 rather
    // than 0.
    setState(0);
  }

  /**
   * Returns every attribute value under its attribute name, whatever its state. setAttrs reads the
   * same keys but casts each entry to MdObjectAttribute, so this map of plain values cannot be
   * passed back to it directly.
   */
  public Map getAttrs()
    throws RemoteException
  {
    // The map comes from the pool through the static getMap, and this method fills it and hands it
    // to the caller.
    MapPool.instance();
    Map map = MapPool.getMap();
    map.put("Name", this.m_strName);
    map.put("Desc", this.m_strDesc);
    map.put("Id", this.m_strFQID);
    map.put("MetadataCreated", this.m_strMetadataCreated);
    map.put("MetadataUpdated", this.m_strMetadataUpdated);
    map.put("LockedBy", this.LockedBy);
    map.put("ChangeState", this.ChangeState);
    // UsageVersion is numeric and becomes text here; for example, a value of 1.0 becomes "1.0".
    map.put("UsageVersion", Double.toString(this.UsageVersion));
    map.put("PublicType", this.PublicType);
    map.put("AuthenticationType", this.AuthenticationType);
    map.put("CommunicationProtocol", this.CommunicationProtocol);
    map.put("ApplicationProtocol", this.ApplicationProtocol);
    map.put("ServerShortName", this.ServerShortName);
    map.put("RemoteAddress", this.RemoteAddress);
    map.put("Service", this.Service);
    // Port is an int and is turned into text with Converter.toString, the same conversion
    // getUpdatedAttrs uses.
    map.put("Port", Converter.toString(this.Port));
    return map;
  }

  /**
   * Copies attributes from a map of MdObjectAttribute wrappers, each through its two-argument
   * setter, so the wrapper's state is kept alongside the value. A missing key is skipped, and an
   * entry of any other type throws ClassCastException at its cast. For the four attributes
   * declared here, the object joins the change list only when the supplied state has bit 0 set.
   */
  public void setAttrs(Map map) throws RemoteException {
    // Name is applied first; the attributes are applied one by one in this fixed order, so an
    // exception partway through leaves the earlier ones already written.
    MdObjectAttribute attribValue = (MdObjectAttribute)map.get("Name");
    if (attribValue != null) {
      setName(attribValue.getAttributeValue(), attribValue.getAttributeState());
    }

    attribValue = null;
    attribValue = (MdObjectAttribute)map.get("Desc");
    if (attribValue != null) {
      setDesc(attribValue.getAttributeValue(), attribValue.getAttributeState());
    }

    attribValue = null;
    // Id is written from the map like any other attribute, yet getAttrsStates always reports its
    // state as 2.
    attribValue = (MdObjectAttribute)map.get("Id");
    if (attribValue != null) {
      setId(attribValue.getAttributeValue(), attribValue.getAttributeState());
    }

    attribValue = null;
    attribValue = (MdObjectAttribute)map.get("MetadataCreated");
    if (attribValue != null) {
      setMetadataCreated(attribValue.getAttributeValue(), attribValue.getAttributeState());
    }

    attribValue = null;
    attribValue = (MdObjectAttribute)map.get("MetadataUpdated");
    if (attribValue != null) {
      setMetadataUpdated(attribValue.getAttributeValue(), attribValue.getAttributeState());
    }

    attribValue = null;
    attribValue = (MdObjectAttribute)map.get("LockedBy");
    if (attribValue != null) {
      setLockedBy(attribValue.getAttributeValue(), attribValue.getAttributeState());
    }

    attribValue = null;
    attribValue = (MdObjectAttribute)map.get("ChangeState");
    if (attribValue != null) {
      setChangeState(attribValue.getAttributeValue(), attribValue.getAttributeState());
    }

    attribValue = null;
    attribValue = (MdObjectAttribute)map.get("UsageVersion");
    if (attribValue != null) {
      setUsageVersion(attribValue.getAttributeValue(), attribValue.getAttributeState());
    }

    attribValue = null;
    attribValue = (MdObjectAttribute)map.get("PublicType");
    if (attribValue != null) {
      setPublicType(attribValue.getAttributeValue(), attribValue.getAttributeState());
    }

    attribValue = null;
    attribValue = (MdObjectAttribute)map.get("AuthenticationType");
    if (attribValue != null) {
      setAuthenticationType(attribValue.getAttributeValue(), attribValue.getAttributeState());
    }

    attribValue = null;
    attribValue = (MdObjectAttribute)map.get("CommunicationProtocol");
    if (attribValue != null) {
      setCommunicationProtocol(attribValue.getAttributeValue(), attribValue.getAttributeState());
    }

    attribValue = null;
    attribValue = (MdObjectAttribute)map.get("ApplicationProtocol");
    if (attribValue != null) {
      setApplicationProtocol(attribValue.getAttributeValue(), attribValue.getAttributeState());
    }

    attribValue = null;
    // From here on the attributes are this class's own, and their two-argument setters store the
    // value and state even when the state is 0 or 2.
    attribValue = (MdObjectAttribute)map.get("ServerShortName");
    if (attribValue != null) {
      setServerShortName(attribValue.getAttributeValue(), attribValue.getAttributeState());
    }

    attribValue = null;
    attribValue = (MdObjectAttribute)map.get("RemoteAddress");
    if (attribValue != null) {
      setRemoteAddress(attribValue.getAttributeValue(), attribValue.getAttributeState());
    }

    attribValue = null;
    attribValue = (MdObjectAttribute)map.get("Service");
    if (attribValue != null) {
      setService(attribValue.getAttributeValue(), attribValue.getAttributeState());
    }

    attribValue = null;
    // Port receives the wrapper's value. If that value is a String, the string overload parses it,
    // so text such as "80x" throws NumberFormatException after every earlier attribute has been
    // applied.
    attribValue = (MdObjectAttribute)map.get("Port");
    if (attribValue != null)
      setPort(attribValue.getAttributeValue(), attribValue.getAttributeState());
  }

  /**
   * Collects only attributes whose state is exactly 1. A state such as 3, which the setters still
   * treat as a change through bit 0, is not included. Id, MetadataCreated and MetadataUpdated are
   * never included, whatever their state.
   */
  public Map getUpdatedAttrs()
    throws RemoteException
  {
    MapPool.instance();
    Map map = MapPool.getMap();
    if (this.m_strNameState == 1) {
      map.put("Name", this.m_strName);
    }
    if (this.m_strDescState == 1) {
      map.put("Desc", this.m_strDesc);
    }
    if (this.LockedByState == 1) {
      map.put("LockedBy", this.LockedBy);
    }
    if (this.ChangeStateState == 1) {
      map.put("ChangeState", this.ChangeState);
    }
    if (this.UsageVersionState == 1) {
      map.put("UsageVersion", Double.toString(this.UsageVersion));
    }
    if (this.PublicTypeState == 1) {
      map.put("PublicType", this.PublicType);
    }
    if (this.AuthenticationTypeState == 1) {
      map.put("AuthenticationType", this.AuthenticationType);
    }
    if (this.CommunicationProtocolState == 1) {
      map.put("CommunicationProtocol", this.CommunicationProtocol);
    }
    if (this.ApplicationProtocolState == 1) {
      map.put("ApplicationProtocol", this.ApplicationProtocol);
    }
    // After resetStates these four states are 2 or 0, so none of them can pass this test until set
    // again.
    if (this.ServerShortNameState == 1) {
      map.put("ServerShortName", this.ServerShortName);
    }
    if (this.RemoteAddressState == 1) {
      map.put("RemoteAddress", this.RemoteAddress);
    }
    if (this.ServiceState == 1) {
      map.put("Service", this.Service);
    }
    // Uses the same text conversion as getAttrs, so the two maps agree on the format of Port.
    if (this.PortState == 1) {
      map.put("Port", Converter.toString(this.Port));
    }
    return map;
  }

  /**
   * Reports every attribute's state as an Integer under the same keys as getAttrs, so the two maps
   * can be read side by side.
   */
  public Map getAttrsStates() throws RemoteException {
    MapPool.instance();
    Map map = MapPool.getMap();
    map.put("Name", Converter.toInteger(this.m_strNameState));
    map.put("Desc", Converter.toInteger(this.m_strDescState));
    // Id's state is always 2 and is not read from any field.
    map.put("Id", Converter.toInteger(2));
    map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
    map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
    map.put("LockedBy", Converter.toInteger(this.LockedByState));
    map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
    map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
    map.put("PublicType", Converter.toInteger(this.PublicTypeState));
    map.put("AuthenticationType", Converter.toInteger(this.AuthenticationTypeState));
    map.put("CommunicationProtocol", Converter.toInteger(this.CommunicationProtocolState));
    map.put("ApplicationProtocol", Converter.toInteger(this.ApplicationProtocolState));
    map.put("ServerShortName", Converter.toInteger(this.ServerShortNameState));
    map.put("RemoteAddress", Converter.toInteger(this.RemoteAddressState));
    map.put("Service", Converter.toInteger(this.ServiceState));
    map.put("Port", Converter.toInteger(this.PortState));
    return map;
  }

  /**
   * Maps every association name to its list field, including lists that are still null. The keys
   * are the names setMdObjectAssociation and getMdObjectAssociation accept, for example "Domain"
   * for Domains and "SAPW" for SAPWs.
   */
  public Map getAssocs()
    throws RemoteException
  {
    MapPool.instance();
    Map map = MapPool.getMap();
    map.put("Aliases", this.Aliases);
    map.put("AssociatedContentType", this.AssociatedContentTypes);
    map.put("Changes", this.Changes);
    map.put("CustomAssociations", this.CustomAssociations);
    map.put("DeployedComponents", this.DeployedComponents);
    map.put("Domain", this.Domains);
    map.put("Keywords", this.Keywords);
    map.put("Notes", this.Notes);
    map.put("PassthruPassword", this.PassthruPasswords);
    map.put("Prompts", this.Prompts);
    map.put("Providers", this.Providers);
    map.put("ReferencedObjects", this.ReferencedObjects);
    map.put("SAPW", this.SAPWs);
    // The field is read directly, so a ScriptFiles list that was never fetched appears as null
    // here and no server call is triggered.
    map.put("ScriptFiles", this.ScriptFiles);
    map.put("TargetTransformations", this.TargetTransformations);
    map.put("TSObjectNamespace", this.TSObjectNamespaces);
    map.put("UsedByPackages", this.UsedByPackages);
    map.put("UsingPrototype", this.UsingPrototypes);
    map.put("AccessControls", this.AccessControls);
    map.put("AliasFor", this.AliasFors);
    map.put("DataSources", this.DataSources);
    map.put("Documents", this.Documents);
    map.put("Extensions", this.Extensions);
    map.put("ExternalIdentities", this.ExternalIdentities);
    map.put("FileRefs", this.FileRefs);
    map.put("Groups", this.Groups);
    map.put("Implementors", this.Implementors);
    // Like ScriptFiles, read straight from the field without going through getLibraries.
    map.put("Libraries", this.Libraries);
    map.put("LocalizedAttributes", this.LocalizedAttributes);
    map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
    map.put("Properties", this.Properties);
    map.put("PropertySets", this.PropertySets);
    map.put("Reports", this.Reports);
    map.put("ResponsibleParties", this.ResponsibleParties);
    map.put("Source", this.Sources);
    map.put("SourceTransformations", this.SourceTransformations);
    map.put("SpecSourceTransformations", this.SpecSourceTransformations);
    map.put("SpecTargetTransformations", this.SpecTargetTransformations);
    map.put("TableCollections", this.TableCollections);
    map.put("Timestamps", this.Timestamps);
    map.put("Trees", this.Trees);
    map.put("TSAssociatedNamespace", this.TSAssociatedNamespaces);
    map.put("UnitofTimes", this.UnitofTimes);
    map.put("UsedByPrototypes", this.UsedByPrototypes);
    map.put("UsingPackages", this.UsingPackages);
    map.put("Variables", this.Variables);
    return map;
  }

  /**
   * Uses the same keys as getAssocs but leaves out every list that is still null. Only lists
   * already fetched, created or set appear, and no server call is made.
   */
  public Map getPopulatedAssocs()
    throws RemoteException
  {
    MapPool.instance();
    Map map = MapPool.getMap();
    if (this.Aliases != null) {
      map.put("Aliases", this.Aliases);
    }
    if (this.AssociatedContentTypes != null) {
      map.put("AssociatedContentType", this.AssociatedContentTypes);
    }
    if (this.Changes != null) {
      map.put("Changes", this.Changes);
    }
    if (this.CustomAssociations != null) {
      map.put("CustomAssociations", this.CustomAssociations);
    }
    if (this.DeployedComponents != null) {
      map.put("DeployedComponents", this.DeployedComponents);
    }
    if (this.Domains != null) {
      map.put("Domain", this.Domains);
    }
    if (this.Keywords != null) {
      map.put("Keywords", this.Keywords);
    }
    if (this.Notes != null) {
      map.put("Notes", this.Notes);
    }
    if (this.PassthruPasswords != null) {
      map.put("PassthruPassword", this.PassthruPasswords);
    }
    if (this.Prompts != null) {
      map.put("Prompts", this.Prompts);
    }
    if (this.Providers != null) {
      map.put("Providers", this.Providers);
    }
    if (this.ReferencedObjects != null) {
      map.put("ReferencedObjects", this.ReferencedObjects);
    }
    if (this.SAPWs != null) {
      map.put("SAPW", this.SAPWs);
    }
    // ScriptFiles is present once any getter or setter has filled the field, including an empty
    // list from getScriptFiles(false).
    if (this.ScriptFiles != null) {
      map.put("ScriptFiles", this.ScriptFiles);
    }
    if (this.TargetTransformations != null) {
      map.put("TargetTransformations", this.TargetTransformations);
    }
    if (this.TSObjectNamespaces != null) {
      map.put("TSObjectNamespace", this.TSObjectNamespaces);
    }
    if (this.UsedByPackages != null) {
      map.put("UsedByPackages", this.UsedByPackages);
    }
    if (this.UsingPrototypes != null) {
      map.put("UsingPrototype", this.UsingPrototypes);
    }
    if (this.AccessControls != null) {
      map.put("AccessControls", this.AccessControls);
    }
    if (this.AliasFors != null) {
      map.put("AliasFor", this.AliasFors);
    }
    if (this.DataSources != null) {
      map.put("DataSources", this.DataSources);
    }
    if (this.Documents != null) {
      map.put("Documents", this.Documents);
    }
    if (this.Extensions != null) {
      map.put("Extensions", this.Extensions);
    }
    if (this.ExternalIdentities != null) {
      map.put("ExternalIdentities", this.ExternalIdentities);
    }
    if (this.FileRefs != null) {
      map.put("FileRefs", this.FileRefs);
    }
    if (this.Groups != null) {
      map.put("Groups", this.Groups);
    }
    if (this.Implementors != null) {
      map.put("Implementors", this.Implementors);
    }
    if (this.Libraries != null) {
      map.put("Libraries", this.Libraries);
    }
    if (this.LocalizedAttributes != null) {
      map.put("LocalizedAttributes", this.LocalizedAttributes);
    }
    if (this.PrimaryPropertyGroups != null) {
      map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
    }
    if (this.Properties != null) {
      map.put("Properties", this.Properties);
    }
    if (this.PropertySets != null) {
      map.put("PropertySets", this.PropertySets);
    }
    if (this.Reports != null) {
      map.put("Reports", this.Reports);
    }
    if (this.ResponsibleParties != null) {
      map.put("ResponsibleParties", this.ResponsibleParties);
    }
    if (this.Sources != null) {
      map.put("Source", this.Sources);
    }
    if (this.SourceTransformations != null) {
      map.put("SourceTransformations", this.SourceTransformations);
    }
    if (this.SpecSourceTransformations != null) {
      map.put("SpecSourceTransformations", this.SpecSourceTransformations);
    }
    if (this.SpecTargetTransformations != null) {
      map.put("SpecTargetTransformations", this.SpecTargetTransformations);
    }
    if (this.TableCollections != null) {
      map.put("TableCollections", this.TableCollections);
    }
    if (this.Timestamps != null) {
      map.put("Timestamps", this.Timestamps);
    }
    if (this.Trees != null) {
      map.put("Trees", this.Trees);
    }
    if (this.TSAssociatedNamespaces != null) {
      map.put("TSAssociatedNamespace", this.TSAssociatedNamespaces);
    }
    if (this.UnitofTimes != null) {
      map.put("UnitofTimes", this.UnitofTimes);
    }
    if (this.UsedByPrototypes != null) {
      map.put("UsedByPrototypes", this.UsedByPrototypes);
    }
    if (this.UsingPackages != null) {
      map.put("UsingPackages", this.UsingPackages);
    }
    if (this.Variables != null) {
      map.put("Variables", this.Variables);
    }
    return map;
  }

  /**
   * Routes a list to its setter using the list's own association name. The names are the keys used
   * by getAssocs, such as "Domain" rather than "Domains". A null name throws NullPointerException
   * at the first equals.
   */
  public void setMdObjectAssociation(AssociationList assnList)
    throws RemoteException
  {
    String pName = assnList.getAssociationName();
    if (pName.equals("Aliases")) {
      setAliases(assnList);
    } else if (pName.equals("AssociatedContentType")) {
      setAssociatedContentTypes(assnList);
    } else if (pName.equals("Changes")) {
      setChanges(assnList);
    } else if (pName.equals("CustomAssociations")) {
      setCustomAssociations(assnList);
    } else if (pName.equals("DeployedComponents")) {
      setDeployedComponents(assnList);
    } else if (pName.equals("Domain")) {
      setDomains(assnList);
    } else if (pName.equals("Keywords")) {
      setKeywords(assnList);
    } else if (pName.equals("Notes")) {
      setNotes(assnList);
    } else if (pName.equals("PassthruPassword")) {
      setPassthruPasswords(assnList);
    } else if (pName.equals("Prompts")) {
      setPrompts(assnList);
    } else if (pName.equals("Providers")) {
      setProviders(assnList);
    } else if (pName.equals("ReferencedObjects")) {
      setReferencedObjects(assnList);
    } else if (pName.equals("SAPW")) {
      setSAPWs(assnList);
    } else if (pName.equals("ScriptFiles")) {
      // Goes to the one-argument setter, which stamps missing metadata and may mark this object
      // changed, depending on the list's state.
      setScriptFiles(assnList);
    } else if (pName.equals("TargetTransformations")) {
      setTargetTransformations(assnList);
    } else if (pName.equals("TSObjectNamespace")) {
      setTSObjectNamespaces(assnList);
    } else if (pName.equals("UsedByPackages")) {
      setUsedByPackages(assnList);
    } else if (pName.equals("UsingPrototype")) {
      setUsingPrototypes(assnList);
    } else if (pName.equals("AccessControls")) {
      setAccessControls(assnList);
    } else if (pName.equals("AliasFor")) {
      setAliasFors(assnList);
    } else if (pName.equals("DataSources")) {
      setDataSources(assnList);
    } else if (pName.equals("Documents")) {
      setDocuments(assnList);
    } else if (pName.equals("Extensions")) {
      setExtensions(assnList);
    } else if (pName.equals("ExternalIdentities")) {
      setExternalIdentities(assnList);
    } else if (pName.equals("FileRefs")) {
      setFileRefs(assnList);
    } else if (pName.equals("Groups")) {
      setGroups(assnList);
    } else if (pName.equals("Implementors")) {
      setImplementors(assnList);
    } else if (pName.equals("Libraries")) {
      // Same path as ScriptFiles, using the library metadata.
      setLibraries(assnList);
    } else if (pName.equals("LocalizedAttributes")) {
      setLocalizedAttributes(assnList);
    } else if (pName.equals("PrimaryPropertyGroup")) {
      setPrimaryPropertyGroups(assnList);
    } else if (pName.equals("Properties")) {
      setProperties(assnList);
    } else if (pName.equals("PropertySets")) {
      setPropertySets(assnList);
    } else if (pName.equals("Reports")) {
      setReports(assnList);
    } else if (pName.equals("ResponsibleParties")) {
      setResponsibleParties(assnList);
    } else if (pName.equals("Source")) {
      setSources(assnList);
    } else if (pName.equals("SourceTransformations")) {
      setSourceTransformations(assnList);
    } else if (pName.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations(assnList);
    } else if (pName.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations(assnList);
    } else if (pName.equals("TableCollections")) {
      setTableCollections(assnList);
    } else if (pName.equals("Timestamps")) {
      setTimestamps(assnList);
    } else if (pName.equals("Trees")) {
      setTrees(assnList);
    } else if (pName.equals("TSAssociatedNamespace")) {
      setTSAssociatedNamespaces(assnList);
    } else if (pName.equals("UnitofTimes")) {
      setUnitofTimes(assnList);
    } else if (pName.equals("UsedByPrototypes")) {
      setUsedByPrototypes(assnList);
    } else if (pName.equals("UsingPackages")) {
      setUsingPackages(assnList);
    } else if (pName.equals("Variables"))
      setVariables(assnList);
    else {
      // For an unmatched name the error is only printed through the factory's output utility. The
      // list is dropped and no association field changes.
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + pName);
    }
  }

  /**
   * Looks up a list by the same names as setMdObjectAssociation, always passing false. For
   * ScriptFiles and Libraries that means the cached list, or a new empty local list, and never a
   * server fetch. A null name throws NullPointerException.
   */
  public AssociationList getMdObjectAssociation(String assnName) throws RemoteException, MdException {
    if (assnName.equals("Aliases"))
      return getAliases(false);
    if (assnName.equals("AssociatedContentType"))
      return getAssociatedContentTypes(false);
    if (assnName.equals("Changes"))
      return getChanges(false);
    if (assnName.equals("CustomAssociations"))
      return getCustomAssociations(false);
    if (assnName.equals("DeployedComponents"))
      return getDeployedComponents(false);
    if (assnName.equals("Domain"))
      return getDomains(false);
    if (assnName.equals("Keywords"))
      return getKeywords(false);
    if (assnName.equals("Notes"))
      return getNotes(false);
    if (assnName.equals("PassthruPassword"))
      return getPassthruPasswords(false);
    if (assnName.equals("Prompts"))
      return getPrompts(false);
    if (assnName.equals("Providers"))
      return getProviders(false);
    if (assnName.equals("ReferencedObjects"))
      return getReferencedObjects(false);
    if (assnName.equals("SAPW"))
      return getSAPWs(false);
    // With false, getScriptFiles builds an empty local list if none exists, so this never returns
    // null for a known name.
    if (assnName.equals("ScriptFiles"))
      return getScriptFiles(false);
    if (assnName.equals("TargetTransformations"))
      return getTargetTransformations(false);
    if (assnName.equals("TSObjectNamespace"))
      return getTSObjectNamespaces(false);
    if (assnName.equals("UsedByPackages"))
      return getUsedByPackages(false);
    if (assnName.equals("UsingPrototype"))
      return getUsingPrototypes(false);
    if (assnName.equals("AccessControls"))
      return getAccessControls(false);
    if (assnName.equals("AliasFor"))
      return getAliasFors(false);
    if (assnName.equals("DataSources"))
      return getDataSources(false);
    if (assnName.equals("Documents"))
      return getDocuments(false);
    if (assnName.equals("Extensions"))
      return getExtensions(false);
    if (assnName.equals("ExternalIdentities"))
      return getExternalIdentities(false);
    if (assnName.equals("FileRefs"))
      return getFileRefs(false);
    if (assnName.equals("Groups"))
      return getGroups(false);
    if (assnName.equals("Implementors"))
      return getImplementors(false);
    if (assnName.equals("Libraries"))
      return getLibraries(false);
    if (assnName.equals("LocalizedAttributes"))
      return getLocalizedAttributes(false);
    if (assnName.equals("PrimaryPropertyGroup"))
      return getPrimaryPropertyGroups(false);
    if (assnName.equals("Properties"))
      return getProperties(false);
    if (assnName.equals("PropertySets"))
      return getPropertySets(false);
    if (assnName.equals("Reports"))
      return getReports(false);
    if (assnName.equals("ResponsibleParties"))
      return getResponsibleParties(false);
    if (assnName.equals("Source"))
      return getSources(false);
    if (assnName.equals("SourceTransformations"))
      return getSourceTransformations(false);
    if (assnName.equals("SpecSourceTransformations"))
      return getSpecSourceTransformations(false);
    if (assnName.equals("SpecTargetTransformations"))
      return getSpecTargetTransformations(false);
    if (assnName.equals("TableCollections"))
      return getTableCollections(false);
    if (assnName.equals("Timestamps"))
      return getTimestamps(false);
    if (assnName.equals("Trees"))
      return getTrees(false);
    if (assnName.equals("TSAssociatedNamespace"))
      return getTSAssociatedNamespaces(false);
    if (assnName.equals("UnitofTimes"))
      return getUnitofTimes(false);
    if (assnName.equals("UsedByPrototypes"))
      return getUsedByPrototypes(false);
    if (assnName.equals("UsingPackages"))
      return getUsingPackages(false);
    if (assnName.equals("Variables"))
      return getVariables(false);
    // An unknown name prints an error and returns null, so callers must check the result.
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assnName);
    return null;
  }

  /**
   * Holds the same lists as getAssocs but keys them by the field-style plural names, for example
   * "Domains", "SAPWs" and "AssociatedContentTypes". For those entries the keys differ from what
   * getMdObjectAssociation matches.
   */
  public Map getAssocsWA() throws RemoteException
  {
    MapPool.instance();
    Map map = MapPool.getMap();
    map.put("Aliases", this.Aliases);
    map.put("AssociatedContentTypes", this.AssociatedContentTypes);
    map.put("Changes", this.Changes);
    map.put("CustomAssociations", this.CustomAssociations);
    map.put("DeployedComponents", this.DeployedComponents);
    map.put("Domains", this.Domains);
    map.put("Keywords", this.Keywords);
    map.put("Notes", this.Notes);
    map.put("PassthruPasswords", this.PassthruPasswords);
    map.put("Prompts", this.Prompts);
    map.put("Providers", this.Providers);
    map.put("ReferencedObjects", this.ReferencedObjects);
    map.put("SAPWs", this.SAPWs);
    map.put("ScriptFiles", this.ScriptFiles);
    map.put("TargetTransformations", this.TargetTransformations);
    map.put("TSObjectNamespaces", this.TSObjectNamespaces);
    map.put("UsedByPackages", this.UsedByPackages);
    map.put("UsingPrototypes", this.UsingPrototypes);
    map.put("AccessControls", this.AccessControls);
    map.put("AliasFors", this.AliasFors);
    map.put("DataSources", this.DataSources);
    map.put("Documents", this.Documents);
    map.put("Extensions", this.Extensions);
    map.put("ExternalIdentities", this.ExternalIdentities);
    map.put("FileRefs", this.FileRefs);
    map.put("Groups", this.Groups);
    map.put("Implementors", this.Implementors);
    map.put("Libraries", this.Libraries);
    map.put("LocalizedAttributes", this.LocalizedAttributes);
    map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
    map.put("Properties", this.Properties);
    map.put("PropertySets", this.PropertySets);
    map.put("Reports", this.Reports);
    map.put("ResponsibleParties", this.ResponsibleParties);
    map.put("Sources", this.Sources);
    map.put("SourceTransformations", this.SourceTransformations);
    map.put("SpecSourceTransformations", this.SpecSourceTransformations);
    map.put("SpecTargetTransformations", this.SpecTargetTransformations);
    map.put("TableCollections", this.TableCollections);
    map.put("Timestamps", this.Timestamps);
    map.put("Trees", this.Trees);
    map.put("TSAssociatedNamespaces", this.TSAssociatedNamespaces);
    map.put("UnitofTimes", this.UnitofTimes);
    map.put("UsedByPrototypes", this.UsedByPrototypes);
    map.put("UsingPackages", this.UsingPackages);
    map.put("Variables", this.Variables);
    return map;
  }

  /**
   * Passes the attribute's current state to the inherited populateAttributes before reading the
   * field, then returns the field as it stands after that call.
   */
  public String getServerShortName()
    throws RemoteException
  {
    populateAttributes(this.ServerShortNameState);
    return this.ServerShortName;
  }

  public int getServerShortNameState()
    throws RemoteException
  {
    return this.ServerShortNameState;
  }

  /**
   * Returns ServerShortNameMaxLength. No setter in this class checks the length.
   */
  public int getServerShortNameMaxLength()
    throws RemoteException
  {
    return ServerShortNameMaxLength;
  }

  /**
   * Same populate-then-read pattern as getServerShortName.
   */
  public String getRemoteAddress() throws RemoteException {
    populateAttributes(this.RemoteAddressState);
    return this.RemoteAddress;
  }

  public int getRemoteAddressState()
    throws RemoteException
  {
    return this.RemoteAddressState;
  }

  /**
   * Returns RemoteAddressMaxLength. Setters do not enforce it.
   */
  public int getRemoteAddressMaxLength()
    throws RemoteException
  {
    return RemoteAddressMaxLength;
  }

  /**
   * Same populate-then-read pattern as getServerShortName.
   */
  public String getService() throws RemoteException {
    populateAttributes(this.ServiceState);
    return this.Service;
  }

  public int getServiceState()
    throws RemoteException
  {
    return this.ServiceState;
  }

  /**
   * Returns ServiceMaxLength. Setters do not enforce it.
   */
  public int getServiceMaxLength()
    throws RemoteException
  {
    return ServiceMaxLength;
  }

  /**
   * Same populate-then-read pattern; Port is 0 if nothing set it.
   */
  public int getPort() throws RemoteException {
    populateAttributes(this.PortState);
    return this.Port;
  }

  public int getPortState()
    throws RemoteException
  {
    return this.PortState;
  }

  /**
   * Treats the call as a local edit. It stamps state 1, sets the object state to 1 and adds the
   * object to the change list, whatever the previous state was.
   */
  public void setServerShortName(String pServerShortName)
    throws RemoteException
  {
    this.ServerShortName = pServerShortName;
    setServerShortNameState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Stores the value and the caller's state. Only a state with bit 0 set marks the object changed;
   * for example, 1 or 3 do, while 0 or 2 are stored without touching the object state or change
   * list.
   */
  public void setServerShortName(String pServerShortName, int pServerShortNameState) throws RemoteException {
    this.ServerShortName = pServerShortName;
    setServerShortNameState(pServerShortNameState);
    // Masking with 1 means higher bits in the state do not affect this decision.
    if ((pServerShortNameState & 0x1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * Writes only the state. The value, the object state and the change list are left untouched,
   * which is how resetStates moves states to 2 without marking anything changed.
   */
  public void setServerShortNameState(int pServerShortNameState)
    throws RemoteException
  {
    this.ServerShortNameState = pServerShortNameState;
  }

  /**
   * Local edit with the same three effects as setServerShortName(String).
   */
  public void setRemoteAddress(String pRemoteAddress) throws RemoteException {
    this.RemoteAddress = pRemoteAddress;
    setRemoteAddressState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Same bit-0 rule as setServerShortName(String, int).
   */
  public void setRemoteAddress(String pRemoteAddress, int pRemoteAddressState) throws RemoteException {
    this.RemoteAddress = pRemoteAddress;
    setRemoteAddressState(pRemoteAddressState);
    if ((pRemoteAddressState & 0x1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * State only, as with setServerShortNameState.
   */
  public void setRemoteAddressState(int pRemoteAddressState)
    throws RemoteException
  {
    this.RemoteAddressState = pRemoteAddressState;
  }

  /**
   * Local edit with the same three effects as setServerShortName(String).
   */
  public void setService(String pService) throws RemoteException {
    this.Service = pService;
    setServiceState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Same bit-0 rule as setServerShortName(String, int).
   */
  public void setService(String pService, int pServiceState) throws RemoteException {
    this.Service = pService;
    setServiceState(pServiceState);
    if ((pServiceState & 0x1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  public void setServiceState(int pServiceState)
    throws RemoteException
  {
    this.ServiceState = pServiceState;
  }

  /**
   * Local edit with the same three effects as setServerShortName(String).
   */
  public void setPort(int pPort) throws RemoteException {
    this.Port = pPort;
    setPortState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Same bit-0 rule as setServerShortName(String, int).
   */
  public void setPort(int pPort, int pPortState) throws RemoteException {
    this.Port = pPort;
    setPortState(pPortState);
    if ((pPortState & 0x1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * Parses a port given as text: null or "" gives 0, and otherwise Integer.parseInt is used, so
   * "8080" gives 8080. Text such as "80a" or " 80" throws NumberFormatException before Port or any
   * state changes.
   */
  public void setPort(String portInString) throws RemoteException {
    if ((portInString != null) && (portInString.length() > 0))
      this.Port = Integer.parseInt(portInString);
    else {
      this.Port = 0;
    }
    // Even a null or empty string counts as a local edit and marks the object changed.
    setPortState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Parses exactly as setPort(String) does, then applies the bit-0 rule of the other two-argument
   * setters.
   */
  public void setPort(String portInString, int pPortState) throws RemoteException {
    if ((portInString != null) && (portInString.length() > 0))
      this.Port = Integer.parseInt(portInString);
    else {
      this.Port = 0;
    }
    setPortState(pPortState);
    if ((pPortState & 0x1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  public void setPortState(int pPortState)
    throws RemoteException
  {
    this.PortState = pPortState;
  }

  /**
   * Lazily loads the script files. The first call fetches the list. A later call refetches only
   * when the existing list asks to go to the server, and then merges the fetched contents into the
   * existing list.
   */
  public AssociationList getScriptFiles() throws RemoteException, MdException {
    if (this.ScriptFiles == null) {
      this.ScriptFiles = getAssociatedObjects("ScriptFiles-ScriptedConnections", "ScriptFiles", true, "0*0*00", this);
    } else if (this.ScriptFiles.isGoToServerForAssoc()) {
      AssociationList oldScriptFiles = this.ScriptFiles;
      this.ScriptFiles = getAssociatedObjects("ScriptFiles-ScriptedConnections", "ScriptFiles", true, "0*0*00", this);
      CMetadata item = null;
      // Walks the fetched list backwards and inserts each item at index 0, so the server's order
      // ends up at the front. For example, with server [A,B,C] and old [B,X]: C is new, giving
      // [C,B,X]; B is already present and is moved, giving [B,C,X]; A gives [A,B,C,X]. Items found
      // only in the old list, like X, end up after the server's items.
      for (int i = this.ScriptFiles.size() - 1; i >= 0; i--) {
        item = (CMetadata)this.ScriptFiles.get(i);
        // An item already present is removed and reinserted rather than duplicated, which puts it
        // in server order.
        if (oldScriptFiles.contains(item)) {
          oldScriptFiles.removeElement(item, false);
          oldScriptFiles.insertElementAt(item, 0, false);
        } else if ((oldScriptFiles.getDeletedItems() == null) || (!oldScriptFiles.getDeletedItems().contains(item.getFQID())))
        {
          // A new server item is added only if its FQID is not among the old list's deleted items,
          // so a local removal is not undone by the refresh.
          oldScriptFiles.insertElementAt(item, 0, false);
        }
      }
      // The merged old list object is kept instead of the fetched one, so anything already holding
      // a reference to it sees the merged contents.
      this.ScriptFiles = oldScriptFiles;
      // Marks the merged list with AL_PARTIALSET. resetStates, by contrast, uses AL_SETFROMSERVER.
      this.ScriptFiles.resetState(AL_PARTIALSET);
    }
    // Stamps the association type, pred flag true, parent and property string on a list that has
    // no type yet. These are the same four values used wherever ScriptFiles is created.
    if ((this.ScriptFiles != null) && (this.ScriptFiles.getAssociationType() == null)) {
      this.ScriptFiles.setAssociationType("ScriptFiles-ScriptedConnections");
      this.ScriptFiles.setIsPredAssoc(true);
      this.ScriptFiles.setParent(this);
      this.ScriptFiles.setProperties("0*0*00");
    }
    return this.ScriptFiles;
  }

  /**
   * Uses the same fetch-or-merge logic as getScriptFiles for libraries: association type
   * LibraryConnection-Libraries, pred flag false and properties "010*00".
   */
  public AssociationList getLibraries() throws RemoteException, MdException {
    if (this.Libraries == null) {
      this.Libraries = getAssociatedObjects("LibraryConnection-Libraries", "Libraries", false, "010*00", this);
    } else if (this.Libraries.isGoToServerForAssoc()) {
      AssociationList oldLibraries = this.Libraries;
      this.Libraries = getAssociatedObjects("LibraryConnection-Libraries", "Libraries", false, "010*00", this);
      CMetadata item = null;
      // The backward walk with front insertion puts the server's order first, as in
      // getScriptFiles.
      for (int i = this.Libraries.size() - 1; i >= 0; i--) {
        item = (CMetadata)this.Libraries.get(i);
        if (oldLibraries.contains(item)) {
          oldLibraries.removeElement(item, false);
          oldLibraries.insertElementAt(item, 0, false);
        } else if ((oldLibraries.getDeletedItems() == null) || (!oldLibraries.getDeletedItems().contains(item.getFQID())))
        {
          oldLibraries.insertElementAt(item, 0, false);
        }
      }
      // As in getScriptFiles, the existing list object is kept and now holds the merged contents.
      this.Libraries = oldLibraries;
      this.Libraries.resetState(AL_PARTIALSET);
    }
    if ((this.Libraries != null) && (this.Libraries.getAssociationType() == null)) {
      this.Libraries.setAssociationType("LibraryConnection-Libraries");
      this.Libraries.setIsPredAssoc(false);
      this.Libraries.setParent(this);
      this.Libraries.setProperties("010*00");
    }
    return this.Libraries;
  }

  /**
   * When pFlag is true, the list is always refetched and the held list is replaced without the
   * merge getScriptFiles() performs. When pFlag is false, the server is never contacted, and an
   * empty local list is created only if none exists.
   */
  public AssociationList getScriptFiles(boolean pFlag) throws RemoteException, MdException
  {
    if (pFlag)
      this.ScriptFiles = getAssociatedObjects("ScriptFiles-ScriptedConnections", "ScriptFiles", true, "0*0*00", this);
    else if (this.ScriptFiles == null) {
      // Built locally with the same association type, name, pred flag and properties a server
      // fetch uses, so later stamping finds a type already set.
      this.ScriptFiles = new AssociationList("ScriptFiles-ScriptedConnections", "ScriptFiles", true, "0*0*00", this);
    }
    if ((this.ScriptFiles != null) && (this.ScriptFiles.getAssociationType() == null)) {
      this.ScriptFiles.setAssociationType("ScriptFiles-ScriptedConnections");
      this.ScriptFiles.setIsPredAssoc(true);
      this.ScriptFiles.setParent(this);
      this.ScriptFiles.setProperties("0*0*00");
    }
    return this.ScriptFiles;
  }

  /**
   * Same two modes as getScriptFiles(boolean), for libraries.
   */
  public AssociationList getLibraries(boolean pFlag) throws RemoteException, MdException
  {
    if (pFlag)
      this.Libraries = getAssociatedObjects("LibraryConnection-Libraries", "Libraries", false, "010*00", this);
    else if (this.Libraries == null) {
      // A local empty list with the library metadata and pred flag false.
      this.Libraries = new AssociationList("LibraryConnection-Libraries", "Libraries", false, "010*00", this);
    }
    if ((this.Libraries != null) && (this.Libraries.getAssociationType() == null)) {
      this.Libraries.setAssociationType("LibraryConnection-Libraries");
      this.Libraries.setIsPredAssoc(false);
      this.Libraries.setParent(this);
      this.Libraries.setProperties("010*00");
    }
    return this.Libraries;
  }

  /**
   * Attaches a list supplied by the caller. If the list has no association type, it is stamped and
   * updateOppositeSideAssn is called, which therefore happens only on the list's first attachment.
   * A null list is stored and nothing else happens.
   */
  public void setScriptFiles(AssociationList pScriptFiles)
    throws RemoteException
  {
    this.ScriptFiles = pScriptFiles;
    if (this.ScriptFiles != null) {
      if (this.ScriptFiles.getAssociationType() == null) {
        this.ScriptFiles.setAssociationType("ScriptFiles-ScriptedConnections");
        this.ScriptFiles.setIsPredAssoc(true);
        this.ScriptFiles.setParent(this);
        this.ScriptFiles.setProperties("0*0*00");
        this.ScriptFiles.updateOppositeSideAssn();
      }

      // The object is marked changed only for a list state that is nonzero with bit 0 clear, for
      // example 2. States 0, 1 or 3 return without touching the object's state or the change list.
      if (((this.ScriptFiles.getState() & 0x1) > 0) || (this.ScriptFiles.getState() == 0))
      {
        return;
      }
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * Unlike the one-argument form, this marks the object changed for any state other than exactly
   * 1, including 0 and 3, and does so even when the list is null.
   */
  public void setScriptFiles(AssociationList pScriptFiles, int pScriptFilesState)
    throws RemoteException
  {
    this.ScriptFiles = pScriptFiles;
    if ((this.ScriptFiles != null) && (this.ScriptFiles.getAssociationType() == null)) {
      this.ScriptFiles.setAssociationType("ScriptFiles-ScriptedConnections");
      this.ScriptFiles.setIsPredAssoc(true);
      this.ScriptFiles.setParent(this);
      this.ScriptFiles.setProperties("0*0*00");
      this.ScriptFiles.updateOppositeSideAssn();
    }
    if (pScriptFilesState != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    // Written after stamping and updateOppositeSideAssn, so whatever those calls did, the caller's
    // state is what remains on the list.
    if (this.ScriptFiles != null)
      this.ScriptFiles.setState(pScriptFilesState);
  }

  /**
   * Same rules as setScriptFiles(AssociationList), using the library metadata and pred flag false.
   */
  public void setLibraries(AssociationList pLibraries)
    throws RemoteException
  {
    this.Libraries = pLibraries;
    if (this.Libraries != null) {
      if (this.Libraries.getAssociationType() == null) {
        this.Libraries.setAssociationType("LibraryConnection-Libraries");
        this.Libraries.setIsPredAssoc(false);
        this.Libraries.setParent(this);
        this.Libraries.setProperties("010*00");
        this.Libraries.updateOppositeSideAssn();
      }

      // As for ScriptFiles, only a nonzero list state with bit 0 clear, such as 2, marks this
      // object changed.
      if (((this.Libraries.getState() & 0x1) > 0) || (this.Libraries.getState() == 0))
      {
        return;
      }
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * Same rules as setScriptFiles(AssociationList, int), for libraries: any state other than
   * exactly 1 marks the object changed, and the list's state is written last.
   */
  public void setLibraries(AssociationList pLibraries, int pLibrariesState)
    throws RemoteException
  {
    this.Libraries = pLibraries;
    if ((this.Libraries != null) && (this.Libraries.getAssociationType() == null)) {
      this.Libraries.setAssociationType("LibraryConnection-Libraries");
      this.Libraries.setIsPredAssoc(false);
      this.Libraries.setParent(this);
      this.Libraries.setProperties("010*00");
      this.Libraries.updateOppositeSideAssn();
    }
    if (pLibrariesState != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (this.Libraries != null)
      this.Libraries.setState(pLibrariesState);
  }
}
