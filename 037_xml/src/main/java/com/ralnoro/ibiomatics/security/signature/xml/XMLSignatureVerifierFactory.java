/*
 * Picks and builds the XMLSignatureVerifier for a signature document and base URI. A class named
 * by a system property is tried first, through reflection on its public (Document, String)
 * constructor; if the property is unset or empty, or that class cannot be found, the Apache XML
 * Security wrapper is built when that library is on the class path, and then the TSIK wrapper.
 * Each candidate is probed with classExists before it is built, and a VerifierException ends the
 * search when none is available.
 */
package com.ralnoro.ibiomatics.security.signature.xml;

import com.ralnoro.ibiomatics.security.signature.VerifierException;
import com.ralnoro.ibiomatics.security.signature.xml.xmlsec.XMLSignatureVerifierImpl;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;

public class XMLSignatureVerifierFactory {
    /**
     * System property whose value is the fully qualified name of a custom XMLSignatureVerifier
     * class.
     */
    private static final String FACTORY_KEY = "com.ralnoro.ibiomatics.security.signature.verifier";
    /**
     * This and the next class name are only probed to see whether each library is present; the
     * objects built are this package's own wrapper classes.
     */
    private static final String XMLSEC_VERIFIER = "org.apache.xml.security.signature.XMLSignature";
    private static final String TSIK_VERIFIER = "com.verisign.xmlsig.Verifier";
    
    private static Log log = LogFactory.getLog(XMLSignatureVerifierFactory.class.getName());

    public static XMLSignatureVerifier getVerifier(Document signature, String baseUri) 
    throws VerifierException {
        XMLSignatureVerifier verifier = null;
        
        // look for a specific implementation
        String impl = System.getProperty(FACTORY_KEY);
        
        // An empty value is treated the same as an unset property.
        if(impl == null || impl.equals("")) {
        	log.info("Custom implementation was not provided");
        }
        else {
        	log.info("Custom implementation was provided " + impl);
        	log.debug("Searching for custom implementation");
        	// A custom class that cannot be found only logs and falls through to the defaults, but
        	// once it is found, any reflection failure below throws instead of falling back.
        	if(classExists(impl)) {
        		try {
        			log.info("Loading custom implementation " + impl);
        			Class clazz = loadClass(impl);
        			// getConstructor finds only public constructors, so the custom class needs a
        			// public constructor taking exactly (Document, String).
        			Constructor c = clazz.getConstructor(new Class[]{Document.class, String.class});
        			Object o = c.newInstance(new Object[]{signature, baseUri});
        			verifier = (XMLSignatureVerifier)o;
        		}
        		catch(NoSuchMethodException e) {
        			throw new VerifierException("Custom implementation found (" + impl + ") but it does not implement the required constructor", e);
        		}
        		catch(IllegalAccessException e) {
        			throw new VerifierException("Custom implementation was found but could not be accessed", e);
        		}
        		catch(IllegalArgumentException e) {
        			throw new VerifierException("Custom implementation was found but could not be instantiated", e);
        		}
        		catch(InstantiationException e) {
        			throw new VerifierException("Custom implementation was found but could not be instantiated", e);
        		}
        		catch(InvocationTargetException e) {
        			// Wraps any exception thrown from inside the custom constructor itself.
        			throw new VerifierException("Custom implementation was found but could not be invoked", e);
        		}
        		catch(ClassCastException e) {
        			throw new VerifierException("Class found but it does not implement " + XMLSignatureVerifier.class.getName());
        		}
        	}
        	else {
        		log.info("Custom implementation could not be loaded");
        	}
        }
        
        // try for a default implementation if a specific
        // implementation was not specified
        if(verifier == null) {
        	log.debug("Searching for default Apache implementation");
            // Apache is checked before TSIK, so when both libraries are present the Apache wrapper
            // is used.
            if(classExists(XMLSEC_VERIFIER)) {
            	log.info("Loading Apache XML Security implementation " + XMLSignatureVerifierImpl.class.getName());
                verifier = new XMLSignatureVerifierImpl(signature, baseUri);
            }
            else {
                log.debug("Apache implementation not found");
            }
        }
        
        // try for the default of verisign
        if(verifier == null) {
        	log.debug("Searching for default Verisign implementation");
            if(classExists(TSIK_VERIFIER)) {
                log.info("Loading Verisign TSIK implementation " + com.ralnoro.ibiomatics.security.signature.xml.tsik.XMLSignatureVerifierImpl.class.getName());
                verifier = new com.ralnoro.ibiomatics.security.signature.xml.tsik.XMLSignatureVerifierImpl(signature, baseUri);
            }
            else {
                log.debug("Verisign implementation not found");
            }
        }
        
        // Reached only when no custom class was built and neither library class was found.
        if(verifier == null) {
        	log.error("No verifier implementations found");
        	throw new VerifierException("Verifier implmentation must be provided");
        }
        
        return verifier;
    }
    
    /**
     * Looks the name up first through Class.forName with this class's own loader, then through the
     * current thread's context class loader; a class visible to either one counts as present.
     * Class.forName also initializes the class it finds.
     */
    private static boolean classExists(String className) {
        if(className == null || className.equals("")) {
            return false;
        }

        try {
            Class.forName(className);
            return true;
        }
        catch(ClassNotFoundException e) {
            // fall back to the context class loader
        }

        try {
            Class.forName(className, 
                          true,
                          Thread.currentThread().getContextClassLoader());
             return true;
        }
        catch(ClassNotFoundException e) {
            return false;
        }
    }
    
    /**
     * Called only after classExists has returned true for the same name.
     */
    private static Class loadClass(String className) {
        if(className == null || className.equals("")) {
            return null;
        }
        
        Class clazz = null;

        try {
            clazz = Class.forName(className);
        }
        catch(ClassNotFoundException e) {
            // do nothing...
        }

        // This second lookup runs even when the first one succeeded, so a class found by the
        // context class loader replaces the one found by the first lookup.
        try {
            clazz = Class.forName(className, 
                                  true,
                                  Thread.currentThread().getContextClassLoader());
        }
        catch(ClassNotFoundException e) {
        	// do nothing...
        }
        
        // Null only when neither loader finds the class.
        return clazz;
    }

}
