package com.zaldarex.server.container.server.security.util.password;

/**
 * Provides a locally implemented algorithm to reversibly encrypt passwords.
 */
public interface EncryptAlgorithm {

    /**
     * @return an identifier for this algorithm (should be unique)
     */
    public String getId();

    /**
     * Encrypts the password supplied.
     *
     * @param password
     *            The password to encrypt
     * @return The encrypted password
     */
    public String encrypt(String password);

    /**
     * Decrypts the password supplied.
     *
     * @param password
     *            The password to decrypt
     * @return The decrypted password
     */
    public String decrypt(String password) throws InvalidPasswordException;
}
