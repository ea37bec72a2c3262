/*
 * Converts between repository metadata objects and Java content beans by reflection, driven by an
 * ObjectMapping whose AttributeMapping list gives each bean attribute's name, argument type and
 * metadata attribute path. Reading runs processObjectMap, or processMapBrowse for browse results,
 * to build a map from attribute name to ResultMapEntry; populateObjectFromResultMap then calls
 * each bean's set<Name> setter. Writing runs makeUpdateMap to read the bean's getters, then
 * updateMetadataFromMap to push the values back into the metadata. Every step dispatches on the
 * argument type through processorMap, where this class itself handles the scalar types, String and
 * ObjectType. A type with no processor is treated as a nested mapped class and handled
 * recursively, with its ObjectMapping cached in mappingMap.
 */
package com.ralnoro.svcs.common.client.dao.omr.mapping;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.svcs.common.client.dao.omr.MetadataContentUtils;
import com.ralnoro.svcs.common.client.dao.omr.mapping.processors.AttributeProcessor;
import com.ralnoro.svcs.common.client.dao.omr.mapping.processors.ContentPropertiesProcessor;
import com.ralnoro.svcs.common.client.dao.omr.mapping.processors.CreatedModifiedByProcessor;
import com.ralnoro.svcs.common.client.dao.omr.mapping.processors.IdentifierListProcessor;
import com.ralnoro.svcs.common.client.dao.omr.mapping.processors.IdentifierProcessor;
import com.ralnoro.svcs.common.client.dao.omr.mapping.processors.ObjectIdentityListProcessor;
import com.ralnoro.svcs.common.client.dao.omr.mapping.processors.PathProcessor;
import com.ralnoro.svcs.common.client.dao.omr.mapping.processors.PropertiesProcessor;
import com.ralnoro.svcs.common.client.dao.omr.mapping.processors.PropertyProcessor;
import com.ralnoro.svcs.common.client.dao.omr.mapping.processors.ReferenceProcessor;
import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.content.objecttype.client.ObjectType;
import com.ralnoro.svcs.content.objecttype.client.ObjectTypeService;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Implements AttributeProcessor itself so it can be registered in processorMap; its
 * getResultingObject, getBrowseObject, prepareCall and setAttribute are the conversions used for
 * the scalar, String and ObjectType argument types.
 */
public class DAOUtil implements AttributeProcessor {

	/**
	 * Result-map key under which processObjectMap stores this instance, with no mapping, so
	 * processors called later in the same pass can reach it; populateObjectFromResultMap skips it
	 * because its mapping is null.
	 */
	public static final String KEY_DAOUTIL = "DAOUtil";

	/**
	 * Result-map key for the server given to setServer; it is stored only when the server is
	 * non-null and, having no mapping, is never written to a bean.
	 */
	public static final String KEY_AUTHSERVER = "authserver";

	private static final double SecondsInTheSixties = 3.156192E08;

	/**
	 * Turns metadata date strings into Date values for the Date branch of prepareCall.
	 */
	private MetadataContentUtils metadataContentUtils = new MetadataContentUtils();
	/**
	 * One shared instance serves every *PropertyValue key registered in the constructor.
	 */
	private PropertyProcessor propertyProcessor = null;
	/**
	 * Held in a field so setObjectTypeService can hand the service to the same instance that is
	 * registered in processorMap.
	 */
	private ObjectIdentityListProcessor objectIdentityListProcessor = null;

	/**
	 * Must be set before any ObjectType attribute is converted, because prepareCall calls it
	 * without a null check.
	 */
	private ObjectTypeService objectTypeService = null;

	/**
	 * Optional; when set, every result map from processObjectMap and processMapBrowse carries it
	 * under KEY_AUTHSERVER.
	 */
	private ServerInterface server = null;

	/**
	 * @param objectTypeService the objectTypeService to set
	 */
	public void setObjectTypeService(ObjectTypeService objectTypeService) {
		this.objectTypeService = objectTypeService;
		// Forwarded to the object-identity list processor as well, so both use the same service;
		// the constructor always creates that processor.
		if( objectIdentityListProcessor != null ) objectIdentityListProcessor.setObjectTypeService(objectTypeService);
	}

	public DAOUtil() {
		// processorMap and log are set by their field initialisers before this body runs, even
		// though they are declared at the end of the class.
		super();

		// Keys are argType strings from AttributeMapping and must match exactly, including case;
		// an argType with no key here is treated as the class name of a nested mapped bean.
		processorMap.put("Reference", new ReferenceProcessor());
		processorMap.put("ContentPath", new PathProcessor());
		processorMap.put("CreatedModifiedBy", new CreatedModifiedByProcessor());
		processorMap.put("MetadataIdentifier", new IdentifierProcessor());
		processorMap.put("IdentifierListProcessor", new IdentifierListProcessor());
		// This instance is registered under both wrapper and primitive names; prepareCall uses the
		// name to choose, for example, Boolean.class or Boolean.TYPE for the setter lookup.
		processorMap.put("Boolean", this);
		processorMap.put("boolean", this);
		processorMap.put("Date", this);
		processorMap.put("Double", this);
		processorMap.put("double", this);
		processorMap.put("Integer", this);
		processorMap.put("int", this);
		processorMap.put("Long", this);
		processorMap.put("long", this);
		processorMap.put("ObjectType", this);
		processorMap.put("String", this);
		propertyProcessor = new PropertyProcessor();
		processorMap.put("BooleanPropertyValue", propertyProcessor);
		processorMap.put("booleanPropertyValue", propertyProcessor);
		processorMap.put("DatePropertyValue", propertyProcessor);
		processorMap.put("DoublePropertyValue", propertyProcessor);
		processorMap.put("doublePropertyValue", propertyProcessor);
		processorMap.put("IntegerPropertyValue", propertyProcessor);
		processorMap.put("intPropertyValue", propertyProcessor);
		processorMap.put("LongPropertyValue", propertyProcessor);
		processorMap.put("longPropertyValue", propertyProcessor);
		processorMap.put("StringPropertyValue", propertyProcessor);
		processorMap.put("WildcardProperties", new PropertiesProcessor());
		objectIdentityListProcessor = new ObjectIdentityListProcessor();
		processorMap.put("ObjectIdentityListProcessor", objectIdentityListProcessor);
		processorMap.put("ContentProperties", new ContentPropertiesProcessor());
	}

	/**
	 * Replaces any existing processor for the type, built-in ones included; updateMetadataFromMap
	 * casts the "Reference" processor to ReferenceProcessor, so that key must keep a
	 * ReferenceProcessor.
	 */
	public void addProcessor(String type, AttributeProcessor processor) {
		processorMap.put(type, processor);
	}

	public void setServer(ServerInterface server) {
		this.server = server;
	}

	/**
	 * Calls set<key> on the bean for every entry that has both a mapping and a value. The setter's
	 * parameter type and argument come from the processor's prepareCall, or, for nested beans,
	 * from the value itself. A missing setter or an exception from a setter stops the whole
	 * population with a RuntimeException.
	 */
	public void populateObjectFromResultMap(Object o, Map<String, ResultMapEntry> resultMap) {
		final Set<String> keySet = resultMap.keySet();

		for (final String nextKey : keySet) {
			final ResultMapEntry rme = resultMap.get(nextKey);

			final AttributeMapping mapping = rme.mapping;
			// Entries such as KEY_AUTHSERVER and KEY_DAOUTIL carry no mapping and are skipped
			// here.
			if (mapping == null) {
				continue;
			}
			final Object valueObject = rme.value;
			// Null values are skipped, so no setter is called with a null from the map and the
			// bean keeps whatever value it already had.
			if (valueObject == null) {
				continue;
			}

			final String argType = mapping.getArgType();
			final AttributeProcessor processor = processorMap.get(argType);
			final Class[] args = new Class[1];
			final Object[] parms = new Object[1];

			if (processor != null) {
				// prepareCall fills args[0] with the setter's parameter type and parms[0] with the
				// converted value, and a false return skips the attribute; for example key
				// "Hidden" with argType "boolean" and value "yes" gives Boolean.TYPE and TRUE, so
				// setHidden(boolean) is invoked.
				if (processor.prepareCall(args, parms, argType, valueObject)) {
					final Class targetClass = o.getClass();

					final String methodName = "set" + nextKey;
					Method setMethod = null;

					try {
						// Class.getMethod finds only public methods with exactly matching
						// parameter types, so a setter taking Boolean is not found for argType
						// "boolean", and the reverse.
						setMethod = targetClass.getMethod(methodName, args);
					} catch (final NoSuchMethodException ex) {
						log.error("No method named " + methodName + " for class "
								+ targetClass.getName());
						throw new RuntimeException(ex.getMessage(), ex);
					}

					if (setMethod != null) {
						try {
							setMethod.invoke(o, parms);
						} catch (final IllegalAccessException ex) {
							throw new RuntimeException(ex.getMessage(), ex);
						} catch (final InvocationTargetException ex) {
							// Rethrows with the setter's own exception as the cause rather than
							// the reflection wrapper.
							throw new RuntimeException(ex.getMessage(), ex.getCause());
						}
					}
				}
			} else {
				// With no processor the value is a nested bean or a list of them: lists are looked
				// up with List.class, anything else by its exact runtime class, so the setter must
				// declare List or exactly that bean class.
				if (valueObject instanceof List) {
					args[0] = List.class;
					parms[0] = (List) valueObject;
				} else {
					final Class valueClass = valueObject.getClass();
					args[0] = valueClass;
					parms[0] = valueObject;
				}


				final Class targetClass = o.getClass();

				final String methodName = "set" + nextKey;
				Method setMethod = null;

				try {
					setMethod = targetClass.getMethod(methodName, args);
				} catch (final NoSuchMethodException ex) {
					throw new RuntimeException(ex.getMessage(), ex);
				}

				if (setMethod != null) {
					try {
						setMethod.invoke(o, parms);
					} catch (final IllegalAccessException ex) {
						throw new RuntimeException(ex.getMessage(), ex);
					} catch (final InvocationTargetException ex) {
						throw new RuntimeException(ex.getMessage(), ex.getCause());
					}
				}
			}
		}

	}

	/**
	 * Builds the attribute map from a BrowseMetadata instead of a CMetadata, in the same way as
	 * processObjectMap, but without adding the KEY_DAOUTIL entry. Nested mapped types are read
	 * with bmi.get and mapped recursively into new bean instances.
	 */
	public Map<String, ResultMapEntry> processMapBrowse(ObjectMapping objectMap, BrowseMetadata bmi) {
		Map<String, ResultMapEntry> result = new HashMap<String, ResultMapEntry>();

		if (server != null) {
			final ResultMapEntry entry = new ResultMapEntry();
			entry.value = server;
			result.put(KEY_AUTHSERVER, entry);
		}

		try {
			final List<AttributeMapping> attMapList = objectMap.mappingList;
			// Mappings run in list order and each processor sees the entries added so far, so a
			// mapping whose path starts with &source@ must come after the mapping that produces
			// source.
			for (final AttributeMapping nextAttributeMap : attMapList) {
				final String argType = nextAttributeMap.getArgType();
				final AttributeProcessor processor = processorMap.get(argType);

				if (processor == null) {
					// getMappingForClass instantiates argType by name, so an unknown class name
					// throws from newInstance before the else branch below is reached.
					final ObjectMapping subMap = getMappingForClass(argType);
					if (subMap != null) {

						Object resultEntry = null;

						final String metadataAttribute = nextAttributeMap.getMetadataAttribute();
						final Object metadataValue = bmi.get(metadataAttribute);

						// An absent browse value produces no entry, so the bean's setter is never
						// called for it.
						if (metadataValue != null) {
							// Each list element must be a BrowseMetadata; it is mapped recursively
							// into a fresh instance of the nested content class, and the beans are
							// collected in list order.
							if (metadataValue instanceof List) {
								resultEntry = new ArrayList();
								final Iterator it = ((List) metadataValue).iterator();
								while (it.hasNext()) {
									final BrowseMetadata subMetadata = (BrowseMetadata) it.next();
									final Map<String, ResultMapEntry> subResult = processMapBrowse(subMap, subMetadata);

									final Object subValue = newInstance(subMap.contentClass);
									populateObjectFromResultMap(subValue, subResult);

									((List)resultEntry).add(subValue);
								}
							} else {
								resultEntry = newInstance(subMap.contentClass);
								final Map<String, ResultMapEntry> subResult = processMapBrowse(subMap, (BrowseMetadata) metadataValue);
								populateObjectFromResultMap(resultEntry, subResult);
							}

							final ResultMapEntry rme = new ResultMapEntry();
							rme.mapping = nextAttributeMap;
							rme.value = resultEntry;
							result.put(nextAttributeMap.getAttributeName(), rme);
						}
					} else {
						throw new RuntimeException("I have no attribute processor for type "
								+ argType);
					}
				} else {
					// The processor reads its own value from bmi, using the partial result map for
					// &source@ paths; a null result adds no entry.
					final Object browseValue = processor.getBrowseObject(nextAttributeMap, bmi, result);

					if (browseValue != null) {
						final ResultMapEntry rme = new ResultMapEntry();
						rme.mapping = nextAttributeMap;
						rme.value = browseValue;
						result.put(nextAttributeMap.getAttributeName(), rme);
					}
				}
			}

		} finally {

		}
		return result;
	}

	/**
	 * Builds a map from attribute name to ResultMapEntry for one metadata object. Scalar types are
	 * read by their processors; types without a processor are treated as nested mapped classes,
	 * whose associated metadata objects are each mapped recursively and turned into populated
	 * beans. The map also carries the server and this instance, which have no mapping and are
	 * skipped when a bean is populated.
	 */
	public Map<String, ResultMapEntry> processObjectMap(ObjectMapping objectMap, CMetadata metadata) {

		try {
			// getName is a remote call, so a RemoteException here only loses the log line.
			log.debug("Begin processing object map for "+metadata.getName());
		} catch (final RemoteException ex) {
		}

		Map<String, ResultMapEntry> result = new HashMap<String, ResultMapEntry>();

		if (server != null) {
			final ResultMapEntry entry = new ResultMapEntry();
			entry.value = server;
			result.put(KEY_AUTHSERVER, entry);
		}

		{
			// Makes this instance available to processors through the result map they are given.
			final ResultMapEntry entry = new ResultMapEntry();
			entry.value = this;
			result.put(KEY_DAOUTIL, entry);
		}

		try {
			final List<AttributeMapping> attMapList = objectMap.mappingList;
			for (final AttributeMapping nextAttributeMap : attMapList) {
				final long start = System.currentTimeMillis();
				final String argType = nextAttributeMap.getArgType();
				final AttributeProcessor processor = processorMap.get(argType);

				if (processor == null) {
					// Same cache lookup and fill as getMappingForClass; a reflection failure is
					// printed and leaves subMap null, which leads to the RuntimeException below.
					ObjectMapping subMap = mappingMap.get(argType);
					if (subMap == null) {
						try {
							final Object subObject = newInstance(argType);
							final Method m = subObject.getClass().getMethod("getObjectMapping");
							subMap = (ObjectMapping) m.invoke(subObject, (Object[]) null);
							mappingMap.put(argType, subMap);
						} catch (final java.lang.ClassCastException ex) {
							ex.printStackTrace();
						} catch (final IllegalAccessException ex) {
							ex.printStackTrace();
						} catch (final InvocationTargetException ex) {
							ex.printStackTrace();
						} catch (final NoSuchMethodException ex) {
							ex.printStackTrace();
						}
					}

					if (subMap != null) {

						Object resultEntry = null;

						final String metadataAttribute = nextAttributeMap.getMetadataAttribute();
						// Looks the association up by name, falling back to a get<Name> getter on
						// the metadata object when the name is not an association.
						final Object metadataAssociation = getMetadataAssociation(metadata, metadataAttribute);

						if (metadataAssociation instanceof List) {
							// An empty association list leaves resultEntry null; the entry is
							// still stored, but populateObjectFromResultMap skips it because of
							// the null value.
							if( ((List)metadataAssociation).size() > 0 ) {
								resultEntry = new ArrayList();
								final Iterator it = ((List) metadataAssociation).iterator();
								while (it.hasNext()) {
									final CMetadata subMetadata = (CMetadata) it.next();
									final Map<String, ResultMapEntry> subResult = processObjectMap(subMap, subMetadata);

									final Object subValue = newInstance(subMap.contentClass);
									populateObjectFromResultMap(subValue, subResult);

									((List)resultEntry).add(subValue);
								}
							}
						} else {
							// A non-list association is cast to CMetadata and mapped into a single
							// new bean.
							resultEntry = newInstance(subMap.contentClass);
							final Map<String, ResultMapEntry> subResult = processObjectMap(subMap, (CMetadata) metadataAssociation);
							populateObjectFromResultMap(resultEntry, subResult);
						}

						final ResultMapEntry rme = new ResultMapEntry();
						rme.mapping = nextAttributeMap;
						rme.value = resultEntry;
						result.put(nextAttributeMap.getAttributeName(), rme);
					} else {
						throw new RuntimeException("I have no attribute processor for type "
								+ argType);
					}
				} else {
					// Receives the result map built so far, so &source@ paths can resolve against
					// entries produced by earlier mappings.
					final Object resultingValue = processor.getResultingObject(nextAttributeMap, metadata, result);

					if (resultingValue != null) {
						final ResultMapEntry rme = new ResultMapEntry();
						rme.mapping = nextAttributeMap;
						rme.value = resultingValue;
						result.put(nextAttributeMap.getAttributeName(), rme);
					}
				}
				final long end = System.currentTimeMillis();
				log.debug("Processing "+nextAttributeMap.getAttributeName()+" took "+(end-start)+" milliseconds.");
			}

		} finally {

		}
		return result;
	}

	/**
	 * Reads one attribute from a browse result as a String; Date attributes are converted from
	 * milliseconds into the ddMMMyyyy:HH:mm:ss text form, and blank values become null.
	 */
	public Object getBrowseObject(AttributeMapping mapping, BrowseMetadata bmi, Map<String, ResultMapEntry> result) {
	    String value = null;

		final String path = mapping.getMetadataAttribute();

		BrowseMetadata source = bmi;
		String attrName = null;

		// A path of "&Owner@Name" reads Name from the BrowseMetadata stored in the result entry
		// "Owner"; any other path loses its first character, so "@Name" reads Name from bmi. A
		// path that starts with & but has no @ makes substring throw.
		if ( path.startsWith("&") ) {
			final int index = path.indexOf("@");
			final String sourceName = path.substring(1, index);
			attrName = path.substring(index + 1);

			final ResultMapEntry rme = result.get(sourceName);
			// A missing source entry, or one with a null value, returns null, which adds no entry
			// for this attribute.
			if (rme != null) {
				final Object o = rme.value;
				if (o != null) {
					source = (BrowseMetadata) o;
				} else {
					return null;
				}
			} else {
				return null;
			}
		} else {
			attrName = path.substring(1);
		}

		if (source == null) {
			return null;
		}

		// The browse value must be a String or the cast throws ClassCastException.
		final String attrValue = (String) source.get(attrName);

		if (mapping.getArgType().equals("Date") && attrValue != null) {
			try {
				// The date arrives as a number of milliseconds; parse it with a fixed US locale.
				final NumberFormat nf = NumberFormat.getInstance(Locale.US);
				final long corbaDateGMT = nf.parse(attrValue).longValue();
				final Date dateValue = new Date(corbaDateGMT);
				// The date is formatted in the JVM's default time zone, so "0" becomes
				// "01Jan1970:00:00:00" only when that zone is UTC; the US number format also
				// accepts grouping, so "1,000" parses as 1000 ms.
				final SimpleDateFormat sdf = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", Locale.US);
				final String dateString = sdf.format(dateValue);
				value = dateString;
			} catch (final ParseException ex) {
				throw new RuntimeException(ex.getMessage(), ex);
			}
		} else {
			// Blank or whitespace-only values become null and are dropped like absent ones;
			// non-blank values are returned untrimmed.
			if (attrValue != null) {
				if (attrValue.trim().length() > 0) {
					value = attrValue;
				} else {
					value = null;
				}
			} else {
				value = null;
			}
		}

		return value;
	}

	/**
	 * Returns the named association list of the metadata object, or failing that the result of its
	 * get<association> getter, or null when neither can be read.
	 */
	public Object getMetadataAssociation(CMetadata candidate, String association) {
		try {
			// getAssocs is keyed by association name, and the value found is cast to List.
			final List nextAssoc = (List) candidate.getAssocs().get(association);
			if (nextAssoc != null) {
				return nextAssoc;
			}

			// Not an association; fall back to a getter on the metadata object.
			try {
				final String methodName = "get" + association;
				final Method m = candidate.getClass().getMethod(methodName, (Class[]) null);

				return m.invoke(candidate, (Object[]) null);
			} catch (final NoSuchMethodException ex) {
				// Reflection failures are printed, and the method returns null as it does for an
				// unknown name.
				ex.printStackTrace();
			} catch (final InvocationTargetException ex) {
				ex.printStackTrace();
			} catch (final IllegalAccessException ex) {
				ex.printStackTrace();
			}

			return null;
		} catch (final RemoteException ex) {
			// Remote failures, unlike reflection failures, are rethrown unchecked.
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}

	public void setMetadataAssociation(CMetadata candidate, String association, Object value) {
		try {
			final Class[] args = new Class[1];
			// The setter is looked up by a parameter type that accepts the runtime class of
			// value, so value must be non-null.
			args[0] = value.getClass();
			final Object[] parms = new Object[1];
			parms[0] = value;

			final String methodName = "set" + association;
			Method m = null;
			// Unlike getMethod, this scan accepts any public one-argument set<Name> whose
			// parameter type is the value's class or one of its supertypes or interfaces, and
			// takes the first match in getMethods order.
			for (final Method setter : candidate.getClass().getMethods()) {
				if (setter.getName().equals(methodName) && setter.getParameterTypes().length == 1
						&& setter.getParameterTypes()[0].isAssignableFrom(args[0])) {
					m = setter;
					break;
				}
			}
			if (m == null) {
				throw new NoSuchMethodException(methodName);
			}
			m.invoke(candidate, parms);
		} catch (final NoSuchMethodException ex) {
			// Lookup and invocation failures are printed, not thrown, so a caller is not told when
			// the association was not set.
			ex.printStackTrace();
		} catch (final InvocationTargetException ex) {
			ex.printStackTrace();
		} catch (final IllegalAccessException ex) {
			ex.printStackTrace();
		}
		return;
	}

	/**
	 * Reads one attribute from the metadata object's attribute map, from the object itself or from
	 * a source named in the path, and returns it as a String or null, using the same path syntax
	 * as getBrowseObject.
	 */
	public Object getResultingObject(AttributeMapping mapping, CMetadata metadata, Map<String, ResultMapEntry> result) {

		try {
			try {
				Object value = null;

				final String path = mapping.getMetadataAttribute();

				CMetadata source = metadata;
				String attrName = null;

				if ( path.startsWith("&") ) {
					final int index = path.indexOf("@");
					final String sourceName = path.substring(1, index);
					attrName = path.substring(index + 1);

					final ResultMapEntry rme = result.get(sourceName);
					if (rme != null) {
						final Object o = rme.value;
						if (o != null) {
							source = (CMetadata) o;
						} else {
							return null;
						}
					} else {
						return null;
					}
				} else {
					attrName = path.substring(1);
				}

				// Reads from getAttrs rather than calling getters; an attribute name not in the
				// map gives null.
				final Map<String, String> attrMap = source.getAttrs();
				final String attrValue = attrMap.get(attrName);
				if (attrValue != null) {
					if (attrValue.trim().length() > 0) {
						value = attrValue;
					} else {
						value = null;
					}
				} else {
					value = null;
				}

				return value;
			} catch (final java.lang.ClassCastException ex) {
				ex.printStackTrace();
				return null;
			} catch (final RemoteException ex) {
				throw new RuntimeException(ex.getMessage(), ex);
			}
		} finally {
		}
	}

	/**
	 * Converts a raw metadata value, usually a String, into the parameter type and argument for
	 * the bean's setter, choosing wrapper or primitive classes by the exact argType.
	 */
	public boolean prepareCall(Class[] args, Object[] parms, String argType, Object metaAttribute) {

		if ("Boolean".equals(argType)) {
			args[0] = java.lang.Boolean.class;
			final String boolString = (String) metaAttribute;
			// Only "1", "yes" or "true" give TRUE, the last two in any case; "0", "Y" or "on" all
			// give FALSE.
			if (boolString.equals("1")) {
				parms[0] = Boolean.TRUE;
			} else if (boolString.equalsIgnoreCase("yes")) {
				parms[0] = Boolean.TRUE;
			} else if (boolString.equalsIgnoreCase("true")) {
				parms[0] = Boolean.TRUE;
			} else {
				parms[0] = Boolean.FALSE;
			}
		} else if ("boolean".equals(argType)) {
			args[0] = Boolean.TYPE;
			final String boolString = (String) metaAttribute;
			if (boolString.equals("1")) {
				parms[0] = Boolean.TRUE;
			} else if (boolString.equalsIgnoreCase("yes")) {
				parms[0] = Boolean.TRUE;
			} else if (boolString.equalsIgnoreCase("true")) {
				parms[0] = Boolean.TRUE;
			} else {
				parms[0] = Boolean.FALSE;
			}
		} else if ("Date".equals(argType)) {
			args[0] = java.util.Date.class;

			// Accepts a Date, for example a default from makeDefaultObject, or a metadata string;
			// a parse failure leaves parms[0] as the caller set it, which from
			// populateObjectFromResultMap is null, so the setter receives null.
			if (metaAttribute instanceof java.util.Date) {
				parms[0] = (java.util.Date) metaAttribute;
			} else {
				try {
					parms[0] = metadataContentUtils.makeDateFromMetadataString((String) metaAttribute);
				} catch (final ParseException ex) {
				}
			}
		} else if ("Double".equals(argType)) {
			args[0] = Double.class;
			// Non-numeric text, or a number out of range such as "3000000000" for Integer, throws
			// NumberFormatException out of the populate call; blank text from this class's getters
			// has already become null and is skipped.
			parms[0] = Double.valueOf((String) metaAttribute);
		} else if ("double".equals(argType)) {
			args[0] = Double.TYPE;
			parms[0] = Double.valueOf((String) metaAttribute);
		} else if ("Integer".equals(argType)) {
			args[0] = Integer.class;
			parms[0] = Integer.valueOf((String) metaAttribute);
		} else if ("int".equals(argType)) {
			args[0] = Integer.TYPE;
			parms[0] = Integer.valueOf((String) metaAttribute);
		} else if ("Long".equals(argType)) {
			args[0] = java.lang.Long.class;
			parms[0] = Long.valueOf((String) metaAttribute);
		} else if ("long".equals(argType)) {
			args[0] = java.lang.Long.TYPE;
			parms[0] = Long.valueOf((String) metaAttribute);
		} else if ("String".equals(argType)) {
			args[0] = String.class;
			final String stringVal = (String) metaAttribute;
			parms[0] = stringVal;
		} else if ("ObjectType".equals(argType)) {
			// Stays -1 when the type name is unknown.
			long result = -1l;
			// The setter must take a primitive long, which receives the type's id.
			args[0] = java.lang.Long.TYPE;

			final ObjectType objectType = objectTypeService
					.getTypeByName((String) metaAttribute);
			if (objectType != null) {
				result = objectType.getId();
			}
			parms[0] = result;
		}

		// Always true here, so every attribute handled by this class reaches its setter.
		return true;
	}

	/**
	 * Reads each mapped attribute from the bean through its public getter and returns the values
	 * keyed by attribute name, ready for updateMetadataFromMap; reference mappings are left out.
	 */
	public Map<String, ResultMapEntry> makeUpdateMap(Object content, ObjectMapping mapping) {
		final Map<String, ResultMapEntry> resultMap = new HashMap<String, ResultMapEntry>();

		final List<AttributeMapping> attributeMap = mapping.mappingList;

		for (final AttributeMapping nextMap : attributeMap) {
			final String argType = nextMap.getArgType();
			final String attrName = nextMap.getAttributeName();

			String methodName = null;

			//Only do simple references, no links that get chased and traversed as those
			//cannot be updated.
			if ("Reference".equals(argType)) {
				// Reference mappings are skipped, so every other mapping reaches the update map
				// wherever it is listed.
				continue;
			}

			// Primitive boolean attributes use an is-getter, so attribute "Hidden" with argType
			// "boolean" is read with isHidden(), while "Boolean" uses getHidden().
			if ("boolean".equals(argType) || "booleanPropertyValue".equals(argType)) {
				methodName = "is" + attrName;
			} else {
				methodName = "get" + attrName;
			}

			try {
				final Method m = content.getClass().getMethod(methodName, (Class[]) null);

				// Null getter results are still stored; updateMetadataFromMap passes them on, and
				// setAttribute turns a null wrapper or String value into a null setting.
				final Object value = m.invoke(content, (Object[]) null);

				final ResultMapEntry rme = new ResultMapEntry();
				rme.mapping = nextMap;
				rme.value = value;
				resultMap.put(attrName, rme);
			} catch (final NoSuchMethodException ex) {
				// A missing getter skips that attribute with a warning instead of failing the
				// whole map.
				log.warn("No such method: " + methodName + " for class "
						+ content.getClass().getName());
			} catch (final IllegalAccessException ex) {
				ex.printStackTrace(System.out);
			} catch (final InvocationTargetException ex) {
				ex.printStackTrace(System.out);
			}
		}

		return resultMap;
	}

	/**
	 * Writes an update map back into a metadata object in two passes: first every Reference
	 * mapping is resolved to its target metadata and stored in the map, then each entry goes to
	 * its processor's setAttribute. Nested mapped beans instead replace the current associated
	 * objects: the old ones are deleted and new metadata objects are created and filled
	 * recursively.
	 */
	public void updateMetadataFromMap(CMetadata cm, Map<String, ResultMapEntry> updateMap, ObjectMapping mapping) {
		final List<AttributeMapping> attributeMap = mapping.mappingList;

		//First fix up all the references so you can set those, then go back and fixup the
		//rest of the attributes.

		for (final AttributeMapping nextMap : attributeMap) {
			final String argType = nextMap.getArgType();
			// References are resolved first so that &source@ paths in the second pass find their
			// target metadata in updateMap.
			if (argType.equals("Reference"))
			{
				// The processor registered for "Reference" must be a ReferenceProcessor, or this
				// cast throws.
				final ReferenceProcessor ap = (ReferenceProcessor) processorMap.get(argType);
				final Object referenceValue = ap.getResultingObject(nextMap, cm, updateMap, true);
				final ResultMapEntry rme = new ResultMapEntry();
				rme.mapping = nextMap;
				rme.value = referenceValue;
				updateMap.put(nextMap.getAttributeName(), rme);
			}
		}

		// Every entry must carry a mapping, since map.getArgType is called without a null check;
		// maps built by makeUpdateMap meet this.
		final Set<String> keySet = updateMap.keySet();

		for (final String nextKey : keySet) {
			final ResultMapEntry rme = updateMap.get(nextKey);

			final AttributeMapping map = rme.mapping;

			final String argType = map.getArgType();

			final AttributeProcessor processor = processorMap.get(argType);

			if (processor != null) {
				// Reference entries resolved in the first pass are also handed to their processor
				// here.
				processor.setAttribute(rme.value, map, cm, updateMap);
			} else {
				final ObjectMapping subMapping = getMappingForClass(argType);
				if (subMapping != null) {
					// A single non-null nested bean replaces the current association; a list value
					// or null takes the branch further down.
					if (rme.value != null && !(rme.value instanceof List)) {

						final Object associatedMetadata = getMetadataAssociation(cm, map.getMetadataAttribute());
						// For a list association every current member is deleted and the one new
						// object is appended to the same list.
						if (associatedMetadata instanceof List) {
							final List currentValues = (List) associatedMetadata;
							Iterator it = currentValues.iterator();
							while (it.hasNext()) {
								final CMetadata currentCM = (CMetadata) it.next();
								try {
									currentCM.delete();
								} catch (final RemoteException ex) {
									throw new RuntimeException(ex.getMessage(), ex);
								}
							}

							// The nested class must offer getMetadataType, which names the
							// metadata type to create.
							final String metadataType = getMetadataTypeForClass(argType);
							if (metadataType != null) {
								final Map<String, ResultMapEntry> subMap = makeUpdateMap(rme.value, subMapping);

								try {
									final MdObjectStore mdstore = (MdObjectStore) cm.getObjectStore();
									final MdFactory factory = mdstore.getFactory();
									// New objects are named after the metadata type and the
									// current time in milliseconds, so type T created at 1700 ms
									// is named T_1700.
									final String newObjectName = metadataType + "_" + System.currentTimeMillis();
									final CMetadata subCM = factory.createComplexMetadataObject(mdstore, null, newObjectName, metadataType,
											cm.getRepositoryID());
									// The new object is filled recursively from the nested bean's
									// own update map before it is attached.
									updateMetadataFromMap(subCM, subMap, subMapping);
									currentValues.add(subCM);
								} catch (final RemoteException ex) {
									throw new RuntimeException(ex.getMessage(), ex);
								}
							} else {
								throw new RuntimeException(
										"A chained mapping class has to have a getMetadataType method.");
							}
						} else {
							// A non-list association must be a CMetadata; it is deleted and the
							// new object is attached through set<Name>.
							final CMetadata currentValue = (CMetadata) associatedMetadata;
							try {
								currentValue.delete();
							} catch (final RemoteException ex) {
								throw new RuntimeException(ex.getMessage(), ex);
							}

							final String metadataType = getMetadataTypeForClass(argType);
							if (metadataType != null) {
								final Map<String, ResultMapEntry> subMap = makeUpdateMap(rme.value, subMapping);

								try {
									final MdObjectStore mdstore = (MdObjectStore) cm.getObjectStore();
									final MdFactory factory = mdstore.getFactory();
									final String newObjectName = metadataType + "_" + System.currentTimeMillis();
									final CMetadata subCM = factory.createComplexMetadataObject(mdstore, null, newObjectName, metadataType,
											cm.getRepositoryID());
									updateMetadataFromMap(subCM, subMap, subMapping);

									// setMetadataAssociation prints rather than throws on failure,
									// so the new object may stay unattached without an error.
									setMetadataAssociation(cm, map.getMetadataAttribute(), subCM);
								} catch (final RemoteException ex) {
									throw new RuntimeException(ex.getMessage(), ex);
								}
							} else {
								throw new RuntimeException(
										"A chained mapping class has to have a getMetadataType method.");
							}
						}
					} else {
						// A Query List implies that these are not really real
						// Metadata Associations, so we just want to wipe out
						// the whole list

						final List associationList = (List) getMetadataAssociation(cm, map
								.getMetadataAttribute());
						// The deletions iterate over a copy, while new objects are appended to the
						// live association list below.
						final List currentValues = new ArrayList(associationList);

						Iterator it = currentValues.iterator();

						while (it.hasNext()) {
							final CMetadata currentCM = (CMetadata) it.next();
							try {
								currentCM.delete();
							} catch (final RemoteException ex) {
								throw new RuntimeException(ex.getMessage(), ex);
							}
						}

						// A null value only clears the association; nothing new is created.
						if (rme.value == null) {
							continue;
						}

						final String metadataType = getMetadataTypeForClass(argType);
						if (metadataType != null) {
							// Each list item becomes its own new metadata object, appended in list
							// order.
							it = ((List) rme.value).iterator();
							while (it.hasNext()) {
								final Object item = it.next();

								final Map<String, ResultMapEntry> subMap = makeUpdateMap(item, subMapping);

								try {
									final MdObjectStore mdstore = (MdObjectStore) cm.getObjectStore();
									final MdFactory factory = mdstore.getFactory();
									final String newObjectName = metadataType + "_" + System.currentTimeMillis();
									final CMetadata subCM = factory.createComplexMetadataObject(mdstore, null, newObjectName, metadataType,
											cm.getRepositoryID());
									updateMetadataFromMap(subCM, subMap, subMapping);
									associationList.add(subCM);

								} catch (final RemoteException ex) {
									throw new RuntimeException(ex.getMessage(), ex);
								}
							}
						} else {
							throw new RuntimeException(
									"A chained mapping class has to have a getMetadataType method.");
						}
					}
				}
			}
		}
	}

	/**
	 * Creates a bean of the mapping's content class and applies the mapping's defaults to it
	 * through populateObjectFromResultMap.
	 */
	public ContentObject makeDefaultObject(ObjectMapping mapping) {
		ContentObject result = null;

		final String classString = mapping.contentClass;
		result = (ContentObject) newInstance(classString);

		final Map<String, Object> defaultsMap = mapping.getDefaultsMap();
		// Without a defaults map the bean is returned as its constructor left it.
		if (defaultsMap == null) {
			return result;
		}

		final Map<String, ResultMapEntry> defaultUpdateMap = new HashMap<String, ResultMapEntry>();

		final List<AttributeMapping> mappingList = mapping.mappingList;
		for (final AttributeMapping nextMapping : mappingList) {

			final String key = nextMapping.getAttributeName();

			// Defaults are keyed by attribute name, and only attributes with a non-null default
			// are applied.
			final Object defaultValue = defaultsMap.get(key);

			if (defaultValue != null) {
				final ResultMapEntry rme = new ResultMapEntry();
				rme.mapping = nextMapping;
				rme.value = defaultValue;
				defaultUpdateMap.put(key, rme);
			}
		}

		// Defaults go through the same prepareCall conversions as metadata values, so a default
		// for a boolean attribute must be a String such as "true", while a Date default may be a
		// Date or a string.
		populateObjectFromResultMap(result, defaultUpdateMap);
		return result;

	}

	/**
	 * Turns a bean value into the String form stored in metadata and writes it through a
	 * set<attr>(String) method on the metadata object, or on a referenced object when the path
	 * names a source entry.
	 */
	public void setAttribute(Object value, AttributeMapping map, CMetadata metadata, Map<String, ResultMapEntry> updateMap) {
		CMetadata target = metadata;
		final String argType = map.getArgType();

		String setting = null;

		// TRUE is written as "1" and FALSE as "0", which prepareCall reads back as TRUE and FALSE.
		if ("Boolean".equals(argType)) {
			// The primitive types have no null check. Their values must be non-null,
			// or unboxing throws NullPointerException.
			if (value != null) {
				setting = ((Boolean) value).booleanValue() ? "1" : "0";
			}
		} else if ("boolean".equals(argType)) {
			setting = ((Boolean) value).booleanValue() ? "1" : "0";
		} else if ("Date".equals(argType)) {
			if (value != null) {
				final java.util.Date d = (java.util.Date) value;
				// Written in the same ddMMMyyyy:HH:mm:ss US form, in the default time zone, that
				// getBrowseObject produces.
				final SimpleDateFormat sdf = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", Locale.US);
				setting = sdf.format(d);
			}
		} else if ("Double".equals(argType)) {
			if (value != null) {
				setting = ((Double) value).toString();
			}
		} else if ("double".equals(argType)) {
			setting = ((Double) value).toString();
		} else if ("Integer".equals(argType)) {
			if (value != null) {
				setting = ((Integer) value).toString();
			}
		} else if ("int".equals(argType)) {
			setting = ((Integer) value).toString();
		} else if ("Long".equals(argType)) {
			if (value != null) {
				setting = ((Long) value).toString();
			}
		} else if ("long".equals(argType)) {
			setting = ((Long) value).toString();
		} else if ("String".equals(argType)) {
			// String values are written as they are, null included.
			setting = (String) value;
		} else if ("ObjectType".equals(argType)) {
			// ObjectType attributes are read into beans but never written back.
			return;
		}

		final String path = map.getMetadataAttribute();
		String attrName = null;
		// Same path syntax as getResultingObject, but the source entry is looked up in updateMap,
		// and a missing entry is an error rather than a skip.
		if ( path.startsWith("&") ) {
			final int index = path.indexOf("@");
			final String sourceName = path.substring(1, index);
			attrName = path.substring(index + 1);

			ResultMapEntry rme = updateMap.get(sourceName);
			if (rme != null) {
				Object mapObject = rme.value;
				if (mapObject != null) {
					target = (CMetadata) mapObject;
				} else {
					// A source entry with a null value is resolved now through a new
					// ReferenceProcessor, and the result is stored back in the entry so later
					// attributes on the same source reuse it.
					final ReferenceProcessor rp = new ReferenceProcessor();
					mapObject = rp.getResultingObject(rme.mapping, metadata, updateMap, true);
					rme.value = mapObject;
					target = (CMetadata) mapObject;
				}
			} else {
				throw new RuntimeException("No entry for " + sourceName + " was found.");
			}
		} else {
			attrName = path.substring(1);
		}

		try {
			final String methodName = "set" + attrName;
			final Class[] args = new Class[1];
			// The metadata setter must take a String, since every value was turned into text
			// above.
			args[0] = String.class;
			final Object[] parms = new Object[1];
			parms[0] = setting;
			final Method m = target.getClass().getMethod(methodName, args);
			m.invoke(target, parms);
			return;
		} catch (final IllegalAccessException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		} catch (final InvocationTargetException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		} catch (final NoSuchMethodException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * Returns the ObjectMapping that the class named by argType provides through its public
	 * getObjectMapping method, creating one instance of that class on the first lookup.
	 */
	public ObjectMapping getMappingForClass(String argType) {

		ObjectMapping subMap = mappingMap.get(argType);
		if (subMap == null) {
			try {
				final Object subObject = newInstance(argType);
				final Method m = subObject.getClass().getMethod("getObjectMapping");
				subMap = (ObjectMapping) m.invoke(subObject, (Object[]) null);
				// Only successful lookups are cached; a reflection failure is printed, null is
				// returned and the lookup is tried again on the next call.
				mappingMap.put(argType, subMap);
			} catch (final java.lang.ClassCastException ex) {
				ex.printStackTrace();
			} catch (final IllegalAccessException ex) {
				ex.printStackTrace();
			} catch (final InvocationTargetException ex) {
				ex.printStackTrace();
			} catch (final NoSuchMethodException ex) {
				ex.printStackTrace();
			}
		}
		return subMap;
	}

	/**
	 * Not cached: each call creates a new instance of argType and calls its public
	 * getMetadataType; a failure is printed and null returned, which the callers in
	 * updateMetadataFromMap turn into a RuntimeException.
	 */
	public String getMetadataTypeForClass(String argType) {
		String result = null;

		try {
			final Object subObject = newInstance(argType);
			final Method m = subObject.getClass().getMethod("getMetadataType");
			result = (String) m.invoke(subObject, (Object[]) null);
		} catch (final java.lang.ClassCastException ex) {
			ex.printStackTrace();
		} catch (final IllegalAccessException ex) {
			ex.printStackTrace();
		} catch (final InvocationTargetException ex) {
			ex.printStackTrace();
		} catch (final NoSuchMethodException ex) {
			ex.printStackTrace();
		}

		return result;
	}

	/**
	 * Loads the class through this class's own class loader and calls its public no-argument
	 * constructor; every failure, including an exception thrown by the constructor, is rethrown as
	 * a RuntimeException.
	 */
	public Object newInstance(String className)
	{
		final ClassLoader loader = getClass().getClassLoader();
		Class objectClass = null;
		Object result = null;
		try
		{
			objectClass = loader.loadClass(className);
		}
		catch (final ClassNotFoundException e)
		{
			throw new RuntimeException(e.getMessage(), e);
		}

		try
		{
			final Constructor ctor = objectClass.getConstructor((Class[]) null);
			result = ctor.newInstance((Object[]) null);
		}
		catch (final InstantiationException e)
		{
			throw new RuntimeException(e.getMessage(), e);
		}
		catch (final IllegalAccessException e)
		{
			throw new RuntimeException(e.getMessage(), e);
		}
		catch (final NoSuchMethodException e)
		{
			throw new RuntimeException(e.getMessage(), e);
		}
		catch (final InvocationTargetException e)
		{
			throw new RuntimeException(e.getMessage(), e);
		}
		catch (final IllegalArgumentException e)
		{
			throw new RuntimeException(e.getMessage(), e);
		}
		catch (final SecurityException e)
		{
			throw new RuntimeException(e.getMessage(), e);
		}

		return result;
	}

	/**
	 * Map of processors for each attribute mapping type.
	 */
	private Map<String, AttributeProcessor> processorMap = new HashMap<String, AttributeProcessor>();

	/**
	 * Cache of nested ObjectMapping by class name, filled by getMappingForClass and
	 * processObjectMap; entries are never removed.
	 */
	private Map<String, ObjectMapping> mappingMap = new HashMap<String, ObjectMapping>();

	/**
	 * Like processorMap, set before the constructor body runs, so the constructor and every method
	 * can log.
	 */
	private Logger log = Logger.getLogger(DAOUtil.class);
}
