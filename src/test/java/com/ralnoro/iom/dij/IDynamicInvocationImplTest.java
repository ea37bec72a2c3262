/*
 * Starts a bridge daemon in this JVM that serves IDynamicInvocationImpl, connects to it through a
 * connection factory, and calls Java code on the server through integer handles. Classes, strings,
 * objects and method IDs each come back as an int, and later calls pass these ints back. The test
 * also checks the exceptions for an unknown class or method, and always closes the connection and
 * destroys the factory.
 */
package com.ralnoro.iom.dij;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ralnoro.iom.SASDIJ.ClassNotFound;
import com.ralnoro.iom.SASDIJ.IDynamicInvocation;
import com.ralnoro.iom.SASDIJ.IDynamicInvocationHelper;
import com.ralnoro.iom.SASDIJ.NoSuchMethod;
import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;

import org.junit.jupiter.api.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;

/** Java objects used from a client through the bridge daemon serving IDynamicInvocationImpl. */
class IDynamicInvocationImplTest
{
   @Test
   void clientCallsJavaMethodsOnTheServer() throws Exception
   {
      // No port is given, and start returns the port the daemon listens on, which the BridgeServer
      // below is given.
      int port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.iom.dij.IDynamicInvocationImpl lockserver").start();
      ConnectionFactoryInterface cxf = ConnectionFactoryManager.getConnectionFactory(new ManualConnectionFactoryConfiguration(
         new BridgeServer("9c7e1a20-4b3d-4f8e-a615-0d2b6c8e4f31", "localhost", port)));
      ConnectionInterface cx = cxf.getConnection("alice", "secret");
      try {
         IDynamicInvocation dij = IDynamicInvocationHelper.narrow(cx.getObject());
         int stringClass = dij.FindClass("java.lang.String");
         int hello = dij.NewString("hello");
         IntHolder thrown = new IntHolder();
         // The signature is a JNI type descriptor: no arguments, returns String. The empty Any
         // array passes no arguments, and thrown holds 0 when the call threw nothing.
         int upper = dij.InvokeObjectMethod(dij.GetMethodID(stringClass, "toUpperCase", "()Ljava/lang/String;"), hello,
            new Any[0], thrown);
         assertEquals("HELLO", dij.GetString(upper));
         assertEquals(0, thrown.value);
         // getClass is declared in Object but registered under String; dropping it must find that record
         dij.DropMethod(dij.GetMethodID(stringClass, "getClass", "()Ljava/lang/Class;"));

         ClassNotFound e = assertThrows(ClassNotFound.class, () -> dij.FindClass("no.such.Clazz"));
         // The message names the class exactly as it was asked for.
         assertEquals("The class no.such.Clazz was not found.", e.getMessage());
         assertThrows(NoSuchMethod.class, () -> dij.GetMethodID(stringClass, "nope", "()V"));
      }
      finally {
         // Closing the connection before destroying the factory releases both even when an
         // assertion fails.
         cx.close();
         cxf.getAdminInterface().destroy();
      }
   }
}
