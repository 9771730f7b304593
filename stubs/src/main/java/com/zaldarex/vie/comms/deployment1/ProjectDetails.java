// Stand-in for the maker's comms model: only the members this server calls.
package com.zaldarex.vie.comms.deployment1;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * The results database connection of a project, as a client sends it.
 */
public class ProjectDetails extends DynamicEObjectImpl {

	ProjectDetails() {
		super(DeploymentPackage.PROJECT_DETAILS);
	}

	public String getProjectName() {
		return (String) eGet(DeploymentPackage.PROJECT_DETAILS__PROJECT_NAME);
	}

	/**
	 * @return the JDBC driver class name
	 */
	public String getDbDriver() {
		return (String) eGet(DeploymentPackage.PROJECT_DETAILS__DB_DRIVER);
	}

	public String getDbUrl() {
		return (String) eGet(DeploymentPackage.PROJECT_DETAILS__DB_URL);
	}

	public String getDbUser() {
		return (String) eGet(DeploymentPackage.PROJECT_DETAILS__DB_USER);
	}

	public String getDbPass() {
		return (String) eGet(DeploymentPackage.PROJECT_DETAILS__DB_PASS);
	}
}
