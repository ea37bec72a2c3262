/*
 * Gives a client a typed handle on a remote subscriber metadata object. Each forwarding method
 * boxes its arguments into an Object array, or passes null when it has none, and hands a fixed
 * slot index and long hash to call or callMd. Those helpers send the index's Method from the
 * shared table through the RemoteRef given to the constructor. The reply comes back as an Object
 * that the method casts or unboxes to its declared type. Methods that declare MdException go
 * through callMd so that exception reaches the caller; the rest use call. The Method table, filled
 * once at class initialization, is the only shared state, and the stub imposes no order on calls.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.Email;
import com.ralnoro.metadata.remote.ITSubscriber;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Person;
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
 * Client-side proxy for a remote ITSubscriber object, as RMI uses it when ITSubscriberImpl objects are
 * exported: every method is forwarded through the inherited RemoteRef with its Method and the
 * method hash of the RMI protocol; nothing is done locally. It implements every interface of the
 * type, so callers can cast it to any of them.
 */
public final class ITSubscriberImpl_Stub extends RemoteStub
    implements ITSubscriber, PrimaryType, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase
{
    /**
     * RemoteStub is serializable through RemoteObject, and stubs travel between JVMs by
     * serialization. The sending and receiving sides must agree on this value, or deserializing
     * the stub fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;

    /**
     * Indexed by slot number: position i must hold the Method whose hash is passed alongside index
     * i in the forwarding methods, because invoke receives both together. The 271 slots cover
     * indices 0 through 270, so a new remote method needs a larger array and an unused index.
     */
    private static final Method[] m = new Method[271];

    /**
     * Runs once when the class is initialized. Every instance then reads the same filled table,
     * and nothing writes to it afterwards, so concurrent calls on one or many stubs only read
     * shared entries.
     */
    static
    {
        // getMethod matches the exact name and declared parameter types on the interface named in
        // each line. A changed signature in any of those interfaces makes its lookup throw, which
        // stops the whole class from initializing.
        try {
            // Slots follow the character order of method names, with capitals before lowercase,
            // for example getCMetadataType at 26 ahead of getChangeList at 27. Overloads sit next
            // to each other in order of parameter count, and the forwarding methods below use the
            // same sequence.
            m[0] = MdObjectBase.class.getMethod("addElementToChangeList", CMetadata.class);
            m[1] = MdObjectBaseUtil.class.getMethod("addMdObjectListener", MdObjectListener.class);
            m[2] = MdObjectBase.class.getMethod("clearChangeList");
            m[3] = MdObjectBaseXML.class.getMethod("closeUpdateMetadataXML", String.class, String.class);
            m[4] = MdObjectBaseXML.class.getMethod("createEmptyXML");
            m[5] = MdObjectBaseXML.class.getMethod("createObjectRefreshXML", CMetadata.class, boolean.class, boolean.class);
            m[6] = MdObjectBaseXML.class.getMethod("createObjectXML", CMetadata.class);
            // Overloads get separate slots and hashes: createObjectXML(CMetadata) is 6 and
            // createObjectXML(CMetadata, boolean) is 7. The Java compiler picks the public method,
            // and so the slot, from the argument types at the call site.
            m[7] = MdObjectBaseXML.class.getMethod("createObjectXML", CMetadata.class, boolean.class);
            m[8] = MdObjectBaseXML.class.getMethod("createUpdateAssociationXML");
            // The parameter classes must be exactly CMetadata then StringBuffer, as declared,
            // because getMethod does not match subtypes, supertypes or a different order.
            m[9] = MdObjectBaseXML.class.getMethod("createUpdateAssociationXML", CMetadata.class, StringBuffer.class);
            m[10] = MdObjectBaseXML.class.getMethod("createUpdateSimpleXML");
            m[11] = MdObjectBaseUtil.class.getMethod("delete");
            m[12] = MdObjectBaseUtil.class.getMethod("dispose");
            m[13] = MdObjectBaseXML.class.getMethod("doCreateUpdateXML", CMetadata.class);
            m[14] = MdObjectBaseUtil.class.getMethod("fireMdObjectModified", MdEvent.class);
            // Looked up on Root rather than on ITSubscriber. The Method object therefore records
            // Root as its declaring class, and invoke marshals against that signature.
            m[15] = Root.class.getMethod("getAccessControls");
            m[16] = Root.class.getMethod("getAccessControls", boolean.class);
            m[17] = MdObjectBaseUtil.class.getMethod("getAssociatedObjects", String.class);
            m[18] = MdObjectBaseUtil.class.getMethod("getAssociatedObjects", String.class, String.class);
            // boolean.class, not Boolean.class, because the interface declares a primitive.
            // Passing the wrapper class to getMethod would find no method and abort class
            // initialization.
            m[19] = MdObjectBaseUtil.class.getMethod("getAssociatedObjects", String.class, String.class, boolean.class, String.class, CMetadata.class);
            m[20] = MdObjectBaseUtil.class.getMethod("getAssociationNames");
            m[21] = MdObjectBaseUtil.class.getMethod("getAssocs");
            m[22] = MdObjectBaseUtil.class.getMethod("getAssocsWA");
            m[23] = MdObjectBaseUtil.class.getMethod("getAttributeNames");
            m[24] = MdObjectBaseUtil.class.getMethod("getAttrs");
            m[25] = MdObjectBaseUtil.class.getMethod("getAttrsStates");
            m[26] = MdObjectBase.class.getMethod("getCMetadataType");
            m[27] = MdObjectBase.class.getMethod("getChangeList");
            m[28] = MdObjectBaseUtil.class.getMethod("getChangeManagementState");
            m[29] = Root.class.getMethod("getChangeState");
            m[30] = Root.class.getMethod("getChangeStateMaxLength");
            m[31] = Root.class.getMethod("getChangeStateState");
            m[32] = Root.class.getMethod("getChanges");
            m[33] = Root.class.getMethod("getChanges", boolean.class);
            m[34] = MdObjectBaseUtil.class.getMethod("getChgMgtExternalIdentityImportType");
            m[35] = MdObjectBaseUtil.class.getMethod("getClientSideOnlyObject");
            m[36] = ITSubscriber.class.getMethod("getContentDestination");
            m[37] = ITSubscriber.class.getMethod("getContentDestinations");
            m[38] = ITSubscriber.class.getMethod("getContentDestinations", boolean.class);
            m[39] = Root.class.getMethod("getCustomAssociations");
            m[40] = Root.class.getMethod("getCustomAssociations", boolean.class);
            m[41] = ITSubscriber.class.getMethod("getDeliveryTransport");
            m[42] = ITSubscriber.class.getMethod("getDeliveryTransportMaxLength");
            m[43] = ITSubscriber.class.getMethod("getDeliveryTransportState");
            m[44] = MdObjectBase.class.getMethod("getDesc");
            m[45] = MdObjectBase.class.getMethod("getDescMaxLength");
            m[46] = MdObjectBase.class.getMethod("getDescState");
            m[47] = Root.class.getMethod("getDocuments");
            m[48] = Root.class.getMethod("getDocuments", boolean.class);
            m[49] = Root.class.getMethod("getExtensions");
            m[50] = Root.class.getMethod("getExtensions", boolean.class);
            m[51] = Root.class.getMethod("getExternalIdentities");
            m[52] = Root.class.getMethod("getExternalIdentities", boolean.class);
            m[53] = MdObjectBase.class.getMethod("getFQID");
            m[54] = Root.class.getMethod("getGroups");
            m[55] = Root.class.getMethod("getGroups", boolean.class);
            m[56] = MdObjectBase.class.getMethod("getId");
            m[57] = MdObjectBase.class.getMethod("getIdState");
            m[58] = Root.class.getMethod("getImplementors");
            m[59] = Root.class.getMethod("getImplementors", boolean.class);
            m[60] = Root.class.getMethod("getKeywords");
            m[61] = Root.class.getMethod("getKeywords", boolean.class);
            m[62] = Root.class.getMethod("getLocalizedAttributes");
            m[63] = Root.class.getMethod("getLocalizedAttributes", boolean.class);
            m[64] = Root.class.getMethod("getLockedBy");
            m[65] = Root.class.getMethod("getLockedByMaxLength");
            m[66] = Root.class.getMethod("getLockedByState");
            m[67] = MdObjectBaseUtil.class.getMethod("getMdObjectAssociation", String.class);
            m[68] = MdObjectBase.class.getMethod("getMetadataCreated");
            m[69] = MdObjectBase.class.getMethod("getMetadataCreatedState");
            m[70] = MdObjectBase.class.getMethod("getMetadataUpdated");
            m[71] = MdObjectBase.class.getMethod("getMetadataUpdatedState");
            m[72] = MdObjectBase.class.getMethod("getName");
            m[73] = MdObjectBase.class.getMethod("getNameMaxLength");
            m[74] = MdObjectBase.class.getMethod("getNameState");
            m[75] = Root.class.getMethod("getNotes");
            m[76] = Root.class.getMethod("getNotes", boolean.class);
            m[77] = MdObjectBase.class.getMethod("getObjectStore");
            m[78] = MdObjectBaseUtil.class.getMethod("getPopulatedAssocs");
            m[79] = MdObjectBase.class.getMethod("getPredAssociations");
            m[80] = Root.class.getMethod("getPrimaryPropertyGroup");
            m[81] = Root.class.getMethod("getPrimaryPropertyGroups");
            m[82] = Root.class.getMethod("getPrimaryPropertyGroups", boolean.class);
            m[83] = ITSubscriber.class.getMethod("getProfileOwner");
            m[84] = ITSubscriber.class.getMethod("getProfileOwners");
            m[85] = ITSubscriber.class.getMethod("getProfileOwners", boolean.class);
            m[86] = Root.class.getMethod("getPrompts");
            m[87] = Root.class.getMethod("getPrompts", boolean.class);
            m[88] = Root.class.getMethod("getProperties");
            m[89] = Root.class.getMethod("getProperties", boolean.class);
            m[90] = Root.class.getMethod("getPropertySets");
            m[91] = Root.class.getMethod("getPropertySets", boolean.class);
            m[92] = PrimaryType.class.getMethod("getPublicType");
            m[93] = PrimaryType.class.getMethod("getPublicTypeMaxLength");
            m[94] = PrimaryType.class.getMethod("getPublicTypeState");
            m[95] = ITSubscriber.class.getMethod("getQueueName");
            m[96] = ITSubscriber.class.getMethod("getQueueNameMaxLength");
            m[97] = ITSubscriber.class.getMethod("getQueueNameState");
            m[98] = Root.class.getMethod("getReferencedObjects");
            m[99] = Root.class.getMethod("getReferencedObjects", boolean.class);
            m[100] = MdObjectBase.class.getMethod("getRepositoryID");
            m[101] = MdObjectBase.class.getMethod("getRequiredAssociations");
            m[102] = Root.class.getMethod("getResponsibleParties");
            m[103] = Root.class.getMethod("getResponsibleParties", boolean.class);
            m[104] = Root.class.getMethod("getSourceTransformations");
            m[105] = Root.class.getMethod("getSourceTransformations", boolean.class);
            m[106] = Root.class.getMethod("getSpecSourceTransformations");
            // Map.class is the raw interface type, so any Map implementation the caller passes
            // matches this signature at compile time. At run time the argument must still be
            // serializable to be sent.
            m[107] = Root.class.getMethod("getSpecSourceTransformations", boolean.class);
            m[108] = Root.class.getMethod("getSpecTargetTransformations");
            m[109] = Root.class.getMethod("getSpecTargetTransformations", boolean.class);
            m[110] = MdObjectBase.class.getMethod("getState");
            m[111] = ITSubscriber.class.getMethod("getSubscribedChannels");
            m[112] = ITSubscriber.class.getMethod("getSubscribedChannels", boolean.class);
            m[113] = ITSubscriber.class.getMethod("getSubscriberEmail");
            m[114] = ITSubscriber.class.getMethod("getSubscriberEmails");
            m[115] = ITSubscriber.class.getMethod("getSubscriberEmails", boolean.class);
            m[116] = Root.class.getMethod("getTSObjectNamespace");
            m[117] = Root.class.getMethod("getTSObjectNamespaces");
            m[118] = Root.class.getMethod("getTSObjectNamespaces", boolean.class);
            m[119] = Root.class.getMethod("getTargetTransformations");
            m[120] = Root.class.getMethod("getTargetTransformations", boolean.class);
            m[121] = Root.class.getMethod("getTimestamps");
            m[122] = Root.class.getMethod("getTimestamps", boolean.class);
            m[123] = Root.class.getMethod("getTrees");
            m[124] = Root.class.getMethod("getTrees", boolean.class);
            m[125] = ITSubscriber.class.getMethod("getURL");
            m[126] = ITSubscriber.class.getMethod("getURLMaxLength");
            m[127] = ITSubscriber.class.getMethod("getURLState");
            m[128] = MdObjectBaseXML.class.getMethod("getUpdateSimpleSubstring");
            m[129] = MdObjectBaseUtil.class.getMethod("getUpdatedAttrs");
            m[130] = Root.class.getMethod("getUsageVersion");
            m[131] = Root.class.getMethod("getUsageVersionState");
            m[132] = Root.class.getMethod("getUsedByPrototypes");
            m[133] = Root.class.getMethod("getUsedByPrototypes", boolean.class);
            m[134] = Root.class.getMethod("getUsingPrototype");
            m[135] = Root.class.getMethod("getUsingPrototypes");
            m[136] = Root.class.getMethod("getUsingPrototypes", boolean.class);
            m[137] = Root.class.getMethod("getVariables");
            m[138] = Root.class.getMethod("getVariables", boolean.class);
            m[139] = MdObjectBaseUtil.class.getMethod("getViewList");
            m[140] = ITSubscriber.class.getMethod("initializePredObjects");
            m[141] = ITSubscriber.class.getMethod("initializeRequiredObjects");
            m[142] = MdObjectBase.class.getMethod("isAssociationRequired", String.class);
            m[143] = MdObjectBaseUtil.class.getMethod("isCheckedOut");
            m[144] = MdObjectBaseUtil.class.getMethod("isLocked");
            m[145] = MdObjectBase.class.getMethod("isNewObject");
            m[146] = MdObjectBase.class.getMethod("isPredAssociation", String.class);
            m[147] = MdObjectBaseUtil.class.getMethod("objectModified");
            m[148] = MdObjectBase.class.getMethod("removeElementFromChangeList", CMetadata.class);
            m[149] = MdObjectBaseUtil.class.getMethod("removeMdObjectListener", MdObjectListener.class);
            m[150] = MdObjectBase.class.getMethod("resetObject");
            m[151] = MdObjectBase.class.getMethod("resetState", int.class);
            m[152] = MdObjectBase.class.getMethod("resetStates");
            m[153] = Root.class.getMethod("setAccessControls", AssociationList.class);
            m[154] = Root.class.getMethod("setAccessControls", AssociationList.class, int.class);
            m[155] = MdObjectBaseUtil.class.getMethod("setAttrs", Map.class);
            m[156] = MdObjectBase.class.getMethod("setCMetadataType", String.class);
            m[157] = MdObjectBaseUtil.class.getMethod("setChangeManagementTargetRepository", String.class);
            m[158] = Root.class.getMethod("setChangeState", String.class);
            m[159] = Root.class.getMethod("setChangeState", String.class, int.class);
            m[160] = Root.class.getMethod("setChangeStateState", int.class);
            m[161] = Root.class.getMethod("setChanges", AssociationList.class);
            m[162] = Root.class.getMethod("setChanges", AssociationList.class, int.class);
            m[163] = MdObjectBaseUtil.class.getMethod("setChgMgtExternalIdentityImportType", int.class);
            // The second parameter is int.class. The forwarding method boxes its int into an
            // Integer for the argument array, and invoke writes it back as a primitive int per
            // this Method.
            m[164] = MdObjectBaseUtil.class.getMethod("setClientSideOnlyObject", Object.class);
            m[165] = ITSubscriber.class.getMethod("setContentDestination", Directory.class);
            m[166] = ITSubscriber.class.getMethod("setContentDestinations", AssociationList.class);
            m[167] = ITSubscriber.class.getMethod("setContentDestinations", AssociationList.class, int.class);
            m[168] = Root.class.getMethod("setCustomAssociations", AssociationList.class);
            m[169] = Root.class.getMethod("setCustomAssociations", AssociationList.class, int.class);
            m[170] = ITSubscriber.class.getMethod("setDeliveryTransport", String.class);
            m[171] = ITSubscriber.class.getMethod("setDeliveryTransport", String.class, int.class);
            m[172] = ITSubscriber.class.getMethod("setDeliveryTransportState", int.class);
            m[173] = MdObjectBase.class.getMethod("setDesc", String.class);
            m[174] = MdObjectBase.class.getMethod("setDesc", String.class, int.class);
            m[175] = MdObjectBase.class.getMethod("setDescState", int.class);
            m[176] = Root.class.getMethod("setDocuments", AssociationList.class);
            m[177] = Root.class.getMethod("setDocuments", AssociationList.class, int.class);
            m[178] = Root.class.getMethod("setExtensions", AssociationList.class);
            m[179] = Root.class.getMethod("setExtensions", AssociationList.class, int.class);
            m[180] = Root.class.getMethod("setExternalIdentities", AssociationList.class);
            m[181] = Root.class.getMethod("setExternalIdentities", AssociationList.class, int.class);
            m[182] = MdObjectBase.class.getMethod("setFQID", String.class);
            m[183] = MdObjectBase.class.getMethod("setFQID", String.class, int.class);
            m[184] = Root.class.getMethod("setGroups", AssociationList.class);
            m[185] = Root.class.getMethod("setGroups", AssociationList.class, int.class);
            m[186] = MdObjectBase.class.getMethod("setId", String.class);
            m[187] = MdObjectBase.class.getMethod("setId", String.class, int.class);
            m[188] = MdObjectBase.class.getMethod("setIdState", int.class);
            m[189] = Root.class.getMethod("setImplementors", AssociationList.class);
            m[190] = Root.class.getMethod("setImplementors", AssociationList.class, int.class);
            m[191] = Root.class.getMethod("setKeywords", AssociationList.class);
            m[192] = Root.class.getMethod("setKeywords", AssociationList.class, int.class);
            m[193] = Root.class.getMethod("setLocalizedAttributes", AssociationList.class);
            m[194] = Root.class.getMethod("setLocalizedAttributes", AssociationList.class, int.class);
            m[195] = Root.class.getMethod("setLockedBy", String.class);
            m[196] = Root.class.getMethod("setLockedBy", String.class, int.class);
            m[197] = Root.class.getMethod("setLockedByState", int.class);
            m[198] = MdObjectBaseUtil.class.getMethod("setMdObjectAssociation", AssociationList.class);
            m[199] = MdObjectBase.class.getMethod("setMetadataCreated", String.class);
            m[200] = MdObjectBase.class.getMethod("setMetadataCreated", String.class, int.class);
            m[201] = MdObjectBase.class.getMethod("setMetadataCreatedState", int.class);
            m[202] = MdObjectBase.class.getMethod("setMetadataUpdated", String.class);
            m[203] = MdObjectBase.class.getMethod("setMetadataUpdated", String.class, int.class);
            m[204] = MdObjectBase.class.getMethod("setMetadataUpdatedState", int.class);
            m[205] = MdObjectBase.class.getMethod("setName", String.class);
            m[206] = MdObjectBase.class.getMethod("setName", String.class, int.class);
            m[207] = MdObjectBase.class.getMethod("setNameState", int.class);
            m[208] = Root.class.getMethod("setNotes", AssociationList.class);
            // setUsageVersion has four overloads, taking a double or a String, each with or
            // without a trailing int. They occupy slots 257 to 260, and each sends its own hash,
            // so the server can tell them apart despite the shared name.
            m[209] = Root.class.getMethod("setNotes", AssociationList.class, int.class);
            m[210] = MdObjectBase.class.getMethod("setObjectStore", MdStore.class);
            m[211] = Root.class.getMethod("setPrimaryPropertyGroup", PropertyGroup.class);
            m[212] = Root.class.getMethod("setPrimaryPropertyGroups", AssociationList.class);
            m[213] = Root.class.getMethod("setPrimaryPropertyGroups", AssociationList.class, int.class);
            m[214] = ITSubscriber.class.getMethod("setProfileOwner", Person.class);
            m[215] = ITSubscriber.class.getMethod("setProfileOwners", AssociationList.class);
            // The parameter type is Root itself, one of the interfaces this stub implements.
            // Another stub of this class can therefore be passed as the argument.
            m[216] = ITSubscriber.class.getMethod("setProfileOwners", AssociationList.class, int.class);
            m[217] = Root.class.getMethod("setPrompts", AssociationList.class);
            m[218] = Root.class.getMethod("setPrompts", AssociationList.class, int.class);
            m[219] = Root.class.getMethod("setProperties", AssociationList.class);
            m[220] = Root.class.getMethod("setProperties", AssociationList.class, int.class);
            m[221] = Root.class.getMethod("setPropertySets", AssociationList.class);
            // Final slot. Index 270 is the array length minus one, so an entry past this one would
            // overflow the array with ArrayIndexOutOfBoundsException during class initialization.
            m[222] = Root.class.getMethod("setPropertySets", AssociationList.class, int.class);
            m[223] = PrimaryType.class.getMethod("setPublicType", String.class);
            m[224] = PrimaryType.class.getMethod("setPublicType", String.class, int.class);
            m[225] = PrimaryType.class.getMethod("setPublicTypeState", int.class);
            m[226] = ITSubscriber.class.getMethod("setQueueName", String.class);
            m[227] = ITSubscriber.class.getMethod("setQueueName", String.class, int.class);
            m[228] = ITSubscriber.class.getMethod("setQueueNameState", int.class);
            m[229] = Root.class.getMethod("setReferencedObjects", AssociationList.class);
            m[230] = Root.class.getMethod("setReferencedObjects", AssociationList.class, int.class);
            m[231] = Root.class.getMethod("setResponsibleParties", AssociationList.class);
            m[232] = Root.class.getMethod("setResponsibleParties", AssociationList.class, int.class);
            m[233] = Root.class.getMethod("setSourceTransformations", AssociationList.class);
            m[234] = Root.class.getMethod("setSourceTransformations", AssociationList.class, int.class);
            m[235] = Root.class.getMethod("setSpecSourceTransformations", AssociationList.class);
            m[236] = Root.class.getMethod("setSpecSourceTransformations", AssociationList.class, int.class);
            m[237] = Root.class.getMethod("setSpecTargetTransformations", AssociationList.class);
            m[238] = Root.class.getMethod("setSpecTargetTransformations", AssociationList.class, int.class);
            m[239] = MdObjectBase.class.getMethod("setState", int.class);
            m[240] = ITSubscriber.class.getMethod("setSubscribedChannels", AssociationList.class);
            m[241] = ITSubscriber.class.getMethod("setSubscribedChannels", AssociationList.class, int.class);
            m[242] = ITSubscriber.class.getMethod("setSubscriberEmail", Email.class);
            m[243] = ITSubscriber.class.getMethod("setSubscriberEmails", AssociationList.class);
            m[244] = ITSubscriber.class.getMethod("setSubscriberEmails", AssociationList.class, int.class);
            m[245] = Root.class.getMethod("setTSObjectNamespace", TSNamespace.class);
            m[246] = Root.class.getMethod("setTSObjectNamespaces", AssociationList.class);
            m[247] = Root.class.getMethod("setTSObjectNamespaces", AssociationList.class, int.class);
            m[248] = Root.class.getMethod("setTargetTransformations", AssociationList.class);
            m[249] = Root.class.getMethod("setTargetTransformations", AssociationList.class, int.class);
            m[250] = Root.class.getMethod("setTimestamps", AssociationList.class);
            m[251] = Root.class.getMethod("setTimestamps", AssociationList.class, int.class);
            m[252] = Root.class.getMethod("setTrees", AssociationList.class);
            m[253] = Root.class.getMethod("setTrees", AssociationList.class, int.class);
            m[254] = ITSubscriber.class.getMethod("setURL", String.class);
            m[255] = ITSubscriber.class.getMethod("setURL", String.class, int.class);
            m[256] = ITSubscriber.class.getMethod("setURLState", int.class);
            m[257] = Root.class.getMethod("setUsageVersion", double.class);
            m[258] = Root.class.getMethod("setUsageVersion", double.class, int.class);
            m[259] = Root.class.getMethod("setUsageVersion", String.class);
            m[260] = Root.class.getMethod("setUsageVersion", String.class, int.class);
            m[261] = Root.class.getMethod("setUsageVersionState", int.class);
            m[262] = Root.class.getMethod("setUsedByPrototypes", AssociationList.class);
            m[263] = Root.class.getMethod("setUsedByPrototypes", AssociationList.class, int.class);
            m[264] = Root.class.getMethod("setUsingPrototype", Root.class);
            m[265] = Root.class.getMethod("setUsingPrototypes", AssociationList.class);
            m[266] = Root.class.getMethod("setUsingPrototypes", AssociationList.class, int.class);
            m[267] = Root.class.getMethod("setVariables", AssociationList.class);
            m[268] = Root.class.getMethod("setVariables", AssociationList.class, int.class);
            m[269] = MdObjectBaseUtil.class.getMethod("updateAssnsIds", String.class, String.class);
            m[270] = MdObjectBaseXML.class.getMethod("updateMetadataAll");
        }
        catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so the JVM lets it leave the static initializer
            // unwrapped. After that failure, later uses of the class raise NoClassDefFoundError,
            // and no stub of this type can be created.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The RMI runtime builds this stub reflectively through a constructor taking one RemoteRef, so
     * this signature has to stay. The ref identifies the remote object that every forwarded call
     * reaches.
     */
    public ITSubscriberImpl_Stub(RemoteRef ref)
    {
        // RemoteStub keeps the reference in its protected ref field, which call and callMd read.
        // RemoteObject also bases equals and hashCode on it, so two stubs for the same remote
        // object compare equal.
        super(ref);
    }

    /** Forwards call i; a checked exception the method does not declare comes back as UnexpectedException. */
    private Object call(int i, Object[] args, long hash) throws RemoteException
    {
        try {
            // invoke marshals args by position against m[i]'s parameter types and waits for the
            // server's reply. It returns the unmarshalled result, with primitive results boxed, or
            // null for a void method.
            return ref.invoke(this, m[i], args, hash);
        }
        catch (RuntimeException | RemoteException e) {
            // Rethrown unchanged. RemoteException covers transport and marshalling failures, and a
            // RuntimeException thrown by the server method is rethrown here on the client as that
            // same exception type.
            throw e;
        }
        catch (Exception e) {
            // invoke is declared to throw Exception, so any checked exception other than
            // RemoteException lands here. UnexpectedException extends RemoteException, which every
            // forwarding method declares, so callers need no extra catch clause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /** Forwards call i; a checked exception the method does not declare comes back as UnexpectedException. */
    private Object callMd(int i, Object[] args, long hash) throws RemoteException, MdException
    {
        try {
            return ref.invoke(this, m[i], args, hash);
        }
        catch (RuntimeException | RemoteException | MdException e) {
            // MdException passes through unwrapped, so a method declaring it, such as
            // getAccessControls, gives the caller the server's MdException. Routed through call
            // instead, the same exception would arrive wrapped in UnexpectedException.
            throw e;
        }
        catch (Exception e) {
            // For example, if the server raised some other checked exception during getDocuments,
            // the caller receives UnexpectedException with that exception as its cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The CMetadata argument follows normal RMI argument rules. An exported remote object is sent
     * as a stub that refers back to the original; a plain serializable one is sent as a copy the
     * server cannot link to the caller's instance.
     */
    public void addElementToChangeList(CMetadata arg0) throws RemoteException
    {
        call(0, new Object[] { arg0 }, -1990741574426083040L);
    }

    /**
     * For the server to call the listener back on the client, the listener has to be an exported
     * remote object. A non-remote serializable listener is copied into the server, and its
     * callbacks then run in the server's JVM.
     */
    public void addMdObjectListener(MdObjectListener arg0) throws RemoteException
    {
        call(1, new Object[] { arg0 }, -4720786152356348586L);
    }

    public void clearChangeList() throws RemoteException
    {
        // Parameterless methods pass null rather than an empty array. The Method in this slot
        // declares no parameters, so there is nothing to marshal.
        call(2, null, -2024542179687915963L);
    }

    public String closeUpdateMetadataXML(String arg0, String arg1) throws RemoteException
    {
        // The two Strings are placed in declared order. Swapping arg0 and arg1 would still
        // marshal, since both are Strings, but the server would receive the values reversed.
        return (String) call(3, new Object[] { arg0, arg1 }, -4746782254993505076L);
    }

    public String createEmptyXML() throws RemoteException
    {
        // The reply is cast to String. A null reply passes the cast and is returned as null.
        return (String) call(4, null, -4269414655192073366L);
    }

    public String createObjectRefreshXML(CMetadata arg0, boolean arg1, boolean arg2) throws RemoteException
    {
        // arg1 and arg2 are autoboxed to Boolean to fit the Object array. invoke writes them as
        // primitive booleans because the Method's parameter types are boolean.
        return (String) call(5, new Object[] { arg0, arg1, arg2 }, -7721788263493697650L);
    }

    public String createObjectXML(CMetadata arg0) throws RemoteException
    {
        return (String) call(6, new Object[] { arg0 }, -5098081672889794537L);
    }

    public String createObjectXML(CMetadata arg0, boolean arg1) throws RemoteException
    {
        return (String) call(7, new Object[] { arg0, arg1 }, -1151464188506457769L);
    }

    public String createUpdateAssociationXML() throws MdException, RemoteException
    {
        // The first slot routed through callMd, because this method declares MdException. Whether
        // a method uses call or callMd has to follow its declared throws clause, or the exception
        // is either wrapped or not declared.
        return (String) callMd(8, null, 350319765615670359L);
    }

    public String createUpdateAssociationXML(CMetadata arg0, StringBuffer arg1) throws MdException, RemoteException
    {
        // The StringBuffer is serialized, so the server works on a deserialized copy. Anything it
        // appends to the buffer does not reach the caller's buffer; only the returned String
        // carries a result back.
        return (String) callMd(9, new Object[] { arg0, arg1 }, 5880887552887714854L);
    }

    public String createUpdateSimpleXML() throws RemoteException
    {
        // Declares no MdException, so it uses call. Any MdException the server raises for this
        // method reaches the caller inside UnexpectedException.
        return (String) call(10, null, 4091282605462886992L);
    }

    public boolean delete() throws RemoteException
    {
        // The reply arrives as a Boolean and is unboxed. The interface return type is the
        // primitive boolean, so a well-formed reply cannot be null here.
        return ((Boolean) call(11, null, -4453629704624653432L)).booleanValue();
    }

    public void dispose() throws RemoteException
    {
        // The stub keeps no state beyond its ref, so nothing is released locally. The call only
        // tells the remote object, and the stub stays a usable reference afterwards.
        call(12, null, 1608810790517582623L);
    }

    public String doCreateUpdateXML(CMetadata arg0) throws MdException, RemoteException
    {
        return (String) callMd(13, new Object[] { arg0 }, 3549564216385826919L);
    }

    public void fireMdObjectModified(MdEvent arg0) throws RemoteException
    {
        // The MdEvent is marshalled with the call, so it must be serializable or an exported
        // remote object. Otherwise the call fails with a MarshalException, a RemoteException,
        // before the server method runs.
        call(14, new Object[] { arg0 }, 1699150001193450371L);
    }

    public AssociationList getAccessControls() throws RemoteException, MdException
    {
        // The no-argument and boolean forms of each association getter are separate remote methods
        // with their own slots and hashes, 15 and 16 here. The stub never routes one through the
        // other.
        return (AssociationList) callMd(15, null, 1481326129195368192L);
    }

    public AssociationList getAccessControls(boolean arg0) throws RemoteException, MdException
    {
        // The boolean is boxed for the array and sent as a primitive. What it selects is decided
        // entirely by the server's implementation.
        return (AssociationList) callMd(16, new Object[] { arg0 }, 7925838394770310519L);
    }

    public AssociationList getAssociatedObjects(String arg0) throws MdException, RemoteException
    {
        return (AssociationList) callMd(17, new Object[] { arg0 }, -7435269746733065834L);
    }

    public AssociationList getAssociatedObjects(String arg0, String arg1) throws MdException, RemoteException
    {
        return (AssociationList) callMd(18, new Object[] { arg0, arg1 }, 5806953619657261262L);
    }

    public AssociationList getAssociatedObjects(String arg0, String arg1, boolean arg2, String arg3, CMetadata arg4) throws MdException, RemoteException
    {
        // The five arguments go in declared order: String, String, boolean, String, CMetadata. The
        // boolean is third, so its boxed value sits at position 2 of the array.
        return (AssociationList) callMd(19, new Object[] { arg0, arg1, arg2, arg3, arg4 }, -4774715135705941653L);
    }

    public List getAssociationNames() throws RemoteException
    {
        // The returned raw List is a deserialized copy. Adding to or removing from it leaves the
        // server's list unchanged.
        return (List) call(20, null, 3890851758974744001L);
    }

    public Map getAssocs() throws RemoteException
    {
        // Each call is a fresh round trip that deserializes a new Map. Two calls therefore never
        // return the same instance, even when the contents match.
        return (Map) call(21, null, 2392936847184099905L);
    }

    public Map getAssocsWA() throws RemoteException
    {
        return (Map) call(22, null, 6968814354579400706L);
    }

    public List getAttributeNames() throws RemoteException
    {
        return (List) call(23, null, -8893295288245142044L);
    }

    public Map getAttrs() throws RemoteException
    {
        // Pairs with setAttrs at slot 155. Edits made to the returned copy reach the server only
        // when a map is passed to setAttrs.
        return (Map) call(24, null, 8142861199929692909L);
    }

    public Map getAttrsStates() throws RemoteException
    {
        return (Map) call(25, null, 2297842177779538392L);
    }

    public String getCMetadataType() throws RemoteException
    {
        return (String) call(26, null, 6163895696608770215L);
    }

    public Vector getChangeList() throws RemoteException
    {
        // The Vector is a local copy. Its built-in synchronization guards only that copy, not the
        // server's change list, which addElementToChangeList and removeElementFromChangeList alter
        // through separate calls.
        return (Vector) call(27, null, -4147826961510871101L);
    }

    public int getChangeManagementState() throws RemoteException
    {
        // The reply is unboxed from Integer. A ClassCastException from a mismatched reply type
        // would be raised here, outside call, and propagates unchecked.
        return ((Integer) call(28, null, 5242063007152336519L)).intValue();
    }

    public String getChangeState() throws RemoteException
    {
        return (String) call(29, null, 570029318228387576L);
    }

    public int getChangeStateMaxLength() throws RemoteException
    {
        // Reading a value, its maximum length and its state, as with getChangeState and
        // getChangeStateState beside this method, costs three round trips. The three answers can
        // reflect different moments if the object changes between calls.
        return ((Integer) call(30, null, 5050263655183665408L)).intValue();
    }

    public int getChangeStateState() throws RemoteException
    {
        return ((Integer) call(31, null, 1767205342568223797L)).intValue();
    }

    public AssociationList getChanges() throws RemoteException, MdException
    {
        // Declares MdException, so callMd is used. The collection getters with AssociationList
        // results in this stub declare MdException, while their setters do not.
        return (AssociationList) callMd(32, null, 1647312291919747228L);
    }

    public AssociationList getChanges(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(33, new Object[] { arg0 }, 8761897471568256397L);
    }

    public int getChgMgtExternalIdentityImportType() throws RemoteException
    {
        return ((Integer) call(34, null, 8834767869111251025L)).intValue();
    }

    public Object getClientSideOnlyObject() throws RemoteException
    {
        // Returned uncast because the interface declares Object. Whatever class the server sends
        // must be loadable on the client, or unmarshalling fails with an UnmarshalException.
        return call(35, null, 8813689706677191849L);
    }

    public Directory getContentDestination() throws RemoteException, MdException
    {
        // The singular getter has its own slot, 36, apart from getContentDestinations at 37 and
        // 38. The cast to Directory throws ClassCastException if the reply is of another type.
        return (Directory) callMd(36, null, 4476812699478378066L);
    }

    public AssociationList getContentDestinations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(37, null, 6565823657494471051L);
    }

    public AssociationList getContentDestinations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(38, new Object[] { arg0 }, 8759628302462043397L);
    }

    public AssociationList getCustomAssociations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(39, null, 8765355905318371939L);
    }

    public AssociationList getCustomAssociations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(40, new Object[] { arg0 }, 1264207317874745420L);
    }

    public String getDeliveryTransport() throws RemoteException
    {
        return (String) call(41, null, -6722936499391886963L);
    }

    public int getDeliveryTransportMaxLength() throws RemoteException
    {
        return ((Integer) call(42, null, -8028733519389901396L)).intValue();
    }

    public int getDeliveryTransportState() throws RemoteException
    {
        return ((Integer) call(43, null, -6451255734506690650L)).intValue();
    }

    public String getDesc() throws RemoteException
    {
        return (String) call(44, null, 1984666277108958352L);
    }

    public int getDescMaxLength() throws RemoteException
    {
        return ((Integer) call(45, null, 5467306474692023777L)).intValue();
    }

    public int getDescState() throws RemoteException
    {
        return ((Integer) call(46, null, -9060511088702895929L)).intValue();
    }

    public AssociationList getDocuments() throws RemoteException, MdException
    {
        return (AssociationList) callMd(47, null, 296380867538076543L);
    }

    public AssociationList getDocuments(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(48, new Object[] { arg0 }, -8602162667243682858L);
    }

    public AssociationList getExtensions() throws RemoteException, MdException
    {
        return (AssociationList) callMd(49, null, -237097545220498130L);
    }

    public AssociationList getExtensions(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(50, new Object[] { arg0 }, 2866276455189107870L);
    }

    public AssociationList getExternalIdentities() throws RemoteException, MdException
    {
        return (AssociationList) callMd(51, null, -3245862713387310011L);
    }

    public AssociationList getExternalIdentities(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(52, new Object[] { arg0 }, -48479082393001572L);
    }

    public String getFQID() throws RemoteException
    {
        // Read afresh from the server on every call. The stub caches nothing, so the next getFQID
        // sees a value changed by setFQID.
        return (String) call(53, null, 7982066021981849224L);
    }

    public AssociationList getGroups() throws RemoteException, MdException
    {
        return (AssociationList) callMd(54, null, -9137244000565812692L);
    }

    public AssociationList getGroups(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(55, new Object[] { arg0 }, 4741055441471359957L);
    }

    public String getId() throws RemoteException
    {
        // The stub holds no copy of the id, so each read is a network call and may fail with
        // RemoteException even when the object is unchanged.
        return (String) call(56, null, -2624672516422252640L);
    }

    public int getIdState() throws RemoteException
    {
        return ((Integer) call(57, null, -4994937770117960840L)).intValue();
    }

    public AssociationList getImplementors() throws RemoteException, MdException
    {
        return (AssociationList) callMd(58, null, 2734496879660402324L);
    }

    public AssociationList getImplementors(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(59, new Object[] { arg0 }, 4152986565594012685L);
    }

    public AssociationList getKeywords() throws RemoteException, MdException
    {
        return (AssociationList) callMd(60, null, -7695616116762336839L);
    }

    public AssociationList getKeywords(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(61, new Object[] { arg0 }, -4135038753647886728L);
    }

    public AssociationList getLocalizedAttributes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(62, null, -8026949031719892674L);
    }

    public AssociationList getLocalizedAttributes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(63, new Object[] { arg0 }, 8200158678785911908L);
    }

    public String getLockedBy() throws RemoteException
    {
        // getLockedBy at slot 64 and isLocked at slot 144 are separate calls. The server can
        // change between them, so checking both does not give a combined snapshot.
        return (String) call(64, null, 5286113507560349541L);
    }

    public int getLockedByMaxLength() throws RemoteException
    {
        return ((Integer) call(65, null, -2508989030361369839L)).intValue();
    }

    public int getLockedByState() throws RemoteException
    {
        return ((Integer) call(66, null, -4713146496877882887L)).intValue();
    }

    public AssociationList getMdObjectAssociation(String arg0) throws RemoteException, MdException
    {
        // Takes a String and declares MdException, so it uses callMd, unlike
        // setMdObjectAssociation at slot 198, which goes through call.
        return (AssociationList) callMd(67, new Object[] { arg0 }, -949566876170251421L);
    }

    public String getMetadataCreated() throws RemoteException
    {
        return (String) call(68, null, 937748237164910261L);
    }

    public int getMetadataCreatedState() throws RemoteException
    {
        return ((Integer) call(69, null, 4241877121733347313L)).intValue();
    }

    public String getMetadataUpdated() throws RemoteException
    {
        return (String) call(70, null, -2246041512531293767L);
    }

    public int getMetadataUpdatedState() throws RemoteException
    {
        return ((Integer) call(71, null, -8180682151175242569L)).intValue();
    }

    public String getName() throws RemoteException
    {
        return (String) call(72, null, 6317137956467216454L);
    }

    public int getNameMaxLength() throws RemoteException
    {
        return ((Integer) call(73, null, 8682622800832896703L)).intValue();
    }

    public int getNameState() throws RemoteException
    {
        return ((Integer) call(74, null, 3816273025498677832L)).intValue();
    }

    public AssociationList getNotes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(75, null, 8297067389425945312L);
    }

    public AssociationList getNotes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(76, new Object[] { arg0 }, 2736854202653967670L);
    }

    public MdStore getObjectStore() throws RemoteException
    {
        // The MdStore reply is whatever the server marshals: a stub if the store is an exported
        // remote object, otherwise a copy that shares no state with the server's store.
        return (MdStore) call(77, null, 267330417291175339L);
    }

    public Map getPopulatedAssocs() throws RemoteException
    {
        return (Map) call(78, null, 5708679723137466759L);
    }

    public Vector getPredAssociations() throws RemoteException
    {
        return (Vector) call(79, null, 4850576326869181412L);
    }

    public PropertyGroup getPrimaryPropertyGroup() throws RemoteException, MdException
    {
        // Returns one PropertyGroup, while getPrimaryPropertyGroups at slots 81 and 82 returns an
        // AssociationList. These are distinct remote methods, and the stub derives neither from
        // the other.
        return (PropertyGroup) callMd(80, null, 5840122505373863471L);
    }

    public AssociationList getPrimaryPropertyGroups() throws RemoteException, MdException
    {
        return (AssociationList) callMd(81, null, -8758568368548346495L);
    }

    public AssociationList getPrimaryPropertyGroups(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(82, new Object[] { arg0 }, 3425329861205191556L);
    }

    public Person getProfileOwner() throws RemoteException, MdException
    {
        // The reply is cast to Person. A null reply passes the cast and is returned as null.
        return (Person) callMd(83, null, 550165864210494848L);
    }

    public AssociationList getProfileOwners() throws RemoteException, MdException
    {
        return (AssociationList) callMd(84, null, -2057650313527498540L);
    }

    public AssociationList getProfileOwners(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(85, new Object[] { arg0 }, 3232337527442697576L);
    }

    public AssociationList getPrompts() throws RemoteException, MdException
    {
        return (AssociationList) callMd(86, null, 2977876043593476591L);
    }

    public AssociationList getPrompts(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(87, new Object[] { arg0 }, -7597143817538723649L);
    }

    public AssociationList getProperties() throws RemoteException, MdException
    {
        return (AssociationList) callMd(88, null, 8802974591754679306L);
    }

    public AssociationList getProperties(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(89, new Object[] { arg0 }, -8365999783289285000L);
    }

    public AssociationList getPropertySets() throws RemoteException, MdException
    {
        return (AssociationList) callMd(90, null, -7300796067603529807L);
    }

    public AssociationList getPropertySets(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(91, new Object[] { arg0 }, 4164726756235574862L);
    }

    public String getPublicType() throws RemoteException
    {
        return (String) call(92, null, 11771362013618783L);
    }

    public int getPublicTypeMaxLength() throws RemoteException
    {
        return ((Integer) call(93, null, 3862203232286857247L)).intValue();
    }

    public int getPublicTypeState() throws RemoteException
    {
        return ((Integer) call(94, null, -3166294789867298794L)).intValue();
    }

    public String getQueueName() throws RemoteException
    {
        return (String) call(95, null, 6059171112936934845L);
    }

    public int getQueueNameMaxLength() throws RemoteException
    {
        return ((Integer) call(96, null, -1177598444347552592L)).intValue();
    }

    public int getQueueNameState() throws RemoteException
    {
        return ((Integer) call(97, null, 3148579442487210461L)).intValue();
    }

    public AssociationList getReferencedObjects() throws RemoteException, MdException
    {
        return (AssociationList) callMd(98, null, -1111645212667969028L);
    }

    public AssociationList getReferencedObjects(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(99, new Object[] { arg0 }, -4480670947255912665L);
    }

    public String getRepositoryID() throws RemoteException
    {
        return (String) call(100, null, -2386727345406880386L);
    }

    public Vector getRequiredAssociations() throws RemoteException
    {
        // The Vector is a copy taken at call time. Later server-side changes to required
        // associations are not reflected in it.
        return (Vector) call(101, null, 2389111145141389876L);
    }

    public AssociationList getResponsibleParties() throws RemoteException, MdException
    {
        return (AssociationList) callMd(102, null, -8970634574261475514L);
    }

    public AssociationList getResponsibleParties(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(103, new Object[] { arg0 }, -3445136176728438667L);
    }

    public AssociationList getSourceTransformations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(104, null, 345339045862381116L);
    }

    public AssociationList getSourceTransformations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(105, new Object[] { arg0 }, -6926247023319339990L);
    }

    public AssociationList getSpecSourceTransformations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(106, null, -2497988634624877715L);
    }

    public AssociationList getSpecSourceTransformations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(107, new Object[] { arg0 }, 7157194270349150620L);
    }

    public AssociationList getSpecTargetTransformations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(108, null, -6562708785679542725L);
    }

    public AssociationList getSpecTargetTransformations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(109, new Object[] { arg0 }, -9023224194652565309L);
    }

    public int getState() throws RemoteException
    {
        // The int state comes back boxed and is unboxed here. Its meaning is defined only by the
        // remote object, which also receives setState at slot 239 and resetState at slot 151.
        return ((Integer) call(110, null, 905183520575560769L)).intValue();
    }

    public AssociationList getSubscribedChannels() throws RemoteException, MdException
    {
        return (AssociationList) callMd(111, null, -7205794656562542060L);
    }

    public AssociationList getSubscribedChannels(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(112, new Object[] { arg0 }, 502793912432784238L);
    }

    public Email getSubscriberEmail() throws RemoteException, MdException
    {
        // The reply is cast to Email. The matching setter, setSubscriberEmail at slot 242, goes
        // through call and so would wrap any MdException.
        return (Email) callMd(113, null, -5411271363329608725L);
    }

    public AssociationList getSubscriberEmails() throws RemoteException, MdException
    {
        return (AssociationList) callMd(114, null, 8797419766793616598L);
    }

    public AssociationList getSubscriberEmails(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(115, new Object[] { arg0 }, -8933803722817497827L);
    }

    public TSNamespace getTSObjectNamespace() throws RemoteException, MdException
    {
        return (TSNamespace) callMd(116, null, -5693276801966695187L);
    }

    public AssociationList getTSObjectNamespaces() throws RemoteException, MdException
    {
        return (AssociationList) callMd(117, null, 507186370993581277L);
    }

    public AssociationList getTSObjectNamespaces(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(118, new Object[] { arg0 }, -1190729413024519083L);
    }

    public AssociationList getTargetTransformations() throws RemoteException, MdException
    {
        return (AssociationList) callMd(119, null, -3634652811334647527L);
    }

    public AssociationList getTargetTransformations(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(120, new Object[] { arg0 }, -1584569570974856309L);
    }

    public AssociationList getTimestamps() throws RemoteException, MdException
    {
        return (AssociationList) callMd(121, null, -8267346149317246229L);
    }

    public AssociationList getTimestamps(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(122, new Object[] { arg0 }, 8831139870227431148L);
    }

    public AssociationList getTrees() throws RemoteException, MdException
    {
        return (AssociationList) callMd(123, null, -4251793356379241339L);
    }

    public AssociationList getTrees(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(124, new Object[] { arg0 }, -2146587957662062782L);
    }

    public String getURL() throws RemoteException
    {
        return (String) call(125, null, -1842225981409839707L);
    }

    public int getURLMaxLength() throws RemoteException
    {
        return ((Integer) call(126, null, 9110702112672114602L)).intValue();
    }

    public int getURLState() throws RemoteException
    {
        return ((Integer) call(127, null, 7886832128611240690L)).intValue();
    }

    public String getUpdateSimpleSubstring() throws RemoteException
    {
        return (String) call(128, null, -5382590585776292488L);
    }

    public Map getUpdatedAttrs() throws RemoteException
    {
        return (Map) call(129, null, 4929451090321535401L);
    }

    public double getUsageVersion() throws RemoteException
    {
        // The result is unboxed from Double. setUsageVersion accepts either a double or a String,
        // but this getter returns only the double form.
        return ((Double) call(130, null, 7326780439068382545L)).doubleValue();
    }

    public int getUsageVersionState() throws RemoteException
    {
        return ((Integer) call(131, null, 1221137740855201342L)).intValue();
    }

    public AssociationList getUsedByPrototypes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(132, null, -8154216748726284825L);
    }

    public AssociationList getUsedByPrototypes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(133, new Object[] { arg0 }, 5930905608304282317L);
    }

    public Root getUsingPrototype() throws RemoteException, MdException
    {
        // The cast is to Root, one of this stub's own interfaces. The reply may itself be a stub
        // for another remote object.
        return (Root) callMd(134, null, 3463792662472534636L);
    }

    public AssociationList getUsingPrototypes() throws RemoteException, MdException
    {
        return (AssociationList) callMd(135, null, -7972765625589114792L);
    }

    public AssociationList getUsingPrototypes(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(136, new Object[] { arg0 }, -1877667851319488276L);
    }

    public AssociationList getVariables() throws RemoteException, MdException
    {
        return (AssociationList) callMd(137, null, 4566401873853629077L);
    }

    public AssociationList getVariables(boolean arg0) throws RemoteException, MdException
    {
        return (AssociationList) callMd(138, new Object[] { arg0 }, -5142401086576771981L);
    }

    public ArrayList getViewList() throws RemoteException
    {
        // The declared return type is the concrete ArrayList, so the server's reply must
        // deserialize to an ArrayList or a subclass. Any other List fails the cast with
        // ClassCastException.
        return (ArrayList) call(139, null, 654708622065309999L);
    }

    public void initializePredObjects() throws RemoteException
    {
        // A void method: invoke returns null, and the result of call is discarded.
        call(140, null, -7563716478436807167L);
    }

    public void initializeRequiredObjects() throws RemoteException
    {
        call(141, null, -6660198038472955313L);
    }

    public boolean isAssociationRequired(String arg0) throws RemoteException
    {
        // The String is sent and the Boolean reply unboxed. The stub does not consult
        // getRequiredAssociations at slot 101; every question is answered by the server.
        return ((Boolean) call(142, new Object[] { arg0 }, 7574811914038952638L)).booleanValue();
    }

    public boolean isCheckedOut() throws RemoteException
    {
        return ((Boolean) call(143, null, -5440802933091083448L)).booleanValue();
    }

    public boolean isLocked() throws RemoteException
    {
        return ((Boolean) call(144, null, -2216507720426532093L)).booleanValue();
    }

    public boolean isNewObject() throws RemoteException
    {
        return ((Boolean) call(145, null, -6243098741926299522L)).booleanValue();
    }

    public boolean isPredAssociation(String arg0) throws RemoteException
    {
        // Answered on the server like isAssociationRequired. A caller that already holds a copy
        // from getPredAssociations can check that copy locally and save a round trip, though it
        // may be stale.
        return ((Boolean) call(146, new Object[] { arg0 }, -996735587793880408L)).booleanValue();
    }

    public boolean objectModified() throws RemoteException
    {
        // Returns a boolean, while fireMdObjectModified at slot 14 returns nothing and takes an
        // MdEvent. The two share only part of their name and go to different remote methods.
        return ((Boolean) call(147, null, -7418845200768882831L)).booleanValue();
    }

    public void removeElementFromChangeList(CMetadata arg0) throws RemoteException
    {
        // The server decides removal by comparing against the object it receives. A non-remote
        // argument arrives as a new copy, so matching depends on the server's comparison, not on
        // identity with the caller's instance.
        call(148, new Object[] { arg0 }, 3436379114847705039L);
    }

    public void removeMdObjectListener(MdObjectListener arg0) throws RemoteException
    {
        // As with adding, an exported listener arrives as a stub and a non-remote one arrives as a
        // fresh copy, so the server has to match it by its own comparison.
        call(149, new Object[] { arg0 }, -3907450572701915580L);
    }

    public void resetObject() throws RemoteException
    {
        call(150, null, 2824033697787272831L);
    }

    public void resetState(int arg0) throws RemoteException
    {
        // The int is boxed to Integer for the array and sent as an int. The stub forwards any
        // value without a range check of its own.
        call(151, new Object[] { arg0 }, 7792273717243236089L);
    }

    public void resetStates() throws RemoteException
    {
        call(152, null, 2589931561306668718L);
    }

    public void setAccessControls(AssociationList arg0) throws RemoteException
    {
        // Goes through call, not callMd, because this setter declares only RemoteException. An
        // MdException raised by the server here reaches the caller wrapped in UnexpectedException.
        call(153, new Object[] { arg0 }, 2799328365468699265L);
    }

    public void setAccessControls(AssociationList arg0, int arg1) throws RemoteException
    {
        // Two-argument form: the list, then the int boxed as Integer. The int is forwarded
        // unchanged, and its meaning is set by the server.
        call(154, new Object[] { arg0, arg1 }, -2944728643096627130L);
    }

    public void setAttrs(Map arg0) throws RemoteException
    {
        // The Map is serialized at call time, so later changes the caller makes to it are not seen
        // by the server unless setAttrs is called again.
        call(155, new Object[] { arg0 }, 3318790422543892628L);
    }

    public void setCMetadataType(String arg0) throws RemoteException
    {
        call(156, new Object[] { arg0 }, -3188403249584354052L);
    }

    public void setChangeManagementTargetRepository(String arg0) throws RemoteException
    {
        call(157, new Object[] { arg0 }, -8206388818105121339L);
    }

    public void setChangeState(String arg0) throws RemoteException
    {
        call(158, new Object[] { arg0 }, -4406033684402317133L);
    }

    public void setChangeState(String arg0, int arg1) throws RemoteException
    {
        call(159, new Object[] { arg0, arg1 }, 2136018774369569659L);
    }

    public void setChangeStateState(int arg0) throws RemoteException
    {
        call(160, new Object[] { arg0 }, 3037674134586385715L);
    }

    public void setChanges(AssociationList arg0) throws RemoteException
    {
        call(161, new Object[] { arg0 }, 8527099567651590195L);
    }

    public void setChanges(AssociationList arg0, int arg1) throws RemoteException
    {
        call(162, new Object[] { arg0, arg1 }, -4930502819596512706L);
    }

    public void setChgMgtExternalIdentityImportType(int arg0) throws RemoteException
    {
        call(163, new Object[] { arg0 }, -448680480502680556L);
    }

    public void setClientSideOnlyObject(Object arg0) throws RemoteException
    {
        // Declared as Object, so the compiler accepts any argument. Marshalling still needs a
        // serializable or exported remote object, and any other object makes the call fail with a
        // MarshalException before the server runs.
        call(164, new Object[] { arg0 }, -7329865292556427488L);
    }

    public void setContentDestination(Directory arg0) throws RemoteException
    {
        // Singular setter with its own slot, 165. Passing a Directory here is a different remote
        // call from passing an AssociationList to setContentDestinations.
        call(165, new Object[] { arg0 }, 4601116706406409200L);
    }

    public void setContentDestinations(AssociationList arg0) throws RemoteException
    {
        call(166, new Object[] { arg0 }, -1395930405472917386L);
    }

    public void setContentDestinations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(167, new Object[] { arg0, arg1 }, 4930148603503445340L);
    }

    public void setCustomAssociations(AssociationList arg0) throws RemoteException
    {
        call(168, new Object[] { arg0 }, 5367098731942817284L);
    }

    public void setCustomAssociations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(169, new Object[] { arg0, arg1 }, -3551541144738198857L);
    }

    public void setDeliveryTransport(String arg0) throws RemoteException
    {
        call(170, new Object[] { arg0 }, 3176030419055362925L);
    }

    public void setDeliveryTransport(String arg0, int arg1) throws RemoteException
    {
        call(171, new Object[] { arg0, arg1 }, -2777304196975905268L);
    }

    public void setDeliveryTransportState(int arg0) throws RemoteException
    {
        call(172, new Object[] { arg0 }, 5894850289385223056L);
    }

    public void setDesc(String arg0) throws RemoteException
    {
        // The string is sent as given. Comparing it with getDescMaxLength would take a separate
        // remote call, and the stub makes none.
        call(173, new Object[] { arg0 }, -3013828243797376349L);
    }

    public void setDesc(String arg0, int arg1) throws RemoteException
    {
        // The int follows the String in the array, matching the Method's declared order of String
        // then int at slot 174.
        call(174, new Object[] { arg0, arg1 }, 6544136976504361742L);
    }

    public void setDescState(int arg0) throws RemoteException
    {
        call(175, new Object[] { arg0 }, 3109907915441790272L);
    }

    public void setDocuments(AssociationList arg0) throws RemoteException
    {
        call(176, new Object[] { arg0 }, 6677760411537497174L);
    }

    public void setDocuments(AssociationList arg0, int arg1) throws RemoteException
    {
        call(177, new Object[] { arg0, arg1 }, -5016085017728349809L);
    }

    public void setExtensions(AssociationList arg0) throws RemoteException
    {
        call(178, new Object[] { arg0 }, 1532015093885500381L);
    }

    public void setExtensions(AssociationList arg0, int arg1) throws RemoteException
    {
        call(179, new Object[] { arg0, arg1 }, 4421827470422154886L);
    }

    public void setExternalIdentities(AssociationList arg0) throws RemoteException
    {
        call(180, new Object[] { arg0 }, -308164318440798674L);
    }

    public void setExternalIdentities(AssociationList arg0, int arg1) throws RemoteException
    {
        call(181, new Object[] { arg0, arg1 }, -5926511862932581278L);
    }

    public void setFQID(String arg0) throws RemoteException
    {
        call(182, new Object[] { arg0 }, 6396939698352385628L);
    }

    public void setFQID(String arg0, int arg1) throws RemoteException
    {
        call(183, new Object[] { arg0, arg1 }, 8382677185149471612L);
    }

    public void setGroups(AssociationList arg0) throws RemoteException
    {
        call(184, new Object[] { arg0 }, -7511474543812283636L);
    }

    public void setGroups(AssociationList arg0, int arg1) throws RemoteException
    {
        call(185, new Object[] { arg0, arg1 }, -2208703789821974401L);
    }

    public void setId(String arg0) throws RemoteException
    {
        // The id is passed to the server only; the stub itself has no identity field to update.
        call(186, new Object[] { arg0 }, 1849970576786029260L);
    }

    public void setId(String arg0, int arg1) throws RemoteException
    {
        call(187, new Object[] { arg0, arg1 }, 893631669378561486L);
    }

    public void setIdState(int arg0) throws RemoteException
    {
        call(188, new Object[] { arg0 }, -579420811810356063L);
    }

    public void setImplementors(AssociationList arg0) throws RemoteException
    {
        call(189, new Object[] { arg0 }, -5160194675038311421L);
    }

    public void setImplementors(AssociationList arg0, int arg1) throws RemoteException
    {
        call(190, new Object[] { arg0, arg1 }, -2450604626828747214L);
    }

    public void setKeywords(AssociationList arg0) throws RemoteException
    {
        call(191, new Object[] { arg0 }, 7180085089808463514L);
    }

    public void setKeywords(AssociationList arg0, int arg1) throws RemoteException
    {
        call(192, new Object[] { arg0, arg1 }, 342490035656869793L);
    }

    public void setLocalizedAttributes(AssociationList arg0) throws RemoteException
    {
        call(193, new Object[] { arg0 }, -9205583862241442604L);
    }

    public void setLocalizedAttributes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(194, new Object[] { arg0, arg1 }, 6883451630008771710L);
    }

    public void setLockedBy(String arg0) throws RemoteException
    {
        // Sends the value without checking isLocked first. Any rule tying the two together lives
        // on the server.
        call(195, new Object[] { arg0 }, 1710636636555670343L);
    }

    public void setLockedBy(String arg0, int arg1) throws RemoteException
    {
        call(196, new Object[] { arg0, arg1 }, -6749904415179095945L);
    }

    public void setLockedByState(int arg0) throws RemoteException
    {
        call(197, new Object[] { arg0 }, 7995803699643248663L);
    }

    public void setMdObjectAssociation(AssociationList arg0) throws RemoteException
    {
        // Single-argument only. Unlike most list setters, this one has no variant with an int, so
        // it owns just slot 198.
        call(198, new Object[] { arg0 }, 2100632371983928124L);
    }

    public void setMetadataCreated(String arg0) throws RemoteException
    {
        call(199, new Object[] { arg0 }, -4003249916051804578L);
    }

    public void setMetadataCreated(String arg0, int arg1) throws RemoteException
    {
        call(200, new Object[] { arg0, arg1 }, 1772433398526984148L);
    }

    public void setMetadataCreatedState(int arg0) throws RemoteException
    {
        call(201, new Object[] { arg0 }, -301080107281414592L);
    }

    public void setMetadataUpdated(String arg0) throws RemoteException
    {
        call(202, new Object[] { arg0 }, 2807225722906535807L);
    }

    public void setMetadataUpdated(String arg0, int arg1) throws RemoteException
    {
        call(203, new Object[] { arg0, arg1 }, 6405714252253613342L);
    }

    public void setMetadataUpdatedState(int arg0) throws RemoteException
    {
        call(204, new Object[] { arg0 }, 5192706451433099556L);
    }

    public void setName(String arg0) throws RemoteException
    {
        call(205, new Object[] { arg0 }, 1344297395548290975L);
    }

    public void setName(String arg0, int arg1) throws RemoteException
    {
        call(206, new Object[] { arg0, arg1 }, -2345526860782089268L);
    }

    public void setNameState(int arg0) throws RemoteException
    {
        call(207, new Object[] { arg0 }, 8108437519974794226L);
    }

    public void setNotes(AssociationList arg0) throws RemoteException
    {
        call(208, new Object[] { arg0 }, -8331453867381496697L);
    }

    public void setNotes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(209, new Object[] { arg0, arg1 }, 7178016257753539703L);
    }

    public void setObjectStore(MdStore arg0) throws RemoteException
    {
        // The MdStore is marshalled by RMI rules: as a remote reference if it is an exported
        // remote object, otherwise as a copy the server cannot share with the caller.
        call(210, new Object[] { arg0 }, 3311404699003615018L);
    }

    public void setPrimaryPropertyGroup(PropertyGroup arg0) throws RemoteException
    {
        // Takes one PropertyGroup, while setPrimaryPropertyGroups at slots 212 and 213 takes an
        // AssociationList. Overload resolution picks between them from the argument's static type.
        call(211, new Object[] { arg0 }, 6262399857691529958L);
    }

    public void setPrimaryPropertyGroups(AssociationList arg0) throws RemoteException
    {
        call(212, new Object[] { arg0 }, -1523979222235384L);
    }

    public void setPrimaryPropertyGroups(AssociationList arg0, int arg1) throws RemoteException
    {
        call(213, new Object[] { arg0, arg1 }, -7969954123176727055L);
    }

    public void setProfileOwner(Person arg0) throws RemoteException
    {
        // The Person argument is serialized or sent as a remote reference depending on whether it
        // is an exported remote object.
        call(214, new Object[] { arg0 }, 5542985223689271232L);
    }

    public void setProfileOwners(AssociationList arg0) throws RemoteException
    {
        call(215, new Object[] { arg0 }, -6021891566675655285L);
    }

    public void setProfileOwners(AssociationList arg0, int arg1) throws RemoteException
    {
        call(216, new Object[] { arg0, arg1 }, 4550407531967294551L);
    }

    public void setPrompts(AssociationList arg0) throws RemoteException
    {
        call(217, new Object[] { arg0 }, 127493850247618367L);
    }

    public void setPrompts(AssociationList arg0, int arg1) throws RemoteException
    {
        call(218, new Object[] { arg0, arg1 }, -616163719627535265L);
    }

    public void setProperties(AssociationList arg0) throws RemoteException
    {
        call(219, new Object[] { arg0 }, -362640874042490929L);
    }

    public void setProperties(AssociationList arg0, int arg1) throws RemoteException
    {
        call(220, new Object[] { arg0, arg1 }, 1929560088065371716L);
    }

    public void setPropertySets(AssociationList arg0) throws RemoteException
    {
        call(221, new Object[] { arg0 }, -973330729192978523L);
    }

    public void setPropertySets(AssociationList arg0, int arg1) throws RemoteException
    {
        call(222, new Object[] { arg0, arg1 }, -570431686440174929L);
    }

    public void setPublicType(String arg0) throws RemoteException
    {
        call(223, new Object[] { arg0 }, -6931760383219159169L);
    }

    public void setPublicType(String arg0, int arg1) throws RemoteException
    {
        call(224, new Object[] { arg0, arg1 }, 8591830711516898293L);
    }

    public void setPublicTypeState(int arg0) throws RemoteException
    {
        call(225, new Object[] { arg0 }, -3936369426376379119L);
    }

    public void setQueueName(String arg0) throws RemoteException
    {
        call(226, new Object[] { arg0 }, -2006782600358508029L);
    }

    public void setQueueName(String arg0, int arg1) throws RemoteException
    {
        call(227, new Object[] { arg0, arg1 }, 5158296487982927351L);
    }

    public void setQueueNameState(int arg0) throws RemoteException
    {
        call(228, new Object[] { arg0 }, 487379453833016997L);
    }

    public void setReferencedObjects(AssociationList arg0) throws RemoteException
    {
        call(229, new Object[] { arg0 }, 3997097640690964184L);
    }

    public void setReferencedObjects(AssociationList arg0, int arg1) throws RemoteException
    {
        call(230, new Object[] { arg0, arg1 }, 1398525058357064136L);
    }

    public void setResponsibleParties(AssociationList arg0) throws RemoteException
    {
        call(231, new Object[] { arg0 }, 8228168699108344318L);
    }

    public void setResponsibleParties(AssociationList arg0, int arg1) throws RemoteException
    {
        call(232, new Object[] { arg0, arg1 }, 4786476632099527070L);
    }

    public void setSourceTransformations(AssociationList arg0) throws RemoteException
    {
        call(233, new Object[] { arg0 }, -5625938866664238496L);
    }

    public void setSourceTransformations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(234, new Object[] { arg0, arg1 }, 5232908569932378385L);
    }

    public void setSpecSourceTransformations(AssociationList arg0) throws RemoteException
    {
        call(235, new Object[] { arg0 }, 2206749168248667158L);
    }

    public void setSpecSourceTransformations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(236, new Object[] { arg0, arg1 }, -7162989283370880043L);
    }

    public void setSpecTargetTransformations(AssociationList arg0) throws RemoteException
    {
        call(237, new Object[] { arg0 }, -2412451666050329640L);
    }

    public void setSpecTargetTransformations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(238, new Object[] { arg0, arg1 }, -6209856875927644702L);
    }

    public void setState(int arg0) throws RemoteException
    {
        // The int is boxed and forwarded unchanged. Values read back with getState come from the
        // server, not from anything the stub remembers.
        call(239, new Object[] { arg0 }, -2106430383632207935L);
    }

    public void setSubscribedChannels(AssociationList arg0) throws RemoteException
    {
        call(240, new Object[] { arg0 }, -4898636447922955709L);
    }

    public void setSubscribedChannels(AssociationList arg0, int arg1) throws RemoteException
    {
        call(241, new Object[] { arg0, arg1 }, -540291078461901418L);
    }

    public void setSubscriberEmail(Email arg0) throws RemoteException
    {
        // The Email argument goes in position 0. Like the other setters, this one declares only
        // RemoteException, so server-side MdException arrives wrapped.
        call(242, new Object[] { arg0 }, -4472071174705229764L);
    }

    public void setSubscriberEmails(AssociationList arg0) throws RemoteException
    {
        call(243, new Object[] { arg0 }, 6195806525297324314L);
    }

    public void setSubscriberEmails(AssociationList arg0, int arg1) throws RemoteException
    {
        call(244, new Object[] { arg0, arg1 }, -1791441378096773874L);
    }

    public void setTSObjectNamespace(TSNamespace arg0) throws RemoteException
    {
        // Takes one TSNamespace, separate from setTSObjectNamespaces at slots 246 and 247, which
        // take an AssociationList.
        call(245, new Object[] { arg0 }, 983578332446910810L);
    }

    public void setTSObjectNamespaces(AssociationList arg0) throws RemoteException
    {
        call(246, new Object[] { arg0 }, 7911190272084830858L);
    }

    public void setTSObjectNamespaces(AssociationList arg0, int arg1) throws RemoteException
    {
        call(247, new Object[] { arg0, arg1 }, 2643187450635636824L);
    }

    public void setTargetTransformations(AssociationList arg0) throws RemoteException
    {
        call(248, new Object[] { arg0 }, -829066084718921747L);
    }

    public void setTargetTransformations(AssociationList arg0, int arg1) throws RemoteException
    {
        call(249, new Object[] { arg0, arg1 }, -4518509018734931376L);
    }

    public void setTimestamps(AssociationList arg0) throws RemoteException
    {
        call(250, new Object[] { arg0 }, 8899481250732996073L);
    }

    public void setTimestamps(AssociationList arg0, int arg1) throws RemoteException
    {
        call(251, new Object[] { arg0, arg1 }, 5600515864659724166L);
    }

    public void setTrees(AssociationList arg0) throws RemoteException
    {
        call(252, new Object[] { arg0 }, 3939132309945901008L);
    }

    public void setTrees(AssociationList arg0, int arg1) throws RemoteException
    {
        call(253, new Object[] { arg0, arg1 }, 1798035985118520422L);
    }

    public void setURL(String arg0) throws RemoteException
    {
        // The string is sent unchanged. Its length limit, if any, is reported separately by
        // getURLMaxLength at slot 126.
        call(254, new Object[] { arg0 }, 6894067138308685690L);
    }

    public void setURL(String arg0, int arg1) throws RemoteException
    {
        call(255, new Object[] { arg0, arg1 }, -8260646044476415964L);
    }

    public void setURLState(int arg0) throws RemoteException
    {
        call(256, new Object[] { arg0 }, 5095436913458931094L);
    }

    public void setUsageVersion(double arg0) throws RemoteException
    {
        // Overloads are resolved at compile time. setUsageVersion(1.5) binds here and sends slot
        // 257, setUsageVersion("1.5") binds to slot 259, and an int literal such as 2 widens to
        // double and also lands here.
        call(257, new Object[] { arg0 }, -9082102959162874544L);
    }

    public void setUsageVersion(double arg0, int arg1) throws RemoteException
    {
        // setUsageVersion(1.5, 3) binds here to slot 258. The double is boxed as Double and the
        // int as Integer, and both are written as primitives on the wire.
        call(258, new Object[] { arg0, arg1 }, -5043798875789585364L);
    }

    public void setUsageVersion(String arg0) throws RemoteException
    {
        // A String argument binds here rather than to the double overloads, even when it holds a
        // number, and the server receives the text as it is.
        call(259, new Object[] { arg0 }, 6522391620668245443L);
    }

    public void setUsageVersion(String arg0, int arg1) throws RemoteException
    {
        call(260, new Object[] { arg0, arg1 }, -8691607844179409681L);
    }

    public void setUsageVersionState(int arg0) throws RemoteException
    {
        // Covers the state of the usage version, whichever of the four setUsageVersion overloads
        // set the value.
        call(261, new Object[] { arg0 }, 6056920294497151972L);
    }

    public void setUsedByPrototypes(AssociationList arg0) throws RemoteException
    {
        call(262, new Object[] { arg0 }, -1841587141266504866L);
    }

    public void setUsedByPrototypes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(263, new Object[] { arg0, arg1 }, 7531322556417343930L);
    }

    public void setUsingPrototype(Root arg0) throws RemoteException
    {
        // A Root argument that is itself a stub, such as another instance of this class, is
        // marshalled as a remote reference. The server receives a reference to that remote object
        // rather than a copy.
        call(264, new Object[] { arg0 }, 7506354518327644790L);
    }

    public void setUsingPrototypes(AssociationList arg0) throws RemoteException
    {
        call(265, new Object[] { arg0 }, 6499620226238016207L);
    }

    public void setUsingPrototypes(AssociationList arg0, int arg1) throws RemoteException
    {
        call(266, new Object[] { arg0, arg1 }, 5243296524409032258L);
    }

    public void setVariables(AssociationList arg0) throws RemoteException
    {
        call(267, new Object[] { arg0 }, 2419194350124140936L);
    }

    public void setVariables(AssociationList arg0, int arg1) throws RemoteException
    {
        // Same two-argument shape as the other list setters: AssociationList then int, at slot
        // 268, with the int boxed for the array.
        call(268, new Object[] { arg0, arg1 }, 5889458433559093717L);
    }

    public void updateAssnsIds(String arg0, String arg1) throws RemoteException
    {
        // The two Strings go in declared order. Swapping them marshals without error but gives the
        // server the values reversed.
        call(269, new Object[] { arg0, arg1 }, -8346207150197553099L);
    }

    public void updateMetadataAll() throws MdException, RemoteException
    {
        // Uses the last slot, 270. It declares MdException, so it goes through callMd, and as a
        // void method the null it gets back is discarded.
        callMd(270, null, -1876142820724600706L);
    }
}
