package com.ralnoro.services.deployment.servicewrapper;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedAction;

import org.apache.log4j.Logger;
import org.tanukisoftware.wrapper.WrapperListener;
import org.tanukisoftware.wrapper.WrapperManager;

/**
 * Implements default exception handling strategy for
 * {@link org.tanukisoftware.wrapper.WrapperListener}.
 * <p>
 * The WrapperListener provides hooks that are called into by a Java
 * Virtual Machine (JVM) wrapper application. When the JVM wrapper is invoked,
 * any exception thrown out of this class will cause the Wrapper to shutdown
 * with a non-zero exit-code.
 * </p><p>
 * This abstract base class specifies that any exceptions within the
 * {@link #init(String[])} or {@link #destroy()} methods are re-thrown for
 * proper subclass handling. These methods are called into synchronously,
 * therefore, an exception may always be propagated to the JVM wrapper.
 * Methods which are called into asynchronously are handled differently.
 * The {@link #start(String[])} method should return an exit code of {@code -1}
 * when an exception occurs during asynchronous initialization. Likewise, the
 * {@link #stop(int)} method should return with the default exit code if an
 * exception occurs during asynchronous shutdown.
 * </p><p>
 * Concrete implementors of this class are encouraged to override
 * {@code AbstractServiceWrapper} exception handling strategy.
 * </p>
 *
 * @see org.tanukisoftware.wrapper.WrapperListener
 *
 */
public abstract class AbstractServiceWrapper
        implements ServiceWrapperInterface, WrapperListener {

    /**
     * These bound each wait of start() and stop(); the deploy thread wakes them as soon as the
     * state they wait for changes.
     */
    private static final int POLL_TIME_STARTING_MSEC = 20000;
    private static final int POLL_TIME_STOPPING_MSEC = 20000;

    /**
     * These levels are passed straight to WrapperManager.log by log().
     */
    public static final int LOG_LEVEL_DEBUG = 1;
    public static final int LOG_LEVEL_ERROR = 5;
    public static final int LOG_LEVEL_FATAL = 6;
    public static final int LOG_LEVEL_INFO = 2;
    public static final int LOG_LEVEL_STATUS = 3;
    public static final int LOG_LEVEL_WARN = 4;

    /**
     * SYNC_OBJECT guards the started and stopped flags. SYNC_OBJECT_STOP guards _isStopping
     * together with its wait and notify.
     */
    private final Object SYNC_OBJECT = new Object();
    private final Object SYNC_OBJECT_STOP = new Object();
    private DeployRunnable _deployer;

    protected AbstractServiceWrapper(String[] args) {
        // Install an RMISecurityManager if one has not already been installed.
        SecurityManager sm = null;
        try {
            // If reading the manager throws, the error is logged and sm stays null, so an install
            // is still attempted.
            sm = (SecurityManager)AccessController.doPrivileged(
                    new PrivilegedAction() {
                @Override
                public Object run() {
                    return System.getSecurityManager();
                }
            });
        } catch (SecurityException ex) {
            Logger.getLogger(getClass()).error(
                    RB.getStringResource("ASW.getSecurityManager.ex.log"), ex);
        }
        // An RMISecurityManager is installed only when none is present. A failure is logged and
        // construction continues.
        if (null == sm) {
            try {
                AccessController.doPrivileged( new PrivilegedAction() {
                    @Override
                    public Object run() {
                        System.setSecurityManager(new RMISecurityManager());
                        return null;
                    }
                });
            } catch (SecurityException ex) {
                Logger.getLogger(getClass()).error(
                    Message.format(
                            RB.getResources(),
                            "ASW.setSecurityManager.ex.fmt.log",
                            RMISecurityManager.class.getName()), ex);
            }
        }
        // This is called after the security manager step, so the listener is handed to the wrapper
        // with that step already done.
        WrapperManager.start(this, args);
    }

    @Override
    public abstract void init(String[] args) throws InitializationException,
            ServiceException;

    @Override
    public abstract void destroy() throws ServiceException, RemoteException;

    protected void log(int level, String s) {
        WrapperManager.log(level, s);
    }

    /**
     * {@inheritDoc}
     * <p>
     * Defer to a separate Thread for all work to allow
     * the Java Wrapper to finish the start () method and get back to the
     * control loop to handle other commands.
     * </p>
     */
    public Integer start(String[] args) {
        // start a new thread to do the real work, and return
        _deployer = new DeployRunnable(args);
        Thread t = new Thread(_deployer, _deployer.getClass().getName());
        t.start();
        // The deploy thread wakes this wait when init() returns. The loop ends without success only
        // when the deploy thread has stopped, which before stop() happens only after init() fails.
        do {
            if (_deployer.isStarted()) {
                WrapperManager.log(
                        LOG_LEVEL_DEBUG,
                        RB.getStringResource("ASW.started.txt"));
                // A null return tells the wrapper that startup succeeded, while the -1 below
                // reports failure.
                return null;
            } else {
                // thread isn't initialized yet - so keep waiting
                try {
                    synchronized(SYNC_OBJECT) {
                        if (!_deployer.isStarted() && !_deployer.isStopped()) {
                            SYNC_OBJECT.wait(POLL_TIME_STARTING_MSEC);
                        }
                    }
                } catch (InterruptedException ie) {
                    // log it and keep waiting
                    WrapperManager.log(
                            LOG_LEVEL_ERROR, ie.getLocalizedMessage());
                }
            }
        } while (t.isAlive() && !_deployer.isStopped());
        // the deploy thread has stopped, so init() must have failed
        return new Integer(-1);
    }

    /**
     * {@inheritDoc}
     * <p>
     * Signals the deployer to stop and waits until its services have been
     * terminated.
     * </p>
     */
    public int stop(int exitCode) {
        // This is null when start() was never called, and then nothing is waited for.
        if (_deployer != null) {
            // signal for the deployer to stop & wait
            _deployer.stop();
            // This loop has no timeout and exits only once terminateServices() has set the stopped
            // flag, which wakes it.
            while (true) {
                if (_deployer.isStopped()) {
                    WrapperManager.log(
                            LOG_LEVEL_DEBUG,
                            RB.getStringResource("ASW.stopped.txt"));
                    // services are terminated, so all cleared
                    break;
                } else {
                    // thread isn't shut down yet, so keep waiting
                    try {
                        synchronized(SYNC_OBJECT) {
                            if (!_deployer.isStopped()) {
                                SYNC_OBJECT.wait(POLL_TIME_STOPPING_MSEC);
                            }
                        }
                    } catch (InterruptedException ie) {
                        // keep waiting
                    }
                }
            }
        }
        return exitCode;
    }

    /**
     * {@inheritDoc}
     */
    public void controlEvent(int event)
    {}

    class DeployRunnable implements Runnable
    {
        private String[] _args;
        private boolean _isStarted;
        private boolean _isStopping;
        private boolean _isStopped;

        DeployRunnable(String[] args)
        {
            _args = args;
        }

        @Override
        public void run() {
            Exception e = null;
            try {
                init(_args);
                // The flag is set only after init() returns normally, and start() polls it from
                // another thread.
                synchronized(SYNC_OBJECT) {
                    _isStarted = true;
                    SYNC_OBJECT.notifyAll();
                }
                // This blocks the deploy thread until stop() sets _isStopping.
                waitForStop();
            } catch (InitializationException ex) {
                e = ex;
            } catch (ServiceException ex) {
                e = ex;
            } finally {
                try {
                    if (null != e) {
                        Logger.getLogger(getClass()).error(RB.getStringResource(
                                "ASW.deployServices.ex.txt"), e);
                    }
                } finally {
                    // destroy() runs on every path, including a failed init(), so the _isStopped
                    // flag that stop() polls gets set either way.
                    terminateServices();
                }
            }
        }

        private void terminateServices() {
            Exception ex = null;
            try {
                destroy();
            } catch (ServiceException ex2) {
                ex = ex2;
            } catch (RemoteException ex2) {
                ex = ex2;
            } finally {
                if (null != ex) {
                    Logger.getLogger(getClass()).error(RB.getStringResource(
                            "ASW.terminateServices.ex.log"), ex);
                    WrapperManager.log(LOG_LEVEL_ERROR, ex.getLocalizedMessage());
                }
                // Set however destroy() ends, so that stop() does not wait forever.
                synchronized(SYNC_OBJECT) {
                    _isStopped = true;
                    SYNC_OBJECT.notifyAll();
                }
            }
        }

        private void waitForStop() {
            try {
                while (true) {
                    synchronized(SYNC_OBJECT_STOP) {
                        // The flag is tested under the lock before waiting, so a stop() that ran
                        // before this thread arrived is not missed. The loop also absorbs spurious
                        // wakeups.
                        if (_isStopping) {
                            break;
                        } else {
                            SYNC_OBJECT_STOP.wait();
                        }
                    }
                }
            } catch (InterruptedException e) {
                // ignore and return
            }
        }

        /**
         * This may run before the deploy thread reaches waitForStop(). The flag persists, so that
         * wait then returns at once.
         */
        public void stop() {
            synchronized(SYNC_OBJECT_STOP) {
                _isStopping = true;
                SYNC_OBJECT_STOP.notifyAll();
            }
        }

        public final boolean isStopped() {
            boolean isStopped = false;
            synchronized(SYNC_OBJECT) {
                isStopped = _isStopped;
            }
            return isStopped;
        }

        public final boolean isStarted() {
            boolean isStarted = false;
            synchronized(SYNC_OBJECT) {
                isStarted = _isStarted;
            }
            return isStarted;
        }
    }
}
