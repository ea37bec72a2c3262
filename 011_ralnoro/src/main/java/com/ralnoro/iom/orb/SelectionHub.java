/*
 * Spreads channel registrations over a fixed set of client spokes and a fixed set of server
 * spokes; each spoke owns one Selector and runs its select loop on a thread taken from a shared
 * thread pool. activateClient and activateServer pick a spoke in round-robin order. The spoke's
 * activate queues a SelectionHubKey, starts the loop the first time it is needed, and blocks until
 * the loop thread has created the SelectionHubActivation. Later register, update and deactivate
 * requests made from other threads are put in per-spoke sets, and the loop thread applies them
 * after the selector is woken. When the loop stops, it closes its selector, reports to the
 * remaining handlers, and makes pending activations retry.
 */
package com.ralnoro.iom.orb;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A <code>SelectionHub</code> manages event-driven I/O processing in a distributed environment.
 * 
 */
public class SelectionHub
{
   /**
    * The env value is a String parsed with Integer.parseInt into the client spoke count, and 1 is
    * used when it is absent; a non-numeric value makes the constructor throw
    * NumberFormatException.
    */
   public static final String CLIENT_THREAD_COUNT_KEY = com.ralnoro.iom.orb.SelectionHub.class.getName() + ".clientThreadCount";
   public static final String SERVER_THREAD_COUNT_KEY = com.ralnoro.iom.orb.SelectionHub.class.getName() + ".serverThreadCount";
   /**
    * If present, the env value is cast to ThreadPoolFactoryInterface, so any other type fails with
    * ClassCastException in the constructor.
    */
   public static final String THREAD_POOL_FACTORY_KEY = com.ralnoro.iom.orb.SelectionHub.class.getName() + ".threadPoolFactory";
   public static final String THREAD_NAME_BASE =  com.ralnoro.iom.orb.SelectionHub.class.getName() + " pool ";
   private static final int PURPOSE_CLIENT = 0;
   private static final int PURPOSE_SERVER = 1;
   /**
    * Created on the first call to getInstance from the system properties and kept for the life of
    * the class.
    */
   private static SelectionHub singleton;
   private Spoke[] clientSpokeArray;
   private Spoke[] serverSpokeArray;
   /**
    * Position of the next client spoke to hand out; it is read and advanced only inside the
    * synchronized selectSpoke.
    */
   private int clientRoundRobinIndex;
   private int serverRoundRobinIndex;
   private ThreadPoolFactoryInterface threadPoolFactory;
   /**
    * Held weakly, so the pool can be collected once no spoke, key or activation refers to it;
    * getThreadPool then asks the factory for a new one.
    */
   private WeakReference threadPoolRef;
   /**
    * Constructs a <code>SelectionHub</code> instance.
    * 
    * @param env Configuration properties.
    */
   public SelectionHub(final Map env)
   {
      super();
      this.threadPoolFactory = (ThreadPoolFactoryInterface)env.get(THREAD_POOL_FACTORY_KEY);
      if(this.threadPoolFactory == null)
      {
         this.threadPoolFactory = new ThreadPoolFactoryInterface()
         {
            public ThreadPool getThreadPool()
            {
               return new ThreadPool(THREAD_NAME_BASE);
            }
         };
      }
      String scount = (String)env.get(CLIENT_THREAD_COUNT_KEY);
      // For example, a property value of "4" builds four client spokes, and a missing value builds
      // one.
      int count = (scount == null) ? 1 : Integer.parseInt(scount);
      this.clientSpokeArray = new Spoke[count];
      for(int i = 0; i < count; i++) { this.clientSpokeArray[i] = new Spoke(this,PURPOSE_CLIENT,i); }
      scount = (String)env.get(SERVER_THREAD_COUNT_KEY);
      count = (scount == null) ? 1 : Integer.parseInt(scount);
      this.serverSpokeArray = new Spoke[count];
      for(int i = 0; i < count; i++) { this.serverSpokeArray[i] = new Spoke(this,PURPOSE_SERVER,i); }
   }
   /**
    * Returns a reference to the <code>SelectionHub</code> singleton.
    * 
    * @return A reference to the <code>SelectionHub</code> singleton.
    */
   public static synchronized SelectionHub getInstance()
   {
      // Only the first call reads the properties, so later changes to them have no effect on the
      // singleton.
      if(singleton == null)
      {
         // Runs under doPrivileged so the read depends on this class's permissions; if it is
         // denied, the empty map gives the default factory and one spoke of each kind.
         Map env = (Map)AccessController.doPrivileged
         (
            new PrivilegedAction()
            {
               public Object run()
               {
                  Map result = null;
                  try
                  {
                     result = System.getProperties();
                  }
                  catch(SecurityException se)
                  {
                     result = new HashMap();
                  }
                  return result;
               }
            }
         );
         singleton = new SelectionHub(env);
      }
      return singleton;
   }
   /**
    * Creates a client-side {@link SelectionHubKey} for the supplied
    * <code>SelectableChannel</code>
    * and a corresponding {@link SelectionHubActivation} for that key
    * in order to configure the service to begin processing asynchronous I/O events.
    * 
    * @param channel A <code>SelectableChannel</code> object.
    * @param interestOps A valid operations-set bit mask for the channel.
    * @param handler The handler that will receive notifications
    * for selected <code>SelectableChannel</code> events.
    * 
    * @return A {@link SelectionHubActivation} object.
    * 
    * @throws IOException If the I/O environment cannot be initialized.
    * @throws WorkException If the I/O environment cannot initialize its execution environment.
    */
   public SelectionHubActivation activateClient(SelectableChannel channel,int interestOps,SelectionHandlerInterface handler)
   throws IOException,WorkException
   {
      // A WorkException from starting the spoke's pool thread reaches the client caller unchanged.
      return selectSpoke(PURPOSE_CLIENT).activate(channel,interestOps,handler);
   }
   /**
    * Creates a server-side {@link SelectionHubKey} for the supplied
    * <code>SelectableChannel</code>
    * and a corresponding {@link SelectionHubActivation} for that key
    * in order to configure the service to begin processing asynchronous I/O events.
    * 
    * @param channel A <code>SelectableChannel</code> object.
    * @param interestOps A valid operations-set bit mask for the channel.
    * @param handler The handler that will receive notifications
    * for selected <code>SelectableChannel</code> events.
    * 
    * @return A {@link SelectionHubActivation} object.
    * 
    * @throws IOException If the I/O environment cannot be initialized.
    */
   public SelectionHubActivation activateServer(SelectableChannel channel,int interestOps,SelectionHandlerInterface handler)
   throws IOException
   {
      Spoke spoke = selectSpoke(PURPOSE_SERVER);
      try
      {
         return spoke.activate(channel,interestOps,handler);
      }
      catch(WorkException wex)
      {
         // The server variant does not declare WorkException, so a pool failure surfaces as an
         // Error.
         throw new Error(wex);
      }
   }
   /**
    * Returns a reference to the thread pool that should be
    * used to process work items.
    * 
    * @return A reference to the thread pool that should be
    * used to process work items.
    */
   protected ThreadPool getThreadPool()
   {
      // Locks the factory object rather than this, so it never contends with the synchronized
      // selectSpoke.
      synchronized(this.threadPoolFactory)
      {
         // Either the reference was never set or the pool was collected; in both cases a new pool
         // is made and remembered weakly.
         ThreadPool result = (this.threadPoolRef == null) ? null : (ThreadPool)this.threadPoolRef.get();
         if(result == null)
         {
            result = this.threadPoolFactory.getThreadPool();
            this.threadPoolRef = new WeakReference(result);
         }
         return result;
      }
   }
   private synchronized Spoke selectSpoke(int purpose)
   {
      Spoke spoke = null;
      if(purpose == PURPOSE_CLIENT)
      {
         if(this.clientSpokeArray.length == 1) spoke = this.clientSpokeArray[0];
         else
         {
            // With three spokes the indexes handed out are 0, 1, 2, 0, 1, and so on, because the
            // counter wraps to 0 on reaching the length.
            spoke = this.clientSpokeArray[this.clientRoundRobinIndex++];
            if(this.clientRoundRobinIndex >= this.clientSpokeArray.length)
            {
               this.clientRoundRobinIndex = 0;
            }
         }
      }
      else
      {
         if(this.serverSpokeArray.length == 1) spoke = this.serverSpokeArray[0];
         else
         {
            spoke = this.serverSpokeArray[this.serverRoundRobinIndex++];
            if(this.serverRoundRobinIndex >= this.serverSpokeArray.length)
            {
               this.serverRoundRobinIndex = 0;
            }
         }
      }
      return spoke;
   }
   /*
    * A Spoke refers to one thread that is processing I/O events.  A
    * SelectionHub may contain more than one Spoke.
    */
   protected static class Spoke implements WorkInterface
   {
      protected Spoke(SelectionHub h,int purpose,int addr)
      {
         super();
         this.hub = h;
         this.purpose = purpose;
         this.activateSet = new HashSet();
         this.deactivateSet = new HashSet();
         this.registerSet = new HashSet();
         this.updateSet = new HashSet();
      }
      /**
       * Each pass selects, then applies activation changes and decides on shutdown under the spoke
       * lock, then dispatches ready keys outside the lock so other threads can queue requests
       * while handlers run.
       */
      public void run()
      {
         this.spokeThread = Thread.currentThread();
         Map  activeMap  = new WeakHashMap();
         // Stored per thread so that an activate call made from a handler on this same thread can
         // reach this loop's map directly.
         this.localActiveMap.set(activeMap);
         for(;;)
         {
            IOException jam = null;
            int count = 0;
            // Once released, the select is skipped so the pass goes straight to shutdown;
            // otherwise select returns early whenever another method calls wakeup.
            if(!this.released) { try { count = this.selector.select(); } catch(IOException ioe) { jam = ioe; } }
            boolean termFlag;
            synchronized(this)
            {
               termFlag = Thread.currentThread().isInterrupted() || this.released;
               // New activations are not applied when the loop is ending; they stay in activateSet
               // so restartOperations can make their waiters retry.
               if(jam == null && !termFlag)
               {
                  changeActivationStatus(this.activateSet,activeMap,true);
               }
               // Deactivations are applied even on shutdown, so those keys are left out of the
               // handleException notices below.
               changeActivationStatus(this.deactivateSet,activeMap,false);
               // A spoke with no active keys also stops; the next activate sees a null selector
               // and starts a fresh loop.
               if(jam != null || activeMap.isEmpty() || termFlag)
               {
                  try
                  {
                     this.selector.close();
                  }
                  catch(IOException ignore)
                  {
                  }
                  this.selector = null;
                  this.spokeThread = null;
                  this.threadPool = null;
                  // Null unless select failed; once it is set, every later activate on this spoke
                  // rethrows it.
                  this.fatalException = jam;
                  if(!activeMap.isEmpty())
                  {
                     Iterator keyIter = activeMap.keySet().iterator();
                     while(keyIter.hasNext())
                     {
                        SelectionHubKey key = (SelectionHubKey)keyIter.next();
                        SelectionHandlerInterface h = key.getHandler();
                        try
                        {
                           // jam is null when the stop was caused by release, interruption or an
                           // empty map, so handlers must accept a null exception.
                           h.handleException(key,jam);
                        }
                        catch(Throwable e)
                        {
                        }
                     }
                     activeMap.clear();
                  }
                  // Each waiting activate sees a restart count above zero and retries, which then
                  // throws or starts a new loop.
                  restartOperations(this.activateSet);
                  // Pending registrations and updates are dropped because their selector is now
                  // closed.
                  this.registerSet.clear();
                  this.updateSet.clear();
                  return;
               }
               doOperations(this.registerSet,true);
               doOperations(this.updateSet,false);
            }
            // A count of zero is what a wakeup with no ready channels produces.
            if(count == 0) continue;
            Set sks =  this.selector.selectedKeys();
            Iterator iter = sks.iterator();
            while(iter.hasNext())
            {
               SelectionKey sk = (SelectionKey)iter.next();
               SelectionHubKey key = (SelectionHubKey)sk.attachment();
               SelectionHandlerInterface h = key.getHandler();
               // Binds the key to this thread so the handler's calls on it pass checkThread;
               // resetting it afterwards makes the same calls throw SecurityException from any
               // other thread.
               key.setSpokeThread(this.spokeThread);
               try
               {
                  // Handler failures are swallowed so that one handler cannot end the loop for
                  // every other channel.
                  h.handleSelection(key);
               }
               catch(Throwable e)
               {
               }
               key.setSpokeThread(null);
            }
            // The Selector never removes handled keys from its selected set, so without this clear
            // they would be dispatched again on the next pass.
            sks.clear();
         }
      }
      public synchronized void release()
      {
         this.released = true;
         // Wakes a blocked select so the loop notices the flag and shuts down.
         if(this.selector != null) this.selector.wakeup();
      }
      protected SelectionHubActivation activate(SelectableChannel channel,int interestOps,SelectionHandlerInterface handler)
      throws IOException,WorkException
      {
         SelectionHubKey key = new SelectionHubKey(hub,channel,interestOps,handler);
         for(;;)
         {
            SelectionHubActivation result = null;
            synchronized(this)
            {
               if(this.fatalException != null) throw this.fatalException;
               // A released spoke never applies activations, so starting it again would only loop.
               if(this.released) throw new IOException("Spoke has been released");
               if(this.selector == null) init();
               this.activateSet.add(key);
               // The loop thread cannot wait on itself, so it applies the activation at once using
               // its own map.
               if(Thread.currentThread() == this.spokeThread)
               {
                  synchronized(key)
                  {
                     Map activeMap = (Map)this.localActiveMap.get();
                     changeActivationStatus(this.activateSet,activeMap,true);
                     result = key.getActivation();
                  }
                  return result;
               }
               // Wakes the loop so it picks up the queued key on its next pass.
               this.selector.wakeup();
            }
            // Some other thread must be creating the activation.
            int restarts;
            synchronized(key)
            {
               result = key.getActivation();
               restarts = key.getRestarts();
               // Waits until the loop thread either creates the activation or flags a restart;
               // both paths call notifyAll on the key.
               while(result == null && restarts == 0)
               {
                  try
                  {
                     key.wait();
                  }
                  catch(InterruptedException ie)
                  {
                     InterruptedIOException iioex = new InterruptedIOException();
                     iioex.initCause(ie);
                     throw iioex;
                  }
                  result = key.getActivation();
                  restarts = key.getRestarts();
               }
               // Uses up one restart and goes back to the top, where the spoke is checked and, if
               // needed, started again.
               if(restarts > 0)
               {
                  key.removeRestart();
                  continue;
               }
            }
            return result;
         }
      }
      protected void register(SelectionHubActivation act)
      {
         SelectionHubKey key = act.getKey();
         synchronized(this)
         {
            synchronized(key)
            {
               // On the loop thread the channel is registered directly, since the loop cannot be
               // woken to do it.
               if(Thread.currentThread() == this.spokeThread)
               {
                  doRegister(key);
                  return;
               }
               // A key that already has a delegate is not registered twice, and a request made
               // when the loop is stopped (null selector) is dropped.
               if((key.getDelegate() == null) && this.selector != null)
               {
                  this.registerSet.add(key);
                  this.selector.wakeup();
               }
            }
         }
      }
      protected void update(SelectionHubActivation act,int newOps)
      {
         SelectionHubKey key = act.getKey();
         synchronized(this)
         {
            synchronized(key)
            {
               // The mask is stored even before registration, so a later doRegister uses the
               // newest value.
               key.setInterestOps(newOps);
               // Only registered keys are queued; for unregistered ones the stored mask is enough.
               if(key.getDelegate() != null && this.selector != null)
               {
                  this.updateSet.add(key);
                  this.selector.wakeup();
               }
            }
         }
      }
      protected void deactivate(SelectionHubActivation act)
      {
         SelectionHubKey key = act.getKey();
         synchronized(this)
         {
            synchronized(key)
            {
               // A key without an activation was never applied or was already removed, so nothing
               // is queued.
               if(key.getActivation() != null && this.selector != null)
               {
                  this.deactivateSet.add(key);
                  this.selector.wakeup();
               }
            }
         }
      }
      private void init()
      throws IOException,WorkException
      {
         // The selector must exist before the loop thread starts, because run calls select on it
         // at once.
         this.selector = Selector.open();
         this.threadPool = this.hub.getThreadPool();
         // Client spokes are started with executeDaemon and server spokes with executeStandard.
         if(this.purpose == com.ralnoro.iom.orb.SelectionHub.PURPOSE_CLIENT)
         {
            this.threadPool.executeDaemon(this);
         }
         else
         {
            this.threadPool.executeStandard(this);
         }
      }
      /**
       * Applies every queued key to the loop's map, creating or clearing each activation, then
       * empties the set.
       */
      private void changeActivationStatus(Set set,Map activeMap,boolean activate)
      {
         if(set.isEmpty()) return;
         Iterator keyIter = set.iterator();
         while(keyIter.hasNext())
         {
            SelectionHubKey key = (SelectionHubKey)keyIter.next();
            synchronized(key)
            {
               if(activate)
               {
                  activeMap.put(key,null);
                  // Each activation gets this spoke and the pool that init obtained.
                  SelectionHubActivation act = new SelectionHubActivation(this,key,this.threadPool);
                  key.setActivation(act);
               }
               else
               {
                  activeMap.remove(key);
                  key.setActivation(null);
               }
               // Wakes any thread blocked in activate waiting for this key.
               key.notifyAll();
            }
         }
         set.clear();
      }
      /**
       * Marks each queued key for a retry and wakes its waiters without creating activations.
       */
      private static void restartOperations(Set set)
      {
         if(set.isEmpty()) return;
         Iterator keyIter = set.iterator();
         while(keyIter.hasNext())
         {
            SelectionHubKey key = (SelectionHubKey)keyIter.next();
            synchronized(key)
            {
               key.addRestart();
               key.notifyAll();
            }
         }
         set.clear();
      }
      /**
       * Registers the queued keys, or copies their stored mask onto their SelectionKey, then
       * empties the set.
       */
      private void doOperations(Set set,boolean registerFlag)
      {
         if(set.isEmpty()) return;
         Iterator keyIter = set.iterator();
         while(keyIter.hasNext())
         {
            SelectionHubKey key = (SelectionHubKey)keyIter.next();
            synchronized(key)
            {
               if(registerFlag)
               {
                  doRegister(key);
                  key.notifyAll();
               }
               else
               {
                  SelectionKey sk = key.getDelegate();
                  if(sk != null)
                  {
                     // Keys that lost their delegate through cancel are skipped.
                     sk.interestOps(key.getInterestOps());
                  }
               }
            }
         }
         set.clear();
      }
      private void doRegister(SelectionHubKey key)
      {
         SelectableChannel channel = key.getChannel();
         try
         {
            int interestOps = key.getInterestOps();
            // The key is attached to the SelectionKey so run can map each ready key back to its
            // handler.
            SelectionKey delegate = channel.register(this.selector,interestOps,key);
            key.setDelegate(delegate);
         }
         catch(IOException ioex)
         {
            SelectionHandlerInterface h = key.getHandler();
            // On failure the handler is told and the delegate stays null, so a later register
            // request may be queued again.
            h.handleException(key, ioex);
         }
      }
      /**
       * Shared by all spokes, but each loop thread stores only its own map in it.
       */
      private static final ThreadLocal localActiveMap = new ThreadLocal();
      private SelectionHub hub;
      private int purpose;
      private ThreadPool threadPool;
      private Thread spokeThread;
      private boolean released;
      private Selector selector;
      private IOException fatalException;
      /**
       * This set and the three below are guarded by the spoke's lock; other threads fill them and
       * the loop thread empties them.
       */
      private Set activateSet;
      private Set deactivateSet;
      private Set registerSet;
      private Set updateSet;
   }
}
