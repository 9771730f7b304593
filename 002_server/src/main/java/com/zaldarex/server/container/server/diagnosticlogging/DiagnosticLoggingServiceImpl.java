/*
 * Keeps an in-memory, ordered buffer of diagnostic log events, capped at LOG_MAXIMUM_SIZE, and
 * serves filtered and paged queries over it. It also exports the buffer as CSV rows, which
 * preDestroy writes to a file. Before insertion, each incoming event's source id is rewritten to a
 * "type\n - host" label, so queries, getSourceIds and exports all see that label. Queries share
 * two sentinel events whose timestamps are reset to the query bounds, so every method that touches
 * the buffer or the sentinels holds this object's lock. The export copies the buffer under the
 * lock and formats it outside the lock.
 */
package com.zaldarex.server.container.server.diagnosticlogging;

import com.zaldarex.server.container.server.logging.LogCSVExporter;
import com.zaldarex.server.container.server.logging.orm.LogEntryQuery;
import com.zaldarex.server.container.shared.datamodel.WireDiagnosticLogField;
import com.ibm.greenhat.logging.Level;
import com.ibm.greenhat.logging.impl.LogEvent;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.logging.Logger;

import org.supercsv.io.CsvListWriter;
import org.supercsv.io.ICsvListWriter;
import org.supercsv.prefs.CsvPreference;

public class DiagnosticLoggingServiceImpl implements DiagnosticLoggingService, LogCSVExporter{

	private static final Logger logger = Logger.getLogger(DiagnosticLoggingServiceImpl.class.getName());
	
	public static final int LOG_MAXIMUM_SIZE = 50000;
	private static final Set<LogEvent> NO_EVENTS = Collections.emptySet();
	
	private static final String SHUTDOWN_LOG_FILE_LOCATION = "/remoteLogs"; 
	private static final String SHUTDOWN_LOG_FILENAME = "DiagnosticEventLog.csv";
	private static final String LOG_FILENAME = SHUTDOWN_LOG_FILENAME.replace(".csv", "");
	private static final CsvPreference SHUTDOWN_LOG_FILE_CSV_PREFERENCES = CsvPreference.STANDARD_PREFERENCE;
	
	/**
	 * Ordered by LOG_EVENT_COMPARATOR: the trim in addLogEvents removes from the first() end, and
	 * the sentinels below act as range bounds within this ordering.
	 */
	private final NavigableSet<LogEvent> logEvents = new TreeSet<>(LogEvent.LOG_EVENT_COMPARATOR);
	
	/**
	 * Mutable probes reused by every query: their timestamps are overwritten with the query's
	 * start and end, so they are only touched under this object's lock.
	 */
	private final LogEvent startTimeEvent = new LogEvent("", Level.TRACE, "", null, 0);
	private final LogEvent endTimeEvent = new LogEvent("", Level.TRACE, "", null, 0);
	/**
	 * SimpleDateFormat is not thread-safe; the export path formats under the formatter's own lock.
	 */
	private final DateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
	
	private final File shutdownLogFile;
	private final File shutdownLogFileDirectory;
	
	private final EventSourceService eventSourceService;

    public DiagnosticLoggingServiceImpl(EventSourceService eventSourceService, String workingDirectory) throws IOException{
    	this.eventSourceService = eventSourceService;
    	
    	// The directory is the working directory plus "/remoteLogs". A missing directory and file
    	// are created here, and an IOException from that fails construction.
    	shutdownLogFileDirectory = new File(workingDirectory + SHUTDOWN_LOG_FILE_LOCATION);
    	shutdownLogFile = new File(shutdownLogFileDirectory, SHUTDOWN_LOG_FILENAME);
    	
    	if (!shutdownLogFile.exists()){
    		createShutdownLogFile();
    	}
    }
    
    private void createShutdownLogFile() throws IOException{
    	shutdownLogFileDirectory.mkdirs();
    	shutdownLogFile.createNewFile();
    }
    
	@Override
	public synchronized void addLogEvents(List<LogEvent> events) {
		// Trims before adding. With 49,990 events stored and 20 arriving, newSize is 50,010, so
		// the 10 first events in comparator order are removed to make room for the batch.
		int newSize = logEvents.size() + events.size();
		if(newSize > LOG_MAXIMUM_SIZE) {
			int toRemove = newSize - LOG_MAXIMUM_SIZE;
			for(int i = 0; i < toRemove; i++) {
				logEvents.remove(logEvents.first());
			}
		}
		
		// if we can map a source id to a source, add that info
		for (LogEvent event : events){
			EventSource source = null;
			// Without an EventSourceService no id is rewritten. A resolved source gives "type\n -
			// host". Otherwise a non-empty SOURCE_TYPE in the context data gives the same form,
			// using SOURCE_HOST or an empty host.
			if(eventSourceService != null){
				source = eventSourceService.getSource(event.getSourceId());
				if (source != null){
					event.setSourceId(source.getType()+"\n - "+source.getHost());
				} 
				else { // try context data
					Map<String,String> cd = event.getContextData();
					if (cd != null){
						String sourceType = cd.get(SOURCE_TYPE);
						if (sourceType != null && !sourceType.isEmpty()) {
							String sourceHost = cd.get(SOURCE_HOST);
							if (sourceHost == null || sourceHost.isEmpty()) sourceHost = ""; 
							event.setSourceId(sourceType + "\n - " + sourceHost);
						}
					}
				}
			}
		}
		// Events already carry their rewritten ids when inserted. An event the comparator finds
		// equal to a stored one is not added by the TreeSet.
		logEvents.addAll(events);
	}

	@Override
	public synchronized List<LogEvent> getLogEvents(LogEntryQuery query) {
		
		// subset returns a view of the buffer bounded to the requested page, which can still hold
		// non-matching events between the matches. The loop below drops those and copies the rest,
		// so the caller never gets a live view.
		Set<LogEvent> events = subset(query);
		
		List<String> levels = query.getFilterLevels();
		List<String> sourceIds = query.getFilterSourceTypes();
		
		List<LogEvent> filtered = new ArrayList<LogEvent>(query.getLength());
		
		for(LogEvent event : events) {
			if(event.matches(levels, sourceIds)) {
				filtered.add(event);
			}
		}
		
		return filtered;
	}
	
	@Override
	public synchronized int getLogEntryCount(LogEntryQuery query) {
		
		// Every event in the time range, not only the page that the query's start and length select.
		startTimeEvent.setTimestamp(query.getStartTimestamp());
		endTimeEvent.setTimestamp(query.getEndTimestamp());
		// Start is inclusive and end exclusive, the same bounds subset uses, so the count and the
		// pages agree on the range.
		Set<LogEvent> events = logEvents.subSet(startTimeEvent, true, endTimeEvent, false);
		
		List<String> levels = query.getFilterLevels();
		List<String> sourceIds = query.getFilterSourceTypes();
		
		int i = 0;
		
		for(LogEvent event : events) {
			if(event.matches(levels, sourceIds)) {
				i++;
			}
		}
		
		return i;
	}
	
	/**
	 * Finds the page of matching events as a range of the time-bounded view rather than copying
	 * it. Counting matches only, firstEvent is the match at index start, and lastEvent is the
	 * match at index start+length, used as the exclusive upper bound. Example: start 2 and length
	 * 5 give end 7, so the view runs from the 3rd match up to but not including the 8th, holding
	 * matches 2 to 6.
	 */
	private Set<LogEvent> subset(LogEntryQuery query) {
		startTimeEvent.setTimestamp(query.getStartTimestamp());
		endTimeEvent.setTimestamp(query.getEndTimestamp());
		
		NavigableSet<LogEvent> eventsInTimeRange = logEvents.subSet(startTimeEvent, true, endTimeEvent, false);
		
		if(query.isReverseChronological()) {
			// descendingSet reverses iteration and also the direction of the tailSet and subSet
			// calls below, so the same walk pages from the other end.
			eventsInTimeRange = eventsInTimeRange.descendingSet();
		}
		
		int start = query.getStartIndex();
		
		// Quick exit that compares against the unfiltered size; it cannot count matches, which the
		// walk below does.
		if(start >= eventsInTimeRange.size()) {
			return NO_EVENTS;
		}
		
		List<String> levels = query.getFilterLevels();
		List<String> sourceIds = query.getFilterSourceTypes();
		
		Iterator<LogEvent> it = eventsInTimeRange.iterator();
		
		int i = 0;
		LogEvent firstEvent = null;
		
		while(i <= start && it.hasNext()) {
			firstEvent = it.next();
			
			if(firstEvent.matches(levels, sourceIds)) {
				i++;
			}
		}
		
		// Fewer than start+1 matches in the range means the page lies past the end.
		if(i != start + 1) {
			return NO_EVENTS;
		}
		
		int end = start + query.getLength();
		
		// A non-positive length, or an end at or past the unfiltered size, takes everything from
		// firstEvent onward; getLogEvents filters whatever that yields.
		if(end <= start || end >= eventsInTimeRange.size()) {
			return eventsInTimeRange.tailSet(firstEvent);
		}
		
		LogEvent lastEvent = null;
		
		while(i <= end && it.hasNext()) {
			
			lastEvent = it.next();
			
			if(lastEvent.matches(levels, sourceIds)) {
				i++;
			}
		}
		
		// Running out of matches before index end also falls back to the tail from firstEvent.
		if(i != end + 1) {
			return eventsInTimeRange.tailSet(firstEvent);
		}
		
		return eventsInTimeRange.subSet(firstEvent, lastEvent);
	}
	
	@Override
	public synchronized List<String> getSourceIds() {
		
		// The TreeSet removes duplicate ids and sorts them in natural String order.
		SortedSet<String> sourceIds = new TreeSet<String>();
		
		for (LogEvent event : logEvents) {
			sourceIds.add(event.getSourceId());
		}
		
		return new ArrayList<String>(sourceIds);
	}

	@Override
	public List<Object[]> getLogEntriesToExport() {
		SortedSet<LogEvent> logEventsCopy;
		synchronized (this) {
			// Copied under the lock so the formatting below does not block adders. A TreeSet built
			// from a sorted set keeps its comparator and order.
			logEventsCopy = new TreeSet<LogEvent>(logEvents);
		}
		List<Object[]> exportedEvents = new ArrayList<Object[]>(logEventsCopy.size());
		
		for (LogEvent entry : logEventsCopy) {
			// Nine columns in the same order as getCSVHeaders, so the two must change together.
			String[] logEntryExport = new String[9];
			logEntryExport[0] = entry.getLevel().name();
	        // Both timestamps are formatted as yyyy-MM-dd HH:mm:ss.SSS in the JVM's default time
	        // zone.
	        logEntryExport[1] = String.valueOf(formatTimestamp(entry.getTimestamp()));
			logEntryExport[2] = String.valueOf(formatTimestamp(entry.getReceivedTimestamp()));
			logEntryExport[3] = String.valueOf(entry.getRemoteTimeOffsetMillis());
	        logEntryExport[4] = entry.getSourceId();
	        logEntryExport[5] = entry.getLoggerName();
	        logEntryExport[6] = entry.getMessage();
	        logEntryExport[7] = entry.getTraceData();
	        logEntryExport[8] = getContextData(entry);
			exportedEvents.add(logEntryExport);
		}

        return exportedEvents;
	}
	
	private String getContextData(LogEvent event) {
		Map<String,String> cd = event.getContextData();
		// Gives the Map.toString form, or empty text when there is no context data.
		return cd == null ? "" : cd.toString();
	}
	
	private String formatTimestamp(long timestamp){
		synchronized (dateFormatter) {
			return dateFormatter.format(new Date(timestamp));
		}
	}	

	@Override
	public List<String> getCSVHeaders() {
		List<String> fields = new ArrayList<String>();
		fields.add(WireDiagnosticLogField.LEVEL.name());
        fields.add(WireDiagnosticLogField.CREATED.name());
        fields.add(WireDiagnosticLogField.RECEIVED.name());
        fields.add(WireDiagnosticLogField.TIME_OFFSET.name());
        fields.add(WireDiagnosticLogField.SOURCE.name());
        fields.add(WireDiagnosticLogField.LOGGER.name());
        fields.add(WireDiagnosticLogField.MESSAGE.name());
        fields.add(WireDiagnosticLogField.TRACEDATA.name());
        fields.add(WireDiagnosticLogField.CONTEXT_DATA.name());
        return fields;
	}
	
	@Override
	public String getExportedFilenamePrefix(){
		return LOG_FILENAME;
	}
	
	void preDestroy() {
		try {
			// An IOException while writing is logged at SEVERE and not rethrown.
			writeLogEventsToDisk();
		} catch (IOException e) {
			logger.log(java.util.logging.Level.SEVERE, "Exception trying to write diagnostic events to file during diagnostic log service shutdown", e);
		}
	}
	
    /**
     * Writes a header row and one row per buffered event, recreating the file if it has vanished
     * since construction.
     */
    private void writeLogEventsToDisk() throws IOException{
  	  
        ICsvListWriter writer = null;
        try{
			if (!shutdownLogFile.exists()){
    			createShutdownLogFile();
    		}
			
			// FileWriter without append truncates the existing file, so each dump replaces the
			// previous one.
			BufferedWriter bw = new BufferedWriter(new FileWriter(shutdownLogFile));
            writer = new CsvListWriter(bw, SHUTDOWN_LOG_FILE_CSV_PREFERENCES);
            
            // write the header
            List<String> fileHeaders = getCSVHeaders();
            writer.writeHeader(fileHeaders.toArray(new String[fileHeaders.size()]));
            // write the log entries
            for(Object[] logEventExport : getLogEntriesToExport()) {
            	// Null fields become empty cells.
            	for (int i=0; i < logEventExport.length; i++){
            		if (logEventExport[i] == null){
            			logEventExport[i] = "";
            		}
            	}            
            	writer.write(logEventExport);
            }
        }
        finally {
            if( writer != null ) {
            	// Closing the CSV writer also closes the buffered file writer beneath it, flushing
            	// any pending rows.
            	writer.close();
            }
        }
      }
	
}
