package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Comparator;
import java.util.List;

/**
 * Client-side proxy for a remote channel object. Every method forwards its call through the
 * inherited remote reference and returns whatever the server sends back, so no state lives here.
 * Each method needs a Method field and a hash that match the server's signature.
 */
public final class OMRChannel_Stub extends RemoteStub implements ChannelInterface, EmbeddedObjectInterface, PublicObjectInterface, MetadataInterface, Remote {
	/**
	 * Each field is the reflective handle passed to invoke for one remote method. Both overloads
	 * of packageList have their own field, so the two calls stay separate.
	 */
	private static Method $method_getState_85;

	private static Method $method_getSubject_86;

	private static Method $method_getTrackingId_87;

	private static Method $method_getType_88;

	private static Method $method_getTypeDescriptor_89;

	private static Method $method_getUsageVersion_90;

	private static Method $method_getUsedByPrototypes_91;

	private static Method $method_getUsingPrototype_92;

	private static Method $method_getVersion_93;

	private static Method $method_isAuthorized_94;

	private static Method $method_isCompatible_95;

	private static Method $method_isContentSubscription_96;
	
	private static Method $method_isDeleted_97;

	private static Method $method_isDestroyed_98;

	private static Method $method_isEventSubscription_99;

	private static Method $method_isGroupContentSubscription_100;

	private static Method $method_isGroupEventSubscription_101;

	private static Method $method_isLoggingEnabled_102;

	private static Method $method_isObjectAlive_103;

	private static Method $method_isPublishAuthorized_104;

	private static Method $method_isReadCompatible_105;

	private static Method $method_logMessage_106;

	private static Method $method_mapNameToFilesystem_107;

	private static Method $method_mapUrlToFilesystem_108;

	private static Method $method_moveTo_109;

	private static Method $method_newServiceObject_110;

	private static Method $method_packageList_111;

	private static Method $method_packageList_112;

	private static Method $method_refresh_113;

	private static Method $method_removeAccessControl_114;

	private static Method $method_removeContentSubscriber_115;

	private static Method $method_removeDocument_116;

	private static Method $method_removeEventSubscriber_117;

	private static Method $method_removeExtension_118;

	private static Method $method_removeGroup_119;

	private static Method $method_removeImplementor_120;

	private static Method $method_removeKeyword_121;

	private static Method $method_removeObjectProperty_122;

	private static Method $method_removePermissions_123;

	private static Method $method_removePrompt_124;

	private static Method $method_removePropertySet_125;

	/**
	 * A call with no arguments passes null instead of an empty array. The result comes back boxed
	 * and has to be unboxed.
	 */
	public int getState() throws RemoteException {
		try {
			// The long argument is the hash that RemoteRef.invoke uses to pick the method on the
			// server. It must match the server's hash for this exact signature, or the call fails
			// with a RemoteException.
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_getState_85,
					null, 905183520575560769L);
			// A null or wrongly typed result fails here with a NullPointerException or
			// ClassCastException. Both are runtime exceptions, so the first catch rethrows them
			// unchanged.
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * ServiceException is declared here, so it gets its own clause ahead of the general one.
	 * Adding a new declared exception to an interface method means adding a clause before the
	 * final catch here. Otherwise callers get an UnexpectedException instead.
	 */
	public String getSubject() throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_getSubject_86,
					null, -4281371318786576181L);
			return (String) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This method declares no ServiceException, so a ServiceException thrown on the server reaches
	 * the caller wrapped in UnexpectedException.
	 */
	public int getTrackingId() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_getTrackingId_87,
					null, -525969323502907592L);
			return ((Integer) result).intValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getType() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_getType_88,
					null, 6339767745089472097L);
			return (String) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_getTypeDescriptor_89,
					null, -976193137741915495L);
			return (TypeDescriptorInterface) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public UsageVersion getUsageVersion() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_getUsageVersion_90,
					null, 2479627007455517193L);
			return (UsageVersion) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The list is the deserialized copy sent by the server. Changing it does not change the remote
	 * object.
	 */
	public List getUsedByPrototypes() throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_getUsedByPrototypes_91,
					null, -871703469105856936L);
			return (List) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The returned object is whatever the server marshals. It may be a remote stub or a serialized
	 * copy, depending on the server's export of it.
	 */
	public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_getUsingPrototype_92,
					null, 5007665736335369826L);
			return (MetadataInterface) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The argument array must follow the remote method's parameter order, because the server
	 * unmarshals the arguments by position.
	 */
	public MetadataInterface getVersion(final String usage) throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_getVersion_93,
					new Object[] { usage }, -7387317183264214761L);
			return (MetadataInterface) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The permissions string is sent unchanged, and the server alone decides the answer.
	 */
	public boolean isAuthorized(final String permissions) throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_isAuthorized_94,
					new Object[] { permissions }, -7458754144697034750L);
			return ((Boolean) result).booleanValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isCompatible() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_isCompatible_95,
					null, 4396838762240044315L);
			return ((Boolean) result).booleanValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Arguments are marshalled by RMI, so each one must be serializable or an exported remote
	 * object. Otherwise the call fails with a MarshalException, which is a RemoteException.
	 */
	public boolean isContentSubscription(final ContentSubscriberInterface subscriberObj)
			throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_isContentSubscription_96,
					new Object[] { subscriberObj }, -8870516695139539656L);
			return ((Boolean) result).booleanValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isDeleted() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_isDeleted_97,
					null, 8099807911319441201L);
			return ((Boolean) result).booleanValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isDestroyed() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_isDestroyed_98,
					null, -1148092397092838689L);
			return ((Boolean) result).booleanValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isEventSubscription(final EventSubscriberInterface subscriberObj)
			throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_isEventSubscription_99,
					new Object[] { subscriberObj }, -6505679804285159017L);
			return ((Boolean) result).booleanValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isGroupContentSubscription(final ContentSubscriberInterface subscriberObj)
			throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_isGroupContentSubscription_100,
					new Object[] { subscriberObj }, -8699146938164123048L);
			return ((Boolean) result).booleanValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isGroupEventSubscription(final EventSubscriberInterface subscriberObj)
			throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_isGroupEventSubscription_101,
					new Object[] { subscriberObj }, 2955144085788711333L);
			return ((Boolean) result).booleanValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Primitives have to be boxed because invoke takes an Object array. The server unboxes the
	 * value back to an int for the int parameter.
	 */
	public boolean isLoggingEnabled(final int level, final String category) throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_isLoggingEnabled_102,
					new Object[] { new Integer(level), category }, 2969419144513885340L);
			return ((Boolean) result).booleanValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public boolean isObjectAlive() throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_isObjectAlive_103,
					null, 8154455009868232890L);
			return ((Boolean) result).booleanValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isPublishAuthorized() throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_isPublishAuthorized_104,
					null, 3686183217374018288L);
			return ((Boolean) result).booleanValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isReadCompatible() throws RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_isReadCompatible_105,
					null, -5239268838906397000L);
			return ((Boolean) result).booleanValue();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The throwable travels as an argument, so any non-serializable state it holds makes
	 * marshalling fail with a RemoteException. Nothing is logged locally.
	 */
	public void logMessage(final int level, final String category, final String message, final Throwable t)
			throws RemoteException {
		try {
			// There is no return value, so the result of invoke is discarded.
			this.ref.invoke(this, OMRChannel_Stub.$method_logMessage_106, new Object[] {
					new Integer(level), category, message, t }, 906756488655417102L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * IllegalArgumentException is a runtime exception, so the first catch already passes it
	 * through and it needs no clause of its own.
	 */
	public String mapNameToFilesystem(final int type, final String name, final String extension)
			throws IllegalArgumentException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_mapNameToFilesystem_107,
					new Object[] { new Integer(type), name, extension }, -2603739859729675193L);
			return (String) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Like the name variant, but this one also declares ServiceException, so that exception passes
	 * through instead of being wrapped.
	 */
	public String mapUrlToFilesystem(final int type, final String url, final String extension)
			throws ServiceException, IllegalArgumentException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_mapUrlToFilesystem_108,
					new Object[] { new Integer(type), url, extension }, 6144668774629123352L);
			return (String) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The folder is marshalled as an argument. If it is a remote stub, the server sees the same
	 * folder object; otherwise it sees a copy.
	 */
	public void moveTo(final FolderInterface folder) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_moveTo_109, new Object[] { folder },
					7580459055171175779L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The result is returned without a cast, so its runtime type is whatever the server sends.
	 */
	public Object newServiceObject() throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_newServiceObject_110,
					null, -1437652691020425890L);
			return result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This overload sends no sorter, so the server's default ordering applies.
	 */
	public List packageList() throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_packageList_111,
					null, 4236418880892766158L);
			return (List) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The comparator is sent to the server and runs there, so it must be serializable. Its class
	 * must also be loadable on the server side.
	 */
	public List packageList(final Comparator sorter) throws ServiceException, RemoteException {
		try {
			final Object result = this.ref.invoke(this, OMRChannel_Stub.$method_packageList_112,
					new Object[] { sorter }, -4356496960190852307L);
			return (List) result;
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Refreshing only affects the remote object. This proxy holds no cached state to update.
	 */
	public void refresh() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_refresh_113, null, -1839555486148286050L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * For this and the other remove methods, the argument identifies what the server should
	 * remove. A missing or unknown entry is reported the way the server chooses, typically as a
	 * ServiceException.
	 */
	public void removeAccessControl(final AccessControlEntryInterface object) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_removeAccessControl_114, new Object[] { object },
					-1862049023385373997L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void removeContentSubscriber(final ContentSubscriberInterface object) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_removeContentSubscriber_115, new Object[] { object },
					2853911432486870054L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void removeDocument(final DocumentInterface object) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_removeDocument_116, new Object[] { object },
					-626157738803042824L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void removeEventSubscriber(final EventSubscriberInterface object) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_removeEventSubscriber_117, new Object[] { object },
					2704090678193403650L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void removeExtension(final String object) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_removeExtension_118, new Object[] { object },
					-2243322018182452874L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void removeGroup(final GroupInterface object) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_removeGroup_119, new Object[] { object },
					-3683212088916611931L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void removeImplementor(final SoftwareComponentInterface object) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_removeImplementor_120, new Object[] { object },
					-4242807329324674108L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Only RemoteException is declared here, so a ServiceException from the server comes back
	 * wrapped in UnexpectedException.
	 */
	public void removeKeyword(final String object) throws RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_removeKeyword_121, new Object[] { object },
					-2945422562335956220L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void removeObjectProperty(final PropertyInterface object) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_removeObjectProperty_122, new Object[] { object },
					8562020026125038827L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The two lists are sent as separate positional arguments in this order. Swapping them still
	 * marshals fine but changes what the server receives.
	 */
	public void removePermissions(final List namesList, final List classesList) throws ServiceException,
			RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_removePermissions_123, new Object[] { namesList,
					classesList }, -1430451686368349931L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The prompt argument is marshalled like any other, and the same serializable-or-remote rule
	 * applies.
	 */
	public void removePrompt(final BaseOMRPromptInterface object) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_removePrompt_124, new Object[] { object },
					4878571439251676625L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void removePropertySet(final PropertySetInterface object) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRChannel_Stub.$method_removePropertySet_125, new Object[] { object },
					-1762761268643204279L);
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ServiceException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
