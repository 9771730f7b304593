/*
 * Persists a named JDBC connection description (provider driver, URL, username, stored password)
 * as a JPA entity that implements OpenJPA's PersistenceCapable contract directly. Each public
 * getter and setter works on the plain field when no StateManager is attached. Otherwise it first
 * reports the access or change to the StateManager by a fixed field index. Static tables of field
 * names, types and flags define those indexes and are registered with PCRegistry when the class
 * loads, and the pc-prefixed methods let the StateManager read, replace, copy and clear fields by
 * index. equals and hashCode go by id only, while stateEquals and stateHashCode cover every
 * persisted field.
 */
package com.zaldarex.server.container.server.dbdescriptor.orm;

import com.zaldarex.server.container.server.security.util.password.Password;
import com.zaldarex.server.container.server.security.util.password.UnknownAlgorithmException;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.openjpa.enhance.FieldConsumer;
import org.apache.openjpa.enhance.FieldSupplier;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.RedefinitionHelper;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Unique;
import org.apache.openjpa.util.InternalException;
import org.apache.openjpa.util.LongId;

@Entity
@Table(name="DATABASEDESCRIPTOR")
public class DatabaseDescriptor implements PersistenceCapable {

    /**
     * Each constant carries the fully qualified JDBC driver class name for its database, returned
     * by getDriverClass.
     */
    public enum Provider {
        MYSQL("com.mysql.jdbc.Driver"),
        ORACLE("oracle.jdbc.driver.OracleDriver"),
        SQLSERVERJTDS("net.sourceforge.jtds.jdbc.Driver"),
        DB2("com.ibm.db2.jcc.DB2Driver"),
        SQLSERVER("com.microsoft.sqlserver.jdbc.SQLServerDriver");

            private Provider(final String driverClass) {
                    this.driverClass = driverClass;
            }

            public String getDriverClass() {
                    return this.driverClass;
            }

            private final String driverClass;
    }

    public enum Type {
        CUSTOM,
        PROJECT
    }

    /**
     * The backing fields are read and written directly only by the pc-prefixed raw accessors; the
     * public accessors route through the StateManager whenever one is attached.
     */
    private Long id;

    private String name;
    
    private Type type;

    private Provider provider;
    
    private String url;

    private String username;

    private String encryptedPassword;

    /**
     * Database-assigned identity column; when managed, a read is first reported as field index 1,
     * which matches the position of "id" in pcFieldNames.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID")
    public Long getId(){
        if (pcStateManager == null) {
            return pcgetId();
        }
        pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return pcgetId();
    }
    
    public void setId(Long id){
        if (pcStateManager == null) {
            pcsetId(id);
            return;
        }
        // The current value and the new one are handed to the StateManager, and the field is not
        // written here, so the StateManager is left to track and apply the change.
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 1, pcgetId(), id, 0);
    }
                
    /**
     * Unique name column, reported to the StateManager as index 2.
     */
    @Unique
    @Column(name="NAME")
    public String getName(){
        if (pcStateManager == null) {
            return pcgetName();
        }
        pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return pcgetName();
    }
    
    public void setName(String name){
        if (pcStateManager == null) {
            pcsetName(name);
            return;
        }
        pcStateManager.settingStringField(this, pcInheritedFieldCount + 2, pcgetName(), name, 0);
    }
    
    /**
     * Type is index 4 and provider is index 3 even though their accessors appear in the other
     * order, because indexes follow the alphabetical order of pcFieldNames and not the order of
     * the accessors.
     */
    @Column(name="TYPE")
    public Type getType(){
        if (pcStateManager == null) {
            return pcgetType();
        }
        pcStateManager.accessingField(pcInheritedFieldCount + 4);
        return pcgetType();
    }
    
    public void setType(Type type){
        if (pcStateManager == null) {
            pcsetType(type);
            return;
        }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 4, pcgetType(), type, 0);
    }
    
    @Column(name="PROVIDER")
    public Provider getProvider(){
        if (pcStateManager == null) {
            return pcgetProvider();
        }
        pcStateManager.accessingField(pcInheritedFieldCount + 3);
        return pcgetProvider();
    }
    
    public void setProvider(Provider provider){
        if (pcStateManager == null) {
            pcsetProvider(provider);
            return;
        }
        pcStateManager.settingObjectField(this, pcInheritedFieldCount + 3, pcgetProvider(), provider, 0);
    }
    
    /**
     * The URL column allows up to 512 characters.
     */
    @Column(name = "URL", length = 512)
    public String getUrl(){
        if (pcStateManager == null) {
            return pcgetUrl();
        }
        pcStateManager.accessingField(pcInheritedFieldCount + 5);
        return pcgetUrl();
    }
    
    public void setUrl(String url){
        if (pcStateManager == null) {
            pcsetUrl(url);
            return;
        }
        pcStateManager.settingStringField(this, pcInheritedFieldCount + 5, pcgetUrl(), url, 0);
    }

    @Column(name="USERNAME")
    public String getUsername() {
        if (pcStateManager == null) {
            return pcgetUsername();
        }
        pcStateManager.accessingField(pcInheritedFieldCount + 6);
        return pcgetUsername();
    }

    public void setUsername(String username) {
        if (pcStateManager == null) {
            pcsetUsername(username);
            return;
        }
        pcStateManager.settingStringField(this, pcInheritedFieldCount + 6, pcgetUsername(), username, 0);
    }

    /**
     * The encrypted password holds index 0, the first entry in pcFieldNames.
     */
    @Column(name="ENCRYPTEDPASSWORD")
    public String getEncryptedPassword() {
        if (pcStateManager == null) {
            return pcgetEncryptedPassword();
        }
        pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return pcgetEncryptedPassword();
    }

    public void setEncryptedPassword(String encryptedPassword) {
        if (pcStateManager == null) {
            pcsetEncryptedPassword(encryptedPassword);
            return;
        }
        pcStateManager.settingStringField(this, pcInheritedFieldCount + 0, pcgetEncryptedPassword(), encryptedPassword, 0);
    }

    /**
     * Turns a plain password into its stored form through Password, and null clears the stored
     * value; every path ends in setEncryptedPassword, so change tracking still applies.
     */
    public void setPassword(String password) {
            if (password == null) {
                    this.setEncryptedPassword(null);
            } else {
                    Password pwd = new Password();
                    pwd.setPassword(password);
                    try {
                            this.setEncryptedPassword(pwd.getEncryptedPassword());
                    } catch (UnknownAlgorithmException e) {
                            //Not encrypted >> just store the password verbatim
                            this.setEncryptedPassword(password);
                    }
            }
    }
    
    /**
     * Copies the editable fields from other through the tracking setters; the id is never copied,
     * so this object keeps its own identity, and other must not be null.
     */
    public void updateFrom(DatabaseDescriptor other) {
            this.setName(other.getName());
            this.setType(other.getType());
            this.setProvider(other.getProvider());
            this.setUrl(other.getUrl());
            this.setUsername(other.getUsername());
            
            //A null encrypted password leaves the current one unchanged
            if (other.getEncryptedPassword() != null) {
                    this.setEncryptedPassword(other.getEncryptedPassword());
            }
    }

    /**
     * Follows identityHashCode and identityEquals, so two instances with the same id are equal
     * even when their other fields differ, and two instances with null ids are equal to each
     * other.
     */
    @Override public int hashCode() {
            return identityHashCode();
    }

    @Override public boolean equals(final Object obj) {
            return identityEquals(obj);
    }

    /**
     * A null id gives 31, otherwise 31 plus the Long hash; for example, id 5 gives 31 * 1 + 5 =
     * 36.
     */
    public int identityHashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((getId() == null) ? 0 : getId().hashCode());
            return result;
    }

    /**
     * Comparing getClass rather than using instanceof means an instance of a subclass never equals
     * a plain DatabaseDescriptor.
     */
    public boolean identityEquals(final Object obj) {
            if (this == obj)
                    return true;
            if (obj == null)
                    return false;
            if (getClass() != obj.getClass())
                    return false;
            DatabaseDescriptor other = (DatabaseDescriptor) obj;
            if (getId() == null) {
                    if (other.getId() != null)
                            return false;
            } else if (!getId().equals(other.getId()))
                    return false;
            return true;
    }

    /**
     * Folds every persisted field into the hash in pcFieldNames order, each null field adding 0,
     * so instances equal under stateEquals get the same value.
     */
    public int stateHashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((getEncryptedPassword() == null) ? 0 : getEncryptedPassword()
                            .hashCode());
            result = prime * result + ((getId() == null) ? 0 : getId().hashCode());
            result = prime * result + ((getName() == null) ? 0 : getName().hashCode());
            result = prime * result + ((getProvider() == null) ? 0 : getProvider().hashCode());
            result = prime * result + ((getType() == null) ? 0 : getType().hashCode());
            result = prime * result + ((getUrl() == null) ? 0 : getUrl().hashCode());
            result = prime * result + ((getUsername() == null) ? 0 : getUsername().hashCode());
            return result;
    }

    /**
     * Compares all seven persisted fields; provider and type are enum constants, so they are
     * compared by reference.
     */
    public boolean stateEquals(final Object obj) {
            if (this == obj)
                    return true;
            if (obj == null)
                    return false;
            if (getClass() != obj.getClass())
                    return false;
            DatabaseDescriptor other = (DatabaseDescriptor) obj;
            if (getEncryptedPassword() == null) {
                    if (other.getEncryptedPassword() != null)
                            return false;
            } else if (!getEncryptedPassword().equals(other.getEncryptedPassword()))
                    return false;
            if (getId() == null) {
                    if (other.getId() != null)
                            return false;
            } else if (!getId().equals(other.getId()))
                    return false;
            if (getName() == null) {
                    if (other.getName() != null)
                            return false;
            } else if (!getName().equals(other.getName()))
                    return false;
            if (getProvider() != other.getProvider())
                    return false;
            if (getType() != other.getType())
                    return false;
            if (getUrl() == null) {
                    if (other.getUrl() != null)
                            return false;
            } else if (!getUrl().equals(other.getUrl()))
                    return false;
            if (getUsername() == null) {
                    if (other.getUsername() != null)
                            return false;
            } else if (!getUsername().equals(other.getUsername()))
                    return false;
            return true;
    }

    /**
     * Reads every field through the public getters, so it causes the same StateManager access
     * reports as any other caller.
     */
    @Override public String toString() {
            return "DatabaseDescriptor [getId()=" + getId() + ", name=" + getName()
                            + ", type=" + getType() + ", provider=" + getProvider() + ", url=" + getUrl()
                            + ", username=" + getUsername() + ", password=" + getEncryptedPassword() + "]";
    }
    /**
     * Zero because pcPCSuperclass stays null, which makes a local field index equal to its
     * absolute index.
     */
    private static int pcInheritedFieldCount = 0;

	/**
	 * These Class references are filled lazily by classForName while the static tables and the
	 * registration below are built.
	 */
	static Class stringClass;
	static Class longClass;
	static Class providerClass;
        static Class typeClass; 
        static Class databaseDescriptorClass;
	
	/**
	 * Field names in index order; the index an accessor reports must equal its name's position
	 * here, and pcFieldTypes and pcFieldFlags follow the same order.
	 */
	private static String[] pcFieldNames = new String[]{
        "encryptedPassword",   //idx 0 0x1a
        "id",   //idx 1 0x1a
        "name",   //idx 2 0x1a
        "provider",   //idx 3 0x1a
        "type",   //idx 4 0x1a
        "url",   //idx 5 0x1a
        "username"    //idx 6 0x1a
		};

    /**
     * Field types by index; the repeated ternaries load String once and reuse the cached Class for
     * the later entries.
     */
    private static Class[] pcFieldTypes = new Class[] {
        (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), 
        (longClass != null) ? longClass : (longClass = classForName("java.lang.Long")), 
        (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), 
        (providerClass != null) ? providerClass : (providerClass = classForName("com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor$Provider")), 
        (typeClass != null) ? typeClass : (typeClass = classForName("com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor$Type")), 
        (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), 
        (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), 
    };
    private static byte[] pcFieldFlags = new byte[] { 26, 26, 26, 26, 26, 26, 26, };
    private static Class pcPCSuperclass;
	
	/**
	 * Null while the instance is unmanaged; being transient, it is not serialized with the object.
	 */
	protected transient StateManager pcStateManager;
	
	static {
		// Hands this class's field tables and a prototype instance to OpenJPA's PCRegistry when
		// the class is initialized.
		PCRegistry.register(
            (databaseDescriptorClass != null) ? databaseDescriptorClass : (databaseDescriptorClass = classForName("com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor")),
            pcFieldNames,
            pcFieldTypes,
            pcFieldFlags,
            pcPCSuperclass,
            "DatabaseDescriptor",
            new com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor());
	}
	
    public int pcGetEnhancementContractVersion() {
        return 1468245;
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so it can be raised
     * from the static initializers.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Nulls every managed field through the raw setters, with no StateManager notification.
     */
    protected void pcClearFields() {
         pcsetEncryptedPassword(null );
         pcsetId(null );
         pcsetName(null );
         pcsetProvider(null );
         pcsetType(null );
         pcsetUrl(null );
         pcsetUsername(null );
	}				
    /**
     * Builds a fresh instance bound to sm; any clearing happens before sm is set, and the id is
     * then taken from oid, which must be a LongId.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        DatabaseDescriptor inst = new DatabaseDescriptor();
        if (clear) {
            inst.pcClearFields();
        }
        inst.pcStateManager = sm;
        inst.pcCopyKeyFieldsFromObjectId(oid);
        return inst;
    }
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        DatabaseDescriptor inst = new DatabaseDescriptor();
        if (clear) {
            inst.pcClearFields();
        }
        inst.pcStateManager = sm;
        return inst;
    }
    /**
     * Seven must equal the length of each field table, which is the highest index plus one.
     */
    protected static int pcGetManagedFieldCount() {
        return 7;
    }

    /**
     * Asks the StateManager for one field's new value and stores it with the raw setter; the
     * absolute index is reduced by pcInheritedFieldCount, and anything outside 0 to 6 throws
     * IllegalArgumentException.
     */
    public void pcReplaceField(int index) { 
		int i = index - pcInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
            case 0: pcsetEncryptedPassword((java.lang.String)
                pcStateManager.replaceStringField(this, index)
            ); 
                return;
            case 1: pcsetId((java.lang.Long)
                pcStateManager.replaceObjectField(this, index)
            ); 
                return;
            case 2: pcsetName((java.lang.String)
                pcStateManager.replaceStringField(this, index)
            ); 
                return;
            case 3: pcsetProvider((com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor.Provider)
                pcStateManager.replaceObjectField(this, index)
            ); 
                return;
            case 4: pcsetType((com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor.Type)
                pcStateManager.replaceObjectField(this, index)
            ); 
                return;
            case 5: pcsetUrl((java.lang.String)
                pcStateManager.replaceStringField(this, index)
            ); 
                return;
            case 6: pcsetUsername((java.lang.String)
                pcStateManager.replaceStringField(this, index)
            ); 
                return;
            default: throw new IllegalArgumentException();
        }
	} 
	
	public void pcReplaceFields(int[] indexes) {
        for (int i = 0; i < indexes.length; i++) pcReplaceField(indexes[i]);
	} 
	
    /**
     * Hands the current raw value of one field to the StateManager, using the String variant for
     * string fields and the Object variant for the rest.
     */
    public void pcProvideField(int index) {
		int i = index - pcInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
            case 0: pcStateManager.providedStringField(this, index, pcgetEncryptedPassword());
                break;
            case 1: pcStateManager.providedObjectField(this, index, pcgetId());
                break;
            case 2: pcStateManager.providedStringField(this, index, pcgetName());
                break;
            case 3: pcStateManager.providedObjectField(this, index, pcgetProvider());
                break;
            case 4: pcStateManager.providedObjectField(this, index, pcgetType());
                break;
            case 5: pcStateManager.providedStringField(this, index, pcgetUrl());
                break;
            case 6: pcStateManager.providedStringField(this, index, pcgetUsername());
                break;
            default: throw new IllegalArgumentException();
        }
	} 
	
    public void pcProvideFields(int[] indexes) {
        for (int i = 0; i < indexes.length; i++) pcProvideField(indexes[i]);
	} 
	
    /**
     * Copies one field's raw value from inst into this instance without notifying the
     * StateManager.
     */
    protected void pcCopyField(DatabaseDescriptor inst, int index) {
		int i = index - pcInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
            case 0:
            pcsetEncryptedPassword(inst.pcgetEncryptedPassword());
            break;
            case 1:
            pcsetId(inst.pcgetId());
            break;
            case 2:
            pcsetName(inst.pcgetName());
            break;
            case 3:
            pcsetProvider(inst.pcgetProvider());
            break;
            case 4:
            pcsetType(inst.pcgetType());
            break;
            case 5:
            pcsetUrl(inst.pcgetUrl());
            break;
            case 6:
            pcsetUsername(inst.pcgetUsername());
            break;
            default: throw new IllegalArgumentException();
        }
	} 
	
    /**
     * Both instances must share the same non-null StateManager; if both are unmanaged, the first
     * check passes and IllegalStateException follows.
     */
    public void pcCopyFields(Object fromObject, int[] indexes) {
        DatabaseDescriptor inst = (DatabaseDescriptor) fromObject;
        if (inst.pcStateManager != pcStateManager) throw new IllegalArgumentException();
        if (pcStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < indexes.length; i++) {
            pcCopyField(inst, indexes[i]);
        }
	} 
	
    public Object pcGetGenericContext() {
        return pcStateManager == null ? null : pcStateManager.getGenericContext();
    }
    public Object pcFetchObjectId() { 
		return (pcStateManager == null) ? null : pcStateManager.fetchObjectId();
	} 
	
    /**
     * Each status query answers false when no StateManager is attached.
     */
    public boolean pcIsDeleted() {
        return pcStateManager == null ? false : pcStateManager.isDeleted();
    }
    public boolean pcIsDirty() {
		if (pcStateManager == null) {
			return false;
		}
        // Runs the library's dirty check against the StateManager before its isDirty result is
        // read.
        RedefinitionHelper.dirtyCheck(pcStateManager);
		return pcStateManager.isDirty();
    }
    public boolean pcIsNew() { 
		return (pcStateManager == null) ? false : pcStateManager.isNew();
	}
	
    public boolean pcIsPersistent() { 
		return (pcStateManager == null) ? false : pcStateManager.isPersistent();
	}
	
    public boolean pcIsTransactional() { 
		return (pcStateManager == null) ? false : pcStateManager.isTransactional();
	}
	
    public boolean pcSerializing() {
        return pcStateManager == null ? false : pcStateManager.serializing();
    }
    public void pcDirty(String fieldName) {
        if (pcStateManager == null) {
            return;
        }
        pcStateManager.dirty(fieldName);
    }
    public StateManager pcGetStateManager() { 
		return pcStateManager;
	} 
	
    public Object pcGetVersion() { 
        return pcStateManager == null ? null : pcStateManager.getVersion();
    }

    /**
     * An existing StateManager decides its own replacement, so the result of replaceStateManager
     * is kept instead of sm itself.
     */
    public void pcReplaceStateManager(StateManager sm)
        throws SecurityException {
        if (pcStateManager != null)
            pcStateManager = pcStateManager.replaceStateManager(sm);
        else
            pcStateManager = sm;
    }
    /**
     * Both variants throw InternalException whenever they are called.
     */
    public void pcCopyKeyFieldsToObjectId(FieldSupplier fm, Object oid) {
        throw new InternalException();
    }
    public void pcCopyKeyFieldsToObjectId(Object oid) {
        throw new InternalException();
    }
    /**
     * Reads the long key from a LongId and stores it as field 1, the id; an oid of any other type
     * fails the cast.
     */
    public void pcCopyKeyFieldsFromObjectId(FieldConsumer fm, Object oid) {
        LongId o = (LongId) oid;
                                    fm.storeObjectField(pcInheritedFieldCount + 1, new Long (o.getId())); 
                
    }
    public void pcCopyKeyFieldsFromObjectId(Object oid) {
        LongId o = (LongId) oid;
                                    pcsetId( new Long (o.getId()) ); 
                
    }
    /**
     * Builds a LongId for this class from the id's string form, so oid must be a String.
     */
    public Object pcNewObjectIdInstance(Object oid) {
        return new LongId(
            (databaseDescriptorClass != null) ? databaseDescriptorClass : (databaseDescriptorClass = classForName("com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor")), 
            (String)oid);
	}
	
    /**
     * Wraps the current raw id in a LongId for this class.
     */
    public Object pcNewObjectIdInstance() {
        return new LongId(
            (databaseDescriptorClass != null) ? databaseDescriptorClass : (databaseDescriptorClass = classForName("com.zaldarex.server.container.server.dbdescriptor.orm.DatabaseDescriptor")),
                                                pcgetId()
        );
	}
	
    /**
     * The raw accessors touch the fields with no StateManager involvement; they serve the public
     * accessors and the methods that work by field index.
     */
    protected String pcgetEncryptedPassword() {
        return encryptedPassword;
    }
    
    protected void pcsetEncryptedPassword(String val) {
        encryptedPassword = val;
    }
    
    protected Long pcgetId() {
        return id;
    }
    
    protected void pcsetId(Long val) {
        id = val;
    }
    
    protected String pcgetName() {
        return name;
    }
    
    protected void pcsetName(String val) {
        name = val;
    }
    
    protected Provider pcgetProvider() {
        return provider;
    }
    
    protected void pcsetProvider(Provider val) {
        provider = val;
    }
    
    protected Type pcgetType() {
        return type;
    }
    
    protected void pcsetType(Type val) {
        type = val;
    }
    
    protected String pcgetUrl() {
        return url;
    }
    
    protected void pcsetUrl(String val) {
        url = val;
    }
    
    protected String pcgetUsername() {
        return username;
    }
    
    protected void pcsetUsername(String val) {
        username = val;
    }
     /**
      * Uses the StateManager's answer when one is attached. Otherwise the result is TRUE if a
      * detached state other than DESERIALIZED is recorded or an id is set, and null if neither
      * holds, because pcisDetachedStateDefinitive always returns false. For example, a new unsaved
      * instance gives null, and an unmanaged one with id 7 gives TRUE.
      */
     public Boolean pcIsDetached() {
        if (pcStateManager != null) {
            return (pcStateManager.isDetached()) ? Boolean.TRUE : Boolean.FALSE;
        }
        if (pcGetDetachedState() != null && pcGetDetachedState() != PersistenceCapable.DESERIALIZED) {
            return Boolean.TRUE;
        }
        if (pcgetId() != null) {
            return Boolean.TRUE;
        }
        return !pcisDetachedStateDefinitive() ? null : Boolean.FALSE;
    }

    private boolean pcisDetachedStateDefinitive() {
        return false;
    }

    /**
     * Set by pcSetDetachedState and, being transient, not serialized.
     */
    private transient Object pcDetachedState;
    public Object pcGetDetachedState() {
        return pcDetachedState;
    }
    public void pcSetDetachedState(Object state) {
        pcDetachedState = state;
    }
}
