package com.zaldarex.server.container.server.audit;

import java.util.List;

/**
 * Specifies a filter for a query on audit log entries.
 */
public class AuditLogEntryQuery {

	/**
	 * The earliest timestamp to match in a query.
	 */
	private long startTimestamp;
	
	/**
	 * The latest timestamp to match in a query, or null if all records should
	 * be returned.
	 */
	private Long endTimestamp;
	
	/**
	 * Actions to filter on, or empty to match all
	 */
	private List<String> filterActions;
	
	/**
	 * User names (IDs) to filter on, or empty to match all
	 */
	private List<String> filterUsers;
	
	/**
	 * Index in the result set to start on, or 0
	 */
	private int startIndex;
	
	/**
	 * The maximum number of results to return, or 0 to ignore this parameter
	 */
	private int length;

	/**
	 * Constructs a new query to filter audit log entries.
	 */
	public AuditLogEntryQuery(long startTimestamp, List<String> filterActions,
			List<String> filterUsers) {
		// Leaves the end bound null, which getEndTimestamp reports as Long.MAX_VALUE.
		this(startTimestamp, null, filterActions, filterUsers);
	}
	
	/**
	 * Constructs a new query to filter audit log entries.
	 */
	public AuditLogEntryQuery(long startTimestamp, Long endTimestamp,
			List<String> filterActions, List<String> filterUsers) {
		// Zero start and zero length mean no paging: begin at the first match and return all of
		// them.
		this(startTimestamp, endTimestamp, filterActions, filterUsers, 0, 0);
	}
	
	/**
	 * Constructs a new query to filter audit log entries.
	 */
	public AuditLogEntryQuery(long startTimestamp, List<String> filterActions, List<String> filterUsers, int start, int length) {
		this(startTimestamp, null, filterActions, filterUsers, start, length);
	}
	
	/**
	 * Constructs a new query to filter audit log entries.
	 */
	public AuditLogEntryQuery(long startTimestamp, Long endTimestamp, List<String> filterActions, List<String> filterUsers, int start, int length) {
		this.startTimestamp = startTimestamp;
		this.endTimestamp = endTimestamp;
		// The lists are kept as given, so later changes the caller makes to them show up in this
		// query, its hash and equality.
		this.filterActions = filterActions;
		this.filterUsers = filterUsers;
		// Goes through the setters, so any rule added to them later also applies to values passed
		// in here.
		setStartIndex(start);
		setLength(length);
	}
	
	/**
	 * Returns the earliest timestamp to match in a query.
	 * @return The earliest timestamp to match in a query.
	 */
	public long getStartTimestamp() {
		return startTimestamp;
	}
	
	/**
	 * Sets the earliest timestamp to match in a query.
	 * @param startTimestamp The earliest timestamp to match in a query
	 */
	public void setStartTimestamp(long startTimestamp) {
		this.startTimestamp = startTimestamp;
	}
	
	/**
	 * Returns the latest timestamp to match in a query, or Long.MAX_VALUE if all
	 * timestamps should be matched.
	 * @return The end timestamp if one is set, otherwise Long.MAX_VALUE
	 */
	public long getEndTimestamp() {
		// A null end bound reads as Long.MAX_VALUE, so callers can always compare against a long
		// without a null check; hasEndTimestamp tells "unbounded" apart from an explicit
		// Long.MAX_VALUE.
		if(endTimestamp == null) {
			return Long.MAX_VALUE;
		}
		return endTimestamp;
	}
	
	/**
	 * Sets the latest timestamp to match in a query. If unspecified, null is
	 * used to mean Long.MAX_VALUE.
	 */
	public void setEndTimestamp(long endTimestamp) {
		// Once set through here the end bound can't be cleared back to null, so hasEndTimestamp
		// stays true from then on.
		this.endTimestamp = endTimestamp;
	}
	
	/**
	 * Returns true if an end timestamp has been set.
	 */
	public boolean hasEndTimestamp() {
		return endTimestamp != null;
	}

	/**
	 * Returns the actions to filter on, or empty to match all.
	 * @return Actions to filter on, or empty to match all
	 */
	public List<String> getFilterActions() {
		return filterActions;
	}

	/**
	 * Sets the actions to filter on, or empty to match all.
	 * @param filterActions The actions to filter on, or empty to match all
	 */
	public void setFilterActions(List<String> filterActions) {
		this.filterActions = filterActions;
	}

	/**
	 * Returns the user names (IDs) to filter on, or empty to match all.
	 * @return The user names (IDs) to filter on, or empty to match all.
	 */
	public List<String> getFilterUsers() {
		return filterUsers;
	}

	/**
	 * Sets the user names (IDs) to filter on, or empty to match all.
	 * @param filterUsers The user names (IDs) to filter on, or empty to match all.
	 */
	public void setFilterUsers(List<String> filterUsers) {
		this.filterUsers = filterUsers;
	}

	/**
	 * Returns the index in the result set to start on.
	 */
	public int getStartIndex() {
		return startIndex;
	}
	
	/**
	 * Sets the index in the result set to start on.
	 */
	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

	/**
	 * Returns the maximum number of results to return, or 0 for unspecified.
	 */
	public int getLength() {
		return length;
	}
	
	/**
	 * Sets the maximum number of results to return, or 0 for unspecified.
	 */
	public void setLength(int length) {
		this.length = length;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds in every field that equals compares, so equal queries always hash alike; null
		// lists and a null end bound count as 0.
		result = prime * result
				+ ((endTimestamp == null) ? 0 : endTimestamp.hashCode());
		result = prime * result
				+ ((filterActions == null) ? 0 : filterActions.hashCode());
		result = prime * result
				+ ((filterUsers == null) ? 0 : filterUsers.hashCode());
		result = prime * result + length;
		result = prime * result + startIndex;
		// Folds the high 32 bits into the low ones, the same as Long.hashCode, so timestamps that
		// differ only above bit 31 still hash apart.
		result = prime * result
				+ (int) (startTimestamp ^ (startTimestamp >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AuditLogEntryQuery other = (AuditLogEntryQuery) obj;
		// A null end bound equals only another null, never an explicit Long.MAX_VALUE, even though
		// both read the same through getEndTimestamp.
		if (endTimestamp == null) {
			if (other.endTimestamp != null)
				return false;
		} else if (!endTimestamp.equals(other.endTimestamp))
			return false;
		if (filterActions == null) {
			if (other.filterActions != null)
				return false;
		} else if (!filterActions.equals(other.filterActions))
			return false;
		if (filterUsers == null) {
			if (other.filterUsers != null)
				return false;
		} else if (!filterUsers.equals(other.filterUsers))
			return false;
		if (length != other.length)
			return false;
		if (startIndex != other.startIndex)
			return false;
		if (startTimestamp != other.startTimestamp)
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "AuditLogEntryQuery [startTimestamp=" + startTimestamp
				+ ", endTimestamp=" + endTimestamp
				+ ", filterActions=" + filterActions + ", filterUsers="
				+ filterUsers + ", startIndex=" + getStartIndex()
				+ ", length=" + getLength() + "]";
	}
	
}
