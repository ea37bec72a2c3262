/*
 * Keeps a password metadata object's Password and Type strings and four association lists of its
 * own, alongside many association lists from its supertypes, and moves them in and out through
 * string-keyed maps taken from MapPool. Attributes and lists carry int states: setters store them
 * and mark the whole object with setState(1) plus addElementToChangeList(this) under rules that
 * differ per setter, getUpdatedAttrs reports only attributes whose state is exactly 1, and
 * resetStates moves nonzero attribute states to 2 and the object to 0. Association getters fetch a
 * list through getAssociatedObjects on first use and, when the list asks for another server trip,
 * merge the fresh result into the existing list object. setMdObjectAssociation and
 * getMdObjectAssociation route by association name to the typed setters and getters, using the
 * same names as the keys of getAssocs.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.SASPassword;
import com.ralnoro.metadata.remote.TSNamespace;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Most names used below, such as m_strName, LockedBy, Changes or Keywords, are not declared in
 * this class and come from its supertypes; this class adds only the Password and Type attributes
 * and the four lists declared next.
 */
public class SASPasswordImpl extends SecondaryTypeImpl implements SASPassword
{
    /**
     * Starts as an empty string; getAttrs and getUpdatedAttrs put this field into their maps as it
     * is, without going through getPassword.
     */
    protected String Password = "";
    /**
     * 0 until a setter runs; resetStates leaves 0 alone and turns any other value into 2, and
     * getUpdatedAttrs includes Password only when this is exactly 1.
     */
    protected int PasswordState = 0;
    /**
     * Only read by getPasswordMaxLength; setPassword and its overload store the string as given,
     * without comparing its length to this value.
     */
    protected final int PasswordMaxLength = 128;
    protected String Type = "";
    /**
     * Follows the same rules as PasswordState: setType writes 1, resetStates turns a nonzero value
     * into 2, and getUpdatedAttrs reports Type only at exactly 1.
     */
    protected int TypeState = 0;
    /**
     * Only read by getTypeMaxLength; the Type setters store the string as given, whatever its
     * length.
     */
    protected final int TypeMaxLength = 6;
    /**
     * Null until a getter loads it or a setter assigns it; while null, resetStates skips it and
     * getPopulatedAssocs leaves its key out.
     */
    protected AssociationList ProtectedConnections;
    protected AssociationList ProtectedPassthrus;
    /**
     * Holds the ProtectedTable association; getProtectedTable and setProtectedTable treat it as a
     * single-valued link by working only at index 0.
     */
    protected AssociationList ProtectedTables;
    protected AssociationList TSAssociatedNamespaces;

    /**
     * Leaves every field at its initializer: empty strings, zero states and null association
     * lists, so the first association getter call always goes to getAssociatedObjects.
     */
    public SASPasswordImpl()
        throws RemoteException
    {
    }

    /**
     * Adds no required objects of its own; all of the work is in the supertype.
     */
    public void initializeRequiredObjects()
        throws RemoteException
    {
        super.initializeRequiredObjects();
    }

    /**
     * Adds no pred objects of its own; the four lists here are all set up with
     * setIsPredAssoc(false).
     */
    public void initializePredObjects()
        throws RemoteException
    {
        super.initializePredObjects();
    }

    public void resetStates()
        throws RemoteException
    {
        // The supertype resets its own attributes and lists first; the steps below handle only
        // what this class declares.
        super.resetStates();

        //set others if necessary
        if(PasswordState != 0)
            setPasswordState(2);

        // A state of 0 stays 0, so an attribute that was never set is not turned into 2; any other
        // value, such as 1 after setType("X") or 3 after setType("X", 3), becomes 2, which keeps
        // it out of getUpdatedAttrs from then on.
        if(TypeState != 0)
            setTypeState(2);


        // Only lists that have been loaded or assigned are reset with AL_SETFROMSERVER; a null
        // list stays null, so its next getter call still fetches it through getAssociatedObjects.
        if(ProtectedConnections != null)
            ProtectedConnections.resetState(AL_SETFROMSERVER, true);

        if(ProtectedPassthrus != null)
            ProtectedPassthrus.resetState(AL_SETFROMSERVER, true);

        if(ProtectedTables != null)
            ProtectedTables.resetState(AL_SETFROMSERVER, true);

        if(TSAssociatedNamespaces != null)
            TSAssociatedNamespaces.resetState(AL_SETFROMSERVER, true);


        // Runs last, so the object's own state is 0 after the attribute and list resets above,
        // whatever those calls left behind.
        setState(0);
    }


    /**
     * Returns plain values, not MdObjectAttribute wrappers, so this map cannot be passed back into
     * setAttrs: the cast there would throw ClassCastException on a String.
     */
    public Map getAttrs()
        throws RemoteException
    {
        Map map = MapPool.instance().getMap();
        map.put("Name", m_strName);
        map.put("Desc", m_strDesc);
        map.put("Id", m_strFQID);
        map.put("MetadataCreated", m_strMetadataCreated);
        map.put("MetadataUpdated", m_strMetadataUpdated);
        map.put("LockedBy", LockedBy);
        map.put("ChangeState", ChangeState);
        // UsageVersion is a double and is sent as text; for example a value of 1 becomes "1.0".
        map.put("UsageVersion", Double.toString(UsageVersion));
        map.put("Password", Password);
        map.put("Type", Type);
        return map;
    }

    /**
     * Each key is optional: a missing key or a null value leaves that attribute untouched. Every
     * attribute present goes through its two-argument setter with the value and state carried in
     * the MdObjectAttribute, so the state in the map, not this method, decides whether the object
     * is marked as changed.
     */
    public void setAttrs(Map map)
        throws RemoteException
    {
        // Values must be MdObjectAttribute instances; any other type throws ClassCastException at
        // this cast and stops the remaining attributes from being applied.
        MdObjectAttribute mdObjectAttribute = (MdObjectAttribute)map.get("Name");
        if(mdObjectAttribute != null)
            setName(mdObjectAttribute.getAttributeValue(), mdObjectAttribute.getAttributeState());
        mdObjectAttribute = null;
        mdObjectAttribute = (MdObjectAttribute)map.get("Desc");
        if(mdObjectAttribute != null)
            setDesc(mdObjectAttribute.getAttributeValue(), mdObjectAttribute.getAttributeState());
        mdObjectAttribute = null;
        // Id is accepted here even though getUpdatedAttrs never reports it and getAttrsStates
        // always gives it a state of 2.
        mdObjectAttribute = (MdObjectAttribute)map.get("Id");
        if(mdObjectAttribute != null)
            setId(mdObjectAttribute.getAttributeValue(), mdObjectAttribute.getAttributeState());
        mdObjectAttribute = null;
        mdObjectAttribute = (MdObjectAttribute)map.get("MetadataCreated");
        if(mdObjectAttribute != null)
            setMetadataCreated(mdObjectAttribute.getAttributeValue(), mdObjectAttribute.getAttributeState());
        mdObjectAttribute = null;
        mdObjectAttribute = (MdObjectAttribute)map.get("MetadataUpdated");
        if(mdObjectAttribute != null)
            setMetadataUpdated(mdObjectAttribute.getAttributeValue(), mdObjectAttribute.getAttributeState());
        mdObjectAttribute = null;
        mdObjectAttribute = (MdObjectAttribute)map.get("LockedBy");
        if(mdObjectAttribute != null)
            setLockedBy(mdObjectAttribute.getAttributeValue(), mdObjectAttribute.getAttributeState());
        mdObjectAttribute = null;
        mdObjectAttribute = (MdObjectAttribute)map.get("ChangeState");
        if(mdObjectAttribute != null)
            setChangeState(mdObjectAttribute.getAttributeValue(), mdObjectAttribute.getAttributeState());
        mdObjectAttribute = null;
        mdObjectAttribute = (MdObjectAttribute)map.get("UsageVersion");
        if(mdObjectAttribute != null)
            setUsageVersion(mdObjectAttribute.getAttributeValue(), mdObjectAttribute.getAttributeState());
        mdObjectAttribute = null;
        // With state 1 the Password setter marks the object changed; with state 2, for example, it
        // only stores the value and state.
        mdObjectAttribute = (MdObjectAttribute)map.get("Password");
        if(mdObjectAttribute != null)
            setPassword(mdObjectAttribute.getAttributeValue(), mdObjectAttribute.getAttributeState());
        mdObjectAttribute = null;
        mdObjectAttribute = (MdObjectAttribute)map.get("Type");
        if(mdObjectAttribute != null)
            setType(mdObjectAttribute.getAttributeValue(), mdObjectAttribute.getAttributeState());
        mdObjectAttribute = null;
    }

    /**
     * Includes an attribute only when its state is exactly 1, so setPassword("x", 3) marks the
     * object changed yet leaves Password out of this map; with no attribute at 1 the map comes
     * back empty. Id, MetadataCreated and MetadataUpdated are never included.
     */
    public Map getUpdatedAttrs()
        throws RemoteException
    {
        Map map = MapPool.instance().getMap();
        if(m_strNameState == 1)
            map.put("Name", m_strName);
        if(m_strDescState == 1)
            map.put("Desc", m_strDesc);
        if(LockedByState == 1)
            map.put("LockedBy", LockedBy);
        if(ChangeStateState == 1)
            map.put("ChangeState", ChangeState);
        // Sent as text through Double.toString, matching getAttrs, so 2.5 appears as "2.5".
        if(UsageVersionState == 1)
            map.put("UsageVersion", Double.toString(UsageVersion));
        if(PasswordState == 1)
            map.put("Password", Password);
        if(TypeState == 1)
            map.put("Type", Type);
        return map;
    }

    /**
     * Boxes every state through Converter.toInteger so the map holds objects; the keys match those
     * of getAttrs.
     */
    public Map getAttrsStates()
        throws RemoteException
    {
        Map map = MapPool.instance().getMap();
        map.put("Name", Converter.toInteger(m_strNameState));
        map.put("Desc", Converter.toInteger(m_strDescState));
        // Id has no state field here; it is always reported as 2, the same value resetStates gives
        // to attributes that had been set.
        map.put("Id", Converter.toInteger(2));
        map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        map.put("LockedBy", Converter.toInteger(LockedByState));
        map.put("ChangeState", Converter.toInteger(ChangeStateState));
        map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        map.put("Password", Converter.toInteger(PasswordState));
        map.put("Type", Converter.toInteger(TypeState));
        return map;
    }

    // This method will return a Map with Strings as the keys and AssociationList objects as entries.

    public Map getAssocs()
        throws RemoteException
    {
        // Reads each field directly without calling its getter, so nothing is fetched and a list
        // that was never loaded is passed to put as null. Keys use the association names, for
        // example TSObjectNamespace and ProtectedTable in the singular, matching the names
        // setMdObjectAssociation dispatches on.
        Map map = MapPool.instance().getMap();
        map.put("Changes", Changes);
        map.put("CustomAssociations", CustomAssociations);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("Prompts", Prompts);
        map.put("ReferencedObjects", ReferencedObjects);
        map.put("TargetTransformations", TargetTransformations);
        map.put("TSObjectNamespace", TSObjectNamespaces);
        map.put("UsingPrototype", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        map.put("Documents", Documents);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
        map.put("Groups", Groups);
        map.put("Implementors", Implementors);
        map.put("LocalizedAttributes", LocalizedAttributes);
        map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        map.put("Properties", Properties);
        map.put("PropertySets", PropertySets);
        map.put("ProtectedConnections", ProtectedConnections);
        map.put("ProtectedPassthrus", ProtectedPassthrus);
        // The singular key matches the association name "ProtectedTable" that getProtectedTables
        // passes to getAssociatedObjects, not the field name.
        map.put("ProtectedTable", ProtectedTables);
        map.put("ResponsibleParties", ResponsibleParties);
        map.put("SourceTransformations", SourceTransformations);
        map.put("SpecSourceTransformations", SpecSourceTransformations);
        map.put("SpecTargetTransformations", SpecTargetTransformations);
        map.put("Timestamps", Timestamps);
        map.put("Trees", Trees);
        map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("Variables", Variables);
        return map;
    }
    // This method will return a Map with Strings as the keys and AssociationList objects as entries where the
    // AssociationList objects are not null.

    public Map getPopulatedAssocs()
        throws RemoteException
    {
        // Uses the same 31 keys as getAssocs, so a caller can look up any populated list under the
        // same name in either map.
        Map map = MapPool.instance().getMap();
        if(Changes != null)
            map.put("Changes", Changes);
        if(CustomAssociations != null)
            map.put("CustomAssociations", CustomAssociations);
        if(Keywords != null)
            map.put("Keywords", Keywords);
        if(Notes != null)
            map.put("Notes", Notes);
        if(Prompts != null)
            map.put("Prompts", Prompts);
        if(ReferencedObjects != null)
            map.put("ReferencedObjects", ReferencedObjects);
        if(TargetTransformations != null)
            map.put("TargetTransformations", TargetTransformations);
        if(TSObjectNamespaces != null)
            map.put("TSObjectNamespace", TSObjectNamespaces);
        if(UsingPrototypes != null)
            map.put("UsingPrototype", UsingPrototypes);
        if(AccessControls != null)
            map.put("AccessControls", AccessControls);
        if(Documents != null)
            map.put("Documents", Documents);
        if(Extensions != null)
            map.put("Extensions", Extensions);
        if(ExternalIdentities != null)
            map.put("ExternalIdentities", ExternalIdentities);
        if(Groups != null)
            map.put("Groups", Groups);
        if(Implementors != null)
            map.put("Implementors", Implementors);
        if(LocalizedAttributes != null)
            map.put("LocalizedAttributes", LocalizedAttributes);
        if(PrimaryPropertyGroups != null)
            map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if(Properties != null)
            map.put("Properties", Properties);
        if(PropertySets != null)
            map.put("PropertySets", PropertySets);
        if(ProtectedConnections != null)
            map.put("ProtectedConnections", ProtectedConnections);
        if(ProtectedPassthrus != null)
            map.put("ProtectedPassthrus", ProtectedPassthrus);
        if(ProtectedTables != null)
            map.put("ProtectedTable", ProtectedTables);
        if(ResponsibleParties != null)
            map.put("ResponsibleParties", ResponsibleParties);
        if(SourceTransformations != null)
            map.put("SourceTransformations", SourceTransformations);
        if(SpecSourceTransformations != null)
            map.put("SpecSourceTransformations", SpecSourceTransformations);
        if(SpecTargetTransformations != null)
            map.put("SpecTargetTransformations", SpecTargetTransformations);
        if(Timestamps != null)
            map.put("Timestamps", Timestamps);
        if(Trees != null)
            map.put("Trees", Trees);
        if(TSAssociatedNamespaces != null)
            map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
        if(UsedByPrototypes != null)
            map.put("UsedByPrototypes", UsedByPrototypes);
        if(Variables != null)
            map.put("Variables", Variables);
        return map;
    }

    // Arguments for these methods are not checked; an unknown association name only prints an error.
    public void setMdObjectAssociation(AssociationList list)
        throws RemoteException
    {
        // Dispatches on the list's own association name, so a list must already carry that name.
        // For the four lists declared in this class, the chosen one-argument setter then applies
        // its own marking rule on the list's state.
        String s = list.getAssociationName();
        // Names are compared exactly and match the keys of getAssocs, not getAssocsWA; a list
        // named "ProtectedTables", for example, falls through to the error line and is not stored.
        if(s.equals("Changes"))
            setChanges(list);
        else
        if(s.equals("CustomAssociations"))
            setCustomAssociations(list);
        else
        if(s.equals("Keywords"))
            setKeywords(list);
        else
        if(s.equals("Notes"))
            setNotes(list);
        else
        if(s.equals("Prompts"))
            setPrompts(list);
        else
        if(s.equals("ReferencedObjects"))
            setReferencedObjects(list);
        else
        if(s.equals("TargetTransformations"))
            setTargetTransformations(list);
        else
        if(s.equals("TSObjectNamespace"))
            setTSObjectNamespaces(list);
        else
        if(s.equals("UsingPrototype"))
            setUsingPrototypes(list);
        else
        if(s.equals("AccessControls"))
            setAccessControls(list);
        else
        if(s.equals("Documents"))
            setDocuments(list);
        else
        if(s.equals("Extensions"))
            setExtensions(list);
        else
        if(s.equals("ExternalIdentities"))
            setExternalIdentities(list);
        else
        if(s.equals("Groups"))
            setGroups(list);
        else
        if(s.equals("Implementors"))
            setImplementors(list);
        else
        if(s.equals("LocalizedAttributes"))
            setLocalizedAttributes(list);
        else
        if(s.equals("PrimaryPropertyGroup"))
            setPrimaryPropertyGroups(list);
        else
        if(s.equals("Properties"))
            setProperties(list);
        else
        if(s.equals("PropertySets"))
            setPropertySets(list);
        else
        if(s.equals("ProtectedConnections"))
            setProtectedConnections(list);
        else
        if(s.equals("ProtectedPassthrus"))
            setProtectedPassthrus(list);
        else
        if(s.equals("ProtectedTable"))
            setProtectedTables(list);
        else
        if(s.equals("ResponsibleParties"))
            setResponsibleParties(list);
        else
        if(s.equals("SourceTransformations"))
            setSourceTransformations(list);
        else
        if(s.equals("SpecSourceTransformations"))
            setSpecSourceTransformations(list);
        else
        if(s.equals("SpecTargetTransformations"))
            setSpecTargetTransformations(list);
        else
        if(s.equals("Timestamps"))
            setTimestamps(list);
        else
        if(s.equals("Trees"))
            setTrees(list);
        else
        if(s.equals("TSAssociatedNamespace"))
            setTSAssociatedNamespaces(list);
        else
        if(s.equals("UsedByPrototypes"))
            setUsedByPrototypes(list);
        else
        if(s.equals("Variables"))
            setVariables(list);
        else
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + s);
    }

    /**
     * Every branch calls a getter with false; for the four lists declared in this class that never
     * calls getAssociatedObjects and returns the existing list or a new empty one, so a known name
     * from this class does not yield null. Only an unknown name gets null.
     */
    public AssociationList getMdObjectAssociation(String s)
        throws RemoteException, MdException
    {
        if(s.equals("Changes"))
            return getChanges(false);
        if(s.equals("CustomAssociations"))
            return getCustomAssociations(false);
        if(s.equals("Keywords"))
            return getKeywords(false);
        if(s.equals("Notes"))
            return getNotes(false);
        if(s.equals("Prompts"))
            return getPrompts(false);
        if(s.equals("ReferencedObjects"))
            return getReferencedObjects(false);
        if(s.equals("TargetTransformations"))
            return getTargetTransformations(false);
        if(s.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);
        if(s.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        if(s.equals("AccessControls"))
            return getAccessControls(false);
        if(s.equals("Documents"))
            return getDocuments(false);
        if(s.equals("Extensions"))
            return getExtensions(false);
        if(s.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        if(s.equals("Groups"))
            return getGroups(false);
        if(s.equals("Implementors"))
            return getImplementors(false);
        if(s.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        if(s.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        if(s.equals("Properties"))
            return getProperties(false);
        if(s.equals("PropertySets"))
            return getPropertySets(false);
        // getProtectedConnections(false) creates an empty list when the field is null, so this
        // branch does not reach the server.
        if(s.equals("ProtectedConnections"))
            return getProtectedConnections(false);
        if(s.equals("ProtectedPassthrus"))
            return getProtectedPassthrus(false);
        // The name here is singular, while the getter is getProtectedTables with the plural field
        // behind it.
        if(s.equals("ProtectedTable"))
            return getProtectedTables(false);
        if(s.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        if(s.equals("SourceTransformations"))
            return getSourceTransformations(false);
        if(s.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        if(s.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        if(s.equals("Timestamps"))
            return getTimestamps(false);
        if(s.equals("Trees"))
            return getTrees(false);
        if(s.equals("TSAssociatedNamespace"))
            return getTSAssociatedNamespaces(false);
        if(s.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        if(s.equals("Variables"))
            return getVariables(false);
        else
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + s);
        // Reached only after the error line for an unknown name, since every match above returns
        // directly.
        return null;
    }

    // This method will return a Map with Strings as the keys and AssociationList objects as entries.

    public Map getAssocsWA()
        throws RemoteException
    {
        // Holds the same 31 lists as getAssocs, but five keys use the plural field names:
        // TSObjectNamespaces, UsingPrototypes, PrimaryPropertyGroups, ProtectedTables and
        // TSAssociatedNamespaces. Those five keys are not accepted by setMdObjectAssociation or
        // getMdObjectAssociation, so names taken from this map must not be passed to them.
        Map map = MapPool.instance().getMap();
        map.put("Changes", Changes);
        map.put("CustomAssociations", CustomAssociations);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("Prompts", Prompts);
        map.put("ReferencedObjects", ReferencedObjects);
        map.put("TargetTransformations", TargetTransformations);
        map.put("TSObjectNamespaces", TSObjectNamespaces);
        map.put("UsingPrototypes", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        map.put("Documents", Documents);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
        map.put("Groups", Groups);
        map.put("Implementors", Implementors);
        map.put("LocalizedAttributes", LocalizedAttributes);
        map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        map.put("Properties", Properties);
        map.put("PropertySets", PropertySets);
        map.put("ProtectedConnections", ProtectedConnections);
        map.put("ProtectedPassthrus", ProtectedPassthrus);
        // Plural here, while getAssocs and getPopulatedAssocs use "ProtectedTable" for the same
        // list.
        map.put("ProtectedTables", ProtectedTables);
        map.put("ResponsibleParties", ResponsibleParties);
        map.put("SourceTransformations", SourceTransformations);
        map.put("SpecSourceTransformations", SpecSourceTransformations);
        map.put("SpecTargetTransformations", SpecTargetTransformations);
        map.put("Timestamps", Timestamps);
        map.put("Trees", Trees);
        map.put("TSAssociatedNamespaces", TSAssociatedNamespaces);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("Variables", Variables);
        return map;
    }

    public String getPassword()
        throws RemoteException
    {
        // Hands the current state to populateAttributes before reading the field, so the value
        // returned is whatever Password holds after that call; getAttrs skips this step and reads
        // the field directly.
        populateAttributes(PasswordState);
        return Password;
    }

    /**
     * Returns the raw state without calling populateAttributes, so reading it has no side effects.
     */
    public int getPasswordState()
        throws RemoteException
    {
        return PasswordState;
    }

    /**
     * Returns PasswordMaxLength.
     */
    public int getPasswordMaxLength()
        throws RemoteException
    {
        // Always 128, taken from the final field.
        return PasswordMaxLength;
    }

    public String getType()
        throws RemoteException
    {
        // Same pattern as getPassword: populateAttributes runs with TypeState first, then the
        // field is returned.
        populateAttributes(TypeState);
        return Type;
    }

    public int getTypeState()
        throws RemoteException
    {
        // Like getPasswordState, this returns the stored state and nothing more.
        return TypeState;
    }

    /**
     * Returns TypeMaxLength.
     */
    public int getTypeMaxLength()
        throws RemoteException
    {
        // Always 6, taken from the final field.
        return TypeMaxLength;
    }

    /**
     * Behaves like setPassword(s, 1): the state becomes 1, so getUpdatedAttrs will report
     * Password, and the object is always marked changed. A null or over-long string is stored as
     * given.
     */
    public void setPassword(String s)
        throws RemoteException
    {
        Password = s;
        setPasswordState(1);
        setState(1);
        // Called on every invocation, so each call to this setter adds this object to the change
        // list again.
        addElementToChangeList(this);
    }

    /**
     * Stores the value and the caller's state; the object is marked changed only when bit 1 of the
     * state is set. For example i = 2 only stores, while i = 1 or i = 3 marks the object, though
     * only i = 1 makes getUpdatedAttrs report Password.
     */
    public void setPassword(String s, int i)
        throws RemoteException
    {
        Password = s;
        setPasswordState(i);
        // A bit test rather than a comparison with 1, so any odd state, such as 5, also marks the
        // object.
        if((i & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Writes only the field and never marks the object; resetStates uses this to move a nonzero
     * state to 2.
     */
    public void setPasswordState(int i)
        throws RemoteException
    {
        PasswordState = i;
    }

    /**
     * Behaves like setType(s, 1): state 1, object marked changed and added to the change list on
     * every call.
     */
    public void setType(String s)
        throws RemoteException
    {
        Type = s;
        setTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Same rule as the two-argument Password setter: only an odd state i marks the object, so
     * setType("A", 2) stores the value without adding the object to the change list.
     */
    public void setType(String s, int i)
        throws RemoteException
    {
        Type = s;
        setTypeState(i);
        if((i & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Writes only the field, with no marking; resetStates calls it with 2.
     */
    public void setTypeState(int i)
        throws RemoteException
    {
        TypeState = i;
    }

    /**
     * On first use fetches the list from getAssociatedObjects. Later calls return the cached list
     * unless it asks for another server trip, in which case a fresh copy is fetched and merged
     * into the cached one, which remains the field. Example: cached [A, X] with X only local,
     * fetched [A, B] gives [B, A, X] after B, then [A, B, X] after A; server items lead in server
     * order, local-only items follow in their old order.
     */
    public AssociationList getProtectedConnections()
        throws RemoteException, MdException
    {
        if(ProtectedConnections == null)
            ProtectedConnections = getAssociatedObjects("SAPW-ProtectedConnections", "ProtectedConnections", false, "010*00", this);
        else
        if(ProtectedConnections.isGoToServerForAssoc())
        {
            // The cached list is kept in a local so its contents and deleted-item record can be
            // used for the merge after the field is overwritten by the fetch.
            AssociationList associationlist = ProtectedConnections;
            ProtectedConnections = getAssociatedObjects("SAPW-ProtectedConnections", "ProtectedConnections", false, "010*00", this);
            // Walking the fetched list from last to first while inserting at index 0 is what keeps
            // the fetched items in server order at the front of the result.
            for(int i = ProtectedConnections.size() - 1; i >= 0; i--)
            {
                CMetadata cmetadata = (CMetadata)ProtectedConnections.get(i);
                // An item already in the cached list is moved to the front rather than added, so
                // it is not duplicated.
                if(associationlist.contains(cmetadata))
                {
                    associationlist.removeElement(cmetadata, false);
                    associationlist.insertElementAt(cmetadata, 0, false);
                } else
                if(associationlist.getDeletedItems() == null || !associationlist.getDeletedItems().contains(cmetadata.getFQID()))
                    associationlist.insertElementAt(cmetadata, 0, false);
            }

            // The cached list object becomes the field again, so the list held here keeps the same
            // identity across a refresh.
            ProtectedConnections = associationlist;
            // The merged list is reset with AL_PARTIALSET after the merge, not before, so the
            // moves and inserts above are done under the list's previous state.
            ProtectedConnections.resetState(AL_PARTIALSET);
        }
        // Any list reaching this point without an association type gets the same type, pred flag,
        // parent and properties that getAssociatedObjects was given.
        if(ProtectedConnections != null && ProtectedConnections.getAssociationType() == null)
        {
            ProtectedConnections.setAssociationType("SAPW-ProtectedConnections");
            ProtectedConnections.setIsPredAssoc(false);
            ProtectedConnections.setParent(this);
            ProtectedConnections.setProperties("010*00");
        }
        return ProtectedConnections;
    }

    /**
     * Same load and merge as getProtectedConnections, with the PassthruPassword-ProtectedPassthrus
     * type: fetched items lead in server order, items present only locally follow, and fetched
     * items whose FQID is in the deleted items are left out.
     */
    public AssociationList getProtectedPassthrus()
        throws RemoteException, MdException
    {
        if(ProtectedPassthrus == null)
            ProtectedPassthrus = getAssociatedObjects("PassthruPassword-ProtectedPassthrus", "ProtectedPassthrus", false, "010*00", this);
        else
        if(ProtectedPassthrus.isGoToServerForAssoc())
        {
            AssociationList associationlist = ProtectedPassthrus;
            ProtectedPassthrus = getAssociatedObjects("PassthruPassword-ProtectedPassthrus", "ProtectedPassthrus", false, "010*00", this);
            for(int i = ProtectedPassthrus.size() - 1; i >= 0; i--)
            {
                CMetadata cmetadata = (CMetadata)ProtectedPassthrus.get(i);
                if(associationlist.contains(cmetadata))
                {
                    associationlist.removeElement(cmetadata, false);
                    associationlist.insertElementAt(cmetadata, 0, false);
                } else
                if(associationlist.getDeletedItems() == null || !associationlist.getDeletedItems().contains(cmetadata.getFQID()))
                    associationlist.insertElementAt(cmetadata, 0, false);
            }

            ProtectedPassthrus = associationlist;
            ProtectedPassthrus.resetState(AL_PARTIALSET);
        }
        if(ProtectedPassthrus != null && ProtectedPassthrus.getAssociationType() == null)
        {
            ProtectedPassthrus.setAssociationType("PassthruPassword-ProtectedPassthrus");
            ProtectedPassthrus.setIsPredAssoc(false);
            ProtectedPassthrus.setParent(this);
            ProtectedPassthrus.setProperties("010*00");
        }
        return ProtectedPassthrus;
    }

    /**
     * Same load and merge as getProtectedConnections, but with the SASPasswords-ProtectedTable
     * type, the name ProtectedTable and the property string 0*0100 instead of 010*00.
     */
    public AssociationList getProtectedTables()
        throws RemoteException, MdException
    {
        if(ProtectedTables == null)
            ProtectedTables = getAssociatedObjects("SASPasswords-ProtectedTable", "ProtectedTable", false, "0*0100", this);
        else
        if(ProtectedTables.isGoToServerForAssoc())
        {
            AssociationList associationlist = ProtectedTables;
            ProtectedTables = getAssociatedObjects("SASPasswords-ProtectedTable", "ProtectedTable", false, "0*0100", this);
            for(int i = ProtectedTables.size() - 1; i >= 0; i--)
            {
                CMetadata cmetadata = (CMetadata)ProtectedTables.get(i);
                if(associationlist.contains(cmetadata))
                {
                    associationlist.removeElement(cmetadata, false);
                    associationlist.insertElementAt(cmetadata, 0, false);
                } else
                if(associationlist.getDeletedItems() == null || !associationlist.getDeletedItems().contains(cmetadata.getFQID()))
                    associationlist.insertElementAt(cmetadata, 0, false);
            }

            ProtectedTables = associationlist;
            ProtectedTables.resetState(AL_PARTIALSET);
        }
        if(ProtectedTables != null && ProtectedTables.getAssociationType() == null)
        {
            ProtectedTables.setAssociationType("SASPasswords-ProtectedTable");
            ProtectedTables.setIsPredAssoc(false);
            ProtectedTables.setParent(this);
            ProtectedTables.setProperties("0*0100");
        }
        return ProtectedTables;
    }

    /**
     * Runs the same load and merge as getProtectedTables and then reads the list as a single link:
     * null when it is empty, otherwise the element at index 0, cast to PhysicalTable, so an
     * element of another type throws ClassCastException.
     */
    public PhysicalTable getProtectedTable()
        throws RemoteException, MdException
    {
        if(ProtectedTables == null)
            ProtectedTables = getAssociatedObjects("SASPasswords-ProtectedTable", "ProtectedTable", false, "0*0100", this);
        else
        if(ProtectedTables.isGoToServerForAssoc())
        {
            AssociationList associationlist = ProtectedTables;
            ProtectedTables = getAssociatedObjects("SASPasswords-ProtectedTable", "ProtectedTable", false, "0*0100", this);
            for(int i = ProtectedTables.size() - 1; i >= 0; i--)
            {
                CMetadata cmetadata = (CMetadata)ProtectedTables.get(i);
                if(associationlist.contains(cmetadata))
                {
                    associationlist.removeElement(cmetadata, false);
                    associationlist.insertElementAt(cmetadata, 0, false);
                } else
                if(associationlist.getDeletedItems() == null || !associationlist.getDeletedItems().contains(cmetadata.getFQID()))
                    associationlist.insertElementAt(cmetadata, 0, false);
            }

            ProtectedTables = associationlist;
            ProtectedTables.resetState(AL_PARTIALSET);
        }
        if(ProtectedTables != null && ProtectedTables.getAssociationType() == null)
        {
            ProtectedTables.setAssociationType("SASPasswords-ProtectedTable");
            ProtectedTables.setIsPredAssoc(false);
            ProtectedTables.setParent(this);
            ProtectedTables.setProperties("0*0100");
        }
        // Only index 0 is read; if the list holds more than one table, the rest are not returned
        // here.
        if(ProtectedTables.size() == 0)
            return null;
        else
            return (PhysicalTable)ProtectedTables.get(0);
    }

    /**
     * Same load and merge as getProtectedTables, for the TSAccessKeys-TSAssociatedNamespace type
     * with property string 0*0100.
     */
    public AssociationList getTSAssociatedNamespaces()
        throws RemoteException, MdException
    {
        if(TSAssociatedNamespaces == null)
            TSAssociatedNamespaces = getAssociatedObjects("TSAccessKeys-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
        else
        if(TSAssociatedNamespaces.isGoToServerForAssoc())
        {
            AssociationList associationlist = TSAssociatedNamespaces;
            TSAssociatedNamespaces = getAssociatedObjects("TSAccessKeys-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
            for(int i = TSAssociatedNamespaces.size() - 1; i >= 0; i--)
            {
                CMetadata cmetadata = (CMetadata)TSAssociatedNamespaces.get(i);
                if(associationlist.contains(cmetadata))
                {
                    associationlist.removeElement(cmetadata, false);
                    associationlist.insertElementAt(cmetadata, 0, false);
                } else
                if(associationlist.getDeletedItems() == null || !associationlist.getDeletedItems().contains(cmetadata.getFQID()))
                    associationlist.insertElementAt(cmetadata, 0, false);
            }

            TSAssociatedNamespaces = associationlist;
            TSAssociatedNamespaces.resetState(AL_PARTIALSET);
        }
        if(TSAssociatedNamespaces != null && TSAssociatedNamespaces.getAssociationType() == null)
        {
            TSAssociatedNamespaces.setAssociationType("TSAccessKeys-TSAssociatedNamespace");
            TSAssociatedNamespaces.setIsPredAssoc(false);
            TSAssociatedNamespaces.setParent(this);
            TSAssociatedNamespaces.setProperties("0*0100");
        }
        return TSAssociatedNamespaces;
    }

    /**
     * Single-valued view of the namespace list after the same load and merge as
     * getTSAssociatedNamespaces: null when the list is empty, otherwise the first element cast to
     * TSNamespace.
     */
    public TSNamespace getTSAssociatedNamespace()
        throws RemoteException, MdException
    {
        if(TSAssociatedNamespaces == null)
            TSAssociatedNamespaces = getAssociatedObjects("TSAccessKeys-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
        else
        if(TSAssociatedNamespaces.isGoToServerForAssoc())
        {
            AssociationList associationlist = TSAssociatedNamespaces;
            TSAssociatedNamespaces = getAssociatedObjects("TSAccessKeys-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
            for(int i = TSAssociatedNamespaces.size() - 1; i >= 0; i--)
            {
                CMetadata cmetadata = (CMetadata)TSAssociatedNamespaces.get(i);
                if(associationlist.contains(cmetadata))
                {
                    associationlist.removeElement(cmetadata, false);
                    associationlist.insertElementAt(cmetadata, 0, false);
                } else
                if(associationlist.getDeletedItems() == null || !associationlist.getDeletedItems().contains(cmetadata.getFQID()))
                    associationlist.insertElementAt(cmetadata, 0, false);
            }

            TSAssociatedNamespaces = associationlist;
            TSAssociatedNamespaces.resetState(AL_PARTIALSET);
        }
        if(TSAssociatedNamespaces != null && TSAssociatedNamespaces.getAssociationType() == null)
        {
            TSAssociatedNamespaces.setAssociationType("TSAccessKeys-TSAssociatedNamespace");
            TSAssociatedNamespaces.setIsPredAssoc(false);
            TSAssociatedNamespaces.setParent(this);
            TSAssociatedNamespaces.setProperties("0*0100");
        }
        // As in getProtectedTable, only the first element is returned; any further namespaces in
        // the list are ignored by this getter.
        if(TSAssociatedNamespaces.size() == 0)
            return null;
        else
            return (TSNamespace)TSAssociatedNamespaces.get(0);
    }

    /**
     * With true, the field is replaced by a fresh fetch with no merge, so any local edits held in
     * the old list object are no longer referenced by the field. With false, getAssociatedObjects
     * is never called: an existing list is returned as is and a null field becomes a new empty
     * list with the same settings. getMdObjectAssociation uses false.
     */
    public AssociationList getProtectedConnections(boolean flag)
        throws RemoteException, MdException
    {
        if(flag)
            ProtectedConnections = getAssociatedObjects("SAPW-ProtectedConnections", "ProtectedConnections", false, "010*00", this);
        else
        if(ProtectedConnections == null)
            ProtectedConnections = new AssociationList("SAPW-ProtectedConnections", "ProtectedConnections", false, "010*00", this);
        // A list passed in through a setter may lack an association type; this fills it in before
        // the list is returned.
        if(ProtectedConnections != null && ProtectedConnections.getAssociationType() == null)
        {
            ProtectedConnections.setAssociationType("SAPW-ProtectedConnections");
            ProtectedConnections.setIsPredAssoc(false);
            ProtectedConnections.setParent(this);
            ProtectedConnections.setProperties("010*00");
        }
        return ProtectedConnections;
    }

    /**
     * Same two modes as getProtectedConnections(boolean): true replaces the field with a fetch,
     * false returns the cached list or a new empty one.
     */
    public AssociationList getProtectedPassthrus(boolean flag)
        throws RemoteException, MdException
    {
        if(flag)
            ProtectedPassthrus = getAssociatedObjects("PassthruPassword-ProtectedPassthrus", "ProtectedPassthrus", false, "010*00", this);
        else
        if(ProtectedPassthrus == null)
            ProtectedPassthrus = new AssociationList("PassthruPassword-ProtectedPassthrus", "ProtectedPassthrus", false, "010*00", this);
        if(ProtectedPassthrus != null && ProtectedPassthrus.getAssociationType() == null)
        {
            ProtectedPassthrus.setAssociationType("PassthruPassword-ProtectedPassthrus");
            ProtectedPassthrus.setIsPredAssoc(false);
            ProtectedPassthrus.setParent(this);
            ProtectedPassthrus.setProperties("010*00");
        }
        return ProtectedPassthrus;
    }

    /**
     * Same two modes, for the ProtectedTable list with property string 0*0100; false never
     * contacts the server.
     */
    public AssociationList getProtectedTables(boolean flag)
        throws RemoteException, MdException
    {
        if(flag)
            ProtectedTables = getAssociatedObjects("SASPasswords-ProtectedTable", "ProtectedTable", false, "0*0100", this);
        else
        if(ProtectedTables == null)
            ProtectedTables = new AssociationList("SASPasswords-ProtectedTable", "ProtectedTable", false, "0*0100", this);
        if(ProtectedTables != null && ProtectedTables.getAssociationType() == null)
        {
            ProtectedTables.setAssociationType("SASPasswords-ProtectedTable");
            ProtectedTables.setIsPredAssoc(false);
            ProtectedTables.setParent(this);
            ProtectedTables.setProperties("0*0100");
        }
        return ProtectedTables;
    }

    /**
     * Same two modes, for the namespace list; getMdObjectAssociation("TSAssociatedNamespace")
     * always goes through the false branch.
     */
    public AssociationList getTSAssociatedNamespaces(boolean flag)
        throws RemoteException, MdException
    {
        if(flag)
            TSAssociatedNamespaces = getAssociatedObjects("TSAccessKeys-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
        else
        if(TSAssociatedNamespaces == null)
            TSAssociatedNamespaces = new AssociationList("TSAccessKeys-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
        if(TSAssociatedNamespaces != null && TSAssociatedNamespaces.getAssociationType() == null)
        {
            TSAssociatedNamespaces.setAssociationType("TSAccessKeys-TSAssociatedNamespace");
            TSAssociatedNamespaces.setIsPredAssoc(false);
            TSAssociatedNamespaces.setParent(this);
            TSAssociatedNamespaces.setProperties("0*0100");
        }
        return TSAssociatedNamespaces;
    }

    /**
     * Stores the list, including null, which clears the field without marking the object. Only a
     * list with no association type is filled in and has updateOppositeSideAssn called; a list
     * that already carries a type keeps its settings and its opposite side is not updated here.
     */
    public void setProtectedConnections(AssociationList associationlist)
        throws RemoteException
    {
        ProtectedConnections = associationlist;
        if(ProtectedConnections != null)
        {
            if(ProtectedConnections.getAssociationType() == null)
            {
                ProtectedConnections.setAssociationType("SAPW-ProtectedConnections");
                ProtectedConnections.setIsPredAssoc(false);
                ProtectedConnections.setParent(this);
                ProtectedConnections.setProperties("010*00");
                ProtectedConnections.updateOppositeSideAssn();
            }
            // Marks the object only when the list state is nonzero with bit 1 clear: state 2 marks
            // it, while states 0, 1 and 3 do not.
            if((ProtectedConnections.getState() & 1) <= 0 && ProtectedConnections.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Stores the list, fills in an untyped one, then marks the object whenever i is not 1, so i =
     * 0 and i = 2 both mark it and i = 1 does not. The object is marked even when the list is
     * null.
     */
    public void setProtectedConnections(AssociationList associationlist, int i)
        throws RemoteException
    {
        ProtectedConnections = associationlist;
        if(ProtectedConnections != null && ProtectedConnections.getAssociationType() == null)
        {
            ProtectedConnections.setAssociationType("SAPW-ProtectedConnections");
            ProtectedConnections.setIsPredAssoc(false);
            ProtectedConnections.setParent(this);
            ProtectedConnections.setProperties("010*00");
            ProtectedConnections.updateOppositeSideAssn();
        }
        // Unlike the two-argument attribute setters, this compares with 1 instead of testing a
        // bit, so i = 3 also marks the object.
        if(i != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        // The list state is set after updateOppositeSideAssn and after marking, so it ends as i
        // whatever those calls did.
        if(ProtectedConnections != null)
            ProtectedConnections.setState(i);
    }

    /**
     * Same rules as setProtectedConnections: untyped lists are filled in and linked through
     * updateOppositeSideAssn, and a nonzero even state such as 2 marks the object.
     */
    public void setProtectedPassthrus(AssociationList associationlist)
        throws RemoteException
    {
        ProtectedPassthrus = associationlist;
        if(ProtectedPassthrus != null)
        {
            if(ProtectedPassthrus.getAssociationType() == null)
            {
                ProtectedPassthrus.setAssociationType("PassthruPassword-ProtectedPassthrus");
                ProtectedPassthrus.setIsPredAssoc(false);
                ProtectedPassthrus.setParent(this);
                ProtectedPassthrus.setProperties("010*00");
                ProtectedPassthrus.updateOppositeSideAssn();
            }
            if((ProtectedPassthrus.getState() & 1) <= 0 && ProtectedPassthrus.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Same as setProtectedConnections(list, i): any i other than 1 marks the object, even for a
     * null list, and the list state is then set to i.
     */
    public void setProtectedPassthrus(AssociationList associationlist, int i)
        throws RemoteException
    {
        ProtectedPassthrus = associationlist;
        if(ProtectedPassthrus != null && ProtectedPassthrus.getAssociationType() == null)
        {
            ProtectedPassthrus.setAssociationType("PassthruPassword-ProtectedPassthrus");
            ProtectedPassthrus.setIsPredAssoc(false);
            ProtectedPassthrus.setParent(this);
            ProtectedPassthrus.setProperties("010*00");
            ProtectedPassthrus.updateOppositeSideAssn();
        }
        if(i != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if(ProtectedPassthrus != null)
            ProtectedPassthrus.setState(i);
    }

    /**
     * Same rules as setProtectedConnections for the ProtectedTable list; setProtectedTable offers
     * a single-table form that always marks the object.
     */
    public void setProtectedTables(AssociationList associationlist)
        throws RemoteException
    {
        ProtectedTables = associationlist;
        if(ProtectedTables != null)
        {
            if(ProtectedTables.getAssociationType() == null)
            {
                ProtectedTables.setAssociationType("SASPasswords-ProtectedTable");
                ProtectedTables.setIsPredAssoc(false);
                ProtectedTables.setParent(this);
                ProtectedTables.setProperties("0*0100");
                ProtectedTables.updateOppositeSideAssn();
            }
            if((ProtectedTables.getState() & 1) <= 0 && ProtectedTables.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Same as the other two-argument list setters: i other than 1 marks the object, then the list,
     * if not null, takes i as its state.
     */
    public void setProtectedTables(AssociationList associationlist, int i)
        throws RemoteException
    {
        ProtectedTables = associationlist;
        if(ProtectedTables != null && ProtectedTables.getAssociationType() == null)
        {
            ProtectedTables.setAssociationType("SASPasswords-ProtectedTable");
            ProtectedTables.setIsPredAssoc(false);
            ProtectedTables.setParent(this);
            ProtectedTables.setProperties("0*0100");
            ProtectedTables.updateOppositeSideAssn();
        }
        if(i != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if(ProtectedTables != null)
            ProtectedTables.setState(i);
    }

    /**
     * Creates the list when null, so a table can be set before any load; the object is always
     * marked changed afterwards, unlike the list setters, which look at states.
     */
    public void setProtectedTable(PhysicalTable physicaltable)
        throws RemoteException
    {
        if(ProtectedTables == null)
            ProtectedTables = new AssociationList("SASPasswords-ProtectedTable", "ProtectedTable", false, "0*0100", this);
        // A single existing table is removed first so the new one is placed at index 0; with zero
        // elements nothing is removed.
        if(ProtectedTables.size() == 1)
            ProtectedTables.removeElementAt(0);
        ProtectedTables.set(0, physicaltable);
        // Called after placing the table, so the opposite side is updated with the new link in the
        // list.
        ProtectedTables.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Same rules as setProtectedConnections, for the namespace list: untyped lists get type, flag,
     * parent and properties, and only a nonzero even state marks the object.
     */
    public void setTSAssociatedNamespaces(AssociationList associationlist)
        throws RemoteException
    {
        TSAssociatedNamespaces = associationlist;
        if(TSAssociatedNamespaces != null)
        {
            if(TSAssociatedNamespaces.getAssociationType() == null)
            {
                TSAssociatedNamespaces.setAssociationType("TSAccessKeys-TSAssociatedNamespace");
                TSAssociatedNamespaces.setIsPredAssoc(false);
                TSAssociatedNamespaces.setParent(this);
                TSAssociatedNamespaces.setProperties("0*0100");
                TSAssociatedNamespaces.updateOppositeSideAssn();
            }
            if((TSAssociatedNamespaces.getState() & 1) <= 0 && TSAssociatedNamespaces.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Same as the other two-argument list setters: any i other than 1 marks the object, and the
     * list state is then set to i.
     */
    public void setTSAssociatedNamespaces(AssociationList associationlist, int i)
        throws RemoteException
    {
        TSAssociatedNamespaces = associationlist;
        if(TSAssociatedNamespaces != null && TSAssociatedNamespaces.getAssociationType() == null)
        {
            TSAssociatedNamespaces.setAssociationType("TSAccessKeys-TSAssociatedNamespace");
            TSAssociatedNamespaces.setIsPredAssoc(false);
            TSAssociatedNamespaces.setParent(this);
            TSAssociatedNamespaces.setProperties("0*0100");
            TSAssociatedNamespaces.updateOppositeSideAssn();
        }
        if(i != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if(TSAssociatedNamespaces != null)
            TSAssociatedNamespaces.setState(i);
    }

    /**
     * Single-valued setter for the namespace list, mirroring setProtectedTable: creates the list
     * if null, removes a lone existing namespace, places the new one at index 0, updates the
     * opposite side and always marks the object.
     */
    public void setTSAssociatedNamespace(TSNamespace tsnamespace)
        throws RemoteException
    {
        if(TSAssociatedNamespaces == null)
            TSAssociatedNamespaces = new AssociationList("TSAccessKeys-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
        if(TSAssociatedNamespaces.size() == 1)
            TSAssociatedNamespaces.removeElementAt(0);
        TSAssociatedNamespaces.set(0, tsnamespace);
        TSAssociatedNamespaces.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }
}
