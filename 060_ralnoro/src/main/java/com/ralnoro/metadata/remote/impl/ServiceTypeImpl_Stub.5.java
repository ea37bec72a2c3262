package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServiceType;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;

/**
 * Client-side proxy for a remote ServiceType. Each method packs its arguments into an array and
 * hands them to the inherited remote reference, together with a Method handle and a method hash.
 * The class implements every super-interface, so callers can cast the stub to any of them. Apart
 * from the shared Method handles, it holds no state of its own.
 */
public final class ServiceTypeImpl_Stub extends RemoteStub implements ServiceType, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote {
    /**
     * These are the reflective handles passed to invoke, one per overload. The numeric suffix only
     * keeps overloads of the same name apart. Each handle must name the same signature as the hash
     * used beside it in its call.
     */
    private static Method $method_setChangeState_126;
    private static Method $method_setChangeState_127;
    private static Method $method_setChangeStateState_128;
    private static Method $method_setChanges_129;
    private static Method $method_setChanges_130;
    private static Method $method_setChgMgtExternalIdentityImportType_131;
    private static Method $method_setClassIdentifier_132;
    private static Method $method_setClassIdentifier_133;
    private static Method $method_setClassIdentifierState_134;
    private static Method $method_setClientSideOnlyObject_135;
    private static Method $method_setDeployedComponents_136;
    private static Method $method_setDeployedComponents_137;
    private static Method $method_setDesc_138;
    private static Method $method_setDesc_139;
    private static Method $method_setDescState_140;
    private static Method $method_setDocuments_141;
    private static Method $method_setDocuments_142;
    private static Method $method_setExtensions_143;
    private static Method $method_setExtensions_144;
    private static Method $method_setExternalIdentities_145;
    private static Method $method_setExternalIdentities_146;
    private static Method $method_setFQID_147;
    private static Method $method_setFQID_148;
    private static Method $method_setGroups_149;
    private static Method $method_setGroups_150;
    private static Method $method_setId_151;
    private static Method $method_setId_152;
    private static Method $method_setIdState_153;
    private static Method $method_setImplementors_154;
    private static Method $method_setImplementors_155;
    private static Method $method_setInterfaceName_156;
    private static Method $method_setInterfaceName_157;
    private static Method $method_setInterfaceNameState_158;
    private static Method $method_setKeywords_159;
    private static Method $method_setKeywords_160;
    private static Method $method_setLocalizedAttributes_161;
    private static Method $method_setLocalizedAttributes_162;
    private static Method $method_setLockedBy_163;
    private static Method $method_setLockedBy_164;
    private static Method $method_setLockedByState_165;
    private static Method $method_setMdObjectAssociation_166;
    private static Method $method_setMetadataCreated_167;
    private static Method $method_setMetadataCreated_168;
    
    /**
     * This is a plain remote call that returns nothing. Any network, marshalling or server failure
     * surfaces as a RemoteException.
     */
    public void setChangeState(final String aChangeState) throws RemoteException {
        try {
            // The long is the method hash that the RMI stub protocol sends to identify the remote
            // method. It must equal the hash the server derives from setChangeState(String), so it
            // changes whenever that signature changes. If it does not match, the server cannot
            // find the method and the call fails instead of running anything.
            this.ref.invoke(this, $method_setChangeState_126, new Object[] { aChangeState }, -4406033684402317133L);
        }
        catch (RuntimeException anEx) {
            // Unchecked exceptions pass through unchanged rather than being wrapped, including
            // ones raised on the server and rethrown here by the remote reference.
            throw anEx;
        }
        catch (RemoteException anEx2) {
            // This catch must stay ahead of the catch of Exception. RemoteException is checked, so
            // a broader catch placed first would make this one unreachable and would wrap
            // transport failures in UnexpectedException.
            throw anEx2;
        }
        catch (Exception anEx3) {
            // This wraps any checked exception that is not a RemoteException and is not declared
            // by the interface. UnexpectedException is itself a RemoteException, so callers only
            // ever see the declared throws clause plus unchecked exceptions.
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    /**
     * This overload sends an extra int alongside the value, and it uses its own Method handle and
     * hash, distinct from the one-argument form.
     */
    public void setChangeState(final String aChangeState, final int anIndex) throws RemoteException {
        try {
            // The int index is boxed because invoke only takes an Object array. Neither the string
            // nor the index is checked here, so null, negative or out-of-range values reach the
            // server as given.
            this.ref.invoke(this, $method_setChangeState_127, new Object[] { aChangeState, new Integer(anIndex) }, 2136018774369569659L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    /**
     * The State setters each take a single int, which is boxed for the call. The stub gives the
     * value no meaning and applies no range check.
     */
    public void setChangeStateState(final int aState) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setChangeStateState_128, new Object[] { new Integer(aState) }, 3037674134586385715L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    /**
     * The list is sent as the sole argument. Passing null sends null, because the stub performs no
     * check.
     */
    public void setChanges(final AssociationList aChanges) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setChanges_129, new Object[] { aChanges }, 4072362589794766985L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    /**
     * This is the indexed form of setChanges, with its own hash. Swapping its handle or hash with
     * the one-argument form would route the call to the wrong server method.
     */
    public void setChanges(final AssociationList aChanges, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setChanges_130, new Object[] { aChanges, new Integer(anIndex) }, -7376693807616554024L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    /**
     * Only a single-argument form exists for this setter, so there is no indexed overload to keep
     * in step.
     */
    public void setChgMgtExternalIdentityImportType(final int anImportType) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setChgMgtExternalIdentityImportType_131, new Object[] { new Integer(anImportType) }, -448680480502680556L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    /**
     * The rules for this setter match setChangeState: the value is forwarded unchecked, and
     * failures arrive as RemoteException.
     */
    public void setClassIdentifier(final String aClassIdentifier) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setClassIdentifier_132, new Object[] { aClassIdentifier }, 3480987751651303767L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    public void setClassIdentifier(final String aClassIdentifier, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setClassIdentifier_133, new Object[] { aClassIdentifier, new Integer(anIndex) }, 6750927203189041425L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    /**
     * The int is boxed and forwarded as given.
     */
    public void setClassIdentifierState(final int aState) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setClassIdentifierState_134, new Object[] { new Integer(aState) }, -2283695204592482717L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    public void setClientSideOnlyObject(final Object aClientSideOnlyObject) throws RemoteException {
        try {
            // The argument is marshalled by serialization. An object that is neither serializable
            // nor a remote object therefore fails before the call reaches the server, with a
            // MarshalException, which is a RemoteException.
            this.ref.invoke(this, $method_setClientSideOnlyObject_135, new Object[] { aClientSideOnlyObject }, -7329865292556427488L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    /**
     * The association list is forwarded as the sole argument, with no check.
     */
    public void setDeployedComponents(final AssociationList aDeployedComponents) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDeployedComponents_136, new Object[] { aDeployedComponents }, 149140185959000534L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    /**
     * This is the indexed form, with its own handle and hash.
     */
    public void setDeployedComponents(final AssociationList aDeployedComponents, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDeployedComponents_137, new Object[] { aDeployedComponents, new Integer(anIndex) }, 452221469904306572L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    /**
     * The string is forwarded unchecked, and null is sent as null.
     */
    public void setDesc(final String aDesc) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDesc_138, new Object[] { aDesc }, -3013828243797376349L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    public void setDesc(final String aDesc, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDesc_139, new Object[] { aDesc, new Integer(anIndex) }, 6544136976504361742L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    /**
     * The int is boxed and forwarded as given.
     */
    public void setDescState(final int aState) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDescState_140, new Object[] { new Integer(aState) }, 3109907915441790272L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    public void setDocuments(final AssociationList aDocuments) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDocuments_141, new Object[] { aDocuments }, 5062654371706566775L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    public void setDocuments(final AssociationList aDocuments, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDocuments_142, new Object[] { aDocuments, new Integer(anIndex) }, -8710541243603995637L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    public void setExtensions(final AssociationList aExtensions) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setExtensions_143, new Object[] { aExtensions }, -6864256510490013001L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    public void setExtensions(final AssociationList aExtensions, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setExtensions_144, new Object[] { aExtensions, new Integer(anIndex) }, 5900190519270309361L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    public void setExternalIdentities(final AssociationList aExternalIdentities) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setExternalIdentities_145, new Object[] { aExternalIdentities }, 4113298909153789578L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    public void setExternalIdentities(final AssociationList aExternalIdentities, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setExternalIdentities_146, new Object[] { aExternalIdentities, new Integer(anIndex) }, 8027154412201162552L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    /**
     * The string is forwarded unchecked, and null is sent as null.
     */
    public void setFQID(final String aFQID) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setFQID_147, new Object[] { aFQID }, 6396939698352385628L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    /**
     * This is the indexed form. The trailing underscore in the parameter name has no effect on the
     * call, because only the order and types of the arguments are marshalled.
     */
    public void setFQID(final String aFQID_, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setFQID_148, new Object[] { aFQID_, new Integer(anIndex) }, 8382677185149471612L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    public void setGroups(final AssociationList aGroups) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setGroups_149, new Object[] { aGroups }, 956975038748626183L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    public void setGroups(final AssociationList aGroups, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setGroups_150, new Object[] { aGroups, new Integer(anIndex) }, -2030911509814336344L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    /**
     * The string is forwarded unchecked. Any rules on the value are applied by the server, not
     * here.
     */
    public void setId(final String aId) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setId_151, new Object[] { aId }, 1849970576786029260L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    public void setId(final String aId, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setId_152, new Object[] { aId, new Integer(anIndex) }, 893631669378561486L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    /**
     * The int is boxed and forwarded as given.
     */
    public void setIdState(final int aState) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setIdState_153, new Object[] { new Integer(aState) }, -579420811810356063L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    public void setImplementors(final AssociationList aImplementors) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setImplementors_154, new Object[] { aImplementors }, -8042235686814854100L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    public void setImplementors(final AssociationList aImplementors, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setImplementors_155, new Object[] { aImplementors, new Integer(anIndex) }, 3741341281080862467L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    public void setInterfaceName(final String aInterfaceName) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setInterfaceName_156, new Object[] { aInterfaceName }, -2548115652982549331L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    public void setInterfaceName(final String aInterfaceName, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setInterfaceName_157, new Object[] { aInterfaceName, new Integer(anIndex) }, -7325315974817313455L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    /**
     * The int is boxed and forwarded as given.
     */
    public void setInterfaceNameState(final int aState) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setInterfaceNameState_158, new Object[] { new Integer(aState) }, 5737531267221966155L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    public void setKeywords(final AssociationList aKeywords) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setKeywords_159, new Object[] { aKeywords }, -1752003118225164363L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    public void setKeywords(final AssociationList aKeywords, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setKeywords_160, new Object[] { aKeywords, new Integer(anIndex) }, 2292113085207850845L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    public void setLocalizedAttributes(final AssociationList aLocalizedAttributes) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setLocalizedAttributes_161, new Object[] { aLocalizedAttributes }, 2755160633200900336L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    public void setLocalizedAttributes(final AssociationList aLocalizedAttributes, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setLocalizedAttributes_162, new Object[] { aLocalizedAttributes, new Integer(anIndex) }, -68078925728959062L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    public void setLockedBy(final String aLockedBy) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setLockedBy_163, new Object[] { aLockedBy }, 1710636636555670343L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    public void setLockedBy(final String aLockedBy, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setLockedBy_164, new Object[] { aLockedBy, new Integer(anIndex) }, -6749904415179095945L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    /**
     * The int is boxed and forwarded as given.
     */
    public void setLockedByState(final int aState) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setLockedByState_165, new Object[] { new Integer(aState) }, 7995803699643248663L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    /**
     * Only a single-argument form exists for this association, unlike the other list setters.
     */
    public void setMdObjectAssociation(final AssociationList aMdObjectAssociation) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setMdObjectAssociation_166, new Object[] { aMdObjectAssociation }, -2897726356583145327L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    /**
     * The string is forwarded unchecked, and null is sent as null.
     */
    public void setMetadataCreated(final String aMetadataCreated) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setMetadataCreated_167, new Object[] { aMetadataCreated }, -4003249916051804578L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
    
    /**
     * This is the indexed form, with its own handle and hash. It is the last pair in this table,
     * so any new overload needs both a new handle and its matching hash.
     */
    public void setMetadataCreated(final String aMetadataCreated, final int anIndex) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setMetadataCreated_168, new Object[] { aMetadataCreated, new Integer(anIndex) }, 1772433398526984148L);
        }
        catch (RuntimeException anEx) {
            throw anEx;
        }
        catch (RemoteException anEx2) {
            throw anEx2;
        }
        catch (Exception anEx3) {
            throw new UnexpectedException("undeclared checked exception", anEx3);
        }
    }
}
