/*
 * Merges several save responses about one descriptor into a single response. add and addAll append
 * children in order, and each query folds over them: success needs every child to succeed, and
 * in-use needs any one child in use.
 */
package com.zaldarex.server.container.server.dbdescriptor;

import com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * A save decriptor response that is in reality a aggregation of multiple other responses.
 */
public class CompositeSaveDatabaseDescriptorResponse implements SaveDatabaseDescriptorResponse,Iterable<SaveDatabaseDescriptorResponse> {

	private final DatabaseDescriptor descriptor;
	
	public CompositeSaveDatabaseDescriptorResponse(DatabaseDescriptor descriptor) {
		this.descriptor = descriptor;
	}

	/**
	 * The iterator hands out this list directly, so removing through it changes the composite.
	 */
	protected final List<SaveDatabaseDescriptorResponse> responses = new LinkedList<SaveDatabaseDescriptorResponse>();

	/**
	 * The assertion only runs with assertions enabled; it accepts a child whose descriptor equals
	 * this one, or a null child descriptor when this one is null.
	 */
	public void add(SaveDatabaseDescriptorResponse response) {
		// Avoid having a composite containing different database descriptors as that makes no sense
		assert (descriptor == null && response.getDatabaseDescriptor() == null || (response.getDatabaseDescriptor() != null && response.getDatabaseDescriptor().equals(descriptor)));
		responses.add(response);
	}
	
	public DatabaseDescriptor getDatabaseDescriptor() {
		return descriptor;
	}
	

	/**
	 * Appends without the descriptor assertion that add makes.
	 */
	public void addAll(Iterable<? extends SaveDatabaseDescriptorResponse> responses) {
		for (SaveDatabaseDescriptorResponse response : responses) {
			this.responses.add(response);
		}
	}

	public int size() {
		return responses.size();
	}

	/**
	 * With no children the loop never runs, so an empty composite reports success and, below, not
	 * in use.
	 */
	public boolean isSuccess() {
		for (SaveDatabaseDescriptorResponse response : responses) {
			if (!response.isSuccess())
				return false;
		}
		return true;
	}
	
	public boolean isInUse() {
		for (SaveDatabaseDescriptorResponse response : responses) {
			if(response.isInUse()){
				return true;
			}
		}
		return false;
	}

	/**
	 * Messages are concatenated in child insertion order; the capacity is only a sizing hint.
	 */
	public List<String> getMessages() {
		List<String> messages = new ArrayList<String>(responses.size());
		for (SaveDatabaseDescriptorResponse response : responses) {
			messages.addAll(response.getMessages());
		}
		return messages;
	}

	public Iterator<SaveDatabaseDescriptorResponse> iterator() {
		return responses.iterator();
	}

}
