package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServiceType;

import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;

// Remote stub for the service type implementation; the setter and update methods
// forward each call to the remote reference.
public final class ServiceTypeImpl_Stub extends RemoteStub implements ServiceType, Root, CMetadata,  MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote {
	// methods
	public void setMetadataCreatedState(int cached) throws java.rmi.RemoteException {
		// Every method below follows the same pattern. It packs the arguments into an array, hands
		// them to the remote reference, and sorts any failure into the exception cases handled
		// here.
		try{
			// The long is the RMI method hash the server uses to pick which remote method to run.
			// It must match the hash computed there for this exact signature, or the call is
			// rejected. The int is boxed because invoke accepts only an Object array.
			ref.invoke(this, $method_setMetadataCreatedState_169, new Object[] { new Integer(cached) }, -301080107281414592L);
		} catch (RuntimeException e) {
			// Unchecked exceptions pass through with their original type, including ones raised by
			// the remote method and sent back.
			throw e;
		} catch (java.rmi.RemoteException e) {
			// Network and marshalling failures arrive as RemoteException. This method declares
			// that type, so it is rethrown as is.
			throw e;
		} catch (Exception e) {
			// Any other checked exception is not declared here, so it is wrapped. This catch must
			// stay last; placed before the narrower catches it would make them unreachable, and
			// the class would no longer compile.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This overload takes no state argument. It has its own Method field and hash, separate from
	 * the two-argument form below, so the server can tell the two apart.
	 */
	public void setMetadataUpdated(String metadataUpdated) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setMetadataUpdated_170, new Object[] { metadataUpdated }, 2807225722906535807L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The array must follow the remote parameter order: the string first, then the boxed state.
	 * Swapping the entries would not match the signature the Method field describes.
	 */
	public void setMetadataUpdated(String metadataUpdated, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setMetadataUpdated_171, new Object[] { metadataUpdated, new Integer(state) }, 6405714252253613342L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setMetadataUpdatedState(int cached) throws java.rmi.RemoteException {
		try{
			// The int parameter is boxed into an Integer; a primitive cannot be placed in the
			// Object array.
			ref.invoke(this, $method_setMetadataUpdatedState_172, new Object[] { new Integer(cached) }, 5192706451433099556L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setName(String name) throws java.rmi.RemoteException {
		try{
			// A null name is forwarded as a null argument, because this stub applies no check of
			// its own.
			ref.invoke(this, $method_setName_173, new Object[] { name }, 1344297395548290975L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setName(String name, int state) throws java.rmi.RemoteException {
		try{
			// Each state overload adds the int as the last array element, after the value being
			// set.
			ref.invoke(this, $method_setName_174, new Object[] { name, new Integer(state) }, -2345526860782089268L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setNameState(int cached) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setNameState_175, new Object[] { new Integer(cached) }, 8108437519974794226L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setNotes(AssociationList notes) throws java.rmi.RemoteException {
		try{
			// The list is sent as the single call argument. Any effect on the target object
			// happens on the server side of the call.
			ref.invoke(this, $method_setNotes_176, new Object[] { notes }, 605745017560731312L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setNotes(AssociationList notes, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setNotes_177, new Object[] { notes, new Integer(state) }, -2227587679067442767L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setObjectStore(MdStore objectStore) throws java.rmi.RemoteException {
		try{
			// The store object is forwarded unchanged as the only argument.
			ref.invoke(this, $method_setObjectStore_178, new Object[] { objectStore }, -8194725514777797347L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setPrimaryPropertyGroup(PropertyGroup primaryPropertyGroup) throws java.rmi.RemoteException {
		try{
			// The singular primary property group setter and the plural list setter below are
			// distinct remote methods with distinct hashes.
			ref.invoke(this, $method_setPrimaryPropertyGroup_179, new Object[] { primaryPropertyGroup }, -2156508202977596889L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setPrimaryPropertyGroups(AssociationList primaryPropertyGroups) throws java.rmi.RemoteException {
		try{
			// A list form without a state argument. The overload below carries the extra int and
			// uses a different Method field and hash.
			ref.invoke(this, $method_setPrimaryPropertyGroups_180, new Object[] { primaryPropertyGroups }, -1276809832093284432L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setPrimaryPropertyGroups(AssociationList primaryPropertyGroups, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setPrimaryPropertyGroups_181, new Object[] { primaryPropertyGroups, new Integer(state) }, 8908691031090802701L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setProperties(AssociationList properties) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setProperties_182, new Object[] { properties }, -3225413277898319097L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setProperties(AssociationList properties, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setProperties_183, new Object[] { properties, new Integer(state) }, -5448494646964182650L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setPropertySets(AssociationList propertySets) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setPropertySets_184, new Object[] { propertySets }, 333067874682599898L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setPropertySets(AssociationList propertySets, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setPropertySets_185, new Object[] { propertySets, new Integer(state) }, -9141661120233559171L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setResponsibleParties(AssociationList responsibleParties) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setResponsibleParties_186, new Object[] { responsibleParties }, -1045810290643322666L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setResponsibleParties(AssociationList responsibleParties, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setResponsibleParties_187, new Object[] { responsibleParties, new Integer(state) }, 9035846946255819516L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setSourceTransformations(AssociationList sourceTransformations) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setSourceTransformations_188, new Object[] { sourceTransformations }, 6678260261702054204L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setSourceTransformations(AssociationList sourceTransformations, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setSourceTransformations_189, new Object[] { sourceTransformations, new Integer(state) }, -952189836805096034L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setSpecSourceTransformations(AssociationList specSourceTransformations) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setSpecSourceTransformations_190, new Object[] { specSourceTransformations }, -5666331681555113333L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setSpecSourceTransformations(AssociationList specSourceTransformations, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setSpecSourceTransformations_191, new Object[] { specSourceTransformations, new Integer(state) }, -8315662168600892657L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setSpecTargetTransformations(AssociationList specTargetTransformations) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setSpecTargetTransformations_192, new Object[] { specTargetTransformations }, 4476375695073797811L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setSpecTargetTransformations(AssociationList specTargetTransformations, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setSpecTargetTransformations_193, new Object[] { specTargetTransformations, new Integer(state) }, -6294259516474879343L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setState(int state_)
		 throws java.rmi.RemoteException {
		try{
			// A single int, boxed the same way as the state arguments of the overloads above.
			ref.invoke(this, $method_setState_194, new Object[] { new Integer(state_) }, -2106430383632207935L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setTargetTransformations(AssociationList targetTransformations) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setTargetTransformations_195, new Object[] { targetTransformations }, 6281398197124577404L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setTargetTransformations(AssociationList targetTransformations, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setTargetTransformations_196, new Object[] { targetTransformations, new Integer(state) }, 283981762168427885L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setTimestamps(AssociationList timestamps) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setTimestamps_197, new Object[] { timestamps }, -4783961530936565030L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setTimestamps(AssociationList timestamps, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setTimestamps_198, new Object[] { timestamps, new Integer(state) }, -8316540833698801884L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setTrees(AssociationList trees) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setTrees_199, new Object[] { trees }, -8085930242032660668L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setTrees(AssociationList trees, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setTrees_200, new Object[] { trees, new Integer(state) }, 4783760458951137998L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setUsedByPrototypes(AssociationList usedByPrototypes) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setUsedByPrototypes_201, new Object[] { usedByPrototypes }, -2175612393905768146L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setUsedByPrototypes(AssociationList usedByPrototypes, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setUsedByPrototypes_202, new Object[] { usedByPrototypes, new Integer(state) }, -8234251408772332818L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setUsingPrototype(Root usingPrototype) throws java.rmi.RemoteException {
		try{
			// This singular form takes one Root, while the plural forms below take an
			// AssociationList. Each form has its own field and hash, so they never share a
			// dispatch entry.
			ref.invoke(this, $method_setUsingPrototype_203, new Object[] { usingPrototype }, 1591244533649344368L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setUsingPrototypes(AssociationList usingPrototypes) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setUsingPrototypes_204, new Object[] { usingPrototypes }, 2620954430766231605L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setUsingPrototypes(AssociationList usingPrototypes, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setUsingPrototypes_205, new Object[] { usingPrototypes, new Integer(state) }, -2941154223177557309L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setVariables(AssociationList variables) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setVariables_206, new Object[] { variables }, 7856471791950766081L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setVariables(AssociationList variables, int state) throws java.rmi.RemoteException {
		try{
			ref.invoke(this, $method_setVariables_207, new Object[] { variables, new Integer(state) }, 8289436639417688686L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void updateAssnsIds(String oldPrefix, String newPrefix)
		 throws java.rmi.RemoteException {
		try{
			// Both prefixes are sent in declaration order, old first and then new. Reversing the
			// array would pass each string to the other parameter on the server.
			ref.invoke(this, $method_updateAssnsIds_208, new Object[] { oldPrefix, newPrefix }, -8346207150197553099L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Besides RemoteException, this method declares MdException, so it needs one more catch than
	 * the setters.
	 */
	public void updateMetadataAll() throws MdException, java.rmi.RemoteException {
		try{
			// The remote method takes no parameters, so null is passed in place of an argument
			// array.
			ref.invoke(this, $method_updateMetadataAll_209, null, -1876142820724600706L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (MdException e) {
			// MdException is declared here and rethrown unchanged. Without this catch it would
			// fall into the generic catch below and reach callers wrapped in UnexpectedException.
			throw e;
		} catch (Exception e) {
			// Only checked exceptions outside the declared RemoteException and MdException reach
			// this point.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// fields
	private static java.lang.reflect.Method $method_setMetadataCreatedState_169;
	/**
	 * Each static field holds the reflective Method that its stub method passes to ref.invoke.
	 * Overloads get separate fields. The numeric suffix only keeps the names distinct; the long
	 * passed beside each field is what the server matches on.
	 */
	private static java.lang.reflect.Method $method_setMetadataUpdated_170;
	private static java.lang.reflect.Method $method_setMetadataUpdated_171;
	private static java.lang.reflect.Method $method_setMetadataUpdatedState_172;
	private static java.lang.reflect.Method $method_setName_173;
	private static java.lang.reflect.Method $method_setName_174;
	private static java.lang.reflect.Method $method_setNameState_175;
	private static java.lang.reflect.Method $method_setNotes_176;
	private static java.lang.reflect.Method $method_setNotes_177;
	private static java.lang.reflect.Method $method_setObjectStore_178;
	private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_179;
	private static java.lang.reflect.Method $method_setPrimaryPropertyGroups_180;
	private static java.lang.reflect.Method $method_setPrimaryPropertyGroups_181;
	private static java.lang.reflect.Method $method_setProperties_182;
	private static java.lang.reflect.Method $method_setProperties_183;
	private static java.lang.reflect.Method $method_setPropertySets_184;
	private static java.lang.reflect.Method $method_setPropertySets_185;
	private static java.lang.reflect.Method $method_setResponsibleParties_186;
	private static java.lang.reflect.Method $method_setResponsibleParties_187;
	private static java.lang.reflect.Method $method_setSourceTransformations_188;
	private static java.lang.reflect.Method $method_setSourceTransformations_189;
	private static java.lang.reflect.Method $method_setSpecSourceTransformations_190;
	private static java.lang.reflect.Method $method_setSpecSourceTransformations_191;
	private static java.lang.reflect.Method $method_setSpecTargetTransformations_192;
	private static java.lang.reflect.Method $method_setSpecTargetTransformations_193;
	private static java.lang.reflect.Method $method_setState_194;
	private static java.lang.reflect.Method $method_setTargetTransformations_195;
	private static java.lang.reflect.Method $method_setTargetTransformations_196;
	private static java.lang.reflect.Method $method_setTimestamps_197;
	private static java.lang.reflect.Method $method_setTimestamps_198;
	private static java.lang.reflect.Method $method_setTrees_199;
	private static java.lang.reflect.Method $method_setTrees_200;
	private static java.lang.reflect.Method $method_setUsedByPrototypes_201;
	private static java.lang.reflect.Method $method_setUsedByPrototypes_202;
	private static java.lang.reflect.Method $method_setUsingPrototype_203;
	private static java.lang.reflect.Method $method_setUsingPrototypes_204;
	private static java.lang.reflect.Method $method_setUsingPrototypes_205;
	private static java.lang.reflect.Method $method_setVariables_206;
	private static java.lang.reflect.Method $method_setVariables_207;
	private static java.lang.reflect.Method $method_updateAssnsIds_208;
	private static java.lang.reflect.Method $method_updateMetadataAll_209;

}
