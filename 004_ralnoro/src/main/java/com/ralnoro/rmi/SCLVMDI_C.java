/*
 * Obtains an SCLVMDIInterface object through rocf.newInstance for the given connection, but only
 * when a port was supplied. If the object was created and its getv() reports at least 8.2, it is
 * told the local host's address, the port and the connection's persisted name. initialize returns
 * whether an object was obtained.
 */
package com.ralnoro.rmi;

import com.ralnoro.sasserver.rscldeb.SCLVMDIInterface;

import java.net.InetAddress;

public class SCLVMDI_C {
     private Rocf rocf = null;
     private Connection ctxt;
     private String port = null;
     public SCLVMDI_C(String port, Connection ctxt, Rocf rocf) {
        this.ctxt = ctxt;
        this.rocf = rocf;
        this.port = port;
     }

     public boolean initialize() {
       SCLVMDIInterface sclvmdi = null;
        if (port != null) {
           try {
              // Any exception from the preload check or from creating the instance is swallowed,
              // leaving sclvmdi null, so initialize returns false.
              ctxt.preloadCheck();
              sclvmdi = (SCLVMDIInterface)
                 rocf.newInstance((sclvmdiInterfaceClass != null
                             ? sclvmdiInterfaceClass :
                         (sclvmdiInterfaceClass =
                             classForName("com.ralnoro.sasserver.rscldeb.SCLVMDIInterface"))), ctxt);
           } catch (Exception ex) {
           }
        }
        if (sclvmdi != null && sclvmdi.getv() >= 8.2) {
          try {
            InetAddress iAddr = InetAddress.getLocalHost();
            String host = iAddr.getHostAddress();
            // A failure here is only printed; initialize still returns true because the object
            // exists.
            sclvmdi.sets(host, port, ctxt.getPersistedName());
          } catch (Exception e) {
	    e.printStackTrace();
          }
        }
        return sclvmdi != null;
     }

     static Class sclvmdiInterfaceClass;
	static Class classForName(String name) {
		try {
			return(Class.forName(name));
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
