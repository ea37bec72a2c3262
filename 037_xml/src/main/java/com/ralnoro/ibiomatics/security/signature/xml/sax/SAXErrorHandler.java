package com.ralnoro.ibiomatics.security.signature.xml.sax;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * SAX error handler that records warnings, errors and fatal errors and
 * optionally rethrows them.
 */
public class SAXErrorHandler implements ErrorHandler {

  private static Log log = LogFactory.getLog(SAXErrorHandler.class.getName());
  
  //
  // Instance fields
  //
  private List warnings;
  private List errors;
  private List fatalErrors;
  private boolean rethrowWarnings;
  private boolean rethrowErrors;
  private boolean rethrowFatalErrors;
  
  
  //
  // Constructors
  //
  /**
   * Create an instance of this class.
   */
  public SAXErrorHandler() {
	  warnings = new ArrayList();
	  errors = new ArrayList();
	  fatalErrors = new ArrayList();
	  rethrowWarnings = false;
	  rethrowErrors = false;
	  rethrowFatalErrors = false;
  }
  
  /**
   * Constructor that uses a single <code>rethrow</code> parameter for all
   * error types.
   * 
   * @param   rethrow   Whether or not warnings, errors, and fatal errors will
   *                    be rethrown to the caller.
   */
  public SAXErrorHandler(boolean rethrow) {
    this();
    this.rethrowWarnings = rethrow;
    this.rethrowErrors = rethrow;
    this.rethrowFatalErrors = rethrow;
  }
  
  /**
   * Constructor that uses a different <code>rethrow</code> parameter for
   * each error.
   * 
   * @param   rethrowWarnings     Whether or not warnings will be rethrown to
   *                              the caller.
   * @param   rethrowErrors       Whether or not errors will be rethrown to
   *                              the caller.
   * @param   rethrowFatalErrors  Whether or not fatal errors will be rethrown
   *                              to the caller.
   */
  public SAXErrorHandler(
                  boolean rethrowWarnings,
                  boolean rethrowErrors,
                  boolean rethrowFatalErrors) {
    this();
    this.rethrowWarnings = rethrowWarnings;
    this.rethrowErrors = rethrowErrors;
    this.rethrowFatalErrors = rethrowFatalErrors;
  }
  
  
  //
  // Accessor methods
  //
  /**
   * Returns whether or not there are warnings.
   * There can be more than one warning.
   */
  public boolean hasWarnings() {
	  return this.warnings.size() > 0;
  }
  
  /**
   * Returns whether or not there are errors.
   * There can be more than one error.
   */
  public boolean hasErrors() {
	  return this.errors.size() > 0;
  }
  
  /**
   * Returns whether or not there are fatal errors.
   * There can be more than one fatal error.
   */
  public boolean hasFatalErrors() {
	  return this.fatalErrors.size() > 0;
  }
  
  /**
   * Returns an <code>Iterator</code> containing the warnings.
   */
  public Iterator getWarnings() {
	  return this.warnings.iterator();
  }
  
  /**
   * Returns an <code>Iterator</code> containing the errors.
   */
  public Iterator getErrors() {
	  return this.errors.iterator();
  }
  
  /**
   * Returns an <code>Iterator</code> containing the fatal errors.
   */
  public Iterator getFatalErrors() {
	  return this.fatalErrors.iterator();
  }
  
  
	//
	// Methods implementing the ErrorHandler interface
	//
	/**
	 * Method that handles warnings.
	 * 
	 * @param   exception  The warning.
	 */
	public void warning(SAXParseException exception) throws SAXException {
    log.warn(exception.getMessage(), exception);
	  this.warnings.add(exception);
    if (this.rethrowWarnings) {
      throw exception;
    }
	}
	
	/**
	 * Method that handles errors.
	 * 
   * @param   exception  The error.
	 */
	public void error(SAXParseException exception) throws SAXException {
    log.error(exception.getMessage(), exception);
	  this.errors.add(exception);
    if (this.rethrowErrors) {
      throw exception;
    }
	}
	
	/**
	 * Method that handles fatal errors.
	 * 
   * @param   exception  The fatal error.
	 */
	public void fatalError(SAXParseException exception) throws SAXException {
    log.fatal(exception.getMessage(), exception);
	  this.fatalErrors.add(exception);
    if (this.rethrowFatalErrors) {
      throw exception;
    }
	}
	
}
