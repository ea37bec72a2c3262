package com.ralnoro.svcs.authentication.client;

import java.util.Date;
import java.util.Set;

/**
 * Service interface that includes methods for managing delegations.
 */
public interface DelegationService {

	/**
	 * Create a delegation for a delegate with a start and end date.
	 * 
	 * @param delegate
	 *            The principal name that can impersonate a delegator.
	 * @param startDate
	 *            The date from which a delegation becomes active.
	 * @param endDate
	 *            The date at which a delegation becomes inactive.
	 * @return A Delegation object representing the delegation that was
	 *         created.
	 */
	public Delegation createDelegation(String delegate, Date startDate, Date endDate);
	
	/**
	 * Get a delegation by id.
	 * 
	 * @param id
	 *            The id of a delegation.
	 * @return A Delegation object representing the delegation with the
	 *         specified id.
	 */
	public Delegation getDelegationById(String id);

	/**
	 * Get a set of delegations by delegate name. This will return all the
	 * delegations that exist for a particular delegate.
	 * 
	 * @param delegate
	 *            The delegate name
	 * @return A set of Delegation objects representing all the delegations for
	 *         the specified delegate.
	 */
	public Set<Delegation> getDelegationsByDelegate(String delegate);

	/**
	 * Get a set of delegations by delegator name. This will return all the
	 * delegations that exist for a particular delegator.
	 * 
	 * @param delegator
	 *            The delegator name
	 * @return A set of Delegation objects representing all the delegations for
	 *         the specified delegator.
	 */
	public Set<Delegation> getDelegationsByDelegator(String delegator);

	/**
	 * Get a set of all delegations.
	 * 
	 * @return A set of all Delegation objects.
	 */
	public Set<Delegation> getAllDelegations();

	/**
	 * Update a delegation.
	 * 
	 * @param id
	 *            The id of the delegation.
	 * @param delegate
	 *            The delegate name
	 * @param startDate
	 *            The date from which a delegation becomes active.
	 * @param endDate
	 *            The date at which a delegation becomes inactive.
	 * @return A Delegation object representing the delegation been updated.
	 */
	public Delegation updateDelegation(String id, String delegate, Date startDate, Date endDate);

	/**
	 * Delete a delegation by its id.
	 * 
	 * @param id
	 *            The id of the delegation to delete.
	 */
	public void deleteDelegationById(String id);
}
