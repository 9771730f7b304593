/*
 * Keeps usernames, password hashes and per-user roles in two UTF-8 properties files under the
 * working directory. Each file is mirrored in a concurrent in-memory map, and every read goes
 * through those maps. init must run first: it creates either missing file seeded with an admin
 * user, then loads both files into the Properties objects and the caches. Every mutating method
 * updates the cache and the matching Properties object, then rewrites the whole file from that
 * Properties object. Stored password values begin with a scheme name: hasMatch checks salted
 * SHA-256 values directly and upgrades interim values to that scheme on a successful login, while
 * updateMd5ToInterim wraps unprefixed values in the interim scheme.
 */
package com.zaldarex.server.container.server.security;

import com.zaldarex.server.container.server.security.util.SecurityEnablementService;
import com.zaldarex.server.container.server.security.util.SecurityUtils;
import com.zaldarex.server.container.shared.datamodel.Role;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class FileCredentialsStore implements CredentialsStore {

    /**
     * Maps each username to its stored hash string, scheme prefix included; every write path keeps
     * it in step with credentialsProperties.
     */
    private final Map<String, String> credentialsCache = new ConcurrentHashMap<>();

    /**
     * Maps each username to its role set. The sets are mutable HashSets that are also handed to
     * callers of getRoles, and addRole and removeRole change them in place.
     */
    private final Map<String, Set<Role>> rolesCache = new ConcurrentHashMap<>();

    protected final File credentialsFile;
    protected final File roleFile;

    /**
     * These hold the full contents of each file, and savePropertiesToFile writes them out
     * wholesale, so a key missing here disappears from the file on the next save.
     */
    protected final Properties credentialsProperties = new Properties();
    protected final Properties roleProperties = new Properties();

    /**
     * Only resolves the two file locations; nothing is read or created until init.
     */
    public FileCredentialsStore(final String workingDirectory,
                                final SecurityEnablementService securityEnablementService) {
        credentialsFile = SecurityUtils.getCredentialsFile(workingDirectory);
        roleFile = SecurityUtils.getRolesFile(workingDirectory);
    }

    /**
     * Files are created before loading because loading a missing file throws. Creating the
     * credentials file already puts the admin hash into credentialsProperties and the cache, and
     * loading then merges the file back on top.
     */
    @Override
    public void init() {

        /*
         * Ensure credentialsFile exists
         */
        if (!credentialsFile.exists()) {
            createCredentialsFile();
        }
        /*
         * Ensure roleFile exists
         */
        if (!roleFile.exists()) {
            createRolesFile();
        }

        // Each roles value is a comma-separated list of role ids, which parseRoles turns into a
        // set.
        loadPropertiesFromFile(roleFile, roleProperties);
        for (final String user : roleProperties.stringPropertyNames()) {
            rolesCache.put(user, parseRoles(roleProperties.getProperty(user)));
        }

        loadPropertiesFromFile(credentialsFile, credentialsProperties);
        for (final String user : credentialsProperties.stringPropertyNames()) {
            credentialsCache.put(user, credentialsProperties.getProperty(user));
        }
    }

    /**
     * Hashes with the salted SHA-256 scheme and overwrites any existing entry, so this both
     * creates users and changes passwords.
     */
    @Override
    public synchronized void saveCredentials(final String username, final String password) {
        // create password hash
        final String pwdHashStr = PasswordHashScheme.sha256SaltedHash(username, password);

        // local cache update
        getCredentialsCache().put(username, pwdHashStr);

        // local file update
        credentialsProperties.setProperty(username, pwdHashStr);
        savePropertiesToFile(credentialsFile, credentialsProperties);
    }

    protected String getPasswordHash(final String user) {
        return getCredentialsCache().get(user);
    }

    @Override
    public Set<String> getUsers() {
        // Returns the live key view of the cache, not a copy, so it reflects later additions and
        // deletions.
        return getCredentialsCache().keySet();
    }

    private Map<String, String> getCredentialsCache() {
        return credentialsCache;
    }

    private Map<String, Set<Role>> getRolesCache() {
        return rolesCache;
    }

    @Override
    public synchronized void addRole(final String user, final Role role) {
        final Map<String, Set<Role>> rolesCache = getRolesCache();
        // An unknown user gets a fresh set. A known user's set is changed in place, so a set
        // returned earlier by getRoles sees the new role. Adding a role the user already holds
        // still rewrites the file.
        final Set<Role> roles = rolesCache.containsKey(user) ? rolesCache.get(user) : new HashSet<Role>();
        roles.add(role);

        rolesCache.put(user, roles);
        roleProperties.setProperty(user, serialiseRoles(roles));
        savePropertiesToFile(roleFile, roleProperties);
    }

    @Override
    public synchronized void removeRole(final String user, final Role role) {
        final Map<String, Set<Role>> rolesStore = getRolesCache();
        // Removing a role from an unknown user still creates an entry with no roles, which is
        // written as an empty value.
        final Set<Role> roles = rolesStore.containsKey(user) ? rolesStore.get(user) : new HashSet<Role>();
        roles.remove(role);

        rolesStore.put(user, roles);
        roleProperties.setProperty(user, serialiseRoles(roles));
        savePropertiesToFile(roleFile, roleProperties);
    }

    /**
     * In this class it is called by hasMatch, which rebuilds the legacy hash of username +
     * password with it before applying the interim wrapping.
     */
    protected String getHash(final String password) {
        return SecurityUtils.getHash(password);
    }

    /**
     * Returns the name itself when the user is known and null otherwise, instead of a boolean.
     */
    @Override
    public String userExists(final String user) {
        if (getCredentialsCache().containsKey(user)) {
            return user;
        }
        return null;
    }

    /**
     * Dispatches on the stored value's prefix. Example: a value starting with INTERIM matches when
     * it equals interimHash(username, getHash(username + password)); the entry is then rewritten
     * as a salted SHA-256 value, so later logins take the first branch. A value with any other
     * prefix never matches.
     */
    @Override
    public synchronized String hasMatch(final String username, final String password) {

        final String storedHash = getPasswordHash(username);
        if (storedHash == null) {
            // user doesn't exist
            return null;
        }

        // The hash is recomputed from the supplied credentials. Username and password are trimmed
        // inside the hash, so surrounding spaces do not change the result.
        if (storedHash.startsWith(PasswordHashScheme.SHA256_SALTED.name())) {
            // salted hash
            if (storedHash.equals(PasswordHashScheme.sha256SaltedHash(username, password))) {
                return username;
            }
            return null;
        }

        if (storedHash.startsWith(PasswordHashScheme.INTERIM.name())) {
            // interim approach
            final String md5Hash = getHash(username + password);
            if (storedHash.equals(PasswordHashScheme.interimHash(username, md5Hash))) {
                // update hash scheme to salted
                final String pwdHashStr = PasswordHashScheme.sha256SaltedHash(username, password);
                // local cache update
                getCredentialsCache().put(username, pwdHashStr);
                // local file update
                credentialsProperties.setProperty(username, pwdHashStr);
                savePropertiesToFile(credentialsFile, credentialsProperties);
                return username;
            }
            return null;
        }

        return null;
    }

    /**
     * Returns whether a credentials entry existed, but in every case it also removes the user's
     * roles and rewrites both files.
     */
    @Override
    public synchronized boolean deleteUser(final String user) {

        // local cache update
        final boolean result = getCredentialsCache().remove(user) != null;

        // local file update
        credentialsProperties.remove(user);
        savePropertiesToFile(credentialsFile, credentialsProperties);

        // local cache update
        getRolesCache().remove(user);
        // local file update
        roleProperties.remove(user);
        savePropertiesToFile(roleFile, roleProperties);

        return result;
    }

    @Override
    public Set<Role> getRoles(final String user) {
        // Unknown users get an immutable empty set; known users get the cached mutable set itself.
        return getRolesCache().containsKey(user) ? getRolesCache().get(user) : Collections.<Role>emptySet();
    }

    @Override
    public boolean canAlterUsers() {
        // File-backed users can always be created, changed and deleted.
        return true;
    }

    @Override
    public void close() {
    }

    // Properties helpers

    private Properties loadPropertiesFromFile(final File file, final Properties properties) {
        // Properties.load merges into the object passed in rather than replacing it. Any failure,
        // a missing file included, is rethrown unchecked and so aborts init.
        try {
            final Reader fileReader = new InputStreamReader(new FileInputStream(file), "UTF-8");
            try {
                properties.load(fileReader);
            } finally {
                fileReader.close();
            }
            return properties;
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Truncates the file and rewrites it from the Properties object. Properties.store also writes
     * a comment header and a timestamp line.
     */
    private final void savePropertiesToFile(final File file, final Properties properties) {
        try {
            final Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
            try {
                properties.store(writer, "RTCP");
            } finally {
                writer.close();
            }
        } catch (final IOException e) {
            throw new RuntimeException(e);
        }
    }

    private final void createCredentialsFile() {
        try {
            credentialsFile.createNewFile();
            // Seeds the default account admin with password admin through saveCredentials, which
            // hashes it and writes the file.
            saveCredentials("admin", "admin");
        } catch (final IOException e) {
            throw new RuntimeException(e);
        }
    }

    private final void createRolesFile() {
        try {
            roleFile.createNewFile();
            // The seeded admin gets both SERVER_ADMIN and USER; each addRole call rewrites the
            // roles file.
            addRole("admin", Role.SERVER_ADMIN);
            addRole("admin", Role.USER);
        } catch(final IOException e) {
            throw new RuntimeException(e);
        }
    }

    private final Set<Role> parseRoles(final String roleString) {
        final Set<Role> roles = new HashSet<Role>();
        if (roleString != null) {
            // split drops the trailing empty token that serialiseRoles leaves, so "x,y," gives two
            // tokens. An empty value gives one empty token, which is passed to Role.fromString.
            for (final String role : roleString.split(",")) {
                final Role roleInstance = Role.fromString(role);
                roles.add(roleInstance);
            }
        }
        return roles;
    }

    private final String serialiseRoles(final Set<Role> roles) {
        final StringBuilder builder = new StringBuilder();
        for (final Role role : roles) {
            // Every id gets a trailing comma, so two roles serialise as "x,y,". Their order
            // follows HashSet iteration.
            builder.append(role.getId()).append(",");
        }
        return builder.toString();
    }

    /**
     * Any stored value without the INTERIM or SHA256_SALTED prefix is treated as a legacy hash and
     * wrapped with interimHash, which needs no plaintext password. For such a user to log in
     * afterwards, the legacy value must equal getHash(username + password), because hasMatch
     * rebuilds it that way. Putting into the ConcurrentHashMap while iterating its key view does
     * not throw ConcurrentModificationException.
     */
    public void updateMd5ToInterim() {
        boolean dirty = false;
        for (final String username : getUsers()) {
            final String currentHash = getPasswordHash(username);
            if (currentHash.startsWith(PasswordHashScheme.INTERIM.name())
                || currentHash.startsWith(PasswordHashScheme.SHA256_SALTED.name())) {
                // no need to bother
            } else {
                dirty = true;
                final String pwdHashStr = PasswordHashScheme.interimHash(username, currentHash);

                // local cache update
                getCredentialsCache().put(username, pwdHashStr);

                // local file update
                credentialsProperties.setProperty(username, pwdHashStr);
            }
        }
        // The file is written once, and only if at least one entry changed.
        if (dirty) {
            savePropertiesToFile(credentialsFile, credentialsProperties);
        }
    }

    /**
     * The constant names double as the prefixes of stored values, so renaming INTERIM or
     * SHA256_SALTED would stop existing entries from matching.
     */
    private enum PasswordHashScheme {
        MD5,
        INTERIM,
        SHA256_SALTED,
        ;

        /**
         * The salt is a username digest truncated by the length argument 16. The legacy hash
         * string is hashed with that salt, and the result is the INTERIM prefix followed by hex.
         */
        private static String interimHash(final String username, final String md5Hash) {

            final int SHA256_TRUNCATED_LEN = 16;

            // A null salt hashes the trimmed username on its own.
            final byte[] saltOfUserName = SecurityUtils.digest(null,
                                                                username.trim().getBytes(),
                                                                SHA256_TRUNCATED_LEN);

            final byte[] pwdHash = SecurityUtils.digest(/* digest algorithm SHA256 */saltOfUserName,
                                                        md5Hash.trim().getBytes(),
                                                        -1);

            final String pwdHashStr = PasswordHashScheme.INTERIM.name() + SecurityUtils.digestToHex(pwdHash);
            return pwdHashStr;
        }

        /**
         * The untruncated digest of the trimmed username serves as the salt. The result is the
         * SHA256_SALTED prefix followed by the hex digest.
         */
        private static String sha256SaltedHash(final String username, final String password) {
            /**
             * null salt used to compute hash over the user name
             */
            final byte[] saltOfUserName = SecurityUtils.digest(null,
                                                                username.trim().getBytes(),
                                                                -1);

            final byte[] pwdHash = SecurityUtils.digest(saltOfUserName, /* incl. user name in salt */
                                                                password.trim().getBytes(),
                                                                -1 /* no truncation */);

            final String pwdHashStr = PasswordHashScheme.SHA256_SALTED.name() + SecurityUtils.digestToHex(pwdHash);
            return pwdHashStr;
        }

    }


}
