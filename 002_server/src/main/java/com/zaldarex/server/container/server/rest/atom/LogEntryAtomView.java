/*
 * Renders a list of log entries as an Atom feed through Spring's feed view, which fills in the
 * feed header first and then the entries. Both steps read the same model attribute "logEntryList",
 * so a controller that selects this view must put a list of log entries under that key.
 */
package com.zaldarex.server.container.server.rest.atom;

import com.zaldarex.server.container.server.logging.orm.LogEntry;
import com.rometools.rome.feed.atom.Content;
import com.rometools.rome.feed.atom.Entry;
import com.rometools.rome.feed.atom.Feed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.view.feed.AbstractAtomFeedView;

public class LogEntryAtomView extends AbstractAtomFeedView{

	@Override
	protected void buildFeedMetadata(Map<String, Object> model, Feed feed, HttpServletRequest request) {
		//id
		feed.setId("tag:zaldarex.com");
		//title
		feed.setTitle("Activity Log");
		
		// An empty list leaves the updated time unset. Each created value is read as milliseconds
		// since the epoch.
		List<LogEntry> logEntryList = (List<LogEntry>) model.get("logEntryList");
		
		// updated is the latest creation time of all entries
		for (LogEntry logEntry : logEntryList) {
			Date date = new Date(logEntry.getCreated());
			// The null check lets the first entry set the starting maximum, and a later entry
			// replaces it only when it is strictly newer.
			if (feed.getUpdated() == null || date.compareTo(feed.getUpdated()) > 0) {
				feed.setUpdated(date);
			}
		}
	}
	@Override
	protected List<Entry> buildFeedEntries(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) throws Exception {
		List<LogEntry> logEntryList = (List<LogEntry>) model.get("logEntryList");
		List<Entry> entries = new ArrayList<>(logEntryList.size());
		
		for (LogEntry logEntry : logEntryList) {
			Entry entry = new Entry();
			
			// tag:zaldarex.com,<yyyy-mm-dd>:<id>
			Date created = new Date(logEntry.getCreated());
			// Month and day are zero-padded and formatted in the JVM's default time zone.
			String date = String.format("%1$tY-%1$tm-%1$td", created);
			entry.setId(String.format("tag:zaldarex.com,%s:%d", date, logEntry.getId()));

			//title
			entry.setTitle(String.format("%s message from %s on %s for activity %s at %d", logEntry.getLevel(), logEntry.getSourceType(), logEntry.getSourceHost(), logEntry.getActivityId(), logEntry.getCreated()));
			//updated
			entry.setUpdated(created);
			
			//summary
			Content summary = new Content();
			summary.setValue(logEntry.getMessage());
			entry.setSummary(summary);
			
			entries.add(entry);
		}
		return entries;
	} 
}
