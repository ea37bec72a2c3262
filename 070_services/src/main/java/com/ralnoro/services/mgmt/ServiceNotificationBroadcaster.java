package com.ralnoro.services.mgmt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A class that implements <code>ServiceNotificationBroadcasterInterface
 * </code> and contains the infrastructure necessary to add and remove
 * <code>{@link ServiceObserverInterface}</code> as well as alert all the
 * current observers to any changes in the containing service.
 */

public class ServiceNotificationBroadcaster
       implements ServiceNotificationBroadcasterInterface,
                  java.io.Serializable
{
    private static final long serialVersionUID = 4813220089500798364L;


    /**
     * Load the event notification list upon instantiation.
     */
    public ServiceNotificationBroadcaster()
    {
        // The synchronized wrapper makes single add and remove calls atomic.
        // notifyServiceObservers holds the list's lock while it iterates.
        _observers =
          Collections.synchronizedList(
            new ArrayList(TYPICAL_NUM_OBSERVERS));
    }


    /**
     * Adds the given <code>{@link ServiceRemoteObserverInterface}</code> to
     * this container's observer list.
     *
     * @param serviceObserver the <code>ServiceRemoteObserverInterface</code> to
     *              be added
     */
    public final void addServiceObserver(
                        ServiceRemoteObserverInterface serviceObserver)
    {
        // Null observers are ignored. The same observer may be added twice and is then notified
        // twice.
        if (serviceObserver != null && _observers != null)
            _observers.add(serviceObserver);
    }


    /**
     * Removes the given
     * <code>{@link ServiceRemoteObserverInterface}</code> from this
     * container's observer list.
     *
     * @param serviceObserver the <code>ServiceRemoteObserverInterface</code> to
     *              be removed
     */
    public final void removeServiceObserver(
                        ServiceRemoteObserverInterface serviceObserver)
    {
        // List.remove drops only the first matching entry, so an observer added twice stays
        // registered once.
        if (serviceObserver != null && _observers != null)
            _observers.remove(serviceObserver);
    }


    /**
     * Removes all of the <code>{@link ServiceRemoteObserverInterface}</code>
     * from this container's observer list.
     */
    public final void removeAllServiceObservers()
    {
        if (_observers != null) {
            // Removing the list from itself empties it.
            _observers.removeAll(_observers);
        }
    }


    /**
     * Notifies all the current observers of this service of the occurrence
     * of a notifiable event having, via the parameter
     * <code>serviceEvent</code>, a ServiceConfiguration notification type,
     * the service's managed entity id, and a descriptor of the nature of the
     * configuration change event.  Any observer whose
     * <code>handleServiceEvent</code> invocation throws an exception is
     * removed from the list.
     *
     * @param serviceEvent the immutable
     *               <code>{@link ServiceEvent}</code> object encapsulating
     *               a service's configuration change notification type and data
     */
    public final void notifyServiceObservers(ServiceEvent serviceEvent)
    {
        if (serviceEvent != null && _observers != null) {
            synchronized (_observers) {
            Iterator iter = _observers.iterator();
            Object o = null;
            while (iter.hasNext()) {
                o = iter.next();
	        // Entries that are not ServiceObserverInterface instances are skipped and never
	        // removed.
	        if (o instanceof com.ralnoro.services.mgmt.ServiceObserverInterface) {
                    // Failed observers are dropped through iter.remove(), because removing from
                    // the list during iteration would throw ConcurrentModificationException. An
                    // Error, which is not an Exception, is not caught and stops notification of
                    // the remaining observers.
                    try {
                        ((ServiceObserverInterface) o).handleServiceEvent(serviceEvent);
                    } catch (Exception e) {
                        // the observer could not be notified;
                        // remove its registration
                        iter.remove();
                    }
                }
            }
            }
    	}
    }


    // INSTANCE ATTRIBUTES *****************************************************

    /**
     * The list of <code>{@link ServiceRemoteObserverInterface}</code>s
     * that have registered to be alerted to any changes in the containing
     * service.
     */
    private List _observers;


    // CLASS ATTRIBUTES AND CONSTANTS ******************************************

    /**
     * Initial capacity of the observer list.
     */
    private static final int TYPICAL_NUM_OBSERVERS = 5;
}
