package com.ralnoro.iom.orb;

import java.io.IOException;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;

/**
 * <code>SelectionHubKey</code> represents the attachment between a
 * <code>SelectableChannel</code> and an event-handling
 * {@link SelectionHandlerInterface} that participates in the <code>Selector</code>
 * event-delivery mechanism.  The <code>SelectionHub</code> class delivers
 * instances of this class to the <code>handleSelection</code> method of a
 * <code>SelectionHandlerInterface</code> implementation.
 *  
 * @see SelectionHandlerInterface
 * 
 */
public class SelectionHubKey
{
   /**
    * Public accessors work only on the spoke thread while it is dispatching this key to the
    * handler; at any other time checkThread throws SecurityException. Those that use delegate also
    * need a registered key, since delegate is null before registration and after cancel.
    */
   private SelectableChannel channel;
   private int interestOps;
   private SelectionHandlerInterface handler;
   private ThreadPool threadPool;
   private Thread spokeThread;
   private SelectionHubActivation activation;
   private SelectionKey delegate;
   private IOException registrationException;
   private int restarts;
   /*
    * Constructs a new SelectionHubKey instance.
    */
   protected SelectionHubKey
   (
      SelectionHub hub,
      SelectableChannel channel,
      int interestOps,
      SelectionHandlerInterface handler
   )
   {
      this.channel = channel;
      this.interestOps = interestOps;
      this.handler = handler;
      // The pool is fetched once here. Holding it keeps the hub's weakly held pool alive as long
      // as this key lives.
      this.threadPool = hub.getThreadPool();
   }
   /**
    * Cancels the registration of this key's channel with the
    * <code>Selector</code> associated with it.
    * 
    * @throws SecurityException If an attempt is made to cancel
    * this key from a thread other than the thread to which it is bound.
    */
   public void cancel()
   {
      checkThread();
      synchronized(this)
      {
         // With delegate null, later interest updates queued on the spoke skip this key.
         this.delegate.cancel();
         this.delegate = null;
      }
   }
   /**
    * Returns a reference to this key's <code>SelectableChannel</code>.  This method
    * will continue to return a reference to this key's <code>SelectableChannel</code>
    * after it is cancelled.
    * 
    * @return A reference to this key's <code>SelectableChannel</code>.
    * 
    * @throws SecurityException If an attempt is made to retrieve
    * this key from a thread other than the thread to which it is bound.
    */
   public SelectableChannel channel()
   {
      checkThread();
      return this.channel;
   }
   /**
    * Returns this key's interestOps operations set mask.
    * 
    * @return This key's interestOps operations set mask.
    * 
    * @throws SecurityException If an attempt is made to retrieve
    * this key from a thread other than the thread to which it is bound.
    */
   public int interestOps()
   {
      checkThread();
      // Reads the selector's mask, not the stored interestOps field.
      return this.delegate.interestOps();
   }
   /**
    * Updates this key's interestOps operations set mask.
    * 
    * @param interestOps This key's interestOps operations set mask.
    * 
    * @throws SecurityException If an attempt is made to update
    * this key from a thread other than the thread to which it is bound.
    */
   public void interestOps(int interestOps)
   {
      checkThread();
      synchronized(this)
      {
         // Stored too, so a later registration uses the new mask.
         this.interestOps = interestOps;
         this.delegate.interestOps(interestOps);
      }
   }
   /**
    * Tests whether this key's channel is ready for accepting a new socket connection.
    * 
    * @return <code>true</code> if this key's channel is ready for accepting a new
    * socket connection.
    * 
    * @throws SecurityException If an attempt is made to retrieve
    * this key from a thread other than the thread to which it is bound.
    */
   public boolean isAcceptable()
   {
      checkThread();
      return this.delegate.isAcceptable();
   }
   /**
    * Tests whether this key's channel is ready to finish a connection.
    * 
    * @return <code>true</code> if this key's channel is ready to finish a connection.
    * 
    * @throws SecurityException If an attempt is made to retrieve
    * this key from a thread other than the thread to which it is bound.
    */
   public boolean isConnectable()
   {
      checkThread();
      return this.delegate.isConnectable();
   }
   /**
    * Tests whether this key's channel is ready for reading.
    * 
    * @return <code>true</code> if this key's channel is ready for reading.
    * 
    * @throws SecurityException If an attempt is made to retrieve
    * this key from a thread other than the thread to which it is bound.
    */
   public boolean isReadable()
   {
      checkThread();
      return this.delegate.isReadable();
   }
   /**
    * Tests whether this key's channel is ready for writing.
    * 
    * @return <code>true</code> if this key's channel is ready for writing.
    * 
    * @throws SecurityException If an attempt is made to retrieve
    * this key from a thread other than the thread to which it is bound.
    */
   public boolean isWritable()
   {
      checkThread();
      return this.delegate.isWritable();
   }
   /**
    * Tests whether or not this <code>SelectionHubKey</code> is valid.
    * 
    * @return <code>true</code> if, and only if, this <code>SelectionHubKey</code> is valid.
    * 
    * @throws SecurityException If an attempt is made to retrieve
    * this key from a thread other than the thread to which it is bound.
    */
   public boolean isValid()
   {
      checkThread();
      return this.delegate.isValid();
   }
   /**
    * Executes a <code>WorkInterface</code> object.
    * 
    * @param w A <code>WorkInterface</code> object.
    * 
    * @throws WorkException If the <code>WorkInterface</code> cannot be executed.
    */
   public void executeDaemon(WorkInterface w)
   throws WorkException
   {
      checkThread();
      // The work runs on the pool captured at construction, and this is allowed only during
      // dispatch.
      this.threadPool.executeDaemon(w);
   }
   /**
    * Returns this key's <code>SelectableChannel</code>.
    * 
    * @return This key's <code>SelectableChannel</code>.
    */
   protected SelectableChannel getChannel()
   {
      return this.channel;
   }
   /**
    * Returns this key's interestOps operations set mask.
    * 
    * @return This key's interestOps operations set mask.
    */
   protected int getInterestOps()
   {
      return this.interestOps;
   }
   /**
    * Sets this key's interestOps operations set mask.
    * 
    * @param interestOps This key's interestOps operations set mask.
    */
   protected void setInterestOps(int interestOps)
   {
      this.interestOps = interestOps;
   }
   /**
    * Returns this key's <code>SelectionHandlerInterface</code>.
    * 
    * @return This key's <code>SelectionHandlerInterface</code>.
    */
   protected SelectionHandlerInterface getHandler()
   {
      return this.handler;
   }
   /**
    * Sets this key's spoke thread.
    * 
    * @param t The spoke thread to set.
    */
   protected void setSpokeThread(Thread t)
   {
      // The spoke sets this just before handleSelection and clears it right after; checkThread
      // depends on it.
      this.spokeThread = t;
   }
   /**
    * Returns this key's activation.
    * 
    * @return This key's activation.
    */
   protected SelectionHubActivation getActivation()
   {
      return this.activation;
   }
   /**
    * Sets this key's activation.
    * 
    * @param a The activation to set.
    */
   protected void setActivation(SelectionHubActivation a)
   {
      this.activation = a;
   }
   /**
    * Returns this key's <code>SelectionKey</code>.
    * 
    * @return This key's <code>SelectionKey</code>.
    */
   protected SelectionKey getDelegate()
   {
      return this.delegate;
   }
   /**
    * Sets this key's <code>SelectionKey</code>.
    * 
    * @param k This key's <code>SelectionKey</code>.
    */
   protected void setDelegate(SelectionKey k)
   {
      this.delegate = k;
   }
   /**
    * Returns this key's registration failure.
    * 
    * @return This key's registration failure.
    */
   protected IOException getRegistrationException()
   {
      return this.registrationException;
   }
   /**
    * Sets this key's registration failure.
    * 
    * @param ioex This key's registration failure.
    */
   protected void setRegistrationException(IOException ioex)
   {
      this.registrationException = ioex;
   }
   /**
    * Returns this key's restart count.
    * 
    * @return This key's restart count.
    */
   protected int getRestarts()
   {
      return this.restarts;
   }
   /**
    * Increments this key's restart count.
    */
   protected void addRestart()
   {
      // The spoke counts restarts when it shuts down, and activate consumes them, both under this
      // key's lock.
      this.restarts++;
   }
   /**
    * Decrements this key's restart count.
    */
   protected void removeRestart()
   {
      this.restarts--;
   }
   private void checkThread()
   {
      // A null spokeThread never equals the current thread, so outside dispatch this always
      // throws.
      if(!Thread.currentThread().equals(this.spokeThread))
      {
         throw new SecurityException();
      }
   }
}
