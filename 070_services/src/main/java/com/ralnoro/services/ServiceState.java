package com.ralnoro.services;

import com.ralnoro.text.Message;

import java.io.Serializable;
import java.util.MissingResourceException;

/**
 * This class is specified to enable change subscribers to to be notified when
 * the state of a service changes. For example, when properties are changed,
 * data sources are added or removed, or security priveleges are updated. To
 * enable a consistent way for services to determine the state of another
 * service, this class is used to model the state of the service. The state
 * of a service can be one of three states: <code>SERVICE_STATE_UNINITIALIZED</code>,
 * <code>SERVICE_STATE_INITIALIZED</code>, or <code>SERVICE_STATE_DEACTIVATED</code>.
 *
 * <p>When a service is created it is in the <code>SERVICE_STATE_UNINITIALIZED</code>
 * state. When a service transitions to the <code>SERVICE_STATE_INITIALIZED</code>,
 * it is available for normal processing. When a service is in the
 * <code>SERVICE_STATE_INITIALIZED</code> state, the service can transition into
 * and out of the state multiple times. For example, when a services's metadata
 * or security privileges are changed/updated, the service can transition
 * through the <code>SERVICE_STATE_DEACTIVATED</code> state before transitioning
 * back into the <code>SERVICE_STATE_INITIALIZED</code> state.</p>
 *
 * <p>The primary goal when using this class to model the state of a service
 * is to enable listeners/subscribers to be notified of state changes and then
 * react using internal services to prevent users from accessing a service that
 * is not 100% up-to-date.</p>
 *
 *@see Service
 */
public class ServiceState implements Serializable
{
   /**
    * Kept fixed so serialized states stay readable across VMs.
    */
   private static final long serialVersionUID = -2164634773505166526L;
   /**
    * An state indicating a service is uninitialized and cannot be used until
    * transitioning to the <code>SERVICE_STATE_INITIALIZED</code> state.
    */
   public static final short SERVICE_STATE_UNINITIALIZED = 0;
   /**
    * An state indicating a service is initialized and available for normal
    * operations.
    */
   public static final short SERVICE_STATE_INITIALIZED = 1;
   /**
    * An state indicating a service is in a deactivated state, which could be due
    * to any number of factors, such as metadata synchronization, viewing data
    * source definitions, or a name server reconfiguration.
    */
   public static final short SERVICE_STATE_DEACTIVATED = 2;
   /**
    * The current service state.
    */
   private short _serviceState = SERVICE_STATE_UNINITIALIZED;

   /**
    * Constructs this state model with a service state of
    * <code>SERVICE_STATE_UNINITIALIZED</code>.
    */
   public ServiceState()
   {
   }

   /**
    * Constructs this state model with the specified service state.
    *
    * @param serviceState Service state - must be
    * <code>SERVICE_STATE_UNINITIALIZED</code>,
    * <code>SERVICE_STATE_INITIALIZED</code>, or
    * <code>SERVICE_STATE_DEACTIVATED</code>.
    *
    * @throws ServiceException if the specified serviceState is invalid.
    */
   public ServiceState(short serviceState) throws ServiceException
   {
      // Validated like setServiceState: only 0, 1 and 2 are accepted. Any other value throws
      // ServiceException.
      setServiceState(serviceState);
   }

   /**
    * Returns the service state.
    *
    * @return The state of the service. The state can be one of three states: <code>SERVICE_STATE_UNINITIALIZED</code>,
    * <code>SERVICE_STATE_INITIALIZED</code>, or <code>SERVICE_STATE_DEACTIVATED</code>.
    */
   public final short getServiceState()
   {
      return _serviceState;
   }

   /**
    * Updates the service state.
    *
    * @param serviceState Service state to set.
    *
    * @throws ServiceException if the specified serviceState is invalid.
    */
   public final void setServiceState(short serviceState) throws ServiceException
   {
      // Only the three defined constants are stored. Any other value throws, and the current state
      // stays unchanged.
      switch (serviceState)
      {
         case SERVICE_STATE_UNINITIALIZED:
         case SERVICE_STATE_INITIALIZED:
         case SERVICE_STATE_DEACTIVATED:
            _serviceState = serviceState;
            break;
         default:
            // Always throws. Execution never continues to the break below.
            handleInvalidServiceState(serviceState);
            break;
      }
   }

   /**
    * Determines if the service state is <code>SERVICE_STATE_UNINITIALIZED</code>
    *
    * @param serviceState Service state.
    *
    * @return <code>True</code> when the service state is
    * <code>SERVICE_STATE_UNINITIALIZED</code>. For similar service state
    * methods see: {@link #isStateInitialized(short)} and
    * {@link #isStateDeactivated(short)}.
    */
   public static final boolean isStateUninitialized(short serviceState)
   {
      // The static helpers compare raw short values, so results of getServiceState can be tested
      // without building a ServiceState.
      final boolean is = (SERVICE_STATE_UNINITIALIZED == serviceState);

      return is;
   }

   /**
    * Determines if the service state is <code>SERVICE_STATE_INITIALIZED</code>
    *
    * @param serviceState Service state.
    *
    * @return <code>True</code> when the service state is
    * <code>SERVICE_STATE_INITIALIZED</code>. For similar service state
    * methods see: {@link #isStateUninitialized(short)} and
    * {@link #isStateDeactivated(short)}.
    */
   public static final boolean isStateInitialized(short serviceState)
   {
      final boolean is = (SERVICE_STATE_INITIALIZED == serviceState);

      return is;
   }

   /**
    * Determines if the service state is <code>SERVICE_STATE_DEACTIVATED</code>
    *
    * @param serviceState Service state.
    *
    * @return <code>True</code> when the service state is
    * <code>SERVICE_STATE_DEACTIVATED</code>. For similar service state
    * methods see: {@link #isStateUninitialized(short)} and
    * {@link #isStateInitialized(short)}.
    */
   public static final boolean isStateDeactivated(short serviceState)
   {
      final boolean is = (SERVICE_STATE_DEACTIVATED == serviceState);

      return is;
   }

   /**
    * Handle a service state that is not one of the three know service states.
    *
    * @param invalidServiceState Invalid service state.
    */
   private static final void handleInvalidServiceState(short invalidServiceState)
      throws ServiceException
   {
      // Even a missing resource ends in a ServiceException, so callers deal with a single
      // exception type.
      try
      {
         // The state is boxed as a Short so it can be passed as a format argument.
         final String message = Message.format(RB.getResources(),
            "ServiceState.invalidServiceState.ex.fmt.txt",
            new Short(invalidServiceState));

         throw new ServiceException(message);
      }
      catch (MissingResourceException e)
      {
         throw new ServiceException(e, e.getLocalizedMessage());
      }
   }
}
