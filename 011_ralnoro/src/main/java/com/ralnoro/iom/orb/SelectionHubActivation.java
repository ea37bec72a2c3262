package com.ralnoro.iom.orb;

/**
 * <code>SelectionHubActivation</code> represents an active
 * <code>SelectionHubKey</code> that can be registered with a
 * channel-specific <code>Selector</code>.  <code>SelectionHubActivation</code>
 * objects are created using a {@link SelectionHub} registration method that accepts
 * a <code>SelectableChannel</code>, an <code>int</code> mask
 * representing the operation interestOps set
 * for the channel, and a {@link SelectionHandlerInterface} implementation
 * that will be used to handle selected events.
 *
 */
public class SelectionHubActivation
{
   private SelectionHub.Spoke spoke;
   private SelectionHubKey key;
   private ThreadPool threadPool;
   private boolean deactivated;
   /*
    * Constructs a new SelectionHubActivation instance.
    */
   protected SelectionHubActivation
   (
      SelectionHub.Spoke spoke,
      SelectionHubKey key,
      ThreadPool threadPool
   )
   {
      // Only a spoke creates activations, when it applies a pending activation for the key.
      this.spoke = spoke;
      this.key = key;
      this.threadPool = threadPool;
   }
   /**
    * Registers the channel associated with this activation
    * with the <code>Selector</code> used by the <code>SelectionHub</code>
    * to which this activation is attached.
    * 
    * @throws IllegalStateException If this activation has been deactivated.
    */
   public synchronized void register()
   {
      // Locks are taken in this order: this activation, then the spoke, then the key.
      checkState();
      this.spoke.register(this);
   }
   /**
    * Updates the channel interestOps setting.
    * 
    * @param interestOps An <code>int</code> bit mask
    * representing the new channel interestOps set.
    * 
    * @throws IllegalStateException If this activation has been deactivated.
    */
   public synchronized void updateInterestOps(int interestOps)
   {
      checkState();
      this.spoke.update(this,interestOps);
   }
   /**
    * Routes a <code>WorkInterface</code> implementation to the
    * thread pool to execute a <code>run</code>
    * method.
    * 
    * @param w A <code>WorkInterface</code> object.
    * 
    * @throws WorkException If the thread pool signals an exception.
    * @throws IllegalStateException If this activation has been deactivated.
    */
   public synchronized void executeWork(WorkInterface w)
   throws WorkException
   {
      checkState();
      // The work runs on the pool the spoke held when this activation was created.
      this.threadPool.executeDaemon(w);
   }
   /**
    * Deactivates this activation.
    */
   public synchronized void deactivate()
   {
      // A second call does nothing. The flag is set only after the spoke has been asked to
      // deactivate.
      if(this.deactivated) return;
      this.spoke.deactivate(this);
      this.deactivated = true;
   }
   /**
    * Returns a reference to the <code>SelectionHubKey</code> upon which this
    * activation is based.
    * 
    * @return A reference to the <code>SelectionHubKey</code> upon which this
    * activation is based.
    */
   protected SelectionHubKey getKey()
   {
      return this.key;
   }
   private void checkState()
   {
      // After deactivate, register, updateInterestOps and executeWork all fail this way.
      if(this.deactivated) throw new IllegalStateException();
   }
}
