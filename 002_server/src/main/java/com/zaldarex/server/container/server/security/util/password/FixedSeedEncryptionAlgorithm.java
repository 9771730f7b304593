package com.zaldarex.server.container.server.security.util.password;

/**
 * Equivalent to DefaultEncryptAlgorithm but uses a fixed seed (in other words the encryption is not random and the
 * encryption of one password can match with the encrypted of another if the passwords are the same).
 */
public class FixedSeedEncryptionAlgorithm extends DefaultEncryptAlgorithm {

    /**
     * With seed 0, every output starts with "0000", and equal passwords always give equal
     * encrypted strings.
     */
    private static final char FIXED_SEED = 0;

    @Override
    protected char getSeed() {
        return FIXED_SEED;
    }

    /**
     * A distinct id lets Password select this algorithm when it decrypts a stored value.
     */
    @Override
    public String getId() {
        return "com.ghc.2"; //$NON-NLS-1$
    }
}
