/*
 * Converts passwords between clear text and the tagged encrypted form built by Password, and wraps
 * standard Base64 encoding and decoding of byte arrays.
 */
package com.zaldarex.server.container.server.security.util;

import com.zaldarex.server.container.server.security.util.password.InvalidPasswordException;
import com.zaldarex.server.container.server.security.util.password.Password;
import com.zaldarex.server.container.server.security.util.password.UnknownAlgorithmException;

import javax.xml.bind.DatatypeConverter;

/**
 * Methods to handle password and key string encryption and decryption.
 */
public class CryptUtils {

    public static String encrypt(String clearTextData) {

        // A new Password holds an empty string and no cached encrypted value, so
        // getEncryptedPassword encrypts the input with the default algorithm.
        Password pwd = new Password();
        pwd.setPassword(clearTextData);

        try {
            return pwd.getEncryptedPassword();

        } catch (UnknownAlgorithmException e) {
            // If the default algorithm id is not registered, the trace is printed and the clear
            // text comes back unchanged.
            e.printStackTrace();
        }

        return clearTextData;
    }

    public static String decrypt(String encodedData) {
        try {
            // Decryption happens in the constructor, so a missing or unregistered algorithm id or
            // a malformed body ends with a printed trace and null.
            Password pwd = new Password(encodedData);
            return pwd.getPassword();
        } catch (UnknownAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidPasswordException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String base64Encode(byte[] bytes) {
        return DatatypeConverter.printBase64Binary(bytes);
    }


    public static byte[] base64Decode(String encodedString) {
        return DatatypeConverter.parseBase64Binary(encodedString);
    }
}
