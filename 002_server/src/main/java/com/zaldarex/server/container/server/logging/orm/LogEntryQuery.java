package com.zaldarex.server.container.server.logging.orm;

import com.zaldarex.server.container.shared.utils.CollectionUtils;
import com.zaldarex.server.container.shared.utils.Function;

import java.util.Collections;
import java.util.List;

/**
 * Holds the query parameters used to retrieve log entries.
 */
public class LogEntryQuery {

    /**
     * Shared immutable list used in place of any null filter, so getters return an empty list
     * rather than null after construction; adding to it throws.
     */
    private static final List<String> EMPTY_STRING_LIST = Collections.emptyList();

    private long startTimestamp;
    /**
     * Boxed so that null can mean no end time; getEndTimestamp maps null to Long.MAX_VALUE and
     * hasEndTimestamp reports it.
     */
    private Long endTimestamp;
    private List<String> filterLevels;
    private List<String> filterSourceTypes;
    private List<String> filterSourceHosts;
    private List<String> filterActivities;
    /**
     * A length of 0 is what the shorter constructors pass when no paging is given.
     */
    private int startIndex, length;
    private boolean reverseChronological;
    
    /**
     * Create a new log query that retrieves messages from the start time onwards, with no end time, with given filters.
     * @param startTime the start time in milliseconds since epoch
     * @param filterLevels the log levels to retrieve
     * @param filterSourceTypes the source types to retrieve
     * @param filterSourceHosts the source host names to retrieve
     * @param filterActivities the activity IDs to retrieve
     * @param reverseChronological if the messages must be returned with the last one first
     */
    public LogEntryQuery(long startTime, List<String> filterLevels, List<String> filterSourceTypes, List<String> filterSourceHosts, 
            List<String> filterActivities, boolean reverseChronological) {
        // Passes a null end time, so the query has no upper bound.
        this(startTime, null, filterLevels, filterSourceTypes, filterSourceHosts, filterActivities, reverseChronological);
    }
    
    /**
     * Create a new log query to specified start and end time with the given filters.
     * @param startTime the start period in milliseconds since epoch
     * @param endTime the end period in milliseconds since epoch
     * @param filterLevels the log levels to retrieve
     * @param filterSourceTypes the source types to retrieve
     * @param filterSourceHosts the source host names to retrieve
     * @param filterActivities the activity IDs to retrieve
     * @param reverseChronological if the messages must be returned with the last one first
     */
    public LogEntryQuery(long startTime, Long endTime, List<String> filterLevels, List<String> filterSourceTypes, List<String> filterSourceHosts, 
            List<String> filterActivities, boolean reverseChronological) {
        // Start index 0 and length 0 are passed when the caller gives no paging values.
        this(startTime, endTime, filterLevels, filterSourceTypes, filterSourceHosts, filterActivities, 0, 0, reverseChronological);
    }

    /**
     * Create a new log query from the specified start time with the given filters and start index.
     * @param startTime the start period in milliseconds since epoch
     * @param filterLevels the log levels to retrieve
     * @param filterSourceTypes the source types to retrieve
     * @param filterSourceHosts the source host names to retrieve
     * @param filterActivities the activity IDs to retrieve
     * @param start the start row index
     * @param length the number of rows to return
     * @param reverseChronological if the messages must be returned with the last one first
     */
    public LogEntryQuery(long startTime, List<String> filterLevels, List<String> filterSourceTypes, List<String> filterSourceHosts, 
            List<String> filterActivities, int start, int length, boolean reverseChronological) {
        this(startTime, null, filterLevels, filterSourceTypes, filterSourceHosts, filterActivities, start, length, reverseChronological);
    }
    
    /**
     * Create a new log query to specified start and end time with the given filters and start index.
     * @param startTime the start period in milliseconds since epoch
     * @param endTime the end period in milliseconds since epoch
     * @param filterLevels the log levels to retrieve
     * @param filterSourceTypes the source types to retrieve
     * @param filterSourceHosts the source host names to retrieve
     * @param filterActivities the activity IDs to retrieve
     * @param start the start row index
     * @param length the number of rows to return
     * @param reverseChronological if the messages must be returned with the last one first
     */
    public LogEntryQuery(long startTime, Long endTime, List<String> filterLevels, List<String> filterSourceTypes, List<String> filterSourceHosts, 
            List<String> filterActivities, int start, int length, boolean reverseChronological) {
        this.startTimestamp = startTime;
        this.endTimestamp = endTime;
        // Only the levels are upper-cased, so a filter of "info" and one of "INFO" build equal
        // queries; the other filters keep their case. A null element here throws from toUpperCase.
        this.filterLevels = filterLevels == null ? EMPTY_STRING_LIST : toUpperCase(filterLevels);
        // Null filters become the shared empty list, so equals and hashCode treat a null argument
        // and an empty one alike.
        this.filterSourceTypes = filterSourceTypes == null ? EMPTY_STRING_LIST : filterSourceTypes;
        this.filterSourceHosts = filterSourceHosts == null ? EMPTY_STRING_LIST : filterSourceHosts;
        this.filterActivities = filterActivities == null ? EMPTY_STRING_LIST : filterActivities;
        // Goes through the setters, so an override in a subclass would run before
        // reverseChronological is set.
        setStartIndex(start);
        setLength(length);
        this.reverseChronological = reverseChronological;
    }
    
    /**
     * @return the start period to retrieve messages from
     */
    public long getStartTimestamp() {
        return startTimestamp;
    }
    
    /**
     * @param startTimestamp the start period to retrieve messages from
     */
    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }
    
    /**
     * @return the end period to retrieve messages from or the maximum long value if unspecified
     */
    public long getEndTimestamp() {
        // Long.MAX_VALUE stands in for an open end, so callers can always compare against a
        // number.
        if (endTimestamp == null) {
            return Long.MAX_VALUE;
        }
        return endTimestamp;
    }
    
    /**
     * @param endTimestamp the end period to retrieve messages from
     */
    public void setEndTimestamp(long endTimestamp) {
        // Once set, the end time cannot be cleared back to null through this setter.
        this.endTimestamp = endTimestamp;
    }
    
    public boolean hasEndTimestamp() {
        return endTimestamp != null;
    }
    
    /**
     * @return the filter levels for the query
     */
    public List<String> getFilterLevels() {
        return filterLevels;
    }
    
    /**
     * @param filterLevels the filter levels for the query
     */
    public void setFilterLevels(List<String> filterLevels) {
        this.filterLevels = filterLevels;
    }

    /**
     * @return the filter source types for the query
     */
    public List<String> getFilterSourceTypes() {
        return filterSourceTypes;
    }
    
    /**
     * @param filterSourceTypes the filter source types for the query
     */
    public void setFilterSourceTypes(List<String> filterSourceTypes) {
        this.filterSourceTypes = filterSourceTypes;
    }
    
    /**
     * @return the filter source host names for the query
     */
    public List<String> getFilterSourceHosts() {
        return filterSourceHosts;
    }
    
    /**
     * @param filterSourceHosts the filter source host names for the query
     */
    public void setFilterSourceHosts(List<String> filterSourceHosts) {
        this.filterSourceHosts = filterSourceHosts;
    }
    
    /**
     * @return the filter activities for the query
     */
    public List<String> getFilterActivities() {
        return filterActivities;
    }
    
    /**
     * @param filterActivities the filter activities for the query
     */
    public void setFilterActivities(List<String> filterActivities) {
        this.filterActivities = filterActivities;
    }

    /**
     * @return the index at which to start retrieving results
     */
    public int getStartIndex() {
        return startIndex;
    }
    
    /**
     * @param startIndex the index at which to start retrieving results
     */
    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }
    
    /**
     * @return the max number of records to return
     */
    public int getLength() {
        return length;
    }
    
    /**
     * @param length the max number of records to return
     */
    public void setLength(int length) {
        this.length = length;
    }
    
    /**
     * @return true if returned elements should be ordered in reverse chronological order
     */
    public boolean isReverseChronological() {
        return reverseChronological;
    }
    
    /**
     * @param reverseChronological true if returned elements should be ordered in reverse chronological order
     */
    public void setReverseChronological(boolean reverseChronological) {
        this.reverseChronological = reverseChronological;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Null checks remain because the setters can store null filters.
        result = prime * result + ((endTimestamp == null) ? 0 : endTimestamp.hashCode());
        result = prime * result + ((filterActivities == null) ? 0 : filterActivities.hashCode());
        result = prime * result + ((filterLevels == null) ? 0 : filterLevels.hashCode());
        result = prime * result + ((filterSourceHosts == null) ? 0 : filterSourceHosts.hashCode());
        result = prime * result + ((filterSourceTypes == null) ? 0 : filterSourceTypes.hashCode());
        result = prime * result + length;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = prime * result + (reverseChronological ? 1231 : 1237);
        result = prime * result + startIndex;
        // Folds the high 32 bits into the low ones, as Long.hashCode does.
        result = prime * result + (int) (startTimestamp ^ (startTimestamp >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match, so a subclass instance never equals a LogEntryQuery.
        if (getClass() != obj.getClass()) {
            return false;
        }
        LogEntryQuery other = (LogEntryQuery) obj;
        // An open end (null) is not equal to an explicit Long.MAX_VALUE end, though both read the
        // same through getEndTimestamp.
        if (endTimestamp == null) {
            if (other.endTimestamp != null) {
                return false;
            }
        } else if (!endTimestamp.equals(other.endTimestamp)) {
            return false;
        }
        if (filterActivities == null) {
            if (other.filterActivities != null) {
                return false;
            }
        } else if (!filterActivities.equals(other.filterActivities)) {
            return false;
        }
        if (filterLevels == null) {
            if (other.filterLevels != null) {
                return false;
            }
        } else if (!filterLevels.equals(other.filterLevels)) {
            return false;
        }
        if (filterSourceHosts == null) {
            if (other.filterSourceHosts != null) {
                return false;
            }
        } else if (!filterSourceHosts.equals(other.filterSourceHosts)) {
            return false;
        }
        if (filterSourceTypes == null) {
            if (other.filterSourceTypes != null) {
                return false;
            }
        } else if (!filterSourceTypes.equals(other.filterSourceTypes)) {
            return false;
        }
        if (length != other.length) {
            return false;
        }
        if (reverseChronological != other.reverseChronological) {
            return false;
        }
        if (startIndex != other.startIndex) {
            return false;
        }
        if (startTimestamp != other.startTimestamp) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "LogEntryQuery [startTimestamp=" + startTimestamp + ", endTimestamp=" + endTimestamp + ", filterLevels="
                + filterLevels + ", filterSourceTypes=" + filterSourceTypes + ", filterSourceHosts=" + filterSourceHosts + ", filterActivities="
                + filterActivities + ", startIndex=" + startIndex + ", length=" + length + ", reverseChronological=" + reverseChronological + "]";
    }
    
    /**
     * Builds the transformed list through CollectionUtils and uses the default locale's
     * upper-casing rules.
     */
    private static List<String> toUpperCase(List<String> list) {
        return CollectionUtils.transform(list, new Function<String, String>() {
            @Override
            public String apply(String input) {
                return input.toUpperCase();
            }
        });
    }
}
