/*
 * Resolves a source id by asking each registered delegate in list order and returning the first
 * non-null source. Null delegates are skipped, and null comes back when no delegate knows the id.
 */
package com.zaldarex.server.container.server.diagnosticlogging;

import java.util.ArrayList;
import java.util.List;

public class EventSourceServiceImpl implements EventSourceService {
	
	private final List<EventSourceService> eventSourceServices;
	
	public EventSourceServiceImpl(){
		eventSourceServices = new ArrayList<EventSourceService>();
	}
	
	public void setEventSourceServices(List<EventSourceService> eventSourceServices){
		// Appends to the existing delegates rather than replacing them, so calling this twice
		// registers both lists.
		this.eventSourceServices.addAll(eventSourceServices);
	}	

	@Override
	public EventSource getSource(String id) {
		
		if(eventSourceServices != null){
			for (EventSourceService service : eventSourceServices){
				if (service != null){
					EventSource source = service.getSource(id);
					if (source != null){
						return source;
					}
				}
			}
		}
		return null;
	}
}
