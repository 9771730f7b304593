package com.zaldarex.server.container.server.datamodel;

import com.zaldarex.server.container.server.security.util.password.Password;
import com.zaldarex.server.container.server.security.util.password.UnknownAlgorithmException;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * A domain as stored in the DOMAIN table: its name and description, the database connection
 * that overrides the server default when usingDatabaseOverrides is set, and its environments.
 * Domains are equal when their ids are equal.
 */
@Entity
@Table(name = "DOMAIN")
public class Domain {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ID")
	private Long id;

	@Column(name = "NAME")
	private String name;

	@Column(name = "DESCRIPTION")
	private String description;

	@Column(name = "USINGDATABASEOVERRIDES")
	private boolean usingDatabaseOverrides;

	@Column(name = "DATABASEDRIVERCLASS")
	private String databaseDriverClass;

	@Column(name = "DATABASEURL", length = 512)
	private String databaseUrl;

	@Column(name = "DATABASEUSERNAME")
	private String databaseUsername;

	@Column(name = "DATABASEPASSWORD")
	private String encryptedDatabasePassword;

	/**
	 * Loaded with the domain, because domains are kept in memory after their entity manager is
	 * closed. An environment dropped from the set is deleted from the ENVIRONMENT table.
	 */
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER, orphanRemoval = true)
	@JoinColumn(name = "DOMAIN_ID")
	private Set<Environment> environments = new HashSet<Environment>();

	/**
	 * Default constructor required by JPA specification.
	 */
	protected Domain() {
	}

	public Domain(Long id, String name) {
		this.id = id;
		this.name = name;
	}

	/**
	 * A new domain with no id yet; storing it assigns one.
	 */
	public static Domain create(String name) {
		// The description is left null.
		return create(name, null);
	}

	public static Domain create(String name, String description) {
		Domain domain = new Domain(null, name);
		domain.setDescription(description);
		return domain;
	}

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isUsingDatabaseOverrides() {
		return usingDatabaseOverrides;
	}

	public void setUsingDatabaseOverrides(boolean usingDatabaseOverrides) {
		this.usingDatabaseOverrides = usingDatabaseOverrides;
	}

	public String getDatabaseDriverClass() {
		return databaseDriverClass;
	}

	public void setDatabaseDriverClass(String databaseDriverClass) {
		this.databaseDriverClass = databaseDriverClass;
	}

	public String getDatabaseUrl() {
		return databaseUrl;
	}

	public void setDatabaseUrl(String databaseUrl) {
		this.databaseUrl = databaseUrl;
	}

	public String getDatabaseUsername() {
		return databaseUsername;
	}

	public void setDatabaseUsername(String databaseUsername) {
		this.databaseUsername = databaseUsername;
	}

	public String getEncryptedDatabasePassword() {
		return encryptedDatabasePassword;
	}

	/**
	 * Stores the password encrypted. A value that is already in encrypted form, such as the
	 * stored one handed back on a REST update, is kept as it is rather than encrypted twice.
	 */
	public void setDatabasePassword(String password) {
		// A null is kept as null, so clearing the password does not encrypt anything.
		if (password == null || Password.isEncrypted(password)) {
			this.encryptedDatabasePassword = password;
		} else {
			Password pwd = new Password();
			pwd.setPassword(password);
			try {
				this.encryptedDatabasePassword = pwd.getEncryptedPassword();
			} catch (UnknownAlgorithmException e) {
				//Not encrypted >> just store the password verbatim
				this.encryptedDatabasePassword = password;
			}
		}
	}

	public Set<Environment> getEnvironments() {
		return environments;
	}

	public void setEnvironments(Set<Environment> environments) {
		this.environments = environments;
	}

	/**
	 * Copies every field except id from the given domain. Environments are matched by name: a
	 * matching environment takes the other's state, one missing here is added as a copy, and one
	 * the other domain no longer has is removed. The other domain's environment objects are never
	 * taken over, so this domain can stay managed while the other is detached.
	 */
	public void updateFrom(Domain other) {
		this.name = other.getName();
		this.description = other.getDescription();
		this.usingDatabaseOverrides = other.isUsingDatabaseOverrides();
		this.databaseDriverClass = other.getDatabaseDriverClass();
		this.databaseUrl = other.getDatabaseUrl();
		this.databaseUsername = other.getDatabaseUsername();
		// The other's value is already encrypted, so it is copied directly rather than passed
		// through setDatabasePassword.
		this.encryptedDatabasePassword = other.getEncryptedDatabasePassword();

		// A null set counts as empty, so a domain without environments removes all of this
		// domain's environments.
		Set<Environment> otherEnvironments = other.getEnvironments();
		if (otherEnvironments == null) {
			otherEnvironments = new HashSet<Environment>();
		}
		if (environments == null) {
			environments = new HashSet<Environment>();
		}
		// Environments are removed first, matched by name through Environment.equals. The orphan
		// removal on the mapping then deletes their rows.
		for (Iterator<Environment> iterator = environments.iterator(); iterator.hasNext();) {
			if (!otherEnvironments.contains(iterator.next())) {
				iterator.remove();
			}
		}
		for (Environment otherEnvironment : otherEnvironments) {
			Environment environment = null;
			// A linear search is needed because contains only says a match exists, while the
			// update needs this set's own instance.
			for (Environment candidate : environments) {
				if (candidate.equals(otherEnvironment)) {
					environment = candidate;
					break;
				}
			}
			if (environment == null) {
				// A new environment gets only its name here; its id is assigned when it is stored.
				// updateFrom fills in the rest.
				environment = new Environment(otherEnvironment.getName());
				environments.add(environment);
			}
			// Matched environments are updated as well, so their lock and tag values follow the
			// other domain.
			environment.updateFrom(otherEnvironment);
		}
	}

	/**
	 * Hashes only the id, matching equals. A domain not yet stored has a null id and equals any
	 * other unstored domain.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((getId() == null) ? 0 : getId().hashCode());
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
		Domain other = (Domain) obj;
		if (getId() == null) {
			if (other.getId() != null)
				return false;
		} else if (!getId().equals(other.getId()))
			return false;
		return true;
	}
}
