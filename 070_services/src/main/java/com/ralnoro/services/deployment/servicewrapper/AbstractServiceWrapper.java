package com.ralnoro.services.deployment.servicewrapper;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;

import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedAction;

import org.tanukisoftware.wrapper.WrapperListener;
import org.tanukisoftware.wrapper.WrapperManager;

/**
 * Base for a service run under the Tanuki WrapperManager. Subclasses supply init() and destroy().
 * The wrapper calls back start() and stop(), and those run init() and destroy() on a separate
 * DeployRunnable thread.
 */
public abstract class AbstractServiceWrapper
    implements ServiceWrapperInterface, WrapperListener
{

    /**
     * This value effectively adjusts the polling time used by start(String args[]) and stop(int exitCode). 
     * 
     */
    private static final int POLL_TIME = 2000;

    /**
     * processing thread used by start(String args[])
     */
    private DeployRunnable _deployer;

    /**
     * Level constants passed straight through to WrapperManager.log by log(int, String).
     */
    public static final int LOG_LEVEL_DEBUG = 1;
    public static final int LOG_LEVEL_ERROR = 5;
    public static final int LOG_LEVEL_FATAL = 6;
    public static final int LOG_LEVEL_INFO = 2;
    public static final int LOG_LEVEL_STATUS = 3;
    public static final int LOG_LEVEL_WARN = 4;
    
    /**
     * Rejects argument-less construction, so every instance is built through the args constructor,
     * which starts the wrapper.
     */
    private AbstractServiceWrapper()
    {
        throw new IllegalArgumentException();
    }

    protected AbstractServiceWrapper(String args[])
    {
        /*
         * Explicitly set the RMI security manager here, before the wrapper
         * is started, so that a security manager is installed prior to
         * any Entity lookup/deserialization.
         */
        try
        {
            // The current manager is read first so that one already installed is never replaced.
            // RMISecurityManager is set only when none exists.
            SecurityManager sm =
                (SecurityManager)
                    AccessController.doPrivileged(
                        new PrivilegedAction()
                        {
                            public Object run()
                            {
                                SecurityManager sm = System.getSecurityManager();
                                return  sm;
                            }
                        }
                    );
            if (sm==null)
            {
                AccessController.doPrivileged(
                    new PrivilegedAction()
                    {
                        public Object run()
                        {
                            System.setSecurityManager(new RMISecurityManager());
                            return  null;
                        }
                    }
                );  
            }
        }
        catch (SecurityException se)
        {
            // If installing the manager is refused, the trace is printed and startup continues
            // without it.
            se.printStackTrace();
        }
         
        // Must come after the security manager step. From here the wrapper drives the lifecycle
        // through the start(), stop() and controlEvent() callbacks.
        WrapperManager.start(this, args);

    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.deployment.servicewrapper.ServiceWrapperInterface#init(java.lang.String[])
     */
    public abstract void init(String[] args) throws InitializationException, ServiceException;

    /* (non-Javadoc)
     * @see com.ralnoro.services.deployment.servicewrapper.ServiceWrapperInterface#destroy()
     */
    public abstract void destroy() throws ServiceException, RemoteException;

    /**
     * Log debug and error messages from the service to the wrapper log
     * via WrapperManager.log(int, String).
     */
    protected void log(int level, String message) 
    {
        WrapperManager.log(level, message);
    }

    /**
     * This method is the WrapperManager's callback into the Wrapper Listener 
     * implementation, used at service initialization time. This implementation
     * constructs a processing thread that does the work of initializing the
     * service, and then polls the processing thread until it signals that
     * the service is started.
     * 
     * This implementation returns null if there is no error during startup
     * and the WrapperManager (service container) 
     * assumes the service has started successfully at that point.
     * 
     * If the processing thread goes away without signalling that the 
     * service is started, this implementation returns a non-null Integer,
     * indicating that the WrapperManager should fail the process start.
     *  
     */
    public Integer start(String[] args) 
    {
        DeployRunnable deployer = new DeployRunnable(args);
        // Published before the thread starts, so a stop() arriving during startup can still signal
        // this runnable.
        _deployer = deployer;
        Thread t = new Thread(deployer);

        /*
         * Now we'll start the DeployRunnable thread and wait for it to signal or die, 
         * whichever comes first.
         */
        t.start();

        // The started flag is checked before each sleep and liveness after it, so detecting either
        // outcome takes up to POLL_TIME (2000 ms).
        while(true)
        {
            if (deployer.isStarted())
            {
                break;
            }
            
            try
            {
                // Interrupts are ignored; the loop ends only on the started flag or thread death.
                Thread.sleep(POLL_TIME);
            }
            catch (InterruptedException ie)
            {
            }
            
            // A thread that is gone without setting the started flag means init() threw. The
            // non-null -1 tells the wrapper to fail the start.
            if (!t.isAlive())
            {
                //the DeployRunnable thread ended without starting the service
                return new Integer(-1);
            }
        }

        // Null reports a successful start to the WrapperManager.
        return null;
    }

    /**
     * Signals the processing thread to stop and polls it until
     * that thread indicates that it's stopped.
     */
    public int stop(int exitCode)
    {
        // Null when start() never ran. The exit code is then returned without waiting.
        DeployRunnable deployer = _deployer;
        if (deployer != null)
        {
            deployer.stop();
            
            // No timeout: this returns only after the runnable has set its stopped flag, either
            // after destroy() or after a failed init().
            while (!deployer.isStopped())
            {
                try
                {
                    Thread.sleep(POLL_TIME);
                }
                catch (InterruptedException ie)
                {
                }
            }
        }
        
        return exitCode;
    }
    
    
    /**
     * Called whenever the native wrapper code traps a system control signal against the Java process. 
     * @see WrapperListener
     */
    public void controlEvent(int event) {}


    /**
     * Our processing thread ... does the actual service initialization,
     * then waits until asked to stop and destroys the service.
     */
    class DeployRunnable implements Runnable
    {
        /**
         * All three flags are read and written only under this runnable's monitor, which keeps
         * them visible between the wrapper thread and the deploy thread.
         */
        private String[] _args;
        private boolean _bStarted;
        private boolean _bStopping;
        private boolean _bStopped;
        
        /**
         * Rejected, so _args is always set through the other constructor.
         */
        public DeployRunnable()
        {
            throw new IllegalArgumentException();
        }
        
        public DeployRunnable(String[] args)
        {
            _args = args;
        }

        public void run()
        {
            try
            {
                // Returning normally from init() counts as started, even if the subclass deployed
                // nothing. Only the ServiceException below (InitializationException included)
                // prevents it.
                AbstractServiceWrapper.this.init(_args);
                
                synchronized(this)
                {
                    _bStarted = true;
                }
            }
            catch(ServiceException se)
            {
                se.printStackTrace();
                // Returns with _bStarted false and skips destroy(), so start() sees the thread end
                // and reports failure.
                synchronized(this)
                {
                    _bStopped = true;
                }
                return;
            }
                

            try
            {
                // The flag is tested both before and after wait(). A stop() that came before
                // waiting is not missed, and a spurious wakeup loops back to wait again.
                while(true)
                {    
                    synchronized(this)
                    {
                        if (!_bStopping)
                        {
                            wait();
                        }
                        
                        if (_bStopping)
                        {
                            break;
                        }
                    } 
                }
            }
            catch (InterruptedException ie)
            { 
                //interrupted while waiting; proceed with destroying the service
            }
            
            
            try
            {
                // Failures in destroy() are only printed. The stopped flag below is still set, so
                // stop() can return.
                AbstractServiceWrapper.this.destroy();
            }
            catch (ServiceException se)
            {
                se.printStackTrace();
            }
            catch (RemoteException re)
            {
                re.printStackTrace();
            }
        
            synchronized(this)
            {
                _bStopped = true;
            }
        }
        
        
        
        /**
         * Sets the flag and notifies under the same monitor run() waits on, so the waiting thread
         * wakes and sees the flag.
         */
        public synchronized void stop()
        {
            _bStopping = true;
            notify();
        }
        
        public synchronized boolean isStopped()
        {
            return _bStopped;
        }
        
        public synchronized boolean isStarted()
        {
            return _bStarted;
        }
    }
}
