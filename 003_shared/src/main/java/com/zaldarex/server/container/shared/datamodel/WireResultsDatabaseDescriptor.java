package com.zaldarex.server.container.shared.datamodel;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * A results database descriptor as sent to and received from the client. The server never sends
 * the stored password; the client sets a new one only when the user changes it. A descriptor with no
 * id is a new one.
 */
public class WireResultsDatabaseDescriptor implements IsSerializable {

    private Long id;
    private String name;
    private DatabaseDescriptorType type;
    private DatabaseDriver driver;
    private String url;
    private String username;
    /**
     * Set only by setNewPassword and never cleared, so even a null new password counts as a
     * change.
     */
    private boolean passwordChanged;
    private String newPassword;

    WireResultsDatabaseDescriptor() {
    }

    /**
     * Takes no password: a descriptor built here has passwordChanged false and newPassword null.
     */
    public WireResultsDatabaseDescriptor(Long id, String name, DatabaseDescriptorType type, DatabaseDriver driver, String url,
                                         String username) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.driver = driver;
        this.url = url;
        this.username = username;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public DatabaseDescriptorType getType() {
        return type;
    }

    public DatabaseDriver getDriver() {
        return driver;
    }

    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }

    public boolean isPasswordChanged() {
        return passwordChanged;
    }

    public String getNewPassword() {
        return newPassword;
    }

    /**
     * Calling this with null or an empty string still marks the password as changed.
     */
    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        this.passwordChanged = true;
    }
}
