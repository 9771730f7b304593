/*
 * Gives code outside Spring a way to reach the Spring ApplicationContext. The first instance
 * constructed stores itself in a static field, and Spring calls setApplicationContext on that
 * bean, so getProvider().getApplicationContext() can reach the context.
 */
package com.zaldarex.server.container.server;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class ApplicationContextProvider implements ApplicationContextAware {
	private ApplicationContext context;
    /**
     * Null until the first constructor call; later instances never replace it.
     */
    private static ApplicationContextProvider self = null;

    public ApplicationContextProvider() {
    	if (self == null) {
    		self = this;
    	}
	}

	@Override
    public void setApplicationContext(ApplicationContext context)
            throws BeansException {
        setContext(context);
    }
    private void setContext(ApplicationContext ctx) { this.context = ctx; }

    public ApplicationContext getApplicationContext() {
        return context;
    }

	public static ApplicationContextProvider getProvider() {
		return self;
	}
}
