/*
 * Client-side RMI proxy for one remote ResponsibleParty object. Each public method puts its
 * arguments into an Object array, wrapping primitives in Boolean or Integer. It hands that array,
 * a cached Method and a fixed long constant to the RemoteRef inherited from RemoteStub, then casts
 * or unboxes whatever comes back. A static initializer resolves all 208 Method handles once, from
 * the interfaces that declare them. Apart from those shared handles and the inherited reference,
 * the stub holds no state, so its methods can be called in any order once it is constructed.
 * Runtime and remote exceptions pass through unchanged, as does MdException where a method
 * declares it. Any other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.Root;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.Map;
import java.util.Vector;

/**
 * The implements list names every interface whose methods this class forwards, plus CMetadata and
 * Remote, which get no Method lookups of their own in the static block. A caller can cast the stub
 * to any of these interfaces, and every cast reaches the same remote reference.
 */
final public class ResponsiblePartyImpl_Stub
    extends RemoteStub
    implements ResponsibleParty, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote {
    /**
     * Each Method field caches one remote operation. The suffixes run from 0 to 207 in method-name
     * order, with overloads numbered next to each other. The same suffix ties a field to its
     * lookup in the static block and to the stub method that passes it to invoke.
     */
    private static Method $method_addElementToChangeList_0;
    private static Method $method_addMdObjectListener_1;
    private static Method $method_clearChangeList_2;
    private static Method $method_closeUpdateMetadataXML_3;
    private static Method $method_createEmptyXML_4;
    private static Method $method_createObjectRefreshXML_5;
    private static Method $method_createObjectXML_6;
    private static Method $method_createObjectXML_7;
    private static Method $method_createUpdateAssociationXML_8;
    private static Method $method_createUpdateAssociationXML_9;
    private static Method $method_createUpdateSimpleXML_10;
    private static Method $method_delete_11;
    private static Method $method_dispose_12;
    private static Method $method_doCreateUpdateXML_13;
    private static Method $method_fireMdObjectModified_14;
    private static Method $method_getAccessControls_15;
    private static Method $method_getAccessControls_16;
    private static Method $method_getAssociatedObjects_17;
    private static Method $method_getAssociatedObjects_18;
    private static Method $method_getAssociatedObjects_19;
    private static Method $method_getAssocs_20;
    private static Method $method_getAssocsWA_21;
    private static Method $method_getAttrs_22;
    private static Method $method_getAttrsStates_23;
    private static Method $method_getCMetadataType_24;
    private static Method $method_getChangeList_25;
    private static Method $method_getChangeManagementState_26;
    private static Method $method_getChangeState_27;
    private static Method $method_getChangeStateMaxLength_28;
    private static Method $method_getChangeStateState_29;
    private static Method $method_getChanges_30;
    private static Method $method_getChanges_31;
    private static Method $method_getChgMgtExternalIdentityImportType_32;
    private static Method $method_getClientSideOnlyObject_33;
    private static Method $method_getDesc_34;
    private static Method $method_getDescState_35;
    private static Method $method_getDocuments_36;
    private static Method $method_getDocuments_37;
    private static Method $method_getExtensions_38;
    private static Method $method_getExtensions_39;
    private static Method $method_getExternalIdentities_40;
    
    static {
	// Runs once, when the class is initialized, and resolves every handle by exact name and
	// parameter types. The stub methods therefore only read cached fields and never call getMethod
	// themselves.
	try {
	    // Parameter types must match exactly. CMetadata.class finds only the overload declared
	    // with CMetadata, and a subtype or supertype literal here would raise
	    // NoSuchMethodException.
	    $method_addElementToChangeList_0 = MdObjectBase.class.getMethod("addElementToChangeList", CMetadata.class);
	    $method_addMdObjectListener_1 = MdObjectBaseUtil.class.getMethod("addMdObjectListener", MdObjectListener.class);
	    $method_clearChangeList_2 = MdObjectBase.class.getMethod("clearChangeList");
	    $method_closeUpdateMetadataXML_3 = MdObjectBaseXML.class.getMethod("closeUpdateMetadataXML", String.class, String.class);
	    $method_createEmptyXML_4 = MdObjectBaseXML.class.getMethod("createEmptyXML");
	    // Primitive parameters are looked up with boolean.class, not Boolean.class. The stub
	    // method still sends Boolean objects, because the array given to invoke can hold only
	    // references.
	    $method_createObjectRefreshXML_5 = MdObjectBaseXML.class.getMethod("createObjectRefreshXML", CMetadata.class, boolean.class, boolean.class);
	    $method_createObjectXML_6 = MdObjectBaseXML.class.getMethod("createObjectXML", CMetadata.class);
	    $method_createObjectXML_7 = MdObjectBaseXML.class.getMethod("createObjectXML", CMetadata.class, boolean.class);
	    $method_createUpdateAssociationXML_8 = MdObjectBaseXML.class.getMethod("createUpdateAssociationXML");
	    // This overload shares its name with the no-argument lookup just above and differs only in
	    // its parameter list. The suffixes 8 and 9 are what keep the two apart in the stub
	    // methods.
	    $method_createUpdateAssociationXML_9 = MdObjectBaseXML.class.getMethod("createUpdateAssociationXML", CMetadata.class, StringBuffer.class);
	    $method_createUpdateSimpleXML_10 = MdObjectBaseXML.class.getMethod("createUpdateSimpleXML");
	    $method_delete_11 = MdObjectBaseUtil.class.getMethod("delete");
	    $method_dispose_12 = MdObjectBaseUtil.class.getMethod("dispose");
	    $method_doCreateUpdateXML_13 = MdObjectBaseXML.class.getMethod("doCreateUpdateXML", CMetadata.class);
	    $method_fireMdObjectModified_14 = MdObjectBaseUtil.class.getMethod("fireMdObjectModified", MdEvent.class);
	    $method_getAccessControls_15 = Root.class.getMethod("getAccessControls");
	    $method_getAccessControls_16 = Root.class.getMethod("getAccessControls", boolean.class);
	    $method_getAssociatedObjects_17 = MdObjectBaseUtil.class.getMethod("getAssociatedObjects", String.class);
	    $method_getAssociatedObjects_18 = MdObjectBaseUtil.class.getMethod("getAssociatedObjects", String.class, String.class);
	    // The five class literals must follow the interface's parameter order. The matching stub
	    // method fills its argument array in that same order.
	    $method_getAssociatedObjects_19 = MdObjectBaseUtil.class.getMethod("getAssociatedObjects", String.class, String.class, boolean.class, String.class, CMetadata.class);
	    $method_getAssocs_20 = MdObjectBaseUtil.class.getMethod("getAssocs");
	    $method_getAssocsWA_21 = MdObjectBaseUtil.class.getMethod("getAssocsWA");
	    $method_getAttrs_22 = MdObjectBaseUtil.class.getMethod("getAttrs");
	    $method_getAttrsStates_23 = MdObjectBaseUtil.class.getMethod("getAttrsStates");
	    $method_getCMetadataType_24 = MdObjectBase.class.getMethod("getCMetadataType");
	    $method_getChangeList_25 = MdObjectBase.class.getMethod("getChangeList");
	    $method_getChangeManagementState_26 = MdObjectBaseUtil.class.getMethod("getChangeManagementState");
	    $method_getChangeState_27 = Root.class.getMethod("getChangeState");
	    $method_getChangeStateMaxLength_28 = Root.class.getMethod("getChangeStateMaxLength");
	    $method_getChangeStateState_29 = Root.class.getMethod("getChangeStateState");
	    $method_getChanges_30 = Root.class.getMethod("getChanges");
	    $method_getChanges_31 = Root.class.getMethod("getChanges", boolean.class);
	    $method_getChgMgtExternalIdentityImportType_32 = MdObjectBaseUtil.class.getMethod("getChgMgtExternalIdentityImportType");
	    $method_getClientSideOnlyObject_33 = MdObjectBaseUtil.class.getMethod("getClientSideOnlyObject");
	    $method_getDesc_34 = MdObjectBase.class.getMethod("getDesc");
	    $method_getDescState_35 = MdObjectBase.class.getMethod("getDescState");
	    $method_getDocuments_36 = Root.class.getMethod("getDocuments");
	    $method_getDocuments_37 = Root.class.getMethod("getDocuments", boolean.class);
	    $method_getExtensions_38 = Root.class.getMethod("getExtensions");
	    $method_getExtensions_39 = Root.class.getMethod("getExtensions", boolean.class);
	    $method_getExternalIdentities_40 = Root.class.getMethod("getExternalIdentities");
	    // This assigns a field that is declared further down the class. Java allows a forward
	    // reference on the left side of an assignment, and the value set here survives only
	    // because that later declaration has no initializer. Giving any of the later Method fields
	    // an initializer would overwrite the lookup when class initialization reached it.
	    $method_getExternalIdentities_41 = Root.class.getMethod("getExternalIdentities", boolean.class);
	    $method_getFQID_42 = MdObjectBase.class.getMethod("getFQID");
	    $method_getGroups_43 = Root.class.getMethod("getGroups");
	    $method_getGroups_44 = Root.class.getMethod("getGroups", boolean.class);
	    $method_getId_45 = MdObjectBase.class.getMethod("getId");
	    $method_getIdState_46 = MdObjectBase.class.getMethod("getIdState");
	    $method_getImplementors_47 = Root.class.getMethod("getImplementors");
	    $method_getImplementors_48 = Root.class.getMethod("getImplementors", boolean.class);
	    $method_getKeywords_49 = Root.class.getMethod("getKeywords");
	    $method_getKeywords_50 = Root.class.getMethod("getKeywords", boolean.class);
	    $method_getLocalizedAttributes_51 = Root.class.getMethod("getLocalizedAttributes");
	    $method_getLocalizedAttributes_52 = Root.class.getMethod("getLocalizedAttributes", boolean.class);
	    $method_getLockedBy_53 = Root.class.getMethod("getLockedBy");
	    $method_getLockedByMaxLength_54 = Root.class.getMethod("getLockedByMaxLength");
	    $method_getLockedByState_55 = Root.class.getMethod("getLockedByState");
	    $method_getMdObjectAssociation_56 = MdObjectBaseUtil.class.getMethod("getMdObjectAssociation", String.class);
	    $method_getMetadataCreated_57 = MdObjectBase.class.getMethod("getMetadataCreated");
	    $method_getMetadataCreatedState_58 = MdObjectBase.class.getMethod("getMetadataCreatedState");
	    $method_getMetadataUpdated_59 = MdObjectBase.class.getMethod("getMetadataUpdated");
	    $method_getMetadataUpdatedState_60 = MdObjectBase.class.getMethod("getMetadataUpdatedState");
	    $method_getName_61 = MdObjectBase.class.getMethod("getName");
	    $method_getNameState_62 = MdObjectBase.class.getMethod("getNameState");
	    $method_getNotes_63 = Root.class.getMethod("getNotes");
	    $method_getNotes_64 = Root.class.getMethod("getNotes", boolean.class);
	    $method_getObjectStore_65 = MdObjectBase.class.getMethod("getObjectStore");
	    // Operations that belong to ResponsibleParty alone are resolved on that interface. Shared
	    // ones come from Root, MdObjectBase, MdObjectBaseUtil or MdObjectBaseXML, matching where
	    // each is declared.
	    $method_getObjects_66 = ResponsibleParty.class.getMethod("getObjects");
	    $method_getObjects_67 = ResponsibleParty.class.getMethod("getObjects", boolean.class);
	    $method_getPersons_68 = ResponsibleParty.class.getMethod("getPersons");
	    $method_getPersons_69 = ResponsibleParty.class.getMethod("getPersons", boolean.class);
	    $method_getPredAssociations_70 = MdObjectBase.class.getMethod("getPredAssociations");
	    $method_getPrimaryPropertyGroup_71 = Root.class.getMethod("getPrimaryPropertyGroup");
	    $method_getPrimaryPropertyGroups_72 = Root.class.getMethod("getPrimaryPropertyGroups");
	    $method_getPrimaryPropertyGroups_73 = Root.class.getMethod("getPrimaryPropertyGroups", boolean.class);
	    $method_getProperties_74 = Root.class.getMethod("getProperties");
	    $method_getProperties_75 = Root.class.getMethod("getProperties", boolean.class);
	    $method_getPropertySets_76 = Root.class.getMethod("getPropertySets");
	    $method_getPropertySets_77 = Root.class.getMethod("getPropertySets", boolean.class);
	    $method_getRepositoryID_78 = MdObjectBase.class.getMethod("getRepositoryID");
	    $method_getRequiredAssociations_79 = MdObjectBase.class.getMethod("getRequiredAssociations");
	    $method_getResponsibleParties_80 = Root.class.getMethod("getResponsibleParties");
	    $method_getResponsibleParties_81 = Root.class.getMethod("getResponsibleParties", boolean.class);
	    $method_getRole_82 = ResponsibleParty.class.getMethod("getRole");
	    $method_getRoleMaxLength_83 = ResponsibleParty.class.getMethod("getRoleMaxLength");
	    $method_getRoleState_84 = ResponsibleParty.class.getMethod("getRoleState");
	    $method_getSourceTransformations_85 = Root.class.getMethod("getSourceTransformations");
	    $method_getSourceTransformations_86 = Root.class.getMethod("getSourceTransformations", boolean.class);
	    $method_getSpecSourceTransformations_87 = Root.class.getMethod("getSpecSourceTransformations");
	    $method_getSpecSourceTransformations_88 = Root.class.getMethod("getSpecSourceTransformations", boolean.class);
	    $method_getSpecTargetTransformations_89 = Root.class.getMethod("getSpecTargetTransformations");
	    $method_getSpecTargetTransformations_90 = Root.class.getMethod("getSpecTargetTransformations", boolean.class);
	    $method_getState_91 = MdObjectBase.class.getMethod("getState");
	    $method_getTargetTransformations_92 = Root.class.getMethod("getTargetTransformations");
	    $method_getTargetTransformations_93 = Root.class.getMethod("getTargetTransformations", boolean.class);
	    $method_getTimestamps_94 = Root.class.getMethod("getTimestamps");
	    $method_getTimestamps_95 = Root.class.getMethod("getTimestamps", boolean.class);
	    $method_getTrees_96 = Root.class.getMethod("getTrees");
	    $method_getTrees_97 = Root.class.getMethod("getTrees", boolean.class);
	    $method_getUpdateSimpleSubstring_98 = MdObjectBaseXML.class.getMethod("getUpdateSimpleSubstring");
	    $method_getUsedByPrototypes_99 = Root.class.getMethod("getUsedByPrototypes");
	    $method_getUsedByPrototypes_100 = Root.class.getMethod("getUsedByPrototypes", boolean.class);
	    $method_getUsingPrototype_101 = Root.class.getMethod("getUsingPrototype");
	    $method_getUsingPrototypes_102 = Root.class.getMethod("getUsingPrototypes");
	    $method_getUsingPrototypes_103 = Root.class.getMethod("getUsingPrototypes", boolean.class);
	    $method_getVariables_104 = Root.class.getMethod("getVariables");
	    $method_getVariables_105 = Root.class.getMethod("getVariables", boolean.class);
	    $method_getViewList_106 = MdObjectBaseUtil.class.getMethod("getViewList");
	    $method_initializePredObjects_107 = ResponsibleParty.class.getMethod("initializePredObjects");
	    $method_initializeRequiredObjects_108 = ResponsibleParty.class.getMethod("initializeRequiredObjects");
	    $method_isAssociationRequired_109 = MdObjectBase.class.getMethod("isAssociationRequired", String.class);
	    $method_isCheckedOut_110 = MdObjectBaseUtil.class.getMethod("isCheckedOut");
	    $method_isLocked_111 = MdObjectBaseUtil.class.getMethod("isLocked");
	    $method_isNewObject_112 = MdObjectBase.class.getMethod("isNewObject");
	    $method_isPredAssociation_113 = MdObjectBase.class.getMethod("isPredAssociation", String.class);
	    $method_objectModified_114 = MdObjectBaseUtil.class.getMethod("objectModified");
	    $method_removeElementFromChangeList_115 = MdObjectBase.class.getMethod("removeElementFromChangeList", CMetadata.class);
	    $method_removeMdObjectListener_116 = MdObjectBaseUtil.class.getMethod("removeMdObjectListener", MdObjectListener.class);
	    $method_resetObject_117 = MdObjectBase.class.getMethod("resetObject");
	    // int.class matches the primitive parameter of resetState. The stub method later wraps its
	    // argument with new Integer before sending it.
	    $method_resetState_118 = MdObjectBase.class.getMethod("resetState", int.class);
	    $method_resetStates_119 = MdObjectBase.class.getMethod("resetStates");
	    $method_setAccessControls_120 = Root.class.getMethod("setAccessControls", AssociationList.class);
	    $method_setAccessControls_121 = Root.class.getMethod("setAccessControls", AssociationList.class, int.class);
	    // The lookup names the Map interface because the remote method is declared with Map, not
	    // with a concrete map class.
	    $method_setAttrs_122 = MdObjectBaseUtil.class.getMethod("setAttrs", Map.class);
	    $method_setCMetadataType_123 = MdObjectBase.class.getMethod("setCMetadataType", String.class);
	    $method_setChangeManagementTargetRepository_124 = MdObjectBaseUtil.class.getMethod("setChangeManagementTargetRepository", String.class);
	    $method_setChangeState_125 = Root.class.getMethod("setChangeState", String.class);
	    $method_setChangeState_126 = Root.class.getMethod("setChangeState", String.class, int.class);
	    $method_setChangeStateState_127 = Root.class.getMethod("setChangeStateState", int.class);
	    $method_setChanges_128 = Root.class.getMethod("setChanges", AssociationList.class);
	    $method_setChanges_129 = Root.class.getMethod("setChanges", AssociationList.class, int.class);
	    $method_setChgMgtExternalIdentityImportType_130 = MdObjectBaseUtil.class.getMethod("setChgMgtExternalIdentityImportType", int.class);
	    // Object.class matches the declared parameter of setClientSideOnlyObject. The stub
	    // therefore accepts any value and leaves its marshalling entirely to RMI.
	    $method_setClientSideOnlyObject_131 = MdObjectBaseUtil.class.getMethod("setClientSideOnlyObject", Object.class);
	    $method_setDesc_132 = MdObjectBase.class.getMethod("setDesc", String.class);
	    $method_setDesc_133 = MdObjectBase.class.getMethod("setDesc", String.class, int.class);
	    $method_setDescState_134 = MdObjectBase.class.getMethod("setDescState", int.class);
	    $method_setDocuments_135 = Root.class.getMethod("setDocuments", AssociationList.class);
	    $method_setDocuments_136 = Root.class.getMethod("setDocuments", AssociationList.class, int.class);
	    $method_setExtensions_137 = Root.class.getMethod("setExtensions", AssociationList.class);
	    $method_setExtensions_138 = Root.class.getMethod("setExtensions", AssociationList.class, int.class);
	    $method_setExternalIdentities_139 = Root.class.getMethod("setExternalIdentities", AssociationList.class);
	    $method_setExternalIdentities_140 = Root.class.getMethod("setExternalIdentities", AssociationList.class, int.class);
	    $method_setFQID_141 = MdObjectBase.class.getMethod("setFQID", String.class);
	    $method_setFQID_142 = MdObjectBase.class.getMethod("setFQID", String.class, int.class);
	    $method_setGroups_143 = Root.class.getMethod("setGroups", AssociationList.class);
	    $method_setGroups_144 = Root.class.getMethod("setGroups", AssociationList.class, int.class);
	    $method_setId_145 = MdObjectBase.class.getMethod("setId", String.class);
	    $method_setId_146 = MdObjectBase.class.getMethod("setId", String.class, int.class);
	    $method_setIdState_147 = MdObjectBase.class.getMethod("setIdState", int.class);
	    $method_setImplementors_148 = Root.class.getMethod("setImplementors", AssociationList.class);
	    $method_setImplementors_149 = Root.class.getMethod("setImplementors", AssociationList.class, int.class);
	    $method_setKeywords_150 = Root.class.getMethod("setKeywords", AssociationList.class);
	    $method_setKeywords_151 = Root.class.getMethod("setKeywords", AssociationList.class, int.class);
	    $method_setLocalizedAttributes_152 = Root.class.getMethod("setLocalizedAttributes", AssociationList.class);
	    $method_setLocalizedAttributes_153 = Root.class.getMethod("setLocalizedAttributes", AssociationList.class, int.class);
	    $method_setLockedBy_154 = Root.class.getMethod("setLockedBy", String.class);
	    $method_setLockedBy_155 = Root.class.getMethod("setLockedBy", String.class, int.class);
	    $method_setLockedByState_156 = Root.class.getMethod("setLockedByState", int.class);
	    $method_setMdObjectAssociation_157 = MdObjectBaseUtil.class.getMethod("setMdObjectAssociation", AssociationList.class);
	    $method_setMetadataCreated_158 = MdObjectBase.class.getMethod("setMetadataCreated", String.class);
	    $method_setMetadataCreated_159 = MdObjectBase.class.getMethod("setMetadataCreated", String.class, int.class);
	    $method_setMetadataCreatedState_160 = MdObjectBase.class.getMethod("setMetadataCreatedState", int.class);
	    $method_setMetadataUpdated_161 = MdObjectBase.class.getMethod("setMetadataUpdated", String.class);
	    $method_setMetadataUpdated_162 = MdObjectBase.class.getMethod("setMetadataUpdated", String.class, int.class);
	    $method_setMetadataUpdatedState_163 = MdObjectBase.class.getMethod("setMetadataUpdatedState", int.class);
	    $method_setName_164 = MdObjectBase.class.getMethod("setName", String.class);
	    $method_setName_165 = MdObjectBase.class.getMethod("setName", String.class, int.class);
	    $method_setNameState_166 = MdObjectBase.class.getMethod("setNameState", int.class);
	    $method_setNotes_167 = Root.class.getMethod("setNotes", AssociationList.class);
	    $method_setNotes_168 = Root.class.getMethod("setNotes", AssociationList.class, int.class);
	    $method_setObjectStore_169 = MdObjectBase.class.getMethod("setObjectStore", MdStore.class);
	    $method_setObjects_170 = ResponsibleParty.class.getMethod("setObjects", AssociationList.class);
	    $method_setObjects_171 = ResponsibleParty.class.getMethod("setObjects", AssociationList.class, int.class);
	    $method_setPersons_172 = ResponsibleParty.class.getMethod("setPersons", AssociationList.class);
	    $method_setPersons_173 = ResponsibleParty.class.getMethod("setPersons", AssociationList.class, int.class);
	    $method_setPrimaryPropertyGroup_174 = Root.class.getMethod("setPrimaryPropertyGroup", PropertyGroup.class);
	    $method_setPrimaryPropertyGroups_175 = Root.class.getMethod("setPrimaryPropertyGroups", AssociationList.class);
	    $method_setPrimaryPropertyGroups_176 = Root.class.getMethod("setPrimaryPropertyGroups", AssociationList.class, int.class);
	    $method_setProperties_177 = Root.class.getMethod("setProperties", AssociationList.class);
	    $method_setProperties_178 = Root.class.getMethod("setProperties", AssociationList.class, int.class);
	    $method_setPropertySets_179 = Root.class.getMethod("setPropertySets", AssociationList.class);
	    $method_setPropertySets_180 = Root.class.getMethod("setPropertySets", AssociationList.class, int.class);
	    $method_setResponsibleParties_181 = Root.class.getMethod("setResponsibleParties", AssociationList.class);
	    $method_setResponsibleParties_182 = Root.class.getMethod("setResponsibleParties", AssociationList.class, int.class);
	    $method_setRole_183 = ResponsibleParty.class.getMethod("setRole", String.class);
	    $method_setRole_184 = ResponsibleParty.class.getMethod("setRole", String.class, int.class);
	    $method_setRoleState_185 = ResponsibleParty.class.getMethod("setRoleState", int.class);
	    $method_setSourceTransformations_186 = Root.class.getMethod("setSourceTransformations", AssociationList.class);
	    $method_setSourceTransformations_187 = Root.class.getMethod("setSourceTransformations", AssociationList.class, int.class);
	    $method_setSpecSourceTransformations_188 = Root.class.getMethod("setSpecSourceTransformations", AssociationList.class);
	    $method_setSpecSourceTransformations_189 = Root.class.getMethod("setSpecSourceTransformations", AssociationList.class, int.class);
	    $method_setSpecTargetTransformations_190 = Root.class.getMethod("setSpecTargetTransformations", AssociationList.class);
	    $method_setSpecTargetTransformations_191 = Root.class.getMethod("setSpecTargetTransformations", AssociationList.class, int.class);
	    $method_setState_192 = MdObjectBase.class.getMethod("setState", int.class);
	    $method_setTargetTransformations_193 = Root.class.getMethod("setTargetTransformations", AssociationList.class);
	    $method_setTargetTransformations_194 = Root.class.getMethod("setTargetTransformations", AssociationList.class, int.class);
	    $method_setTimestamps_195 = Root.class.getMethod("setTimestamps", AssociationList.class);
	    $method_setTimestamps_196 = Root.class.getMethod("setTimestamps", AssociationList.class, int.class);
	    $method_setTrees_197 = Root.class.getMethod("setTrees", AssociationList.class);
	    $method_setTrees_198 = Root.class.getMethod("setTrees", AssociationList.class, int.class);
	    $method_setUsedByPrototypes_199 = Root.class.getMethod("setUsedByPrototypes", AssociationList.class);
	    $method_setUsedByPrototypes_200 = Root.class.getMethod("setUsedByPrototypes", AssociationList.class, int.class);
	    // setUsingPrototype takes a Root, the same interface this stub implements, so another stub
	    // of this kind can be passed as the argument.
	    $method_setUsingPrototype_201 = Root.class.getMethod("setUsingPrototype", Root.class);
	    $method_setUsingPrototypes_202 = Root.class.getMethod("setUsingPrototypes", AssociationList.class);
	    $method_setUsingPrototypes_203 = Root.class.getMethod("setUsingPrototypes", AssociationList.class, int.class);
	    $method_setVariables_204 = Root.class.getMethod("setVariables", AssociationList.class);
	    $method_setVariables_205 = Root.class.getMethod("setVariables", AssociationList.class, int.class);
	    $method_updateAssnsIds_206 = MdObjectBaseUtil.class.getMethod("updateAssnsIds", String.class, String.class);
	    // This is the last of the 208 lookups. A new remote operation needs a field, a line in
	    // this block and a stub method. Without the lookup line, the field stays null and invoke
	    // is handed no Method.
	    $method_updateMetadataAll_207 = MdObjectBaseXML.class.getMethod("updateMetadataAll");
	} catch (NoSuchMethodException e) {
	    // A failed lookup becomes NoSuchMethodError. Since that is an Error, it leaves the static
	    // initializer unwrapped and the class fails to initialize. Every later attempt to use the
	    // class then fails with NoClassDefFoundError.
	    throw new NoSuchMethodError("stub class initialization failed");
	}
    }

    /**
     * Takes the RemoteRef that addresses one exported remote object. That reference is the only
     * per-instance state the stub has.
     */
    public ResponsiblePartyImpl_Stub(RemoteRef paramRemoteRef) {
	// RemoteStub stores the reference in its protected ref field, which every stub method below
	// uses for its call. RemoteObject also bases equals and hashCode on this reference, so two
	// stubs for the same remote object compare equal.
	super(paramRemoteRef);
    }
    
    /**
     * Sends a single CMetadata to the MdObjectBase operation. The method returns nothing, so the
     * reply from invoke is discarded and failure is reported only by an exception.
     */
    public void addElementToChangeList(CMetadata paramCMetadata)
	throws RemoteException
    {
	try {
	    // The long constant is the per-method hash that RemoteRef.invoke sends along with the
	    // Method to select the operation. Every stub method uses its own value. Copying a body for
	    // another method means replacing both the Method field and this constant.
	    this.ref.invoke(this, $method_addElementToChangeList_0, new Object[] {paramCMetadata}, -1990741574426083040L);
	} catch (RuntimeException e) {
	    // Runtime exceptions pass through unchanged, including ones raised on the remote side and
	    // sent back by RMI. This clause must stay ahead of the Exception clause below, or such
	    // exceptions would be wrapped.
	    throw e;
	} catch (RemoteException e) {
	    // RemoteException is rethrown as itself, because every stub method declares it.
	    throw e;
	} catch (Exception e) {
	    // RemoteRef.invoke is declared to throw any Exception, so a checked exception outside this
	    // method's throws clause ends up here. UnexpectedException extends RemoteException, which
	    // keeps the wrapped failure within the declared signature and keeps the exception as its
	    // cause.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the listener as the only argument to the MdObjectBaseUtil operation. The listener
     * travels through RMI marshalling like any other argument, and removeMdObjectListener later
     * sends its listener the same way.
     */
    public void addMdObjectListener(MdObjectListener paramMdObjectListener)
	throws RemoteException
    {
	try {
	    this.ref.invoke(this, $method_addMdObjectListener_1, new Object[] {paramMdObjectListener}, -4720786152356348586L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Loads a class by name and turns a missing class into NoClassDefFoundError, which is
     * unchecked. Callers therefore need no ClassNotFoundException clause.
     */
    static Class class$(String paramString) {
	try {
	    return Class.forName(paramString);
	} catch (ClassNotFoundException e) {
	    // The message of the ClassNotFoundException is carried into the error, but the exception
	    // itself is not attached as a cause.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    /**
     * A no-argument void operation on MdObjectBase. Only the Method handle and its hash tell it
     * apart from the other calls that take no parameters.
     */
    public void clearChangeList()
	throws RemoteException
    {
	try {
	    // A null argument array stands for a call without parameters, and RemoteRef.invoke accepts
	    // it in place of an empty array.
	    this.ref.invoke(this, $method_clearChangeList_2, null, -2024542179687915963L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The two Strings go into the array in parameter order. Because the array is typed Object[],
     * swapping them would still compile but would send each value to the other remote parameter.
     */
    public String closeUpdateMetadataXML(String paramString1, String paramString2)
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_closeUpdateMetadataXML_3, new Object[] {paramString1, paramString2}, -4746782254993505076L);
	    // The reply is cast without any check. A null from the remote side comes back as null, and
	    // a reply of another type would fail here with ClassCastException, which the first catch
	    // clause passes on.
	    return (String) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Resolved on MdObjectBaseXML with an empty parameter list. The String reply is returned as it
     * arrives, with no local fallback for an empty or null result.
     */
    public String createEmptyXML()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_createEmptyXML_4, null, -4269414655192073366L);
	    return (String) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Takes one CMetadata and two booleans. Both primitives are wrapped so they can sit in the
     * Object array after the CMetadata.
     */
    public String createObjectRefreshXML(CMetadata paramCMetadata, boolean paramBoolean1, boolean paramBoolean2)
	throws RemoteException
    {
	try {
	    // The argument order CMetadata, Boolean, Boolean mirrors the lookup's CMetadata.class,
	    // boolean.class, boolean.class. Putting the wrappers first would send mismatched values.
	    Object object = this.ref.invoke(this, $method_createObjectRefreshXML_5, new Object[] {
		paramCMetadata, 
		            new Boolean(paramBoolean1), 
		new Boolean(paramBoolean2)
	    }, -7721788263493697650L);
	    return (String) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The one-argument overload, bound to suffix 6. The two createObjectXML overloads differ only
     * in the Method field and the hash they pass, so mixing them up would call the other remote
     * signature.
     */
    public String createObjectXML(CMetadata paramCMetadata)
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_createObjectXML_6, new Object[] {paramCMetadata}, -5098081672889794537L);
	    return (String) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The two-argument overload, bound to suffix 7. Its boolean is wrapped in a Boolean to share
     * the array with the CMetadata.
     */
    public String createObjectXML(CMetadata paramCMetadata, boolean paramBoolean)
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_createObjectXML_7, new Object[] {
		paramCMetadata, 
		new Boolean(paramBoolean)
	    }, -1151464188506457769L);
	    return (String) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This no-argument overload declares MdException, so its catch chain has an extra clause that
     * lets MdException through unchanged.
     */
    public String createUpdateAssociationXML()
	throws MdException, RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_createUpdateAssociationXML_8, null, 350319765615670359L);
	    return (String) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    // MdException can be caught after RuntimeException and RemoteException without a compile
	    // error, which shows it subclasses neither. Here it passes through as itself. In stub
	    // methods that do not declare it, the same exception would reach the Exception clause and
	    // arrive wrapped in UnexpectedException.
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The StringBuffer is not a Remote object, so RMI serializes it. Anything the remote method
     * appends goes into the server's copy, and only the returned String comes back to the caller.
     */
    public String createUpdateAssociationXML(CMetadata paramCMetadata, StringBuffer paramStringBuffer)
	throws MdException, RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_createUpdateAssociationXML_9, new Object[] {paramCMetadata, paramStringBuffer}, 5880887552887714854L);
	    return (String) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Declares only RemoteException. An MdException raised remotely for this call would therefore
     * arrive as UnexpectedException with the MdException as its cause.
     */
    public String createUpdateSimpleXML()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_createUpdateSimpleXML_10, null, 4091282605462886992L);
	    return (String) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the remote boolean result of the MdObjectBaseUtil delete operation.
     */
    public boolean delete()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_delete_11, null, -4453629704624653432L);
	    // The boolean comes back as a Boolean and is unboxed here. A null reply would throw
	    // NullPointerException inside the try, and the RuntimeException clause passes that on.
	    return ((Boolean) object).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * A void, no-argument call on MdObjectBaseUtil. The stub itself stays usable afterwards, since
     * it holds nothing besides the remote reference.
     */
    public void dispose()
	throws RemoteException
    {
	try {
	    this.ref.invoke(this, $method_dispose_12, null, 1608810790517582623L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Forwards one CMetadata to the MdObjectBaseXML operation and returns its String. MdException
     * is declared, so it passes through unwrapped.
     */
    public String doCreateUpdateXML(CMetadata paramCMetadata)
	throws MdException, RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_doCreateUpdateXML_13, new Object[] {paramCMetadata}, 3549564216385826919L);
	    return (String) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the MdEvent as the single argument. Nothing is delivered to local listeners here; the
     * event only reaches the remote object.
     */
    public void fireMdObjectModified(MdEvent paramMdEvent)
	throws RemoteException
    {
	try {
	    this.ref.invoke(this, $method_fireMdObjectModified_14, new Object[] {paramMdEvent}, 1699150001193450371L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The no-argument getAccessControls resolved on Root. Its AssociationList reply is cast
     * directly, and MdException passes through.
     */
    public AssociationList getAccessControls()
	throws MdException, RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getAccessControls_15, null, 1481326129195368192L);
	    return (AssociationList) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The boolean overload. The flag is wrapped in a Boolean, and suffix 16 keeps this call apart
     * from the no-argument form.
     */
    public AssociationList getAccessControls(boolean paramBoolean)
	throws MdException, RemoteException
    {
	try {
	    // A one-element array holding only the wrapped flag, matching the single boolean.class in
	    // the lookup.
	    Object object = this.ref.invoke(this, $method_getAccessControls_16, new Object[] {
		new Boolean(paramBoolean)
	    }, 7925838394770310519L);
	    return (AssociationList) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The one-String overload of getAssociatedObjects, from MdObjectBaseUtil. It is one of three
     * overloads distinguished only by suffixes 17, 18 and 19.
     */
    public AssociationList getAssociatedObjects(String paramString)
	throws MdException, RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getAssociatedObjects_17, new Object[] {paramString}, -7435269746733065834L);
	    return (AssociationList) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The two-String overload. Both Strings are sent in parameter order, and MdException passes
     * through.
     */
    public AssociationList getAssociatedObjects(String paramString1, String paramString2)
	throws MdException, RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getAssociatedObjects_18, new Object[] {paramString1, paramString2}, 5806953619657261262L);
	    return (AssociationList) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The five-parameter overload. Only the boolean is wrapped; the Strings and the CMetadata go
     * into the array as they are.
     */
    public AssociationList getAssociatedObjects(String paramString1, String paramString2, boolean paramBoolean, String paramString3, CMetadata paramCMetadata)
	throws MdException, RemoteException
    {
	try {
	    // Array order must stay String, String, Boolean, String, CMetadata. Swapping the trailing
	    // String and CMetadata would still compile, but the remote call would then fail.
	    Object object = this.ref.invoke(this, $method_getAssociatedObjects_19, new Object[] {
		paramString1, paramString2, 
		new Boolean(paramBoolean), 
		paramString3, paramCMetadata
	    }, -4774715135705941653L);
	    return (AssociationList) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns a raw Map resolved on MdObjectBaseUtil. The reply is cast without checking its keys
     * or values.
     */
    public Map getAssocs()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getAssocs_20, null, 2392936847184099905L);
	    return (Map) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The same shape as getAssocs, with its own Method field and hash. The two are separate remote
     * operations.
     */
    public Map getAssocsWA()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getAssocsWA_21, null, 6968814354579400706L);
	    return (Map) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * A raw Map reply from the MdObjectBaseUtil getAttrs operation. setAttrs sends a Map the other
     * way as a separate call.
     */
    public Map getAttrs()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getAttrs_22, null, 8142861199929692909L);
	    return (Map) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Another raw Map reply. It is fetched separately from getAttrs, so the two results come from
     * two round trips.
     */
    public Map getAttrsStates()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getAttrsStates_23, null, 2297842177779538392L);
	    return (Map) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Reads a String through MdObjectBase. setCMetadataType is a separate remote call, and the
     * stub keeps no copy of the value between the two.
     */
    public String getCMetadataType()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getCMetadataType_24, null, 6163895696608770215L);
	    return (String) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns a raw Vector from MdObjectBase. addElementToChangeList, removeElementFromChangeList
     * and clearChangeList each reach the remote object through their own calls.
     */
    public Vector getChangeList()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getChangeList_25, null, -4147826961510871101L);
	    return (Vector) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * An int result travels as an Integer and is unboxed here. A null reply would surface as
     * NullPointerException.
     */
    public int getChangeManagementState()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getChangeManagementState_26, null, 5242063007152336519L);
	    return ((Integer) object).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The String getter resolved on Root. Its state and maximum-length companions below are
     * separate round trips.
     */
    public String getChangeState()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getChangeState_27, null, 570029318228387576L);
	    return (String) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Unboxes the Integer reply into the declared int.
     */
    public int getChangeStateMaxLength()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getChangeStateMaxLength_28, null, 5050263655183665408L);
	    return ((Integer) object).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Unboxes an Integer reply. It is resolved on Root rather than on MdObjectBase, where the
     * other state getters come from.
     */
    public int getChangeStateState()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getChangeStateState_29, null, 1767205342568223797L);
	    return ((Integer) object).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The no-argument getChanges on Root. It declares MdException and returns the AssociationList
     * as received.
     */
    public AssociationList getChanges()
	throws MdException, RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getChanges_30, null, 1647312291919747228L);
	    return (AssociationList) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The boolean overload of getChanges. The flag is wrapped in a Boolean and sent with its own
     * hash.
     */
    public AssociationList getChanges(boolean paramBoolean)
	throws MdException, RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getChanges_31, new Object[] {
		new Boolean(paramBoolean)
	    }, 8761897471568256397L);
	    return (AssociationList) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * An int getter on MdObjectBaseUtil. The unboxing shown in getChangeManagementState applies
     * here as well.
     */
    public int getChgMgtExternalIdentityImportType()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getChgMgtExternalIdentityImportType_32, null, 8834767869111251025L);
	    return ((Integer) object).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the reply without a cast, because the declared result is Object. Whatever RMI
     * unmarshals is handed over as it is.
     */
    public Object getClientSideOnlyObject()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getClientSideOnlyObject_33, null, 8813689706677191849L);
	    return object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * A String getter from MdObjectBase. It has no MdException clause, unlike the Root association
     * getters.
     */
    public String getDesc()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getDesc_34, null, 1984666277108958352L);
	    return (String) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The int state counterpart of getDesc, unboxed from the Integer reply.
     */
    public int getDescState()
	throws RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getDescState_35, null, -9060511088702895929L);
	    return ((Integer) object).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The no-argument getDocuments resolved on Root. An MdException from the remote call reaches
     * the caller unwrapped.
     */
    public AssociationList getDocuments()
	throws MdException, RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getDocuments_36, null, 296380867538076543L);
	    return (AssociationList) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The boolean overload. The flag goes over as a Boolean in a one-element array.
     */
    public AssociationList getDocuments(boolean paramBoolean)
	throws MdException, RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getDocuments_37, new Object[] {
		new Boolean(paramBoolean)
	    }, -8602162667243682858L);
	    return (AssociationList) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The no-argument getExtensions on Root, returning the AssociationList reply cast directly.
     */
    public AssociationList getExtensions()
	throws MdException, RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getExtensions_38, null, -237097545220498130L);
	    return (AssociationList) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The boolean overload, bound to suffix 39. Its hash differs from the no-argument form's.
     */
    public AssociationList getExtensions(boolean paramBoolean)
	throws MdException, RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getExtensions_39, new Object[] {
		new Boolean(paramBoolean)
	    }, 2866276455189107870L);
	    return (AssociationList) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The no-argument getExternalIdentities. Its boolean overload appears further down, after a
     * block of field declarations.
     */
    public AssociationList getExternalIdentities()
	throws MdException, RemoteException
    {
	try {
	    Object object = this.ref.invoke(this, $method_getExternalIdentities_40, null, -3245862713387310011L);
	    return (AssociationList) object;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

  /**
   * Declared here, after the static block that assigns it. Having no initializer, it keeps the
   * value set during class initialization; an initializer added here would replace it.
   */
  private static Method $method_getExternalIdentities_41;

  private static Method $method_getFQID_42;

  private static Method $method_getGroups_43;

  private static Method $method_getGroups_44;

  private static Method $method_getId_45;

  private static Method $method_getIdState_46;

  private static Method $method_getImplementors_47;

  private static Method $method_getImplementors_48;

  private static Method $method_getKeywords_49;

  private static Method $method_getKeywords_50;

  private static Method $method_getLocalizedAttributes_51;

  private static Method $method_getLocalizedAttributes_52;

  private static Method $method_getLockedBy_53;

  private static Method $method_getLockedByMaxLength_54;

  private static Method $method_getLockedByState_55;

  /**
   * Holds the MdObjectBaseUtil getMdObjectAssociation handle, whose lookup was made with a single
   * String parameter.
   */
  private static Method $method_getMdObjectAssociation_56;

  private static Method $method_getMetadataCreated_57;

  private static Method $method_getMetadataCreatedState_58;

  private static Method $method_getMetadataUpdated_59;

  private static Method $method_getMetadataUpdatedState_60;

  private static Method $method_getName_61;

  private static Method $method_getNameState_62;

  private static Method $method_getNotes_63;

  private static Method $method_getNotes_64;

  /**
   * The getObjectStore handle. Its setter counterpart uses suffix 169 and takes an MdStore.
   */
  private static Method $method_getObjectStore_65;

  /**
   * The first field in this group whose lookup was made on ResponsibleParty rather than on Root or
   * the MdObjectBase interfaces.
   */
  private static Method $method_getObjects_66;

  private static Method $method_getObjects_67;

  private static Method $method_getPersons_68;

  private static Method $method_getPersons_69;

  private static Method $method_getPredAssociations_70;

  private static Method $method_getPrimaryPropertyGroup_71;

  private static Method $method_getPrimaryPropertyGroups_72;

  private static Method $method_getPrimaryPropertyGroups_73;

  private static Method $method_getProperties_74;

  private static Method $method_getProperties_75;

  private static Method $method_getPropertySets_76;

  private static Method $method_getPropertySets_77;

  private static Method $method_getRepositoryID_78;

  private static Method $method_getRequiredAssociations_79;

  private static Method $method_getResponsibleParties_80;

  private static Method $method_getResponsibleParties_81;

  /**
   * The boolean overload of getExternalIdentities. It pairs with suffix 41, whose field is
   * declared only after the static block.
   */
  public AssociationList getExternalIdentities(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      // The flag is wrapped and sent with suffix 41's hash. The no-argument form uses suffix 40
      // and its own hash.
      Object result = this.ref.invoke(this, $method_getExternalIdentities_41, new Object[] { new Boolean(flag) }, 
        -48479082393001572L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A String getter from MdObjectBase. setFQID has one- and two-argument overloads, each with its
   * own round trip.
   */
  public String getFQID()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getFQID_42, null, 7982066021981849224L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The no-argument getGroups on Root. Like the other Root association getters, it declares
   * MdException.
   */
  public AssociationList getGroups()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getGroups_43, null, -9137244000565812692L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The boolean overload of getGroups, sent as a Boolean in a one-element array.
   */
  public AssociationList getGroups(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getGroups_44, new Object[] { new Boolean(flag) }, 
        4741055441471359957L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A String getter from MdObjectBase. The reply is cast, so a null comes back as null.
   */
  public String getId()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getId_45, null, -2624672516422252640L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The int state for the id, unboxed from an Integer.
   */
  public int getIdState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIdState_46, null, -4994937770117960840L);

      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The no-argument getImplementors on Root, returning the cast AssociationList.
   */
  public AssociationList getImplementors()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getImplementors_47, null, 2734496879660402324L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The boolean overload. The flag is wrapped because invoke takes only references.
   */
  public AssociationList getImplementors(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getImplementors_48, new Object[] { new Boolean(flag) }, 
        4152986565594012685L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The no-argument getKeywords, resolved on Root with suffix 49.
   */
  public AssociationList getKeywords()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getKeywords_49, null, -7695616116762336839L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The boolean overload of getKeywords, with its own hash.
   */
  public AssociationList getKeywords(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getKeywords_50, new Object[] { new Boolean(flag) }, 
        -4135038753647886728L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The no-argument getLocalizedAttributes on Root. MdException passes through unchanged.
   */
  public AssociationList getLocalizedAttributes()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLocalizedAttributes_51, null, -8026949031719892674L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The boolean overload of getLocalizedAttributes, sending one Boolean.
   */
  public AssociationList getLocalizedAttributes(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLocalizedAttributes_52, new Object[] { new Boolean(flag) }, 
        8200158678785911908L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A String getter on Root. It is paired with the max-length and state getters below, each a
   * separate round trip.
   */
  public String getLockedBy()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLockedBy_53, null, 5286113507560349541L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes an int reply, like the other max-length getter, getChangeStateMaxLength.
   */
  public int getLockedByMaxLength()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLockedByMaxLength_54, null, -2508989030361369839L);

      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The int state for the locked-by value, resolved on Root.
   */
  public int getLockedByState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLockedByState_55, null, -4713146496877882887L);

      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a single String and returns an AssociationList. Unlike most MdObjectBaseUtil calls here,
   * it declares MdException.
   */
  public AssociationList getMdObjectAssociation(String name)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMdObjectAssociation_56, new Object[] { name }, 
        -949566876170251421L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A String getter from MdObjectBase. The stub stores no copy of the value between calls.
   */
  public String getMetadataCreated()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMetadataCreated_57, null, 937748237164910261L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The int state companion of getMetadataCreated, unboxed from an Integer.
   */
  public int getMetadataCreatedState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMetadataCreatedState_58, null, 4241877121733347313L);

      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A String getter shaped like getMetadataCreated, with its own Method and hash.
   */
  public String getMetadataUpdated()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMetadataUpdated_59, null, -2246041512531293767L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The int state companion of getMetadataUpdated.
   */
  public int getMetadataUpdatedState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMetadataUpdatedState_60, null, -8180682151175242569L);

      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A String getter from MdObjectBase with no MdException clause. A checked MdException here would
   * arrive wrapped.
   */
  public String getName()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getName_61, null, 6317137956467216454L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the int state for the name as an unboxed Integer.
   */
  public int getNameState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getNameState_62, null, 3816273025498677832L);

      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The no-argument getNotes on Root, returning the cast AssociationList.
   */
  public AssociationList getNotes()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getNotes_63, null, 8297067389425945312L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The boolean overload of getNotes, sent as a one-element Boolean array.
   */
  public AssociationList getNotes(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getNotes_64, new Object[] { new Boolean(flag) }, 
        2736854202653967670L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply cast to MdStore. setObjectStore sends an MdStore the other way.
   */
  public MdStore getObjectStore()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectStore_65, null, 267330417291175339L);

      return (MdStore)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A ResponsibleParty operation rather than a Root one. It declares MdException and returns an
   * AssociationList.
   */
  public AssociationList getObjects()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjects_66, null, 6413396147272892040L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The boolean overload of getObjects, resolved on ResponsibleParty with suffix 67.
   */
  public AssociationList getObjects(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjects_67, new Object[] { new Boolean(flag) }, 
        1597939048543143320L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A ResponsibleParty getter returning the AssociationList as received.
   */
  public AssociationList getPersons()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPersons_68, null, -4844342063952674359L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The boolean overload of getPersons, with the flag wrapped in a Boolean.
   */
  public AssociationList getPersons(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPersons_69, new Object[] { new Boolean(flag) }, 
        -2422222506620050547L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a raw Vector from MdObjectBase. isPredAssociation asks about a single entry by String
   * through its own call.
   */
  public Vector getPredAssociations()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPredAssociations_70, null, 4850576326869181412L);

      return (Vector)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a single PropertyGroup rather than a list. setPrimaryPropertyGroup takes a
   * PropertyGroup back.
   */
  public PropertyGroup getPrimaryPropertyGroup()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_71, null, 5840122505373863471L);

      return (PropertyGroup)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The plural, list-returning form resolved on Root. It is a separate operation from
   * getPrimaryPropertyGroup.
   */
  public AssociationList getPrimaryPropertyGroups()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroups_72, null, -8758568368548346495L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The boolean overload of getPrimaryPropertyGroups.
   */
  public AssociationList getPrimaryPropertyGroups(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroups_73, new Object[] { new Boolean(flag) }, 
        3425329861205191556L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The no-argument getProperties on Root. MdException passes through.
   */
  public AssociationList getProperties()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProperties_74, null, 8802974591754679306L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The boolean overload of getProperties, with its own hash.
   */
  public AssociationList getProperties(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProperties_75, new Object[] { new Boolean(flag) }, 
        -8365999783289285000L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The no-argument getPropertySets, returning an AssociationList.
   */
  public AssociationList getPropertySets()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertySets_76, null, -7300796067603529807L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The boolean overload of getPropertySets, wrapping the flag in a Boolean.
   */
  public AssociationList getPropertySets(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertySets_77, new Object[] { new Boolean(flag) }, 
        4164726756235574862L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A String getter from MdObjectBase with no setter counterpart among the stub's methods.
   */
  public String getRepositoryID()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepositoryID_78, null, -2386727345406880386L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a raw Vector. isAssociationRequired checks a single String through a separate call.
   */
  public Vector getRequiredAssociations()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRequiredAssociations_79, null, 2389111145141389876L);

      return (Vector)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The no-argument getResponsibleParties on Root. The stub exposes it even though it is itself a
   * ResponsibleParty.
   */
  public AssociationList getResponsibleParties()
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getResponsibleParties_80, null, -8970634574261475514L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The boolean overload of getResponsibleParties.
   */
  public AssociationList getResponsibleParties(boolean flag)
    throws MdException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getResponsibleParties_81, new Object[] { new Boolean(flag) }, 
        -3445136176728438667L);

      return (AssociationList)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

	/**
	 * More Method fields declared after the static initializer. The rule about leaving out
	 * initializers applies to all of them.
	 */
	private static Method $method_getRole_82;

	private static Method $method_getRoleMaxLength_83;

	private static Method $method_getRoleState_84;

	private static Method $method_getSourceTransformations_85;

	private static Method $method_getSourceTransformations_86;

	private static Method $method_getSpecSourceTransformations_87;

	private static Method $method_getSpecSourceTransformations_88;

	private static Method $method_getSpecTargetTransformations_89;

	private static Method $method_getSpecTargetTransformations_90;

	private static Method $method_getState_91;

	private static Method $method_getTargetTransformations_92;

	private static Method $method_getTargetTransformations_93;

	private static Method $method_getTimestamps_94;

	private static Method $method_getTimestamps_95;

	private static Method $method_getTrees_96;

	private static Method $method_getTrees_97;

	private static Method $method_getUpdateSimpleSubstring_98;

	private static Method $method_getUsedByPrototypes_99;

	private static Method $method_getUsedByPrototypes_100;

	private static Method $method_getUsingPrototype_101;

	private static Method $method_getUsingPrototypes_102;

	private static Method $method_getUsingPrototypes_103;

	private static Method $method_getVariables_104;

	private static Method $method_getVariables_105;

	private static Method $method_getViewList_106;

	private static Method $method_initializePredObjects_107;

	private static Method $method_initializeRequiredObjects_108;

	private static Method $method_isAssociationRequired_109;

	private static Method $method_isCheckedOut_110;

	private static Method $method_isLocked_111;

	private static Method $method_isNewObject_112;

	private static Method $method_isPredAssociation_113;

	private static Method $method_objectModified_114;

	private static Method $method_removeElementFromChangeList_115;

	private static Method $method_removeMdObjectListener_116;

	private static Method $method_resetObject_117;

	private static Method $method_resetState_118;

	private static Method $method_resetStates_119;

	private static Method $method_setAccessControls_120;

	private static Method $method_setAccessControls_121;

	private static Method $method_setAttrs_122;

	private static Method $method_setCMetadataType_123;

	/**
	 * A ResponsibleParty String getter. Its max-length and state companions follow, each resolved
	 * on ResponsibleParty.
	 */
	public String getRole()
		throws RemoteException
	{
		try {
			// This block calls ref without the this qualifier. It is the same inherited RemoteStub
			// field the earlier methods use.
			Object $result = ref.invoke(this, $method_getRole_82, null, 350326467578808232L);
			return ((String) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unboxes the Integer reply into the declared int.
	 */
	public int getRoleMaxLength()
		throws RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getRoleMaxLength_83, null, -4077450908000398179L);
			return ((Integer) $result).intValue();
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The int state companion of getRole. setRoleState sends an int the other way.
	 */
	public int getRoleState()
		throws RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getRoleState_84, null, -955520173703123450L);
			return ((Integer) $result).intValue();
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The no-argument getSourceTransformations on Root, returning the cast AssociationList.
	 */
	public AssociationList getSourceTransformations()
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getSourceTransformations_85, null, 345339045862381116L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The boolean overload. The parameter named deep is sent as a Boolean.
	 */
	public AssociationList getSourceTransformations(boolean deep)
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getSourceTransformations_86, new Object[] { new Boolean(deep)}, -6926247023319339990L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The no-argument getSpecSourceTransformations on Root. It is a separate operation from
	 * getSourceTransformations.
	 */
	public AssociationList getSpecSourceTransformations()
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getSpecSourceTransformations_87, null, -2497988634624877715L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The boolean overload of getSpecSourceTransformations, bound to suffix 88.
	 */
	public AssociationList getSpecSourceTransformations(boolean deep)
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getSpecSourceTransformations_88, new Object[] { new Boolean(deep)}, 7157194270349150620L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The no-argument getSpecTargetTransformations, resolved on Root.
	 */
	public AssociationList getSpecTargetTransformations()
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getSpecTargetTransformations_89, null, -6562708785679542725L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The boolean overload of getSpecTargetTransformations, with its own hash.
	 */
	public AssociationList getSpecTargetTransformations(boolean deep)
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getSpecTargetTransformations_90, new Object[] { new Boolean(deep)}, -9023224194652565309L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The overall int state from MdObjectBase. setState, resetState and resetStates each reach the
	 * remote object separately.
	 */
	public int getState()
		throws RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getState_91, null, 905183520575560769L);
			return ((Integer) $result).intValue();
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The no-argument getTargetTransformations on Root.
	 */
	public AssociationList getTargetTransformations()
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getTargetTransformations_92, null, -3634652811334647527L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The boolean overload of getTargetTransformations.
	 */
	public AssociationList getTargetTransformations(boolean deep)
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getTargetTransformations_93, new Object[] { new Boolean(deep)}, -1584569570974856309L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The no-argument getTimestamps, returning an AssociationList.
	 */
	public AssociationList getTimestamps()
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getTimestamps_94, null, -8267346149317246229L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The boolean overload of getTimestamps, sent as a Boolean.
	 */
	public AssociationList getTimestamps(boolean deep)
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getTimestamps_95, new Object[] { new Boolean(deep)}, 8831139870227431148L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The no-argument getTrees on Root. MdException passes through.
	 */
	public AssociationList getTrees()
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getTrees_96, null, -4251793356379241339L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The boolean overload of getTrees, bound to suffix 97.
	 */
	public AssociationList getTrees(boolean deep)
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getTrees_97, new Object[] { new Boolean(deep)}, -2146587957662062782L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A String result from MdObjectBaseXML. It takes no arguments and declares no MdException.
	 */
	public String getUpdateSimpleSubstring()
		throws RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getUpdateSimpleSubstring_98, null, -5382590585776292488L);
			return ((String) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The no-argument getUsedByPrototypes on Root.
	 */
	public AssociationList getUsedByPrototypes()
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getUsedByPrototypes_99, null, -8154216748726284825L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The boolean overload of getUsedByPrototypes.
	 */
	public AssociationList getUsedByPrototypes(boolean deep)
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getUsedByPrototypes_100, new Object[] { new Boolean(deep)}, 5930905608304282317L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns a single Root, cast from the reply. It may itself be a remote reference, and it is
	 * handed back as received.
	 */
	public Root getUsingPrototype()
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getUsingPrototype_101, null, 3463792662472534636L);
			return ((Root) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The plural, list form, separate from getUsingPrototype. It returns an AssociationList.
	 */
	public AssociationList getUsingPrototypes()
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getUsingPrototypes_102, null, -7972765625589114792L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The boolean overload of getUsingPrototypes, with its own hash.
	 */
	public AssociationList getUsingPrototypes(boolean deep)
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getUsingPrototypes_103, new Object[] { new Boolean(deep)}, -1877667851319488276L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The no-argument getVariables on Root.
	 */
	public AssociationList getVariables()
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getVariables_104, null, 4566401873853629077L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The boolean overload of getVariables, the last of the Root getters taking a boolean.
	 */
	public AssociationList getVariables(boolean deep)
		throws MdException, RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getVariables_105, new Object[] { new Boolean(deep)}, -5142401086576771981L);
			return ((AssociationList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (MdException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns an ArrayList, the only reply in the stub cast to that concrete class.
	 */
	public ArrayList getViewList()
		throws RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_getViewList_106, null, 654708622065309999L);
			return ((ArrayList) $result);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A void, no-argument ResponsibleParty operation. Nothing comes back besides possible
	 * exceptions.
	 */
	public void initializePredObjects()
		throws RemoteException
	{
		try {
			ref.invoke(this, $method_initializePredObjects_107, null, -7563716478436807167L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Shaped like initializePredObjects, with its own Method and hash.
	 */
	public void initializeRequiredObjects()
		throws RemoteException
	{
		try {
			ref.invoke(this, $method_initializeRequiredObjects_108, null, -6660198038472955313L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String and unboxes the Boolean reply. A null reply would raise
	 * NullPointerException.
	 */
	public boolean isAssociationRequired(String pID)
		throws RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_isAssociationRequired_109, new Object[] { pID}, 7574811914038952638L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A boolean query on MdObjectBaseUtil with no arguments. Its result is unboxed from a Boolean.
	 */
	public boolean isCheckedOut()
		throws RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_isCheckedOut_110, null, -5440802933091083448L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The same shape as isCheckedOut, with its own handle and hash.
	 */
	public boolean isLocked()
		throws RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_isLocked_111, null, -2216507720426532093L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A boolean query from MdObjectBase with no arguments.
	 */
	public boolean isNewObject()
		throws RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_isNewObject_112, null, -6243098741926299522L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String and returns the unboxed Boolean, the counterpart for single entries of
	 * getPredAssociations.
	 */
	public boolean isPredAssociation(String pID)
		throws RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_isPredAssociation_113, new Object[] { pID}, -996735587793880408L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns a boolean even though its name reads like an event. The reply is unboxed like the
	 * other boolean queries.
	 */
	public boolean objectModified()
		throws RemoteException
	{
		try {
			Object $result = ref.invoke(this, $method_objectModified_114, null, -7418845200768882831L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a CMetadata to MdObjectBase and ignores the empty reply. It mirrors
	 * addElementToChangeList.
	 */
	public void removeElementFromChangeList(CMetadata value)
		throws RemoteException
	{
		try {
			ref.invoke(this, $method_removeElementFromChangeList_115, new Object[] { value}, 3436379114847705039L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the listener as the sole argument, mirroring addMdObjectListener.
	 */
	public void removeMdObjectListener(MdObjectListener listener)
		throws RemoteException
	{
		try {
			ref.invoke(this, $method_removeMdObjectListener_116, new Object[] { listener}, -3907450572701915580L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A void, no-argument MdObjectBase call. The stub holds no local copy of the object that would
	 * need resetting.
	 */
	public void resetObject()
		throws RemoteException
	{
		try {
			ref.invoke(this, $method_resetObject_117, null, 2824033697787272831L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Wraps the int in an Integer, matching the int.class used in the lookup.
	 */
	public void resetState(int stateFlag)
		throws RemoteException
	{
		try {
			ref.invoke(this, $method_resetState_118, new Object[] { new Integer(stateFlag)}, 7792273717243236089L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * A no-argument relative of resetState. It is a separate remote operation, not a loop over
	 * resetState.
	 */
	public void resetStates()
		throws RemoteException
	{
		try {
			ref.invoke(this, $method_resetStates_119, null, 2589931561306668718L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The one-argument setter on Root. Unlike getAccessControls, it declares only RemoteException.
	 */
	public void setAccessControls(AssociationList acls)
		throws RemoteException
	{
		try {
			// The AssociationList is sent as the single argument; RMI marshals it like any other
			// parameter.
			ref.invoke(this, $method_setAccessControls_120, new Object[] { acls}, 2799328365468699265L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The two-argument overload. The int is wrapped in an Integer and placed after the list, in
	 * parameter order.
	 */
	public void setAccessControls(AssociationList acls, int mode)
		throws RemoteException
	{
		try {
			ref.invoke(this, $method_setAccessControls_121, new Object[] { acls, new Integer(mode)}, -2944728643096627130L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the raw Map as one argument to MdObjectBaseUtil, the counterpart of getAttrs.
	 */
	public void setAttrs(Map attrHash)
		throws RemoteException
	{
		try {
			ref.invoke(this, $method_setAttrs_122, new Object[] { attrHash}, 3318790422543892628L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String to MdObjectBase. getCMetadataType reads back through its own call.
	 */
	public void setCMetadataType(String type)
		throws RemoteException
	{
		try {
			ref.invoke(this, $method_setCMetadataType_123, new Object[] { type}, -3188403249584354052L);
		}
		catch (RuntimeException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

  /**
   * From here on, each Method field sits just above the stub method that uses it. Its value still
   * comes only from the static initializer.
   */
  private static Method $method_setChangeManagementTargetRepository_124;

  /**
   * A one-String void call on MdObjectBaseUtil with no getter counterpart among the stub's
   * methods.
   */
  public void setChangeManagementTargetRepository(java.lang.String value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setChangeManagementTargetRepository_124, new Object[]{value}, -8206388818105121339L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setChangeState_125;

  /**
   * The one-argument setChangeState on Root. The two-argument overload that follows also carries
   * an int.
   */
  public void setChangeState(java.lang.String value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setChangeState_125, new Object[]{value}, -4406033684402317133L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setChangeState_126;

  /**
   * Sends the String and the wrapped int in that order, matching String.class, int.class in the
   * lookup.
   */
  public void setChangeState(java.lang.String value,
                             int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setChangeState_126, new Object[]{value, new Integer(state)}, 2136018774369569659L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setChangeStateState_127;

  /**
   * Sends only an int, wrapped in an Integer. It is distinct from the int carried by the
   * two-argument setChangeState.
   */
  public void setChangeStateState(int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setChangeStateState_127, new Object[]{new Integer(state)}, 3037674134586385715L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setChanges_128;

  /**
   * The one-argument setChanges on Root. Unlike getChanges, it declares only RemoteException.
   */
  public void setChanges(com.ralnoro.metadata.remote.AssociationList value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setChanges_128, new Object[]{value}, 8527099567651590195L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setChanges_129;

  /**
   * The two-argument overload of setChanges. The list goes first and the wrapped int second.
   */
  public void setChanges(com.ralnoro.metadata.remote.AssociationList value,
                         int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setChanges_129, new Object[]{value, new Integer(state)}, -4930502819596512706L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setChgMgtExternalIdentityImportType_130;

  /**
   * Wraps the int and sends it to MdObjectBaseUtil, the counterpart of
   * getChgMgtExternalIdentityImportType.
   */
  public void setChgMgtExternalIdentityImportType(int value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setChgMgtExternalIdentityImportType_130, new Object[]{new Integer(value)}, -448680480502680556L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setClientSideOnlyObject_131;

  /**
   * Accepts any Object, since the lookup used Object.class. The value must still be marshallable,
   * or invoke fails.
   */
  public void setClientSideOnlyObject(java.lang.Object value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setClientSideOnlyObject_131, new Object[]{value}, -7329865292556427488L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setDesc_132;

  /**
   * The one-argument setDesc on MdObjectBase.
   */
  public void setDesc(java.lang.String value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setDesc_132, new Object[]{value}, -3013828243797376349L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setDesc_133;

  /**
   * The two-argument setDesc. It sends the String followed by the wrapped int.
   */
  public void setDesc(java.lang.String value,
                      int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setDesc_133, new Object[]{value, new Integer(state)}, 6544136976504361742L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setDescState_134;

  /**
   * Sends a single wrapped int to MdObjectBase, the counterpart of getDescState.
   */
  public void setDescState(int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setDescState_134, new Object[]{new Integer(state)}, 3109907915441790272L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setDocuments_135;

  /**
   * The one-argument setDocuments on Root, declaring only RemoteException.
   */
  public void setDocuments(com.ralnoro.metadata.remote.AssociationList value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setDocuments_135, new Object[]{value}, 6677760411537497174L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setDocuments_136;

  /**
   * The two-argument setDocuments. The list and the wrapped int go in parameter order.
   */
  public void setDocuments(com.ralnoro.metadata.remote.AssociationList value,
                           int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setDocuments_136, new Object[]{value, new Integer(state)}, -5016085017728349809L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setExtensions_137;

  /**
   * The one-argument setExtensions, resolved on Root with suffix 137.
   */
  public void setExtensions(com.ralnoro.metadata.remote.AssociationList value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setExtensions_137, new Object[]{value}, 1532015093885500381L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setExtensions_138;

  /**
   * The two-argument setExtensions overload, with its own hash.
   */
  public void setExtensions(com.ralnoro.metadata.remote.AssociationList value,
                            int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setExtensions_138, new Object[]{value, new Integer(state)}, 4421827470422154886L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setExternalIdentities_139;

  /**
   * The one-argument setExternalIdentities on Root.
   */
  public void setExternalIdentities(com.ralnoro.metadata.remote.AssociationList value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setExternalIdentities_139, new Object[]{value}, -308164318440798674L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setExternalIdentities_140;

  /**
   * The two-argument setExternalIdentities. The list goes first, then the wrapped int.
   */
  public void setExternalIdentities(com.ralnoro.metadata.remote.AssociationList value,
                                    int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setExternalIdentities_140, new Object[]{value, new Integer(state)}, -5926511862932581278L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setFQID_141;

  /**
   * The one-argument setFQID, resolved on MdObjectBase.
   */
  public void setFQID(java.lang.String value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setFQID_141, new Object[]{value}, 6396939698352385628L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setFQID_142;

  /**
   * The two-argument setFQID, sending the String and the wrapped int.
   */
  public void setFQID(java.lang.String value,
                      int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setFQID_142, new Object[]{value, new Integer(state)}, 8382677185149471612L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setGroups_143;

  /**
   * The one-argument setGroups on Root.
   */
  public void setGroups(com.ralnoro.metadata.remote.AssociationList value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setGroups_143, new Object[]{value}, -7511474543812283636L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setGroups_144;

  /**
   * The two-argument setGroups overload, bound to suffix 144.
   */
  public void setGroups(com.ralnoro.metadata.remote.AssociationList value,
                        int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setGroups_144, new Object[]{value, new Integer(state)}, -2208703789821974401L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setId_145;

  /**
   * The one-argument setId on MdObjectBase.
   */
  public void setId(java.lang.String value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setId_145, new Object[]{value}, 1849970576786029260L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setId_146;

  /**
   * The two-argument setId. Its String and wrapped int follow the declared order.
   */
  public void setId(java.lang.String value,
                    int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setId_146, new Object[]{value, new Integer(state)}, 893631669378561486L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setIdState_147;

  /**
   * Sends a single wrapped int, the counterpart of getIdState.
   */
  public void setIdState(int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setIdState_147, new Object[]{new Integer(state)}, -579420811810356063L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setImplementors_148;

  /**
   * The one-argument setImplementors on Root.
   */
  public void setImplementors(com.ralnoro.metadata.remote.AssociationList value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setImplementors_148, new Object[]{value}, -5160194675038311421L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setImplementors_149;

  /**
   * The two-argument setImplementors, with the list first and the wrapped int second.
   */
  public void setImplementors(com.ralnoro.metadata.remote.AssociationList value,
                              int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setImplementors_149, new Object[]{value, new Integer(state)}, -2450604626828747214L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setKeywords_150;

  /**
   * The one-argument setKeywords, resolved on Root.
   */
  public void setKeywords(com.ralnoro.metadata.remote.AssociationList value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setKeywords_150, new Object[]{value}, 7180085089808463514L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setKeywords_151;

  /**
   * The two-argument setKeywords overload, with its own hash.
   */
  public void setKeywords(com.ralnoro.metadata.remote.AssociationList value,
                          int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setKeywords_151, new Object[]{value, new Integer(state)}, 342490035656869793L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setLocalizedAttributes_152;

  /**
   * The one-argument setLocalizedAttributes on Root.
   */
  public void setLocalizedAttributes(com.ralnoro.metadata.remote.AssociationList value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setLocalizedAttributes_152, new Object[]{value}, -9205583862241442604L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setLocalizedAttributes_153;

  /**
   * The two-argument setLocalizedAttributes, sending the list and the wrapped int.
   */
  public void setLocalizedAttributes(com.ralnoro.metadata.remote.AssociationList value,
                                     int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setLocalizedAttributes_153, new Object[]{value, new Integer(state)}, 6883451630008771710L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setLockedBy_154;

  /**
   * The one-argument setLockedBy on Root. isLocked is a separate query on MdObjectBaseUtil.
   */
  public void setLockedBy(java.lang.String value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setLockedBy_154, new Object[]{value}, 1710636636555670343L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setLockedBy_155;

  /**
   * The two-argument setLockedBy, with the String first and the wrapped int second.
   */
  public void setLockedBy(java.lang.String value,
                          int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setLockedBy_155, new Object[]{value, new Integer(state)}, -6749904415179095945L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setLockedByState_156;

  /**
   * Sends a single wrapped int, the counterpart of getLockedByState.
   */
  public void setLockedByState(int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setLockedByState_156, new Object[]{new Integer(state)}, 7995803699643248663L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setMdObjectAssociation_157;

  /**
   * Sends an AssociationList to MdObjectBaseUtil. Unlike getMdObjectAssociation, it takes no
   * String.
   */
  public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setMdObjectAssociation_157, new Object[]{value}, 2100632371983928124L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setMetadataCreated_158;

  /**
   * The one-argument setMetadataCreated on MdObjectBase.
   */
  public void setMetadataCreated(java.lang.String value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setMetadataCreated_158, new Object[]{value}, -4003249916051804578L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setMetadataCreated_159;

  /**
   * The two-argument setMetadataCreated, sending the String and the wrapped int.
   */
  public void setMetadataCreated(java.lang.String value,
                                 int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setMetadataCreated_159, new Object[]{value, new Integer(state)}, 1772433398526984148L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setMetadataCreatedState_160;

  /**
   * Sends one wrapped int, the counterpart of getMetadataCreatedState.
   */
  public void setMetadataCreatedState(int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setMetadataCreatedState_160, new Object[]{new Integer(state)}, -301080107281414592L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setMetadataUpdated_161;

  /**
   * The one-argument setMetadataUpdated on MdObjectBase.
   */
  public void setMetadataUpdated(java.lang.String value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setMetadataUpdated_161, new Object[]{value}, 2807225722906535807L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setMetadataUpdated_162;

  /**
   * The two-argument setMetadataUpdated, bound to suffix 162.
   */
  public void setMetadataUpdated(java.lang.String value,
                                 int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setMetadataUpdated_162, new Object[]{value, new Integer(state)}, 6405714252253613342L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setMetadataUpdatedState_163;

  /**
   * Sends a single wrapped int, the counterpart of getMetadataUpdatedState.
   */
  public void setMetadataUpdatedState(int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setMetadataUpdatedState_163, new Object[]{new Integer(state)}, 5192706451433099556L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setName_164;

  /**
   * The one-argument setName on MdObjectBase.
   */
  public void setName(java.lang.String value)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setName_164, new Object[]{value}, 1344297395548290975L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setName_165;

  /**
   * The two-argument setName. Its String and wrapped int keep the declared order.
   */
  public void setName(java.lang.String value,
                      int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setName_165, new Object[]{value, new Integer(state)}, -2345526860782089268L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

  private static Method $method_setNameState_166;

  /**
   * Sends one wrapped int, the counterpart of getNameState.
   */
  public void setNameState(int state)
    throws RemoteException
  {
    try {
      ref.invoke(this, $method_setNameState_166, new Object[]{new Integer(state)}, 8108437519974794226L);
    }
    catch (RuntimeException _exception_) {
      throw _exception_;
    }
    catch (RemoteException _exception_) {
      throw _exception_;
    }
    catch (Exception _exception_) {
      throw new UnexpectedException("undeclared checked exception", _exception_);
    }
  }

    // Method descriptors for methods in the remote interfaces
    private static Method $method_setNotes_167;

    /**
     * Like the fields above it, this one gets its value only from the static initializer, so it
     * must stay declared without an initializer.
     */
    private static Method $method_setNotes_168;

    private static Method $method_setObjectStore_169;

    /**
     * The first of the ResponsibleParty setter handles in this group. setPersons and setRole
     * follow.
     */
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

    /**
     * Its lookup was made with Root.class as the parameter type, not AssociationList.
     */
    private static Method $method_setUsingPrototype_201;

    private static Method $method_setUsingPrototypes_202;

    private static Method $method_setUsingPrototypes_203;

    private static Method $method_setVariables_204;

    private static Method $method_setVariables_205;

    private static Method $method_updateAssnsIds_206;

    /**
     * The last Method field. Its lookup is the final line of the static block.
     */
    private static Method $method_updateMetadataAll_207;

    /**
     * The one-argument setNotes on Root. The parameters in this block are named by position only.
     */
    public void setNotes(AssociationList p1)
	throws RemoteException
    {

	try {
	    // The array type is written out as java.lang.Object here. It is the same Object[] the
	    // other methods build.
	    ref.invoke(this, $method_setNotes_167, new java.lang.Object[] {p1}, -8331453867381496697L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The two-argument setNotes. The list goes first, then the int wrapped in an Integer.
     */
    public void setNotes(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setNotes_168, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, 7178016257753539703L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * Sends one MdStore to MdObjectBase, the counterpart of getObjectStore.
     */
    public void setObjectStore(MdStore p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setObjectStore_169, new java.lang.Object[] {p1}, 3311404699003615018L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The one-argument setObjects, resolved on ResponsibleParty.
     */
    public void setObjects(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setObjects_170, new java.lang.Object[] {p1}, -786153649413615211L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The two-argument setObjects, sending the list and the wrapped int.
     */
    public void setObjects(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setObjects_171, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -8265812548836217994L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The one-argument setPersons on ResponsibleParty.
     */
    public void setPersons(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setPersons_172, new java.lang.Object[] {p1}, 2775947533229811210L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The two-argument setPersons overload, bound to suffix 173.
     */
    public void setPersons(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setPersons_173, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, 6115738891466769769L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * Sends a single PropertyGroup, matching the PropertyGroup.class lookup. It is separate from
     * the plural setter below.
     */
    public void setPrimaryPropertyGroup(PropertyGroup p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setPrimaryPropertyGroup_174, new java.lang.Object[] {p1}, 6262399857691529958L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The one-argument setPrimaryPropertyGroups on Root.
     */
    public void setPrimaryPropertyGroups(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setPrimaryPropertyGroups_175, new java.lang.Object[] {p1}, -1523979222235384L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The two-argument setPrimaryPropertyGroups, with the list first and the wrapped int second.
     */
    public void setPrimaryPropertyGroups(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setPrimaryPropertyGroups_176, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -7969954123176727055L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The one-argument setProperties on Root.
     */
    public void setProperties(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setProperties_177, new java.lang.Object[] {p1}, -362640874042490929L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The two-argument setProperties overload, with its own hash.
     */
    public void setProperties(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setProperties_178, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, 1929560088065371716L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The one-argument setPropertySets, resolved on Root.
     */
    public void setPropertySets(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setPropertySets_179, new java.lang.Object[] {p1}, -973330729192978523L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The two-argument setPropertySets, sending the list and the wrapped int.
     */
    public void setPropertySets(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setPropertySets_180, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -570431686440174929L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The one-argument setResponsibleParties on Root.
     */
    public void setResponsibleParties(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setResponsibleParties_181, new java.lang.Object[] {p1}, 8228168699108344318L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The two-argument setResponsibleParties overload.
     */
    public void setResponsibleParties(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setResponsibleParties_182, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, 4786476632099527070L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The one-argument setRole on ResponsibleParty. getRoleMaxLength is read by a separate call,
     * and nothing here checks the String's length against it.
     */
    public void setRole(java.lang.String p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setRole_183, new java.lang.Object[] {p1}, -8416458188504738921L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The two-argument setRole, sending the String and the wrapped int.
     */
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

    /**
     * Sends one wrapped int, the counterpart of getRoleState.
     */
    public void setRoleState(int p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setRoleState_185, new java.lang.Object[] {new java.lang.Integer(p1)}, -1626833677214957430L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The one-argument setSourceTransformations on Root.
     */
    public void setSourceTransformations(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setSourceTransformations_186, new java.lang.Object[] {p1}, -5625938866664238496L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The two-argument setSourceTransformations, bound to suffix 187.
     */
    public void setSourceTransformations(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setSourceTransformations_187, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, 5232908569932378385L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The one-argument setSpecSourceTransformations on Root.
     */
    public void setSpecSourceTransformations(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setSpecSourceTransformations_188, new java.lang.Object[] {p1}, 2206749168248667158L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The two-argument setSpecSourceTransformations overload.
     */
    public void setSpecSourceTransformations(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setSpecSourceTransformations_189, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -7162989283370880043L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The one-argument setSpecTargetTransformations on Root.
     */
    public void setSpecTargetTransformations(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setSpecTargetTransformations_190, new java.lang.Object[] {p1}, -2412451666050329640L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The two-argument setSpecTargetTransformations, with the list first and the wrapped int
     * second.
     */
    public void setSpecTargetTransformations(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setSpecTargetTransformations_191, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -6209856875927644702L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * Sends a single wrapped int to MdObjectBase, the counterpart of getState.
     */
    public void setState(int p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setState_192, new java.lang.Object[] {new java.lang.Integer(p1)}, -2106430383632207935L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The one-argument setTargetTransformations on Root.
     */
    public void setTargetTransformations(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setTargetTransformations_193, new java.lang.Object[] {p1}, -829066084718921747L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The two-argument setTargetTransformations overload.
     */
    public void setTargetTransformations(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setTargetTransformations_194, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, -4518509018734931376L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The one-argument setTimestamps on Root.
     */
    public void setTimestamps(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setTimestamps_195, new java.lang.Object[] {p1}, 8899481250732996073L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The two-argument setTimestamps, sending the list and the wrapped int.
     */
    public void setTimestamps(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setTimestamps_196, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, 5600515864659724166L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The one-argument setTrees on Root.
     */
    public void setTrees(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setTrees_197, new java.lang.Object[] {p1}, 3939132309945901008L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The two-argument setTrees overload, bound to suffix 198.
     */
    public void setTrees(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setTrees_198, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, 1798035985118520422L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The one-argument setUsedByPrototypes on Root.
     */
    public void setUsedByPrototypes(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setUsedByPrototypes_199, new java.lang.Object[] {p1}, -1841587141266504866L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The two-argument setUsedByPrototypes, with its own hash.
     */
    public void setUsedByPrototypes(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setUsedByPrototypes_200, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, 7531322556417343930L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * Sends a Root as the single argument. It may be another stub, and RMI marshals it like any
     * other parameter.
     */
    public void setUsingPrototype(Root p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setUsingPrototype_201, new java.lang.Object[] {p1}, 7506354518327644790L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The one-argument setUsingPrototypes, the list counterpart of setUsingPrototype.
     */
    public void setUsingPrototypes(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setUsingPrototypes_202, new java.lang.Object[] {p1}, 6499620226238016207L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The two-argument setUsingPrototypes overload.
     */
    public void setUsingPrototypes(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setUsingPrototypes_203, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, 5243296524409032258L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The one-argument setVariables on Root.
     */
    public void setVariables(AssociationList p1)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setVariables_204, new java.lang.Object[] {p1}, 2419194350124140936L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The two-argument setVariables, the last of the list-and-int setters.
     */
    public void setVariables(AssociationList p1, int p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_setVariables_205, new java.lang.Object[] {p1, new java.lang.Integer(p2)}, 5889458433559093717L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * Sends two Strings to MdObjectBaseUtil in parameter order. As with closeUpdateMetadataXML,
     * swapping them would compile but send the wrong values.
     */
    public void updateAssnsIds(java.lang.String p1, java.lang.String p2)
	throws RemoteException
    {

	try {
	    ref.invoke(this, $method_updateAssnsIds_206, new java.lang.Object[] {p1, p2}, -8346207150197553099L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }

    /**
     * The only void operation in this block that declares MdException, so its catch chain has the
     * extra clause.
     */
    public void updateMetadataAll()
	throws MdException, RemoteException
    {

	try {
	    // Takes no arguments, so null stands in for the argument array. Any reply is ignored.
	    ref.invoke(this, $method_updateMetadataAll_207, null, -1876142820724600706L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MdException e) {
	    // MdException passes through unwrapped here, unlike in the setters above, where it would
	    // arrive inside UnexpectedException.
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}

    }
}
