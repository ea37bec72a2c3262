/*
 * Client-side RMI stub for a remote object that exposes the TestGrandKitten family of interfaces.
 * Each interface method is forwarded as one synchronous call through the RemoteRef given to the
 * constructor. A static initializer runs once per class load and resolves a
 * java.lang.reflect.Method for every forwarded operation from one of five interfaces:
 * MdObjectBase, MdObjectBaseUtil, MdObjectBaseXML, TestRoot or TestCat. Each forwarding method
 * boxes its arguments into an Object array in declared order, passes that array, the cached Method
 * and a fixed long operation identifier to ref.invoke, and casts or unboxes the reply. Runtime
 * exceptions, RemoteException and any declared MdException pass through unchanged; any other
 * checked exception is wrapped in UnexpectedException. The only state is the static Method and
 * Class cache plus the inherited ref, so no method depends on another having been called first.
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
import com.ralnoro.metadata.remote.TestCat;
import com.ralnoro.metadata.remote.TestGrandKitten;
import com.ralnoro.metadata.remote.TestKitten;
import com.ralnoro.metadata.remote.TestMouse;
import com.ralnoro.metadata.remote.TestRoot;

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
 * Declared final, so the forwarding methods cannot be overridden. Extending RemoteStub supplies
 * the protected ref field that every method uses. Listing all eight interfaces lets one stub
 * object be handed out and cast as any of them. The members are in alphabetical order,
 * classForName included, and each public method matches the numbered Method field with the same
 * name.
 */
public final class TestGrandKittenImpl_Stub
  extends RemoteStub
  implements TestGrandKitten, TestKitten, TestCat, TestRoot, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase
{
  /**
   * Stubs are passed between JVMs by serialization, for example when a client looks one up. Both
   * sides must hold the same serialVersionUID. Changing 2L makes stubs serialized under the old
   * value fail to deserialize.
   */
  private static final long serialVersionUID = 2L;
  /**
   * Holds one cached Method per forwarded operation. The numeric suffix is the field's position in
   * this alphabetical list, running from 0 to 167, and it separates overloads that share a name.
   * Each field is written only by the static block and read only by its matching forwarding
   * method, so after class initialization the fields are effectively read-only and are shared by
   * every stub instance and thread.
   */
  private static Method addElementToChangeListMethod0;
  private static Method addMdObjectListenerMethod1;
  private static Method clearChangeListMethod2;
  private static Method closeUpdateMetadataXMLMethod3;
  private static Method createEmptyXMLMethod4;
  private static Method createObjectRefreshXMLMethod5;
  /**
   * Holds the createObjectXML(CMetadata) overload. Method 7 below holds the overload that adds a
   * boolean. Each overload needs its own Method and its own operation identifier, because both the
   * lookup and the identifier are tied to one exact signature.
   */
  private static Method createObjectXMLMethod6;
  private static Method createObjectXMLMethod7;
  private static Method createUpdateAssociationXMLMethod8;
  private static Method createUpdateAssociationXMLMethod9;
  private static Method createUpdateSimpleXMLMethod10;
  private static Method deleteMethod11;
  private static Method disposeMethod12;
  private static Method doCreateUpdateXMLMethod13;
  private static Method fireMdObjectModifiedMethod14;
  /**
   * Holds the first of three getAssociatedObjects overloads, which take one, two and five
   * parameters. The lookups in the static block give the exact parameter types for each.
   */
  private static Method getAssociatedObjectsMethod15;
  private static Method getAssociatedObjectsMethod16;
  private static Method getAssociatedObjectsMethod17;
  private static Method getAssociationNamesMethod18;
  private static Method getAssocsMethod19;
  private static Method getAssocsWAMethod20;
  private static Method getAttributeNamesMethod21;
  private static Method getAttrsMethod22;
  private static Method getAttrsStatesMethod23;
  private static Method getCMetadataTypeMethod24;
  private static Method getChangeListMethod25;
  private static Method getChangeManagementStateMethod26;
  private static Method getChangeStateMethod27;
  /**
   * Starting with getChangeState, the TestRoot getters follow a per-attribute pattern: a value
   * getter, for string-valued attributes a MaxLength getter, and a State getter that returns an
   * int.
   */
  private static Method getChangeStateMaxLengthMethod28;
  private static Method getChangeStateStateMethod29;
  private static Method getChgMgtExternalIdentityImportTypeMethod30;
  private static Method getClientSideOnlyObjectMethod31;
  private static Method getDescMethod32;
  private static Method getDescMaxLengthMethod33;
  private static Method getDescStateMethod34;
  /**
   * Holds the first TestCat operation. TestCat declares getDinner, the two getDinners overloads,
   * the two getFleas overloads and the matching setters further down.
   */
  private static Method getDinnerMethod35;
  private static Method getDinnersMethod36;
  private static Method getDinnersMethod37;
  private static Method getFQIDMethod38;
  private static Method getFleasMethod39;
  private static Method getFleasMethod40;
  private static Method getIdMethod41;
  private static Method getIdStateMethod42;
  private static Method getLockedByMethod43;
  private static Method getLockedByMaxLengthMethod44;
  private static Method getLockedByStateMethod45;
  private static Method getMdObjectAssociationMethod46;
  private static Method getMetadataCreatedMethod47;
  private static Method getMetadataCreatedStateMethod48;
  private static Method getMetadataUpdatedMethod49;
  private static Method getMetadataUpdatedStateMethod50;
  private static Method getNameMethod51;
  private static Method getNameMaxLengthMethod52;
  private static Method getNameStateMethod53;
  private static Method getObjectStoreMethod54;
  private static Method getPopulatedAssocsMethod55;
  private static Method getPredAssociationsMethod56;
  private static Method getRepositoryIDMethod57;
  private static Method getRequiredAssociationsMethod58;
  private static Method getStateMethod59;
  private static Method getTestBooleanMethod60;
  private static Method getTestBooleanStateMethod61;
  private static Method getTestDateMethod62;
  private static Method getTestDateStateMethod63;
  private static Method getTestDateTimeMethod64;
  private static Method getTestDateTimeStateMethod65;
  private static Method getTestDoubleMethod66;
  private static Method getTestDoubleStateMethod67;
  private static Method getTestIntegerMethod68;
  private static Method getTestIntegerStateMethod69;
  private static Method getTestLongStringMethod70;
  private static Method getTestLongStringMaxLengthMethod71;
  private static Method getTestLongStringStateMethod72;
  private static Method getTestStringMethod73;
  private static Method getTestStringMaxLengthMethod74;
  private static Method getTestStringStateMethod75;
  private static Method getTestTimeMethod76;
  private static Method getTestTimeStateMethod77;
  private static Method getUpdateSimpleSubstringMethod78;
  private static Method getUpdatedAttrsMethod79;
  private static Method getViewListMethod80;
  private static Method initializePredObjectsMethod81;
  private static Method initializeRequiredObjectsMethod82;
  private static Method isAssociationRequiredMethod83;
  private static Method isCheckedOutMethod84;
  private static Method isLockedMethod85;
  private static Method isNewObjectMethod86;
  private static Method isPredAssociationMethod87;
  private static Method objectModifiedMethod88;
  private static Method removeElementFromChangeListMethod89;
  private static Method removeMdObjectListenerMethod90;
  private static Method resetObjectMethod91;
  private static Method resetStateMethod92;
  private static Method resetStatesMethod93;
  private static Method setAttrsMethod94;
  private static Method setCMetadataTypeMethod95;
  /**
   * setTestBoolean has four overloads, split by value type (int or String) and by whether a state
   * int follows. The date, date-time, double, integer and time attributes repeat the same four-way
   * shape with double or int as the primitive value. The purely String attributes have two
   * overloads each.
   */
  private static Method setChangeManagementTargetRepositoryMethod96;
  private static Method setChangeStateMethod97;
  private static Method setChangeStateMethod98;
  private static Method setChangeStateStateMethod99;
  private static Method setChgMgtExternalIdentityImportTypeMethod100;
  private static Method setClientSideOnlyObjectMethod101;
  private static Method setDescMethod102;
  private static Method setDescMethod103;
  private static Method setDescStateMethod104;
  private static Method setDinnerMethod105;
  private static Method setDinnersMethod106;
  private static Method setDinnersMethod107;
  private static Method setFQIDMethod108;
  private static Method setFQIDMethod109;
  private static Method setFleasMethod110;
  private static Method setFleasMethod111;
  private static Method setIdMethod112;
  private static Method setIdMethod113;
  private static Method setIdStateMethod114;
  private static Method setLockedByMethod115;
  private static Method setLockedByMethod116;
  private static Method setLockedByStateMethod117;
  private static Method setMdObjectAssociationMethod118;
  private static Method setMetadataCreatedMethod119;
  private static Method setMetadataCreatedMethod120;
  private static Method setMetadataCreatedStateMethod121;
  private static Method setMetadataUpdatedMethod122;
  private static Method setMetadataUpdatedMethod123;
  private static Method setMetadataUpdatedStateMethod124;
  private static Method setNameMethod125;
  private static Method setNameMethod126;
  private static Method setNameStateMethod127;
  private static Method setObjectStoreMethod128;
  private static Method setStateMethod129;
  private static Method setTestBooleanMethod130;
  private static Method setTestBooleanMethod131;
  private static Method setTestBooleanMethod132;
  /**
   * Holds the last Method field. The count 168 must match the number of lookups in the static
   * block. A field that is declared but never assigned would stay null and be passed to ref.invoke
   * as is.
   */
  private static Method setTestBooleanMethod133;
  private static Method setTestBooleanStateMethod134;
  private static Method setTestDateMethod135;
  private static Method setTestDateMethod136;
  private static Method setTestDateMethod137;
  private static Method setTestDateMethod138;
  private static Method setTestDateStateMethod139;
  private static Method setTestDateTimeMethod140;
  private static Method setTestDateTimeMethod141;
  private static Method setTestDateTimeMethod142;
  private static Method setTestDateTimeMethod143;
  private static Method setTestDateTimeStateMethod144;
  private static Method setTestDoubleMethod145;
  private static Method setTestDoubleMethod146;
  private static Method setTestDoubleMethod147;
  private static Method setTestDoubleMethod148;
  private static Method setTestDoubleStateMethod149;
  private static Method setTestIntegerMethod150;
  private static Method setTestIntegerMethod151;
  private static Method setTestIntegerMethod152;
  private static Method setTestIntegerMethod153;
  private static Method setTestIntegerStateMethod154;
  private static Method setTestLongStringMethod155;
  private static Method setTestLongStringMethod156;
  private static Method setTestLongStringStateMethod157;
  private static Method setTestStringMethod158;
  private static Method setTestStringMethod159;
  private static Method setTestStringStateMethod160;
  private static Method setTestTimeMethod161;
  private static Method setTestTimeMethod162;
  private static Method setTestTimeMethod163;
  private static Method setTestTimeMethod164;
  private static Method setTestTimeStateMethod165;
  private static Method updateAssnsIdsMethod166;
  private static Method updateMetadataAllMethod167;
  /**
   * Lazily filled Class cache used only by the static block. Each lookup expression assigns a
   * field the first time it is null and reuses it afterwards, so each class name goes through
   * classForName at most once per stub class load. The fields are non-final and package-visible.
   */
  static Class mdObjectBaseClass;
  static Class cMetadataClass;
  static Class mdObjectBaseUtilClass;
  static Class mdObjectListenerClass;
  static Class mdObjectBaseXMLClass;
  /**
   * java.lang.String is also resolved by name through classForName rather than with a class
   * literal, so it goes through the same cache and the same failure path as the interface types.
   * Primitive parameter types, by contrast, use class literals such as int.class directly.
   */
  static Class stringClass;
  static Class stringBufferClass;
  static Class mdEventClass;
  static Class testRootClass;
  static Class testCatClass;
  static Class mapClass;
  static Class objectClass;
  static Class testMouseClass;
  static Class associationListClass;
  static Class mdStoreClass;
  
  // Resolves the remote interface methods once; class objects are cached lazily in the static fields above.
  static
  {
    // Every getMethod call below can throw NoSuchMethodException. All of them share the single
    // catch at the end, so one signature that does not resolve aborts initialization of the whole
    // class, and no partially filled stub is ever usable.
    try
    {
      // getMethod searches public methods, including those inherited from superinterfaces, and
      // needs the parameter classes to match the declared signature exactly. Here the receiver is
      // MdObjectBase and the parameter type is CMetadata. In Java the ternary that picks the
      // receiver class runs before the argument ternary, so the mdObjectBaseClass cache is filled
      // first.
      addElementToChangeListMethod0 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("addElementToChangeList", cMetadataClass != null ? cMetadataClass : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata")));
      addMdObjectListenerMethod1 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("addMdObjectListener", mdObjectListenerClass != null ? mdObjectListenerClass : (mdObjectListenerClass = classForName("com.ralnoro.metadata.remote.MdObjectListener")));
      // A lookup with no parameter classes matches only the zero-argument overload. This matters
      // for names such as createUpdateAssociationXML and getDinners, which also have overloads
      // that take parameters.
      clearChangeListMethod2 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("clearChangeList");
      // The same String class is passed twice for the two parameters. The lookup cannot tell which
      // String is which, so the forwarding method's argument order is the only thing that keeps
      // the repository name and the XML value apart.
      closeUpdateMetadataXMLMethod3 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("closeUpdateMetadataXML", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      createEmptyXMLMethod4 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createEmptyXML");
      // Primitive parameters are named with boolean.class, which is a different Class from
      // Boolean.class. A lookup with the wrapper class would not find this method and would fail
      // initialization.
      createObjectRefreshXMLMethod5 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectRefreshXML", cMetadataClass != null ? cMetadataClass : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata")), boolean.class, boolean.class);
      createObjectXMLMethod6 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", cMetadataClass != null ? cMetadataClass : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata")));
      // Resolves the two-parameter createObjectXML separately from the one-parameter form above.
      // The extra boolean.class is what distinguishes the two overloads at lookup time.
      createObjectXMLMethod7 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", cMetadataClass != null ? cMetadataClass : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata")), boolean.class);
      createUpdateAssociationXMLMethod8 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML");
      // The second parameter is looked up as java.lang.StringBuffer, so the declared signature
      // must use that exact class. Any other buffer type would not match.
      createUpdateAssociationXMLMethod9 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML", cMetadataClass != null ? cMetadataClass : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata")), stringBufferClass != null ? stringBufferClass : (stringBufferClass = classForName("java.lang.StringBuffer")));
      createUpdateSimpleXMLMethod10 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateSimpleXML");
      deleteMethod11 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("delete");
      disposeMethod12 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("dispose");
      doCreateUpdateXMLMethod13 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("doCreateUpdateXML", cMetadataClass != null ? cMetadataClass : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata")));
      fireMdObjectModifiedMethod14 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("fireMdObjectModified", mdEventClass != null ? mdEventClass : (mdEventClass = classForName("com.ralnoro.metadata.remote.MdEvent")));
      getAssociatedObjectsMethod15 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      getAssociatedObjectsMethod16 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      // Resolves the five-parameter overload with types in the order String, String, boolean,
      // String, CMetadata. The forwarding method must build its argument array in this order.
      // Because three of the types are String, a reorder among them would still compile and still
      // match.
      getAssociatedObjectsMethod17 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), boolean.class, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), cMetadataClass != null ? cMetadataClass : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata")));
      getAssociationNamesMethod18 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociationNames");
      getAssocsMethod19 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocs");
      getAssocsWAMethod20 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocsWA");
      getAttributeNamesMethod21 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttributeNames");
      getAttrsMethod22 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrs");
      getAttrsStatesMethod23 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrsStates");
      // MdObjectBase holds the type-name, change-list, identity, name, description, timestamp and
      // state accessors. MdObjectBaseUtil holds the association, attribute-map, listener and lock
      // queries. The receiver used for each lookup must be an interface that declares or inherits
      // that method.
      getCMetadataTypeMethod24 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getCMetadataType");
      getChangeListMethod25 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getChangeList");
      getChangeManagementStateMethod26 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChangeManagementState");
      // This is the first lookup on TestRoot, which declares the ChangeState, LockedBy and Test*
      // attribute accessors used from here on.
      getChangeStateMethod27 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getChangeState");
      getChangeStateMaxLengthMethod28 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getChangeStateMaxLength");
      getChangeStateStateMethod29 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getChangeStateState");
      getChgMgtExternalIdentityImportTypeMethod30 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChgMgtExternalIdentityImportType");
      getClientSideOnlyObjectMethod31 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getClientSideOnlyObject");
      getDescMethod32 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDesc");
      getDescMaxLengthMethod33 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDescMaxLength");
      getDescStateMethod34 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDescState");
      // This is the first lookup on TestCat. Its methods deal with AssociationList and TestMouse
      // values.
      getDinnerMethod35 = (testCatClass != null ? testCatClass : (testCatClass = classForName("com.ralnoro.metadata.remote.TestCat"))).getMethod("getDinner");
      getDinnersMethod36 = (testCatClass != null ? testCatClass : (testCatClass = classForName("com.ralnoro.metadata.remote.TestCat"))).getMethod("getDinners");
      // The getDinners overload with a boolean parameter. It is kept apart from the no-argument
      // getDinners resolved on the previous line.
      getDinnersMethod37 = (testCatClass != null ? testCatClass : (testCatClass = classForName("com.ralnoro.metadata.remote.TestCat"))).getMethod("getDinners", boolean.class);
      getFQIDMethod38 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getFQID");
      getFleasMethod39 = (testCatClass != null ? testCatClass : (testCatClass = classForName("com.ralnoro.metadata.remote.TestCat"))).getMethod("getFleas");
      getFleasMethod40 = (testCatClass != null ? testCatClass : (testCatClass = classForName("com.ralnoro.metadata.remote.TestCat"))).getMethod("getFleas", boolean.class);
      getIdMethod41 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getId");
      getIdStateMethod42 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getIdState");
      getLockedByMethod43 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getLockedBy");
      getLockedByMaxLengthMethod44 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getLockedByMaxLength");
      getLockedByStateMethod45 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getLockedByState");
      // getMdObjectAssociation is found on MdObjectBaseUtil with a single String parameter.
      getMdObjectAssociationMethod46 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getMdObjectAssociation", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      getMetadataCreatedMethod47 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreated");
      getMetadataCreatedStateMethod48 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreatedState");
      getMetadataUpdatedMethod49 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdated");
      getMetadataUpdatedStateMethod50 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdatedState");
      getNameMethod51 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getName");
      getNameMaxLengthMethod52 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getNameMaxLength");
      getNameStateMethod53 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getNameState");
      getObjectStoreMethod54 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getObjectStore");
      getPopulatedAssocsMethod55 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getPopulatedAssocs");
      getPredAssociationsMethod56 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getPredAssociations");
      getRepositoryIDMethod57 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRepositoryID");
      getRequiredAssociationsMethod58 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRequiredAssociations");
      getStateMethod59 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getState");
      getTestBooleanMethod60 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestBoolean");
      getTestBooleanStateMethod61 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestBooleanState");
      getTestDateMethod62 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDate");
      getTestDateStateMethod63 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDateState");
      getTestDateTimeMethod64 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDateTime");
      getTestDateTimeStateMethod65 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDateTimeState");
      getTestDoubleMethod66 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDouble");
      getTestDoubleStateMethod67 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDoubleState");
      getTestIntegerMethod68 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestInteger");
      getTestIntegerStateMethod69 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestIntegerState");
      getTestLongStringMethod70 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestLongString");
      getTestLongStringMaxLengthMethod71 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestLongStringMaxLength");
      getTestLongStringStateMethod72 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestLongStringState");
      getTestStringMethod73 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestString");
      getTestStringMaxLengthMethod74 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestStringMaxLength");
      getTestStringStateMethod75 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestStringState");
      getTestTimeMethod76 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestTime");
      getTestTimeStateMethod77 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestTimeState");
      // getUpdateSimpleSubstring is the only String getter looked up on MdObjectBaseXML apart from
      // the create and close methods.
      getUpdateSimpleSubstringMethod78 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("getUpdateSimpleSubstring");
      getUpdatedAttrsMethod79 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getUpdatedAttrs");
      getViewListMethod80 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getViewList");
      initializePredObjectsMethod81 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("initializePredObjects");
      initializeRequiredObjectsMethod82 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("initializeRequiredObjects");
      isAssociationRequiredMethod83 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isAssociationRequired", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      isCheckedOutMethod84 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isCheckedOut");
      isLockedMethod85 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isLocked");
      isNewObjectMethod86 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isNewObject");
      isPredAssociationMethod87 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isPredAssociation", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      objectModifiedMethod88 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("objectModified");
      removeElementFromChangeListMethod89 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("removeElementFromChangeList", cMetadataClass != null ? cMetadataClass : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata")));
      removeMdObjectListenerMethod90 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("removeMdObjectListener", mdObjectListenerClass != null ? mdObjectListenerClass : (mdObjectListenerClass = classForName("com.ralnoro.metadata.remote.MdObjectListener")));
      resetObjectMethod91 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetObject");
      // resetState takes an int, so int.class is used. The forwarding method boxes its argument
      // into an Integer, and the Method's declared int parameter tells the reference how to send
      // it.
      resetStateMethod92 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetState", int.class);
      resetStatesMethod93 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetStates");
      // The parameter class is the java.util.Map interface. setAttrs must be declared with Map
      // itself, not a concrete map class, for this lookup to succeed.
      setAttrsMethod94 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setAttrs", mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
      setCMetadataTypeMethod95 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setCMetadataType", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      setChangeManagementTargetRepositoryMethod96 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChangeManagementTargetRepository", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      setChangeStateMethod97 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setChangeState", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      setChangeStateMethod98 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setChangeState", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), int.class);
      setChangeStateStateMethod99 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setChangeStateState", int.class);
      setChgMgtExternalIdentityImportTypeMethod100 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChgMgtExternalIdentityImportType", int.class);
      // setClientSideOnlyObject is declared with a plain Object parameter, so the lookup uses
      // java.lang.Object.
      setClientSideOnlyObjectMethod101 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setClientSideOnlyObject", objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
      setDescMethod102 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      setDescMethod103 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), int.class);
      setDescStateMethod104 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDescState", int.class);
      // The setDinner parameter type is TestMouse, resolved by name through the shared cache.
      setDinnerMethod105 = (testCatClass != null ? testCatClass : (testCatClass = classForName("com.ralnoro.metadata.remote.TestCat"))).getMethod("setDinner", testMouseClass != null ? testMouseClass : (testMouseClass = classForName("com.ralnoro.metadata.remote.TestMouse")));
      // AssociationList is resolved here for the first time. The setFleas and
      // setMdObjectAssociation lookups then reuse the cached class.
      setDinnersMethod106 = (testCatClass != null ? testCatClass : (testCatClass = classForName("com.ralnoro.metadata.remote.TestCat"))).getMethod("setDinners", associationListClass != null ? associationListClass : (associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList")));
      setDinnersMethod107 = (testCatClass != null ? testCatClass : (testCatClass = classForName("com.ralnoro.metadata.remote.TestCat"))).getMethod("setDinners", associationListClass != null ? associationListClass : (associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList")), int.class);
      setFQIDMethod108 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      setFQIDMethod109 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), int.class);
      setFleasMethod110 = (testCatClass != null ? testCatClass : (testCatClass = classForName("com.ralnoro.metadata.remote.TestCat"))).getMethod("setFleas", associationListClass != null ? associationListClass : (associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList")));
      setFleasMethod111 = (testCatClass != null ? testCatClass : (testCatClass = classForName("com.ralnoro.metadata.remote.TestCat"))).getMethod("setFleas", associationListClass != null ? associationListClass : (associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList")), int.class);
      setIdMethod112 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      setIdMethod113 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), int.class);
      setIdStateMethod114 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setIdState", int.class);
      setLockedByMethod115 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setLockedBy", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      setLockedByMethod116 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setLockedBy", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), int.class);
      setLockedByStateMethod117 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setLockedByState", int.class);
      // setMdObjectAssociation is looked up on MdObjectBaseUtil, although its getter counterpart
      // getMdObjectAssociation takes a String name instead.
      setMdObjectAssociationMethod118 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setMdObjectAssociation", associationListClass != null ? associationListClass : (associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList")));
      setMetadataCreatedMethod119 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      setMetadataCreatedMethod120 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), int.class);
      setMetadataCreatedStateMethod121 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreatedState", int.class);
      setMetadataUpdatedMethod122 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      setMetadataUpdatedMethod123 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), int.class);
      setMetadataUpdatedStateMethod124 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdatedState", int.class);
      setNameMethod125 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      setNameMethod126 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), int.class);
      setNameStateMethod127 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setNameState", int.class);
      // setObjectStore takes an MdStore, the same type that getObjectStore returns.
      setObjectStoreMethod128 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setObjectStore", mdStoreClass != null ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore")));
      setStateMethod129 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setState", int.class);
      // The four setTestBoolean lookups differ only in parameter lists: (int), (int, int),
      // (String) and (String, int). Each gets its own field and operation identifier.
      setTestBooleanMethod130 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestBoolean", int.class);
      setTestBooleanMethod131 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestBoolean", int.class, int.class);
      setTestBooleanMethod132 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestBoolean", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      setTestBooleanMethod133 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestBoolean", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), int.class);
      setTestBooleanStateMethod134 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestBooleanState", int.class);
      // Date, date-time, double and time values take double.class for the numeric overloads and
      // String for the text overloads.
      setTestDateMethod135 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDate", double.class);
      setTestDateMethod136 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDate", double.class, int.class);
      setTestDateMethod137 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDate", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      setTestDateMethod138 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDate", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), int.class);
      setTestDateStateMethod139 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateState", int.class);
      setTestDateTimeMethod140 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateTime", double.class);
      setTestDateTimeMethod141 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateTime", double.class, int.class);
      setTestDateTimeMethod142 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateTime", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      setTestDateTimeMethod143 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateTime", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), int.class);
      setTestDateTimeStateMethod144 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateTimeState", int.class);
      setTestDoubleMethod145 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDouble", double.class);
      setTestDoubleMethod146 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDouble", double.class, int.class);
      setTestDoubleMethod147 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDouble", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      setTestDoubleMethod148 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDouble", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), int.class);
      setTestDoubleStateMethod149 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDoubleState", int.class);
      setTestIntegerMethod150 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestInteger", int.class);
      setTestIntegerMethod151 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestInteger", int.class, int.class);
      setTestIntegerMethod152 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestInteger", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      setTestIntegerMethod153 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestInteger", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), int.class);
      setTestIntegerStateMethod154 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestIntegerState", int.class);
      setTestLongStringMethod155 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestLongString", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      setTestLongStringMethod156 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestLongString", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), int.class);
      setTestLongStringStateMethod157 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestLongStringState", int.class);
      setTestStringMethod158 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestString", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      setTestStringMethod159 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestString", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), int.class);
      setTestStringStateMethod160 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestStringState", int.class);
      setTestTimeMethod161 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestTime", double.class);
      setTestTimeMethod162 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestTime", double.class, int.class);
      setTestTimeMethod163 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestTime", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      setTestTimeMethod164 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestTime", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), int.class);
      setTestTimeStateMethod165 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestTimeState", int.class);
      // updateAssnsIds takes two Strings, so here too argument order is the only thing that
      // separates oldId from newId.
      updateAssnsIdsMethod166 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("updateAssnsIds", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
      // This is the last lookup. When it completes, every Method field declared above has been
      // assigned.
      updateMetadataAllMethod167 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("updateMetadataAll");
    }
    catch (NoSuchMethodException noSuchMethodException)
    {
      // NoSuchMethodError is an Error, so class initialization propagates it without wrapping it
      // in ExceptionInInitializerError. The class is then left in an erroneous state, and later
      // attempts to use it fail with NoClassDefFoundError. The NoClassDefFoundError from
      // classForName is not caught here and fails initialization in the same way.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
  
  /**
   * Receives the remote reference that routes every call to the server object. The stub adds no
   * per-instance state of its own, so two stubs built on the same ref behave the same.
   */
  public TestGrandKittenImpl_Stub(RemoteRef ref)
  {
    // RemoteStub stores ref in the protected ref field inherited from RemoteObject, and every
    // forwarding method reads it as this.ref.
    super(ref);
  }
  
  /**
   * Forwards aMetadata to the server-side addElementToChangeList declared on MdObjectBase. Nothing
   * is returned, so the call completes when the server replies or an exception comes back. Every
   * forwarding method in this class follows the same try and catch shape.
   */
  public void addElementToChangeList(CMetadata aMetadata)
    throws RemoteException
  {
    // The try covers only argument packing and the single invoke. Every handler below therefore
    // concerns this one remote round trip.
    try
    {
      // The argument array has one element, in the position given by the CMetadata parameter in
      // this method's lookup.
      Object[] args = { aMetadata };
      // ref.invoke receives the cached Method, the arguments and the long operation identifier.
      // The identifier is fixed for this exact signature and must agree with the server side, so
      // it is never shared between overloads. The reply Object is discarded because the method is
      // void.
      this.ref.invoke(this, addElementToChangeListMethod0, args, 1550051858179261261L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      // Unchecked exceptions are rethrown as they are, whether they come from local marshalling or
      // are delivered back from the server method. This catch comes before catch (Exception), so
      // they are never wrapped.
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      // RemoteException covers transport failures and remote-side failures. It is declared by the
      // method, so it also passes through unchanged, ahead of the generic handler.
      throw remoteException;
    }
    catch (Exception exception)
    {
      // Any remaining checked exception is not declared by this method, so it is wrapped in
      // UnexpectedException, which is a RemoteException subclass. Callers therefore only need to
      // handle the declared throws clause. Errors are not Exceptions and bypass every catch here.
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Registers listener on the server object. Under RMI the listener is sent by reference only if it is an
   * exported remote object; otherwise a serialized copy is registered, and later changes to the
   * caller's listener are not seen by it.
   */
  public void addMdObjectListener(MdObjectListener listener)
    throws RemoteException
  {
    // The same forwarding pattern is applied to a listener argument. The catches keep the throws
    // clause limited to RemoteException.
    try
    {
      Object[] args = { listener };
      // Uses addMdObjectListenerMethod1, which was resolved on MdObjectBaseUtil rather than on
      // MdObjectBase.
      this.ref.invoke(this, addMdObjectListenerMethod1, args, 5678864454961963011L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      // An undeclared checked exception from registration is wrapped here, so it surfaces to the
      // caller as a RemoteException subtype.
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Converts the checked ClassNotFoundException from Class.forName into NoClassDefFoundError. This
   * lets the method be used inside the field-assigning expressions of the static block without a
   * checked exception. In the shown code it is called only from that block.
   */
  static Class classForName(String className)
  {
    try
    {
      // Class.forName(String) loads and initializes the named class through the loader that
      // defined this stub class. All the remote interfaces must therefore be visible to that
      // loader.
      return Class.forName(className);
    }
    catch (ClassNotFoundException classNotFoundException)
    {
      // Only the exception message is carried over; the ClassNotFoundException is not attached as
      // a cause.
      throw new NoClassDefFoundError(classNotFoundException.getMessage());
    }
  }
  
  /**
   * Zero-argument MdObjectBase operation with no reply value.
   */
  public void clearChangeList()
    throws RemoteException
  {
    try
    {
      // No-argument methods pass null instead of an empty array for the parameters. Every
      // zero-parameter method in this class does the same.
      this.ref.invoke(this, clearChangeListMethod2, null, -2024542179687915963L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Both parameters are Strings, so swapping aRepositoryName and aValidateXML would still compile
   * and still match the lookup. Their order in the array is the only guard.
   */
  public String closeUpdateMetadataXML(String aRepositoryName, String aValidateXML)
    throws RemoteException
  {
    try
    {
      // aRepositoryName goes first and aValidateXML second, matching the two String.class entries
      // in the lookup.
      Object[] args = { aRepositoryName, aValidateXML };
      Object result = this.ref.invoke(this, closeUpdateMetadataXMLMethod3, args, -4746782254993505076L);
      // The reply is cast to String. A reply of another type raises ClassCastException, which the
      // RuntimeException handler rethrows unchanged. A null reply passes the cast and is returned
      // as null.
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Requests an XML string from MdObjectBaseXML with no arguments.
   */
  public String createEmptyXML()
    throws RemoteException
  {
    try
    {
      // A null parameter array and a String reply. As with every reference-typed result here, a
      // null reply comes back as null.
      Object result = this.ref.invoke(this, createEmptyXMLMethod4, null, -4269414655192073366L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Two boolean flags are boxed as Boolean. For example, forRemote=true and isUriId=false travel
   * as {aMetadata, true, false}, matched by position to boolean.class, boolean.class in the
   * lookup.
   */
  public String createObjectRefreshXML(CMetadata aMetadata, boolean forRemote, boolean isUriId)
    throws RemoteException
  {
    try
    {
      // new Boolean allocates a fresh wrapper on each call. Only the value reaches the server, so
      // the wrapper's identity does not matter.
      Object[] args = { aMetadata, new Boolean(forRemote), new Boolean(isUriId) };
      Object result = this.ref.invoke(this, createObjectRefreshXMLMethod5, args, 8030438456205959657L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The one-argument overload uses createObjectXMLMethod6 and its own identifier, so the server
   * runs exactly the overload the caller picked.
   */
  public String createObjectXML(CMetadata alreadyProcessed)
    throws RemoteException
  {
    try
    {
      Object[] args = { alreadyProcessed };
      Object result = this.ref.invoke(this, createObjectXMLMethod6, args, 5532605910666027453L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The two-argument overload boxes inIdentity second, and is dispatched through
   * createObjectXMLMethod7, whose lookup adds boolean.class.
   */
  public String createObjectXML(CMetadata alreadyProcessed, boolean inIdentity)
    throws RemoteException
  {
    try
    {
      // The array is {alreadyProcessed, Boolean(inIdentity)}. Dropping the second element would
      // not match the two-parameter Method.
      Object[] args = { alreadyProcessed, new Boolean(inIdentity) };
      Object result = this.ref.invoke(this, createObjectXMLMethod7, args, -7842320276015895812L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * One of the methods that also declare MdException. The extra catch lets that checked exception
   * from the server reach the caller unwrapped instead of as UnexpectedException.
   */
  public String createUpdateAssociationXML()
    throws MdException, RemoteException
  {
    try
    {
      // Zero-argument overload, dispatched through createUpdateAssociationXMLMethod8.
      Object result = this.ref.invoke(this, createUpdateAssociationXMLMethod8, null, 350319765615670359L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (MdException mdException)
    {
      // MdException is caught after RemoteException and is allowed by the compiler there. So it is
      // neither a RemoteException nor a RuntimeException subclass, and this catch is what keeps it
      // from being wrapped by the handler below.
      throw mdException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * sb is a java.lang.StringBuffer, which is serializable and not remote, so under RMI the server
   * works on a copy. Anything the server appends does not appear in the caller's buffer, and the
   * outcome has to be read from the returned String.
   */
  public String createUpdateAssociationXML(CMetadata mdo, StringBuffer sb)
    throws MdException, RemoteException
  {
    try
    {
      // The array is {mdo, sb}, in the order CMetadata then StringBuffer used by
      // createUpdateAssociationXMLMethod9.
      Object[] args = { mdo, sb };
      Object result = this.ref.invoke(this, createUpdateAssociationXMLMethod9, args, 6168881615796606129L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (MdException mdException)
    {
      throw mdException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Unlike createUpdateAssociationXML, this method declares only RemoteException. A checked
   * MdException reaching this stub would therefore be wrapped in UnexpectedException by the last
   * handler.
   */
  public String createUpdateSimpleXML()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, createUpdateSimpleXMLMethod10, null, 4091282605462886992L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Gets the server's boolean by casting the reply to Boolean and unboxing it.
   */
  public boolean delete()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, deleteMethod11, null, -4453629704624653432L);
      // If the reply were null, booleanValue would throw NullPointerException, which the
      // RuntimeException handler passes on as is.
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * A void call with no arguments. The stub itself changes nothing locally, so any effect of
   * dispose exists only on the server side.
   */
  public void dispose()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, disposeMethod12, null, 1608810790517582623L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Throws MdException as well as RemoteException, so the catch chain has the extra MdException
   * pass-through.
   */
  public String doCreateUpdateXML(CMetadata alreadyProcessed)
    throws MdException, RemoteException
  {
    try
    {
      Object[] args = { alreadyProcessed };
      // The single CMetadata argument is sent through doCreateUpdateXMLMethod13, which was
      // resolved on MdObjectBaseXML.
      Object result = this.ref.invoke(this, doCreateUpdateXMLMethod13, args, -4089285687189669208L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (MdException mdException)
    {
      throw mdException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Sends event as the only argument. The call is synchronous, so the caller continues only after
   * the server returns.
   */
  public void fireMdObjectModified(MdEvent event)
    throws RemoteException
  {
    try
    {
      Object[] args = { event };
      // The void result of fireMdObjectModified is discarded. Exceptions follow the common
      // handlers below.
      this.ref.invoke(this, fireMdObjectModifiedMethod14, args, -7013729365759076223L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The one-argument getAssociatedObjects overload. It declares MdException, and the reply is cast
   * to AssociationList.
   */
  public AssociationList getAssociatedObjects(String metadataType)
    throws MdException, RemoteException
  {
    try
    {
      Object[] args = { metadataType };
      Object result = this.ref.invoke(this, getAssociatedObjectsMethod15, args, -2117556732166739133L);
      // A reply of another type fails here with ClassCastException. A null reply returns null.
      return (AssociationList)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (MdException mdException)
    {
      throw mdException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The two-String overload. metadataType goes first and repositoryId second, matching the two
   * String.class entries in the lookup.
   */
  public AssociationList getAssociatedObjects(String metadataType, String repositoryId)
    throws MdException, RemoteException
  {
    try
    {
      Object[] args = { metadataType, repositoryId };
      Object result = this.ref.invoke(this, getAssociatedObjectsMethod16, args, -3197642157781126939L);
      return (AssociationList)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (MdException mdException)
    {
      throw mdException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The five-argument overload. Its array order must match String, String, boolean, String,
   * CMetadata from its lookup, and three of those are Strings, so a silent reorder would still
   * run.
   */
  public AssociationList getAssociatedObjects(String metadataType, String repositoryId, boolean removeFromIdMap, String attributeName, CMetadata anObject)
    throws MdException, RemoteException
  {
    try
    {
      // For example, ("T", "R", true, "a", obj) travels as {"T", "R", Boolean true, "a", obj}.
      // Only removeFromIdMap needs boxing.
      Object[] args = { metadataType, repositoryId, new Boolean(removeFromIdMap), attributeName, anObject };
      Object result = this.ref.invoke(this, getAssociatedObjectsMethod17, args, 4457518404354425938L);
      return (AssociationList)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (MdException mdException)
    {
      throw mdException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns a raw List, so the elements are unchecked Objects for the caller. Unless the server
   * returns a remote object, the list is a deserialized copy, and changing it stays local.
   */
  public List getAssociationNames()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getAssociationNamesMethod18, null, 3890851758974744001L);
      return (List)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns the server's association map as a raw Map. A non-remote Map reply is a copy, and
   * editing it does not change the server object.
   */
  public Map getAssocs()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getAssocsMethod19, null, 2392936847184099905L);
      return (Map)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * A separate operation from getAssocs, with its own Method field and identifier, and the same
   * raw Map cast.
   */
  public Map getAssocsWA()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getAssocsWAMethod20, null, 6968814354579400706L);
      return (Map)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * A List of attribute names, cast from the reply in the same way as getAssociationNames.
   */
  public List getAttributeNames()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getAttributeNamesMethod21, null, -8893295288245142044L);
      return (List)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The attribute map reply. Writes go through setAttrs, because a copied Map does not reach back
   * to the server.
   */
  public Map getAttrs()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getAttrsMethod22, null, 8142861199929692909L);
      return (Map)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns a Map from the server's getAttrsStates with no arguments.
   */
  public Map getAttrsStates()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getAttrsStatesMethod23, null, 2297842177779538392L);
      return (Map)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Reads the type name that setCMetadataType writes on the server object.
   */
  public String getCMetadataType()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getCMetadataTypeMethod24, null, 6163895696608770215L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The change list arrives as a Vector. A Vector reply is a copy, so the server's list is changed
   * only through addElementToChangeList, removeElementFromChangeList and clearChangeList.
   */
  public Vector getChangeList()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getChangeListMethod25, null, -4147826961510871101L);
      return (Vector)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The int reply arrives as an Integer and is unboxed with intValue. A null reply would throw
   * NullPointerException.
   */
  public int getChangeManagementState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getChangeManagementStateMethod26, null, 5242063007152336519L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The first TestRoot accessor. Its value, maximum length and state are read through three
   * separate calls.
   */
  public String getChangeState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getChangeStateMethod27, null, 570029318228387576L);
      // The String cast accepts null, so an unset value comes back as null rather than failing.
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Reading the length limit is a separate round trip from reading the value. Between the two
   * calls another client may have changed the server object.
   */
  public int getChangeStateMaxLength()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getChangeStateMaxLengthMethod28, null, 5050263655183665408L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns the state int for the ChangeState attribute, the counterpart of setChangeStateState.
   */
  public int getChangeStateState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getChangeStateStateMethod29, null, 1767205342568223797L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The reply is unboxed from Integer. setChgMgtExternalIdentityImportType writes the same value.
   */
  public int getChgMgtExternalIdentityImportType()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getChgMgtExternalIdentityImportTypeMethod30, null, 8834767869111251025L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The only getter that returns the reply uncast. Whatever object the reply deserializes to
   * reaches the caller as a plain Object.
   */
  public Object getClientSideOnlyObject()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getClientSideOnlyObjectMethod31, null, 8813689706677191849L);
      // No cast means no ClassCastException is possible here. Callers that cast the result take on
      // that check themselves.
      return result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * MdObjectBase description getter, with a String reply.
   */
  public String getDesc()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getDescMethod32, null, 1984666277108958352L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns the maximum description length as an int, read on its own round trip.
   */
  public int getDescMaxLength()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getDescMaxLengthMethod33, null, 5467306474692023777L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns the description's state int, unboxed from an Integer reply.
   */
  public int getDescState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getDescStateMethod34, null, -9060511088702895929L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The throws clause lists RemoteException before MdException, but the catch order is the same as
   * in the other MdException methods. The reply is cast to TestMouse.
   */
  public TestMouse getDinner()
    throws RemoteException, MdException
  {
    try
    {
      Object result = this.ref.invoke(this, getDinnerMethod35, null, -8901111220715611429L);
      // A TestMouse reply is either a remote stub or a deserialized copy, depending on how the
      // server-side type is exported, which this stub does not control.
      return (TestMouse)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (MdException mdException)
    {
      throw mdException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The zero-argument getDinners uses getDinnersMethod36. The boolean overload below is a
   * different remote operation.
   */
  public AssociationList getDinners()
    throws RemoteException, MdException
  {
    try
    {
      Object result = this.ref.invoke(this, getDinnersMethod36, null, 4257316250340605043L);
      return (AssociationList)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (MdException mdException)
    {
      throw mdException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * forRemote is boxed into a Boolean, so for example false travels as {Boolean false}, matching
   * the boolean.class parameter of getDinnersMethod37.
   */
  public AssociationList getDinners(boolean forRemote)
    throws RemoteException, MdException
  {
    try
    {
      Object[] args = { new Boolean(forRemote) };
      Object result = this.ref.invoke(this, getDinnersMethod37, args, 3267881630814213016L);
      return (AssociationList)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (MdException mdException)
    {
      throw mdException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns the String identifier that setFQID writes.
   */
  public String getFQID()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getFQIDMethod38, null, 7982066021981849224L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Zero-argument getFleas with an AssociationList reply. It may throw MdException.
   */
  public AssociationList getFleas()
    throws RemoteException, MdException
  {
    try
    {
      Object result = this.ref.invoke(this, getFleasMethod39, null, 457032546927877230L);
      return (AssociationList)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (MdException mdException)
    {
      throw mdException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The boolean overload of getFleas. Its array holds only the boxed forRemote flag.
   */
  public AssociationList getFleas(boolean forRemote)
    throws RemoteException, MdException
  {
    try
    {
      Object[] args = { new Boolean(forRemote) };
      Object result = this.ref.invoke(this, getFleasMethod40, args, -73448632905843109L);
      return (AssociationList)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (MdException mdException)
    {
      throw mdException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * MdObjectBase id getter, with a String reply.
   */
  public String getId()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getIdMethod41, null, -2624672516422252640L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns the id's state int. The setter for it is setIdState.
   */
  public int getIdState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getIdStateMethod42, null, -4994937770117960840L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * TestRoot LockedBy value getter.
   */
  public String getLockedBy()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getLockedByMethod43, null, 5286113507560349541L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns the length limit for LockedBy, unboxed from Integer.
   */
  public int getLockedByMaxLength()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getLockedByMaxLengthMethod44, null, -2508989030361369839L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns the LockedBy state int, the partner of setLockedByState.
   */
  public int getLockedByState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getLockedByStateMethod45, null, -4713146496877882887L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Looks up an association by name and returns it as an AssociationList. It declares MdException,
   * which passes through unchanged.
   */
  public AssociationList getMdObjectAssociation(String name)
    throws RemoteException, MdException
  {
    try
    {
      Object[] args = { name };
      // The single String name is the only argument, matching the lookup on MdObjectBaseUtil.
      Object result = this.ref.invoke(this, getMdObjectAssociationMethod46, args, 3892236232095873002L);
      return (AssociationList)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (MdException mdException)
    {
      throw mdException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The metadata-created value is carried as a String.
   */
  public String getMetadataCreated()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getMetadataCreatedMethod47, null, 937748237164910261L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The state int for the created value, unboxed from the reply.
   */
  public int getMetadataCreatedState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getMetadataCreatedStateMethod48, null, 4241877121733347313L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The metadata-updated value, also carried as a String.
   */
  public String getMetadataUpdated()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getMetadataUpdatedMethod49, null, -2246041512531293767L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The state int for the updated value.
   */
  public int getMetadataUpdatedState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getMetadataUpdatedStateMethod50, null, -8180682151175242569L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * MdObjectBase name getter.
   */
  public String getName()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getNameMethod51, null, 6317137956467216454L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns the name length limit, read on a separate call from the name itself.
   */
  public int getNameMaxLength()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getNameMaxLengthMethod52, null, 8682622800832896703L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns the name's state int.
   */
  public int getNameState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getNameStateMethod53, null, 3816273025498677832L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The reply is cast to MdStore, the type that setObjectStore sends.
   */
  public MdStore getObjectStore()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getObjectStoreMethod54, null, 1532113574039269299L);
      return (MdStore)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns a Map from the server's getPopulatedAssocs, with the same raw Map cast as the other
   * map getters.
   */
  public Map getPopulatedAssocs()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getPopulatedAssocsMethod55, null, 5708679723137466759L);
      return (Map)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * A Vector reply. Like getChangeList, it is a copy and does not reflect later server changes.
   */
  public Vector getPredAssociations()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getPredAssociationsMethod56, null, 4850576326869181412L);
      return (Vector)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns the repository id as a String.
   */
  public String getRepositoryID()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getRepositoryIDMethod57, null, -2386727345406880386L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * A Vector of required associations. isAssociationRequired answers the same question one name at
   * a time, on its own call.
   */
  public Vector getRequiredAssociations()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getRequiredAssociationsMethod58, null, 2389111145141389876L);
      return (Vector)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns the overall state int that setState and resetState write.
   */
  public int getState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getStateMethod59, null, 905183520575560769L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * TestBoolean is carried as an int on the wire and returned through intValue.
   */
  public int getTestBoolean()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getTestBooleanMethod60, null, 8137763241901550719L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns the TestBoolean state int.
   */
  public int getTestBooleanState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getTestBooleanStateMethod61, null, 6441623922155362126L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The reply is unboxed from Double. For example, a server value of 2.5 arrives as Double(2.5)
   * and returns 2.5.
   */
  public double getTestDate()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getTestDateMethod62, null, -5354832963501007294L);
      // A reply that is not a Double fails this cast with ClassCastException, which is rethrown
      // unchanged.
      return ((Double)result).doubleValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns the TestDate state int.
   */
  public int getTestDateState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getTestDateStateMethod63, null, -1680511104536688494L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The date-time value is returned as a double, unboxed the same way as getTestDate.
   */
  public double getTestDateTime()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getTestDateTimeMethod64, null, 546098931859959649L);
      return ((Double)result).doubleValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns the TestDateTime state int.
   */
  public int getTestDateTimeState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getTestDateTimeStateMethod65, null, -1215437450385971260L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns the double value, unboxed from a Double reply.
   */
  public double getTestDouble()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getTestDoubleMethod66, null, -5550174381881573652L);
      return ((Double)result).doubleValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns the TestDouble state int.
   */
  public int getTestDoubleState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getTestDoubleStateMethod67, null, 6773240649297121690L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns the int value, unboxed from an Integer reply.
   */
  public int getTestInteger()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getTestIntegerMethod68, null, -1649185801526788195L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns the TestInteger state int.
   */
  public int getTestIntegerState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getTestIntegerStateMethod69, null, 6392678311438388583L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns the long-string attribute as a String.
   */
  public String getTestLongString()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getTestLongStringMethod70, null, -8700845244194151061L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns the length limit for TestLongString.
   */
  public int getTestLongStringMaxLength()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getTestLongStringMaxLengthMethod71, null, 6322287655279535141L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns the TestLongString state int.
   */
  public int getTestLongStringState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getTestLongStringStateMethod72, null, -1876208470486833799L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns the short string attribute as a String.
   */
  public String getTestString()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getTestStringMethod73, null, -8465792071643284265L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns the length limit for TestString.
   */
  public int getTestStringMaxLength()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getTestStringMaxLengthMethod74, null, -1767647939780493470L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns the TestString state int.
   */
  public int getTestStringState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getTestStringStateMethod75, null, 8678228727245749027L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The time value, unboxed from a Double reply.
   */
  public double getTestTime()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getTestTimeMethod76, null, -1084897291961779257L);
      return ((Double)result).doubleValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Returns the TestTime state int.
   */
  public int getTestTimeState()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getTestTimeStateMethod77, null, -5624556562898611119L);
      return ((Integer)result).intValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * A String reply from MdObjectBaseXML with no arguments.
   */
  public String getUpdateSimpleSubstring()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getUpdateSimpleSubstringMethod78, null, -5382590585776292488L);
      return (String)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * A raw Map reply. Like the other Map getters, it is a local copy when the value is not remote.
   */
  public Map getUpdatedAttrs()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getUpdatedAttrsMethod79, null, 4929451090321535401L);
      return (Map)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Unlike the interface-typed getters, this casts to the concrete ArrayList class, so the reply
   * must be an ArrayList, a subclass of it, or null.
   */
  public ArrayList getViewList()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, getViewListMethod80, null, 654708622065309999L);
      // A reply of any other List type would throw ClassCastException here even though it is a
      // List.
      return (ArrayList)result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * A void, zero-argument MdObjectBase call. Any result of the server's initialization is
   * observable only through later calls.
   */
  public void initializePredObjects()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, initializePredObjectsMethod81, null, -7563716478436807167L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The same shape as initializePredObjects, but resolved on MdObjectBaseUtil.
   */
  public void initializeRequiredObjects()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, initializeRequiredObjectsMethod82, null, -6660198038472955313L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Sends association as the only argument and unboxes the Boolean reply.
   */
  public boolean isAssociationRequired(String association)
    throws RemoteException
  {
    try
    {
      Object[] args = { association };
      Object result = this.ref.invoke(this, isAssociationRequiredMethod83, args, 7574811914038952638L);
      // A null reply would throw NullPointerException on booleanValue, and the first handler would
      // pass it on.
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * A Boolean reply, unboxed, with no arguments.
   */
  public boolean isCheckedOut()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, isCheckedOutMethod84, null, -5440802933091083448L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The lock flag from MdObjectBaseUtil. getLockedBy on TestRoot is a separate call and may be
   * read at a different moment.
   */
  public boolean isLocked()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, isLockedMethod85, null, -2216507720426532093L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Unboxes the isNewObject flag from the reply.
   */
  public boolean isNewObject()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, isNewObjectMethod86, null, -6243098741926299522L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Sends the association name and unboxes the Boolean reply. The Method field is
   * isPredAssociationMethod87.
   */
  public boolean isPredAssociation(String association)
    throws RemoteException
  {
    try
    {
      Object[] args = { association };
      Object result = this.ref.invoke(this, isPredAssociationMethod87, args, -996735587793880408L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Despite the verb-like name, this returns a boolean, unboxed from the reply, and takes no
   * arguments.
   */
  public boolean objectModified()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, objectModifiedMethod88, null, -7418845200768882831L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Mirrors addElementToChangeList, with aMetadata as the single argument and no reply.
   */
  public void removeElementFromChangeList(CMetadata aMetadata)
    throws RemoteException
  {
    try
    {
      Object[] args = { aMetadata };
      this.ref.invoke(this, removeElementFromChangeListMethod89, args, 2748797786781064753L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * listener reaches the server as a copy unless it is an exported remote object. A copy is a different
   * instance from the one registered earlier.
   */
  public void removeMdObjectListener(MdObjectListener listener)
    throws RemoteException
  {
    // The listener argument takes the same forwarding path as addMdObjectListener, with a
    // different Method and identifier.
    try
    {
      Object[] args = { listener };
      // removeMdObjectListenerMethod90 was resolved on MdObjectBaseUtil with MdObjectListener as
      // the parameter type.
      this.ref.invoke(this, removeMdObjectListenerMethod90, args, 8959087460864113083L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Void, zero-argument MdObjectBase call.
   */
  public void resetObject()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, resetObjectMethod91, null, 2824033697787272831L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * objectState is boxed into an Integer, because the argument array holds only objects.
   */
  public void resetState(int objectState)
    throws RemoteException
  {
    // The single boxed Integer is matched by position to the int.class parameter of
    // resetStateMethod92.
    try
    {
      Object[] args = { new Integer(objectState) };
      this.ref.invoke(this, resetStateMethod92, args, 7792273717243236089L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The plural form takes no arguments, unlike resetState(int).
   */
  public void resetStates()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, resetStatesMethod93, null, 2589931561306668718L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Sends attrs as the only argument. A non-remote Map reaches the server as a copy, so later
   * edits to the caller's map are not seen.
   */
  public void setAttrs(Map attrs)
    throws RemoteException
  {
    try
    {
      // A null attrs is sent as a null element. What that does is up to the server method.
      Object[] args = { attrs };
      this.ref.invoke(this, setAttrsMethod94, args, 3318790422543892628L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Writes the type name that getCMetadataType reads, as a single String.
   */
  public void setCMetadataType(String sType)
    throws RemoteException
  {
    try
    {
      Object[] args = { sType };
      this.ref.invoke(this, setCMetadataTypeMethod95, args, -3188403249584354052L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Looked up on MdObjectBaseUtil; repId is sent as the only argument.
   */
  public void setChangeManagementTargetRepository(String repId)
    throws RemoteException
  {
    // repId is the only element of the argument array.
    try
    {
      Object[] args = { repId };
      this.ref.invoke(this, setChangeManagementTargetRepositoryMethod96, args, -8206388818105121339L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Single-String setter for ChangeState. It uses setChangeStateMethod97, not the two-argument
   * overload.
   */
  public void setChangeState(String value)
    throws RemoteException
  {
    try
    {
      Object[] args = { value };
      this.ref.invoke(this, setChangeStateMethod97, args, -4406033684402317133L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The two-argument overload sends {value, Integer(state)}. For example, ("x", 2) travels as
   * {"x", 2}.
   */
  public void setChangeState(String value, int state)
    throws RemoteException
  {
    try
    {
      Object[] args = { value, new Integer(state) };
      this.ref.invoke(this, setChangeStateMethod98, args, 2136018774369569659L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Sets only the state, with no value. changeStateState is boxed before sending.
   */
  public void setChangeStateState(int changeStateState)
    throws RemoteException
  {
    // The boxed state int is sent through setChangeStateStateMethod99.
    try
    {
      Object[] args = { new Integer(changeStateState) };
      this.ref.invoke(this, setChangeStateStateMethod99, args, 3037674134586385715L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The int argument is boxed into an Integer, the reverse of
   * getChgMgtExternalIdentityImportType's unboxing.
   */
  public void setChgMgtExternalIdentityImportType(int chgMgtExternalIdentityImportType)
    throws RemoteException
  {
    try
    {
      Object[] args = { new Integer(chgMgtExternalIdentityImportType) };
      this.ref.invoke(this, setChgMgtExternalIdentityImportTypeMethod100, args, -448680480502680556L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Sends any Object as the argument. Whether it can be sent at all depends on its runtime class
   * being serializable or remote, and a failure surfaces as a RemoteException from invoke.
   */
  public void setClientSideOnlyObject(Object object)
    throws RemoteException
  {
    try
    {
      Object[] args = { object };
      this.ref.invoke(this, setClientSideOnlyObjectMethod101, args, -7329865292556427488L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * One-argument description setter.
   */
  public void setDesc(String desc)
    throws RemoteException
  {
    try
    {
      Object[] args = { desc };
      this.ref.invoke(this, setDescMethod102, args, -3013828243797376349L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The description with a state. The array is {desc, Integer(state)}.
   */
  public void setDesc(String desc, int state)
    throws RemoteException
  {
    try
    {
      Object[] args = { desc, new Integer(state) };
      this.ref.invoke(this, setDescMethod103, args, 6544136976504361742L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Sends only the boxed state int for the description.
   */
  public void setDescState(int state)
    throws RemoteException
  {
    try
    {
      Object[] args = { new Integer(state) };
      this.ref.invoke(this, setDescStateMethod104, args, 3109907915441790272L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Sends a TestMouse argument through setDinnerMethod105. getDinner reads it back.
   */
  public void setDinner(TestMouse dinner)
    throws RemoteException
  {
    try
    {
      Object[] args = { dinner };
      this.ref.invoke(this, setDinnerMethod105, args, -5187114363970141674L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Sends assnList as the only argument, using the AssociationList overload without a state.
   */
  public void setDinners(AssociationList assnList)
    throws RemoteException
  {
    try
    {
      Object[] args = { assnList };
      this.ref.invoke(this, setDinnersMethod106, args, -3255146889933325139L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Sends {assnList, Integer(state)} through setDinnersMethod107.
   */
  public void setDinners(AssociationList assnList, int state)
    throws RemoteException
  {
    try
    {
      Object[] args = { assnList, new Integer(state) };
      this.ref.invoke(this, setDinnersMethod107, args, -6904739055904829799L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * One-argument FQID setter, using setFQIDMethod108.
   */
  public void setFQID(String id)
    throws RemoteException
  {
    try
    {
      Object[] args = { id };
      this.ref.invoke(this, setFQIDMethod108, args, 6396939698352385628L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * String-plus-state overload. state is boxed after id.
   */
  public void setFQID(String id, int state)
    throws RemoteException
  {
    // The state follows id in the array, matching the String, int lookup for setFQIDMethod109.
    try
    {
      Object[] args = { id, new Integer(state) };
      this.ref.invoke(this, setFQIDMethod109, args, 8382677185149471612L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Single AssociationList argument for fleas.
   */
  public void setFleas(AssociationList assnList)
    throws RemoteException
  {
    try
    {
      Object[] args = { assnList };
      this.ref.invoke(this, setFleasMethod110, args, 5944253497151009589L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Fleas with a state: {assnList, Integer(state)}.
   */
  public void setFleas(AssociationList assnList, int state)
    throws RemoteException
  {
    try
    {
      Object[] args = { assnList, new Integer(state) };
      this.ref.invoke(this, setFleasMethod111, args, 839334839040892517L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * One-argument id setter.
   */
  public void setId(String id)
    throws RemoteException
  {
    try
    {
      Object[] args = { id };
      this.ref.invoke(this, setIdMethod112, args, 1849970576786029260L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * id plus a state, boxed second.
   */
  public void setId(String id, int state)
    throws RemoteException
  {
    try
    {
      Object[] args = { id, new Integer(state) };
      this.ref.invoke(this, setIdMethod113, args, 893631669378561486L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The parameter is named IdState with a capital I. It is boxed as the only argument.
   */
  public void setIdState(int IdState)
    throws RemoteException
  {
    try
    {
      Object[] args = { new Integer(IdState) };
      this.ref.invoke(this, setIdStateMethod114, args, -579420811810356063L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * One-argument LockedBy setter.
   */
  public void setLockedBy(String value)
    throws RemoteException
  {
    try
    {
      Object[] args = { value };
      this.ref.invoke(this, setLockedByMethod115, args, 1710636636555670343L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * LockedBy with a state: {value, Integer(state)}.
   */
  public void setLockedBy(String value, int state)
    throws RemoteException
  {
    try
    {
      Object[] args = { value, new Integer(state) };
      this.ref.invoke(this, setLockedByMethod116, args, -6749904415179095945L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Sends only the LockedBy state int.
   */
  public void setLockedByState(int lockedByState)
    throws RemoteException
  {
    try
    {
      Object[] args = { new Integer(lockedByState) };
      this.ref.invoke(this, setLockedByStateMethod117, args, 7995803699643248663L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Sends an AssociationList as the only argument, through setMdObjectAssociationMethod118 on
   * MdObjectBaseUtil.
   */
  public void setMdObjectAssociation(AssociationList ALMdObject)
    throws RemoteException
  {
    try
    {
      Object[] args = { ALMdObject };
      this.ref.invoke(this, setMdObjectAssociationMethod118, args, -2897726356583145327L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * One-argument created-value setter.
   */
  public void setMetadataCreated(String metadataCreated)
    throws RemoteException
  {
    try
    {
      Object[] args = { metadataCreated };
      this.ref.invoke(this, setMetadataCreatedMethod119, args, -4003249916051804578L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The created value plus a state, boxed second.
   */
  public void setMetadataCreated(String metadataCreated, int state)
    throws RemoteException
  {
    try
    {
      Object[] args = { metadataCreated, new Integer(state) };
      this.ref.invoke(this, setMetadataCreatedMethod120, args, 1772433398526984148L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Sends only the created-value state int.
   */
  public void setMetadataCreatedState(int state)
    throws RemoteException
  {
    try
    {
      Object[] args = { new Integer(state) };
      this.ref.invoke(this, setMetadataCreatedStateMethod121, args, -301080107281414592L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * One-argument updated-value setter.
   */
  public void setMetadataUpdated(String metadataUpdated)
    throws RemoteException
  {
    try
    {
      Object[] args = { metadataUpdated };
      this.ref.invoke(this, setMetadataUpdatedMethod122, args, 2807225722906535807L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The updated value plus a state: {metadataUpdated, Integer(state)}.
   */
  public void setMetadataUpdated(String metadataUpdated, int state)
    throws RemoteException
  {
    try
    {
      Object[] args = { metadataUpdated, new Integer(state) };
      this.ref.invoke(this, setMetadataUpdatedMethod123, args, 6405714252253613342L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Sends only the updated-value state int.
   */
  public void setMetadataUpdatedState(int state)
    throws RemoteException
  {
    try
    {
      Object[] args = { new Integer(state) };
      this.ref.invoke(this, setMetadataUpdatedStateMethod124, args, 5192706451433099556L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * One-argument name setter.
   */
  public void setName(String name)
    throws RemoteException
  {
    try
    {
      Object[] args = { name };
      this.ref.invoke(this, setNameMethod125, args, 1344297395548290975L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The name plus a state, boxed second.
   */
  public void setName(String name, int state)
    throws RemoteException
  {
    try
    {
      Object[] args = { name, new Integer(state) };
      this.ref.invoke(this, setNameMethod126, args, -2345526860782089268L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Sends only the name state int.
   */
  public void setNameState(int state)
    throws RemoteException
  {
    try
    {
      Object[] args = { new Integer(state) };
      this.ref.invoke(this, setNameStateMethod127, args, 8108437519974794226L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Sends an MdStore argument, which getObjectStore returns later.
   */
  public void setObjectStore(MdStore objectStore)
    throws RemoteException
  {
    try
    {
      Object[] args = { objectStore };
      this.ref.invoke(this, setObjectStoreMethod128, args, -8194725514777797347L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * objectState is boxed into an Integer. It sets the overall object state, not a per-attribute state.
   */
  public void setState(int objectState)
    throws RemoteException
  {
    // The value is boxed before sending, and the single element matches the int.class lookup for
    // setStateMethod129.
    try
    {
      Object[] args = { new Integer(objectState) };
      this.ref.invoke(this, setStateMethod129, args, -2106430383632207935L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The int form of setTestBoolean, which boxes testBoolean as an Integer.
   */
  public void setTestBoolean(int testBoolean)
    throws RemoteException
  {
    try
    {
      Object[] args = { new Integer(testBoolean) };
      this.ref.invoke(this, setTestBooleanMethod130, args, -1649505361565562857L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Both arguments are int. For example, (1, 2) travels as {Integer 1, Integer 2}, and swapping
   * them would compile and dispatch without complaint.
   */
  public void setTestBoolean(int testBoolean, int testBooleanState)
    throws RemoteException
  {
    try
    {
      // The order is value first and state second, matching (int, int) in setTestBooleanMethod131.
      Object[] args = { new Integer(testBoolean), new Integer(testBooleanState) };
      this.ref.invoke(this, setTestBooleanMethod131, args, 3031354968627887918L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The String form sends testBoolean unchanged. Any conversion is left to the server.
   */
  public void setTestBoolean(String testBoolean)
    throws RemoteException
  {
    try
    {
      Object[] args = { testBoolean };
      this.ref.invoke(this, setTestBooleanMethod132, args, 2311197200441487416L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The String value plus a state: {testBoolean, Integer(state)}.
   */
  public void setTestBoolean(String testBoolean, int state)
    throws RemoteException
  {
    try
    {
      Object[] args = { testBoolean, new Integer(state) };
      this.ref.invoke(this, setTestBooleanMethod133, args, 7475403555660072613L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Sends only the TestBoolean state int.
   */
  public void setTestBooleanState(int testBooleanState)
    throws RemoteException
  {
    try
    {
      Object[] args = { new Integer(testBooleanState) };
      this.ref.invoke(this, setTestBooleanStateMethod134, args, 6154108941453675939L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Boxes testDate into a Double. For example, 2.5 travels as Double(2.5) and is matched to
   * double.class.
   */
  public void setTestDate(double testDate)
    throws RemoteException
  {
    try
    {
      Object[] args = { new Double(testDate) };
      this.ref.invoke(this, setTestDateMethod135, args, -1522761632542715359L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * A double value and an int state: {Double(testDate), Integer(testDateState)}. The differing
   * types mean the server matches them by position, never by value.
   */
  public void setTestDate(double testDate, int testDateState)
    throws RemoteException
  {
    try
    {
      Object[] args = { new Double(testDate), new Integer(testDateState) };
      this.ref.invoke(this, setTestDateMethod136, args, -2789004130794734802L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The String form of TestDate, sent without parsing.
   */
  public void setTestDate(String testDate)
    throws RemoteException
  {
    try
    {
      Object[] args = { testDate };
      this.ref.invoke(this, setTestDateMethod137, args, 7819889602664264930L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The String date plus a state, boxed second.
   */
  public void setTestDate(String testDate, int state)
    throws RemoteException
  {
    try
    {
      Object[] args = { testDate, new Integer(state) };
      this.ref.invoke(this, setTestDateMethod138, args, -3999317405984390479L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Sends only the TestDate state int.
   */
  public void setTestDateState(int testDateState)
    throws RemoteException
  {
    try
    {
      Object[] args = { new Integer(testDateState) };
      this.ref.invoke(this, setTestDateStateMethod139, args, -474726847951474545L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Boxes the date-time double.
   */
  public void setTestDateTime(double testDateTime)
    throws RemoteException
  {
    try
    {
      Object[] args = { new Double(testDateTime) };
      this.ref.invoke(this, setTestDateTimeMethod140, args, -7672092159928493699L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The date-time double plus a state. For example, (3.0, 1) travels as {Double 3.0, Integer 1}.
   */
  public void setTestDateTime(double testDateTime, int state)
    throws RemoteException
  {
    try
    {
      Object[] args = { new Double(testDateTime), new Integer(state) };
      this.ref.invoke(this, setTestDateTimeMethod141, args, -382178067674239139L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The String form of TestDateTime.
   */
  public void setTestDateTime(String testDateTime)
    throws RemoteException
  {
    try
    {
      Object[] args = { testDateTime };
      this.ref.invoke(this, setTestDateTimeMethod142, args, 7926109620344197984L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The String date-time plus a state.
   */
  public void setTestDateTime(String testDateTime, int state)
    throws RemoteException
  {
    try
    {
      Object[] args = { testDateTime, new Integer(state) };
      this.ref.invoke(this, setTestDateTimeMethod143, args, -6646079351707338643L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Sends only the TestDateTime state int.
   */
  public void setTestDateTimeState(int testDateTimeState)
    throws RemoteException
  {
    try
    {
      Object[] args = { new Integer(testDateTimeState) };
      this.ref.invoke(this, setTestDateTimeStateMethod144, args, 4186064009822942456L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Boxes testDouble as a Double, so a value such as -0.5 is sent unchanged.
   */
  public void setTestDouble(double testDouble)
    throws RemoteException
  {
    try
    {
      Object[] args = { new Double(testDouble) };
      this.ref.invoke(this, setTestDoubleMethod145, args, -4695683707322153769L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * {Double(testDouble), Integer(testDoubleState)}, in the order double then int as in the lookup.
   */
  public void setTestDouble(double testDouble, int testDoubleState)
    throws RemoteException
  {
    try
    {
      Object[] args = { new Double(testDouble), new Integer(testDoubleState) };
      this.ref.invoke(this, setTestDoubleMethod146, args, 2591865999107986663L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The String form of TestDouble, with no local parsing.
   */
  public void setTestDouble(String testDouble)
    throws RemoteException
  {
    try
    {
      Object[] args = { testDouble };
      this.ref.invoke(this, setTestDoubleMethod147, args, -3987487385593880952L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The String double plus a state.
   */
  public void setTestDouble(String testDouble, int state)
    throws RemoteException
  {
    try
    {
      Object[] args = { testDouble, new Integer(state) };
      this.ref.invoke(this, setTestDoubleMethod148, args, -2381444518038399488L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Sends only the TestDouble state int.
   */
  public void setTestDoubleState(int testDoubleState)
    throws RemoteException
  {
    try
    {
      Object[] args = { new Integer(testDoubleState) };
      this.ref.invoke(this, setTestDoubleStateMethod149, args, -6065737467021560297L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Boxes testInteger. For example, 7 travels as Integer(7).
   */
  public void setTestInteger(int testInteger)
    throws RemoteException
  {
    try
    {
      Object[] args = { new Integer(testInteger) };
      this.ref.invoke(this, setTestIntegerMethod150, args, 435646336814497355L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Both arguments are int, so the order value then state is not enforced by types. (7, 1) must
   * travel as {7, 1}.
   */
  public void setTestInteger(int testInteger, int testIntegerState)
    throws RemoteException
  {
    try
    {
      Object[] args = { new Integer(testInteger), new Integer(testIntegerState) };
      this.ref.invoke(this, setTestIntegerMethod151, args, -3455165401513362456L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The String form of TestInteger.
   */
  public void setTestInteger(String testInteger)
    throws RemoteException
  {
    try
    {
      Object[] args = { testInteger };
      this.ref.invoke(this, setTestIntegerMethod152, args, 1644216303186410009L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The String integer plus a state.
   */
  public void setTestInteger(String testInteger, int state)
    throws RemoteException
  {
    try
    {
      Object[] args = { testInteger, new Integer(state) };
      this.ref.invoke(this, setTestIntegerMethod153, args, 4774286479491885044L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Sends only the TestInteger state int.
   */
  public void setTestIntegerState(int testIntegerState)
    throws RemoteException
  {
    try
    {
      Object[] args = { new Integer(testIntegerState) };
      this.ref.invoke(this, setTestIntegerStateMethod154, args, -5114940208920679499L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Single-String setter for TestLongString. Any length check against getTestLongStringMaxLength
   * happens elsewhere, not in this stub.
   */
  public void setTestLongString(String testLongString)
    throws RemoteException
  {
    try
    {
      Object[] args = { testLongString };
      this.ref.invoke(this, setTestLongStringMethod155, args, 6393692115488713484L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The long string plus a state, boxed second.
   */
  public void setTestLongString(String testLongString, int testLongStringState)
    throws RemoteException
  {
    try
    {
      Object[] args = { testLongString, new Integer(testLongStringState) };
      this.ref.invoke(this, setTestLongStringMethod156, args, 8274943622945321025L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Sends only the TestLongString state int.
   */
  public void setTestLongStringState(int testLongStringState)
    throws RemoteException
  {
    try
    {
      Object[] args = { new Integer(testLongStringState) };
      this.ref.invoke(this, setTestLongStringStateMethod157, args, 204470009485863268L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Single-String setter for TestString. The stub does not check the value against
   * getTestStringMaxLength.
   */
  public void setTestString(String testString)
    throws RemoteException
  {
    try
    {
      Object[] args = { testString };
      this.ref.invoke(this, setTestStringMethod158, args, 7349582821934733907L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The string plus a state: {testString, Integer(testStringState)}.
   */
  public void setTestString(String testString, int testStringState)
    throws RemoteException
  {
    try
    {
      Object[] args = { testString, new Integer(testStringState) };
      this.ref.invoke(this, setTestStringMethod159, args, -5378762895907039171L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Sends only the TestString state int.
   */
  public void setTestStringState(int testStringState)
    throws RemoteException
  {
    try
    {
      Object[] args = { new Integer(testStringState) };
      this.ref.invoke(this, setTestStringStateMethod160, args, 3395322262953948439L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Boxes the time double.
   */
  public void setTestTime(double testTime)
    throws RemoteException
  {
    try
    {
      Object[] args = { new Double(testTime) };
      this.ref.invoke(this, setTestTimeMethod161, args, 8159307494717754994L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The time double plus a state, in the order double then int.
   */
  public void setTestTime(double testTime, int testTimeState)
    throws RemoteException
  {
    try
    {
      Object[] args = { new Double(testTime), new Integer(testTimeState) };
      this.ref.invoke(this, setTestTimeMethod162, args, 1919047996682565567L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The String form of TestTime.
   */
  public void setTestTime(String testTime)
    throws RemoteException
  {
    try
    {
      Object[] args = { testTime };
      this.ref.invoke(this, setTestTimeMethod163, args, -4372761881422057812L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The String time plus a state.
   */
  public void setTestTime(String testTime, int state)
    throws RemoteException
  {
    try
    {
      Object[] args = { testTime, new Integer(state) };
      this.ref.invoke(this, setTestTimeMethod164, args, 5627221474196011871L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Sends only the TestTime state int.
   */
  public void setTestTimeState(int testTimeState)
    throws RemoteException
  {
    try
    {
      Object[] args = { new Integer(testTimeState) };
      this.ref.invoke(this, setTestTimeStateMethod165, args, 8719971343957500594L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Sends oldId then newId. Both are Strings, so swapping them would still match
   * updateAssnsIdsMethod166 and would be dispatched.
   */
  public void updateAssnsIds(String oldId, String newId)
    throws RemoteException
  {
    try
    {
      // The array order is what carries the old-versus-new meaning. For example, ("a", "b")
      // travels as {"a", "b"}.
      Object[] args = { oldId, newId };
      this.ref.invoke(this, updateAssnsIdsMethod166, args, -8346207150197553099L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * The last forwarded operation, with no arguments and no reply. It declares MdException, so the
   * catch chain includes the MdException pass-through.
   */
  public void updateMetadataAll()
    throws MdException, RemoteException
  {
    try
    {
      // The null argument array and the void result follow the same pattern as the other
      // zero-argument void calls.
      this.ref.invoke(this, updateMetadataAllMethod167, null, -1876142820724600706L);
      return;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (MdException mdException)
    {
      // MdException is rethrown unchanged, as in every method that declares it.
      throw mdException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
}
