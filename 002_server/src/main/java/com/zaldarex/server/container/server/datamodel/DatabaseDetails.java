package com.zaldarex.server.container.server.datamodel;

/**
 * The database connection a domain uses in place of the server default. It is not stored by
 * itself: the domain keeps these values in its own columns.
 */
public class DatabaseDetails {

	private final String driverClassName;

	private final String url;

	private final String username;

	/**
	 * Null when the caller does not change the stored password.
	 */
	private final String password;

	/**
	 * A null password means the stored password is kept. Because equals ignores the password, such
	 * details still equal the stored ones.
	 */
	public DatabaseDetails(String driverClassName, String url, String username, String password) {
		this.driverClassName = driverClassName;
		this.url = url;
		this.username = username;
		this.password = password;
	}

	public String getDriverClassName() {
		return driverClassName;
	}

	public String getUrl() {
		return url;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	/**
	 * Driver class, URL and username only; the password is left out, so details that differ only
	 * in the password are equal.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((driverClassName == null) ? 0 : driverClassName.hashCode());
		result = prime * result + ((url == null) ? 0 : url.hashCode());
		result = prime * result + ((username == null) ? 0 : username.hashCode());
		return result;
	}

	/**
	 * Compares the same three fields as hashCode. A field added to one method must be added to the
	 * other, or equal objects could hash differently.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DatabaseDetails other = (DatabaseDetails) obj;
		if (driverClassName == null) {
			if (other.driverClassName != null)
				return false;
		} else if (!driverClassName.equals(other.driverClassName))
			return false;
		if (url == null) {
			if (other.url != null)
				return false;
		} else if (!url.equals(other.url))
			return false;
		if (username == null) {
			if (other.username != null)
				return false;
		} else if (!username.equals(other.username))
			return false;
		return true;
	}
}
