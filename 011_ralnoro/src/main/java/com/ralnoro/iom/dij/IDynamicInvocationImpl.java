/*
 * Exposes Java reflection to remote callers as a CORBA servant. Callers work through integer
 * handles instead of references. Classes live in one map keyed by the Class object's hashCode(),
 * and every other object (constructors, methods, fields, strings, arrays, exceptions, instances)
 * lives in a second map keyed by System.identityHashCode; ID 0 always means null. Each class
 * record lists the object keys registered under it and carries a lifecycle flag: classes asked for
 * explicitly are persistent, while classes created as a side effect of registering an object are
 * transient and vanish once dropped and empty. Constructors and methods are looked up by JVM
 * descriptor signatures and invoked with CORBA Any arguments. Exceptions thrown by the target are
 * registered and their ID returned through an IntHolder status, while caller errors surface as
 * BAD_PARAM, INTERNAL or the declared IDL exceptions.
 */
package com.ralnoro.iom.dij;

import com.ralnoro.iom.SASDIJ.ClassNotFound;
import com.ralnoro.iom.SASDIJ.IDynamicInvocationPOA;
import com.ralnoro.iom.SASDIJ.InvalidSignature;
import com.ralnoro.iom.SASDIJ.NoSuchField;
import com.ralnoro.iom.SASDIJ.NoSuchMethod;
import com.ralnoro.iom.orb.AnyImpl;
import com.ralnoro.iom.orb.ConnectionContextInterface;
import com.ralnoro.text.Message;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.IntHolder;

/**
 * All map reads and writes below are done inside synchronized(this), so one servant instance
 * serialises handle bookkeeping across concurrent requests.
 */
public class IDynamicInvocationImpl extends IDynamicInvocationPOA
{
  /**
   * Delimiters of the argument list in a JVM method descriptor such as "(I)V".
   */
  protected final static char
    lParen='(',
    rParen=')';
  /**
   * The slash is turned into the dot when a descriptor class name such as java/lang/String is
   * converted into the form Class.forName expects.
   */
  private final static char
    lSquare='[',
    slash="/".charAt(0),
    dot=".".charAt(0);
  /**
   * typIndexer holds the JVM descriptor letters in the same order as javaTypes, so an index found
   * in one selects the matching Class in the other. classifier puts the five structural characters
   * first and the type letters after them, which classify() relies on to fold every type letter
   * into one character class.
   */
  private final static String
    // order _must_ be kept in sync with classifier & scanTable!
    typIndexer="ZBCSIJFDV",
    modIndexer=new String(new char[] {
      lParen,
      rParen,
      lSquare,
      ';',
      'L'
    }),
    classifier=modIndexer+typIndexer;
  /**
   * Equals 5: it is both the count of structural characters and the column number classify() gives
   * to any type letter. Columns 6 and 7 follow it for unknown characters and end of string.
   */
  private final static int
    modIndexerL=modIndexer.length();
  private final static String
    ctorName="<init>";
  /**
   * Columns come from classify(): 0 '(', 1 ')', 2 '[', 3 ';', 4 'L', 5 type letter, 6 other, 7 end
   * of string. Tracing "(I)V": state 0 on '(' goes to 1, 'I' keeps 1, ')' goes to 2, 'V' goes to
   * 7, and end of string goes to 8, so the signature is accepted. Every row except the last has -1
   * in the end column, so input may only end after a complete return type.
   */
  private final static int[][]
    // order _must_ be kept in sync with classifier & typIndexer
    // rows are scanner states, columns are character classes; 8 accepts
    scanTable=
    {
      { 1,-1,-1,-1,-1,-1,-1,-1 },
      {-1, 2, 3,-1, 5, 1,-1,-1 },
      {-1,-1, 4,-1, 6, 7,-1,-1 },
      {-1,-1, 3,-1, 5, 1,-1,-1 },
      {-1,-1, 4,-1, 6, 7,-1,-1 },
      { 5, 5, 5, 1, 5, 5, 5,-1 },
      { 6, 6, 6, 7, 6, 6, 6,-1 },
      {-1,-1,-1,-1,-1,-1,-1, 8 },
    };
  /**
   * Indexed by typIndexer position: 'Z' at 0 gives boolean.class and 'J' at 5 gives long.class,
   * with void.class last for 'V'.
   */
  private final static Class[]
    javaTypes={
      boolean.class,
      byte.class,
      char.class,
      short.class,
      int.class,
      long.class,
      float.class,
      double.class,
      void.class
    };
  /**
   * Descriptor "()V" for a public no-argument constructor, used by NewInstance.
   */
  private final static String
    _nullarySig=new String(new char[] { lParen,rParen,'V' });
  /**
   * Empty argument vector handed to NewObject for the no-argument constructor.
   */
  private final static Any[]
    _nullaryArgv=new Any[0];
  /**
   * Layout of each class record stored in _classMap: slot 0 holds the Class, slot 1 a Set of
   * Integer object keys registered under it, and slot 2 the lifecycle flag.
   */
  private final static int
    CLASS_REC_CLAZZ=0,
    CLASS_REC_INSTANCES=CLASS_REC_CLAZZ+1,
    CLASS_REC_LIFECYCLE=CLASS_REC_INSTANCES+1;
  /**
   * TRANSIENT marks a record that is removed once its last registered object is dropped.
   * PERSISTENT marks one kept until DropClass is called.
   */
  private final static Object
    CLASS_LIFECYCLE_TRANSIENT=Boolean.TRUE,
    CLASS_LIFECYCLE_PERSISTENT=Boolean.FALSE;

  /**
   * Boxed ID returned for a null class, matching the rule that handle 0 stands for null.
   */
  private final static Integer
    _zero=new Integer(0);

  /**
   * Array classes used by getObject to type-check handles in the array accessors. The Object[]
   * type also accepts any reference-typed array, such as String[].
   */
  private static Class _booleanArrayType,
    _byteArrayType,
    _charArrayType,
    _shortArrayType,
    _intArrayType,
    _longArrayType,
    _floatArrayType,
    _doubleArrayType,
    _objectArrayType;
  /**
   * The names are JVM array descriptors; Class.forName resolves them directly to the primitive and
   * Object array classes.
   */
  static
  {
    try
    {
      _booleanArrayType=Class.forName("[Z");
      _byteArrayType=Class.forName("[B");
      _charArrayType=Class.forName("[C");
      _shortArrayType=Class.forName("[S");
      _intArrayType=Class.forName("[I");
      _longArrayType=Class.forName("[J");
      _floatArrayType=Class.forName("[F");
      _doubleArrayType=Class.forName("[D");
      _objectArrayType=Class.forName("[Ljava.lang.Object;");
    }
    catch (ClassNotFoundException e)
    {
      // Wraps the lookup failure in a CORBA INTERNAL, which then fails class initialisation.
      throwInternal(e);
    }
  }

  /**
   * _classMap maps Integer class IDs to three-slot records. _objectMap maps Integer object IDs to
   * the objects themselves. Both are read and written under synchronized(this).
   */
  private Map
    _classMap=new HashMap(32),
    _objectMap=new HashMap(128);
  /**
   * Supplies the locale used when formatting the messages of ClassNotFound, NoSuchMethod,
   * NoSuchField and InvalidSignature.
   */
  private ConnectionContextInterface _ctx;
  /**
   * Chains to the no-argument constructor so the maps are set up before the context is stored.
   */
  public IDynamicInvocationImpl(ConnectionContextInterface ctx)
  {
    this();
    _ctx=ctx;
  }
  public IDynamicInvocationImpl()
  {
    super();
  }

// 2-ary API

  public int FindClass(String clazzName) throws
    ClassNotFound
  {
    // Resolves the name with Class.forName, which expects dotted binary names, not descriptor
    // form. Asking again for the same class yields the same ID and reuses the existing record. A
    // record that was transient is promoted to persistent.
    Class clazz=null;

    try
    {
      clazz=Class.forName(clazzName);
    }
    catch (ClassNotFoundException e)
    {
      String errmsg=Message.format(RB.getStringResource("IDynamicInvocationImpl.000.ex.fmt",_ctx.getLocale()),
        clazzName);
      ClassNotFound ex=new ClassNotFound(errmsg);

      throw ex;
    }

    // record is persisted by default.

    int hash=putClazz(clazz,CLASS_LIFECYCLE_PERSISTENT);

    return hash;
  }

  public int GetSuperclass(int clazzID)
  {
    // getSuperclass() returns null for java.lang.Object, interfaces and primitive classes, and
    // putClazz turns that null into ID 0. Passing 0 back into any class-taking method then fails
    // with BAD_PARAM, because no record uses that key.
    int result=putClazz(
      getClazz(clazzID).getSuperclass(),
      CLASS_LIFECYCLE_PERSISTENT);

    return result;
  }

  public String GetClassName(int clazzID)
  {
    String result=getClazz(clazzID).getName();

    return result;
  }

  public boolean IsAssignableFrom(int lHsClazzID,int rHsClazzID)
  {
    // Same direction as Class.isAssignableFrom: true when a value of the right-hand class can be
    // assigned to a variable of the left-hand class. For example, Object on the left and String on
    // the right gives true.
    boolean result=getClazz(lHsClazzID).isAssignableFrom(
                     getClazz(rHsClazzID));

    return result;
  }

  public void DropClass(int clazzID)
  {
    // An unknown ID is ignored rather than reported.
    Integer clazzKey=new Integer(clazzID);

    synchronized (this)
    {
      Object[] clazzRec=(Object[])_classMap.get(clazzKey);

      if (clazzRec==null)
        return;

      Set instances=(Set)clazzRec[CLASS_REC_INSTANCES];

      // A class with live objects is not removed at once. It is marked transient instead, so
      // DropObject deletes the record when the last of those objects is dropped.
      if (instances.isEmpty())
        _classMap.remove(clazzKey);
      else
        clazzRec[CLASS_REC_LIFECYCLE]=CLASS_LIFECYCLE_TRANSIENT;
    }
  }

  // 3-ary API - 1st batch

  public int NewInstance(int clazzID) throws
    NoSuchMethod
  {
    // The constructor handle is registered only for this call, and the finally block drops it
    // whether NewObject returns normally or throws.
    int ctorID=GetConstructorID(clazzID,_nullarySig),
        result=0;
    IntHolder status=new IntHolder();

    try { result=NewObject(ctorID,_nullaryArgv,status); }
    finally { DropConstructor(ctorID); }

    // A non-zero status is the ID of the exception thrown by the constructor. Its mapping is
    // removed before that exception is rethrown as the cause of an INTERNAL, so the caller is not
    // left holding a handle.
    if (status.value!=0)
    {
      Throwable ex=(Throwable)getObject(status.value,
                     throwableClass==null?
                       (throwableClass=classOf("java.lang.Throwable")):
                       throwableClass);

      DropObject(status.value);  // de-allocate mapping

      throwInternal(ex);
    }

    return result;
  }

  public int GetConstructorID(int clazzID,String sig) throws
    NoSuchMethod
  {
    // Both parsers share scanOffset: the argument pass leaves it on ')', and signatureToReturnType
    // then moves it past the last ')'. For "(Ljava/lang/String;)V" this yields argTypes
    // [String.class] and return type void.class.
    IntHolder scanOffset=new IntHolder();
    Class[] argTypes=signatureToArgTypes(sig,scanOffset);
    Class returnType=signatureToReturnType(sig,scanOffset),
            clazz=getClazz(clazzID),
            ctorReturnType=void.class;
    Constructor ctor=null;

    // Constructors are addressed by the "<init>" name, and their descriptor must end in V; any
    // other return letter is reported as NoSuchMethod.
    if (!ctorReturnType.equals(returnType))
      throwNoSuchMethod(clazz.getName(),ctorName,sig);
    else try
    {
      ctor=clazz.getConstructor(argTypes);
    }
    catch (NoSuchMethodException e)
    {
      throwNoSuchMethod(clazz.getName(),ctorName,sig);
    }
    // This non-public check reports the signature in raw internal form, not through the formatted
    // message.
    if (!Modifier.isPublic(ctor.getModifiers()))
      throw new NoSuchMethod(ctorName+sig); // use internal format

    // Registered under the class the caller named, which is also the constructor's declaring class
    // here.
    return putObject(ctor,clazz);
  }

  public void DropConstructor(int ctorID)
  {
    DropObject(ctorID);
  }

  public int NewObject(int ctorID,Any[] argv,IntHolder status)
  {
    // The handle must map to a Constructor; any other stored object, or an unknown ID, gives
    // BAD_PARAM.
    Constructor ctor=(Constructor)getObject(ctorID,
                       constructorClass==null?
                         (constructorClass=classOf("java.lang.reflect.Constructor")):
                         constructorClass);
    Class[] argTypes=ctor.getParameterTypes(); // classes in constructor's
                                               // internal (reflection) layout
    Object[] unpacked=extractArgv(argTypes,argv);
    Object retval=null;

    try
    {
      // On success status is cleared to 0, so callers can tell success from a thrown exception by
      // status alone.
      retval=ctor.newInstance(unpacked);

      status.value=0;
    }
    catch (InstantiationException e)
    {
      throwInternal(e);
    }
    catch (IllegalAccessException e)
    {
      throwInternal(e);
    }
    catch (IllegalArgumentException e)
    {
      throwBadParam(e);
    }
    catch (InvocationTargetException e)
    {
      // An exception thrown inside the constructor is not propagated. Its ID goes into status and
      // the method returns 0 as the object ID. Reflection failures instead become INTERNAL, and
      // argument mismatches become BAD_PARAM.
      status.value=handleInvocationTargetException(e);

      return 0;
    }

    // The new instance is registered under the constructor's declaring class, creating a transient
    // record for it if none exists.
    return putObject(retval,ctor.getDeclaringClass());
  }

  public int GetObjectClass(int objectID)
  {
    // Object ID 0 yields null here, so object.getClass() fails before anything is registered.
    Object object=getObject(objectID,null);
    int result=putClazz(object.getClass(),CLASS_LIFECYCLE_PERSISTENT);

    return result;
  }

  public boolean IsInstanceOf(int objectID,int clazzID)
  {
    Class clazz=getClazz(clazzID);
    Object object=getObject(objectID,null);
    // Class.isInstance returns false for null, so object ID 0 reports false for every class.
    boolean result=clazz.isInstance(object);

    return result;
  }

  public void DropObject(int objectID)
  {
    // Dropping an ID that is not registered is a no-op.
    Integer objectKey=new Integer(objectID);

    synchronized (this)
    {
      Object object=_objectMap.remove(objectKey);

      if (object==null)
        return;

      // Notes: while holding the lock, _classMap cannot change (w/the
      // possible exception of transient CLASS_REC_LIFECYCLE entries)

      Class clazz=null;

      // The class record is derived from the object: reflective members use their declaring class,
      // everything else its runtime class. This matches how putObject registered the object in
      // most cases.
      if (object instanceof Constructor) clazz=((Constructor)object).getDeclaringClass();
      else if (object instanceof Method) clazz=((Method)object).getDeclaringClass();
      else if (object instanceof Field) clazz=((Field)object).getDeclaringClass();
      else clazz=object.getClass();

      int clazzHash=clazz.hashCode();
      Integer clazzKey=new Integer(clazzHash);
      // A field or method found through a subclass is registered under the subclass ID passed to
      // GetFieldID or GetMethodID, while getDeclaringClass() names the superclass. When the
      // derived record does not hold the key, the loop below searches every record for it instead.
      Object[] clazzRec=(Object[])_classMap.get(clazzKey);

      // the object may be registered under another class than the one derived above

      if (clazzRec==null||!((Set)clazzRec[CLASS_REC_INSTANCES]).contains(objectKey))
      {
        for (Iterator it=_classMap.entrySet().iterator();it.hasNext();)
        {
          Map.Entry entry=(Map.Entry)it.next();
          Object[] rec=(Object[])entry.getValue();

          if (((Set)rec[CLASS_REC_INSTANCES]).contains(objectKey))
          {
            clazzKey=(Integer)entry.getKey();
            clazzRec=rec;
            break;
          }
        }
      }
      // From here on clazzRec is the record that actually holds this object key.
      Set instances=(Set)clazzRec[CLASS_REC_INSTANCES];

      // Removing the last key from a transient record also deletes the record, which is how
      // implicitly created class records and classes passed to DropClass while still in use get
      // cleaned up.
      instances.remove(objectKey);

      // usual deferred cleanup logic  :-/

      if (instances.isEmpty()&&CLASS_LIFECYCLE_TRANSIENT.equals(clazzRec[CLASS_REC_LIFECYCLE]))
        _classMap.remove(clazzKey);
    }
  }

  public int NewString(String value)
  {
    // Registered under String.class. Two distinct String objects with equal text get separate IDs,
    // while passing the same object again returns the existing ID.
    int result=putObject(value,null);

    return result;
  }

  public String GetString(int stringID)
  {
    // ID 0 is rejected explicitly, because getObject would otherwise return null for it.
    checkForNull(stringID);

    // The stored object must be a String, or BAD_PARAM is raised.
    String result=(String)getObject(stringID,
                    stringClass==null?
                      (stringClass=classOf("java.lang.String")):
                      stringClass);

    return result;
  }

  public int GetExceptionMessageID(int exceptionID)
  {
    checkForNull(exceptionID);

    String msg=((Throwable)getObject(exceptionID,
                 throwableClass==null?
                   (throwableClass=classOf("java.lang.Throwable")):
                   throwableClass)).getMessage();
    // The message string is registered as a new object; a null message is reported as ID 0, not as
    // an error.
    int result=msg!=null?putObject(msg,null):0;

    return result;
  }

  public int GetExceptionCause(int exceptionID)
  {
    checkForNull(exceptionID);

    Throwable cause=((Throwable)getObject(exceptionID,
                      throwableClass==null?
                        (throwableClass=classOf("java.lang.Throwable")):
                        throwableClass)).getCause();
    // The cause is registered like any other object, so the caller gets a handle it can pass back
    // into GetExceptionMessageID or GetExceptionCause, and a missing cause gives 0.
    int result=cause!=null?putObject(cause,null):0;

    return result;
  }

  // 3-ary API - 2nd batch

  public int NewObjectArrayDefault(int clazzID,int size)
  {
    Class clazz=getClazz(clazzID);
    Object result=null;

    // Array.newInstance fills the array with the element type's default values. A negative size
    // and element types it cannot build, such as void, both surface as BAD_PARAM.
    try
    {
      // create array with default values

      result=Array.newInstance(clazz,size);
    }
    catch (NegativeArraySizeException e)
    {
      throwBadParam(e);
    }
    catch (IllegalArgumentException e)
    {
      throwBadParam(e);
    }

    return putObject(result,null);
  }

  public int NewObjectArray(int clazzID,int[] initializers)
  {
    Class clazz=getClazz(clazzID);
    Object[] result=null;

    try
    {
      // The array length equals the number of initializer IDs; an empty initializer array gives an
      // empty array.
      result=(Object[])Array.newInstance(clazz,initializers.length);
    }
    catch (IllegalArgumentException e)
    {
      throwBadParam(e);
    }

    // The array is registered before it is filled, so the ID already refers to this array while
    // the loop runs.
    int arrayID=putObject(result,null);

    // Each initializer is resolved with the element class as the required type: ID 0 stores null,
    // and an object not of that class gives BAD_PARAM.
    for (int i=0;i<initializers.length;i++)
      result[i]=getObject(initializers[i],clazz);

    return arrayID;
  }

  public int[] GetObjectArray(int arrayID)
  {
    // Any reference-typed array passes this check, since String[] and the like are instances of
    // Object[].
    Object[] array=(Object[])getObject(arrayID,_objectArrayType);
    int len=0,i;
    int[] result=null;

    // getObject returns null for ID 0, and the resulting NullPointerException is turned into
    // BAD_PARAM.
    try
    { len=array.length; }
    catch (NullPointerException e)
    {
      throwBadParam(e);
    }

    result=new int[len];
    // Each element is registered in turn, null elements become 0, and elements already registered
    // keep their existing IDs.
    for (i=0;i<len;i++)
      result[i]=putObject(array[i],null);

    return result;
  }

  public void SetObjectArrayElement(int arrayID,int index,int objectID)
  {
    // The element object may be of any registered type, and ID 0 stores null.
    Object[] array=(Object[])getObject(arrayID,_objectArrayType);
    Object object=getObject(objectID,null);

    try
    { array[index]=object; }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }
    catch (NullPointerException e)
    {
      throwBadParam(e);
    }
  }

  public int GetObjectArrayElement(int arrayID,int index)
  {
    // Bad indexes and the null array that ID 0 produces both surface as BAD_PARAM.
    Object[] array=(Object[])getObject(arrayID,_objectArrayType);
    Object object=null;

    try
    { object=array[index]; }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }
    catch (NullPointerException e)
    {
      throwBadParam(e);
    }

    int objectID=putObject(object,null);

    return objectID;
  }

  public void SetObjectArrayRegion(int arrayID,int offset,int[] buf)
  {
    // Elements are written one by one. If buf runs past the end, the elements before the failing
    // index have already been stored when BAD_PARAM is raised.
    Object[] array=(Object[])getObject(arrayID,_objectArrayType);

    for (int i=0;i<buf.length;i++)
    {
      Object object=getObject(buf[i],null);

      try
      { array[offset+i]=object; }
      catch (IndexOutOfBoundsException e)
      {
        throwBadParam(e);
      }
      catch (NullPointerException e)
      {
        throwBadParam(e);
      }
    }
  }

  public int[] GetObjectArrayRegion(int arrayID,int offset,int len)
  {
    // A negative len fails at the int[] allocation, which is not caught here. Each returned
    // element is a registered object ID, or 0 for null.
    Object[] array=(Object[])getObject(arrayID,_objectArrayType);
    int i,
        result[]=new int[len];

    for (i=0;i<len;i++)
    {
      Object object=null;

      try
      { object=array[offset+i]; }
      catch (IndexOutOfBoundsException e)
      {
        throwBadParam(e);
      }
      catch (NullPointerException e)
      {
        throwBadParam(e);
      }

      result[i]=putObject(object,null);
    }

    return result;
  }

  public int NewBooleanArrayDefault(int size)
  {
    // A negative size becomes BAD_PARAM; zero gives a valid empty array.
    boolean[] result=null;

    try
    { result=new boolean[size]; }
    catch (NegativeArraySizeException e)
    {
      throwBadParam(e);
    }

    // The default-value array is registered exactly like one supplied by the caller.
    return NewBooleanArray(result);
  }

  public int NewBooleanArray(boolean[] buf)
  {
    int result=putObject(buf,null);

    return result;
  }

  public boolean[] GetBooleanArray(int arrayID)
  {
    // Typed array getters reject ID 0 up front, and the stored object must be a boolean[] or the
    // lookup gives BAD_PARAM.
    checkForNull(arrayID);

    boolean[] result=(boolean[])getObject(arrayID,_booleanArrayType);

    return result;
  }

  public void SetBooleanArrayElement(int arrayID,int index,boolean value)
  {
    // Works on the stored array in place, so the change is seen by every later lookup of this ID.
    boolean[] array=GetBooleanArray(arrayID);

    try
    { array[index]=value; }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }
  }

  public boolean GetBooleanArrayElement(int arrayID,int index)
  {
    boolean[] array=GetBooleanArray(arrayID);
    boolean retval=false;

    try
    { retval=array[index]; }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }

    return retval;
  }

  public void SetBooleanArrayRegion(int arrayID,int offset,
                                    boolean[] buf)
  {
    boolean[] array=GetBooleanArray(arrayID);

    // Copies the whole of buf starting at offset. For a target of length 4, offset 3 with a
    // 2-element buf raises IndexOutOfBounds, which becomes BAD_PARAM.
    try
    { System.arraycopy(buf,0,array,offset,buf.length); }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }
  }

  public boolean[] GetBooleanArrayRegion(int arrayID,int offset,int len)
  {
    // Notes: the whole array is handed back without copying

    boolean[] array=GetBooleanArray(arrayID);

    // Any other region is copied. For an array of length 4, offset 1 and len 2 return a new array
    // holding elements 1 and 2.
    if (offset==0&&len==array.length)
      return array;

    boolean[] result=null;

    try
    {
      // A negative len fails at allocation and an out-of-range region fails in arraycopy; both map
      // to BAD_PARAM.
      result=new boolean[len];
      System.arraycopy(array,offset,result,0,len);
    }
    catch (NegativeArraySizeException e)
    {
      throwBadParam(e);
    }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }

    return result;
  }

  public int NewByteArrayDefault(int size)
  {
    // Same pattern as the boolean variant: a negative size becomes BAD_PARAM, and the array is
    // registered through NewByteArray.
    byte[] result=null;

    try
    { result=new byte[size]; }
    catch (NegativeArraySizeException e)
    {
      throwBadParam(e);
    }

    return NewByteArray(result);
  }

  public int NewByteArray(byte[] buf)
  {
    int result=putObject(buf,null);

    return result;
  }

  public byte[] GetByteArray(int arrayID)
  {
    checkForNull(arrayID);

    // Only a byte[] passes the type check.
    byte[] result=(byte[])getObject(arrayID,_byteArrayType);

    return result;
  }

  public void SetByteArrayElement(int arrayID,int index,byte value)
  {
    byte[] array=GetByteArray(arrayID);

    try
    { array[index]=value; }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }
  }

  public byte GetByteArrayElement(int arrayID,int index)
  {
    byte[] array=GetByteArray(arrayID);
    byte retval=0x0;

    try
    { retval=array[index]; }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }

    return retval;
  }

  public void SetByteArrayRegion(int arrayID,int offset,byte[] buf)
  {
    byte[] array=GetByteArray(arrayID);

    // arraycopy checks the bounds before copying anything, so an out-of-range region leaves the
    // stored array unchanged.
    try
    { System.arraycopy(buf,0,array,offset,buf.length); }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }
  }

  public byte[] GetByteArrayRegion(int arrayID,int offset,int len)
  {
    // Notes: the whole array is handed back without copying

    byte[] array=GetByteArray(arrayID);

    // As in the boolean variant, only an exact whole-array request returns the stored array; for
    // example, offset 0 with len 3 on a length-4 array returns a fresh three-byte copy.
    if (offset==0&&len==array.length)
      return array;

    byte[] result=null;

    try
    {
      result=new byte[len];
      System.arraycopy(array,offset,result,0,len);
    }
    catch (NegativeArraySizeException e)
    {
      throwBadParam(e);
    }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }

    return result;
  }

  public int NewCharArrayDefault(int size)
  {
    char[] result=null;

    try
    { result=new char[size]; }
    catch (NegativeArraySizeException e)
    {
      throwBadParam(e);
    }

    // Unlike the other default constructors this registers directly, since char arrays are created
    // from Strings rather than char[] buffers.
    return putObject(result,null);
  }

  public int NewCharArray(String s)
  {
    // The char[] comes from String.toCharArray, so the stored array holds exactly the string's
    // UTF-16 units.
    char[] buf=s.toCharArray();
    int result=putObject(buf,null);

    return result;
  }

  public String GetCharArray(int arrayID)
  {
    // Chars travel as Strings. This getter does not call checkForNull, so ID 0 yields a null
    // buffer, and the String constructor's NullPointerException is mapped to BAD_PARAM.
    char[] buf=(char[])getObject(arrayID,_charArrayType);
    String result=null;

    try
    { result=new String(buf); }
    catch (NullPointerException e)
    {
      throwBadParam(e);
    }

    return result;
  }

  public void SetCharArrayRegion(int arrayID,int offset,String value)
  {
    char[] buf=(char[])getObject(arrayID,_charArrayType);
    int len=value.length();

    // Characters are stored one at a time. When value runs past the end, the characters already
    // written stay in place when BAD_PARAM is raised.
    for (int i=0;i<len;i++)
      try
      { buf[offset+i]=value.charAt(i); }
      catch (IndexOutOfBoundsException e)
      {
        throwBadParam(e);
      }
      catch (NullPointerException e)
      {
        throwBadParam(e);
      }
  }

  public String GetCharArrayRegion(int arrayID,int offset,int len)
  {
    char[] buf=(char[])getObject(arrayID,_charArrayType);
    String result=null;

    // new String(buf,offset,len) always copies. For buf "abcd", offset 1 and len 2 give "bc"; a
    // negative or out-of-range region gives BAD_PARAM.
    try
    { result=new String(buf,offset,len); }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }
    catch (NullPointerException e)
    {
      throwBadParam(e);
    }

    return result;
  }

  public int NewShortArrayDefault(int size)
  {
    short[] result=null;

    try
    { result=new short[size]; }
    catch (NegativeArraySizeException e)
    {
      throwBadParam(e);
    }

    return NewShortArray(result);
  }

  public int NewShortArray(short[] buf)
  {
    int result=putObject(buf,null);

    return result;
  }

  public short[] GetShortArray(int arrayID)
  {
    checkForNull(arrayID);
    // Only a short[] passes the type check; ID 0 is rejected just above.
    short[] result=(short[])getObject(arrayID,_shortArrayType);

    return result;
  }

  public void SetShortArrayElement(int arrayID,int index,short value)
  {
    short[] array=GetShortArray(arrayID);

    try
    { array[index]=value; }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }
  }

  public short GetShortArrayElement(int arrayID,int index)
  {
    short[] array=GetShortArray(arrayID);
    short retval=0x0;

    try
    { retval=array[index]; }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }

    return retval;
  }

  public void SetShortArrayRegion(int arrayID,int offset,short[] buf)
  {
    short[] array=GetShortArray(arrayID);

    // Copies all of buf. For a length-3 target, offset 0 with a 3-element buf fills it completely.
    try
    { System.arraycopy(buf,0,array,offset,buf.length); }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }
  }

  public short[] GetShortArrayRegion(int arrayID,int offset,int len)
  {
    // Notes: the whole array is handed back without copying

    short[] array=GetShortArray(arrayID);

    // Returns the stored array itself only for offset 0 with len equal to its length; any other
    // region is a copy.
    if (offset==0&&len==array.length)
      return array;

    short[] result=null;

    try
    {
      result=new short[len];
      System.arraycopy(array,offset,result,0,len);
    }
    catch (NegativeArraySizeException e)
    {
      throwBadParam(e);
    }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }

    return result;
  }

  public int NewIntArrayDefault(int size)
  {
    int[] result=null;

    try
    { result=new int[size]; }
    catch (NegativeArraySizeException e)
    {
      throwBadParam(e);
    }

    return NewIntArray(result);
  }

  public int NewIntArray(int[] buf)
  {
    int result=putObject(buf,null);

    return result;
  }

  public int[] GetIntArray(int arrayID)
  {
    checkForNull(arrayID);

    // Only an int[] passes the type check.
    int[] result=(int[])getObject(arrayID,_intArrayType);

    return result;
  }

  public void SetIntArrayElement(int arrayID,int index,int value)
  {
    int[] array=GetIntArray(arrayID);

    try
    { array[index]=value; }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }
  }

  public int GetIntArrayElement(int arrayID,int index)
  {
    int[] array=GetIntArray(arrayID);
    int retval=0x0;

    try
    { retval=array[index]; }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }

    return retval;
  }

  public void SetIntArrayRegion(int arrayID,int offset,int[] buf)
  {
    int[] array=GetIntArray(arrayID);

    // A 5-element buf at offset 2 needs a target of at least 7 elements; anything shorter gives
    // BAD_PARAM with nothing copied.
    try
    { System.arraycopy(buf,0,array,offset,buf.length); }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }
  }

  public int[] GetIntArrayRegion(int arrayID,int offset,int len)
  {
    // Notes: the whole array is handed back without copying

    int[] array=GetIntArray(arrayID);

    // A whole-array request returns the live stored int[] rather than a copy.
    if (offset==0&&len==array.length)
      return array;

    int[] result=null;

    try
    {
      result=new int[len];
      System.arraycopy(array,offset,result,0,len);
    }
    catch (NegativeArraySizeException e)
    {
      throwBadParam(e);
    }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }

    return result;
  }

  public int NewLongArrayDefault(int size)
  {
    long[] result=null;

    try
    { result=new long[size]; }
    catch (NegativeArraySizeException e)
    {
      throwBadParam(e);
    }

    return NewLongArray(result);
  }

  public int NewLongArray(long[] buf)
  {
    int result=putObject(buf,null);

    return result;
  }

  public long[] GetLongArray(int arrayID)
  {
    checkForNull(arrayID);

    // Only a long[] passes the type check.
    long[] result=(long[])getObject(arrayID,_longArrayType);

    return result;
  }

  public void SetLongArrayElement(int arrayID,int index,long value)
  {
    long[] array=GetLongArray(arrayID);

    try
    { array[index]=value; }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }
  }

  public long GetLongArrayElement(int arrayID,int index)
  {
    long[] array=GetLongArray(arrayID);
    long retval=0;

    try
    { retval=array[index]; }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }

    return retval;
  }

  public void SetLongArrayRegion(int arrayID,int offset,long[] buf)
  {
    long[] array=GetLongArray(arrayID);

    try
    { System.arraycopy(buf,0,array,offset,buf.length); }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }
  }

  public long[] GetLongArrayRegion(int arrayID,int offset,int len)
  {
    // Notes: the whole array is handed back without copying

    long[] array=GetLongArray(arrayID);

    // As above, only offset 0 with the full length returns the stored long[] itself.
    if (offset==0&&len==array.length)
      return array;

    long[] result=null;

    try
    {
      result=new long[len];
      System.arraycopy(array,offset,result,0,len);
    }
    catch (NegativeArraySizeException e)
    {
      throwBadParam(e);
    }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }

    return result;
  }

  public int NewFloatArrayDefault(int size)
  {
    float[] result=null;

    try
    { result=new float[size]; }
    catch (NegativeArraySizeException e)
    {
      throwBadParam(e);
    }

    return NewFloatArray(result);
  }

  public int NewFloatArray(float[] buf)
  {
    int result=putObject(buf,null);

    return result;
  }

  public float[] GetFloatArray(int arrayID)
  {
    checkForNull(arrayID);

    // Only a float[] passes the type check.
    float[] result=(float[])getObject(arrayID,_floatArrayType);

    return result;
  }

  public void SetFloatArrayElement(int arrayID,int index,float value)
  {
    float[] array=GetFloatArray(arrayID);

    try
    { array[index]=value; }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }
  }

  public float GetFloatArrayElement(int arrayID,int index)
  {
    float[] array=GetFloatArray(arrayID);
    float retval=0.0f;

    try
    { retval=array[index]; }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }

    return retval;
  }

  public void SetFloatArrayRegion(int arrayID,int offset,float[] buf)
  {
    float[] array=GetFloatArray(arrayID);

    try
    { System.arraycopy(buf,0,array,offset,buf.length); }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }
  }

  public float[] GetFloatArrayRegion(int arrayID,int offset,int len)
  {
    // Notes: the whole array is handed back without copying

    float[] array=GetFloatArray(arrayID);

    // As above, only offset 0 with the full length returns the stored float[] itself.
    if (offset==0&&len==array.length)
      return array;

    float[] result=null;

    try
    {
      result=new float[len];
      System.arraycopy(array,offset,result,0,len);
    }
    catch (NegativeArraySizeException e)
    {
      throwBadParam(e);
    }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }

    return result;
  }

  public int NewDoubleArrayDefault(int size)
  {
    double[] result=null;

    try
    { result=new double[size]; }
    catch (NegativeArraySizeException e)
    {
      throwBadParam(e);
    }

    return NewDoubleArray(result);
  }

  public int NewDoubleArray(double[] buf)
  {
    int result=putObject(buf,null);

    return result;
  }

  public double[] GetDoubleArray(int arrayID)
  {
    checkForNull(arrayID);

    // Only a double[] passes the type check.
    double[] result=(double[])getObject(arrayID,_doubleArrayType);

    return result;
  }

  public void SetDoubleArrayElement(int arrayID,int index,double value)
  {
    double[] array=GetDoubleArray(arrayID);

    try
    { array[index]=value; }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }
  }

  public double GetDoubleArrayElement(int arrayID,int index)
  {
    double[] array=GetDoubleArray(arrayID);
    double retval=0.0;

    try
    { retval=array[index]; }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }

    return retval;
  }

  public void SetDoubleArrayRegion(int arrayID,int offset,double[] buf)
  {
    double[] array=GetDoubleArray(arrayID);

    try
    { System.arraycopy(buf,0,array,offset,buf.length); }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }
  }

  public double[] GetDoubleArrayRegion(int arrayID,int offset,int len)
  {
    // Notes: the whole array is handed back without copying

    double[] array=GetDoubleArray(arrayID);

    // As above, only offset 0 with the full length returns the stored double[] itself.
    if (offset==0&&len==array.length)
      return array;

    double[] result=null;

    try
    {
      result=new double[len];
      System.arraycopy(array,offset,result,0,len);
    }
    catch (NegativeArraySizeException e)
    {
      throwBadParam(e);
    }
    catch (IndexOutOfBoundsException e)
    {
      throwBadParam(e);
    }

    return result;
  }

  public int GetArrayLength(int arrayID)
  {
    // Accepts an array of any element type. A non-array object gives BAD_PARAM through
    // Array.getLength's IllegalArgumentException, while ID 0 passes null to Array.getLength, whose
    // NullPointerException is not caught here.
    Object array=getObject(arrayID,null);
    int result=0;

    try
    { result=Array.getLength(array); }
    catch (IllegalArgumentException e)
    {
      throwBadParam(e);
    }

    return result;
  }

  // 4-ary API - batch 1

  public int GetFieldID(int clazzID,String fieldName) throws
    NoSuchField
  {
    Class clazz=getClazz(clazzID);
    String clazzName=clazz.getName();
    Field field=null;

    // Class.getField finds public fields, including inherited ones and static ones.
    try
    { field=clazz.getField(fieldName); }
    catch (NoSuchFieldException e)
    {
      // always throws NoSuchField
      throwNoSuchField(clazzName,fieldName);
    }

    // Only public fields are accepted; any other field is reported as not found.
    if (!Modifier.isPublic(field.getModifiers()))
      // always throws NoSuchField
      throwNoSuchField(clazzName,fieldName);

    // Registered under the class the caller passed, which may be a subclass of the field's
    // declaring class; DropObject copes with this by searching all records.
    return putObject(field,clazz);
  }

  public void DropField(int fieldID)
  {
    DropObject(fieldID);
  }

  public void SetObjectField(int fieldID,int objectID,int valueID)
  {
    // The value is the object behind valueID, and 0 assigns null.
    Object object=getObject(valueID,null);
    setField(fieldID,objectID,object);
  }

  public void SetBooleanField(int fieldID,int objectID,boolean value)
  {
    // The primitive is autoboxed to Boolean; Field.set unboxes it for a boolean field, and a type
    // mismatch becomes BAD_PARAM in setField.
    setField(fieldID,objectID,value);
  }

  public void SetByteField(int fieldID,int objectID,byte value)
  {
    setField(fieldID,objectID,new Byte(value));
  }

  public void SetCharField(int fieldID,int objectID,String value)
  {
    // Chars travel as one-character Strings, so "" or "ab" are rejected with BAD_PARAM before the
    // field is touched.
    char charparm=extractChar(value); // parameter value

    setField(fieldID,objectID,new Character(charparm));
  }

  public void SetShortField(int fieldID,int objectID,short value)
  {
    setField(fieldID,objectID,new Short(value));
  }

  public void SetIntField(int fieldID,int objectID,int value)
  {
    setField(fieldID,objectID,new Integer(value));
  }

  public void SetLongField(int fieldID,int objectID,long value)
  {
    setField(fieldID,objectID,new Long(value));
  }

  public void SetFloatField(int fieldID,int objectID,float value)
  {
    setField(fieldID,objectID,new Float(value));
  }

  public void SetDoubleField(int fieldID,int objectID,double value)
  {
    setField(fieldID,objectID,new Double(value));
  }

  public int GetObjectField(int fieldID,int objectID)
  {
    // Requesting Object.class admits fields of any reference type, including arrays, but rejects
    // primitive fields, since Object is not assignable from a primitive class. The value is then
    // registered, and null gives 0.
    Object retval=getField(fieldID,objectID,
                    objectClass==null?
                      (objectClass=classOf("java.lang.Object")):
                      objectClass);

    return putObject(retval,null);
  }

  public boolean GetBooleanField(int fieldID,int objectID)
  {
    // Primitive getters pass the exact primitive class, so the field's declared type must match:
    // an int field read through GetLongField gives BAD_PARAM.
    Boolean retval=(Boolean)getField(fieldID,objectID,boolean.class);

    return retval.booleanValue();
  }

  public byte GetByteField(int fieldID,int objectID)
  {
    Byte retval=(Byte)getField(fieldID,objectID,byte.class);

    return retval.byteValue();
  }

  public String GetCharField(int fieldID,int objectID)
  {
    // The boxed Character is returned as a one-character String, the same form SetCharField
    // accepts.
    Object retval=getField(fieldID,objectID,char.class);

    return retval.toString();
  }

  public short GetShortField(int fieldID,int objectID)
  {
    Short retval=(Short)getField(fieldID,objectID,short.class);

    return retval.shortValue();
  }

  public int GetIntField(int fieldID,int objectID)
  {
    Integer retval=(Integer)getField(fieldID,objectID,int.class);

    return retval.intValue();
  }

  public long GetLongField(int fieldID,int objectID)
  {
    Long retval=(Long)getField(fieldID,objectID,long.class);

    return retval.longValue();
  }

  public float GetFloatField(int fieldID,int objectID)
  {
    Float retval=(Float)getField(fieldID,objectID,float.class);

    return retval.floatValue();
  }

  public double GetDoubleField(int fieldID,int objectID)
  {
    Double retval=(Double)getField(fieldID,objectID,double.class);

    return retval.doubleValue();
  }

  // 4-ary API - 2nd batch

  public void ValidateSignature(String sig) throws
    InvalidSignature
  {
    // Scanner automaton over the Java method signature format.

    int len=sig.length(),
        offset=0,
        state=0,
        newState;

    do
    {
      // offset advances once per step and reaches len on the last one, where classify() reports
      // end of string. For "()" the steps go 0, then 1, then 2, and end of string in state 2 gives
      // -1, so the signature is rejected at offset 2.
      newState=scanTable[state][classify(sig,len,offset)];

      // The accepting state 8 is reachable only from state 7 at end of string, that is, after a
      // complete return type.
      if (newState==8)
        return;

      // The message reports the offset of the first character the automaton could not accept.
      if (newState<0)
      {
        String errmsg=Message.format(RB.getStringResource("IDynamicInvocationImpl.004.ex.fmt",_ctx.getLocale()),
                        sig,Integer.toString(offset));
        InvalidSignature ex=new InvalidSignature(errmsg);

        throw ex;
      }

      // Every character ends in an accept, a throw or a state change, so the loop stops at the
      // latest at end of string.
      state=newState;
    }
    while (offset++<len);
  }

  public int GetMethodID(int clazzID,String methodName,
                         String sig) throws
    NoSuchMethod
  {
    Class clazz=getClazz(clazzID);
    IntHolder scanOffset=new IntHolder();
    Class[] argTypes=null;
    Class returnType=null,
          methodReturnType=null;
    Method method=null;

    // The signature is parsed here without a ValidateSignature pass, so a malformed descriptor
    // fails through the parser helpers themselves.
    argTypes=signatureToArgTypes(sig,scanOffset);
    returnType=signatureToReturnType(sig,scanOffset);
    // Class.getMethod matches by name and exact parameter classes, searching public methods,
    // including inherited ones.
    try
    { method=clazz.getMethod(methodName,argTypes); }
    catch (NoSuchMethodException e)
    {
      // always throws NoSuchMethod
      throwNoSuchMethod(clazz.getName(),methodName,sig);
    }

    // getMethod ignores return types, so the return type from the signature is compared
    // separately; a mismatch is reported as NoSuchMethod.
    methodReturnType=method.getReturnType();
    if (!returnType.equals(methodReturnType))
      throwNoSuchMethod(clazz.getName(),methodName,sig);

    int modifiers=method.getModifiers();

    // Abstract methods are rejected even when public.
    if (!Modifier.isPublic(modifiers)||
        Modifier.isAbstract(modifiers))
      throwNoSuchMethod(clazz.getName(),methodName,sig);

    // Registered under the class the caller named, which may differ from the method's declaring
    // class.
    return putObject(method,clazz);
  }

  public void DropMethod(int methodID)
  {
    DropObject(methodID);
  }

  public int InvokeObjectMethod(int methodID,int objectID,Any[] argv,
                                IntHolder status)
  {
    Object invocationResult=invokeMethod(methodID,objectID,argv,status);
    // A returned object is registered only on success; if the target threw, the result is 0 and
    // status carries the exception ID.
    int result=status.value==0?putObject(invocationResult,null):0;

    return result;
  }

  public boolean InvokeBooleanMethod(int methodID,int objectID,
                                     Any[] argv,IntHolder status)
  {
    Object invocationResult=invokeMethod(methodID,objectID,argv,status);
    // Reflection boxes primitive returns, so a boolean method comes back as Boolean; on failure
    // false is returned as a placeholder beside the non-zero status.
    boolean result=status.value==0?
                     ((Boolean)invocationResult).booleanValue():false;

    return result;
  }

  public byte InvokeByteMethod(int methodID,int objectID,
                               Any[] argv,IntHolder status)
  {
    Object invocationResult=invokeMethod(methodID,objectID,argv,status);
    // Unboxing goes through Number, so any numeric return type is narrowed: a method returning int
    // 300 yields byte 44.
    byte result=status.value==0?
                  ((Number)invocationResult).byteValue():(byte)0;

    return result;
  }

  public String InvokeCharMethod(int methodID,int objectID,
                                 Any[] argv,IntHolder status)
  {
    Object invocationResult=invokeMethod(methodID,objectID,argv,status);
    // A char result is returned as a one-character String, and on failure the empty String.
    String result=status.value==0?
                    ((Character)invocationResult).toString():"";

    return result;
  }

  public short InvokeShortMethod(int methodID,int objectID,Any[] argv,IntHolder status)
  {
    Object invocationResult=invokeMethod(methodID,objectID,argv,status);
    short result=status.value==0?
                    ((Number)invocationResult).shortValue():(short)0;

    return result;
  }

  public int InvokeIntMethod(int methodID,int objectID,
                             Any[] argv,IntHolder status)
  {
    Object invocationResult=invokeMethod(methodID,objectID,argv,status);
    // Narrowing through Number also applies here: a long result of 4294967301 yields int 5.
    int result=status.value==0?
                 ((Number)invocationResult).intValue():0;

    return result;
  }

  public long InvokeLongMethod(int methodID,int objectID,
                               Any[] argv,IntHolder status)
  {
    Object invocationResult=invokeMethod(methodID,objectID,argv,status);
    long result=status.value==0?
                  ((Number)invocationResult).longValue():0L;

    return result;
  }

  public float InvokeFloatMethod(int methodID,int objectID,
                                 Any[] argv,IntHolder status)
  {
    Object invocationResult=invokeMethod(methodID,objectID,argv,status);
    float result=status.value==0?
                   ((Number)invocationResult).floatValue():0.0f;

    return result;
  }

  public double InvokeDoubleMethod(int methodID,int objectID,
                                   Any[] argv,IntHolder status)
  {
    Object invocationResult=invokeMethod(methodID,objectID,argv,status);
    double result=status.value==0?
                    ((Number)invocationResult).doubleValue():0.0;

    return result;
  }

  public void InvokeVoidMethod(int methodID,int objectID,
                               Any[] argv,IntHolder status)
  {
    // The invocation result is discarded; callers must still check status for a thrown exception.
    invokeMethod(methodID,objectID,argv,status);
  }

// Down deep helpers

  private int putClazz(Class clazz,Object lifecyclePattern)
  {
    // Class ID is the Class object's hashCode(), and null gives 0.
    Integer result=putClazzBoxed(clazz,lifecyclePattern);

    return result.intValue();
  }

  private Integer putClazzBoxed(Class clazz,Object lifecyclePattern)
  {
    // A null class maps to ID 0 and never gets a record.
    if (clazz==null)
      return _zero;

    int clazzHash=clazz.hashCode();
    Integer result=new Integer(clazzHash);

    synchronized (this)
    {
      Object[] clazzRec=(Object[])_classMap.get(result);

      // The first registration creates the record with whatever lifecycle is requested, with an
      // empty instance set.
      if (clazzRec==null)
      {
        clazzRec=new Object[] {
          clazz,
          new HashSet(4),
          lifecyclePattern
        };
        _classMap.put(result,clazzRec);
      }

      // Lifecycle only moves from transient to persistent here, never back. A class first seen
      // through an object and later passed to FindClass therefore stays until DropClass.
      if (CLASS_LIFECYCLE_PERSISTENT.equals(lifecyclePattern)&&
          CLASS_LIFECYCLE_TRANSIENT.equals(clazzRec[CLASS_REC_LIFECYCLE]))
        clazzRec[CLASS_REC_LIFECYCLE]=CLASS_LIFECYCLE_PERSISTENT;
    }

    return result;
  }

  private Class getClazz(int clazzID)
  {
    // Unknown class IDs, including 0, give BAD_PARAM.
    Object[] clazzRec=getClassRec(clazzID);
    Class result=(Class)clazzRec[CLASS_REC_CLAZZ];

    return result;
  }

  private Object[] getClassRec(int clazzID)
  {
    Integer retval=new Integer(clazzID);

    return getClassRecBoxed(retval);
  }

  private Object[] getClassRecBoxed(Integer clazzKey)
  {
    Object[] clazzRec=null;

    // Only the lookup is synchronised; the record is used after the lock is released.
    synchronized (this)
    { clazzRec=(Object[])_classMap.get(clazzKey); }

    if (clazzRec==null)
      throw new BAD_PARAM();

    return clazzRec;
  }

  private int putObject(Object object,Class clazz)
  {
    if (object==null)
      return 0;

    // Object ID is System.identityHashCode, so the same object always gets the same ID.
    int result=System.identityHashCode(object);
    Integer objectKey=new Integer(result);

    synchronized (this)
    {
      // A key already present returns at once without touching the map or the class record, so
      // registering the same object twice leaves one entry.
      if (_objectMap.containsKey(objectKey))
        return result;

      // The caller may register an object under a different class than its runtime class, as
      // reflective members are registered under the class they were looked up on.
      if (clazz==null)
        clazz=object.getClass();

      // Registration creates a transient record for a new class, or keeps an existing record's
      // lifecycle.
      Object[] clazzRec=getClassRecBoxed(putClazzBoxed(clazz,CLASS_LIFECYCLE_TRANSIENT));
      Set instances=(Set)clazzRec[CLASS_REC_INSTANCES];

      // associate them

      instances.add(objectKey);
      _objectMap.put(objectKey,object);
    }

    return result;
  }

  private Object getObject(int objectID,Class clazz)
  {
    // ID 0 always resolves to null, so handle-taking methods that accept null need no special
    // case.
    if (objectID==0)
      return null;

    Integer objectKey=new Integer(objectID);
    Object object=null;

    synchronized (this)
    { object=_objectMap.get(objectKey); }

    // Unknown IDs give BAD_PARAM.
    if (object==null)
      throw new BAD_PARAM();

    // With a required class, the stored object must be an instance of it; for example, a String
    // handle passed where a Method is expected gives BAD_PARAM.
    if (clazz!=null&&!clazz.isInstance(object))
      throw new BAD_PARAM();

    return object;
  }

  private Object invokeMethod(int methodID,int objectID,Any[] argv,
                              IntHolder status)
  {
    Method method=(Method)getObject(methodID,
                    methodClass==null?
                      (methodClass=classOf("java.lang.reflect.Method")):
                      methodClass);
    Object object=null;
    Object[] unpacked=null;
    Object result=null;

    // The target must be an instance of the method's declaring class. ID 0 passes null, which
    // reflection accepts for static methods.
    object=getObject(objectID,method.getDeclaringClass());
    // Arguments are converted using the method's actual parameter classes, not the signature given
    // to GetMethodID.
    unpacked=extractArgv(method.getParameterTypes(),argv);

    try
    {
      // Illegal access and argument mismatches propagate; an IllegalArgumentException from invoke
      // is not caught here.
      result=method.invoke(object,unpacked);

      status.value=0;
    }
    catch (IllegalAccessException e)
    { throwInternal(e); }
    catch (InvocationTargetException e)
    {
      // The thrown exception is registered and its ID put in status; null is returned as a
      // placeholder result.
      status.value=handleInvocationTargetException(e);

      return null;
    }

    return result;
  }

  private Object[] extractArgv(Class[] argTypes,Any[] argv)
  {
    // argv is read by parameter position, so it needs at least one entry per parameter; extra
    // entries are ignored.
    Object[] result=new Object[argTypes.length];

    for (int i=0;i<argTypes.length;i++)
      result[i]=extractArg(argTypes[i],argv[i]);

    return result;
  }

  private Object extractArg(Class targetType,Any source)
  {
    Object retval=null;

    // Conversion follows the IDL mapping of each Java parameter type. Only the boolean, long and
    // double cases have a separate path for AnyImpl values through extractIOM.
    if (boolean.class.equals(targetType))
    {
      if (source instanceof AnyImpl)
      {
        AnyImpl iomAny=(AnyImpl)source;

        retval=iomAny.extractIOM();

      }
      else
      {
        boolean flag=source.extract_boolean();
        retval=new Boolean(flag);
      }
    }
    else if (byte.class.equals(targetType))
    {
      // byte travels as a CORBA octet.
      byte b=source.extract_octet();

      retval=new Byte(b);
    }
    else if (char.class.equals(targetType))
    {
      // char travels as a string that must hold exactly one character.
      char c=extractChar(source.extract_string());

      retval=new Character(c);
    }
    else if (short.class.equals(targetType))
    {
      short s=source.extract_short();

      retval=new Short(s);
    }
    else if (int.class.equals(targetType))
    {
      // Java int travels as a CORBA long, which is 32 bits.
      int i=source.extract_long();

      retval=new Integer(i);
    }
    else if (long.class.equals(targetType))
    {
      if (source instanceof AnyImpl)
      {
        AnyImpl iomAny=(AnyImpl)source;

        retval=iomAny.extractIOM();
      }
      else
      {
        // Java long travels as a CORBA long long, which is 64 bits.
        long l=source.extract_longlong();
        retval=new Long(l);
      }
    }
    else if (float.class.equals(targetType))
    {
      float f=source.extract_float();

      retval=new Float(f);
    }
    else if (double.class.equals(targetType))
    {
      if (source instanceof AnyImpl)
      {
        AnyImpl iomAny=(AnyImpl)source;

        retval=iomAny.extractIOM();
      }
      else
      {
        double d=source.extract_double();
        retval=new Double(d);
      }
    }
    else
    {
      // Any reference type, arrays included, travels as a CORBA long holding an object ID that
      // resolves through the object map, so 0 passes null.
      int id=source.extract_long();

      retval=getObject(id,null);
    }

    return retval;
  }

  private void setField(int fieldID,int objectID,Object value)
  {
    // The handle must map to a Field, or BAD_PARAM is raised.
    Field field=(Field)getObject(fieldID,
                  fieldClass==null?
                    (fieldClass=classOf("java.lang.reflect.Field")):
                    fieldClass);
    // The target object has no type check here; a target of the wrong class makes Field.set throw
    // IllegalArgumentException, which becomes BAD_PARAM.
    Object peer=getObject(objectID,null);

    // Field.set unboxes wrapper values for primitive fields; a wrapper of the wrong type becomes
    // BAD_PARAM.
    try
    { field.set(peer,value); }
    catch (IllegalAccessException e)
    { throwInternal(e); }
    catch (IllegalArgumentException e)
    { throwBadParam(e); }
  }

  private Object getField(int fieldID,int objectID,
                          Class retvalClass)
  {
    Field field=(Field)getObject(fieldID,
                  fieldClass==null?
                    (fieldClass=classOf("java.lang.reflect.Field")):
                    fieldClass);
    Class fieldType=field.getType();

    // The type check runs before the target is resolved, so a mismatched getter fails even with a
    // valid object.
    if (!retvalClass.isAssignableFrom(fieldType))
      throw new BAD_PARAM();

    // ID 0 gives a null target, which Field.get accepts for static fields.
    Object peer=getObject(objectID,null);
    Object retval=null;

    // Primitive field values come back boxed, for example an int field as Integer, which the typed
    // getters then unbox.
    try
    { retval=field.get(peer); }
    catch (IllegalAccessException e)
    { throwInternal(e); }
    catch (IllegalArgumentException e)
    { throwBadParam(e); }

    return retval;
  }

  // Helper methods for ValidateSignature()

  private static int classify(String s,int len,int offset)
  {
    // Maps one character to a scanTable column: 0 to 4 for the structural characters, 5 for any
    // type letter, 6 for anything else, and 7 past the end.
    int result=0;

    if (offset>=len)
      result=modIndexerL+2; // past the end
    else
    {
      // indexOf finds the character's position in classifier, and positions at or above 5 fall in
      // the type-letter part.
      result=classifier.indexOf(s.charAt(offset));

      if (result>=0)
      {
        // Folds the nine type letters into the single column 5; for example 'I' is at position 9
        // and becomes 5.
        if (result>=modIndexerL)
          result=modIndexerL;
      }
      else // result<0
        result=modIndexerL+1;
    }

    return result;
  }

  private static Class[] signatureToArgTypes(String sig,IntHolder scanOffset)
  {
    // Capacity is only a size hint: "()V" gives 0, and each argument takes at least one character.
    int l=sig.length()-3;
    List result=new ArrayList(l);  // allocate enough size

    // Parsing starts just after '(' and stops at the first ')', consuming one type per pass. For
    // "(I[JLjava/lang/String;)V" the list is int, long[] and String, and scanOffset ends on ')'.
    for (scanOffset.value=1;sig.charAt(scanOffset.value)!=rParen;)
    {
      Class javaArg=nextJavaType(sig,scanOffset);

      result.add(javaArg);
    }

    // object internal (reflection) format

    Class[] t=new Class[result.size()];

    // toArray fills the presized array, giving the Class[] that getConstructor and getMethod
    // expect.
    t=(Class[])result.toArray(t);

    return t;
  }

  private static Class signatureToReturnType(String sig,IntHolder scanOffset)
  {
    // Scanning restarts after the last ')' rather than continuing from scanOffset, so this works
    // even when called on its own.
    scanOffset.value=sig.lastIndexOf(rParen)+1; // now points at return type's first char

                         // this returns the class object "void" for V

    Class result=nextJavaType(sig,scanOffset);

    return result;
  }

  private static Class nextJavaType(String s,IntHolder offset)
  {
    // classNameIdx keeps the start position, '[' prefixes included, because array class names
    // passed to Class.forName keep the descriptor form.
    int classNameIdx=offset.value;
    int dimCount=0;
    Class result=null;

    // Counts leading '[' characters; "[[I" gives dimCount 2 and leaves the offset on 'I'.
    while (s.charAt(offset.value)==lSquare)
    {
      offset.value++;
      dimCount++;
    }

    // The type letter or 'L' is consumed here, so for a primitive the offset already points past
    // the type.
    int typeIdx=typIndexer.indexOf(s.charAt(offset.value++));
    int classNameEnd;

    if (typeIdx>=0)
    {
      // A plain primitive is looked up in javaTypes, and 'V' gives void.class.
      if (dimCount==0)
        return javaTypes[typeIdx];

      // primitive array: the descriptor itself is the class name
      classNameEnd=offset.value;
    }
    else // object type: L...;
    {
      // The offset moves past ';', ready for the next type. For "Ljava/lang/String;" the class
      // name runs from after 'L' up to ';'.
      classNameEnd=s.indexOf(";",offset.value);
      offset.value=classNameEnd+1;

      // A plain object type drops 'L' and ';' to give "java.lang.String". An array keeps both, so
      // "[Ljava/lang/String;" becomes "[Ljava.lang.String;", the name Class.forName expects for
      // arrays.
      if (dimCount==0)
        classNameIdx++;   // skip the leading 'L'
      else
        classNameEnd++;   // keep the trailing ';' for array names
    }

    // Builds the class name by turning every '/' into '.' over the chosen range.
    StringBuffer parmType=new StringBuffer(classNameEnd-classNameIdx);
    int i=classNameIdx;
    char c;

    for (;i<classNameEnd;i++)
    {
      c=s.charAt(i);
      parmType.append((c!=slash)?c:dot);
    }

    String inCS=parmType.toString();

    // A class that cannot be loaded gives BAD_PARAM with the lookup failure as its cause.
    try
    { result=Class.forName(inCS); }
    catch (ClassNotFoundException e)
    {
      throwBadParam(e);
    }

    return result;
  }

  // Helper methods for all the rest of the feeds to the API

  private static void throwInternal(Throwable nested)
  {
    // Always throws. Callers that seem to fall through after calling this never do, which is why
    // locals such as ctor and field start as null.
    INTERNAL result=new INTERNAL();

    result.initCause(nested);

    throw result;
  }

  private static void throwBadParam(Throwable nested)
  {
    // Always throws a BAD_PARAM carrying the original exception as its cause.
    BAD_PARAM result=new BAD_PARAM();

    result.initCause(nested);

    throw result;
  }

  private int handleInvocationTargetException(InvocationTargetException e)
  {
    // The exception thrown by the invoked code is unwrapped and registered, so its ID can be
    // returned through the status holder.
    Throwable cause=e.getCause();
    int objID=putObject(cause,null);

    return objID;
  }

  private void throwNoSuchMethod(String clazzName,
                                 String methodName,String sig) throws
    NoSuchMethod
  {
    // The message arguments are passed in the order method name, signature, class name.
    String errmsg=Message.format(RB.getStringResource("IDynamicInvocationImpl.001.ex.fmt",_ctx.getLocale()),
                    methodName,sig,clazzName);
    NoSuchMethod ex=new NoSuchMethod(errmsg);

    throw ex;
  }

  private void throwNoSuchField(String clazzName,String fieldName) throws
    NoSuchField
  {
    // The message arguments are passed in the order field name, class name.
    String errmsg=Message.format(RB.getStringResource("IDynamicInvocationImpl.003.ex.fmt",_ctx.getLocale()),
                    fieldName,clazzName);
    NoSuchField ex=new NoSuchField(errmsg);

    throw ex;
  }

  private static void checkForNull(int objectID)
  {
    // Used where a null handle makes no sense, because getObject quietly maps 0 to null.
    if (objectID==0)
      throw new BAD_PARAM();
  }

  private static char extractChar(String sparm)
  {
    // Only strings of length exactly one are accepted; "" and "ab" both give BAD_PARAM.
    if (sparm.length()!=1)
      throw new BAD_PARAM();

    char result=sparm.charAt(0);

    return result;
  }

  static Class classOf(String clazz)
  {
    // An unloadable class is turned into NoClassDefFoundError, an Error, so call sites need no
    // checked-exception handling.
    try
    { return Class.forName(clazz); }
    catch (ClassNotFoundException e)
    { throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e); }
  }

  /**
   * Class objects looked up through classOf on first use and reused afterwards by the getObject
   * type checks.
   */
  static Class throwableClass,
               constructorClass,
               stringClass,
               objectClass,
               methodClass,
               fieldClass;
}
