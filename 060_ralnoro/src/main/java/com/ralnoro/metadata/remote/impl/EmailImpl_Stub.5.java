package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ContentLocation;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.Email;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Root;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Vector;

/**
 * Remote stub for e-mail metadata objects: each method forwards its call to
 * the server through the inherited remote reference and converts the reply.
 */
public final
class EmailImpl_Stub extends RemoteStub implements Email, ContentLocation, DeployedDataPackage, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote {
	/**
	 * Every method below follows one pattern. It hands the bound Method, the boxed arguments and
	 * the method hash to the remote reference, casts the reply, and sorts thrown exceptions by
	 * type. To change one method, keep all three call values in step with the server's view of the
	 * same signature.
	 */
	public MdStore getObjectStore() throws RemoteException {
		try {
			// The long constant is the hash that identifies this exact method name and parameter
			// list to the server. It must match what the server derives for the same signature.
			// Editing the signature without updating the hash, or copying a hash between
			// overloads, makes the call fail or dispatch to the wrong method. The null array means
			// the call has no arguments.
			Object object = this.ref.invoke(this,
					$method_getObjectStore_86,
					(Object[]) null,
					1532113574039269299L);
			// A reply of another type raises ClassCastException, which the RuntimeException branch
			// passes on unwrapped. A null reply is returned as null.
			return (MdStore) object;
		} catch (RuntimeException e) {
			// Unchecked exceptions are rethrown unchanged so callers see the original type,
			// whether the server method or the local cast raised them.
			throw e;
		} catch (RemoteException e) {
			// RemoteException is declared, so it passes through. This branch must stay ahead of
			// the catch for Exception, or the broader catch would make it unreachable and the
			// class would not compile.
			throw e;
		} catch (Exception e) {
			// Any checked exception this method does not declare, an MdException included, is
			// wrapped in UnexpectedException. That type is a RemoteException, so it can still
			// leave through the declared throws clause, and the original is kept as its cause.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same pattern as getObjectStore. MdException is declared here, so it gets its own
	 * pass-through branch instead of being wrapped.
	 */
	public AssociationList getPersons() throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getPersons_87,
					(Object[]) null,
					-3341658967532515466L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			// MdException must also be caught before Exception. Without this branch, every
			// MdException from the server would reach callers as an UnexpectedException.
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The boolean overloads send flag as their only argument. Each overload has its own Method
	 * field and its own hash, so getPersons() and getPersons(boolean) never share either.
	 */
	public AssociationList getPersons(boolean flag) throws MdException, RemoteException {
		try {
			// Remote arguments travel as objects, so the primitive flag is boxed into a Boolean
			// before the call.
			Object object = this.ref.invoke(this,
					$method_getPersons_88,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					-6594925637078805016L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The reply is cast to a raw Vector and its elements are not checked here. A wrong element
	 * type only shows up when a caller reads and casts that element.
	 */
	public Vector getPredAssociations() throws RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getPredAssociations_89,
					(Object[]) null,
					4850576326869181412L);
			return (Vector) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public PropertyGroup getPrimaryPropertyGroup() throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getPrimaryPropertyGroup_90,
					(Object[]) null,
					-2014312986882245907L);
			return (PropertyGroup) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getPrimaryPropertyGroups() throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getPrimaryPropertyGroups_91,
					(Object[]) null,
					-1760259923140801596L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getPrimaryPropertyGroups(boolean flag) throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getPrimaryPropertyGroups_92,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					2845437342138902150L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getProperties() throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getProperties_93,
					(Object[]) null,
					6113684427292202493L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getProperties(boolean flag) throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getProperties_94,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					-2102359359385085066L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getPropertySets() throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getPropertySets_95,
					(Object[]) null,
					4969263361087602033L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getPropertySets(boolean flag) throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getPropertySets_96,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					-6511384254648856198L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Here RemoteException comes before MdException in the throws clause. That order has no
	 * effect; only the order of the catch branches below matters.
	 */
	public AssociationList getReports() throws RemoteException, MdException {
		try {
			Object object = this.ref.invoke(this,
					$method_getReports_97,
					(Object[]) null,
					-2238805198176662286L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getReports(boolean flag) throws RemoteException, MdException {
		try {
			Object object = this.ref.invoke(this,
					$method_getReports_98,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					-5709819167731970362L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This method declares no MdException, so an MdException raised on the server reaches callers
	 * wrapped in UnexpectedException, with the original as its cause.
	 */
	public String getRepositoryID() throws RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getRepositoryID_99,
					(Object[]) null,
					-2386727345406880386L);
			return (String) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public Vector getRequiredAssociations() throws RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getRequiredAssociations_100,
					(Object[]) null,
					2389111145141389876L);
			return (Vector) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getResponsibleParties() throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getResponsibleParties_101,
					(Object[]) null,
					2771006309629251682L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getResponsibleParties(boolean flag) throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getResponsibleParties_102,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					8154677559123132062L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getSourceTransformations() throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getSourceTransformations_103,
					(Object[]) null,
					-8278124638353442612L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getSourceTransformations(boolean flag) throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getSourceTransformations_104,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					5289718617284988715L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getSpecSourceTransformations() throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getSpecSourceTransformations_105,
					(Object[]) null,
					-6917519319657575948L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getSpecSourceTransformations(boolean flag) throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getSpecSourceTransformations_106,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					7768703389301146581L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getSpecTargetTransformations() throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getSpecTargetTransformations_107,
					(Object[]) null,
					7183834353667416477L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getSpecTargetTransformations(boolean flag) throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getSpecTargetTransformations_108,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					-3490275758364842513L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The only method here with a primitive result, so its reply needs unboxing instead of a plain
	 * cast.
	 */
	public int getState() throws RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getState_109,
					(Object[]) null,
					905183520575560769L);
			// The reply for an int method arrives as an Integer. A null reply makes intValue throw
			// NullPointerException, and a reply of another type throws ClassCastException. Both
			// leave through the RuntimeException branch, not as UnexpectedException.
			return (int) ((Integer) object).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getTableCollections() throws RemoteException, MdException {
		try {
			Object object = this.ref.invoke(this,
					$method_getTableCollections_110,
					(Object[]) null,
					-7026032851131791744L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getTableCollections(boolean flag) throws RemoteException, MdException {
		try {
			Object object = this.ref.invoke(this,
					$method_getTableCollections_111,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					3030464936993432214L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getTargetTransformations() throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getTargetTransformations_112,
					(Object[]) null,
					1535820063229920852L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getTargetTransformations(boolean flag) throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getTargetTransformations_113,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					-3617803350718470492L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getTimestamps() throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getTimestamps_114,
					(Object[]) null,
					-1896087758216086145L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getTimestamps(boolean flag) throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getTimestamps_115,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					-9205640769508874999L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getTrees() throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getTrees_116,
					(Object[]) null,
					-6676896889347999580L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getTrees(boolean flag) throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getTrees_117,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					-1004454162497055149L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getUnitofTimes() throws RemoteException, MdException {
		try {
			Object object = this.ref.invoke(this,
					$method_getUnitofTimes_118,
					(Object[]) null,
					-409602401982218919L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getUnitofTimes(boolean flag) throws RemoteException, MdException {
		try {
			Object object = this.ref.invoke(this,
					$method_getUnitofTimes_119,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					-4835181543576111216L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Like getRepositoryID, this declares only RemoteException, so every other checked exception
	 * from the server is wrapped.
	 */
	public String getUpdateSimpleSubstring() throws RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getUpdateSimpleSubstring_120,
					(Object[]) null,
					-5382590585776292488L);
			return (String) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The overloads from here on declare MdException after RemoteException. The catch branches are
	 * still ordered RuntimeException, RemoteException, MdException, then Exception, as in every
	 * other method.
	 */
	public AssociationList getUsedByPackages() throws RemoteException, MdException {
		try {
			Object object = this.ref.invoke(this,
					$method_getUsedByPackages_121,
					(Object[]) null,
					7804636551958565046L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getUsedByPackages(boolean flag) throws RemoteException, MdException {
		try {
			Object object = this.ref.invoke(this,
					$method_getUsedByPackages_122,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					2473863212684073203L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getUsedByPrototypes() throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getUsedByPrototypes_123,
					(Object[]) null,
					1783710906611216297L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getUsedByPrototypes(boolean flag) throws MdException, RemoteException {
		try {
			Object object = this.ref.invoke(this,
					$method_getUsedByPrototypes_124,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					4250100100459841783L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getUsingPackages() throws RemoteException, MdException {
		try {
			Object object = this.ref.invoke(this,
					$method_getUsingPackages_125,
					(Object[]) null,
					2518288576458188830L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public AssociationList getUsingPackages(boolean flag) throws RemoteException, MdException {
		try {
			Object object = this.ref.invoke(this,
					$method_getUsingPackages_126,
					(Object[]) (new Object[] {
					new Boolean(flag)
					}),
					-581415713216205167L);
			return (AssociationList) object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (MdException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Each field holds the reflected interface method that the matching stub method passes to the
	 * remote reference. The numeric suffix only tells overloads apart: for example, _87 goes with
	 * getPersons() and _88 with getPersons(boolean). Adding a remote method means adding a field,
	 * a stub method and a hash together.
	 */
	private static Method $method_getObjectStore_86;
	private static Method $method_getPersons_87;
	private static Method $method_getPersons_88;
	private static Method $method_getPredAssociations_89;
	private static Method $method_getPrimaryPropertyGroup_90;
	private static Method $method_getPrimaryPropertyGroups_91;
	private static Method $method_getPrimaryPropertyGroups_92;
	private static Method $method_getProperties_93;
	private static Method $method_getProperties_94;
	private static Method $method_getPropertySets_95;
	private static Method $method_getPropertySets_96;
	private static Method $method_getReports_97;
	private static Method $method_getReports_98;
	private static Method $method_getRepositoryID_99;
	private static Method $method_getRequiredAssociations_100;
	private static Method $method_getResponsibleParties_101;
	private static Method $method_getResponsibleParties_102;
	private static Method $method_getSourceTransformations_103;
	private static Method $method_getSourceTransformations_104;
	private static Method $method_getSpecSourceTransformations_105;
	private static Method $method_getSpecSourceTransformations_106;
	private static Method $method_getSpecTargetTransformations_107;
	private static Method $method_getSpecTargetTransformations_108;
	private static Method $method_getState_109;
	private static Method $method_getTableCollections_110;
	private static Method $method_getTableCollections_111;
	private static Method $method_getTargetTransformations_112;
	private static Method $method_getTargetTransformations_113;
	private static Method $method_getTimestamps_114;
	private static Method $method_getTimestamps_115;
	private static Method $method_getTrees_116;
	private static Method $method_getTrees_117;
	private static Method $method_getUnitofTimes_118;
	private static Method $method_getUnitofTimes_119;
	private static Method $method_getUpdateSimpleSubstring_120;
	private static Method $method_getUsedByPackages_121;
	private static Method $method_getUsedByPackages_122;
	private static Method $method_getUsedByPrototypes_123;
	private static Method $method_getUsedByPrototypes_124;
	private static Method $method_getUsingPackages_125;
	private static Method $method_getUsingPackages_126;
}
