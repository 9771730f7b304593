package com.zaldarex.server.container.server.security.util;

import com.zaldarex.server.container.server.audit.AuditService;
import com.zaldarex.server.container.server.util.CommentedProperties;
import com.zaldarex.server.container.shared.audit.AuditAction;
import com.zaldarex.server.container.shared.datamodel.Role;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;

/**
 * Security state is held in marker files in the working directory. A ".unsecure" file turns
 * security off, and a ".domainsecure" file turns domain security on.
 */
public class SecurityUtils {

    private static final String PROPERTY_FILE_ENCODING = "UTF-8";

    private static final String SECURITY_CONFIG_FILE_NAME = "security.config";

    private static final String SECURITY_DISABLE_FILE_NAME = ".unsecure";
    private static final String DOMAIN_SECURITY_FILE_NAME = ".domainsecure";

    /**
     * Loads the security configuration file if this exists. It is the responsibility of
     * the caller to ensure it does exist.
     *
     * @param workingDirectory
     *            The configurations directory
     * @return The loaded configuration. Never <code>null</code>.
     */
    public static Properties getConfiguration(String workingDirectory) {
        // These checks run only when assertions are enabled. Without them, a missing file shows up
        // as the wrapped FileNotFoundException below.
        assert workingDirectory != null;
        assert new File(workingDirectory).isDirectory();
        assert doesConfigFileExist(workingDirectory);

        try {
            // loadProperties closes the stream in every case, so nothing else is needed here.
            return loadProperties(new CommentedProperties(), new FileInputStream(new File(workingDirectory, SECURITY_CONFIG_FILE_NAME)));

        } catch (IOException e) {
            throw new RuntimeException("Exception loading security configuration", e);
        }
    }

    /**
     * Store the global security properties within the specified configurations files
     * directory.
     *
     * @param properties
     *            The security properties to save.
     * @param workingDirectory
     *            The configurations directory in which the security properties are
     *            saved to disk.
     */
    public static void saveConfiguration(Properties properties, String workingDirectory) {

        assert workingDirectory != null;
        assert new File(workingDirectory).isDirectory();

        try {
            // Overwrites any existing config file. saveProperties closes the stream.
            saveConfiguration(properties, new FileOutputStream(new File(workingDirectory, SECURITY_CONFIG_FILE_NAME)));

        } catch (IOException e) {
            throw new RuntimeException("Exception storing security configuration", e);
        }
    }

    /**
     * Stores properties to a specified output stream. The stream is closed by this
     * operation.
     *
     * @param properties
     *            The properties to save.
     * @param out
     *            The stream where the properties should be stored
     */
    public static void saveConfiguration(Properties properties, OutputStream out) throws IOException {
        // The comment string becomes the header line of the stored file.
        saveProperties(properties, out, "RTCP security configuration");
    }

    /**
     * @param workingDirectory
     *            The configurations directory for this server
     * @return <code>true</code> if a security configuration file exists in the passed in
     *         directory, <code>false</code> otherwise.
     */
    public static boolean doesConfigFileExist(String workingDirectory) {
        return new File(workingDirectory, SECURITY_CONFIG_FILE_NAME).exists();
    }

    /**
     * Security is on by default. Only the presence of the marker file turns it off.
     */
    public static boolean isSecurityEnabled(String workingDirectory) {
        // return false if the .unsecure file exists, true otherwise
        return !new File(workingDirectory, SECURITY_DISABLE_FILE_NAME).exists();
    }

    /**
     * Domain security is off by default. It is on only while the marker file exists.
     */
    public static boolean isDomainSecurityEnabled(String workingDirectory) {
        File domainSecurityFile = new File(workingDirectory, DOMAIN_SECURITY_FILE_NAME);
        return domainSecurityFile.exists();
    }

    /**
     * Disabling always writes an audit entry, even when the marker already existed. Enabling logs
     * only when a marker was there to delete.
     */
    public static void setSecurityEnabled(String workingDirectory, boolean enabled, AuditService auditService) {
        File disabledFile = new File(workingDirectory, SECURITY_DISABLE_FILE_NAME);
        try {
            if (!enabled) {
                // Creates the working directory if it is absent, so that createNewFile has
                // somewhere to write.
                disabledFile.getParentFile().mkdirs();
                disabledFile.createNewFile();

                auditService.log(Level.WARNING, "securityUtils_securityDisabled", AuditAction.SECURITY_OFF);

            } else if (disabledFile.exists()) {
                disabledFile.delete();

                auditService.log(Level.WARNING, "securityUtils_securityEnabled", AuditAction.SECURITY_ON);
            }

        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Enabling always writes an audit entry. Disabling logs only when a marker was there to
     * delete.
     */
    public static void setDomainSecurityEnabled(String workingDirectory, boolean enabled, AuditService auditService) {
        File domainSecurityFile = new File(workingDirectory, DOMAIN_SECURITY_FILE_NAME);
        try {
            if (enabled) {
                domainSecurityFile.getParentFile().mkdirs();
                domainSecurityFile.createNewFile();

                auditService.log(Level.WARNING, "securityUtils_domainSecurityEnabled", AuditAction.DOMAIN_SECURITY_ON);

            } else if (domainSecurityFile.exists()) {
                domainSecurityFile.delete();

                auditService.log(Level.WARNING, "securityUtils_domainSecurityDisabled", AuditAction.DOMAIN_SECURITY_OFF);
            }

        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Method to turn the hex string into a byte array.
     *
     * @param hex
     *            The hex String to translate into bytes.
     * @return The byte array represented by the hex String. If the hex string is invalid
     *         then an IllegalArgumentException is thrown.
     */
    public static byte[] fromHex(String hex) {
        // Null gives null, and an empty string gives an empty array. Case is ignored because the
        // input is upper-cased first.
        if (hex == null) {
            return null;
        }

        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Hex String length must be a multiple of 2.");
        }

        // There are two hex characters per byte, e.g. "0aFF" gives {0x0A, (byte)0xFF}.
        int length = hex.length() / 2;

        byte[] result = new byte[length];

        String hexDigits = "0123456789ABCDEF";

        String h = hex.toUpperCase();

        for (int i = 0; i < length; i++) {
            char c = h.charAt(2 * i);
            int index = hexDigits.indexOf(c);

            if (index == -1) {
                throw new IllegalArgumentException("Hex String can't contain '" + c + "'");
            }

            // The high digit is weighted by 16, e.g. "A3" gives 10*16+3 = 163, which is stored as
            // byte -93.
            int j = 16 * index;
            c = h.charAt(2 * i + 1);
            index = hexDigits.indexOf(c);

            if (index == -1) {
                throw new IllegalArgumentException("Hex String can't contain '" + c + "'");
            }
            j += index;
            result[i] = (byte) (j & 0xFF);
        }

        return result;
    }

    /**
     * Method to turn a byte array into a hex string.
     *
     * @param b
     *            The byte array to convert.
     * @return The representation of the byte array as a hex string.
     */
    public static String toHex(byte[] b) {
        if (b == null) {
            return null;
        }

        String hexDigits = "0123456789ABCDEF";

        StringBuilder sb = new StringBuilder(b.length * 2);
        for (int i = 0; i < b.length; i++) {
            // The mask turns the signed byte into 0..255 so both digits are valid, e.g. -1 becomes
            // 255 and then "FF". The output is upper case.
            int j = b[i] & 0x00FF;
            char first = hexDigits.charAt(j / 16);
            char second = hexDigits.charAt(j % 16);
            sb.append(first);
            sb.append(second);
        }
        return sb.toString();
    }

    /**
     * Expects comma-separated "group=role" pairs. Repeated groups merge, e.g. "a=X,a=Y" maps a to
     * the roles parsed from X and Y. Whitespace is kept. A pair without "=" throws
     * ArrayIndexOutOfBoundsException. Null or empty input gives an empty map.
     */
    public static Map<String, Set<Role>> parseGroupMappings(String groupMappingsString) {
        final Map<String, Set<Role>> groupMappings = new HashMap<String, Set<Role>>();

        if (!(null == groupMappingsString || groupMappingsString.isEmpty())) {
            for (String mapping : groupMappingsString.split(",")) {
                final String[] parts = mapping.split("=");

                final Set<Role> groups = groupMappings.containsKey(parts[0]) ? groupMappings.get(parts[0]) : new HashSet<Role>();

                groups.add(Role.fromString(parts[1]));

                groupMappings.put(parts[0], groups);
            }
        }

        // The map is read-only, but the role sets inside it can still be changed.
        return Collections.unmodifiableMap(groupMappings);
    }

    /**
     * The input is trimmed and encoded with the platform default charset. Bytes are written
     * without zero padding, so 0x0A becomes "a". This makes the output length vary, unlike
     * digestToHex.
     */
    public static String getHash(String password) {
        try {
            MessageDigest algorithm = MessageDigest.getInstance("MD5");
            algorithm.reset();
            algorithm.update(password.trim().getBytes());
            byte[] messageDigest = algorithm.digest();

            StringBuilder hexString = new StringBuilder();
            for (byte word : messageDigest) {
                hexString.append(Integer.toHexString(0xFF & word));
            }

            return hexString.toString();
        } catch (NoSuchAlgorithmException nsae) {
            throw new RuntimeException(nsae);
        }
    }

    /**
     * Digests the byte array passed to it using SHA256 with an optional salt.
     *
     * @param salt
     *            The salt to use for this calculation.
     * @param message
     *            The message to be hashed.
     * @param len
     *            The number of digest bytes to return, or -1 for the full digest.
     * @return The byte value of the hashed message.
     */
    public static byte[] digest(byte[] salt, byte[] message, int len) {

        final int SHA256_SIZE = 32;

        if (message == null) {
            throw new IllegalArgumentException("Message is null");
        }

        // A len of -1 means the full 32 bytes. Any other value must be 0..32, e.g. 16 returns the
        // first 16 digest bytes.
        final int length;
        if (len == -1) {
            length = SHA256_SIZE;
        } else {
            length = len;
        }

        final boolean validLength = length >= 0 && length <= SHA256_SIZE;
        if (!validLength) {
            throw new IllegalArgumentException("Length parameter too long for the digest");
        }

        try {
            MessageDigest algorithm = MessageDigest.getInstance("SHA-256");
            algorithm.reset();
            // The salt is fed before the message, giving SHA-256(salt || message). A null salt
            // hashes the message alone.
            if (salt != null) {
                algorithm.update(salt);
            }
            algorithm.update(message);
            byte[] digest = algorithm.digest();
            byte[] truncatedDigest = new byte[length];
            for (int i = 0; i < length; i++) {
                truncatedDigest[i] = digest[i];
            }
            return truncatedDigest;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Method to return a hex string to represent the byte array (digest)
     *
     * @param digest
     *            The byte array to process
     * @return The hex string produced
     */
    public static String digestToHex(byte[] digest) {

        if (digest == null) {
            throw new IllegalArgumentException("Digest must not be null");
        }

        StringBuilder hexString = new StringBuilder();
        for (byte octet : digest) {
            // Each byte is padded to two lower-case digits, and negative bytes print unsigned. A
            // full 32-byte digest gives 64 characters.
            hexString.append(String.format("%02x", octet));
        }
        return hexString.toString();
    }

    public static File getCredentialsFile(String workingDirectory) {
        return new File(workingDirectory, ".password");
    }

    public static File getRolesFile(String workingDirectory) {
        return new File(workingDirectory, ".roles");
    }

    /**
     * Overwrites the file and wraps any IOException in a RuntimeException.
     */
    public static void saveProperties(Properties properties, File file, String comment) {
        try {
            saveProperties(properties, new FileOutputStream(file), comment);

        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static void saveProperties(Properties properties, OutputStream stream, String comment) throws IOException {
        try {
            Writer writer = new OutputStreamWriter(stream, PROPERTY_FILE_ENCODING);
            try {
                properties.store(writer, comment);

            } finally {
                writer.close();
            }

        } finally {
            stream.close();
        }
    }

    public static Properties loadProperties(Properties properties, File file) {
        try {
            return loadProperties(properties, new FileInputStream(file));

        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Must use the same encoding as saveProperties. Entries are added to the object passed in, so
     * existing keys survive unless the file overrides them.
     */
    private static Properties loadProperties(Properties properties, InputStream stream) throws IOException {
        try {
            Reader fileReader = new InputStreamReader(stream, PROPERTY_FILE_ENCODING);
            try {
                properties.load(fileReader);

            } finally {
                fileReader.close();
            }

        } finally {
            stream.close();
        }

        return properties;
    }
}
