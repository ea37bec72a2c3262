package com.ralnoro.metadata.remote.impl;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.LocalizedResource;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.Root;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Client-side RMI stub for LocalizedResource objects. It is final, so no subclass can change how
 * its calls are dispatched. Remote is listed explicitly next to the metadata interfaces. The
 * interface list matters because every Method looked up in the static block below is taken from
 * one of these types. If an interface is dropped here while its lookups stay, the stub still
 * compiles, but it would offer operations its declared type no longer includes.
 */
public final class LocalizedResourceImpl_Stub extends RemoteStub
        implements LocalizedResource, Root, CMetadata,
        MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote
{
    static {
        // Every reflective Method handle this stub uses is resolved once, while the class is
        // initialised. All 218 lookups, numbered 0 to 217, sit in one try block. The first one
        // that fails skips all the rest, and the whole class fails to initialise. A single
        // mistyped name or parameter list therefore disables every call through this stub, not
        // just the one it names.
        try {
            // Each lookup names the interface that declares the method: MdObjectBase here, Root,
            // MdObjectBaseUtil, MdObjectBaseXML or LocalizedResource elsewhere. It does not go
            // through LocalizedResource for everything. Each class$... field is read, and only if
            // it is still null is it filled by resolving the type by name. Later lines then reuse
            // the Class already stored. Static initialisation runs on one thread under the JVM's
            // class-init lock, so this check-then-assign cannot race.
            $method_addElementToChangeList_0 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("addElementToChangeList", new Class[] {class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))});
            // Takes a MdObjectListener. removeMdObjectListener further down must be looked up with
            // the same parameter type, or the pair would resolve to different overloads.
            $method_addMdObjectListener_1 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("addMdObjectListener", new Class[] {class$com$sas$metadata$remote$MdObjectListener != null ? class$com$sas$metadata$remote$MdObjectListener : (class$com$sas$metadata$remote$MdObjectListener = class$("com.ralnoro.metadata.remote.MdObjectListener"))});
            // An empty Class array matches only the zero-parameter overload. For example,
            // createUpdateAssociationXML_8 uses the empty list and createUpdateAssociationXML_9
            // uses (CMetadata, StringBuffer). Each resolves to a different Method even though the
            // name is the same.
            $method_clearChangeList_2 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("clearChangeList", new Class[] {});
            // Two String parameters, in declaration order. The first reference fills the cached
            // String class if needed, and the second reference in the same array then finds it
            // non-null. Java evaluates array initialiser elements left to right.
            $method_closeUpdateMetadataXML_3 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("closeUpdateMetadataXML", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_createEmptyXML_4 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createEmptyXML", new Class[] {});
            // Boolean.TYPE is the primitive boolean class, not java.lang.Boolean. Class.getMethod
            // matches parameter types exactly, so Boolean.class here would find no method and fail
            // the whole initialiser.
            $method_createObjectRefreshXML_5 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectRefreshXML", new Class[] {class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")), Boolean.TYPE, Boolean.TYPE});
            // The numeric suffix is a running index and is the only thing that tells overloads
            // apart. _6 is createObjectXML(CMetadata) and _7 is createObjectXML(CMetadata,
            // boolean). Renumbering or swapping two of these lines changes which Method each field
            // holds.
            $method_createObjectXML_6 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", new Class[] {class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))});
            // Same name as the lookup above, with a trailing primitive boolean. Only the parameter
            // list keeps these two fields from holding the same Method.
            $method_createObjectXML_7 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", new Class[] {class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")), Boolean.TYPE});
            $method_createUpdateAssociationXML_8 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML", new Class[] {});
            // The parameter is StringBuffer, not StringBuilder or CharSequence. getMethod does no
            // widening, so the declared type must be named exactly.
            $method_createUpdateAssociationXML_9 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML", new Class[] {class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata")), class$java$lang$StringBuffer != null ? class$java$lang$StringBuffer : (class$java$lang$StringBuffer = class$("java.lang.StringBuffer"))});
            $method_createUpdateSimpleXML_10 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateSimpleXML", new Class[] {});
            // delete and dispose are both zero-argument lookups on MdObjectBaseUtil. They resolve
            // only if that interface declares them with no parameters.
            $method_delete_11 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("delete", new Class[] {});
            $method_dispose_12 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("dispose", new Class[] {});
            $method_doCreateUpdateXML_13 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("doCreateUpdateXML", new Class[] {class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))});
            // Takes a MdEvent, resolved and cached the same way as the other metadata types on
            // first use.
            $method_fireMdObjectModified_14 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("fireMdObjectModified", new Class[] {class$com$sas$metadata$remote$MdEvent != null ? class$com$sas$metadata$remote$MdEvent : (class$com$sas$metadata$remote$MdEvent = class$("com.ralnoro.metadata.remote.MdEvent"))});
            // Root getters come in pairs: a no-argument form (_15) and a form taking one primitive
            // boolean (_16). Both are resolved separately and stored in separate fields.
            $method_getAccessControls_15 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getAccessControls", new Class[] {});
            $method_getAccessControls_16 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getAccessControls", new Class[] {Boolean.TYPE});
            // Three overloads of getAssociatedObjects are resolved in a row (_17, _18, _19) with
            // one, two and five parameters. Each array must list its types in the declared order.
            $method_getAssociatedObjects_17 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_getAssociatedObjects_18 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            // Five parameters in the order String, String, boolean, String, CMetadata. Moving the
            // boolean or the CMetadata to another position makes getMethod fail, even though the
            // same types would still be present.
            $method_getAssociatedObjects_19 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Boolean.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))});
            $method_getAssocs_20 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocs", new Class[] {});
            $method_getAssocsWA_21 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocsWA", new Class[] {});
            $method_getAttrs_22 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrs", new Class[] {});
            // getAttrsStates is resolved apart from getAttrs. Each Method is a distinct handle
            // even where names share a prefix.
            $method_getAttrsStates_23 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrsStates", new Class[] {});
            $method_getCMetadataType_24 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getCMetadataType", new Class[] {});
            $method_getChangeList_25 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getChangeList", new Class[] {});
            $method_getChangeManagementState_26 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChangeManagementState", new Class[] {});
            // Root's ChangeState attribute needs three lookups: the value getter, a MaxLength
            // getter and a State getter, all with no parameters. The matching setters appear later
            // as setChangeState(String), setChangeState(String, int) and setChangeStateState(int).
            $method_getChangeState_27 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChangeState", new Class[] {});
            $method_getChangeStateMaxLength_28 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChangeStateMaxLength", new Class[] {});
            $method_getChangeStateState_29 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChangeStateState", new Class[] {});
            $method_getChanges_30 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChanges", new Class[] {});
            $method_getChanges_31 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getChanges", new Class[] {Boolean.TYPE});
            $method_getChgMgtExternalIdentityImportType_32 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChgMgtExternalIdentityImportType", new Class[] {});
            $method_getClientSideOnlyObject_33 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getClientSideOnlyObject", new Class[] {});
            $method_getDesc_34 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDesc", new Class[] {});
            $method_getDescState_35 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDescState", new Class[] {});
            $method_getDocuments_36 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getDocuments", new Class[] {});
            $method_getDocuments_37 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getDocuments", new Class[] {Boolean.TYPE});
            $method_getExtensions_38 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getExtensions", new Class[] {});
            $method_getExtensions_39 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getExtensions", new Class[] {Boolean.TYPE});
            $method_getExternalIdentities_40 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getExternalIdentities", new Class[] {});
            $method_getExternalIdentities_41 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getExternalIdentities", new Class[] {Boolean.TYPE});
            $method_getFQID_42 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getFQID", new Class[] {});
            $method_getGroups_43 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getGroups", new Class[] {});
            $method_getGroups_44 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getGroups", new Class[] {Boolean.TYPE});
            $method_getId_45 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getId", new Class[] {});
            $method_getIdState_46 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getIdState", new Class[] {});
            $method_getImplementors_47 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getImplementors", new Class[] {});
            $method_getImplementors_48 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getImplementors", new Class[] {Boolean.TYPE});
            // The attributes LocalizedResource itself declares (IsURL, LocaleID, Value) follow the
            // same pattern. Each has a getter, a MaxLength getter and a State getter. These are
            // looked up on LocalizedResource rather than on Root or MdObjectBase.
            $method_getIsURL_49 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("getIsURL", new Class[] {});
            $method_getIsURLMaxLength_50 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("getIsURLMaxLength", new Class[] {});
            $method_getIsURLState_51 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("getIsURLState", new Class[] {});
            $method_getKeywords_52 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getKeywords", new Class[] {});
            $method_getKeywords_53 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getKeywords", new Class[] {Boolean.TYPE});
            $method_getLocaleID_54 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("getLocaleID", new Class[] {});
            $method_getLocaleIDMaxLength_55 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("getLocaleIDMaxLength", new Class[] {});
            $method_getLocaleIDState_56 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("getLocaleIDState", new Class[] {});
            $method_getLocalizedAttributes_57 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLocalizedAttributes", new Class[] {});
            $method_getLocalizedAttributes_58 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLocalizedAttributes", new Class[] {Boolean.TYPE});
            // getLocalizedObject (singular, no arguments) and getLocalizedObjects (plural, with
            // and without a boolean) are separate methods. Each gets its own field.
            $method_getLocalizedObject_59 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("getLocalizedObject", new Class[] {});
            $method_getLocalizedObjects_60 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("getLocalizedObjects", new Class[] {});
            $method_getLocalizedObjects_61 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("getLocalizedObjects", new Class[] {Boolean.TYPE});
            $method_getLockedBy_62 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLockedBy", new Class[] {});
            $method_getLockedByMaxLength_63 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLockedByMaxLength", new Class[] {});
            $method_getLockedByState_64 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getLockedByState", new Class[] {});
            // Takes a single String and is looked up on MdObjectBaseUtil. setMdObjectAssociation,
            // its setter counterpart further down, takes an AssociationList instead.
            $method_getMdObjectAssociation_65 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getMdObjectAssociation", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_getMetadataCreated_66 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreated", new Class[] {});
            $method_getMetadataCreatedState_67 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreatedState", new Class[] {});
            $method_getMetadataUpdated_68 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdated", new Class[] {});
            $method_getMetadataUpdatedState_69 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdatedState", new Class[] {});
            $method_getName_70 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getName", new Class[] {});
            $method_getNameState_71 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getNameState", new Class[] {});
            $method_getNotes_72 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getNotes", new Class[] {});
            $method_getNotes_73 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getNotes", new Class[] {Boolean.TYPE});
            $method_getObjectStore_74 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getObjectStore", new Class[] {});
            $method_getPredAssociations_75 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getPredAssociations", new Class[] {});
            // getPrimaryPropertyGroup has only a no-argument form. getPrimaryPropertyGroups, the
            // plural, has both the no-argument and the boolean forms.
            $method_getPrimaryPropertyGroup_76 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPrimaryPropertyGroup", new Class[] {});
            $method_getPrimaryPropertyGroups_77 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPrimaryPropertyGroups", new Class[] {});
            $method_getPrimaryPropertyGroups_78 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPrimaryPropertyGroups", new Class[] {Boolean.TYPE});
            $method_getProperties_79 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getProperties", new Class[] {});
            $method_getProperties_80 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getProperties", new Class[] {Boolean.TYPE});
            $method_getPropertySets_81 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPropertySets", new Class[] {});
            $method_getPropertySets_82 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getPropertySets", new Class[] {Boolean.TYPE});
            $method_getRepositoryID_83 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRepositoryID", new Class[] {});
            $method_getRequiredAssociations_84 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRequiredAssociations", new Class[] {});
            $method_getResponsibleParties_85 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getResponsibleParties", new Class[] {});
            $method_getResponsibleParties_86 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getResponsibleParties", new Class[] {Boolean.TYPE});
            $method_getSourceTransformations_87 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSourceTransformations", new Class[] {});
            $method_getSourceTransformations_88 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSourceTransformations", new Class[] {Boolean.TYPE});
            $method_getSpecSourceTransformations_89 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSpecSourceTransformations", new Class[] {});
            $method_getSpecSourceTransformations_90 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSpecSourceTransformations", new Class[] {Boolean.TYPE});
            $method_getSpecTargetTransformations_91 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSpecTargetTransformations", new Class[] {});
            $method_getSpecTargetTransformations_92 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getSpecTargetTransformations", new Class[] {Boolean.TYPE});
            $method_getState_93 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getState", new Class[] {});
            $method_getTargetTransformations_94 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTargetTransformations", new Class[] {});
            $method_getTargetTransformations_95 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTargetTransformations", new Class[] {Boolean.TYPE});
            $method_getTimestamps_96 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTimestamps", new Class[] {});
            $method_getTimestamps_97 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTimestamps", new Class[] {Boolean.TYPE});
            $method_getTrees_98 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTrees", new Class[] {});
            $method_getTrees_99 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getTrees", new Class[] {Boolean.TYPE});
            $method_getUpdateSimpleSubstring_100 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("getUpdateSimpleSubstring", new Class[] {});
            $method_getUsedByPrototypes_101 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsedByPrototypes", new Class[] {});
            $method_getUsedByPrototypes_102 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsedByPrototypes", new Class[] {Boolean.TYPE});
            $method_getUsingPrototype_103 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsingPrototype", new Class[] {});
            $method_getUsingPrototypes_104 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsingPrototypes", new Class[] {});
            $method_getUsingPrototypes_105 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getUsingPrototypes", new Class[] {Boolean.TYPE});
            $method_getValue_106 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("getValue", new Class[] {});
            $method_getValueMaxLength_107 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("getValueMaxLength", new Class[] {});
            $method_getValueState_108 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("getValueState", new Class[] {});
            $method_getVariables_109 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getVariables", new Class[] {});
            $method_getVariables_110 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("getVariables", new Class[] {Boolean.TYPE});
            $method_getViewList_111 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getViewList", new Class[] {});
            $method_initializePredObjects_112 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("initializePredObjects", new Class[] {});
            $method_initializeRequiredObjects_113 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("initializeRequiredObjects", new Class[] {});
            // isAssociationRequired and isPredAssociation both take one String and live on
            // MdObjectBase. isCheckedOut and isLocked take nothing and live on MdObjectBaseUtil.
            $method_isAssociationRequired_114 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isAssociationRequired", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_isCheckedOut_115 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isCheckedOut", new Class[] {});
            $method_isLocked_116 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isLocked", new Class[] {});
            $method_isNewObject_117 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isNewObject", new Class[] {});
            $method_isPredAssociation_118 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isPredAssociation", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_objectModified_119 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("objectModified", new Class[] {});
            $method_removeElementFromChangeList_120 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("removeElementFromChangeList", new Class[] {class$com$sas$metadata$remote$CMetadata != null ? class$com$sas$metadata$remote$CMetadata : (class$com$sas$metadata$remote$CMetadata = class$("com.ralnoro.metadata.remote.CMetadata"))});
            $method_removeMdObjectListener_121 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("removeMdObjectListener", new Class[] {class$com$sas$metadata$remote$MdObjectListener != null ? class$com$sas$metadata$remote$MdObjectListener : (class$com$sas$metadata$remote$MdObjectListener = class$("com.ralnoro.metadata.remote.MdObjectListener"))});
            $method_resetObject_122 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetObject", new Class[] {});
            // Integer.TYPE is primitive int. A lookup using Integer.class would not match
            // resetState(int) and would abort initialisation.
            $method_resetState_123 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetState", new Class[] {Integer.TYPE});
            $method_resetStates_124 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetStates", new Class[] {});
            // Root setters also come in pairs: one taking only an AssociationList (_125) and one
            // taking an AssociationList plus a primitive int (_126). The same two-lookup pattern
            // repeats for every association setter that follows.
            $method_setAccessControls_125 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setAccessControls", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setAccessControls_126 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setAccessControls", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            // The parameter is the Map interface itself. getMethod compares erased types, so this
            // still matches if setAttrs declares a parameterised Map. It would not match if
            // setAttrs were declared with a concrete map class.
            $method_setAttrs_127 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setAttrs", new Class[] {class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))});
            $method_setCMetadataType_128 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setCMetadataType", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setChangeManagementTargetRepository_129 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChangeManagementTargetRepository", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            // String attribute setters have a one-argument form (String) and a two-argument form
            // (String, int). The trailing primitive int must be given as Integer.TYPE for the
            // second form to resolve.
            $method_setChangeState_130 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChangeState", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setChangeState_131 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChangeState", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
            $method_setChangeStateState_132 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChangeStateState", new Class[] {Integer.TYPE});
            $method_setChanges_133 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChanges", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setChanges_134 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setChanges", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setChgMgtExternalIdentityImportType_135 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChgMgtExternalIdentityImportType", new Class[] {Integer.TYPE});
            // Declared with an Object parameter, so the lookup must name java.lang.Object exactly.
            // Naming the class of whatever value callers usually pass would not find the method.
            $method_setClientSideOnlyObject_136 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setClientSideOnlyObject", new Class[] {class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object"))});
            $method_setDesc_137 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setDesc_138 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
            $method_setDescState_139 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDescState", new Class[] {Integer.TYPE});
            $method_setDocuments_140 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setDocuments", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setDocuments_141 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setDocuments", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setExtensions_142 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setExtensions", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setExtensions_143 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setExtensions", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setExternalIdentities_144 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setExternalIdentities", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setExternalIdentities_145 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setExternalIdentities", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setFQID_146 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setFQID_147 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
            $method_setGroups_148 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setGroups", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setGroups_149 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setGroups", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setId_150 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setId_151 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
            $method_setIdState_152 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setIdState", new Class[] {Integer.TYPE});
            $method_setImplementors_153 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setImplementors", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setImplementors_154 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setImplementors", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setIsURL_155 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("setIsURL", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setIsURL_156 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("setIsURL", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
            $method_setIsURLState_157 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("setIsURLState", new Class[] {Integer.TYPE});
            $method_setKeywords_158 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setKeywords", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setKeywords_159 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setKeywords", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setLocaleID_160 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("setLocaleID", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setLocaleID_161 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("setLocaleID", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
            $method_setLocaleIDState_162 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("setLocaleIDState", new Class[] {Integer.TYPE});
            $method_setLocalizedAttributes_163 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLocalizedAttributes", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setLocalizedAttributes_164 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLocalizedAttributes", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            // setLocalizedObject takes a LocalizedType. The plural setLocalizedObjects on the next
            // two lines takes an AssociationList, with and without an int.
            $method_setLocalizedObject_165 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("setLocalizedObject", new Class[] {class$com$sas$metadata$remote$LocalizedType != null ? class$com$sas$metadata$remote$LocalizedType : (class$com$sas$metadata$remote$LocalizedType = class$("com.ralnoro.metadata.remote.LocalizedType"))});
            $method_setLocalizedObjects_166 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("setLocalizedObjects", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setLocalizedObjects_167 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("setLocalizedObjects", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setLockedBy_168 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLockedBy", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setLockedBy_169 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLockedBy", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
            $method_setLockedByState_170 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setLockedByState", new Class[] {Integer.TYPE});
            $method_setMdObjectAssociation_171 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setMdObjectAssociation", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setMetadataCreated_172 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setMetadataCreated_173 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
            $method_setMetadataCreatedState_174 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreatedState", new Class[] {Integer.TYPE});
            $method_setMetadataUpdated_175 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setMetadataUpdated_176 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
            $method_setMetadataUpdatedState_177 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdatedState", new Class[] {Integer.TYPE});
            $method_setName_178 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setName_179 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
            $method_setNameState_180 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setNameState", new Class[] {Integer.TYPE});
            $method_setNotes_181 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setNotes", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setNotes_182 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setNotes", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            // setObjectStore takes a MdStore, resolved and cached the same way as the other
            // metadata types.
            $method_setObjectStore_183 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setObjectStore", new Class[] {class$com$sas$metadata$remote$MdStore != null ? class$com$sas$metadata$remote$MdStore : (class$com$sas$metadata$remote$MdStore = class$("com.ralnoro.metadata.remote.MdStore"))});
            // setPrimaryPropertyGroup takes a single PropertyGroup, not an AssociationList. It is
            // the only Root setter here with no int-taking overload.
            $method_setPrimaryPropertyGroup_184 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPrimaryPropertyGroup", new Class[] {class$com$sas$metadata$remote$PropertyGroup != null ? class$com$sas$metadata$remote$PropertyGroup : (class$com$sas$metadata$remote$PropertyGroup = class$("com.ralnoro.metadata.remote.PropertyGroup"))});
            $method_setPrimaryPropertyGroups_185 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPrimaryPropertyGroups", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setPrimaryPropertyGroups_186 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPrimaryPropertyGroups", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setProperties_187 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setProperties", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setProperties_188 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setProperties", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setPropertySets_189 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPropertySets", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setPropertySets_190 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setPropertySets", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setResponsibleParties_191 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setResponsibleParties", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setResponsibleParties_192 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setResponsibleParties", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setSourceTransformations_193 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSourceTransformations", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setSourceTransformations_194 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSourceTransformations", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setSpecSourceTransformations_195 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSpecSourceTransformations", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setSpecSourceTransformations_196 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSpecSourceTransformations", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setSpecTargetTransformations_197 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSpecTargetTransformations", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setSpecTargetTransformations_198 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setSpecTargetTransformations", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setState_199 = (class$com$sas$metadata$remote$MdObjectBase != null ? class$com$sas$metadata$remote$MdObjectBase : (class$com$sas$metadata$remote$MdObjectBase = class$("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setState", new Class[] {Integer.TYPE});
            $method_setTargetTransformations_200 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTargetTransformations", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setTargetTransformations_201 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTargetTransformations", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setTimestamps_202 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTimestamps", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setTimestamps_203 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTimestamps", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setTrees_204 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTrees", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setTrees_205 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setTrees", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setUsedByPrototypes_206 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsedByPrototypes", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setUsedByPrototypes_207 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsedByPrototypes", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            // Root is both the type searched and the parameter type. The receiver expression is
            // evaluated first and fills the cached Root class, so the reference inside the
            // argument array already finds it non-null.
            $method_setUsingPrototype_208 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsingPrototype", new Class[] {class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))});
            $method_setUsingPrototypes_209 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsingPrototypes", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setUsingPrototypes_210 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setUsingPrototypes", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            $method_setValue_211 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("setValue", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            $method_setValue_212 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("setValue", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE});
            $method_setValueState_213 = (class$com$sas$metadata$remote$LocalizedResource != null ? class$com$sas$metadata$remote$LocalizedResource : (class$com$sas$metadata$remote$LocalizedResource = class$("com.ralnoro.metadata.remote.LocalizedResource"))).getMethod("setValueState", new Class[] {Integer.TYPE});
            $method_setVariables_214 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setVariables", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList"))});
            $method_setVariables_215 = (class$com$sas$metadata$remote$Root != null ? class$com$sas$metadata$remote$Root : (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))).getMethod("setVariables", new Class[] {class$com$sas$metadata$remote$AssociationList != null ? class$com$sas$metadata$remote$AssociationList : (class$com$sas$metadata$remote$AssociationList = class$("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            // updateAssnsIds takes two Strings in declaration order and is resolved on
            // MdObjectBaseUtil.
            $method_updateAssnsIds_216 = (class$com$sas$metadata$remote$MdObjectBaseUtil != null ? class$com$sas$metadata$remote$MdObjectBaseUtil : (class$com$sas$metadata$remote$MdObjectBaseUtil = class$("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("updateAssnsIds", new Class[] {class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            // This is the last lookup in the block. Any new method on the stub needs its own
            // numbered line here and a matching field. Otherwise the field is never assigned and
            // stays null after initialisation.
            $method_updateMetadataAll_217 = (class$com$sas$metadata$remote$MdObjectBaseXML != null ? class$com$sas$metadata$remote$MdObjectBaseXML : (class$com$sas$metadata$remote$MdObjectBaseXML = class$("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("updateMetadataAll", new Class[] {});
        }
        catch (NoSuchMethodException e) {
            // A static initialiser cannot throw a checked exception, so NoSuchMethodException
            // becomes an Error. NoSuchMethodError is already an Error, so the first attempt to use
            // the class sees it unchanged rather than wrapped in ExceptionInInitializerError.
            // Every later attempt in the same class loader gets NoClassDefFoundError, because the
            // class stays in a failed state.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
	
	/**
	 * The static fields are declared after the static block that assigns them. Java allows
	 * assigning a static field by simple name before its declaration, though not reading it that
	 * way. They have no initialisers, and that is required. Static initialisers run in textual
	 * order, so adding "= null" to any of these declarations would run after the static block and
	 * wipe the Method it had just stored.
	 */
	private static Method $method_addElementToChangeList_0;

    private static Method $method_addMdObjectListener_1;
    
    private static Method $method_clearChangeList_2;
    
    private static Method $method_closeUpdateMetadataXML_3;
    
    private static Method $method_createEmptyXML_4;
    
    private static Method $method_createObjectRefreshXML_5;
    
    /**
     * _6 and _7 both hold createObjectXML Methods. They differ only in whether a trailing boolean
     * parameter is present, as resolved in the static block.
     */
    private static Method $method_createObjectXML_6;
    
    private static Method $method_createObjectXML_7;
    
    private static Method $method_createUpdateAssociationXML_8;
    
    private static Method $method_createUpdateAssociationXML_9;
    
    private static Method $method_createUpdateSimpleXML_10;
    
    private static Method $method_delete_11;
    
    private static Method $method_dispose_12;
    
    private static Method $method_doCreateUpdateXML_13;
    
    private static Method $method_fireMdObjectModified_14;
    
    /**
     * _15 and _16 hold the no-argument and boolean forms of getAccessControls. The same pairing
     * holds for the other Root getter fields below.
     */
    private static Method $method_getAccessControls_15;
    
    private static Method $method_getAccessControls_16;
    
    /**
     * _17, _18 and _19 hold the one-, two- and five-parameter overloads of getAssociatedObjects,
     * in that order.
     */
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
    
    private static Method $method_getExternalIdentities_41;
    
    private static Method $method_getFQID_42;
    
    private static Method $method_getGroups_43;
    
    private static Method $method_getGroups_44;
    
    private static Method $method_getId_45;
    
    private static Method $method_getIdState_46;
    
    private static Method $method_getImplementors_47;
    
    private static Method $method_getImplementors_48;
    
    private static Method $method_getIsURL_49;
    
    private static Method $method_getIsURLMaxLength_50;
    
    private static Method $method_getIsURLState_51;
    
    private static Method $method_getKeywords_52;
    
    private static Method $method_getKeywords_53;
    
    private static Method $method_getLocaleID_54;
    
    private static Method $method_getLocaleIDMaxLength_55;
    
    private static Method $method_getLocaleIDState_56;
    
    private static Method $method_getLocalizedAttributes_57;
    
    private static Method $method_getLocalizedAttributes_58;
    
    private static Method $method_getLocalizedObject_59;
    
    private static Method $method_getLocalizedObjects_60;
    
    private static Method $method_getLocalizedObjects_61;
    
    private static Method $method_getLockedBy_62;
    
    private static Method $method_getLockedByMaxLength_63;
    
    private static Method $method_getLockedByState_64;
    
    private static Method $method_getMdObjectAssociation_65;
    
    private static Method $method_getMetadataCreated_66;
    
    private static Method $method_getMetadataCreatedState_67;
    
    private static Method $method_getMetadataUpdated_68;
    
    private static Method $method_getMetadataUpdatedState_69;
    
    private static Method $method_getName_70;
    
    private static Method $method_getNameState_71;
    
    private static Method $method_getNotes_72;
    
    private static Method $method_getNotes_73;
    
    private static Method $method_getObjectStore_74;
    
    private static Method $method_getPredAssociations_75;
    
    private static Method $method_getPrimaryPropertyGroup_76;
    
    private static Method $method_getPrimaryPropertyGroups_77;
    
    private static Method $method_getPrimaryPropertyGroups_78;
    
    private static Method $method_getProperties_79;
    
    private static Method $method_getProperties_80;
    
    private static Method $method_getPropertySets_81;
    
    private static Method $method_getPropertySets_82;
    
    private static Method $method_getRepositoryID_83;
    
    private static Method $method_getRequiredAssociations_84;
    
    private static Method $method_getResponsibleParties_85;
    
    private static Method $method_getResponsibleParties_86;
    
    private static Method $method_getSourceTransformations_87;
    
    private static Method $method_getSourceTransformations_88;
    
    private static Method $method_getSpecSourceTransformations_89;
    
    private static Method $method_getSpecSourceTransformations_90;
    
    private static Method $method_getSpecTargetTransformations_91;
    
    private static Method $method_getSpecTargetTransformations_92;
    
    private static Method $method_getState_93;
    
    private static Method $method_getTargetTransformations_94;
    
    private static Method $method_getTargetTransformations_95;
    
    private static Method $method_getTimestamps_96;
    
    private static Method $method_getTimestamps_97;
    
    private static Method $method_getTrees_98;
    
    private static Method $method_getTrees_99;
    
    private static Method $method_getUpdateSimpleSubstring_100;
    
    private static Method $method_getUsedByPrototypes_101;
    
    /**
     * This field holds the no-argument getUsingPrototype Method, resolved on Root in the static
     * block.
     */
    private static Method $method_getUsingPrototype_103;
}
