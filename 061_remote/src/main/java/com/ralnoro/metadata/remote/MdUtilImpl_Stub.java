/*
 * Forwards every call on the MdUtil interface over Java RMI to a remote object, through the
 * RemoteRef held by the RemoteStub superclass. A static initializer runs once, when the class is
 * initialized, and resolves a reflective Method for each interface operation, loading the Class
 * objects for parameter types as they are first needed and caching them. Each forwarding method
 * puts its arguments into an Object array, boxing primitives or passing null when there are none.
 * It then calls ref.invoke with the matching Method and a fixed long value, and casts or unboxes
 * the result. Every forwarding method handles exceptions the same way: runtime and remote
 * exceptions propagate unchanged, declared checked exceptions pass through, and any other checked
 * exception is wrapped in UnexpectedException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * The class is final and adds no instance fields; its only state is the inherited ref. Every
 * operation, including the stream and encoding setters, takes effect on the remote side rather
 * than in this object. Callers must therefore expect a RemoteException on any call, even ones that
 * look local, such as the getters or the two-string equals.
 */
public final class MdUtilImpl_Stub
    extends RemoteStub
    implements MdUtil {

    /**
     * Fixes the serialization version, which matters because RemoteStub is serializable. Keeping
     * the value constant lets a serialized stub be read by a build whose class shape is
     * compatible, while changing it makes old serialized stubs fail to deserialize.
     */
    private static final long serialVersionUID = 2;

    /**
     * Each of these fields holds the interface Method that one forwarding method passes to
     * ref.invoke. The numeric suffix only separates overloads and follows the order in which the
     * static block fills the fields. They are assigned once during class initialization and read
     * afterwards without synchronization. This works because the JVM publishes the results of
     * static initialization to every thread that later uses the class.
     */
    private static java.lang.reflect.Method $method_convertByteArrayToHexString_0;
    private static java.lang.reflect.Method $method_convertHexCharsToByte_1;
    private static java.lang.reflect.Method $method_convertHexStringToByteArray_2;
    private static java.lang.reflect.Method $method_createStringForNode_3;
    private static java.lang.reflect.Method $method_decrypt_4;
    private static java.lang.reflect.Method $method_dispose_5;
    /**
     * The two dumpEnvironment fields differ only in their parameter list: suffix 6 is resolved
     * with no parameters and suffix 7 with a PrintStream. Mixing them up would dispatch the wrong
     * overload on the server, because the Method passed to invoke selects the operation.
     */
    private static java.lang.reflect.Method $method_dumpEnvironment_6;
    private static java.lang.reflect.Method $method_dumpEnvironment_7;
    private static java.lang.reflect.Method $method_encrypt_8;
    private static java.lang.reflect.Method $method_equals_9;
    private static java.lang.reflect.Method $method_equalsIgnoreCase_10;
    private static java.lang.reflect.Method $method_findValidConstructor_11;
    private static java.lang.reflect.Method $method_findValidMethods_12;
    private static java.lang.reflect.Method $method_getByteAsHexChar_13;
    private static java.lang.reflect.Method $method_getDateForDoubleSASDateString_14;
    private static java.lang.reflect.Method $method_getDateForDoubleSASDateTimeString_15;
    private static java.lang.reflect.Method $method_getDoubleStringForDouble_16;
    /**
     * Each pair of formatted-date fields follows one pattern: the lower suffix is resolved with a
     * single String, and the next adds a TimeZone. The two-argument forwarding methods must use
     * the higher suffix.
     */
    private static java.lang.reflect.Method $method_getFormattedDateStringForDoubleSASDateString_17;
    private static java.lang.reflect.Method $method_getFormattedDateStringForDoubleSASDateString_18;
    private static java.lang.reflect.Method $method_getFormattedDateStringForDoubleSASDateTimeString_19;
    private static java.lang.reflect.Method $method_getFormattedDateStringForDoubleSASDateTimeString_20;
    private static java.lang.reflect.Method $method_getFormattedDateStringForDoubleSASTimeString_21;
    private static java.lang.reflect.Method $method_getFormattedDateStringForDoubleSASTimeString_22;
    private static java.lang.reflect.Method $method_getLogStream_23;
    private static java.lang.reflect.Method $method_getOutputStream_24;
    private static java.lang.reflect.Method $method_getPerfStream_25;
    private static java.lang.reflect.Method $method_getSASDateLongForDate_26;
    private static java.lang.reflect.Method $method_getSASDateTimeLongForDate_27;
    private static java.lang.reflect.Method $method_getSASTimeLongForDate_28;
    /**
     * The printLogln, printLoglnClient and printLoglnServer fields each come in a pair. The lower
     * suffix is the String overload and the higher one takes an org.w3c.dom.Document.
     */
    private static java.lang.reflect.Method $method_printLogln_29;
    private static java.lang.reflect.Method $method_printLogln_30;
    private static java.lang.reflect.Method $method_printLoglnClient_31;
    private static java.lang.reflect.Method $method_printLoglnClient_32;
    private static java.lang.reflect.Method $method_printLoglnServer_33;
    private static java.lang.reflect.Method $method_printLoglnServer_34;
    private static java.lang.reflect.Method $method_printOutputln_35;
    private static java.lang.reflect.Method $method_printPerfln_36;
    private static java.lang.reflect.Method $method_printStackTrace_37;
    private static java.lang.reflect.Method $method_printStackTrace_38;
    private static java.lang.reflect.Method $method_println_39;
    private static java.lang.reflect.Method $method_safeDecrypt_40;
    private static java.lang.reflect.Method $method_safeEncrypt_41;
    private static java.lang.reflect.Method $method_setDefaultEncoding_42;
    /**
     * The setLogStream, setOutputStream and setPerfStream fields each come in a pair. The lower
     * suffix takes an OutputStream alone, and the higher one adds an encoding String.
     */
    private static java.lang.reflect.Method $method_setLogStream_43;
    private static java.lang.reflect.Method $method_setLogStream_44;
    private static java.lang.reflect.Method $method_setLogToNull_45;
    private static java.lang.reflect.Method $method_setOutputStream_46;
    private static java.lang.reflect.Method $method_setOutputStream_47;
    private static java.lang.reflect.Method $method_setOutputToNull_48;
    private static java.lang.reflect.Method $method_setPerfStream_49;
    private static java.lang.reflect.Method $method_setPerfStream_50;

    /**
     * These are cached Class objects for parameter types, package-private and static. Each stays
     * null until the static block first needs it, and is then filled through the conditional
     * expressions there, so a name is passed to loadClass only once. Later lookups in the same
     * block reuse the cached value.
     */
    static java.lang.Class mdUtilClass;
    static java.lang.Class byteArrayClass;
    static java.lang.Class stringClass;
    /**
     * nodeClass and documentClass refer to the DOM interfaces from org.w3c.dom. Resolving the
     * Methods that use them needs those types on the classpath, and the standard Java platform
     * supplies them.
     */
    static java.lang.Class nodeClass;  
    static java.lang.Class printStreamClass;
    static java.lang.Class classClass;
    static java.lang.Class classArrayClass;
    static java.lang.Class timeZoneClass;
    static java.lang.Class dateClass;
    /**
     * documentClass is needed only for the three Document-taking log overloads. printWriterClass
     * is needed only for println, and throwableClass only for printStackTrace(Throwable).
     */
    static java.lang.Class documentClass;
    static java.lang.Class throwableClass;
    static java.lang.Class printWriterClass;
    static java.lang.Class outputStreamClass;
    
    static {
        // All getMethod lookups share one try. If a single interface method is missing or has a
        // different signature, the whole initializer aborts and no field after it is set.
        try {
            // The lazy cache works like this: on this first line mdUtilClass is null, so
            // loadClass("com.ralnoro.metadata.remote.MdUtil") runs and its result is stored. On
            // each later line the test is non-null and the cached Class is used directly. "[B" is
            // the name Class.forName accepts for byte[].
            $method_convertByteArrayToHexString_0 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("convertByteArrayToHexString", new java.lang.Class[] {byteArrayClass != null ? byteArrayClass : (byteArrayClass = MdUtilImpl_Stub.loadClass("[B"))});
            // Primitive parameter types use byte.class directly, because Class.forName cannot load
            // primitives by name. getMethod matches them exactly, so byte and Byte are different
            // signatures.
            $method_convertHexCharsToByte_1 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("convertHexCharsToByte", new java.lang.Class[] {byte.class, byte.class});
            $method_convertHexStringToByteArray_2 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("convertHexStringToByteArray", new java.lang.Class[] {stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String"))});
            $method_createStringForNode_3 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("createStringForNode", new java.lang.Class[] {nodeClass != null ? nodeClass : (nodeClass = MdUtilImpl_Stub.loadClass("org.w3c.dom.Node"))});
            $method_decrypt_4 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("decrypt", new java.lang.Class[] {stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String"))});
            // An empty Class array asks getMethod for the zero-parameter overload. That is how
            // dispose, and later dumpEnvironment() on the next line, are told apart from any
            // overloads that take arguments.
            $method_dispose_5 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("dispose", new java.lang.Class[] {});
            $method_dumpEnvironment_6 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("dumpEnvironment", new java.lang.Class[] {});
            // This line resolves the dumpEnvironment overload that takes a PrintStream, and it
            // caches printStreamClass the first and only time the static block needs it.
            $method_dumpEnvironment_7 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("dumpEnvironment", new java.lang.Class[] {printStreamClass != null ? printStreamClass : (printStreamClass = MdUtilImpl_Stub.loadClass("java.io.PrintStream"))});
            $method_encrypt_8 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("encrypt", new java.lang.Class[] {stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String"))});
            $method_equals_9 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("equals", new java.lang.Class[] {stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String"))});
            $method_equalsIgnoreCase_10 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("equalsIgnoreCase", new java.lang.Class[] {stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String"))});
            // "[Ljava.lang.Class;" is the name Class.forName accepts for Class[]. The result is
            // cached in classArrayClass, so the findValidMethods lookup on the next line reuses it
            // instead of loading it again.
            $method_findValidConstructor_11 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("findValidConstructor", new java.lang.Class[] {classClass != null ? classClass : (classClass = MdUtilImpl_Stub.loadClass("java.lang.Class")), classArrayClass != null ? classArrayClass : (classArrayClass = MdUtilImpl_Stub.loadClass("[Ljava.lang.Class;"))});
            // The parameter order here, Class then String then Class[], must match the interface
            // declaration exactly, or getMethod throws NoSuchMethodException and class
            // initialization fails.
            $method_findValidMethods_12 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("findValidMethods", new java.lang.Class[] {classClass != null ? classClass : (classClass = MdUtilImpl_Stub.loadClass("java.lang.Class")), stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String")), classArrayClass != null ? classArrayClass : (classArrayClass = MdUtilImpl_Stub.loadClass("[Ljava.lang.Class;"))});
            $method_getByteAsHexChar_13 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("getByteAsHexChar", new java.lang.Class[] {int.class, int.class});
            $method_getDateForDoubleSASDateString_14 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("getDateForDoubleSASDateString", new java.lang.Class[] {stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String"))});
            $method_getDateForDoubleSASDateTimeString_15 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("getDateForDoubleSASDateTimeString", new java.lang.Class[] {stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String"))});
            $method_getDoubleStringForDouble_16 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("getDoubleStringForDouble", new java.lang.Class[] {double.class});
            $method_getFormattedDateStringForDoubleSASDateString_17 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("getFormattedDateStringForDoubleSASDateString", new java.lang.Class[] {stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String"))});
            // Adding the TimeZone parameter selects the second overload. The first call to load
            // java.util.TimeZone happens here, and the two later TimeZone overloads reuse the
            // cached Class.
            $method_getFormattedDateStringForDoubleSASDateString_18 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("getFormattedDateStringForDoubleSASDateString", new java.lang.Class[] {stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String")), timeZoneClass != null ? timeZoneClass : (timeZoneClass = MdUtilImpl_Stub.loadClass("java.util.TimeZone"))});
            $method_getFormattedDateStringForDoubleSASDateTimeString_19 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("getFormattedDateStringForDoubleSASDateTimeString", new java.lang.Class[] {stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String"))});
            $method_getFormattedDateStringForDoubleSASDateTimeString_20 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("getFormattedDateStringForDoubleSASDateTimeString", new java.lang.Class[] {stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String")), timeZoneClass != null ? timeZoneClass : (timeZoneClass = MdUtilImpl_Stub.loadClass("java.util.TimeZone"))});
            $method_getFormattedDateStringForDoubleSASTimeString_21 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("getFormattedDateStringForDoubleSASTimeString", new java.lang.Class[] {stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String"))});
            $method_getFormattedDateStringForDoubleSASTimeString_22 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("getFormattedDateStringForDoubleSASTimeString", new java.lang.Class[] {stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String")), timeZoneClass != null ? timeZoneClass : (timeZoneClass = MdUtilImpl_Stub.loadClass("java.util.TimeZone"))});
            $method_getLogStream_23 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("getLogStream", new java.lang.Class[] {});
            $method_getOutputStream_24 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("getOutputStream", new java.lang.Class[] {});
            $method_getPerfStream_25 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("getPerfStream", new java.lang.Class[] {});
            // The three Date-taking lookups on this line and the next two share dateClass, which
            // is loaded here on first use.
            $method_getSASDateLongForDate_26 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("getSASDateLongForDate", new java.lang.Class[] {dateClass != null ? dateClass : (dateClass = MdUtilImpl_Stub.loadClass("java.util.Date"))});
            $method_getSASDateTimeLongForDate_27 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("getSASDateTimeLongForDate", new java.lang.Class[] {dateClass != null ? dateClass : (dateClass = MdUtilImpl_Stub.loadClass("java.util.Date"))});
            $method_getSASTimeLongForDate_28 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("getSASTimeLongForDate", new java.lang.Class[] {dateClass != null ? dateClass : (dateClass = MdUtilImpl_Stub.loadClass("java.util.Date"))});
            $method_printLogln_29 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("printLogln", new java.lang.Class[] {stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String"))});
            $method_printLogln_30 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("printLogln", new java.lang.Class[] {documentClass != null ? documentClass : (documentClass = MdUtilImpl_Stub.loadClass("org.w3c.dom.Document"))});
            $method_printLoglnClient_31 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("printLoglnClient", new java.lang.Class[] {stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String"))});
            $method_printLoglnClient_32 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("printLoglnClient", new java.lang.Class[] {documentClass != null ? documentClass : (documentClass = MdUtilImpl_Stub.loadClass("org.w3c.dom.Document"))});
            $method_printLoglnServer_33 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("printLoglnServer", new java.lang.Class[] {stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String"))});
            $method_printLoglnServer_34 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("printLoglnServer", new java.lang.Class[] {documentClass != null ? documentClass : (documentClass = MdUtilImpl_Stub.loadClass("org.w3c.dom.Document"))});
            $method_printOutputln_35 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("printOutputln", new java.lang.Class[] {stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String"))});
            $method_printPerfln_36 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("printPerfln", new java.lang.Class[] {stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String"))});
            $method_printStackTrace_37 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("printStackTrace", new java.lang.Class[] {});
            $method_printStackTrace_38 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("printStackTrace", new java.lang.Class[] {throwableClass != null ? throwableClass : (throwableClass = MdUtilImpl_Stub.loadClass("java.lang.Throwable"))});
            // println is resolved with three parameter types in the order String, PrintWriter,
            // OutputStream. getMethod compares the full ordered list, so swapping any two would
            // fail initialization.
            $method_println_39 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("println", new java.lang.Class[] {stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String")), printWriterClass != null ? printWriterClass : (printWriterClass = MdUtilImpl_Stub.loadClass("java.io.PrintWriter")), outputStreamClass != null ? outputStreamClass : (outputStreamClass = MdUtilImpl_Stub.loadClass("java.io.OutputStream"))});
            $method_safeDecrypt_40 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("safeDecrypt", new java.lang.Class[] {stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String"))});
            $method_safeEncrypt_41 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("safeEncrypt", new java.lang.Class[] {stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String"))});
            $method_setDefaultEncoding_42 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("setDefaultEncoding", new java.lang.Class[] {stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String"))});
            // This is the first lookup that takes an OutputStream as its only parameter.
            // outputStreamClass was already cached when println was resolved above, so nothing is
            // loaded here.
            $method_setLogStream_43 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("setLogStream", new java.lang.Class[] {outputStreamClass != null ? outputStreamClass : (outputStreamClass = MdUtilImpl_Stub.loadClass("java.io.OutputStream"))});
            $method_setLogStream_44 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("setLogStream", new java.lang.Class[] {outputStreamClass != null ? outputStreamClass : (outputStreamClass = MdUtilImpl_Stub.loadClass("java.io.OutputStream")), stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String"))});
            $method_setLogToNull_45 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("setLogToNull", new java.lang.Class[] {});
            $method_setOutputStream_46 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("setOutputStream", new java.lang.Class[] {outputStreamClass != null ? outputStreamClass : (outputStreamClass = MdUtilImpl_Stub.loadClass("java.io.OutputStream"))});
            $method_setOutputStream_47 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("setOutputStream", new java.lang.Class[] {outputStreamClass != null ? outputStreamClass : (outputStreamClass = MdUtilImpl_Stub.loadClass("java.io.OutputStream")), stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String"))});
            $method_setOutputToNull_48 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("setOutputToNull", new java.lang.Class[] {});
            $method_setPerfStream_49 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("setPerfStream", new java.lang.Class[] {outputStreamClass != null ? outputStreamClass : (outputStreamClass = MdUtilImpl_Stub.loadClass("java.io.OutputStream"))});
            $method_setPerfStream_50 = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = MdUtilImpl_Stub.loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("setPerfStream", new java.lang.Class[] {outputStreamClass != null ? outputStreamClass : (outputStreamClass = MdUtilImpl_Stub.loadClass("java.io.OutputStream")), stringClass != null ? stringClass : (stringClass = MdUtilImpl_Stub.loadClass("java.lang.String"))});
        } catch (NoSuchMethodException e) {
            // A static initializer cannot throw a checked exception, so NoSuchMethodException
            // becomes the NoSuchMethodError shown. Because that is an Error, it propagates out of
            // class initialization, and any later attempt to use the class gets
            // NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The stub needs a RemoteRef that identifies the remote object. Every forwarding method calls
     * invoke on the inherited ref field, so a stub built with a null reference would throw
     * NullPointerException on its first call.
     */
    public MdUtilImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Calls the single-argument Class.forName, which loads through the class loader that defined
     * this stub. A ClassNotFoundException becomes NoClassDefFoundError, because the static block
     * that calls this method cannot throw checked exceptions. Only the message text is carried
     * over, not the original exception.
     */
    static java.lang.Class loadClass(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException cnfx) {
            throw new java.lang.NoClassDefFoundError(cnfx.getMessage());
        }
    }


    /**
     * The byte array is placed in the argument array as a single element, not spread out, so a
     * null array is sent as one null argument. The String result is cast from the Object that
     * invoke returns.
     */
    public java.lang.String convertByteArrayToHexString(byte[] value) throws RemoteException {
        try {
            // The long argument is the method hash that invoke sends so the receiving side can
            // pick the operation. It must equal the value the server side computes for this exact
            // signature, or the server cannot match the call. Each forwarding method carries its
            // own value.
            return (java.lang.String) ref.invoke(this, $method_convertByteArrayToHexString_0, new java.lang.Object[] {value}, -3840330211546716696L);
        } catch (java.lang.RuntimeException e) {
            // RuntimeException is caught first so that unchecked exceptions from the server or
            // from unmarshalling reach the caller unchanged. Without this catch, the broad
            // Exception catch below would wrap them.
            throw e;
        } catch (RemoteException e) {
            // RemoteException is checked but declared, so it is rethrown as is. It has to come
            // before the Exception catch, because a more specific catch placed after a more
            // general one does not compile.
            throw e;
        } catch (java.lang.Exception e) {
            // Any remaining checked exception is not allowed by this method's throws clause. It is
            // wrapped in UnexpectedException, which is itself a RemoteException, and the original
            // is kept as the cause.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both bytes are boxed into Byte objects, because the argument array only holds objects. The
     * result comes back as a Byte and is unboxed with byteValue, so a different result type would
     * fail with ClassCastException.
     */
    public byte convertHexCharsToByte(byte valuehibit, byte valuelobit) throws RemoteException {
        try {
            return ((java.lang.Byte) ref.invoke(this, $method_convertHexCharsToByte_1, new java.lang.Object[] {new java.lang.Byte(valuehibit), new java.lang.Byte(valuelobit)}, 177599924447538528L)).byteValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast straight to byte[]. A null reply gives a null array to the caller without
     * any check here.
     */
    public byte[] convertHexStringToByteArray(java.lang.String value) throws RemoteException {
        try {
            return (byte[]) ref.invoke(this, $method_convertHexStringToByteArray_2, new java.lang.Object[] {value}, 1769402227293943649L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The DOM node is an ordinary non-remote argument, so RMI serializes it into the request. If
     * its implementation class cannot be serialized, the call fails while marshalling and the
     * caller sees a RemoteException.
     */
    public java.lang.String createStringForNode(org.w3c.dom.Node node) throws RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_createStringForNode_3, new java.lang.Object[] {node}, 113496510482177382L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One String goes in and one String comes back. The work happens entirely on the remote side,
     * and this stub only casts the reply.
     */
    public java.lang.String decrypt(java.lang.String value) throws RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_decrypt_4, new java.lang.Object[] {value}, -5116876679453706174L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The argument array is null rather than empty, and invoke treats that as a call with no
     * parameters. The reply of this void operation is not used, but exceptions from it still go
     * through the same catches.
     */
    public void dispose() throws RemoteException {
        try {
            ref.invoke(this, $method_dispose_5, (java.lang.Object[]) null, 1608810790517582623L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This zero-argument overload uses the Method in the suffix-6 field and its own hash. Swapping
     * them with the PrintStream overload below would make the server run the other method.
     */
    public void dumpEnvironment() throws RemoteException {
        try {
            ref.invoke(this, $method_dumpEnvironment_6, (java.lang.Object[]) null, 8583152978585487189L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The PrintStream is marshalled like any other non-remote argument, so the remote side
     * receives whatever RMI produces from it. It does not receive a live handle to the caller's
     * stream.
     */
    public void dumpEnvironment(java.io.PrintStream output) throws RemoteException {
        try {
            ref.invoke(this, $method_dumpEnvironment_7, new java.lang.Object[] {output}, 5396897034009088955L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This mirrors decrypt in shape. It passes a single String and casts the String reply, and
     * only the Method and hash values tell the two apart.
     */
    public java.lang.String encrypt(java.lang.String value) throws RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_encrypt_8, new java.lang.Object[] {value}, -6183605027477346078L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This overload takes two Strings and is unrelated to Object.equals(Object). RemoteStub
     * inherits an equals(Object) that compares remote references locally, while this one makes a
     * round trip and unboxes the Boolean reply.
     */
    public boolean equals(java.lang.String a, java.lang.String b) throws RemoteException {
        try {
            // Both strings travel in order a, b. A null reply could not be unboxed, so the remote
            // side must return a Boolean for the call to complete.
            return ((java.lang.Boolean) ref.invoke(this, $method_equals_9, new java.lang.Object[] {a, b}, -116356316793157295L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Differs from equals only in its Method and hash. Both compare on the remote side, and the
     * Boolean reply is unboxed here.
     */
    public boolean equalsIgnoreCase(java.lang.String a, java.lang.String b) throws RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_equalsIgnoreCase_10, new java.lang.Object[] {a, b}, -6334613298949339993L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the Class and Class[] arguments, then casts the reply to Constructor.
     * NoSuchMethodException is declared, so it gets its own catch after RemoteException and before
     * the broad Exception catch, which lets the caller see it unwrapped.
     */
    public java.lang.reflect.Constructor findValidConstructor(java.lang.Class type, java.lang.Class[] argTypes) throws java.lang.NoSuchMethodException, RemoteException {
        try {
            return (java.lang.reflect.Constructor) ref.invoke(this, $method_findValidConstructor_11, new java.lang.Object[] {type, argTypes}, -2574960085914039431L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.NoSuchMethodException e) {
            // If this catch were removed, a NoSuchMethodException from the server would fall into
            // the Exception catch and reach the caller wrapped as UnexpectedException.
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The arguments travel in the order type, name, argTypes, matching the resolved signature. As
     * with findValidConstructor, NoSuchMethodException is passed through unwrapped and the reply
     * is cast to Method.
     */
    public java.lang.reflect.Method findValidMethods(java.lang.Class type, java.lang.String name, java.lang.Class[] argTypes) throws java.lang.NoSuchMethodException, RemoteException {
        try {
            return (java.lang.reflect.Method) ref.invoke(this, $method_findValidMethods_12, new java.lang.Object[] {type, name, argTypes}, -6776769259344630296L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.NoSuchMethodException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The two int arguments are boxed into Integer objects. The reply comes back as a Character
     * and is unboxed with charValue.
     */
    public char getByteAsHexChar(int valuehibit, int valuelobit) throws RemoteException {
        try {
            return ((java.lang.Character) ref.invoke(this, $method_getByteAsHexChar_13, new java.lang.Object[] {new java.lang.Integer(valuehibit), new java.lang.Integer(valuelobit)}, 6151615316826272273L)).charValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * NumberFormatException is declared but unchecked. If the server throws it, it reaches the
     * caller through the RuntimeException catch, so no dedicated catch is needed.
     */
    public java.util.Date getDateForDoubleSASDateString(java.lang.String value) throws java.lang.NumberFormatException, RemoteException {
        try {
            return (java.util.Date) ref.invoke(this, $method_getDateForDoubleSASDateString_14, new java.lang.Object[] {value}, -2732844539138759285L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This has the same shape as getDateForDoubleSASDateString and casts the reply to
     * java.util.Date. Only the Method and hash select the date-time variant on the server.
     */
    public java.util.Date getDateForDoubleSASDateTimeString(java.lang.String value) throws java.lang.NumberFormatException, RemoteException {
        try {
            return (java.util.Date) ref.invoke(this, $method_getDateForDoubleSASDateTimeString_15, new java.lang.Object[] {value}, -1224371094719226387L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The double is boxed into a Double before sending. The declared NumberFormatException
     * propagates through the RuntimeException catch like any other unchecked exception.
     */
    public java.lang.String getDoubleStringForDouble(double value) throws java.lang.NumberFormatException, RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getDoubleStringForDouble_16, new java.lang.Object[] {new java.lang.Double(value)}, 4117429548384435813L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This single-argument formatted-date call uses the suffix-17 Method. The formatting happens
     * on the server, and this stub passes no time zone.
     */
    public java.lang.String getFormattedDateStringForDoubleSASDateString(java.lang.String value) throws RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getFormattedDateStringForDoubleSASDateString_17, new java.lang.Object[] {value}, 356322921942625881L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends value and tz in that order and uses the suffix-18 Method, so the server runs the
     * TimeZone overload. A null tz is sent as a null element.
     */
    public java.lang.String getFormattedDateStringForDoubleSASDateString(java.lang.String value, java.util.TimeZone tz) throws RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getFormattedDateStringForDoubleSASDateString_18, new java.lang.Object[] {value, tz}, 608842078179646797L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The date-time counterpart of the single-argument formatted call, using the suffix-19 Method
     * and casting the String reply.
     */
    public java.lang.String getFormattedDateStringForDoubleSASDateTimeString(java.lang.String value) throws RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getFormattedDateStringForDoubleSASDateTimeString_19, new java.lang.Object[] {value}, -5952858353093890858L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The TimeZone overload for date-time values, using the suffix-20 Method. The argument order
     * is value, then tz.
     */
    public java.lang.String getFormattedDateStringForDoubleSASDateTimeString(java.lang.String value, java.util.TimeZone tz) throws RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getFormattedDateStringForDoubleSASDateTimeString_20, new java.lang.Object[] {value, tz}, -3155193908377763413L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The time-value counterpart with no time zone, using the suffix-21 Method.
     */
    public java.lang.String getFormattedDateStringForDoubleSASTimeString(java.lang.String value) throws RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getFormattedDateStringForDoubleSASTimeString_21, new java.lang.Object[] {value}, -2509097964926562148L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The TimeZone overload for time values, using the suffix-22 Method, which closes the three
     * pairs of formatted-date calls.
     */
    public java.lang.String getFormattedDateStringForDoubleSASTimeString(java.lang.String value, java.util.TimeZone tz) throws RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getFormattedDateStringForDoubleSASTimeString_22, new java.lang.Object[] {value, tz}, -7277210174242812243L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments, so the array is null. The reply is cast to OutputStream, which means the
     * caller receives whatever object RMI unmarshals, not the stream object held on the remote
     * side.
     */
    public java.io.OutputStream getLogStream() throws RemoteException {
        try {
            return (java.io.OutputStream) ref.invoke(this, $method_getLogStream_23, (java.lang.Object[]) null, -3221413222131358110L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as getLogStream and differs only in its Method and hash.
     */
    public java.io.OutputStream getOutputStream() throws RemoteException {
        try {
            return (java.io.OutputStream) ref.invoke(this, $method_getOutputStream_24, (java.lang.Object[]) null, 8589618387709167589L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as the other stream getters, using the suffix-25 Method.
     */
    public java.io.OutputStream getPerfStream() throws RemoteException {
        try {
            return (java.io.OutputStream) ref.invoke(this, $method_getPerfStream_25, (java.lang.Object[]) null, 2102014547064421141L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Although the name says Long, the reply arrives as a Double and is unboxed with doubleValue.
     * The Date argument is sent in a one-element array.
     */
    public double getSASDateLongForDate(java.util.Date value) throws RemoteException {
        try {
            return ((java.lang.Double) ref.invoke(this, $method_getSASDateLongForDate_26, new java.lang.Object[] {value}, -4602786728299697089L)).doubleValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same conversion pattern as getSASDateLongForDate: it sends a Date and unboxes a Double
     * reply, using the suffix-27 Method.
     */
    public double getSASDateTimeLongForDate(java.util.Date value) throws RemoteException {
        try {
            return ((java.lang.Double) ref.invoke(this, $method_getSASDateTimeLongForDate_27, new java.lang.Object[] {value}, 9174700357172204685L)).doubleValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The third Date-to-double call, using the suffix-28 Method and unboxing the Double reply.
     */
    public double getSASTimeLongForDate(java.util.Date value) throws RemoteException {
        try {
            return ((java.lang.Double) ref.invoke(this, $method_getSASTimeLongForDate_28, new java.lang.Object[] {value}, -8772216420572141951L)).doubleValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one message String and ignores the void reply. Any logging happens wherever the remote
     * implementation writes, not in the caller's process.
     */
    public void printLogln(java.lang.String msg) throws RemoteException {
        try {
            ref.invoke(this, $method_printLogln_29, new java.lang.Object[] {msg}, -5467263088748667683L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Document overload sends the whole DOM document as a marshalled argument. It is selected
     * by the suffix-30 Method, not by the Java overload alone.
     */
    public void printLogln(org.w3c.dom.Document doc) throws RemoteException {
        try {
            ref.invoke(this, $method_printLogln_30, new java.lang.Object[] {doc}, -4950602732672806504L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Client-side variant of the String logging call, distinguished on the server only by its
     * Method and hash.
     */
    public void printLoglnClient(java.lang.String msg) throws RemoteException {
        try {
            ref.invoke(this, $method_printLoglnClient_31, new java.lang.Object[] {msg}, 2828977384241666136L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Document variant of the client logging call. The document must be serializable for
     * marshalling to succeed.
     */
    public void printLoglnClient(org.w3c.dom.Document doc) throws RemoteException {
        try {
            ref.invoke(this, $method_printLoglnClient_32, new java.lang.Object[] {doc}, -1991089492893911145L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Server-tagged String logging call, using the suffix-33 Method.
     */
    public void printLoglnServer(java.lang.String msg) throws RemoteException {
        try {
            ref.invoke(this, $method_printLoglnServer_33, new java.lang.Object[] {msg}, -3751492358785343444L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Server-tagged Document logging call, using the suffix-34 Method.
     */
    public void printLoglnServer(org.w3c.dom.Document doc) throws RemoteException {
        try {
            ref.invoke(this, $method_printLoglnServer_34, new java.lang.Object[] {doc}, 7500968924294386530L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String to the remote output operation. There is no reply value and no local
     * buffering.
     */
    public void printOutputln(java.lang.String msg) throws RemoteException {
        try {
            ref.invoke(this, $method_printOutputln_35, new java.lang.Object[] {msg}, -4507798518493718742L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String to the remote performance-output operation, with the same shape as
     * printOutputln.
     */
    public void printPerfln(java.lang.String msg) throws RemoteException {
        try {
            ref.invoke(this, $method_printPerfln_36, new java.lang.Object[] {msg}, 8606694787914546752L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This zero-argument overload uses a null argument array. Whatever trace it prints is produced
     * by the remote side, not from this thread's stack.
     */
    public void printStackTrace() throws RemoteException {
        try {
            ref.invoke(this, $method_printStackTrace_37, (java.lang.Object[]) null, 866305159580361193L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Throwable is serialized into the request, so the remote side receives a copy of the
     * exception and its recorded stack, not the caller's live object.
     */
    public void printStackTrace(java.lang.Throwable throwable) throws RemoteException {
        try {
            ref.invoke(this, $method_printStackTrace_38, new java.lang.Object[] {throwable}, -5772820273250464079L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends msg, logW and log in the declared order. All three are non-remote arguments, so each
     * must be marshallable for the call to reach the server.
     */
    public void println(java.lang.String msg, java.io.PrintWriter logW, java.io.OutputStream log) throws RemoteException {
        try {
            ref.invoke(this, $method_println_39, new java.lang.Object[] {msg, logW, log}, -7596373643665087009L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String-to-String shape is the same as decrypt, and only the suffix-40 Method and its
     * hash select this operation remotely.
     */
    public java.lang.String safeDecrypt(java.lang.String message) throws RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_safeDecrypt_40, new java.lang.Object[] {message}, 5985835768016712896L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String-to-String shape is the same as encrypt, and this operation is selected by the
     * suffix-41 Method and its hash.
     */
    public java.lang.String safeEncrypt(java.lang.String message) throws RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_safeEncrypt_41, new java.lang.Object[] {message}, -6029610329803012302L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the encoding name as a String. Any change in default encoding applies to the remote
     * object's state, not to this stub.
     */
    public void setDefaultEncoding(java.lang.String encoding) throws RemoteException {
        try {
            ref.invoke(this, $method_setDefaultEncoding_42, new java.lang.Object[] {encoding}, -8322799048305654255L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Single-argument setter that uses the suffix-43 Method. The OutputStream is marshalled into
     * the request like any other non-remote argument.
     */
    public void setLogStream(java.io.OutputStream log) throws RemoteException {
        try {
            ref.invoke(this, $method_setLogStream_43, new java.lang.Object[] {log}, -5427417314315286675L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Passing the encoding as a second argument selects the suffix-44 Method. The order is log,
     * then encoding.
     */
    public void setLogStream(java.io.OutputStream log, java.lang.String encoding) throws RemoteException {
        try {
            ref.invoke(this, $method_setLogStream_44, new java.lang.Object[] {log, encoding}, -4870928832433602320L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A no-argument call with a null argument array. Its effect on logging happens entirely on the
     * remote side.
     */
    public void setLogToNull() throws RemoteException {
        try {
            ref.invoke(this, $method_setLogToNull_45, (java.lang.Object[]) null, -5644336702259266869L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Single-argument output-stream setter using the suffix-46 Method, with the same marshalling
     * as setLogStream.
     */
    public void setOutputStream(java.io.OutputStream output) throws RemoteException {
        try {
            ref.invoke(this, $method_setOutputStream_46, new java.lang.Object[] {output}, -778144168025263218L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The encoding overload for the output stream, using the suffix-47 Method with arguments
     * output, then encoding.
     */
    public void setOutputStream(java.io.OutputStream output, java.lang.String encoding) throws RemoteException {
        try {
            ref.invoke(this, $method_setOutputStream_47, new java.lang.Object[] {output, encoding}, 8564781986748003572L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of setLogToNull for the output stream. It takes no arguments, so the array is
     * null.
     */
    public void setOutputToNull() throws RemoteException {
        try {
            ref.invoke(this, $method_setOutputToNull_48, (java.lang.Object[]) null, 8445337702128847683L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Single-argument performance-stream setter using the suffix-49 Method.
     */
    public void setPerfStream(java.io.OutputStream perf) throws RemoteException {
        try {
            ref.invoke(this, $method_setPerfStream_49, new java.lang.Object[] {perf}, -308801764029701139L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The encoding overload for the performance stream, using the suffix-50 Method with arguments
     * perf, then encoding. Like every method above, it rethrows runtime and remote exceptions and
     * wraps any other checked exception.
     */
    public void setPerfStream(java.io.OutputStream perf, java.lang.String encoding) throws RemoteException {
        try {
            ref.invoke(this, $method_setPerfStream_50, new java.lang.Object[] {perf, encoding}, -5712339647942641746L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
