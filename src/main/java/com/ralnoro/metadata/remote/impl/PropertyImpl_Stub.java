/*
 * Acts as the client-side RMI proxy for one remote metadata property object, so callers can use it
 * through the Property interface family while each public method becomes a single RemoteRef.invoke
 * round trip. A static table of 350 reflected interface methods is built once, when the class
 * initializes. Each forwarding method packs its arguments into an Object array, hands its slot
 * index and 64-bit method hash to call or callMd, and then casts or unboxes what comes back. The
 * two helpers differ only in whether MdException passes through unwrapped. The stub keeps no
 * per-call state of its own: the shared pieces are the Method table, which is written only during
 * class initialization, and the inherited remote reference. It imposes no call order, since each
 * method is an independent remote invocation.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.LocalizedType;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SecondaryType;
import com.ralnoro.metadata.remote.TSNamespace;
import com.ralnoro.metadata.remote.Text;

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
 * Client-side proxy for a remote Property object, as RMI uses it when PropertyImpl objects are
 * exported: every method is forwarded through the inherited RemoteRef with its Method and the
 * method hash of the RMI protocol; nothing is done locally. It implements every interface of the
 * type, so callers can cast it to any of them.
 */
public final class PropertyImpl_Stub extends RemoteStub
    implements Property, AbstractProperty, LocalizedType, SecondaryType, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase
{
    /**
     * The UID matters because RemoteStub is serializable: the stub itself is sent whenever it is
     * passed or returned in a remote call. The receiving JVM must load a class with the same UID
     * of 2, or deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;

    /**
     * Holds one slot per remote operation, indexed by the first argument of call and callMd. The
     * index, the Method stored there and the hash that each forwarding method passes must all
     * describe the same operation. The Method gives the parameter and return types used for
     * marshalling, while the hash picks the method on the server, so a slot shifted by one would
     * marshal with one signature and dispatch to another. Length 350 covers indices 0 through 349,
     * and all of them are filled.
     */
    private static final Method[] m = new Method[350];

    /**
     * Runs once, when the class is initialized and before any stub instance exists, so the table
     * is complete before the first remote call can read it. Nothing else in the class writes to
     * the array afterwards.
     */
    static
    {
        // Entries are sorted by method name in character order, with the overloads of one name
        // kept together. Inserting a new entry in the middle shifts each later index, so each
        // forwarding method past that point would need its index changed to match.
        try {
            // Parameter classes must match the declared signature exactly, because getMethod does
            // not accept an overload whose parameter is a supertype or subtype. Asking for
            // Root.class here instead of CMetadata.class would raise NoSuchMethodException and
            // stop class initialization.
            m[0] = MdObjectBase.class.getMethod("addElementToChangeList", CMetadata.class);
            // The lookup names MdObjectBaseUtil, the interface this operation is taken from,
            // rather than this class. The reference is given that interface Method when this slot
            // is used.
            m[1] = MdObjectBaseUtil.class.getMethod("addMdObjectListener", MdObjectListener.class);
            // A lookup with no parameter classes matches only the overload whose parameter list is
            // empty.
            m[2] = MdObjectBase.class.getMethod("clearChangeList");
            // Slot 3 takes two String parameters. The forwarding method must put its arguments in
            // the same order, because args[0] is marshalled against the first declared type and
            // args[1] against the second.
            m[3] = MdObjectBaseXML.class.getMethod("closeUpdateMetadataXML", String.class, String.class);
            m[4] = MdObjectBaseXML.class.getMethod("createEmptyXML");
            // The primitive class literal boolean.class is needed here: Boolean.class would name a
            // different signature and the lookup would fail.
            m[5] = MdObjectBaseXML.class.getMethod("createObjectRefreshXML", CMetadata.class, boolean.class, boolean.class);
            m[6] = MdObjectBaseXML.class.getMethod("createObjectXML", CMetadata.class);
            // createObjectXML has two overloads, which take slots 6 and 7. Each has its own Method
            // and its own hash, so they are distinct remote operations even though they share a
            // name.
            m[7] = MdObjectBaseXML.class.getMethod("createObjectXML", CMetadata.class, boolean.class);
            m[8] = MdObjectBaseXML.class.getMethod("createUpdateAssociationXML");
            // StringBuffer is not a remote type, so it is marshalled by serialization: the server
            // works on its own copy of the buffer, and changes made there do not reach the
            // caller's buffer.
            m[9] = MdObjectBaseXML.class.getMethod("createUpdateAssociationXML", CMetadata.class, StringBuffer.class);
            m[10] = MdObjectBaseXML.class.getMethod("createUpdateSimpleXML");
            // delete and dispose are looked up on MdObjectBaseUtil, next to the other members of
            // that interface in slots 1, 11, 12 and 14.
            m[11] = MdObjectBaseUtil.class.getMethod("delete");
            m[12] = MdObjectBaseUtil.class.getMethod("dispose");
            m[13] = MdObjectBaseXML.class.getMethod("doCreateUpdateXML", CMetadata.class);
            m[14] = MdObjectBaseUtil.class.getMethod("fireMdObjectModified", MdEvent.class);
            // Most Root association accessors come in pairs, a no-argument form and a boolean
            // form, placed in adjacent slots such as 15 and 16. Each member of a pair is a
            // separate operation with its own hash.
            m[15] = Root.class.getMethod("getAccessControls");
            m[16] = Root.class.getMethod("getAccessControls", boolean.class);
            // Slots 17 to 22 come from Property. They sit between the Root entries because
            // placement follows the method name, not the declaring interface.
            m[17] = Property.class.getMethod("getAssociatedLocalizedObject");
            m[18] = Property.class.getMethod("getAssociatedLocalizedObjects");
            m[19] = Property.class.getMethod("getAssociatedLocalizedObjects", boolean.class);
            m[20] = Property.class.getMethod("getAssociatedObject");
            m[21] = Property.class.getMethod("getAssociatedObjects");
            m[22] = Property.class.getMethod("getAssociatedObjects", boolean.class);
            // The name getAssociatedObjects appears in two interfaces: Property declares the
            // no-argument and boolean forms in slots 21 and 22, and MdObjectBaseUtil declares the
            // String forms in slots 23 to 25. The stub exposes all five as separate remote
            // operations.
            m[23] = MdObjectBaseUtil.class.getMethod("getAssociatedObjects", String.class);
            m[24] = MdObjectBaseUtil.class.getMethod("getAssociatedObjects", String.class, String.class);
            // Five parameter classes, in declaration order: String, String, boolean, String,
            // CMetadata. The forwarding method at index 25 must fill its Object array in exactly
            // this order.
            m[25] = MdObjectBaseUtil.class.getMethod("getAssociatedObjects", String.class, String.class, boolean.class, String.class, CMetadata.class);
            m[26] = AbstractProperty.class.getMethod("getAssociatedPropertyGroup");
            m[27] = AbstractProperty.class.getMethod("getAssociatedPropertyGroups");
            m[28] = AbstractProperty.class.getMethod("getAssociatedPropertyGroups", boolean.class);
            m[29] = Property.class.getMethod("getAssociatedPropertySet");
            m[30] = Property.class.getMethod("getAssociatedPropertySets");
            m[31] = Property.class.getMethod("getAssociatedPropertySets", boolean.class);
            m[32] = MdObjectBaseUtil.class.getMethod("getAssociationNames");
            m[33] = MdObjectBaseUtil.class.getMethod("getAssocs");
            m[34] = MdObjectBaseUtil.class.getMethod("getAssocsWA");
            m[35] = MdObjectBaseUtil.class.getMethod("getAttributeNames");
            m[36] = MdObjectBaseUtil.class.getMethod("getAttrs");
            m[37] = MdObjectBaseUtil.class.getMethod("getAttrsStates");
            // getCMetadataType comes before getChangeList because in character order the uppercase
            // M sorts before the lowercase h.
            m[38] = MdObjectBase.class.getMethod("getCMetadataType");
            m[39] = MdObjectBase.class.getMethod("getChangeList");
            m[40] = MdObjectBaseUtil.class.getMethod("getChangeManagementState");
            m[41] = Root.class.getMethod("getChangeState");
            m[42] = Root.class.getMethod("getChangeStateMaxLength");
            // This lookup takes a String parameter and comes from MdObjectBaseUtil, although the
            // getters around it belong to Root and MdObjectBase.
            m[43] = Root.class.getMethod("getChangeStateState");
            m[44] = Root.class.getMethod("getChanges");
            m[45] = Root.class.getMethod("getChanges", boolean.class);
            m[46] = MdObjectBaseUtil.class.getMethod("getChgMgtExternalIdentityImportType");
            m[47] = MdObjectBaseUtil.class.getMethod("getClientSideOnlyObject");
            m[48] = Root.class.getMethod("getCustomAssociations");
            m[49] = Root.class.getMethod("getCustomAssociations", boolean.class);
            m[50] = AbstractProperty.class.getMethod("getCustomizers");
            m[51] = AbstractProperty.class.getMethod("getCustomizers", boolean.class);
            m[52] = Property.class.getMethod("getDefaultValue");
            m[53] = Property.class.getMethod("getDefaultValueMaxLength");
            m[54] = Property.class.getMethod("getDefaultValueState");
            m[55] = Property.class.getMethod("getDelimiter");
            m[56] = Property.class.getMethod("getDelimiterMaxLength");
            m[57] = Property.class.getMethod("getDelimiterState");
            m[58] = MdObjectBase.class.getMethod("getDesc");
            m[59] = MdObjectBase.class.getMethod("getDescMaxLength");
            m[60] = MdObjectBase.class.getMethod("getDescState");
            m[61] = Root.class.getMethod("getDocuments");
            m[62] = Root.class.getMethod("getDocuments", boolean.class);
            m[63] = AbstractProperty.class.getMethod("getEditors");
            m[64] = AbstractProperty.class.getMethod("getEditors", boolean.class);
            m[65] = Root.class.getMethod("getExtensions");
            m[66] = Root.class.getMethod("getExtensions", boolean.class);
            m[67] = Root.class.getMethod("getExternalIdentities");
            m[68] = Root.class.getMethod("getExternalIdentities", boolean.class);
            m[69] = MdObjectBase.class.getMethod("getFQID");
            m[70] = Root.class.getMethod("getGroups");
            m[71] = Root.class.getMethod("getGroups", boolean.class);
            m[72] = MdObjectBase.class.getMethod("getId");
            m[73] = MdObjectBase.class.getMethod("getIdState");
            m[74] = Root.class.getMethod("getImplementors");
            m[75] = Root.class.getMethod("getImplementors", boolean.class);
            m[76] = AbstractProperty.class.getMethod("getIsExpert");
            m[77] = AbstractProperty.class.getMethod("getIsExpertState");
            m[78] = AbstractProperty.class.getMethod("getIsLinked");
            m[79] = AbstractProperty.class.getMethod("getIsLinkedState");
            m[80] = AbstractProperty.class.getMethod("getIsRequired");
            m[81] = AbstractProperty.class.getMethod("getIsRequiredState");
            // getSQLType is declared with an int return type. The reference therefore reads a
            // primitive int from the reply and hands it back as an Integer, which the forwarding
            // method unboxes.
            m[82] = AbstractProperty.class.getMethod("getIsUpdateable");
            m[83] = AbstractProperty.class.getMethod("getIsUpdateableState");
            m[84] = AbstractProperty.class.getMethod("getIsVisible");
            m[85] = AbstractProperty.class.getMethod("getIsVisibleState");
            m[86] = Root.class.getMethod("getKeywords");
            m[87] = Root.class.getMethod("getKeywords", boolean.class);
            m[88] = Root.class.getMethod("getLocalizedAttributes");
            m[89] = Root.class.getMethod("getLocalizedAttributes", boolean.class);
            m[90] = Root.class.getMethod("getLockedBy");
            m[91] = Root.class.getMethod("getLockedByMaxLength");
            m[92] = Root.class.getMethod("getLockedByState");
            m[93] = MdObjectBaseUtil.class.getMethod("getMdObjectAssociation", String.class);
            m[94] = MdObjectBase.class.getMethod("getMetadataCreated");
            m[95] = MdObjectBase.class.getMethod("getMetadataCreatedState");
            m[96] = MdObjectBase.class.getMethod("getMetadataUpdated");
            m[97] = MdObjectBase.class.getMethod("getMetadataUpdatedState");
            m[98] = MdObjectBase.class.getMethod("getName");
            m[99] = MdObjectBase.class.getMethod("getNameMaxLength");
            m[100] = MdObjectBase.class.getMethod("getNameState");
            m[101] = Root.class.getMethod("getNotes");
            m[102] = Root.class.getMethod("getNotes", boolean.class);
            m[103] = MdObjectBase.class.getMethod("getObjectStore");
            m[104] = Property.class.getMethod("getOwningType");
            // The return type here is double, so the forwarding method at index 155 casts the
            // result to Double rather than Integer.
            m[105] = Property.class.getMethod("getOwningTypes");
            m[106] = Property.class.getMethod("getOwningTypes", boolean.class);
            m[107] = MdObjectBaseUtil.class.getMethod("getPopulatedAssocs");
            m[108] = MdObjectBase.class.getMethod("getPredAssociations");
            m[109] = Root.class.getMethod("getPrimaryPropertyGroup");
            m[110] = Root.class.getMethod("getPrimaryPropertyGroups");
            m[111] = Root.class.getMethod("getPrimaryPropertyGroups", boolean.class);
            m[112] = Root.class.getMethod("getPrompts");
            m[113] = Root.class.getMethod("getPrompts", boolean.class);
            m[114] = Root.class.getMethod("getProperties");
            m[115] = Root.class.getMethod("getProperties", boolean.class);
            m[116] = Property.class.getMethod("getPropertyName");
            m[117] = Property.class.getMethod("getPropertyNameMaxLength");
            m[118] = Property.class.getMethod("getPropertyNameState");
            // initializePredObjects and initializeRequiredObjects are taken from Property,
            // although isPredAssociation and getRequiredAssociations are taken from MdObjectBase.
            m[119] = Property.class.getMethod("getPropertyRole");
            m[120] = Property.class.getMethod("getPropertyRoleMaxLength");
            m[121] = Property.class.getMethod("getPropertyRoleState");
            m[122] = Root.class.getMethod("getPropertySets");
            m[123] = Root.class.getMethod("getPropertySets", boolean.class);
            m[124] = Root.class.getMethod("getReferencedObjects");
            m[125] = Root.class.getMethod("getReferencedObjects", boolean.class);
            m[126] = MdObjectBase.class.getMethod("getRepositoryID");
            m[127] = MdObjectBase.class.getMethod("getRequiredAssociations");
            m[128] = LocalizedType.class.getMethod("getResources");
            m[129] = LocalizedType.class.getMethod("getResources", boolean.class);
            // resetState(int) and resetStates() differ by a single letter but take slots 180 and
            // 181 with different signatures. Swapping the two indices would send an int argument
            // to a method that has no parameters.
            m[130] = Root.class.getMethod("getResponsibleParties");
            m[131] = Root.class.getMethod("getResponsibleParties", boolean.class);
            // From here on, each setter for an association list has a one-argument form and a form
            // with an extra int, in adjacent slots. For example, setAccessControls takes 182 and
            // 183.
            m[132] = Property.class.getMethod("getSQLType");
            m[133] = Property.class.getMethod("getSQLTypeState");
            m[134] = Root.class.getMethod("getSourceTransformations");
            m[135] = Root.class.getMethod("getSourceTransformations", boolean.class);
            m[136] = Root.class.getMethod("getSpecSourceTransformations");
            m[137] = Root.class.getMethod("getSpecSourceTransformations", boolean.class);
            m[138] = Root.class.getMethod("getSpecTargetTransformations");
            m[139] = Root.class.getMethod("getSpecTargetTransformations", boolean.class);
            m[140] = MdObjectBase.class.getMethod("getState");
            m[141] = AbstractProperty.class.getMethod("getStoredConfiguration");
            m[142] = AbstractProperty.class.getMethod("getStoredConfigurations");
            m[143] = AbstractProperty.class.getMethod("getStoredConfigurations", boolean.class);
            m[144] = Root.class.getMethod("getTSObjectNamespace");
            m[145] = Root.class.getMethod("getTSObjectNamespaces");
            // The raw Map interface is the declared parameter type, so any Map can be passed. It
            // is marshalled by serialization like the other non-remote arguments.
            m[146] = Root.class.getMethod("getTSObjectNamespaces", boolean.class);
            m[147] = Root.class.getMethod("getTargetTransformations");
            m[148] = Root.class.getMethod("getTargetTransformations", boolean.class);
            m[149] = Root.class.getMethod("getTimestamps");
            m[150] = Root.class.getMethod("getTimestamps", boolean.class);
            m[151] = Root.class.getMethod("getTrees");
            m[152] = Root.class.getMethod("getTrees", boolean.class);
            m[153] = MdObjectBaseXML.class.getMethod("getUpdateSimpleSubstring");
            m[154] = MdObjectBaseUtil.class.getMethod("getUpdatedAttrs");
            // The parameter is declared as Object, so the argument is marshalled as a general
            // object stream value, and it must be serializable or remote for marshalling to
            // succeed.
            m[155] = Root.class.getMethod("getUsageVersion");
            m[156] = Root.class.getMethod("getUsageVersionState");
            m[157] = Property.class.getMethod("getUseValueOnly");
            m[158] = Property.class.getMethod("getUseValueOnlyState");
            m[159] = Root.class.getMethod("getUsedByPrototypes");
            m[160] = Root.class.getMethod("getUsedByPrototypes", boolean.class);
            m[161] = Root.class.getMethod("getUsingPrototype");
            m[162] = Root.class.getMethod("getUsingPrototypes");
            m[163] = Root.class.getMethod("getUsingPrototypes", boolean.class);
            m[164] = AbstractProperty.class.getMethod("getValidators");
            m[165] = AbstractProperty.class.getMethod("getValidators", boolean.class);
            m[166] = Root.class.getMethod("getVariables");
            m[167] = Root.class.getMethod("getVariables", boolean.class);
            m[168] = MdObjectBaseUtil.class.getMethod("getViewList");
            m[169] = Property.class.getMethod("initializePredObjects");
            m[170] = Property.class.getMethod("initializeRequiredObjects");
            m[171] = MdObjectBase.class.getMethod("isAssociationRequired", String.class);
            m[172] = MdObjectBaseUtil.class.getMethod("isCheckedOut");
            m[173] = MdObjectBaseUtil.class.getMethod("isLocked");
            m[174] = MdObjectBase.class.getMethod("isNewObject");
            m[175] = MdObjectBase.class.getMethod("isPredAssociation", String.class);
            m[176] = MdObjectBaseUtil.class.getMethod("objectModified");
            m[177] = MdObjectBase.class.getMethod("removeElementFromChangeList", CMetadata.class);
            m[178] = MdObjectBaseUtil.class.getMethod("removeMdObjectListener", MdObjectListener.class);
            m[179] = MdObjectBase.class.getMethod("resetObject");
            m[180] = MdObjectBase.class.getMethod("resetState", int.class);
            m[181] = MdObjectBase.class.getMethod("resetStates");
            m[182] = Root.class.getMethod("setAccessControls", AssociationList.class);
            m[183] = Root.class.getMethod("setAccessControls", AssociationList.class, int.class);
            m[184] = Property.class.getMethod("setAssociatedLocalizedObject", Root.class);
            m[185] = Property.class.getMethod("setAssociatedLocalizedObjects", AssociationList.class);
            // setIsExpert has four overloads in slots 236 to 239: (int), (int, int), (String) and
            // (String, int). Java picks the forwarding method at compile time, and that method's
            // fixed index then picks the matching Method.
            m[186] = Property.class.getMethod("setAssociatedLocalizedObjects", AssociationList.class, int.class);
            m[187] = Property.class.getMethod("setAssociatedObject", Root.class);
            m[188] = Property.class.getMethod("setAssociatedObjects", AssociationList.class);
            m[189] = Property.class.getMethod("setAssociatedObjects", AssociationList.class, int.class);
            // The State setter follows the value overloads. setIsLinked, setIsRequired,
            // setIsUpdateable and setIsVisible repeat the same five-slot pattern from 241 to 260.
            m[190] = AbstractProperty.class.getMethod("setAssociatedPropertyGroup", PropertyGroup.class);
            m[191] = AbstractProperty.class.getMethod("setAssociatedPropertyGroups", AssociationList.class);
            m[192] = AbstractProperty.class.getMethod("setAssociatedPropertyGroups", AssociationList.class, int.class);
            m[193] = Property.class.getMethod("setAssociatedPropertySet", PropertySet.class);
            m[194] = Property.class.getMethod("setAssociatedPropertySets", AssociationList.class);
            m[195] = Property.class.getMethod("setAssociatedPropertySets", AssociationList.class, int.class);
            m[196] = MdObjectBaseUtil.class.getMethod("setAttrs", Map.class);
            m[197] = MdObjectBase.class.getMethod("setCMetadataType", String.class);
            m[198] = MdObjectBaseUtil.class.getMethod("setChangeManagementTargetRepository", String.class);
            m[199] = Root.class.getMethod("setChangeState", String.class);
            m[200] = Root.class.getMethod("setChangeState", String.class, int.class);
            m[201] = Root.class.getMethod("setChangeStateState", int.class);
            m[202] = Root.class.getMethod("setChanges", AssociationList.class);
            m[203] = Root.class.getMethod("setChanges", AssociationList.class, int.class);
            m[204] = MdObjectBaseUtil.class.getMethod("setChgMgtExternalIdentityImportType", int.class);
            m[205] = MdObjectBaseUtil.class.getMethod("setClientSideOnlyObject", Object.class);
            m[206] = Root.class.getMethod("setCustomAssociations", AssociationList.class);
            m[207] = Root.class.getMethod("setCustomAssociations", AssociationList.class, int.class);
            m[208] = AbstractProperty.class.getMethod("setCustomizers", AssociationList.class);
            m[209] = AbstractProperty.class.getMethod("setCustomizers", AssociationList.class, int.class);
            m[210] = Property.class.getMethod("setDefaultValue", String.class);
            m[211] = Property.class.getMethod("setDefaultValue", String.class, int.class);
            m[212] = Property.class.getMethod("setDefaultValueState", int.class);
            m[213] = Property.class.getMethod("setDelimiter", String.class);
            m[214] = Property.class.getMethod("setDelimiter", String.class, int.class);
            m[215] = Property.class.getMethod("setDelimiterState", int.class);
            m[216] = MdObjectBase.class.getMethod("setDesc", String.class);
            m[217] = MdObjectBase.class.getMethod("setDesc", String.class, int.class);
            m[218] = MdObjectBase.class.getMethod("setDescState", int.class);
            m[219] = Root.class.getMethod("setDocuments", AssociationList.class);
            m[220] = Root.class.getMethod("setDocuments", AssociationList.class, int.class);
            m[221] = AbstractProperty.class.getMethod("setEditors", AssociationList.class);
            m[222] = AbstractProperty.class.getMethod("setEditors", AssociationList.class, int.class);
            m[223] = Root.class.getMethod("setExtensions", AssociationList.class);
            m[224] = Root.class.getMethod("setExtensions", AssociationList.class, int.class);
            m[225] = Root.class.getMethod("setExternalIdentities", AssociationList.class);
            m[226] = Root.class.getMethod("setExternalIdentities", AssociationList.class, int.class);
            m[227] = MdObjectBase.class.getMethod("setFQID", String.class);
            m[228] = MdObjectBase.class.getMethod("setFQID", String.class, int.class);
            m[229] = Root.class.getMethod("setGroups", AssociationList.class);
            m[230] = Root.class.getMethod("setGroups", AssociationList.class, int.class);
            m[231] = MdObjectBase.class.getMethod("setId", String.class);
            m[232] = MdObjectBase.class.getMethod("setId", String.class, int.class);
            m[233] = MdObjectBase.class.getMethod("setIdState", int.class);
            m[234] = Root.class.getMethod("setImplementors", AssociationList.class);
            m[235] = Root.class.getMethod("setImplementors", AssociationList.class, int.class);
            m[236] = AbstractProperty.class.getMethod("setIsExpert", int.class);
            m[237] = AbstractProperty.class.getMethod("setIsExpert", int.class, int.class);
            m[238] = AbstractProperty.class.getMethod("setIsExpert", String.class);
            m[239] = AbstractProperty.class.getMethod("setIsExpert", String.class, int.class);
            m[240] = AbstractProperty.class.getMethod("setIsExpertState", int.class);
            m[241] = AbstractProperty.class.getMethod("setIsLinked", int.class);
            m[242] = AbstractProperty.class.getMethod("setIsLinked", int.class, int.class);
            m[243] = AbstractProperty.class.getMethod("setIsLinked", String.class);
            m[244] = AbstractProperty.class.getMethod("setIsLinked", String.class, int.class);
            m[245] = AbstractProperty.class.getMethod("setIsLinkedState", int.class);
            m[246] = AbstractProperty.class.getMethod("setIsRequired", int.class);
            m[247] = AbstractProperty.class.getMethod("setIsRequired", int.class, int.class);
            m[248] = AbstractProperty.class.getMethod("setIsRequired", String.class);
            m[249] = AbstractProperty.class.getMethod("setIsRequired", String.class, int.class);
            m[250] = AbstractProperty.class.getMethod("setIsRequiredState", int.class);
            m[251] = AbstractProperty.class.getMethod("setIsUpdateable", int.class);
            m[252] = AbstractProperty.class.getMethod("setIsUpdateable", int.class, int.class);
            m[253] = AbstractProperty.class.getMethod("setIsUpdateable", String.class);
            m[254] = AbstractProperty.class.getMethod("setIsUpdateable", String.class, int.class);
            // setSQLType accepts either an int or a String, each alone or with an extra int, in
            // slots 305 to 308. getSQLType in slot 132 returns only an int.
            m[255] = AbstractProperty.class.getMethod("setIsUpdateableState", int.class);
            m[256] = AbstractProperty.class.getMethod("setIsVisible", int.class);
            m[257] = AbstractProperty.class.getMethod("setIsVisible", int.class, int.class);
            m[258] = AbstractProperty.class.getMethod("setIsVisible", String.class);
            m[259] = AbstractProperty.class.getMethod("setIsVisible", String.class, int.class);
            m[260] = AbstractProperty.class.getMethod("setIsVisibleState", int.class);
            m[261] = Root.class.getMethod("setKeywords", AssociationList.class);
            m[262] = Root.class.getMethod("setKeywords", AssociationList.class, int.class);
            m[263] = Root.class.getMethod("setLocalizedAttributes", AssociationList.class);
            m[264] = Root.class.getMethod("setLocalizedAttributes", AssociationList.class, int.class);
            m[265] = Root.class.getMethod("setLockedBy", String.class);
            m[266] = Root.class.getMethod("setLockedBy", String.class, int.class);
            m[267] = Root.class.getMethod("setLockedByState", int.class);
            m[268] = MdObjectBaseUtil.class.getMethod("setMdObjectAssociation", AssociationList.class);
            m[269] = MdObjectBase.class.getMethod("setMetadataCreated", String.class);
            m[270] = MdObjectBase.class.getMethod("setMetadataCreated", String.class, int.class);
            m[271] = MdObjectBase.class.getMethod("setMetadataCreatedState", int.class);
            m[272] = MdObjectBase.class.getMethod("setMetadataUpdated", String.class);
            m[273] = MdObjectBase.class.getMethod("setMetadataUpdated", String.class, int.class);
            m[274] = MdObjectBase.class.getMethod("setMetadataUpdatedState", int.class);
            m[275] = MdObjectBase.class.getMethod("setName", String.class);
            m[276] = MdObjectBase.class.getMethod("setName", String.class, int.class);
            m[277] = MdObjectBase.class.getMethod("setNameState", int.class);
            m[278] = Root.class.getMethod("setNotes", AssociationList.class);
            // double.class makes the reference write the boxed Double from the argument array as a
            // primitive double. The String overloads at 331 and 332 carry the same setting as text
            // instead.
            m[279] = Root.class.getMethod("setNotes", AssociationList.class, int.class);
            m[280] = MdObjectBase.class.getMethod("setObjectStore", MdStore.class);
            m[281] = Property.class.getMethod("setOwningType", PropertyType.class);
            m[282] = Property.class.getMethod("setOwningTypes", AssociationList.class);
            m[283] = Property.class.getMethod("setOwningTypes", AssociationList.class, int.class);
            m[284] = Root.class.getMethod("setPrimaryPropertyGroup", PropertyGroup.class);
            m[285] = Root.class.getMethod("setPrimaryPropertyGroups", AssociationList.class);
            m[286] = Root.class.getMethod("setPrimaryPropertyGroups", AssociationList.class, int.class);
            m[287] = Root.class.getMethod("setPrompts", AssociationList.class);
            m[288] = Root.class.getMethod("setPrompts", AssociationList.class, int.class);
            m[289] = Root.class.getMethod("setProperties", AssociationList.class);
            m[290] = Root.class.getMethod("setProperties", AssociationList.class, int.class);
            // setUsingPrototype takes a Root, so the argument is typed by the Root interface
            // rather than by AssociationList, unlike the plural setters around it.
            m[291] = Property.class.getMethod("setPropertyName", String.class);
            m[292] = Property.class.getMethod("setPropertyName", String.class, int.class);
            m[293] = Property.class.getMethod("setPropertyNameState", int.class);
            m[294] = Property.class.getMethod("setPropertyRole", String.class);
            m[295] = Property.class.getMethod("setPropertyRole", String.class, int.class);
            m[296] = Property.class.getMethod("setPropertyRoleState", int.class);
            m[297] = Root.class.getMethod("setPropertySets", AssociationList.class);
            // Two String parameters, in the same order as the arguments the forwarding method at
            // index 348 passes.
            m[298] = Root.class.getMethod("setPropertySets", AssociationList.class, int.class);
            m[299] = Root.class.getMethod("setReferencedObjects", AssociationList.class);
            m[300] = Root.class.getMethod("setReferencedObjects", AssociationList.class, int.class);
            m[301] = LocalizedType.class.getMethod("setResources", AssociationList.class);
            m[302] = LocalizedType.class.getMethod("setResources", AssociationList.class, int.class);
            m[303] = Root.class.getMethod("setResponsibleParties", AssociationList.class);
            m[304] = Root.class.getMethod("setResponsibleParties", AssociationList.class, int.class);
            m[305] = Property.class.getMethod("setSQLType", int.class);
            m[306] = Property.class.getMethod("setSQLType", int.class, int.class);
            m[307] = Property.class.getMethod("setSQLType", String.class);
            m[308] = Property.class.getMethod("setSQLType", String.class, int.class);
            m[309] = Property.class.getMethod("setSQLTypeState", int.class);
            m[310] = Root.class.getMethod("setSourceTransformations", AssociationList.class);
            m[311] = Root.class.getMethod("setSourceTransformations", AssociationList.class, int.class);
            m[312] = Root.class.getMethod("setSpecSourceTransformations", AssociationList.class);
            m[313] = Root.class.getMethod("setSpecSourceTransformations", AssociationList.class, int.class);
            m[314] = Root.class.getMethod("setSpecTargetTransformations", AssociationList.class);
            m[315] = Root.class.getMethod("setSpecTargetTransformations", AssociationList.class, int.class);
            m[316] = MdObjectBase.class.getMethod("setState", int.class);
            m[317] = AbstractProperty.class.getMethod("setStoredConfiguration", Text.class);
            m[318] = AbstractProperty.class.getMethod("setStoredConfigurations", AssociationList.class);
            m[319] = AbstractProperty.class.getMethod("setStoredConfigurations", AssociationList.class, int.class);
            m[320] = Root.class.getMethod("setTSObjectNamespace", TSNamespace.class);
            m[321] = Root.class.getMethod("setTSObjectNamespaces", AssociationList.class);
            m[322] = Root.class.getMethod("setTSObjectNamespaces", AssociationList.class, int.class);
            m[323] = Root.class.getMethod("setTargetTransformations", AssociationList.class);
            m[324] = Root.class.getMethod("setTargetTransformations", AssociationList.class, int.class);
            m[325] = Root.class.getMethod("setTimestamps", AssociationList.class);
            m[326] = Root.class.getMethod("setTimestamps", AssociationList.class, int.class);
            m[327] = Root.class.getMethod("setTrees", AssociationList.class);
            m[328] = Root.class.getMethod("setTrees", AssociationList.class, int.class);
            m[329] = Root.class.getMethod("setUsageVersion", double.class);
            m[330] = Root.class.getMethod("setUsageVersion", double.class, int.class);
            m[331] = Root.class.getMethod("setUsageVersion", String.class);
            m[332] = Root.class.getMethod("setUsageVersion", String.class, int.class);
            m[333] = Root.class.getMethod("setUsageVersionState", int.class);
            m[334] = Property.class.getMethod("setUseValueOnly", int.class);
            m[335] = Property.class.getMethod("setUseValueOnly", int.class, int.class);
            m[336] = Property.class.getMethod("setUseValueOnly", String.class);
            m[337] = Property.class.getMethod("setUseValueOnly", String.class, int.class);
            m[338] = Property.class.getMethod("setUseValueOnlyState", int.class);
            m[339] = Root.class.getMethod("setUsedByPrototypes", AssociationList.class);
            m[340] = Root.class.getMethod("setUsedByPrototypes", AssociationList.class, int.class);
            m[341] = Root.class.getMethod("setUsingPrototype", Root.class);
            m[342] = Root.class.getMethod("setUsingPrototypes", AssociationList.class);
            m[343] = Root.class.getMethod("setUsingPrototypes", AssociationList.class, int.class);
            m[344] = AbstractProperty.class.getMethod("setValidators", AssociationList.class);
            m[345] = AbstractProperty.class.getMethod("setValidators", AssociationList.class, int.class);
            m[346] = Root.class.getMethod("setVariables", AssociationList.class);
            m[347] = Root.class.getMethod("setVariables", AssociationList.class, int.class);
            m[348] = MdObjectBaseUtil.class.getMethod("updateAssnsIds", String.class, String.class);
            // This is the last slot; its index of 349 is why the array has length 350.
            m[349] = MdObjectBaseXML.class.getMethod("updateMetadataAll");
        }
        catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so it leaves the static initializer unwrapped and
            // class initialization fails. Later attempts to use the class then fail with
            // NoClassDefFoundError. It is raised if any interface loaded at run time lacks one of
            // the 350 signatures.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The RMI runtime builds the stub with the reference that identifies the exported server
     * object. This constructor is the only place where that reference enters the stub.
     */
    public PropertyImpl_Stub(RemoteRef ref)
    {
        // The reference is stored in the protected field ref inherited from RemoteObject, which
        // both helpers read. The Method table is already filled by the static initializer.
        super(ref);
    }

    /** Forwards call i; a checked exception the method does not declare comes back as UnexpectedException. */
    private Object call(int i, Object[] args, long hash) throws RemoteException
    {
        // RemoteRef.invoke declares throws Exception, so the helper has to sort whatever it throws
        // into the types its own signature allows.
        try {
            // The reference marshals args against m[i]'s parameter types, sends them with the
            // hash, and unmarshals the reply using m[i]'s return type. For a void operation the
            // result is null; a primitive result comes back boxed.
            return ref.invoke(this, m[i], args, hash);
        }
        catch (RuntimeException | RemoteException e) {
            // Runtime and remote exceptions reach the caller unchanged, including the ones the
            // server method threw that RMI carried back. They must be caught before the general
            // Exception clause, or they would be wrapped too.
            throw e;
        }
        catch (Exception e) {
            // Any other checked exception, such as an MdException from an operation that is routed
            // here, is wrapped. The original exception stays available as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /** Forwards call i; a checked exception the method does not declare comes back as UnexpectedException. */
    private Object callMd(int i, Object[] args, long hash) throws RemoteException, MdException
    {
        // Used by the forwarding methods whose interface declares MdException, so that exception
        // reaches them as itself.
        try {
            return ref.invoke(this, m[i], args, hash);
        }
        catch (RuntimeException | RemoteException | MdException e) {
            // The multi-catch compiles only because MdException is neither a RuntimeException nor
            // a RemoteException subclass. All three types are rethrown without wrapping.
            throw e;
        }
        catch (Exception e) {
            // Only checked exceptions other than MdException and RemoteException get here.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * For a void operation the helper returns null, and the forwarding method discards it; the
     * whole effect of the call happens on the server object.
     */
    public void addElementToChangeList(CMetadata arg0) throws RemoteException
    {
        // The single argument fills a one-element array, matching the one CMetadata parameter of
        // m[0]. The hash identifies the operation to the server separately from the Method.
        call(0, new Object[] { arg0 }, -1990741574426083040L);
    }

    public void addMdObjectListener(MdObjectListener arg0) throws RemoteException
    {
        // The listener is marshalled like any other argument. The server therefore gets either a
        // remote reference, if the listener is an exported remote object, or a serialized copy
        // that is not the caller's instance.
        call(1, new Object[] { arg0 }, -4720786152356348586L);
    }

    public void clearChangeList() throws RemoteException
    {
        // A null argument array stands for an operation with no parameters; the reference reads
        // the parameter list from m[2], finds it empty, and sends no arguments.
        call(2, null, -2024542179687915963L);
    }

    public String closeUpdateMetadataXML(String arg0, String arg1) throws RemoteException
    {
        // The cast relies on m[3] declaring a String return. A null String sent back by the server
        // passes the cast and reaches the caller as null.
        return (String) call(3, new Object[] { arg0, arg1 }, -4746782254993505076L);
    }

    public String createEmptyXML() throws RemoteException
    {
        return (String) call(4, null, -4269414655192073366L);
    }

    public String createObjectRefreshXML(CMetadata arg0, boolean arg1, boolean arg2) throws RemoteException
    {
        // Both booleans are autoboxed into the array and then written as primitive booleans,
        // because m[5] declares boolean.class for them.
        return (String) call(5, new Object[] { arg0, arg1, arg2 }, -7721788263493697650L);
    }

    public String createObjectXML(CMetadata arg0) throws RemoteException
    {
        return (String) call(6, new Object[] { arg0 }, -5098081672889794537L);
    }

    public String createObjectXML(CMetadata arg0, boolean arg1) throws RemoteException
    {
        // Shares its name with the method above, but slot 7 and its own hash make it a separate
        // remote operation.
        return (String) call(7, new Object[] { arg0, arg1 }, -1151464188506457769L);
    }

    public String createUpdateAssociationXML() throws MdException, RemoteException
    {
        // Routed through callMd because the interface method declares MdException. The order of
        // exceptions in the throws clause has no effect.
        return (String) callMd(8, null, 350319765615670359L);
    }

    public String createUpdateAssociationXML(CMetadata arg0, StringBuffer arg1) throws MdException, RemoteException
    {
        // The StringBuffer goes out as a serialized copy, so the caller's buffer does not see
        // appends made on the server; only the returned String carries the result.
        return (String) callMd(9, new Object[] { arg0, arg1 }, 5880887552887714854L);
    }

    public String createUpdateSimpleXML() throws RemoteException
    {
        return (String) call(10, null, 4091282605462886992L);
    }

    public boolean delete() throws RemoteException
    {
        // For the boolean return type the reference hands back a Boolean, and booleanValue unboxes
        // it for the caller.
        return ((Boolean) call(11, null, -4453629704624653432L)).booleanValue();
    }

    public void dispose() throws RemoteException
    {
        // Nothing local is released here: the stub's only state is the inherited reference, and
        // this call leaves it unchanged.
        call(12, null, 1608810790517582623L);
    }

    public String doCreateUpdateXML(CMetadata arg0) throws MdException, RemoteException
    {
        // Declares MdException and uses callMd, so a failure from the server arrives as an
        // MdException and not as an UnexpectedException.
        return (String) callMd(13, new Object[] { arg0 }, 3549564216385826919L);
    }

    public void fireMdObjectModified(MdEvent arg0) throws RemoteException
    {
        call(14, new Object[] { arg0 }, 1699150001193450371L);
    }

    public AssociationList getAccessControls() throws RemoteException, MdException
    {
        // The cast to AssociationList follows m[15]'s declared return type. The list can also be
        // null if the server returns null.
        return (AssociationList) callMd(15, null, 1481326129195368192L);
    }

    public AssociationList getAccessControls(boolean arg0) throws RemoteException, MdException
    {
        // The boolean overload at slot 16 is a separate remote operation. The boolean is boxed
        // into the array and sent as a primitive because m[16] declares boolean.class.
        return (AssociationList) callMd(16, new Object[] { arg0 }, 7925838394770310519L);
    }

    public Root getAssociatedLocalizedObject() throws RemoteException, MdException
    {
        // The single associated object comes back typed as Root, the return type declared by
        // Property for slot 17.
        return (Root) callMd(17, null, 5855422995298643269L);
    }

    public AssociationList getAssociatedLocalizedObjects() throws RemoteException, MdException
    {
        return (AssociationList) callMd(18, null, 2030153729122846547L);
    }

    public AssociationList getAssociatedLocalizedObjects(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(19, new Object[] { arg0 }, 3682491512225909530L);
    }

    public Root getAssociatedObject() throws RemoteException, MdException
    {
        return (Root) callMd(20, null, 8252742778344792035L);
    }

    public AssociationList getAssociatedObjects() throws RemoteException, MdException
    {
        return (AssociationList) callMd(21, null, 2315756223070637001L);
    }

    public AssociationList getAssociatedObjects(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(22, new Object[] { arg0 }, -5466387784740993270L);
    }

    public AssociationList getAssociatedObjects(String arg0) throws MdException, RemoteException
    {
        // The String form from MdObjectBaseUtil uses slot 23, not 21 or 22, although all three are
        // named getAssociatedObjects.
        return (AssociationList) callMd(23, new Object[] { arg0 }, -7435269746733065834L);
    }

    public AssociationList getAssociatedObjects(String arg0, String arg1) throws MdException, RemoteException
    {
        return (AssociationList) callMd(24, new Object[] { arg0, arg1 }, 5806953619657261262L);
    }

    public AssociationList getAssociatedObjects(String arg0, String arg1, boolean arg2, String arg3, CMetadata arg4) throws MdException, RemoteException
    {
        // The five values go into the array in parameter order, with arg2 boxed as a Boolean.
        // Reordering them would marshal each against the wrong declared type of m[25].
        return (AssociationList) callMd(25, new Object[] { arg0, arg1, arg2, arg3, arg4 }, -4774715135705941653L);
    }

    public PropertyGroup getAssociatedPropertyGroup() throws RemoteException, MdException
    {
        // The result is cast to PropertyGroup, matching the return type that AbstractProperty
        // declares for slot 26.
        return (PropertyGroup) callMd(26, null, 5206988649816779589L);
    }

    public AssociationList getAssociatedPropertyGroups() throws RemoteException, MdException
    {
        return (AssociationList) callMd(27, null, -6072449135816969136L);
    }

    public AssociationList getAssociatedPropertyGroups(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(28, new Object[] { arg0 }, -3889854422198701892L);
    }

    public PropertySet getAssociatedPropertySet() throws RemoteException, MdException
    {
        return (PropertySet) callMd(29, null, 6852234668028374303L);
    }

    public AssociationList getAssociatedPropertySets() throws RemoteException, MdException
    {
        return (AssociationList) callMd(30, null, 4210736734478772100L);
    }

    public AssociationList getAssociatedPropertySets(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(31, new Object[] { arg0 }, -2987996482235225940L);
    }

    public List getAssociationNames() throws RemoteException
    {
        // The raw List return type leaves element types unchecked; the cast only confirms that the
        // result implements List.
        return (List) call(32, null, 3890851758974744001L);
    }

    public Map getAssocs() throws RemoteException
    {
        // A returned Map that is not itself a remote object arrives as a deserialized copy, so
        // changing it on the client leaves the server's map as it is. setAttrs is the operation in
        // this stub that sends a Map the other way.
        return (Map) call(33, null, 2392936847184099905L);
    }

    public Map getAssocsWA() throws RemoteException
    {
        return (Map) call(34, null, 6968814354579400706L);
    }

    public List getAttributeNames() throws RemoteException
    {
        return (List) call(35, null, -8893295288245142044L);
    }

    public Map getAttrs() throws RemoteException
    {
        return (Map) call(36, null, 8142861199929692909L);
    }

    public Map getAttrsStates() throws RemoteException
    {
        return (Map) call(37, null, 2297842177779538392L);
    }

    public String getCMetadataType() throws RemoteException
    {
        return (String) call(38, null, 6163895696608770215L);
    }

    public Vector getChangeList() throws RemoteException
    {
        // Cast to Vector as m[39] declares. Like the other non-remote results, it is a copy built
        // from the reply.
        return (Vector) call(39, null, -4147826961510871101L);
    }

    public int getChangeManagementState() throws RemoteException
    {
        // The int result arrives as an Integer, is cast, and is then unboxed with intValue.
        return ((Integer) call(40, null, 5242063007152336519L)).intValue();
    }

    public String getChangeState() throws RemoteException
    {
        return (String) call(41, null, 570029318228387576L);
    }

    public int getChangeStateMaxLength() throws RemoteException
    {
        // The value, its max length and its state are fetched by three separate round trips. The
        // stub caches none of them, so a caller that needs all three makes three network calls at
        // three separate moments.
        return ((Integer) call(42, null, 5050263655183665408L)).intValue();
    }

    public int getChangeStateState() throws RemoteException
    {
        return ((Integer) call(43, null, 1767205342568223797L)).intValue();
    }

    public AssociationList getChanges() throws RemoteException, MdException
    {
        return (AssociationList) callMd(44, null, 1647312291919747228L);
    }

    public AssociationList getChanges(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(45, new Object[] { arg0 }, 8761897471568256397L);
    }

    public int getChgMgtExternalIdentityImportType() throws RemoteException
    {
        return ((Integer) call(46, null, 8834767869111251025L)).intValue();
    }

    public Object getClientSideOnlyObject() throws RemoteException
    {
        // The declared return type is Object, so the helper's result is returned as it is, with no
        // cast.
        return call(47, null, 8813689706677191849L);
    }

    public AssociationList getCustomAssociations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(48, null, 8765355905318371939L);
    }

    public AssociationList getCustomAssociations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(49, new Object[] { arg0 }, 1264207317874745420L);
    }

    public AssociationList getCustomizers() throws RemoteException, MdException
    {
        return (AssociationList) callMd(50, null, -6446919038512673411L);
    }

    public AssociationList getCustomizers(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(51, new Object[] { arg0 }, 5990023214313000419L);
    }

    public String getDefaultValue() throws RemoteException
    {
        // Each getter is a fresh remote call, and nothing is remembered between calls, so repeated
        // reads cost one round trip each.
        return (String) call(52, null, 8577645909869485767L);
    }

    public int getDefaultValueMaxLength() throws RemoteException
    {
        return ((Integer) call(53, null, -4302128888370160066L)).intValue();
    }

    public int getDefaultValueState() throws RemoteException
    {
        return ((Integer) call(54, null, 448808755642620149L)).intValue();
    }

    public String getDelimiter() throws RemoteException
    {
        return (String) call(55, null, 5232843705422326196L);
    }

    public int getDelimiterMaxLength() throws RemoteException
    {
        return ((Integer) call(56, null, -6286881577589182324L)).intValue();
    }

    public int getDelimiterState() throws RemoteException
    {
        return ((Integer) call(57, null, -2485045937973555949L)).intValue();
    }

    public String getDesc() throws RemoteException
    {
        return (String) call(58, null, 1984666277108958352L);
    }

    public int getDescMaxLength() throws RemoteException
    {
        return ((Integer) call(59, null, 5467306474692023777L)).intValue();
    }

    public int getDescState() throws RemoteException
    {
        return ((Integer) call(60, null, -9060511088702895929L)).intValue();
    }

    public AssociationList getDocuments() throws RemoteException, MdException
    {
        return (AssociationList) callMd(61, null, 296380867538076543L);
    }

    public AssociationList getDocuments(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(62, new Object[] { arg0 }, -8602162667243682858L);
    }

    public AssociationList getEditors() throws RemoteException, MdException
    {
        return (AssociationList) callMd(63, null, -8381653304163528605L);
    }

    public AssociationList getEditors(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(64, new Object[] { arg0 }, 2357640794200857950L);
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

    public String getFQID() throws RemoteException
    {
        // getFQID returns a String and uses call, so the only checked exception it can surface is
        // RemoteException.
        return (String) call(69, null, 7982066021981849224L);
    }

    public AssociationList getGroups() throws RemoteException, MdException
    {
        return (AssociationList) callMd(70, null, -9137244000565812692L);
    }

    public AssociationList getGroups(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(71, new Object[] { arg0 }, 4741055441471359957L);
    }

    public String getId() throws RemoteException
    {
        return (String) call(72, null, -2624672516422252640L);
    }

    public int getIdState() throws RemoteException
    {
        return ((Integer) call(73, null, -4994937770117960840L)).intValue();
    }

    public AssociationList getImplementors() throws RemoteException, MdException
    {
        return (AssociationList) callMd(74, null, 2734496879660402324L);
    }

    public AssociationList getImplementors(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(75, new Object[] { arg0 }, 4152986565594012685L);
    }

    public int getIsExpert() throws RemoteException
    {
        // getIsExpert is declared to return an int, not a boolean, so the result is unboxed from
        // Integer. The State getter at slot 77 is a separate operation.
        return ((Integer) call(76, null, -6538491233692757527L)).intValue();
    }

    public int getIsExpertState() throws RemoteException
    {
        return ((Integer) call(77, null, -1649072881138527567L)).intValue();
    }

    public int getIsLinked() throws RemoteException
    {
        return ((Integer) call(78, null, -6584307196737303141L)).intValue();
    }

    public int getIsLinkedState() throws RemoteException
    {
        return ((Integer) call(79, null, -623362110187019718L)).intValue();
    }

    public int getIsRequired() throws RemoteException
    {
        return ((Integer) call(80, null, 8731953578891870494L)).intValue();
    }

    public int getIsRequiredState() throws RemoteException
    {
        return ((Integer) call(81, null, -4952127644626727211L)).intValue();
    }

    public int getIsUpdateable() throws RemoteException
    {
        return ((Integer) call(82, null, 6353467950285228762L)).intValue();
    }

    public int getIsUpdateableState() throws RemoteException
    {
        return ((Integer) call(83, null, -1065314178071384931L)).intValue();
    }

    public int getIsVisible() throws RemoteException
    {
        return ((Integer) call(84, null, 172884302878335682L)).intValue();
    }

    public int getIsVisibleState() throws RemoteException
    {
        return ((Integer) call(85, null, 4105667008067387206L)).intValue();
    }

    public AssociationList getKeywords() throws RemoteException, MdException
    {
        return (AssociationList) callMd(86, null, -7695616116762336839L);
    }

    public AssociationList getKeywords(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(87, new Object[] { arg0 }, -4135038753647886728L);
    }

    public AssociationList getLocalizedAttributes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(88, null, -8026949031719892674L);
    }

    public AssociationList getLocalizedAttributes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(89, new Object[] { arg0 }, 8200158678785911908L);
    }

    public String getLockedBy() throws RemoteException
    {
        return (String) call(90, null, 5286113507560349541L);
    }

    public int getLockedByMaxLength() throws RemoteException
    {
        return ((Integer) call(91, null, -2508989030361369839L)).intValue();
    }

    public int getLockedByState() throws RemoteException
    {
        return ((Integer) call(92, null, -4713146496877882887L)).intValue();
    }

    public AssociationList getMdObjectAssociation(String arg0) throws RemoteException, MdException
    {
        // This String-keyed lookup declares MdException and so uses callMd, unlike
        // isAssociationRequired, which also takes a String but goes through call.
        return (AssociationList) callMd(93, new Object[] { arg0 }, -949566876170251421L);
    }

    public String getMetadataCreated() throws RemoteException
    {
        return (String) call(94, null, 937748237164910261L);
    }

    public int getMetadataCreatedState() throws RemoteException
    {
        return ((Integer) call(95, null, 4241877121733347313L)).intValue();
    }

    public String getMetadataUpdated() throws RemoteException
    {
        return (String) call(96, null, -2246041512531293767L);
    }

    public int getMetadataUpdatedState() throws RemoteException
    {
        return ((Integer) call(97, null, -8180682151175242569L)).intValue();
    }

    public String getName() throws RemoteException
    {
        return (String) call(98, null, 6317137956467216454L);
    }

    public int getNameMaxLength() throws RemoteException
    {
        return ((Integer) call(99, null, 8682622800832896703L)).intValue();
    }

    public int getNameState() throws RemoteException
    {
        return ((Integer) call(100, null, 3816273025498677832L)).intValue();
    }

    public AssociationList getNotes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(101, null, 8297067389425945312L);
    }

    public AssociationList getNotes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(102, new Object[] { arg0 }, 2736854202653967670L);
    }

    public MdStore getObjectStore() throws RemoteException
    {
        // The store is cast to MdStore, matching m[103]'s declared return type.
        return (MdStore) call(103, null, 267330417291175339L);
    }

    public PropertyType getOwningType() throws RemoteException, MdException
    {
        // The single owning type comes back as PropertyType, while the plural forms at slots 105
        // and 106 return an AssociationList.
        return (PropertyType) callMd(104, null, -8021504691023563645L);
    }

    public AssociationList getOwningTypes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(105, null, 303804210421115649L);
    }

    public AssociationList getOwningTypes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(106, new Object[] { arg0 }, -716510196509621145L);
    }

    public Map getPopulatedAssocs() throws RemoteException
    {
        return (Map) call(107, null, 5708679723137466759L);
    }

    public Vector getPredAssociations() throws RemoteException
    {
        return (Vector) call(108, null, 4850576326869181412L);
    }

    public PropertyGroup getPrimaryPropertyGroup() throws RemoteException, MdException
    {
        return (PropertyGroup) callMd(109, null, 5840122505373863471L);
    }

    public AssociationList getPrimaryPropertyGroups() throws RemoteException, MdException
    {
        return (AssociationList) callMd(110, null, -8758568368548346495L);
    }

    public AssociationList getPrimaryPropertyGroups(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(111, new Object[] { arg0 }, 3425329861205191556L);
    }

    public AssociationList getPrompts() throws RemoteException, MdException
    {
        return (AssociationList) callMd(112, null, 2977876043593476591L);
    }

    public AssociationList getPrompts(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(113, new Object[] { arg0 }, -7597143817538723649L);
    }

    public AssociationList getProperties() throws RemoteException, MdException
    {
        return (AssociationList) callMd(114, null, 8802974591754679306L);
    }

    public AssociationList getProperties(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(115, new Object[] { arg0 }, -8365999783289285000L);
    }

    public String getPropertyName() throws RemoteException
    {
        return (String) call(116, null, 42407870720611579L);
    }

    public int getPropertyNameMaxLength() throws RemoteException
    {
        return ((Integer) call(117, null, 7575715182538418037L)).intValue();
    }

    public int getPropertyNameState() throws RemoteException
    {
        return ((Integer) call(118, null, 6849963628630768687L)).intValue();
    }

    public String getPropertyRole() throws RemoteException
    {
        return (String) call(119, null, 7017102414900356731L);
    }

    public int getPropertyRoleMaxLength() throws RemoteException
    {
        return ((Integer) call(120, null, 4118869471094127283L)).intValue();
    }

    public int getPropertyRoleState() throws RemoteException
    {
        return ((Integer) call(121, null, 3391429763453308154L)).intValue();
    }

    public AssociationList getPropertySets() throws RemoteException, MdException
    {
        return (AssociationList) callMd(122, null, -7300796067603529807L);
    }

    public AssociationList getPropertySets(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(123, new Object[] { arg0 }, 4164726756235574862L);
    }

    public AssociationList getReferencedObjects() throws RemoteException, MdException
    {
        return (AssociationList) callMd(124, null, -1111645212667969028L);
    }

    public AssociationList getReferencedObjects(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(125, new Object[] { arg0 }, -4480670947255912665L);
    }

    public String getRepositoryID() throws RemoteException
    {
        return (String) call(126, null, -2386727345406880386L);
    }

    public Vector getRequiredAssociations() throws RemoteException
    {
        // Cast to Vector as m[127] declares; the no-argument call sends no parameters.
        return (Vector) call(127, null, 2389111145141389876L);
    }

    public AssociationList getResources() throws RemoteException, MdException
    {
        return (AssociationList) callMd(128, null, 7976329231006729313L);
    }

    public AssociationList getResources(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(129, new Object[] { arg0 }, 9086486527921239507L);
    }

    public AssociationList getResponsibleParties() throws RemoteException, MdException
    {
        return (AssociationList) callMd(130, null, -8970634574261475514L);
    }

    public AssociationList getResponsibleParties(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(131, new Object[] { arg0 }, -3445136176728438667L);
    }

    public int getSQLType() throws RemoteException
    {
        // The int comes back boxed and is unboxed here; the String overloads of setSQLType have no
        // matching String getter.
        return ((Integer) call(132, null, 2972271306800357065L)).intValue();
    }

    public int getSQLTypeState() throws RemoteException
    {
        return ((Integer) call(133, null, -727280957144027950L)).intValue();
    }

    public AssociationList getSourceTransformations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(134, null, 345339045862381116L);
    }

    public AssociationList getSourceTransformations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(135, new Object[] { arg0 }, -6926247023319339990L);
    }

    public AssociationList getSpecSourceTransformations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(136, null, -2497988634624877715L);
    }

    public AssociationList getSpecSourceTransformations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(137, new Object[] { arg0 }, 7157194270349150620L);
    }

    public AssociationList getSpecTargetTransformations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(138, null, -6562708785679542725L);
    }

    public AssociationList getSpecTargetTransformations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(139, new Object[] { arg0 }, -9023224194652565309L);
    }

    public int getState() throws RemoteException
    {
        return ((Integer) call(140, null, 905183520575560769L)).intValue();
    }

    public Text getStoredConfiguration() throws RemoteException, MdException
    {
        // The single configuration is cast to Text, the parameter type that setStoredConfiguration
        // at slot 317 sends back.
        return (Text) callMd(141, null, -5790271072579872456L);
    }

    public AssociationList getStoredConfigurations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(142, null, -898166982210140950L);
    }

    public AssociationList getStoredConfigurations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(143, new Object[] { arg0 }, 590733187760808100L);
    }

    public TSNamespace getTSObjectNamespace() throws RemoteException, MdException
    {
        // Returns a TSNamespace, the same type that setTSObjectNamespace at slot 320 takes.
        return (TSNamespace) callMd(144, null, -5693276801966695187L);
    }

    public AssociationList getTSObjectNamespaces() throws RemoteException, MdException
    {
        return (AssociationList) callMd(145, null, 507186370993581277L);
    }

    public AssociationList getTSObjectNamespaces(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(146, new Object[] { arg0 }, -1190729413024519083L);
    }

    public AssociationList getTargetTransformations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(147, null, -3634652811334647527L);
    }

    public AssociationList getTargetTransformations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(148, new Object[] { arg0 }, -1584569570974856309L);
    }

    public AssociationList getTimestamps() throws RemoteException, MdException
    {
        return (AssociationList) callMd(149, null, -8267346149317246229L);
    }

    public AssociationList getTimestamps(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(150, new Object[] { arg0 }, 8831139870227431148L);
    }

    public AssociationList getTrees() throws RemoteException, MdException
    {
        return (AssociationList) callMd(151, null, -4251793356379241339L);
    }

    public AssociationList getTrees(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(152, new Object[] { arg0 }, -2146587957662062782L);
    }

    public String getUpdateSimpleSubstring() throws RemoteException
    {
        return (String) call(153, null, -5382590585776292488L);
    }

    public Map getUpdatedAttrs() throws RemoteException
    {
        return (Map) call(154, null, 4929451090321535401L);
    }

    public double getUsageVersion() throws RemoteException
    {
        // A double return comes back as Double and is unboxed with doubleValue. Casting it to
        // Integer would raise ClassCastException.
        return ((Double) call(155, null, 7326780439068382545L)).doubleValue();
    }

    public int getUsageVersionState() throws RemoteException
    {
        return ((Integer) call(156, null, 1221137740855201342L)).intValue();
    }

    public int getUseValueOnly() throws RemoteException
    {
        return ((Integer) call(157, null, -6676955434808494004L)).intValue();
    }

    public int getUseValueOnlyState() throws RemoteException
    {
        return ((Integer) call(158, null, -2737270799277533120L)).intValue();
    }

    public AssociationList getUsedByPrototypes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(159, null, -8154216748726284825L);
    }

    public AssociationList getUsedByPrototypes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(160, new Object[] { arg0 }, 5930905608304282317L);
    }

    public Root getUsingPrototype() throws RemoteException, MdException
    {
        return (Root) callMd(161, null, 3463792662472534636L);
    }

    public AssociationList getUsingPrototypes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(162, null, -7972765625589114792L);
    }

    public AssociationList getUsingPrototypes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(163, new Object[] { arg0 }, -1877667851319488276L);
    }

    public AssociationList getValidators() throws RemoteException, MdException
    {
        return (AssociationList) callMd(164, null, -2984770191500940609L);
    }

    public AssociationList getValidators(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(165, new Object[] { arg0 }, 536122956402852873L);
    }

    public AssociationList getVariables() throws RemoteException, MdException
    {
        return (AssociationList) callMd(166, null, 4566401873853629077L);
    }

    public AssociationList getVariables(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(167, new Object[] { arg0 }, -5142401086576771981L);
    }

    public ArrayList getViewList() throws RemoteException
    {
        // The declared return type is ArrayList, not List, so the cast is to the concrete class.
        return (ArrayList) call(168, null, 654708622065309999L);
    }

    public void initializePredObjects() throws RemoteException
    {
        call(169, null, -7563716478436807167L);
    }

    public void initializeRequiredObjects() throws RemoteException
    {
        call(170, null, -6660198038472955313L);
    }

    public boolean isAssociationRequired(String arg0) throws RemoteException
    {
        // The String argument is boxed into a one-element array, and the Boolean reply is unboxed.
        return ((Boolean) call(171, new Object[] { arg0 }, 7574811914038952638L)).booleanValue();
    }

    public boolean isCheckedOut() throws RemoteException
    {
        return ((Boolean) call(172, null, -5440802933091083448L)).booleanValue();
    }

    public boolean isLocked() throws RemoteException
    {
        return ((Boolean) call(173, null, -2216507720426532093L)).booleanValue();
    }

    public boolean isNewObject() throws RemoteException
    {
        return ((Boolean) call(174, null, -6243098741926299522L)).booleanValue();
    }

    public boolean isPredAssociation(String arg0) throws RemoteException
    {
        return ((Boolean) call(175, new Object[] { arg0 }, -996735587793880408L)).booleanValue();
    }

    public boolean objectModified() throws RemoteException
    {
        // objectModified returns a boolean, so its result is unboxed like the other is-methods.
        return ((Boolean) call(176, null, -7418845200768882831L)).booleanValue();
    }

    public void removeElementFromChangeList(CMetadata arg0) throws RemoteException
    {
        call(177, new Object[] { arg0 }, 3436379114847705039L);
    }

    public void removeMdObjectListener(MdObjectListener arg0) throws RemoteException
    {
        call(178, new Object[] { arg0 }, -3907450572701915580L);
    }

    public void resetObject() throws RemoteException
    {
        call(179, null, 2824033697787272831L);
    }

    public void resetState(int arg0) throws RemoteException
    {
        // The int is autoboxed to an Integer in the array and written as a primitive int, because
        // m[180] declares int.class.
        call(180, new Object[] { arg0 }, 7792273717243236089L);
    }

    public void resetStates() throws RemoteException
    {
        // The no-argument sibling of resetState; it passes a null array and uses slot 181.
        call(181, null, 2589931561306668718L);
    }

    public void setAccessControls(AssociationList arg0) throws RemoteException
    {
        call(182, new Object[] { arg0 }, 2799328365468699265L);
    }

    public void setAccessControls(AssociationList arg0, int arg1) throws RemoteException
    {
        // The array holds the list first and the int second, matching m[183]'s parameter order
        // (AssociationList, int).
        call(183, new Object[] { arg0, arg1 }, -2944728643096627130L);
    }

    public void setAssociatedLocalizedObject(Root arg0) throws RemoteException
    {
        // The Root argument is marshalled as a remote reference or a serialized copy, depending on
        // what the caller passes.
        call(184, new Object[] { arg0 }, -2907851346951722711L);
    }

    public void setAssociatedLocalizedObjects(AssociationList arg0) throws RemoteException
    {
        call(185, new Object[] { arg0 }, 7484011221489159787L);
    }

    public void setAssociatedLocalizedObjects(AssociationList arg0, int arg1) throws RemoteException
    {
        call(186, new Object[] { arg0, arg1 }, -954937356141461863L);
    }

    public void setAssociatedObject(Root arg0) throws RemoteException
    {
        call(187, new Object[] { arg0 }, -7783610096215209104L);
    }

    public void setAssociatedObjects(AssociationList arg0) throws RemoteException
    {
        call(188, new Object[] { arg0 }, 1856693479802653940L);
    }

    public void setAssociatedObjects(AssociationList arg0, int arg1) throws RemoteException
    {
        call(189, new Object[] { arg0, arg1 }, -7434747353682939866L);
    }

    public void setAssociatedPropertyGroup(PropertyGroup arg0) throws RemoteException
    {
        call(190, new Object[] { arg0 }, 7919406378796377306L);
    }

    public void setAssociatedPropertyGroups(AssociationList arg0) throws RemoteException
    {
        call(191, new Object[] { arg0 }, -1503764513289478259L);
    }

    public void setAssociatedPropertyGroups(AssociationList arg0, int arg1) throws RemoteException
    {
        call(192, new Object[] { arg0, arg1 }, 9015621907204569988L);
    }

    public void setAssociatedPropertySet(PropertySet arg0) throws RemoteException
    {
        call(193, new Object[] { arg0 }, -7150069678783189640L);
    }

    public void setAssociatedPropertySets(AssociationList arg0) throws RemoteException
    {
        call(194, new Object[] { arg0 }, 2053828314775794140L);
    }

    public void setAssociatedPropertySets(AssociationList arg0, int arg1) throws RemoteException
    {
        call(195, new Object[] { arg0, arg1 }, 4000733306113527734L);
    }

    public void setAttrs(Map arg0) throws RemoteException
    {
        // The Map is serialized into the request, so changes the caller makes to it after this
        // call returns are not seen by the server.
        call(196, new Object[] { arg0 }, 3318790422543892628L);
    }

    public void setCMetadataType(String arg0) throws RemoteException
    {
        call(197, new Object[] { arg0 }, -3188403249584354052L);
    }

    public void setChangeManagementTargetRepository(String arg0) throws RemoteException
    {
        call(198, new Object[] { arg0 }, -8206388818105121339L);
    }

    public void setChangeState(String arg0) throws RemoteException
    {
        call(199, new Object[] { arg0 }, -4406033684402317133L);
    }

    public void setChangeState(String arg0, int arg1) throws RemoteException
    {
        call(200, new Object[] { arg0, arg1 }, 2136018774369569659L);
    }

    public void setChangeStateState(int arg0) throws RemoteException
    {
        call(201, new Object[] { arg0 }, 3037674134586385715L);
    }

    public void setChanges(AssociationList arg0) throws RemoteException
    {
        call(202, new Object[] { arg0 }, 8527099567651590195L);
    }

    public void setChanges(AssociationList arg0, int arg1) throws RemoteException
    {
        call(203, new Object[] { arg0, arg1 }, -4930502819596512706L);
    }

    public void setChgMgtExternalIdentityImportType(int arg0) throws RemoteException
    {
        call(204, new Object[] { arg0 }, -448680480502680556L);
    }

    public void setClientSideOnlyObject(Object arg0) throws RemoteException
    {
        // The argument is declared as Object, so any serializable or remote value can be sent; one
        // that is neither makes marshalling fail with a RemoteException subclass.
        call(205, new Object[] { arg0 }, -7329865292556427488L);
    }

    public void setCustomAssociations(AssociationList arg0) throws RemoteException
    {
        call(206, new Object[] { arg0 }, 5367098731942817284L);
    }

    public void setCustomAssociations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(207, new Object[] { arg0, arg1 }, -3551541144738198857L);
    }

    public void setCustomizers(AssociationList arg0) throws RemoteException
    {
        call(208, new Object[] { arg0 }, -6500917286204519590L);
    }

    public void setCustomizers(AssociationList arg0, int arg1) throws RemoteException
    {
        call(209, new Object[] { arg0, arg1 }, -8208699837588651817L);
    }

    public void setDefaultValue(String arg0) throws RemoteException
    {
        call(210, new Object[] { arg0 }, 7350496855602101532L);
    }

    public void setDefaultValue(String arg0, int arg1) throws RemoteException
    {
        // The String value goes first and the int second, in m[211]'s parameter order.
        call(211, new Object[] { arg0, arg1 }, -6455232896434905782L);
    }

    public void setDefaultValueState(int arg0) throws RemoteException
    {
        call(212, new Object[] { arg0 }, -2507028743307667406L);
    }

    public void setDelimiter(String arg0) throws RemoteException
    {
        call(213, new Object[] { arg0 }, -8012636827670211137L);
    }

    public void setDelimiter(String arg0, int arg1) throws RemoteException
    {
        call(214, new Object[] { arg0, arg1 }, -6742449206413948076L);
    }

    public void setDelimiterState(int arg0) throws RemoteException
    {
        call(215, new Object[] { arg0 }, -793525340472506850L);
    }

    public void setDesc(String arg0) throws RemoteException
    {
        call(216, new Object[] { arg0 }, -3013828243797376349L);
    }

    public void setDesc(String arg0, int arg1) throws RemoteException
    {
        call(217, new Object[] { arg0, arg1 }, 6544136976504361742L);
    }

    public void setDescState(int arg0) throws RemoteException
    {
        call(218, new Object[] { arg0 }, 3109907915441790272L);
    }

    public void setDocuments(AssociationList arg0) throws RemoteException
    {
        call(219, new Object[] { arg0 }, 6677760411537497174L);
    }

    public void setDocuments(AssociationList arg0, int arg1) throws RemoteException
    {
        call(220, new Object[] { arg0, arg1 }, -5016085017728349809L);
    }

    public void setEditors(AssociationList arg0) throws RemoteException
    {
        call(221, new Object[] { arg0 }, -4273129231256592387L);
    }

    public void setEditors(AssociationList arg0, int arg1) throws RemoteException
    {
        call(222, new Object[] { arg0, arg1 }, -5047875981243849482L);
    }

    public void setExtensions(AssociationList arg0) throws RemoteException
    {
        call(223, new Object[] { arg0 }, 1532015093885500381L);
    }

    public void setExtensions(AssociationList arg0, int arg1) throws RemoteException
    {
        call(224, new Object[] { arg0, arg1 }, 4421827470422154886L);
    }

    public void setExternalIdentities(AssociationList arg0) throws RemoteException
    {
        call(225, new Object[] { arg0 }, -308164318440798674L);
    }

    public void setExternalIdentities(AssociationList arg0, int arg1) throws RemoteException
    {
        call(226, new Object[] { arg0, arg1 }, -5926511862932581278L);
    }

    public void setFQID(String arg0) throws RemoteException
    {
        call(227, new Object[] { arg0 }, 6396939698352385628L);
    }

    public void setFQID(String arg0, int arg1) throws RemoteException
    {
        call(228, new Object[] { arg0, arg1 }, 8382677185149471612L);
    }

    public void setGroups(AssociationList arg0) throws RemoteException
    {
        call(229, new Object[] { arg0 }, -7511474543812283636L);
    }

    public void setGroups(AssociationList arg0, int arg1) throws RemoteException
    {
        call(230, new Object[] { arg0, arg1 }, -2208703789821974401L);
    }

    public void setId(String arg0) throws RemoteException
    {
        call(231, new Object[] { arg0 }, 1849970576786029260L);
    }

    public void setId(String arg0, int arg1) throws RemoteException
    {
        call(232, new Object[] { arg0, arg1 }, 893631669378561486L);
    }

    public void setIdState(int arg0) throws RemoteException
    {
        call(233, new Object[] { arg0 }, -579420811810356063L);
    }

    public void setImplementors(AssociationList arg0) throws RemoteException
    {
        call(234, new Object[] { arg0 }, -5160194675038311421L);
    }

    public void setImplementors(AssociationList arg0, int arg1) throws RemoteException
    {
        call(235, new Object[] { arg0, arg1 }, -2450604626828747214L);
    }

    public void setIsExpert(int arg0) throws RemoteException
    {
        // Boxes the int and uses slot 236. setIsExpert(String) below uses slot 238, and the
        // argument's compile-time type alone decides which one runs.
        call(236, new Object[] { arg0 }, -153120049223203426L);
    }

    public void setIsExpert(int arg0, int arg1) throws RemoteException
    {
        // Both ints are boxed into a two-element array in parameter order for slot 237.
        call(237, new Object[] { arg0, arg1 }, 6506667696976548923L);
    }

    public void setIsExpert(String arg0) throws RemoteException
    {
        call(238, new Object[] { arg0 }, -2698669538486997858L);
    }

    public void setIsExpert(String arg0, int arg1) throws RemoteException
    {
        // The String and the int go into the array in that order for slot 239.
        call(239, new Object[] { arg0, arg1 }, -124366565452428848L);
    }

    public void setIsExpertState(int arg0) throws RemoteException
    {
        // The State setter takes a single int in slot 240 and is a separate round trip from the
        // value setters above.
        call(240, new Object[] { arg0 }, -3586752768971569307L);
    }

    public void setIsLinked(int arg0) throws RemoteException
    {
        call(241, new Object[] { arg0 }, -7049209364311870471L);
    }

    public void setIsLinked(int arg0, int arg1) throws RemoteException
    {
        call(242, new Object[] { arg0, arg1 }, 8733446412972926073L);
    }

    public void setIsLinked(String arg0) throws RemoteException
    {
        call(243, new Object[] { arg0 }, 7280696266371837432L);
    }

    public void setIsLinked(String arg0, int arg1) throws RemoteException
    {
        call(244, new Object[] { arg0, arg1 }, 6095344439247113003L);
    }

    public void setIsLinkedState(int arg0) throws RemoteException
    {
        call(245, new Object[] { arg0 }, -3888590303191515890L);
    }

    public void setIsRequired(int arg0) throws RemoteException
    {
        call(246, new Object[] { arg0 }, 4629223520588616530L);
    }

    public void setIsRequired(int arg0, int arg1) throws RemoteException
    {
        call(247, new Object[] { arg0, arg1 }, -660315853173488396L);
    }

    public void setIsRequired(String arg0) throws RemoteException
    {
        call(248, new Object[] { arg0 }, -9149082415021892693L);
    }

    public void setIsRequired(String arg0, int arg1) throws RemoteException
    {
        call(249, new Object[] { arg0, arg1 }, 6586436986426536081L);
    }

    public void setIsRequiredState(int arg0) throws RemoteException
    {
        call(250, new Object[] { arg0 }, -3985702864150484418L);
    }

    public void setIsUpdateable(int arg0) throws RemoteException
    {
        call(251, new Object[] { arg0 }, -8594789704896053742L);
    }

    public void setIsUpdateable(int arg0, int arg1) throws RemoteException
    {
        call(252, new Object[] { arg0, arg1 }, -5568441026764096304L);
    }

    public void setIsUpdateable(String arg0) throws RemoteException
    {
        call(253, new Object[] { arg0 }, -5057339457127367895L);
    }

    public void setIsUpdateable(String arg0, int arg1) throws RemoteException
    {
        call(254, new Object[] { arg0, arg1 }, 8901043330229390850L);
    }

    public void setIsUpdateableState(int arg0) throws RemoteException
    {
        call(255, new Object[] { arg0 }, -5522282028895027230L);
    }

    public void setIsVisible(int arg0) throws RemoteException
    {
        call(256, new Object[] { arg0 }, 4224101252662564325L);
    }

    public void setIsVisible(int arg0, int arg1) throws RemoteException
    {
        call(257, new Object[] { arg0, arg1 }, -1157700527623682236L);
    }

    public void setIsVisible(String arg0) throws RemoteException
    {
        call(258, new Object[] { arg0 }, 4540398780601224406L);
    }

    public void setIsVisible(String arg0, int arg1) throws RemoteException
    {
        call(259, new Object[] { arg0, arg1 }, 1629436390099674745L);
    }

    public void setIsVisibleState(int arg0) throws RemoteException
    {
        call(260, new Object[] { arg0 }, 3031627198512677309L);
    }

    public void setKeywords(AssociationList arg0) throws RemoteException
    {
        call(261, new Object[] { arg0 }, 7180085089808463514L);
    }

    public void setKeywords(AssociationList arg0, int arg1) throws RemoteException
    {
        call(262, new Object[] { arg0, arg1 }, 342490035656869793L);
    }

    public void setLocalizedAttributes(AssociationList arg0) throws RemoteException
    {
        call(263, new Object[] { arg0 }, -9205583862241442604L);
    }

    public void setLocalizedAttributes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(264, new Object[] { arg0, arg1 }, 6883451630008771710L);
    }

    public void setLockedBy(String arg0) throws RemoteException
    {
        call(265, new Object[] { arg0 }, 1710636636555670343L);
    }

    public void setLockedBy(String arg0, int arg1) throws RemoteException
    {
        call(266, new Object[] { arg0, arg1 }, -6749904415179095945L);
    }

    public void setLockedByState(int arg0) throws RemoteException
    {
        call(267, new Object[] { arg0 }, 7995803699643248663L);
    }

    public void setMdObjectAssociation(AssociationList arg0) throws RemoteException
    {
        call(268, new Object[] { arg0 }, 2100632371983928124L);
    }

    public void setMetadataCreated(String arg0) throws RemoteException
    {
        call(269, new Object[] { arg0 }, -4003249916051804578L);
    }

    public void setMetadataCreated(String arg0, int arg1) throws RemoteException
    {
        call(270, new Object[] { arg0, arg1 }, 1772433398526984148L);
    }

    public void setMetadataCreatedState(int arg0) throws RemoteException
    {
        call(271, new Object[] { arg0 }, -301080107281414592L);
    }

    public void setMetadataUpdated(String arg0) throws RemoteException
    {
        call(272, new Object[] { arg0 }, 2807225722906535807L);
    }

    public void setMetadataUpdated(String arg0, int arg1) throws RemoteException
    {
        call(273, new Object[] { arg0, arg1 }, 6405714252253613342L);
    }

    public void setMetadataUpdatedState(int arg0) throws RemoteException
    {
        call(274, new Object[] { arg0 }, 5192706451433099556L);
    }

    public void setName(String arg0) throws RemoteException
    {
        call(275, new Object[] { arg0 }, 1344297395548290975L);
    }

    public void setName(String arg0, int arg1) throws RemoteException
    {
        call(276, new Object[] { arg0, arg1 }, -2345526860782089268L);
    }

    public void setNameState(int arg0) throws RemoteException
    {
        call(277, new Object[] { arg0 }, 8108437519974794226L);
    }

    public void setNotes(AssociationList arg0) throws RemoteException
    {
        call(278, new Object[] { arg0 }, -8331453867381496697L);
    }

    public void setNotes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(279, new Object[] { arg0, arg1 }, 7178016257753539703L);
    }

    public void setObjectStore(MdStore arg0) throws RemoteException
    {
        // The MdStore argument is marshalled to the server; what the server then holds depends on
        // whether that store is a remote object.
        call(280, new Object[] { arg0 }, 3311404699003615018L);
    }

    public void setOwningType(PropertyType arg0) throws RemoteException
    {
        call(281, new Object[] { arg0 }, 3638924392432149236L);
    }

    public void setOwningTypes(AssociationList arg0) throws RemoteException
    {
        call(282, new Object[] { arg0 }, 1152218765736906802L);
    }

    public void setOwningTypes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(283, new Object[] { arg0, arg1 }, 8438374549649934466L);
    }

    public void setPrimaryPropertyGroup(PropertyGroup arg0) throws RemoteException
    {
        call(284, new Object[] { arg0 }, 6262399857691529958L);
    }

    public void setPrimaryPropertyGroups(AssociationList arg0) throws RemoteException
    {
        call(285, new Object[] { arg0 }, -1523979222235384L);
    }

    public void setPrimaryPropertyGroups(AssociationList arg0, int arg1) throws RemoteException
    {
        call(286, new Object[] { arg0, arg1 }, -7969954123176727055L);
    }

    public void setPrompts(AssociationList arg0) throws RemoteException
    {
        call(287, new Object[] { arg0 }, 127493850247618367L);
    }

    public void setPrompts(AssociationList arg0, int arg1) throws RemoteException
    {
        call(288, new Object[] { arg0, arg1 }, -616163719627535265L);
    }

    public void setProperties(AssociationList arg0) throws RemoteException
    {
        call(289, new Object[] { arg0 }, -362640874042490929L);
    }

    public void setProperties(AssociationList arg0, int arg1) throws RemoteException
    {
        call(290, new Object[] { arg0, arg1 }, 1929560088065371716L);
    }

    public void setPropertyName(String arg0) throws RemoteException
    {
        call(291, new Object[] { arg0 }, -3575634665656276826L);
    }

    public void setPropertyName(String arg0, int arg1) throws RemoteException
    {
        call(292, new Object[] { arg0, arg1 }, -523364002350133926L);
    }

    public void setPropertyNameState(int arg0) throws RemoteException
    {
        call(293, new Object[] { arg0 }, -3911919741416021970L);
    }

    public void setPropertyRole(String arg0) throws RemoteException
    {
        call(294, new Object[] { arg0 }, 1226678727565362977L);
    }

    public void setPropertyRole(String arg0, int arg1) throws RemoteException
    {
        call(295, new Object[] { arg0, arg1 }, 4042004364423167869L);
    }

    public void setPropertyRoleState(int arg0) throws RemoteException
    {
        call(296, new Object[] { arg0 }, -6160903633295444184L);
    }

    public void setPropertySets(AssociationList arg0) throws RemoteException
    {
        call(297, new Object[] { arg0 }, -973330729192978523L);
    }

    public void setPropertySets(AssociationList arg0, int arg1) throws RemoteException
    {
        call(298, new Object[] { arg0, arg1 }, -570431686440174929L);
    }

    public void setReferencedObjects(AssociationList arg0) throws RemoteException
    {
        call(299, new Object[] { arg0 }, 3997097640690964184L);
    }

    public void setReferencedObjects(AssociationList arg0, int arg1) throws RemoteException
    {
        call(300, new Object[] { arg0, arg1 }, 1398525058357064136L);
    }

    public void setResources(AssociationList arg0) throws RemoteException
    {
        call(301, new Object[] { arg0 }, 8029327521608177033L);
    }

    public void setResources(AssociationList arg0, int arg1) throws RemoteException
    {
        call(302, new Object[] { arg0, arg1 }, 3784060385981633529L);
    }

    public void setResponsibleParties(AssociationList arg0) throws RemoteException
    {
        call(303, new Object[] { arg0 }, 8228168699108344318L);
    }

    public void setResponsibleParties(AssociationList arg0, int arg1) throws RemoteException
    {
        call(304, new Object[] { arg0, arg1 }, 4786476632099527070L);
    }

    public void setSQLType(int arg0) throws RemoteException
    {
        // Uses slot 305 with an int argument. The String form at 307 is a different remote
        // operation with its own hash.
        call(305, new Object[] { arg0 }, 6470482247882081961L);
    }

    public void setSQLType(int arg0, int arg1) throws RemoteException
    {
        call(306, new Object[] { arg0, arg1 }, -7247339349166092732L);
    }

    public void setSQLType(String arg0) throws RemoteException
    {
        // Sends the SQL type as text through slot 307; the reference marshals it as a String
        // because m[307] declares String.class.
        call(307, new Object[] { arg0 }, -2934458874887922505L);
    }

    public void setSQLType(String arg0, int arg1) throws RemoteException
    {
        call(308, new Object[] { arg0, arg1 }, -6269418320234876472L);
    }

    public void setSQLTypeState(int arg0) throws RemoteException
    {
        call(309, new Object[] { arg0 }, -7231414577406285983L);
    }

    public void setSourceTransformations(AssociationList arg0) throws RemoteException
    {
        call(310, new Object[] { arg0 }, -5625938866664238496L);
    }

    public void setSourceTransformations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(311, new Object[] { arg0, arg1 }, 5232908569932378385L);
    }

    public void setSpecSourceTransformations(AssociationList arg0) throws RemoteException
    {
        call(312, new Object[] { arg0 }, 2206749168248667158L);
    }

    public void setSpecSourceTransformations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(313, new Object[] { arg0, arg1 }, -7162989283370880043L);
    }

    public void setSpecTargetTransformations(AssociationList arg0) throws RemoteException
    {
        call(314, new Object[] { arg0 }, -2412451666050329640L);
    }

    public void setSpecTargetTransformations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(315, new Object[] { arg0, arg1 }, -6209856875927644702L);
    }

    public void setState(int arg0) throws RemoteException
    {
        call(316, new Object[] { arg0 }, -2106430383632207935L);
    }

    public void setStoredConfiguration(Text arg0) throws RemoteException
    {
        // The Text argument fills a one-element array for slot 317, matching the Text that
        // getStoredConfiguration returns.
        call(317, new Object[] { arg0 }, -1465778046710102303L);
    }

    public void setStoredConfigurations(AssociationList arg0) throws RemoteException
    {
        call(318, new Object[] { arg0 }, 6080025920818107233L);
    }

    public void setStoredConfigurations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(319, new Object[] { arg0, arg1 }, -184540099430503370L);
    }

    public void setTSObjectNamespace(TSNamespace arg0) throws RemoteException
    {
        call(320, new Object[] { arg0 }, 983578332446910810L);
    }

    public void setTSObjectNamespaces(AssociationList arg0) throws RemoteException
    {
        call(321, new Object[] { arg0 }, 7911190272084830858L);
    }

    public void setTSObjectNamespaces(AssociationList arg0, int arg1) throws RemoteException
    {
        call(322, new Object[] { arg0, arg1 }, 2643187450635636824L);
    }

    public void setTargetTransformations(AssociationList arg0) throws RemoteException
    {
        call(323, new Object[] { arg0 }, -829066084718921747L);
    }

    public void setTargetTransformations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(324, new Object[] { arg0, arg1 }, -4518509018734931376L);
    }

    public void setTimestamps(AssociationList arg0) throws RemoteException
    {
        call(325, new Object[] { arg0 }, 8899481250732996073L);
    }

    public void setTimestamps(AssociationList arg0, int arg1) throws RemoteException
    {
        call(326, new Object[] { arg0, arg1 }, 5600515864659724166L);
    }

    public void setTrees(AssociationList arg0) throws RemoteException
    {
        call(327, new Object[] { arg0 }, 3939132309945901008L);
    }

    public void setTrees(AssociationList arg0, int arg1) throws RemoteException
    {
        call(328, new Object[] { arg0, arg1 }, 1798035985118520422L);
    }

    public void setUsageVersion(double arg0) throws RemoteException
    {
        // The double is boxed into a Double in the array and sent as a primitive double, because
        // m[329] declares double.class.
        call(329, new Object[] { arg0 }, -9082102959162874544L);
    }

    public void setUsageVersion(double arg0, int arg1) throws RemoteException
    {
        call(330, new Object[] { arg0, arg1 }, -5043798875789585364L);
    }

    public void setUsageVersion(String arg0) throws RemoteException
    {
        // The String form in slot 331 is an operation separate from the double form; the
        // compile-time type of the argument picks the method.
        call(331, new Object[] { arg0 }, 6522391620668245443L);
    }

    public void setUsageVersion(String arg0, int arg1) throws RemoteException
    {
        call(332, new Object[] { arg0, arg1 }, -8691607844179409681L);
    }

    public void setUsageVersionState(int arg0) throws RemoteException
    {
        call(333, new Object[] { arg0 }, 6056920294497151972L);
    }

    public void setUseValueOnly(int arg0) throws RemoteException
    {
        call(334, new Object[] { arg0 }, -2002556433139893101L);
    }

    public void setUseValueOnly(int arg0, int arg1) throws RemoteException
    {
        call(335, new Object[] { arg0, arg1 }, -1196236009494710208L);
    }

    public void setUseValueOnly(String arg0) throws RemoteException
    {
        call(336, new Object[] { arg0 }, -4228771583248368699L);
    }

    public void setUseValueOnly(String arg0, int arg1) throws RemoteException
    {
        call(337, new Object[] { arg0, arg1 }, -4751932150622436422L);
    }

    public void setUseValueOnlyState(int arg0) throws RemoteException
    {
        call(338, new Object[] { arg0 }, -5398663976100087456L);
    }

    public void setUsedByPrototypes(AssociationList arg0) throws RemoteException
    {
        call(339, new Object[] { arg0 }, -1841587141266504866L);
    }

    public void setUsedByPrototypes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(340, new Object[] { arg0, arg1 }, 7531322556417343930L);
    }

    public void setUsingPrototype(Root arg0) throws RemoteException
    {
        // The Root argument goes into slot 341, the singular form, which takes no int.
        call(341, new Object[] { arg0 }, 7506354518327644790L);
    }

    public void setUsingPrototypes(AssociationList arg0) throws RemoteException
    {
        call(342, new Object[] { arg0 }, 6499620226238016207L);
    }

    public void setUsingPrototypes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(343, new Object[] { arg0, arg1 }, 5243296524409032258L);
    }

    public void setValidators(AssociationList arg0) throws RemoteException
    {
        call(344, new Object[] { arg0 }, 234645032062816021L);
    }

    public void setValidators(AssociationList arg0, int arg1) throws RemoteException
    {
        call(345, new Object[] { arg0, arg1 }, -5022387188994391224L);
    }

    public void setVariables(AssociationList arg0) throws RemoteException
    {
        call(346, new Object[] { arg0 }, 2419194350124140936L);
    }

    public void setVariables(AssociationList arg0, int arg1) throws RemoteException
    {
        call(347, new Object[] { arg0, arg1 }, 5889458433559093717L);
    }

    public void updateAssnsIds(String arg0, String arg1) throws RemoteException
    {
        // Both Strings go into the array in parameter order, and the void result is discarded.
        call(348, new Object[] { arg0, arg1 }, -8346207150197553099L);
    }

    public void updateMetadataAll() throws MdException, RemoteException
    {
        // Declares MdException, so it uses callMd; its void result is discarded like the other
        // void operations.
        callMd(349, null, -1876142820724600706L);
    }
}
