package com.ralnoro.iom.orb;

import com.ralnoro.security.BaseSecuritySupport;

import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.WeakHashMap;

/**
 * Implementation of thread pool
 */
public class ThreadPool {

  private ThreadPoolImpl _impl;
  private String _threadNameBase; 
  private static final String DEFAULT_THREAD_NAME_BASE = "ThreadPool ";
   

  /**
   * Constructs a thread pool with threads labeled "ThreadPool N", where N is an ascending integer.
   */
  public ThreadPool() {
    this(DEFAULT_THREAD_NAME_BASE);
  }

  
  /**
   * Constructs a thread pool with threads labeled
   * "<code>threadNameBase</code>N" where N is an ascending number. For
   * example, if <code>threadNameBase</code> is "Worker ", then threads will be
   * named "Worker 1", "Worker 2", etc.
   */
  public ThreadPool(String threadNameBase) {
    
    if ((threadNameBase == null) || (threadNameBase.length() == 0)) {
      threadNameBase = DEFAULT_THREAD_NAME_BASE;
    }
    
    _threadNameBase = threadNameBase;
  }

  
  /**
   * Reuses an idle daemon worker when one is available and otherwise starts a new daemon thread.
   * After term() this throws IllegalStateException.
   */
  public void executeDaemon(WorkInterface work) throws WorkException {
    getImpl().executeAsynchronously(work);
  }

  
  /**
   * Always starts a new non-daemon thread, which ends once its single work item completes and is
   * never returned to the idle stack.
   */
  public void executeStandard(WorkInterface work) throws WorkException {
    getImpl().executeStandard(work);
  }

  
   /**
   * Terminates work submitted to this pool.
   */
  public void term() {
    // This builds the implementation even if no work was ever submitted, then terminates it.
    getImpl().term();
  }
  
  
  /*
   * Lazy construction of the pool implementation.
   */
  private synchronized ThreadPoolImpl getImpl() {
    if (_impl == null) {
      _impl =  new  ThreadPoolImpl(_threadNameBase);
    }
    
    return _impl;
  }
  
  
  /**
   * Terminates only an implementation that was actually built; a pool that never ran work has
   * nothing to stop.
   */
  protected void finalize() throws Throwable {
    try { 
      if (_impl != null) {
        _impl.term();
      }
      
    } finally {
      super.finalize();
    }
  }

  
  /*
   * The actual pool: keeps a stack of idle daemon worker threads for reuse,
   * creates new workers when none is idle, and periodically shrinks the idle
   * stack based on how many workers were busy during the last period.
   */
  private static class ThreadPoolImpl {

    private String _threadNameBase;
    private int _numBusy;
    /**
     * Static, so every pool shares it. Thread numbers ascend across all pools, not per pool.
     */
    private static int _nextThreadNumber = 1;

    
    /*
     * Idle worker threads waiting for the next work item. When a daemon work
     * item is submitted, an idle worker is taken from here; if none is
     * available, a new one is created.
     */
    private Stack _idle;

    // Periodic shrinking of the idle stack
    private long _nextShrinkCheckTime;
    /**
     * Replaced by the current busy count at each shrink check, and used to size the idle stack at
     * the next check.
     */
    private int _maxBusyThisPeriod;
    
    // Limits on the number of cached threads. The idle stack is shrunk to a
    // fraction of the maximum busy count of the most recent interval.
    private static final int    MAX_IDLE = 30;
    /**
     * With a peak of 10 busy workers, 5 idle workers are kept. With a peak of 3, 3 * .5 = 1.5 is
     * raised to 2. The idle stack never holds more than MAX_IDLE (30).
     */
    private static final int    MIN_SIZE_TO_SHRINK_TO = 2;
    private static final long   SHRINK_CHECK_INTERVAL_MSEC = 300000L; // 5 minutes
    private static final float  PERCENTAGE_SHRINK_FROM_MAX_BUSY = .5f;
    
    // flag that term has been called
    private boolean _terminated;
    
    /**
     * Used as a weak set: keys are work items and values are always null. An entry disappears once
     * nothing else references the item. Resubmitting an equal item keeps a single entry.
     */
    private Map _workMap;
    
    
    private ThreadPoolImpl(String threadNameBase) {
          
      _threadNameBase = threadNameBase;
      _idle = new Stack();
      _workMap = new WeakHashMap(8);
      
      // The first shrink check can happen no earlier than five minutes after construction.
      _nextShrinkCheckTime = now() + SHRINK_CHECK_INTERVAL_MSEC;
        
    }
    
    
    /**
     * Submit a work item for which a specific thread does not need 
     * to be known.
     */
    private void executeAsynchronously(WorkInterface work) {
        
      // Keep a reference to clients even while they're in use. The references are stored
      // in a weak hash map, so forgotten clients are garbage collected.
      addWork(work);
        
      assignWorkToWorker(work);
 
      maybeShrinkIdlePool();
    }
    

    private void executeStandard(WorkInterface work) {
        
      // Keep a reference to clients even while they're in use. The references are stored
      // in a weak hash map, so forgotten clients are garbage collected.
      addWork(work);
        
      createNewWorker(work, false);
      
      maybeShrinkIdlePool();            
    }
    
    
      /**
       * Flags all of the idle threads to stop and then releases the outstanding work.
       * Threads that are currently running terminate after completing their current work item.
       */
      private void term() {
          
        synchronized (_idle) {
            
          // Set under the _idle lock, the same lock assignWorkToWorker and readyForNewAssignment
          // check it under. After this, no worker is handed out or pushed back.
          _terminated = true;
          
          while(! _idle.isEmpty()) {
            WorkerThread worker = (WorkerThread)_idle.pop();
            worker.terminateWhenCurrentWorkCompletes();
          }
        }
        
        // Items still running are in the map until their run() returns, so they also receive
        // release() here.
        releaseWork();
      }

      
      /**
       * Add work to the work map.  The work map contains a reference to every work item currently in 
       * the system until such time as the work is completed or the client is garbage collected.
       * This is so that release() calls can be delivered reliably.
       */
      private void addWork(WorkInterface work) {
          
        synchronized (_workMap) {
          _workMap.put(work, null);
        }
      }


      /**
       * Calls release() on all the outstanding work items.
       */
      private void releaseWork()  {
          
        // Each release() runs while _workMap is locked, so addWork and removeWork on other threads
        // wait until every release finishes.
        synchronized (_workMap) {
          
          if (_workMap.isEmpty()) {
              
            return;
          }
          
          for (Iterator i = _workMap.keySet().iterator();i.hasNext();) {
            WorkInterface work = (WorkInterface)i.next();
            work.release();                
          }          
          
          // Cleared after releasing, so a second term() does not release the same items again.
          _workMap.clear();
        }
      }
        

      private void assignWorkToWorker(WorkInterface workItem) {
        
        synchronized (_idle) {
          
          if (_terminated) {
            throw new IllegalStateException();
          }
          
          _numBusy++;
          if (_numBusy > _maxBusyThisPeriod) {
            _maxBusyThisPeriod = _numBusy;
          }
          
          while (! _idle.empty()) {
            
            // Stack order means the most recently idled worker is reused first.
            WorkerThread worker = (WorkerThread)_idle.pop();
            
            // either use this idle thread...
            synchronized (worker.getLock()) {
              // A worker that started dying, for example after an interrupt with no work, is
              // dropped from the stack and the next one is tried.
              if (worker.isDying()) {
                continue;
              }
              
              // queue this work item for execution
              worker.executeAsynchronously(workItem);
            }
            return;
          }
       }
        
       // ...or create a new daemon worker
       createNewWorker(workItem, true);
    }
    
    
    public String toString() {

      StringBuffer buffer = new StringBuffer(100);
            
      buffer.append("ThreadPool: ").append(" num active workers (").append(_numBusy)
            .append("), max active workers this period(").append(_maxBusyThisPeriod)
            .append("), num idle workers (").append(_idle.size()).append(")");

      return buffer.toString();         
    }

    
    /**
     * Returns a worker that finished its work to the idle stack, or terminates it
     * if the stack is full or the pool has been terminated.
     */
    void readyForNewAssignment(WorkerThread worker) {
        
      synchronized(_idle) {
        // A pushed worker already has its _currentWork set to null, so on the stack it just waits
        // in waitForNewWork.
        if ((_idle.size() < MAX_IDLE) && (! _terminated))
        {
           _idle.push(worker);                
        } else {
          worker.terminateWhenCurrentWorkCompletes();
        }

        // since this worker is not doing anything, it's not considered busy anymore
        _numBusy--;
      }

      // Shrink outside the lock.
      maybeShrinkIdlePool();
    }

      /**
       * Informs the ThreadPool that the work specified in the method's argument
       * should be removed from the set of pending work items.  This instructs the
       * ThreadPool that this item will not have its release() method called on
       * termination.
       */
      void removeWork(WorkInterface work) {
          
        synchronized (_workMap) {
          _workMap.remove(work);
        }    
      }

    private void createNewWorker(WorkInterface workItem, boolean isDaemon) {
        
      // With base "Worker " and counter 7, the name is "Worker 7".
      String name = _threadNameBase + (_nextThreadNumber++);
        
      // The worker starts with its item already set, so its first waitForNewWork returns at once.
      WorkerThread worker = new WorkerThread(this, workItem);
      BaseSecuritySupport  securitySupport = BaseSecuritySupport.securitySupport;
      final Thread newThread = securitySupport.createThread(worker);      

      final String name_ = name;
      final boolean isDaemon_ = isDaemon;
      PrivilegedAction action = new PrivilegedAction() {
         public Object run() {
           // setDaemon must run before start(); on a started thread it throws
           // IllegalThreadStateException.
           newThread.setDaemon(isDaemon_);
           newThread.setName(name_);
           return null;
         }
      };
          
      securitySupport.doThreadPrivileged(action);
          
      // Start the worker thread.
      newThread.start();
    }
    
    
    private static long now() {
      return System.currentTimeMillis();
    }

    /**
     * Runs at most once per five-minute interval. Surplus idle workers are popped under the lock
     * and told to die outside it. Any RuntimeException is swallowed so that a failed shrink never
     * fails the submit or return that triggered it.
     */
    private void maybeShrinkIdlePool() {
        
      try {
        if (now() > _nextShrinkCheckTime) {
        
          List idleToShutDown = null;
          synchronized (_idle) {
            _nextShrinkCheckTime = now() + SHRINK_CHECK_INTERVAL_MSEC;
              
            int totalThreads = _idle.size();
            int maxDesiredThreads = (int)Math.max(MIN_SIZE_TO_SHRINK_TO, 
                                                  _maxBusyThisPeriod * PERCENTAGE_SHRINK_FROM_MAX_BUSY);
            // With 12 idle workers and a target of 5, 7 workers are popped.
            for (int numToDestroy = totalThreads - maxDesiredThreads;
                 numToDestroy > 0; numToDestroy--)
            {
              // Just lay claim to it here; the workers are terminated outside the lock.
              if (idleToShutDown == null) {
                idleToShutDown = new ArrayList();
              }
              WorkerThread worker = (WorkerThread)_idle.pop();
              idleToShutDown.add(worker);                
            }

            // Starts the next period's peak from the current busy count.
            _maxBusyThisPeriod = _numBusy;
          }
          
          if (idleToShutDown != null) {
            Iterator idleIter = idleToShutDown.iterator();
            while (idleIter.hasNext()) {
              WorkerThread thrd = (WorkerThread)idleIter.next();
              thrd.terminateWhenCurrentWorkCompletes();                
            }
          }
        }
      } catch (RuntimeException e) {};
    }
        
  } // end ThreadPoolImpl
    

  /* 
   * Worker thread for work items.
   * A daemon worker returns itself to the pool after completing its work
   * and may be reused for another work item. A standard (non-daemon) worker
   * terminates after completing its work.
   */
  private static class WorkerThread implements Runnable {
        
    /**
     * Guards _currentWork and _dying; notifyAll on it wakes a worker blocked in waitForNewWork.
     */
    private Object _lock = new Object();
    private WorkInterface _currentWork;
    private ThreadPoolImpl _myPool;
    
    private boolean _dying;

    
    private WorkerThread(ThreadPoolImpl pool, WorkInterface workItem) {
            
      _myPool = pool;
      _currentWork = workItem;
    }
        
        
    private void executeAsynchronously(WorkInterface workItem) {
      
      synchronized (_lock) {
        _currentWork = workItem;
        _lock.notifyAll();
      }
    }
        
        
    private void waitForNewWork() {
            
      synchronized (_lock) {
        try {

          // The loop re-checks both fields, so a spurious wakeup goes back to waiting.
          while ((_currentWork == null) && (! _dying)) {
            _lock.wait();
          }
        } catch (InterruptedException ie) {
      
        } finally {
          // If we're being woken with no work, we must be dying
          if (_currentWork == null) {
            // Reached after an interrupt with no work, which makes the thread exit.
            _dying = true;
          }
        }
      }
    }
        
        
    private void doCurrentWorkNow() {
        
      if (_currentWork == null) {
        return;
      }
            
      try {
        // Throwable is caught, Errors included. The failure is reported to System.err and the
        // worker carries on.
        _currentWork.run();
            
      } catch (Throwable t) {
        // Report any failure of the client's run() and carry on, so the
        // work is still removed and the worker is handled below.
        StringBuffer b = new StringBuffer(200);
        b.append("**\n** client of THREAD POOL threw unexpected exception\n")
            .append("** (work item.toString(): ");
        try {
          b.append(_currentWork.getClass()).append(" - ").append(_currentWork).append(")");
        } catch (RuntimeException re) {
          b.append("--worker toString() threw exception too [").append(re).append("]");
        }
        System.err.println(b);
        t.printStackTrace();
      }
            
      synchronized (_lock) {
            
        // The item is removed before clearing, so a later term() does not call release() on
        // completed work.
        _myPool.removeWork(_currentWork);
        _currentWork = null;   
        _lock.notifyAll();
      }
          
      // A daemon worker returns to the pool for reuse;
      // a standard worker terminates.
      if (Thread.currentThread().isDaemon()) {
        _myPool.readyForNewAssignment(this);
      } else {
        // The next waitForNewWork sees no work and _dying set, so run() returns.
        terminateWhenCurrentWorkCompletes();
      }
    }
        
        
    /**
     * Runs the body of the thread that waits for work items to do.
     */
    public void run() {
            
      while (true) {
            
        /*
         * Work / shutdown of this worker thread are indicated 
         * as follows:
         *  1] work given: _currentWork != null,_dying=false => work.run()
         *  2] no work: _currentWork=null,_dying=false => waits for work
         *  ==============================================================
         *  3] terminate thread: _currentWork=null, _dying=true
         */
        waitForNewWork();
              
        if (_currentWork == null) {
          // In this case, we're shutting down
          return;
        } else {
          doCurrentWorkNow();
        }
      }
    }
        
    /**
     * Instructs this thread to die after completing any work it currently has.
     * If it is not presently working on any work item, it dies immediately.
     */
    void terminateWhenCurrentWorkCompletes() {
            
      synchronized (_lock) {
        _dying = true;
        // Wakes a waiting worker so it exits now. A running worker exits after its current item.
        _lock.notifyAll();
      }
    }
    
        
    boolean isDying() {
      return _dying;
    }
    

    Object getLock() {
      return _lock;
    }
    
  } // end WorkerThread
    
  
}
