/*
 * Servlet filter that triggers the one-time ServerStartup work on the first HTTP request and then
 * passes every request on. Non-HTTP requests skip the startup step.
 */
package com.zaldarex.server.container.server;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.context.ApplicationContext;

public class ServerStartupFilter implements Filter {
    private ServerStartup serverStartup;

    @Override
    public void doFilter(ServletRequest request, ServletResponse response,
			 FilterChain chain)
	throws IOException, ServletException
    {
        if (request instanceof HttpServletRequest
            && response instanceof HttpServletResponse)
        {
            serverStartup.ensureInited((HttpServletRequest)request,
                (HttpServletResponse)response);
        }
	    chain.doFilter(request, response);
    }

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
        // Needs the ApplicationContextProvider instance to exist and hold its context before this
        // filter starts; otherwise getProvider or getApplicationContext returns null.
        ApplicationContextProvider contextProvider = ApplicationContextProvider.getProvider();
        ApplicationContext context = contextProvider.getApplicationContext();
        // Looks up the Spring bean named serverStartup, checked against the ServerStartup type.
        this.serverStartup = context.getBean("serverStartup", ServerStartup.class);
    }

    @Override
    public void destroy() { }
}
