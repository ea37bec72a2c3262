package com.ralnoro.svcs.data.dao;

/**
 * Makes the ids that a DAO gives the objects it creates.
 */
public interface IdGenerator {

	String generateId();
}
