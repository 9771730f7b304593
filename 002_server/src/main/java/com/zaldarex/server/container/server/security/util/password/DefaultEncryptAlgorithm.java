/*
 * Reversibly encodes a password by XORing each character with a key entry picked by a running
 * index that starts at a seed. The output is the seed as four hex digits, followed by four hex
 * digits for each character. Decryption reads the seed back and replays the same index sequence,
 * so each XOR cancels out.
 */
package com.zaldarex.server.container.server.security.util.password;

import com.zaldarex.server.container.server.security.util.SecurityUtils;

public class DefaultEncryptAlgorithm implements EncryptAlgorithm {

    // placeholder key
    char enc[] = new char[] { 0x0001, 0x0002, 0x0003, 0x0004, 0x0005, 0x0006, 0x0007, 0x0008, 0x0009, 0x000A, 0x000B, 0x000C, 0x000D };

    public String decrypt(String password) throws InvalidPasswordException {

        // Valid input holds the 4-digit seed plus an even number of hex digits, for example "ab"
        // encodes to 4 + 2×4 = 12 digits.
        if (password.length() < 4 || password.length() % 2 != 0)
            throw new InvalidPasswordException("Not enough characters in password");

        int index = (char)Integer.parseInt(password.substring(0, 4), 16);

        byte[] bytes = SecurityUtils.fromHex(password.substring(4, password.length()));

        char[] pwdChars = new char[bytes.length / 2];
        for (int i = 0; i < pwdChars.length; i++) {
            // Rebuilds each 16-bit char from its high and low byte, matching the split in encrypt.
            pwdChars[i] = (char)((byteToInt(bytes[i * 2]) << 8) | byteToInt(bytes[i * 2 + 1]));
        }

        for (int i = 0; i < pwdChars.length; i++) {
            pwdChars[i] = (char)(pwdChars[i] ^ enc[index % enc.length]);
            index++;
        }

        return new String(pwdChars);
    }

    public String encrypt(String password) {
        char[] pwdChars = new char[password.length()];
        password.getChars(0, password.length(), pwdChars, 0);

        // obtain the seed (random by default)
        char seed = getSeed();
        int index = seed;

        for (int i = 0; i < pwdChars.length; i++) {
            pwdChars[i] = (char)(pwdChars[i] ^ enc[index % enc.length]);
            index++;
        }

        String out = Integer.toHexString(seed);
        // Left-pads to four digits, so seed 0x1a becomes "001a"; the lowercase digits still decode
        // because fromHex upper-cases its input.
        out = "0000".substring(0, 4 - out.length()) + out;

        byte[] bytes = new byte[pwdChars.length * 2];
        for (int i = 0; i < bytes.length; i += 2) {
            bytes[i] = (byte)((pwdChars[i / 2] & 0xFF00) >> 8);
            bytes[i + 1] = (byte)(pwdChars[i / 2] & 0x00FF);
        }

        out = out + SecurityUtils.toHex(bytes);

        return out;
    }

    protected char getSeed() {
        return (char)(Math.random() * 0xFFFF);
    }

    public String getId() {
        return "com.ghc.1"; //$NON-NLS-1$
    }

    private int byteToInt(byte b) {
        // Maps a signed byte to the range 0..255, so -1 becomes 255.
        if (b < 0)
            return 256 + b;

        return b;
    }
}
