/*
 * Forwards every call on a remote Column metadata object to the server. Each public method packs
 * its arguments into an Object array and picks its java.lang.reflect.Method from the static table
 * m by a fixed index. It then hands both, with a per-method long hash, to the RemoteRef given to
 * the constructor. Two private helpers, call and callMd, do the invoke and sort exceptions:
 * runtime and remote ones pass through, MdException passes only through callMd, and any other
 * checked exception becomes UnexpectedException. The only shared state is the Method table,
 * written only in the static initializer, and each method's index must point at the Method with
 * its exact name and parameter types.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.Feature;
import com.ralnoro.metadata.remote.LogicalColumn;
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
 * Client-side proxy for a remote Column object, as RMI uses it when ColumnImpl objects are
 * exported: every method is forwarded through the inherited RemoteRef with its Method and the
 * method hash of the RMI protocol; nothing is done locally. It implements every interface of the
 * type, so callers can cast it to any of them.
 */
public final class ColumnImpl_Stub extends RemoteStub
    implements Column, LogicalColumn, Feature, PrimaryType, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase
{
    /**
     * Stubs travel by serialization, for example when a Column is returned from or passed to
     * another remote call, so sender and receiver must load a class declaring the same value, 2,
     * or deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;

    /**
     * Indexes 0 to 400 are all set below, one per remote method of the combined interfaces; adding
     * a method means growing this size as well as adding an entry, or the new index throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final Method[] m = new Method[401];

    /**
     * Runs once, when the class initializes and before any stub method can run, so the table is
     * complete whenever an instance exists.
     */
    static
    {
        // getMethod finds a public method by name and exact parameter types, searching the
        // interface and its superinterfaces; a list that differs in any type, such as int against
        // Integer, throws NoSuchMethodException.
        try {
            // Entries run in character-code order of method name, with overloads kept together,
            // and each stub method below uses the same index; keeping that order when adding an
            // entry shifts every later index and every later call site with it.
            m[0] = MdObjectBase.class.getMethod("addElementToChangeList", CMetadata.class);
            m[1] = MdObjectBaseUtil.class.getMethod("addMdObjectListener", MdObjectListener.class);
            m[2] = MdObjectBase.class.getMethod("clearChangeList");
            m[3] = MdObjectBaseXML.class.getMethod("closeUpdateMetadataXML", String.class, String.class);
            m[4] = MdObjectBaseXML.class.getMethod("createEmptyXML");
            // Primitive parameters are looked up with boolean.class, not Boolean.class, and the
            // Method's parameter types also tell the RMI runtime to write these arguments as
            // primitives.
            m[5] = MdObjectBaseXML.class.getMethod("createObjectRefreshXML", CMetadata.class, boolean.class, boolean.class);
            m[6] = MdObjectBaseXML.class.getMethod("createObjectXML", CMetadata.class);
            m[7] = MdObjectBaseXML.class.getMethod("createObjectXML", CMetadata.class, boolean.class);
            m[8] = MdObjectBaseXML.class.getMethod("createUpdateAssociationXML");
            // StringBuffer is a plain serializable class, not a remote one, so this overload hands
            // the server a copy of the caller's buffer.
            m[9] = MdObjectBaseXML.class.getMethod("createUpdateAssociationXML", CMetadata.class, StringBuffer.class);
            m[10] = MdObjectBaseXML.class.getMethod("createUpdateSimpleXML");
            m[11] = MdObjectBaseUtil.class.getMethod("delete");
            m[12] = MdObjectBaseUtil.class.getMethod("dispose");
            m[13] = MdObjectBaseXML.class.getMethod("doCreateUpdateXML", CMetadata.class);
            m[14] = MdObjectBaseUtil.class.getMethod("fireMdObjectModified", MdEvent.class);
            m[15] = Root.class.getMethod("getAccessControls");
            m[16] = Root.class.getMethod("getAccessControls", boolean.class);
            m[17] = Column.class.getMethod("getAnalyticColumns");
            m[18] = Column.class.getMethod("getAnalyticColumns", boolean.class);
            m[19] = MdObjectBaseUtil.class.getMethod("getAssociatedObjects", String.class);
            m[20] = MdObjectBaseUtil.class.getMethod("getAssociatedObjects", String.class, String.class);
            // The five-parameter overload needs all five types, in order, to be told apart from
            // the one- and two-parameter forms at indexes 19 and 20.
            m[21] = MdObjectBaseUtil.class.getMethod("getAssociatedObjects", String.class, String.class, boolean.class, String.class, CMetadata.class);
            m[22] = MdObjectBaseUtil.class.getMethod("getAssociationNames");
            m[23] = MdObjectBaseUtil.class.getMethod("getAssocs");
            m[24] = MdObjectBaseUtil.class.getMethod("getAssocsWA");
            m[25] = MdObjectBaseUtil.class.getMethod("getAttributeNames");
            m[26] = MdObjectBaseUtil.class.getMethod("getAttrs");
            m[27] = MdObjectBaseUtil.class.getMethod("getAttrsStates");
            m[28] = Column.class.getMethod("getBeginPosition");
            m[29] = Column.class.getMethod("getBeginPositionState");
            m[30] = MdObjectBase.class.getMethod("getCMetadataType");
            m[31] = MdObjectBase.class.getMethod("getChangeList");
            m[32] = MdObjectBaseUtil.class.getMethod("getChangeManagementState");
            m[33] = Root.class.getMethod("getChangeState");
            m[34] = Root.class.getMethod("getChangeStateMaxLength");
            m[35] = Root.class.getMethod("getChangeStateState");
            m[36] = Root.class.getMethod("getChanges");
            m[37] = Root.class.getMethod("getChanges", boolean.class);
            m[38] = MdObjectBaseUtil.class.getMethod("getChgMgtExternalIdentityImportType");
            m[39] = MdObjectBaseUtil.class.getMethod("getClientSideOnlyObject");
            m[40] = LogicalColumn.class.getMethod("getColumnLength");
            m[41] = LogicalColumn.class.getMethod("getColumnLengthState");
            m[42] = LogicalColumn.class.getMethod("getColumnName");
            m[43] = LogicalColumn.class.getMethod("getColumnNameMaxLength");
            m[44] = LogicalColumn.class.getMethod("getColumnNameState");
            m[45] = LogicalColumn.class.getMethod("getColumnType");
            m[46] = LogicalColumn.class.getMethod("getColumnTypeState");
            m[47] = Root.class.getMethod("getCustomAssociations");
            m[48] = Root.class.getMethod("getCustomAssociations", boolean.class);
            m[49] = MdObjectBase.class.getMethod("getDesc");
            m[50] = MdObjectBase.class.getMethod("getDescMaxLength");
            m[51] = MdObjectBase.class.getMethod("getDescState");
            m[52] = Column.class.getMethod("getDisplayForKeys");
            m[53] = Column.class.getMethod("getDisplayForKeys", boolean.class);
            m[54] = Root.class.getMethod("getDocuments");
            m[55] = Root.class.getMethod("getDocuments", boolean.class);
            m[56] = Column.class.getMethod("getEndPosition");
            m[57] = Column.class.getMethod("getEndPositionState");
            m[58] = Root.class.getMethod("getExtensions");
            m[59] = Root.class.getMethod("getExtensions", boolean.class);
            m[60] = Root.class.getMethod("getExternalIdentities");
            m[61] = Root.class.getMethod("getExternalIdentities", boolean.class);
            m[62] = MdObjectBase.class.getMethod("getFQID");
            m[63] = Column.class.getMethod("getForeignKeyAssociations");
            m[64] = Column.class.getMethod("getForeignKeyAssociations", boolean.class);
            m[65] = Root.class.getMethod("getGroups");
            m[66] = Root.class.getMethod("getGroups", boolean.class);
            m[67] = MdObjectBase.class.getMethod("getId");
            m[68] = MdObjectBase.class.getMethod("getIdState");
            m[69] = Root.class.getMethod("getImplementors");
            m[70] = Root.class.getMethod("getImplementors", boolean.class);
            m[71] = Column.class.getMethod("getIndexes");
            m[72] = Column.class.getMethod("getIndexes", boolean.class);
            m[73] = Column.class.getMethod("getIsDiscrete");
            m[74] = Column.class.getMethod("getIsDiscreteState");
            m[75] = Column.class.getMethod("getIsNullable");
            m[76] = Column.class.getMethod("getIsNullableState");
            m[77] = Column.class.getMethod("getKeys");
            m[78] = Column.class.getMethod("getKeys", boolean.class);
            m[79] = Root.class.getMethod("getKeywords");
            m[80] = Root.class.getMethod("getKeywords", boolean.class);
            m[81] = Root.class.getMethod("getLocalizedAttributes");
            m[82] = Root.class.getMethod("getLocalizedAttributes", boolean.class);
            m[83] = Root.class.getMethod("getLockedBy");
            m[84] = Root.class.getMethod("getLockedByMaxLength");
            m[85] = Root.class.getMethod("getLockedByState");
            m[86] = MdObjectBaseUtil.class.getMethod("getMdObjectAssociation", String.class);
            m[87] = MdObjectBase.class.getMethod("getMetadataCreated");
            m[88] = MdObjectBase.class.getMethod("getMetadataCreatedState");
            m[89] = MdObjectBase.class.getMethod("getMetadataUpdated");
            m[90] = MdObjectBase.class.getMethod("getMetadataUpdatedState");
            m[91] = MdObjectBase.class.getMethod("getName");
            m[92] = MdObjectBase.class.getMethod("getNameMaxLength");
            m[93] = MdObjectBase.class.getMethod("getNameState");
            m[94] = Root.class.getMethod("getNotes");
            m[95] = Root.class.getMethod("getNotes", boolean.class);
            m[96] = MdObjectBase.class.getMethod("getObjectStore");
            m[97] = MdObjectBaseUtil.class.getMethod("getPopulatedAssocs");
            m[98] = MdObjectBase.class.getMethod("getPredAssociations");
            m[99] = Root.class.getMethod("getPrimaryPropertyGroup");
            m[100] = Root.class.getMethod("getPrimaryPropertyGroups");
            m[101] = Root.class.getMethod("getPrimaryPropertyGroups", boolean.class);
            m[102] = Root.class.getMethod("getPrompts");
            m[103] = Root.class.getMethod("getPrompts", boolean.class);
            m[104] = Root.class.getMethod("getProperties");
            m[105] = Root.class.getMethod("getProperties", boolean.class);
            m[106] = Root.class.getMethod("getPropertySets");
            m[107] = Root.class.getMethod("getPropertySets", boolean.class);
            m[108] = PrimaryType.class.getMethod("getPublicType");
            m[109] = PrimaryType.class.getMethod("getPublicTypeMaxLength");
            m[110] = PrimaryType.class.getMethod("getPublicTypeState");
            m[111] = Column.class.getMethod("getQueryClauses");
            m[112] = Column.class.getMethod("getQueryClauses", boolean.class);
            m[113] = Root.class.getMethod("getReferencedObjects");
            m[114] = Root.class.getMethod("getReferencedObjects", boolean.class);
            m[115] = MdObjectBase.class.getMethod("getRepositoryID");
            m[116] = MdObjectBase.class.getMethod("getRequiredAssociations");
            m[117] = Root.class.getMethod("getResponsibleParties");
            m[118] = Root.class.getMethod("getResponsibleParties", boolean.class);
            m[119] = Column.class.getMethod("getSASAttribute");
            m[120] = Column.class.getMethod("getSASAttributeMaxLength");
            m[121] = Column.class.getMethod("getSASAttributeState");
            m[122] = Column.class.getMethod("getSASColumnLength");
            m[123] = Column.class.getMethod("getSASColumnLengthState");
            m[124] = Column.class.getMethod("getSASColumnName");
            m[125] = Column.class.getMethod("getSASColumnNameMaxLength");
            m[126] = Column.class.getMethod("getSASColumnNameState");
            m[127] = Column.class.getMethod("getSASColumnType");
            m[128] = Column.class.getMethod("getSASColumnTypeMaxLength");
            m[129] = Column.class.getMethod("getSASColumnTypeState");
            m[130] = Column.class.getMethod("getSASExtendedColumnType");
            m[131] = Column.class.getMethod("getSASExtendedColumnTypeMaxLength");
            m[132] = Column.class.getMethod("getSASExtendedColumnTypeState");
            m[133] = Column.class.getMethod("getSASExtendedLength");
            m[134] = Column.class.getMethod("getSASExtendedLengthState");
            m[135] = LogicalColumn.class.getMethod("getSASFormat");
            m[136] = LogicalColumn.class.getMethod("getSASFormatMaxLength");
            m[137] = LogicalColumn.class.getMethod("getSASFormatState");
            m[138] = LogicalColumn.class.getMethod("getSASInformat");
            m[139] = LogicalColumn.class.getMethod("getSASInformatMaxLength");
            m[140] = LogicalColumn.class.getMethod("getSASInformatState");
            m[141] = Column.class.getMethod("getSASPrecision");
            m[142] = Column.class.getMethod("getSASPrecisionState");
            m[143] = Column.class.getMethod("getSASScale");
            m[144] = Column.class.getMethod("getSASScaleState");
            m[145] = Column.class.getMethod("getSortOrder");
            m[146] = Column.class.getMethod("getSortOrderMaxLength");
            m[147] = Column.class.getMethod("getSortOrderState");
            m[148] = Feature.class.getMethod("getSourceFeatureMaps");
            m[149] = Feature.class.getMethod("getSourceFeatureMaps", boolean.class);
            m[150] = Root.class.getMethod("getSourceTransformations");
            m[151] = Root.class.getMethod("getSourceTransformations", boolean.class);
            m[152] = Root.class.getMethod("getSpecSourceTransformations");
            m[153] = Root.class.getMethod("getSpecSourceTransformations", boolean.class);
            m[154] = Root.class.getMethod("getSpecTargetTransformations");
            m[155] = Root.class.getMethod("getSpecTargetTransformations", boolean.class);
            m[156] = MdObjectBase.class.getMethod("getState");
            m[157] = Column.class.getMethod("getSummaryRole");
            m[158] = Column.class.getMethod("getSummaryRoleMaxLength");
            m[159] = Column.class.getMethod("getSummaryRoleState");
            m[160] = Root.class.getMethod("getTSObjectNamespace");
            m[161] = Root.class.getMethod("getTSObjectNamespaces");
            m[162] = Root.class.getMethod("getTSObjectNamespaces", boolean.class);
            m[163] = Column.class.getMethod("getTable");
            m[164] = Column.class.getMethod("getTables");
            m[165] = Column.class.getMethod("getTables", boolean.class);
            m[166] = Feature.class.getMethod("getTargetFeatureMaps");
            m[167] = Feature.class.getMethod("getTargetFeatureMaps", boolean.class);
            m[168] = Root.class.getMethod("getTargetTransformations");
            m[169] = Root.class.getMethod("getTargetTransformations", boolean.class);
            m[170] = Root.class.getMethod("getTimestamps");
            m[171] = Root.class.getMethod("getTimestamps", boolean.class);
            m[172] = Root.class.getMethod("getTrees");
            m[173] = Root.class.getMethod("getTrees", boolean.class);
            m[174] = Column.class.getMethod("getUniqueKeyAssociations");
            m[175] = Column.class.getMethod("getUniqueKeyAssociations", boolean.class);
            m[176] = MdObjectBaseXML.class.getMethod("getUpdateSimpleSubstring");
            m[177] = MdObjectBaseUtil.class.getMethod("getUpdatedAttrs");
            m[178] = Root.class.getMethod("getUsageVersion");
            m[179] = Root.class.getMethod("getUsageVersionState");
            m[180] = Root.class.getMethod("getUsedByPrototypes");
            m[181] = Root.class.getMethod("getUsedByPrototypes", boolean.class);
            m[182] = Root.class.getMethod("getUsingPrototype");
            m[183] = Root.class.getMethod("getUsingPrototypes");
            m[184] = Root.class.getMethod("getUsingPrototypes", boolean.class);
            m[185] = Root.class.getMethod("getVariables");
            m[186] = Root.class.getMethod("getVariables", boolean.class);
            m[187] = MdObjectBaseUtil.class.getMethod("getViewList");
            m[188] = Column.class.getMethod("getXPaths");
            m[189] = Column.class.getMethod("getXPaths", boolean.class);
            m[190] = Feature.class.getMethod("initializePredObjects");
            m[191] = Feature.class.getMethod("initializeRequiredObjects");
            m[192] = MdObjectBase.class.getMethod("isAssociationRequired", String.class);
            m[193] = MdObjectBaseUtil.class.getMethod("isCheckedOut");
            m[194] = MdObjectBaseUtil.class.getMethod("isLocked");
            m[195] = MdObjectBase.class.getMethod("isNewObject");
            m[196] = MdObjectBase.class.getMethod("isPredAssociation", String.class);
            m[197] = MdObjectBaseUtil.class.getMethod("objectModified");
            m[198] = MdObjectBase.class.getMethod("removeElementFromChangeList", CMetadata.class);
            m[199] = MdObjectBaseUtil.class.getMethod("removeMdObjectListener", MdObjectListener.class);
            m[200] = MdObjectBase.class.getMethod("resetObject");
            m[201] = MdObjectBase.class.getMethod("resetState", int.class);
            m[202] = MdObjectBase.class.getMethod("resetStates");
            m[203] = Root.class.getMethod("setAccessControls", AssociationList.class);
            m[204] = Root.class.getMethod("setAccessControls", AssociationList.class, int.class);
            m[205] = Column.class.getMethod("setAnalyticColumns", AssociationList.class);
            m[206] = Column.class.getMethod("setAnalyticColumns", AssociationList.class, int.class);
            // getMethod takes the erased Map.class, which matches whatever type arguments the
            // interface declares.
            m[207] = MdObjectBaseUtil.class.getMethod("setAttrs", Map.class);
            // setBeginPosition has four overloads at indexes 208 to 211, told apart only by int or
            // String and an optional int; each needs its own entry and its own hash.
            m[208] = Column.class.getMethod("setBeginPosition", int.class);
            m[209] = Column.class.getMethod("setBeginPosition", int.class, int.class);
            m[210] = Column.class.getMethod("setBeginPosition", String.class);
            m[211] = Column.class.getMethod("setBeginPosition", String.class, int.class);
            m[212] = Column.class.getMethod("setBeginPositionState", int.class);
            m[213] = MdObjectBase.class.getMethod("setCMetadataType", String.class);
            m[214] = MdObjectBaseUtil.class.getMethod("setChangeManagementTargetRepository", String.class);
            m[215] = Root.class.getMethod("setChangeState", String.class);
            m[216] = Root.class.getMethod("setChangeState", String.class, int.class);
            m[217] = Root.class.getMethod("setChangeStateState", int.class);
            m[218] = Root.class.getMethod("setChanges", AssociationList.class);
            m[219] = Root.class.getMethod("setChanges", AssociationList.class, int.class);
            m[220] = MdObjectBaseUtil.class.getMethod("setChgMgtExternalIdentityImportType", int.class);
            m[221] = MdObjectBaseUtil.class.getMethod("setClientSideOnlyObject", Object.class);
            m[222] = LogicalColumn.class.getMethod("setColumnLength", int.class);
            m[223] = LogicalColumn.class.getMethod("setColumnLength", int.class, int.class);
            m[224] = LogicalColumn.class.getMethod("setColumnLength", String.class);
            m[225] = LogicalColumn.class.getMethod("setColumnLength", String.class, int.class);
            m[226] = LogicalColumn.class.getMethod("setColumnLengthState", int.class);
            m[227] = LogicalColumn.class.getMethod("setColumnName", String.class);
            m[228] = LogicalColumn.class.getMethod("setColumnName", String.class, int.class);
            m[229] = LogicalColumn.class.getMethod("setColumnNameState", int.class);
            m[230] = LogicalColumn.class.getMethod("setColumnType", int.class);
            m[231] = LogicalColumn.class.getMethod("setColumnType", int.class, int.class);
            m[232] = LogicalColumn.class.getMethod("setColumnType", String.class);
            m[233] = LogicalColumn.class.getMethod("setColumnType", String.class, int.class);
            m[234] = LogicalColumn.class.getMethod("setColumnTypeState", int.class);
            m[235] = Root.class.getMethod("setCustomAssociations", AssociationList.class);
            m[236] = Root.class.getMethod("setCustomAssociations", AssociationList.class, int.class);
            m[237] = MdObjectBase.class.getMethod("setDesc", String.class);
            m[238] = MdObjectBase.class.getMethod("setDesc", String.class, int.class);
            m[239] = MdObjectBase.class.getMethod("setDescState", int.class);
            m[240] = Column.class.getMethod("setDisplayForKeys", AssociationList.class);
            m[241] = Column.class.getMethod("setDisplayForKeys", AssociationList.class, int.class);
            m[242] = Root.class.getMethod("setDocuments", AssociationList.class);
            m[243] = Root.class.getMethod("setDocuments", AssociationList.class, int.class);
            m[244] = Column.class.getMethod("setEndPosition", int.class);
            m[245] = Column.class.getMethod("setEndPosition", int.class, int.class);
            m[246] = Column.class.getMethod("setEndPosition", String.class);
            m[247] = Column.class.getMethod("setEndPosition", String.class, int.class);
            m[248] = Column.class.getMethod("setEndPositionState", int.class);
            m[249] = Root.class.getMethod("setExtensions", AssociationList.class);
            m[250] = Root.class.getMethod("setExtensions", AssociationList.class, int.class);
            m[251] = Root.class.getMethod("setExternalIdentities", AssociationList.class);
            m[252] = Root.class.getMethod("setExternalIdentities", AssociationList.class, int.class);
            m[253] = MdObjectBase.class.getMethod("setFQID", String.class);
            m[254] = MdObjectBase.class.getMethod("setFQID", String.class, int.class);
            m[255] = Column.class.getMethod("setForeignKeyAssociations", AssociationList.class);
            m[256] = Column.class.getMethod("setForeignKeyAssociations", AssociationList.class, int.class);
            m[257] = Root.class.getMethod("setGroups", AssociationList.class);
            m[258] = Root.class.getMethod("setGroups", AssociationList.class, int.class);
            m[259] = MdObjectBase.class.getMethod("setId", String.class);
            m[260] = MdObjectBase.class.getMethod("setId", String.class, int.class);
            m[261] = MdObjectBase.class.getMethod("setIdState", int.class);
            m[262] = Root.class.getMethod("setImplementors", AssociationList.class);
            m[263] = Root.class.getMethod("setImplementors", AssociationList.class, int.class);
            m[264] = Column.class.getMethod("setIndexes", AssociationList.class);
            m[265] = Column.class.getMethod("setIndexes", AssociationList.class, int.class);
            m[266] = Column.class.getMethod("setIsDiscrete", int.class);
            m[267] = Column.class.getMethod("setIsDiscrete", int.class, int.class);
            m[268] = Column.class.getMethod("setIsDiscrete", String.class);
            m[269] = Column.class.getMethod("setIsDiscrete", String.class, int.class);
            m[270] = Column.class.getMethod("setIsDiscreteState", int.class);
            m[271] = Column.class.getMethod("setIsNullable", int.class);
            m[272] = Column.class.getMethod("setIsNullable", int.class, int.class);
            m[273] = Column.class.getMethod("setIsNullable", String.class);
            m[274] = Column.class.getMethod("setIsNullable", String.class, int.class);
            m[275] = Column.class.getMethod("setIsNullableState", int.class);
            m[276] = Column.class.getMethod("setKeys", AssociationList.class);
            m[277] = Column.class.getMethod("setKeys", AssociationList.class, int.class);
            m[278] = Root.class.getMethod("setKeywords", AssociationList.class);
            m[279] = Root.class.getMethod("setKeywords", AssociationList.class, int.class);
            m[280] = Root.class.getMethod("setLocalizedAttributes", AssociationList.class);
            m[281] = Root.class.getMethod("setLocalizedAttributes", AssociationList.class, int.class);
            m[282] = Root.class.getMethod("setLockedBy", String.class);
            m[283] = Root.class.getMethod("setLockedBy", String.class, int.class);
            m[284] = Root.class.getMethod("setLockedByState", int.class);
            m[285] = MdObjectBaseUtil.class.getMethod("setMdObjectAssociation", AssociationList.class);
            m[286] = MdObjectBase.class.getMethod("setMetadataCreated", String.class);
            m[287] = MdObjectBase.class.getMethod("setMetadataCreated", String.class, int.class);
            m[288] = MdObjectBase.class.getMethod("setMetadataCreatedState", int.class);
            m[289] = MdObjectBase.class.getMethod("setMetadataUpdated", String.class);
            m[290] = MdObjectBase.class.getMethod("setMetadataUpdated", String.class, int.class);
            m[291] = MdObjectBase.class.getMethod("setMetadataUpdatedState", int.class);
            m[292] = MdObjectBase.class.getMethod("setName", String.class);
            m[293] = MdObjectBase.class.getMethod("setName", String.class, int.class);
            m[294] = MdObjectBase.class.getMethod("setNameState", int.class);
            m[295] = Root.class.getMethod("setNotes", AssociationList.class);
            m[296] = Root.class.getMethod("setNotes", AssociationList.class, int.class);
            m[297] = MdObjectBase.class.getMethod("setObjectStore", MdStore.class);
            m[298] = Root.class.getMethod("setPrimaryPropertyGroup", PropertyGroup.class);
            m[299] = Root.class.getMethod("setPrimaryPropertyGroups", AssociationList.class);
            m[300] = Root.class.getMethod("setPrimaryPropertyGroups", AssociationList.class, int.class);
            m[301] = Root.class.getMethod("setPrompts", AssociationList.class);
            m[302] = Root.class.getMethod("setPrompts", AssociationList.class, int.class);
            m[303] = Root.class.getMethod("setProperties", AssociationList.class);
            m[304] = Root.class.getMethod("setProperties", AssociationList.class, int.class);
            m[305] = Root.class.getMethod("setPropertySets", AssociationList.class);
            m[306] = Root.class.getMethod("setPropertySets", AssociationList.class, int.class);
            m[307] = PrimaryType.class.getMethod("setPublicType", String.class);
            m[308] = PrimaryType.class.getMethod("setPublicType", String.class, int.class);
            m[309] = PrimaryType.class.getMethod("setPublicTypeState", int.class);
            m[310] = Column.class.getMethod("setQueryClauses", AssociationList.class);
            m[311] = Column.class.getMethod("setQueryClauses", AssociationList.class, int.class);
            m[312] = Root.class.getMethod("setReferencedObjects", AssociationList.class);
            m[313] = Root.class.getMethod("setReferencedObjects", AssociationList.class, int.class);
            m[314] = Root.class.getMethod("setResponsibleParties", AssociationList.class);
            m[315] = Root.class.getMethod("setResponsibleParties", AssociationList.class, int.class);
            m[316] = Column.class.getMethod("setSASAttribute", String.class);
            m[317] = Column.class.getMethod("setSASAttribute", String.class, int.class);
            m[318] = Column.class.getMethod("setSASAttributeState", int.class);
            m[319] = Column.class.getMethod("setSASColumnLength", int.class);
            m[320] = Column.class.getMethod("setSASColumnLength", int.class, int.class);
            m[321] = Column.class.getMethod("setSASColumnLength", String.class);
            m[322] = Column.class.getMethod("setSASColumnLength", String.class, int.class);
            m[323] = Column.class.getMethod("setSASColumnLengthState", int.class);
            m[324] = Column.class.getMethod("setSASColumnName", String.class);
            m[325] = Column.class.getMethod("setSASColumnName", String.class, int.class);
            m[326] = Column.class.getMethod("setSASColumnNameState", int.class);
            m[327] = Column.class.getMethod("setSASColumnType", String.class);
            m[328] = Column.class.getMethod("setSASColumnType", String.class, int.class);
            m[329] = Column.class.getMethod("setSASColumnTypeState", int.class);
            m[330] = Column.class.getMethod("setSASExtendedColumnType", String.class);
            m[331] = Column.class.getMethod("setSASExtendedColumnType", String.class, int.class);
            m[332] = Column.class.getMethod("setSASExtendedColumnTypeState", int.class);
            // double.class here: a float or int argument widens to double at compile time, and the
            // boxed Double is written as a primitive double.
            m[333] = Column.class.getMethod("setSASExtendedLength", double.class);
            m[334] = Column.class.getMethod("setSASExtendedLength", double.class, int.class);
            m[335] = Column.class.getMethod("setSASExtendedLength", String.class);
            m[336] = Column.class.getMethod("setSASExtendedLength", String.class, int.class);
            m[337] = Column.class.getMethod("setSASExtendedLengthState", int.class);
            m[338] = LogicalColumn.class.getMethod("setSASFormat", String.class);
            m[339] = LogicalColumn.class.getMethod("setSASFormat", String.class, int.class);
            m[340] = LogicalColumn.class.getMethod("setSASFormatState", int.class);
            m[341] = LogicalColumn.class.getMethod("setSASInformat", String.class);
            m[342] = LogicalColumn.class.getMethod("setSASInformat", String.class, int.class);
            m[343] = LogicalColumn.class.getMethod("setSASInformatState", int.class);
            m[344] = Column.class.getMethod("setSASPrecision", double.class);
            m[345] = Column.class.getMethod("setSASPrecision", double.class, int.class);
            m[346] = Column.class.getMethod("setSASPrecision", String.class);
            m[347] = Column.class.getMethod("setSASPrecision", String.class, int.class);
            m[348] = Column.class.getMethod("setSASPrecisionState", int.class);
            m[349] = Column.class.getMethod("setSASScale", double.class);
            m[350] = Column.class.getMethod("setSASScale", double.class, int.class);
            m[351] = Column.class.getMethod("setSASScale", String.class);
            m[352] = Column.class.getMethod("setSASScale", String.class, int.class);
            m[353] = Column.class.getMethod("setSASScaleState", int.class);
            m[354] = Column.class.getMethod("setSortOrder", String.class);
            m[355] = Column.class.getMethod("setSortOrder", String.class, int.class);
            m[356] = Column.class.getMethod("setSortOrderState", int.class);
            m[357] = Feature.class.getMethod("setSourceFeatureMaps", AssociationList.class);
            m[358] = Feature.class.getMethod("setSourceFeatureMaps", AssociationList.class, int.class);
            m[359] = Root.class.getMethod("setSourceTransformations", AssociationList.class);
            m[360] = Root.class.getMethod("setSourceTransformations", AssociationList.class, int.class);
            m[361] = Root.class.getMethod("setSpecSourceTransformations", AssociationList.class);
            m[362] = Root.class.getMethod("setSpecSourceTransformations", AssociationList.class, int.class);
            m[363] = Root.class.getMethod("setSpecTargetTransformations", AssociationList.class);
            m[364] = Root.class.getMethod("setSpecTargetTransformations", AssociationList.class, int.class);
            m[365] = MdObjectBase.class.getMethod("setState", int.class);
            m[366] = Column.class.getMethod("setSummaryRole", String.class);
            m[367] = Column.class.getMethod("setSummaryRole", String.class, int.class);
            m[368] = Column.class.getMethod("setSummaryRoleState", int.class);
            m[369] = Root.class.getMethod("setTSObjectNamespace", TSNamespace.class);
            m[370] = Root.class.getMethod("setTSObjectNamespaces", AssociationList.class);
            m[371] = Root.class.getMethod("setTSObjectNamespaces", AssociationList.class, int.class);
            m[372] = Column.class.getMethod("setTable", DataTable.class);
            m[373] = Column.class.getMethod("setTables", AssociationList.class);
            m[374] = Column.class.getMethod("setTables", AssociationList.class, int.class);
            m[375] = Feature.class.getMethod("setTargetFeatureMaps", AssociationList.class);
            m[376] = Feature.class.getMethod("setTargetFeatureMaps", AssociationList.class, int.class);
            m[377] = Root.class.getMethod("setTargetTransformations", AssociationList.class);
            m[378] = Root.class.getMethod("setTargetTransformations", AssociationList.class, int.class);
            m[379] = Root.class.getMethod("setTimestamps", AssociationList.class);
            m[380] = Root.class.getMethod("setTimestamps", AssociationList.class, int.class);
            m[381] = Root.class.getMethod("setTrees", AssociationList.class);
            m[382] = Root.class.getMethod("setTrees", AssociationList.class, int.class);
            m[383] = Column.class.getMethod("setUniqueKeyAssociations", AssociationList.class);
            m[384] = Column.class.getMethod("setUniqueKeyAssociations", AssociationList.class, int.class);
            m[385] = Root.class.getMethod("setUsageVersion", double.class);
            m[386] = Root.class.getMethod("setUsageVersion", double.class, int.class);
            m[387] = Root.class.getMethod("setUsageVersion", String.class);
            m[388] = Root.class.getMethod("setUsageVersion", String.class, int.class);
            m[389] = Root.class.getMethod("setUsageVersionState", int.class);
            m[390] = Root.class.getMethod("setUsedByPrototypes", AssociationList.class);
            m[391] = Root.class.getMethod("setUsedByPrototypes", AssociationList.class, int.class);
            m[392] = Root.class.getMethod("setUsingPrototype", Root.class);
            m[393] = Root.class.getMethod("setUsingPrototypes", AssociationList.class);
            m[394] = Root.class.getMethod("setUsingPrototypes", AssociationList.class, int.class);
            m[395] = Root.class.getMethod("setVariables", AssociationList.class);
            m[396] = Root.class.getMethod("setVariables", AssociationList.class, int.class);
            m[397] = Column.class.getMethod("setXPaths", AssociationList.class);
            m[398] = Column.class.getMethod("setXPaths", AssociationList.class, int.class);
            m[399] = MdObjectBaseUtil.class.getMethod("updateAssnsIds", String.class, String.class);
            // Last entry, index 400, which fills the 401 slots exactly.
            m[400] = MdObjectBaseXML.class.getMethod("updateMetadataAll");
        }
        catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so it leaves the static initializer unwrapped; the
            // class is then marked erroneous and every later use of it throws
            // NoClassDefFoundError, so no instance can exist with a partial table.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * RMI builds stubs of this kind through a public constructor taking a RemoteRef, so this
     * signature must stay as it is.
     */
    public ColumnImpl_Stub(RemoteRef ref)
    {
        // RemoteObject keeps the reference in its protected transient field ref, which call and
        // callMd read; when the stub is serialized, RemoteObject writes the reference in its own
        // form.
        super(ref);
    }

    /** Forwards call i; a checked exception the method does not declare comes back as UnexpectedException. */
    private Object call(int i, Object[] args, long hash) throws RemoteException
    {
        // Used by every stub method whose declaration names only RemoteException, so an
        // MdException raised on the server is wrapped here too.
        try {
            // invoke marshals args by the parameter types of m[i], sends them with the hash,
            // blocks for the reply and returns it: null for a void method, a wrapper such as
            // Integer for a primitive return. args may be null when the method takes no
            // parameters.
            return ref.invoke(this, m[i], args, hash);
        }
        catch (RuntimeException | RemoteException e) {
            // Rethrown unwrapped: RuntimeException needs no declaration and RemoteException is
            // declared. UnexpectedException is itself a RemoteException, so one raised by the
            // runtime also passes here unchanged.
            throw e;
        }
        catch (Exception e) {
            // Any other checked exception, such as one the server method throws but this
            // declaration lacks, is wrapped with its cause kept, so callers can still inspect it.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /** Forwards call i; a checked exception the method does not declare comes back as UnexpectedException. */
    private Object callMd(int i, Object[] args, long hash) throws RemoteException, MdException
    {
        // Used by the stub methods whose declarations include MdException, so that exception
        // reaches the caller with its own type rather than inside UnexpectedException.
        try {
            // Same invoke as in call; only the catch clauses differ.
            return ref.invoke(this, m[i], args, hash);
        }
        catch (RuntimeException | RemoteException | MdException e) {
            // A multi-catch may not list a type together with its subclass, so MdException is
            // neither a RuntimeException nor a RemoteException here, and each of the three is
            // rethrown as it arrived.
            throw e;
        }
        catch (Exception e) {
            // Reached only for checked exceptions other than MdException and RemoteException; the
            // cause is kept for inspection.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends arg0 as the only element of the argument array at index 0; the void reply, null from
     * invoke, is dropped.
     */
    public void addElementToChangeList(CMetadata arg0) throws RemoteException
    {
        // If arg0 is an exported remote object, RMI sends its stub in its place; otherwise the
        // server works on a serialized copy.
        call(0, new Object[] { arg0 }, -1990741574426083040L);
    }

    /**
     * A listener can only be called back in this JVM if it is itself exported; otherwise the
     * server holds a serialized copy, and calls on it run in the server's JVM.
     */
    public void addMdObjectListener(MdObjectListener arg0) throws RemoteException
    {
        call(1, new Object[] { arg0 }, -4720786152356348586L);
    }

    /**
     * No parameters, so null stands for the argument array, which invoke accepts for a method
     * taking none.
     */
    public void clearChangeList() throws RemoteException
    {
        call(2, null, -2024542179687915963L);
    }

    /**
     * Both strings go in declaration order, matching the (String, String) lookup stored at index
     * 3.
     */
    public String closeUpdateMetadataXML(String arg0, String arg1) throws RemoteException
    {
        return (String) call(3, new Object[] { arg0, arg1 }, -4746782254993505076L);
    }

    /**
     * The cast is not checked at compile time; a null reply stays null.
     */
    public String createEmptyXML() throws RemoteException
    {
        return (String) call(4, null, -4269414655192073366L);
    }

    /**
     * The two booleans are autoboxed into the array and written as primitives because the Method
     * at index 5 declares boolean parameters.
     */
    public String createObjectRefreshXML(CMetadata arg0, boolean arg1, boolean arg2) throws RemoteException
    {
        return (String) call(5, new Object[] { arg0, arg1, arg2 }, -7721788263493697650L);
    }

    /**
     * One-argument overload at index 6; the two-argument form uses index 7 and its own hash, which
     * is how the server tells them apart.
     */
    public String createObjectXML(CMetadata arg0) throws RemoteException
    {
        return (String) call(6, new Object[] { arg0 }, -5098081672889794537L);
    }

    /**
     * Declares only RemoteException and so goes through call, not callMd.
     */
    public String createObjectXML(CMetadata arg0, boolean arg1) throws RemoteException
    {
        return (String) call(7, new Object[] { arg0, arg1 }, -1151464188506457769L);
    }

    /**
     * Declares MdException, so it goes through callMd and a server-side MdException reaches the
     * caller unchanged.
     */
    public String createUpdateAssociationXML() throws MdException, RemoteException
    {
        return (String) callMd(8, null, 350319765615670359L);
    }

    /**
     * The StringBuffer is serialized, so text the server writes into it does not appear in arg1
     * here; only the returned String comes back.
     */
    public String createUpdateAssociationXML(CMetadata arg0, StringBuffer arg1) throws MdException, RemoteException
    {
        return (String) callMd(9, new Object[] { arg0, arg1 }, 5880887552887714854L);
    }

    /**
     * Goes through call, so an MdException raised on the server arrives wrapped in
     * UnexpectedException.
     */
    public String createUpdateSimpleXML() throws RemoteException
    {
        return (String) call(10, null, 4091282605462886992L);
    }

    /**
     * invoke wraps the primitive reply as Boolean, following the return type of the Method at
     * index 11, and booleanValue unwraps it.
     */
    public boolean delete() throws RemoteException
    {
        return ((Boolean) call(11, null, -4453629704624653432L)).booleanValue();
    }

    /**
     * Blocks until the server method returns, like every call here; the null reply is ignored.
     */
    public void dispose() throws RemoteException
    {
        call(12, null, 1608810790517582623L);
    }

    /**
     * Among the XML builders, this one and the two at indexes 8 and 9 declare MdException, hence
     * callMd.
     */
    public String doCreateUpdateXML(CMetadata arg0) throws MdException, RemoteException
    {
        return (String) callMd(13, new Object[] { arg0 }, 3549564216385826919L);
    }

    /**
     * The event travels as an argument, serialized unless it is a remote object, and this call
     * returns only after the server method has finished.
     */
    public void fireMdObjectModified(MdEvent arg0) throws RemoteException
    {
        call(14, new Object[] { arg0 }, 1699150001193450371L);
    }

    /**
     * The no-argument and boolean overloads, indexes 15 and 16, are separate remote methods with
     * separate hashes.
     */
    public AssociationList getAccessControls() throws RemoteException, MdException
    {
        return (AssociationList) callMd(15, null, 1481326129195368192L);
    }

    /**
     * The boolean is boxed into the array and sent as a primitive, as the Method at index 16
     * declares.
     */
    public AssociationList getAccessControls(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(16, new Object[] { arg0 }, 7925838394770310519L);
    }

    /**
     * Looked up through Column.class at index 17; had that lookup failed, the whole class would
     * have failed, not just this method.
     */
    public AssociationList getAnalyticColumns() throws RemoteException, MdException
    {
        return (AssociationList) callMd(17, null, 2167626695287022710L);
    }

    /**
     * Boxed boolean argument, callMd, then a cast of the reply to AssociationList.
     */
    public AssociationList getAnalyticColumns(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(18, new Object[] { arg0 }, 8004212558111352763L);
    }

    /**
     * Three overloads share this name at indexes 19, 20 and 21; each call site keeps its own index
     * and hash.
     */
    public AssociationList getAssociatedObjects(String arg0) throws MdException, RemoteException
    {
        return (AssociationList) callMd(19, new Object[] { arg0 }, -7435269746733065834L);
    }

    /**
     * Two-string overload at index 20; the strings go in declaration order.
     */
    public AssociationList getAssociatedObjects(String arg0, String arg1) throws MdException, RemoteException
    {
        return (AssociationList) callMd(20, new Object[] { arg0, arg1 }, 5806953619657261262L);
    }

    /**
     * The boolean is boxed; the CMetadata argument goes by reference only if it is an exported
     * remote object, otherwise as a copy.
     */
    public AssociationList getAssociatedObjects(String arg0, String arg1, boolean arg2, String arg3, CMetadata arg4) throws MdException, RemoteException
    {
        return (AssociationList) callMd(21, new Object[] { arg0, arg1, arg2, arg3, arg4 }, -4774715135705941653L);
    }

    /**
     * Raw List; unless the server returns a remote object, this is a deserialized copy, so changes
     * to it stay on this side.
     */
    public List getAssociationNames() throws RemoteException
    {
        return (List) call(22, null, 3890851758974744001L);
    }

    /**
     * Raw Map; the cast checks neither key nor value types, so a mismatch shows up only when an
     * entry is read.
     */
    public Map getAssocs() throws RemoteException
    {
        return (Map) call(23, null, 2392936847184099905L);
    }

    /**
     * A remote method distinct from getAssocs, at index 24 with its own hash.
     */
    public Map getAssocsWA() throws RemoteException
    {
        return (Map) call(24, null, 6968814354579400706L);
    }

    /**
     * Reply cast to raw List; null passes the cast unchanged.
     */
    public List getAttributeNames() throws RemoteException
    {
        return (List) call(25, null, -8893295288245142044L);
    }

    /**
     * Raw Map reply, cast without any element check.
     */
    public Map getAttrs() throws RemoteException
    {
        return (Map) call(26, null, 8142861199929692909L);
    }

    /**
     * Index 27, the last of the Map and List readers grouped by name.
     */
    public Map getAttrsStates() throws RemoteException
    {
        return (Map) call(27, null, 2297842177779538392L);
    }

    /**
     * invoke returns an Integer for this int method; intValue unwraps it.
     */
    public int getBeginPosition() throws RemoteException
    {
        return ((Integer) call(28, null, -121577076008596076L)).intValue();
    }

    /**
     * Value getters of this kind have a State reader beside them, here index 29 after the value at
     * 28.
     */
    public int getBeginPositionState() throws RemoteException
    {
        return ((Integer) call(29, null, 6662355534220900064L)).intValue();
    }

    /**
     * Capital M sorts before lowercase h, so this sits at index 30, ahead of getChangeList.
     */
    public String getCMetadataType() throws RemoteException
    {
        return (String) call(30, null, 6163895696608770215L);
    }

    /**
     * A Vector arrives as a deserialized copy; adding or removing elements here does not change
     * the server's list.
     */
    public Vector getChangeList() throws RemoteException
    {
        return (Vector) call(31, null, -4147826961510871101L);
    }

    /**
     * Boxed Integer reply unwrapped with intValue.
     */
    public int getChangeManagementState() throws RemoteException
    {
        return ((Integer) call(32, null, 5242063007152336519L)).intValue();
    }

    /**
     * First of three related readers at indexes 33, 34 and 35.
     */
    public String getChangeState() throws RemoteException
    {
        return (String) call(33, null, 570029318228387576L);
    }

    /**
     * Integer reply from index 34, unwrapped.
     */
    public int getChangeStateMaxLength() throws RemoteException
    {
        return ((Integer) call(34, null, 5050263655183665408L)).intValue();
    }

    /**
     * Integer reply from index 35, unwrapped.
     */
    public int getChangeStateState() throws RemoteException
    {
        return ((Integer) call(35, null, 1767205342568223797L)).intValue();
    }

    /**
     * Uses callMd, so an MdException raised on the server reaches the caller unchanged.
     */
    public AssociationList getChanges() throws RemoteException, MdException
    {
        return (AssociationList) callMd(36, null, 1647312291919747228L);
    }

    /**
     * Boolean overload of index 36, kept at index 37 with its own hash.
     */
    public AssociationList getChanges(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(37, new Object[] { arg0 }, 8761897471568256397L);
    }

    /**
     * int reply unwrapped from Integer at index 38.
     */
    public int getChgMgtExternalIdentityImportType() throws RemoteException
    {
        return ((Integer) call(38, null, 8834767869111251025L)).intValue();
    }

    /**
     * The reply is returned without a cast, so whatever serializable or remote object the server
     * sends comes back as it is.
     */
    public Object getClientSideOnlyObject() throws RemoteException
    {
        return call(39, null, 8813689706677191849L);
    }

    /**
     * Index 40 is declared on LogicalColumn and looked up through LogicalColumn.class.
     */
    public int getColumnLength() throws RemoteException
    {
        return ((Integer) call(40, null, 5441189697218876148L)).intValue();
    }

    /**
     * Integer reply at index 41, unwrapped.
     */
    public int getColumnLengthState() throws RemoteException
    {
        return ((Integer) call(41, null, -3790061098020371316L)).intValue();
    }

    /**
     * String reply; a null from the server stays null.
     */
    public String getColumnName() throws RemoteException
    {
        return (String) call(42, null, 464957162656510438L);
    }

    /**
     * MaxLength reader at index 43, between the value at 42 and its State at 44.
     */
    public int getColumnNameMaxLength() throws RemoteException
    {
        return ((Integer) call(43, null, -362865382996899611L)).intValue();
    }

    /**
     * Integer reply from index 44.
     */
    public int getColumnNameState() throws RemoteException
    {
        return ((Integer) call(44, null, 7868715723467659838L)).intValue();
    }

    /**
     * Returns an int, while the setter also takes a String; every one of those forms is a separate
     * remote method.
     */
    public int getColumnType() throws RemoteException
    {
        return ((Integer) call(45, null, -3082667837179232192L)).intValue();
    }

    /**
     * Integer reply from index 46.
     */
    public int getColumnTypeState() throws RemoteException
    {
        return ((Integer) call(46, null, -7959801474369348869L)).intValue();
    }

    /**
     * Every AssociationList getter declares MdException and so goes through callMd.
     */
    public AssociationList getCustomAssociations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(47, null, 8765355905318371939L);
    }

    /**
     * Boolean overload at index 48.
     */
    public AssociationList getCustomAssociations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(48, new Object[] { arg0 }, 1264207317874745420L);
    }

    /**
     * Declared on MdObjectBase, index 49; the String is read from the server on each call.
     */
    public String getDesc() throws RemoteException
    {
        return (String) call(49, null, 1984666277108958352L);
    }

    /**
     * Integer reply at index 50, unwrapped.
     */
    public int getDescMaxLength() throws RemoteException
    {
        return ((Integer) call(50, null, 5467306474692023777L)).intValue();
    }

    /**
     * State reader at index 51.
     */
    public int getDescState() throws RemoteException
    {
        return ((Integer) call(51, null, -9060511088702895929L)).intValue();
    }

    /**
     * Index 52, declared on Column.
     */
    public AssociationList getDisplayForKeys() throws RemoteException, MdException
    {
        return (AssociationList) callMd(52, null, -5110706122470851982L);
    }

    /**
     * The boolean is boxed and sent as a primitive per index 53.
     */
    public AssociationList getDisplayForKeys(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(53, new Object[] { arg0 }, -550481062027161743L);
    }

    /**
     * callMd keeps MdException visible to the caller.
     */
    public AssociationList getDocuments() throws RemoteException, MdException
    {
        return (AssociationList) callMd(54, null, 296380867538076543L);
    }

    /**
     * Boolean overload at index 55.
     */
    public AssociationList getDocuments(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(55, new Object[] { arg0 }, -8602162667243682858L);
    }

    /**
     * Counterpart of getBeginPosition, at index 56.
     */
    public int getEndPosition() throws RemoteException
    {
        return ((Integer) call(56, null, 4594507879122401613L)).intValue();
    }

    /**
     * Integer reply from index 57.
     */
    public int getEndPositionState() throws RemoteException
    {
        return ((Integer) call(57, null, 1611376522666308687L)).intValue();
    }

    /**
     * Declared on Root and looked up through Root.class at index 58.
     */
    public AssociationList getExtensions() throws RemoteException, MdException
    {
        return (AssociationList) callMd(58, null, -237097545220498130L);
    }

    /**
     * Boolean overload at index 59.
     */
    public AssociationList getExtensions(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(59, new Object[] { arg0 }, 2866276455189107870L);
    }

    /**
     * Exten sorts before Exter, which places this after getExtensions, at index 60.
     */
    public AssociationList getExternalIdentities() throws RemoteException, MdException
    {
        return (AssociationList) callMd(60, null, -3245862713387310011L);
    }

    /**
     * Boolean overload at index 61.
     */
    public AssociationList getExternalIdentities(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(61, new Object[] { arg0 }, -48479082393001572L);
    }

    /**
     * Capital Q sorts before lowercase o, so this is index 62, ahead of getForeignKeyAssociations.
     */
    public String getFQID() throws RemoteException
    {
        return (String) call(62, null, 7982066021981849224L);
    }

    /**
     * Index 63, declared on Column.
     */
    public AssociationList getForeignKeyAssociations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(63, null, -177806284512295726L);
    }

    /**
     * Boolean overload at index 64.
     */
    public AssociationList getForeignKeyAssociations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(64, new Object[] { arg0 }, 8744395817350776571L);
    }

    /**
     * AssociationList cast; a null reply passes the cast.
     */
    public AssociationList getGroups() throws RemoteException, MdException
    {
        return (AssociationList) callMd(65, null, -9137244000565812692L);
    }

    /**
     * Boolean overload at index 66.
     */
    public AssociationList getGroups(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(66, new Object[] { arg0 }, 4741055441471359957L);
    }

    /**
     * String reply from index 67.
     */
    public String getId() throws RemoteException
    {
        return (String) call(67, null, -2624672516422252640L);
    }

    /**
     * Integer reply at index 68, unwrapped.
     */
    public int getIdState() throws RemoteException
    {
        return ((Integer) call(68, null, -4994937770117960840L)).intValue();
    }

    /**
     * Index 69, through callMd.
     */
    public AssociationList getImplementors() throws RemoteException, MdException
    {
        return (AssociationList) callMd(69, null, 2734496879660402324L);
    }

    /**
     * Boolean overload at index 70.
     */
    public AssociationList getImplementors(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(70, new Object[] { arg0 }, 4152986565594012685L);
    }

    /**
     * Index 71, declared on Column.
     */
    public AssociationList getIndexes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(71, null, -1110606195248755850L);
    }

    /**
     * Boolean overload at index 72.
     */
    public AssociationList getIndexes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(72, new Object[] { arg0 }, 1608272759232690916L);
    }

    /**
     * Returns an int, not a boolean; the setter takes either an int or a String.
     */
    public int getIsDiscrete() throws RemoteException
    {
        return ((Integer) call(73, null, -2515495921293540291L)).intValue();
    }

    /**
     * Integer reply from index 74.
     */
    public int getIsDiscreteState() throws RemoteException
    {
        return ((Integer) call(74, null, -7177366004733624270L)).intValue();
    }

    /**
     * Also returns an int, at index 75.
     */
    public int getIsNullable() throws RemoteException
    {
        return ((Integer) call(75, null, 7632045478986344277L)).intValue();
    }

    /**
     * Integer reply from index 76.
     */
    public int getIsNullableState() throws RemoteException
    {
        return ((Integer) call(76, null, 951439032639773583L)).intValue();
    }

    /**
     * Index 77, declared on Column.
     */
    public AssociationList getKeys() throws RemoteException, MdException
    {
        return (AssociationList) callMd(77, null, 5099972442210346419L);
    }

    /**
     * Boolean overload at index 78.
     */
    public AssociationList getKeys(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(78, new Object[] { arg0 }, 3006414021677666891L);
    }

    /**
     * Keys sorts before Keywords, so this follows at index 79.
     */
    public AssociationList getKeywords() throws RemoteException, MdException
    {
        return (AssociationList) callMd(79, null, -7695616116762336839L);
    }

    /**
     * Boolean overload at index 80.
     */
    public AssociationList getKeywords(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(80, new Object[] { arg0 }, -4135038753647886728L);
    }

    /**
     * Index 81, declared on Root.
     */
    public AssociationList getLocalizedAttributes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(81, null, -8026949031719892674L);
    }

    /**
     * Boolean overload at index 82.
     */
    public AssociationList getLocalizedAttributes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(82, new Object[] { arg0 }, 8200158678785911908L);
    }

    /**
     * String reply at index 83; nothing is cached here, so each call asks the server again.
     */
    public String getLockedBy() throws RemoteException
    {
        return (String) call(83, null, 5286113507560349541L);
    }

    /**
     * Integer reply at index 84.
     */
    public int getLockedByMaxLength() throws RemoteException
    {
        return ((Integer) call(84, null, -2508989030361369839L)).intValue();
    }

    /**
     * Integer reply at index 85.
     */
    public int getLockedByState() throws RemoteException
    {
        return ((Integer) call(85, null, -4713146496877882887L)).intValue();
    }

    /**
     * Takes one String and declares MdException, so unlike the other String-argument readers it
     * goes through callMd.
     */
    public AssociationList getMdObjectAssociation(String arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(86, new Object[] { arg0 }, -949566876170251421L);
    }

    /**
     * String reply at index 87.
     */
    public String getMetadataCreated() throws RemoteException
    {
        return (String) call(87, null, 937748237164910261L);
    }

    /**
     * Integer reply at index 88.
     */
    public int getMetadataCreatedState() throws RemoteException
    {
        return ((Integer) call(88, null, 4241877121733347313L)).intValue();
    }

    /**
     * String reply at index 89.
     */
    public String getMetadataUpdated() throws RemoteException
    {
        return (String) call(89, null, -2246041512531293767L);
    }

    /**
     * Integer reply at index 90.
     */
    public int getMetadataUpdatedState() throws RemoteException
    {
        return ((Integer) call(90, null, -8180682151175242569L)).intValue();
    }

    /**
     * String reply at index 91, declared on MdObjectBase.
     */
    public String getName() throws RemoteException
    {
        return (String) call(91, null, 6317137956467216454L);
    }

    /**
     * Integer reply at index 92.
     */
    public int getNameMaxLength() throws RemoteException
    {
        return ((Integer) call(92, null, 8682622800832896703L)).intValue();
    }

    /**
     * Integer reply at index 93.
     */
    public int getNameState() throws RemoteException
    {
        return ((Integer) call(93, null, 3816273025498677832L)).intValue();
    }

    /**
     * Index 94, through callMd.
     */
    public AssociationList getNotes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(94, null, 8297067389425945312L);
    }

    /**
     * Boolean overload at index 95.
     */
    public AssociationList getNotes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(95, new Object[] { arg0 }, 2736854202653967670L);
    }

    /**
     * Cast to MdStore; if the store is an exported remote object, this reply is a stub for it, so
     * calls on it cross the network again.
     */
    public MdStore getObjectStore() throws RemoteException
    {
        return (MdStore) call(96, null, 267330417291175339L);
    }

    /**
     * Raw Map at index 97, cast without element checks.
     */
    public Map getPopulatedAssocs() throws RemoteException
    {
        return (Map) call(97, null, 5708679723137466759L);
    }

    /**
     * Vector reply, a deserialized copy like the one at index 31.
     */
    public Vector getPredAssociations() throws RemoteException
    {
        return (Vector) call(98, null, 4850576326869181412L);
    }

    /**
     * A single PropertyGroup rather than a list, through callMd at index 99.
     */
    public PropertyGroup getPrimaryPropertyGroup() throws RemoteException, MdException
    {
        return (PropertyGroup) callMd(99, null, 5840122505373863471L);
    }

    /**
     * The list form at index 100, beside the single form at 99.
     */
    public AssociationList getPrimaryPropertyGroups() throws RemoteException, MdException
    {
        return (AssociationList) callMd(100, null, -8758568368548346495L);
    }

    /**
     * Boolean overload at index 101.
     */
    public AssociationList getPrimaryPropertyGroups(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(101, new Object[] { arg0 }, 3425329861205191556L);
    }

    /**
     * Pri sorts before Pro, so this is index 102.
     */
    public AssociationList getPrompts() throws RemoteException, MdException
    {
        return (AssociationList) callMd(102, null, 2977876043593476591L);
    }

    /**
     * Boolean overload at index 103.
     */
    public AssociationList getPrompts(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(103, new Object[] { arg0 }, -7597143817538723649L);
    }

    /**
     * Index 104, through callMd.
     */
    public AssociationList getProperties() throws RemoteException, MdException
    {
        return (AssociationList) callMd(104, null, 8802974591754679306L);
    }

    /**
     * Boolean overload at index 105.
     */
    public AssociationList getProperties(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(105, new Object[] { arg0 }, -8365999783289285000L);
    }

    /**
     * Properti sorts before PropertyS, so this is index 106, after getProperties.
     */
    public AssociationList getPropertySets() throws RemoteException, MdException
    {
        return (AssociationList) callMd(106, null, -7300796067603529807L);
    }

    /**
     * Boolean overload at index 107.
     */
    public AssociationList getPropertySets(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(107, new Object[] { arg0 }, 4164726756235574862L);
    }

    /**
     * Declared on PrimaryType, index 108.
     */
    public String getPublicType() throws RemoteException
    {
        return (String) call(108, null, 11771362013618783L);
    }

    /**
     * Integer reply at index 109.
     */
    public int getPublicTypeMaxLength() throws RemoteException
    {
        return ((Integer) call(109, null, 3862203232286857247L)).intValue();
    }

    /**
     * Integer reply at index 110.
     */
    public int getPublicTypeState() throws RemoteException
    {
        return ((Integer) call(110, null, -3166294789867298794L)).intValue();
    }

    /**
     * Index 111, declared on Column.
     */
    public AssociationList getQueryClauses() throws RemoteException, MdException
    {
        return (AssociationList) callMd(111, null, 2862030721492098003L);
    }

    /**
     * Boolean overload at index 112.
     */
    public AssociationList getQueryClauses(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(112, new Object[] { arg0 }, 5179878220559723179L);
    }

    /**
     * Index 113, declared on Root.
     */
    public AssociationList getReferencedObjects() throws RemoteException, MdException
    {
        return (AssociationList) callMd(113, null, -1111645212667969028L);
    }

    /**
     * Boolean overload at index 114.
     */
    public AssociationList getReferencedObjects(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(114, new Object[] { arg0 }, -4480670947255912665L);
    }

    /**
     * String reply at index 115.
     */
    public String getRepositoryID() throws RemoteException
    {
        return (String) call(115, null, -2386727345406880386L);
    }

    /**
     * Vector reply; changes to it stay on this side.
     */
    public Vector getRequiredAssociations() throws RemoteException
    {
        return (Vector) call(116, null, 2389111145141389876L);
    }

    /**
     * Index 117, through callMd.
     */
    public AssociationList getResponsibleParties() throws RemoteException, MdException
    {
        return (AssociationList) callMd(117, null, -8970634574261475514L);
    }

    /**
     * Boolean overload at index 118.
     */
    public AssociationList getResponsibleParties(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(118, new Object[] { arg0 }, -3445136176728438667L);
    }

    /**
     * String reply at index 119, the first of a run of Column readers up to index 144.
     */
    public String getSASAttribute() throws RemoteException
    {
        return (String) call(119, null, 3199158949863608478L);
    }

    /**
     * Integer reply at index 120.
     */
    public int getSASAttributeMaxLength() throws RemoteException
    {
        return ((Integer) call(120, null, 4466461283601121422L)).intValue();
    }

    /**
     * Integer reply at index 121.
     */
    public int getSASAttributeState() throws RemoteException
    {
        return ((Integer) call(121, null, 1242168818331815659L)).intValue();
    }

    /**
     * Integer reply at index 122.
     */
    public int getSASColumnLength() throws RemoteException
    {
        return ((Integer) call(122, null, -5714959674397974265L)).intValue();
    }

    /**
     * Integer reply at index 123.
     */
    public int getSASColumnLengthState() throws RemoteException
    {
        return ((Integer) call(123, null, -4091494637072545007L)).intValue();
    }

    /**
     * String reply at index 124.
     */
    public String getSASColumnName() throws RemoteException
    {
        return (String) call(124, null, -3925908426670654827L);
    }

    /**
     * Integer reply at index 125.
     */
    public int getSASColumnNameMaxLength() throws RemoteException
    {
        return ((Integer) call(125, null, 1911822873497118383L)).intValue();
    }

    /**
     * Integer reply at index 126.
     */
    public int getSASColumnNameState() throws RemoteException
    {
        return ((Integer) call(126, null, -6553933697341158056L)).intValue();
    }

    /**
     * Returns a String, unlike the int from getColumnType at index 45.
     */
    public String getSASColumnType() throws RemoteException
    {
        return (String) call(127, null, -5632279643686311129L);
    }

    /**
     * Integer reply at index 128.
     */
    public int getSASColumnTypeMaxLength() throws RemoteException
    {
        return ((Integer) call(128, null, -6070499739045868008L)).intValue();
    }

    /**
     * Integer reply at index 129.
     */
    public int getSASColumnTypeState() throws RemoteException
    {
        return ((Integer) call(129, null, 3853809804039219100L)).intValue();
    }

    /**
     * String reply at index 130.
     */
    public String getSASExtendedColumnType() throws RemoteException
    {
        return (String) call(130, null, -4181797757821577137L);
    }

    /**
     * Integer reply at index 131.
     */
    public int getSASExtendedColumnTypeMaxLength() throws RemoteException
    {
        return ((Integer) call(131, null, 1091741433421764065L)).intValue();
    }

    /**
     * Integer reply at index 132.
     */
    public int getSASExtendedColumnTypeState() throws RemoteException
    {
        return ((Integer) call(132, null, 1047521923350802167L)).intValue();
    }

    /**
     * invoke wraps the primitive double reply as Double, and doubleValue unwraps it.
     */
    public double getSASExtendedLength() throws RemoteException
    {
        return ((Double) call(133, null, 7447665423320991191L)).doubleValue();
    }

    /**
     * Integer reply at index 134.
     */
    public int getSASExtendedLengthState() throws RemoteException
    {
        return ((Integer) call(134, null, -2160872354297471168L)).intValue();
    }

    /**
     * Declared on LogicalColumn, index 135.
     */
    public String getSASFormat() throws RemoteException
    {
        return (String) call(135, null, -5377302356515389036L);
    }

    /**
     * Integer reply at index 136.
     */
    public int getSASFormatMaxLength() throws RemoteException
    {
        return ((Integer) call(136, null, 1291081237593084014L)).intValue();
    }

    /**
     * Integer reply at index 137.
     */
    public int getSASFormatState() throws RemoteException
    {
        return ((Integer) call(137, null, -4371757904699869869L)).intValue();
    }

    /**
     * String reply at index 138.
     */
    public String getSASInformat() throws RemoteException
    {
        return (String) call(138, null, -4158354790892018734L);
    }

    /**
     * Integer reply at index 139.
     */
    public int getSASInformatMaxLength() throws RemoteException
    {
        return ((Integer) call(139, null, 6590292906272837542L)).intValue();
    }

    /**
     * Integer reply at index 140.
     */
    public int getSASInformatState() throws RemoteException
    {
        return ((Integer) call(140, null, 695701554141193485L)).intValue();
    }

    /**
     * Double reply at index 141, unwrapped with doubleValue.
     */
    public double getSASPrecision() throws RemoteException
    {
        return ((Double) call(141, null, 6813077945400539936L)).doubleValue();
    }

    /**
     * Integer reply at index 142.
     */
    public int getSASPrecisionState() throws RemoteException
    {
        return ((Integer) call(142, null, -1612303532591599357L)).intValue();
    }

    /**
     * Double reply at index 143, unwrapped with doubleValue.
     */
    public double getSASScale() throws RemoteException
    {
        return ((Double) call(143, null, 89492070818657777L)).doubleValue();
    }

    /**
     * Integer reply at index 144.
     */
    public int getSASScaleState() throws RemoteException
    {
        return ((Integer) call(144, null, -4980508133069353507L)).intValue();
    }

    /**
     * String reply at index 145.
     */
    public String getSortOrder() throws RemoteException
    {
        return (String) call(145, null, 1791086123471051036L);
    }

    /**
     * Integer reply at index 146.
     */
    public int getSortOrderMaxLength() throws RemoteException
    {
        return ((Integer) call(146, null, 7546047642457093907L)).intValue();
    }

    /**
     * Integer reply at index 147.
     */
    public int getSortOrderState() throws RemoteException
    {
        return ((Integer) call(147, null, 1671885408161019514L)).intValue();
    }

    /**
     * Declared on Feature, index 148.
     */
    public AssociationList getSourceFeatureMaps() throws RemoteException, MdException
    {
        return (AssociationList) callMd(148, null, -8469494069215771402L);
    }

    /**
     * Boolean overload at index 149.
     */
    public AssociationList getSourceFeatureMaps(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(149, new Object[] { arg0 }, 4219797764464073080L);
    }

    /**
     * Index 150, declared on Root.
     */
    public AssociationList getSourceTransformations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(150, null, 345339045862381116L);
    }

    /**
     * Boolean overload at index 151.
     */
    public AssociationList getSourceTransformations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(151, new Object[] { arg0 }, -6926247023319339990L);
    }

    /**
     * Index 152, through callMd.
     */
    public AssociationList getSpecSourceTransformations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(152, null, -2497988634624877715L);
    }

    /**
     * Boolean overload at index 153.
     */
    public AssociationList getSpecSourceTransformations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(153, new Object[] { arg0 }, 7157194270349150620L);
    }

    /**
     * Index 154, through callMd.
     */
    public AssociationList getSpecTargetTransformations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(154, null, -6562708785679542725L);
    }

    /**
     * Boolean overload at index 155.
     */
    public AssociationList getSpecTargetTransformations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(155, new Object[] { arg0 }, -9023224194652565309L);
    }

    /**
     * Index 156, declared on MdObjectBase; unlike the readers around it, it has no value or
     * MaxLength companion.
     */
    public int getState() throws RemoteException
    {
        return ((Integer) call(156, null, 905183520575560769L)).intValue();
    }

    /**
     * String reply at index 157.
     */
    public String getSummaryRole() throws RemoteException
    {
        return (String) call(157, null, -3066490231250212484L);
    }

    /**
     * Integer reply at index 158.
     */
    public int getSummaryRoleMaxLength() throws RemoteException
    {
        return ((Integer) call(158, null, 1995243512209085914L)).intValue();
    }

    /**
     * Integer reply at index 159.
     */
    public int getSummaryRoleState() throws RemoteException
    {
        return ((Integer) call(159, null, -328940687411200679L)).intValue();
    }

    /**
     * Cast to TSNamespace; the single form at index 160 sits beside the list forms at 161 and 162.
     */
    public TSNamespace getTSObjectNamespace() throws RemoteException, MdException
    {
        return (TSNamespace) callMd(160, null, -5693276801966695187L);
    }

    /**
     * List form at index 161.
     */
    public AssociationList getTSObjectNamespaces() throws RemoteException, MdException
    {
        return (AssociationList) callMd(161, null, 507186370993581277L);
    }

    /**
     * Boolean overload at index 162.
     */
    public AssociationList getTSObjectNamespaces(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(162, new Object[] { arg0 }, -1190729413024519083L);
    }

    /**
     * A single DataTable at index 163, beside getTables at 164 and 165.
     */
    public DataTable getTable() throws RemoteException, MdException
    {
        return (DataTable) callMd(163, null, -6317148161792701936L);
    }

    /**
     * List form at index 164.
     */
    public AssociationList getTables() throws RemoteException, MdException
    {
        return (AssociationList) callMd(164, null, 3461062650181666712L);
    }

    /**
     * Boolean overload at index 165.
     */
    public AssociationList getTables(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(165, new Object[] { arg0 }, 3330943602727398933L);
    }

    /**
     * Declared on Feature, index 166.
     */
    public AssociationList getTargetFeatureMaps() throws RemoteException, MdException
    {
        return (AssociationList) callMd(166, null, 4409291411371302461L);
    }

    /**
     * Boolean overload at index 167.
     */
    public AssociationList getTargetFeatureMaps(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(167, new Object[] { arg0 }, 7552803020626758810L);
    }

    /**
     * Index 168, declared on Root.
     */
    public AssociationList getTargetTransformations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(168, null, -3634652811334647527L);
    }

    /**
     * Boolean overload at index 169.
     */
    public AssociationList getTargetTransformations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(169, new Object[] { arg0 }, -1584569570974856309L);
    }

    /**
     * Index 170, through callMd.
     */
    public AssociationList getTimestamps() throws RemoteException, MdException
    {
        return (AssociationList) callMd(170, null, -8267346149317246229L);
    }

    /**
     * Boolean overload at index 171.
     */
    public AssociationList getTimestamps(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(171, new Object[] { arg0 }, 8831139870227431148L);
    }

    /**
     * Index 172, through callMd.
     */
    public AssociationList getTrees() throws RemoteException, MdException
    {
        return (AssociationList) callMd(172, null, -4251793356379241339L);
    }

    /**
     * Boolean overload at index 173.
     */
    public AssociationList getTrees(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(173, new Object[] { arg0 }, -2146587957662062782L);
    }

    /**
     * Index 174, declared on Column.
     */
    public AssociationList getUniqueKeyAssociations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(174, null, 8630296889632488614L);
    }

    /**
     * Boolean overload at index 175.
     */
    public AssociationList getUniqueKeyAssociations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(175, new Object[] { arg0 }, -8450811551390791442L);
    }

    /**
     * Capital S sorts before lowercase d, so this is index 176, ahead of getUpdatedAttrs.
     */
    public String getUpdateSimpleSubstring() throws RemoteException
    {
        return (String) call(176, null, -5382590585776292488L);
    }

    /**
     * Raw Map at index 177.
     */
    public Map getUpdatedAttrs() throws RemoteException
    {
        return (Map) call(177, null, 4929451090321535401L);
    }

    /**
     * Double reply at index 178, unwrapped with doubleValue.
     */
    public double getUsageVersion() throws RemoteException
    {
        return ((Double) call(178, null, 7326780439068382545L)).doubleValue();
    }

    /**
     * Integer reply at index 179.
     */
    public int getUsageVersionState() throws RemoteException
    {
        return ((Integer) call(179, null, 1221137740855201342L)).intValue();
    }

    /**
     * Usa sorts before Use, so this follows getUsageVersionState at index 180.
     */
    public AssociationList getUsedByPrototypes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(180, null, -8154216748726284825L);
    }

    /**
     * Boolean overload at index 181.
     */
    public AssociationList getUsedByPrototypes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(181, new Object[] { arg0 }, 5930905608304282317L);
    }

    /**
     * Cast to Root; this stub is also a Root, so the reply may be another stub of the same kind.
     */
    public Root getUsingPrototype() throws RemoteException, MdException
    {
        return (Root) callMd(182, null, 3463792662472534636L);
    }

    /**
     * List form at index 183.
     */
    public AssociationList getUsingPrototypes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(183, null, -7972765625589114792L);
    }

    /**
     * Boolean overload at index 184.
     */
    public AssociationList getUsingPrototypes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(184, new Object[] { arg0 }, -1877667851319488276L);
    }

    /**
     * Index 185, through callMd.
     */
    public AssociationList getVariables() throws RemoteException, MdException
    {
        return (AssociationList) callMd(185, null, 4566401873853629077L);
    }

    /**
     * Boolean overload at index 186.
     */
    public AssociationList getVariables(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(186, new Object[] { arg0 }, -5142401086576771981L);
    }

    /**
     * Cast to the concrete ArrayList, so a reply of any other List class would throw
     * ClassCastException here.
     */
    public ArrayList getViewList() throws RemoteException
    {
        return (ArrayList) call(187, null, 654708622065309999L);
    }

    /**
     * Index 188, declared on Column.
     */
    public AssociationList getXPaths() throws RemoteException, MdException
    {
        return (AssociationList) callMd(188, null, 4639229136148913642L);
    }

    /**
     * Boolean overload at index 189, the last reader.
     */
    public AssociationList getXPaths(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(189, new Object[] { arg0 }, -1669234394822854379L);
    }

    /**
     * Declared on Feature, void, index 190; returns once the server has finished.
     */
    public void initializePredObjects() throws RemoteException
    {
        call(190, null, -7563716478436807167L);
    }

    /**
     * Void call at index 191; the null reply is ignored.
     */
    public void initializeRequiredObjects() throws RemoteException
    {
        call(191, null, -6660198038472955313L);
    }

    /**
     * The String is the only array element; the Boolean reply is unwrapped.
     */
    public boolean isAssociationRequired(String arg0) throws RemoteException
    {
        return ((Boolean) call(192, new Object[] { arg0 }, 7574811914038952638L)).booleanValue();
    }

    /**
     * Boolean reply at index 193, unwrapped.
     */
    public boolean isCheckedOut() throws RemoteException
    {
        return ((Boolean) call(193, null, -5440802933091083448L)).booleanValue();
    }

    /**
     * Boolean reply at index 194, unwrapped.
     */
    public boolean isLocked() throws RemoteException
    {
        return ((Boolean) call(194, null, -2216507720426532093L)).booleanValue();
    }

    /**
     * Boolean reply at index 195, unwrapped.
     */
    public boolean isNewObject() throws RemoteException
    {
        return ((Boolean) call(195, null, -6243098741926299522L)).booleanValue();
    }

    /**
     * Takes one String, like the method at index 192, and unwraps a Boolean.
     */
    public boolean isPredAssociation(String arg0) throws RemoteException
    {
        return ((Boolean) call(196, new Object[] { arg0 }, -996735587793880408L)).booleanValue();
    }

    /**
     * Returns a boolean at index 197.
     */
    public boolean objectModified() throws RemoteException
    {
        return ((Boolean) call(197, null, -7418845200768882831L)).booleanValue();
    }

    /**
     * The CMetadata argument goes the same way as in addElementToChangeList, by stub if exported,
     * else by copy.
     */
    public void removeElementFromChangeList(CMetadata arg0) throws RemoteException
    {
        call(198, new Object[] { arg0 }, 3436379114847705039L);
    }

    /**
     * The listener goes the same way as in addMdObjectListener: by stub if exported, otherwise as
     * a serialized copy.
     */
    public void removeMdObjectListener(MdObjectListener arg0) throws RemoteException
    {
        call(199, new Object[] { arg0 }, -3907450572701915580L);
    }

    /**
     * Void call at index 200.
     */
    public void resetObject() throws RemoteException
    {
        call(200, null, 2824033697787272831L);
    }

    /**
     * The int is boxed to Integer and written as a primitive int, as index 201 declares.
     */
    public void resetState(int arg0) throws RemoteException
    {
        call(201, new Object[] { arg0 }, 7792273717243236089L);
    }

    /**
     * No parameters; null stands for the argument array.
     */
    public void resetStates() throws RemoteException
    {
        call(202, null, 2589931561306668718L);
    }

    /**
     * Declares only RemoteException, so it goes through call; if the link fails after the request
     * is sent, the caller gets RemoteException without knowing whether the server applied it.
     */
    public void setAccessControls(AssociationList arg0) throws RemoteException
    {
        call(203, new Object[] { arg0 }, 2799328365468699265L);
    }

    /**
     * The int follows the list in the array, matching the (AssociationList, int) lookup at index
     * 204.
     */
    public void setAccessControls(AssociationList arg0, int arg1) throws RemoteException
    {
        call(204, new Object[] { arg0, arg1 }, -2944728643096627130L);
    }

    /**
     * The list goes by reference if it is an exported remote object, otherwise as a serialized
     * copy that later local changes do not reach.
     */
    public void setAnalyticColumns(AssociationList arg0) throws RemoteException
    {
        call(205, new Object[] { arg0 }, -4689227600440009208L);
    }

    /**
     * Two-argument form at index 206.
     */
    public void setAnalyticColumns(AssociationList arg0, int arg1) throws RemoteException
    {
        call(206, new Object[] { arg0, arg1 }, 875039614955321416L);
    }

    /**
     * The map is serialized with its entries; a key or value that is neither serializable nor
     * remote makes marshalling fail with MarshalException before the server is reached.
     */
    public void setAttrs(Map arg0) throws RemoteException
    {
        call(207, new Object[] { arg0 }, 3318790422543892628L);
    }

    /**
     * The int is autoboxed and written as a primitive int, as index 208 declares.
     */
    public void setBeginPosition(int arg0) throws RemoteException
    {
        call(208, new Object[] { arg0 }, 8722695282871065644L);
    }

    /**
     * The (int, int) overload at index 209; pairing it with the Method from 208 would describe one
     * parameter while the array holds two.
     */
    public void setBeginPosition(int arg0, int arg1) throws RemoteException
    {
        call(209, new Object[] { arg0, arg1 }, -7567784416817886032L);
    }

    /**
     * String form of the same setter, at index 210.
     */
    public void setBeginPosition(String arg0) throws RemoteException
    {
        call(210, new Object[] { arg0 }, 1209880832378554814L);
    }

    /**
     * String and int form at index 211.
     */
    public void setBeginPosition(String arg0, int arg1) throws RemoteException
    {
        call(211, new Object[] { arg0, arg1 }, 2227333129979635668L);
    }

    /**
     * The State setter at index 212 closes this five-entry block.
     */
    public void setBeginPositionState(int arg0) throws RemoteException
    {
        call(212, new Object[] { arg0 }, -2148575023643419726L);
    }

    /**
     * One String argument at index 213.
     */
    public void setCMetadataType(String arg0) throws RemoteException
    {
        call(213, new Object[] { arg0 }, -3188403249584354052L);
    }

    /**
     * One String argument at index 214.
     */
    public void setChangeManagementTargetRepository(String arg0) throws RemoteException
    {
        call(214, new Object[] { arg0 }, -8206388818105121339L);
    }

    /**
     * One String argument at index 215.
     */
    public void setChangeState(String arg0) throws RemoteException
    {
        call(215, new Object[] { arg0 }, -4406033684402317133L);
    }

    /**
     * String and int at index 216.
     */
    public void setChangeState(String arg0, int arg1) throws RemoteException
    {
        call(216, new Object[] { arg0, arg1 }, 2136018774369569659L);
    }

    /**
     * int argument at index 217, boxed.
     */
    public void setChangeStateState(int arg0) throws RemoteException
    {
        call(217, new Object[] { arg0 }, 3037674134586385715L);
    }

    /**
     * List argument at index 218, through call.
     */
    public void setChanges(AssociationList arg0) throws RemoteException
    {
        call(218, new Object[] { arg0 }, 8527099567651590195L);
    }

    /**
     * List and int at index 219.
     */
    public void setChanges(AssociationList arg0, int arg1) throws RemoteException
    {
        call(219, new Object[] { arg0, arg1 }, -4930502819596512706L);
    }

    /**
     * int argument at index 220, boxed.
     */
    public void setChgMgtExternalIdentityImportType(int arg0) throws RemoteException
    {
        call(220, new Object[] { arg0 }, -448680480502680556L);
    }

    /**
     * The Object must be serializable or remote, since invoke marshals it; anything else fails
     * with MarshalException and the server is not called.
     */
    public void setClientSideOnlyObject(Object arg0) throws RemoteException
    {
        call(221, new Object[] { arg0 }, -7329865292556427488L);
    }

    /**
     * First of four overloads at indexes 222 to 225.
     */
    public void setColumnLength(int arg0) throws RemoteException
    {
        call(222, new Object[] { arg0 }, 5292051574384283582L);
    }

    /**
     * (int, int) form at index 223.
     */
    public void setColumnLength(int arg0, int arg1) throws RemoteException
    {
        call(223, new Object[] { arg0, arg1 }, -8241363046255910044L);
    }

    /**
     * String form at index 224.
     */
    public void setColumnLength(String arg0) throws RemoteException
    {
        call(224, new Object[] { arg0 }, 1750332418097595358L);
    }

    /**
     * (String, int) form at index 225.
     */
    public void setColumnLength(String arg0, int arg1) throws RemoteException
    {
        call(225, new Object[] { arg0, arg1 }, 2620550931029711554L);
    }

    /**
     * State setter at index 226.
     */
    public void setColumnLengthState(int arg0) throws RemoteException
    {
        call(226, new Object[] { arg0 }, -7173621413148348281L);
    }

    /**
     * Declared on LogicalColumn, index 227.
     */
    public void setColumnName(String arg0) throws RemoteException
    {
        call(227, new Object[] { arg0 }, -5103939516105101230L);
    }

    /**
     * String and int at index 228.
     */
    public void setColumnName(String arg0, int arg1) throws RemoteException
    {
        call(228, new Object[] { arg0, arg1 }, -7263301163616175237L);
    }

    /**
     * State setter at index 229.
     */
    public void setColumnNameState(int arg0) throws RemoteException
    {
        call(229, new Object[] { arg0 }, -3057312019716545863L);
    }

    /**
     * First of four overloads at indexes 230 to 233; int and String forms are separate remote
     * methods.
     */
    public void setColumnType(int arg0) throws RemoteException
    {
        call(230, new Object[] { arg0 }, 688102137004230174L);
    }

    /**
     * (int, int) form at index 231.
     */
    public void setColumnType(int arg0, int arg1) throws RemoteException
    {
        call(231, new Object[] { arg0, arg1 }, 8933528020996312832L);
    }

    /**
     * String form at index 232.
     */
    public void setColumnType(String arg0) throws RemoteException
    {
        call(232, new Object[] { arg0 }, 7705927331774452307L);
    }

    /**
     * (String, int) form at index 233.
     */
    public void setColumnType(String arg0, int arg1) throws RemoteException
    {
        call(233, new Object[] { arg0, arg1 }, -5703008074948364354L);
    }

    /**
     * State setter at index 234.
     */
    public void setColumnTypeState(int arg0) throws RemoteException
    {
        call(234, new Object[] { arg0 }, 4233329507394813437L);
    }

    /**
     * List argument at index 235.
     */
    public void setCustomAssociations(AssociationList arg0) throws RemoteException
    {
        call(235, new Object[] { arg0 }, 5367098731942817284L);
    }

    /**
     * List and int at index 236.
     */
    public void setCustomAssociations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(236, new Object[] { arg0, arg1 }, -3551541144738198857L);
    }

    /**
     * Declared on MdObjectBase, index 237.
     */
    public void setDesc(String arg0) throws RemoteException
    {
        call(237, new Object[] { arg0 }, -3013828243797376349L);
    }

    /**
     * String and int at index 238.
     */
    public void setDesc(String arg0, int arg1) throws RemoteException
    {
        call(238, new Object[] { arg0, arg1 }, 6544136976504361742L);
    }

    /**
     * State setter at index 239.
     */
    public void setDescState(int arg0) throws RemoteException
    {
        call(239, new Object[] { arg0 }, 3109907915441790272L);
    }

    /**
     * List argument at index 240.
     */
    public void setDisplayForKeys(AssociationList arg0) throws RemoteException
    {
        call(240, new Object[] { arg0 }, 259752993903581731L);
    }

    /**
     * List and int at index 241.
     */
    public void setDisplayForKeys(AssociationList arg0, int arg1) throws RemoteException
    {
        call(241, new Object[] { arg0, arg1 }, 1677915449203358551L);
    }

    /**
     * List argument at index 242.
     */
    public void setDocuments(AssociationList arg0) throws RemoteException
    {
        call(242, new Object[] { arg0 }, 6677760411537497174L);
    }

    /**
     * List and int at index 243.
     */
    public void setDocuments(AssociationList arg0, int arg1) throws RemoteException
    {
        call(243, new Object[] { arg0, arg1 }, -5016085017728349809L);
    }

    /**
     * First of four overloads at indexes 244 to 247, mirroring setBeginPosition.
     */
    public void setEndPosition(int arg0) throws RemoteException
    {
        call(244, new Object[] { arg0 }, -7618940255772344832L);
    }

    /**
     * (int, int) form at index 245.
     */
    public void setEndPosition(int arg0, int arg1) throws RemoteException
    {
        call(245, new Object[] { arg0, arg1 }, 3058321017813875616L);
    }

    /**
     * String form at index 246.
     */
    public void setEndPosition(String arg0) throws RemoteException
    {
        call(246, new Object[] { arg0 }, -5689596230378580821L);
    }

    /**
     * (String, int) form at index 247.
     */
    public void setEndPosition(String arg0, int arg1) throws RemoteException
    {
        call(247, new Object[] { arg0, arg1 }, -7859326821072566423L);
    }

    /**
     * State setter at index 248.
     */
    public void setEndPositionState(int arg0) throws RemoteException
    {
        call(248, new Object[] { arg0 }, -1377867669158931863L);
    }

    /**
     * List argument at index 249.
     */
    public void setExtensions(AssociationList arg0) throws RemoteException
    {
        call(249, new Object[] { arg0 }, 1532015093885500381L);
    }

    /**
     * List and int at index 250.
     */
    public void setExtensions(AssociationList arg0, int arg1) throws RemoteException
    {
        call(250, new Object[] { arg0, arg1 }, 4421827470422154886L);
    }

    /**
     * List argument at index 251.
     */
    public void setExternalIdentities(AssociationList arg0) throws RemoteException
    {
        call(251, new Object[] { arg0 }, -308164318440798674L);
    }

    /**
     * List and int at index 252.
     */
    public void setExternalIdentities(AssociationList arg0, int arg1) throws RemoteException
    {
        call(252, new Object[] { arg0, arg1 }, -5926511862932581278L);
    }

    /**
     * One String argument at index 253.
     */
    public void setFQID(String arg0) throws RemoteException
    {
        call(253, new Object[] { arg0 }, 6396939698352385628L);
    }

    /**
     * String and int at index 254.
     */
    public void setFQID(String arg0, int arg1) throws RemoteException
    {
        call(254, new Object[] { arg0, arg1 }, 8382677185149471612L);
    }

    /**
     * List argument at index 255.
     */
    public void setForeignKeyAssociations(AssociationList arg0) throws RemoteException
    {
        call(255, new Object[] { arg0 }, 3659513935543047255L);
    }

    /**
     * List and int at index 256.
     */
    public void setForeignKeyAssociations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(256, new Object[] { arg0, arg1 }, -4544283376452922553L);
    }

    /**
     * List argument at index 257.
     */
    public void setGroups(AssociationList arg0) throws RemoteException
    {
        call(257, new Object[] { arg0 }, -7511474543812283636L);
    }

    /**
     * List and int at index 258.
     */
    public void setGroups(AssociationList arg0, int arg1) throws RemoteException
    {
        call(258, new Object[] { arg0, arg1 }, -2208703789821974401L);
    }

    /**
     * One String argument at index 259.
     */
    public void setId(String arg0) throws RemoteException
    {
        call(259, new Object[] { arg0 }, 1849970576786029260L);
    }

    /**
     * String and int at index 260.
     */
    public void setId(String arg0, int arg1) throws RemoteException
    {
        call(260, new Object[] { arg0, arg1 }, 893631669378561486L);
    }

    /**
     * State setter at index 261.
     */
    public void setIdState(int arg0) throws RemoteException
    {
        call(261, new Object[] { arg0 }, -579420811810356063L);
    }

    /**
     * List argument at index 262.
     */
    public void setImplementors(AssociationList arg0) throws RemoteException
    {
        call(262, new Object[] { arg0 }, -5160194675038311421L);
    }

    /**
     * List and int at index 263.
     */
    public void setImplementors(AssociationList arg0, int arg1) throws RemoteException
    {
        call(263, new Object[] { arg0, arg1 }, -2450604626828747214L);
    }

    /**
     * List argument at index 264.
     */
    public void setIndexes(AssociationList arg0) throws RemoteException
    {
        call(264, new Object[] { arg0 }, 2783170191771982167L);
    }

    /**
     * List and int at index 265.
     */
    public void setIndexes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(265, new Object[] { arg0, arg1 }, -8970207709812527688L);
    }

    /**
     * First of four overloads at indexes 266 to 270's State setter; the int form sends a primitive
     * int.
     */
    public void setIsDiscrete(int arg0) throws RemoteException
    {
        call(266, new Object[] { arg0 }, 4884700000834478495L);
    }

    /**
     * (int, int) form at index 267.
     */
    public void setIsDiscrete(int arg0, int arg1) throws RemoteException
    {
        call(267, new Object[] { arg0, arg1 }, -7771809619891831214L);
    }

    /**
     * String form at index 268.
     */
    public void setIsDiscrete(String arg0) throws RemoteException
    {
        call(268, new Object[] { arg0 }, -5847578419286945512L);
    }

    /**
     * (String, int) form at index 269.
     */
    public void setIsDiscrete(String arg0, int arg1) throws RemoteException
    {
        call(269, new Object[] { arg0, arg1 }, -3101939858588806625L);
    }

    /**
     * State setter at index 270.
     */
    public void setIsDiscreteState(int arg0) throws RemoteException
    {
        call(270, new Object[] { arg0 }, -6702095312823528766L);
    }

    /**
     * First of four overloads at indexes 271 to 274.
     */
    public void setIsNullable(int arg0) throws RemoteException
    {
        call(271, new Object[] { arg0 }, -5976803062672234530L);
    }

    /**
     * (int, int) form at index 272.
     */
    public void setIsNullable(int arg0, int arg1) throws RemoteException
    {
        call(272, new Object[] { arg0, arg1 }, -3344718110361593353L);
    }

    /**
     * String form at index 273.
     */
    public void setIsNullable(String arg0) throws RemoteException
    {
        call(273, new Object[] { arg0 }, -2043064187438031830L);
    }

    /**
     * (String, int) form at index 274.
     */
    public void setIsNullable(String arg0, int arg1) throws RemoteException
    {
        call(274, new Object[] { arg0, arg1 }, -841334453122658041L);
    }

    /**
     * State setter at index 275.
     */
    public void setIsNullableState(int arg0) throws RemoteException
    {
        call(275, new Object[] { arg0 }, -3457566341537460837L);
    }

    /**
     * List argument at index 276.
     */
    public void setKeys(AssociationList arg0) throws RemoteException
    {
        call(276, new Object[] { arg0 }, 6800106829892795276L);
    }

    /**
     * List and int at index 277.
     */
    public void setKeys(AssociationList arg0, int arg1) throws RemoteException
    {
        call(277, new Object[] { arg0, arg1 }, 4941306947255962666L);
    }

    /**
     * List argument at index 278.
     */
    public void setKeywords(AssociationList arg0) throws RemoteException
    {
        call(278, new Object[] { arg0 }, 7180085089808463514L);
    }

    /**
     * List and int at index 279.
     */
    public void setKeywords(AssociationList arg0, int arg1) throws RemoteException
    {
        call(279, new Object[] { arg0, arg1 }, 342490035656869793L);
    }

    /**
     * List argument at index 280.
     */
    public void setLocalizedAttributes(AssociationList arg0) throws RemoteException
    {
        call(280, new Object[] { arg0 }, -9205583862241442604L);
    }

    /**
     * List and int at index 281.
     */
    public void setLocalizedAttributes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(281, new Object[] { arg0, arg1 }, 6883451630008771710L);
    }

    /**
     * One String argument at index 282.
     */
    public void setLockedBy(String arg0) throws RemoteException
    {
        call(282, new Object[] { arg0 }, 1710636636555670343L);
    }

    /**
     * String and int at index 283.
     */
    public void setLockedBy(String arg0, int arg1) throws RemoteException
    {
        call(283, new Object[] { arg0, arg1 }, -6749904415179095945L);
    }

    /**
     * State setter at index 284.
     */
    public void setLockedByState(int arg0) throws RemoteException
    {
        call(284, new Object[] { arg0 }, 7995803699643248663L);
    }

    /**
     * Unlike getMdObjectAssociation, this declares only RemoteException and uses call.
     */
    public void setMdObjectAssociation(AssociationList arg0) throws RemoteException
    {
        call(285, new Object[] { arg0 }, 2100632371983928124L);
    }

    /**
     * One String argument at index 286.
     */
    public void setMetadataCreated(String arg0) throws RemoteException
    {
        call(286, new Object[] { arg0 }, -4003249916051804578L);
    }

    /**
     * String and int at index 287.
     */
    public void setMetadataCreated(String arg0, int arg1) throws RemoteException
    {
        call(287, new Object[] { arg0, arg1 }, 1772433398526984148L);
    }

    /**
     * State setter at index 288.
     */
    public void setMetadataCreatedState(int arg0) throws RemoteException
    {
        call(288, new Object[] { arg0 }, -301080107281414592L);
    }

    /**
     * One String argument at index 289.
     */
    public void setMetadataUpdated(String arg0) throws RemoteException
    {
        call(289, new Object[] { arg0 }, 2807225722906535807L);
    }

    /**
     * String and int at index 290.
     */
    public void setMetadataUpdated(String arg0, int arg1) throws RemoteException
    {
        call(290, new Object[] { arg0, arg1 }, 6405714252253613342L);
    }

    /**
     * State setter at index 291.
     */
    public void setMetadataUpdatedState(int arg0) throws RemoteException
    {
        call(291, new Object[] { arg0 }, 5192706451433099556L);
    }

    /**
     * One String argument at index 292.
     */
    public void setName(String arg0) throws RemoteException
    {
        call(292, new Object[] { arg0 }, 1344297395548290975L);
    }

    /**
     * String and int at index 293.
     */
    public void setName(String arg0, int arg1) throws RemoteException
    {
        call(293, new Object[] { arg0, arg1 }, -2345526860782089268L);
    }

    /**
     * State setter at index 294.
     */
    public void setNameState(int arg0) throws RemoteException
    {
        call(294, new Object[] { arg0 }, 8108437519974794226L);
    }

    /**
     * List argument at index 295.
     */
    public void setNotes(AssociationList arg0) throws RemoteException
    {
        call(295, new Object[] { arg0 }, -8331453867381496697L);
    }

    /**
     * List and int at index 296.
     */
    public void setNotes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(296, new Object[] { arg0, arg1 }, 7178016257753539703L);
    }

    /**
     * The MdStore goes by stub if it is an exported remote object, otherwise as a serialized copy.
     */
    public void setObjectStore(MdStore arg0) throws RemoteException
    {
        call(297, new Object[] { arg0 }, 3311404699003615018L);
    }

    /**
     * A single PropertyGroup at index 298, beside the list forms at 299 and 300.
     */
    public void setPrimaryPropertyGroup(PropertyGroup arg0) throws RemoteException
    {
        call(298, new Object[] { arg0 }, 6262399857691529958L);
    }

    /**
     * List form at index 299.
     */
    public void setPrimaryPropertyGroups(AssociationList arg0) throws RemoteException
    {
        call(299, new Object[] { arg0 }, -1523979222235384L);
    }

    /**
     * List and int at index 300.
     */
    public void setPrimaryPropertyGroups(AssociationList arg0, int arg1) throws RemoteException
    {
        call(300, new Object[] { arg0, arg1 }, -7969954123176727055L);
    }

    /**
     * List argument at index 301.
     */
    public void setPrompts(AssociationList arg0) throws RemoteException
    {
        call(301, new Object[] { arg0 }, 127493850247618367L);
    }

    /**
     * List and int at index 302.
     */
    public void setPrompts(AssociationList arg0, int arg1) throws RemoteException
    {
        call(302, new Object[] { arg0, arg1 }, -616163719627535265L);
    }

    /**
     * List argument at index 303.
     */
    public void setProperties(AssociationList arg0) throws RemoteException
    {
        call(303, new Object[] { arg0 }, -362640874042490929L);
    }

    /**
     * List and int at index 304.
     */
    public void setProperties(AssociationList arg0, int arg1) throws RemoteException
    {
        call(304, new Object[] { arg0, arg1 }, 1929560088065371716L);
    }

    /**
     * List argument at index 305.
     */
    public void setPropertySets(AssociationList arg0) throws RemoteException
    {
        call(305, new Object[] { arg0 }, -973330729192978523L);
    }

    /**
     * List and int at index 306.
     */
    public void setPropertySets(AssociationList arg0, int arg1) throws RemoteException
    {
        call(306, new Object[] { arg0, arg1 }, -570431686440174929L);
    }

    /**
     * Declared on PrimaryType, index 307.
     */
    public void setPublicType(String arg0) throws RemoteException
    {
        call(307, new Object[] { arg0 }, -6931760383219159169L);
    }

    /**
     * String and int at index 308.
     */
    public void setPublicType(String arg0, int arg1) throws RemoteException
    {
        call(308, new Object[] { arg0, arg1 }, 8591830711516898293L);
    }

    /**
     * State setter at index 309.
     */
    public void setPublicTypeState(int arg0) throws RemoteException
    {
        call(309, new Object[] { arg0 }, -3936369426376379119L);
    }

    /**
     * List argument at index 310.
     */
    public void setQueryClauses(AssociationList arg0) throws RemoteException
    {
        call(310, new Object[] { arg0 }, 6452313286787565282L);
    }

    /**
     * List and int at index 311.
     */
    public void setQueryClauses(AssociationList arg0, int arg1) throws RemoteException
    {
        call(311, new Object[] { arg0, arg1 }, -5607501356118154495L);
    }

    /**
     * List argument at index 312.
     */
    public void setReferencedObjects(AssociationList arg0) throws RemoteException
    {
        call(312, new Object[] { arg0 }, 3997097640690964184L);
    }

    /**
     * List and int at index 313.
     */
    public void setReferencedObjects(AssociationList arg0, int arg1) throws RemoteException
    {
        call(313, new Object[] { arg0, arg1 }, 1398525058357064136L);
    }

    /**
     * List argument at index 314.
     */
    public void setResponsibleParties(AssociationList arg0) throws RemoteException
    {
        call(314, new Object[] { arg0 }, 8228168699108344318L);
    }

    /**
     * List and int at index 315.
     */
    public void setResponsibleParties(AssociationList arg0, int arg1) throws RemoteException
    {
        call(315, new Object[] { arg0, arg1 }, 4786476632099527070L);
    }

    /**
     * One String argument at index 316, the first of a run of Column setters up to index 353.
     */
    public void setSASAttribute(String arg0) throws RemoteException
    {
        call(316, new Object[] { arg0 }, 3138987126441923708L);
    }

    /**
     * String and int at index 317.
     */
    public void setSASAttribute(String arg0, int arg1) throws RemoteException
    {
        call(317, new Object[] { arg0, arg1 }, -2748240372303982785L);
    }

    /**
     * State setter at index 318.
     */
    public void setSASAttributeState(int arg0) throws RemoteException
    {
        call(318, new Object[] { arg0 }, -2723761387148192835L);
    }

    /**
     * First of four overloads at indexes 319 to 322.
     */
    public void setSASColumnLength(int arg0) throws RemoteException
    {
        call(319, new Object[] { arg0 }, 2609145500967134169L);
    }

    /**
     * (int, int) form at index 320.
     */
    public void setSASColumnLength(int arg0, int arg1) throws RemoteException
    {
        call(320, new Object[] { arg0, arg1 }, 1924252063276063450L);
    }

    /**
     * String form at index 321.
     */
    public void setSASColumnLength(String arg0) throws RemoteException
    {
        call(321, new Object[] { arg0 }, -3288883592450266358L);
    }

    /**
     * (String, int) form at index 322.
     */
    public void setSASColumnLength(String arg0, int arg1) throws RemoteException
    {
        call(322, new Object[] { arg0, arg1 }, 7170844311107118814L);
    }

    /**
     * State setter at index 323.
     */
    public void setSASColumnLengthState(int arg0) throws RemoteException
    {
        call(323, new Object[] { arg0 }, 813703818352278702L);
    }

    /**
     * One String argument at index 324.
     */
    public void setSASColumnName(String arg0) throws RemoteException
    {
        call(324, new Object[] { arg0 }, 447842471904464289L);
    }

    /**
     * String and int at index 325.
     */
    public void setSASColumnName(String arg0, int arg1) throws RemoteException
    {
        call(325, new Object[] { arg0, arg1 }, 7666646422507422120L);
    }

    /**
     * State setter at index 326.
     */
    public void setSASColumnNameState(int arg0) throws RemoteException
    {
        call(326, new Object[] { arg0 }, 6463004664976771629L);
    }

    /**
     * One String argument at index 327.
     */
    public void setSASColumnType(String arg0) throws RemoteException
    {
        call(327, new Object[] { arg0 }, 1394706283166416460L);
    }

    /**
     * String and int at index 328.
     */
    public void setSASColumnType(String arg0, int arg1) throws RemoteException
    {
        call(328, new Object[] { arg0, arg1 }, 1906532510466354205L);
    }

    /**
     * State setter at index 329.
     */
    public void setSASColumnTypeState(int arg0) throws RemoteException
    {
        call(329, new Object[] { arg0 }, -1818658623686361755L);
    }

    /**
     * One String argument at index 330.
     */
    public void setSASExtendedColumnType(String arg0) throws RemoteException
    {
        call(330, new Object[] { arg0 }, -772220445168390977L);
    }

    /**
     * String and int at index 331.
     */
    public void setSASExtendedColumnType(String arg0, int arg1) throws RemoteException
    {
        call(331, new Object[] { arg0, arg1 }, 7051255783700227321L);
    }

    /**
     * State setter at index 332.
     */
    public void setSASExtendedColumnTypeState(int arg0) throws RemoteException
    {
        call(332, new Object[] { arg0 }, 720659795766400044L);
    }

    /**
     * The double is boxed to Double and written as a primitive double, as index 333 declares.
     */
    public void setSASExtendedLength(double arg0) throws RemoteException
    {
        call(333, new Object[] { arg0 }, 61166486193600396L);
    }

    /**
     * (double, int) form at index 334.
     */
    public void setSASExtendedLength(double arg0, int arg1) throws RemoteException
    {
        call(334, new Object[] { arg0, arg1 }, 6587019861518298713L);
    }

    /**
     * String form at index 335.
     */
    public void setSASExtendedLength(String arg0) throws RemoteException
    {
        call(335, new Object[] { arg0 }, 6848731776722143259L);
    }

    /**
     * (String, int) form at index 336.
     */
    public void setSASExtendedLength(String arg0, int arg1) throws RemoteException
    {
        call(336, new Object[] { arg0, arg1 }, -8993758779896700412L);
    }

    /**
     * State setter at index 337.
     */
    public void setSASExtendedLengthState(int arg0) throws RemoteException
    {
        call(337, new Object[] { arg0 }, 6008638087618684841L);
    }

    /**
     * Declared on LogicalColumn, index 338.
     */
    public void setSASFormat(String arg0) throws RemoteException
    {
        call(338, new Object[] { arg0 }, 4364020492634547173L);
    }

    /**
     * String and int at index 339.
     */
    public void setSASFormat(String arg0, int arg1) throws RemoteException
    {
        call(339, new Object[] { arg0, arg1 }, 5186842714962522222L);
    }

    /**
     * State setter at index 340.
     */
    public void setSASFormatState(int arg0) throws RemoteException
    {
        call(340, new Object[] { arg0 }, 3846165336435448665L);
    }

    /**
     * One String argument at index 341.
     */
    public void setSASInformat(String arg0) throws RemoteException
    {
        call(341, new Object[] { arg0 }, -2856411305780704883L);
    }

    /**
     * String and int at index 342.
     */
    public void setSASInformat(String arg0, int arg1) throws RemoteException
    {
        call(342, new Object[] { arg0, arg1 }, 7576087952896595318L);
    }

    /**
     * State setter at index 343.
     */
    public void setSASInformatState(int arg0) throws RemoteException
    {
        call(343, new Object[] { arg0 }, 5179745927828890982L);
    }

    /**
     * Boxed double at index 344.
     */
    public void setSASPrecision(double arg0) throws RemoteException
    {
        call(344, new Object[] { arg0 }, -3261524027883576142L);
    }

    /**
     * (double, int) form at index 345.
     */
    public void setSASPrecision(double arg0, int arg1) throws RemoteException
    {
        call(345, new Object[] { arg0, arg1 }, -7941176902709347089L);
    }

    /**
     * String form at index 346.
     */
    public void setSASPrecision(String arg0) throws RemoteException
    {
        call(346, new Object[] { arg0 }, -2793511016840454441L);
    }

    /**
     * (String, int) form at index 347.
     */
    public void setSASPrecision(String arg0, int arg1) throws RemoteException
    {
        call(347, new Object[] { arg0, arg1 }, -1492841669056123726L);
    }

    /**
     * State setter at index 348.
     */
    public void setSASPrecisionState(int arg0) throws RemoteException
    {
        call(348, new Object[] { arg0 }, -1760564296715504866L);
    }

    /**
     * Boxed double at index 349.
     */
    public void setSASScale(double arg0) throws RemoteException
    {
        call(349, new Object[] { arg0 }, 386028838918842321L);
    }

    /**
     * (double, int) form at index 350.
     */
    public void setSASScale(double arg0, int arg1) throws RemoteException
    {
        call(350, new Object[] { arg0, arg1 }, 6846577529299311890L);
    }

    /**
     * String form at index 351.
     */
    public void setSASScale(String arg0) throws RemoteException
    {
        call(351, new Object[] { arg0 }, 2115042033184764539L);
    }

    /**
     * (String, int) form at index 352.
     */
    public void setSASScale(String arg0, int arg1) throws RemoteException
    {
        call(352, new Object[] { arg0, arg1 }, 8802720829787588396L);
    }

    /**
     * State setter at index 353.
     */
    public void setSASScaleState(int arg0) throws RemoteException
    {
        call(353, new Object[] { arg0 }, 1475003391415246370L);
    }

    /**
     * One String argument at index 354.
     */
    public void setSortOrder(String arg0) throws RemoteException
    {
        call(354, new Object[] { arg0 }, -5147356823782746467L);
    }

    /**
     * String and int at index 355.
     */
    public void setSortOrder(String arg0, int arg1) throws RemoteException
    {
        call(355, new Object[] { arg0, arg1 }, -7012807581864786096L);
    }

    /**
     * State setter at index 356.
     */
    public void setSortOrderState(int arg0) throws RemoteException
    {
        call(356, new Object[] { arg0 }, 46470699259212142L);
    }

    /**
     * Declared on Feature, index 357.
     */
    public void setSourceFeatureMaps(AssociationList arg0) throws RemoteException
    {
        call(357, new Object[] { arg0 }, 7398244120928562272L);
    }

    /**
     * List and int at index 358.
     */
    public void setSourceFeatureMaps(AssociationList arg0, int arg1) throws RemoteException
    {
        call(358, new Object[] { arg0, arg1 }, 953562306155481144L);
    }

    /**
     * List argument at index 359.
     */
    public void setSourceTransformations(AssociationList arg0) throws RemoteException
    {
        call(359, new Object[] { arg0 }, -5625938866664238496L);
    }

    /**
     * List and int at index 360.
     */
    public void setSourceTransformations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(360, new Object[] { arg0, arg1 }, 5232908569932378385L);
    }

    /**
     * List argument at index 361.
     */
    public void setSpecSourceTransformations(AssociationList arg0) throws RemoteException
    {
        call(361, new Object[] { arg0 }, 2206749168248667158L);
    }

    /**
     * List and int at index 362.
     */
    public void setSpecSourceTransformations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(362, new Object[] { arg0, arg1 }, -7162989283370880043L);
    }

    /**
     * List argument at index 363.
     */
    public void setSpecTargetTransformations(AssociationList arg0) throws RemoteException
    {
        call(363, new Object[] { arg0 }, -2412451666050329640L);
    }

    /**
     * List and int at index 364.
     */
    public void setSpecTargetTransformations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(364, new Object[] { arg0, arg1 }, -6209856875927644702L);
    }

    /**
     * int argument at index 365, boxed; the counterpart of getState at index 156.
     */
    public void setState(int arg0) throws RemoteException
    {
        call(365, new Object[] { arg0 }, -2106430383632207935L);
    }

    /**
     * One String argument at index 366.
     */
    public void setSummaryRole(String arg0) throws RemoteException
    {
        call(366, new Object[] { arg0 }, -2625366119985504488L);
    }

    /**
     * String and int at index 367.
     */
    public void setSummaryRole(String arg0, int arg1) throws RemoteException
    {
        call(367, new Object[] { arg0, arg1 }, -4012625132687743645L);
    }

    /**
     * State setter at index 368.
     */
    public void setSummaryRoleState(int arg0) throws RemoteException
    {
        call(368, new Object[] { arg0 }, -4089818357728856266L);
    }

    /**
     * A single TSNamespace at index 369, beside the list forms at 370 and 371.
     */
    public void setTSObjectNamespace(TSNamespace arg0) throws RemoteException
    {
        call(369, new Object[] { arg0 }, 983578332446910810L);
    }

    /**
     * List form at index 370.
     */
    public void setTSObjectNamespaces(AssociationList arg0) throws RemoteException
    {
        call(370, new Object[] { arg0 }, 7911190272084830858L);
    }

    /**
     * List and int at index 371.
     */
    public void setTSObjectNamespaces(AssociationList arg0, int arg1) throws RemoteException
    {
        call(371, new Object[] { arg0, arg1 }, 2643187450635636824L);
    }

    /**
     * A single DataTable at index 372, beside the list forms at 373 and 374.
     */
    public void setTable(DataTable arg0) throws RemoteException
    {
        call(372, new Object[] { arg0 }, 136759829870162517L);
    }

    /**
     * List form at index 373.
     */
    public void setTables(AssociationList arg0) throws RemoteException
    {
        call(373, new Object[] { arg0 }, 6910669755956451746L);
    }

    /**
     * List and int at index 374.
     */
    public void setTables(AssociationList arg0, int arg1) throws RemoteException
    {
        call(374, new Object[] { arg0, arg1 }, -8443562320112620844L);
    }

    /**
     * Declared on Feature, index 375.
     */
    public void setTargetFeatureMaps(AssociationList arg0) throws RemoteException
    {
        call(375, new Object[] { arg0 }, -70159713981450265L);
    }

    /**
     * List and int at index 376.
     */
    public void setTargetFeatureMaps(AssociationList arg0, int arg1) throws RemoteException
    {
        call(376, new Object[] { arg0, arg1 }, 1060100415979400088L);
    }

    /**
     * List argument at index 377.
     */
    public void setTargetTransformations(AssociationList arg0) throws RemoteException
    {
        call(377, new Object[] { arg0 }, -829066084718921747L);
    }

    /**
     * List and int at index 378.
     */
    public void setTargetTransformations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(378, new Object[] { arg0, arg1 }, -4518509018734931376L);
    }

    /**
     * List argument at index 379.
     */
    public void setTimestamps(AssociationList arg0) throws RemoteException
    {
        call(379, new Object[] { arg0 }, 8899481250732996073L);
    }

    /**
     * List and int at index 380.
     */
    public void setTimestamps(AssociationList arg0, int arg1) throws RemoteException
    {
        call(380, new Object[] { arg0, arg1 }, 5600515864659724166L);
    }

    /**
     * List argument at index 381.
     */
    public void setTrees(AssociationList arg0) throws RemoteException
    {
        call(381, new Object[] { arg0 }, 3939132309945901008L);
    }

    /**
     * List and int at index 382.
     */
    public void setTrees(AssociationList arg0, int arg1) throws RemoteException
    {
        call(382, new Object[] { arg0, arg1 }, 1798035985118520422L);
    }

    /**
     * List argument at index 383.
     */
    public void setUniqueKeyAssociations(AssociationList arg0) throws RemoteException
    {
        call(383, new Object[] { arg0 }, -2605374443320906994L);
    }

    /**
     * List and int at index 384.
     */
    public void setUniqueKeyAssociations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(384, new Object[] { arg0, arg1 }, -6871436251882698478L);
    }

    /**
     * First of four overloads at indexes 385 to 388; the double form sends a primitive double.
     */
    public void setUsageVersion(double arg0) throws RemoteException
    {
        call(385, new Object[] { arg0 }, -9082102959162874544L);
    }

    /**
     * (double, int) form at index 386.
     */
    public void setUsageVersion(double arg0, int arg1) throws RemoteException
    {
        call(386, new Object[] { arg0, arg1 }, -5043798875789585364L);
    }

    /**
     * String form at index 387.
     */
    public void setUsageVersion(String arg0) throws RemoteException
    {
        call(387, new Object[] { arg0 }, 6522391620668245443L);
    }

    /**
     * (String, int) form at index 388.
     */
    public void setUsageVersion(String arg0, int arg1) throws RemoteException
    {
        call(388, new Object[] { arg0, arg1 }, -8691607844179409681L);
    }

    /**
     * State setter at index 389.
     */
    public void setUsageVersionState(int arg0) throws RemoteException
    {
        call(389, new Object[] { arg0 }, 6056920294497151972L);
    }

    /**
     * List argument at index 390.
     */
    public void setUsedByPrototypes(AssociationList arg0) throws RemoteException
    {
        call(390, new Object[] { arg0 }, -1841587141266504866L);
    }

    /**
     * List and int at index 391.
     */
    public void setUsedByPrototypes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(391, new Object[] { arg0, arg1 }, 7531322556417343930L);
    }

    /**
     * Since this stub implements Root it can itself be passed here, and RemoteObject's
     * serialization then sends its remote reference.
     */
    public void setUsingPrototype(Root arg0) throws RemoteException
    {
        call(392, new Object[] { arg0 }, 7506354518327644790L);
    }

    /**
     * List form at index 393.
     */
    public void setUsingPrototypes(AssociationList arg0) throws RemoteException
    {
        call(393, new Object[] { arg0 }, 6499620226238016207L);
    }

    /**
     * List and int at index 394.
     */
    public void setUsingPrototypes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(394, new Object[] { arg0, arg1 }, 5243296524409032258L);
    }

    /**
     * List argument at index 395.
     */
    public void setVariables(AssociationList arg0) throws RemoteException
    {
        call(395, new Object[] { arg0 }, 2419194350124140936L);
    }

    /**
     * List and int at index 396.
     */
    public void setVariables(AssociationList arg0, int arg1) throws RemoteException
    {
        call(396, new Object[] { arg0, arg1 }, 5889458433559093717L);
    }

    /**
     * List argument at index 397.
     */
    public void setXPaths(AssociationList arg0) throws RemoteException
    {
        call(397, new Object[] { arg0 }, 2251659339319892238L);
    }

    /**
     * List and int at index 398.
     */
    public void setXPaths(AssociationList arg0, int arg1) throws RemoteException
    {
        call(398, new Object[] { arg0, arg1 }, -5666150122746730590L);
    }

    /**
     * Two strings in declaration order at index 399; a void call through call.
     */
    public void updateAssnsIds(String arg0, String arg1) throws RemoteException
    {
        call(399, new Object[] { arg0, arg1 }, -8346207150197553099L);
    }

    /**
     * The only void method declaring MdException, so unlike the other void calls it goes through
     * callMd, with null as the argument array.
     */
    public void updateMetadataAll() throws MdException, RemoteException
    {
        callMd(400, null, -1876142820724600706L);
    }
}
