package com.ralnoro.services.storedprocess.metadata;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.ServerContextInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * Remote stub for the stored process metadata object. Each method sends its call,
 * together with the hash identifying the remote method, to the remote reference and
 * unwraps the result or the exception.
 */
public final class StoredProcess_Stub extends RemoteStub implements StoredProcessInterface, PublicObjectInterface, MetadataInterface, Remote {

	/**
	 * Each field holds the reflected interface method handed to ref.invoke together with its hash.
	 * The method and the hash passed in one call must describe the same signature.
	 */
	private static Method $method_removeUsedByPrototype_124;
	private static Method $method_rollback_125;
	private static Method $method_setAttribute_126;
	private static Method $method_setAttributes_127;
	private static Method $method_setDataSourcesAndTargets_128;
	private static Method $method_setDeleted_129;
	private static Method $method_setDescription_130;
	private static Method $method_setDocuments_131;
	private static Method $method_setExtensions_132;
	private static Method $method_setGUID_133;
	private static Method $method_setGroups_134;
	private static Method $method_setKeywords_135;
	private static Method $method_setLogicalServerType_136;
	private static Method $method_setName_137;
	private static Method $method_setObjectProperties_138;
	private static Method $method_setOtherServerContextAllowed_139;
	private static Method $method_setOutputParameters_140;
	private static Method $method_setPermission_141;
	private static Method $method_setPrimaryPropertyGroup_142;
	private static Method $method_setPrompt_143;
	private static Method $method_setPrompts_144;
	private static Method $method_setRemarksList_145;
	private static Method $method_setRepository_146;
	private static Method $method_setResultCapabilities_147;
	private static Method $method_setServer_148;
	private static Method $method_setServerContext_149;
	private static Method $method_setSourceCode_150;
	private static Method $method_setSourceCodeLocation_151;
	private static Method $method_setSourceCodeRepository_152;
	private static Method $method_setSourceFileName_153;
	private static Method $method_setStreams_154;
	private static Method $method_setUsingPrototype_155;
	private static Method $method_startTransaction_156;
	private static Method $method_toByteArray_157;
	private static Method $method_transactionEvent_158;
	private static Method $method_uncheckout_159;
	private static Method $method_update_160;
	private static Method $method_updateFromBag_161;
	private static Method $method_upgradeFromPreviousVersion_162;
	private static Method $method_validate_163;
	private static Method $method_version_164;

	public void removeUsedByPrototype(MetadataInterface usedByPrototype) throws ServiceException, RemoteException {
		try {
			// The long is the hash the remote side uses to pick which method to run. It belongs to
			// this exact signature, so renaming the method or changing a parameter type without
			// changing the hash leaves the remote side with no matching method.
			ref.invoke(this, $method_removeUsedByPrototype_124, new Object[] {usedByPrototype}, -4720865520760467769L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			// Declared exceptions and unchecked ones are rethrown unchanged, so a ServiceException
			// raised remotely reaches the caller as itself, not wrapped.
			throw e;
		}
		catch (Exception e){
			// Any other checked exception cannot pass through this method's throws clause, so it
			// is wrapped. Callers receive it as UnexpectedException, which is a RemoteException,
			// with the original as its cause.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void rollback() throws ServiceException, RemoteException {
		try {
			// null is passed in place of an argument array, and only for methods that take no
			// parameters. Every method here with parameters passes an array with one element per
			// parameter.
			ref.invoke(this, $method_rollback_125, null, -2202008398766919932L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setAttribute(String name, String value) throws ServiceException, RemoteException {
		try {
			// Arguments go in declaration order, name first and then value. Swapping them would
			// send the value as the name.
			ref.invoke(this, $method_setAttribute_126, new Object[] {name, value}, -2458388572954640062L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setAttributes(Map attrs) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setAttributes_127, new Object[] {attrs}, 8200640145628384533L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setDataSourcesAndTargets(List dataSourcesAndTargets) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setDataSourcesAndTargets_128, new Object[] {dataSourcesAndTargets}, -5887189428510270097L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setDeleted() throws RemoteException {
		try {
			ref.invoke(this, $method_setDeleted_129, null, -5004225688189518098L );
		}
		catch (RuntimeException | RemoteException e) {
			// setDeleted declares no ServiceException, so one raised remotely does not match here.
			// It falls to the generic branch and arrives wrapped in UnexpectedException.
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setDescription(String description) throws RemoteException {
		try {
			ref.invoke(this, $method_setDescription_130, new Object[] {description}, 1187524813690193809L );
		}
		catch (RuntimeException | RemoteException e) {
			// setDescription declares no ServiceException either, so a remote ServiceException
			// reaches the caller wrapped in UnexpectedException.
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setDocuments(List docs) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setDocuments_131, new Object[] {docs}, 4887713659993296414L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setExtensions(List extensions) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setExtensions_132, new Object[] {extensions}, -8569115626697169622L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setGUID(String id) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setGUID_133, new Object[] {id}, -8022097097633271269L );
		}
		catch (RuntimeException | RemoteException e) {
			// IllegalStateException is unchecked and passes through unchanged via the
			// RuntimeException branch. Because ServiceException is not declared, a remote one
			// arrives wrapped in UnexpectedException.
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setGroups(List groups) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setGroups_134, new Object[] {groups}, -9212897321217132214L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setKeywords(List keywords) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setKeywords_135, new Object[] {keywords}, -1309350114524522354L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setLogicalServerType(LogicalServerType type) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setLogicalServerType_136, new Object[] {type}, -3954285791322868817L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setName(String name) throws RemoteException {
		try {
			ref.invoke(this, $method_setName_137, new Object[] {name}, 1344297395548290975L );
		}
		catch (RuntimeException | RemoteException e) {
			// As with setDescription, a remote ServiceException from setName reaches the caller
			// wrapped in UnexpectedException.
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setObjectProperties(List properties) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setObjectProperties_138, new Object[] {properties}, 1537039905971296981L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setOtherServerContextAllowed(boolean allowed) throws ServiceException, RemoteException {
		try {
			// The primitive is boxed because invoke takes its arguments as an Object array. It is
			// sent according to the method's declared boolean parameter type.
			ref.invoke(this, $method_setOtherServerContextAllowed_139, new Object[] {Boolean.valueOf(allowed)}, -2278517867712043894L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setOutputParameters(List parameters) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setOutputParameters_140, new Object[] {parameters}, 165750741613632809L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setPermission(IdentityInterface sid, PermissionInterface permission) throws ServiceException, RemoteException {
		try {
			// The identity must come before the permission to match the parameter order of the
			// remote method.
			ref.invoke(this, $method_setPermission_141, new Object[] {sid, permission}, 3407969378909405818L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrimaryPropertyGroup_142, new Object[] {propertyGroup}, 6416565585152718577L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrompt_143, new Object[] {prompt}, -3546965409003434592L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setPrompts(List prompts) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setPrompts_144, new Object[] {prompts}, -2684518266735598211L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setRemarksList(List remarksList) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setRemarksList_145, new Object[] {remarksList}, 3751382643998809091L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setRepository_146, new Object[] {repository}, -590793409437549854L );
		}
		catch (RuntimeException | RemoteException e) {
			// IllegalStateException passes through unchanged. A remote ServiceException is
			// wrapped, because this method does not declare it.
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setResultCapabilities(boolean streaming, boolean response) throws ServiceException, RemoteException {
		try {
			// Both flags are boxed and passed in declaration order, streaming first and then
			// response. Swapping them hands each flag to the other parameter.
			ref.invoke(this, $method_setResultCapabilities_147, new Object[] {Boolean.valueOf(streaming), Boolean.valueOf(response)}, 4664090653544561243L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setServer(LogicalServerInterface server) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setServer_148, new Object[] {server}, 6520730584161554044L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setServerContext(ServerContextInterface serverContext) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setServerContext_149, new Object[] {serverContext}, -3778575610253227540L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setSourceCode(String code) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setSourceCode_150, new Object[] {code}, 8197176410141428058L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setSourceCodeLocation(SourceCodeLocation location) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setSourceCodeLocation_151, new Object[] {location}, 7159882895024366203L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setSourceCodeRepository(DirectoryInterface sourceCodeRepository) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setSourceCodeRepository_152, new Object[] {sourceCodeRepository}, 3793191953649652752L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setSourceFileName(String fileName) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setSourceFileName_153, new Object[] {fileName}, -4301730238458398657L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setStreams(List streams) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setStreams_154, new Object[] {streams}, 5735538202911474498L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setUsingPrototype(MetadataInterface usingPrototype) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_setUsingPrototype_155, new Object[] {usingPrototype}, -8365965686737243589L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public MetadataInterface startTransaction() throws ServiceException, RemoteException {
		try {
			// Whatever the remote call returns comes back as a plain Object and is typed only by
			// the cast below.
			Object $result = ref.invoke(this, $method_startTransaction_156, null, -689457942801763159L );
			// The result is cast to the declared return type, and a null result comes back as
			// null. A result of any other type throws ClassCastException, which the
			// RuntimeException branch passes on unwrapped.
			return (MetadataInterface)$result;
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public byte[] toByteArray() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_toByteArray_157, null, 8118768722891900725L );
			// The cast follows the same rule as in startTransaction: null stays null, and a
			// mismatched type surfaces as an unwrapped ClassCastException.
			return (byte[])$result;
		}
		catch (RuntimeException | RemoteException e) {
			// toByteArray declares no ServiceException, so one raised remotely arrives wrapped in
			// UnexpectedException.
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The object is sent as the only argument. No result is read, so the call returns once the
	 * remote side finishes or throws.
	 */
	public void transactionEvent(MetadataInterface trxedObject) throws RemoteException {
		try {
			ref.invoke(this, $method_transactionEvent_158, new Object[] {trxedObject}, 8887735454357848532L );
		}
		catch (RuntimeException | RemoteException e) {
			// transactionEvent declares only RemoteException, so any remote checked exception
			// other than a RemoteException arrives wrapped in UnexpectedException.
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void uncheckout() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_uncheckout_159, null, -5716341387863267811L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void update() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_update_160, null, 1280084423979775606L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void updateFromBag(PropertyBagInterface bag) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_updateFromBag_161, new Object[] {bag}, 662849026219986492L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void upgradeFromPreviousVersion() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_upgradeFromPreviousVersion_162, null, -6728340655224377797L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void validate() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_validate_163, null, -8368415688081130249L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void version() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_version_164, null, 8832550225779068552L );
		}
		catch (RuntimeException | RemoteException | ServiceException e) {
			throw e;
		}
		catch (Exception e){
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

}
