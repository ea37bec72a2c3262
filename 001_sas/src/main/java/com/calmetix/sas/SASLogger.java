/*
 * Forwards info, debug, error and warn messages to a logging object of any class by calling its
 * methods through reflection, printing to standard output when no matching method exists. One
 * shared instance is created lazily under a lock; instance(Object) swaps its delegate, and each
 * swap looks up all eight methods again. The two-argument forms fall back to the one-argument
 * forms when the delegate lacks a method taking an extra String.
 */
package com.calmetix.sas;

import java.lang.reflect.Method;

public class SASLogger
{
    private Object _delegate;
    private static SASLogger _logger;
    /**
     * Guards creation and delegate swaps; the logging methods read the cached Method fields
     * without this lock.
     */
    private static final Object _lock = new Object();
    private Method _info;
    private Method _debug;
    private Method _error;
    private Method _warn;

    
    /**
     * Creates the shared logger with no delegate on first use, so its methods print to standard
     * output until a delegate is set.
     */
    public static SASLogger instance()
    {
        synchronized(_lock) {
            if(_logger == null) {
                _logger = new SASLogger();
            }
            return _logger;
        }
    }
    
    /**
     * Also replaces the delegate; passing the current delegate again keeps the cached methods.
     */
    public static SASLogger instance(Object delegate)
    {
        synchronized(_lock) {
            if(_logger == null) {
                _logger = new SASLogger();
            }
            _logger.setLoggingDelgate(delegate);
            return _logger;
        }
    }
    
    private SASLogger()
    {
    }
    
    /**
     * Lookups use getMethod, so only public methods with exactly Object, or Object and String,
     * parameters are found; each missing one stays null and its calls fall back.
     */
    void setLoggingDelgate(Object delegate)
    {
        if(_delegate != delegate)
        {
            _delegate = delegate;
            
            // Clearing before the lookups keeps methods of the old delegate from being invoked on
            // the new one when a lookup fails.
            _info = null;
            _debug = null;
            _error = null;
            _warn = null;

            _infoContext = null;
            _debugContext = null;
            _errorContext = null;
            _warnContext = null;
            
            // Lookup uses the delegate's runtime class, so public methods it inherits are found
            // too.
            Class c = _delegate.getClass();
            
            try {
                _info = c.getMethod("info", new Class[] { Object.class });
            }
            catch (Exception e) {}

            try {
                _debug = c.getMethod("debug", new Class[] { Object.class });
            }
            catch (Exception e) {}

            try {
                _error = c.getMethod("error", new Class[] { Object.class });
            }
            catch (Exception e) {}

            try {
                _warn = c.getMethod("warn", new Class[] { Object.class });
            }
            catch (Exception e) {}

            try {
                _infoContext = c.getMethod("info", new Class[] { Object.class, String.class });
            }
            catch (Exception e) {}

            try {
                _debugContext = c.getMethod("debug", new Class[] { Object.class, String.class });
            }
            catch (Exception e) {}

            try {
                _errorContext = c.getMethod("error", new Class[] { Object.class, String.class });
            }
            catch (Exception e) {}

            try {
                _warnContext = c.getMethod("warn", new Class[] { Object.class, String.class });
            }
            catch (Exception e) {}
        }
        
    }
    
    public Object getLoggingDelegate()
    {
        return _delegate;
    }
    
    /**
     * When invoking fails, the stack trace is printed and the message is dropped rather than
     * written to standard output.
     */
    public void info(Object message)
    {
        if(_info != null) {
            try {
                _info.invoke(_delegate, new Object [] { message });
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
        else {
            System.out.println(message);
        }
    }
    
    public void debug(Object message)
    {
        if(_debug != null) {
            try {
                _debug.invoke(_delegate, new Object [] { message });
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
        else {
            System.out.println(message);
        }
    }
    
    public void error(Object message)
    {
        if(_error != null) {
            try {
                _error.invoke(_delegate, new Object [] { message });
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
        else {
            System.out.println(message);
        }
    }

    public void warn(Object message)
    {
        if(_warn != null) {
            try {
                _warn.invoke(_delegate, new Object [] { message });
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
        else {
            System.out.println(message);
        }
    }
    
    
    /**
     * Two-argument methods, looked up with the others in setLoggingDelgate; null means the
     * delegate has none.
     */
    private Method _infoContext;
    private Method _debugContext;
    private Method _errorContext;
    private Method _warnContext;

    /**
     * For a delegate with only info(Object), this call logs the message and drops loggingContext.
     */
    public void info(Object message, String loggingContext)
    {
        if(_infoContext != null) {
            try {
                _infoContext.invoke(_delegate, new Object [] { message, loggingContext });
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
        else {
            info(message);
        }
    }
    
    public void debug(Object message, String loggingContext)
    {
        if(_debugContext != null) {
            try {
                _debugContext.invoke(_delegate, new Object [] { message, loggingContext });
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
        else {
            debug(message);
        }
    }
    
    public void error(Object message, String loggingContext)
    {
        if(_errorContext != null) {
            try {
                _errorContext.invoke(_delegate, new Object [] { message, loggingContext });
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
        else {
            error(message);
        }
    }

    public void warn(Object message, String loggingContext)
    {
        if(_warnContext != null) {
            try {
                _warnContext.invoke(_delegate, new Object [] { message, loggingContext });
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
        else {
            warn(message);
        }
    }
    
}
