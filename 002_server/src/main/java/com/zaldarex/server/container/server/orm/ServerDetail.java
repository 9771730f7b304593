/*
 * Persists one key/value pair of strings in the SERVERDETAIL table, with the key as primary key,
 * and implements OpenJPA's PersistenceCapable contract by hand. While no StateManager is attached,
 * the public accessors read and write the fields directly. Once OpenJPA attaches one, every read
 * first reports the field index to it, every write goes through it, and the manager moves values
 * in and out by index via pcReplaceField and pcProvideField. The static initializer registers
 * field names, types and flags with PCRegistry at class load, and identity is a StringId built
 * from the key.
 */
package com.zaldarex.server.container.server.orm;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.openjpa.enhance.FieldConsumer;
import org.apache.openjpa.enhance.FieldSupplier;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.RedefinitionHelper;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.util.InternalException;
import org.apache.openjpa.util.StringId;

/**
 * A single key-value entry in the server detail table.
 *
 */
@Entity
@Table(name = "SERVERDETAIL")
public class ServerDetail implements Serializable, PersistenceCapable {

	private static final long serialVersionUID = -1567492572768379476L;
	
    public static final String SERVER_RELEASE_KEY = "SERVER_RELEASE_KEY";
    
    /**
     * The key for the number of days for which log data is kept.
     */
    public static final String LOG_EXPIRY_KEY = "LOG_EXPIRY_KEY";

    /**
     * If number of days is not set, then this is the default number of days!
     */
    public static final String DEFAULT_LOG_EXPIRY_VALUE = "3";
    
	/**
	 * Both fields are reached only through pcgetKey/pcsetKey and pcgetValue/pcsetValue inside this
	 * class; key maps to the KEY column and is the identity, value maps to VALUE.
	 */
	private String key, value;

	// OpenJPA enhancement state
	private static int pcInheritedFieldCount;
	/**
	 * The order here fixes the managed field indices: key is 0 and value is 1, offset by
	 * pcInheritedFieldCount, which stays 0 because nothing assigns it and pcPCSuperclass is null.
	 */
	private static String[] pcFieldNames = {"key", "value"};
	/**
	 * Both entries are String. The class object is looked up once through classForName and cached
	 * in stringClass, which is still null here because static fields initialize in textual order;
	 * the second entry then reuses the cached value.
	 */
	private static Class[] pcFieldTypes = {ServerDetail.stringClass != null
			? ServerDetail.stringClass : (ServerDetail.stringClass = classForName("java.lang.String")),
			ServerDetail.stringClass != null ? ServerDetail.stringClass
			: (ServerDetail.stringClass = classForName("java.lang.String"))};
	private static byte[] pcFieldFlags = {26, 26};
	private static Class pcPCSuperclass;
	/**
	 * Null while the entity is unmanaged, which sends every accessor down its direct-field branch;
	 * transient, so Java serialization never writes it.
	 */
	protected transient StateManager pcStateManager;
	static Class stringClass;
	static Class serverDetailClass;
	/**
	 * Transient, so defaultWriteObject skips it and defaultReadObject does not overwrite what
	 * readObject sets.
	 */
	private transient Object pcDetachedState;

	static {
		// Runs once at class load; the prototype built by the no-argument constructor is the
		// instance PCRegistry calls pcNewInstance on to create managed copies.
		PCRegistry.register(serverDetailClass != null
				? serverDetailClass
				: (serverDetailClass = classForName("com.zaldarex.server.container.server.orm.ServerDetail")),
				pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "ServerDetail", new ServerDetail());
	}

	/**
	 * Default constructor required by JPA specification.
	 */
	ServerDetail(){
	}
	
	/**
	 * Creates an unmanaged entry; the fields are assigned directly because no state manager exists
	 * yet.
	 */
	public ServerDetail(String key, String value){
		this.key = key;
		this.value = value;
	}
	
	@Id
	@Column(name = "KEY")
	public String getKey() {
		if (pcStateManager == null) {
			return pcgetKey();
		}
		// With no inherited fields the key's absolute index is 0; accessingField lets the manager
		// load or check the field before the raw value is returned.
		int fieldIndex = pcInheritedFieldCount + 0;
		pcStateManager.accessingField(fieldIndex);
		return pcgetKey();
	}

	public void setKey(String key) {
		if (pcStateManager == null) {
			pcsetKey(key);
			return;
		}
		// The field is not assigned here: the old value from pcgetKey and the new key go to the
		// state manager, which decides how the change is applied and tracked.
		pcStateManager.settingStringField(this, pcInheritedFieldCount + 0, pcgetKey(), key, 0);
	}

	@Column(name = "VALUE")
	public String getValue() {
		if (pcStateManager == null) {
			return pcgetValue();
		}
		// value is managed field 1, so it follows the same path as getKey with index 1.
		int fieldIndex = pcInheritedFieldCount + 1;
		pcStateManager.accessingField(fieldIndex);
		return pcgetValue();
	}
	
	public void setValue(String value) {
		if (pcStateManager == null) {
			pcsetValue(value);
			return;
		}
		pcStateManager.settingStringField(this, pcInheritedFieldCount + 1, pcgetValue(), value, 0);
	}

	public int pcGetEnhancementContractVersion() {
		return 1468245;
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, an Error, so the static initializers that
	 * call this need no checked-exception handling.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	protected void pcClearFields() {
		pcsetKey(null);
		pcsetValue(null);
	}

	/**
	 * Builds a fresh instance bound to the given manager and takes its key from the StringId
	 * object id; clearFields nulls both fields first.
	 */
	public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields) {
		ServerDetail detail = new ServerDetail();
		if (clearFields) {
			detail.pcClearFields();
		}
		detail.pcStateManager = stateManager;
		detail.pcCopyKeyFieldsFromObjectId(objectId);
		return detail;
	}

	public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields) {
		ServerDetail detail = new ServerDetail();
		if (clearFields) {
			detail.pcClearFields();
		}
		detail.pcStateManager = stateManager;
		return detail;
	}

	protected static int pcGetManagedFieldCount() {
		return 2;
	}

	/**
	 * Maps the absolute index to this class's fields. For example, fieldIndex 1 minus an inherited
	 * count of 0 gives case 1, so value takes what replaceStringField returns; negative or
	 * out-of-range indices throw IllegalArgumentException.
	 */
	public void pcReplaceField(int fieldIndex) {
		int relativeIndex = fieldIndex - pcInheritedFieldCount;
		if (relativeIndex < 0) {
			throw new IllegalArgumentException();
		}
		switch (relativeIndex) {
			case 0:
				pcsetKey((String) pcStateManager.replaceStringField(this, fieldIndex));
				return;
			case 1:
				pcsetValue((String) pcStateManager.replaceStringField(this, fieldIndex));
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void pcReplaceFields(int[] fieldIndices) {
		for (int i = 0; i < fieldIndices.length; i++) {
			pcReplaceField(fieldIndices[i]);
		}
	}

	/**
	 * Mirror of pcReplaceField: hands the current field value to the state manager instead of
	 * taking one from it.
	 */
	public void pcProvideField(int fieldIndex) {
		int relativeIndex = fieldIndex - pcInheritedFieldCount;
		if (relativeIndex < 0) {
			throw new IllegalArgumentException();
		}
		switch (relativeIndex) {
			case 0:
				pcStateManager.providedStringField(this, fieldIndex, pcgetKey());
				return;
			case 1:
				pcStateManager.providedStringField(this, fieldIndex, pcgetValue());
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void pcProvideFields(int[] fieldIndices) {
		for (int i = 0; i < fieldIndices.length; i++) {
			pcProvideField(fieldIndices[i]);
		}
	}

	protected void pcCopyField(ServerDetail source, int fieldIndex) {
		int relativeIndex = fieldIndex - pcInheritedFieldCount;
		if (relativeIndex < 0) {
			throw new IllegalArgumentException();
		}
		switch (relativeIndex) {
			case 0:
				pcsetKey(source.pcgetKey());
				return;
			case 1:
				pcsetValue(source.pcgetValue());
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Copies between two instances only when both share the same non-null state manager; otherwise
	 * it throws before any field is touched.
	 */
	public void pcCopyFields(Object other, int[] fieldIndices) {
		ServerDetail source = (ServerDetail) other;
		if (source.pcStateManager != pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldIndices.length; i++) {
			pcCopyField(source, fieldIndices[i]);
		}
	}

	/**
	 * This and the following state queries return a default (null or false) when unmanaged and
	 * otherwise delegate to the state manager.
	 */
	public Object pcGetGenericContext() {
		if (pcStateManager == null) {
			return null;
		}
		return pcStateManager.getGenericContext();
	}

	public Object pcFetchObjectId() {
		if (pcStateManager == null) {
			return null;
		}
		return pcStateManager.fetchObjectId();
	}

	public boolean pcIsDeleted() {
		if (pcStateManager == null) {
			return false;
		}
		return pcStateManager.isDeleted();
	}

	public boolean pcIsDirty() {
		if (this.pcStateManager == null) {
			return false;
		}
		StateManager stateManager = this.pcStateManager;
		RedefinitionHelper.dirtyCheck(stateManager);
		return stateManager.isDirty();
	}

	public boolean pcIsNew() {
		if (pcStateManager == null) {
			return false;
		}
		return pcStateManager.isNew();
	}

	public boolean pcIsPersistent() {
		if (pcStateManager == null) {
			return false;
		}
		return pcStateManager.isPersistent();
	}

	public boolean pcIsTransactional() {
		if (pcStateManager == null) {
			return false;
		}
		return pcStateManager.isTransactional();
	}

	public boolean pcSerializing() {
		if (pcStateManager == null) {
			return false;
		}
		return pcStateManager.serializing();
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
		if (pcStateManager == null) {
			return null;
		}
		return pcStateManager.getVersion();
	}

	/**
	 * When a manager is already attached, it returns its own replacement through
	 * replaceStateManager; only an unmanaged instance takes the argument directly.
	 */
	public void pcReplaceStateManager(StateManager stateManager) throws SecurityException {
		if (this.pcStateManager != null) {
			this.pcStateManager = this.pcStateManager.replaceStateManager(stateManager);
			return;
		}
		this.pcStateManager = stateManager;
	}

	/**
	 * Both overloads throw InternalException on any call, so key values flow only from a StringId
	 * into the entity, never back.
	 */
	public void pcCopyKeyFieldsToObjectId(FieldSupplier supplier, Object objectId) {
		throw new InternalException();
	}

	public void pcCopyKeyFieldsToObjectId(Object objectId) {
		throw new InternalException();
	}

	/**
	 * Stores the StringId text as field 0 through the consumer; an object id that is not a
	 * StringId fails with ClassCastException.
	 */
	public void pcCopyKeyFieldsFromObjectId(FieldConsumer consumer, Object objectId) {
		StringId id = (StringId) objectId;
		consumer.storeStringField(0 + pcInheritedFieldCount, id.getId());
	}

	public void pcCopyKeyFieldsFromObjectId(Object objectId) {
		pcsetKey(((StringId) objectId).getId());
	}

	/**
	 * Identity is a StringId of this class and the key string, so two entries with the same key
	 * share one identity.
	 */
	public Object pcNewObjectIdInstance(Object key) {
		return new StringId(serverDetailClass != null
				? serverDetailClass
				: (serverDetailClass = classForName("com.zaldarex.server.container.server.orm.ServerDetail")),
				(String) key);
	}

	public Object pcNewObjectIdInstance() {
		return new StringId(serverDetailClass != null
				? serverDetailClass
				: (serverDetailClass = classForName("com.zaldarex.server.container.server.orm.ServerDetail")),
				pcgetKey());
	}

	protected String pcgetKey() {
		return key;
	}

	protected void pcsetKey(String key) {
		this.key = key;
	}

	protected String pcgetValue() {
		return value;
	}

	protected void pcsetValue(String value) {
		this.value = value;
	}

	/**
	 * Because pcisDetachedStateDefinitive returns false, an unmanaged instance gives TRUE only
	 * when a detached state other than DESERIALIZED is set, and null otherwise, for example right
	 * after readObject.
	 */
	public Boolean pcIsDetached() {
		if (pcStateManager != null) {
			if (pcStateManager.isDetached()) {
				return Boolean.TRUE;
			}
			return Boolean.FALSE;
		}
		if (pcGetDetachedState() != null && pcGetDetachedState() != PersistenceCapable.DESERIALIZED) {
			return Boolean.TRUE;
		}
		if (!pcisDetachedStateDefinitive()) {
			return null;
		}
		if (pcGetDetachedState() == null) {
			return Boolean.FALSE;
		}
		return null;
	}

	private boolean pcisDetachedStateDefinitive() {
		return false;
	}

	public Object pcGetDetachedState() {
		return pcDetachedState;
	}

	public void pcSetDetachedState(Object pcDetachedState) {
		this.pcDetachedState = pcDetachedState;
	}

	/**
	 * pcSerializing is read before writing; if the manager reported serializing, the detached
	 * state is cleared afterwards.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		boolean pcSerializing = pcSerializing();
		stream.defaultWriteObject();
		if (pcSerializing) {
			pcSetDetachedState(null);
		}
	}

	/**
	 * Marks the instance DESERIALIZED before reading; since pcDetachedState is transient,
	 * defaultReadObject leaves that mark in place.
	 */
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		pcSetDetachedState(PersistenceCapable.DESERIALIZED);
		stream.defaultReadObject();
	}

}
