/*
 * Lets a client drive a text-store metadata object that lives in another JVM through ordinary
 * method calls. When the class is initialized, the static block resolves 337 interface methods
 * into the shared table m, which is only read afterwards. Each public method packs its arguments
 * into an array, boxing primitives, or passes null when there are none. It hands that array, its
 * slot number in m and a fixed per-method hash to call or callMd, which pass them to the inherited
 * RemoteRef and return the raw reply for the wrapper to cast or unbox to its declared return type.
 * The two helpers differ only in whether an MdException from the server reaches the caller as
 * itself or wrapped in UnexpectedException.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AbstractTransformation;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ContentLocation;
import com.ralnoro.metadata.remote.ContentType;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.MiningResult;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.QueryClause;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TSNamespace;
import com.ralnoro.metadata.remote.Text;
import com.ralnoro.metadata.remote.TextStore;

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
 * Client-side proxy for a remote TextStore object, as RMI uses it when TextStoreImpl objects are
 * exported: every method is forwarded through the inherited RemoteRef with its Method and the
 * method hash of the RMI protocol; nothing is done locally. It implements every interface of the
 * type, so callers can cast it to any of them.
 */
public final class TextStoreImpl_Stub extends RemoteStub
    implements TextStore, Text, ContentLocation, DeployedDataPackage, PrimaryType, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase
{
    /**
     * RemoteStub is serializable, because stubs themselves are sent between JVMs as arguments and
     * results; a stub written under one value of this field can only be read back by a class that
     * declares the same value.
     */
    private static final long serialVersionUID = 2;

    /**
     * Slot numbers are the first argument each wrapper passes to call or callMd, so a wrapper's
     * slot and its hash must name the same method; the length 337 covers slots 0 to 336.
     */
    private static final Method[] m = new Method[337];

    /**
     * Runs once during class initialization, which the JVM completes before any constructor or
     * wrapper of this class can run, so every wrapper finds its slot filled and readers on other
     * threads see the finished table.
     */
    static
    {
        // getMethod matches public methods by exact name and parameter types and also searches
        // superinterfaces, so each lookup must spell out the full parameter list of the overload
        // it means; a near miss throws NoSuchMethodException.
        try {
            // Entries are laid out by method name with overloads side by side, but the order has
            // no effect at run time: each wrapper refers to its slot by number, for example
            // addElementToChangeList to slot 0 and updateMetadataAll to slot 336.
            m[0] = MdObjectBase.class.getMethod("addElementToChangeList", CMetadata.class);
            m[1] = MdObjectBaseUtil.class.getMethod("addMdObjectListener", MdObjectListener.class);
            m[2] = MdObjectBase.class.getMethod("clearChangeList");
            m[3] = MdObjectBaseXML.class.getMethod("closeUpdateMetadataXML", String.class, String.class);
            m[4] = MdObjectBaseXML.class.getMethod("createEmptyXML");
            m[5] = MdObjectBaseXML.class.getMethod("createObjectRefreshXML", CMetadata.class, boolean.class, boolean.class);
            m[6] = MdObjectBaseXML.class.getMethod("createObjectXML", CMetadata.class);
            m[7] = MdObjectBaseXML.class.getMethod("createObjectXML", CMetadata.class, boolean.class);
            m[8] = MdObjectBaseXML.class.getMethod("createUpdateAssociationXML");
            // StringBuffer.class must equal the declared parameter type exactly; getMethod does
            // not accept a supertype such as CharSequence in its place.
            m[9] = MdObjectBaseXML.class.getMethod("createUpdateAssociationXML", CMetadata.class, StringBuffer.class);
            m[10] = MdObjectBaseXML.class.getMethod("createUpdateSimpleXML");
            m[11] = MdObjectBaseUtil.class.getMethod("delete");
            m[12] = MdObjectBaseUtil.class.getMethod("dispose");
            m[13] = MdObjectBaseXML.class.getMethod("doCreateUpdateXML", CMetadata.class);
            m[14] = MdObjectBaseUtil.class.getMethod("fireMdObjectModified", MdEvent.class);
            m[15] = Root.class.getMethod("getAccessControls");
            m[16] = Root.class.getMethod("getAccessControls", boolean.class);
            m[17] = DeployedDataPackage.class.getMethod("getAliasFor");
            m[18] = DeployedDataPackage.class.getMethod("getAliasFors");
            m[19] = DeployedDataPackage.class.getMethod("getAliasFors", boolean.class);
            m[20] = DeployedDataPackage.class.getMethod("getAliases");
            m[21] = DeployedDataPackage.class.getMethod("getAliases", boolean.class);
            m[22] = ContentLocation.class.getMethod("getAssociatedContentType");
            m[23] = ContentLocation.class.getMethod("getAssociatedContentTypes");
            m[24] = ContentLocation.class.getMethod("getAssociatedContentTypes", boolean.class);
            m[25] = MdObjectBaseUtil.class.getMethod("getAssociatedObjects", String.class);
            m[26] = MdObjectBaseUtil.class.getMethod("getAssociatedObjects", String.class, String.class);
            // This five-parameter overload is found only with the full list String, String,
            // boolean, String, CMetadata; the primitive parameter needs boolean.class, since
            // Boolean.class would name a different signature.
            m[27] = MdObjectBaseUtil.class.getMethod("getAssociatedObjects", String.class, String.class, boolean.class, String.class, CMetadata.class);
            m[28] = Text.class.getMethod("getAssociatedProperty");
            m[29] = Text.class.getMethod("getAssociatedPropertys");
            m[30] = Text.class.getMethod("getAssociatedPropertys", boolean.class);
            m[31] = Text.class.getMethod("getAssociatedQueryClause");
            m[32] = Text.class.getMethod("getAssociatedQueryClauses");
            m[33] = Text.class.getMethod("getAssociatedQueryClauses", boolean.class);
            m[34] = Text.class.getMethod("getAssociatedTransformation");
            m[35] = Text.class.getMethod("getAssociatedTransformations");
            m[36] = Text.class.getMethod("getAssociatedTransformations", boolean.class);
            m[37] = Text.class.getMethod("getAssociatedType");
            m[38] = Text.class.getMethod("getAssociatedTypes");
            m[39] = Text.class.getMethod("getAssociatedTypes", boolean.class);
            m[40] = MdObjectBaseUtil.class.getMethod("getAssociationNames");
            m[41] = MdObjectBaseUtil.class.getMethod("getAssocs");
            m[42] = MdObjectBaseUtil.class.getMethod("getAssocsWA");
            m[43] = MdObjectBaseUtil.class.getMethod("getAttributeNames");
            m[44] = MdObjectBaseUtil.class.getMethod("getAttrs");
            m[45] = MdObjectBaseUtil.class.getMethod("getAttrsStates");
            // getCMetadataType comes before getChangeList because uppercase M sorts before
            // lowercase h in character order; the same rule puts the getTS names ahead of
            // getTableCollections further down.
            m[46] = MdObjectBase.class.getMethod("getCMetadataType");
            m[47] = MdObjectBase.class.getMethod("getChangeList");
            m[48] = MdObjectBaseUtil.class.getMethod("getChangeManagementState");
            m[49] = Root.class.getMethod("getChangeState");
            m[50] = Root.class.getMethod("getChangeStateMaxLength");
            m[51] = Root.class.getMethod("getChangeStateState");
            m[52] = Root.class.getMethod("getChanges");
            m[53] = Root.class.getMethod("getChanges", boolean.class);
            m[54] = MdObjectBaseUtil.class.getMethod("getChgMgtExternalIdentityImportType");
            m[55] = MdObjectBaseUtil.class.getMethod("getClientSideOnlyObject");
            m[56] = Root.class.getMethod("getCustomAssociations");
            m[57] = Root.class.getMethod("getCustomAssociations", boolean.class);
            m[58] = DeployedDataPackage.class.getMethod("getDeployedComponents");
            m[59] = DeployedDataPackage.class.getMethod("getDeployedComponents", boolean.class);
            m[60] = MdObjectBase.class.getMethod("getDesc");
            m[61] = MdObjectBase.class.getMethod("getDescMaxLength");
            m[62] = MdObjectBase.class.getMethod("getDescState");
            m[63] = Root.class.getMethod("getDocuments");
            m[64] = Root.class.getMethod("getDocuments", boolean.class);
            m[65] = Root.class.getMethod("getExtensions");
            m[66] = Root.class.getMethod("getExtensions", boolean.class);
            m[67] = Root.class.getMethod("getExternalIdentities");
            m[68] = Root.class.getMethod("getExternalIdentities", boolean.class);
            m[69] = MdObjectBase.class.getMethod("getFQID");
            m[70] = ContentLocation.class.getMethod("getFileRefs");
            m[71] = ContentLocation.class.getMethod("getFileRefs", boolean.class);
            m[72] = Root.class.getMethod("getGroups");
            m[73] = Root.class.getMethod("getGroups", boolean.class);
            m[74] = MdObjectBase.class.getMethod("getId");
            m[75] = MdObjectBase.class.getMethod("getIdState");
            m[76] = Root.class.getMethod("getImplementors");
            m[77] = Root.class.getMethod("getImplementors", boolean.class);
            m[78] = Root.class.getMethod("getKeywords");
            m[79] = Root.class.getMethod("getKeywords", boolean.class);
            m[80] = Root.class.getMethod("getLocalizedAttributes");
            m[81] = Root.class.getMethod("getLocalizedAttributes", boolean.class);
            m[82] = Root.class.getMethod("getLockedBy");
            m[83] = Root.class.getMethod("getLockedByMaxLength");
            m[84] = Root.class.getMethod("getLockedByState");
            m[85] = MdObjectBaseUtil.class.getMethod("getMdObjectAssociation", String.class);
            m[86] = MdObjectBase.class.getMethod("getMetadataCreated");
            m[87] = MdObjectBase.class.getMethod("getMetadataCreatedState");
            m[88] = MdObjectBase.class.getMethod("getMetadataUpdated");
            m[89] = MdObjectBase.class.getMethod("getMetadataUpdatedState");
            m[90] = MdObjectBase.class.getMethod("getName");
            m[91] = MdObjectBase.class.getMethod("getNameMaxLength");
            m[92] = MdObjectBase.class.getMethod("getNameState");
            m[93] = Root.class.getMethod("getNotes");
            m[94] = Root.class.getMethod("getNotes", boolean.class);
            m[95] = MdObjectBase.class.getMethod("getObjectStore");
            m[96] = TextStore.class.getMethod("getObjects");
            m[97] = TextStore.class.getMethod("getObjects", boolean.class);
            m[98] = TextStore.class.getMethod("getOwningMiningResult");
            m[99] = TextStore.class.getMethod("getOwningMiningResults");
            m[100] = TextStore.class.getMethod("getOwningMiningResults", boolean.class);
            m[101] = MdObjectBaseUtil.class.getMethod("getPopulatedAssocs");
            m[102] = MdObjectBase.class.getMethod("getPredAssociations");
            m[103] = Root.class.getMethod("getPrimaryPropertyGroup");
            m[104] = Root.class.getMethod("getPrimaryPropertyGroups");
            m[105] = Root.class.getMethod("getPrimaryPropertyGroups", boolean.class);
            m[106] = Root.class.getMethod("getPrompts");
            m[107] = Root.class.getMethod("getPrompts", boolean.class);
            m[108] = Root.class.getMethod("getProperties");
            m[109] = Root.class.getMethod("getProperties", boolean.class);
            m[110] = Root.class.getMethod("getPropertySets");
            m[111] = Root.class.getMethod("getPropertySets", boolean.class);
            m[112] = PrimaryType.class.getMethod("getPublicType");
            m[113] = PrimaryType.class.getMethod("getPublicTypeMaxLength");
            m[114] = PrimaryType.class.getMethod("getPublicTypeState");
            m[115] = Root.class.getMethod("getReferencedObjects");
            m[116] = Root.class.getMethod("getReferencedObjects", boolean.class);
            m[117] = ContentLocation.class.getMethod("getReports");
            m[118] = ContentLocation.class.getMethod("getReports", boolean.class);
            m[119] = MdObjectBase.class.getMethod("getRepositoryID");
            m[120] = MdObjectBase.class.getMethod("getRequiredAssociations");
            m[121] = Root.class.getMethod("getResponsibleParties");
            m[122] = Root.class.getMethod("getResponsibleParties", boolean.class);
            m[123] = Root.class.getMethod("getSourceTransformations");
            m[124] = Root.class.getMethod("getSourceTransformations", boolean.class);
            m[125] = Root.class.getMethod("getSpecSourceTransformations");
            m[126] = Root.class.getMethod("getSpecSourceTransformations", boolean.class);
            m[127] = Root.class.getMethod("getSpecTargetTransformations");
            m[128] = Root.class.getMethod("getSpecTargetTransformations", boolean.class);
            m[129] = MdObjectBase.class.getMethod("getState");
            m[130] = TextStore.class.getMethod("getStoredText");
            m[131] = TextStore.class.getMethod("getStoredTextMaxLength");
            m[132] = TextStore.class.getMethod("getStoredTextState");
            m[133] = ContentLocation.class.getMethod("getTSAssociatedNamespace");
            m[134] = ContentLocation.class.getMethod("getTSAssociatedNamespaces");
            m[135] = ContentLocation.class.getMethod("getTSAssociatedNamespaces", boolean.class);
            m[136] = Root.class.getMethod("getTSObjectNamespace");
            m[137] = Root.class.getMethod("getTSObjectNamespaces");
            m[138] = Root.class.getMethod("getTSObjectNamespaces", boolean.class);
            m[139] = DeployedDataPackage.class.getMethod("getTableCollections");
            m[140] = DeployedDataPackage.class.getMethod("getTableCollections", boolean.class);
            m[141] = Root.class.getMethod("getTargetTransformations");
            m[142] = Root.class.getMethod("getTargetTransformations", boolean.class);
            m[143] = Text.class.getMethod("getTargets");
            m[144] = Text.class.getMethod("getTargets", boolean.class);
            m[145] = Text.class.getMethod("getTextRole");
            m[146] = Text.class.getMethod("getTextRoleMaxLength");
            m[147] = Text.class.getMethod("getTextRoleState");
            m[148] = Text.class.getMethod("getTextType");
            m[149] = Text.class.getMethod("getTextTypeMaxLength");
            m[150] = Text.class.getMethod("getTextTypeState");
            m[151] = Root.class.getMethod("getTimestamps");
            m[152] = Root.class.getMethod("getTimestamps", boolean.class);
            m[153] = Root.class.getMethod("getTrees");
            m[154] = Root.class.getMethod("getTrees", boolean.class);
            m[155] = ContentLocation.class.getMethod("getUnitofTimes");
            m[156] = ContentLocation.class.getMethod("getUnitofTimes", boolean.class);
            m[157] = MdObjectBaseXML.class.getMethod("getUpdateSimpleSubstring");
            m[158] = MdObjectBaseUtil.class.getMethod("getUpdatedAttrs");
            m[159] = Root.class.getMethod("getUsageVersion");
            m[160] = Root.class.getMethod("getUsageVersionState");
            m[161] = DeployedDataPackage.class.getMethod("getUsedByPackages");
            m[162] = DeployedDataPackage.class.getMethod("getUsedByPackages", boolean.class);
            m[163] = Root.class.getMethod("getUsedByPrototypes");
            m[164] = Root.class.getMethod("getUsedByPrototypes", boolean.class);
            m[165] = DeployedDataPackage.class.getMethod("getUsingPackages");
            m[166] = DeployedDataPackage.class.getMethod("getUsingPackages", boolean.class);
            m[167] = Root.class.getMethod("getUsingPrototype");
            m[168] = Root.class.getMethod("getUsingPrototypes");
            m[169] = Root.class.getMethod("getUsingPrototypes", boolean.class);
            m[170] = Root.class.getMethod("getVariables");
            m[171] = Root.class.getMethod("getVariables", boolean.class);
            m[172] = MdObjectBaseUtil.class.getMethod("getViewList");
            m[173] = MdObjectBase.class.getMethod("initializePredObjects");
            m[174] = MdObjectBaseUtil.class.getMethod("initializeRequiredObjects");
            m[175] = MdObjectBase.class.getMethod("isAssociationRequired", String.class);
            m[176] = MdObjectBaseUtil.class.getMethod("isCheckedOut");
            m[177] = MdObjectBaseUtil.class.getMethod("isLocked");
            m[178] = MdObjectBase.class.getMethod("isNewObject");
            m[179] = MdObjectBase.class.getMethod("isPredAssociation", String.class);
            m[180] = MdObjectBaseUtil.class.getMethod("objectModified");
            m[181] = MdObjectBase.class.getMethod("removeElementFromChangeList", CMetadata.class);
            m[182] = MdObjectBaseUtil.class.getMethod("removeMdObjectListener", MdObjectListener.class);
            m[183] = MdObjectBase.class.getMethod("resetObject");
            // int.class names the primitive parameter; the wrapper for slot 184 puts a boxed
            // Integer in its argument array, and the ref writes it out according to this declared
            // type.
            m[184] = MdObjectBase.class.getMethod("resetState", int.class);
            m[185] = MdObjectBase.class.getMethod("resetStates");
            m[186] = Root.class.getMethod("setAccessControls", AssociationList.class);
            m[187] = Root.class.getMethod("setAccessControls", AssociationList.class, int.class);
            m[188] = DeployedDataPackage.class.getMethod("setAliasFor", DeployedDataPackage.class);
            m[189] = DeployedDataPackage.class.getMethod("setAliasFors", AssociationList.class);
            m[190] = DeployedDataPackage.class.getMethod("setAliasFors", AssociationList.class, int.class);
            m[191] = DeployedDataPackage.class.getMethod("setAliases", AssociationList.class);
            m[192] = DeployedDataPackage.class.getMethod("setAliases", AssociationList.class, int.class);
            m[193] = ContentLocation.class.getMethod("setAssociatedContentType", ContentType.class);
            m[194] = ContentLocation.class.getMethod("setAssociatedContentTypes", AssociationList.class);
            m[195] = ContentLocation.class.getMethod("setAssociatedContentTypes", AssociationList.class, int.class);
            m[196] = Text.class.getMethod("setAssociatedProperty", AbstractProperty.class);
            m[197] = Text.class.getMethod("setAssociatedPropertys", AssociationList.class);
            m[198] = Text.class.getMethod("setAssociatedPropertys", AssociationList.class, int.class);
            m[199] = Text.class.getMethod("setAssociatedQueryClause", QueryClause.class);
            m[200] = Text.class.getMethod("setAssociatedQueryClauses", AssociationList.class);
            m[201] = Text.class.getMethod("setAssociatedQueryClauses", AssociationList.class, int.class);
            m[202] = Text.class.getMethod("setAssociatedTransformation", AbstractTransformation.class);
            m[203] = Text.class.getMethod("setAssociatedTransformations", AssociationList.class);
            m[204] = Text.class.getMethod("setAssociatedTransformations", AssociationList.class, int.class);
            m[205] = Text.class.getMethod("setAssociatedType", PropertyType.class);
            m[206] = Text.class.getMethod("setAssociatedTypes", AssociationList.class);
            m[207] = Text.class.getMethod("setAssociatedTypes", AssociationList.class, int.class);
            // Map.class matches the raw parameter type; generic type arguments are erased and play
            // no part in the lookup.
            m[208] = MdObjectBaseUtil.class.getMethod("setAttrs", Map.class);
            m[209] = MdObjectBase.class.getMethod("setCMetadataType", String.class);
            m[210] = MdObjectBaseUtil.class.getMethod("setChangeManagementTargetRepository", String.class);
            m[211] = Root.class.getMethod("setChangeState", String.class);
            m[212] = Root.class.getMethod("setChangeState", String.class, int.class);
            m[213] = Root.class.getMethod("setChangeStateState", int.class);
            m[214] = Root.class.getMethod("setChanges", AssociationList.class);
            m[215] = Root.class.getMethod("setChanges", AssociationList.class, int.class);
            m[216] = MdObjectBaseUtil.class.getMethod("setChgMgtExternalIdentityImportType", int.class);
            // Object.class matches only a parameter declared as Object; the lookup does not widen
            // to other types.
            m[217] = MdObjectBaseUtil.class.getMethod("setClientSideOnlyObject", Object.class);
            m[218] = Root.class.getMethod("setCustomAssociations", AssociationList.class);
            m[219] = Root.class.getMethod("setCustomAssociations", AssociationList.class, int.class);
            m[220] = DeployedDataPackage.class.getMethod("setDeployedComponents", AssociationList.class);
            m[221] = DeployedDataPackage.class.getMethod("setDeployedComponents", AssociationList.class, int.class);
            m[222] = MdObjectBase.class.getMethod("setDesc", String.class);
            m[223] = MdObjectBase.class.getMethod("setDesc", String.class, int.class);
            m[224] = MdObjectBase.class.getMethod("setDescState", int.class);
            m[225] = Root.class.getMethod("setDocuments", AssociationList.class);
            m[226] = Root.class.getMethod("setDocuments", AssociationList.class, int.class);
            m[227] = Root.class.getMethod("setExtensions", AssociationList.class);
            m[228] = Root.class.getMethod("setExtensions", AssociationList.class, int.class);
            m[229] = Root.class.getMethod("setExternalIdentities", AssociationList.class);
            m[230] = Root.class.getMethod("setExternalIdentities", AssociationList.class, int.class);
            m[231] = MdObjectBase.class.getMethod("setFQID", String.class);
            m[232] = MdObjectBase.class.getMethod("setFQID", String.class, int.class);
            m[233] = ContentLocation.class.getMethod("setFileRefs", AssociationList.class);
            m[234] = ContentLocation.class.getMethod("setFileRefs", AssociationList.class, int.class);
            m[235] = Root.class.getMethod("setGroups", AssociationList.class);
            m[236] = Root.class.getMethod("setGroups", AssociationList.class, int.class);
            m[237] = MdObjectBase.class.getMethod("setId", String.class);
            m[238] = MdObjectBase.class.getMethod("setId", String.class, int.class);
            m[239] = MdObjectBase.class.getMethod("setIdState", int.class);
            m[240] = Root.class.getMethod("setImplementors", AssociationList.class);
            m[241] = Root.class.getMethod("setImplementors", AssociationList.class, int.class);
            m[242] = Root.class.getMethod("setKeywords", AssociationList.class);
            m[243] = Root.class.getMethod("setKeywords", AssociationList.class, int.class);
            m[244] = Root.class.getMethod("setLocalizedAttributes", AssociationList.class);
            m[245] = Root.class.getMethod("setLocalizedAttributes", AssociationList.class, int.class);
            m[246] = Root.class.getMethod("setLockedBy", String.class);
            m[247] = Root.class.getMethod("setLockedBy", String.class, int.class);
            m[248] = Root.class.getMethod("setLockedByState", int.class);
            m[249] = MdObjectBaseUtil.class.getMethod("setMdObjectAssociation", AssociationList.class);
            m[250] = MdObjectBase.class.getMethod("setMetadataCreated", String.class);
            m[251] = MdObjectBase.class.getMethod("setMetadataCreated", String.class, int.class);
            m[252] = MdObjectBase.class.getMethod("setMetadataCreatedState", int.class);
            m[253] = MdObjectBase.class.getMethod("setMetadataUpdated", String.class);
            m[254] = MdObjectBase.class.getMethod("setMetadataUpdated", String.class, int.class);
            m[255] = MdObjectBase.class.getMethod("setMetadataUpdatedState", int.class);
            m[256] = MdObjectBase.class.getMethod("setName", String.class);
            m[257] = MdObjectBase.class.getMethod("setName", String.class, int.class);
            m[258] = MdObjectBase.class.getMethod("setNameState", int.class);
            m[259] = Root.class.getMethod("setNotes", AssociationList.class);
            m[260] = Root.class.getMethod("setNotes", AssociationList.class, int.class);
            m[261] = MdObjectBase.class.getMethod("setObjectStore", MdStore.class);
            m[262] = TextStore.class.getMethod("setObjects", AssociationList.class);
            m[263] = TextStore.class.getMethod("setObjects", AssociationList.class, int.class);
            m[264] = TextStore.class.getMethod("setOwningMiningResult", MiningResult.class);
            m[265] = TextStore.class.getMethod("setOwningMiningResults", AssociationList.class);
            m[266] = TextStore.class.getMethod("setOwningMiningResults", AssociationList.class, int.class);
            m[267] = Root.class.getMethod("setPrimaryPropertyGroup", PropertyGroup.class);
            m[268] = Root.class.getMethod("setPrimaryPropertyGroups", AssociationList.class);
            m[269] = Root.class.getMethod("setPrimaryPropertyGroups", AssociationList.class, int.class);
            m[270] = Root.class.getMethod("setPrompts", AssociationList.class);
            m[271] = Root.class.getMethod("setPrompts", AssociationList.class, int.class);
            m[272] = Root.class.getMethod("setProperties", AssociationList.class);
            m[273] = Root.class.getMethod("setProperties", AssociationList.class, int.class);
            m[274] = Root.class.getMethod("setPropertySets", AssociationList.class);
            m[275] = Root.class.getMethod("setPropertySets", AssociationList.class, int.class);
            m[276] = PrimaryType.class.getMethod("setPublicType", String.class);
            m[277] = PrimaryType.class.getMethod("setPublicType", String.class, int.class);
            m[278] = PrimaryType.class.getMethod("setPublicTypeState", int.class);
            m[279] = Root.class.getMethod("setReferencedObjects", AssociationList.class);
            m[280] = Root.class.getMethod("setReferencedObjects", AssociationList.class, int.class);
            m[281] = ContentLocation.class.getMethod("setReports", AssociationList.class);
            m[282] = ContentLocation.class.getMethod("setReports", AssociationList.class, int.class);
            m[283] = Root.class.getMethod("setResponsibleParties", AssociationList.class);
            m[284] = Root.class.getMethod("setResponsibleParties", AssociationList.class, int.class);
            m[285] = Root.class.getMethod("setSourceTransformations", AssociationList.class);
            m[286] = Root.class.getMethod("setSourceTransformations", AssociationList.class, int.class);
            m[287] = Root.class.getMethod("setSpecSourceTransformations", AssociationList.class);
            m[288] = Root.class.getMethod("setSpecSourceTransformations", AssociationList.class, int.class);
            m[289] = Root.class.getMethod("setSpecTargetTransformations", AssociationList.class);
            m[290] = Root.class.getMethod("setSpecTargetTransformations", AssociationList.class, int.class);
            m[291] = MdObjectBase.class.getMethod("setState", int.class);
            m[292] = TextStore.class.getMethod("setStoredText", String.class);
            m[293] = TextStore.class.getMethod("setStoredText", String.class, int.class);
            m[294] = TextStore.class.getMethod("setStoredTextState", int.class);
            m[295] = ContentLocation.class.getMethod("setTSAssociatedNamespace", TSNamespace.class);
            m[296] = ContentLocation.class.getMethod("setTSAssociatedNamespaces", AssociationList.class);
            m[297] = ContentLocation.class.getMethod("setTSAssociatedNamespaces", AssociationList.class, int.class);
            m[298] = Root.class.getMethod("setTSObjectNamespace", TSNamespace.class);
            m[299] = Root.class.getMethod("setTSObjectNamespaces", AssociationList.class);
            m[300] = Root.class.getMethod("setTSObjectNamespaces", AssociationList.class, int.class);
            m[301] = DeployedDataPackage.class.getMethod("setTableCollections", AssociationList.class);
            m[302] = DeployedDataPackage.class.getMethod("setTableCollections", AssociationList.class, int.class);
            m[303] = Root.class.getMethod("setTargetTransformations", AssociationList.class);
            m[304] = Root.class.getMethod("setTargetTransformations", AssociationList.class, int.class);
            m[305] = Text.class.getMethod("setTargets", AssociationList.class);
            m[306] = Text.class.getMethod("setTargets", AssociationList.class, int.class);
            m[307] = Text.class.getMethod("setTextRole", String.class);
            m[308] = Text.class.getMethod("setTextRole", String.class, int.class);
            m[309] = Text.class.getMethod("setTextRoleState", int.class);
            m[310] = Text.class.getMethod("setTextType", String.class);
            m[311] = Text.class.getMethod("setTextType", String.class, int.class);
            m[312] = Text.class.getMethod("setTextTypeState", int.class);
            m[313] = Root.class.getMethod("setTimestamps", AssociationList.class);
            m[314] = Root.class.getMethod("setTimestamps", AssociationList.class, int.class);
            m[315] = Root.class.getMethod("setTrees", AssociationList.class);
            m[316] = Root.class.getMethod("setTrees", AssociationList.class, int.class);
            m[317] = ContentLocation.class.getMethod("setUnitofTimes", AssociationList.class);
            m[318] = ContentLocation.class.getMethod("setUnitofTimes", AssociationList.class, int.class);
            // setUsageVersion has four overloads, slots 319 to 322, told apart only by parameter
            // types: double or String, each with or without a trailing int.
            m[319] = Root.class.getMethod("setUsageVersion", double.class);
            m[320] = Root.class.getMethod("setUsageVersion", double.class, int.class);
            m[321] = Root.class.getMethod("setUsageVersion", String.class);
            m[322] = Root.class.getMethod("setUsageVersion", String.class, int.class);
            m[323] = Root.class.getMethod("setUsageVersionState", int.class);
            m[324] = DeployedDataPackage.class.getMethod("setUsedByPackages", AssociationList.class);
            m[325] = DeployedDataPackage.class.getMethod("setUsedByPackages", AssociationList.class, int.class);
            m[326] = Root.class.getMethod("setUsedByPrototypes", AssociationList.class);
            m[327] = Root.class.getMethod("setUsedByPrototypes", AssociationList.class, int.class);
            m[328] = DeployedDataPackage.class.getMethod("setUsingPackages", AssociationList.class);
            m[329] = DeployedDataPackage.class.getMethod("setUsingPackages", AssociationList.class, int.class);
            // The parameter type is Root itself, so any Root, this stub included, is an acceptable
            // argument for the setUsingPrototype wrapper.
            m[330] = Root.class.getMethod("setUsingPrototype", Root.class);
            m[331] = Root.class.getMethod("setUsingPrototypes", AssociationList.class);
            m[332] = Root.class.getMethod("setUsingPrototypes", AssociationList.class, int.class);
            m[333] = Root.class.getMethod("setVariables", AssociationList.class);
            m[334] = Root.class.getMethod("setVariables", AssociationList.class, int.class);
            m[335] = MdObjectBaseUtil.class.getMethod("updateAssnsIds", String.class, String.class);
            // Last slot; 336 is one below the array length, so adding a method needs a larger
            // array as well as a new slot number and hash in its wrapper.
            m[336] = MdObjectBaseXML.class.getMethod("updateMetadataAll");
        }
        catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so it leaves the static initializer unwrapped; the
            // class is then marked unusable and later attempts to use it in the same class loader
            // fail with NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * RMI creates stubs through a public constructor that takes a RemoteRef, so this signature is
     * required; the ref identifies one exported remote object, and every wrapper of this instance
     * sends through it.
     */
    public TextStoreImpl_Stub(RemoteRef ref)
    {
        // RemoteObject stores the ref in its protected field ref and bases equals and hashCode on
        // it, so two stubs for the same remote object compare equal.
        super(ref);
    }

    /** Forwards call i; a checked exception the method does not declare comes back as UnexpectedException. */
    private Object call(int i, Object[] args, long hash) throws RemoteException
    {
        // The try covers only the remote invocation; whatever reply comes back, null included, is
        // returned as is for the wrapper to cast or unbox.
        try {
            // The stub passes itself as the object that holds the ref, as RemoteRef.invoke
            // expects; m[i] identifies the method to the local ref and hash identifies it to the
            // server.
            return ref.invoke(this, m[i], args, hash);
        }
        catch (RuntimeException | RemoteException e) {
            // RuntimeException and RemoteException are rethrown unchanged; RemoteException covers
            // transport failures such as a refused connection or a failed marshal, and every
            // wrapper declares it.
            throw e;
        }
        catch (Exception e) {
            // ref.invoke is declared to throw Exception, so the compiler demands this branch; a
            // checked exception landing here, MdException included, reaches the caller as an
            // UnexpectedException carrying the original as its cause, and since
            // UnexpectedException is a RemoteException the wrapper's throws clause still holds.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /** Forwards call i; a checked exception the method does not declare comes back as UnexpectedException. */
    private Object callMd(int i, Object[] args, long hash) throws RemoteException, MdException
    {
        // Same path as call, used by the wrappers whose interface method declares MdException;
        // updateMetadataAll and the association getters are among them.
        try {
            return ref.invoke(this, m[i], args, hash);
        }
        catch (RuntimeException | RemoteException | MdException e) {
            // MdException is rethrown as itself, so callers can catch it directly; because a
            // multi-catch rejects alternatives that extend one another, MdException is neither a
            // RemoteException nor a RuntimeException.
            throw e;
        }
        catch (Exception e) {
            // Only checked exceptions outside the three listed types are wrapped here.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The CMetadata argument is marshalled by RMI: an exported remote object travels as its stub,
     * anything else as a serialized copy, so the server's change list then holds that stub or copy
     * rather than the caller's local instance.
     */
    public void addElementToChangeList(CMetadata arg0) throws RemoteException
    {
        call(0, new Object[] { arg0 }, -1990741574426083040L);
    }

    /**
     * A listener reaches the server as a stub only if it is an exported remote object; a plain
     * serializable listener is copied, and notifications then run on the copy inside the server.
     */
    public void addMdObjectListener(MdObjectListener arg0) throws RemoteException
    {
        call(1, new Object[] { arg0 }, -4720786152356348586L);
    }

    /**
     * With no parameters, null is sent instead of an argument array; the reply of a void method is
     * discarded.
     */
    public void clearChangeList() throws RemoteException
    {
        call(2, null, -2024542179687915963L);
    }

    /**
     * Both strings are sent by value in parameter order; the reply is cast to String, so a null
     * reply comes back as null.
     */
    public String closeUpdateMetadataXML(String arg0, String arg1) throws RemoteException
    {
        return (String) call(3, new Object[] { arg0, arg1 }, -4746782254993505076L);
    }

    /**
     * A reply of any type other than String would fail at this cast with ClassCastException, which
     * is not a RemoteException.
     */
    public String createEmptyXML() throws RemoteException
    {
        return (String) call(4, null, -4269414655192073366L);
    }

    /**
     * arg1 and arg2 are autoboxed to Boolean and sent in declaration order; since both have the
     * same type, swapping them at a call site goes unnoticed by the compiler.
     */
    public String createObjectRefreshXML(CMetadata arg0, boolean arg1, boolean arg2) throws RemoteException
    {
        return (String) call(5, new Object[] { arg0, arg1, arg2 }, -7721788263493697650L);
    }

    /**
     * The two createObjectXML overloads use separate slots, 6 and 7, and separate hashes, so the
     * server can tell which one the caller chose.
     */
    public String createObjectXML(CMetadata arg0) throws RemoteException
    {
        return (String) call(6, new Object[] { arg0 }, -5098081672889794537L);
    }

    public String createObjectXML(CMetadata arg0, boolean arg1) throws RemoteException
    {
        return (String) call(7, new Object[] { arg0, arg1 }, -1151464188506457769L);
    }

    /**
     * Routed through callMd, as is every wrapper that declares MdException, so a failure the
     * server reports as MdException arrives unwrapped.
     */
    public String createUpdateAssociationXML() throws MdException, RemoteException
    {
        return (String) callMd(8, null, 350319765615670359L);
    }

    /**
     * StringBuffer is not a remote type, so it is serialized: whatever the server writes into arg1
     * stays in its own copy, and only the returned String comes back to the caller.
     */
    public String createUpdateAssociationXML(CMetadata arg0, StringBuffer arg1) throws MdException, RemoteException
    {
        return (String) callMd(9, new Object[] { arg0, arg1 }, 5880887552887714854L);
    }

    public String createUpdateSimpleXML() throws RemoteException
    {
        return (String) call(10, null, 4091282605462886992L);
    }

    /**
     * The reply comes back as a Boolean and is unwrapped here; a null reply would throw
     * NullPointerException at booleanValue rather than a RemoteException.
     */
    public boolean delete() throws RemoteException
    {
        return ((Boolean) call(11, null, -4453629704624653432L)).booleanValue();
    }

    /**
     * Nothing in the stub changes on this call; the same ref stays in place, and what later calls
     * do depends entirely on the server.
     */
    public void dispose() throws RemoteException
    {
        call(12, null, 1608810790517582623L);
    }

    /**
     * The CMetadata argument is marshalled like any other; an MdException raised by the server
     * reaches the caller as itself through callMd.
     */
    public String doCreateUpdateXML(CMetadata arg0) throws MdException, RemoteException
    {
        return (String) callMd(13, new Object[] { arg0 }, 3549564216385826919L);
    }

    /**
     * The event is marshalled like any argument, so an MdEvent that is neither serializable nor
     * remote makes the call fail with a RemoteException before the server method runs.
     */
    public void fireMdObjectModified(MdEvent arg0) throws RemoteException
    {
        call(14, new Object[] { arg0 }, 1699150001193450371L);
    }

    /**
     * Association getters come in pairs on neighbouring slots, here 15 and 16, and both members go
     * through callMd so MdException stays visible to the caller.
     */
    public AssociationList getAccessControls() throws RemoteException, MdException
    {
        return (AssociationList) callMd(15, null, 1481326129195368192L);
    }

    /**
     * The flag is boxed to Boolean and forwarded; the stub itself never reads it, so its meaning
     * lies entirely with the server.
     */
    public AssociationList getAccessControls(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(16, new Object[] { arg0 }, 7925838394770310519L);
    }

    /**
     * The cast targets the interface because a remote result arrives as a stub implementing
     * DeployedDataPackage, not as the server's implementation class.
     */
    public DeployedDataPackage getAliasFor() throws RemoteException, MdException
    {
        return (DeployedDataPackage) callMd(17, null, 2181775378944602647L);
    }

    /**
     * A null reply passes through the cast and reaches the caller as null; the stub adds no
     * empty-list default.
     */
    public AssociationList getAliasFors() throws RemoteException, MdException
    {
        return (AssociationList) callMd(18, null, -5586509173766013703L);
    }

    public AssociationList getAliasFors(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(19, new Object[] { arg0 }, 8376789217271692437L);
    }

    /**
     * getAliases and getAliasFors use separate slots and hashes, so the server resolves them as
     * distinct methods even though both return AssociationList.
     */
    public AssociationList getAliases() throws RemoteException, MdException
    {
        return (AssociationList) callMd(20, null, -2092971716917522520L);
    }

    public AssociationList getAliases(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(21, new Object[] { arg0 }, -1753007411964724964L);
    }

    public ContentType getAssociatedContentType() throws RemoteException, MdException
    {
        return (ContentType) callMd(22, null, 956818203228386165L);
    }

    /**
     * The AssociationList reply is only cast; whether it is a stub or a copy depends on whether
     * the server's list is an exported remote object.
     */
    public AssociationList getAssociatedContentTypes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(23, null, -1540075680343939323L);
    }

    public AssociationList getAssociatedContentTypes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(24, new Object[] { arg0 }, -5981721426256587028L);
    }

    /**
     * Three getAssociatedObjects overloads take slots 25 to 27; this one sends a one-element array
     * holding its String.
     */
    public AssociationList getAssociatedObjects(String arg0) throws MdException, RemoteException
    {
        return (AssociationList) callMd(25, new Object[] { arg0 }, -7435269746733065834L);
    }

    public AssociationList getAssociatedObjects(String arg0, String arg1) throws MdException, RemoteException
    {
        return (AssociationList) callMd(26, new Object[] { arg0, arg1 }, 5806953619657261262L);
    }

    /**
     * The five values go in declaration order, with arg2 boxed to Boolean and arg4 marshalled as
     * any CMetadata argument is; the array order must match the parameter order of slot 27.
     */
    public AssociationList getAssociatedObjects(String arg0, String arg1, boolean arg2, String arg3, CMetadata arg4) throws MdException, RemoteException
    {
        return (AssociationList) callMd(27, new Object[] { arg0, arg1, arg2, arg3, arg4 }, -4774715135705941653L);
    }

    /**
     * Slot 28, like slots 31, 34 and 37 below, returns one associated object rather than a list,
     * yet still goes through callMd.
     */
    public AbstractProperty getAssociatedProperty() throws RemoteException, MdException
    {
        return (AbstractProperty) callMd(28, null, -3080012620637572386L);
    }

    public AssociationList getAssociatedPropertys() throws RemoteException, MdException
    {
        return (AssociationList) callMd(29, null, 4697594875743083986L);
    }

    public AssociationList getAssociatedPropertys(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(30, new Object[] { arg0 }, -6178466340461405497L);
    }

    /**
     * Single-valued getters such as this one cast the reply to the element type; a remote element
     * arrives as a stub implementing that interface.
     */
    public QueryClause getAssociatedQueryClause() throws RemoteException, MdException
    {
        return (QueryClause) callMd(31, null, 7805942358271217032L);
    }

    public AssociationList getAssociatedQueryClauses() throws RemoteException, MdException
    {
        return (AssociationList) callMd(32, null, -1203237090629972830L);
    }

    public AssociationList getAssociatedQueryClauses(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(33, new Object[] { arg0 }, -8005297562367750192L);
    }

    public AbstractTransformation getAssociatedTransformation() throws RemoteException, MdException
    {
        return (AbstractTransformation) callMd(34, null, -3821271557753077707L);
    }

    public AssociationList getAssociatedTransformations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(35, null, -4586419805868344113L);
    }

    public AssociationList getAssociatedTransformations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(36, new Object[] { arg0 }, 8148902376033772493L);
    }

    public PropertyType getAssociatedType() throws RemoteException, MdException
    {
        return (PropertyType) callMd(37, null, 5649833293944328368L);
    }

    public AssociationList getAssociatedTypes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(38, null, 7829355948604085846L);
    }

    public AssociationList getAssociatedTypes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(39, new Object[] { arg0 }, 7566981142299855085L);
    }

    /**
     * List is not a remote interface, so the names arrive as a deserialized copy; editing that
     * list changes nothing on the server.
     */
    public List getAssociationNames() throws RemoteException
    {
        return (List) call(40, null, 3890851758974744001L);
    }

    /**
     * Like the List above, the Map reply is a copy taken at the moment of the call and is not
     * updated by later changes on the server.
     */
    public Map getAssocs() throws RemoteException
    {
        return (Map) call(41, null, 2392936847184099905L);
    }

    /**
     * Fetched through its own slot 42 in a separate round trip from getAssocs, so the two maps can
     * reflect different moments on the server.
     */
    public Map getAssocsWA() throws RemoteException
    {
        return (Map) call(42, null, 6968814354579400706L);
    }

    public List getAttributeNames() throws RemoteException
    {
        return (List) call(43, null, -8893295288245142044L);
    }

    /**
     * Changes to the returned copy reach the server only by sending a map back through setAttrs.
     */
    public Map getAttrs() throws RemoteException
    {
        return (Map) call(44, null, 8142861199929692909L);
    }

    public Map getAttrsStates() throws RemoteException
    {
        return (Map) call(45, null, 2297842177779538392L);
    }

    public String getCMetadataType() throws RemoteException
    {
        return (String) call(46, null, 6163895696608770215L);
    }

    /**
     * The Vector is a copy; to change the server's list, use addElementToChangeList,
     * removeElementFromChangeList or clearChangeList, which act on the remote object.
     */
    public Vector getChangeList() throws RemoteException
    {
        return (Vector) call(47, null, -4147826961510871101L);
    }

    /**
     * The reply is a boxed Integer; for example a server value of 2 is unwrapped to int 2, while a
     * null reply would throw NullPointerException at intValue.
     */
    public int getChangeManagementState() throws RemoteException
    {
        return ((Integer) call(48, null, 5242063007152336519L)).intValue();
    }

    public String getChangeState() throws RemoteException
    {
        return (String) call(49, null, 570029318228387576L);
    }

    /**
     * Returns whatever limit the server reports; the stub applies it to nothing, so setChangeState
     * sends strings of any length.
     */
    public int getChangeStateMaxLength() throws RemoteException
    {
        return ((Integer) call(50, null, 5050263655183665408L)).intValue();
    }

    public int getChangeStateState() throws RemoteException
    {
        return ((Integer) call(51, null, 1767205342568223797L)).intValue();
    }

    /**
     * Both getChanges forms go through callMd, while the setChanges forms in slots 214 and 215 use
     * call.
     */
    public AssociationList getChanges() throws RemoteException, MdException
    {
        return (AssociationList) callMd(52, null, 1647312291919747228L);
    }

    public AssociationList getChanges(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(53, new Object[] { arg0 }, 8761897471568256397L);
    }

    /**
     * Read from the server on each call; the stub caches nothing, so every call is a fresh round
     * trip.
     */
    public int getChgMgtExternalIdentityImportType() throws RemoteException
    {
        return ((Integer) call(54, null, 8834767869111251025L)).intValue();
    }

    /**
     * The declared type is Object, so no cast is needed; the server's object must be serializable
     * or remote for the reply to marshal at all.
     */
    public Object getClientSideOnlyObject() throws RemoteException
    {
        return call(55, null, 8813689706677191849L);
    }

    public AssociationList getCustomAssociations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(56, null, 8765355905318371939L);
    }

    public AssociationList getCustomAssociations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(57, new Object[] { arg0 }, 1264207317874745420L);
    }

    /**
     * The DeployedDataPackage getters, from getAliasFor to getUsingPackages, all use callMd like
     * the Root getters.
     */
    public AssociationList getDeployedComponents() throws RemoteException, MdException
    {
        return (AssociationList) callMd(58, null, -6950566301635931210L);
    }

    public AssociationList getDeployedComponents(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(59, new Object[] { arg0 }, 2940580308707096158L);
    }

    /**
     * getDesc, getDescMaxLength and getDescState use slots 60 to 62 as three separate round trips,
     * so their answers can come from different moments on the server.
     */
    public String getDesc() throws RemoteException
    {
        return (String) call(60, null, 1984666277108958352L);
    }

    public int getDescMaxLength() throws RemoteException
    {
        return ((Integer) call(61, null, 5467306474692023777L)).intValue();
    }

    public int getDescState() throws RemoteException
    {
        return ((Integer) call(62, null, -9060511088702895929L)).intValue();
    }

    public AssociationList getDocuments() throws RemoteException, MdException
    {
        return (AssociationList) callMd(63, null, 296380867538076543L);
    }

    public AssociationList getDocuments(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(64, new Object[] { arg0 }, -8602162667243682858L);
    }

    public AssociationList getExtensions() throws RemoteException, MdException
    {
        return (AssociationList) callMd(65, null, -237097545220498130L);
    }

    public AssociationList getExtensions(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(66, new Object[] { arg0 }, 2866276455189107870L);
    }

    public AssociationList getExternalIdentities() throws RemoteException, MdException
    {
        return (AssociationList) callMd(67, null, -3245862713387310011L);
    }

    public AssociationList getExternalIdentities(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(68, new Object[] { arg0 }, -48479082393001572L);
    }

    /**
     * A plain String reply; unlike the association getters it uses call and declares no
     * MdException.
     */
    public String getFQID() throws RemoteException
    {
        return (String) call(69, null, 7982066021981849224L);
    }

    public AssociationList getFileRefs() throws RemoteException, MdException
    {
        return (AssociationList) callMd(70, null, -2729170247007237166L);
    }

    public AssociationList getFileRefs(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(71, new Object[] { arg0 }, -5938470002445212384L);
    }

    public AssociationList getGroups() throws RemoteException, MdException
    {
        return (AssociationList) callMd(72, null, -9137244000565812692L);
    }

    public AssociationList getGroups(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(73, new Object[] { arg0 }, 4741055441471359957L);
    }

    public String getId() throws RemoteException
    {
        return (String) call(74, null, -2624672516422252640L);
    }

    /**
     * State codes are plain ints whose meaning is set by the server; the stub only unboxes them.
     */
    public int getIdState() throws RemoteException
    {
        return ((Integer) call(75, null, -4994937770117960840L)).intValue();
    }

    public AssociationList getImplementors() throws RemoteException, MdException
    {
        return (AssociationList) callMd(76, null, 2734496879660402324L);
    }

    public AssociationList getImplementors(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(77, new Object[] { arg0 }, 4152986565594012685L);
    }

    public AssociationList getKeywords() throws RemoteException, MdException
    {
        return (AssociationList) callMd(78, null, -7695616116762336839L);
    }

    public AssociationList getKeywords(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(79, new Object[] { arg0 }, -4135038753647886728L);
    }

    public AssociationList getLocalizedAttributes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(80, null, -8026949031719892674L);
    }

    public AssociationList getLocalizedAttributes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(81, new Object[] { arg0 }, 8200158678785911908L);
    }

    /**
     * Separate from isLocked in slot 177; reading both takes two round trips that do not form one
     * atomic step.
     */
    public String getLockedBy() throws RemoteException
    {
        return (String) call(82, null, 5286113507560349541L);
    }

    public int getLockedByMaxLength() throws RemoteException
    {
        return ((Integer) call(83, null, -2508989030361369839L)).intValue();
    }

    public int getLockedByState() throws RemoteException
    {
        return ((Integer) call(84, null, -4713146496877882887L)).intValue();
    }

    /**
     * Unlike the other association getters it takes a String key, sent as the only element of the
     * argument array.
     */
    public AssociationList getMdObjectAssociation(String arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(85, new Object[] { arg0 }, -949566876170251421L);
    }

    /**
     * Timestamps arrive as whatever String the server holds; the stub parses nothing.
     */
    public String getMetadataCreated() throws RemoteException
    {
        return (String) call(86, null, 937748237164910261L);
    }

    public int getMetadataCreatedState() throws RemoteException
    {
        return ((Integer) call(87, null, 4241877121733347313L)).intValue();
    }

    public String getMetadataUpdated() throws RemoteException
    {
        return (String) call(88, null, -2246041512531293767L);
    }

    public int getMetadataUpdatedState() throws RemoteException
    {
        return ((Integer) call(89, null, -8180682151175242569L)).intValue();
    }

    public String getName() throws RemoteException
    {
        return (String) call(90, null, 6317137956467216454L);
    }

    public int getNameMaxLength() throws RemoteException
    {
        return ((Integer) call(91, null, 8682622800832896703L)).intValue();
    }

    public int getNameState() throws RemoteException
    {
        return ((Integer) call(92, null, 3816273025498677832L)).intValue();
    }

    public AssociationList getNotes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(93, null, 8297067389425945312L);
    }

    public AssociationList getNotes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(94, new Object[] { arg0 }, 2736854202653967670L);
    }

    /**
     * An exported store arrives as its stub, so calls on the returned MdStore go back across the
     * network; a serializable one arrives as a copy.
     */
    public MdStore getObjectStore() throws RemoteException
    {
        return (MdStore) call(95, null, 267330417291175339L);
    }

    /**
     * getObjects and the neighbouring owning-mining-result and stored-text methods are looked up
     * on TextStore in the static block but forward exactly as the inherited ones do.
     */
    public AssociationList getObjects() throws RemoteException, MdException
    {
        return (AssociationList) callMd(96, null, 6413396147272892040L);
    }

    public AssociationList getObjects(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(97, new Object[] { arg0 }, 1597939048543143320L);
    }

    /**
     * Single-valued form of getOwningMiningResults; a remote MiningResult arrives as a stub.
     */
    public MiningResult getOwningMiningResult() throws RemoteException, MdException
    {
        return (MiningResult) callMd(98, null, -8019795936103643507L);
    }

    public AssociationList getOwningMiningResults() throws RemoteException, MdException
    {
        return (AssociationList) callMd(99, null, 5417201534066772989L);
    }

    public AssociationList getOwningMiningResults(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(100, new Object[] { arg0 }, 1789580104802191550L);
    }

    public Map getPopulatedAssocs() throws RemoteException
    {
        return (Map) call(101, null, 5708679723137466759L);
    }

    public Vector getPredAssociations() throws RemoteException
    {
        return (Vector) call(102, null, 4850576326869181412L);
    }

    /**
     * A remote PropertyGroup arrives as a stub implementing that interface; a reply of any other
     * type fails at the cast.
     */
    public PropertyGroup getPrimaryPropertyGroup() throws RemoteException, MdException
    {
        return (PropertyGroup) callMd(103, null, 5840122505373863471L);
    }

    public AssociationList getPrimaryPropertyGroups() throws RemoteException, MdException
    {
        return (AssociationList) callMd(104, null, -8758568368548346495L);
    }

    public AssociationList getPrimaryPropertyGroups(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(105, new Object[] { arg0 }, 3425329861205191556L);
    }

    public AssociationList getPrompts() throws RemoteException, MdException
    {
        return (AssociationList) callMd(106, null, 2977876043593476591L);
    }

    public AssociationList getPrompts(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(107, new Object[] { arg0 }, -7597143817538723649L);
    }

    public AssociationList getProperties() throws RemoteException, MdException
    {
        return (AssociationList) callMd(108, null, 8802974591754679306L);
    }

    public AssociationList getProperties(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(109, new Object[] { arg0 }, -8365999783289285000L);
    }

    public AssociationList getPropertySets() throws RemoteException, MdException
    {
        return (AssociationList) callMd(110, null, -7300796067603529807L);
    }

    public AssociationList getPropertySets(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(111, new Object[] { arg0 }, 4164726756235574862L);
    }

    public String getPublicType() throws RemoteException
    {
        return (String) call(112, null, 11771362013618783L);
    }

    public int getPublicTypeMaxLength() throws RemoteException
    {
        return ((Integer) call(113, null, 3862203232286857247L)).intValue();
    }

    public int getPublicTypeState() throws RemoteException
    {
        return ((Integer) call(114, null, -3166294789867298794L)).intValue();
    }

    public AssociationList getReferencedObjects() throws RemoteException, MdException
    {
        return (AssociationList) callMd(115, null, -1111645212667969028L);
    }

    public AssociationList getReferencedObjects(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(116, new Object[] { arg0 }, -4480670947255912665L);
    }

    public AssociationList getReports() throws RemoteException, MdException
    {
        return (AssociationList) callMd(117, null, -2991116582575665641L);
    }

    public AssociationList getReports(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(118, new Object[] { arg0 }, 3916932110607498091L);
    }

    public String getRepositoryID() throws RemoteException
    {
        return (String) call(119, null, -2386727345406880386L);
    }

    /**
     * This Vector reflects the server at the moment of the call; later server changes do not
     * update it.
     */
    public Vector getRequiredAssociations() throws RemoteException
    {
        return (Vector) call(120, null, 2389111145141389876L);
    }

    public AssociationList getResponsibleParties() throws RemoteException, MdException
    {
        return (AssociationList) callMd(121, null, -8970634574261475514L);
    }

    public AssociationList getResponsibleParties(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(122, new Object[] { arg0 }, -3445136176728438667L);
    }

    /**
     * The source, target and spec transformation getters each come as a no-argument and a boolean
     * pair on neighbouring slots, 123 to 128 and 141 to 142, all through callMd.
     */
    public AssociationList getSourceTransformations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(123, null, 345339045862381116L);
    }

    public AssociationList getSourceTransformations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(124, new Object[] { arg0 }, -6926247023319339990L);
    }

    public AssociationList getSpecSourceTransformations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(125, null, -2497988634624877715L);
    }

    public AssociationList getSpecSourceTransformations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(126, new Object[] { arg0 }, 7157194270349150620L);
    }

    public AssociationList getSpecTargetTransformations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(127, null, -6562708785679542725L);
    }

    public AssociationList getSpecTargetTransformations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(128, new Object[] { arg0 }, -9023224194652565309L);
    }

    /**
     * The int is whatever the server holds; nothing in the stub caches it, so each call is a fresh
     * round trip.
     */
    public int getState() throws RemoteException
    {
        return ((Integer) call(129, null, 905183520575560769L)).intValue();
    }

    /**
     * The full stored text comes back in a single reply, so its size bears directly on the
     * transfer; a null value is returned unchanged.
     */
    public String getStoredText() throws RemoteException
    {
        return (String) call(130, null, 2482055478744408788L);
    }

    public int getStoredTextMaxLength() throws RemoteException
    {
        return ((Integer) call(131, null, -6413165971350745830L)).intValue();
    }

    public int getStoredTextState() throws RemoteException
    {
        return ((Integer) call(132, null, 4425885247215687401L)).intValue();
    }

    public TSNamespace getTSAssociatedNamespace() throws RemoteException, MdException
    {
        return (TSNamespace) callMd(133, null, 3826562416682377511L);
    }

    public AssociationList getTSAssociatedNamespaces() throws RemoteException, MdException
    {
        return (AssociationList) callMd(134, null, -4716762883946554800L);
    }

    public AssociationList getTSAssociatedNamespaces(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(135, new Object[] { arg0 }, -5271260731371697824L);
    }

    public TSNamespace getTSObjectNamespace() throws RemoteException, MdException
    {
        return (TSNamespace) callMd(136, null, -5693276801966695187L);
    }

    public AssociationList getTSObjectNamespaces() throws RemoteException, MdException
    {
        return (AssociationList) callMd(137, null, 507186370993581277L);
    }

    public AssociationList getTSObjectNamespaces(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(138, new Object[] { arg0 }, -1190729413024519083L);
    }

    public AssociationList getTableCollections() throws RemoteException, MdException
    {
        return (AssociationList) callMd(139, null, -3740492386414513629L);
    }

    public AssociationList getTableCollections(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(140, new Object[] { arg0 }, 6967951363812258801L);
    }

    public AssociationList getTargetTransformations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(141, null, -3634652811334647527L);
    }

    public AssociationList getTargetTransformations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(142, new Object[] { arg0 }, -1584569570974856309L);
    }

    /**
     * The getTargets pair uses slots 143 and 144; setTargets in slots 305 and 306 sends a list
     * back through call.
     */
    public AssociationList getTargets() throws RemoteException, MdException
    {
        return (AssociationList) callMd(143, null, -4763303772525561410L);
    }

    public AssociationList getTargets(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(144, new Object[] { arg0 }, 6959325612490425962L);
    }

    public String getTextRole() throws RemoteException
    {
        return (String) call(145, null, 6002285327210231772L);
    }

    public int getTextRoleMaxLength() throws RemoteException
    {
        return ((Integer) call(146, null, 9156891457003276440L)).intValue();
    }

    public int getTextRoleState() throws RemoteException
    {
        return ((Integer) call(147, null, 42806898192890143L)).intValue();
    }

    public String getTextType() throws RemoteException
    {
        return (String) call(148, null, 4217142188423948446L);
    }

    public int getTextTypeMaxLength() throws RemoteException
    {
        return ((Integer) call(149, null, 1683933109266675694L)).intValue();
    }

    public int getTextTypeState() throws RemoteException
    {
        return ((Integer) call(150, null, -3362682107241701709L)).intValue();
    }

    public AssociationList getTimestamps() throws RemoteException, MdException
    {
        return (AssociationList) callMd(151, null, -8267346149317246229L);
    }

    public AssociationList getTimestamps(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(152, new Object[] { arg0 }, 8831139870227431148L);
    }

    public AssociationList getTrees() throws RemoteException, MdException
    {
        return (AssociationList) callMd(153, null, -4251793356379241339L);
    }

    public AssociationList getTrees(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(154, new Object[] { arg0 }, -2146587957662062782L);
    }

    /**
     * The name is used as written in the interface; the lookup in slot 155 depends on that exact
     * spelling.
     */
    public AssociationList getUnitofTimes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(155, null, 3260057529650332155L);
    }

    public AssociationList getUnitofTimes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(156, new Object[] { arg0 }, 281703229059112189L);
    }

    public String getUpdateSimpleSubstring() throws RemoteException
    {
        return (String) call(157, null, -5382590585776292488L);
    }

    /**
     * A Map copy of the server's answer; comparing it with getAttrs takes two round trips that can
     * see different states.
     */
    public Map getUpdatedAttrs() throws RemoteException
    {
        return (Map) call(158, null, 4929451090321535401L);
    }

    /**
     * The Double reply is unwrapped; for example a server value of 1.5 returns 1.5, and a null
     * reply would throw NullPointerException.
     */
    public double getUsageVersion() throws RemoteException
    {
        return ((Double) call(159, null, 7326780439068382545L)).doubleValue();
    }

    public int getUsageVersionState() throws RemoteException
    {
        return ((Integer) call(160, null, 1221137740855201342L)).intValue();
    }

    public AssociationList getUsedByPackages() throws RemoteException, MdException
    {
        return (AssociationList) callMd(161, null, -418941957024974412L);
    }

    public AssociationList getUsedByPackages(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(162, new Object[] { arg0 }, -3771947248995983935L);
    }

    public AssociationList getUsedByPrototypes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(163, null, -8154216748726284825L);
    }

    public AssociationList getUsedByPrototypes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(164, new Object[] { arg0 }, 5930905608304282317L);
    }

    public AssociationList getUsingPackages() throws RemoteException, MdException
    {
        return (AssociationList) callMd(165, null, -1967267673148997838L);
    }

    public AssociationList getUsingPackages(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(166, new Object[] { arg0 }, 4810900568510158444L);
    }

    /**
     * If the returned Root is this same remote object, the caller gets a stub equal to this one,
     * since equality follows the ref.
     */
    public Root getUsingPrototype() throws RemoteException, MdException
    {
        return (Root) callMd(167, null, 3463792662472534636L);
    }

    public AssociationList getUsingPrototypes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(168, null, -7972765625589114792L);
    }

    public AssociationList getUsingPrototypes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(169, new Object[] { arg0 }, -1877667851319488276L);
    }

    public AssociationList getVariables() throws RemoteException, MdException
    {
        return (AssociationList) callMd(170, null, 4566401873853629077L);
    }

    public AssociationList getVariables(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(171, new Object[] { arg0 }, -5142401086576771981L);
    }

    /**
     * ArrayList is serializable and not remote, so the list arrives as a copy.
     */
    public ArrayList getViewList() throws RemoteException
    {
        return (ArrayList) call(172, null, 654708622065309999L);
    }

    /**
     * Void call with no arguments; the effect exists only on the server, and the stub keeps no
     * record that it ran.
     */
    public void initializePredObjects() throws RemoteException
    {
        call(173, null, -7563716478436807167L);
    }

    /**
     * Like initializePredObjects it returns nothing, so the caller learns of a failure only
     * through an exception.
     */
    public void initializeRequiredObjects() throws RemoteException
    {
        call(174, null, -6660198038472955313L);
    }

    /**
     * The name goes as the single argument and the Boolean answer is unwrapped; a null name is
     * sent as null.
     */
    public boolean isAssociationRequired(String arg0) throws RemoteException
    {
        return ((Boolean) call(175, new Object[] { arg0 }, 7574811914038952638L)).booleanValue();
    }

    public boolean isCheckedOut() throws RemoteException
    {
        return ((Boolean) call(176, null, -5440802933091083448L)).booleanValue();
    }

    public boolean isLocked() throws RemoteException
    {
        return ((Boolean) call(177, null, -2216507720426532093L)).booleanValue();
    }

    public boolean isNewObject() throws RemoteException
    {
        return ((Boolean) call(178, null, -6243098741926299522L)).booleanValue();
    }

    public boolean isPredAssociation(String arg0) throws RemoteException
    {
        return ((Boolean) call(179, new Object[] { arg0 }, -996735587793880408L)).booleanValue();
    }

    /**
     * Takes no argument and returns the server's boolean, unwrapped like the other is-queries.
     */
    public boolean objectModified() throws RemoteException
    {
        return ((Boolean) call(180, null, -7418845200768882831L)).booleanValue();
    }

    /**
     * The argument is marshalled afresh, so the server receives a new stub or copy; whether it
     * matches an entry added earlier depends on how the server compares elements.
     */
    public void removeElementFromChangeList(CMetadata arg0) throws RemoteException
    {
        call(181, new Object[] { arg0 }, 3436379114847705039L);
    }

    /**
     * Same marshalling as addMdObjectListener: removal on the server works on the stub or copy it
     * receives, not on the caller's instance.
     */
    public void removeMdObjectListener(MdObjectListener arg0) throws RemoteException
    {
        call(182, new Object[] { arg0 }, -3907450572701915580L);
    }

    public void resetObject() throws RemoteException
    {
        call(183, null, 2824033697787272831L);
    }

    /**
     * The int is boxed into the array; slot 184 declares an int parameter, so the server receives
     * a primitive, e.g. resetState(3) sends 3.
     */
    public void resetState(int arg0) throws RemoteException
    {
        call(184, new Object[] { arg0 }, 7792273717243236089L);
    }

    public void resetStates() throws RemoteException
    {
        call(185, null, 2589931561306668718L);
    }

    /**
     * Setters go through call, matching their throws clauses; an MdException the server raised
     * here would reach the caller wrapped in UnexpectedException.
     */
    public void setAccessControls(AssociationList arg0) throws RemoteException
    {
        call(186, new Object[] { arg0 }, 2799328365468699265L);
    }

    /**
     * The int follows the list in the array and is boxed; the stub gives it no meaning, and the
     * one-argument setter in slot 186 sends no such value.
     */
    public void setAccessControls(AssociationList arg0, int arg1) throws RemoteException
    {
        call(187, new Object[] { arg0, arg1 }, -2944728643096627130L);
    }

    /**
     * The package argument is marshalled like any other: a remote one as its stub, a serializable
     * one as a copy.
     */
    public void setAliasFor(DeployedDataPackage arg0) throws RemoteException
    {
        call(188, new Object[] { arg0 }, -9152041219881858897L);
    }

    public void setAliasFors(AssociationList arg0) throws RemoteException
    {
        call(189, new Object[] { arg0 }, 2970408011224911268L);
    }

    public void setAliasFors(AssociationList arg0, int arg1) throws RemoteException
    {
        call(190, new Object[] { arg0, arg1 }, 8517805344240237463L);
    }

    public void setAliases(AssociationList arg0) throws RemoteException
    {
        call(191, new Object[] { arg0 }, -4739353028889336121L);
    }

    public void setAliases(AssociationList arg0, int arg1) throws RemoteException
    {
        call(192, new Object[] { arg0, arg1 }, 7711765054114906966L);
    }

    public void setAssociatedContentType(ContentType arg0) throws RemoteException
    {
        call(193, new Object[] { arg0 }, -1803911280165374059L);
    }

    /**
     * An AssociationList argument is sent as a stub if it is an exported remote object, otherwise
     * as a serialized copy that later local edits do not reach.
     */
    public void setAssociatedContentTypes(AssociationList arg0) throws RemoteException
    {
        call(194, new Object[] { arg0 }, -5414186932050312718L);
    }

    public void setAssociatedContentTypes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(195, new Object[] { arg0, arg1 }, -4006388802456067950L);
    }

    public void setAssociatedProperty(AbstractProperty arg0) throws RemoteException
    {
        call(196, new Object[] { arg0 }, -2012725465415292094L);
    }

    public void setAssociatedPropertys(AssociationList arg0) throws RemoteException
    {
        call(197, new Object[] { arg0 }, 3285261078293204114L);
    }

    public void setAssociatedPropertys(AssociationList arg0, int arg1) throws RemoteException
    {
        call(198, new Object[] { arg0, arg1 }, -5438066732311011633L);
    }

    public void setAssociatedQueryClause(QueryClause arg0) throws RemoteException
    {
        call(199, new Object[] { arg0 }, 5244672761317537849L);
    }

    public void setAssociatedQueryClauses(AssociationList arg0) throws RemoteException
    {
        call(200, new Object[] { arg0 }, -6299510232074819331L);
    }

    public void setAssociatedQueryClauses(AssociationList arg0, int arg1) throws RemoteException
    {
        call(201, new Object[] { arg0, arg1 }, -4388278356520278301L);
    }

    public void setAssociatedTransformation(AbstractTransformation arg0) throws RemoteException
    {
        call(202, new Object[] { arg0 }, 4791799402208935130L);
    }

    public void setAssociatedTransformations(AssociationList arg0) throws RemoteException
    {
        call(203, new Object[] { arg0 }, -1630832212390231784L);
    }

    public void setAssociatedTransformations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(204, new Object[] { arg0, arg1 }, -3433200024398121888L);
    }

    public void setAssociatedType(PropertyType arg0) throws RemoteException
    {
        call(205, new Object[] { arg0 }, 5710198516672286334L);
    }

    public void setAssociatedTypes(AssociationList arg0) throws RemoteException
    {
        call(206, new Object[] { arg0 }, 1600996373415687229L);
    }

    public void setAssociatedTypes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(207, new Object[] { arg0, arg1 }, 7352258247583661513L);
    }

    /**
     * The map is serialized at call time, so edits the caller makes to it afterwards are not seen
     * by the server until setAttrs is called again.
     */
    public void setAttrs(Map arg0) throws RemoteException
    {
        call(208, new Object[] { arg0 }, 3318790422543892628L);
    }

    public void setCMetadataType(String arg0) throws RemoteException
    {
        call(209, new Object[] { arg0 }, -3188403249584354052L);
    }

    public void setChangeManagementTargetRepository(String arg0) throws RemoteException
    {
        call(210, new Object[] { arg0 }, -8206388818105121339L);
    }

    public void setChangeState(String arg0) throws RemoteException
    {
        call(211, new Object[] { arg0 }, -4406033684402317133L);
    }

    public void setChangeState(String arg0, int arg1) throws RemoteException
    {
        call(212, new Object[] { arg0, arg1 }, 2136018774369569659L);
    }

    public void setChangeStateState(int arg0) throws RemoteException
    {
        call(213, new Object[] { arg0 }, 3037674134586385715L);
    }

    public void setChanges(AssociationList arg0) throws RemoteException
    {
        call(214, new Object[] { arg0 }, 8527099567651590195L);
    }

    public void setChanges(AssociationList arg0, int arg1) throws RemoteException
    {
        call(215, new Object[] { arg0, arg1 }, -4930502819596512706L);
    }

    /**
     * The int is sent boxed; the matching getter in slot 54 reads it back in a separate round
     * trip.
     */
    public void setChgMgtExternalIdentityImportType(int arg0) throws RemoteException
    {
        call(216, new Object[] { arg0 }, -448680480502680556L);
    }

    /**
     * Any Object compiles, but one that is neither serializable nor remote cannot be marshalled
     * and the call ends in a RemoteException.
     */
    public void setClientSideOnlyObject(Object arg0) throws RemoteException
    {
        call(217, new Object[] { arg0 }, -7329865292556427488L);
    }

    public void setCustomAssociations(AssociationList arg0) throws RemoteException
    {
        call(218, new Object[] { arg0 }, 5367098731942817284L);
    }

    public void setCustomAssociations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(219, new Object[] { arg0, arg1 }, -3551541144738198857L);
    }

    public void setDeployedComponents(AssociationList arg0) throws RemoteException
    {
        call(220, new Object[] { arg0 }, 8548436667403209038L);
    }

    public void setDeployedComponents(AssociationList arg0, int arg1) throws RemoteException
    {
        call(221, new Object[] { arg0, arg1 }, -6240997437939989379L);
    }

    public void setDesc(String arg0) throws RemoteException
    {
        call(222, new Object[] { arg0 }, -3013828243797376349L);
    }

    /**
     * The two-argument setters send an int after the value, boxed to Integer; the stub forwards it
     * untouched, so what it selects is decided by the server.
     */
    public void setDesc(String arg0, int arg1) throws RemoteException
    {
        call(223, new Object[] { arg0, arg1 }, 6544136976504361742L);
    }

    public void setDescState(int arg0) throws RemoteException
    {
        call(224, new Object[] { arg0 }, 3109907915441790272L);
    }

    public void setDocuments(AssociationList arg0) throws RemoteException
    {
        call(225, new Object[] { arg0 }, 6677760411537497174L);
    }

    public void setDocuments(AssociationList arg0, int arg1) throws RemoteException
    {
        call(226, new Object[] { arg0, arg1 }, -5016085017728349809L);
    }

    public void setExtensions(AssociationList arg0) throws RemoteException
    {
        call(227, new Object[] { arg0 }, 1532015093885500381L);
    }

    public void setExtensions(AssociationList arg0, int arg1) throws RemoteException
    {
        call(228, new Object[] { arg0, arg1 }, 4421827470422154886L);
    }

    public void setExternalIdentities(AssociationList arg0) throws RemoteException
    {
        call(229, new Object[] { arg0 }, -308164318440798674L);
    }

    public void setExternalIdentities(AssociationList arg0, int arg1) throws RemoteException
    {
        call(230, new Object[] { arg0, arg1 }, -5926511862932581278L);
    }

    public void setFQID(String arg0) throws RemoteException
    {
        call(231, new Object[] { arg0 }, 6396939698352385628L);
    }

    public void setFQID(String arg0, int arg1) throws RemoteException
    {
        call(232, new Object[] { arg0, arg1 }, 8382677185149471612L);
    }

    public void setFileRefs(AssociationList arg0) throws RemoteException
    {
        call(233, new Object[] { arg0 }, -401771642066482380L);
    }

    public void setFileRefs(AssociationList arg0, int arg1) throws RemoteException
    {
        call(234, new Object[] { arg0, arg1 }, -6186947820221372945L);
    }

    public void setGroups(AssociationList arg0) throws RemoteException
    {
        call(235, new Object[] { arg0 }, -7511474543812283636L);
    }

    public void setGroups(AssociationList arg0, int arg1) throws RemoteException
    {
        call(236, new Object[] { arg0, arg1 }, -2208703789821974401L);
    }

    public void setId(String arg0) throws RemoteException
    {
        call(237, new Object[] { arg0 }, 1849970576786029260L);
    }

    public void setId(String arg0, int arg1) throws RemoteException
    {
        call(238, new Object[] { arg0, arg1 }, 893631669378561486L);
    }

    /**
     * State setters like this one send a single boxed int, for example setIdState(1) sends Integer
     * 1; the stub attaches no meaning to the code.
     */
    public void setIdState(int arg0) throws RemoteException
    {
        call(239, new Object[] { arg0 }, -579420811810356063L);
    }

    public void setImplementors(AssociationList arg0) throws RemoteException
    {
        call(240, new Object[] { arg0 }, -5160194675038311421L);
    }

    public void setImplementors(AssociationList arg0, int arg1) throws RemoteException
    {
        call(241, new Object[] { arg0, arg1 }, -2450604626828747214L);
    }

    public void setKeywords(AssociationList arg0) throws RemoteException
    {
        call(242, new Object[] { arg0 }, 7180085089808463514L);
    }

    public void setKeywords(AssociationList arg0, int arg1) throws RemoteException
    {
        call(243, new Object[] { arg0, arg1 }, 342490035656869793L);
    }

    public void setLocalizedAttributes(AssociationList arg0) throws RemoteException
    {
        call(244, new Object[] { arg0 }, -9205583862241442604L);
    }

    public void setLocalizedAttributes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(245, new Object[] { arg0, arg1 }, 6883451630008771710L);
    }

    /**
     * isLocked and getLockedBy are separate queries; nothing in the stub keeps a setLockedBy from
     * landing between them.
     */
    public void setLockedBy(String arg0) throws RemoteException
    {
        call(246, new Object[] { arg0 }, 1710636636555670343L);
    }

    public void setLockedBy(String arg0, int arg1) throws RemoteException
    {
        call(247, new Object[] { arg0, arg1 }, -6749904415179095945L);
    }

    public void setLockedByState(int arg0) throws RemoteException
    {
        call(248, new Object[] { arg0 }, 7995803699643248663L);
    }

    public void setMdObjectAssociation(AssociationList arg0) throws RemoteException
    {
        call(249, new Object[] { arg0 }, 2100632371983928124L);
    }

    /**
     * The timestamp is sent as a String with no parsing or format check in the stub.
     */
    public void setMetadataCreated(String arg0) throws RemoteException
    {
        call(250, new Object[] { arg0 }, -4003249916051804578L);
    }

    public void setMetadataCreated(String arg0, int arg1) throws RemoteException
    {
        call(251, new Object[] { arg0, arg1 }, 1772433398526984148L);
    }

    public void setMetadataCreatedState(int arg0) throws RemoteException
    {
        call(252, new Object[] { arg0 }, -301080107281414592L);
    }

    public void setMetadataUpdated(String arg0) throws RemoteException
    {
        call(253, new Object[] { arg0 }, 2807225722906535807L);
    }

    public void setMetadataUpdated(String arg0, int arg1) throws RemoteException
    {
        call(254, new Object[] { arg0, arg1 }, 6405714252253613342L);
    }

    public void setMetadataUpdatedState(int arg0) throws RemoteException
    {
        call(255, new Object[] { arg0 }, 5192706451433099556L);
    }

    public void setName(String arg0) throws RemoteException
    {
        call(256, new Object[] { arg0 }, 1344297395548290975L);
    }

    public void setName(String arg0, int arg1) throws RemoteException
    {
        call(257, new Object[] { arg0, arg1 }, -2345526860782089268L);
    }

    public void setNameState(int arg0) throws RemoteException
    {
        call(258, new Object[] { arg0 }, 8108437519974794226L);
    }

    public void setNotes(AssociationList arg0) throws RemoteException
    {
        call(259, new Object[] { arg0 }, -8331453867381496697L);
    }

    public void setNotes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(260, new Object[] { arg0, arg1 }, 7178016257753539703L);
    }

    /**
     * A remote MdStore is sent as its stub, so the server object ends up referring back across
     * RMI; a serializable one is copied.
     */
    public void setObjectStore(MdStore arg0) throws RemoteException
    {
        call(261, new Object[] { arg0 }, 3311404699003615018L);
    }

    public void setObjects(AssociationList arg0) throws RemoteException
    {
        call(262, new Object[] { arg0 }, -786153649413615211L);
    }

    public void setObjects(AssociationList arg0, int arg1) throws RemoteException
    {
        call(263, new Object[] { arg0, arg1 }, -8265812548836217994L);
    }

    public void setOwningMiningResult(MiningResult arg0) throws RemoteException
    {
        call(264, new Object[] { arg0 }, -5908894722051518616L);
    }

    public void setOwningMiningResults(AssociationList arg0) throws RemoteException
    {
        call(265, new Object[] { arg0 }, 775103456866722297L);
    }

    public void setOwningMiningResults(AssociationList arg0, int arg1) throws RemoteException
    {
        call(266, new Object[] { arg0, arg1 }, -4297233133787444914L);
    }

    public void setPrimaryPropertyGroup(PropertyGroup arg0) throws RemoteException
    {
        call(267, new Object[] { arg0 }, 6262399857691529958L);
    }

    public void setPrimaryPropertyGroups(AssociationList arg0) throws RemoteException
    {
        call(268, new Object[] { arg0 }, -1523979222235384L);
    }

    public void setPrimaryPropertyGroups(AssociationList arg0, int arg1) throws RemoteException
    {
        call(269, new Object[] { arg0, arg1 }, -7969954123176727055L);
    }

    public void setPrompts(AssociationList arg0) throws RemoteException
    {
        call(270, new Object[] { arg0 }, 127493850247618367L);
    }

    public void setPrompts(AssociationList arg0, int arg1) throws RemoteException
    {
        call(271, new Object[] { arg0, arg1 }, -616163719627535265L);
    }

    public void setProperties(AssociationList arg0) throws RemoteException
    {
        call(272, new Object[] { arg0 }, -362640874042490929L);
    }

    public void setProperties(AssociationList arg0, int arg1) throws RemoteException
    {
        call(273, new Object[] { arg0, arg1 }, 1929560088065371716L);
    }

    public void setPropertySets(AssociationList arg0) throws RemoteException
    {
        call(274, new Object[] { arg0 }, -973330729192978523L);
    }

    public void setPropertySets(AssociationList arg0, int arg1) throws RemoteException
    {
        call(275, new Object[] { arg0, arg1 }, -570431686440174929L);
    }

    public void setPublicType(String arg0) throws RemoteException
    {
        call(276, new Object[] { arg0 }, -6931760383219159169L);
    }

    public void setPublicType(String arg0, int arg1) throws RemoteException
    {
        call(277, new Object[] { arg0, arg1 }, 8591830711516898293L);
    }

    public void setPublicTypeState(int arg0) throws RemoteException
    {
        call(278, new Object[] { arg0 }, -3936369426376379119L);
    }

    public void setReferencedObjects(AssociationList arg0) throws RemoteException
    {
        call(279, new Object[] { arg0 }, 3997097640690964184L);
    }

    public void setReferencedObjects(AssociationList arg0, int arg1) throws RemoteException
    {
        call(280, new Object[] { arg0, arg1 }, 1398525058357064136L);
    }

    public void setReports(AssociationList arg0) throws RemoteException
    {
        call(281, new Object[] { arg0 }, 9222988610827247295L);
    }

    public void setReports(AssociationList arg0, int arg1) throws RemoteException
    {
        call(282, new Object[] { arg0, arg1 }, -3871791627361065263L);
    }

    public void setResponsibleParties(AssociationList arg0) throws RemoteException
    {
        call(283, new Object[] { arg0 }, 8228168699108344318L);
    }

    public void setResponsibleParties(AssociationList arg0, int arg1) throws RemoteException
    {
        call(284, new Object[] { arg0, arg1 }, 4786476632099527070L);
    }

    public void setSourceTransformations(AssociationList arg0) throws RemoteException
    {
        call(285, new Object[] { arg0 }, -5625938866664238496L);
    }

    public void setSourceTransformations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(286, new Object[] { arg0, arg1 }, 5232908569932378385L);
    }

    public void setSpecSourceTransformations(AssociationList arg0) throws RemoteException
    {
        call(287, new Object[] { arg0 }, 2206749168248667158L);
    }

    public void setSpecSourceTransformations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(288, new Object[] { arg0, arg1 }, -7162989283370880043L);
    }

    public void setSpecTargetTransformations(AssociationList arg0) throws RemoteException
    {
        call(289, new Object[] { arg0 }, -2412451666050329640L);
    }

    public void setSpecTargetTransformations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(290, new Object[] { arg0, arg1 }, -6209856875927644702L);
    }

    /**
     * Sends the int as is; getState in slot 129 reads it back in a separate round trip.
     */
    public void setState(int arg0) throws RemoteException
    {
        call(291, new Object[] { arg0 }, -2106430383632207935L);
    }

    /**
     * The whole string goes in one request; the stub does not compare it with
     * getStoredTextMaxLength, so any limit lies with the server.
     */
    public void setStoredText(String arg0) throws RemoteException
    {
        call(292, new Object[] { arg0 }, 8011612320775324261L);
    }

    public void setStoredText(String arg0, int arg1) throws RemoteException
    {
        call(293, new Object[] { arg0, arg1 }, 1252197476581442832L);
    }

    public void setStoredTextState(int arg0) throws RemoteException
    {
        call(294, new Object[] { arg0 }, -7327716146489908401L);
    }

    public void setTSAssociatedNamespace(TSNamespace arg0) throws RemoteException
    {
        call(295, new Object[] { arg0 }, 8842874533716207772L);
    }

    public void setTSAssociatedNamespaces(AssociationList arg0) throws RemoteException
    {
        call(296, new Object[] { arg0 }, -7993759264246800739L);
    }

    public void setTSAssociatedNamespaces(AssociationList arg0, int arg1) throws RemoteException
    {
        call(297, new Object[] { arg0, arg1 }, -51060834325764751L);
    }

    /**
     * A TSNamespace argument is marshalled as its stub if exported, otherwise copied.
     */
    public void setTSObjectNamespace(TSNamespace arg0) throws RemoteException
    {
        call(298, new Object[] { arg0 }, 983578332446910810L);
    }

    public void setTSObjectNamespaces(AssociationList arg0) throws RemoteException
    {
        call(299, new Object[] { arg0 }, 7911190272084830858L);
    }

    public void setTSObjectNamespaces(AssociationList arg0, int arg1) throws RemoteException
    {
        call(300, new Object[] { arg0, arg1 }, 2643187450635636824L);
    }

    public void setTableCollections(AssociationList arg0) throws RemoteException
    {
        call(301, new Object[] { arg0 }, 2565818001355098577L);
    }

    public void setTableCollections(AssociationList arg0, int arg1) throws RemoteException
    {
        call(302, new Object[] { arg0, arg1 }, 2659662545409894074L);
    }

    public void setTargetTransformations(AssociationList arg0) throws RemoteException
    {
        call(303, new Object[] { arg0 }, -829066084718921747L);
    }

    public void setTargetTransformations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(304, new Object[] { arg0, arg1 }, -4518509018734931376L);
    }

    public void setTargets(AssociationList arg0) throws RemoteException
    {
        call(305, new Object[] { arg0 }, 4409676384887194779L);
    }

    public void setTargets(AssociationList arg0, int arg1) throws RemoteException
    {
        call(306, new Object[] { arg0, arg1 }, -7359182142609313972L);
    }

    public void setTextRole(String arg0) throws RemoteException
    {
        call(307, new Object[] { arg0 }, 1121541043230016926L);
    }

    public void setTextRole(String arg0, int arg1) throws RemoteException
    {
        call(308, new Object[] { arg0, arg1 }, 7617299543280519903L);
    }

    public void setTextRoleState(int arg0) throws RemoteException
    {
        call(309, new Object[] { arg0 }, 642862398890857944L);
    }

    public void setTextType(String arg0) throws RemoteException
    {
        call(310, new Object[] { arg0 }, 2181163506166532352L);
    }

    public void setTextType(String arg0, int arg1) throws RemoteException
    {
        call(311, new Object[] { arg0, arg1 }, -2901134519281991958L);
    }

    public void setTextTypeState(int arg0) throws RemoteException
    {
        call(312, new Object[] { arg0 }, -3294444146499134814L);
    }

    public void setTimestamps(AssociationList arg0) throws RemoteException
    {
        call(313, new Object[] { arg0 }, 8899481250732996073L);
    }

    public void setTimestamps(AssociationList arg0, int arg1) throws RemoteException
    {
        call(314, new Object[] { arg0, arg1 }, 5600515864659724166L);
    }

    public void setTrees(AssociationList arg0) throws RemoteException
    {
        call(315, new Object[] { arg0 }, 3939132309945901008L);
    }

    public void setTrees(AssociationList arg0, int arg1) throws RemoteException
    {
        call(316, new Object[] { arg0, arg1 }, 1798035985118520422L);
    }

    public void setUnitofTimes(AssociationList arg0) throws RemoteException
    {
        call(317, new Object[] { arg0 }, 5243886618352796357L);
    }

    public void setUnitofTimes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(318, new Object[] { arg0, arg1 }, -6320465885505481576L);
    }

    /**
     * Overload choice happens when the caller compiles: setUsageVersion(1.5) uses slot 319 and
     * setUsageVersion("1.5") uses slot 321, each with its own hash, so the server runs the
     * matching overload.
     */
    public void setUsageVersion(double arg0) throws RemoteException
    {
        call(319, new Object[] { arg0 }, -9082102959162874544L);
    }

    /**
     * Two boxed values, a Double and an Integer, travel in that order.
     */
    public void setUsageVersion(double arg0, int arg1) throws RemoteException
    {
        call(320, new Object[] { arg0, arg1 }, -5043798875789585364L);
    }

    /**
     * The String form forwards the text unparsed; any conversion to a number happens on the
     * server.
     */
    public void setUsageVersion(String arg0) throws RemoteException
    {
        call(321, new Object[] { arg0 }, 6522391620668245443L);
    }

    public void setUsageVersion(String arg0, int arg1) throws RemoteException
    {
        call(322, new Object[] { arg0, arg1 }, -8691607844179409681L);
    }

    public void setUsageVersionState(int arg0) throws RemoteException
    {
        call(323, new Object[] { arg0 }, 6056920294497151972L);
    }

    public void setUsedByPackages(AssociationList arg0) throws RemoteException
    {
        call(324, new Object[] { arg0 }, 3397481461278822207L);
    }

    public void setUsedByPackages(AssociationList arg0, int arg1) throws RemoteException
    {
        call(325, new Object[] { arg0, arg1 }, -4754091637535821713L);
    }

    public void setUsedByPrototypes(AssociationList arg0) throws RemoteException
    {
        call(326, new Object[] { arg0 }, -1841587141266504866L);
    }

    public void setUsedByPrototypes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(327, new Object[] { arg0, arg1 }, 7531322556417343930L);
    }

    public void setUsingPackages(AssociationList arg0) throws RemoteException
    {
        call(328, new Object[] { arg0 }, -5023236975331491130L);
    }

    public void setUsingPackages(AssociationList arg0, int arg1) throws RemoteException
    {
        call(329, new Object[] { arg0, arg1 }, -3833623906358456706L);
    }

    /**
     * This stub itself is a valid argument; as a remote object it is marshalled as a reference to
     * the same server object.
     */
    public void setUsingPrototype(Root arg0) throws RemoteException
    {
        call(330, new Object[] { arg0 }, 7506354518327644790L);
    }

    public void setUsingPrototypes(AssociationList arg0) throws RemoteException
    {
        call(331, new Object[] { arg0 }, 6499620226238016207L);
    }

    public void setUsingPrototypes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(332, new Object[] { arg0, arg1 }, 5243296524409032258L);
    }

    /**
     * Like every AssociationList setter, it returns nothing and routes through call.
     */
    public void setVariables(AssociationList arg0) throws RemoteException
    {
        call(333, new Object[] { arg0 }, 2419194350124140936L);
    }

    public void setVariables(AssociationList arg0, int arg1) throws RemoteException
    {
        call(334, new Object[] { arg0, arg1 }, 5889458433559093717L);
    }

    /**
     * The two strings are sent in parameter order; since both are String, swapping them compiles
     * but sends a different request.
     */
    public void updateAssnsIds(String arg0, String arg1) throws RemoteException
    {
        call(335, new Object[] { arg0, arg1 }, -8346207150197553099L);
    }

    /**
     * The only void wrapper routed through callMd, so an MdException from the server reaches the
     * caller as itself; it uses slot 336, the last in the table.
     */
    public void updateMetadataAll() throws MdException, RemoteException
    {
        callMd(336, null, -1876142820724600706L);
    }
}
