/*
 * Client-side proxy that sends every method it implements to a remote object through the java.rmi
 * RemoteRef held by its RemoteStub superclass. When the class loads, a static initializer looks up
 * the java.lang.reflect.Method for each interface operation once and caches it in a static field.
 * Along the way it fills a second set of static Class fields through loadClass. Each instance
 * method boxes its primitive arguments into an Object array and passes the cached Method with a
 * fixed long to RemoteRef.invoke, then casts or unboxes the reply. Failures are sorted into
 * rethrown runtime, remote or declared MdException errors, and any other checked exception is
 * wrapped in UnexpectedException. The stub keeps no per-call state, so every call relies only on
 * the Method fields, which class initialization sets before any instance method can run.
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
import com.ralnoro.metadata.remote.TestLeg;
import com.ralnoro.metadata.remote.TestMouse;
import com.ralnoro.metadata.remote.TestRoot;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Implements six interfaces at once, so one stub instance can be passed wherever TestLeg,
 * TestRoot, CMetadata or any of the MdObjectBase interfaces is expected. Each interface operation
 * maps to exactly one cached Method field below, resolved against the interface that declares it
 * rather than against this class.
 */
public final class TestLegImpl_Stub
        extends RemoteStub
        implements TestLeg, TestRoot, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase {
    /**
     * RemoteStub is Serializable through RemoteObject, which writes its RemoteRef during
     * serialization, so a stub can be sent over a stream and still reach the same remote object.
     * Instances written with this UID can be read back only by a class declaring the same value,
     * so changing it breaks compatibility with stubs that are already serialized.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Cached reflective handle for one remote operation. Every field of this kind is assigned
     * exactly once in the static block and afterwards only read, and it is shared by all stub
     * instances. Where several interface methods share a name, the suffix of the field name
     * records which parameter list the handle was looked up with.
     */
    private static java.lang.reflect.Method addElementToChangeListMethod;
    private static java.lang.reflect.Method addMdObjectListenerMethod;
    private static java.lang.reflect.Method clearChangeListMethod;
    private static java.lang.reflect.Method closeUpdateMetadataXMLMethod;
    private static java.lang.reflect.Method createEmptyXMLMethod;
    private static java.lang.reflect.Method createObjectRefreshXMLMethod;
    private static java.lang.reflect.Method createObjectXMLMethod;
    /**
     * Handle for the two-parameter createObjectXML(CMetadata, boolean). It must stay separate from
     * createObjectXMLMethod, because the two are looked up with different parameter arrays and
     * sent with different longs, and the remote side tells the overloads apart only by those.
     */
    private static java.lang.reflect.Method createObjectXMLByFlagMethod;
    private static java.lang.reflect.Method createUpdateAssociationXMLMethod;
    /**
     * Handle for the no-argument createUpdateAssociationXML. The ByBuffer field below holds its
     * (CMetadata, StringBuffer) sibling, and swapping the two would send the wrong argument count
     * to the remote side.
     */
    private static java.lang.reflect.Method createUpdateAssociationXMLByBufferMethod;
    private static java.lang.reflect.Method createUpdateSimpleXMLMethod;
    private static java.lang.reflect.Method deleteMethod;
    private static java.lang.reflect.Method disposeMethod;
    private static java.lang.reflect.Method doCreateUpdateXMLMethod;
    private static java.lang.reflect.Method fireMdObjectModifiedMethod;
    private static java.lang.reflect.Method getAssociatedMouseMethod;
    private static java.lang.reflect.Method getAssociatedMousesMethod;
    /**
     * Holds the getAssociatedMouses(boolean) overload, while the field above holds the
     * parameterless one. The stub methods pick between them purely by which Java overload the
     * caller invoked.
     */
    private static java.lang.reflect.Method getAssociatedMousesByFlagMethod;
    private static java.lang.reflect.Method getAssociatedObjectsMethod;
    /**
     * Handle for the two-String form of getAssociatedObjects. The next field holds the
     * five-parameter form, and the field before it holds the single-String form, so three remote
     * operations share one name.
     */
    private static java.lang.reflect.Method getAssociatedObjectsByPairMethod;
    private static java.lang.reflect.Method getAssociatedObjectsFullMethod;
    private static java.lang.reflect.Method getAssociationNamesMethod;
    private static java.lang.reflect.Method getAssocsMethod;
    private static java.lang.reflect.Method getAssocsWAMethod;
    private static java.lang.reflect.Method getAttributeNamesMethod;
    private static java.lang.reflect.Method getAttrsMethod;
    private static java.lang.reflect.Method getAttrsStatesMethod;
    private static java.lang.reflect.Method getCMetadataTypeMethod;
    private static java.lang.reflect.Method getChangeListMethod;
    private static java.lang.reflect.Method getChangeManagementStateMethod;
    private static java.lang.reflect.Method getChangeStateMethod;
    private static java.lang.reflect.Method getChangeStateMaxLengthMethod;
    private static java.lang.reflect.Method getChangeStateStateMethod;
    private static java.lang.reflect.Method getChgMgtExternalIdentityImportTypeMethod;
    private static java.lang.reflect.Method getClientSideOnlyObjectMethod;
    private static java.lang.reflect.Method getDescMethod;
    private static java.lang.reflect.Method getDescMaxLengthMethod;
    private static java.lang.reflect.Method getDescStateMethod;
    private static java.lang.reflect.Method getFQIDMethod;
    private static java.lang.reflect.Method getFleasMethod;
    /**
     * Handle for the getFleas(boolean) overload. It pairs with getFleasMethod in the same way the
     * mouse-list overloads pair above.
     */
    private static java.lang.reflect.Method getFleasByFlagMethod;
    private static java.lang.reflect.Method getIdMethod;
    private static java.lang.reflect.Method getIdStateMethod;
    private static java.lang.reflect.Method getLockedByMethod;
    private static java.lang.reflect.Method getLockedByMaxLengthMethod;
    private static java.lang.reflect.Method getLockedByStateMethod;
    private static java.lang.reflect.Method getMdObjectAssociationMethod;
    private static java.lang.reflect.Method getMetadataCreatedMethod;
    private static java.lang.reflect.Method getMetadataCreatedStateMethod;
    private static java.lang.reflect.Method getMetadataUpdatedMethod;
    private static java.lang.reflect.Method getMetadataUpdatedStateMethod;
    private static java.lang.reflect.Method getNameMethod;
    private static java.lang.reflect.Method getNameMaxLengthMethod;
    private static java.lang.reflect.Method getNameStateMethod;
    private static java.lang.reflect.Method getObjectStoreMethod;
    private static java.lang.reflect.Method getPopulatedAssocsMethod;
    private static java.lang.reflect.Method getPredAssociationsMethod;
    private static java.lang.reflect.Method getRepositoryIDMethod;
    private static java.lang.reflect.Method getRequiredAssociationsMethod;
    private static java.lang.reflect.Method getStateMethod;
    private static java.lang.reflect.Method getTestBooleanMethod;
    private static java.lang.reflect.Method getTestBooleanStateMethod;
    private static java.lang.reflect.Method getTestDateMethod;
    private static java.lang.reflect.Method getTestDateStateMethod;
    private static java.lang.reflect.Method getTestDateTimeMethod;
    private static java.lang.reflect.Method getTestDateTimeStateMethod;
    private static java.lang.reflect.Method getTestDoubleMethod;
    private static java.lang.reflect.Method getTestDoubleStateMethod;
    private static java.lang.reflect.Method getTestIntegerMethod;
    private static java.lang.reflect.Method getTestIntegerStateMethod;
    private static java.lang.reflect.Method getTestLongStringMethod;
    private static java.lang.reflect.Method getTestLongStringMaxLengthMethod;
    private static java.lang.reflect.Method getTestLongStringStateMethod;
    private static java.lang.reflect.Method getTestStringMethod;
    private static java.lang.reflect.Method getTestStringMaxLengthMethod;
    private static java.lang.reflect.Method getTestStringStateMethod;
    private static java.lang.reflect.Method getTestTimeMethod;
    private static java.lang.reflect.Method getTestTimeStateMethod;
    private static java.lang.reflect.Method getUpdateSimpleSubstringMethod;
    private static java.lang.reflect.Method getUpdatedAttrsMethod;
    private static java.lang.reflect.Method getViewListMethod;
    private static java.lang.reflect.Method initializePredObjectsMethod;
    private static java.lang.reflect.Method initializeRequiredObjectsMethod;
    private static java.lang.reflect.Method isAssociationRequiredMethod;
    private static java.lang.reflect.Method isCheckedOutMethod;
    private static java.lang.reflect.Method isLockedMethod;
    private static java.lang.reflect.Method isNewObjectMethod;
    private static java.lang.reflect.Method isPredAssociationMethod;
    private static java.lang.reflect.Method objectModifiedMethod;
    private static java.lang.reflect.Method removeElementFromChangeListMethod;
    private static java.lang.reflect.Method removeMdObjectListenerMethod;
    private static java.lang.reflect.Method resetObjectMethod;
    private static java.lang.reflect.Method resetStateMethod;
    private static java.lang.reflect.Method resetStatesMethod;
    private static java.lang.reflect.Method setAssociatedMouseMethod;
    private static java.lang.reflect.Method setAssociatedMousesMethod;
    /**
     * Handle for setAssociatedMouses(AssociationList, int), the variant that also carries an int
     * state. The field above holds the list-only form.
     */
    private static java.lang.reflect.Method setAssociatedMousesByStateMethod;
    private static java.lang.reflect.Method setAttrsMethod;
    private static java.lang.reflect.Method setCMetadataTypeMethod;
    private static java.lang.reflect.Method setChangeManagementTargetRepositoryMethod;
    private static java.lang.reflect.Method setChangeStateMethod;
    /**
     * ByState handles take the usual value plus an int state, while the matching State handle just
     * below takes only the int. Each of the three is a distinct remote operation.
     */
    private static java.lang.reflect.Method setChangeStateByStateMethod;
    private static java.lang.reflect.Method setChangeStateStateMethod;
    private static java.lang.reflect.Method setChgMgtExternalIdentityImportTypeMethod;
    private static java.lang.reflect.Method setClientSideOnlyObjectMethod;
    private static java.lang.reflect.Method setDescMethod;
    private static java.lang.reflect.Method setDescByStateMethod;
    private static java.lang.reflect.Method setDescStateMethod;
    private static java.lang.reflect.Method setFQIDMethod;
    private static java.lang.reflect.Method setFQIDByStateMethod;
    private static java.lang.reflect.Method setFleasMethod;
    private static java.lang.reflect.Method setFleasByStateMethod;
    private static java.lang.reflect.Method setIdMethod;
    private static java.lang.reflect.Method setIdByStateMethod;
    private static java.lang.reflect.Method setIdStateMethod;
    private static java.lang.reflect.Method setLockedByMethod;
    private static java.lang.reflect.Method setLockedByByStateMethod;
    private static java.lang.reflect.Method setLockedByStateMethod;
    private static java.lang.reflect.Method setMdObjectAssociationMethod;
    private static java.lang.reflect.Method setMetadataCreatedMethod;
    private static java.lang.reflect.Method setMetadataCreatedByStateMethod;
    private static java.lang.reflect.Method setMetadataCreatedStateMethod;
    private static java.lang.reflect.Method setMetadataUpdatedMethod;
    private static java.lang.reflect.Method setMetadataUpdatedByStateMethod;
    private static java.lang.reflect.Method setMetadataUpdatedStateMethod;
    private static java.lang.reflect.Method setNameMethod;
    private static java.lang.reflect.Method setNameByStateMethod;
    private static java.lang.reflect.Method setNameStateMethod;
    private static java.lang.reflect.Method setObjectStoreMethod;
    private static java.lang.reflect.Method setStateMethod;
    private static java.lang.reflect.Method setTestBooleanMethod;
    private static java.lang.reflect.Method setTestBooleanByStateMethod;
    /**
     * The setTestBoolean family has four overloads: int, (int, int), String and (String, int).
     * These four fields keep them apart, plus a fifth handle for setTestBooleanState.
     */
    private static java.lang.reflect.Method setTestBooleanByStringMethod;
    private static java.lang.reflect.Method setTestBooleanByStringStateMethod;
    private static java.lang.reflect.Method setTestBooleanStateMethod;
    private static java.lang.reflect.Method setTestDateMethod;
    private static java.lang.reflect.Method setTestDateByStateMethod;
    /**
     * The date, date-time, double and time setters each come in double, (double, int), String and
     * (String, int) forms. The ByString fields hold the String-typed lookups.
     */
    private static java.lang.reflect.Method setTestDateByStringMethod;
    private static java.lang.reflect.Method setTestDateByStringStateMethod;
    private static java.lang.reflect.Method setTestDateStateMethod;
    private static java.lang.reflect.Method setTestDateTimeMethod;
    private static java.lang.reflect.Method setTestDateTimeByStateMethod;
    private static java.lang.reflect.Method setTestDateTimeByStringMethod;
    private static java.lang.reflect.Method setTestDateTimeByStringStateMethod;
    private static java.lang.reflect.Method setTestDateTimeStateMethod;
    private static java.lang.reflect.Method setTestDoubleMethod;
    private static java.lang.reflect.Method setTestDoubleByStateMethod;
    private static java.lang.reflect.Method setTestDoubleByStringMethod;
    private static java.lang.reflect.Method setTestDoubleByStringStateMethod;
    private static java.lang.reflect.Method setTestDoubleStateMethod;
    private static java.lang.reflect.Method setTestIntegerMethod;
    private static java.lang.reflect.Method setTestIntegerByStateMethod;
    private static java.lang.reflect.Method setTestIntegerByStringMethod;
    private static java.lang.reflect.Method setTestIntegerByStringStateMethod;
    private static java.lang.reflect.Method setTestIntegerStateMethod;
    private static java.lang.reflect.Method setTestLongStringMethod;
    private static java.lang.reflect.Method setTestLongStringByStateMethod;
    private static java.lang.reflect.Method setTestLongStringStateMethod;
    private static java.lang.reflect.Method setTestStringMethod;
    private static java.lang.reflect.Method setTestStringByStateMethod;
    private static java.lang.reflect.Method setTestStringStateMethod;
    private static java.lang.reflect.Method setTestTimeMethod;
    private static java.lang.reflect.Method setTestTimeByStateMethod;
    private static java.lang.reflect.Method setTestTimeByStringMethod;
    private static java.lang.reflect.Method setTestTimeByStringStateMethod;
    private static java.lang.reflect.Method setTestTimeStateMethod;
    private static java.lang.reflect.Method updateAssnsIdsMethod;
    private static java.lang.reflect.Method updateMetadataAllMethod;
    /**
     * Class handle filled the first time the static block needs MdObjectBase and reused for every
     * later lookup on it. Like the other Class fields here, it is package-visible and not final,
     * and it holds null until its interface is first mentioned during initialization.
     */
    static Class mdObjectBaseClass;
    static Class cMetadataClass;
    static Class mdObjectBaseUtilClass;
    static Class mdObjectListenerClass;
    static Class mdObjectBaseXMLClass;
    /**
     * Cache for java.lang.String, the most reused parameter type in the lookups. It appears in
     * every String-taking setter and is read several times within single parameter arrays.
     */
    static Class stringClass;
    /**
     * Used only by the (CMetadata, StringBuffer) overload of createUpdateAssociationXML. The
     * lookup names java.lang.StringBuffer exactly, so a StringBuilder parameter in the interface
     * would not match.
     */
    static Class stringBufferClass;
    static Class mdEventClass;
    static Class testLegClass;
    static Class testRootClass;
    static Class testMouseClass;
    /**
     * Shared by every lookup whose parameter is an AssociationList: both setAssociatedMouses
     * overloads, both setFleas overloads and setMdObjectAssociation.
     */
    static Class associationListClass;
    /**
     * Used only for the setAttrs lookup. The parameter is looked up as the java.util.Map
     * interface, so the interface method must declare Map itself rather than a concrete map class.
     */
    static Class mapClass;
    /**
     * Needed only to find setClientSideOnlyObject(Object). Like every other Class here, it is
     * loaded by name through loadClass instead of a class literal.
     */
    static Class objectClass;
    /**
     * Parameter type for setObjectStore, the only lookup that names MdStore.
     */
    static Class mdStoreClass;

    static {
        // A missing method ends initialization here: NoSuchMethodException becomes
        // NoSuchMethodError, so the class fails to initialize. After that, every later use of this
        // stub class in the same JVM gets NoClassDefFoundError, instead of a usable stub with null
        // Method fields.
        try {
            // The ternary reads the cached Class first and calls loadClass only when the field is
            // still null. Inside the static initializer the fields start null, so the first
            // mention of each type loads it and later mentions reuse it. The local clazz serves
            // only the first lookup; later ones reread the static field.
            Class clazz = mdObjectBaseClass != null ? mdObjectBaseClass :
                    (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"));
            // getMethod matches by exact name and parameter class list, so this finds
            // addElementToChangeList(CMetadata) on MdObjectBase. It would not find a version
            // declared with a narrower parameter type. The first reference to CMetadata also fills
            // cMetadataClass for all later lookups.
            addElementToChangeListMethod =
                    clazz.getMethod("addElementToChangeList", new Class[]{
                            cMetadataClass != null ? cMetadataClass :
                                    (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata"))});
            // addMdObjectListener is resolved on MdObjectBaseUtil, so the interface that declares
            // it matters here. Looking it up on an interface that does not declare or inherit it
            // would throw NoSuchMethodException and abort initialization.
            addMdObjectListenerMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("addMdObjectListener", new Class[]{
                            mdObjectListenerClass != null ? mdObjectListenerClass :
                                    (mdObjectListenerClass = loadClass("com.ralnoro.metadata.remote.MdObjectListener"))});
            // An empty Class array selects the no-argument clearChangeList. The matching stub
            // method sends null rather than an empty Object array as its arguments.
            clearChangeListMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("clearChangeList", new Class[0]);
            // Both parameters are String, and stringClass is read twice in one array. Java
            // evaluates array initializers left to right, so if the first read loads the class,
            // the second already sees the cached value.
            closeUpdateMetadataXMLMethod =
                    (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass :
                            (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("closeUpdateMetadataXML", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String"))});
            // First lookup against MdObjectBaseXML, which fills mdObjectBaseXMLClass for the later
            // XML methods such as createObjectRefreshXML and updateMetadataAll.
            createEmptyXMLMethod =
                    (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass :
                            (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createEmptyXML", new Class[0]);
            // Boolean.TYPE is the primitive boolean class, not java.lang.Boolean. Passing the
            // wrapper class would fail to match createObjectRefreshXML(CMetadata, boolean,
            // boolean) and abort initialization.
            createObjectRefreshXMLMethod =
                    (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass :
                            (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectRefreshXML", new Class[]{
                            cMetadataClass != null ? cMetadataClass :
                                    (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata")), Boolean.TYPE, Boolean.TYPE});
            // Single-parameter createObjectXML. Its sibling below adds Boolean.TYPE, and getMethod
            // picks between them only by that parameter list.
            createObjectXMLMethod =
                    (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass :
                            (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", new Class[]{
                            cMetadataClass != null ? cMetadataClass :
                                    (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata"))});
            // Same name as the lookup above, with a second boolean parameter. The result goes to
            // the ByFlag field, which the two-argument stub method uses.
            createObjectXMLByFlagMethod =
                    (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass :
                            (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", new Class[]{
                            cMetadataClass != null ? cMetadataClass :
                                    (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata")), Boolean.TYPE});
            // The no-argument createUpdateAssociationXML is resolved first. The next statement
            // finds the (CMetadata, StringBuffer) overload with the same name.
            createUpdateAssociationXMLMethod =
                    (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass :
                            (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML", new Class[0]);
            // The parameter array lists CMetadata then StringBuffer in that order. Reversing them
            // would look up a method the interface does not have.
            createUpdateAssociationXMLByBufferMethod =
                    (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass :
                            (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML", new Class[]{
                            cMetadataClass != null ? cMetadataClass :
                                    (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata")), stringBufferClass != null ? stringBufferClass :
                                    (stringBufferClass = loadClass("java.lang.StringBuffer"))});
            // No-parameter lookup on MdObjectBaseXML. Its stub method returns the remote String
            // unchanged.
            createUpdateSimpleXMLMethod =
                    (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass :
                            (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateSimpleXML", new Class[0]);
            // delete and dispose are both declared on MdObjectBaseUtil with no parameters, so each
            // is found by name alone.
            deleteMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("delete", new Class[0]);
            disposeMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("dispose", new Class[0]);
            // doCreateUpdateXML takes a single CMetadata. Its stub method also declares
            // MdException, which the Method handle itself does not affect.
            doCreateUpdateXMLMethod =
                    (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass :
                            (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("doCreateUpdateXML", new Class[]{
                            cMetadataClass != null ? cMetadataClass :
                                    (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata"))});
            // fireMdObjectModified is the only lookup that needs MdEvent, so this statement is
            // where mdEventClass gets loaded.
            fireMdObjectModifiedMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("fireMdObjectModified", new Class[]{
                            mdEventClass != null ? mdEventClass :
                                    (mdEventClass = loadClass("com.ralnoro.metadata.remote.MdEvent"))});
            // First reference to TestLeg. Here it fills testLegClass, which is reused for the
            // mouse and flea operations later in the block.
            getAssociatedMouseMethod =
                    (testLegClass != null ? testLegClass :
                            (testLegClass = loadClass("com.ralnoro.metadata.remote.TestLeg"))).getMethod("getAssociatedMouse", new Class[0]);
            getAssociatedMousesMethod =
                    (testLegClass != null ? testLegClass :
                            (testLegClass = loadClass("com.ralnoro.metadata.remote.TestLeg"))).getMethod("getAssociatedMouses", new Class[0]);
            // The Boolean.TYPE parameter distinguishes getAssociatedMouses(boolean) from the
            // no-argument form resolved just above.
            getAssociatedMousesByFlagMethod =
                    (testLegClass != null ? testLegClass :
                            (testLegClass = loadClass("com.ralnoro.metadata.remote.TestLeg"))).getMethod("getAssociatedMouses", new Class[]{
                            Boolean.TYPE});
            // Single-String form of getAssociatedObjects. Its three overloads are looked up back
            // to back and stored in separate fields.
            getAssociatedObjectsMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String"))});
            // Two-String overload. The same cached stringClass appears twice in the parameter
            // array.
            getAssociatedObjectsByPairMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String"))});
            // Five-parameter overload in the order String, String, boolean, String, CMetadata. The
            // stub method must build its argument array in exactly this order, because RemoteRef
            // marshals arguments by position.
            getAssociatedObjectsFullMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String")), Boolean.TYPE, stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String")), cMetadataClass != null ? cMetadataClass :
                                    (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata"))});
            // The next several lookups are no-argument readers declared on MdObjectBaseUtil. Their
            // stub methods cast the reply to List or Map as the interface declares.
            getAssociationNamesMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociationNames", new Class[0]);
            getAssocsMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocs", new Class[0]);
            getAssocsWAMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocsWA", new Class[0]);
            getAttributeNamesMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttributeNames", new Class[0]);
            getAttrsMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrs", new Class[0]);
            getAttrsStatesMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrsStates", new Class[0]);
            // getCMetadataType is resolved on MdObjectBase, as are the other id, name and
            // description accessors.
            getCMetadataTypeMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getCMetadataType", new Class[0]);
            getChangeListMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getChangeList", new Class[0]);
            getChangeManagementStateMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChangeManagementState", new Class[0]);
            // First reference to TestRoot, whose getters and setters make up most of the remaining
            // lookups. It fills testRootClass for all of them.
            getChangeStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getChangeState", new Class[0]);
            getChangeStateMaxLengthMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getChangeStateMaxLength", new Class[0]);
            getChangeStateStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getChangeStateState", new Class[0]);
            getChgMgtExternalIdentityImportTypeMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChgMgtExternalIdentityImportType", new Class[0]);
            getClientSideOnlyObjectMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getClientSideOnlyObject", new Class[0]);
            getDescMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDesc", new Class[0]);
            getDescMaxLengthMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDescMaxLength", new Class[0]);
            getDescStateMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDescState", new Class[0]);
            getFQIDMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getFQID", new Class[0]);
            // getFleas is declared on TestLeg, and its boolean overload follows immediately.
            getFleasMethod =
                    (testLegClass != null ? testLegClass :
                            (testLegClass = loadClass("com.ralnoro.metadata.remote.TestLeg"))).getMethod("getFleas", new Class[0]);
            getFleasByFlagMethod =
                    (testLegClass != null ? testLegClass :
                            (testLegClass = loadClass("com.ralnoro.metadata.remote.TestLeg"))).getMethod("getFleas", new Class[]{
                            Boolean.TYPE});
            getIdMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getId", new Class[0]);
            getIdStateMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getIdState", new Class[0]);
            getLockedByMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getLockedBy", new Class[0]);
            getLockedByMaxLengthMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getLockedByMaxLength", new Class[0]);
            getLockedByStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getLockedByState", new Class[0]);
            // getMdObjectAssociation(String) lives on MdObjectBaseUtil. Its stub method declares
            // MdException in a different throws order, which does not change the lookup.
            getMdObjectAssociationMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getMdObjectAssociation", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String"))});
            getMetadataCreatedMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreated", new Class[0]);
            getMetadataCreatedStateMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreatedState", new Class[0]);
            getMetadataUpdatedMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdated", new Class[0]);
            getMetadataUpdatedStateMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdatedState", new Class[0]);
            getNameMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getName", new Class[0]);
            getNameMaxLengthMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getNameMaxLength", new Class[0]);
            getNameStateMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getNameState", new Class[0]);
            getObjectStoreMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getObjectStore", new Class[0]);
            getPopulatedAssocsMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getPopulatedAssocs", new Class[0]);
            getPredAssociationsMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getPredAssociations", new Class[0]);
            getRepositoryIDMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRepositoryID", new Class[0]);
            getRequiredAssociationsMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRequiredAssociations", new Class[0]);
            getStateMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getState", new Class[0]);
            getTestBooleanMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestBoolean", new Class[0]);
            getTestBooleanStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestBooleanState", new Class[0]);
            getTestDateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDate", new Class[0]);
            getTestDateStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDateState", new Class[0]);
            getTestDateTimeMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDateTime", new Class[0]);
            getTestDateTimeStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDateTimeState", new Class[0]);
            getTestDoubleMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDouble", new Class[0]);
            getTestDoubleStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDoubleState", new Class[0]);
            getTestIntegerMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestInteger", new Class[0]);
            getTestIntegerStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestIntegerState", new Class[0]);
            getTestLongStringMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestLongString", new Class[0]);
            getTestLongStringMaxLengthMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestLongStringMaxLength", new Class[0]);
            getTestLongStringStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestLongStringState", new Class[0]);
            getTestStringMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestString", new Class[0]);
            getTestStringMaxLengthMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestStringMaxLength", new Class[0]);
            getTestStringStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestStringState", new Class[0]);
            getTestTimeMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestTime", new Class[0]);
            getTestTimeStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestTimeState", new Class[0]);
            getUpdateSimpleSubstringMethod =
                    (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass :
                            (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("getUpdateSimpleSubstring", new Class[0]);
            getUpdatedAttrsMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getUpdatedAttrs", new Class[0]);
            getViewListMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getViewList", new Class[0]);
            initializePredObjectsMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("initializePredObjects", new Class[0]);
            initializeRequiredObjectsMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("initializeRequiredObjects", new Class[0]);
            // isAssociationRequired and isPredAssociation each take one String and are found on
            // MdObjectBase.
            isAssociationRequiredMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isAssociationRequired", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String"))});
            isCheckedOutMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isCheckedOut", new Class[0]);
            isLockedMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isLocked", new Class[0]);
            isNewObjectMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isNewObject", new Class[0]);
            isPredAssociationMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isPredAssociation", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String"))});
            objectModifiedMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("objectModified", new Class[0]);
            removeElementFromChangeListMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("removeElementFromChangeList", new Class[]{
                            cMetadataClass != null ? cMetadataClass :
                                    (cMetadataClass = loadClass("com.ralnoro.metadata.remote.CMetadata"))});
            removeMdObjectListenerMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("removeMdObjectListener", new Class[]{
                            mdObjectListenerClass != null ? mdObjectListenerClass :
                                    (mdObjectListenerClass = loadClass("com.ralnoro.metadata.remote.MdObjectListener"))});
            resetObjectMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetObject", new Class[0]);
            // Integer.TYPE is the primitive int class. resetState(int) would not be found if
            // java.lang.Integer were listed instead.
            resetStateMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetState", new Class[]{
                            Integer.TYPE});
            resetStatesMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetStates", new Class[0]);
            // setAssociatedMouse takes the TestMouse interface type. This is the only lookup that
            // loads testMouseClass.
            setAssociatedMouseMethod =
                    (testLegClass != null ? testLegClass :
                            (testLegClass = loadClass("com.ralnoro.metadata.remote.TestLeg"))).getMethod("setAssociatedMouse", new Class[]{
                            testMouseClass != null ? testMouseClass :
                                    (testMouseClass = loadClass("com.ralnoro.metadata.remote.TestMouse"))});
            setAssociatedMousesMethod =
                    (testLegClass != null ? testLegClass :
                            (testLegClass = loadClass("com.ralnoro.metadata.remote.TestLeg"))).getMethod("setAssociatedMouses", new Class[]{
                            associationListClass != null ? associationListClass :
                                    (associationListClass = loadClass("com.ralnoro.metadata.remote.AssociationList"))});
            // Two-parameter setAssociatedMouses(AssociationList, int). AssociationList is already
            // cached by the lookup just before, so no new load happens here.
            setAssociatedMousesByStateMethod =
                    (testLegClass != null ? testLegClass :
                            (testLegClass = loadClass("com.ralnoro.metadata.remote.TestLeg"))).getMethod("setAssociatedMouses", new Class[]{
                            associationListClass != null ? associationListClass :
                                    (associationListClass = loadClass("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            // The setAttrs lookup loads java.util.Map by name through loadClass, the same path
            // used for the project's own interfaces.
            setAttrsMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setAttrs", new Class[]{
                            mapClass != null ? mapClass :
                                    (mapClass = loadClass("java.util.Map"))});
            setCMetadataTypeMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setCMetadataType", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String"))});
            setChangeManagementTargetRepositoryMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChangeManagementTargetRepository", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String"))});
            setChangeStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setChangeState", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String"))});
            setChangeStateByStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setChangeState", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String")), Integer.TYPE});
            setChangeStateStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setChangeStateState", new Class[]{
                            Integer.TYPE});
            setChgMgtExternalIdentityImportTypeMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChgMgtExternalIdentityImportType", new Class[]{
                            Integer.TYPE});
            // java.lang.Object is the parameter type here, so setClientSideOnlyObject accepts any
            // argument at compile time. Whether a given argument can actually be sent depends on
            // RMI marshaling at call time.
            setClientSideOnlyObjectMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setClientSideOnlyObject", new Class[]{
                            objectClass != null ? objectClass :
                                    (objectClass = loadClass("java.lang.Object"))});
            setDescMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String"))});
            // The (String, int) overload of setDesc. It is stored in setDescByStateMethod,
            // separate from the one-String form above and the int-only setDescState below.
            setDescByStateMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String")), Integer.TYPE});
            setDescStateMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDescState", new Class[]{
                            Integer.TYPE});
            setFQIDMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String"))});
            setFQIDByStateMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String")), Integer.TYPE});
            setFleasMethod =
                    (testLegClass != null ? testLegClass :
                            (testLegClass = loadClass("com.ralnoro.metadata.remote.TestLeg"))).getMethod("setFleas", new Class[]{
                            associationListClass != null ? associationListClass :
                                    (associationListClass = loadClass("com.ralnoro.metadata.remote.AssociationList"))});
            setFleasByStateMethod =
                    (testLegClass != null ? testLegClass :
                            (testLegClass = loadClass("com.ralnoro.metadata.remote.TestLeg"))).getMethod("setFleas", new Class[]{
                            associationListClass != null ? associationListClass :
                                    (associationListClass = loadClass("com.ralnoro.metadata.remote.AssociationList")), Integer.TYPE});
            setIdMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String"))});
            setIdByStateMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String")), Integer.TYPE});
            setIdStateMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setIdState", new Class[]{
                            Integer.TYPE});
            setLockedByMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setLockedBy", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String"))});
            setLockedByByStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setLockedBy", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String")), Integer.TYPE});
            setLockedByStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setLockedByState", new Class[]{
                            Integer.TYPE});
            setMdObjectAssociationMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setMdObjectAssociation", new Class[]{
                            associationListClass != null ? associationListClass :
                                    (associationListClass = loadClass("com.ralnoro.metadata.remote.AssociationList"))});
            setMetadataCreatedMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String"))});
            setMetadataCreatedByStateMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String")), Integer.TYPE});
            setMetadataCreatedStateMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreatedState", new Class[]{
                            Integer.TYPE});
            setMetadataUpdatedMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String"))});
            setMetadataUpdatedByStateMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String")), Integer.TYPE});
            setMetadataUpdatedStateMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdatedState", new Class[]{
                            Integer.TYPE});
            setNameMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String"))});
            setNameByStateMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String")), Integer.TYPE});
            setNameStateMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setNameState", new Class[]{
                            Integer.TYPE});
            // setObjectStore takes an MdStore. This lookup fills mdStoreClass, and nothing else in
            // the block uses it.
            setObjectStoreMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setObjectStore", new Class[]{
                            mdStoreClass != null ? mdStoreClass :
                                    (mdStoreClass = loadClass("com.ralnoro.metadata.remote.MdStore"))});
            setStateMethod =
                    (mdObjectBaseClass != null ? mdObjectBaseClass :
                            (mdObjectBaseClass = loadClass("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setState", new Class[]{
                            Integer.TYPE});
            // setTestBoolean is looked up with an int parameter, not a boolean. That matches the
            // stub method, which boxes its value as Integer.
            setTestBooleanMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestBoolean", new Class[]{
                            Integer.TYPE});
            setTestBooleanByStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestBoolean", new Class[]{
                            Integer.TYPE, Integer.TYPE});
            // String-typed setTestBoolean overload. It sits beside the int one, and getMethod
            // tells them apart only by the single parameter class.
            setTestBooleanByStringMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestBoolean", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String"))});
            setTestBooleanByStringStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestBoolean", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String")), Integer.TYPE});
            setTestBooleanStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestBooleanState", new Class[]{
                            Integer.TYPE});
            // setTestDate takes a primitive double here, so Double.TYPE is required. Its String
            // overloads follow.
            setTestDateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDate", new Class[]{
                            Double.TYPE});
            setTestDateByStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDate", new Class[]{
                            Double.TYPE, Integer.TYPE});
            setTestDateByStringMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDate", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String"))});
            setTestDateByStringStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDate", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String")), Integer.TYPE});
            setTestDateStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateState", new Class[]{
                            Integer.TYPE});
            setTestDateTimeMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateTime", new Class[]{
                            Double.TYPE});
            setTestDateTimeByStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateTime", new Class[]{
                            Double.TYPE, Integer.TYPE});
            setTestDateTimeByStringMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateTime", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String"))});
            setTestDateTimeByStringStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateTime", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String")), Integer.TYPE});
            setTestDateTimeStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateTimeState", new Class[]{
                            Integer.TYPE});
            setTestDoubleMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDouble", new Class[]{
                            Double.TYPE});
            setTestDoubleByStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDouble", new Class[]{
                            Double.TYPE, Integer.TYPE});
            setTestDoubleByStringMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDouble", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String"))});
            setTestDoubleByStringStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDouble", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String")), Integer.TYPE});
            setTestDoubleStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDoubleState", new Class[]{
                            Integer.TYPE});
            // setTestInteger follows the same four-overload pattern as setTestBoolean: int, (int,
            // int), String and (String, int).
            setTestIntegerMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestInteger", new Class[]{
                            Integer.TYPE});
            setTestIntegerByStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestInteger", new Class[]{
                            Integer.TYPE, Integer.TYPE});
            setTestIntegerByStringMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestInteger", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String"))});
            setTestIntegerByStringStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestInteger", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String")), Integer.TYPE});
            setTestIntegerStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestIntegerState", new Class[]{
                            Integer.TYPE});
            setTestLongStringMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestLongString", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String"))});
            setTestLongStringByStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestLongString", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String")), Integer.TYPE});
            setTestLongStringStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestLongStringState", new Class[]{
                            Integer.TYPE});
            setTestStringMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestString", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String"))});
            setTestStringByStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestString", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String")), Integer.TYPE});
            setTestStringStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestStringState", new Class[]{
                            Integer.TYPE});
            setTestTimeMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestTime", new Class[]{
                            Double.TYPE});
            setTestTimeByStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestTime", new Class[]{
                            Double.TYPE, Integer.TYPE});
            setTestTimeByStringMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestTime", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String"))});
            setTestTimeByStringStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestTime", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String")), Integer.TYPE});
            setTestTimeStateMethod =
                    (testRootClass != null ? testRootClass :
                            (testRootClass = loadClass("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestTimeState", new Class[]{
                            Integer.TYPE});
            // updateAssnsIds takes two Strings, in the same parameter shape as
            // closeUpdateMetadataXML and the two-String getAssociatedObjects.
            updateAssnsIdsMethod =
                    (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass :
                            (mdObjectBaseUtilClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("updateAssnsIds", new Class[]{
                            stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass :
                                    (stringClass = loadClass("java.lang.String"))});
            // Last lookup in the block. If it succeeds, every Method field is non-null and the
            // class finishes initializing.
            updateMetadataAllMethod =
                    (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass :
                            (mdObjectBaseXMLClass = loadClass("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("updateMetadataAll", new Class[0]);
        } catch (NoSuchMethodException e) {
            // The error message is fixed and does not name the missing method; the original
            // NoSuchMethodException is not attached as a cause.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * RemoteStub stores the RemoteRef in the protected ref field that every method below calls.
     * The ref must be non-null: with null, each call would raise NullPointerException, which the
     * RuntimeException clause rethrows unchanged.
     */
    public TestLegImpl_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    /**
     * Sends the CMetadata argument as the only element of the argument array. Nothing is returned,
     * so the Object that invoke returns is never read.
     */
    public void addElementToChangeList(CMetadata metadata) throws RemoteException {
        try {
            // The long literal is the operation number that RemoteRef.invoke takes as its last
            // argument, and the receiving side uses it to pick the method. This value and the
            // Method field both belong to this exact signature, so they must change together with
            // the interface.
            this.ref.invoke(this, addElementToChangeListMethod, new Object[]{metadata}, 1550051858179261261L);
        } catch (RuntimeException runtimeException) {
            // Unchecked exceptions pass through unchanged, including ones raised remotely that RMI
            // rethrows locally. This clause comes first so that the final catch-all never wraps
            // them.
            throw runtimeException;
        } catch (RemoteException remoteException) {
            // RemoteException is a checked exception that every method here declares, so transport
            // failures and remote RMI failures reach the caller as they are.
            throw remoteException;
        } catch (Exception exception) {
            // invoke is declared to throw Exception, so any checked exception the interface method
            // does not declare ends up here. It is wrapped in UnexpectedException, which is itself
            // a RemoteException, so the method stays within its throws clause.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards the listener as the sole argument. The stub keeps no listener list of its own, so
     * adding and removing listeners both depend entirely on the remote object.
     */
    public void addMdObjectListener(MdObjectListener listener) throws RemoteException {
        try {
            this.ref.invoke(this, addMdObjectListenerMethod, new Object[]{listener}, 5678864454961963011L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Loads a class by name through Class.forName, which uses this stub's defining class loader
     * and initializes the class. A missing class becomes NoClassDefFoundError with the original
     * message. The static block does not catch that error, so it also aborts initialization.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classNotFoundException) {
            // Converting to an Error lets loadClass be called inside expressions without a throws
            // clause, which the ternary lookups in the static block require.
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    /**
     * No-argument operation: invoke receives null instead of an empty Object array, which
     * RemoteRef accepts for parameterless methods. The reply is ignored.
     */
    public void clearChangeList() throws RemoteException {
        try {
            this.ref.invoke(this, clearChangeListMethod, null, -2024542179687915963L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Packs both Strings in declaration order, first then second, and casts the reply to String. A
     * null reply passes the cast and is returned as null. A reply of any other type raises
     * ClassCastException, which the first catch rethrows unchanged.
     */
    public String closeUpdateMetadataXML(String first, String second) throws RemoteException {
        try {
            Object object = this.ref.invoke(this, closeUpdateMetadataXMLMethod, new Object[]{first, second}, -4746782254993505076L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The resulting String is produced entirely on the remote side. The stub adds no caching, so
     * every call is a full round trip.
     */
    public String createEmptyXML() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, createEmptyXMLMethod, null, -4269414655192073366L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The two primitive flags are boxed into Boolean objects because invoke takes an Object array.
     * The order metadata, firstFlag, secondFlag matches the CMetadata, boolean, boolean list the
     * Method field was looked up with.
     */
    public String createObjectRefreshXML(CMetadata metadata, boolean firstFlag, boolean secondFlag) throws RemoteException {
        try {
            Object object = this.ref.invoke(this, createObjectRefreshXMLMethod, new Object[]{metadata, new Boolean(firstFlag), new Boolean(secondFlag)}, 8030438456205959657L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * One-argument overload of createObjectXML. It shares a name with the next method but uses its
     * own Method field and long, so the remote side runs the single-parameter version.
     */
    public String createObjectXML(CMetadata metadata) throws RemoteException {
        try {
            Object object = this.ref.invoke(this, createObjectXMLMethod, new Object[]{metadata}, 5532605910666027453L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Overload that adds fUpdateSimpleOnly, boxed as a Boolean. Even when called with false it is
     * a different remote operation from the one-argument form, because the stub never maps one
     * overload onto the other.
     */
    public String createObjectXML(CMetadata metadata, boolean fUpdateSimpleOnly) throws RemoteException {
        try {
            Object object = this.ref.invoke(this, createObjectXMLByFlagMethod, new Object[]{metadata, new Boolean(fUpdateSimpleOnly)}, -7842320276015895812L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares MdException, so the catch chain gains a clause for it between RemoteException and
     * the catch-all. An MdException thrown by the remote method then reaches the caller as itself,
     * instead of being wrapped in UnexpectedException.
     */
    public String createUpdateAssociationXML() throws MdException, RemoteException {
        try {
            Object object = this.ref.invoke(this, createUpdateAssociationXMLMethod, null, 350319765615670359L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends a CMetadata and a StringBuffer as a two-element array. With standard RMI marshaling a
     * non-remote StringBuffer is serialized, so remote appends change only the copy, and the
     * returned String is the output the caller receives.
     */
    public String createUpdateAssociationXML(CMetadata metadata, StringBuffer buffer) throws MdException, RemoteException {
        try {
            Object object = this.ref.invoke(this, createUpdateAssociationXMLByBufferMethod, new Object[]{metadata, buffer}, 6168881615796606129L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Parameterless XML builder that returns the remote String unchanged. Unlike the association
     * variants, it does not declare MdException, so a remote MdException would arrive wrapped in
     * UnexpectedException.
     */
    public String createUpdateSimpleXML() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, createUpdateSimpleXMLMethod, null, 4091282605462886992L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The remote boolean arrives as a Boolean object and is unboxed with booleanValue. A null
     * reply would raise NullPointerException during unboxing, and the RuntimeException clause
     * passes that through.
     */
    public boolean delete() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, deleteMethod, null, -4453629704624653432L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void remote call with no arguments. The stub keeps its RemoteRef afterwards, so further
     * calls are still sent; how they behave depends only on the remote object.
     */
    public void dispose() throws RemoteException {
        try {
            this.ref.invoke(this, disposeMethod, null, 1608810790517582623L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one CMetadata and returns the remote String. It declares MdException, so it uses the
     * four-clause catch chain.
     */
    public String doCreateUpdateXML(CMetadata metadata) throws MdException, RemoteException {
        try {
            Object object = this.ref.invoke(this, doCreateUpdateXMLMethod, new Object[]{metadata}, -4089285687189669208L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards the MdEvent to the remote object. Any listeners the remote object notifies are
     * invoked there, not from this stub.
     */
    public void fireMdObjectModified(MdEvent event) throws RemoteException {
        try {
            this.ref.invoke(this, fireMdObjectModifiedMethod, new Object[]{event}, -7013729365759076223L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The reply is cast to the TestMouse interface, so any object that implements TestMouse
     * passes. A null reply comes back as null.
     */
    public TestMouse getAssociatedMouse() throws MdException, RemoteException {
        try {
            Object object = this.ref.invoke(this, getAssociatedMouseMethod, null, 7229453457177121223L);
            return (TestMouse) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Parameterless getAssociatedMouses. It uses getAssociatedMousesMethod, not the boolean
     * overload.
     */
    public AssociationList getAssociatedMouses() throws MdException, RemoteException {
        try {
            Object object = this.ref.invoke(this, getAssociatedMousesMethod, null, 229979818172226586L);
            return (AssociationList) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean overload of getAssociatedMouses. bReplace is boxed into a Boolean, and the
     * one-element array matches the single Boolean.TYPE parameter of the cached Method.
     */
    public AssociationList getAssociatedMouses(boolean bReplace) throws MdException, RemoteException {
        try {
            Object object = this.ref.invoke(this, getAssociatedMousesByFlagMethod, new Object[]{new Boolean(bReplace)}, 5640396241234770305L);
            return (AssociationList) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Single-name lookup of associated objects. The name is sent as is, and a null name is passed
     * to the remote side without any local check.
     */
    public AssociationList getAssociatedObjects(String name) throws MdException, RemoteException {
        try {
            Object object = this.ref.invoke(this, getAssociatedObjectsMethod, new Object[]{name}, -2117556732166739133L);
            return (AssociationList) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The two Strings are sent in the order given. Swapping them changes the request, because the
     * remote method receives them positionally.
     */
    public AssociationList getAssociatedObjects(String first, String second) throws MdException, RemoteException {
        try {
            Object object = this.ref.invoke(this, getAssociatedObjectsByPairMethod, new Object[]{first, second}, -3197642157781126939L);
            return (AssociationList) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The argument array must mirror the looked-up signature: first, second, the boxed skipCache
     * flag, third, then metadata. Sending them in another order would not fail locally but would
     * pass the values to the wrong parameters remotely.
     */
    public AssociationList getAssociatedObjects(String first, String second, boolean skipCache, String third, CMetadata metadata) throws MdException, RemoteException {
        try {
            Object object = this.ref.invoke(this, getAssociatedObjectsFullMethod, new Object[]{first, second, new Boolean(skipCache), third, metadata}, 4457518404354425938L);
            return (AssociationList) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the reply as a raw List with no element type checked. Elements are cast only where
     * the caller uses them.
     */
    public List getAssociationNames() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getAssociationNamesMethod, null, 3890851758974744001L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The reply is cast to Map. The concrete map class is whatever the remote side sent.
     */
    public Map getAssocs() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getAssocsMethod, null, 2392936847184099905L);
            return (Map) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same shape as getAssocs but a separate remote operation with its own Method field and long.
     */
    public Map getAssocsWA() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getAssocsWAMethod, null, 6968814354579400706L);
            return (Map) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the attribute name list from the remote object unchanged after the cast to List.
     */
    public List getAttributeNames() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getAttributeNamesMethod, null, -8893295288245142044L);
            return (List) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the attribute map. The stub neither copies nor wraps it, so the caller gets the object
     * that unmarshaling produced.
     */
    public Map getAttrs() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getAttrsMethod, null, 8142861199929692909L);
            return (Map) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reply is cast to Map. The keys and values are not examined here.
     */
    public Map getAttrsStates() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getAttrsStatesMethod, null, 2297842177779538392L);
            return (Map) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * String getter with no parameters, resolved on MdObjectBase. A null reply is returned as
     * null.
     */
    public String getCMetadataType() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getCMetadataTypeMethod, null, 6163895696608770215L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The declared return type is Vector, so the cast requires a Vector or a subclass. Any other
     * List would fail with ClassCastException.
     */
    public Vector getChangeList() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getChangeListMethod, null, -4147826961510871101L);
            return (Vector) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The int result travels as an Integer and is unboxed here. A null reply would fail with
     * NullPointerException rather than return zero.
     */
    public int getChangeManagementState() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getChangeManagementStateMethod, null, 5242063007152336519L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * TestRoot getter. From here on many getters come in threes: the value, its MaxLength and its
     * State, each a separate round trip.
     */
    public String getChangeState() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getChangeStateMethod, null, 570029318228387576L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * MaxLength getter. The limit is read from the remote object every time, since the stub keeps
     * no copy.
     */
    public int getChangeStateMaxLength() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getChangeStateMaxLengthMethod, null, 5050263655183665408L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * State getter returning an int. Its setter counterpart setChangeStateState sends the same
     * kind of int back.
     */
    public int getChangeStateState() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getChangeStateStateMethod, null, 1767205342568223797L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Integer reply unboxed to int. It pairs with setChgMgtExternalIdentityImportType, which sends
     * an int the other way.
     */
    public int getChgMgtExternalIdentityImportType() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getChgMgtExternalIdentityImportTypeMethod, null, 8834767869111251025L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the reply without any cast, since the declared type is Object. A null or any
     * unmarshaled object is passed straight to the caller.
     */
    public Object getClientSideOnlyObject() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getClientSideOnlyObjectMethod, null, 8813689706677191849L);
            return object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Description getter on MdObjectBase. Its companions getDescMaxLength and getDescState are
     * separate calls.
     */
    public String getDesc() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getDescMethod, null, 1984666277108958352L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unboxes the remote Integer. Callers that check a value against this limit make a network
     * round trip for each check.
     */
    public int getDescMaxLength() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getDescMaxLengthMethod, null, 5467306474692023777L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the description's state int. The stub does not interpret the value.
     */
    public int getDescState() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getDescStateMethod, null, -9060511088702895929L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * String getter for FQID. Its setters come in a one-argument form and a (String, int) form.
     */
    public String getFQID() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getFQIDMethod, null, 7982066021981849224L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Parameterless getFleas. It declares MdException, and the AssociationList cast admits null.
     */
    public AssociationList getFleas() throws MdException, RemoteException {
        try {
            Object object = this.ref.invoke(this, getFleasMethod, null, 457032546927877230L);
            return (AssociationList) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Flag form of getFleas. Boxing bReplace yields a one-element argument array matching the
     * Boolean.TYPE lookup.
     */
    public AssociationList getFleas(boolean bReplace) throws MdException, RemoteException {
        try {
            Object object = this.ref.invoke(this, getFleasByFlagMethod, new Object[]{new Boolean(bReplace)}, -73448632905843109L);
            return (AssociationList) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the id String. Like every getter here it bypasses any local state, so two calls can
     * return different values if the remote object changes in between.
     */
    public String getId() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getIdMethod, null, -2624672516422252640L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Int state for the id, unboxed from the Integer reply.
     */
    public int getIdState() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getIdStateMethod, null, -4994937770117960840L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * String getter declared on TestRoot. Its MaxLength and State companions follow.
     */
    public String getLockedBy() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getLockedByMethod, null, 5286113507560349541L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Integer reply unboxed. A negative value is returned as is, because the stub does no range
     * checking.
     */
    public int getLockedByMaxLength() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getLockedByMaxLengthMethod, null, -2508989030361369839L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * State int for lockedBy, read remotely on each call.
     */
    public int getLockedByState() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getLockedByStateMethod, null, -4713146496877882887L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Its throws clause lists RemoteException before MdException, but the catch order inside is
     * the same as in the other MdException methods. The declaration order has no effect on which
     * clause handles an exception.
     */
    public AssociationList getMdObjectAssociation(String name) throws RemoteException, MdException {
        try {
            Object object = this.ref.invoke(this, getMdObjectAssociationMethod, new Object[]{name}, 3892236232095873002L);
            return (AssociationList) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * String getter on MdObjectBase. The reply is cast, not parsed, so whatever text the remote
     * side holds comes back unchanged.
     */
    public String getMetadataCreated() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getMetadataCreatedMethod, null, 937748237164910261L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unboxes the created-state Integer.
     */
    public int getMetadataCreatedState() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getMetadataCreatedStateMethod, null, 4241877121733347313L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same pattern as getMetadataCreated, with its own Method field and long.
     */
    public String getMetadataUpdated() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getMetadataUpdatedMethod, null, -2246041512531293767L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the updated-state int. A wrong-typed reply would raise ClassCastException, which the
     * first catch rethrows.
     */
    public int getMetadataUpdatedState() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getMetadataUpdatedStateMethod, null, -8180682151175242569L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Name getter. Its MaxLength and State companions are the next two methods.
     */
    public String getName() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getNameMethod, null, 6317137956467216454L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Integer reply unboxed to the name length limit.
     */
    public int getNameMaxLength() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getNameMaxLengthMethod, null, 8682622800832896703L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * State int for the name, fetched remotely.
     */
    public int getNameState() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getNameStateMethod, null, 3816273025498677832L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The reply is cast to MdStore, whatever object the remote side returns for its store.
     */
    public MdStore getObjectStore() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getObjectStoreMethod, null, 1532113574039269299L);
            return (MdStore) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Map of populated associations, cast without copying.
     */
    public Map getPopulatedAssocs() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getPopulatedAssocsMethod, null, 5708679723137466759L);
            return (Map) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The reply must be a Vector for the cast to succeed. Null passes through.
     */
    public Vector getPredAssociations() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getPredAssociationsMethod, null, 4850576326869181412L);
            return (Vector) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Repository id String, returned after a plain cast.
     */
    public String getRepositoryID() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getRepositoryIDMethod, null, -2386727345406880386L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Vector of required associations. It is a distinct operation from getPredAssociations,
     * although the two have the same shape.
     */
    public Vector getRequiredAssociations() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getRequiredAssociationsMethod, null, 2389111145141389876L);
            return (Vector) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Object-level state int. It pairs with setState and resetState, which send ints back.
     */
    public int getState() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getStateMethod, null, 905183520575560769L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The test boolean is typed int on both the getter and the setters, so the Integer reply is
     * unboxed with intValue, not booleanValue.
     */
    public int getTestBoolean() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getTestBooleanMethod, null, 8137763241901550719L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * State int for the test boolean.
     */
    public int getTestBooleanState() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getTestBooleanStateMethod, null, 6441623922155362126L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The test date is a double, so the reply is cast to Double and unboxed. A String form exists
     * only on the setter side.
     */
    public double getTestDate() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getTestDateMethod, null, -5354832963501007294L);
            return ((Double) object).doubleValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Date state int, unboxed from an Integer.
     */
    public int getTestDateState() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getTestDateStateMethod, null, -1680511104536688494L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Date-time value as a double unboxed from a Double reply.
     */
    public double getTestDateTime() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getTestDateTimeMethod, null, 546098931859959649L);
            return ((Double) object).doubleValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Date-time state int.
     */
    public int getTestDateTimeState() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getTestDateTimeStateMethod, null, -1215437450385971260L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Double value getter. A null reply would throw NullPointerException during unboxing.
     */
    public double getTestDouble() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getTestDoubleMethod, null, -5550174381881573652L);
            return ((Double) object).doubleValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * State for the double value.
     */
    public int getTestDoubleState() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getTestDoubleStateMethod, null, 6773240649297121690L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The int value comes back as an Integer. It mirrors the four setTestInteger overloads.
     */
    public int getTestInteger() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getTestIntegerMethod, null, -1649185801526788195L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * State int for the integer field.
     */
    public int getTestIntegerState() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getTestIntegerStateMethod, null, 6392678311438388583L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Long string getter. Its limit is read separately through getTestLongStringMaxLength.
     */
    public String getTestLongString() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getTestLongStringMethod, null, -8700845244194151061L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Max length for the long string, unboxed from an Integer.
     */
    public int getTestLongStringMaxLength() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getTestLongStringMaxLengthMethod, null, 6322287655279535141L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * State int for the long string.
     */
    public int getTestLongStringState() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getTestLongStringStateMethod, null, -1876208470486833799L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Test string getter, cast to String.
     */
    public String getTestString() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getTestStringMethod, null, -8465792071643284265L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Length limit for the test string.
     */
    public int getTestStringMaxLength() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getTestStringMaxLengthMethod, null, -1767647939780493470L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * State int for the test string.
     */
    public int getTestStringState() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getTestStringStateMethod, null, 8678228727245749027L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The time is a double unboxed from a Double, and the setters accept either a double or a
     * String.
     */
    public double getTestTime() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getTestTimeMethod, null, -1084897291961779257L);
            return ((Double) object).doubleValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * State int for the time value.
     */
    public int getTestTimeState() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getTestTimeStateMethod, null, -5624556562898611119L);
            return ((Integer) object).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * XML substring read from the remote object and cast to String.
     */
    public String getUpdateSimpleSubstring() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getUpdateSimpleSubstringMethod, null, -5382590585776292488L);
            return (String) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Map of updated attributes, returned as cast.
     */
    public Map getUpdatedAttrs() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getUpdatedAttrsMethod, null, 4929451090321535401L);
            return (Map) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The declared return is ArrayList, not List, so the reply must be that class or a subclass to
     * pass the cast.
     */
    public ArrayList getViewList() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, getViewListMethod, null, 654708622065309999L);
            return (ArrayList) object;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void, no-argument remote call. null is the argument array.
     */
    public void initializePredObjects() throws RemoteException {
        try {
            this.ref.invoke(this, initializePredObjectsMethod, null, -7563716478436807167L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same shape as initializePredObjects but resolved on MdObjectBaseUtil, with its own long.
     */
    public void initializeRequiredObjects() throws RemoteException {
        try {
            this.ref.invoke(this, initializeRequiredObjectsMethod, null, -6660198038472955313L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the association name and unboxes the Boolean reply. A null name is forwarded without a
     * local check.
     */
    public boolean isAssociationRequired(String name) throws RemoteException {
        try {
            Object object = this.ref.invoke(this, isAssociationRequiredMethod, new Object[]{name}, 7574811914038952638L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * No-argument boolean query. The result is read remotely on each call, so it can differ
     * between calls.
     */
    public boolean isCheckedOut() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, isCheckedOutMethod, null, -5440802933091083448L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean query that unboxes the reply, declared on MdObjectBaseUtil.
     */
    public boolean isLocked() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, isLockedMethod, null, -2216507720426532093L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boolean from MdObjectBase, unboxed from the reply.
     */
    public boolean isNewObject() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, isNewObjectMethod, null, -6243098741926299522L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Takes one String and returns a boolean. The catch chain has no MdException clause, so a
     * remote MdException would arrive wrapped in UnexpectedException.
     */
    public boolean isPredAssociation(String name) throws RemoteException {
        try {
            Object object = this.ref.invoke(this, isPredAssociationMethod, new Object[]{name}, -996735587793880408L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns a boolean even though the name reads like a notification. Callers receive whatever
     * Boolean the remote method produces.
     */
    public boolean objectModified() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, objectModifiedMethod, null, -7418845200768882831L);
            return ((Boolean) object).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Counterpart of addElementToChangeList with the same single CMetadata argument. Which element
     * gets removed is decided by the remote object.
     */
    public void removeElementFromChangeList(CMetadata metadata) throws RemoteException {
        try {
            this.ref.invoke(this, removeElementFromChangeListMethod, new Object[]{metadata}, 2748797786781064753L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Counterpart of addMdObjectListener. It sends the listener and ignores the reply.
     */
    public void removeMdObjectListener(MdObjectListener listener) throws RemoteException {
        try {
            this.ref.invoke(this, removeMdObjectListenerMethod, new Object[]{listener}, 8959087460864113083L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void no-argument call on MdObjectBase.
     */
    public void resetObject() throws RemoteException {
        try {
            this.ref.invoke(this, resetObjectMethod, null, 2824033697787272831L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the int state into an Integer, which matches the Integer.TYPE lookup.
     */
    public void resetState(int state) throws RemoteException {
        try {
            this.ref.invoke(this, resetStateMethod, new Object[]{new Integer(state)}, 7792273717243236089L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Parameterless variant alongside resetState(int). Each is its own remote operation.
     */
    public void resetStates() throws RemoteException {
        try {
            this.ref.invoke(this, resetStatesMethod, null, 2589931561306668718L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends one TestMouse, which RMI marshals according to the argument's actual class. This
     * method does not declare MdException.
     */
    public void setAssociatedMouse(TestMouse mouse) throws RemoteException {
        try {
            this.ref.invoke(this, setAssociatedMouseMethod, new Object[]{mouse}, -415618290693822423L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * List-only form of setAssociatedMouses.
     */
    public void setAssociatedMouses(AssociationList list) throws RemoteException {
        try {
            this.ref.invoke(this, setAssociatedMousesMethod, new Object[]{list}, -2062478191617377233L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Two-element array: the list, then the boxed state. The order follows the (AssociationList,
     * int) lookup.
     */
    public void setAssociatedMouses(AssociationList list, int state) throws RemoteException {
        try {
            this.ref.invoke(this, setAssociatedMousesByStateMethod, new Object[]{list, new Integer(state)}, 2788037596481384324L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards the map in a one-element array. How its entries are applied is decided remotely.
     */
    public void setAttrs(Map attrs) throws RemoteException {
        try {
            this.ref.invoke(this, setAttrsMethod, new Object[]{attrs}, 3318790422543892628L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * One String argument. The reply is not read.
     */
    public void setCMetadataType(String type) throws RemoteException {
        try {
            this.ref.invoke(this, setCMetadataTypeMethod, new Object[]{type}, -3188403249584354052L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the repository String to the MdObjectBaseUtil operation.
     */
    public void setChangeManagementTargetRepository(String repository) throws RemoteException {
        try {
            this.ref.invoke(this, setChangeManagementTargetRepositoryMethod, new Object[]{repository}, -8206388818105121339L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Value-only setter. The ByState form below adds an int, and setChangeStateState sends only
     * the int.
     */
    public void setChangeState(String value) throws RemoteException {
        try {
            this.ref.invoke(this, setChangeStateMethod, new Object[]{value}, -4406033684402317133L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Two arguments, the value then the boxed state, in the order of the (String, int) lookup.
     */
    public void setChangeState(String value, int state) throws RemoteException {
        try {
            this.ref.invoke(this, setChangeStateByStateMethod, new Object[]{value, new Integer(state)}, 2136018774369569659L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Int-only state setter. It carries no value, just the boxed Integer.
     */
    public void setChangeStateState(int state) throws RemoteException {
        try {
            this.ref.invoke(this, setChangeStateStateMethod, new Object[]{new Integer(state)}, 3037674134586385715L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the int type code. The stub gives no meaning to it.
     */
    public void setChgMgtExternalIdentityImportType(int type) throws RemoteException {
        try {
            this.ref.invoke(this, setChgMgtExternalIdentityImportTypeMethod, new Object[]{new Integer(type)}, -448680480502680556L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends any Object. If the argument cannot be marshaled, RMI raises an exception from invoke,
     * which the catch clauses then handle.
     */
    public void setClientSideOnlyObject(Object clientObject) throws RemoteException {
        try {
            this.ref.invoke(this, setClientSideOnlyObjectMethod, new Object[]{clientObject}, -7329865292556427488L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Description setter, value only.
     */
    public void setDesc(String value) throws RemoteException {
        try {
            this.ref.invoke(this, setDescMethod, new Object[]{value}, -3013828243797376349L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Description with an explicit state, sent as String then Integer.
     */
    public void setDesc(String value, int state) throws RemoteException {
        try {
            this.ref.invoke(this, setDescByStateMethod, new Object[]{value, new Integer(state)}, 6544136976504361742L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * State-only setter for the description.
     */
    public void setDescState(int state) throws RemoteException {
        try {
            this.ref.invoke(this, setDescStateMethod, new Object[]{new Integer(state)}, 3109907915441790272L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * FQID value setter.
     */
    public void setFQID(String value) throws RemoteException {
        try {
            this.ref.invoke(this, setFQIDMethod, new Object[]{value}, 6396939698352385628L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * FQID with state, boxing the int second.
     */
    public void setFQID(String value, int state) throws RemoteException {
        try {
            this.ref.invoke(this, setFQIDByStateMethod, new Object[]{value, new Integer(state)}, 8382677185149471612L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Replaces fleas with the given AssociationList, in its one-argument form.
     */
    public void setFleas(AssociationList list) throws RemoteException {
        try {
            this.ref.invoke(this, setFleasMethod, new Object[]{list}, 5944253497151009589L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * List plus state in a two-element array, matching the (AssociationList, int) handle.
     */
    public void setFleas(AssociationList list, int state) throws RemoteException {
        try {
            this.ref.invoke(this, setFleasByStateMethod, new Object[]{list, new Integer(state)}, 839334839040892517L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Id setter with one String.
     */
    public void setId(String value) throws RemoteException {
        try {
            this.ref.invoke(this, setIdMethod, new Object[]{value}, 1849970576786029260L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Id with state. The String goes first and the boxed Integer second.
     */
    public void setId(String value, int state) throws RemoteException {
        try {
            this.ref.invoke(this, setIdByStateMethod, new Object[]{value, new Integer(state)}, 893631669378561486L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * State-only setter for the id.
     */
    public void setIdState(int state) throws RemoteException {
        try {
            this.ref.invoke(this, setIdStateMethod, new Object[]{new Integer(state)}, -579420811810356063L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * lockedBy value setter on TestRoot.
     */
    public void setLockedBy(String value) throws RemoteException {
        try {
            this.ref.invoke(this, setLockedByMethod, new Object[]{value}, 1710636636555670343L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * lockedBy with a state int. The field name reads ByByState because the setter name itself
     * ends in By.
     */
    public void setLockedBy(String value, int state) throws RemoteException {
        try {
            this.ref.invoke(this, setLockedByByStateMethod, new Object[]{value, new Integer(state)}, -6749904415179095945L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * State-only setter for lockedBy.
     */
    public void setLockedByState(int state) throws RemoteException {
        try {
            this.ref.invoke(this, setLockedByStateMethod, new Object[]{new Integer(state)}, 7995803699643248663L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends an AssociationList to the MdObjectBaseUtil operation.
     */
    public void setMdObjectAssociation(AssociationList list) throws RemoteException {
        try {
            this.ref.invoke(this, setMdObjectAssociationMethod, new Object[]{list}, -2897726356583145327L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Created value as a String. No parsing happens on this side.
     */
    public void setMetadataCreated(String value) throws RemoteException {
        try {
            this.ref.invoke(this, setMetadataCreatedMethod, new Object[]{value}, -4003249916051804578L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Created value with an explicit state, in String then Integer order.
     */
    public void setMetadataCreated(String value, int state) throws RemoteException {
        try {
            this.ref.invoke(this, setMetadataCreatedByStateMethod, new Object[]{value, new Integer(state)}, 1772433398526984148L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * State-only setter for the created value.
     */
    public void setMetadataCreatedState(int state) throws RemoteException {
        try {
            this.ref.invoke(this, setMetadataCreatedStateMethod, new Object[]{new Integer(state)}, -301080107281414592L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Updated value as a String.
     */
    public void setMetadataUpdated(String value) throws RemoteException {
        try {
            this.ref.invoke(this, setMetadataUpdatedMethod, new Object[]{value}, 2807225722906535807L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Updated value plus state.
     */
    public void setMetadataUpdated(String value, int state) throws RemoteException {
        try {
            this.ref.invoke(this, setMetadataUpdatedByStateMethod, new Object[]{value, new Integer(state)}, 6405714252253613342L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Updated state only, boxed as an Integer.
     */
    public void setMetadataUpdatedState(int state) throws RemoteException {
        try {
            this.ref.invoke(this, setMetadataUpdatedStateMethod, new Object[]{new Integer(state)}, 5192706451433099556L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Name setter, value only.
     */
    public void setName(String value) throws RemoteException {
        try {
            this.ref.invoke(this, setNameMethod, new Object[]{value}, 1344297395548290975L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Name plus state, in a two-element array.
     */
    public void setName(String value, int state) throws RemoteException {
        try {
            this.ref.invoke(this, setNameByStateMethod, new Object[]{value, new Integer(state)}, -2345526860782089268L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Name state only.
     */
    public void setNameState(int state) throws RemoteException {
        try {
            this.ref.invoke(this, setNameStateMethod, new Object[]{new Integer(state)}, 8108437519974794226L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the MdStore reference in a one-element array.
     */
    public void setObjectStore(MdStore store) throws RemoteException {
        try {
            this.ref.invoke(this, setObjectStoreMethod, new Object[]{store}, -8194725514777797347L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Object-level state setter; it boxes the int.
     */
    public void setState(int state) throws RemoteException {
        try {
            this.ref.invoke(this, setStateMethod, new Object[]{new Integer(state)}, -2106430383632207935L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * int value form of setTestBoolean. The int is boxed as Integer, matching the getter's int
     * type.
     */
    public void setTestBoolean(int value) throws RemoteException {
        try {
            this.ref.invoke(this, setTestBooleanMethod, new Object[]{new Integer(value)}, -1649505361565562857L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Two boxed ints, value then state, matching the (int, int) lookup. Swapping them would
     * compile but send each number to the other parameter.
     */
    public void setTestBoolean(int value, int state) throws RemoteException {
        try {
            this.ref.invoke(this, setTestBooleanByStateMethod, new Object[]{new Integer(value), new Integer(state)}, 3031354968627887918L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * String form of setTestBoolean. Any conversion from text happens remotely.
     */
    public void setTestBoolean(String value) throws RemoteException {
        try {
            this.ref.invoke(this, setTestBooleanByStringMethod, new Object[]{value}, 2311197200441487416L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * String value with state, boxing only the int.
     */
    public void setTestBoolean(String value, int state) throws RemoteException {
        try {
            this.ref.invoke(this, setTestBooleanByStringStateMethod, new Object[]{value, new Integer(state)}, 7475403555660072613L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * State-only setter for the test boolean.
     */
    public void setTestBooleanState(int state) throws RemoteException {
        try {
            this.ref.invoke(this, setTestBooleanStateMethod, new Object[]{new Integer(state)}, 6154108941453675939L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the double date into a Double, matching the Double.TYPE lookup.
     */
    public void setTestDate(double value) throws RemoteException {
        try {
            this.ref.invoke(this, setTestDateMethod, new Object[]{new Double(value)}, -1522761632542715359L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Double value and int state, boxed separately and sent in that order.
     */
    public void setTestDate(double value, int state) throws RemoteException {
        try {
            this.ref.invoke(this, setTestDateByStateMethod, new Object[]{new Double(value), new Integer(state)}, -2789004130794734802L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * String date form. The text is sent unparsed.
     */
    public void setTestDate(String value) throws RemoteException {
        try {
            this.ref.invoke(this, setTestDateByStringMethod, new Object[]{value}, 7819889602664264930L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * String date with state.
     */
    public void setTestDate(String value, int state) throws RemoteException {
        try {
            this.ref.invoke(this, setTestDateByStringStateMethod, new Object[]{value, new Integer(state)}, -3999317405984390479L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Date state only.
     */
    public void setTestDateState(int state) throws RemoteException {
        try {
            this.ref.invoke(this, setTestDateStateMethod, new Object[]{new Integer(state)}, -474726847951474545L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Date-time as a double, boxed.
     */
    public void setTestDateTime(double value) throws RemoteException {
        try {
            this.ref.invoke(this, setTestDateTimeMethod, new Object[]{new Double(value)}, -7672092159928493699L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Date-time double plus state.
     */
    public void setTestDateTime(double value, int state) throws RemoteException {
        try {
            this.ref.invoke(this, setTestDateTimeByStateMethod, new Object[]{new Double(value), new Integer(state)}, -382178067674239139L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Date-time as text.
     */
    public void setTestDateTime(String value) throws RemoteException {
        try {
            this.ref.invoke(this, setTestDateTimeByStringMethod, new Object[]{value}, 7926109620344197984L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Date-time text plus state.
     */
    public void setTestDateTime(String value, int state) throws RemoteException {
        try {
            this.ref.invoke(this, setTestDateTimeByStringStateMethod, new Object[]{value, new Integer(state)}, -6646079351707338643L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Date-time state only.
     */
    public void setTestDateTimeState(int state) throws RemoteException {
        try {
            this.ref.invoke(this, setTestDateTimeStateMethod, new Object[]{new Integer(state)}, 4186064009822942456L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Double value boxed into a Double.
     */
    public void setTestDouble(double value) throws RemoteException {
        try {
            this.ref.invoke(this, setTestDoubleMethod, new Object[]{new Double(value)}, -4695683707322153769L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Double value and state, in the order of the (double, int) lookup.
     */
    public void setTestDouble(double value, int state) throws RemoteException {
        try {
            this.ref.invoke(this, setTestDoubleByStateMethod, new Object[]{new Double(value), new Integer(state)}, 2591865999107986663L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Double supplied as a String. Parsing happens remotely, so malformed text fails only there.
     */
    public void setTestDouble(String value) throws RemoteException {
        try {
            this.ref.invoke(this, setTestDoubleByStringMethod, new Object[]{value}, -3987487385593880952L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Double text plus state.
     */
    public void setTestDouble(String value, int state) throws RemoteException {
        try {
            this.ref.invoke(this, setTestDoubleByStringStateMethod, new Object[]{value, new Integer(state)}, -2381444518038399488L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * State-only setter for the double.
     */
    public void setTestDoubleState(int state) throws RemoteException {
        try {
            this.ref.invoke(this, setTestDoubleStateMethod, new Object[]{new Integer(state)}, -6065737467021560297L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Integer value boxed as an Integer.
     */
    public void setTestInteger(int value) throws RemoteException {
        try {
            this.ref.invoke(this, setTestIntegerMethod, new Object[]{new Integer(value)}, 435646336814497355L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Two ints, value then state. Both are boxed, and both have the same type, so only their
     * position tells them apart.
     */
    public void setTestInteger(int value, int state) throws RemoteException {
        try {
            this.ref.invoke(this, setTestIntegerByStateMethod, new Object[]{new Integer(value), new Integer(state)}, -3455165401513362456L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Integer as text, forwarded unparsed.
     */
    public void setTestInteger(String value) throws RemoteException {
        try {
            this.ref.invoke(this, setTestIntegerByStringMethod, new Object[]{value}, 1644216303186410009L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Integer text plus state.
     */
    public void setTestInteger(String value, int state) throws RemoteException {
        try {
            this.ref.invoke(this, setTestIntegerByStringStateMethod, new Object[]{value, new Integer(state)}, 4774286479491885044L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * State-only setter for the integer.
     */
    public void setTestIntegerState(int state) throws RemoteException {
        try {
            this.ref.invoke(this, setTestIntegerStateMethod, new Object[]{new Integer(state)}, -5114940208920679499L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Long string value. The stub does not check it against getTestLongStringMaxLength.
     */
    public void setTestLongString(String value) throws RemoteException {
        try {
            this.ref.invoke(this, setTestLongStringMethod, new Object[]{value}, 6393692115488713484L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Long string plus state.
     */
    public void setTestLongString(String value, int state) throws RemoteException {
        try {
            this.ref.invoke(this, setTestLongStringByStateMethod, new Object[]{value, new Integer(state)}, 8274943622945321025L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Long string state only.
     */
    public void setTestLongStringState(int state) throws RemoteException {
        try {
            this.ref.invoke(this, setTestLongStringStateMethod, new Object[]{new Integer(state)}, 204470009485863268L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Test string value. No local length check is made.
     */
    public void setTestString(String value) throws RemoteException {
        try {
            this.ref.invoke(this, setTestStringMethod, new Object[]{value}, 7349582821934733907L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Test string with state.
     */
    public void setTestString(String value, int state) throws RemoteException {
        try {
            this.ref.invoke(this, setTestStringByStateMethod, new Object[]{value, new Integer(state)}, -5378762895907039171L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Test string state only.
     */
    public void setTestStringState(int state) throws RemoteException {
        try {
            this.ref.invoke(this, setTestStringStateMethod, new Object[]{new Integer(state)}, 3395322262953948439L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Time as a double, boxed.
     */
    public void setTestTime(double value) throws RemoteException {
        try {
            this.ref.invoke(this, setTestTimeMethod, new Object[]{new Double(value)}, 8159307494717754994L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Time double plus state.
     */
    public void setTestTime(double value, int state) throws RemoteException {
        try {
            this.ref.invoke(this, setTestTimeByStateMethod, new Object[]{new Double(value), new Integer(state)}, 1919047996682565567L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Time as text.
     */
    public void setTestTime(String value) throws RemoteException {
        try {
            this.ref.invoke(this, setTestTimeByStringMethod, new Object[]{value}, -4372761881422057812L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Time text plus state.
     */
    public void setTestTime(String value, int state) throws RemoteException {
        try {
            this.ref.invoke(this, setTestTimeByStringStateMethod, new Object[]{value, new Integer(state)}, 5627221474196011871L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Time state only.
     */
    public void setTestTimeState(int state) throws RemoteException {
        try {
            this.ref.invoke(this, setTestTimeStateMethod, new Object[]{new Integer(state)}, 8719971343957500594L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends two Strings in the given order. This void call ignores the reply.
     */
    public void updateAssnsIds(String first, String second) throws RemoteException {
        try {
            this.ref.invoke(this, updateAssnsIdsMethod, new Object[]{first, second}, -8346207150197553099L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Parameterless and void, but it declares MdException. It therefore has the four-clause catch
     * chain, and a remote MdException reaches the caller unwrapped.
     */
    public void updateMetadataAll() throws MdException, RemoteException {
        try {
            this.ref.invoke(this, updateMetadataAllMethod, null, -1876142820724600706L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
}
