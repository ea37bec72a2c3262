/*
 * Makes calls on a DeployedComponent held by another JVM look like local calls. When the class
 * loads, a static table of 424 reflective Method objects is filled from the interfaces that
 * declare them. Each public method then boxes its arguments into an Object[] (or passes null when
 * it has none) and hands that array, its table slot and a fixed long hash to one of two private
 * helpers. Both helpers invoke the inherited RemoteRef; they differ only in which checked
 * exceptions they rethrow untouched, so a method's throws clause decides which helper it uses.
 * Replies come back as Object and are cast or unboxed to the declared return type, and void
 * methods drop them.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TSNamespace;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Client-side proxy for a remote DeployedComponent object, as RMI uses it when DeployedComponentImpl objects are
 * exported: every method is forwarded through the inherited RemoteRef with its Method and the
 * method hash of the RMI protocol; nothing is done locally. It implements every interface of the
 * type, so callers can cast it to any of them.
 */
public final class DeployedComponentImpl_Stub extends RemoteStub
    implements DeployedComponent, SoftwareComponent, PrimaryType, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase
{
    /**
     * RemoteStub is Serializable and stub instances are shipped between JVMs, so the side that
     * writes a stub and the side that reads it must agree on this value, or deserialization fails
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 2;

    /**
     * Shared by every instance and filled once by the static block below, with indices 0 to 423.
     * The index a method passes to call or callMd must name the same interface method as the hash
     * it passes with it, because the reference gets both and they have to describe one signature.
     */
    private static final Method[] m = new Method[424];

    /**
     * Runs once, when the class is initialized and before any stub can be built. getMethod needs
     * the exact name and exact parameter classes, so each entry below must match its interface
     * declaration precisely.
     */
    static
    {
        // One try covers all 424 lookups, so a single missing signature aborts the whole table
        // rather than leaving one slot null.
        try {
            // Example of the pattern: slot 0 is looked up on MdObjectBase with one CMetadata
            // parameter, and addElementToChangeList later passes index 0 with its own hash, so
            // both refer to this Method.
            m[0] = MdObjectBase.class.getMethod("addElementToChangeList", CMetadata.class);
            m[1] = MdObjectBaseUtil.class.getMethod("addMdObjectListener", MdObjectListener.class);
            m[2] = MdObjectBase.class.getMethod("clearChangeList");
            m[3] = MdObjectBaseXML.class.getMethod("closeUpdateMetadataXML", String.class, String.class);
            m[4] = MdObjectBaseXML.class.getMethod("createEmptyXML");
            m[5] = MdObjectBaseXML.class.getMethod("createObjectRefreshXML", CMetadata.class, boolean.class, boolean.class);
            m[6] = MdObjectBaseXML.class.getMethod("createObjectXML", CMetadata.class);
            // Overloads get separate slots: slot 6 is the one-argument createObjectXML and slot 7
            // the form with an added boolean, and their hashes differ too.
            m[7] = MdObjectBaseXML.class.getMethod("createObjectXML", CMetadata.class, boolean.class);
            m[8] = MdObjectBaseXML.class.getMethod("createUpdateAssociationXML");
            m[9] = MdObjectBaseXML.class.getMethod("createUpdateAssociationXML", CMetadata.class, StringBuffer.class);
            m[10] = MdObjectBaseXML.class.getMethod("createUpdateSimpleXML");
            m[11] = MdObjectBaseUtil.class.getMethod("delete");
            m[12] = MdObjectBaseUtil.class.getMethod("dispose");
            m[13] = MdObjectBaseXML.class.getMethod("doCreateUpdateXML", CMetadata.class);
            m[14] = MdObjectBaseUtil.class.getMethod("fireMdObjectModified", MdEvent.class);
            m[15] = Root.class.getMethod("getAccessControls");
            // Getter pairs follow one layout: the no-argument form takes one slot and the boolean
            // form the next, here slots 15 and 16.
            m[16] = Root.class.getMethod("getAccessControls", boolean.class);
            m[17] = DeployedComponent.class.getMethod("getAssociatedMachine");
            m[18] = DeployedComponent.class.getMethod("getAssociatedMachines");
            m[19] = DeployedComponent.class.getMethod("getAssociatedMachines", boolean.class);
            m[20] = MdObjectBaseUtil.class.getMethod("getAssociatedObjects", String.class);
            m[21] = MdObjectBaseUtil.class.getMethod("getAssociatedObjects", String.class, String.class);
            m[22] = MdObjectBaseUtil.class.getMethod("getAssociatedObjects", String.class, String.class, boolean.class, String.class, CMetadata.class);
            m[23] = MdObjectBaseUtil.class.getMethod("getAssociationNames");
            m[24] = MdObjectBaseUtil.class.getMethod("getAssocs");
            m[25] = MdObjectBaseUtil.class.getMethod("getAssocsWA");
            m[26] = MdObjectBaseUtil.class.getMethod("getAttributeNames");
            m[27] = MdObjectBaseUtil.class.getMethod("getAttrs");
            m[28] = MdObjectBaseUtil.class.getMethod("getAttrsStates");
            m[29] = MdObjectBase.class.getMethod("getCMetadataType");
            m[30] = MdObjectBase.class.getMethod("getChangeList");
            m[31] = MdObjectBaseUtil.class.getMethod("getChangeManagementState");
            m[32] = Root.class.getMethod("getChangeState");
            m[33] = Root.class.getMethod("getChangeStateMaxLength");
            m[34] = Root.class.getMethod("getChangeStateState");
            m[35] = Root.class.getMethod("getChanges");
            m[36] = Root.class.getMethod("getChanges", boolean.class);
            m[37] = MdObjectBaseUtil.class.getMethod("getChgMgtExternalIdentityImportType");
            m[38] = SoftwareComponent.class.getMethod("getClassIdentifier");
            m[39] = SoftwareComponent.class.getMethod("getClassIdentifierMaxLength");
            m[40] = SoftwareComponent.class.getMethod("getClassIdentifierState");
            m[41] = MdObjectBaseUtil.class.getMethod("getClientSideOnlyObject");
            m[42] = DeployedComponent.class.getMethod("getComputeTasks");
            m[43] = DeployedComponent.class.getMethod("getComputeTasks", boolean.class);
            m[44] = Root.class.getMethod("getCustomAssociations");
            m[45] = Root.class.getMethod("getCustomAssociations", boolean.class);
            m[46] = SoftwareComponent.class.getMethod("getCustomizedProperties");
            m[47] = SoftwareComponent.class.getMethod("getCustomizedProperties", boolean.class);
            m[48] = SoftwareComponent.class.getMethod("getCustomizedTransformations");
            m[49] = SoftwareComponent.class.getMethod("getCustomizedTransformations", boolean.class);
            m[50] = SoftwareComponent.class.getMethod("getCustomizedTypes");
            m[51] = SoftwareComponent.class.getMethod("getCustomizedTypes", boolean.class);
            m[52] = DeployedComponent.class.getMethod("getDataPackages");
            m[53] = DeployedComponent.class.getMethod("getDataPackages", boolean.class);
            m[54] = SoftwareComponent.class.getMethod("getDeployedComponents");
            m[55] = SoftwareComponent.class.getMethod("getDeployedComponents", boolean.class);
            m[56] = MdObjectBase.class.getMethod("getDesc");
            m[57] = MdObjectBase.class.getMethod("getDescMaxLength");
            m[58] = MdObjectBase.class.getMethod("getDescState");
            m[59] = DeployedComponent.class.getMethod("getDescriptiveComponent");
            m[60] = DeployedComponent.class.getMethod("getDescriptiveComponents");
            m[61] = DeployedComponent.class.getMethod("getDescriptiveComponents", boolean.class);
            m[62] = Root.class.getMethod("getDocuments");
            m[63] = Root.class.getMethod("getDocuments", boolean.class);
            m[64] = SoftwareComponent.class.getMethod("getEditedProperties");
            m[65] = SoftwareComponent.class.getMethod("getEditedProperties", boolean.class);
            m[66] = SoftwareComponent.class.getMethod("getEditedTypes");
            m[67] = SoftwareComponent.class.getMethod("getEditedTypes", boolean.class);
            m[68] = Root.class.getMethod("getExtensions");
            m[69] = Root.class.getMethod("getExtensions", boolean.class);
            m[70] = Root.class.getMethod("getExternalIdentities");
            m[71] = Root.class.getMethod("getExternalIdentities", boolean.class);
            m[72] = MdObjectBase.class.getMethod("getFQID");
            m[73] = Root.class.getMethod("getGroups");
            m[74] = Root.class.getMethod("getGroups", boolean.class);
            m[75] = MdObjectBase.class.getMethod("getId");
            m[76] = MdObjectBase.class.getMethod("getIdState");
            m[77] = SoftwareComponent.class.getMethod("getImplementedObjects");
            m[78] = SoftwareComponent.class.getMethod("getImplementedObjects", boolean.class);
            m[79] = Root.class.getMethod("getImplementors");
            m[80] = Root.class.getMethod("getImplementors", boolean.class);
            m[81] = DeployedComponent.class.getMethod("getInitProcesses");
            m[82] = DeployedComponent.class.getMethod("getInitProcesses", boolean.class);
            m[83] = DeployedComponent.class.getMethod("getInstallationLocation");
            m[84] = DeployedComponent.class.getMethod("getInstallationLocationMaxLength");
            m[85] = DeployedComponent.class.getMethod("getInstallationLocationState");
            m[86] = DeployedComponent.class.getMethod("getIsLicensed");
            m[87] = DeployedComponent.class.getMethod("getIsLicensedState");
            m[88] = Root.class.getMethod("getKeywords");
            m[89] = Root.class.getMethod("getKeywords", boolean.class);
            m[90] = DeployedComponent.class.getMethod("getLicenses");
            m[91] = DeployedComponent.class.getMethod("getLicenses", boolean.class);
            m[92] = Root.class.getMethod("getLocalizedAttributes");
            m[93] = Root.class.getMethod("getLocalizedAttributes", boolean.class);
            m[94] = Root.class.getMethod("getLockedBy");
            m[95] = Root.class.getMethod("getLockedByMaxLength");
            m[96] = Root.class.getMethod("getLockedByState");
            m[97] = SoftwareComponent.class.getMethod("getMajor");
            m[98] = SoftwareComponent.class.getMethod("getMajorState");
            m[99] = MdObjectBaseUtil.class.getMethod("getMdObjectAssociation", String.class);
            m[100] = MdObjectBase.class.getMethod("getMetadataCreated");
            m[101] = MdObjectBase.class.getMethod("getMetadataCreatedState");
            m[102] = MdObjectBase.class.getMethod("getMetadataUpdated");
            m[103] = MdObjectBase.class.getMethod("getMetadataUpdatedState");
            m[104] = SoftwareComponent.class.getMethod("getMinor");
            m[105] = SoftwareComponent.class.getMethod("getMinorState");
            m[106] = MdObjectBase.class.getMethod("getName");
            m[107] = MdObjectBase.class.getMethod("getNameMaxLength");
            m[108] = MdObjectBase.class.getMethod("getNameState");
            m[109] = DeployedComponent.class.getMethod("getNamedServices");
            m[110] = DeployedComponent.class.getMethod("getNamedServices", boolean.class);
            m[111] = Root.class.getMethod("getNotes");
            m[112] = Root.class.getMethod("getNotes", boolean.class);
            m[113] = MdObjectBase.class.getMethod("getObjectStore");
            m[114] = SoftwareComponent.class.getMethod("getPlatform");
            m[115] = SoftwareComponent.class.getMethod("getPlatformMaxLength");
            m[116] = SoftwareComponent.class.getMethod("getPlatformState");
            m[117] = MdObjectBaseUtil.class.getMethod("getPopulatedAssocs");
            m[118] = MdObjectBase.class.getMethod("getPredAssociations");
            m[119] = Root.class.getMethod("getPrimaryPropertyGroup");
            m[120] = Root.class.getMethod("getPrimaryPropertyGroups");
            m[121] = Root.class.getMethod("getPrimaryPropertyGroups", boolean.class);
            m[122] = SoftwareComponent.class.getMethod("getProductIdentifier");
            m[123] = SoftwareComponent.class.getMethod("getProductIdentifierMaxLength");
            m[124] = SoftwareComponent.class.getMethod("getProductIdentifierState");
            m[125] = SoftwareComponent.class.getMethod("getProductName");
            m[126] = SoftwareComponent.class.getMethod("getProductNameMaxLength");
            m[127] = SoftwareComponent.class.getMethod("getProductNameState");
            m[128] = Root.class.getMethod("getPrompts");
            m[129] = Root.class.getMethod("getPrompts", boolean.class);
            m[130] = Root.class.getMethod("getProperties");
            m[131] = Root.class.getMethod("getProperties", boolean.class);
            m[132] = SoftwareComponent.class.getMethod("getPropertyGroups");
            m[133] = SoftwareComponent.class.getMethod("getPropertyGroups", boolean.class);
            m[134] = Root.class.getMethod("getPropertySets");
            m[135] = Root.class.getMethod("getPropertySets", boolean.class);
            m[136] = DeployedComponent.class.getMethod("getProviderConnections");
            m[137] = DeployedComponent.class.getMethod("getProviderConnections", boolean.class);
            m[138] = PrimaryType.class.getMethod("getPublicType");
            m[139] = PrimaryType.class.getMethod("getPublicTypeMaxLength");
            m[140] = PrimaryType.class.getMethod("getPublicTypeState");
            m[141] = Root.class.getMethod("getReferencedObjects");
            m[142] = Root.class.getMethod("getReferencedObjects", boolean.class);
            m[143] = DeployedComponent.class.getMethod("getRegisteredEvents");
            m[144] = DeployedComponent.class.getMethod("getRegisteredEvents", boolean.class);
            m[145] = MdObjectBase.class.getMethod("getRepositoryID");
            m[146] = MdObjectBase.class.getMethod("getRequiredAssociations");
            m[147] = Root.class.getMethod("getResponsibleParties");
            m[148] = Root.class.getMethod("getResponsibleParties", boolean.class);
            m[149] = DeployedComponent.class.getMethod("getServiceNames");
            m[150] = DeployedComponent.class.getMethod("getServiceNames", boolean.class);
            m[151] = DeployedComponent.class.getMethod("getServiceTypes");
            m[152] = DeployedComponent.class.getMethod("getServiceTypes", boolean.class);
            m[153] = SoftwareComponent.class.getMethod("getSoftwareGroups");
            m[154] = SoftwareComponent.class.getMethod("getSoftwareGroups", boolean.class);
            m[155] = SoftwareComponent.class.getMethod("getSoftwareTrees");
            m[156] = SoftwareComponent.class.getMethod("getSoftwareTrees", boolean.class);
            m[157] = SoftwareComponent.class.getMethod("getSoftwareVersion");
            m[158] = SoftwareComponent.class.getMethod("getSoftwareVersionMaxLength");
            m[159] = SoftwareComponent.class.getMethod("getSoftwareVersionState");
            m[160] = DeployedComponent.class.getMethod("getSourceConnections");
            m[161] = DeployedComponent.class.getMethod("getSourceConnections", boolean.class);
            m[162] = Root.class.getMethod("getSourceTransformations");
            m[163] = Root.class.getMethod("getSourceTransformations", boolean.class);
            m[164] = Root.class.getMethod("getSpecSourceTransformations");
            m[165] = Root.class.getMethod("getSpecSourceTransformations", boolean.class);
            m[166] = Root.class.getMethod("getSpecTargetTransformations");
            m[167] = Root.class.getMethod("getSpecTargetTransformations", boolean.class);
            m[168] = SoftwareComponent.class.getMethod("getSpecVendor");
            m[169] = SoftwareComponent.class.getMethod("getSpecVendorMaxLength");
            m[170] = SoftwareComponent.class.getMethod("getSpecVendorState");
            m[171] = SoftwareComponent.class.getMethod("getSpecVersion");
            m[172] = SoftwareComponent.class.getMethod("getSpecVersionMaxLength");
            m[173] = SoftwareComponent.class.getMethod("getSpecVersionState");
            m[174] = MdObjectBase.class.getMethod("getState");
            m[175] = Root.class.getMethod("getTSObjectNamespace");
            m[176] = Root.class.getMethod("getTSObjectNamespaces");
            // Setter pairs mirror the getters: the single-list form takes one slot and the form
            // with an extra int the next, here 223 and 224.
            m[177] = Root.class.getMethod("getTSObjectNamespaces", boolean.class);
            m[178] = Root.class.getMethod("getTargetTransformations");
            m[179] = Root.class.getMethod("getTargetTransformations", boolean.class);
            m[180] = Root.class.getMethod("getTimestamps");
            m[181] = Root.class.getMethod("getTimestamps", boolean.class);
            m[182] = Root.class.getMethod("getTrees");
            m[183] = Root.class.getMethod("getTrees", boolean.class);
            m[184] = MdObjectBaseXML.class.getMethod("getUpdateSimpleSubstring");
            m[185] = MdObjectBaseUtil.class.getMethod("getUpdatedAttrs");
            m[186] = Root.class.getMethod("getUsageVersion");
            m[187] = Root.class.getMethod("getUsageVersionState");
            m[188] = DeployedComponent.class.getMethod("getUsedByComponents");
            m[189] = DeployedComponent.class.getMethod("getUsedByComponents", boolean.class);
            m[190] = Root.class.getMethod("getUsedByPrototypes");
            m[191] = Root.class.getMethod("getUsedByPrototypes", boolean.class);
            m[192] = DeployedComponent.class.getMethod("getUsingComponents");
            m[193] = DeployedComponent.class.getMethod("getUsingComponents", boolean.class);
            m[194] = Root.class.getMethod("getUsingPrototype");
            m[195] = Root.class.getMethod("getUsingPrototypes");
            m[196] = Root.class.getMethod("getUsingPrototypes", boolean.class);
            m[197] = SoftwareComponent.class.getMethod("getValidatedProperties");
            m[198] = SoftwareComponent.class.getMethod("getValidatedProperties", boolean.class);
            m[199] = SoftwareComponent.class.getMethod("getValidatedTypes");
            m[200] = SoftwareComponent.class.getMethod("getValidatedTypes", boolean.class);
            m[201] = Root.class.getMethod("getVariables");
            m[202] = Root.class.getMethod("getVariables", boolean.class);
            m[203] = SoftwareComponent.class.getMethod("getVendor");
            m[204] = SoftwareComponent.class.getMethod("getVendorIdentifier");
            m[205] = SoftwareComponent.class.getMethod("getVendorIdentifierMaxLength");
            m[206] = SoftwareComponent.class.getMethod("getVendorIdentifierState");
            m[207] = SoftwareComponent.class.getMethod("getVendorMaxLength");
            m[208] = SoftwareComponent.class.getMethod("getVendorState");
            m[209] = MdObjectBaseUtil.class.getMethod("getViewList");
            m[210] = SoftwareComponent.class.getMethod("initializePredObjects");
            m[211] = SoftwareComponent.class.getMethod("initializeRequiredObjects");
            m[212] = MdObjectBase.class.getMethod("isAssociationRequired", String.class);
            m[213] = MdObjectBaseUtil.class.getMethod("isCheckedOut");
            m[214] = MdObjectBaseUtil.class.getMethod("isLocked");
            m[215] = MdObjectBase.class.getMethod("isNewObject");
            m[216] = MdObjectBase.class.getMethod("isPredAssociation", String.class);
            m[217] = MdObjectBaseUtil.class.getMethod("objectModified");
            m[218] = MdObjectBase.class.getMethod("removeElementFromChangeList", CMetadata.class);
            m[219] = MdObjectBaseUtil.class.getMethod("removeMdObjectListener", MdObjectListener.class);
            m[220] = MdObjectBase.class.getMethod("resetObject");
            m[221] = MdObjectBase.class.getMethod("resetState", int.class);
            m[222] = MdObjectBase.class.getMethod("resetStates");
            m[223] = Root.class.getMethod("setAccessControls", AssociationList.class);
            m[224] = Root.class.getMethod("setAccessControls", AssociationList.class, int.class);
            m[225] = DeployedComponent.class.getMethod("setAssociatedMachine", Machine.class);
            m[226] = DeployedComponent.class.getMethod("setAssociatedMachines", AssociationList.class);
            m[227] = DeployedComponent.class.getMethod("setAssociatedMachines", AssociationList.class, int.class);
            m[228] = MdObjectBaseUtil.class.getMethod("setAttrs", Map.class);
            m[229] = MdObjectBase.class.getMethod("setCMetadataType", String.class);
            m[230] = MdObjectBaseUtil.class.getMethod("setChangeManagementTargetRepository", String.class);
            m[231] = Root.class.getMethod("setChangeState", String.class);
            m[232] = Root.class.getMethod("setChangeState", String.class, int.class);
            m[233] = Root.class.getMethod("setChangeStateState", int.class);
            m[234] = Root.class.getMethod("setChanges", AssociationList.class);
            m[235] = Root.class.getMethod("setChanges", AssociationList.class, int.class);
            m[236] = MdObjectBaseUtil.class.getMethod("setChgMgtExternalIdentityImportType", int.class);
            m[237] = SoftwareComponent.class.getMethod("setClassIdentifier", String.class);
            m[238] = SoftwareComponent.class.getMethod("setClassIdentifier", String.class, int.class);
            m[239] = SoftwareComponent.class.getMethod("setClassIdentifierState", int.class);
            // setIsLicensed has four overloads in slots 287 to 290, two taking int and two taking
            // String. Each is a distinct Method found by its parameter classes.
            m[240] = MdObjectBaseUtil.class.getMethod("setClientSideOnlyObject", Object.class);
            m[241] = DeployedComponent.class.getMethod("setComputeTasks", AssociationList.class);
            m[242] = DeployedComponent.class.getMethod("setComputeTasks", AssociationList.class, int.class);
            m[243] = Root.class.getMethod("setCustomAssociations", AssociationList.class);
            m[244] = Root.class.getMethod("setCustomAssociations", AssociationList.class, int.class);
            m[245] = SoftwareComponent.class.getMethod("setCustomizedProperties", AssociationList.class);
            m[246] = SoftwareComponent.class.getMethod("setCustomizedProperties", AssociationList.class, int.class);
            m[247] = SoftwareComponent.class.getMethod("setCustomizedTransformations", AssociationList.class);
            m[248] = SoftwareComponent.class.getMethod("setCustomizedTransformations", AssociationList.class, int.class);
            m[249] = SoftwareComponent.class.getMethod("setCustomizedTypes", AssociationList.class);
            m[250] = SoftwareComponent.class.getMethod("setCustomizedTypes", AssociationList.class, int.class);
            m[251] = DeployedComponent.class.getMethod("setDataPackages", AssociationList.class);
            m[252] = DeployedComponent.class.getMethod("setDataPackages", AssociationList.class, int.class);
            m[253] = SoftwareComponent.class.getMethod("setDeployedComponents", AssociationList.class);
            // setMajor, and setMinor in slots 313 to 316, follow the same four-overload layout as
            // setIsLicensed: int, int plus int, String, String plus int.
            m[254] = SoftwareComponent.class.getMethod("setDeployedComponents", AssociationList.class, int.class);
            m[255] = MdObjectBase.class.getMethod("setDesc", String.class);
            m[256] = MdObjectBase.class.getMethod("setDesc", String.class, int.class);
            m[257] = MdObjectBase.class.getMethod("setDescState", int.class);
            m[258] = DeployedComponent.class.getMethod("setDescriptiveComponent", SoftwareComponent.class);
            m[259] = DeployedComponent.class.getMethod("setDescriptiveComponents", AssociationList.class);
            m[260] = DeployedComponent.class.getMethod("setDescriptiveComponents", AssociationList.class, int.class);
            m[261] = Root.class.getMethod("setDocuments", AssociationList.class);
            m[262] = Root.class.getMethod("setDocuments", AssociationList.class, int.class);
            m[263] = SoftwareComponent.class.getMethod("setEditedProperties", AssociationList.class);
            m[264] = SoftwareComponent.class.getMethod("setEditedProperties", AssociationList.class, int.class);
            m[265] = SoftwareComponent.class.getMethod("setEditedTypes", AssociationList.class);
            m[266] = SoftwareComponent.class.getMethod("setEditedTypes", AssociationList.class, int.class);
            m[267] = Root.class.getMethod("setExtensions", AssociationList.class);
            m[268] = Root.class.getMethod("setExtensions", AssociationList.class, int.class);
            m[269] = Root.class.getMethod("setExternalIdentities", AssociationList.class);
            m[270] = Root.class.getMethod("setExternalIdentities", AssociationList.class, int.class);
            m[271] = MdObjectBase.class.getMethod("setFQID", String.class);
            m[272] = MdObjectBase.class.getMethod("setFQID", String.class, int.class);
            m[273] = Root.class.getMethod("setGroups", AssociationList.class);
            m[274] = Root.class.getMethod("setGroups", AssociationList.class, int.class);
            m[275] = MdObjectBase.class.getMethod("setId", String.class);
            m[276] = MdObjectBase.class.getMethod("setId", String.class, int.class);
            m[277] = MdObjectBase.class.getMethod("setIdState", int.class);
            m[278] = SoftwareComponent.class.getMethod("setImplementedObjects", AssociationList.class);
            m[279] = SoftwareComponent.class.getMethod("setImplementedObjects", AssociationList.class, int.class);
            m[280] = Root.class.getMethod("setImplementors", AssociationList.class);
            m[281] = Root.class.getMethod("setImplementors", AssociationList.class, int.class);
            m[282] = DeployedComponent.class.getMethod("setInitProcesses", AssociationList.class);
            m[283] = DeployedComponent.class.getMethod("setInitProcesses", AssociationList.class, int.class);
            m[284] = DeployedComponent.class.getMethod("setInstallationLocation", String.class);
            m[285] = DeployedComponent.class.getMethod("setInstallationLocation", String.class, int.class);
            m[286] = DeployedComponent.class.getMethod("setInstallationLocationState", int.class);
            m[287] = DeployedComponent.class.getMethod("setIsLicensed", int.class);
            m[288] = DeployedComponent.class.getMethod("setIsLicensed", int.class, int.class);
            m[289] = DeployedComponent.class.getMethod("setIsLicensed", String.class);
            m[290] = DeployedComponent.class.getMethod("setIsLicensed", String.class, int.class);
            m[291] = DeployedComponent.class.getMethod("setIsLicensedState", int.class);
            m[292] = Root.class.getMethod("setKeywords", AssociationList.class);
            m[293] = Root.class.getMethod("setKeywords", AssociationList.class, int.class);
            m[294] = DeployedComponent.class.getMethod("setLicenses", AssociationList.class);
            m[295] = DeployedComponent.class.getMethod("setLicenses", AssociationList.class, int.class);
            m[296] = Root.class.getMethod("setLocalizedAttributes", AssociationList.class);
            m[297] = Root.class.getMethod("setLocalizedAttributes", AssociationList.class, int.class);
            m[298] = Root.class.getMethod("setLockedBy", String.class);
            m[299] = Root.class.getMethod("setLockedBy", String.class, int.class);
            m[300] = Root.class.getMethod("setLockedByState", int.class);
            m[301] = SoftwareComponent.class.getMethod("setMajor", int.class);
            m[302] = SoftwareComponent.class.getMethod("setMajor", int.class, int.class);
            m[303] = SoftwareComponent.class.getMethod("setMajor", String.class);
            m[304] = SoftwareComponent.class.getMethod("setMajor", String.class, int.class);
            m[305] = SoftwareComponent.class.getMethod("setMajorState", int.class);
            m[306] = MdObjectBaseUtil.class.getMethod("setMdObjectAssociation", AssociationList.class);
            m[307] = MdObjectBase.class.getMethod("setMetadataCreated", String.class);
            m[308] = MdObjectBase.class.getMethod("setMetadataCreated", String.class, int.class);
            m[309] = MdObjectBase.class.getMethod("setMetadataCreatedState", int.class);
            m[310] = MdObjectBase.class.getMethod("setMetadataUpdated", String.class);
            m[311] = MdObjectBase.class.getMethod("setMetadataUpdated", String.class, int.class);
            m[312] = MdObjectBase.class.getMethod("setMetadataUpdatedState", int.class);
            m[313] = SoftwareComponent.class.getMethod("setMinor", int.class);
            m[314] = SoftwareComponent.class.getMethod("setMinor", int.class, int.class);
            m[315] = SoftwareComponent.class.getMethod("setMinor", String.class);
            m[316] = SoftwareComponent.class.getMethod("setMinor", String.class, int.class);
            m[317] = SoftwareComponent.class.getMethod("setMinorState", int.class);
            m[318] = MdObjectBase.class.getMethod("setName", String.class);
            m[319] = MdObjectBase.class.getMethod("setName", String.class, int.class);
            m[320] = MdObjectBase.class.getMethod("setNameState", int.class);
            m[321] = DeployedComponent.class.getMethod("setNamedServices", AssociationList.class);
            m[322] = DeployedComponent.class.getMethod("setNamedServices", AssociationList.class, int.class);
            m[323] = Root.class.getMethod("setNotes", AssociationList.class);
            m[324] = Root.class.getMethod("setNotes", AssociationList.class, int.class);
            m[325] = MdObjectBase.class.getMethod("setObjectStore", MdStore.class);
            m[326] = SoftwareComponent.class.getMethod("setPlatform", String.class);
            m[327] = SoftwareComponent.class.getMethod("setPlatform", String.class, int.class);
            m[328] = SoftwareComponent.class.getMethod("setPlatformState", int.class);
            m[329] = Root.class.getMethod("setPrimaryPropertyGroup", PropertyGroup.class);
            m[330] = Root.class.getMethod("setPrimaryPropertyGroups", AssociationList.class);
            m[331] = Root.class.getMethod("setPrimaryPropertyGroups", AssociationList.class, int.class);
            m[332] = SoftwareComponent.class.getMethod("setProductIdentifier", String.class);
            m[333] = SoftwareComponent.class.getMethod("setProductIdentifier", String.class, int.class);
            m[334] = SoftwareComponent.class.getMethod("setProductIdentifierState", int.class);
            m[335] = SoftwareComponent.class.getMethod("setProductName", String.class);
            m[336] = SoftwareComponent.class.getMethod("setProductName", String.class, int.class);
            m[337] = SoftwareComponent.class.getMethod("setProductNameState", int.class);
            m[338] = Root.class.getMethod("setPrompts", AssociationList.class);
            m[339] = Root.class.getMethod("setPrompts", AssociationList.class, int.class);
            m[340] = Root.class.getMethod("setProperties", AssociationList.class);
            m[341] = Root.class.getMethod("setProperties", AssociationList.class, int.class);
            m[342] = SoftwareComponent.class.getMethod("setPropertyGroups", AssociationList.class);
            m[343] = SoftwareComponent.class.getMethod("setPropertyGroups", AssociationList.class, int.class);
            m[344] = Root.class.getMethod("setPropertySets", AssociationList.class);
            // double.class is the primitive type; looking up Double.class instead would not match
            // the declared parameter and would end in NoSuchMethodException.
            m[345] = Root.class.getMethod("setPropertySets", AssociationList.class, int.class);
            m[346] = DeployedComponent.class.getMethod("setProviderConnections", AssociationList.class);
            m[347] = DeployedComponent.class.getMethod("setProviderConnections", AssociationList.class, int.class);
            m[348] = PrimaryType.class.getMethod("setPublicType", String.class);
            m[349] = PrimaryType.class.getMethod("setPublicType", String.class, int.class);
            m[350] = PrimaryType.class.getMethod("setPublicTypeState", int.class);
            m[351] = Root.class.getMethod("setReferencedObjects", AssociationList.class);
            m[352] = Root.class.getMethod("setReferencedObjects", AssociationList.class, int.class);
            m[353] = DeployedComponent.class.getMethod("setRegisteredEvents", AssociationList.class);
            m[354] = DeployedComponent.class.getMethod("setRegisteredEvents", AssociationList.class, int.class);
            m[355] = Root.class.getMethod("setResponsibleParties", AssociationList.class);
            m[356] = Root.class.getMethod("setResponsibleParties", AssociationList.class, int.class);
            m[357] = DeployedComponent.class.getMethod("setServiceNames", AssociationList.class);
            m[358] = DeployedComponent.class.getMethod("setServiceNames", AssociationList.class, int.class);
            m[359] = DeployedComponent.class.getMethod("setServiceTypes", AssociationList.class);
            m[360] = DeployedComponent.class.getMethod("setServiceTypes", AssociationList.class, int.class);
            m[361] = SoftwareComponent.class.getMethod("setSoftwareGroups", AssociationList.class);
            m[362] = SoftwareComponent.class.getMethod("setSoftwareGroups", AssociationList.class, int.class);
            m[363] = SoftwareComponent.class.getMethod("setSoftwareTrees", AssociationList.class);
            m[364] = SoftwareComponent.class.getMethod("setSoftwareTrees", AssociationList.class, int.class);
            m[365] = SoftwareComponent.class.getMethod("setSoftwareVersion", String.class);
            m[366] = SoftwareComponent.class.getMethod("setSoftwareVersion", String.class, int.class);
            m[367] = SoftwareComponent.class.getMethod("setSoftwareVersionState", int.class);
            m[368] = DeployedComponent.class.getMethod("setSourceConnections", AssociationList.class);
            m[369] = DeployedComponent.class.getMethod("setSourceConnections", AssociationList.class, int.class);
            m[370] = Root.class.getMethod("setSourceTransformations", AssociationList.class);
            m[371] = Root.class.getMethod("setSourceTransformations", AssociationList.class, int.class);
            m[372] = Root.class.getMethod("setSpecSourceTransformations", AssociationList.class);
            m[373] = Root.class.getMethod("setSpecSourceTransformations", AssociationList.class, int.class);
            m[374] = Root.class.getMethod("setSpecTargetTransformations", AssociationList.class);
            m[375] = Root.class.getMethod("setSpecTargetTransformations", AssociationList.class, int.class);
            m[376] = SoftwareComponent.class.getMethod("setSpecVendor", String.class);
            m[377] = SoftwareComponent.class.getMethod("setSpecVendor", String.class, int.class);
            m[378] = SoftwareComponent.class.getMethod("setSpecVendorState", int.class);
            m[379] = SoftwareComponent.class.getMethod("setSpecVersion", String.class);
            m[380] = SoftwareComponent.class.getMethod("setSpecVersion", String.class, int.class);
            m[381] = SoftwareComponent.class.getMethod("setSpecVersionState", int.class);
            m[382] = MdObjectBase.class.getMethod("setState", int.class);
            m[383] = Root.class.getMethod("setTSObjectNamespace", TSNamespace.class);
            m[384] = Root.class.getMethod("setTSObjectNamespaces", AssociationList.class);
            m[385] = Root.class.getMethod("setTSObjectNamespaces", AssociationList.class, int.class);
            m[386] = Root.class.getMethod("setTargetTransformations", AssociationList.class);
            m[387] = Root.class.getMethod("setTargetTransformations", AssociationList.class, int.class);
            m[388] = Root.class.getMethod("setTimestamps", AssociationList.class);
            m[389] = Root.class.getMethod("setTimestamps", AssociationList.class, int.class);
            m[390] = Root.class.getMethod("setTrees", AssociationList.class);
            m[391] = Root.class.getMethod("setTrees", AssociationList.class, int.class);
            m[392] = Root.class.getMethod("setUsageVersion", double.class);
            m[393] = Root.class.getMethod("setUsageVersion", double.class, int.class);
            m[394] = Root.class.getMethod("setUsageVersion", String.class);
            m[395] = Root.class.getMethod("setUsageVersion", String.class, int.class);
            m[396] = Root.class.getMethod("setUsageVersionState", int.class);
            m[397] = DeployedComponent.class.getMethod("setUsedByComponents", AssociationList.class);
            m[398] = DeployedComponent.class.getMethod("setUsedByComponents", AssociationList.class, int.class);
            m[399] = Root.class.getMethod("setUsedByPrototypes", AssociationList.class);
            m[400] = Root.class.getMethod("setUsedByPrototypes", AssociationList.class, int.class);
            m[401] = DeployedComponent.class.getMethod("setUsingComponents", AssociationList.class);
            m[402] = DeployedComponent.class.getMethod("setUsingComponents", AssociationList.class, int.class);
            m[403] = Root.class.getMethod("setUsingPrototype", Root.class);
            m[404] = Root.class.getMethod("setUsingPrototypes", AssociationList.class);
            m[405] = Root.class.getMethod("setUsingPrototypes", AssociationList.class, int.class);
            m[406] = SoftwareComponent.class.getMethod("setValidatedProperties", AssociationList.class);
            m[407] = SoftwareComponent.class.getMethod("setValidatedProperties", AssociationList.class, int.class);
            m[408] = SoftwareComponent.class.getMethod("setValidatedTypes", AssociationList.class);
            m[409] = SoftwareComponent.class.getMethod("setValidatedTypes", AssociationList.class, int.class);
            m[410] = Root.class.getMethod("setVariables", AssociationList.class);
            m[411] = Root.class.getMethod("setVariables", AssociationList.class, int.class);
            m[412] = SoftwareComponent.class.getMethod("setVendor", String.class);
            m[413] = SoftwareComponent.class.getMethod("setVendor", String.class, int.class);
            m[414] = SoftwareComponent.class.getMethod("setVendorIdentifier", String.class);
            m[415] = SoftwareComponent.class.getMethod("setVendorIdentifier", String.class, int.class);
            m[416] = SoftwareComponent.class.getMethod("setVendorIdentifierState", int.class);
            m[417] = SoftwareComponent.class.getMethod("setVendorState", int.class);
            m[418] = MdObjectBaseUtil.class.getMethod("updateAssnsIds", String.class, String.class);
            m[419] = MdObjectBaseXML.class.getMethod("updateMetadataAll");
            // Slots 420 to 423 come after the rest of the table, yet the methods that use them sit
            // among the setters further down. Only the index matters, not where a method appears
            // in the file.
            m[420] = SoftwareComponent.class.getMethod("getDependentComponents");
            m[421] = SoftwareComponent.class.getMethod("getDependentComponents", boolean.class);
            m[422] = SoftwareComponent.class.getMethod("setDependentComponents", AssociationList.class);
            m[423] = SoftwareComponent.class.getMethod("setDependentComponents", AssociationList.class, int.class);
        }
        catch (NoSuchMethodException e) {
            // An Error thrown from a static initializer propagates as itself and leaves the class
            // in an erroneous state, so any later attempt to use the class fails with
            // NoClassDefFoundError instead of retrying the lookups.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Called with the reference that connects to the exported server object; the stub needs
     * nothing else to work.
     */
    public DeployedComponentImpl_Stub(RemoteRef ref)
    {
        // RemoteObject keeps the reference in its protected field ref, which call and callMd read
        // on every invocation.
        super(ref);
    }

    /** Forwards call i; a checked exception the method does not declare comes back as UnexpectedException. */
    private Object call(int i, Object[] args, long hash) throws RemoteException
    {
        try {
            // The reference gets the stub itself, the Method from slot i, the argument array (null
            // for no-argument methods) and the hash, and returns the unmarshalled reply as an
            // Object; void methods get back a value they ignore.
            return ref.invoke(this, m[i], args, hash);
        }
        catch (RuntimeException | RemoteException e) {
            // Unchecked exceptions and RemoteException, including its subclasses, pass through
            // unchanged. This clause must come before the Exception clause, or they would be
            // wrapped as well.
            throw e;
        }
        catch (Exception e) {
            // RemoteRef.invoke is declared to throw Exception, so this catches every remaining
            // checked exception. UnexpectedException extends RemoteException, which lets it fit
            // the narrow throws clause, and it keeps the original as its cause. Errors are not
            // caught here.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /** Forwards call i; a checked exception the method does not declare comes back as UnexpectedException. */
    private Object callMd(int i, Object[] args, long hash) throws RemoteException, MdException
    {
        try {
            // The invocation is identical to the one in call; only the exception handling below
            // differs.
            return ref.invoke(this, m[i], args, hash);
        }
        catch (RuntimeException | RemoteException | MdException e) {
            // Adding MdException to this clause is what separates callMd from call; anything else
            // checked still ends up wrapped below.
            throw e;
        }
        catch (Exception e) {
            // Reached by checked exceptions other than RemoteException and MdException; the
            // wrapper keeps the original as its cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The CMetadata travels as the only array element to slot 0. Because the signature has no
     * MdException, call is used, and the void reply is dropped.
     */
    public void addElementToChangeList(CMetadata arg0) throws RemoteException
    {
        call(0, new Object[] { arg0 }, -1990741574426083040L);
    }

    /**
     * Slot 1 receives the listener as its single argument; the stub keeps no listener list of its
     * own, it only forwards the object.
     */
    public void addMdObjectListener(MdObjectListener arg0) throws RemoteException
    {
        call(1, new Object[] { arg0 }, -4720786152356348586L);
    }

    /**
     * A no-argument method passes null instead of an empty array, so slot 2 is invoked with
     * nothing to marshal.
     */
    public void clearChangeList() throws RemoteException
    {
        call(2, null, -2024542179687915963L);
    }

    /**
     * Arguments go into the array in declaration order, arg0 first, matching the parameter order
     * of slot 3's Method. The Object reply is cast to String, and a null reply stays null through
     * the cast.
     */
    public String closeUpdateMetadataXML(String arg0, String arg1) throws RemoteException
    {
        return (String) call(3, new Object[] { arg0, arg1 }, -4746782254993505076L);
    }

    /**
     * Slot 4 with no arguments; if the reply were not a String, the cast here would throw
     * ClassCastException on the client.
     */
    public String createEmptyXML() throws RemoteException
    {
        return (String) call(4, null, -4269414655192073366L);
    }

    /**
     * Both flags are autoboxed, so a call with (obj, true, false) sends the array {obj,
     * Boolean.TRUE, Boolean.FALSE} to slot 5.
     */
    public String createObjectRefreshXML(CMetadata arg0, boolean arg1, boolean arg2) throws RemoteException
    {
        return (String) call(5, new Object[] { arg0, arg1, arg2 }, -7721788263493697650L);
    }

    /**
     * The one-argument overload uses slot 6 and its own hash, which is what keeps it apart from
     * the two-argument form in slot 7.
     */
    public String createObjectXML(CMetadata arg0) throws RemoteException
    {
        return (String) call(6, new Object[] { arg0 }, -5098081672889794537L);
    }

    /**
     * Slot 7 gets the CMetadata plus a boxed boolean. Pairing this hash with slot 6's Method would
     * make the hash and the marshalled parameters disagree.
     */
    public String createObjectXML(CMetadata arg0, boolean arg1) throws RemoteException
    {
        return (String) call(7, new Object[] { arg0, arg1 }, -1151464188506457769L);
    }

    /**
     * Declares MdException, so it goes through callMd, and an MdException from the remote side
     * reaches the caller as itself rather than wrapped.
     */
    public String createUpdateAssociationXML() throws MdException, RemoteException
    {
        return (String) callMd(8, null, 350319765615670359L);
    }

    /**
     * The StringBuffer is forwarded as the second array element to slot 9. The method returns only
     * the cast String reply and does nothing further with the buffer.
     */
    public String createUpdateAssociationXML(CMetadata arg0, StringBuffer arg1) throws MdException, RemoteException
    {
        return (String) callMd(9, new Object[] { arg0, arg1 }, 5880887552887714854L);
    }

    /**
     * Unlike the association variant in slot 8, this signature has no MdException, so slot 10 is
     * reached through call.
     */
    public String createUpdateSimpleXML() throws RemoteException
    {
        return (String) call(10, null, 4091282605462886992L);
    }

    /**
     * The reply arrives as a Boolean and is unwrapped with booleanValue(); a null reply would
     * throw NullPointerException at this unboxing step.
     */
    public boolean delete() throws RemoteException
    {
        return ((Boolean) call(11, null, -4453629704624653432L)).booleanValue();
    }

    /**
     * Slot 12 with no arguments; the stub holds no state besides the inherited reference, and this
     * call leaves that reference in place.
     */
    public void dispose() throws RemoteException
    {
        call(12, null, 1608810790517582623L);
    }

    /**
     * Slot 13 uses callMd because the interface lets this method throw MdException.
     */
    public String doCreateUpdateXML(CMetadata arg0) throws MdException, RemoteException
    {
        return (String) callMd(13, new Object[] { arg0 }, 3549564216385826919L);
    }

    /**
     * The MdEvent is the single argument sent to slot 14; nothing is fired on the client side.
     */
    public void fireMdObjectModified(MdEvent arg0) throws RemoteException
    {
        call(14, new Object[] { arg0 }, 1699150001193450371L);
    }

    /**
     * Getter pair: this no-argument form uses slot 15 and the boolean form uses slot 16, each with
     * its own hash, and both go through callMd.
     */
    public AssociationList getAccessControls() throws RemoteException, MdException
    {
        return (AssociationList) callMd(15, null, 1481326129195368192L);
    }

    /**
     * The flag is boxed into the array for slot 16; the stub passes it on without looking at it.
     */
    public AssociationList getAccessControls(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(16, new Object[] { arg0 }, 7925838394770310519L);
    }

    /**
     * The reply is cast to Machine, so whatever object comes back must implement that interface,
     * or the cast throws ClassCastException.
     */
    public Machine getAssociatedMachine() throws RemoteException, MdException
    {
        return (Machine) callMd(17, null, -6772997680504421138L);
    }

    /**
     * Slot 18 with no arguments; the reply is cast to AssociationList.
     */
    public AssociationList getAssociatedMachines() throws RemoteException, MdException
    {
        return (AssociationList) callMd(18, null, -1554439039564574706L);
    }

    /**
     * Same list as slot 18's, but with a boxed flag sent to slot 19.
     */
    public AssociationList getAssociatedMachines(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(19, new Object[] { arg0 }, 8097208445227229357L);
    }

    /**
     * First of three getAssociatedObjects overloads (slots 20 to 22), told apart on the wire only
     * by their slot and hash.
     */
    public AssociationList getAssociatedObjects(String arg0) throws MdException, RemoteException
    {
        return (AssociationList) callMd(20, new Object[] { arg0 }, -7435269746733065834L);
    }

    /**
     * Both strings go in declaration order to slot 21; swapping them would swap their roles on the
     * remote side.
     */
    public AssociationList getAssociatedObjects(String arg0, String arg1) throws MdException, RemoteException
    {
        return (AssociationList) callMd(21, new Object[] { arg0, arg1 }, 5806953619657261262L);
    }

    /**
     * The widest overload: five arguments go to slot 22 through callMd.
     */
    public AssociationList getAssociatedObjects(String arg0, String arg1, boolean arg2, String arg3, CMetadata arg4) throws MdException, RemoteException
    {
        // The boolean is boxed in place, so the arguments ("a", "b", true, "c", obj) become the
        // array {"a", "b", Boolean.TRUE, "c", obj}.
        return (AssociationList) callMd(22, new Object[] { arg0, arg1, arg2, arg3, arg4 }, -4774715135705941653L);
    }

    /**
     * The raw List from slot 23 is cast without checking its element type; elements are only
     * checked when a caller reads them.
     */
    public List getAssociationNames() throws RemoteException
    {
        return (List) call(23, null, 3890851758974744001L);
    }

    /**
     * Slot 24's reply is cast to the raw Map interface, so any Map implementation the remote side
     * returns is accepted.
     */
    public Map getAssocs() throws RemoteException
    {
        return (Map) call(24, null, 2392936847184099905L);
    }

    /**
     * Same handling as getAssocs, but through slot 25 and its own hash.
     */
    public Map getAssocsWA() throws RemoteException
    {
        return (Map) call(25, null, 6968814354579400706L);
    }

    /**
     * Slot 26; the reply is cast to the raw List.
     */
    public List getAttributeNames() throws RemoteException
    {
        return (List) call(26, null, -8893295288245142044L);
    }

    /**
     * Slot 27 with no arguments; the reply is cast to Map.
     */
    public Map getAttrs() throws RemoteException
    {
        return (Map) call(27, null, 8142861199929692909L);
    }

    /**
     * Slot 28 uses call, since there is no MdException in its signature.
     */
    public Map getAttrsStates() throws RemoteException
    {
        return (Map) call(28, null, 2297842177779538392L);
    }

    /**
     * Slot 29; the reply is cast to String.
     */
    public String getCMetadataType() throws RemoteException
    {
        return (String) call(29, null, 6163895696608770215L);
    }

    /**
     * Vector is a concrete class, so the reply from slot 30 must be a Vector or a subclass of it,
     * not just any List.
     */
    public Vector getChangeList() throws RemoteException
    {
        return (Vector) call(30, null, -4147826961510871101L);
    }

    /**
     * Int replies arrive as Integer and are unwrapped with intValue(); a null reply would throw
     * NullPointerException here.
     */
    public int getChangeManagementState() throws RemoteException
    {
        return ((Integer) call(31, null, 5242063007152336519L)).intValue();
    }

    /**
     * Slot 32; a String getter that uses call because its signature declares no MdException.
     */
    public String getChangeState() throws RemoteException
    {
        return (String) call(32, null, 570029318228387576L);
    }

    /**
     * Slot 33; the Integer reply is unboxed.
     */
    public int getChangeStateMaxLength() throws RemoteException
    {
        return ((Integer) call(33, null, 5050263655183665408L)).intValue();
    }

    /**
     * Slot 34; unboxed like the other int getters.
     */
    public int getChangeStateState() throws RemoteException
    {
        return ((Integer) call(34, null, 1767205342568223797L)).intValue();
    }

    /**
     * Slot 35 through callMd; the reply is cast to AssociationList.
     */
    public AssociationList getChanges() throws RemoteException, MdException
    {
        return (AssociationList) callMd(35, null, 1647312291919747228L);
    }

    /**
     * Boolean form of slot 35, sent as slot 36 with the flag boxed.
     */
    public AssociationList getChanges(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(36, new Object[] { arg0 }, 8761897471568256397L);
    }

    /**
     * Slot 37; the int reply is unwrapped from its Integer.
     */
    public int getChgMgtExternalIdentityImportType() throws RemoteException
    {
        return ((Integer) call(37, null, 8834767869111251025L)).intValue();
    }

    /**
     * Slot 38, declared on SoftwareComponent and reached through this stub because the class
     * implements that interface.
     */
    public String getClassIdentifier() throws RemoteException
    {
        return (String) call(38, null, 2381119033144444742L);
    }

    /**
     * Slot 39; the Integer reply is unboxed.
     */
    public int getClassIdentifierMaxLength() throws RemoteException
    {
        return ((Integer) call(39, null, -5538627396480424853L)).intValue();
    }

    /**
     * Slot 40; unboxed the same way.
     */
    public int getClassIdentifierState() throws RemoteException
    {
        return ((Integer) call(40, null, -1734229207320975586L)).intValue();
    }

    /**
     * Slot 41's reply is returned as a plain Object with no cast, so whatever type the remote side
     * sends back reaches the caller unchanged.
     */
    public Object getClientSideOnlyObject() throws RemoteException
    {
        return call(41, null, 8813689706677191849L);
    }

    /**
     * Slot 42, declared on DeployedComponent; callMd lets an MdException through as itself.
     */
    public AssociationList getComputeTasks() throws RemoteException, MdException
    {
        return (AssociationList) callMd(42, null, -3946969063800068241L);
    }

    /**
     * Slot 43 with the flag boxed; the reply is cast to AssociationList.
     */
    public AssociationList getComputeTasks(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(43, new Object[] { arg0 }, -8043412829414057004L);
    }

    /**
     * Slot 44, a Root getter; handled exactly like the DeployedComponent list getters.
     */
    public AssociationList getCustomAssociations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(44, null, 8765355905318371939L);
    }

    /**
     * Slot 45; the boolean goes across as a Boolean.
     */
    public AssociationList getCustomAssociations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(45, new Object[] { arg0 }, 1264207317874745420L);
    }

    /**
     * Slot 46 with no arguments, through callMd.
     */
    public AssociationList getCustomizedProperties() throws RemoteException, MdException
    {
        return (AssociationList) callMd(46, null, -4006761662414714244L);
    }

    /**
     * Slot 47, the flag form of slot 46.
     */
    public AssociationList getCustomizedProperties(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(47, new Object[] { arg0 }, -8293861366485511523L);
    }

    /**
     * Slot 48; the reply is cast to AssociationList.
     */
    public AssociationList getCustomizedTransformations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(48, null, 8369167908537608595L);
    }

    /**
     * Slot 49 with a boxed flag.
     */
    public AssociationList getCustomizedTransformations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(49, new Object[] { arg0 }, -4783986533569817059L);
    }

    /**
     * Slot 50 through callMd.
     */
    public AssociationList getCustomizedTypes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(50, null, -6693359836799838380L);
    }

    /**
     * Slot 51, the flag form of slot 50.
     */
    public AssociationList getCustomizedTypes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(51, new Object[] { arg0 }, 686451815760609512L);
    }

    /**
     * Slot 52; the reply is cast to AssociationList.
     */
    public AssociationList getDataPackages() throws RemoteException, MdException
    {
        return (AssociationList) callMd(52, null, -7068486113139374182L);
    }

    /**
     * Slot 53 with the flag boxed into a one-element array.
     */
    public AssociationList getDataPackages(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(53, new Object[] { arg0 }, -2538909976154467546L);
    }

    /**
     * Slot 54, declared on SoftwareComponent.
     */
    public AssociationList getDeployedComponents() throws RemoteException, MdException
    {
        return (AssociationList) callMd(54, null, -6950566301635931210L);
    }

    /**
     * Slot 55, the flag form of slot 54.
     */
    public AssociationList getDeployedComponents(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(55, new Object[] { arg0 }, 2940580308707096158L);
    }

    /**
     * Slot 56; the String reply passes through a cast, which leaves a null as null.
     */
    public String getDesc() throws RemoteException
    {
        return (String) call(56, null, 1984666277108958352L);
    }

    /**
     * Slot 57; the Integer reply is unboxed.
     */
    public int getDescMaxLength() throws RemoteException
    {
        return ((Integer) call(57, null, 5467306474692023777L)).intValue();
    }

    /**
     * Slot 58; unboxed, so the remote side must send back an Integer.
     */
    public int getDescState() throws RemoteException
    {
        return ((Integer) call(58, null, -9060511088702895929L)).intValue();
    }

    /**
     * The reply is cast to SoftwareComponent, the single-object counterpart of the list returned
     * by slots 60 and 61.
     */
    public SoftwareComponent getDescriptiveComponent() throws RemoteException, MdException
    {
        return (SoftwareComponent) callMd(59, null, -7196383334123204528L);
    }

    /**
     * Slot 60 with no arguments, through callMd.
     */
    public AssociationList getDescriptiveComponents() throws RemoteException, MdException
    {
        return (AssociationList) callMd(60, null, 7979198346145498883L);
    }

    /**
     * Slot 61 with a boxed flag.
     */
    public AssociationList getDescriptiveComponents(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(61, new Object[] { arg0 }, -3646566917175798570L);
    }

    /**
     * Slot 62; the reply is cast to AssociationList.
     */
    public AssociationList getDocuments() throws RemoteException, MdException
    {
        return (AssociationList) callMd(62, null, 296380867538076543L);
    }

    /**
     * Slot 63 with the flag boxed.
     */
    public AssociationList getDocuments(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(63, new Object[] { arg0 }, -8602162667243682858L);
    }

    /**
     * Slot 64 through callMd.
     */
    public AssociationList getEditedProperties() throws RemoteException, MdException
    {
        return (AssociationList) callMd(64, null, -6011588271134381701L);
    }

    /**
     * Slot 65, the flag form of slot 64.
     */
    public AssociationList getEditedProperties(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(65, new Object[] { arg0 }, -3907272749932748521L);
    }

    /**
     * Slot 66; the reply is cast to AssociationList.
     */
    public AssociationList getEditedTypes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(66, null, 5570230772009150300L);
    }

    /**
     * Slot 67 with a boxed flag.
     */
    public AssociationList getEditedTypes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(67, new Object[] { arg0 }, -4931821723222609925L);
    }

    /**
     * Slot 68 through callMd.
     */
    public AssociationList getExtensions() throws RemoteException, MdException
    {
        return (AssociationList) callMd(68, null, -237097545220498130L);
    }

    /**
     * Slot 69, the flag form of slot 68.
     */
    public AssociationList getExtensions(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(69, new Object[] { arg0 }, 2866276455189107870L);
    }

    /**
     * Slot 70; the reply is cast to AssociationList.
     */
    public AssociationList getExternalIdentities() throws RemoteException, MdException
    {
        return (AssociationList) callMd(70, null, -3245862713387310011L);
    }

    /**
     * Slot 71 with the flag boxed.
     */
    public AssociationList getExternalIdentities(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(71, new Object[] { arg0 }, -48479082393001572L);
    }

    /**
     * Slot 72; the reply is cast to String and goes through call.
     */
    public String getFQID() throws RemoteException
    {
        return (String) call(72, null, 7982066021981849224L);
    }

    /**
     * Slot 73 through callMd.
     */
    public AssociationList getGroups() throws RemoteException, MdException
    {
        return (AssociationList) callMd(73, null, -9137244000565812692L);
    }

    /**
     * Slot 74, the flag form of slot 73.
     */
    public AssociationList getGroups(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(74, new Object[] { arg0 }, 4741055441471359957L);
    }

    /**
     * Slot 75; there is no local cache, so each call is a fresh round trip to the remote object.
     */
    public String getId() throws RemoteException
    {
        return (String) call(75, null, -2624672516422252640L);
    }

    /**
     * Slot 76; the Integer reply is unboxed.
     */
    public int getIdState() throws RemoteException
    {
        return ((Integer) call(76, null, -4994937770117960840L)).intValue();
    }

    /**
     * Slot 77 through callMd.
     */
    public AssociationList getImplementedObjects() throws RemoteException, MdException
    {
        return (AssociationList) callMd(77, null, 6613212663653022826L);
    }

    /**
     * Slot 78 with a boxed flag.
     */
    public AssociationList getImplementedObjects(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(78, new Object[] { arg0 }, 2932581803309158555L);
    }

    /**
     * Slot 79; the reply is cast to AssociationList.
     */
    public AssociationList getImplementors() throws RemoteException, MdException
    {
        return (AssociationList) callMd(79, null, 2734496879660402324L);
    }

    /**
     * Slot 80, the flag form of slot 79.
     */
    public AssociationList getImplementors(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(80, new Object[] { arg0 }, 4152986565594012685L);
    }

    /**
     * Slot 81 through callMd.
     */
    public AssociationList getInitProcesses() throws RemoteException, MdException
    {
        return (AssociationList) callMd(81, null, 3513079249620596044L);
    }

    /**
     * Slot 82 with the flag boxed.
     */
    public AssociationList getInitProcesses(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(82, new Object[] { arg0 }, -1873822727179533518L);
    }

    /**
     * Slot 83; the reply is cast to String.
     */
    public String getInstallationLocation() throws RemoteException
    {
        return (String) call(83, null, -8781752607000207982L);
    }

    /**
     * Slot 84; the reply is unboxed to int.
     */
    public int getInstallationLocationMaxLength() throws RemoteException
    {
        return ((Integer) call(84, null, -6345841188099534574L)).intValue();
    }

    /**
     * Slot 85; unboxed the same way.
     */
    public int getInstallationLocationState() throws RemoteException
    {
        return ((Integer) call(85, null, -8583994263858453692L)).intValue();
    }

    /**
     * Returns int even though the setters also accept a String form; the reply from slot 86 must
     * arrive as an Integer for intValue() to work.
     */
    public int getIsLicensed() throws RemoteException
    {
        return ((Integer) call(86, null, 7287782974974536389L)).intValue();
    }

    /**
     * Slot 87; the Integer reply is unboxed.
     */
    public int getIsLicensedState() throws RemoteException
    {
        return ((Integer) call(87, null, -7682841875756898886L)).intValue();
    }

    /**
     * Slot 88 through callMd.
     */
    public AssociationList getKeywords() throws RemoteException, MdException
    {
        return (AssociationList) callMd(88, null, -7695616116762336839L);
    }

    /**
     * Slot 89 with a boxed flag.
     */
    public AssociationList getKeywords(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(89, new Object[] { arg0 }, -4135038753647886728L);
    }

    /**
     * Slot 90; the reply is cast to AssociationList.
     */
    public AssociationList getLicenses() throws RemoteException, MdException
    {
        return (AssociationList) callMd(90, null, 5145667413762311776L);
    }

    /**
     * Slot 91, the flag form of slot 90.
     */
    public AssociationList getLicenses(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(91, new Object[] { arg0 }, -6886825898651206835L);
    }

    /**
     * Slot 92 through callMd.
     */
    public AssociationList getLocalizedAttributes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(92, null, -8026949031719892674L);
    }

    /**
     * Slot 93 with the flag boxed.
     */
    public AssociationList getLocalizedAttributes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(93, new Object[] { arg0 }, 8200158678785911908L);
    }

    /**
     * Slot 94; the reply is cast to String.
     */
    public String getLockedBy() throws RemoteException
    {
        return (String) call(94, null, 5286113507560349541L);
    }

    /**
     * Slot 95; unboxed to int.
     */
    public int getLockedByMaxLength() throws RemoteException
    {
        return ((Integer) call(95, null, -2508989030361369839L)).intValue();
    }

    /**
     * Slot 96; unboxed to int.
     */
    public int getLockedByState() throws RemoteException
    {
        return ((Integer) call(96, null, -4713146496877882887L)).intValue();
    }

    /**
     * Slot 97; an int getter, while its setters in slots 301 to 304 accept both int and String.
     */
    public int getMajor() throws RemoteException
    {
        return ((Integer) call(97, null, 8553219498523394870L)).intValue();
    }

    /**
     * Slot 98; the Integer reply is unboxed.
     */
    public int getMajorState() throws RemoteException
    {
        return ((Integer) call(98, null, -6842650507025060921L)).intValue();
    }

    /**
     * Slot 99 takes the String argument and, unlike most one-argument getters, declares
     * MdException, so it uses callMd.
     */
    public AssociationList getMdObjectAssociation(String arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(99, new Object[] { arg0 }, -949566876170251421L);
    }

    /**
     * Slot 100; the reply is cast to String.
     */
    public String getMetadataCreated() throws RemoteException
    {
        return (String) call(100, null, 937748237164910261L);
    }

    /**
     * Slot 101; unboxed to int.
     */
    public int getMetadataCreatedState() throws RemoteException
    {
        return ((Integer) call(101, null, 4241877121733347313L)).intValue();
    }

    /**
     * Slot 102; the reply is cast to String.
     */
    public String getMetadataUpdated() throws RemoteException
    {
        return (String) call(102, null, -2246041512531293767L);
    }

    /**
     * Slot 103; unboxed to int.
     */
    public int getMetadataUpdatedState() throws RemoteException
    {
        return ((Integer) call(103, null, -8180682151175242569L)).intValue();
    }

    /**
     * Slot 104; same handling as getMajor, on its own slot and hash.
     */
    public int getMinor() throws RemoteException
    {
        return ((Integer) call(104, null, 4501617262235881727L)).intValue();
    }

    /**
     * Slot 105; the Integer reply is unboxed.
     */
    public int getMinorState() throws RemoteException
    {
        return ((Integer) call(105, null, -8625946934688694324L)).intValue();
    }

    /**
     * Slot 106; a plain String getter through call.
     */
    public String getName() throws RemoteException
    {
        return (String) call(106, null, 6317137956467216454L);
    }

    /**
     * Slot 107; unboxed to int.
     */
    public int getNameMaxLength() throws RemoteException
    {
        return ((Integer) call(107, null, 8682622800832896703L)).intValue();
    }

    /**
     * Slot 108; unboxed to int.
     */
    public int getNameState() throws RemoteException
    {
        return ((Integer) call(108, null, 3816273025498677832L)).intValue();
    }

    /**
     * Slot 109 through callMd.
     */
    public AssociationList getNamedServices() throws RemoteException, MdException
    {
        return (AssociationList) callMd(109, null, -5494590233569923330L);
    }

    /**
     * Slot 110 with a boxed flag.
     */
    public AssociationList getNamedServices(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(110, new Object[] { arg0 }, -9135125508713314623L);
    }

    /**
     * Slot 111; the reply is cast to AssociationList.
     */
    public AssociationList getNotes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(111, null, 8297067389425945312L);
    }

    /**
     * Slot 112, the flag form of slot 111.
     */
    public AssociationList getNotes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(112, new Object[] { arg0 }, 2736854202653967670L);
    }

    /**
     * The reply is cast to MdStore; its counterpart setObjectStore uses slot 325.
     */
    public MdStore getObjectStore() throws RemoteException
    {
        return (MdStore) call(113, null, 267330417291175339L);
    }

    /**
     * Slot 114; the reply is cast to String.
     */
    public String getPlatform() throws RemoteException
    {
        return (String) call(114, null, 3450916216261410965L);
    }

    /**
     * Slot 115; unboxed to int.
     */
    public int getPlatformMaxLength() throws RemoteException
    {
        return ((Integer) call(115, null, -991921736088604070L)).intValue();
    }

    /**
     * Slot 116; unboxed to int.
     */
    public int getPlatformState() throws RemoteException
    {
        return ((Integer) call(116, null, -7407578128050720552L)).intValue();
    }

    /**
     * Slot 117; the reply is cast to the raw Map interface.
     */
    public Map getPopulatedAssocs() throws RemoteException
    {
        return (Map) call(117, null, 5708679723137466759L);
    }

    /**
     * Slot 118; the reply must be a Vector for the cast to succeed.
     */
    public Vector getPredAssociations() throws RemoteException
    {
        return (Vector) call(118, null, 4850576326869181412L);
    }

    /**
     * Slot 119; the reply is cast to PropertyGroup, the single-object form of the lists in slots
     * 120 and 121.
     */
    public PropertyGroup getPrimaryPropertyGroup() throws RemoteException, MdException
    {
        return (PropertyGroup) callMd(119, null, 5840122505373863471L);
    }

    /**
     * Slot 120 through callMd.
     */
    public AssociationList getPrimaryPropertyGroups() throws RemoteException, MdException
    {
        return (AssociationList) callMd(120, null, -8758568368548346495L);
    }

    /**
     * Slot 121 with a boxed flag.
     */
    public AssociationList getPrimaryPropertyGroups(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(121, new Object[] { arg0 }, 3425329861205191556L);
    }

    /**
     * Slot 122; the reply is cast to String.
     */
    public String getProductIdentifier() throws RemoteException
    {
        return (String) call(122, null, -1655088405974265158L);
    }

    /**
     * Slot 123; unboxed to int.
     */
    public int getProductIdentifierMaxLength() throws RemoteException
    {
        return ((Integer) call(123, null, -1010838052474702968L)).intValue();
    }

    /**
     * Slot 124; unboxed to int.
     */
    public int getProductIdentifierState() throws RemoteException
    {
        return ((Integer) call(124, null, -4377623189670527108L)).intValue();
    }

    /**
     * Slot 125; the reply is cast to String.
     */
    public String getProductName() throws RemoteException
    {
        return (String) call(125, null, -9043466181679416747L);
    }

    /**
     * Slot 126; unboxed to int.
     */
    public int getProductNameMaxLength() throws RemoteException
    {
        return ((Integer) call(126, null, 6429347483240028704L)).intValue();
    }

    /**
     * Slot 127; unboxed to int.
     */
    public int getProductNameState() throws RemoteException
    {
        return ((Integer) call(127, null, -5411480865149074323L)).intValue();
    }

    /**
     * Slot 128 through callMd.
     */
    public AssociationList getPrompts() throws RemoteException, MdException
    {
        return (AssociationList) callMd(128, null, 2977876043593476591L);
    }

    /**
     * Slot 129 with the flag boxed.
     */
    public AssociationList getPrompts(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(129, new Object[] { arg0 }, -7597143817538723649L);
    }

    /**
     * Slot 130; the reply is cast to AssociationList.
     */
    public AssociationList getProperties() throws RemoteException, MdException
    {
        return (AssociationList) callMd(130, null, 8802974591754679306L);
    }

    /**
     * Slot 131, the flag form of slot 130.
     */
    public AssociationList getProperties(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(131, new Object[] { arg0 }, -8365999783289285000L);
    }

    /**
     * Slot 132, declared on SoftwareComponent.
     */
    public AssociationList getPropertyGroups() throws RemoteException, MdException
    {
        return (AssociationList) callMd(132, null, -8111716532677442021L);
    }

    /**
     * Slot 133 with a boxed flag.
     */
    public AssociationList getPropertyGroups(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(133, new Object[] { arg0 }, 1395971448356487469L);
    }

    /**
     * Slot 134 through callMd.
     */
    public AssociationList getPropertySets() throws RemoteException, MdException
    {
        return (AssociationList) callMd(134, null, -7300796067603529807L);
    }

    /**
     * Slot 135, the flag form of slot 134.
     */
    public AssociationList getPropertySets(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(135, new Object[] { arg0 }, 4164726756235574862L);
    }

    /**
     * Slot 136; the reply is cast to AssociationList.
     */
    public AssociationList getProviderConnections() throws RemoteException, MdException
    {
        return (AssociationList) callMd(136, null, -6224102033779409489L);
    }

    /**
     * Slot 137 with the flag boxed.
     */
    public AssociationList getProviderConnections(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(137, new Object[] { arg0 }, -9115297879622067753L);
    }

    /**
     * Slot 138, declared on PrimaryType; the reply is cast to String.
     */
    public String getPublicType() throws RemoteException
    {
        return (String) call(138, null, 11771362013618783L);
    }

    /**
     * Slot 139; unboxed to int.
     */
    public int getPublicTypeMaxLength() throws RemoteException
    {
        return ((Integer) call(139, null, 3862203232286857247L)).intValue();
    }

    /**
     * Slot 140; unboxed to int.
     */
    public int getPublicTypeState() throws RemoteException
    {
        return ((Integer) call(140, null, -3166294789867298794L)).intValue();
    }

    /**
     * Slot 141 through callMd.
     */
    public AssociationList getReferencedObjects() throws RemoteException, MdException
    {
        return (AssociationList) callMd(141, null, -1111645212667969028L);
    }

    /**
     * Slot 142 with a boxed flag.
     */
    public AssociationList getReferencedObjects(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(142, new Object[] { arg0 }, -4480670947255912665L);
    }

    /**
     * Slot 143; the reply is cast to AssociationList.
     */
    public AssociationList getRegisteredEvents() throws RemoteException, MdException
    {
        return (AssociationList) callMd(143, null, -7641790000879210843L);
    }

    /**
     * Slot 144, the flag form of slot 143.
     */
    public AssociationList getRegisteredEvents(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(144, new Object[] { arg0 }, 3435849489819731806L);
    }

    /**
     * Slot 145; the reply is cast to String.
     */
    public String getRepositoryID() throws RemoteException
    {
        return (String) call(145, null, -2386727345406880386L);
    }

    /**
     * Slot 146; the reply must be a Vector or a subclass of it.
     */
    public Vector getRequiredAssociations() throws RemoteException
    {
        return (Vector) call(146, null, 2389111145141389876L);
    }

    /**
     * Slot 147 through callMd.
     */
    public AssociationList getResponsibleParties() throws RemoteException, MdException
    {
        return (AssociationList) callMd(147, null, -8970634574261475514L);
    }

    /**
     * Slot 148 with the flag boxed.
     */
    public AssociationList getResponsibleParties(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(148, new Object[] { arg0 }, -3445136176728438667L);
    }

    /**
     * Slot 149; the reply is cast to AssociationList.
     */
    public AssociationList getServiceNames() throws RemoteException, MdException
    {
        return (AssociationList) callMd(149, null, -8626793513876926450L);
    }

    /**
     * Slot 150, the flag form of slot 149.
     */
    public AssociationList getServiceNames(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(150, new Object[] { arg0 }, -65865274465056659L);
    }

    /**
     * Slot 151 through callMd.
     */
    public AssociationList getServiceTypes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(151, null, -5499939761013514818L);
    }

    /**
     * Slot 152 with a boxed flag.
     */
    public AssociationList getServiceTypes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(152, new Object[] { arg0 }, 8581993640837893485L);
    }

    /**
     * Slot 153; the reply is cast to AssociationList.
     */
    public AssociationList getSoftwareGroups() throws RemoteException, MdException
    {
        return (AssociationList) callMd(153, null, -3364743291601680240L);
    }

    /**
     * Slot 154, the flag form of slot 153.
     */
    public AssociationList getSoftwareGroups(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(154, new Object[] { arg0 }, -620468700919748607L);
    }

    /**
     * Slot 155 through callMd.
     */
    public AssociationList getSoftwareTrees() throws RemoteException, MdException
    {
        return (AssociationList) callMd(155, null, -4696713628776373550L);
    }

    /**
     * Slot 156 with the flag boxed.
     */
    public AssociationList getSoftwareTrees(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(156, new Object[] { arg0 }, 1904568645643891386L);
    }

    /**
     * Slot 157; the reply is cast to String.
     */
    public String getSoftwareVersion() throws RemoteException
    {
        return (String) call(157, null, 1848225382581923327L);
    }

    /**
     * Slot 158; unboxed to int.
     */
    public int getSoftwareVersionMaxLength() throws RemoteException
    {
        return ((Integer) call(158, null, -791966852100552842L)).intValue();
    }

    /**
     * Slot 159; unboxed to int.
     */
    public int getSoftwareVersionState() throws RemoteException
    {
        return ((Integer) call(159, null, 4748169766159794407L)).intValue();
    }

    /**
     * Slot 160; the reply is cast to AssociationList.
     */
    public AssociationList getSourceConnections() throws RemoteException, MdException
    {
        return (AssociationList) callMd(160, null, 6753996958772241154L);
    }

    /**
     * Slot 161 with a boxed flag.
     */
    public AssociationList getSourceConnections(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(161, new Object[] { arg0 }, -144201001111089138L);
    }

    /**
     * Slot 162 through callMd.
     */
    public AssociationList getSourceTransformations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(162, null, 345339045862381116L);
    }

    /**
     * Slot 163, the flag form of slot 162.
     */
    public AssociationList getSourceTransformations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(163, new Object[] { arg0 }, -6926247023319339990L);
    }

    /**
     * Slot 164; the reply is cast to AssociationList.
     */
    public AssociationList getSpecSourceTransformations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(164, null, -2497988634624877715L);
    }

    /**
     * Slot 165 with the flag boxed.
     */
    public AssociationList getSpecSourceTransformations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(165, new Object[] { arg0 }, 7157194270349150620L);
    }

    /**
     * Slot 166 through callMd.
     */
    public AssociationList getSpecTargetTransformations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(166, null, -6562708785679542725L);
    }

    /**
     * Slot 167, the flag form of slot 166.
     */
    public AssociationList getSpecTargetTransformations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(167, new Object[] { arg0 }, -9023224194652565309L);
    }

    /**
     * Slot 168; the reply is cast to String.
     */
    public String getSpecVendor() throws RemoteException
    {
        return (String) call(168, null, 6682697005254161190L);
    }

    /**
     * Slot 169; unboxed to int.
     */
    public int getSpecVendorMaxLength() throws RemoteException
    {
        return ((Integer) call(169, null, -1991925987698395471L)).intValue();
    }

    /**
     * Slot 170; unboxed to int.
     */
    public int getSpecVendorState() throws RemoteException
    {
        return ((Integer) call(170, null, -3797097630957277543L)).intValue();
    }

    /**
     * Slot 171; the reply is cast to String.
     */
    public String getSpecVersion() throws RemoteException
    {
        return (String) call(171, null, 6813626066657527771L);
    }

    /**
     * Slot 172; unboxed to int.
     */
    public int getSpecVersionMaxLength() throws RemoteException
    {
        return ((Integer) call(172, null, -8482670325099794687L)).intValue();
    }

    /**
     * Slot 173; unboxed to int.
     */
    public int getSpecVersionState() throws RemoteException
    {
        return ((Integer) call(173, null, 4010069630088897834L)).intValue();
    }

    /**
     * Slot 174; the object-level int state, unboxed from the Integer reply.
     */
    public int getState() throws RemoteException
    {
        return ((Integer) call(174, null, 905183520575560769L)).intValue();
    }

    /**
     * Slot 175; the reply is cast to TSNamespace, the single-object form of the lists in slots 176
     * and 177.
     */
    public TSNamespace getTSObjectNamespace() throws RemoteException, MdException
    {
        return (TSNamespace) callMd(175, null, -5693276801966695187L);
    }

    /**
     * Slot 176 through callMd.
     */
    public AssociationList getTSObjectNamespaces() throws RemoteException, MdException
    {
        return (AssociationList) callMd(176, null, 507186370993581277L);
    }

    /**
     * Slot 177 with a boxed flag.
     */
    public AssociationList getTSObjectNamespaces(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(177, new Object[] { arg0 }, -1190729413024519083L);
    }

    /**
     * Slot 178; the reply is cast to AssociationList.
     */
    public AssociationList getTargetTransformations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(178, null, -3634652811334647527L);
    }

    /**
     * Slot 179, the flag form of slot 178.
     */
    public AssociationList getTargetTransformations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(179, new Object[] { arg0 }, -1584569570974856309L);
    }

    /**
     * Slot 180 through callMd.
     */
    public AssociationList getTimestamps() throws RemoteException, MdException
    {
        return (AssociationList) callMd(180, null, -8267346149317246229L);
    }

    /**
     * Slot 181 with the flag boxed.
     */
    public AssociationList getTimestamps(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(181, new Object[] { arg0 }, 8831139870227431148L);
    }

    /**
     * Slot 182; the reply is cast to AssociationList.
     */
    public AssociationList getTrees() throws RemoteException, MdException
    {
        return (AssociationList) callMd(182, null, -4251793356379241339L);
    }

    /**
     * Slot 183, the flag form of slot 182.
     */
    public AssociationList getTrees(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(183, new Object[] { arg0 }, -2146587957662062782L);
    }

    /**
     * Slot 184, declared on MdObjectBaseXML; the reply is cast to String.
     */
    public String getUpdateSimpleSubstring() throws RemoteException
    {
        return (String) call(184, null, -5382590585776292488L);
    }

    /**
     * Slot 185; the reply is cast to the raw Map interface.
     */
    public Map getUpdatedAttrs() throws RemoteException
    {
        return (Map) call(185, null, 4929451090321535401L);
    }

    /**
     * The reply arrives as a Double and is unwrapped with doubleValue(); its setters accept a
     * double in slots 392 and 393 and a String in slots 394 and 395.
     */
    public double getUsageVersion() throws RemoteException
    {
        return ((Double) call(186, null, 7326780439068382545L)).doubleValue();
    }

    /**
     * Slot 187; unboxed to int.
     */
    public int getUsageVersionState() throws RemoteException
    {
        return ((Integer) call(187, null, 1221137740855201342L)).intValue();
    }

    /**
     * Slot 188 through callMd.
     */
    public AssociationList getUsedByComponents() throws RemoteException, MdException
    {
        return (AssociationList) callMd(188, null, -5818367113166126230L);
    }

    /**
     * Slot 189 with a boxed flag.
     */
    public AssociationList getUsedByComponents(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(189, new Object[] { arg0 }, -6824219465090446089L);
    }

    /**
     * Slot 190; the reply is cast to AssociationList.
     */
    public AssociationList getUsedByPrototypes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(190, null, -8154216748726284825L);
    }

    /**
     * Slot 191, the flag form of slot 190.
     */
    public AssociationList getUsedByPrototypes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(191, new Object[] { arg0 }, 5930905608304282317L);
    }

    /**
     * Slot 192 through callMd.
     */
    public AssociationList getUsingComponents() throws RemoteException, MdException
    {
        return (AssociationList) callMd(192, null, -645977521056384184L);
    }

    /**
     * Slot 193 with the flag boxed.
     */
    public AssociationList getUsingComponents(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(193, new Object[] { arg0 }, -4815732253695206334L);
    }

    /**
     * The reply is cast to Root, the single-object form of the lists in slots 195 and 196.
     */
    public Root getUsingPrototype() throws RemoteException, MdException
    {
        return (Root) callMd(194, null, 3463792662472534636L);
    }

    /**
     * Slot 195 through callMd.
     */
    public AssociationList getUsingPrototypes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(195, null, -7972765625589114792L);
    }

    /**
     * Slot 196 with a boxed flag.
     */
    public AssociationList getUsingPrototypes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(196, new Object[] { arg0 }, -1877667851319488276L);
    }

    /**
     * Slot 197; the reply is cast to AssociationList.
     */
    public AssociationList getValidatedProperties() throws RemoteException, MdException
    {
        return (AssociationList) callMd(197, null, -3749125647130764068L);
    }

    /**
     * Slot 198, the flag form of slot 197.
     */
    public AssociationList getValidatedProperties(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(198, new Object[] { arg0 }, 7731062091808153645L);
    }

    /**
     * Slot 199 through callMd.
     */
    public AssociationList getValidatedTypes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(199, null, -1595366373906201924L);
    }

    /**
     * Slot 200 with the flag boxed.
     */
    public AssociationList getValidatedTypes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(200, new Object[] { arg0 }, 9041676367372647488L);
    }

    /**
     * Slot 201; the reply is cast to AssociationList.
     */
    public AssociationList getVariables() throws RemoteException, MdException
    {
        return (AssociationList) callMd(201, null, 4566401873853629077L);
    }

    /**
     * Slot 202, the flag form of slot 201.
     */
    public AssociationList getVariables(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(202, new Object[] { arg0 }, -5142401086576771981L);
    }

    /**
     * Slot 203; the reply is cast to String.
     */
    public String getVendor() throws RemoteException
    {
        return (String) call(203, null, 177711091525857702L);
    }

    /**
     * Slot 204; the reply is cast to String.
     */
    public String getVendorIdentifier() throws RemoteException
    {
        return (String) call(204, null, -2706685519252445353L);
    }

    /**
     * Slot 205; unboxed to int.
     */
    public int getVendorIdentifierMaxLength() throws RemoteException
    {
        return ((Integer) call(205, null, 5668388386788522255L)).intValue();
    }

    /**
     * Slot 206; unboxed to int.
     */
    public int getVendorIdentifierState() throws RemoteException
    {
        return ((Integer) call(206, null, 8179106410393781152L)).intValue();
    }

    /**
     * Slot 207; it belongs with getVendor even though its slot falls after the VendorIdentifier
     * entries.
     */
    public int getVendorMaxLength() throws RemoteException
    {
        return ((Integer) call(207, null, 5667257270267533656L)).intValue();
    }

    /**
     * Slot 208; unboxed to int.
     */
    public int getVendorState() throws RemoteException
    {
        return ((Integer) call(208, null, -5709578495518073946L)).intValue();
    }

    /**
     * ArrayList is a concrete class, so the reply from slot 209 must be an ArrayList or a subclass
     * of it; another List implementation would fail the cast.
     */
    public ArrayList getViewList() throws RemoteException
    {
        return (ArrayList) call(209, null, 654708622065309999L);
    }

    /**
     * Slot 210 with no arguments; void, so the reply is ignored.
     */
    public void initializePredObjects() throws RemoteException
    {
        call(210, null, -7563716478436807167L);
    }

    /**
     * Slot 211; same handling as slot 210.
     */
    public void initializeRequiredObjects() throws RemoteException
    {
        call(211, null, -6660198038472955313L);
    }

    /**
     * The String goes to slot 212, and the Boolean reply is unwrapped; a null reply would throw
     * NullPointerException on unboxing.
     */
    public boolean isAssociationRequired(String arg0) throws RemoteException
    {
        return ((Boolean) call(212, new Object[] { arg0 }, 7574811914038952638L)).booleanValue();
    }

    /**
     * Slot 213; the reply is unboxed from Boolean.
     */
    public boolean isCheckedOut() throws RemoteException
    {
        return ((Boolean) call(213, null, -5440802933091083448L)).booleanValue();
    }

    /**
     * Slot 214; each call asks the remote object again, since nothing is cached here.
     */
    public boolean isLocked() throws RemoteException
    {
        return ((Boolean) call(214, null, -2216507720426532093L)).booleanValue();
    }

    /**
     * Slot 215; the reply is unboxed from Boolean.
     */
    public boolean isNewObject() throws RemoteException
    {
        return ((Boolean) call(215, null, -6243098741926299522L)).booleanValue();
    }

    /**
     * Slot 216 gets the String and answers with a Boolean that is unwrapped here.
     */
    public boolean isPredAssociation(String arg0) throws RemoteException
    {
        return ((Boolean) call(216, new Object[] { arg0 }, -996735587793880408L)).booleanValue();
    }

    /**
     * Slot 217; despite the verb-like name it returns a boolean, unboxed from the reply.
     */
    public boolean objectModified() throws RemoteException
    {
        return ((Boolean) call(217, null, -7418845200768882831L)).booleanValue();
    }

    /**
     * Counterpart of addElementToChangeList: the CMetadata goes to slot 218 instead of slot 0.
     */
    public void removeElementFromChangeList(CMetadata arg0) throws RemoteException
    {
        call(218, new Object[] { arg0 }, 3436379114847705039L);
    }

    /**
     * Counterpart of addMdObjectListener: the same single-argument array goes to slot 219.
     */
    public void removeMdObjectListener(MdObjectListener arg0) throws RemoteException
    {
        call(219, new Object[] { arg0 }, -3907450572701915580L);
    }

    /**
     * Slot 220 with no arguments; void.
     */
    public void resetObject() throws RemoteException
    {
        call(220, null, 2824033697787272831L);
    }

    /**
     * The int is autoboxed, so resetState(3) sends {Integer.valueOf(3)} to slot 221, and the
     * Method's int parameter type tells the reference how to write it.
     */
    public void resetState(int arg0) throws RemoteException
    {
        call(221, new Object[] { arg0 }, 7792273717243236089L);
    }

    /**
     * Slot 222, the no-argument sibling of slot 221.
     */
    public void resetStates() throws RemoteException
    {
        call(222, null, 2589931561306668718L);
    }

    /**
     * Setters use call even when the matching getter uses callMd, because their signatures declare
     * only RemoteException.
     */
    public void setAccessControls(AssociationList arg0) throws RemoteException
    {
        call(223, new Object[] { arg0 }, 2799328365468699265L);
    }

    /**
     * The int is boxed after the list, so (list, 2) becomes {list, Integer.valueOf(2)} for slot
     * 224.
     */
    public void setAccessControls(AssociationList arg0, int arg1) throws RemoteException
    {
        call(224, new Object[] { arg0, arg1 }, -2944728643096627130L);
    }

    /**
     * Slot 225 takes a single Machine, the single-object form of the list setters in slots 226 and
     * 227.
     */
    public void setAssociatedMachine(Machine arg0) throws RemoteException
    {
        call(225, new Object[] { arg0 }, 1067892637406380227L);
    }

    /**
     * Slot 226 with the list as its only argument.
     */
    public void setAssociatedMachines(AssociationList arg0) throws RemoteException
    {
        call(226, new Object[] { arg0 }, -7463846132107905267L);
    }

    /**
     * Slot 227; the second int is boxed after the list.
     */
    public void setAssociatedMachines(AssociationList arg0, int arg1) throws RemoteException
    {
        call(227, new Object[] { arg0, arg1 }, 5646299618542110284L);
    }

    /**
     * The whole Map is the only argument to slot 228.
     */
    public void setAttrs(Map arg0) throws RemoteException
    {
        call(228, new Object[] { arg0 }, 3318790422543892628L);
    }

    /**
     * Slot 229; the String is forwarded unchanged.
     */
    public void setCMetadataType(String arg0) throws RemoteException
    {
        call(229, new Object[] { arg0 }, -3188403249584354052L);
    }

    /**
     * Slot 230 with a single String argument.
     */
    public void setChangeManagementTargetRepository(String arg0) throws RemoteException
    {
        call(230, new Object[] { arg0 }, -8206388818105121339L);
    }

    /**
     * Slot 231; the one-argument form of the pair with slot 232.
     */
    public void setChangeState(String arg0) throws RemoteException
    {
        call(231, new Object[] { arg0 }, -4406033684402317133L);
    }

    /**
     * Slot 232; the String comes first, then the boxed int.
     */
    public void setChangeState(String arg0, int arg1) throws RemoteException
    {
        call(232, new Object[] { arg0, arg1 }, 2136018774369569659L);
    }

    /**
     * Slot 233; a single boxed int.
     */
    public void setChangeStateState(int arg0) throws RemoteException
    {
        call(233, new Object[] { arg0 }, 3037674134586385715L);
    }

    /**
     * Slot 234 with the list only.
     */
    public void setChanges(AssociationList arg0) throws RemoteException
    {
        call(234, new Object[] { arg0 }, 8527099567651590195L);
    }

    /**
     * Slot 235; the list is followed by a boxed int.
     */
    public void setChanges(AssociationList arg0, int arg1) throws RemoteException
    {
        call(235, new Object[] { arg0, arg1 }, -4930502819596512706L);
    }

    /**
     * Slot 236; the int is boxed, and its getter is slot 37.
     */
    public void setChgMgtExternalIdentityImportType(int arg0) throws RemoteException
    {
        call(236, new Object[] { arg0 }, -448680480502680556L);
    }

    /**
     * Slot 237 with the String only.
     */
    public void setClassIdentifier(String arg0) throws RemoteException
    {
        call(237, new Object[] { arg0 }, 3480987751651303767L);
    }

    /**
     * Slot 238; the String and a boxed int.
     */
    public void setClassIdentifier(String arg0, int arg1) throws RemoteException
    {
        call(238, new Object[] { arg0, arg1 }, 6750927203189041425L);
    }

    /**
     * Slot 239; a single boxed int.
     */
    public void setClassIdentifierState(int arg0) throws RemoteException
    {
        call(239, new Object[] { arg0 }, -2283695204592482717L);
    }

    /**
     * Slot 240 takes a parameter typed Object; the slot's Method fixes that type, so any value is
     * accepted here.
     */
    public void setClientSideOnlyObject(Object arg0) throws RemoteException
    {
        call(240, new Object[] { arg0 }, -7329865292556427488L);
    }

    /**
     * Slot 241 with the list only.
     */
    public void setComputeTasks(AssociationList arg0) throws RemoteException
    {
        call(241, new Object[] { arg0 }, 2742425381721278176L);
    }

    /**
     * Slot 242; the list and a boxed int.
     */
    public void setComputeTasks(AssociationList arg0, int arg1) throws RemoteException
    {
        call(242, new Object[] { arg0, arg1 }, 792522135942231237L);
    }

    /**
     * Slot 243 with the list only.
     */
    public void setCustomAssociations(AssociationList arg0) throws RemoteException
    {
        call(243, new Object[] { arg0 }, 5367098731942817284L);
    }

    /**
     * Slot 244; the list and a boxed int.
     */
    public void setCustomAssociations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(244, new Object[] { arg0, arg1 }, -3551541144738198857L);
    }

    /**
     * Slot 245 with the list only.
     */
    public void setCustomizedProperties(AssociationList arg0) throws RemoteException
    {
        call(245, new Object[] { arg0 }, -2809279540696956464L);
    }

    /**
     * Slot 246; the list and a boxed int.
     */
    public void setCustomizedProperties(AssociationList arg0, int arg1) throws RemoteException
    {
        call(246, new Object[] { arg0, arg1 }, -5664068440240268799L);
    }

    /**
     * Slot 247 with the list only.
     */
    public void setCustomizedTransformations(AssociationList arg0) throws RemoteException
    {
        call(247, new Object[] { arg0 }, 2904609019151035547L);
    }

    /**
     * Slot 248; the list and a boxed int.
     */
    public void setCustomizedTransformations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(248, new Object[] { arg0, arg1 }, 2126490142914413318L);
    }

    /**
     * Slot 249 with the list only.
     */
    public void setCustomizedTypes(AssociationList arg0) throws RemoteException
    {
        call(249, new Object[] { arg0 }, -5307893818039708091L);
    }

    /**
     * Slot 250; the list and a boxed int.
     */
    public void setCustomizedTypes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(250, new Object[] { arg0, arg1 }, -5365860723351041100L);
    }

    /**
     * Slot 251 with the list only.
     */
    public void setDataPackages(AssociationList arg0) throws RemoteException
    {
        call(251, new Object[] { arg0 }, 8396354936064480267L);
    }

    /**
     * Slot 252; the list and a boxed int.
     */
    public void setDataPackages(AssociationList arg0, int arg1) throws RemoteException
    {
        call(252, new Object[] { arg0, arg1 }, -9075073906688093999L);
    }

    /**
     * Slot 253 with the list only.
     */
    public void setDeployedComponents(AssociationList arg0) throws RemoteException
    {
        call(253, new Object[] { arg0 }, 8548436667403209038L);
    }

    /**
     * Slot 254; the list and a boxed int.
     */
    public void setDeployedComponents(AssociationList arg0, int arg1) throws RemoteException
    {
        call(254, new Object[] { arg0, arg1 }, -6240997437939989379L);
    }

    /**
     * Slot 255 with the String only.
     */
    public void setDesc(String arg0) throws RemoteException
    {
        call(255, new Object[] { arg0 }, -3013828243797376349L);
    }

    /**
     * Slot 256; the String and a boxed int.
     */
    public void setDesc(String arg0, int arg1) throws RemoteException
    {
        call(256, new Object[] { arg0, arg1 }, 6544136976504361742L);
    }

    /**
     * Slot 257; a single boxed int.
     */
    public void setDescState(int arg0) throws RemoteException
    {
        call(257, new Object[] { arg0 }, 3109907915441790272L);
    }

    /**
     * Slot 258 takes one SoftwareComponent, pairing with the getter in slot 59.
     */
    public void setDescriptiveComponent(SoftwareComponent arg0) throws RemoteException
    {
        call(258, new Object[] { arg0 }, -8090686139019983235L);
    }

    /**
     * Slot 259 with the list only.
     */
    public void setDescriptiveComponents(AssociationList arg0) throws RemoteException
    {
        call(259, new Object[] { arg0 }, -7873551668489755347L);
    }

    /**
     * Slot 260; the list and a boxed int.
     */
    public void setDescriptiveComponents(AssociationList arg0, int arg1) throws RemoteException
    {
        call(260, new Object[] { arg0, arg1 }, -6672029782652537568L);
    }

    /**
     * Slot 261 with the list only.
     */
    public void setDocuments(AssociationList arg0) throws RemoteException
    {
        call(261, new Object[] { arg0 }, 6677760411537497174L);
    }

    /**
     * Slot 262; the list and a boxed int.
     */
    public void setDocuments(AssociationList arg0, int arg1) throws RemoteException
    {
        call(262, new Object[] { arg0, arg1 }, -5016085017728349809L);
    }

    /**
     * Slot 263 with the list only.
     */
    public void setEditedProperties(AssociationList arg0) throws RemoteException
    {
        call(263, new Object[] { arg0 }, -4516349081175511435L);
    }

    /**
     * Slot 264; the list and a boxed int.
     */
    public void setEditedProperties(AssociationList arg0, int arg1) throws RemoteException
    {
        call(264, new Object[] { arg0, arg1 }, -4313005955971244993L);
    }

    /**
     * Slot 265 with the list only.
     */
    public void setEditedTypes(AssociationList arg0) throws RemoteException
    {
        call(265, new Object[] { arg0 }, -7846407725658350294L);
    }

    /**
     * Slot 266; the list and a boxed int.
     */
    public void setEditedTypes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(266, new Object[] { arg0, arg1 }, -59844773337709485L);
    }

    /**
     * Slot 267 with the list only.
     */
    public void setExtensions(AssociationList arg0) throws RemoteException
    {
        call(267, new Object[] { arg0 }, 1532015093885500381L);
    }

    /**
     * Slot 268; the list and a boxed int.
     */
    public void setExtensions(AssociationList arg0, int arg1) throws RemoteException
    {
        call(268, new Object[] { arg0, arg1 }, 4421827470422154886L);
    }

    /**
     * Slot 269 with the list only.
     */
    public void setExternalIdentities(AssociationList arg0) throws RemoteException
    {
        call(269, new Object[] { arg0 }, -308164318440798674L);
    }

    /**
     * Slot 270; the list and a boxed int.
     */
    public void setExternalIdentities(AssociationList arg0, int arg1) throws RemoteException
    {
        call(270, new Object[] { arg0, arg1 }, -5926511862932581278L);
    }

    /**
     * Slot 271 with the String only; getFQID reads back through slot 72.
     */
    public void setFQID(String arg0) throws RemoteException
    {
        call(271, new Object[] { arg0 }, 6396939698352385628L);
    }

    /**
     * Slot 272; the String and a boxed int.
     */
    public void setFQID(String arg0, int arg1) throws RemoteException
    {
        call(272, new Object[] { arg0, arg1 }, 8382677185149471612L);
    }

    /**
     * Slot 273 with the list only.
     */
    public void setGroups(AssociationList arg0) throws RemoteException
    {
        call(273, new Object[] { arg0 }, -7511474543812283636L);
    }

    /**
     * Slot 274; the list and a boxed int.
     */
    public void setGroups(AssociationList arg0, int arg1) throws RemoteException
    {
        call(274, new Object[] { arg0, arg1 }, -2208703789821974401L);
    }

    /**
     * Slot 275 with the String only.
     */
    public void setId(String arg0) throws RemoteException
    {
        call(275, new Object[] { arg0 }, 1849970576786029260L);
    }

    /**
     * Slot 276; the String and a boxed int.
     */
    public void setId(String arg0, int arg1) throws RemoteException
    {
        call(276, new Object[] { arg0, arg1 }, 893631669378561486L);
    }

    /**
     * Slot 277; a single boxed int.
     */
    public void setIdState(int arg0) throws RemoteException
    {
        call(277, new Object[] { arg0 }, -579420811810356063L);
    }

    /**
     * Slot 278 with the list only.
     */
    public void setImplementedObjects(AssociationList arg0) throws RemoteException
    {
        call(278, new Object[] { arg0 }, -7176193702867408684L);
    }

    /**
     * Slot 279; the list and a boxed int.
     */
    public void setImplementedObjects(AssociationList arg0, int arg1) throws RemoteException
    {
        call(279, new Object[] { arg0, arg1 }, -1533676279142662671L);
    }

    /**
     * Slot 280 with the list only.
     */
    public void setImplementors(AssociationList arg0) throws RemoteException
    {
        call(280, new Object[] { arg0 }, -5160194675038311421L);
    }

    /**
     * Slot 281; the list and a boxed int.
     */
    public void setImplementors(AssociationList arg0, int arg1) throws RemoteException
    {
        call(281, new Object[] { arg0, arg1 }, -2450604626828747214L);
    }

    /**
     * Slot 282 with the list only.
     */
    public void setInitProcesses(AssociationList arg0) throws RemoteException
    {
        call(282, new Object[] { arg0 }, -8137053135619009239L);
    }

    /**
     * Slot 283; the list and a boxed int.
     */
    public void setInitProcesses(AssociationList arg0, int arg1) throws RemoteException
    {
        call(283, new Object[] { arg0, arg1 }, 4719483175289049169L);
    }

    /**
     * Slot 284 with the String only.
     */
    public void setInstallationLocation(String arg0) throws RemoteException
    {
        call(284, new Object[] { arg0 }, -1901562840629854559L);
    }

    /**
     * Slot 285; the String and a boxed int.
     */
    public void setInstallationLocation(String arg0, int arg1) throws RemoteException
    {
        call(285, new Object[] { arg0, arg1 }, -2225991398037198917L);
    }

    /**
     * Slot 286; a single boxed int.
     */
    public void setInstallationLocationState(int arg0) throws RemoteException
    {
        call(286, new Object[] { arg0 }, 1392942717138494696L);
    }

    /**
     * First of four setIsLicensed overloads. Java overload resolution at the call site picks this
     * int form, and slot 287 with its hash carries that choice to the remote side.
     */
    public void setIsLicensed(int arg0) throws RemoteException
    {
        call(287, new Object[] { arg0 }, 5522129752377555579L);
    }

    /**
     * Slot 288; two ints, both boxed, so (1, 0) becomes {Integer.valueOf(1), Integer.valueOf(0)}.
     */
    public void setIsLicensed(int arg0, int arg1) throws RemoteException
    {
        call(288, new Object[] { arg0, arg1 }, -4311976940533611326L);
    }

    /**
     * The String form goes to slot 289, a different Method and hash from the int form, even though
     * the remote side may store the same attribute.
     */
    public void setIsLicensed(String arg0) throws RemoteException
    {
        call(289, new Object[] { arg0 }, 3966567486270364896L);
    }

    /**
     * Slot 290; the String and a boxed int.
     */
    public void setIsLicensed(String arg0, int arg1) throws RemoteException
    {
        call(290, new Object[] { arg0, arg1 }, -4905255142725511412L);
    }

    /**
     * Slot 291; a single boxed int.
     */
    public void setIsLicensedState(int arg0) throws RemoteException
    {
        call(291, new Object[] { arg0 }, -8506672870376690116L);
    }

    /**
     * Slot 292 with the list only.
     */
    public void setKeywords(AssociationList arg0) throws RemoteException
    {
        call(292, new Object[] { arg0 }, 7180085089808463514L);
    }

    /**
     * Slot 293; the list and a boxed int.
     */
    public void setKeywords(AssociationList arg0, int arg1) throws RemoteException
    {
        call(293, new Object[] { arg0, arg1 }, 342490035656869793L);
    }

    /**
     * Slot 294 with the list only.
     */
    public void setLicenses(AssociationList arg0) throws RemoteException
    {
        call(294, new Object[] { arg0 }, -7279450504969996038L);
    }

    /**
     * Slot 295; the list and a boxed int.
     */
    public void setLicenses(AssociationList arg0, int arg1) throws RemoteException
    {
        call(295, new Object[] { arg0, arg1 }, -704760391334732823L);
    }

    /**
     * Slot 296 with the list only.
     */
    public void setLocalizedAttributes(AssociationList arg0) throws RemoteException
    {
        call(296, new Object[] { arg0 }, -9205583862241442604L);
    }

    /**
     * Slot 297; the list and a boxed int.
     */
    public void setLocalizedAttributes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(297, new Object[] { arg0, arg1 }, 6883451630008771710L);
    }

    /**
     * Slot 298 with the String only.
     */
    public void setLockedBy(String arg0) throws RemoteException
    {
        call(298, new Object[] { arg0 }, 1710636636555670343L);
    }

    /**
     * Slot 299; the String and a boxed int.
     */
    public void setLockedBy(String arg0, int arg1) throws RemoteException
    {
        call(299, new Object[] { arg0, arg1 }, -6749904415179095945L);
    }

    /**
     * Slot 300; a single boxed int.
     */
    public void setLockedByState(int arg0) throws RemoteException
    {
        call(300, new Object[] { arg0 }, 7995803699643248663L);
    }

    /**
     * First of four setMajor overloads, slots 301 to 304; the compile-time argument types pick
     * which slot is sent.
     */
    public void setMajor(int arg0) throws RemoteException
    {
        call(301, new Object[] { arg0 }, 4816833316495380879L);
    }

    /**
     * Slot 302; two ints, both boxed in order.
     */
    public void setMajor(int arg0, int arg1) throws RemoteException
    {
        call(302, new Object[] { arg0, arg1 }, 3281956012022183659L);
    }

    /**
     * Slot 303 carries the String form; the stub does no parsing, the text is forwarded as is.
     */
    public void setMajor(String arg0) throws RemoteException
    {
        call(303, new Object[] { arg0 }, -604648135292968175L);
    }

    /**
     * Slot 304; the String and a boxed int.
     */
    public void setMajor(String arg0, int arg1) throws RemoteException
    {
        call(304, new Object[] { arg0, arg1 }, 7788623998834538153L);
    }

    /**
     * Slot 305; a single boxed int.
     */
    public void setMajorState(int arg0) throws RemoteException
    {
        call(305, new Object[] { arg0 }, -2283708158242403709L);
    }

    /**
     * Slot 306 takes a whole AssociationList, with no name argument unlike the getter in slot 99.
     */
    public void setMdObjectAssociation(AssociationList arg0) throws RemoteException
    {
        call(306, new Object[] { arg0 }, 2100632371983928124L);
    }

    /**
     * Slot 307 with the String only.
     */
    public void setMetadataCreated(String arg0) throws RemoteException
    {
        call(307, new Object[] { arg0 }, -4003249916051804578L);
    }

    /**
     * Slot 308; the String and a boxed int.
     */
    public void setMetadataCreated(String arg0, int arg1) throws RemoteException
    {
        call(308, new Object[] { arg0, arg1 }, 1772433398526984148L);
    }

    /**
     * Slot 309; a single boxed int.
     */
    public void setMetadataCreatedState(int arg0) throws RemoteException
    {
        call(309, new Object[] { arg0 }, -301080107281414592L);
    }

    /**
     * Slot 310 with the String only.
     */
    public void setMetadataUpdated(String arg0) throws RemoteException
    {
        call(310, new Object[] { arg0 }, 2807225722906535807L);
    }

    /**
     * Slot 311; the String and a boxed int.
     */
    public void setMetadataUpdated(String arg0, int arg1) throws RemoteException
    {
        call(311, new Object[] { arg0, arg1 }, 6405714252253613342L);
    }

    /**
     * Slot 312; a single boxed int.
     */
    public void setMetadataUpdatedState(int arg0) throws RemoteException
    {
        call(312, new Object[] { arg0 }, 5192706451433099556L);
    }

    /**
     * Slot 313; the int form of the four setMinor overloads, laid out like setMajor.
     */
    public void setMinor(int arg0) throws RemoteException
    {
        call(313, new Object[] { arg0 }, -3386170880881113365L);
    }

    /**
     * Slot 314; two boxed ints.
     */
    public void setMinor(int arg0, int arg1) throws RemoteException
    {
        call(314, new Object[] { arg0, arg1 }, 3214547787002607094L);
    }

    /**
     * Slot 315; the String form, forwarded without parsing.
     */
    public void setMinor(String arg0) throws RemoteException
    {
        call(315, new Object[] { arg0 }, -7003259682575165032L);
    }

    /**
     * Slot 316; the String and a boxed int.
     */
    public void setMinor(String arg0, int arg1) throws RemoteException
    {
        call(316, new Object[] { arg0, arg1 }, -641408095356549112L);
    }

    /**
     * Slot 317; a single boxed int.
     */
    public void setMinorState(int arg0) throws RemoteException
    {
        call(317, new Object[] { arg0 }, 8937996637078343200L);
    }

    /**
     * Slot 318 with the String only.
     */
    public void setName(String arg0) throws RemoteException
    {
        call(318, new Object[] { arg0 }, 1344297395548290975L);
    }

    /**
     * Slot 319; the String and a boxed int.
     */
    public void setName(String arg0, int arg1) throws RemoteException
    {
        call(319, new Object[] { arg0, arg1 }, -2345526860782089268L);
    }

    /**
     * Slot 320; a single boxed int.
     */
    public void setNameState(int arg0) throws RemoteException
    {
        call(320, new Object[] { arg0 }, 8108437519974794226L);
    }

    /**
     * Slot 321 with the list only.
     */
    public void setNamedServices(AssociationList arg0) throws RemoteException
    {
        call(321, new Object[] { arg0 }, 6971372647269532332L);
    }

    /**
     * Slot 322; the list and a boxed int.
     */
    public void setNamedServices(AssociationList arg0, int arg1) throws RemoteException
    {
        call(322, new Object[] { arg0, arg1 }, 4148021349963974095L);
    }

    /**
     * Slot 323 with the list only.
     */
    public void setNotes(AssociationList arg0) throws RemoteException
    {
        call(323, new Object[] { arg0 }, -8331453867381496697L);
    }

    /**
     * Slot 324; the list and a boxed int.
     */
    public void setNotes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(324, new Object[] { arg0, arg1 }, 7178016257753539703L);
    }

    /**
     * Slot 325 takes the MdStore; read it back with getObjectStore, slot 113.
     */
    public void setObjectStore(MdStore arg0) throws RemoteException
    {
        call(325, new Object[] { arg0 }, 3311404699003615018L);
    }

    /**
     * Slot 326 with the String only.
     */
    public void setPlatform(String arg0) throws RemoteException
    {
        call(326, new Object[] { arg0 }, -3952458278750586447L);
    }

    /**
     * Slot 327; the String and a boxed int.
     */
    public void setPlatform(String arg0, int arg1) throws RemoteException
    {
        call(327, new Object[] { arg0, arg1 }, -3983701540865149564L);
    }

    /**
     * Slot 328; a single boxed int.
     */
    public void setPlatformState(int arg0) throws RemoteException
    {
        call(328, new Object[] { arg0 }, -7652888552044953718L);
    }

    /**
     * Slot 329 takes one PropertyGroup, pairing with the getter in slot 119.
     */
    public void setPrimaryPropertyGroup(PropertyGroup arg0) throws RemoteException
    {
        call(329, new Object[] { arg0 }, 6262399857691529958L);
    }

    /**
     * Slot 330 with the list only.
     */
    public void setPrimaryPropertyGroups(AssociationList arg0) throws RemoteException
    {
        call(330, new Object[] { arg0 }, -1523979222235384L);
    }

    /**
     * Slot 331; the list and a boxed int.
     */
    public void setPrimaryPropertyGroups(AssociationList arg0, int arg1) throws RemoteException
    {
        call(331, new Object[] { arg0, arg1 }, -7969954123176727055L);
    }

    /**
     * Slot 332 with the String only.
     */
    public void setProductIdentifier(String arg0) throws RemoteException
    {
        call(332, new Object[] { arg0 }, 3047783868450726596L);
    }

    /**
     * Slot 333; the String and a boxed int.
     */
    public void setProductIdentifier(String arg0, int arg1) throws RemoteException
    {
        call(333, new Object[] { arg0, arg1 }, -1190093666038878032L);
    }

    /**
     * Slot 334; a single boxed int.
     */
    public void setProductIdentifierState(int arg0) throws RemoteException
    {
        call(334, new Object[] { arg0 }, 4699336730625052391L);
    }

    /**
     * Slot 335 with the String only.
     */
    public void setProductName(String arg0) throws RemoteException
    {
        call(335, new Object[] { arg0 }, 4088912834509118011L);
    }

    /**
     * Slot 336; the String and a boxed int.
     */
    public void setProductName(String arg0, int arg1) throws RemoteException
    {
        call(336, new Object[] { arg0, arg1 }, -1819137072424533802L);
    }

    /**
     * Slot 337; a single boxed int.
     */
    public void setProductNameState(int arg0) throws RemoteException
    {
        call(337, new Object[] { arg0 }, 7361490603707641818L);
    }

    /**
     * Slot 338 with the list only.
     */
    public void setPrompts(AssociationList arg0) throws RemoteException
    {
        call(338, new Object[] { arg0 }, 127493850247618367L);
    }

    /**
     * Slot 339; the list and a boxed int.
     */
    public void setPrompts(AssociationList arg0, int arg1) throws RemoteException
    {
        call(339, new Object[] { arg0, arg1 }, -616163719627535265L);
    }

    /**
     * Slot 340 with the list only.
     */
    public void setProperties(AssociationList arg0) throws RemoteException
    {
        call(340, new Object[] { arg0 }, -362640874042490929L);
    }

    /**
     * Slot 341; the list and a boxed int.
     */
    public void setProperties(AssociationList arg0, int arg1) throws RemoteException
    {
        call(341, new Object[] { arg0, arg1 }, 1929560088065371716L);
    }

    /**
     * Slot 342 with the list only.
     */
    public void setPropertyGroups(AssociationList arg0) throws RemoteException
    {
        call(342, new Object[] { arg0 }, 2504321357690387951L);
    }

    /**
     * Slot 343; the list and a boxed int.
     */
    public void setPropertyGroups(AssociationList arg0, int arg1) throws RemoteException
    {
        call(343, new Object[] { arg0, arg1 }, -7298438465494470787L);
    }

    /**
     * Slot 344 with the list only.
     */
    public void setPropertySets(AssociationList arg0) throws RemoteException
    {
        call(344, new Object[] { arg0 }, -973330729192978523L);
    }

    /**
     * Slot 345; the list and a boxed int.
     */
    public void setPropertySets(AssociationList arg0, int arg1) throws RemoteException
    {
        call(345, new Object[] { arg0, arg1 }, -570431686440174929L);
    }

    /**
     * Slot 346 with the list only.
     */
    public void setProviderConnections(AssociationList arg0) throws RemoteException
    {
        call(346, new Object[] { arg0 }, 6443963880998951265L);
    }

    /**
     * Slot 347; the list and a boxed int.
     */
    public void setProviderConnections(AssociationList arg0, int arg1) throws RemoteException
    {
        call(347, new Object[] { arg0, arg1 }, 6481487911376225299L);
    }

    /**
     * Slot 348, declared on PrimaryType, with the String only.
     */
    public void setPublicType(String arg0) throws RemoteException
    {
        call(348, new Object[] { arg0 }, -6931760383219159169L);
    }

    /**
     * Slot 349; the String and a boxed int.
     */
    public void setPublicType(String arg0, int arg1) throws RemoteException
    {
        call(349, new Object[] { arg0, arg1 }, 8591830711516898293L);
    }

    /**
     * Slot 350; a single boxed int.
     */
    public void setPublicTypeState(int arg0) throws RemoteException
    {
        call(350, new Object[] { arg0 }, -3936369426376379119L);
    }

    /**
     * Slot 351 with the list only.
     */
    public void setReferencedObjects(AssociationList arg0) throws RemoteException
    {
        call(351, new Object[] { arg0 }, 3997097640690964184L);
    }

    /**
     * Slot 352; the list and a boxed int.
     */
    public void setReferencedObjects(AssociationList arg0, int arg1) throws RemoteException
    {
        call(352, new Object[] { arg0, arg1 }, 1398525058357064136L);
    }

    /**
     * Slot 353 with the list only.
     */
    public void setRegisteredEvents(AssociationList arg0) throws RemoteException
    {
        call(353, new Object[] { arg0 }, 6806129771283050026L);
    }

    /**
     * Slot 354; the list and a boxed int.
     */
    public void setRegisteredEvents(AssociationList arg0, int arg1) throws RemoteException
    {
        call(354, new Object[] { arg0, arg1 }, 6123364343108542673L);
    }

    /**
     * Slot 355 with the list only.
     */
    public void setResponsibleParties(AssociationList arg0) throws RemoteException
    {
        call(355, new Object[] { arg0 }, 8228168699108344318L);
    }

    /**
     * Slot 356; the list and a boxed int.
     */
    public void setResponsibleParties(AssociationList arg0, int arg1) throws RemoteException
    {
        call(356, new Object[] { arg0, arg1 }, 4786476632099527070L);
    }

    /**
     * Slot 357 with the list only.
     */
    public void setServiceNames(AssociationList arg0) throws RemoteException
    {
        call(357, new Object[] { arg0 }, 7568000547780740167L);
    }

    /**
     * Slot 358; the list and a boxed int.
     */
    public void setServiceNames(AssociationList arg0, int arg1) throws RemoteException
    {
        call(358, new Object[] { arg0, arg1 }, -9131247986618653743L);
    }

    /**
     * Slot 359 with the list only.
     */
    public void setServiceTypes(AssociationList arg0) throws RemoteException
    {
        call(359, new Object[] { arg0 }, 4419485545619642692L);
    }

    /**
     * Slot 360; the list and a boxed int.
     */
    public void setServiceTypes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(360, new Object[] { arg0, arg1 }, -582077748438154516L);
    }

    /**
     * Slot 361 with the list only.
     */
    public void setSoftwareGroups(AssociationList arg0) throws RemoteException
    {
        call(361, new Object[] { arg0 }, -4648062343936585434L);
    }

    /**
     * Slot 362; the list and a boxed int.
     */
    public void setSoftwareGroups(AssociationList arg0, int arg1) throws RemoteException
    {
        call(362, new Object[] { arg0, arg1 }, 6012272362475597165L);
    }

    /**
     * Slot 363 with the list only.
     */
    public void setSoftwareTrees(AssociationList arg0) throws RemoteException
    {
        call(363, new Object[] { arg0 }, -6453734006046090295L);
    }

    /**
     * Slot 364; the list and a boxed int.
     */
    public void setSoftwareTrees(AssociationList arg0, int arg1) throws RemoteException
    {
        call(364, new Object[] { arg0, arg1 }, -2655096366890375362L);
    }

    /**
     * Uses slot 420 although it sits among the setters; the index and hash together select the
     * method, so its place in the file has no effect.
     */
    public AssociationList getDependentComponents() throws RemoteException, MdException
    {
        return (AssociationList) callMd(420, null, -618992892119301459L);
    }

    /**
     * Slot 421 with a boxed flag, through callMd like the other list getters.
     */
    public AssociationList getDependentComponents(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(421, new Object[] { arg0 }, 1173235249536920628L);
    }

    /**
     * Slot 422; a setter, so it uses call with the list only.
     */
    public void setDependentComponents(AssociationList arg0) throws RemoteException
    {
        call(422, new Object[] { arg0 }, -755431672889867524L);
    }

    /**
     * Slot 423, the last table entry; the list and a boxed int.
     */
    public void setDependentComponents(AssociationList arg0, int arg1) throws RemoteException
    {
        call(423, new Object[] { arg0, arg1 }, -832327488715980738L);
    }

    /**
     * Back in sequence: slot 365 with the String only.
     */
    public void setSoftwareVersion(String arg0) throws RemoteException
    {
        call(365, new Object[] { arg0 }, -2724920034447344507L);
    }

    /**
     * Slot 366; the String and a boxed int.
     */
    public void setSoftwareVersion(String arg0, int arg1) throws RemoteException
    {
        call(366, new Object[] { arg0, arg1 }, 1264870150235219871L);
    }

    /**
     * Slot 367; a single boxed int.
     */
    public void setSoftwareVersionState(int arg0) throws RemoteException
    {
        call(367, new Object[] { arg0 }, 1246056822034500099L);
    }

    /**
     * Slot 368 with the list only.
     */
    public void setSourceConnections(AssociationList arg0) throws RemoteException
    {
        call(368, new Object[] { arg0 }, -8731360139109531456L);
    }

    /**
     * Slot 369; the list and a boxed int.
     */
    public void setSourceConnections(AssociationList arg0, int arg1) throws RemoteException
    {
        call(369, new Object[] { arg0, arg1 }, 1623044932451931239L);
    }

    /**
     * Slot 370 with the list only.
     */
    public void setSourceTransformations(AssociationList arg0) throws RemoteException
    {
        call(370, new Object[] { arg0 }, -5625938866664238496L);
    }

    /**
     * Slot 371; the list and a boxed int.
     */
    public void setSourceTransformations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(371, new Object[] { arg0, arg1 }, 5232908569932378385L);
    }

    /**
     * Slot 372 with the list only.
     */
    public void setSpecSourceTransformations(AssociationList arg0) throws RemoteException
    {
        call(372, new Object[] { arg0 }, 2206749168248667158L);
    }

    /**
     * Slot 373; the list and a boxed int.
     */
    public void setSpecSourceTransformations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(373, new Object[] { arg0, arg1 }, -7162989283370880043L);
    }

    /**
     * Slot 374 with the list only.
     */
    public void setSpecTargetTransformations(AssociationList arg0) throws RemoteException
    {
        call(374, new Object[] { arg0 }, -2412451666050329640L);
    }

    /**
     * Slot 375; the list and a boxed int.
     */
    public void setSpecTargetTransformations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(375, new Object[] { arg0, arg1 }, -6209856875927644702L);
    }

    /**
     * Slot 376 with the String only.
     */
    public void setSpecVendor(String arg0) throws RemoteException
    {
        call(376, new Object[] { arg0 }, 4598953579820331515L);
    }

    /**
     * Slot 377; the String and a boxed int.
     */
    public void setSpecVendor(String arg0, int arg1) throws RemoteException
    {
        call(377, new Object[] { arg0, arg1 }, -8344362305698281489L);
    }

    /**
     * Slot 378; a single boxed int.
     */
    public void setSpecVendorState(int arg0) throws RemoteException
    {
        call(378, new Object[] { arg0 }, -5929178955655143028L);
    }

    /**
     * Slot 379 with the String only.
     */
    public void setSpecVersion(String arg0) throws RemoteException
    {
        call(379, new Object[] { arg0 }, 2527072118540657337L);
    }

    /**
     * Slot 380; the String and a boxed int.
     */
    public void setSpecVersion(String arg0, int arg1) throws RemoteException
    {
        call(380, new Object[] { arg0, arg1 }, 387259351419127650L);
    }

    /**
     * Slot 381; a single boxed int.
     */
    public void setSpecVersionState(int arg0) throws RemoteException
    {
        call(381, new Object[] { arg0 }, -1007098809531683664L);
    }

    /**
     * Slot 382; the int is boxed, and getState reads it back through slot 174.
     */
    public void setState(int arg0) throws RemoteException
    {
        call(382, new Object[] { arg0 }, -2106430383632207935L);
    }

    /**
     * Slot 383 takes one TSNamespace, pairing with the getter in slot 175.
     */
    public void setTSObjectNamespace(TSNamespace arg0) throws RemoteException
    {
        call(383, new Object[] { arg0 }, 983578332446910810L);
    }

    /**
     * Slot 384 with the list only.
     */
    public void setTSObjectNamespaces(AssociationList arg0) throws RemoteException
    {
        call(384, new Object[] { arg0 }, 7911190272084830858L);
    }

    /**
     * Slot 385; the list and a boxed int.
     */
    public void setTSObjectNamespaces(AssociationList arg0, int arg1) throws RemoteException
    {
        call(385, new Object[] { arg0, arg1 }, 2643187450635636824L);
    }

    /**
     * Slot 386 with the list only.
     */
    public void setTargetTransformations(AssociationList arg0) throws RemoteException
    {
        call(386, new Object[] { arg0 }, -829066084718921747L);
    }

    /**
     * Slot 387; the list and a boxed int.
     */
    public void setTargetTransformations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(387, new Object[] { arg0, arg1 }, -4518509018734931376L);
    }

    /**
     * Slot 388 with the list only.
     */
    public void setTimestamps(AssociationList arg0) throws RemoteException
    {
        call(388, new Object[] { arg0 }, 8899481250732996073L);
    }

    /**
     * Slot 389; the list and a boxed int.
     */
    public void setTimestamps(AssociationList arg0, int arg1) throws RemoteException
    {
        call(389, new Object[] { arg0, arg1 }, 5600515864659724166L);
    }

    /**
     * Slot 390 with the list only.
     */
    public void setTrees(AssociationList arg0) throws RemoteException
    {
        call(390, new Object[] { arg0 }, 3939132309945901008L);
    }

    /**
     * Slot 391; the list and a boxed int.
     */
    public void setTrees(AssociationList arg0, int arg1) throws RemoteException
    {
        call(391, new Object[] { arg0, arg1 }, 1798035985118520422L);
    }

    /**
     * The double is autoboxed to a Double, so setUsageVersion(1.5) sends {Double.valueOf(1.5)} to
     * slot 392, where the Method's double parameter type governs how it is written.
     */
    public void setUsageVersion(double arg0) throws RemoteException
    {
        call(392, new Object[] { arg0 }, -9082102959162874544L);
    }

    /**
     * Slot 393; the boxed double comes first, then a boxed int.
     */
    public void setUsageVersion(double arg0, int arg1) throws RemoteException
    {
        call(393, new Object[] { arg0, arg1 }, -5043798875789585364L);
    }

    /**
     * The String form goes to slot 394 with its own hash; the stub does not convert it to a
     * number.
     */
    public void setUsageVersion(String arg0) throws RemoteException
    {
        call(394, new Object[] { arg0 }, 6522391620668245443L);
    }

    /**
     * Slot 395; the String and a boxed int.
     */
    public void setUsageVersion(String arg0, int arg1) throws RemoteException
    {
        call(395, new Object[] { arg0, arg1 }, -8691607844179409681L);
    }

    /**
     * Slot 396; a single boxed int.
     */
    public void setUsageVersionState(int arg0) throws RemoteException
    {
        call(396, new Object[] { arg0 }, 6056920294497151972L);
    }

    /**
     * Slot 397 with the list only.
     */
    public void setUsedByComponents(AssociationList arg0) throws RemoteException
    {
        call(397, new Object[] { arg0 }, -5051517297011336027L);
    }

    /**
     * Slot 398; the list and a boxed int.
     */
    public void setUsedByComponents(AssociationList arg0, int arg1) throws RemoteException
    {
        call(398, new Object[] { arg0, arg1 }, -2511400134605216427L);
    }

    /**
     * Slot 399 with the list only.
     */
    public void setUsedByPrototypes(AssociationList arg0) throws RemoteException
    {
        call(399, new Object[] { arg0 }, -1841587141266504866L);
    }

    /**
     * Slot 400; the list and a boxed int.
     */
    public void setUsedByPrototypes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(400, new Object[] { arg0, arg1 }, 7531322556417343930L);
    }

    /**
     * Slot 401 with the list only.
     */
    public void setUsingComponents(AssociationList arg0) throws RemoteException
    {
        call(401, new Object[] { arg0 }, 3215878502418467829L);
    }

    /**
     * Slot 402; the list and a boxed int.
     */
    public void setUsingComponents(AssociationList arg0, int arg1) throws RemoteException
    {
        call(402, new Object[] { arg0, arg1 }, -4540016974131654215L);
    }

    /**
     * Slot 403 takes one Root, pairing with the getter in slot 194.
     */
    public void setUsingPrototype(Root arg0) throws RemoteException
    {
        call(403, new Object[] { arg0 }, 7506354518327644790L);
    }

    /**
     * Slot 404 with the list only.
     */
    public void setUsingPrototypes(AssociationList arg0) throws RemoteException
    {
        call(404, new Object[] { arg0 }, 6499620226238016207L);
    }

    /**
     * Slot 405; the list and a boxed int.
     */
    public void setUsingPrototypes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(405, new Object[] { arg0, arg1 }, 5243296524409032258L);
    }

    /**
     * Slot 406 with the list only.
     */
    public void setValidatedProperties(AssociationList arg0) throws RemoteException
    {
        call(406, new Object[] { arg0 }, -6835987945602447831L);
    }

    /**
     * Slot 407; the list and a boxed int.
     */
    public void setValidatedProperties(AssociationList arg0, int arg1) throws RemoteException
    {
        call(407, new Object[] { arg0, arg1 }, -7750438897008584108L);
    }

    /**
     * Slot 408 with the list only.
     */
    public void setValidatedTypes(AssociationList arg0) throws RemoteException
    {
        call(408, new Object[] { arg0 }, 9044893323790557858L);
    }

    /**
     * Slot 409; the list and a boxed int.
     */
    public void setValidatedTypes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(409, new Object[] { arg0, arg1 }, 5505211204754259707L);
    }

    /**
     * Slot 410 with the list only.
     */
    public void setVariables(AssociationList arg0) throws RemoteException
    {
        call(410, new Object[] { arg0 }, 2419194350124140936L);
    }

    /**
     * Slot 411; the list and a boxed int.
     */
    public void setVariables(AssociationList arg0, int arg1) throws RemoteException
    {
        call(411, new Object[] { arg0, arg1 }, 5889458433559093717L);
    }

    /**
     * Slot 412 with the String only.
     */
    public void setVendor(String arg0) throws RemoteException
    {
        call(412, new Object[] { arg0 }, -4488352857792215201L);
    }

    /**
     * Slot 413; the String and a boxed int.
     */
    public void setVendor(String arg0, int arg1) throws RemoteException
    {
        call(413, new Object[] { arg0, arg1 }, -7702337749394875075L);
    }

    /**
     * Slot 414 with the String only.
     */
    public void setVendorIdentifier(String arg0) throws RemoteException
    {
        call(414, new Object[] { arg0 }, -4670410304580908188L);
    }

    /**
     * Slot 415; the String and a boxed int.
     */
    public void setVendorIdentifier(String arg0, int arg1) throws RemoteException
    {
        call(415, new Object[] { arg0, arg1 }, 5562110658083871578L);
    }

    /**
     * Slot 416; a single boxed int.
     */
    public void setVendorIdentifierState(int arg0) throws RemoteException
    {
        call(416, new Object[] { arg0 }, -3613217161961934280L);
    }

    /**
     * Slot 417; a single boxed int. It belongs with setVendor even though its slot comes after the
     * VendorIdentifier entries.
     */
    public void setVendorState(int arg0) throws RemoteException
    {
        call(417, new Object[] { arg0 }, 6693313937621302959L);
    }

    /**
     * Both Strings go to slot 418 in declaration order; void, so only exceptions come back.
     */
    public void updateAssnsIds(String arg0, String arg1) throws RemoteException
    {
        call(418, new Object[] { arg0, arg1 }, -8346207150197553099L);
    }

    /**
     * One of the few void methods that declare MdException, so it uses callMd, and an MdException
     * from slot 419 reaches the caller as itself.
     */
    public void updateMetadataAll() throws MdException, RemoteException
    {
        callMd(419, null, -1876142820724600706L);
    }
}
