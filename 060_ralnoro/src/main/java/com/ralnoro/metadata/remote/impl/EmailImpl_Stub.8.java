package com.ralnoro.metadata.remote.impl;

/**
 * Client-side proxy for one remote object. Every public method packs its arguments into an Object
 * array and hands them to the inherited remote reference "ref", which does the network call. The
 * object is never changed locally. Implementing this list of interfaces lets a caller hold the
 * stub as any of them and make the same remote calls. A remote interface added to or removed from
 * the list needs matching methods here, or the class will not compile.
 */
public final class EmailImpl_Stub extends java.rmi.server.RemoteStub implements com.ralnoro.metadata.remote.Email, com.ralnoro.metadata.remote.ContentLocation, com.ralnoro.metadata.remote.DeployedDataPackage, com.ralnoro.metadata.remote.Root, com.ralnoro.metadata.remote.CMetadata, com.ralnoro.metadata.remote.MdObjectBaseXML, com.ralnoro.metadata.remote.MdObjectBaseUtil, com.ralnoro.metadata.remote.MdObjectBase, java.rmi.Remote {

	/**
	 * One reflective Method handle per remote method overload. The trailing number tells apart
	 * overloads that share a name, such as the two setPersons forms, and each handle is read by
	 * exactly one method below. Passing the wrong handle to ref.invoke would name one method while
	 * sending another's hash, so keep the pairs together when editing.
	 */
	private static java.lang.reflect.Method $method_setPersons_217;

	private static java.lang.reflect.Method $method_setPersons_218;

	private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_219;

	private static java.lang.reflect.Method $method_setPrimaryPropertyGroups_220;

	private static java.lang.reflect.Method $method_setPrimaryPropertyGroups_221;

	private static java.lang.reflect.Method $method_setProperties_222;

	private static java.lang.reflect.Method $method_setProperties_223;

	private static java.lang.reflect.Method $method_setPropertySets_224;

	private static java.lang.reflect.Method $method_setPropertySets_225;

	private static java.lang.reflect.Method $method_setReports_226;

	private static java.lang.reflect.Method $method_setReports_227;

	private static java.lang.reflect.Method $method_setResponsibleParties_228;

	private static java.lang.reflect.Method $method_setResponsibleParties_229;

	private static java.lang.reflect.Method $method_setSourceTransformations_230;

	private static java.lang.reflect.Method $method_setSourceTransformations_231;

	private static java.lang.reflect.Method $method_setSpecSourceTransformations_232;

	private static java.lang.reflect.Method $method_setSpecSourceTransformations_233;

	private static java.lang.reflect.Method $method_setSpecTargetTransformations_234;

	private static java.lang.reflect.Method $method_setSpecTargetTransformations_235;

	private static java.lang.reflect.Method $method_setState_236;

	private static java.lang.reflect.Method $method_setTableCollections_237;

	private static java.lang.reflect.Method $method_setTableCollections_238;

	private static java.lang.reflect.Method $method_setTargetTransformations_239;

	private static java.lang.reflect.Method $method_setTargetTransformations_240;

	private static java.lang.reflect.Method $method_setTimestamps_241;

	private static java.lang.reflect.Method $method_setTimestamps_242;

	private static java.lang.reflect.Method $method_setTrees_243;

	private static java.lang.reflect.Method $method_setTrees_244;

	private static java.lang.reflect.Method $method_setUnitofTimes_245;

	private static java.lang.reflect.Method $method_setUnitofTimes_246;

	private static java.lang.reflect.Method $method_setUsedByPackages_247;

	private static java.lang.reflect.Method $method_setUsedByPackages_248;

	private static java.lang.reflect.Method $method_setUsedByPrototypes_249;

	private static java.lang.reflect.Method $method_setUsedByPrototypes_250;

	private static java.lang.reflect.Method $method_setUsingPackages_251;

	private static java.lang.reflect.Method $method_setUsingPackages_252;

	private static java.lang.reflect.Method $method_setUsingPrototype_253;

	private static java.lang.reflect.Method $method_setUsingPrototypes_254;

	private static java.lang.reflect.Method $method_setUsingPrototypes_255;

	private static java.lang.reflect.Method $method_setVariables_256;

	private static java.lang.reflect.Method $method_setVariables_257;

	/**
	 * These two handles serve the last two methods. The first carries two strings and the second
	 * takes no arguments.
	 */
	private static java.lang.reflect.Method $method_updateAssnsIds_258;

	private static java.lang.reflect.Method $method_updateMetadataAll_259;

	// methods from remote interfaces

	// implementation of setPersons(AssociationList)
	public void setPersons(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		try {
			// The final long is the method hash that RemoteRef.invoke takes in place of an
			// operation number. The receiving side uses it to choose which method to run, so it
			// must stay the hash of this exact signature. If the signature changes, for example a
			// parameter type, this value must change with it, or calls fail or reach the wrong
			// method. A null arg1 is sent as null, because the stub makes no checks of its own.
			ref.invoke(this, $method_setPersons_217, new java.lang.Object[] {arg1}, -3045517366835575666L);
		} catch (RuntimeException re) {
			// The catch order is fixed by the language. RuntimeException and RemoteException must
			// come before the general Exception clause, or the compiler rejects them as
			// unreachable. Unchecked exceptions from the call are rethrown unchanged.
			throw re;
		} catch (java.rmi.RemoteException re) {
			// RemoteException is declared by this method, so network, marshalling and server-side
			// remote failures reach the caller as they are.
			throw re;
		} catch (java.lang.Exception e) {
			// Any other checked exception was not declared by this method and could not be thrown
			// legally. It is wrapped in java.rmi.UnexpectedException, a RemoteException subclass,
			// with the original kept as the cause.
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setPersons(AssociationList,int)
	public void setPersons(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		try {
			// The int parameter is boxed as an Integer because the argument array holds only
			// objects. Array order must match parameter order, so arg1 first, then arg2. This
			// two-argument overload has its own handle and hash, separate from the one-argument
			// setPersons.
			ref.invoke(this, $method_setPersons_218, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, -1378869627144743363L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setPrimaryPropertyGroup(PropertyGroup)
	public void setPrimaryPropertyGroup(com.ralnoro.metadata.remote.PropertyGroup arg1) throws java.rmi.RemoteException
	{
		try {
			// Unlike most setters here, this one takes a single PropertyGroup rather than an
			// AssociationList. Its hash therefore belongs to the PropertyGroup signature and must
			// not be copied from the plural setPrimaryPropertyGroups.
			ref.invoke(this, $method_setPrimaryPropertyGroup_219, new java.lang.Object[] {arg1}, -2156508202977596889L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setPrimaryPropertyGroups(AssociationList)
	public void setPrimaryPropertyGroups(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setPrimaryPropertyGroups_220, new java.lang.Object[] {arg1}, -1276809832093284432L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setPrimaryPropertyGroups(AssociationList,int)
	public void setPrimaryPropertyGroups(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		try {
			// This is the same pattern as setPersons with an int. The int is boxed, the list comes
			// first, and the hash is specific to the (AssociationList, int) overload.
			ref.invoke(this, $method_setPrimaryPropertyGroups_221, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, 8908691031090802701L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setProperties(AssociationList)
	public void setProperties(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setProperties_222, new java.lang.Object[] {arg1}, -3225413277898319097L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setProperties(AssociationList,int)
	public void setProperties(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setProperties_223, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, -5448494646964182650L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setPropertySets(AssociationList)
	public void setPropertySets(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setPropertySets_224, new java.lang.Object[] {arg1}, 333067874682599898L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setPropertySets(AssociationList,int)
	public void setPropertySets(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setPropertySets_225, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, -9141661120233559171L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setReports(AssociationList)
	public void setReports(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setReports_226, new java.lang.Object[] {arg1}, 6162317895964391015L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setReports(AssociationList,int)
	public void setReports(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setReports_227, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, -1679912566093837838L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setResponsibleParties(AssociationList)
	public void setResponsibleParties(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setResponsibleParties_228, new java.lang.Object[] {arg1}, -1045810290643322666L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setResponsibleParties(AssociationList,int)
	public void setResponsibleParties(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setResponsibleParties_229, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, 9035846946255819516L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setSourceTransformations(AssociationList)
	public void setSourceTransformations(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setSourceTransformations_230, new java.lang.Object[] {arg1}, 6678260261702054204L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setSourceTransformations(AssociationList,int)
	public void setSourceTransformations(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setSourceTransformations_231, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, -952189836805096034L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setSpecSourceTransformations(AssociationList)
	public void setSpecSourceTransformations(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setSpecSourceTransformations_232, new java.lang.Object[] {arg1}, -5666331681555113333L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setSpecSourceTransformations(AssociationList,int)
	public void setSpecSourceTransformations(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setSpecSourceTransformations_233, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, -8315662168600892657L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setSpecTargetTransformations(AssociationList)
	public void setSpecTargetTransformations(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setSpecTargetTransformations_234, new java.lang.Object[] {arg1}, 4476375695073797811L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setSpecTargetTransformations(AssociationList,int)
	public void setSpecTargetTransformations(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setSpecTargetTransformations_235, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, -6294259516474879343L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setState(int)
	public void setState(int arg1) throws java.rmi.RemoteException
	{
		try {
			// This is the only setter whose sole argument is a primitive. The state value is boxed
			// as an Integer and sent as is, with no local range check.
			ref.invoke(this, $method_setState_236, new java.lang.Object[] {new java.lang.Integer(arg1)}, -2106430383632207935L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setTableCollections(AssociationList)
	public void setTableCollections(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setTableCollections_237, new java.lang.Object[] {arg1}, -506201742023091864L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setTableCollections(AssociationList,int)
	public void setTableCollections(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setTableCollections_238, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, -4363772252305789151L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setTargetTransformations(AssociationList)
	public void setTargetTransformations(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setTargetTransformations_239, new java.lang.Object[] {arg1}, 6281398197124577404L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setTargetTransformations(AssociationList,int)
	public void setTargetTransformations(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setTargetTransformations_240, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, 283981762168427885L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setTimestamps(AssociationList)
	public void setTimestamps(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setTimestamps_241, new java.lang.Object[] {arg1}, -4783961530936565030L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setTimestamps(AssociationList,int)
	public void setTimestamps(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setTimestamps_242, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, -8316540833698801884L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setTrees(AssociationList)
	public void setTrees(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setTrees_243, new java.lang.Object[] {arg1}, -8085930242032660668L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setTrees(AssociationList,int)
	public void setTrees(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setTrees_244, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, 4783760458951137998L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setUnitofTimes(AssociationList)
	public void setUnitofTimes(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setUnitofTimes_245, new java.lang.Object[] {arg1}, 6932337302218986476L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setUnitofTimes(AssociationList,int)
	public void setUnitofTimes(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setUnitofTimes_246, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, 7951637705271351513L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setUsedByPackages(AssociationList)
	public void setUsedByPackages(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setUsedByPackages_247, new java.lang.Object[] {arg1}, 6118432608958364601L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setUsedByPackages(AssociationList,int)
	public void setUsedByPackages(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setUsedByPackages_248, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, -2752528807592470931L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setUsedByPrototypes(AssociationList)
	public void setUsedByPrototypes(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setUsedByPrototypes_249, new java.lang.Object[] {arg1}, -2175612393905768146L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setUsedByPrototypes(AssociationList,int)
	public void setUsedByPrototypes(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setUsedByPrototypes_250, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, -8234251408772332818L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setUsingPackages(AssociationList)
	public void setUsingPackages(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setUsingPackages_251, new java.lang.Object[] {arg1}, 6082419853536908682L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setUsingPackages(AssociationList,int)
	public void setUsingPackages(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setUsingPackages_252, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, -6865782561573132619L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setUsingPrototype(Root)
	public void setUsingPrototype(com.ralnoro.metadata.remote.Root arg1) throws java.rmi.RemoteException
	{
		try {
			// This takes a Root, not an AssociationList, so it is a different remote method from
			// the plural setUsingPrototypes overloads below. Each of them has its own handle and
			// hash.
			ref.invoke(this, $method_setUsingPrototype_253, new java.lang.Object[] {arg1}, 1591244533649344368L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setUsingPrototypes(AssociationList)
	public void setUsingPrototypes(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		try {
			// This is the AssociationList form of setUsingPrototypes. It should not be mixed up
			// with setUsingPrototype just above, which takes a single Root.
			ref.invoke(this, $method_setUsingPrototypes_254, new java.lang.Object[] {arg1}, 2620954430766231605L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setUsingPrototypes(AssociationList,int)
	public void setUsingPrototypes(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setUsingPrototypes_255, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, -2941154223177557309L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setVariables(AssociationList)
	public void setVariables(com.ralnoro.metadata.remote.AssociationList arg1) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_setVariables_256, new java.lang.Object[] {arg1}, 7856471791950766081L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of setVariables(AssociationList,int)
	public void setVariables(com.ralnoro.metadata.remote.AssociationList arg1, int arg2) throws java.rmi.RemoteException
	{
		try {
			// This follows the same (AssociationList, int) pattern as the other two-argument
			// setters. The int is boxed and the hash belongs to this overload alone.
			ref.invoke(this, $method_setVariables_257, new java.lang.Object[] {arg1, new java.lang.Integer(arg2)}, 8289436639417688686L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of updateAssnsIds(String,String)
	public void updateAssnsIds(java.lang.String arg1, java.lang.String arg2) throws java.rmi.RemoteException
	{
		try {
			// Both strings are sent in parameter order. Swapping arg1 and arg2 in the array would
			// still compile and marshal, but the receiving method would get them reversed. Null
			// values are passed through as null.
			ref.invoke(this, $method_updateAssnsIds_258, new java.lang.Object[] {arg1, arg2}, -8346207150197553099L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of updateMetadataAll()
	public void updateMetadataAll() throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
	{
		try {
			// The method has no parameters, so null is passed instead of an argument array.
			ref.invoke(this, $method_updateMetadataAll_259, null, -1876142820724600706L);
		} catch (RuntimeException re) {
			throw re;
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (com.ralnoro.metadata.remote.MdException re) {
			// MdException is declared by updateMetadataAll, so it is rethrown unwrapped. Only this
			// method has that clause, because it is the only one here that declares MdException.
			// It must stay ahead of the general Exception clause, or it would be wrapped in
			// UnexpectedException.
			throw re;
		} catch (java.lang.Exception e) {
			// This is reached only by checked exceptions that are neither RemoteException nor
			// MdException.
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
}
