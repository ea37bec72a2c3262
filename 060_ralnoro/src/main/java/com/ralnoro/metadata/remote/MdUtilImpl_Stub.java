/*
 * Client-side RMI proxy for the MdUtil remote interface. Each interface method packs its arguments
 * into an Object array and hands them to the RemoteRef supplied at construction, along with a
 * reflected Method and a fixed long hash. It then casts or unboxes the reply. A static initializer
 * looks up every Method once when the class loads, filling shared Class fields on demand through
 * loadClass, so all later calls reuse the same reflected handles. Exceptions follow one pattern:
 * runtime and remote exceptions pass straight through, declared checked exceptions are rethrown,
 * and anything else is wrapped in UnexpectedException.
 */
package com.ralnoro.metadata.remote;

import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Implements MdUtil so callers can hold the stub through the interface type; every call is turned
 * into a remote invocation through the reference inherited from RemoteStub.
 */
public final class MdUtilImpl_Stub
   extends RemoteStub
   implements MdUtil, Remote
{
   /**
    * Serialization version of the stub; a serialized stub deserializes only where the receiving
    * class carries the same value.
    */
   private static final long serialVersionUID = 2;
   
   /**
    * Reflected handles for the MdUtil methods, each set once in the static block and passed to
    * RemoteRef.invoke. Overloaded names such as dumpEnvironment, printLogln and printStackTrace
    * get separate fields so each call names its exact signature.
    */
   private static Method convertByteArrayToHexStringMethod;
   
   private static Method convertHexCharsToByteMethod;
   
   private static Method convertHexStringToByteArrayMethod;
   
   private static Method createStringForNodeMethod;
   
   private static Method disposeMethod;
   
   private static Method dumpEnvironmentMethod;
   
   /**
    * The PrintStream overload of dumpEnvironment, kept apart from dumpEnvironmentMethod, which
    * takes no arguments.
    */
   private static Method dumpEnvironmentStreamMethod;
   
   /**
    * Refers to the two-String equals declared on MdUtil, not to Object.equals(Object).
    */
   private static Method equalsMethod;
   
   private static Method equalsIgnoreCaseMethod;
   
   private static Method findValidConstructorMethod;
   
   private static Method findValidMethodsMethod;
   
   private static Method getByteAsHexCharMethod;
   
   private static Method getLogStreamMethod;
   
   private static Method getOutputStreamMethod;
   
   private static Method getPerfStreamMethod;
   
   private static Method printLoglnStringMethod;
   
   /**
    * The Document overload of printLogln; the String overload is printLoglnStringMethod.
    */
   private static Method printLoglnDocumentMethod;
   
   private static Method printLoglnClientStringMethod;
   
   private static Method printLoglnClientDocumentMethod;
   
   private static Method printLoglnServerStringMethod;
   
   private static Method printLoglnServerDocumentMethod;
   
   private static Method printOutputlnMethod;
   
   private static Method printPerflnMethod;
   
   private static Method printStackTraceMethod;
   
   /**
    * The Throwable overload of printStackTrace; the no-argument one is printStackTraceMethod.
    */
   private static Method printStackTraceThrowableMethod;
   
   private static Method printlnMethod;
   
   private static Method safeDecryptMethod;
   
   private static Method safeEncryptMethod;
   
   private static Method setLogStreamMethod;
   
   private static Method setLogToNullMethod;
   
   private static Method setOutputStreamMethod;
   
   private static Method setOutputToNullMethod;
   
   private static Method setPerfStreamMethod;
   
   /**
    * Class objects cached for building parameter lists in the static block. Each starts null and
    * is filled by loadClass the first time a signature needs it, so repeated types cost one
    * Class.forName call.
    */
   static Class mdUtilClass; 
   static Class byteArrayClass; 
   static Class stringClass; 
   static Class nodeClass; 
   static Class printStreamClass; 
   static Class classClass; 
   static Class classArrayClass; 
   static Class documentClass; 
   static Class throwableClass; 
   static Class printWriterClass; 
   static Class outputStreamClass; 

   /**
    * Runs once at class load, before any stub method can be called, so every Method field is set
    * by the time ref.invoke receives it.
    */
   static
   {
      try
      {
         // Each lookup uses the pattern cached != null ? cached : (cached = loadClass(name)). Here
         // mdUtilClass is loaded and stored, and every later line reuses it. "[B" is the JVM
         // binary name for byte[].
         convertByteArrayToHexStringMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("convertByteArrayToHexString"
         , new Class[]
            {
               byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B"))
            });
         // Primitive parameters use byte.class directly because Class.forName cannot load
         // primitive types by name.
         convertHexCharsToByteMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("convertHexCharsToByte"
         , new Class[]
            {
               byte.class, byte.class
            });
         convertHexStringToByteArrayMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("convertHexStringToByteArray"
         , new Class[]
            {
               stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
            });
         createStringForNodeMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("createStringForNode"
         , new Class[]
            {
               nodeClass != null ? nodeClass : (nodeClass = loadClass("org.w3c.dom.Node"))
            });
         // An empty Class array selects the overload with no parameters.
         disposeMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("dispose"
         , new Class[] {});
         dumpEnvironmentMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("dumpEnvironment"
         , new Class[] {});
         // Same name as the previous lookup but with a PrintStream parameter, so getMethod
         // resolves the other overload.
         dumpEnvironmentStreamMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("dumpEnvironment"
         , new Class[]
            {
               printStreamClass != null ? printStreamClass : (printStreamClass = loadClass("java.io.PrintStream"))
            });
         // Both parameters use the String class; by the second operand stringClass is already set,
         // so only the cached value is read.
         equalsMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("equals"
         , new Class[]
            {
               stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
            });
         equalsIgnoreCaseMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("equalsIgnoreCase"
         , new Class[]
            {
               stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
            });
         // "[Ljava.lang.Class;" is the binary name of Class[], the form Class.forName needs for an
         // array type.
         findValidConstructorMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("findValidConstructor"
         , new Class[]
            {
               classClass != null ? classClass : (classClass = loadClass("java.lang.Class")), classArrayClass != null ? classArrayClass : (classArrayClass = loadClass("[Ljava.lang.Class;"))
            });
         // The three parameter types must appear in the same order as in the MdUtil declaration,
         // since getMethod matches by exact order.
         findValidMethodsMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("findValidMethods"
         , new Class[]
            {
               classClass != null ? classClass : (classClass = loadClass("java.lang.Class")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), classArrayClass != null ? classArrayClass : (classArrayClass = loadClass("[Ljava.lang.Class;"))
            });
         // Two int parameters, given as int.class for the same reason as the byte parameters
         // above.
         getByteAsHexCharMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("getByteAsHexChar"
         , new Class[]
            {
               int.class, int.class
            });
         getLogStreamMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("getLogStream"
         , new Class[] {});
         getOutputStreamMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("getOutputStream"
         , new Class[] {});
         getPerfStreamMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("getPerfStream"
         , new Class[] {});
         // printLogln is looked up twice, here with String and next with Document; the parameter
         // type is what tells the two handles apart.
         printLoglnStringMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("printLogln"
         , new Class[]
            {
               stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
            });
         printLoglnDocumentMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("printLogln"
         , new Class[]
            {
               documentClass != null ? documentClass : (documentClass = loadClass("org.w3c.dom.Document"))
            });
         // Client and server log variants repeat the String/Document split, giving four more
         // distinct handles.
         printLoglnClientStringMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("printLoglnClient"
         , new Class[]
            {
               stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
            });
         printLoglnClientDocumentMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("printLoglnClient"
         , new Class[]
            {
               documentClass != null ? documentClass : (documentClass = loadClass("org.w3c.dom.Document"))
            });
         printLoglnServerStringMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("printLoglnServer"
         , new Class[]
            {
               stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
            });
         printLoglnServerDocumentMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("printLoglnServer"
         , new Class[]
            {
               documentClass != null ? documentClass : (documentClass = loadClass("org.w3c.dom.Document"))
            });
         printOutputlnMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("printOutputln"
         , new Class[]
            {
               stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
            });
         printPerflnMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("printPerfln"
         , new Class[]
            {
               stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
            });
         printStackTraceMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("printStackTrace"
         , new Class[] {});
         // Throwable parameter selects the second printStackTrace overload.
         printStackTraceThrowableMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("printStackTrace"
         , new Class[]
            {
               throwableClass != null ? throwableClass : (throwableClass = loadClass("java.lang.Throwable"))
            });
         // println takes a String, a PrintWriter and an OutputStream in that order; the stub
         // method below packs its arguments in this same order.
         printlnMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("println"
         , new Class[]
            {
               stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), printWriterClass != null ? printWriterClass : (printWriterClass = loadClass("java.io.PrintWriter")), outputStreamClass != null ? outputStreamClass : (outputStreamClass = loadClass("java.io.OutputStream"))
            });
         safeDecryptMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("safeDecrypt"
         , new Class[]
            {
               stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
            });
         safeEncryptMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("safeEncrypt"
         , new Class[]
            {
               stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
            });
         // The three stream setters share the cached OutputStream class loaded first for println.
         setLogStreamMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("setLogStream"
         , new Class[]
            {
               outputStreamClass != null ? outputStreamClass : (outputStreamClass = loadClass("java.io.OutputStream"))
            });
         setLogToNullMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("setLogToNull"
         , new Class[] {});
         setOutputStreamMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("setOutputStream"
         , new Class[]
            {
               outputStreamClass != null ? outputStreamClass : (outputStreamClass = loadClass("java.io.OutputStream"))
            });
         setOutputToNullMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("setOutputToNull"
         , new Class[] {});
         setPerfStreamMethod = (mdUtilClass != null ? mdUtilClass : (mdUtilClass = loadClass("com.ralnoro.metadata.remote.MdUtil"))).getMethod("setPerfStream"
         , new Class[]
            {
               outputStreamClass != null ? outputStreamClass : (outputStreamClass = loadClass("java.io.OutputStream"))
            });
      }
      catch (NoSuchMethodException e)
      {
         // A method missing from MdUtil becomes an Error thrown from class initialization, so the
         // stub class fails to load as a whole rather than failing later on a single call.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }
   
   /**
    * Receives the remote reference from whoever builds the stub; RemoteStub stores it in the
    * inherited ref field that every method below calls invoke on.
    */
   public MdUtilImpl_Stub(RemoteRef ref)
   {
      super(ref);
   }
   
   /**
    * Resolves a class by binary name for the static block, turning the checked
    * ClassNotFoundException into NoClassDefFoundError so the initializer needs no extra catch;
    * only the original message is carried over.
    */
   static Class loadClass(String className)
   {
      try
      {
         // Class.forName with one argument uses the class loader that defined this stub class.
         return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
   
   /**
    * Sends b to the remote MdUtil and returns the String it replies with.
    */
   public String convertByteArrayToHexString(byte[] b)
   throws RemoteException
   {
      try
      {
         // The long passed last is the method hash RemoteRef.invoke uses to identify the
         // operation, and it stays paired with this Method handle.
         Object result = ref.invoke(this, convertByteArrayToHexStringMethod, new Object[]
            {
               b
            }, -3840330211546716696L);
         return (String)result;
      }
      catch (RuntimeException e)
      {
         // Unchecked exceptions, whether raised locally or reported by the remote call, reach the
         // caller unchanged.
         throw e;
      }
      catch (RemoteException e)
      {
         // RemoteException is caught before the general Exception clause; otherwise it would be
         // wrapped in UnexpectedException as well.
         throw e;
      }
      catch (Exception e)
      {
         // Any other checked exception is not declared by the interface, so it is wrapped in
         // UnexpectedException, itself a RemoteException, keeping the throws clause accurate.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Both bytes are boxed as Byte because invoke takes Object arguments; the reply comes back as
    * an Object and is unboxed with byteValue.
    */
   public byte convertHexCharsToByte(byte b1, byte b2)
   throws RemoteException
   {
      try
      {
         Object result = ref.invoke(this, convertHexCharsToByteMethod, new Object[]
            {
               new Byte(b1), new Byte(b2)
            }, 177599924447538528L);
         // A reply that is not a Byte would throw ClassCastException here, which the
         // RuntimeException clause then passes on.
         return ((Byte)result).byteValue();
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the byte array produced remotely for s, cast from the Object reply.
    */
   public byte[] convertHexStringToByteArray(String s)
   throws RemoteException
   {
      try
      {
         Object result = ref.invoke(this, convertHexStringToByteArrayMethod, new Object[]
            {
               s
            }, 1769402227293943649L);
         return (byte[])result;
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Forwards the DOM node as the only argument and returns the remote String result.
    */
   public String createStringForNode(Node n)
   throws RemoteException
   {
      try
      {
         Object result = ref.invoke(this, createStringForNodeMethod, new Object[]
            {
               n
            }, 113496510482177382L);
         return (String)result;
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Operations with no parameters pass null instead of an empty argument array, and void
    * operations ignore the value invoke returns.
    */
   public void dispose()
   throws RemoteException
   {
      try
      {
         ref.invoke(this, disposeMethod, null, 1608810790517582623L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Selects the no-argument dumpEnvironment handle; the PrintStream overload below uses a
    * different handle and hash.
    */
   public void dumpEnvironment()
   throws RemoteException
   {
      try
      {
         ref.invoke(this, dumpEnvironmentMethod, null, 8583152978585487189L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * The PrintStream is sent as the single argument of the overload resolved as
    * dumpEnvironmentStreamMethod.
    */
   public void dumpEnvironment(PrintStream ps)
   throws RemoteException
   {
      try
      {
         ref.invoke(this, dumpEnvironmentStreamMethod, new Object[]
            {
               ps
            }, 5396897034009088955L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * This two-String equals is an overload, not an override, so comparisons done through
    * Object.equals never reach this remote call.
    */
   public boolean equals(String s1, String s2)
   throws RemoteException
   {
      try
      {
         Object result = ref.invoke(this, equalsMethod, new Object[]
            {
               s1, s2
            }, -116356316793157295L);
         // The boolean reply arrives boxed, so it is cast to Boolean and unboxed.
         return ((Boolean)result).booleanValue();
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Same shape as equals above, with its own handle and hash.
    */
   public boolean equalsIgnoreCase(String s1, String s2)
   throws RemoteException
   {
      try
      {
         Object result = ref.invoke(this, equalsIgnoreCaseMethod, new Object[]
            {
               s1, s2
            }, -6334613298949339993L);
         return ((Boolean)result).booleanValue();
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Declares NoSuchMethodException, so it gets its own catch ahead of the Exception clause;
    * without it a failed remote lookup would reach the caller wrapped in UnexpectedException.
    */
   public Constructor findValidConstructor(Class c, Class[] argTypes)
   throws NoSuchMethodException, RemoteException
   {
      try
      {
         Object result = ref.invoke(this, findValidConstructorMethod, new Object[]
            {
               c, argTypes
            }, -2574960085914039431L);
         // The Constructor the remote side produces is returned as is after the cast.
         return (Constructor)result;
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (NoSuchMethodException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * The argument array order c, methodName, argTypes matches the Class array used to resolve
    * findValidMethodsMethod.
    */
   public Method findValidMethods(Class c, String methodName, Class[] argTypes)
   throws NoSuchMethodException, RemoteException
   {
      try
      {
         Object result = ref.invoke(this, findValidMethodsMethod, new Object[]
            {
               c, methodName, argTypes
            }, -6776769259344630296L);
         return (Method)result;
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (NoSuchMethodException e)
      {
         // Rethrown directly because the method declares it, like the catch in
         // findValidConstructor.
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Both ints are boxed as Integer before sending, and the Character reply is unboxed to char.
    */
   public char getByteAsHexChar(int c, int i)
   throws RemoteException
   {
      try
      {
         Object result = ref.invoke(this, getByteAsHexCharMethod, new Object[]
            {
               new Integer(c), new Integer(i)
            }, 6151615316826272273L);
         return ((Character)result).charValue();
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the log stream reported by the remote side, cast to OutputStream.
    */
   public OutputStream getLogStream()
   throws RemoteException
   {
      try
      {
         Object result = ref.invoke(this, getLogStreamMethod, null, -3221413222131358110L);
         return (OutputStream)result;
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Same pattern as getLogStream for the output stream.
    */
   public OutputStream getOutputStream()
   throws RemoteException
   {
      try
      {
         Object result = ref.invoke(this, getOutputStreamMethod, null, 8589618387709167589L);
         return (OutputStream)result;
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Same pattern again for the performance stream.
    */
   public OutputStream getPerfStream()
   throws RemoteException
   {
      try
      {
         Object result = ref.invoke(this, getPerfStreamMethod, null, 2102014547064421141L);
         return (OutputStream)result;
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * The String overload of printLogln; s is the one element of the argument array.
    */
   public void printLogln(String s)
   throws RemoteException
   {
      try
      {
         ref.invoke(this, printLoglnStringMethod, new Object[]
            {
               s
            }, -5467263088748667683L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * The Document overload; it uses printLoglnDocumentMethod and its own hash, so the remote side
    * can tell it from the String form.
    */
   public void printLogln(Document doc)
   throws RemoteException
   {
      try
      {
         ref.invoke(this, printLoglnDocumentMethod, new Object[]
            {
               doc
            }, -4950602732672806504L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Client-side log variant taking a String.
    */
   public void printLoglnClient(String s)
   throws RemoteException
   {
      try
      {
         ref.invoke(this, printLoglnClientStringMethod, new Object[]
            {
               s
            }, 2828977384241666136L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Client-side log variant taking a Document.
    */
   public void printLoglnClient(Document doc)
   throws RemoteException
   {
      try
      {
         ref.invoke(this, printLoglnClientDocumentMethod, new Object[]
            {
               doc
            }, -1991089492893911145L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Server-side log variant taking a String.
    */
   public void printLoglnServer(String s)
   throws RemoteException
   {
      try
      {
         ref.invoke(this, printLoglnServerStringMethod, new Object[]
            {
               s
            }, -3751492358785343444L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Server-side log variant taking a Document.
    */
   public void printLoglnServer(Document doc)
   throws RemoteException
   {
      try
      {
         ref.invoke(this, printLoglnServerDocumentMethod, new Object[]
            {
               doc
            }, 7500968924294386530L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends s to printOutputln; nothing is returned.
    */
   public void printOutputln(String s)
   throws RemoteException
   {
      try
      {
         ref.invoke(this, printOutputlnMethod, new Object[]
            {
               s
            }, -4507798518493718742L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends s to printPerfln; nothing is returned.
    */
   public void printPerfln(String s)
   throws RemoteException
   {
      try
      {
         ref.invoke(this, printPerflnMethod, new Object[]
            {
               s
            }, 8606694787914546752L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * The no-argument printStackTrace, invoked with a null argument list.
    */
   public void printStackTrace()
   throws RemoteException
   {
      try
      {
         ref.invoke(this, printStackTraceMethod, null, 866305159580361193L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the Throwable as the only argument of the other printStackTrace overload.
    */
   public void printStackTrace(Throwable t)
   throws RemoteException
   {
      try
      {
         ref.invoke(this, printStackTraceThrowableMethod, new Object[]
            {
               t
            }, -5772820273250464079L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Packs s, pw and os in declaration order, matching the parameter types used to resolve
    * printlnMethod.
    */
   public void println(String s, PrintWriter pw, OutputStream os)
   throws RemoteException
   {
      try
      {
         ref.invoke(this, printlnMethod, new Object[]
            {
               s, pw, os
            }, -7596373643665087009L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Forwards s to the remote safeDecrypt and returns its String reply; the stub adds no
    * processing of its own.
    */
   public String safeDecrypt(String s)
   throws RemoteException
   {
      try
      {
         Object result = ref.invoke(this, safeDecryptMethod, new Object[]
            {
               s
            }, 5985835768016712896L);
         return (String)result;
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Counterpart of safeDecrypt, with the same forwarding and cast.
    */
   public String safeEncrypt(String s)
   throws RemoteException
   {
      try
      {
         Object result = ref.invoke(this, safeEncryptMethod, new Object[]
            {
               s
            }, -6029610329803012302L);
         return (String)result;
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the given stream as the only argument to the remote setLogStream.
    */
   public void setLogStream(OutputStream logStream)
   throws RemoteException
   {
      try
      {
         ref.invoke(this, setLogStreamMethod, new Object[]
            {
               logStream
            }, -5427417314315286675L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * No-argument call, so the argument list is null.
    */
   public void setLogToNull()
   throws RemoteException
   {
      try
      {
         ref.invoke(this, setLogToNullMethod, null, -5644336702259266869L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the given stream to the remote setOutputStream.
    */
   public void setOutputStream(OutputStream outputStream)
   throws RemoteException
   {
      try
      {
         ref.invoke(this, setOutputStreamMethod, new Object[]
            {
               outputStream
            }, -778144168025263218L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * No-argument counterpart to setOutputStream.
    */
   public void setOutputToNull()
   throws RemoteException
   {
      try
      {
         ref.invoke(this, setOutputToNullMethod, null, 8445337702128847683L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the given stream to the remote setPerfStream, following the same exception pattern as
    * the other setters.
    */
   public void setPerfStream(OutputStream perfStream)
   throws RemoteException
   {
      try
      {
         ref.invoke(this, setPerfStreamMethod, new Object[]
            {
               perfStream
            }, -308801764029701139L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
}
