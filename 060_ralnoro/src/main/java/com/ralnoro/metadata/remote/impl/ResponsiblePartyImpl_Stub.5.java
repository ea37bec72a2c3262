package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.Root;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;

// Remote stub for responsible parties. Each method forwards its call and arguments to the
// remote object through the stub's remote reference.
public final class ResponsiblePartyImpl_Stub
    extends RemoteStub
    implements ResponsibleParty, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote {

    // Method descriptors for methods in the remote interfaces
    private static Method $method_setNotes_167;
    /**
     * Each overload has its own descriptor, for example setNotes_167 for one argument and
     * setNotes_168 for two. Each descriptor is passed to ref.invoke with the hash of the same
     * method, so the two must be changed together.
     */
    private static Method $method_setNotes_168;
    private static Method $method_setObjectStore_169;
    private static Method $method_setObjects_170;
    private static Method $method_setObjects_171;
    private static Method $method_setPersons_172;
    private static Method $method_setPersons_173;
    private static Method $method_setPrimaryPropertyGroup_174;
    private static Method $method_setPrimaryPropertyGroups_175;
    private static Method $method_setPrimaryPropertyGroups_176;
    private static Method $method_setProperties_177;
    private static Method $method_setProperties_178;
    private static Method $method_setPropertySets_179;
    private static Method $method_setPropertySets_180;
    private static Method $method_setResponsibleParties_181;
    private static Method $method_setResponsibleParties_182;
    private static Method $method_setRole_183;
    private static Method $method_setRole_184;
    private static Method $method_setRoleState_185;
    private static Method $method_setSourceTransformations_186;
    private static Method $method_setSourceTransformations_187;
    private static Method $method_setSpecSourceTransformations_188;
    private static Method $method_setSpecSourceTransformations_189;
    private static Method $method_setSpecTargetTransformations_190;
    private static Method $method_setSpecTargetTransformations_191;
    private static Method $method_setState_192;
    private static Method $method_setTargetTransformations_193;
    private static Method $method_setTargetTransformations_194;
    private static Method $method_setTimestamps_195;
    private static Method $method_setTimestamps_196;
    private static Method $method_setTrees_197;
    private static Method $method_setTrees_198;
    private static Method $method_setUsedByPrototypes_199;
    private static Method $method_setUsedByPrototypes_200;
    private static Method $method_setUsingPrototype_201;
    private static Method $method_setUsingPrototypes_202;
    private static Method $method_setUsingPrototypes_203;
    private static Method $method_setVariables_204;
    private static Method $method_setVariables_205;
    private static Method $method_updateAssnsIds_206;
    private static Method $method_updateMetadataAll_207;

    public void setNotes(AssociationList p1)
	throws RemoteException
    {

	// Only the invoke call sits inside the try, so every exception these handlers see comes from
	// the remote call or its marshalling.
	try {
	    // The long constant is the method hash that RemoteRef.invoke sends to identify which
	    // remote method to run. It must stay paired with $method_setNotes_167 and with the
	    // server's copy of the interface. If the signature changes and the hash does not, the
	    // server cannot find the method or runs the wrong one, and the call fails as a
	    // RemoteException.
	    ref.invoke(this, $method_setNotes_167, new java.lang.Object[] {p1}, 605745017560731312L);
	} catch (java.lang.RuntimeException e) {
	    // Runtime exceptions from the remote method, or from marshalling code, pass through
	    // unchanged. Without this catch the Exception clause below would wrap them in
	    // UnexpectedException and change their type for callers.
	    throw e;
	} catch (RemoteException e) {
	    // RemoteException is rethrown as is, so network and marshalling failures keep their own
	    // subclass. It must be caught before Exception, because it is a checked Exception subtype.
	    throw e;
	} catch (java.lang.Exception e) {
	    // The remote interfaces declare only RemoteException here. Any other checked exception
	    // from invoke is wrapped in UnexpectedException, which is itself a RemoteException, so
	    // callers still see only what the signature allows.
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setNotes(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    // ref.invoke takes Object[], so the int p2 is boxed as an Integer. Array order follows the
	    // parameter order: element 0 is p1 and element 1 is p2. Swapping them would not match the
	    // remote signature that the hash names.
	    ref.invoke(this, $method_setNotes_168, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -2227587679067442767L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setObjectStore(MdStore p1)
	throws RemoteException
    {

	try {
	    // p1 is marshalled as the only argument. Under RMI, a Remote object travels as a stub and
	    // any other object must be Serializable. A value that cannot be marshalled fails here with
	    // a RemoteException before the remote method runs.
	    ref.invoke(this, $method_setObjectStore_169, new java.lang.Object[] {p1}, -8194725514777797347L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setObjects(AssociationList p1)
	throws RemoteException
    {

	try {
	    // The association list is marshalled whole as one argument, so its elements must be
	    // marshallable as well for the call to reach the server.
	    ref.invoke(this, $method_setObjects_170, new java.lang.Object[] {p1}, 244064401694854689L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setObjects(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    // The two-argument overload is a different remote method with its own descriptor and hash
	    // from the one-argument setObjects. The trailing int is part of the signature that the
	    // hash names.
	    ref.invoke(this, $method_setObjects_171, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, 2979715874894806676L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setPersons(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setPersons_172, new java.lang.Object[] {p1}, -3045517366835575666L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setPersons(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setPersons_173, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -1378869627144743363L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setPrimaryPropertyGroup(PropertyGroup p1)
	throws RemoteException
    {

	try {
	    // The argument is a single PropertyGroup rather than an AssociationList, so it follows the
	    // single-object marshalling rule described for setObjectStore.
	    ref.invoke(this, $method_setPrimaryPropertyGroup_174, new java.lang.Object[] {p1}, -2156508202977596889L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setPrimaryPropertyGroups(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setPrimaryPropertyGroups_175, new java.lang.Object[] {p1}, -1276809832093284432L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setPrimaryPropertyGroups(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setPrimaryPropertyGroups_176, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, 8908691031090802701L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setProperties(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setProperties_177, new java.lang.Object[] {p1}, -3225413277898319097L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setProperties(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setProperties_178, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -5448494646964182650L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setPropertySets(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setPropertySets_179, new java.lang.Object[] {p1}, 333067874682599898L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setPropertySets(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setPropertySets_180, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -9141661120233559171L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setResponsibleParties(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setResponsibleParties_181, new java.lang.Object[] {p1}, -1045810290643322666L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setResponsibleParties(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setResponsibleParties_182, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, 9035846946255819516L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setRole(java.lang.String p1)
	throws RemoteException
    {

	try {
	    // A null p1 is marshalled as null. Any check on its value happens on the remote side, not
	    // in this stub.
	    ref.invoke(this, $method_setRole_183, new java.lang.Object[] {p1}, -8416458188504738921L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setRole(java.lang.String p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setRole_184, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -116367594047882413L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setRoleState(int p1)
	throws RemoteException
    {

	try {
	    // The only argument is a primitive, so it is boxed before marshalling. For example,
	    // setRoleState(3) sends an array holding Integer 3.
	    ref.invoke(this, $method_setRoleState_185, new java.lang.Object[] {new java.lang.Integer(p1)}, -1626833677214957430L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setSourceTransformations(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setSourceTransformations_186, new java.lang.Object[] {p1}, 6678260261702054204L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setSourceTransformations(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setSourceTransformations_187, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -952189836805096034L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setSpecSourceTransformations(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setSpecSourceTransformations_188, new java.lang.Object[] {p1}, -5666331681555113333L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setSpecSourceTransformations(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setSpecSourceTransformations_189, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -8315662168600892657L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setSpecTargetTransformations(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setSpecTargetTransformations_190, new java.lang.Object[] {p1}, 4476375695073797811L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setSpecTargetTransformations(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setSpecTargetTransformations_191, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -6294259516474879343L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setState(int p1)
	throws RemoteException
    {

	try {
	    // As with setRoleState, the int state travels boxed as the single array element.
	    ref.invoke(this, $method_setState_192, new java.lang.Object[] {new java.lang.Integer(p1)}, -2106430383632207935L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setTargetTransformations(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setTargetTransformations_193, new java.lang.Object[] {p1}, 6281398197124577404L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setTargetTransformations(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setTargetTransformations_194, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, 283981762168427885L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setTimestamps(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setTimestamps_195, new java.lang.Object[] {p1}, -4783961530936565030L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setTimestamps(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setTimestamps_196, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -8316540833698801884L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setTrees(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setTrees_197, new java.lang.Object[] {p1}, -8085930242032660668L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setTrees(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setTrees_198, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, 4783760458951137998L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setUsedByPrototypes(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setUsedByPrototypes_199, new java.lang.Object[] {p1}, -2175612393905768146L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setUsedByPrototypes(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setUsedByPrototypes_200, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -8234251408772332818L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setUsingPrototype(Root p1)
	throws RemoteException
    {

	try {
	    // The argument is typed Root. If it is itself a remote object such as this stub, it
	    // crosses the wire as a reference rather than as a copy.
	    ref.invoke(this, $method_setUsingPrototype_201, new java.lang.Object[] {p1}, 1591244533649344368L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setUsingPrototypes(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setUsingPrototypes_202, new java.lang.Object[] {p1}, 2620954430766231605L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setUsingPrototypes(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setUsingPrototypes_203, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -2941154223177557309L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setVariables(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setVariables_204, new java.lang.Object[] {p1}, 7856471791950766081L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void setVariables(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setVariables_205, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, 8289436639417688686L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void updateAssnsIds(java.lang.String p1, java.lang.String p2)
	throws RemoteException
    {

	try {
	    // Both strings are sent in declaration order, p1 first and p2 second. Swapping the
	    // arguments at a call site swaps their meaning on the remote side with no local error.
	    ref.invoke(this, $method_updateAssnsIds_206, new java.lang.Object[] {p1, p2}, -8346207150197553099L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    public void updateMetadataAll()
	throws MdException, RemoteException
    {

	try {
	    // A method with no arguments passes null rather than an empty array as the parameter list.
	    // The hash alone selects updateMetadataAll on the remote side.
	    ref.invoke(this, $method_updateMetadataAll_207, null, -1876142820724600706L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    // MdException is declared by updateMetadataAll, so it is rethrown unchanged instead of
	    // being wrapped. This catch must stay above the catch for Exception, or Java rejects it as
	    // unreachable.
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }
}
