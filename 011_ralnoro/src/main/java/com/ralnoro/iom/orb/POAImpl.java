/*
 * Implements a portable object adapter that keeps a tree of named child adapters, maps object ids
 * to servants according to seven policy values, and hands out local references whose delegates
 * carry the id and servant. The constructor runs initPolicies, which fixes every policy value and
 * creates the delegate shared by the policy objects. Activation goes through activate, which tags
 * each servant with this adapter's single servant delegate, builds a GenericObject and
 * DelegateLocal pair, and stores the delegate in activeObjectMap. Per-thread request stacks kept
 * in activeRequestMap by activateRequest and deactivateRequest let servant_to_entry find the
 * servant of the current call, and let destroy wait for calls to finish. Object ids start with a
 * 4-byte prefix taken from this adapter's identity hash, so id checks compare only those leading
 * bytes.
 */
package com.ralnoro.iom.orb;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import org.omg.CORBA.BAD_INV_ORDER;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.OBJ_ADAPTER;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA._PolicyStub;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.PortableServer.AdapterActivator;
import org.omg.PortableServer.IdAssignmentPolicy;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.IdUniquenessPolicy;
import org.omg.PortableServer.IdUniquenessPolicyValue;
import org.omg.PortableServer.ImplicitActivationPolicy;
import org.omg.PortableServer.ImplicitActivationPolicyValue;
import org.omg.PortableServer.LifespanPolicy;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAManager;
import org.omg.PortableServer.POAPackage.AdapterAlreadyExists;
import org.omg.PortableServer.POAPackage.AdapterNonExistent;
import org.omg.PortableServer.POAPackage.InvalidPolicy;
import org.omg.PortableServer.POAPackage.NoServant;
import org.omg.PortableServer.POAPackage.ObjectAlreadyActive;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.ServantAlreadyActive;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongAdapter;
import org.omg.PortableServer.POAPackage.WrongPolicy;
import org.omg.PortableServer.RequestProcessingPolicy;
import org.omg.PortableServer.RequestProcessingPolicyValue;
import org.omg.PortableServer.Servant;
import org.omg.PortableServer.ServantActivator;
import org.omg.PortableServer.ServantLocator;
import org.omg.PortableServer.ServantManager;
import org.omg.PortableServer.ServantRetentionPolicy;
import org.omg.PortableServer.ServantRetentionPolicyValue;
import org.omg.PortableServer.ThreadPolicy;
import org.omg.PortableServer.ThreadPolicyValue;

public final class POAImpl extends ObjectImpl implements POA {

	private static final long serialVersionUID = 3580119130617274779L;

	/**
	 * Interface id list built lazily by getIIDs and shared by every instance.
	 */
	private static String[] _iids;

	/**
	 * Scratch buffer shared by every instance, used only inside the two static synchronized id
	 * generators so that its position is never touched concurrently.
	 */
	private static ByteBuffer idBuffer;

	private ORBBase orb;

	private String name;

	private POA parent;

	private List children;

	private AdapterActivator activator;

	private ServantManager servantManager;

	private Servant defaultServant;

	/**
	 * Set of DelegateLocal entries, searched linearly by id or by servant; it stays null unless
	 * the retention policy is RETAIN, and every shown access to it comes after a RETAIN check.
	 */
	private Set activeObjectMap;

	/**
	 * Maps each thread to a Stack of the DelegateLocal entries it is serving, with the innermost
	 * call on top; it doubles as the monitor that destroy waits on.
	 */
	private Map activeRequestMap;

	/**
	 * One delegate shared by every servant this adapter activates, so each servant reports this
	 * adapter as its POA.
	 */
	private ServantDelegateImpl servantDelegate;

	private boolean destroyed;

	/**
	 * Four big-endian bytes of this adapter's identity hash; system ids begin with it, and the
	 * SYSTEM_ID checks compare only these bytes.
	 */
	private byte[] oidPrefix;

	/**
	 * Delegate handed to every policy object that the create_*_policy factories build.
	 */
	private DelegateBase policyDelegate;

	private ThreadPolicyValue threadPolicy;

	private LifespanPolicyValue lifespanPolicy;

	private IdAssignmentPolicyValue idAssignmentPolicy;

	private IdUniquenessPolicyValue idUniquenessPolicy;

	private ServantRetentionPolicyValue servantRetentionPolicy;

	private RequestProcessingPolicyValue requestProcessingPolicy;

	private ImplicitActivationPolicyValue implicitActivationPolicy;

	/**
	 * The prefix is computed before the policies are read, and the active object map is created
	 * only once initPolicies has settled the retention value, because under NON_RETAIN it stays
	 * null.
	 */
	protected POAImpl(ORBBase orb, String name, Policy[] policies) throws InvalidPolicy {
		this.orb = orb;
		this.name = maskNull(name);

		// the oid prefix is derived from the identity of this poa
		this.oidPrefix = generateOIDPrefix(this);
		this.activeRequestMap = new HashMap();
		this.servantDelegate = new ServantDelegateImpl();
		initPolicies(policies);

		// the active object map is only needed when servants are retained
		if (this.servantRetentionPolicy == ServantRetentionPolicyValue.RETAIN) {
			this.activeObjectMap = new HashSet();
		}
	}

	/**
	 * Duplicate names are checked with find_POA over this adapter's whole subtree, not only its
	 * direct children, and without activation, so the adapter activator is never asked during
	 * creation.
	 */
	public synchronized POA create_POA(String name, POAManager manager, Policy[] policies)
			throws AdapterAlreadyExists, InvalidPolicy {
		if (manager != null) {
			throw new NO_IMPLEMENT();
		}
		if (destroyed) {
			throw new BAD_INV_ORDER(17, CompletionStatus.COMPLETED_NO);
		}
		try {
			// AdapterNonExistent from this lookup is the normal result when the name is free;
			// AdapterAlreadyExists is not caught by the handler below and reaches the caller.
			if (find_POA(name, false) != null) {
				throw new AdapterAlreadyExists();
			}
		} catch (AdapterNonExistent ex) {
			// expected
		}
		// The child is built with the parent's ORB and only afterwards linked with setParent, so
		// the_parent is null while its constructor runs.
		POAImpl adapter = new POAImpl(orb, name, policies);
		if (children == null) {
			children = new LinkedList();
		}
		children.add(adapter);
		adapter.setParent(this);
		return adapter;
	}

	/**
	 * Depth-first search: this adapter's own name is tested first, then each child's subtree in
	 * list order, returning the first match. Children report a miss by throwing, which is
	 * swallowed so that the next child is tried.
	 */
	public synchronized POA find_POA(String name, boolean activate) throws AdapterNonExistent {

		// check this poa first, then search the child poas
		if (this.name.equals(name)) {
			return this;
		}
		if (children != null) {
			for (Iterator it = children.iterator(); it.hasNext();) {
				POA poa = (POA) it.next();
				try {
					// Passing activate down lets a child's own adapter activator create the
					// missing adapter under that child.
					return poa.find_POA(name, activate);
				} catch (AdapterNonExistent ex) {
					// expected
				}
			}
		}

		// if we can't find the requested poa, let the adapter activator create it
		if (activate && activator != null) {
			// After the activator reports success, the search is repeated with activation off, so
			// a second activator call cannot happen and a failed creation ends in
			// AdapterNonExistent.
			if (activator.unknown_adapter(this, name)) {
				return find_POA(name, false);
			}
		}

		throw new AdapterNonExistent(name);
	}

	/**
	 * Waiting, when requested, happens before the destroyed flag is set, and children are
	 * destroyed recursively with the same flags while this adapter's lock is held.
	 */
	public void destroy(boolean etherealizeObjects, boolean waitForCompletion) {

		// the etherealize isn't implemented
		if (etherealizeObjects) {
			throw new NO_IMPLEMENT();
		}

		// if the waitForCompletion is set to true, then we have to eliminate
		// potential invocation in the thread that it invokes the destroy
		// method because it will never complete.
		if (waitForCompletion) {

			// check to make sure it is not invoked from the current thread
			Set invokingThreadSet = orb.getInvokingThreadSet();
			// Waiting from a thread that is itself inside an invocation would never end, because
			// that thread's own request is still counted as active.
			Thread current = Thread.currentThread();
			synchronized (invokingThreadSet) {
				if (invokingThreadSet.contains(current)) {
					throw new BAD_INV_ORDER(3, CompletionStatus.COMPLETED_MAYBE);
				}
			}

			// else, wait for all the active request to be completed
			synchronized (activeRequestMap) {
				try {
					// Stacks stay in the map after being emptied, so emptiness is judged per
					// stack; deactivateRequest calls notifyAll after each pop, which wakes this
					// loop to check again.
					while (!isActiveRequestMapEmpty(activeRequestMap)) {
						activeRequestMap.wait();
					}
				} catch (InterruptedException ex) {
					// An interrupt during the wait is turned into an UNKNOWN system exception that
					// keeps the InterruptedException as its cause.
					UNKNOWN e = new UNKNOWN();
					e.initCause(ex);
					throw e;
				}
			}
		}

		synchronized (this) {
			this.destroyed = true;
			if (children != null) {
				for (Iterator it = children.iterator(); it.hasNext();) {
					POA poa = (POA) it.next();
					poa.destroy(etherealizeObjects, waitForCompletion);
				}
			}
		}
	}

	/**
	 * Each factory wraps the enum in a policy object bound to policyDelegate; the result has no
	 * effect on this adapter until passed to create_POA.
	 */
	public ThreadPolicy create_thread_policy(ThreadPolicyValue value) {
		return new ThreadPolicyImpl(policyDelegate, value);
	}

	public LifespanPolicy create_lifespan_policy(LifespanPolicyValue value) {
		return new LifespanPolicyImpl(policyDelegate, value);
	}

	public IdUniquenessPolicy create_id_uniqueness_policy(IdUniquenessPolicyValue value) {
		return new IdUniquenessPolicyImpl(policyDelegate, value);
	}

	public IdAssignmentPolicy create_id_assignment_policy(IdAssignmentPolicyValue value) {
		return new IdAssignmentPolicyImpl(policyDelegate, value);
	}

	public ImplicitActivationPolicy create_implicit_activation_policy(ImplicitActivationPolicyValue value) {
		return new ImplicitActivationPolicyImpl(policyDelegate, value);
	}

	public ServantRetentionPolicy create_servant_retention_policy(ServantRetentionPolicyValue value) {
		return new ServantRetentionPolicyImpl(policyDelegate, value);
	}

	public RequestProcessingPolicy create_request_processing_policy(RequestProcessingPolicyValue value) {
		return new RequestProcessingPolicyImpl(policyDelegate, value);
	}

	public String the_name() {
		return name;
	}

	public POA the_parent() {
		return parent;
	}

	/**
	 * Returns a snapshot copied under the lock, so later create_POA calls do not change an array
	 * already handed out; with no children yet it is empty.
	 */
	public synchronized POA[] the_children() {
		if (children == null) {
			return new POA[0];
		} else {
			POA[] poas = new POA[children.size()];
			return (POA[]) children.toArray(poas);
		}
	}

	public POAManager the_POAManager() {
		// TODO implement this
		return null;
	}

	public AdapterActivator the_activator() {
		return activator;
	}

	public void the_activator(AdapterActivator activator) {
		this.activator = activator;
	}

	public ServantManager get_servant_manager() throws WrongPolicy {
		if (requestProcessingPolicy != RequestProcessingPolicyValue.USE_SERVANT_MANAGER) {
			throw new WrongPolicy();
		}
		return servantManager;
	}

	/**
	 * A manager can be set only once. Under RETAIN it must be a ServantActivator and otherwise a
	 * ServantLocator, which is what lets deactivate_object cast it to ServantActivator. Null and
	 * wrong-type managers both raise OBJ_ADAPTER with the same minor code.
	 */
	public synchronized void set_servant_manager(ServantManager servantManager) throws WrongPolicy {

		if (requestProcessingPolicy != RequestProcessingPolicyValue.USE_SERVANT_MANAGER) {
			throw new WrongPolicy();
		}

		if (servantManager == null) {
			throw new OBJ_ADAPTER(4, CompletionStatus.COMPLETED_NO);
		}

		if (this.servantManager != null) {
			throw new BAD_INV_ORDER(6, CompletionStatus.COMPLETED_NO);
		}

		if (servantRetentionPolicy == ServantRetentionPolicyValue.RETAIN) {
			if (servantManager instanceof ServantActivator == false) {
				throw new OBJ_ADAPTER(4, CompletionStatus.COMPLETED_NO);
			}
		} else {
			if (servantManager instanceof ServantLocator == false) {
				throw new OBJ_ADAPTER(4, CompletionStatus.COMPLETED_NO);
			}
		}

		this.servantManager = servantManager;
	}

	/**
	 * Raises NoServant when set_servant has not yet supplied a servant, or was last given null.
	 */
	public synchronized Servant get_servant() throws NoServant, WrongPolicy {
		if (requestProcessingPolicy != RequestProcessingPolicyValue.USE_DEFAULT_SERVANT) {
			throw new WrongPolicy();
		}
		if (defaultServant == null) {
			throw new NoServant();
		}
		return defaultServant;
	}

	public synchronized void set_servant(Servant servant) throws WrongPolicy {
		if (requestProcessingPolicy != RequestProcessingPolicyValue.USE_DEFAULT_SERVANT) {
			throw new WrongPolicy();
		}
		this.defaultServant = servant;
	}

	/**
	 * Only system-assigned ids are possible here, so activate is called with a null id and creates
	 * one. Under MULTIPLE_ID the same servant may be activated again and gets a fresh id each
	 * time.
	 */
	public synchronized byte[] activate_object(Servant servant) throws ServantAlreadyActive, WrongPolicy {

		// make sure ServantRetentionPolicyValue.RETAIN is set
		if (servantRetentionPolicy != ServantRetentionPolicyValue.RETAIN) {
			throw new WrongPolicy();
		}
		// make sure IdAssignmentPolicyValue.SYSTEM_ID is set
		if (idAssignmentPolicy != IdAssignmentPolicyValue.SYSTEM_ID) {
			throw new WrongPolicy();
		}
		// make sure it is not activated yet
		if (idUniquenessPolicy == IdUniquenessPolicyValue.UNIQUE_ID) {
			// The servant is matched by reference identity against every entry in the map.
			if (findByServant(activeObjectMap, servant) != null) {
				throw new ServantAlreadyActive();
			}
		}

		return activate(servant, null);
	}

	/**
	 * Under SYSTEM_ID an id must start with this adapter's prefix; a null id or one shorter than 4
	 * bytes fails that test too. This check runs before the retention check, so a bad id gives
	 * BAD_PARAM even on a NON_RETAIN adapter.
	 */
	public synchronized void activate_object_with_id(byte[] objectId, Servant servant)
			throws ServantAlreadyActive, ObjectAlreadyActive, WrongPolicy {

		// make sure the id carries the prefix of this poa
		if (idAssignmentPolicy == IdAssignmentPolicyValue.SYSTEM_ID) {
			// Example: with prefix {1,2,3,4}, the id {1,2,3,4,9,9,9,9} passes and {1,2,3,5} is
			// rejected.
			if (!arraysEqual(oidPrefix, objectId, oidPrefix.length)) {
				throw new BAD_PARAM(14, CompletionStatus.COMPLETED_NO);
			}
		}

		// make sure ServantRetentionPolicyValue.RETAIN is set
		if (servantRetentionPolicy != ServantRetentionPolicyValue.RETAIN) {
			throw new WrongPolicy();
		}
		// make sure it is not activated yet
		if (findByOID(activeObjectMap, objectId, false) != null) {
			throw new ObjectAlreadyActive();
		}
		// make sure the servant is not in the active map
		if (idUniquenessPolicy == IdUniquenessPolicyValue.UNIQUE_ID) {
			if (findByServant(activeObjectMap, servant) != null) {
				throw new ServantAlreadyActive();
			}
		}

		// create the delegate and associate with the servant
		activate(servant, objectId);
	}

	/**
	 * The entry is removed from the map before etherealize is called, so a lookup made during
	 * etherealize already sees the object as inactive.
	 */
	public synchronized void deactivate_object(byte[] objectId) throws ObjectNotActive, WrongPolicy {

		// make sure ServantRetentionPolicyValue.RETAIN is set
		if (servantRetentionPolicy != ServantRetentionPolicyValue.RETAIN) {
			throw new WrongPolicy();
		}

		// make sure the object is active
		DelegateLocal del = findByOID(activeObjectMap, objectId, true);
		if (del == null) {
			throw new ObjectNotActive();
		}

		// we have to call the etherealize if any
		if (servantManager != null) {
			// The cast holds because set_servant_manager accepts only a ServantActivator when the
			// adapter retains servants, and this method requires RETAIN.
			Servant servant = del.getServant();
			((ServantActivator) servantManager).etherealize(objectId, this, servant, true, true);
		}
	}

	public org.omg.CORBA.Object create_reference(String intf) throws WrongPolicy {
		if (idAssignmentPolicy != IdAssignmentPolicyValue.SYSTEM_ID) {
			throw new WrongPolicy();
		}
		throw new NO_IMPLEMENT();
	}

	public org.omg.CORBA.Object create_reference_with_id(byte[] objectId, String intf) {

		// make sure the id carries the prefix of this poa
		if (idAssignmentPolicy == IdAssignmentPolicyValue.SYSTEM_ID) {
			if (!arraysEqual(oidPrefix, objectId, oidPrefix.length)) {
				throw new BAD_PARAM(14, CompletionStatus.COMPLETED_NO);
			}
		}

		throw new NO_IMPLEMENT();
	}

	/**
	 * Both servant_to_id and servant_to_reference may implicitly activate the servant through
	 * servant_to_entry.
	 */
	public byte[] servant_to_id(Servant servant) throws ServantNotActive, WrongPolicy {
		DelegateLocal delegate = servant_to_entry(servant);
		return delegate.getOID();
	}

	public org.omg.CORBA.Object servant_to_reference(Servant servant) throws ServantNotActive, WrongPolicy {
		DelegateLocal delegate = servant_to_entry(servant);
		return delegate.getReference();
	}

	/**
	 * Only references whose delegate is a DelegateLocal belong to an adapter of this kind; a
	 * reference whose class is not an ObjectImpl fails at the cast with ClassCastException.
	 */
	public Servant reference_to_servant(org.omg.CORBA.Object reference) throws ObjectNotActive, WrongPolicy, WrongAdapter {

		// client side reference
		Delegate clientDelegate = ((ObjectImpl) reference)._get_delegate();
		if (clientDelegate instanceof DelegateLocal == false) {
			throw new WrongAdapter();
		}

		// we can get the oid from reference now
		DelegateLocal delegate = (DelegateLocal) clientDelegate;
		byte[] oid = delegate.getOID();

		// make sure the oid carries the prefix of this poa
		if (idAssignmentPolicy == IdAssignmentPolicyValue.SYSTEM_ID) {
			if (!arraysEqual(oidPrefix, oid, oidPrefix.length)) {
				throw new WrongAdapter();
			}
		}

		// The default servant takes precedence over the active object map; with neither
		// USE_DEFAULT_SERVANT nor RETAIN there is no way to resolve the reference.
		synchronized (this) {
			if (requestProcessingPolicy == RequestProcessingPolicyValue.USE_DEFAULT_SERVANT) {
				if (defaultServant != null) {
					return defaultServant;
				}
				throw new ObjectNotActive();
			} else if (servantRetentionPolicy == ServantRetentionPolicyValue.RETAIN) {
				// Membership is tested on the delegate object itself, not by searching for its id.
				if (activeObjectMap.contains(delegate)) {
					return delegate.getServant();
				}
				throw new ObjectNotActive();
			} else {
				throw new WrongPolicy();
			}
		}
	}

	/**
	 * Only ownership is checked, by delegate type and prefix; the id is returned whether or not
	 * the object is still active.
	 */
	public byte[] reference_to_id(org.omg.CORBA.Object reference) throws WrongAdapter, WrongPolicy {

		// client side reference
		Delegate clientDelegate = ((ObjectImpl) reference)._get_delegate();
		if (clientDelegate instanceof DelegateLocal == false) {
			throw new WrongAdapter();
		}

		// we can get the oid from reference now
		DelegateLocal delegate = (DelegateLocal) clientDelegate;
		byte[] oid = delegate.getOID();

		// make sure the oid carries the prefix of this poa
		if (idAssignmentPolicy == IdAssignmentPolicyValue.SYSTEM_ID) {
			if (!arraysEqual(oidPrefix, oid, oidPrefix.length)) {
				throw new WrongAdapter();
			}
		}

		// finally, we return the object id
		return oid;
	}

	/**
	 * Unlike reference_to_servant, RETAIN is checked before the default servant, so a retaining
	 * adapter never falls back to its default servant here.
	 */
	public synchronized Servant id_to_servant(byte[] objectId) throws ObjectNotActive, WrongPolicy {
		if (servantRetentionPolicy == ServantRetentionPolicyValue.RETAIN) {
			DelegateLocal servant = findByOID(activeObjectMap, objectId, false);
			if (servant != null) {
				return servant.getServant();
			}
			throw new ObjectNotActive();
		} else if (requestProcessingPolicy == RequestProcessingPolicyValue.USE_DEFAULT_SERVANT) {
			if (defaultServant != null) {
				return defaultServant;
			} else {
				throw new ObjectNotActive();
			}
		} else {
			throw new WrongPolicy();
		}
	}

	public synchronized org.omg.CORBA.Object id_to_reference(byte[] objectId) throws ObjectNotActive, WrongPolicy {
		if (servantRetentionPolicy == ServantRetentionPolicyValue.RETAIN) {
			DelegateLocal servant = findByOID(activeObjectMap, objectId, false);
			if (servant != null) {
				return servant.getReference();
			}
			throw new ObjectNotActive();
		} else {
			throw new WrongPolicy();
		}
	}

	public String[] _ids() {
		return getIIDs();
	}

	public byte[] id() {
		return this.oidPrefix;
	}

	/**
	 * The servant is tagged with this adapter's delegate but never entered in activeObjectMap, and
	 * its DelegateLocal carries a null id, so id-based lookups and prefix checks cannot resolve
	 * the reference.
	 */
	public org.omg.CORBA.Object activateTransientObject(Servant servant) {
		servant._set_delegate(servantDelegate);
		GenericObject reference = new GenericObject();
		reference._set_delegate(new DelegateLocal(orb, null, reference, servant));
		return reference;
	}

	/**
	 * Assumes the reference came from activateTransientObject or activate; any other delegate type
	 * fails the cast.
	 */
	public Servant transientReferenceToServant(org.omg.CORBA.Object reference) {
		Delegate delegate = ((ObjectImpl) reference)._get_delegate();
		return ((DelegateLocal) delegate).getServant();
	}

	/**
	 * Pushing onto a per-thread stack supports nested calls on one thread; the top entry is what
	 * servant_to_entry treats as the current request.
	 */
	protected void activateRequest(DelegateLocal delegate) {
		synchronized (activeRequestMap) {
			Thread current = Thread.currentThread();
			Stack stack = (Stack) activeRequestMap.get(current);
			if (stack == null) {
				stack = new Stack();
				activeRequestMap.put(current, stack);
			}
			stack.push(delegate);
		}
	}

	/**
	 * Must pair with an earlier activateRequest on the same thread; a thread that never pushed is
	 * ignored, and its emptied stack is left in the map.
	 */
	protected void deactivateRequest() {
		synchronized (activeRequestMap) {
			Thread current = Thread.currentThread();
			Stack stack = (Stack) activeRequestMap.get(current);
			if (stack == null) {
				return;
			}
			stack.pop();
			// Wakes any destroy call that is waiting for the active requests to drain.
			activeRequestMap.notifyAll();
		}
	}

	/**
	 * Later policies of the same kind overwrite earlier ones, and objects of other Policy types
	 * are skipped. Kinds that were not given get their defaults after the loop.
	 */
	private void initPolicies(Policy[] policies) throws InvalidPolicy {

		// create the policy delegate
		policyDelegate = new DelegateLocal(orb);

		// apply the policies given to the constructor
		if (policies != null) {
			for (int i = 0; i < policies.length; i++) {
				Policy value = policies[i];
				if (value instanceof ThreadPolicy) {
					threadPolicy = ((ThreadPolicy) value).value();
				} else if (value instanceof LifespanPolicy) {
					lifespanPolicy = ((LifespanPolicy) value).value();
				} else if (value instanceof IdUniquenessPolicy) {
					idUniquenessPolicy = ((IdUniquenessPolicy) value).value();
				} else if (value instanceof IdAssignmentPolicy) {
					idAssignmentPolicy = ((IdAssignmentPolicy) value).value();
				} else if (value instanceof ServantRetentionPolicy) {
					servantRetentionPolicy = ((ServantRetentionPolicy) value).value();
					// The NON_RETAIN with USE_ACTIVE_OBJECT_MAP_ONLY conflict is checked whichever
					// of the two arrives second, and InvalidPolicy reports that second policy's
					// index.
					if (servantRetentionPolicy == ServantRetentionPolicyValue.NON_RETAIN) {
						if (requestProcessingPolicy == RequestProcessingPolicyValue.USE_ACTIVE_OBJECT_MAP_ONLY) {
							throw new InvalidPolicy((short) i);
						}
					}
				} else if (value instanceof RequestProcessingPolicy) {
					requestProcessingPolicy = ((RequestProcessingPolicy) value).value();
					if (servantRetentionPolicy == ServantRetentionPolicyValue.NON_RETAIN) {
						if (requestProcessingPolicy == RequestProcessingPolicyValue.USE_ACTIVE_OBJECT_MAP_ONLY) {
							throw new InvalidPolicy((short) i);
						}
					}
				} else if (value instanceof ImplicitActivationPolicy) {
					implicitActivationPolicy = ((ImplicitActivationPolicy) value).value();
				}
			}
		}

		// the rest of policies have their default value
		if (threadPolicy == null) {
			threadPolicy = ThreadPolicyValue.ORB_CTRL_MODEL;
		}
		if (lifespanPolicy == null) {
			lifespanPolicy = LifespanPolicyValue.TRANSIENT;
		}
		if (idUniquenessPolicy == null) {
			idUniquenessPolicy = IdUniquenessPolicyValue.UNIQUE_ID;
		}
		if (idAssignmentPolicy == null) {
			idAssignmentPolicy = IdAssignmentPolicyValue.SYSTEM_ID;
		}
		if (servantRetentionPolicy == null) {
			servantRetentionPolicy = ServantRetentionPolicyValue.RETAIN;
		}
		if (requestProcessingPolicy == null) {
			requestProcessingPolicy = RequestProcessingPolicyValue.USE_ACTIVE_OBJECT_MAP_ONLY;
		}
		if (implicitActivationPolicy == null) {
			implicitActivationPolicy = ImplicitActivationPolicyValue.IMPLICIT_ACTIVATION;
		}

		// we currently don't support the following features
		if (lifespanPolicy == LifespanPolicyValue.PERSISTENT) {
			throw new NO_IMPLEMENT();
		}
		if (threadPolicy != ThreadPolicyValue.ORB_CTRL_MODEL) {
			throw new NO_IMPLEMENT();
		}
	}

	private void setParent(POA parent) {
		this.parent = parent;
	}

	/**
	 * Callers must hold this adapter's lock and have confirmed RETAIN, because the map is modified
	 * here and is null otherwise.
	 */
	private byte[] activate(Servant servant, byte[] objectId) {

		// set the servant delegate that always points to this poa
		servant._set_delegate(servantDelegate);

		// create the generic CORBA object
		GenericObject reference = new GenericObject();

		// if the objectId is not provided, then create one
		if (objectId == null) {
			// The id is generated from the new reference's identity hash, so the reference must
			// exist before the id.
			objectId = generateOID(oidPrefix, reference);
		}

		// we can now create the delegate and associate with the servant
		DelegateLocal delegate = new DelegateLocal(orb, objectId, reference, servant);
		// Reference and delegate point to each other, so the reference can later yield the id and
		// servant through _get_delegate.
		reference._set_delegate(delegate);

		// add into the activeObjectMap
		activeObjectMap.add(delegate);

		return objectId;
	}

	/**
	 * The current thread's request is checked first, so a servant serving the current call is
	 * found even when the adapter does not retain servants or allows multiple ids.
	 */
	private DelegateLocal servant_to_entry(Servant servant) throws ServantNotActive, WrongPolicy {

		// the servant could be the one serving the current request
		synchronized (activeRequestMap) {
			Thread current = Thread.currentThread();
			Stack stack = (Stack) activeRequestMap.get(current);
			if (stack != null && !stack.isEmpty()) {
				DelegateLocal delegate = (DelegateLocal) stack.peek();
				if (delegate != null && servant == delegate.getServant()) {
					return delegate;
				}
			}
		}

		// lookup the servant from active object map first
		synchronized (this) {
			// Past the current-request check, resolving a servant needs the active object map.
			if (servantRetentionPolicy != ServantRetentionPolicyValue.RETAIN) {
				throw new WrongPolicy();
			}

			if (idUniquenessPolicy == IdUniquenessPolicyValue.UNIQUE_ID) {
				DelegateLocal delegate = findByServant(activeObjectMap, servant);
				if (delegate != null) {
					return delegate;
				}
			}

			if (implicitActivationPolicy != ImplicitActivationPolicyValue.IMPLICIT_ACTIVATION) {
				throw new ServantNotActive();
			} else {
				// Under MULTIPLE_ID the map search above is skipped, so each implicit activation
				// adds a new entry with a new id; the entry just added is fetched back by its id.
				byte[] oid = activate(servant, null);
				return findByOID(activeObjectMap, oid, false);
			}
		}
	}

	/**
	 * Lazily builds the single repository id; static synchronization ensures the array is created
	 * only once.
	 */
	private static synchronized String[] getIIDs() {
		if (_iids == null) {
			_iids = new String[1];
			_iids[0] = "IDL:PortableServer/POA:1.0";
		}
		return _iids;
	}

	private static String maskNull(String s) {
		return s != null ? s : "";
	}

	// compares the first len bytes, or the whole arrays when len is negative
	private static boolean arraysEqual(byte[] a1, byte[] a2, int len) {
		// Same array or both null counts as equal; exactly one null does not. With a non-negative
		// len, an array shorter than len is unequal rather than compared partly.
		if (a1 == a2) {
			return true;
		} else if (a1 == null || a2 == null) {
			return false;
		}
		int a1Len = a1.length;
		int a2Len = a2.length;
		if (len < 0) {
			if (a1Len != a2Len) {
				return false;
			} else {
				len = a1Len;
			}
		} else if (a1Len < len || a2Len < len) {
			return false;
		}
		for (int i = 0; i < len; i++) {
			if (a1[i] != a2[i]) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Non-empty means some thread's stack still holds an entry; a map full of empty stacks counts
	 * as empty.
	 */
	private static boolean isActiveRequestMapEmpty(Map activeRequestMap) {

		// if the map is empty, then there is no outstanding request
		if (activeRequestMap.isEmpty()) {
			return true;
		}

		// every thread's stack should be empty as well
		Iterator it = activeRequestMap.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			Stack threadStack = (java.util.Stack) entry.getValue();
			if (!threadStack.isEmpty()) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Linear scan comparing whole ids, so ids that only share the prefix do not match. With delete
	 * set, the matching entry is removed through the iterator.
	 */
	private static DelegateLocal findByOID(Set activeObjectMap, byte[] objectId, boolean delete) {
		if (activeObjectMap.size() == 0) {
			return null;
		}
		Iterator it = activeObjectMap.iterator();
		while (it.hasNext()) {
			DelegateLocal entry = (DelegateLocal) it.next();
			if (arraysEqual(objectId, entry.getOID(), -1)) {
				if (delete) {
					it.remove();
				}
				return entry;
			}
		}
		return null;
	}

	/**
	 * Compares servants by reference, not equals, and returns the first match, which under
	 * MULTIPLE_ID may be any one of several entries.
	 */
	private static DelegateLocal findByServant(Set activeObjectMap, Servant servant) {
		if (activeObjectMap.size() == 0) {
			return null;
		}
		Iterator it = activeObjectMap.iterator();
		while (it.hasNext()) {
			DelegateLocal entry = (DelegateLocal) it.next();
			if (servant == entry.getServant()) {
				return entry;
			}
		}
		return null;
	}

	/**
	 * Example: identity hash 0x01020304 is written big-endian and read back as {1,2,3,4}. Flip
	 * limits the read to the 4 bytes just written, and clear resets the buffer for the next
	 * caller.
	 */
	private static synchronized byte[] generateOIDPrefix(POA poa) {
		if (idBuffer == null) {
			idBuffer = ByteBuffer.allocate(8);
		}
		int hashcode = System.identityHashCode(poa);

		idBuffer.putInt(hashcode);
		idBuffer.flip();
		byte[] oidPrefix = new byte[4];
		idBuffer.get(oidPrefix);
		idBuffer.clear();

		return oidPrefix;
	}

	/**
	 * The 4-byte prefix and the reference's 4-byte identity hash fill the 8-byte buffer. Example:
	 * prefix {1,2,3,4} with hash 0x0A0B0C0D gives {1,2,3,4,10,11,12,13}.
	 */
	private static synchronized byte[] generateOID(byte[] prefix, GenericObject reference) {
		if (idBuffer == null) {
			idBuffer = ByteBuffer.allocate(8);
		}
		int hashcode = System.identityHashCode(reference);

		idBuffer.put(prefix);
		idBuffer.putInt(hashcode);
		// Rewind rather than flip works because the buffer is exactly full, so reading from
		// position 0 returns all 8 bytes.
		idBuffer.rewind();
		byte[] oid = new byte[8];
		idBuffer.get(oid);
		idBuffer.clear();

		return oid;
	}

	/**
	 * Servant-side delegate returned by every servant this adapter activates; only orb and poa
	 * give answers, and they are resolved from the enclosing adapter.
	 */
	private class ServantDelegateImpl implements org.omg.PortableServer.portable.Delegate {
		public ORB orb(Servant servant) {
			return orb;
		}

		public org.omg.CORBA.Object this_object(Servant servant) {
			throw new NO_IMPLEMENT();
		}

		public POA poa(Servant servant) {
			return POAImpl.this;
		}

		public byte[] object_id(Servant servant) {
			throw new NO_IMPLEMENT();
		}

		public POA default_POA(Servant servant) {
			throw new NO_IMPLEMENT();
		}

		public boolean is_a(Servant servant, String repositoryId) {
			throw new NO_IMPLEMENT();
		}

		public boolean non_existent(Servant servant) {
			throw new NO_IMPLEMENT();
		}

		public org.omg.CORBA.Object get_interface_def(Servant servant) {
			throw new NO_IMPLEMENT();
		}
	}

	/**
	 * Common base that gives each policy class value-based equality on the enum's integer code,
	 * and binds it to the delegate passed by the factory.
	 */
	private static abstract class _PolicyBase extends _PolicyStub {

		private int value;

		private _PolicyBase(Delegate delegate, int value) {
			super(delegate);
			this.value = value;
		}

		/**
		 * Classes are compared by name, so policies of different kinds never match even with equal
		 * codes. Example: two ThreadPolicyImpl objects with code 0 are equal, while a
		 * LifespanPolicyImpl with code 0 is not.
		 */
		public boolean equals(Object other) {

			// only policies of the same class are comparable
			if (other == null || other.getClass().getName().equals(this.getClass().getName()) == false) {
				return false;
			}

			if (((_PolicyBase) other).value != value) {
				return false;
			}

			return true;
		}

		/**
		 * Consistent with equals: the class name's hash XOR the integer code, so equal policies
		 * hash alike.
		 */
		public int hashCode() {
			return this.getClass().getName().hashCode() ^ value;
		}
	}

	/**
	 * Keeps the enum for value() and passes its integer code to the base for equality and hashing;
	 * the six classes that follow are built the same way.
	 */
	private static class ThreadPolicyImpl extends _PolicyBase implements ThreadPolicy {

		private static final long serialVersionUID = 791642288850658528L;

		private ThreadPolicyValue value;

		private ThreadPolicyImpl(Delegate delegate, ThreadPolicyValue value) {
			super(delegate, value.value());
			this.value = value;
		}

		public ThreadPolicyValue value() {
			return value;
		}
	}

	private static class LifespanPolicyImpl extends _PolicyBase implements LifespanPolicy {

		private static final long serialVersionUID = 7254095552935017103L;

		private LifespanPolicyValue value;

		private LifespanPolicyImpl(Delegate delegate, LifespanPolicyValue value) {
			super(delegate, value.value());
			this.value = value;
		}

		public LifespanPolicyValue value() {
			return value;
		}
	}

	private static class IdUniquenessPolicyImpl extends _PolicyBase implements IdUniquenessPolicy {

		private static final long serialVersionUID = -6792480089991732084L;

		private IdUniquenessPolicyValue value;

		private IdUniquenessPolicyImpl(Delegate delegate, IdUniquenessPolicyValue value) {
			super(delegate, value.value());
			this.value = value;
		}

		public IdUniquenessPolicyValue value() {
			return value;
		}
	}

	private static class IdAssignmentPolicyImpl extends _PolicyBase implements IdAssignmentPolicy {

		private static final long serialVersionUID = -4534213892741068516L;

		private IdAssignmentPolicyValue value;

		private IdAssignmentPolicyImpl(Delegate delegate, IdAssignmentPolicyValue value) {
			super(delegate, value.value());
			this.value = value;
		}

		public IdAssignmentPolicyValue value() {
			return value;
		}
	}

	private static class ServantRetentionPolicyImpl extends _PolicyBase implements ServantRetentionPolicy {

		private static final long serialVersionUID = -2837666097197626746L;

		private ServantRetentionPolicyValue value;

		private ServantRetentionPolicyImpl(Delegate delegate, ServantRetentionPolicyValue value) {
			super(delegate, value.value());
			this.value = value;
		}

		public ServantRetentionPolicyValue value() {
			return value;
		}
	}

	private static class RequestProcessingPolicyImpl extends _PolicyBase implements RequestProcessingPolicy {

		private static final long serialVersionUID = -3100940308375337664L;

		private RequestProcessingPolicyValue value;

		private RequestProcessingPolicyImpl(Delegate delegate, RequestProcessingPolicyValue value) {
			super(delegate, value.value());
			this.value = value;
		}

		public RequestProcessingPolicyValue value() {
			return value;
		}
	}

	private static class ImplicitActivationPolicyImpl extends _PolicyBase implements ImplicitActivationPolicy {

		private static final long serialVersionUID = -5793932953964795392L;

		private ImplicitActivationPolicyValue value;

		private ImplicitActivationPolicyImpl(Delegate delegate, ImplicitActivationPolicyValue value) {
			super(delegate, value.value());
			this.value = value;
		}

		public ImplicitActivationPolicyValue value() {
			return value;
		}
	}

}
