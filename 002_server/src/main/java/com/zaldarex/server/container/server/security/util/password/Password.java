package com.zaldarex.server.container.server.security.util.password;

import java.util.HashMap;

/**
 * This class models a simple encrypted password.
 */
public class Password {

    /**
     * The encrypted form is "#" + algorithm id + "!" + payload. The id ends at the first "!".
     */
    private static final String ALG_ID_START = "#"; //$NON-NLS-1$
    private static final String ALG_ID_END = "!"; //$NON-NLS-1$

    /**
     * Holds mappings of algorithm id to EncryptAlgorithm objects
     */
    private static HashMap<String, EncryptAlgorithm> s_algorithms;

    /**
     * Id of the default algorithm used for encrypting passwords
     */
    private static String s_defaultAlgorithm = System.getProperty("com.ghc.enc.alg"); //$NON-NLS-1$

    static {
        // If the system property is set, it names the default algorithm. Otherwise the first
        // algorithm registered becomes the default, so the registration order here matters. An
        // unregistered property value makes getEncryptedPassword() throw
        // UnknownAlgorithmException.
        s_algorithms = new HashMap<String, EncryptAlgorithm>();
        addAlgorithm(new DefaultEncryptAlgorithm());
        addAlgorithm(new FixedSeedEncryptionAlgorithm());
    }

    /**
     * Allows additional encryption algorithms to be added.
     *
     * @param alg
     *            The algorithm to add to the list.
     */
    public static void addAlgorithm(EncryptAlgorithm alg) {
        if (s_defaultAlgorithm == null) {
            s_defaultAlgorithm = alg.getId();
        }
        // Registering an id that is already in use replaces the earlier algorithm.
        s_algorithms.put(alg.getId(), alg);
    }

    /**
     * Returns true if the specified string is a password and it is encrypted.
     *
     * @param password
     *            The password string to check
     *
     * @return True if the string is encrypted
     */
    public static boolean isEncrypted(String password) {
        // check if a password
        if (password.startsWith(ALG_ID_START) && password.indexOf(ALG_ID_END) != -1) {
            // Checks only the prefix shape, not whether the algorithm is registered.
            return true;
        }
        return false;
    }

    /**
     * Constructor. Sets the password to an empty string.
     */
    public Password() {
        m_password = ""; //$NON-NLS-1$
        m_encryptedPassword = null;
    }

    /**
     * Constructor. The specified string is assumed to be an encrypted password.
     *
     * @param encryptedPassword
     *            The encrypted password string
     */
    public Password(String encryptedPassword) throws UnknownAlgorithmException, InvalidPasswordException {
        // Decrypts immediately, so a malformed value fails in the constructor.
        m_encryptedPassword = encryptedPassword;
        m_password = decryptPassword(encryptedPassword);
    }

    /**
     * Returns the decrypted password
     *
     * @return The decrypted password
     */
    public String getPassword() {
        return m_password;
    }

    /**
     * Sets the password value (the encrypted value is cleared).
     *
     * @param password
     *            The new password
     */
    public void setPassword(String password) {
        // only reset if password is different
        if (getPassword() != null ? !getPassword().equals(password) : null != password) {
            // Clearing the cached value forces re-encryption. Setting the same value keeps the
            // existing encrypted string, even with a random seed.
            m_password = password;
            m_encryptedPassword = null;
        }
    }

    /**
     * Returns the encrypted password (using default algorithm).
     *
     * @return The encrypted password
     */
    public String getEncryptedPassword() throws UnknownAlgorithmException {
        // if none yet then encrypt with default algorithm
        if (m_encryptedPassword == null) {
            // The result is cached, so repeated calls return the same string.
            m_encryptedPassword = getEncryptedPassword(s_defaultAlgorithm);
        }
        return m_encryptedPassword;
    }

    /**
     * Returns the encrypted password (using specified algorithm).
     *
     * @param algorithm
     *            The algorithm id that is requested.
     *
     * @return The encrypted password
     */
    public String getEncryptedPassword(String algorithm) throws UnknownAlgorithmException {
        // check if already have an encrypted value for this algorithm
        if (m_encryptedPassword != null) {
            // The cached value is reused only if the requested algorithm produced it. Otherwise
            // the password is re-encrypted and the cache replaced, so a later no-argument call
            // returns this output.
            String alg = getAlgorithm(m_encryptedPassword);
            if (alg.equals(algorithm)) {
                return m_encryptedPassword;
            }
        }

        // try and find the algorithm
        EncryptAlgorithm encAlg = s_algorithms.get(algorithm);
        if (encAlg == null) {
            throw new UnknownAlgorithmException("Algorithm " + algorithm + " is not registered"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // build encrypted value
        m_encryptedPassword = ALG_ID_START + encAlg.getId() + ALG_ID_END + encAlg.encrypt(m_password);

        return m_encryptedPassword;
    }

    /**
     * Decrypts the password value.
     *
     * @param password
     *            The password string to be decrypted
     */
    private String decryptPassword(String password) throws UnknownAlgorithmException, InvalidPasswordException {
        if (password == null)
            throw new InvalidPasswordException("Password specified was <null>"); //$NON-NLS-1$

        // get algorithm used
        String alg = getAlgorithm(password);

        // try and find the algorithm
        EncryptAlgorithm encAlg = s_algorithms.get(alg);
        if (encAlg == null) {
            throw new UnknownAlgorithmException("Algorithm " + alg + " is not registered"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // The payload starts after the first "!", so algorithm ids cannot contain "!".
        return encAlg.decrypt(password.substring(password.indexOf(ALG_ID_END) + 1, password.length()));
    }

    /**
     * Returns the algorithm used for encoding the password.
     *
     * @param password
     *            The encoded password to work out the algorithm from
     */
    private String getAlgorithm(String password) throws UnknownAlgorithmException {
        if (!password.startsWith(ALG_ID_START) || password.indexOf(ALG_ID_END) < 0) {
            throw new UnknownAlgorithmException("Could not determine algorithm used to encode password"); //$NON-NLS-1$
        }
        // The id lies between the leading "#" and the first "!". The value "#!" gives an empty id.
        return password.substring(1, password.indexOf(ALG_ID_END));
    }

    // -------------------------------------------------------------------------
    // Data
    // -------------------------------------------------------------------------

    /**
     * The decrypted password value.
     */
    @Deprecated
    private String m_password;

    /**
     * The encrypted password value.
     */
    private String m_encryptedPassword;

    /**
     * Only the decrypted value counts, so encryptions of one password with different seeds compare
     * equal.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((m_password == null) ? 0 : m_password.hashCode());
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
        Password other = (Password)obj;
        if (m_password == null) {
            if (other.m_password != null)
                return false;
        } else if (!m_password.equals(other.m_password))
            return false;
        return true;
    }
}
