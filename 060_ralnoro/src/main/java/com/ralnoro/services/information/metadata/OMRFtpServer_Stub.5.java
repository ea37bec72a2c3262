package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;

/**
 * Stub class that forwards calls to a remote server object. It holds remote
 * method wrappers for the metadata and server accessors, which invoke the
 * server and unwrap its results.
 */
public final class OMRFtpServer_Stub extends RemoteStub implements FtpServerInterface, ServerComponentInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {

	/**
	 * Each field holds the reflected interface method that is passed to ref.invoke. It must be
	 * non-null before the matching stub method runs, and it must name the same method the remote
	 * object exports.
	 */
	private static java.lang.reflect.Method $method_getRepositoryName_110;
	private static java.lang.reflect.Method $method_getResponsibleParties_111;
	private static java.lang.reflect.Method $method_getServed_112;
	private static java.lang.reflect.Method $method_getServers_113;
	private static java.lang.reflect.Method $method_getServiceTypeObjects_114;
	private static java.lang.reflect.Method $method_getServiceTypes_115;
	private static java.lang.reflect.Method $method_getSoftwareComponentAttributes_116;
	private static java.lang.reflect.Method $method_getSoftwareGroups_117;
	private static java.lang.reflect.Method $method_getSoftwareTrees_118;
	private static java.lang.reflect.Method $method_getSoftwareVersion_119;
	private static java.lang.reflect.Method $method_getSourceConnections_120;
	private static java.lang.reflect.Method $method_getSpecVendor_121;
	private static java.lang.reflect.Method $method_getSpecVersion_122;
	private static java.lang.reflect.Method $method_getState_123;
	private static java.lang.reflect.Method $method_getTcpPort_124;
	private static java.lang.reflect.Method $method_getTrackingId_125;
	private static java.lang.reflect.Method $method_getType_126;
	private static java.lang.reflect.Method $method_getTypeDescriptor_127;
	private static java.lang.reflect.Method $method_getUrl_128;
	private static java.lang.reflect.Method $method_getUsageVersion_129;
	private static java.lang.reflect.Method $method_getUsedByPrototypes_130;
	private static java.lang.reflect.Method $method_getUsingPrototype_131;
	private static java.lang.reflect.Method $method_getVendor_132;
	private static java.lang.reflect.Method $method_getVendorIdentifier_133;
	private static java.lang.reflect.Method $method_getVersion_134;
	private static java.lang.reflect.Method $method_isAuthorized_135;
	private static java.lang.reflect.Method $method_isCompatible_136;
	private static java.lang.reflect.Method $method_isDeleted_137;
	private static java.lang.reflect.Method $method_isDestroyed_138;
	private static java.lang.reflect.Method $method_isLoggingEnabled_139;
	private static java.lang.reflect.Method $method_isObjectAlive_140;
	private static java.lang.reflect.Method $method_isReadCompatible_141;
	private static java.lang.reflect.Method $method_logMessage_142;
	private static java.lang.reflect.Method $method_mapNameToFilesystem_143;
	private static java.lang.reflect.Method $method_mapUrlToFilesystem_144;
	private static java.lang.reflect.Method $method_moveTo_145;
	private static java.lang.reflect.Method $method_newServiceObject_146;
	private static java.lang.reflect.Method $method_refresh_147;


	/**
	 * Carries no ServiceException in its throws clause. Any checked exception from the server
	 * other than RemoteException is therefore wrapped in UnexpectedException.
	 */
	public java.lang.String getRepositoryName() throws java.rmi.RemoteException
	{

		// Every stub method follows the same shape: one remote call, a cast of the result, then
		// exception sorting. Keep the catch clauses in this order in all methods.
		try {
			// No-argument calls pass null instead of an empty array. The long value is the method
			// hash that the RMI runtime sends to identify the operation. It must stay paired with
			// this method's signature, so changing the signature without changing the hash would
			// fail on the server side.
			Object raw = ref.invoke(this, $method_getRepositoryName_110, null, -3871187540895422399L);
			// The result arrives as Object, so the declared return type is restored here. A result
			// of any other type throws ClassCastException, which the first catch clause passes on
			// unchanged.
			return (java.lang.String) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			// RuntimeException is caught first so that unchecked errors reach the caller as they
			// are. Without this clause, the broad Exception catch below would wrap them in
			// UnexpectedException.
			throw re;
		} catch (RemoteException rre) {
			// Network and transport failures are already RemoteException and are declared, so they
			// are rethrown without wrapping.
			throw rre;
		} catch (Exception e) {
			// Only checked exceptions that this method does not declare reach this clause.
			// Wrapping them keeps the stub within its throws clause.
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * Declares ServiceException, so server-side service failures reach the caller directly instead
	 * of being wrapped.
	 */
	public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getResponsibleParties_111, null, -2103850685834747036L);
			return (java.util.List) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			// This clause must come before the Exception catch, or Java rejects it as unreachable.
			// Without it, declared service failures would turn into UnexpectedException.
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	public java.util.List getServed() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getServed_112, null, -6100787057031018463L);
			return (java.util.List) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	public java.util.List getServers() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getServers_113, null, -6785247519345950146L);
			return (java.util.List) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	public java.util.List getServiceTypeObjects() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getServiceTypeObjects_114, null, 2338461463221292911L);
			return (java.util.List) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	public java.util.List getServiceTypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getServiceTypes_115, null, 83538205287763037L);
			return (java.util.List) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	public com.ralnoro.services.information.metadata.SoftwareComponentAttributes getSoftwareComponentAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getSoftwareComponentAttributes_116, null, -8431148455912038206L);
			return (com.ralnoro.services.information.metadata.SoftwareComponentAttributes) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	public java.util.List getSoftwareGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getSoftwareGroups_117, null, 4022484909451056703L);
			return (java.util.List) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	public java.util.List getSoftwareTrees() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getSoftwareTrees_118, null, 8072251482892463458L);
			return (java.util.List) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	public java.lang.String getSoftwareVersion() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getSoftwareVersion_119, null, 1848225382581923327L);
			return (java.lang.String) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	public java.util.List getSourceConnections() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getSourceConnections_120, null, 5891358329469034702L);
			return (java.util.List) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	public java.lang.String getSpecVendor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getSpecVendor_121, null, 6682697005254161190L);
			return (java.lang.String) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	public java.lang.String getSpecVersion() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getSpecVersion_122, null, 6813626066657527771L);
			return (java.lang.String) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * Returns a primitive, so the server's result must be a non-null Integer.
	 */
	public int getState() throws java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getState_123, null, 905183520575560769L);
			// The cast to Integer is followed by automatic unboxing. A null result throws
			// NullPointerException, which passes out through the RuntimeException clause.
			return (java.lang.Integer) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	public int getTcpPort() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getTcpPort_124, null, 2051635364590544168L);
			// Unboxed the same way as getState. A ServiceException from the server is declared
			// here and rethrown, unlike in getState and getTrackingId.
			return (java.lang.Integer) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	public int getTrackingId() throws java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getTrackingId_125, null, -525969323502907592L);
			return (java.lang.Integer) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	public java.lang.String getType() throws java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getType_126, null, 6339767745089472097L);
			return (java.lang.String) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getTypeDescriptor_127, null, -976193137741915495L);
			return (com.ralnoro.services.information.publicobject.TypeDescriptorInterface) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	public java.lang.String getUrl() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getUrl_128, null, -3916922505016776705L);
			return (java.lang.String) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getUsageVersion_129, null, 2479627007455517193L);
			return (com.ralnoro.util.UsageVersion) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getUsedByPrototypes_130, null, -871703469105856936L);
			return (java.util.List) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getUsingPrototype_131, null, 5007665736335369826L);
			return (com.ralnoro.services.information.metadata.MetadataInterface) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	public java.lang.String getVendor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getVendor_132, null, 177711091525857702L);
			return (java.lang.String) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	public java.lang.String getVendorIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getVendorIdentifier_133, null, -2706685519252445353L);
			return (java.lang.String) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * One-argument remote call. The argument is sent as the only element of the array, so it must
	 * be serializable for the call to succeed, and a null argument is sent as null.
	 */
	public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String arg1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_getVersion_134, new Object[] {arg1}, -7387317183264214761L);
			return (com.ralnoro.services.information.metadata.MetadataInterface) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * The result is unboxed from Boolean, so a null reply surfaces as NullPointerException rather
	 * than false.
	 */
	public boolean isAuthorized(java.lang.String arg1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_isAuthorized_135, new Object[] {arg1}, -7458754144697034750L);
			// The Boolean cast is followed by unboxing, with the same null rule as the
			// int-returning methods.
			return (java.lang.Boolean) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	public boolean isCompatible() throws java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_isCompatible_136, null, 4396838762240044315L);
			return (java.lang.Boolean) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	public boolean isDeleted() throws java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_isDeleted_137, null, 8099807911319441201L);
			return (java.lang.Boolean) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	public boolean isDestroyed() throws java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_isDestroyed_138, null, -1148092397092838689L);
			return (java.lang.Boolean) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * Primitive parameters cannot go into an Object array directly, so the int is boxed before
	 * sending.
	 */
	public boolean isLoggingEnabled(int arg1, java.lang.String arg2) throws java.rmi.RemoteException
	{

		try {
			// Argument order in the array must match the parameter order of the remote method,
			// here the int first and then the String.
			Object raw = ref.invoke(this, $method_isLoggingEnabled_139, new Object[] {Integer.valueOf(arg1), arg2}, 2969419144513885340L);
			return (java.lang.Boolean) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_isObjectAlive_140, null, 8154455009868232890L);
			return (java.lang.Boolean) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	public boolean isReadCompatible() throws java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_isReadCompatible_141, null, -5239268838906397000L);
			return (java.lang.Boolean) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * The Throwable is sent as an argument, so its cause chain and any state it holds must be
	 * serializable for the call to go through.
	 */
	public void logMessage(int arg1, java.lang.String arg2, java.lang.String arg3, java.lang.Throwable arg4) throws java.rmi.RemoteException
	{

		try {
			// There is no result to cast. The call only completes or throws.
			ref.invoke(this, $method_logMessage_142, new Object[] {Integer.valueOf(arg1), arg2, arg3, arg4}, 906756488655417102L);

		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * IllegalArgumentException is unchecked. It is listed only as documentation and is rethrown by
	 * the RuntimeException clause like any other runtime error.
	 */
	public java.lang.String mapNameToFilesystem(int arg1, java.lang.String arg2, java.lang.String arg3) throws java.lang.IllegalArgumentException, java.rmi.RemoteException
	{

		try {
			// Three arguments, sent in declared order: the boxed int, then both strings.
			Object raw = ref.invoke(this, $method_mapNameToFilesystem_143, new Object[] {Integer.valueOf(arg1), arg2, arg3}, -2603739859729675193L);
			return (java.lang.String) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * Declares both ServiceException and IllegalArgumentException. The first has its own catch
	 * clause, and the second passes through the RuntimeException clause.
	 */
	public java.lang.String mapUrlToFilesystem(int arg1, java.lang.String arg2, java.lang.String arg3) throws com.ralnoro.services.ServiceException, java.lang.IllegalArgumentException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_mapUrlToFilesystem_144, new Object[] {Integer.valueOf(arg1), arg2, arg3}, 6144668774629123352L);
			return (java.lang.String) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * The folder argument is sent to the server as a call parameter. What the server sees depends
	 * on how that object is marshalled.
	 */
	public void moveTo(com.ralnoro.services.information.metadata.FolderInterface arg1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			// A void remote call, so the return value of invoke is ignored.
			ref.invoke(this, $method_moveTo_145, new Object[] {arg1}, 7580459055171175779L);

		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * The return type is Object, so the cast below can never fail. Callers must check the actual
	 * type themselves.
	 */
	public java.lang.Object newServiceObject() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			Object raw = ref.invoke(this, $method_newServiceObject_146, null, -1437652691020425890L);
			return (java.lang.Object) raw; // cast to service-specific result
			
		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

	/**
	 * A void call that declares ServiceException, so service failures reach the caller unwrapped.
	 */
	public void refresh() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{

		try {
			ref.invoke(this, $method_refresh_147, null, -1839555486148286050L);

		} catch (RuntimeException re) {
			throw re;
		} catch (RemoteException rre) {
			throw rre;
		} catch (com.ralnoro.services.ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}

	}

}
